/*
 * Sends an ACTION_SEND email intent carrying the recipient, subject, message converted from HTML
 * into styled text, and message2 as the HTML extra. If starting the activity throws, the
 * exception's message is shown in a long toast.
 */
@file:JvmName("SendEmailKt")

package com.obtavo.basetrams.core.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.widget.Toast

fun sendEmail(
    recipient: String,
    subject: String,
    message: String,
    message2: String,
    context: Context
) { val i = Intent(Intent.ACTION_SEND)
    i.data = Uri.parse("mailto:")
    i.type = "plain/html"
    i.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
    i.putExtra(Intent.EXTRA_SUBJECT, subject)
    i.putExtra(Intent.EXTRA_HTML_TEXT, message2)
    i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(message))

    try {
        context.startActivity(i, null)
    } catch (ex: Exception) {
        // For example, startActivity throws ActivityNotFoundException when no app handles the
        // intent.
        Toast.makeText(context, ex.message, Toast.LENGTH_LONG).show()
    }
}
