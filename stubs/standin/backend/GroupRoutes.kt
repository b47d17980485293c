// Stand-in backend (see BackendServer.kt): communities' groups and the groups' members.
package standin.backend

import com.google.gson.JsonObject

fun BackendServer.groupRoutes() {
    // The community, when the signed-in user belongs to its organisation.
    fun community(call: BackendServer.Call, id: Long): JsonObject {
        val community = record("communities", id) ?: throw BackendServer.Refusal(-1404, "no such community")
        if (user(call.userId).getAsJsonArray("organizationIds").none { it.asLong == community.get("organizationId").asLong }) {
            throw BackendServer.Refusal(-1403, "not a member of the organisation")
        }
        return community
    }

    route("GET", "communities/{}/groups") {
        community(this, param(0))
        records("communityGroups").map { it.asJsonObject }.filter { it.get("communityId").asLong == param(0) }
    }
    // Members with their profile: name and e-mail from the user, the phone as a value object.
    route("GET", "groups/{}/members") {
        val group = record("communityGroups", param(0)) ?: throw BackendServer.Refusal(-1404, "no such group")
        community(this, group.get("communityId").asLong)
        records("groupMembers").map { it.asJsonObject }
            .filter { it.get("groupId").asLong == param(0) }
            .map { member ->
                val user = user(member.get("userId").asLong)
                member.deepCopy().apply {
                    remove("phone")?.let { phone -> add("phoneNumber", JsonObject().apply { add("value", phone) }) }
                    addProperty("fullName", user.get("firstName").asString + " " + user.get("lastName").asString)
                    add("emailAddress", JsonObject().apply { add("value", user.get("email")) })
                }
            }
    }
}
