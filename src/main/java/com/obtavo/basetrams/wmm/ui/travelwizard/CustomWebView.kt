/*
 * Customizes page loading for a WebView in three ways. When the main frame fails to load, it swaps
 * in a stored error page that matches the theme. When a certificate error occurs, it shows a
 * dialog that cannot be dismissed, and either button cancels the load. After each page finishes,
 * it injects dark or light CSS. The error page and the injected styles both choose their theme
 * from the night-mode bits of the context's configuration.
 */
package com.obtavo.basetrams.wmm.ui.travelwizard

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs

/**
 * The context is used to read the configuration, to reach SharedPrefs and to build the certificate
 * dialog, and AlertDialog needs a context that can show windows, such as an Activity.
 */
class CustomWebView(val context: Context) : WebViewClient() {
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Replace the failed page with the stored error page matching the current theme
        var html: String? = ""
        // Masking uiMode keeps only the night bits; if resources or configuration is null the
        // result is null and the when below falls to the light page.
        val nightModeFlags = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> html = SharedPrefs.getInstance(context).getString("key_intent_error_html_dark","")
            else -> html= SharedPrefs.getInstance(context).getString("key_intent_error_html_light","")
        }
        // Only main-frame failures are replaced, so a failed image or script inside a page leaves
        // the page as it is; the html null check guards a store lookup that may yield null.
        if (view != null && html!=null && request?.isForMainFrame == true) {
            // A null base URL and history URL load the HTML as a standalone document.
            view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        val builder = AlertDialog.Builder(context)
        var message: String
        // A null error also reaches the else branch and gets the generic message.
        when (error?.primaryError) {
            SslError.SSL_UNTRUSTED-> message = "The certificate authority is not trusted."
            SslError.SSL_EXPIRED -> message = "The certificate has expired."
            SslError.SSL_IDMISMATCH -> message = "The certificate Hostname does not match."
            SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
            SslError.SSL_DATE_INVALID -> message = "The certificates date is invalid."
            SslError.SSL_INVALID -> message = "The certificate is invalid."
            else -> {
                message = "The certificate has an unidentified issue."
            }
        }
        // For example, SSL_EXPIRED ends up as "The certificate has expired. The page can't be
        // shown."
        message += " The page can't be shown."
        builder.setTitle("SSL Certificate Error")
        builder.setMessage(message)
        // Both buttons call handler.cancel, so the load never continues whichever one is pressed.
        builder.setPositiveButton("OK"
        ) { dialog, which ->
            handler?.cancel()
        }
        builder.setNegativeButton("Cancel"
        ) { dialog, which ->
            handler?.cancel()
        }
        val dialog = builder.create()
        // With both flags off, neither the back key nor an outside tap closes the dialog, so the
        // only way out is a button, which cancels the handler.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show()

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Inject page styles matching the current night mode
        val nightModeFlags = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        // Only an explicit YES or NO injects styles; an undefined night mode or a null
        // configuration leaves the page unstyled, whereas onReceivedError falls back to the light
        // page.
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES ->{
                // The script overrides colours for body, .card and .inputField by appending a new
                // style element to document.head on every finished load.
                val jsFunctionCall = "var style = document.createElement('style'); style.innerHTML = 'body { background: #000000;color: white;} .card {background: #1C1C1C;} .inputField {background:#1C1C1C;  border-bottom: 1px solid #fff} .inputField {background:#1C1C1C;  border-bottom: 1px solid #fff; color: #fff;}'; document.head.appendChild(style);"
                view?.evaluateJavascript(jsFunctionCall, ValueCallback<String?> { })
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                val jsFunctionCall = "var style = document.createElement('style'); style.innerHTML = 'body { background: #F4F4F4;color:; } .card {background: #FFFFFF; } .inputField {background:#fff;  border-bottom: 1px solid #000} .inputField {background:;  border-bottom: 1px solid #000; color:;}'; document.head.appendChild(style);"
                view?.evaluateJavascript(jsFunctionCall,null)
            }
        }

    }
}
