/*
 * Gives the QR result's template note when it has non-blank text; otherwise, including for a null
 * result, null.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult

internal object TicketPurchaseViewModelTemplateNoteValueClosure: (ValidQRCodeResult?) -> String? by{
    if (it?.templateNote?.isNotBlank() == true){
        it.templateNote
    } else {
        null
    }
}
