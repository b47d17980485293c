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
}
