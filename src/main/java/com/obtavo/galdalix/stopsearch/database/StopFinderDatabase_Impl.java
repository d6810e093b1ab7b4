/*
 * Implements StopFinderDatabase for Room. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates and drops the three tables and validates an existing file against the expected columns
 * and keys. When the file opens, the delegate stores the connection in mDatabase and starts the
 * invalidation tracker, which createInvalidationTracker sets up over the same three tables.
 * clearAllTables empties them in one transaction and then compacts the file. Each DAO getter
 * builds its DAO at most once per database object and returns that instance from then on.
 */
package com.obtavo.galdalix.stopsearch.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obtavo.galdalix.stopsearch.database.dao.SearchHistoryDao;
import com.obtavo.galdalix.stopsearch.database.dao.SearchHistoryDao_Impl;
import com.obtavo.galdalix.stopsearch.database.dao.StationLocationDao;
import com.obtavo.galdalix.stopsearch.database.dao.StationLocationDao_Impl;
import com.obtavo.galdalix.stopsearch.database.dao.ZoneDao;
import com.obtavo.galdalix.stopsearch.database.dao.ZoneDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StopFinderDatabase_Impl extends StopFinderDatabase {
  // volatile lets the unlocked first check in each DAO getter see an instance published inside the
  // lock only once it is fully built.
  private volatile StationLocationDao _stationLocationDao;

  private volatile ZoneDao _zoneDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version, matching @Database(version = 1). Two strings are passed
    // after the delegate, and the first must equal the identity hash that createAllTables writes.
    // When an existing file is opened, a stored hash equal to either string is accepted; otherwise
    // opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the text primary key, and description and zones may be null; isStop, lat and lon
        // are stored as INTEGER and REAL and may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyPoint` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `isStop` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `zones` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Zone` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair (originId, destinationId), so the table holds one row per origin and
        // destination, and a second row for the same pair conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`originId` TEXT NOT NULL, `destinationId` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`originId`, `destinationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single master row, so recreating the tables
        // overwrites the hash rather than adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d3c1a8f0b6e4e2a9c7d1f3b2a6e8c40')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table has foreign keys, so the order of the drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `JourneyPoint`");
        _db.execSQL("DROP TABLE IF EXISTS `Zone`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        // mCallbacks is null when no callbacks were given to the builder; otherwise each callback
        // hears of the destructive migration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist in a new file, so the callbacks can already write to them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored before the invalidation tracker and the callbacks run, so
        // they all work on this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs; none of the three tables
        // here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema found in the file with the one the entities expect, table by table,
      // and at the first difference returns invalid with both descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsJourneyPoint = new HashMap<String, TableInfo.Column>(8);
        // The fourth argument is the column's place in the primary key: 1 for id here and 0 for
        // columns outside the key; SearchHistory uses 1 and 2 for its two key columns.
        _columnsJourneyPoint.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPoint.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPoint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPoint.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPoint.put("isStop", new TableInfo.Column("isStop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPoint.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPoint.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPoint.put("zones", new TableInfo.Column("zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyPoint = new TableInfo("JourneyPoint", _columnsJourneyPoint, _foreignKeysJourneyPoint, _indicesJourneyPoint);
        // TableInfo.read takes the columns, keys and indices actually present in the file.
        final TableInfo _existingJourneyPoint = TableInfo.read(_db, "JourneyPoint");
        if (!_infoJourneyPoint.equals(_existingJourneyPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyPoint(com.obtavo.galdalix.stopsearch.database.table.JourneyPoint).\n"
                  + " Expected:\n" + _infoJourneyPoint + "\n"
                  + " Found:\n" + _existingJourneyPoint);
        }
        final HashMap<String, TableInfo.Column> _columnsZone = new HashMap<String, TableInfo.Column>(2);
        _columnsZone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZone.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZone = new TableInfo("Zone", _columnsZone, _foreignKeysZone, _indicesZone);
        final TableInfo _existingZone = TableInfo.read(_db, "Zone");
        if (!_infoZone.equals(_existingZone)) {
          return new RoomOpenHelper.ValidationResult(false, "Zone(com.obtavo.galdalix.stopsearch.database.table.Zone).\n"
                  + " Expected:\n" + _infoZone + "\n"
                  + " Found:\n" + _existingZone);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("originId", new TableInfo.Column("originId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("destinationId", new TableInfo.Column("destinationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.obtavo.galdalix.stopsearch.database.table.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d3c1a8f0b6e4e2a9c7d1f3b2a6e8c40", "0f8e2b7c4a1d6e3f9b5c8a2d7e4f1b63");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the kind of open helper is decided when
    // the database is built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views: observers are notified only of writes to the three named
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "JourneyPoint","Zone","SearchHistory");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all the tables end up empty or, on
      // failure, none of them changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `JourneyPoint`");
      _db.execSQL("DELETE FROM `Zone`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full checkpoint of the write-ahead log runs. VACUUM then
      // compacts the file, but only when no outer transaction is still open, because SQLite
      // refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the type converter classes that each DAO needs, so Room can check them against the
    // converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StationLocationDao.class, StationLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoneDao.class, ZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs here and, below, no auto-migrations, so any schema change
    // has to come from migrations given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public StationLocationDao stationLocationDao() {
    // Double-checked creation: the fast path skips the lock, and the second check inside the lock
    // stops two racing callers from building two DAOs.
    if (_stationLocationDao != null) {
      return _stationLocationDao;
    } else {
      synchronized(this) {
        if(_stationLocationDao == null) {
          _stationLocationDao = new StationLocationDao_Impl(this);
        }
        return _stationLocationDao;
      }
    }
  }

  @Override
  public ZoneDao zoneDao() {
    // Same pattern as stationLocationDao, applied to ZoneDao.
    if (_zoneDao != null) {
      return _zoneDao;
    } else {
      synchronized(this) {
        if(_zoneDao == null) {
          _zoneDao = new ZoneDao_Impl(this);
        }
        return _zoneDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Same pattern again; each DAO gets this database as its only argument.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
