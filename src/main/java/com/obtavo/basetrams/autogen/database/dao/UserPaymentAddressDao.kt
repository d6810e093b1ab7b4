/*
 * Writes user payment address rows column by column as well as through the inherited entity
 * methods, and reads them by id or in full. insertAll adds a row from nine separate values.
 * updaterecord rewrites the same eight address fields on an existing row, keyed by uniqueId.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obtavo.basetrams.autogen.database.table.UserPaymentAddress

@Dao
abstract class UserPaymentAddressDao : BaseDao<UserPaymentAddress>() {

    @Query("SELECT * FROM user_payment_address WHERE uniqueId = :id")
    abstract fun getById(id: Int): UserPaymentAddress?

    @Query("INSERT  INTO user_payment_address (uniqueId,streetAddress, extendedAddress, line3, city,country,postcode,countrycode, phoneNumber) values (:id, :streetAddress, :extendedAddress, :line3, :city, :country, :postcode, :countrycode, :phoneNumber)")
    abstract fun insertAll(id: Int, streetAddress: String, extendedAddress: String, line3:String, city: String, country: String, postcode: String, countrycode: String, phoneNumber: String)

    /**
     * Only a row that already holds this uniqueId is changed; with no such row nothing is written,
     * so a new address must go through insertAll or insert first.
     */
    @Query("UPDATE user_payment_address set streetAddress = :streetAddress , extendedAddress = :extendedAddress , line3= :line3, city= :city , country = :country, postcode= :postcode, countrycode = :countrycode , phoneNumber = :phoneNumber WHERE uniqueId = :id")
    abstract fun updaterecord(id: Int,streetAddress: String, extendedAddress: String, line3:String, city: String, country: String, postcode: String, countrycode: String, phoneNumber: String)

    @Query("SELECT * FROM user_payment_address")
    abstract fun getAll(): List<UserPaymentAddress>

    @Query("SELECT * FROM user_payment_address")
    abstract fun getAllLiveData(): LiveData<List<UserPaymentAddress>?>

    @Query("DELETE FROM user_payment_address")
    abstract fun deleteAll()
}
