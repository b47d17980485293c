// Stand-in backend (see BackendServer.kt): signing up and the country list, both open without a session.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun BackendServer.authRoutes() {
    route("POST", "users", signedIn = false) {
        val email = body.get("email").asString
        if (records("users").any { it.asJsonObject.get("email").asString.equals(email, ignoreCase = true) }) {
            throw BackendServer.Refusal(-1002, "a user with this e-mail exists")
        }
        val user = JsonObject().apply {
            addProperty("id", (records("users").maxOfOrNull { it.asJsonObject.get("id").asLong } ?: 0) + 1)
            addProperty("email", email)
            addProperty("firstName", body.get("firstName").asString)
            addProperty("lastName", body.get("lastName").asString)
            addProperty("countryCode", body.get("countryCode").asString)
            addProperty("registered", true)
            addProperty("verified", false)
            add("organizationIds", JsonArray())
        }
        records("users").add(user)
        user
    }
    route("GET", "countries", signedIn = false) { records("countries") }
}
