/*
 * A WebViewClient that adapts loaded pages to the device's night mode and handles load failures.
 * When a page finishes, it injects a style element with dark or light colors. When the main frame
 * fails, it swaps in error page HTML read from SharedPrefs under a dark or light key. On
 * certificate errors it shows a blocking dialog and cancels the load. Night mode is read from the
 * held Context on each callback, so a theme change applies from the next page event.
 */
package com.obtavo.basetrams.core.ui.travelwizard

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs

/**
 * The context also builds the SSL AlertDialog, so it must be one that can show a window, not only
 * read resources and SharedPrefs.
 */
class CustomWebView(val context: Context) : WebViewClient() {


    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only failures of the main document replace the page; failed images, scripts or other
        // subresources leave it as it is.
        if (request?.isForMainFrame != true) return
        // If resources or configuration are null the result is null, which falls to the else
        // branch and shows the light error page.
        val nightModeFlags = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {
                val html = SharedPrefs.getInstance(context).getString("key_intent_error_html_dark", "")
                if (html != null && view != null) {
                    // The HTML is loaded with a null base URL, so it is not tied to the origin of
                    // the page that failed.
                    view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
            }
            else -> {
                val html = SharedPrefs.getInstance(context).getString("key_intent_error_html_light", "")
                if (html != null && view != null) {
                    view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
            }
        }
    }

    /**
     * Super is not called, and the handler is settled only from the dialog buttons; both buttons
     * cancel, so the load never proceeds past a certificate error.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val modelBuilder = AlertDialog.Builder(context)
        var message: String

        // A null error or an unlisted code gets the generic text; for example SSL_EXPIRED ends up
        // as "The certificate has expired. The page can't be shown."
        when (error?.primaryError) {
            SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
            SslError.SSL_EXPIRED -> message = "The certificate has expired."
            SslError.SSL_IDMISMATCH -> message = "The certificate Hostname does not match."
            SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
            SslError.SSL_DATE_INVALID -> message = "The certificates date is invalid."
            SslError.SSL_INVALID -> message = "The certificate is invalid."
            else -> message = "The certificate has an unidentified issue."

        }

        message += " The page can't be shown."

        modelBuilder.setTitle("SSL Certificate Error")
        modelBuilder.setMessage(message)
        modelBuilder.setPositiveButton("OK") { _, _ -> handler?.cancel() }
        modelBuilder.setNegativeButton("Cancel") { _, _ -> handler?.cancel() }


        // The dialog says why the page is not shown; either button cancels the load
        val dialog = modelBuilder.create()
        // Blocking outside touches and back dismissal forces a button press, and the buttons are
        // what call handler.cancel().
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Runs after every page load, including error pages loaded by onReceivedError, and adds a new
     * style element each time.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val nightModeFlags = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        // There is no else branch, so an undefined night mode or a null configuration injects
        // nothing and the page keeps its own colors.
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {

                val str: String = "#000000"
                val str2: String = "#1C1C1C"
                val str3: String = "white"
                val str4: String = "#fff"

                var javascript = StringBuilder()
                // The CSS sits inside a single-quoted JavaScript string literal, so no appended
                // value may contain a single quote or the script breaks.
                javascript.append("var style = document.createElement('style'); style.innerHTML = '")
                javascript.append("body { background: ").append(str).append(";color: ").append(str3).append(";} ")
                javascript.append(".card {background: ").append(str2).append(";} ")
                javascript.append(".inputField {background:").append(str2).append(";  border-bottom").append(": 1px solid ").append(str4).append("} ")
                javascript.append(".inputField {background:").append(str2).append(";  border-bottom").append(": 1px solid ").append(str4).append("; color: ").append(str4).append(";}")
                // The element is placed after the styles already in head, so for equal specificity
                // these rules take precedence over them.
                javascript.append("'; document.head.appendChild(style);")
                val javascriptString: String = javascript.toString()

                // The result of the script is ignored.
                view?.evaluateJavascript(javascriptString) {}
            }
            Configuration.UI_MODE_NIGHT_NO -> {

                val str: String = "#F4F4F4"
                val str2: String = "#FFFFFF"
                val str3: String = "#000"

                var javascript = StringBuilder()
                javascript.append("var style = document.createElement('style'); style.innerHTML = '")
                javascript.append("body { background: ").append(str).append(";color:").append("; } ")
                javascript.append(".card").append(" {background: ").append(str2).append("; } ")
                javascript.append(".inputField").append(" {background:").append("#fff").append("; ")
                        .append(" border-bottom").append(": 1px solid ").append(str3).append("} ")
                javascript.append(".inputField").append(" {background:").append("; ")
                        .append(" border-bottom").append(": 1px solid ").append(str3).append("; color:").append(";}")

                javascript.append("'; document.head.appendChild(style);")
                val javascriptString = javascript.toString()

                view?.evaluateJavascript(javascriptString, null)
            }
        }
    }

}
