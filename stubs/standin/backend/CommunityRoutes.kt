// Stand-in backend (see BackendServer.kt): communities, their members and the signed-in user's role in them.
package standin.backend

import com.google.gson.JsonObject

fun BackendServer.communityRoutes() {
    fun community(orgId: Long, id: Long): JsonObject =
        record("communities", id)?.takeIf { it.get("organizationId").asLong == orgId }
            ?: throw BackendServer.Refusal(-1404, "no such community")
    fun membership(communityId: Long, userId: Long): JsonObject? = records("communityMembers").map { it.asJsonObject }
        .firstOrNull { it.get("communityId").asLong == communityId && it.get("userId").asLong == userId }
    fun isAdmin(communityId: Long, userId: Long): Boolean =
        membership(communityId, userId)?.let { it.get("role").asString == "ADMIN" && !it.get("isBanned").asBoolean } ?: false
    // An admin bans or unbans another member who is not on the community's team.
    fun setBanned(communityId: Long, adminId: Long, memberUserId: Long, isBanned: Boolean): Boolean {
        if (!isAdmin(communityId, adminId)) throw BackendServer.Refusal(-1403, "admins only")
        if (memberUserId == adminId) throw BackendServer.Refusal(-1406, "admins cannot ban themselves")
        val member = membership(communityId, memberUserId) ?: throw BackendServer.Refusal(-1404, "not a member of the community")
        if (member.get("isTeamMember").asBoolean) throw BackendServer.Refusal(-1407, "team members cannot be banned")
        member.addProperty("isBanned", isBanned)
        return true
    }

    // The organisation's active communities, for its members only.
    route("GET", "organizations/{}/communities") {
        if (user(userId).getAsJsonArray("organizationIds").none { it.asLong == param(0) }) {
            throw BackendServer.Refusal(-1403, "not a member of the organisation")
        }
        records("communities").map { it.asJsonObject }
            .filter { it.get("organizationId").asLong == param(0) && it.get("status").asString == "ACTIVE" }
    }
    route("GET", "organizations/{}/communities/{}/role-permission") {
        community(param(0), param(1))
        JsonObject().apply { addProperty("isAdmin", isAdmin(param(1), userId)) }
    }
    // Members with their profile; isBanned=true (the banned list) is for the community's admins only.
    route("GET", "communities/{}/members") {
        val isBanned = query("isBanned")?.toBoolean()
        if (isBanned == true && !isAdmin(param(0), userId)) throw BackendServer.Refusal(-1403, "admins only")
        val orgId = record("communities", param(0))?.get("organizationId")?.asLong ?: throw BackendServer.Refusal(-1404, "no such community")
        records("communityMembers").map { it.asJsonObject }
            .filter { it.get("communityId").asLong == param(0) && (isBanned == null || it.get("isBanned").asBoolean == isBanned) }
            .map { member ->
                val user = user(member.get("userId").asLong)
                member.deepCopy().apply {
                    remove("role")
                    addProperty("organizationId", orgId)
                    addProperty("fullName", user.get("firstName").asString + " " + user.get("lastName").asString)
                    addProperty("emailAddress", user.get("email").asString)
                }
            }
    }
    route("POST", "communities/{}/bans") {
        setBanned(param(0), userId, body.get("userId").asLong, true)
    }
    route("DELETE", "communities/{}/bans/{}") {
        setBanned(param(0), userId, param(1), false)
    }
}
