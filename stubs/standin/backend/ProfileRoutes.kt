// Stand-in backend (see BackendServer.kt): other users' profiles, what they allow, application forms and
// direct-message threads.
package standin.backend

import com.google.gson.JsonObject

fun BackendServer.profileRoutes() {
    route("GET", "users/{}/profile") {
        user(param(0)).deepCopy().apply { remove("organizationIds") }
    }
    // What the user in the path lets the signed-in user do; haveMyCard: they already saved the signed-in user's card.
    route("GET", "users/{}/profile-privacy") {
        val other = user(param(0))
        JsonObject().apply {
            addProperty("userId", param(0))
            addProperty("allowsToViewProfile", other.get("profilePrivate")?.asBoolean != true)
            addProperty("allowsToDirectMessage", other.get("isDmEnable")?.asBoolean == true)
            addProperty("allowsToExchangeBusinessCard", other.get("isEbOptin")?.asBoolean == true)
            addProperty("haveMyCard", records("savedBusinessCards").map { it.asJsonObject }
                .any { it.get("savedBy").asLong == param(0) && it.get("userId").asLong == userId })
        }
    }
    route("GET", "organizations/{}/membership-application-forms") {
        records("individualApplicationForms").filter { it.asJsonObject.get("orgId").asLong == param(0) }
    }
    // The thread between the signed-in user and the user in the body, made the first time.
    route("POST", "chat-threads") {
        val otherId = body.get("userId").asLong
        if (user(otherId).get("isDmEnable")?.asBoolean != true) throw BackendServer.Refusal(-1005, "this user takes no direct messages")
        val members = listOf(userId, otherId).sorted().joinToString("-")
        val threads = records("chatThreads")
        val thread = threads.map { it.asJsonObject }.firstOrNull { it.get("members").asString == members }
            ?: JsonObject().apply {
                addProperty("id", "thread-${threads.size() + 1}")
                addProperty("members", members)
                threads.add(this)
            }
        thread.get("id").asString
    }
}
