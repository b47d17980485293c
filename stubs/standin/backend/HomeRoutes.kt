// Stand-in backend (see BackendServer.kt): organisations' events with the user's registrations and likes, and the
// global tokens that sign the user in on another node (the settings screen's account page).
package standin.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID

fun BackendServer.homeRoutes() {
    route("GET", "organizations/{}/events") {
        val stages = query("stages")?.split(",").orEmpty()
        val registered = query("registered")?.toBoolean()
        val toDefine = query("toDefine")?.toBoolean() ?: true
        val (field, direction) = (query("sort") ?: "startDateTime,ASC").split(",")
        val sorted = records("events").map { eventFor(it.asJsonObject, userId) }
            .filter { it.get("orgId").asLong == param(0) && it.get("stage").asString in stages }
            .filter { registered == null || it.get("registered").asBoolean == registered }
            .filter { toDefine || it.has("startDateTime") }
            .sortedWith(compareBy(nullsLast()) { it.get(field)?.asString })
        (if (direction == "DESC") sorted.reversed() else sorted).take(query("limit")?.toInt() ?: Int.MAX_VALUE)
    }
    route("PUT", "events/{}/like") { like(userId, param(0), true) }
    route("DELETE", "events/{}/like") { like(userId, param(0), false) }
    route("POST", "global-tokens") {
        val node = body.get("node")?.asString.orEmpty()
        if (node.isBlank()) throw BackendServer.Refusal(-1601, "no node named")
        UUID.randomUUID().toString().also { token ->
            records("globalTokens").add(JsonObject().apply {
                addProperty("token", token)
                addProperty("userId", userId)
                addProperty("node", node)
            })
        }
    }
    // A global token is authorized once, by the user it was given to.
    route("POST", "global-tokens/authorize") {
        val token = body.get("token")?.asString
        val record = records("globalTokens").map { it.asJsonObject }
            .firstOrNull { it.get("token").asString == token && it.get("userId").asLong == userId && !it.has("authorized") }
            ?: throw BackendServer.Refusal(-1602, "unknown or used global token")
        UUID.randomUUID().toString().also { record.addProperty("authorized", it) }
    }
}

private fun BackendServer.like(userId: Long, eventId: Long, like: Boolean): JsonObject {
    val event = record("events", eventId) ?: throw BackendServer.Refusal(-1401, "no such event")
    val likes = records("eventLikes")
    likes.firstOrNull { it.asJsonObject.get("userId").asLong == userId && it.asJsonObject.get("eventId").asLong == eventId }
        ?.let { likes.remove(it) }
    if (like) likes.add(JsonObject().apply {
        addProperty("userId", userId)
        addProperty("eventId", eventId)
    })
    return eventFor(event, userId)
}

/** The event as that user sees it: its stage now, and whether they registered for it and liked it. */
private fun BackendServer.eventFor(event: JsonObject, userId: Long): JsonObject = event.deepCopy().apply {
    val now = Instant.now()
    val start = event.get("startDateTime")?.asString?.let(Instant::parse)
    val end = event.get("endDateTime")?.asString?.let(Instant::parse) ?: start
    val stage = when {
        start == null || start.isAfter(now) -> "Upcoming"
        end!!.isBefore(now) -> "Past"
        else -> "Ongoing"
    }
    addProperty("stage", stage)
    addProperty("registered", records("eventRegistrations").any { it.asJsonObject.get("userId").asLong == userId && it.asJsonObject.get("eventId").asLong == event.get("id").asLong })
    addProperty("liked", records("eventLikes").any { it.asJsonObject.get("userId").asLong == userId && it.asJsonObject.get("eventId").asLong == event.get("id").asLong })
}
