/*
 * Stores and reads TravelIntent rows through the RoomDatabase passed to the constructor: an
 * integer id, boarding and alighting station ids as nullable text, an integer timeSlotId and a
 * nullable datetime string. The constructor prepares an insert-or-replace adapter, delete-by-id
 * and update-by-id adapters and a shared delete-all statement. Each write method runs one of them
 * inside its own transaction, so multi-row calls are all-or-nothing. Reads map each cursor row to
 * a TravelIntent column by column. The LiveData reads keep their pooled query bound and rerun it
 * whenever the TravelIntent table changes, and deleteById compiles fresh SQL sized to the id list
 * on each call.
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

import com.obtavo.basetrams.autogen.database.table.TravelIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract TravelIntentDao; the four helpers built in the constructor are shared by
 * every call on this instance.
 */
@SuppressWarnings("unchecked")
public final class TravelIntentDao_Impl extends TravelIntentDao {
  /**
   * Database that supplies transactions, compiled statements and the invalidation tracker behind
   * the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes all five columns; an existing id is replaced, so inserting is also how a whole row is
   * overwritten.
   */
  private final EntityInsertionAdapter<TravelIntent> __insertionAdapterOfTravelIntent;

  /**
   * Uses only the id of the passed object; the station, slot and datetime fields do not affect
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<TravelIntent> __deletionAdapterOfTravelIntent;

  /**
   * Rewrites all five columns of the row with the same id, keeping the id itself unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<TravelIntent> __updateAdapterOfTravelIntent;

  /**
   * Shared DELETE without a WHERE clause, reused through acquire and release by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TravelIntentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTravelIntent = new EntityInsertionAdapter<TravelIntent>(__db) {
      @Override
      public String createQuery() {
        // Example: with row 7 stored, inserting TravelIntent(7, "S1", "S2", 3, null) removes the
        // old row 7 and stores the new values, leaving datetime NULL.
        return "INSERT OR REPLACE INTO `TravelIntent` (`id`,`boardStationId`,`alightStationId`,`timeSlotId`,`datetime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravelIntent value) {
        // Positions follow the column order in the INSERT text: 1 id, 2 boardStationId, 3
        // alightStationId, 4 timeSlotId, 5 datetime; changing either side requires keeping them
        // matched.
        stmt.bindLong(1, value.getId());
        // Each String column is null-checked because bindString cannot take null; a null field is
        // stored as SQL NULL.
        if (value.getBoardStationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBoardStationId());
        }
        if (value.getAlightStationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlightStationId());
        }
        // timeSlotId is bound straight with bindLong and has no null branch, unlike the three
        // String columns.
        stmt.bindLong(4, value.getTimeSlotId());
        // datetime is stored as text exactly as the getter returns it; nothing here parses or
        // formats it.
        if (value.getDatetime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDatetime());
        }
      }
    };
    this.__deletionAdapterOfTravelIntent = new EntityDeletionOrUpdateAdapter<TravelIntent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TravelIntent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravelIntent value) {
        // The single placeholder is the id, so deleting an object whose id has no row changes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTravelIntent = new EntityDeletionOrUpdateAdapter<TravelIntent>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: five SET values plus the id again for WHERE, so the row keeps its id
        // and every other column is overwritten.
        return "UPDATE OR REPLACE `TravelIntent` SET `id` = ?,`boardStationId` = ?,`alightStationId` = ?,`timeSlotId` = ?,`datetime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravelIntent value) {
        // Positions 1 to 5 match the SET list in order, the same layout the insert adapter uses.
        stmt.bindLong(1, value.getId());
        if (value.getBoardStationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBoardStationId());
        }
        if (value.getAlightStationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlightStationId());
        }
        stmt.bindLong(4, value.getTimeSlotId());
        if (value.getDatetime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDatetime());
        }
        // Position 6 is the WHERE id; TravelIntent(7, "S1", "S2", 3, "d") runs as SET id = 7, ...,
        // datetime = 'd' WHERE id = 7, touching only row 7.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TravelIntent";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TravelIntent obj) {
    // Throws if called from a suspending transaction's context, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTravelIntent.insert(obj);
      // Commits only if insert returned normally; on an exception this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TravelIntent... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside this one transaction, so three intents where the third
      // fails leave none of the three stored.
      __insertionAdapterOfTravelIntent.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends TravelIntent> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as the array form, walking the list in its iteration order.
      __insertionAdapterOfTravelIntent.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TravelIntent obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE once; a missing row is not an error.
      __deletionAdapterOfTravelIntent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TravelIntent... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the DELETE once per element under this transaction, so a failure
      // undoes the earlier deletes from this call.
      __deletionAdapterOfTravelIntent.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TravelIntent> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTravelIntent.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TravelIntent obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects only the row with the object's id; if none exists, nothing is inserted in its
      // place.
      __updateAdapterOfTravelIntent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TravelIntent... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per element, all committed together or rolled back together.
      __updateAdapterOfTravelIntent.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends TravelIntent> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTravelIntent.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every TravelIntent row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public TravelIntent getById(final int id) {
    final String _sql = "SELECT * from TravelIntent WHERE id = ?";
    // Pooled query with room for one argument; released in the finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All five column positions are looked up once by name; a missing column throws instead of
      // mixing up fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBoardStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardStationId");
      final int _cursorIndexOfAlightStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "alightStationId");
      final int _cursorIndexOfTimeSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlotId");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final TravelIntent _result;
      // Only the first matching row is mapped; no match makes moveToFirst false and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBoardStationId;
        // Each text column is checked with isNull first so that SQL NULL becomes Java null instead
        // of being read as a string.
        if (_cursor.isNull(_cursorIndexOfBoardStationId)) {
          _tmpBoardStationId = null;
        } else {
          _tmpBoardStationId = _cursor.getString(_cursorIndexOfBoardStationId);
        }
        final String _tmpAlightStationId;
        if (_cursor.isNull(_cursorIndexOfAlightStationId)) {
          _tmpAlightStationId = null;
        } else {
          _tmpAlightStationId = _cursor.getString(_cursorIndexOfAlightStationId);
        }
        final int _tmpTimeSlotId;
        // timeSlotId is read with getInt and has no null check, unlike the text columns.
        _tmpTimeSlotId = _cursor.getInt(_cursorIndexOfTimeSlotId);
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        // Arguments follow the column order: id, boarding station, alighting station, time slot,
        // datetime.
        _result = new TravelIntent(_tmpId,_tmpBoardStationId,_tmpAlightStationId,_tmpTimeSlotId,_tmpDatetime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<TravelIntent> getByIdLiveData(final int id) {
    final String _sql = "SELECT * from TravelIntent WHERE id = ?";
    // Kept bound for the lifetime of the LiveData, because call() reruns this same query on every
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watching the TravelIntent table makes any write to it through this database rerun call() and
    // deliver the new row or null; false means no wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TravelIntent"}, false, new Callable<TravelIntent>() {
      @Override
      public TravelIntent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBoardStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardStationId");
          final int _cursorIndexOfAlightStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "alightStationId");
          final int _cursorIndexOfTimeSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlotId");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final TravelIntent _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBoardStationId;
            if (_cursor.isNull(_cursorIndexOfBoardStationId)) {
              _tmpBoardStationId = null;
            } else {
              _tmpBoardStationId = _cursor.getString(_cursorIndexOfBoardStationId);
            }
            final String _tmpAlightStationId;
            if (_cursor.isNull(_cursorIndexOfAlightStationId)) {
              _tmpAlightStationId = null;
            } else {
              _tmpAlightStationId = _cursor.getString(_cursorIndexOfAlightStationId);
            }
            final int _tmpTimeSlotId;
            _tmpTimeSlotId = _cursor.getInt(_cursorIndexOfTimeSlotId);
            final String _tmpDatetime;
            if (_cursor.isNull(_cursorIndexOfDatetime)) {
              _tmpDatetime = null;
            } else {
              _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            }
            _result = new TravelIntent(_tmpId,_tmpBoardStationId,_tmpAlightStationId,_tmpTimeSlotId,_tmpDatetime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this Callable,
      // since call() may still run until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TravelIntent> getAll() {
    final String _sql = "SELECT * from TravelIntent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBoardStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardStationId");
      final int _cursorIndexOfAlightStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "alightStationId");
      final int _cursorIndexOfTimeSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlotId");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<TravelIntent> _result = new ArrayList<TravelIntent>(_cursor.getCount());
      // Starts before the first row, so each row is mapped exactly once in cursor order.
      while (_cursor.moveToNext()) {
        final TravelIntent _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBoardStationId;
        if (_cursor.isNull(_cursorIndexOfBoardStationId)) {
          _tmpBoardStationId = null;
        } else {
          _tmpBoardStationId = _cursor.getString(_cursorIndexOfBoardStationId);
        }
        final String _tmpAlightStationId;
        if (_cursor.isNull(_cursorIndexOfAlightStationId)) {
          _tmpAlightStationId = null;
        } else {
          _tmpAlightStationId = _cursor.getString(_cursorIndexOfAlightStationId);
        }
        final int _tmpTimeSlotId;
        _tmpTimeSlotId = _cursor.getInt(_cursorIndexOfTimeSlotId);
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        _item = new TravelIntent(_tmpId,_tmpBoardStationId,_tmpAlightStationId,_tmpTimeSlotId,_tmpDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TravelIntent>> getAllLiveData() {
    final String _sql = "SELECT * from TravelIntent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same table watch as getByIdLiveData: any change to TravelIntent reruns the full SELECT and
    // emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TravelIntent"}, false, new Callable<List<TravelIntent>>() {
      @Override
      public List<TravelIntent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBoardStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardStationId");
          final int _cursorIndexOfAlightStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "alightStationId");
          final int _cursorIndexOfTimeSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlotId");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final List<TravelIntent> _result = new ArrayList<TravelIntent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TravelIntent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBoardStationId;
            if (_cursor.isNull(_cursorIndexOfBoardStationId)) {
              _tmpBoardStationId = null;
            } else {
              _tmpBoardStationId = _cursor.getString(_cursorIndexOfBoardStationId);
            }
            final String _tmpAlightStationId;
            if (_cursor.isNull(_cursorIndexOfAlightStationId)) {
              _tmpAlightStationId = null;
            } else {
              _tmpAlightStationId = _cursor.getString(_cursorIndexOfAlightStationId);
            }
            final int _tmpTimeSlotId;
            _tmpTimeSlotId = _cursor.getInt(_cursorIndexOfTimeSlotId);
            final String _tmpDatetime;
            if (_cursor.isNull(_cursorIndexOfDatetime)) {
              _tmpDatetime = null;
            } else {
              _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            }
            _item = new TravelIntent(_tmpId,_tmpBoardStationId,_tmpAlightStationId,_tmpTimeSlotId,_tmpDatetime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the garbage collector finalizes the Callable, after the
      // LiveData stops using it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteById(final List<Integer> obj) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from TravelIntent WHERE id IN (");
    final int _inputSize = obj.size();
    // One placeholder per element, so ids [1, 4] give DELETE from TravelIntent WHERE id IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the SQL length depends on the list, so no shared statement fits.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bound from position 1 in list order; a null element becomes SQL NULL, which matches no id.
    for (Integer _item : obj) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution is inside the transaction; building and binding happen before it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every column maps to an int or a String, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
