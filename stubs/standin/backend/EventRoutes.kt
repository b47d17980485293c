// Stand-in backend (see BackendServer.kt): events with their page sections, template, agenda, speakers, exhibitors,
// sponsors and attendees; orders with their tickets, their QR codes and invoice; organisation profiles and the
// user's GDPR consent with each organisation.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

fun BackendServer.eventRoutes() {
    fun ofEvent(kind: String, eventId: Long) = records(kind).map { it.asJsonObject }.filter { it.get("eventId").asLong == eventId }
    fun event(id: Long) = record("eventDetails", id) ?: throw BackendServer.Refusal(-3001, "no such event")
    fun speakers(eventId: Long) = ofEvent("speakers", eventId)
    /** The user's contact record with the organisation, which holds the user's consent. */
    fun contact(orgId: Long, userId: Long) = records("orgContacts").map { it.asJsonObject }
        .firstOrNull { it.get("orgId").asLong == orgId && it.get("userId").asLong == userId }

    route("GET", "events/{}") {
        query("projection")?.let { projection ->
            val event = event(param(0))
            return@route JsonObject().apply { projection.split(",").forEach { add(it, event.get(it)) } }
        }
        val event = event(param(0)).deepCopy()
        val orgId = event.get("orgId").asLong
        event.add("organization", JsonObject().apply {
            addProperty("id", orgId)
            addProperty("name", record("organizations", orgId)?.get("name")?.asString)
        })
        val transaction = records("transactions").map { it.asJsonObject }
            .firstOrNull { it.get("eventId").asLong == param(0) && it.get("userId").asLong == userId }
        event.addProperty("status", transaction?.get("status")?.asString ?: "")
        event.addProperty("agendaItemCount", ofEvent("rooms", param(0)).sumOf { it.getAsJsonArray("sessions").size() })
        event.addProperty("speakerCount", speakers(param(0)).size)
        event.addProperty("exhibitorCount", ofEvent("exhibitors", param(0)).size)
        val categories = ofEvent("sponsorCategories", param(0))
        event.addProperty("sponsorCount", categories.filter { !it.get("isOrganizer").asBoolean }.sumOf { it.getAsJsonArray("collaboratorList").size() })
        event.addProperty("organizerCount", categories.filter { it.get("isOrganizer").asBoolean }.sumOf { it.getAsJsonArray("collaboratorList").size() })
        event
    }
    route("GET", "events/{}/template") { ofEvent("eventTemplates", param(0)).firstOrNull() }
    route("GET", "events/{}/sections") { event(param(0)); ofEvent("eventSections", param(0)) }
    route("GET", "events/{}/sponsors") { ofEvent("sponsorCategories", param(0)) }
    route("GET", "events/{}/directory-settings") {
        ofEvent("eventDirectorySettings", param(0)).firstOrNull() ?: JsonObject().apply { addProperty("visibility", "Hide") }
    }
    route("GET", "events/{}/exhibitors") { ofEvent("exhibitors", param(0)) }
    route("GET", "events/{}/speakers") { speakers(param(0)) }
    route("GET", "events/{}/rooms") {
        val speakers = speakers(param(0)).associateBy { it.get("id").asLong }
        val rooms = ofEvent("rooms", param(0)).map { room ->
            room.deepCopy().apply {
                for (session in getAsJsonArray("sessions").map { it.asJsonObject }) {
                    val list = JsonArray()
                    session.getAsJsonArray("speakerIds")?.forEach { id -> speakers[id.asLong]?.let { list.add(it) } }
                    session.add("speakerList", list)
                }
            }
        }
        JsonObject().apply { add("items", gson.toJsonTree(rooms)) }
    }
    route("GET", "events/{}/attendees") {
        val shown = ofEvent("attendees", param(0)).filter { it.get("showInDirectory").asBoolean }
        shown.map { it.deepCopy().apply { addProperty("totalCount", shown.size) } }
    }
    route("GET", "events/{}/attendees/me") {
        ofEvent("attendees", param(0)).filter { it.get("userId").asLong == userId }
    }
    /** A ticket's QR code: a PNG of its barcode, for a barcode of one of the event's tickets. Images load without the session. */
    route("GET", "events/{}/qr-codes/{}", signedIn = false) {
        val barcode = params[1]
        val tickets = ofEvent("transactions", param(0)).flatMap { it.getAsJsonArray("ticketSaleList") }
        if (tickets.none { it.asJsonObject.getAsJsonObject("attendee").get("barcode").asString == barcode }) {
            return@route MockResponse().setResponseCode(404)
        }
        val matrix = QRCodeWriter().encode(barcode, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val png = Buffer().also { ImageIO.write(image, "png", it.outputStream()) }
        MockResponse().setHeader("Content-Type", "image/png").setBody(png)
    }
    route("GET", "organizations/{}/profile") {
        record("orgProfiles", param(0), "orgId") ?: throw BackendServer.Refusal(-3002, "no such organization")
    }
    route("GET", "organizations/{}/contacts/me") {
        records("orgContacts").map { it.asJsonObject }
            .filter { it.get("orgId").asLong == param(0) && it.get("userId").asLong == userId }
    }
    route("PUT", "organizations/{}/contacts/me/gdpr") {
        val status = body.get("gdprStatus")?.asString
        if (status != "YES" && status != "NO") throw BackendServer.Refusal(-3003, "consent must be YES or NO")
        val contact = contact(param(0), userId) ?: JsonObject().apply {
            addProperty("orgId", param(0))
            addProperty("userId", userId)
            records("orgContacts").add(this)
        }
        contact.addProperty("gdprStatus", status)
        contact
    }

    /** The consent that the user with that e-mail has recorded with the organisation: "NA" when none. */
    fun consent(orgId: Long, email: String): String {
        val user = records("users").map { it.asJsonObject }.firstOrNull { it.get("email").asString == email } ?: return "NA"
        return contact(orgId, user.get("id").asLong)?.get("gdprStatus")?.asString ?: "NA"
    }

    /** An order that the user bought or holds a ticket of. */
    fun order(id: Long, userId: Long): JsonObject {
        val order = record("transactions", id) ?: throw BackendServer.Refusal(-3004, "no such order")
        val email = user(userId).get("email").asString
        val holds = order.getAsJsonArray("ticketSaleList")?.any { it.asJsonObject.getAsJsonObject("attendee").get("email").asString == email } == true
        if (order.get("userId").asLong != userId && !holds) throw BackendServer.Refusal(-3005, "not your order")
        return order
    }

    route("GET", "events/{}/transactions/me") {
        records("transactions").map { it.asJsonObject }
            .filter { it.get("eventId").asLong == param(0) && runCatching { order(it.get("id").asLong, userId) }.isSuccess }
    }
    route("GET", "transactions/{}/tickets") {
        val order = order(param(0), userId)
        val event = event(order.get("eventId").asLong)
        JsonObject().apply {
            add("status", order.get("status"))
            add("currency", order.get("currency"))
            add("purchaser", order.get("purchaser"))
            // Each attendee's consent is the one that its user has recorded with the event's organisation.
            add("ticketSaleList", order.getAsJsonArray("ticketSaleList").deepCopy().onEach { sale ->
                val attendee = sale.asJsonObject.getAsJsonObject("attendee")
                attendee.addProperty("gdprStatus", consent(event.get("orgId").asLong, attendee.get("email").asString))
            })
            add("event", JsonObject().apply {
                add("id", event.get("id"))
                add("isGdprActivated", event.get("isGdprActivated"))
                add("organization", JsonObject().apply { add("id", event.get("orgId")) })
            })
        }
    }
    route("GET", "events/{}/transactions/{}/invoices") {
        val order = order(param(1), userId)
        if (order.get("eventId").asLong != param(0)) throw BackendServer.Refusal(-3004, "no such order")
        val sales = order.getAsJsonArray("ticketSaleList").map { it.asJsonObject }
            .filter { !it.getAsJsonObject("attendee").get("hasCanceled").asBoolean }
        fun price(sale: JsonObject) = sale.getAsJsonObject("ticket").getAsJsonObject("ticketPrice").get("value").asDouble
        listOf(JsonObject().apply {
            addProperty("faceTotal", sales.sumOf { price(it) })
            addProperty("balanceDue", sales.filter { it.getAsJsonObject("attendee").get("paidStatus").asString == "NotPaid" }.sumOf { price(it) })
            add("currency", order.get("currency"))
        })
    }

    /** The order's payment page (custom url and event id, then the order): what is still to pay. */
    route("GET", "event/{}/register/{}/payment-details") {
        val order = order(param(1), userId)
        if (!params[0].endsWith("-" + order.get("eventId").asString) && params[0] != order.get("eventId").asString) {
            throw BackendServer.Refusal(-3004, "no such order")
        }
        order.getAsJsonArray("ticketSaleList").map { it.asJsonObject }
            .filter { it.getAsJsonObject("attendee").get("paidStatus").asString == "NotPaid" }
            .map { it.get("id") }
    }
}
