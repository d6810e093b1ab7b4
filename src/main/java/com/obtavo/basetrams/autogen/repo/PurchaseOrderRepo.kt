/*
 * Keeps the local purchase-order table in step with the remote API and exposes its rows to
 * callers. Each network method reads the user id and token from shared preferences, awaits the API
 * call and counts the response as good only when its success flag is set and its message is null
 * or blank. It then stores any returned ticket, converted to a purchase order, inside a database
 * transaction. Failures, thrown or reported, come back as an unsuccessful AutogenResult instead of
 * escaping. A full refresh replaces every row and then recomputes the quick-buy flag from the
 * stored orders and ticket variants.
 */
package com.obtavo.basetrams.autogen.repo

import android.app.Application
import com.obtavo.basetrams.autogen.R
import com.obtavo.basetrams.autogen.api.AutogenApi
import com.obtavo.basetrams.autogen.api.generatetoken.GenerateTokenRequest
import com.obtavo.basetrams.autogen.api.makepurchase.MakeFreeTicketPurchaseRequest
import com.obtavo.basetrams.autogen.api.makepurchase.MakeTicketPurchaseRequest
import com.obtavo.basetrams.autogen.api.purchaseorder.PurchaseOrderResult
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class PurchaseOrderRepo(private val app: Application,
                        private val api: AutogenApi,
                        private val database: AutogenDatabase,
                        private val sharedPrefs: SharedPrefs) {
    /**
     * Resolved on first use, then reused by the refresh and read methods below.
     */
    private val purchaseOrderDao by lazy { database.purchaseOrderDao() }

    /*refresh show quick buy*/
    suspend fun refreshShowQuickBuy() {
        // Any exception is printed and swallowed, so the stored quick-buy flag keeps its previous
        // value.
        try {
            val currentPurchaseOrders = database.purchaseOrderDao().getAll()
            val availableVariants = database.ticketVariantDao().getAll().map {
                it.id
            }

            // Sorting by this comparator and taking the first element picks the order treated as
            // latest; an empty table yields null, which sets the flag to false.
            val latestPurchaseOrder = currentPurchaseOrders.sortedWith(PurchaseOrderRepoRefreshShowQuickBuyInlinedSortedByDescendingClosure()).firstOrNull()

            // The flag is true only when that order's variant is still stored: with latest variant
            // 7 and stored ids [3, 7] it is true, with [3] it is false.
            if (latestPurchaseOrder != null &&
                    availableVariants.contains(latestPurchaseOrder.ticketVariantId)) {
                withContext(Dispatchers.IO) {
                    sharedPrefs.putShowQuickBuy(true)
                }
            } else {
                withContext(Dispatchers.IO) {
                    sharedPrefs.putShowQuickBuy(false)
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /*generate flex ticket*/
    suspend fun generateTicketFromFlex(flexPurchaseOrderId: Int): AutogenResult<Int> =
            try {
                val result = api.generateFlexTicketChild(
                        userId = sharedPrefs.getUserId(),
                        userToken = sharedPrefs.getUserToken(),
                        flexId = flexPurchaseOrderId
                ).await()


                // A response with the success flag set but a non-blank message is still treated as
                // a failure.
                if (result.result.success && result.result.message.isNullOrBlank()) {
                    result.ticket?.let {
                        val purchaseOrder = it.toPurchaseOrder()

                        // Conversion can yield null, in which case nothing is stored, yet the call
                        // below still reports success.
                        if (purchaseOrder != null) {
                            database.runInTransaction {
                                database.purchaseOrderDao().insert(purchaseOrder)
                            }
                        }
                    }

                    // The returned data is the generated ticket's id, or null when the response
                    // carried no ticket.
                    AutogenResult(success = true, data = result.ticket?.getId())
                } else {
                    // Thrown only to reach the catch below, which wraps it as a failed result; the
                    // message may be an empty string.
                    throw IllegalStateException(result.result.message ?: "")
                }
            } catch (e: Exception) {
                AutogenResult(success = false, error = e)
            }

    /*generate token*/
    suspend fun generateToken(ticketVariantId: Int): AutogenResult<String> = try {
        val userId = sharedPrefs.getUserId()
        val token = sharedPrefs.getUserToken()
        val request = GenerateTokenRequest(ticketVariantId)
        val result = api.generateTokenAsync(userId, token, request).await()

        // The server's own message is dropped here and replaced by the generic localized error
        // text.
        if (!result.result.success || !result.result.message.isNullOrBlank()) throw Exception(app.getString(R.string.generic_error_unknown_error))

        // When the response carries an online price, the stored variant's price is overwritten
        // with it; inside run, this is that price.
        result.onlinePrice?.run { database.runInTransaction {
            database.ticketVariantDao().updatePrice(ticketVariantId, this)
        } }
        // deviceSwitch is passed through so the caller can react to it even on success.
        AutogenResult(success = true, data = result.token, deviceSwitch = result.deviceSwitch)
    } catch (e: Exception) {
        AutogenResult(success = false, error = e)
    }

    /*complete purchase*/
    suspend fun completePurchase(nonce: String?, variantId: Int, startDate: DateTime?, eventTicketGuid: String?): AutogenResult<PurchaseOrderResult> = try {
        val userId = sharedPrefs.getUserId()
        val token = sharedPrefs.getUserToken()
        val request = MakeTicketPurchaseRequest(nonce, variantId, startDate, eventTicketGuid)
        val result = api.makeTicketPurchaseAsync(userId, token, request).await()

        if (result.result.success && result.result.message.isNullOrBlank()) {
            val purchaseOrder = result.ticket?.toPurchaseOrder()
            if (purchaseOrder != null) {
                database.runInTransaction { database.purchaseOrderDao().insert(purchaseOrder) }
            }
            // The whole response is returned, not just the stored order.
            AutogenResult(success = true, data = result, deviceSwitch = result.deviceSwitch)
        } else AutogenResult(success = false, data = result, error = Exception(result.result.message ?: app.getString(R.string.generic_error_unknown_error)))
    } catch (e: Exception) {
        AutogenResult(success = false, error = e)
    }

    /*redeem free ticket*/
    suspend fun redeemFreeTicket(startDate: DateTime?, eventTicketGuid: String?): AutogenResult<PurchaseOrderResult> =
            try {
                val userId = sharedPrefs.getUserId()
                val token = sharedPrefs.getUserToken()
                // Same flow as completePurchase, but the request carries no nonce or variant id.
                val request = MakeFreeTicketPurchaseRequest(startDate, eventTicketGuid)
                val result = api.makeFreeTicketPurchaseAsync(userId, token, request).await()

                if (result.result.success && result.result.message.isNullOrBlank()) {
                    val purchaseOrder = result.ticket?.toPurchaseOrder()
                    if (purchaseOrder != null) {
                        database.runInTransaction { database.purchaseOrderDao().insert(purchaseOrder) }
                    }
                    AutogenResult(success = true, data = result, deviceSwitch = result.deviceSwitch)
                } else AutogenResult(success = false, data = result, error = Exception(result.result.message ?: app.getString(R.string.generic_error_unknown_error)))
            } catch (e: Exception) {
                AutogenResult(success = false, error = e)
            }

    /*refresh purchase orders*/
    suspend fun refreshPurchaseOrders(): AutogenResult<Unit> =
        try {
            val userId = sharedPrefs.getUserId()
            val token = sharedPrefs.getUserToken()
            val result = api.userTicketsAsync(userId, token).await()

            if (result.result.success && result.result.message.isNullOrBlank()) {
                // A non-null deviceSwitch leaves local data untouched and returns a failure
                // carrying that value.
                if (result.result.success && result.deviceSwitch == null) {
                    database.runInTransaction {
                        // Delete and insert share one transaction, so the replacement is committed
                        // as one unit.
                        purchaseOrderDao.deleteAll()
                        // A null ticket list is treated as empty, which clears every stored order.
                        purchaseOrderDao.insert((result.tickets ?: listOf()).map { it.toPurchaseOrder() })
                    }
                    // Run after the transaction so the quick-buy check reads the newly written
                    // rows.
                    refreshShowQuickBuy()
                    AutogenResult(success = true, data = Unit)
                } else AutogenResult(success = false, data = Unit, deviceSwitch = result.deviceSwitch)
            } else {
                throw IllegalStateException(result.result.message ?: "")
            }
        } catch (e: Exception) {
            AutogenResult(success = false, error = e)
        }

    /*refresh purchase order*/
    suspend fun refreshPurchaseOrder(id: Int): AutogenResult<Unit> =
            try {
                val userId = sharedPrefs.getUserId()
                val token = sharedPrefs.getUserToken()
                val result = api.userTicketAsync(userId, token, id).await()

                if (result.result.success && result.result.message.isNullOrBlank()) {

                    database.runInTransaction {
                        result.ticket?.let {
                            val purchaseOrder = it.toPurchaseOrder()

                            if (purchaseOrder != null) {
                                // Chooses insert or update by whether a row with the requested id
                                // already exists locally.
                                if (purchaseOrderDao.getById(id) == null) {
                                    purchaseOrderDao.insert(purchaseOrder)
                                } else {
                                    purchaseOrderDao.update(purchaseOrder)
                                }

                            }
                        }
                    }

                    // Reported as success even when the response had no ticket or conversion gave
                    // null.
                    AutogenResult(success = true, data = Unit, deviceSwitch = result.deviceSwitch)
                } else {
                    throw IllegalStateException(result.result.message ?: "")
                }
            } catch (e: Exception) {
                AutogenResult(success = false, error = e)
            }


    /*get all purchase orders*/
    fun getAllPurchaseOrders() = purchaseOrderDao.getAll()

    /*get all purchase orders live data*/
    fun getAllPurchaseOrdersLiveData() = purchaseOrderDao.getAllLiveData()

    /*get purchase order by id*/
    fun getPurchaseOrderById(id: Int) = purchaseOrderDao.getById(id)

    /*get purchase order by id live data*/
    fun getPurchaseOrderByIdLiveData(id: Int) = purchaseOrderDao.getByIdLiveData(id)

    /*delete all*/
    fun deleteAllPurchaseOrders() {
        // Not a suspend function and not wrapped in a transaction; it runs synchronously on the
        // calling thread.
        purchaseOrderDao.deleteAll()
    }

    /*get all related purchase orders by id live data*/
    fun getAllRelatedChildPurchaseOrdersByIdLiveData(id: Int) = purchaseOrderDao.getAllRelatedByIdLiveData(id)

    /*get purchase order count*/
    fun getPurchaseOrderCount() = purchaseOrderDao.getCount()
}
