/*
 * Maps PurchaseOrder objects to and from rows of the PurchaseOrder table in a Room database, as
 * the concrete subclass of PurchaseOrderDao. Writes go through three adapter objects and one
 * shared statement, all built once in the constructor. Each write method wraps its adapter call in
 * a database transaction that commits only if no exception escapes. Reads run a RoomSQLiteQuery
 * through DBUtil.query, look up the nineteen column indexes by name and turn each row into a
 * PurchaseOrder, with dates and zone lists passed through the two type converters. The LiveData
 * reads hand that same decoding to the invalidation tracker, which re-runs it while observed
 * whenever the PurchaseOrder table changes.
 */
package com.obtavo.basetrams.autogen.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder;
import com.obtavo.basetrams.autogen.database.typeconverter.DateTimeTypeConverter;
import com.obtavo.basetrams.autogen.database.typeconverter.StringListTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Every write method below opens and closes its own transaction on the shared database, so none of
 * them may be called from inside a suspending (coroutine) transaction on the same thread. The
 * adapters and the shared delete-all statement are created once per instance and reused by every
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseOrderDao_Impl extends PurchaseOrderDao {
  // The single database handle behind every operation here: transactions, statement compilation,
  // cursor queries and the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Insert helper built in the constructor; its bind method fills all nineteen placeholders of an
  // INSERT OR REPLACE, so inserting an object whose key already exists overwrites that row instead
  // of failing.
  private final EntityInsertionAdapter<PurchaseOrder> __insertionAdapterOfPurchaseOrder;

  // Delete helper keyed only on id; every other field of the passed object is ignored when
  // deciding which row to remove.
  private final EntityDeletionOrUpdateAdapter<PurchaseOrder> __deletionAdapterOfPurchaseOrder;

  // Update helper that rewrites all nineteen columns of the row whose id matches the object's
  // current id.
  private final EntityDeletionOrUpdateAdapter<PurchaseOrder> __updateAdapterOfPurchaseOrder;

  // Reusable statement for deleteAll; it has no arguments, so a single compiled statement can be
  // acquired and released on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and sets up the four statement helpers; each helper supplies its SQL
  // through createQuery and binds values through bind when one of the DAO methods later uses it.
  public PurchaseOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseOrder = new EntityInsertionAdapter<PurchaseOrder>(__db) {
      @Override
      public String createQuery() {
        // SQLite's OR REPLACE conflict rule deletes any existing row that clashes on a unique or
        // primary key constraint and writes the new one, so this insert also works as an upsert.
        // The nineteen question marks map in order to bind positions 1 to 19 below.
        return "INSERT OR REPLACE INTO `PurchaseOrder` (`id`,`ticketCategoryTitle`,`periodIsDay`,`periodLength`,`price`,`paymentReference`,`validFromDate`,`validToDate`,`ticketVariantId`,`ticketVariantDescription`,`isFlex`,`flexPurchaseId`,`remainingUsesForFlex`,`numberOfGeneratedTicketsForFlex`,`createdDate`,`multiModalSystemEnumId`,`isChild`,`zones`,`isVariantEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrder value) {
        // The id goes into position 1 with no null check; the object fields that can be absent
        // further down are tested and written as SQL NULL instead.
        stmt.bindLong(1, value.getId());
        if (value.getTicketCategoryTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTicketCategoryTitle());
        }
        // A Boolean is stored as an integer column: null stays NULL, true becomes 1 and false
        // becomes 0, so a true periodIsDay is written as 1 in position 3.
        final Integer _tmp;
        if (value.getPeriodIsDay() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPeriodIsDay() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // periodLength is a nullable number, so an absent value is bound as NULL rather than as 0,
        // which keeps "unset" distinguishable from zero when read back.
        if (value.getPeriodLength() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPeriodLength());
        }
        // price is bound as a double with no null branch, unlike most other columns.
        stmt.bindDouble(5, value.getPrice());
        if (value.getPaymentReference() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentReference());
        }
        // Dates are not stored directly; DateTimeTypeConverter turns the DateTime into a Long, and
        // if the converter yields null the column is set to NULL.
        final Long _tmp_1 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getValidFromDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getValidToDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // ticketVariantId, like id and price, is bound without a null test.
        stmt.bindLong(9, value.getTicketVariantId());
        if (value.getTicketVariantDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTicketVariantDescription());
        }
        // isFlex uses the same three-way encoding as periodIsDay: null to NULL, true to 1, false
        // to 0.
        final Integer _tmp_3;
        if (value.isFlex() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isFlex() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // The three flex-related numbers in positions 12 to 14 are each nullable and bound
        // independently, so any combination of them may be NULL in a stored row.
        if (value.getFlexPurchaseId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFlexPurchaseId());
        }
        if (value.getRemainingUsesForFlex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRemainingUsesForFlex());
        }
        if (value.getNumberOfGeneratedTicketsForFlex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNumberOfGeneratedTicketsForFlex());
        }
        // createdDate goes through the same DateTime-to-Long conversion as the two validity dates.
        final Long _tmp_4 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        // multiModalSystemEnumId is stored as its raw number; nothing here checks that the value
        // is in any particular range.
        if (value.getMultiModalSystemEnumId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMultiModalSystemEnumId());
        }
        final Integer _tmp_5;
        // isChild follows the Boolean-to-integer encoding, giving NULL, 0 or 1 in position 17.
        if (value.isChild() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isChild() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        // The zones list is flattened into one string column by StringListTypeConverter; a null
        // result from the converter is stored as NULL, and reading uses the matching toStringList
        // to rebuild the list.
        final String _tmp_6 = StringListTypeConverter.INSTANCE.fromStringList(value.getZones());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        // isVariantEnabled is the last column and uses the Boolean-to-integer encoding in position
        // 19, which must stay the final placeholder of the INSERT.
        final Integer _tmp_7;
        if (value.isVariantEnabled() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isVariantEnabled() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
      }
    };
    // Removes exactly the row whose id equals the object's id; if no such row exists the statement
    // simply affects zero rows.
    this.__deletionAdapterOfPurchaseOrder = new EntityDeletionOrUpdateAdapter<PurchaseOrder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PurchaseOrder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrder value) {
        // Only the id is bound, so a stale object with outdated fields still deletes the right row
        // as long as its id is current.
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites an existing row in place; unlike insert, an object whose id has no row is not
    // added.
    this.__updateAdapterOfPurchaseOrder = new EntityDeletionOrUpdateAdapter<PurchaseOrder>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert column order and adds a twentieth placeholder for the
        // WHERE clause. With OR REPLACE, if the new values clash with a unique constraint on
        // another row, SQLite removes that other row instead of aborting.
        return "UPDATE OR REPLACE `PurchaseOrder` SET `id` = ?,`ticketCategoryTitle` = ?,`periodIsDay` = ?,`periodLength` = ?,`price` = ?,`paymentReference` = ?,`validFromDate` = ?,`validToDate` = ?,`ticketVariantId` = ?,`ticketVariantDescription` = ?,`isFlex` = ?,`flexPurchaseId` = ?,`remainingUsesForFlex` = ?,`numberOfGeneratedTicketsForFlex` = ?,`createdDate` = ?,`multiModalSystemEnumId` = ?,`isChild` = ?,`zones` = ?,`isVariantEnabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrder value) {
        // Positions 1 to 19 are filled exactly as in the insert adapter; position 1 sets id to the
        // same value that position 20 matches on, so the row keeps its key.
        stmt.bindLong(1, value.getId());
        if (value.getTicketCategoryTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTicketCategoryTitle());
        }
        final Integer _tmp;
        if (value.getPeriodIsDay() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPeriodIsDay() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPeriodLength() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPeriodLength());
        }
        // As in the insert path, price is bound unconditionally as a double.
        stmt.bindDouble(5, value.getPrice());
        if (value.getPaymentReference() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentReference());
        }
        // Both validity dates go through DateTimeTypeConverter so updated rows store the same Long
        // form that the read methods convert back.
        final Long _tmp_1 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getValidFromDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getValidToDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        stmt.bindLong(9, value.getTicketVariantId());
        if (value.getTicketVariantDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTicketVariantDescription());
        }
        final Integer _tmp_3;
        if (value.isFlex() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isFlex() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getFlexPurchaseId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFlexPurchaseId());
        }
        if (value.getRemainingUsesForFlex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRemainingUsesForFlex());
        }
        if (value.getNumberOfGeneratedTicketsForFlex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNumberOfGeneratedTicketsForFlex());
        }
        final Long _tmp_4 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getCreatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        if (value.getMultiModalSystemEnumId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMultiModalSystemEnumId());
        }
        final Integer _tmp_5;
        if (value.isChild() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isChild() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        // Zones are re-serialised on every update, so replacing the list on the object replaces
        // the whole stored string.
        final String _tmp_6 = StringListTypeConverter.INSTANCE.fromStringList(value.getZones());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isVariantEnabled() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isVariantEnabled() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        // The twentieth placeholder is the WHERE id value; an object with id 7 binds 7 here and in
        // position 1, updating only the row with id 7.
        stmt.bindLong(20, value.getId());
      }
    };
    // Holds the argument-free DELETE used by deleteAll so the compiled statement can be reused
    // across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM PurchaseOrder";
        return _query;
      }
    };
  }

  // Inserts one object inside its own transaction; setTransactionSuccessful is reached only if the
  // insert did not throw, and endTransaction then commits or rolls back.
  @Override
  public void insert(final PurchaseOrder obj) {
    // Throws if this thread is inside a suspending transaction, where opening a blocking
    // transaction here would not behave correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the object, executes the insert and
      // releases the statement back for the next call.
      __insertionAdapterOfPurchaseOrder.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed; without the success
      // flag set, the insert is rolled back.
      __db.endTransaction();
    }
  }

  // All objects are inserted in one transaction, so if the third of five fails, the first two are
  // rolled back as well and no rows are added.
  @Override
  public void insert(final PurchaseOrder... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the array reusing one bound statement, which is why a single
      // transaction covers the whole batch.
      __insertionAdapterOfPurchaseOrder.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List version of the batch insert, with the same all-or-nothing transaction behaviour as the
  // varargs form; an empty list commits an empty transaction and changes nothing.
  @Override
  public void insert(final List<? extends PurchaseOrder> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseOrder.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by the object's id; handle returns the number of rows removed, which is
  // discarded here, so deleting an object that is not stored is silent.
  @Override
  public void delete(final PurchaseOrder obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete adapter binds only the id before executing, so the object's other fields play
      // no part.
      __deletionAdapterOfPurchaseOrder.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given object by id in a single transaction; a failure part-way leaves every row
  // in place.
  @Override
  public void delete(final PurchaseOrder... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the affected rows; that count is
      // not returned to the caller.
      __deletionAdapterOfPurchaseOrder.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs delete but for a list; duplicates in the list just run the same DELETE
  // twice, the second affecting no rows.
  @Override
  public void delete(final List<? extends PurchaseOrder> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPurchaseOrder.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one stored row whose id matches the object; if no row has that id nothing is written
  // and no error is raised.
  @Override
  public void update(final PurchaseOrder obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all twenty placeholders from the object and executes the UPDATE OR REPLACE.
      __updateAdapterOfPurchaseOrder.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates several objects in one transaction so that either all changes are committed or none
  // are.
  @Override
  public void update(final PurchaseOrder... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element gets its own execution of the shared update statement inside the surrounding
      // transaction.
      __updateAdapterOfPurchaseOrder.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the batch update with the same transactional behaviour; elements without a
  // matching row are skipped silently.
  @Override
  public void update(final List<? extends PurchaseOrder> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPurchaseOrder.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table in a transaction; observers of the LiveData reads are refreshed
  // afterwards through the invalidation tracker.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and must be handed back with
    // release, otherwise it cannot be reused by later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside the finally block, so the statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking read of every row on the calling thread; it returns an empty list, not null, when the
  // table is empty.
  @Override
  public List<PurchaseOrder> getAll() {
    final String _sql = "SELECT * from PurchaseOrder";
    // Takes a pooled query object sized for zero bound arguments; it is returned to the pool by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as returned rather than a copied one, and null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop, so the query result's
      // column order does not matter; a missing column throws immediately.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicketCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCategoryTitle");
      final int _cursorIndexOfPeriodIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "periodIsDay");
      final int _cursorIndexOfPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "periodLength");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPaymentReference = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentReference");
      final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
      final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
      final int _cursorIndexOfTicketVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantId");
      final int _cursorIndexOfTicketVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantDescription");
      final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
      final int _cursorIndexOfFlexPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "flexPurchaseId");
      final int _cursorIndexOfRemainingUsesForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUsesForFlex");
      final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
      final int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfIsVariantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariantEnabled");
      // The list is pre-sized to the cursor's row count, so no resizing happens while rows are
      // added.
      final List<PurchaseOrder> _result = new ArrayList<PurchaseOrder>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop entirely and
      // returns the empty list.
      while(_cursor.moveToNext()) {
        final PurchaseOrder _item;
        final int _tmpId;
        // id is read with getInt and no null check, matching how it is bound on write.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTicketCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfTicketCategoryTitle)) {
          _tmpTicketCategoryTitle = null;
        } else {
          _tmpTicketCategoryTitle = _cursor.getString(_cursorIndexOfTicketCategoryTitle);
        }
        // Integer columns are decoded back to Boolean in two steps: NULL becomes null, and any
        // non-zero value becomes true, so a stored 2 would also read as true while 0 reads as
        // false.
        final Boolean _tmpPeriodIsDay;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPeriodIsDay)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPeriodIsDay);
        }
        _tmpPeriodIsDay = _tmp == null ? null : _tmp != 0;
        // Nullable numbers are checked with isNull first because getInt on a NULL column would
        // give a number instead of null.
        final Integer _tmpPeriodLength;
        if (_cursor.isNull(_cursorIndexOfPeriodLength)) {
          _tmpPeriodLength = null;
        } else {
          _tmpPeriodLength = _cursor.getInt(_cursorIndexOfPeriodLength);
        }
        final double _tmpPrice;
        // price is read with getDouble and no null check, mirroring the unconditional bindDouble
        // on write.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final String _tmpPaymentReference;
        if (_cursor.isNull(_cursorIndexOfPaymentReference)) {
          _tmpPaymentReference = null;
        } else {
          _tmpPaymentReference = _cursor.getString(_cursorIndexOfPaymentReference);
        }
        // A NULL date column becomes a null Long, and the converter's toDateTime decides what
        // DateTime, if any, that maps to.
        final DateTime _tmpValidFromDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfValidFromDate);
        }
        _tmpValidFromDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
        final DateTime _tmpValidToDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfValidToDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfValidToDate);
        }
        _tmpValidToDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
        // ticketVariantId, like id, is read as a plain int with no null handling.
        final int _tmpTicketVariantId;
        _tmpTicketVariantId = _cursor.getInt(_cursorIndexOfTicketVariantId);
        final String _tmpTicketVariantDescription;
        if (_cursor.isNull(_cursorIndexOfTicketVariantDescription)) {
          _tmpTicketVariantDescription = null;
        } else {
          _tmpTicketVariantDescription = _cursor.getString(_cursorIndexOfTicketVariantDescription);
        }
        final Boolean _tmpIsFlex;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsFlex)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlex);
        }
        _tmpIsFlex = _tmp_3 == null ? null : _tmp_3 != 0;
        final Integer _tmpFlexPurchaseId;
        if (_cursor.isNull(_cursorIndexOfFlexPurchaseId)) {
          _tmpFlexPurchaseId = null;
        } else {
          _tmpFlexPurchaseId = _cursor.getInt(_cursorIndexOfFlexPurchaseId);
        }
        final Integer _tmpRemainingUsesForFlex;
        if (_cursor.isNull(_cursorIndexOfRemainingUsesForFlex)) {
          _tmpRemainingUsesForFlex = null;
        } else {
          _tmpRemainingUsesForFlex = _cursor.getInt(_cursorIndexOfRemainingUsesForFlex);
        }
        final Integer _tmpNumberOfGeneratedTicketsForFlex;
        if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
          _tmpNumberOfGeneratedTicketsForFlex = null;
        } else {
          _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
        }
        final DateTime _tmpCreatedDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_4);
        final Integer _tmpMultiModalSystemEnumId;
        if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
          _tmpMultiModalSystemEnumId = null;
        } else {
          _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
        }
        final Boolean _tmpIsChild;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsChild)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsChild);
        }
        _tmpIsChild = _tmp_5 == null ? null : _tmp_5 != 0;
        // The stored zones string, or null, is passed to toStringList, which rebuilds the list
        // that fromStringList flattened on write.
        final List<String> _tmpZones;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfZones);
        }
        _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_6);
        final Boolean _tmpIsVariantEnabled;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsVariantEnabled)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsVariantEnabled);
        }
        _tmpIsVariantEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
        // Constructor arguments must stay in this exact order; swapping two fields of the same
        // type would compile but put values into the wrong properties.
        _item = new PurchaseOrder(_tmpId,_tmpTicketCategoryTitle,_tmpPeriodIsDay,_tmpPeriodLength,_tmpPrice,_tmpPaymentReference,_tmpValidFromDate,_tmpValidToDate,_tmpTicketVariantId,_tmpTicketVariantDescription,_tmpIsFlex,_tmpFlexPurchaseId,_tmpRemainingUsesForFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpCreatedDate,_tmpMultiModalSystemEnumId,_tmpIsChild,_tmpZones,_tmpIsVariantEnabled);
        _result.add(_item);
      }
      // Returned before the finally block runs, so the cursor and query are released after the
      // list is complete.
      return _result;
    } finally {
      _cursor.close();
      // Gives the pooled query object back; it must not be used after this point.
      _statement.release();
    }
  }

  // Returns a LiveData rather than a list; the query runs only once the LiveData is observed and
  // again after each change to the PurchaseOrder table.
  @Override
  public LiveData<List<PurchaseOrder>> getAllLiveData() {
    final String _sql = "SELECT * from PurchaseOrder";
    // The query object is acquired once here and shared by every recalculation, so it is not
    // released inside call but when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch; false means the
    // recalculation is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PurchaseOrder"}, false, new Callable<List<PurchaseOrder>>() {
      @Override
      public List<PurchaseOrder> call() throws Exception {
        // Runs each time the LiveData recomputes, reusing the same query object but opening a
        // fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up per recalculation, since each run has its own cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCategoryTitle");
          final int _cursorIndexOfPeriodIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "periodIsDay");
          final int _cursorIndexOfPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "periodLength");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPaymentReference = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentReference");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfTicketVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantId");
          final int _cursorIndexOfTicketVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantDescription");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfFlexPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "flexPurchaseId");
          final int _cursorIndexOfRemainingUsesForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUsesForFlex");
          final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfIsVariantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariantEnabled");
          // Each recalculation builds a new list, so observers receive a fresh list object on
          // every change.
          final List<PurchaseOrder> _result = new ArrayList<PurchaseOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PurchaseOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTicketCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfTicketCategoryTitle)) {
              _tmpTicketCategoryTitle = null;
            } else {
              _tmpTicketCategoryTitle = _cursor.getString(_cursorIndexOfTicketCategoryTitle);
            }
            final Boolean _tmpPeriodIsDay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPeriodIsDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPeriodIsDay);
            }
            // Same Boolean decoding as the blocking read: NULL to null, zero to false, anything
            // else to true.
            _tmpPeriodIsDay = _tmp == null ? null : _tmp != 0;
            final Integer _tmpPeriodLength;
            if (_cursor.isNull(_cursorIndexOfPeriodLength)) {
              _tmpPeriodLength = null;
            } else {
              _tmpPeriodLength = _cursor.getInt(_cursorIndexOfPeriodLength);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpPaymentReference;
            if (_cursor.isNull(_cursorIndexOfPaymentReference)) {
              _tmpPaymentReference = null;
            } else {
              _tmpPaymentReference = _cursor.getString(_cursorIndexOfPaymentReference);
            }
            final DateTime _tmpValidFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfValidFromDate);
            }
            // Dates are converted exactly as in getAll so both read paths yield equal objects for
            // the same row.
            _tmpValidFromDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
            final DateTime _tmpValidToDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfValidToDate);
            }
            _tmpValidToDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
            final int _tmpTicketVariantId;
            _tmpTicketVariantId = _cursor.getInt(_cursorIndexOfTicketVariantId);
            final String _tmpTicketVariantDescription;
            if (_cursor.isNull(_cursorIndexOfTicketVariantDescription)) {
              _tmpTicketVariantDescription = null;
            } else {
              _tmpTicketVariantDescription = _cursor.getString(_cursorIndexOfTicketVariantDescription);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            _tmpIsFlex = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmpFlexPurchaseId;
            if (_cursor.isNull(_cursorIndexOfFlexPurchaseId)) {
              _tmpFlexPurchaseId = null;
            } else {
              _tmpFlexPurchaseId = _cursor.getInt(_cursorIndexOfFlexPurchaseId);
            }
            final Integer _tmpRemainingUsesForFlex;
            if (_cursor.isNull(_cursorIndexOfRemainingUsesForFlex)) {
              _tmpRemainingUsesForFlex = null;
            } else {
              _tmpRemainingUsesForFlex = _cursor.getInt(_cursorIndexOfRemainingUsesForFlex);
            }
            final Integer _tmpNumberOfGeneratedTicketsForFlex;
            if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
              _tmpNumberOfGeneratedTicketsForFlex = null;
            } else {
              _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
            }
            final DateTime _tmpCreatedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_4);
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final Boolean _tmpIsChild;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsChild)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsChild);
            }
            _tmpIsChild = _tmp_5 == null ? null : _tmp_5 != 0;
            final List<String> _tmpZones;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfZones);
            }
            // The zones list is rebuilt from the stored string with the same converter as every
            // other read.
            _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_6);
            final Boolean _tmpIsVariantEnabled;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsVariantEnabled)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsVariantEnabled);
            }
            _tmpIsVariantEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
            // Field order in this constructor call must match the other read methods so that
            // blocking and observed reads give identical objects.
            _item = new PurchaseOrder(_tmpId,_tmpTicketCategoryTitle,_tmpPeriodIsDay,_tmpPeriodLength,_tmpPrice,_tmpPaymentReference,_tmpValidFromDate,_tmpValidToDate,_tmpTicketVariantId,_tmpTicketVariantDescription,_tmpIsFlex,_tmpFlexPurchaseId,_tmpRemainingUsesForFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpCreatedDate,_tmpMultiModalSystemEnumId,_tmpIsChild,_tmpZones,_tmpIsVariantEnabled);
            _result.add(_item);
          }
          // The list produced here becomes the LiveData's next value.
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must survive for the next
          // recalculation.
          _cursor.close();
        }
      }

      // Returns the shared query object to the pool once this callable is garbage-collected, which
      // is the only place it is released for this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one row by id; returns null when no row matches.
  @Override
  public PurchaseOrder getById(final int id) {
    final String _sql = "SELECT * from PurchaseOrder WHERE id = ?";
    // The pooled query is sized for one argument, the id, bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding, so every int value is representable.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicketCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCategoryTitle");
      final int _cursorIndexOfPeriodIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "periodIsDay");
      final int _cursorIndexOfPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "periodLength");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPaymentReference = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentReference");
      final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
      final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
      final int _cursorIndexOfTicketVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantId");
      final int _cursorIndexOfTicketVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantDescription");
      final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
      final int _cursorIndexOfFlexPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "flexPurchaseId");
      final int _cursorIndexOfRemainingUsesForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUsesForFlex");
      final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
      final int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfIsVariantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariantEnabled");
      final PurchaseOrder _result;
      // Only the first row of the result is mapped; any further rows with the same id would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTicketCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfTicketCategoryTitle)) {
          _tmpTicketCategoryTitle = null;
        } else {
          _tmpTicketCategoryTitle = _cursor.getString(_cursorIndexOfTicketCategoryTitle);
        }
        final Boolean _tmpPeriodIsDay;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPeriodIsDay)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPeriodIsDay);
        }
        // Boolean decoding as elsewhere: NULL stays null, non-zero reads as true.
        _tmpPeriodIsDay = _tmp == null ? null : _tmp != 0;
        final Integer _tmpPeriodLength;
        if (_cursor.isNull(_cursorIndexOfPeriodLength)) {
          _tmpPeriodLength = null;
        } else {
          _tmpPeriodLength = _cursor.getInt(_cursorIndexOfPeriodLength);
        }
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final String _tmpPaymentReference;
        if (_cursor.isNull(_cursorIndexOfPaymentReference)) {
          _tmpPaymentReference = null;
        } else {
          _tmpPaymentReference = _cursor.getString(_cursorIndexOfPaymentReference);
        }
        final DateTime _tmpValidFromDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfValidFromDate);
        }
        // Null-safe date decoding: the Long is null only when the column is NULL, and the
        // converter is called either way.
        _tmpValidFromDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
        final DateTime _tmpValidToDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfValidToDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfValidToDate);
        }
        _tmpValidToDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
        final int _tmpTicketVariantId;
        _tmpTicketVariantId = _cursor.getInt(_cursorIndexOfTicketVariantId);
        final String _tmpTicketVariantDescription;
        if (_cursor.isNull(_cursorIndexOfTicketVariantDescription)) {
          _tmpTicketVariantDescription = null;
        } else {
          _tmpTicketVariantDescription = _cursor.getString(_cursorIndexOfTicketVariantDescription);
        }
        final Boolean _tmpIsFlex;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsFlex)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlex);
        }
        _tmpIsFlex = _tmp_3 == null ? null : _tmp_3 != 0;
        final Integer _tmpFlexPurchaseId;
        if (_cursor.isNull(_cursorIndexOfFlexPurchaseId)) {
          _tmpFlexPurchaseId = null;
        } else {
          _tmpFlexPurchaseId = _cursor.getInt(_cursorIndexOfFlexPurchaseId);
        }
        final Integer _tmpRemainingUsesForFlex;
        if (_cursor.isNull(_cursorIndexOfRemainingUsesForFlex)) {
          _tmpRemainingUsesForFlex = null;
        } else {
          _tmpRemainingUsesForFlex = _cursor.getInt(_cursorIndexOfRemainingUsesForFlex);
        }
        final Integer _tmpNumberOfGeneratedTicketsForFlex;
        if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
          _tmpNumberOfGeneratedTicketsForFlex = null;
        } else {
          _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
        }
        final DateTime _tmpCreatedDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_4);
        final Integer _tmpMultiModalSystemEnumId;
        if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
          _tmpMultiModalSystemEnumId = null;
        } else {
          _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
        }
        final Boolean _tmpIsChild;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsChild)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsChild);
        }
        _tmpIsChild = _tmp_5 == null ? null : _tmp_5 != 0;
        final List<String> _tmpZones;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfZones);
        }
        // Zones are decoded with toStringList even when the stored value is NULL, passing null to
        // the converter.
        _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_6);
        final Boolean _tmpIsVariantEnabled;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsVariantEnabled)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsVariantEnabled);
        }
        _tmpIsVariantEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
        // Same argument order as in the list reads; the single result replaces the per-row list
        // building.
        _result = new PurchaseOrder(_tmpId,_tmpTicketCategoryTitle,_tmpPeriodIsDay,_tmpPeriodLength,_tmpPrice,_tmpPaymentReference,_tmpValidFromDate,_tmpValidToDate,_tmpTicketVariantId,_tmpTicketVariantDescription,_tmpIsFlex,_tmpFlexPurchaseId,_tmpRemainingUsesForFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpCreatedDate,_tmpMultiModalSystemEnumId,_tmpIsChild,_tmpZones,_tmpIsVariantEnabled);
      } else {
        // An empty cursor yields null, which callers must handle instead of expecting an empty
        // object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released here because the blocking lookup does not reuse it.
      _statement.release();
    }
  }

  // Watches a single row by id; the id is fixed when the LiveData is created, so watching another
  // id needs another call.
  @Override
  public LiveData<PurchaseOrder> getByIdLiveData(final int id) {
    final String _sql = "SELECT * from PurchaseOrder WHERE id = ?";
    // Acquired once with one argument slot and bound immediately, so every recalculation reuses
    // the same bound id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Invalidation is table-wide: any change to any PurchaseOrder row re-runs this lookup, not
    // only changes to the watched id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PurchaseOrder"}, false, new Callable<PurchaseOrder>() {
      @Override
      public PurchaseOrder call() throws Exception {
        // Each re-run opens a new cursor from the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCategoryTitle");
          final int _cursorIndexOfPeriodIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "periodIsDay");
          final int _cursorIndexOfPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "periodLength");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPaymentReference = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentReference");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfTicketVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantId");
          final int _cursorIndexOfTicketVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantDescription");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfFlexPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "flexPurchaseId");
          final int _cursorIndexOfRemainingUsesForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUsesForFlex");
          final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfIsVariantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariantEnabled");
          final PurchaseOrder _result;
          // Only the first matching row is read, as in the blocking getById.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTicketCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfTicketCategoryTitle)) {
              _tmpTicketCategoryTitle = null;
            } else {
              _tmpTicketCategoryTitle = _cursor.getString(_cursorIndexOfTicketCategoryTitle);
            }
            final Boolean _tmpPeriodIsDay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPeriodIsDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPeriodIsDay);
            }
            // Non-zero values decode to true, zero to false, NULL to null.
            _tmpPeriodIsDay = _tmp == null ? null : _tmp != 0;
            final Integer _tmpPeriodLength;
            if (_cursor.isNull(_cursorIndexOfPeriodLength)) {
              _tmpPeriodLength = null;
            } else {
              _tmpPeriodLength = _cursor.getInt(_cursorIndexOfPeriodLength);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpPaymentReference;
            if (_cursor.isNull(_cursorIndexOfPaymentReference)) {
              _tmpPaymentReference = null;
            } else {
              _tmpPaymentReference = _cursor.getString(_cursorIndexOfPaymentReference);
            }
            final DateTime _tmpValidFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfValidFromDate);
            }
            _tmpValidFromDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
            final DateTime _tmpValidToDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfValidToDate);
            }
            _tmpValidToDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
            final int _tmpTicketVariantId;
            _tmpTicketVariantId = _cursor.getInt(_cursorIndexOfTicketVariantId);
            final String _tmpTicketVariantDescription;
            if (_cursor.isNull(_cursorIndexOfTicketVariantDescription)) {
              _tmpTicketVariantDescription = null;
            } else {
              _tmpTicketVariantDescription = _cursor.getString(_cursorIndexOfTicketVariantDescription);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            _tmpIsFlex = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmpFlexPurchaseId;
            if (_cursor.isNull(_cursorIndexOfFlexPurchaseId)) {
              _tmpFlexPurchaseId = null;
            } else {
              _tmpFlexPurchaseId = _cursor.getInt(_cursorIndexOfFlexPurchaseId);
            }
            final Integer _tmpRemainingUsesForFlex;
            if (_cursor.isNull(_cursorIndexOfRemainingUsesForFlex)) {
              _tmpRemainingUsesForFlex = null;
            } else {
              _tmpRemainingUsesForFlex = _cursor.getInt(_cursorIndexOfRemainingUsesForFlex);
            }
            final Integer _tmpNumberOfGeneratedTicketsForFlex;
            if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
              _tmpNumberOfGeneratedTicketsForFlex = null;
            } else {
              _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
            }
            final DateTime _tmpCreatedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_4);
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final Boolean _tmpIsChild;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsChild)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsChild);
            }
            _tmpIsChild = _tmp_5 == null ? null : _tmp_5 != 0;
            final List<String> _tmpZones;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfZones);
            }
            _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_6);
            final Boolean _tmpIsVariantEnabled;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsVariantEnabled)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsVariantEnabled);
            }
            _tmpIsVariantEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
            // Constructor argument order must match the column order used throughout this class.
            _result = new PurchaseOrder(_tmpId,_tmpTicketCategoryTitle,_tmpPeriodIsDay,_tmpPeriodLength,_tmpPrice,_tmpPaymentReference,_tmpValidFromDate,_tmpValidToDate,_tmpTicketVariantId,_tmpTicketVariantDescription,_tmpIsFlex,_tmpFlexPurchaseId,_tmpRemainingUsesForFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpCreatedDate,_tmpMultiModalSystemEnumId,_tmpIsChild,_tmpZones,_tmpIsVariantEnabled);
          } else {
            // When the row is missing, for example after it has been deleted, the LiveData emits
            // null rather than keeping the old object.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed each run; the query object stays alive until finalize.
          _cursor.close();
        }
      }

      // Releases the shared query object for this LiveData when its callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches every row whose flexPurchaseId equals the given id; rows with a NULL flexPurchaseId
  // never match because NULL = ? is not true in SQL.
  @Override
  public LiveData<List<PurchaseOrder>> getAllRelatedByIdLiveData(final int id) {
    final String _sql = "SELECT * from PurchaseOrder WHERE flexPurchaseId = ?";
    // The query holds one argument slot for the flexPurchaseId value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once and kept for the lifetime of this LiveData.
    _statement.bindLong(_argIndex, id);
    // Re-runs after any change to the PurchaseOrder table, since that is the only table the query
    // reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PurchaseOrder"}, false, new Callable<List<PurchaseOrder>>() {
      @Override
      public List<PurchaseOrder> call() throws Exception {
        // A fresh cursor over the same bound query on every recalculation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicketCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketCategoryTitle");
          final int _cursorIndexOfPeriodIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "periodIsDay");
          final int _cursorIndexOfPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "periodLength");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPaymentReference = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentReference");
          final int _cursorIndexOfValidFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validFromDate");
          final int _cursorIndexOfValidToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validToDate");
          final int _cursorIndexOfTicketVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantId");
          final int _cursorIndexOfTicketVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketVariantDescription");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfFlexPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "flexPurchaseId");
          final int _cursorIndexOfRemainingUsesForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingUsesForFlex");
          final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfIsVariantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariantEnabled");
          // If no row matches, the list stays empty and the LiveData emits an empty list rather
          // than null.
          final List<PurchaseOrder> _result = new ArrayList<PurchaseOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PurchaseOrder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTicketCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfTicketCategoryTitle)) {
              _tmpTicketCategoryTitle = null;
            } else {
              _tmpTicketCategoryTitle = _cursor.getString(_cursorIndexOfTicketCategoryTitle);
            }
            final Boolean _tmpPeriodIsDay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPeriodIsDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPeriodIsDay);
            }
            // Boolean decoding here matches every other read path.
            _tmpPeriodIsDay = _tmp == null ? null : _tmp != 0;
            final Integer _tmpPeriodLength;
            if (_cursor.isNull(_cursorIndexOfPeriodLength)) {
              _tmpPeriodLength = null;
            } else {
              _tmpPeriodLength = _cursor.getInt(_cursorIndexOfPeriodLength);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpPaymentReference;
            if (_cursor.isNull(_cursorIndexOfPaymentReference)) {
              _tmpPaymentReference = null;
            } else {
              _tmpPaymentReference = _cursor.getString(_cursorIndexOfPaymentReference);
            }
            final DateTime _tmpValidFromDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfValidFromDate);
            }
            _tmpValidFromDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
            final DateTime _tmpValidToDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValidToDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfValidToDate);
            }
            _tmpValidToDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
            final int _tmpTicketVariantId;
            _tmpTicketVariantId = _cursor.getInt(_cursorIndexOfTicketVariantId);
            final String _tmpTicketVariantDescription;
            if (_cursor.isNull(_cursorIndexOfTicketVariantDescription)) {
              _tmpTicketVariantDescription = null;
            } else {
              _tmpTicketVariantDescription = _cursor.getString(_cursorIndexOfTicketVariantDescription);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            _tmpIsFlex = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmpFlexPurchaseId;
            if (_cursor.isNull(_cursorIndexOfFlexPurchaseId)) {
              _tmpFlexPurchaseId = null;
            } else {
              _tmpFlexPurchaseId = _cursor.getInt(_cursorIndexOfFlexPurchaseId);
            }
            final Integer _tmpRemainingUsesForFlex;
            if (_cursor.isNull(_cursorIndexOfRemainingUsesForFlex)) {
              _tmpRemainingUsesForFlex = null;
            } else {
              _tmpRemainingUsesForFlex = _cursor.getInt(_cursorIndexOfRemainingUsesForFlex);
            }
            final Integer _tmpNumberOfGeneratedTicketsForFlex;
            if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
              _tmpNumberOfGeneratedTicketsForFlex = null;
            } else {
              _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
            }
            final DateTime _tmpCreatedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_4);
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final Boolean _tmpIsChild;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsChild)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsChild);
            }
            _tmpIsChild = _tmp_5 == null ? null : _tmp_5 != 0;
            final List<String> _tmpZones;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfZones);
            }
            // The stored zones string is turned back into a list the same way as in the other
            // reads.
            _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_6);
            final Boolean _tmpIsVariantEnabled;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsVariantEnabled)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsVariantEnabled);
            }
            _tmpIsVariantEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
            // Built in the same argument order as the other read methods.
            _item = new PurchaseOrder(_tmpId,_tmpTicketCategoryTitle,_tmpPeriodIsDay,_tmpPeriodLength,_tmpPrice,_tmpPaymentReference,_tmpValidFromDate,_tmpValidToDate,_tmpTicketVariantId,_tmpTicketVariantDescription,_tmpIsFlex,_tmpFlexPurchaseId,_tmpRemainingUsesForFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpCreatedDate,_tmpMultiModalSystemEnumId,_tmpIsChild,_tmpZones,_tmpIsVariantEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor after each run frees it while the bound query stays ready for the
          // next change.
          _cursor.close();
        }
      }

      // Releases this LiveData's query object only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count of all rows, read from the single-column result of COUNT(*).
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM PurchaseOrder";
    // Zero arguments; released in the finally block after reading the count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, giving 0; the fallback also covers a
      // cursor with no rows.
      if(_cursor.moveToFirst()) {
        // The count is the only column, so index 0 is read directly without a name lookup.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes all rows whose id appears in the list, building the IN clause to fit the list size.
  @Override
  public void deleteById(final List<Integer> obj) {
    __db.assertNotSuspendingTransaction();
    // For a list of three ids the text becomes DELETE from PurchaseOrder WHERE id IN (?,?,?), one
    // placeholder per element.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from PurchaseOrder WHERE id IN (");
    final int _inputSize = obj.size();
    // The placeholder count must equal the list size so that every element has a bind position.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the SQL text changes with the list size, so it cannot use a
    // shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Positions start at 1 and advance once per element, keeping bind order equal to list order.
    for (Integer _item : obj) {
      // A null element is bound as NULL; id IN (NULL) is never true in SQL, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction covers only execution; building and binding happen before it starts.
    __db.beginTransaction();
    try {
      // All listed ids are removed by one statement inside the transaction, so the delete is
      // all-or-nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The empty list means no converter instance has to be supplied to the database builder; both
  // converters used here are reached through their INSTANCE fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
