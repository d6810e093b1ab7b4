/*
 * Stores TicketPeriod records in an SQLite table through Room and reads them back as lists or
 * LiveData. The constructor builds the insert, delete, update and delete-all statements once and
 * keeps them in fields. Each write method runs inside a database transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads run a SELECT and map each
 * cursor row into a TicketPeriod by column name. The LiveData variants give the same query to the
 * invalidation tracker, so it re-runs after the TicketPeriod table changes. The boolean inDays is
 * stored as the integer 1 or 0, and systemDescription as nullable text.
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

import com.obtavo.basetrams.autogen.database.table.TicketPeriod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TicketPeriodDao on top of one RoomDatabase. All adapters and statements share that
 * database and its transactions.
 */
@SuppressWarnings("unchecked")
public final class TicketPeriodDao_Impl extends TicketPeriodDao {
  /**
   * Every adapter, statement and transaction in this class is bound to this database, so they all
   * act on the same connection pool and invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose id already exists replaces that row
   * instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<TicketPeriod> __insertionAdapterOfTicketPeriod;

  /**
   * Deletes by id only, so the other fields of the passed entity have no effect on which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<TicketPeriod> __deletionAdapterOfTicketPeriod;

  private final EntityDeletionOrUpdateAdapter<TicketPeriod> __updateAdapterOfTicketPeriod;

  /**
   * A single statement reused across calls: deleteAll must acquire it and release it again after
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TicketPeriodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketPeriod = new EntityInsertionAdapter<TicketPeriod>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TicketPeriod` (`id`,`inDays`,`ticketPeriodLength`,`systemDescription`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketPeriod value) {
        // The bind indices follow the column order in the INSERT text, with id at 1 through
        // systemDescription at 4, so the two must change together.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0; the readers below
        // turn any nonzero value back into true.
        _tmp = value.getInDays() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getTicketPeriodLength());
        // A null description is bound as SQL NULL, because bindString is only given non-null
        // values here.
        if (value.getSystemDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSystemDescription());
        }
      }
    };
    this.__deletionAdapterOfTicketPeriod = new EntityDeletionOrUpdateAdapter<TicketPeriod>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TicketPeriod` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketPeriod value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTicketPeriod = new EntityDeletionOrUpdateAdapter<TicketPeriod>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once as the value to set and once in the WHERE clause. OR REPLACE
        // resolves a uniqueness conflict by replacing the clashing row.
        return "UPDATE OR REPLACE `TicketPeriod` SET `id` = ?,`inDays` = ?,`ticketPeriodLength` = ?,`systemDescription` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketPeriod value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getInDays() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getTicketPeriodLength());
        if (value.getSystemDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSystemDescription());
        }
        // Parameter 5 fills the WHERE clause with the same getId value as parameter 1, so an
        // update never changes a row's id. An entity with no matching row updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM TicketPeriod";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TicketPeriod entity) {
    // Guards against running this blocking call while a suspending transaction is active on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketPeriod.insert(entity);
      // Reached only if the adapter did not throw. Otherwise endTransaction in the finally block
      // ends the transaction without committing, and nothing is written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TicketPeriod... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so a failure on a later element also undoes
      // the earlier ones.
      __insertionAdapterOfTicketPeriod.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends TicketPeriod> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketPeriod.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TicketPeriod entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so deleting an entity that has no row is not
      // reported as an error.
      __deletionAdapterOfTicketPeriod.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TicketPeriod... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per element inside the single surrounding transaction, so the batch
      // commits or fails as a whole.
      __deletionAdapterOfTicketPeriod.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TicketPeriod> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketPeriod.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TicketPeriod entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id has no row changes nothing, and that is not reported.
      __updateAdapterOfTicketPeriod.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TicketPeriod... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketPeriod.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends TicketPeriod> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketPeriod.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block, so it returns for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TicketPeriod> getAll() {
    final String _sql = "SELECT * from TicketPeriod";
    // Zero means the query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, and the column order produced by SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inDays");
      final int _cursorIndexOfTicketPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodLength");
      final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
      // Sized to the row count up front, so adding rows does not resize the list.
      final List<TicketPeriod> _result = new ArrayList<TicketPeriod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketPeriod _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpInDays;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInDays);
        // Any nonzero stored value becomes true, for example 2 reads as true and 0 as false.
        _tmpInDays = _tmp != 0;
        final int _tmpTicketPeriodLength;
        _tmpTicketPeriodLength = _cursor.getInt(_cursorIndexOfTicketPeriodLength);
        final String _tmpSystemDescription;
        // A NULL description is read back as Java null.
        if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
          _tmpSystemDescription = null;
        } else {
          _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
        }
        _item = new TicketPeriod(_tmpId,_tmpInDays,_tmpTicketPeriodLength,_tmpSystemDescription);
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed first, then the query object is released back to its pool, even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TicketPeriod>> getAllLiveData() {
    final String _sql = "SELECT * from TicketPeriod";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the TicketPeriod table is observed, and the false flag means the query runs outside a
    // transaction. The callable re-runs the same bound statement after each change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketPeriod"}, false, new Callable<List<TicketPeriod>>() {
      @Override
      public List<TicketPeriod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inDays");
          final int _cursorIndexOfTicketPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodLength");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final List<TicketPeriod> _result = new ArrayList<TicketPeriod>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketPeriod _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpInDays;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInDays);
            _tmpInDays = _tmp != 0;
            final int _tmpTicketPeriodLength;
            _tmpTicketPeriodLength = _cursor.getInt(_cursorIndexOfTicketPeriodLength);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            _item = new TicketPeriod(_tmpId,_tmpInDays,_tmpTicketPeriodLength,_tmpSystemDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here: the statement must survive for the next re-run of
          // call.
          _cursor.close();
        }
      }

      // The statement cannot be released inside call because every re-run reuses it, so it is
      // released when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TicketPeriod> getById(final int id) {
    final String _sql = "SELECT * from TicketPeriod WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indices are 1-based, so the only placeholder is index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inDays");
      final int _cursorIndexOfTicketPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodLength");
      final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
      final List<TicketPeriod> _result = new ArrayList<TicketPeriod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketPeriod _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpInDays;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInDays);
        _tmpInDays = _tmp != 0;
        final int _tmpTicketPeriodLength;
        _tmpTicketPeriodLength = _cursor.getInt(_cursorIndexOfTicketPeriodLength);
        final String _tmpSystemDescription;
        if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
          _tmpSystemDescription = null;
        } else {
          _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
        }
        _item = new TicketPeriod(_tmpId,_tmpInDays,_tmpTicketPeriodLength,_tmpSystemDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TicketPeriod>> getByIdLiveData(final int id) {
    final String _sql = "SELECT * from TicketPeriod WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created, so every later re-run of the query
    // filters on that same id.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketPeriod"}, false, new Callable<List<TicketPeriod>>() {
      @Override
      public List<TicketPeriod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inDays");
          final int _cursorIndexOfTicketPeriodLength = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketPeriodLength");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final List<TicketPeriod> _result = new ArrayList<TicketPeriod>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketPeriod _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpInDays;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInDays);
            _tmpInDays = _tmp != 0;
            final int _tmpTicketPeriodLength;
            _tmpTicketPeriodLength = _cursor.getInt(_cursorIndexOfTicketPeriodLength);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            _item = new TicketPeriod(_tmpId,_tmpInDays,_tmpTicketPeriodLength,_tmpSystemDescription);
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
  public void deleteById(final List<Integer> id) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per element, for example a list of size 3 gives "IN
    // (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from TicketPeriod WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call instead of using a shared statement, because the SQL text
    // depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : id) {
      // A null element is bound as SQL NULL. "id = NULL" never matches in SQL, so null entries
      // delete nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Advances in step with the placeholders, starting at 1, so element k fills placeholder k+1.
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // All matching rows are removed by one statement inside a transaction, and the count removed
      // is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty list, because every column maps directly to an int, boolean or String and needs no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
