/*
 * Stores and reads TimeSlot rows, each an integer id and a nullable name, through the RoomDatabase
 * passed to the constructor. The constructor builds four SQL helpers once: an insert-or-replace
 * adapter, delete-by-id and update-by-id adapters, and a shared delete-all statement. Each write
 * method wraps one of them in its own transaction, so a batch either commits whole or rolls back.
 * Reads take a pooled query, map each cursor row to a TimeSlot and release the query. The LiveData
 * reads keep their query and rerun it whenever the TimeSlot table changes, and deleteById builds
 * its IN list per call because the id count varies.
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

import com.obtavo.basetrams.autogen.database.table.TimeSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract TimeSlotDao; all of its statements come from the helpers created once in
 * the constructor and reused by every call.
 */
@SuppressWarnings("unchecked")
public final class TimeSlotDao_Impl extends TimeSlotDao {
  /**
   * Database every statement runs against; it also owns the transactions and the invalidation
   * tracker the LiveData queries rely on.
   */
  private final RoomDatabase __db;

  /**
   * Binds id at position 1 and name at position 2; because of OR REPLACE, inserting an id that
   * already exists replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<TimeSlot> __insertionAdapterOfTimeSlot;

  /**
   * Matches rows by primary key only, so the name held by the passed object plays no part in which
   * row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<TimeSlot> __deletionAdapterOfTimeSlot;

  private final EntityDeletionOrUpdateAdapter<TimeSlot> __updateAdapterOfTimeSlot;

  /**
   * One compiled DELETE, taken with acquire and handed back with release, so repeated deleteAll
   * calls reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TimeSlotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeSlot = new EntityInsertionAdapter<TimeSlot>(__db) {
      @Override
      public String createQuery() {
        // Example: with row (3, "A") stored, inserting TimeSlot(3, "B") leaves the single row (3,
        // "B").
        return "INSERT OR REPLACE INTO `TimeSlot` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeSlot value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, because bindString cannot take a null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfTimeSlot = new EntityDeletionOrUpdateAdapter<TimeSlot>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TimeSlot` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeSlot value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTimeSlot = new EntityDeletionOrUpdateAdapter<TimeSlot>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, at position 1 to set it and at position 3 to find the row, so it
        // never changes; TimeSlot(4, "X") runs as SET id = 4, name = 'X' WHERE id = 4, and if no
        // row has id 4 nothing is written.
        return "UPDATE OR REPLACE `TimeSlot` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeSlot value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TimeSlot";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TimeSlot obj) {
    // Throws if called from a suspending transaction's context, so this blocking transaction is
    // never opened there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeSlot.insert(obj);
      // Marking success before endTransaction makes it commit; if insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TimeSlot... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn inside the one transaction, so a failure on any
      // element undoes every earlier insert from this call.
      __insertionAdapterOfTimeSlot.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends TimeSlot> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeSlot.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TimeSlot obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE once; an id with no row deletes nothing and
      // raises no error.
      __deletionAdapterOfTimeSlot.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TimeSlot... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element, all under this single transaction.
      __deletionAdapterOfTimeSlot.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TimeSlot> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTimeSlot.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TimeSlot obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTimeSlot.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TimeSlot... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTimeSlot.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends TimeSlot> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTimeSlot.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back for reuse even when the delete throws.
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

  @Override
  public TimeSlot getById(final int id) {
    final String _sql = "SELECT * from TimeSlot WHERE id = ?";
    // Pooled query sized for one argument; the finally below releases it only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws here instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final TimeSlot _result;
      // Only the first row is read; with no match moveToFirst is false and the method returns
      // null, so getById(99) with no row 99 gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // isNull is checked first so that a NULL name comes back as Java null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new TimeSlot(_tmpId,_tmpName);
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
  public LiveData<TimeSlot> getByIdLiveData(final int id) {
    final String _sql = "SELECT * from TimeSlot WHERE id = ?";
    // Not released in this method: the Callable below reuses the bound id every time the LiveData
    // recomputes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observing the TimeSlot table means any write to it through this database reruns call() and
    // emits a fresh result; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TimeSlot"}, false, new Callable<TimeSlot>() {
      @Override
      public TimeSlot call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final TimeSlot _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new TimeSlot(_tmpId,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back only when the garbage collector finalizes this Callable,
      // after the LiveData that holds it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TimeSlot> getAll() {
    final String _sql = "SELECT * from TimeSlot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<TimeSlot> _result = new ArrayList<TimeSlot>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once in
      // cursor order.
      while (_cursor.moveToNext()) {
        final TimeSlot _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new TimeSlot(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TimeSlot>> getAllLiveData() {
    final String _sql = "SELECT * from TimeSlot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TimeSlot"}, false, new Callable<List<TimeSlot>>() {
      @Override
      public List<TimeSlot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<TimeSlot> _result = new ArrayList<TimeSlot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TimeSlot _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new TimeSlot(_tmpId,_tmpName);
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

  @Override
  public void deleteById(final List<Integer> obj) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from TimeSlot WHERE id IN (");
    final int _inputSize = obj.size();
    // One placeholder per list element, so ids [2, 5, 9] produce DELETE from TimeSlot WHERE id IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the SQL text changes with the list length, which rules out a
    // shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound from position 1 in list order; a null element is bound as SQL NULL,
    // which equals no id.
    for (Integer _item : obj) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; building and binding the statement happen
    // before it.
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
