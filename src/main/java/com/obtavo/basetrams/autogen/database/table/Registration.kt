/*
 * Holds one registered user's record as a data class whose annotated properties map to JSON keys
 * of the same name through Gson. It also derives a display name and a profile image URL from the
 * stored fields.
 */
package com.obtavo.basetrams.autogen.database.table

import com.google.gson.annotations.SerializedName
import com.obtavo.basetrams.autogen.Autogen
import org.joda.time.DateTime

data class Registration(

    @SerializedName("id")
    var id: Int,

    @SerializedName("userName")
    var userName: String?,

    @SerializedName("firstName")
    var firstName: String?,

    @SerializedName("lastName")
    var lastName: String?,

    @SerializedName("token")
    var token: String,

    @SerializedName("postcode")
    var postcode: String?,

    @SerializedName("agreeToEmails")
    var agreeToEmails: Boolean,

    @SerializedName("dateOfBirth")
    var dateOfBirth: DateTime?,

    @SerializedName("addressLine1")
    var addressLine1: String?,

    @SerializedName("addressLine2")
    var addressLine2: String?,

    @SerializedName("cityTown")
    var cityTown: String?,

    @SerializedName("county")
    var county: String?,

    @SerializedName("studentCardNumber")
    var studentCardNumber: String?,

    var lastModifiedTime: DateTime?
) {
    /**
     * Joins the two name parts with a single space, so firstName "Ann" and lastName "Lee" give
     * "Ann Lee".
     */
    val fullName: String
        get() = "$firstName $lastName"

    // The modification time in millis is appended to the image URL
    val profileImage: String
        get() = Autogen.imageUrl + "/${lastModifiedTime?.millis}"


    companion object {
        /**
         * Table name for these records, spelled the same as the class.
         */
        const val TABLE_NAME = "Registration"
    }
}
