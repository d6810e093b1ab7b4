/*
 * Carries the four navigation arguments of the ticket purchase screen and converts them to and
 * from a Bundle under fixed string keys. toBundle writes every key, and fromBundle reads them
 * back. The QR code result is written as Parcelable or Serializable, depending on which interface
 * its class implements. Reading is strict: the variant id, requested date and guid keys must be
 * present, while the QR data falls back to null.
 */
package com.obtavo.basetrams.core.ui.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import java.io.Serializable

data class TicketPurchaseFragmentArgs(

    val ticketVariantId: Int,

    val requestedDate: String?,

    val QRCodeTicketData: ValidQRCodeResult? = null,

    val guid: String?
 ) : NavArgs {

    fun toBundle(): Bundle {

        val result = Bundle()
        result.putInt("ticketVariantId", this.ticketVariantId)

        result.putString("requestedDate", this.requestedDate)

        // The interface check runs on the class, not on the value, so a null QR result still
        // writes the key with a null value. If the class implements neither interface, the key is
        // left out, and reading it back gives null.
        if (Parcelable::class.java.isAssignableFrom(ValidQRCodeResult::class.java)) {

            result.putParcelable("QRCodeTicketData", this.QRCodeTicketData as Parcelable?)

        } else if (Serializable::class.java.isAssignableFrom(ValidQRCodeResult::class.java)) {

            result.putSerializable("QRCodeTicketData", this.QRCodeTicketData as Serializable?)

        }
        result.putString("guid", this.guid)

        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketPurchaseFragmentArgs {

            // Set before any read so the bundle can unmarshal app classes such as a Parcelable QR
            // result with the app's own class loader.
            bundle.classLoader = TicketPurchaseFragmentArgs::class.java.classLoader
            val __ticketVariantId : Int
            // Only the key's presence is required: a key stored with a null value still passes,
            // and getInt then returns 0.
            if (bundle.containsKey("ticketVariantId")) {
                __ticketVariantId = bundle.getInt("ticketVariantId")
            } else {
                throw IllegalArgumentException("Required argument \"ticketVariantId\" is missing and does not have an android:defaultValue")
            }
            val __requestedDate : String?
            if (bundle.containsKey("requestedDate")) {
                __requestedDate = bundle.getString("requestedDate")
            } else {
                throw IllegalArgumentException("Required argument \"requestedDate\" is missing and does not have an android:defaultValue")
            }
            val __QRCodeTicketData : ValidQRCodeResult?
            if (bundle.containsKey("QRCodeTicketData")) {
                // This branch throws only when the key exists and the class implements neither
                // interface. A stored value of another type fails at the cast with a
                // ClassCastException instead.
                if (Parcelable::class.java.isAssignableFrom(ValidQRCodeResult::class.java) || Serializable::class.java.isAssignableFrom(ValidQRCodeResult::class.java)) {
                    __QRCodeTicketData = bundle.get("QRCodeTicketData") as ValidQRCodeResult?
                } else {
                    throw UnsupportedOperationException(ValidQRCodeResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is the one case that does not throw and matches the constructor
                // default.
                __QRCodeTicketData = null
            }

            val __guid : String?
            if (bundle.containsKey("guid")) {
                __guid = bundle.getString("guid")
            } else {
                throw IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue")
            }

            return TicketPurchaseFragmentArgs(
                __ticketVariantId,
                __requestedDate,
                __QRCodeTicketData,
                __guid)
        }
    }
}
