/*
 * Gives access to the stored payment addresses of users through the DAO, with no network calls.
 * Writes and the single-record lookup take the user id from SharedPrefs at the moment of each
 * call, so callers never pass it in.
 */
package com.obtavo.basetrams.autogen.repo

import android.app.Application

import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.database.dao.UserPaymentAddressDao
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs

class UserPaymentAddressRepo  (private val app: Application,
                               private val database: AutogenDatabase,
                               private val sharedPrefs: SharedPrefs) {

    // LAZINESS
    // --------
    private val userPaymentAddressDao: UserPaymentAddressDao by lazy { database.userPaymentAddressDao() }

    // PUBLIC
    // ------

    fun getAll() =
        userPaymentAddressDao.getAll()

    /**
     * The row is stored under whichever user id SharedPrefs holds when this is called.
     */
    fun insert(streetAddress: String,
               extendedAddress: String,
               line3: String,
               city: String,
               country: String,
               postcode: String,
               countrycode: String,
               phoneNumber: String) =
        userPaymentAddressDao.insertAll(sharedPrefs.getUserId(), streetAddress, extendedAddress, line3, city, country,  postcode, countrycode, phoneNumber)

    /**
     * Finds the record to change by the current user id from SharedPrefs.
     */
    fun updaterecord(streetAddress: String,
                     extendedAddress: String,
                     line3: String,
                     city: String,
                     country: String,
                     postcode: String,
                     countrycode: String,
                     phoneNumber: String) =
        userPaymentAddressDao.updaterecord(sharedPrefs.getUserId(), streetAddress, extendedAddress, line3, city, country,  postcode, countrycode, phoneNumber)

    /**
     * Unlike getById, this passes no user id, so any filtering is left to the DAO.
     */
    fun getAllLiveData() =
        userPaymentAddressDao.getAllLiveData()

    fun getById( ) =
        userPaymentAddressDao.getById(sharedPrefs.getUserId())

    /**
     * Passes no user id, so what gets removed depends only on the DAO.
     */
    fun deleteAll() =
        userPaymentAddressDao.deleteAll()

}
