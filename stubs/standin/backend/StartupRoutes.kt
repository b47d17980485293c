// Stand-in backend (see BackendServer.kt): the lists fetched at start-up (languages, industries, business functions
// and roles), Firebase custom tokens, and other users' public profiles.
package standin.backend

import com.google.gson.JsonObject
import java.util.Base64

fun BackendServer.startupRoutes() {
    route("GET", "languages", signedIn = false) { records("languages") }
    route("GET", "industries", signedIn = false) { records("industries") }
    route("GET", "business-functions", signedIn = false) { records("businessFunctions") }
    route("GET", "business-roles", signedIn = false) { records("businessRoles") }
    // An unsigned JWT whose claims name the user, as Firebase's custom tokens do.
    route("GET", "users/me/firebase-token") {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = JsonObject().apply { addProperty("uid", user(userId).get("id").asString) }
        // Unlike real Firebase custom tokens, which are RS256-signed and carry iss, sub, aud, iat
        // and exp, this is unsigned.
        encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray()) + "."
    }
    route("GET", "users/{}") {
        val user = user(param(0))
        JsonObject().apply { for (key in listOf("id", "firstName", "lastName")) add(key, user.get(key)) }
    }
}
