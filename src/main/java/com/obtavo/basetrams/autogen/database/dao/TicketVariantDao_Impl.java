/*
 * Stores and reads TicketVariant rows through a Room database, and optionally attaches their
 * TicketPeriod rows. Writes go through three entity adapters and two shared statements, and each
 * write runs inside its own transaction, which commits only if the statement completes. Reads bind
 * their arguments to a query, walk the cursor and rebuild each TicketVariant column by column.
 * Nullable columns become null fields, isFlex is stored as an integer 0 or 1, and zones passes
 * through StringListTypeConverter in both directions. The LiveData readers give the same reading
 * code to the database's invalidation tracker, which runs it again after the watched tables
 * change.
 */
package com.obtavo.basetrams.autogen.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import com.obtavo.basetrams.autogen.database.relation.TicketVariantWithTicketPeriod;
import com.obtavo.basetrams.autogen.database.table.TicketPeriod;
import com.obtavo.basetrams.autogen.database.table.TicketVariant;
import com.obtavo.basetrams.autogen.database.typeconverter.StringListTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every abstract query of TicketVariantDao against one RoomDatabase. The adapters and
 * shared statements are built once in the constructor and reused by each call. Query objects are
 * acquired per call or per LiveData and released after use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketVariantDao_Impl extends TicketVariantDao {
  // Database used by every adapter, shared statement and query in this class; each write method
  // begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Insert adapter built on INSERT OR REPLACE, so inserting a variant whose id already exists
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter<TicketVariant> __insertionAdapterOfTicketVariant;

  // Delete adapter keyed only by id; the other fields of the passed object play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<TicketVariant> __deletionAdapterOfTicketVariant;

  // Update adapter that rewrites all ten columns of the row matched by the object's id.
  private final EntityDeletionOrUpdateAdapter<TicketVariant> __updateAdapterOfTicketVariant;

  // Reusable statement that empties the whole TicketVariant table; deleteAll must release it after
  // each acquire so the next call can use it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable two-parameter price update; updatePrice binds it fresh on every call before running
  // it.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  // Builds the adapters and statements once against the given database, so this instance is tied
  // to that database for its lifetime.
  public TicketVariantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketVariant = new EntityInsertionAdapter<TicketVariant>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices used below: id is 1 and zones is 10. Adding or
        // reordering a column means changing both the list and bind() together.
        return "INSERT OR REPLACE INTO `TicketVariant` (`id`,`shortDescription`,`onlinePrice`,`categoryId`,`priority`,`systemDescription`,`ticketPeriodId`,`isFlex`,`multiModalSystemEnumId`,`zones`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketVariant value) {
        // id is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.getId());
        // Strings are bound as NULL when absent, because binding a null String directly is not
        // allowed; the same pattern repeats for every nullable field.
        if (value.getShortDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShortDescription());
        }
        // onlinePrice is a primitive double, so it always has a value and is stored as a SQLite
        // REAL.
        stmt.bindDouble(3, value.getOnlinePrice());
        stmt.bindLong(4, value.getCategoryId());
        stmt.bindLong(5, value.getPriority());
        if (value.getSystemDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSystemDescription());
        }
        // ticketPeriodId is a nullable Integer; NULL here means the variant has no period, and the
        // relation readers then return an empty period set.
        if (value.getTicketPeriodId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTicketPeriodId());
        }
        // isFlex has three states: null is stored as NULL, true as 1 and false as 0. The readers
        // map them back, treating any non-zero integer as true.
        final Integer _tmp;
        if (value.isFlex() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFlex() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getMultiModalSystemEnumId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMultiModalSystemEnumId());
        }
        // zones is stored as one string made by StringListTypeConverter; if the converter returns
        // null, the column is stored as NULL.
        final String _tmp_1 = StringListTypeConverter.INSTANCE.fromStringList(value.getZones());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfTicketVariant = new EntityDeletionOrUpdateAdapter<TicketVariant>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; a variant whose id matches no row removes nothing and
        // raises no error.
        return "DELETE FROM `TicketVariant` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketVariant value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTicketVariant = new EntityDeletionOrUpdateAdapter<TicketVariant>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE sets every column, including id, and matches the row by id. If the new
        // values clash with a constraint on another row, the conflicting row is replaced rather
        // than the update failing.
        return "UPDATE OR REPLACE `TicketVariant` SET `id` = ?,`shortDescription` = ?,`onlinePrice` = ?,`categoryId` = ?,`priority` = ?,`systemDescription` = ?,`ticketPeriodId` = ?,`isFlex` = ?,`multiModalSystemEnumId` = ?,`zones` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketVariant value) {
        // Parameters 1 to 10 repeat the insert binding exactly, so both adapters store a variant
        // in the same way.
        stmt.bindLong(1, value.getId());
        if (value.getShortDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShortDescription());
        }
        stmt.bindDouble(3, value.getOnlinePrice());
        stmt.bindLong(4, value.getCategoryId());
        stmt.bindLong(5, value.getPriority());
        if (value.getSystemDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSystemDescription());
        }
        if (value.getTicketPeriodId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTicketPeriodId());
        }
        final Integer _tmp;
        if (value.isFlex() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFlex() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getMultiModalSystemEnumId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMultiModalSystemEnumId());
        }
        final String _tmp_1 = StringListTypeConverter.INSTANCE.fromStringList(value.getZones());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Parameter 11 is the WHERE id. It gets the same id as parameter 1, so an update never
        // moves a row to a different key.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Statement with no WHERE, so every TicketVariant row is removed.
        final String _query = "DELETE FROM TicketVariant";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Price comes first and id second; updatePrice binds them in that order. Swapping them
        // would match the wrong row.
        final String _query = "UPDATE TicketVariant SET onlinePrice=? WHERE id=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one variant in its own transaction.
  @Override
  public void insert(final TicketVariant obj) {
    // Room check that fails fast if this blocking call is made inside a suspending transaction on
    // this database.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketVariant.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All varargs objects are written in one transaction, so a failure on any of them rolls back the
  // whole batch; an empty array commits nothing.
  @Override
  public void insert(final TicketVariant... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketVariant.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form, for a list; the list is iterated once by the adapter inside the
  // transaction.
  @Override
  public void insert(final List<? extends TicketVariant> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketVariant.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one variant by its id. The affected-row count from handle is not returned to the
  // caller.
  @Override
  public void delete(final TicketVariant obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketVariant.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every given variant in one transaction; ids that are absent from the table are skipped
  // without error.
  @Override
  public void delete(final TicketVariant... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketVariant.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of batch delete, with the same all-or-nothing transaction as the varargs form.
  @Override
  public void delete(final List<? extends TicketVariant> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketVariant.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one stored variant with the object's values; an id with no row changes nothing.
  @Override
  public void update(final TicketVariant obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketVariant.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates all given variants in a single transaction, so either all the rewrites persist or none
  // do.
  @Override
  public void update(final TicketVariant... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketVariant.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of batch update; same rules as the varargs form.
  @Override
  public void update(final List<? extends TicketVariant> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketVariant.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The shared statement is taken before the transaction and released in the
  // finally block after it ends, so it goes back even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Changes only onlinePrice for one id. For example, (12, 3.5) runs UPDATE ... SET
  // onlinePrice=3.5 WHERE id=12; an unknown id updates zero rows silently.
  @Override
  public void updatePrice(final int ticketVariantId, final double onlinePrice) {
    // The shared statement is acquired and bound before the transaction starts; the release in the
    // finally block hands it back for the next call.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, onlinePrice);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ticketVariantId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrice.release(_stmt);
    }
  }

  // Returns every variant ordered by priority, lowest first. Rows with equal priority have no
  // defined order among themselves.
  @Override
  public List<TicketVariant> getAll() {
    final String _sql = "SELECT * from TicketVariant ORDER BY priority ASC";
    // Zero bind arguments, because the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no copy of the cursor, which is enough here because the rows are
    // read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfOnlinePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePrice");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
      final int _cursorIndexOfTicketPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodId");
      final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
      final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<TicketVariant> _result = new ArrayList<TicketVariant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketVariant _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpShortDescription;
        // Each nullable text column is checked for NULL first, so an absent value becomes a null
        // field rather than whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final double _tmpOnlinePrice;
        _tmpOnlinePrice = _cursor.getDouble(_cursorIndexOfOnlinePrice);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpSystemDescription;
        if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
          _tmpSystemDescription = null;
        } else {
          _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
        }
        final Integer _tmpTicketPeriodId;
        if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
          _tmpTicketPeriodId = null;
        } else {
          // ticketPeriodId is read into an Integer so that NULL stays null instead of becoming 0.
          _tmpTicketPeriodId = _cursor.getInt(_cursorIndexOfTicketPeriodId);
        }
        final Boolean _tmpIsFlex;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFlex)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
        }
        // Stored 0 gives false, any other integer gives true (for example 2 gives true), and NULL
        // gives null.
        _tmpIsFlex = _tmp == null ? null : _tmp != 0;
        final Integer _tmpMultiModalSystemEnumId;
        if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
          _tmpMultiModalSystemEnumId = null;
        } else {
          _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfZones);
        }
        final List<String> _tmpZones;
        // The converter receives the raw stored string, which may be null, and produces the zones
        // list.
        _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_1);
        // Constructor arguments follow the table's column order; a new column needs a matching
        // read above and a matching argument here.
        _item = new TicketVariant(_tmpId,_tmpShortDescription,_tmpOnlinePrice,_tmpCategoryId,_tmpPriority,_tmpSystemDescription,_tmpTicketPeriodId,_tmpIsFlex,_tmpMultiModalSystemEnumId,_tmpZones);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of all variants by ascending priority. The query object lives as long as
  // the LiveData, because each rerun uses it again.
  @Override
  public LiveData<List<TicketVariant>> getAllLiveData() {
    final String _sql = "SELECT * from TicketVariant ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the TicketVariant table is watched, so any write to it makes the callable run again.
    // The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketVariant"}, false, new Callable<List<TicketVariant>>() {
      @Override
      public List<TicketVariant> call() throws Exception {
        // Runs when the LiveData first becomes active and after each invalidation; every run opens
        // and closes its own cursor over the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfOnlinePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePrice");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final int _cursorIndexOfTicketPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodId");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          // Mapping matches getAll row for row, so both readers yield equal lists for the same
          // table contents.
          final List<TicketVariant> _result = new ArrayList<TicketVariant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketVariant _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final double _tmpOnlinePrice;
            _tmpOnlinePrice = _cursor.getDouble(_cursorIndexOfOnlinePrice);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            final Integer _tmpTicketPeriodId;
            if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
              _tmpTicketPeriodId = null;
            } else {
              _tmpTicketPeriodId = _cursor.getInt(_cursorIndexOfTicketPeriodId);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            _tmpIsFlex = _tmp == null ? null : _tmp != 0;
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfZones);
            }
            final List<String> _tmpZones;
            _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_1);
            _item = new TicketVariant(_tmpId,_tmpShortDescription,_tmpOnlinePrice,_tmpCategoryId,_tmpPriority,_tmpSystemDescription,_tmpTicketPeriodId,_tmpIsFlex,_tmpMultiModalSystemEnumId,_tmpZones);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must stay open for later reruns of
          // this callable.
          _cursor.close();
        }
      }

      // The query object is returned to the pool only when this callable is garbage collected,
      // because the LiveData may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every variant whose categoryId equals the argument. The query has no ORDER BY, so the
  // order of results is not defined; an unknown category gives an empty list.
  @Override
  public List<TicketVariant> getAllByCategory(final int categoryId) {
    final String _sql = "SELECT * from TicketVariant WHERE categoryId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // categoryId is bound as a long to the single placeholder; SQLite compares it as an integer
    // with the stored column.
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfOnlinePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePrice");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
      final int _cursorIndexOfTicketPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodId");
      final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
      final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      // No match still yields an empty list, which callers can iterate without a null check.
      final List<TicketVariant> _result = new ArrayList<TicketVariant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketVariant _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final double _tmpOnlinePrice;
        _tmpOnlinePrice = _cursor.getDouble(_cursorIndexOfOnlinePrice);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpSystemDescription;
        if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
          _tmpSystemDescription = null;
        } else {
          _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
        }
        final Integer _tmpTicketPeriodId;
        if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
          _tmpTicketPeriodId = null;
        } else {
          _tmpTicketPeriodId = _cursor.getInt(_cursorIndexOfTicketPeriodId);
        }
        final Boolean _tmpIsFlex;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFlex)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
        }
        _tmpIsFlex = _tmp == null ? null : _tmp != 0;
        final Integer _tmpMultiModalSystemEnumId;
        if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
          _tmpMultiModalSystemEnumId = null;
        } else {
          _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfZones);
        }
        final List<String> _tmpZones;
        _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_1);
        _item = new TicketVariant(_tmpId,_tmpShortDescription,_tmpOnlinePrice,_tmpCategoryId,_tmpPriority,_tmpSystemDescription,_tmpTicketPeriodId,_tmpIsFlex,_tmpMultiModalSystemEnumId,_tmpZones);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getAllByCategory. The categoryId is bound once here, so each rerun filters by
  // the same category.
  @Override
  public LiveData<List<TicketVariant>> getAllByCategoryLiveData(final int categoryId) {
    final String _sql = "SELECT * from TicketVariant WHERE categoryId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // Any change to TicketVariant reruns this query, even if it touches rows of another category.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketVariant"}, false, new Callable<List<TicketVariant>>() {
      @Override
      public List<TicketVariant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfOnlinePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePrice");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final int _cursorIndexOfTicketPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodId");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          // Results are rebuilt into a new list on every run, so each emitted value is a separate
          // list.
          final List<TicketVariant> _result = new ArrayList<TicketVariant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketVariant _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final double _tmpOnlinePrice;
            _tmpOnlinePrice = _cursor.getDouble(_cursorIndexOfOnlinePrice);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            final Integer _tmpTicketPeriodId;
            if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
              _tmpTicketPeriodId = null;
            } else {
              _tmpTicketPeriodId = _cursor.getInt(_cursorIndexOfTicketPeriodId);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            _tmpIsFlex = _tmp == null ? null : _tmp != 0;
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfZones);
            }
            final List<String> _tmpZones;
            _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_1);
            _item = new TicketVariant(_tmpId,_tmpShortDescription,_tmpOnlinePrice,_tmpCategoryId,_tmpPriority,_tmpSystemDescription,_tmpTicketPeriodId,_tmpIsFlex,_tmpMultiModalSystemEnumId,_tmpZones);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the variant with the given id, or null when no row matches.
  @Override
  public TicketVariant getById(final int id) {
    final String _sql = "SELECT * from TicketVariant WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfOnlinePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePrice");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
      final int _cursorIndexOfTicketPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodId");
      final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
      final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final TicketVariant _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which leads to
      // the null return.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final double _tmpOnlinePrice;
        _tmpOnlinePrice = _cursor.getDouble(_cursorIndexOfOnlinePrice);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpSystemDescription;
        if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
          _tmpSystemDescription = null;
        } else {
          _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
        }
        final Integer _tmpTicketPeriodId;
        if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
          _tmpTicketPeriodId = null;
        } else {
          _tmpTicketPeriodId = _cursor.getInt(_cursorIndexOfTicketPeriodId);
        }
        final Boolean _tmpIsFlex;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFlex)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
        }
        _tmpIsFlex = _tmp == null ? null : _tmp != 0;
        final Integer _tmpMultiModalSystemEnumId;
        if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
          _tmpMultiModalSystemEnumId = null;
        } else {
          _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfZones);
        }
        final List<String> _tmpZones;
        _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_1);
        // Built from the same column reads as the list queries, so a single row and a listed row
        // map in the same way.
        _result = new TicketVariant(_tmpId,_tmpShortDescription,_tmpOnlinePrice,_tmpCategoryId,_tmpPriority,_tmpSystemDescription,_tmpTicketPeriodId,_tmpIsFlex,_tmpMultiModalSystemEnumId,_tmpZones);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of one variant by id. It emits null whenever the row is absent, including after the
  // row is deleted.
  @Override
  public LiveData<TicketVariant> getByIdLiveData(final int id) {
    final String _sql = "SELECT * from TicketVariant WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watching the whole TicketVariant table means a write to any variant reruns this lookup, not
    // only a write to this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketVariant"}, false, new Callable<TicketVariant>() {
      @Override
      public TicketVariant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfOnlinePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePrice");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final int _cursorIndexOfTicketPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodId");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final TicketVariant _result;
          // When no row matches, the callable returns null and the LiveData passes null on to its
          // observers.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final double _tmpOnlinePrice;
            _tmpOnlinePrice = _cursor.getDouble(_cursorIndexOfOnlinePrice);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            final Integer _tmpTicketPeriodId;
            if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
              _tmpTicketPeriodId = null;
            } else {
              _tmpTicketPeriodId = _cursor.getInt(_cursorIndexOfTicketPeriodId);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            _tmpIsFlex = _tmp == null ? null : _tmp != 0;
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfZones);
            }
            final List<String> _tmpZones;
            _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_1);
            _result = new TicketVariant(_tmpId,_tmpShortDescription,_tmpOnlinePrice,_tmpCategoryId,_tmpPriority,_tmpSystemDescription,_tmpTicketPeriodId,_tmpIsFlex,_tmpMultiModalSystemEnumId,_tmpZones);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one variant together with a set of TicketPeriod rows whose id equals its ticketPeriodId.
  // The cursor is walked twice: once to collect period keys and once to build the result. Returns
  // null when no variant has the id.
  @Override
  public TicketVariantWithTicketPeriod getByIdWithTicketPeriod(final int id) {
    final String _sql = "SELECT * from TicketVariant WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The true flag allows Room to copy the cursor, which suits this method because it reads the
    // rows twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfOnlinePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePrice");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
      final int _cursorIndexOfTicketPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodId");
      final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
      final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      // Maps each ticketPeriodId to the set that will hold its TicketPeriod rows. The first pass
      // fills it with empty sets, and the fetch helper fills those sets in place.
      final androidx.collection.LongSparseArray<HashSet<TicketPeriod>> _collectionTicketPeriod = new androidx.collection.LongSparseArray<HashSet<TicketPeriod>>();
      while (_cursor.moveToNext()) {
        // Rows with a NULL ticketPeriodId add no key, so they trigger no period lookup.
        if (!_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfTicketPeriodId);
          // Rows sharing a ticketPeriodId reuse one set, so each key is queried once and all those
          // rows see the same set.
          HashSet<TicketPeriod> _tmpRelation = _collectionTicketPeriod.get(_tmpKey_1);
          if (_tmpRelation == null) {
            _tmpRelation = new HashSet<TicketPeriod>();
            _collectionTicketPeriod.put(_tmpKey_1, _tmpRelation);
          }
        }
      }
      // Rewinds to before the first row, so the second pass reads rows that the first pass already
      // consumed.
      _cursor.moveToPosition(-1);
      // Queries TicketPeriod for every collected key and adds the matching rows to the sets in the
      // map; an empty map makes no query.
      __fetchRelationshipTicketPeriodAscomObtavoBasetramsAutogenDatabaseTableTicketPeriod(_collectionTicketPeriod);
      final TicketVariantWithTicketPeriod _result;
      if (_cursor.moveToFirst()) {
        final TicketVariant _tmpTicketVariant;
        // The variant is left null only if every column of the row is NULL; otherwise it is
        // rebuilt as in the other readers.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfOnlinePrice) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfSystemDescription) && _cursor.isNull(_cursorIndexOfTicketPeriodId) && _cursor.isNull(_cursorIndexOfIsFlex) && _cursor.isNull(_cursorIndexOfMultiModalSystemEnumId) && _cursor.isNull(_cursorIndexOfZones))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpShortDescription;
          if (_cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmpShortDescription = null;
          } else {
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
          }
          final double _tmpOnlinePrice;
          _tmpOnlinePrice = _cursor.getDouble(_cursorIndexOfOnlinePrice);
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          final int _tmpPriority;
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          final String _tmpSystemDescription;
          if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
            _tmpSystemDescription = null;
          } else {
            _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
          }
          final Integer _tmpTicketPeriodId;
          if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
            _tmpTicketPeriodId = null;
          } else {
            _tmpTicketPeriodId = _cursor.getInt(_cursorIndexOfTicketPeriodId);
          }
          final Boolean _tmpIsFlex;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsFlex)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
          }
          _tmpIsFlex = _tmp == null ? null : _tmp != 0;
          final Integer _tmpMultiModalSystemEnumId;
          if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
            _tmpMultiModalSystemEnumId = null;
          } else {
            _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfZones)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfZones);
          }
          final List<String> _tmpZones;
          _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_1);
          _tmpTicketVariant = new TicketVariant(_tmpId,_tmpShortDescription,_tmpOnlinePrice,_tmpCategoryId,_tmpPriority,_tmpSystemDescription,_tmpTicketPeriodId,_tmpIsFlex,_tmpMultiModalSystemEnumId,_tmpZones);
        } else {
          _tmpTicketVariant = null;
        }
        HashSet<TicketPeriod> _tmpTicketPeriod;
        final long _tmpKey;
        // A NULL ticketPeriodId gives key 0, but that key is never looked up, because the next
        // check skips the map for NULL.
        if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
          _tmpKey = 0L;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfTicketPeriodId);
        }
        // The period set defaults to a new empty set. It is replaced by the map's set only when
        // ticketPeriodId is present.
        HashSet<TicketPeriod> _tmpCollectionTicketPeriod = new HashSet<TicketPeriod>();
        if (!_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
          _tmpCollectionTicketPeriod = _collectionTicketPeriod.get(_tmpKey);
        }
        _tmpTicketPeriod = _tmpCollectionTicketPeriod;
        // Covers a key with no entry in the map. For example, ticketPeriodId 7 with a TicketPeriod
        // row 7 gives a set of one period, and ticketPeriodId 7 with no such row gives an empty
        // set.
        if (_tmpTicketPeriod == null) {
          _tmpTicketPeriod = new HashSet<TicketPeriod>();
        }
        // The relation object always has a non-null period set, though it may be empty.
        _result = new TicketVariantWithTicketPeriod(_tmpTicketVariant, _tmpTicketPeriod);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getByIdWithTicketPeriod, using the same two-pass cursor walk on every rerun.
  @Override
  public LiveData<TicketVariantWithTicketPeriod> getByIdWithTicketPeriodLiveData(final int id) {
    final String _sql = "SELECT * from TicketVariant WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Both TicketPeriod and TicketVariant are watched, so editing the attached period also
    // refreshes the result, not only editing the variant.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketPeriod","TicketVariant"}, false, new Callable<TicketVariantWithTicketPeriod>() {
      @Override
      public TicketVariantWithTicketPeriod call() throws Exception {
        // Each rerun opens a new cursor, which Room may copy, because the collect pass and the
        // build pass both read it.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfOnlinePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePrice");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final int _cursorIndexOfTicketPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodId");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          // A fresh key map is built on every run, so period sets from an earlier emission are
          // never reused or mutated.
          final androidx.collection.LongSparseArray<HashSet<TicketPeriod>> _collectionTicketPeriod = new androidx.collection.LongSparseArray<HashSet<TicketPeriod>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTicketPeriodId);
              HashSet<TicketPeriod> _tmpRelation = _collectionTicketPeriod.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new HashSet<TicketPeriod>();
                _collectionTicketPeriod.put(_tmpKey_1, _tmpRelation);
              }
            }
          }
          // Same rewind as in the blocking version; without it the build pass would find the
          // cursor already past the last row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipTicketPeriodAscomObtavoBasetramsAutogenDatabaseTableTicketPeriod(_collectionTicketPeriod);
          final TicketVariantWithTicketPeriod _result;
          if (_cursor.moveToFirst()) {
            final TicketVariant _tmpTicketVariant;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfOnlinePrice) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfSystemDescription) && _cursor.isNull(_cursorIndexOfTicketPeriodId) && _cursor.isNull(_cursorIndexOfIsFlex) && _cursor.isNull(_cursorIndexOfMultiModalSystemEnumId) && _cursor.isNull(_cursorIndexOfZones))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                _tmpShortDescription = null;
              } else {
                _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              }
              final double _tmpOnlinePrice;
              _tmpOnlinePrice = _cursor.getDouble(_cursorIndexOfOnlinePrice);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              final int _tmpPriority;
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              final String _tmpSystemDescription;
              if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
                _tmpSystemDescription = null;
              } else {
                _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
              }
              final Integer _tmpTicketPeriodId;
              if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
                _tmpTicketPeriodId = null;
              } else {
                _tmpTicketPeriodId = _cursor.getInt(_cursorIndexOfTicketPeriodId);
              }
              final Boolean _tmpIsFlex;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsFlex)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
              }
              _tmpIsFlex = _tmp == null ? null : _tmp != 0;
              final Integer _tmpMultiModalSystemEnumId;
              if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
                _tmpMultiModalSystemEnumId = null;
              } else {
                _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfZones)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfZones);
              }
              final List<String> _tmpZones;
              _tmpZones = StringListTypeConverter.INSTANCE.toStringList(_tmp_1);
              _tmpTicketVariant = new TicketVariant(_tmpId,_tmpShortDescription,_tmpOnlinePrice,_tmpCategoryId,_tmpPriority,_tmpSystemDescription,_tmpTicketPeriodId,_tmpIsFlex,_tmpMultiModalSystemEnumId,_tmpZones);
            } else {
              _tmpTicketVariant = null;
            }
            HashSet<TicketPeriod> _tmpTicketPeriod;
            final long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
              _tmpKey = 0L;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfTicketPeriodId);
            }
            // Same selection of the period set as in the blocking version: the map's set when
            // ticketPeriodId is present, else an empty set.
            HashSet<TicketPeriod> _tmpCollectionTicketPeriod = new HashSet<TicketPeriod>();
            if (!_cursor.isNull(_cursorIndexOfTicketPeriodId)) {
              _tmpCollectionTicketPeriod = _collectionTicketPeriod.get(_tmpKey);
            }
            _tmpTicketPeriod = _tmpCollectionTicketPeriod;
            if (_tmpTicketPeriod == null) {
              _tmpTicketPeriod = new HashSet<TicketPeriod>();
            }
            _result = new TicketVariantWithTicketPeriod(_tmpTicketVariant, _tmpTicketPeriod);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every variant whose id is in the list, in one transaction. For example, [3, 5]
  // compiles DELETE from TicketVariant WHERE id IN (?,?), binding 3 and 5.
  @Override
  public void deleteById(final List<Integer> obj) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from TicketVariant WHERE id IN (");
    // One placeholder is written per list element, so the SQL text, and the compiled statement,
    // differ with the list's size.
    final int _inputSize = obj.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled new on each call, because its placeholder count depends on the
    // argument.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : obj) {
      // A null element is bound as NULL; in SQL, NULL equals no id, so that element deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction begins; only the delete itself is run inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, so no type converter has to be supplied at runtime; StringListTypeConverter is reached
  // through its static INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the HashSets held as values in the given map with TicketPeriod rows whose id equals each
  // key. It adds to the passed sets in place and returns nothing, so callers read the results from
  // the same map.
  private void __fetchRelationshipTicketPeriodAscomObtavoBasetramsAutogenDatabaseTableTicketPeriod(
      final LongSparseArray<HashSet<TicketPeriod>> _map) {
    // An empty map means no variant had a ticketPeriodId, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except relation is bounded by variable

    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys beyond the bind limit are split into chunks of at most MAX_BIND_PARAMETER_CNT keys
      // each. The chunk maps share the original HashSet values, so filling a chunk fills the
      // caller's sets.
      LongSparseArray<HashSet<TicketPeriod>> _tmpInnerMap = new LongSparseArray<HashSet<TicketPeriod>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and a new map is started. With a limit N and 2N+5 keys,
        // this gives chunks of N, N and 5.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTicketPeriodAscomObtavoBasetramsAutogenDatabaseTableTicketPeriod(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<TicketPeriod>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; it is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipTicketPeriodAscomObtavoBasetramsAutogenDatabaseTableTicketPeriod(_tmpInnerMap);
      }
      // Returns so the full-size map is never bound as one query over the limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly, so their positions are fixed at 0 to 3, and the reads
    // below use those constant indices.
    _stringBuilder.append("SELECT `id`,`inDays`,`ticketPeriodLength`,`systemDescription` FROM `TicketPeriod` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, matching the placeholders just appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own index order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex = index of column containing the key value (e.g. ticketPeriodId)
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the key column is missing, the method returns and every set stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // _cursorIndexOfId and others = indices of the columns containing the 'Many' object
      final int _cursorIndexOfId = 0;
      // These indices follow the SELECT list order; changing that column list means changing these
      // constants too.
      final int _cursorIndexOfInDays = 1;
      final int _cursorIndexOfTicketPeriodLength = 2;
      final int _cursorIndexOfSystemDescription = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose id was requested are added; the check also guards against a key absent
          // from this map.
          final HashSet<TicketPeriod> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TicketPeriod _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpInDays;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInDays);
            // inDays is read as a primitive int, and 0 gives false while any other value gives
            // true.
            _tmpInDays = _tmp != 0;
            final int _tmpTicketPeriodLength;
            _tmpTicketPeriodLength = _cursor.getInt(_cursorIndexOfTicketPeriodLength);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            _item_1 = new TicketPeriod(_tmpId,_tmpInDays,_tmpTicketPeriodLength,_tmpSystemDescription);
            // The period is added to the shared set, which every variant row with this
            // ticketPeriodId sees. Being a HashSet, it merges periods that are equal by
            // TicketPeriod's equals.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when building a TicketPeriod throws, so the chunked calls above
      // do not leave cursors open.
      _cursor.close();
    }
  }
}
