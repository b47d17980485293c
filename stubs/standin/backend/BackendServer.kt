// Stand-in for the app's backend, which can't be had here: a small HTTP server on a free loopback port
// (OkHttp's MockWebServer) that serves the endpoints the app's API interfaces declare, from in-memory data seeded
// from seed.json beside this file. It keeps sessions and does the work each request implies.
package standin.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendServer(seed: String = defaultSeed()) : Dispatcher() {

    /** The server's data: one array per kind of record, as in the seed. */
    val data: JsonObject = JsonParser.parseString(seed).asJsonObject
    val gson = Gson()
    private val sessions = mutableMapOf<String, Long>()
    private val routes = mutableListOf<Route>()
    private val server = MockWebServer().also { it.dispatcher = this }

    /** A request being answered: the signed-in user, the path's parameters and the body. */
    class Call(val request: RecordedRequest, val userId: Long, val params: List<String>, private val bodyText: String) {
        val body: JsonObject get() = JsonParser.parseString(bodyText).asJsonObject
        fun param(i: Int): Long = params[i].toLong()
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    }

    /** A refusal that the app reads as an error code. */
    class Refusal(val code: Int, message: String, val asWarning: Boolean = false) : Exception(message)

    private class Route(val method: String, val pattern: Regex, val signedIn: Boolean, val handler: Call.() -> Any?)

    init {
        coreRoutes()
        authRoutes()
        startupRoutes()
        homeRoutes()
        businessCardRoutes()
        directoryRoutes()
        communityRoutes()
        eventRoutes()
        profileRoutes()
        groupRoutes()
    }

    /** Adds an endpoint; `{}` in the path stands for one parameter. */
    fun route(method: String, path: String, signedIn: Boolean = true, handler: Call.() -> Any?) {
        routes += Route(method, Regex(path.replace("{}", "([^/]+)")), signedIn, handler)
    }

    fun records(kind: String): JsonArray = data.getAsJsonArray(kind) ?: JsonArray().also { data.add(kind, it) }

    fun record(kind: String, id: Long, key: String = "id"): JsonObject? =
        records(kind).map { it.asJsonObject }.firstOrNull { it.get(key)?.asLong == id }

    fun user(id: Long): JsonObject = record("users", id) ?: throw Refusal(-1001, "no such user")

    /** Starts on a free loopback port and points the app's `api.base.url` setting at it. */
    fun start(): String {
        server.start(InetAddress.getLoopbackAddress(), 0)
        val url = server.url("/").toString()
        System.setProperty("api.base.url", url)
        return url
    }

    fun stop() = server.shutdown()

    /** Opens a session for the user with that e-mail (the sign-in that precedes the app) and returns its token. */
    @Synchronized
    fun signIn(email: String): String {
        val user = records("users").map { it.asJsonObject }.first { it.get("email").asString == email }
        return openSession(user.get("id").asLong)
    }

    @Synchronized
    fun openSession(userId: Long): String = UUID.randomUUID().toString().also { sessions[it] = userId }

    @Synchronized
    fun endSession(token: String?) = sessions.remove(token)

    @Synchronized
    fun hasSession(token: String) = sessions.containsKey(token)

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath.trim('/')
        val route = routes.firstOrNull { it.method == request.method && it.pattern.matches(path) }
            ?: return MockResponse().setResponseCode(404)
        val userId = sessions[request.getHeader("Authorization")]
        if (route.signedIn && userId == null) return MockResponse().setResponseCode(401)
        val params = route.pattern.matchEntire(path)!!.groupValues.drop(1)
        val answer = JsonObject()
        try {
            val value = Call(request, userId ?: -1, params, request.body.readUtf8().ifEmpty { "{}" }).(route.handler)()
            if (value is MockResponse) return value
            answer.add("value", value as? JsonElement ?: gson.toJsonTree(value))
        } catch (refusal: Refusal) {
            val error = JsonObject().apply {
                addProperty("code", refusal.code)
                add("messages", JsonArray().apply { add(refusal.message) })
            }
            answer.add(if (refusal.asWarning) "warnings" else "errors", JsonArray().apply { add(error) })
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString())
    }

    companion object {
        fun defaultSeed(): String =
            BackendServer::class.java.getResourceAsStream("seed.json")!!.bufferedReader().use { it.readText() }
    }
}
