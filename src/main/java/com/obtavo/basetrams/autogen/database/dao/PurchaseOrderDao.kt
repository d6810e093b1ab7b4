/*
 * Reads and deletes purchase_order rows, and inserts and updates come from BaseDao. Each read
 * exists as a blocking call and as LiveData, which Room re-queries whenever the table changes.
 */
package com.obtavo.basetrams.autogen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

@Dao
abstract class PurchaseOrderDao : BaseDao<PurchaseOrder>() {

    @Query("SELECT * FROM purchase_order WHERE uniqueId = :id LIMIT 1")
    abstract fun getById(id: Int): PurchaseOrder?

    @Query("SELECT * FROM purchase_order WHERE uniqueId = :id LIMIT 1")
    abstract fun getByIdLiveData(id: Int): LiveData<PurchaseOrder?>

    @Query("SELECT * FROM purchase_order ")
    abstract fun getAll(): List<PurchaseOrder>

    @Query("SELECT * FROM purchase_order ")
    abstract fun getAllLiveData(): LiveData<List<PurchaseOrder>?>

    /**
     * Returns the rows whose intentId equals the argument, and an id with no matches yields an
     * empty list.
     */
    @Query("SELECT * FROM purchase_order WHERE intentId = :id")
    abstract fun getAllRelatedByIdLiveData(id: Int): LiveData<List<PurchaseOrder>?>

    /**
     * Ids absent from the table are skipped, so deleting [3, 99] when only 3 exists removes one
     * row.
     */
    @Query("DELETE FROM purchase_order WHERE uniqueId IN (:ids)")
    abstract fun deleteById(ids: List<Int>)

    @Query("DELETE FROM purchase_order")
    abstract fun deleteAll()

    @Query("SELECT Count(*) FROM purchase_order")
    abstract fun getCount(): Int
}
