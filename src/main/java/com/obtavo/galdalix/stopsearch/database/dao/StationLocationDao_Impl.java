/*
 * Runs the journey point queries against the Room database with explicit SQL, cursors and
 * transactions. Writes bind every column of a point, storing the stop flag as 1 or 0 and the zone
 * list as a string from its converter; reads map rows back through one static row converter that
 * the search history DAO also calls. The observable queries bind their argument once, re-run a
 * shared list reader whenever the JourneyPoint table changes, and release their query when the
 * callable is finalized.
 */
package com.obtavo.galdalix.stopsearch.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint;
import com.obtavo.galdalix.stopsearch.database.typeconverter.IntegerListTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StationLocationDao_Impl extends StationLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JourneyPoint> __insertionAdapterOfJourneyPoint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StationLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJourneyPoint = new EntityInsertionAdapter<JourneyPoint>(__db) {
      @Override
      public String createQuery() {
        // Binds follow this column order, indexes 1 to 8.
        return "INSERT OR REPLACE INTO `JourneyPoint` (`id`,`position`,`name`,`description`,`isStop`,`lat`,`lon`,`zones`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyPoint value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getPosition());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The boolean is stored as 1 or 0, which is what the isStop = 1 filters in the queries
        // match.
        final int _tmp = value.isStop() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        // Zones are stored as one string column; a null from the converter is stored as SQL NULL.
        final String _tmp_1 = IntegerListTypeConverter.INSTANCE.fromIntegerList(value.getZones());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM JourneyPoint";
        return _query;
      }
    };
  }

  @Override
  public void insert(final JourneyPoint journeyPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single insert also runs in its own transaction, rolled back by endTransaction if it
      // throws.
      __insertionAdapterOfJourneyPoint.insert(journeyPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<JourneyPoint> journeyPoints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All points go in one transaction, so if any row fails the whole list is rolled back.
    try {
      __insertionAdapterOfJourneyPoint.insert(journeyPoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before and released after the transaction, so the shared statement goes back to the
    // pool even when the delete throws.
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
  public LiveData<List<JourneyPoint>> search(final String query) {
    final String _sql = "SELECT * FROM JourneyPoint WHERE isStop = 1 AND name LIKE ? ORDER BY position";
    // The pattern is bound once here; every re-run of the LiveData query reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Only JourneyPoint is watched, and false means the read runs without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"JourneyPoint"}, false, new Callable<List<JourneyPoint>>() {
      @Override
      public List<JourneyPoint> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage collected, the only point where this reused query
        // returns to the pool.
        _statement.release();
      }
    });
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM JourneyPoint WHERE isStop = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 fallback covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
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

  @Override
  public LiveData<JourneyPoint> getByIdLiveData(final String id) {
    final String _sql = "SELECT * FROM JourneyPoint WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"JourneyPoint"}, false, new Callable<JourneyPoint>() {
      @Override
      public JourneyPoint call() throws Exception {
        final List<JourneyPoint> _list = __readList(_statement);
        // An unknown id gives an empty list and so a null value rather than an exception; if
        // several rows match, only the first is used.
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<JourneyPoint>> all() {
    final String _sql = "SELECT * FROM JourneyPoint WHERE isStop = 1 ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"JourneyPoint"}, false, new Callable<List<JourneyPoint>>() {
      @Override
      public List<JourneyPoint> call() throws Exception {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<JourneyPoint> getById(final String id) {
    final String _sql = "SELECT * FROM JourneyPoint WHERE id = ?";
    // Runs once on the calling thread; like getByIdLiveData it does not filter on isStop, so
    // non-stop points are found too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    try {
      return __readList(_statement);
    } finally {
      _statement.release();
    }
  }

  // Shared by the one-off and observable queries: it closes the cursor but leaves releasing the
  // query to the caller, since LiveData queries reuse theirs on every re-run.
  private List<JourneyPoint> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives an empty list, never null.
      final List<JourneyPoint> _result = new ArrayList<JourneyPoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObtavoGaldalixStopsearchDatabaseTableJourneyPoint(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Package-private and static so SearchHistoryDao_Impl can map the point rows it fetches for its
  // history relation; getColumnIndexOrThrow throws if a named column is absent.
  static JourneyPoint __entityCursorConverter_comObtavoGaldalixStopsearchDatabaseTableJourneyPoint(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfIsStop = CursorUtil.getColumnIndexOrThrow(cursor, "isStop");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
    final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(cursor, "zones");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final int _tmpPosition;
    _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpDescription;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final boolean _tmpIsStop;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsStop);
    // Any nonzero stored value reads back as true.
    _tmpIsStop = _tmp != 0;
    final double _tmpLat;
    _tmpLat = cursor.getDouble(_cursorIndexOfLat);
    final double _tmpLon;
    _tmpLon = cursor.getDouble(_cursorIndexOfLon);
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfZones)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfZones);
    }
    final List<Integer> _tmpZones;
    // The zone string, or null, goes to the converter to rebuild the list.
    _tmpZones = IntegerListTypeConverter.INSTANCE.toIntegerList(_tmp_1);
    return new JourneyPoint(_tmpId,_tmpPosition,_tmpName,_tmpDescription,_tmpIsStop,_tmpLat,_tmpLon,_tmpZones);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
