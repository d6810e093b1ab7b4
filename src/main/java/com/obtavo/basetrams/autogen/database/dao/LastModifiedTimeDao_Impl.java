/*
 * Implements the LastModifiedTimeDao operations against a Room database whose rows hold a class
 * name and a time string. The constructor builds three statement adapters once around the shared
 * database, for insert, delete and update. Each write method runs its adapter inside its own
 * transaction, so a batch commits whole or not at all. Reads take a pooled query, walk the cursor
 * into LastModifiedTime objects or a single string, and close the cursor and release the query in
 * a finally block. The bulk delete builds its IN list at call time from the argument count.
 */
package com.obtavo.basetrams.autogen.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtavo.basetrams.autogen.database.table.LastModifiedTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastModifiedTimeDao_Impl extends LastModifiedTimeDao {
  // Shared database handle; every method asserts on it and opens its transactions or queries
  // through it.
  private final RoomDatabase __db;

  // Writes both columns with INSERT OR REPLACE, so an entity that clashes on a unique key
  // overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<LastModifiedTime> __insertionAdapterOfLastModifiedTime;

  // Removes the row matched by the entity's className; the entity's time is ignored.
  private final EntityDeletionOrUpdateAdapter<LastModifiedTime> __deletionAdapterOfLastModifiedTime;

  // Rewrites className and time of the row whose className equals the entity's.
  private final EntityDeletionOrUpdateAdapter<LastModifiedTime> __updateAdapterOfLastModifiedTime;

  public LastModifiedTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastModifiedTime = new EntityInsertionAdapter<LastModifiedTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LastModifiedTime` (`className`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, @NonNull LastModifiedTime value) {
        // A null getter binds SQL NULL rather than being skipped, which keeps parameters 1 and 2
        // aligned with the column list.
        if (value.getClassName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassName());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
      }
    };
    this.__deletionAdapterOfLastModifiedTime = new EntityDeletionOrUpdateAdapter<LastModifiedTime>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LastModifiedTime` WHERE `className` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, @NonNull LastModifiedTime value) {
        // A null className binds NULL, and since className = NULL is never true in SQL, such an
        // entity deletes nothing.
        if (value.getClassName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassName());
        }
      }
    };
    this.__updateAdapterOfLastModifiedTime = new EntityDeletionOrUpdateAdapter<LastModifiedTime>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LastModifiedTime` SET `className` = ?,`time` = ? WHERE `className` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, @NonNull LastModifiedTime value) {
        if (value.getClassName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassName());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        // Parameter 3 is the WHERE key and reuses the className bound at position 1, so the key
        // column is set to its current value and in effect only time changes; a null className
        // updates no row.
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
      }
    };
  }

  // Asserts it is not inside a suspending transaction, then runs the adapter in a transaction;
  // setTransactionSuccessful is reached only if the insert returns normally, so an exception makes
  // endTransaction roll back. Every other write method follows the same pattern.
  @Override
  public void insert(final LastModifiedTime entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastModifiedTime.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All entities share one transaction, so if the third of five inserts throws, none of the five
  // stay written.
  @Override
  public void insert(final LastModifiedTime... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastModifiedTime.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends LastModifiedTime> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastModifiedTime.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the entity's className; see the deletion adapter for what a null key does.
  @Override
  public void delete(final LastModifiedTime entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLastModifiedTime.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity runs one delete, all inside a single transaction.
  @Override
  public void delete(final LastModifiedTime... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLastModifiedTime.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends LastModifiedTime> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLastModifiedTime.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates by className; an entity with no matching row changes nothing and raises no error.
  @Override
  public void update(final LastModifiedTime entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLastModifiedTime.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LastModifiedTime... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLastModifiedTime.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends LastModifiedTime> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLastModifiedTime.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row into a new list; an empty table gives an empty list, not null.
  @Override
  public List<LastModifiedTime> getAll() {
    final String _sql = "SELECT * from LastModifiedTime";
    // Acquires a pooled query with zero bound arguments; it must be paired with release, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of yielding -1.
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized to the row count so the list does not regrow while rows are added.
      final List<LastModifiedTime> _result = new ArrayList<LastModifiedTime>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LastModifiedTime _item;
        final String _tmpClassName;
        // A NULL column becomes a null field, not an empty string.
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item = new LastModifiedTime(_tmpClassName,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so the cursor is closed and the pooled
      // query returned either way.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the time of the first row whose className equals classType, or null both when no row
  // matches and when that row's time is NULL, so callers cannot tell these cases apart. A null
  // classType binds NULL and so matches no row.
  @Override
  public String get(final String classType) {
    final String _sql = "SELECT time from LastModifiedTime WHERE className = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; column 0 is time, the only selected column.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose className appears in classNames, using one statement.
  @Override
  public void deleteAllByClassName(final String... classNames) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder count follows the argument count: three names build "... WHERE className IN
    // (?,?,?)" and are bound to positions 1, 2 and 3.
    _stringBuilder.append("DELETE FROM LastModifiedTime WHERE className IN (");
    final int _inputSize = classNames.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound outside the transaction; only the execution is wrapped,
    // so the delete commits or rolls back as one unit.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : classNames) {
      // A null element binds NULL, which never matches in an IN list.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Both columns are plain strings, so no type converters are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
