// Stand-in backend (see BackendServer.kt): business cards, saved by scanning their owner's QR code.
package standin.backend

fun BackendServer.businessCardRoutes() {
    // Saves the card of the user in the path in the signed-in user's list.
    route("POST", "business-cards/users/{}") {
        val ownerId = params[0].toLongOrNull()
        if (ownerId == userId) throw BackendServer.Refusal(-1202, "this is your own business card")
        val card = records("businessCards").map { it.asJsonObject }
            .firstOrNull { it.get("userId").asLong == ownerId && it.get("enabled").asBoolean }
            ?: throw BackendServer.Refusal(-1004, "this user's business card is not enabled")
        val saved = records("savedBusinessCards")
        if (saved.any { it.asJsonObject.get("savedBy").asLong == userId && it.asJsonObject.get("id").asLong == card.get("id").asLong }) {
            throw BackendServer.Refusal(-2014, "this business card is already saved")
        }
        saved.add(card.deepCopy().apply { addProperty("savedBy", userId) })
        card
    }
    route("GET", "business-cards") {
        records("savedBusinessCards").filter { it.asJsonObject.get("savedBy").asLong == userId }
    }
    // Hands the signed-in user's card to the user in the path, who then has it in their list.
    route("POST", "business-cards/users/{}/share") {
        if (param(0) == userId) throw BackendServer.Refusal(-1202, "this is your own business card")
        user(param(0))
        val card = records("businessCards").map { it.asJsonObject }
            .firstOrNull { it.get("userId").asLong == userId && it.get("enabled").asBoolean }
            ?: throw BackendServer.Refusal(-1004, "your business card is not enabled")
        val saved = records("savedBusinessCards")
        if (saved.any { it.asJsonObject.get("savedBy").asLong == param(0) && it.asJsonObject.get("id").asLong == card.get("id").asLong }) {
            throw BackendServer.Refusal(-2014, "this user already has your business card")
        }
        saved.add(card.deepCopy().apply { addProperty("savedBy", param(0)) })
        card
    }
}
