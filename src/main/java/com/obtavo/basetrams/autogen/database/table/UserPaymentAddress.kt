/*
 * Mutable address row whose nine required fields carry Gson SerializedName keys equal to their
 * property names. Two of the address lines and countrycode are nullable. The givenname, lastname
 * and email fields have no annotation and default to null.
 */
package com.obtavo.basetrams.autogen.database.table

import com.google.gson.annotations.SerializedName

data class UserPaymentAddress(
    @SerializedName("id")
    var id: Int,
    @SerializedName("streetAddress")
    var streetAddress: String,
    @SerializedName("extendedAddress")
    var extendedAddress: String?,
    @SerializedName("line3")
    var line3: String?,
    @SerializedName("city")
    var city: String,
    @SerializedName("country")
    var country: String,
    @SerializedName("postcode")
    var postcode: String,
    @SerializedName("countrycode")
    var countrycode: String?,
    @SerializedName("phoneNumber")
    var phoneNumber: String,

    //
    // Fields below are optional.  Default values are null.
    //
    var givenname: String? = null,
    var lastname: String? = null,
    var email: String? = null
) {
    /**
     * Nine-argument constructor for callers that have no name or email. It passes null for
     * givenname, lastname and email, which gives the same values as the primary constructor's
     * defaults.
     */
    constructor(
        id: Int,
        streetAddress: String,
        extendedAddress: String?,
        line3: String?,
        city: String,
        country: String,
        postcode: String,
        countrycode: String?,
        phoneNumber: String
    ) : this(id, streetAddress, extendedAddress, line3, city, country, postcode, countrycode, phoneNumber, null, null, null)

    companion object {
        const val TABLE_NAME = "UserPaymentAddress"
    }
}
