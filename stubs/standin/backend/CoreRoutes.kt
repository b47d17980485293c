// Stand-in backend (see BackendServer.kt): sessions, the signed-in user, organisations and push devices.
package standin.backend

import com.google.gson.JsonObject

fun BackendServer.coreRoutes() {
    route("POST", "sessions/refresh") { request.getHeader("Authorization") }
    route("DELETE", "sessions") { endSession(request.getHeader("Authorization")) != null }
    route("GET", "users/me") { user(userId) }
    route("GET", "users/{}/block-status") {
        records("blocks").any { it.asJsonObject.get("userId").asLong == userId && it.asJsonObject.get("blockedUserId").asLong == param(0) }
    }
    route("POST", "devices") {
        records("devices").add(body.apply { addProperty("userId", userId) })
        true
    }
    route("GET", "users/me/organizations") {
        val user = user(userId)
        val current = user.get("currentOrgId")?.asLong
        user.getAsJsonArray("organizationIds").map { id ->
            record("organizations", id.asLong)!!.deepCopy().apply { addProperty("isCurrent", id.asLong == current) }
        }
    }
    route("GET", "organizations/{}/community-info") {
        records("communityInfos").filter { it.asJsonObject.get("orgId").asLong == param(0) }
    }
    route("GET", "organizations/{}/membership-directory-info") {
        record("membershipDirectoryInfos", param(0), "orgId") ?: JsonObject().apply { addProperty("orgId", param(0)) }
    }
}
