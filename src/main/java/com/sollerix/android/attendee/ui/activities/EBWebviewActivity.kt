/*
 * Opens a full-screen web view on a page of the API server. It joins the configured base address
 * with the path handed in the intent and can send the stored session token as a header.
 */
package com.sollerix.android.attendee.ui.activities

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.sollerix.android.attendee.di.module.ApiModule
import com.sollerix.android.attendee.utils.SPInstance

/**
 * Shows the server's web page at "redirect_url" (a path on the server); with "has_token" the user's session goes
 * along in the Authorization header.
 */
class EBWebviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        // The base comes from the system property named by ApiModule.BASE_URL_SETTING, or "/" when
        // it is unset. Trailing slashes are trimmed, so a base "x/" and a path "/p" give "x/p". An
        // unset base trims to nothing, leaving only the path, and a missing path extra adds
        // nothing.
        val url = System.getProperty(ApiModule.BASE_URL_SETTING, "/").trimEnd('/') + intent.getStringExtra("redirect_url").orEmpty()
        val headers = if (intent.getBooleanExtra("has_token", false)) {
            // When no token is stored, the header is still sent, with an empty value.
            mapOf(ApiModule.TOKEN_HEADER to SPInstance.getInstance(this).token.orEmpty())
        } else {
            emptyMap()
        }
        webView.loadUrl(url, headers)
    }
}
