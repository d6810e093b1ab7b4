/*
 * Runs the search history queries against the Room database with explicit SQL, cursors and
 * transactions. Writes bind each entity's two point ids and its date converted to a long, and
 * reads turn each row back into an entity through one shared row converter. The observable list
 * reads history rows, gathers their point ids into a map, fills that map from the point table in
 * bounded batches and then pairs each row with its two points.
 */
package com.obtavo.galdalix.stopsearch.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtavo.galdalix.stopsearch.database.relation.SearchHistoryWithInfo;
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint;
import com.obtavo.galdalix.stopsearch.database.table.SearchHistory;
import com.obtavo.galdalix.stopsearch.database.typeconverter.DateTimeTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl extends SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchHistory` (`originId`,`destinationId`,`dateTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.getOriginId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOriginId());
        }
        if (value.getDestinationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDestinationId());
        }
        // The date is stored as a long; a null result from the converter is stored as SQL NULL.
        final Long _tmp = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistory searchHistory) {
    // Throws if called from inside a suspending transaction, where this blocking write must not
    // run.
    __db.assertNotSuspendingTransaction();
    // The single insert still runs in its own transaction; if it throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it goes back to the pool even when the delete throws.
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
  public List<SearchHistory> fetchAll() {
    // There is no ORDER BY, so the list order is whatever SQLite yields.
    final String _sql = "SELECT * FROM SearchHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comObtavoGaldalixStopsearchDatabaseTableSearchHistory(_cursor));
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released even if a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SearchHistoryWithInfo>> all() {
    // The query is acquired once here and reused by every re-run of the callable below, so call
    // does not release it.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both tables, so the list is recomputed when history rows change and also when a
    // referenced point is inserted, replaced or deleted; true makes the callable run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"JourneyPoint","SearchHistory"}, true, new Callable<List<SearchHistoryWithInfo>>() {
      @Override
      public List<SearchHistoryWithInfo> call() throws Exception {
        // The history rows and the point lookup share one transaction, so both reads see the same
        // database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Keys are point ids with null placeholder values; an id used by several rows, or as
            // both origin and destination, is stored once and fetched once.
            final ArrayMap<String, JourneyPoint> _collectionJourneyPoint = new ArrayMap<String, JourneyPoint>();
            final List<SearchHistory> _histories = new ArrayList<SearchHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SearchHistory _tmpSearchHistory = __entityCursorConverter_comObtavoGaldalixStopsearchDatabaseTableSearchHistory(_cursor);
              _collectionJourneyPoint.put(_tmpSearchHistory.getOriginId(), null);
              _collectionJourneyPoint.put(_tmpSearchHistory.getDestinationId(), null);
              _histories.add(_tmpSearchHistory);
            }
            // Replaces each placeholder whose id exists in JourneyPoint with its point; ids with
            // no matching point keep their null value.
            __fetchRelationshipJourneyPointAscomObtavoGaldalixStopsearchDatabaseTableJourneyPoint(_collectionJourneyPoint);
            final List<SearchHistoryWithInfo> _result = new ArrayList<SearchHistoryWithInfo>(_histories.size());
            for (SearchHistory _tmpSearchHistory : _histories) {
              // A missing point yields null here, so the history row is still returned, with a
              // null origin or destination.
              final JourneyPoint _tmpOrigin = _collectionJourneyPoint.get(_tmpSearchHistory.getOriginId());
              final JourneyPoint _tmpDestination = _collectionJourneyPoint.get(_tmpSearchHistory.getDestinationId());
              _result.add(new SearchHistoryWithInfo(_tmpSearchHistory, _tmpOrigin, _tmpDestination));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the callable is garbage collected, which is when the reused query is given back
      // to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Column indexes are looked up by name on every call; getColumnIndexOrThrow throws if a column
  // is missing from the result.
  private SearchHistory __entityCursorConverter_comObtavoGaldalixStopsearchDatabaseTableSearchHistory(Cursor cursor) {
    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(cursor, "originId");
    final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(cursor, "destinationId");
    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
    final String _tmpOriginId;
    if (cursor.isNull(_cursorIndexOfOriginId)) {
      _tmpOriginId = null;
    } else {
      _tmpOriginId = cursor.getString(_cursorIndexOfOriginId);
    }
    final String _tmpDestinationId;
    if (cursor.isNull(_cursorIndexOfDestinationId)) {
      _tmpDestinationId = null;
    } else {
      _tmpDestinationId = cursor.getString(_cursorIndexOfDestinationId);
    }
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfDateTime)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfDateTime);
    }
    final DateTime _tmpDateTime = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp);
    return new SearchHistory(_tmpOriginId,_tmpDestinationId,_tmpDateTime);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the given map in place: each key is an id to look up and each found point becomes that
  // key's value.
  private void __fetchRelationshipJourneyPointAscomObtavoGaldalixStopsearchDatabaseTableJourneyPoint(
      final ArrayMap<String, JourneyPoint> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No ids means no query at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so larger key sets are split: with a cap of 3
    // and 7 keys, keys 1-3 and 4-6 are each fetched by a recursive call as soon as a chunk fills,
    // and the leftover key 7 after the loop.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, JourneyPoint> _tmpInnerMap = new ArrayMap<String, JourneyPoint>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipJourneyPointAscomObtavoGaldalixStopsearchDatabaseTableJourneyPoint(_tmpInnerMap);
          // Copies the chunk's results back; keys not found copy back as null, the same as their
          // placeholders.
          _map.putAll((Map<String, JourneyPoint>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, JourneyPoint>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipJourneyPointAscomObtavoGaldalixStopsearchDatabaseTableJourneyPoint(_tmpInnerMap);
        _map.putAll((Map<String, JourneyPoint>) _tmpInnerMap);
      }
      // The batched path has already filled the map, so the direct query below is skipped.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`position`,`name`,`description`,`isStop`,`lat`,`lon`,`zones` FROM `JourneyPoint` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null id is bound as NULL; in SQL, id IN (NULL) matches no row, so that key keeps its
      // null value.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Reuses the point row converter from the point DAO so both classes map the columns the
        // same way.
        final JourneyPoint _item_1 = StationLocationDao_Impl.__entityCursorConverter_comObtavoGaldalixStopsearchDatabaseTableJourneyPoint(_cursor);
        // Rows are keyed by their own id, overwriting the matching null placeholder.
        _map.put(_item_1.getId(), _item_1);
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
