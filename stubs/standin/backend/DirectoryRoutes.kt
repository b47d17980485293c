// Stand-in backend (see BackendServer.kt): an organisation's membership directory, its members, member companies
// and which of their fields it shows. Only people of the organisation may read it.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun BackendServer.directoryRoutes() {
    route("GET", "organizations/{}/directory/members/featured") { directoryPreview(this, "directoryMembers", featuredOnly = true) }
    route("GET", "organizations/{}/directory/members/newest") { directoryPreview(this, "directoryMembers", featuredOnly = false) }
    route("GET", "organizations/{}/directory/companies/featured") { directoryPreview(this, "corporateMembers", featuredOnly = true) }
    route("GET", "organizations/{}/directory/companies/newest") { directoryPreview(this, "corporateMembers", featuredOnly = false) }
    route("GET", "organizations/{}/membership-directory-settings") {
        requireOrganizationOf(userId, param(0))
        // Settings never set show nothing: both field lists are there and empty.
        record("membershipDirectorySettings", param(0), "orgId") ?: JsonObject().apply {
            addProperty("orgId", param(0))
            add("individualFieldsVisibility", JsonArray())
            add("corporateFieldsVisibility", JsonArray())
        }
    }
}

private fun BackendServer.requireOrganizationOf(userId: Long, orgId: Long) {
    if (user(userId).getAsJsonArray("organizationIds").none { it.asLong == orgId }) {
        throw BackendServer.Refusal(-1003, "not in this organisation")
    }
}

/** The organisation's records of that kind (only the featured ones if asked), newest (highest id) first, at most `limit`. */
private fun BackendServer.directoryPreview(call: BackendServer.Call, kind: String, featuredOnly: Boolean): List<JsonElement> {
    val orgId = call.param(0)
    requireOrganizationOf(call.userId, orgId)
    return records(kind).map { it.asJsonObject }
        .filter { it.get("orgId").asLong == orgId && (!featuredOnly || it.get("featured")?.asBoolean == true) }
        .sortedByDescending { it.get("id").asLong }
        .take(call.query("limit")?.toInt() ?: Int.MAX_VALUE)
}
