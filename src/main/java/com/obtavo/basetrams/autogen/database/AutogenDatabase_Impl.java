/*
 * Backs the abstract AutogenDatabase with a concrete SQLite schema of ten tables and hands out one
 * lazily built DAO per table family. The framework calls createOpenHelper, whose delegate creates
 * or drops the tables, records the schema identity in room_master_table, and checks each live
 * table's columns against the shape this code expects before the connection is stored in state
 * inherited from the base class. The invalidation tracker gets the same ten table names, so change
 * notifications cover each table the schema creates. clearAllTables empties all tables in one
 * transaction and then compacts the file. Each DAO getter builds its implementation around this
 * instance on first use and returns that same object afterwards.
 */
package com.obtavo.basetrams.autogen.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obtavo.basetrams.autogen.database.dao.LastModifiedTimeDao;
import com.obtavo.basetrams.autogen.database.dao.LastModifiedTimeDao_Impl;
import com.obtavo.basetrams.autogen.database.dao.PurchaseOrderDao;
import com.obtavo.basetrams.autogen.database.dao.PurchaseOrderDao_Impl;
import com.obtavo.basetrams.autogen.database.dao.RegistrationDao;
import com.obtavo.basetrams.autogen.database.dao.RegistrationDao_Impl;
import com.obtavo.basetrams.autogen.database.dao.TicketCategoryDao;
import com.obtavo.basetrams.autogen.database.dao.TicketCategoryDao_Impl;
import com.obtavo.basetrams.autogen.database.dao.TicketPeriodDao;
import com.obtavo.basetrams.autogen.database.dao.TicketPeriodDao_Impl;
import com.obtavo.basetrams.autogen.database.dao.TicketVariantDao;
import com.obtavo.basetrams.autogen.database.dao.TicketVariantDao_Impl;
import com.obtavo.basetrams.autogen.database.dao.TimeSlotDao;
import com.obtavo.basetrams.autogen.database.dao.TimeSlotDao_Impl;
import com.obtavo.basetrams.autogen.database.dao.TravelIntentDao;
import com.obtavo.basetrams.autogen.database.dao.TravelIntentDao_Impl;
import com.obtavo.basetrams.autogen.database.dao.UserPaymentAddressDao;
import com.obtavo.basetrams.autogen.database.dao.UserPaymentAddressDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings across the class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AutogenDatabase_Impl extends AutogenDatabase {
  // Cached PurchaseOrder DAO, null until purchaseOrderDao() first runs. volatile lets that
  // getter's unsynchronized fast-path read see an instance fully published by another thread from
  // inside the synchronized block.
  private volatile PurchaseOrderDao _purchaseOrderDao;

  // Cached Registration DAO, filled once by registrationDao() with the same double-checked
  // pattern.
  private volatile RegistrationDao _registrationDao;

  // Cached TicketCategory DAO; written only inside ticketCategoryDao() while holding this
  // instance's monitor.
  private volatile TicketCategoryDao _ticketCategoryDao;

  // Cached TicketVariant DAO, created on the first ticketVariantDao() call.
  private volatile TicketVariantDao _ticketVariantDao;

  // Cached TicketPeriod DAO, created on the first ticketPeriodDao() call.
  private volatile TicketPeriodDao _ticketPeriodDao;

  // Cached LastModifiedTime DAO, created on the first lastModifiedTimeDao() call.
  private volatile LastModifiedTimeDao _lastModifiedTimeDao;

  // Cached TravelIntent DAO, created on the first travelIntentDao() call.
  private volatile TravelIntentDao _travelIntentDao;

  // Cached TimeSlot DAO, created on the first timeSlotDao() call.
  private volatile TimeSlotDao _timeSlotDao;

  // Cached UserPaymentAddress DAO, created on the first userPaymentAddressDao() call.
  private volatile UserPaymentAddressDao _userPaymentAddressDao;

  // The base class calls this during initialization with the builder's configuration. Schema
  // creation, opening, migration and validation for this database all run through the callback
  // assembled here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(28) declares schema version 28. RoomOpenHelper compares it with the version stored
    // in the file to choose between create, upgrade and downgrade. The two hash strings passed
    // after the delegate are the identities it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
      // Runs when the file has no schema yet, and after dropAllTables during a destructive reset.
      // IF NOT EXISTS makes an existing table a no-op rather than an error. Each column list here
      // must stay identical to the expectations in onValidateSchema, or the next validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nineteen columns, keyed by id alone. Only id, price, validFromDate, validToDate and
        // ticketVariantId are NOT NULL, so every other field of a stored order may come back null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseOrder` (`id` INTEGER NOT NULL, `ticketCategoryTitle` TEXT, `periodIsDay` INTEGER, `periodLength` INTEGER, `price` REAL NOT NULL, `paymentReference` TEXT, `validFromDate` INTEGER NOT NULL, `validToDate` INTEGER NOT NULL, `ticketVariantId` INTEGER NOT NULL, `ticketVariantDescription` TEXT, `isFlex` INTEGER, `flexPurchaseId` INTEGER, `remainingUsesForFlex` INTEGER, `numberOfGeneratedTicketsForFlex` INTEGER, `createdDate` INTEGER, `multiModalSystemEnumId` INTEGER, `isChild` INTEGER, `zones` TEXT, `isVariantEnabled` INTEGER, PRIMARY KEY(`id`))");
        // Apart from id, only token and agreeToEmails are NOT NULL, so SQLite rejects a row whose
        // token is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Registration` (`id` INTEGER NOT NULL, `userName` TEXT, `firstName` TEXT, `lastName` TEXT, `token` TEXT NOT NULL, `postcode` TEXT, `agreeToEmails` INTEGER NOT NULL, `dateOfBirth` INTEGER, `addressLine1` TEXT, `addressLine2` TEXT, `cityTown` TEXT, `county` TEXT, `studentCardNumber` TEXT, `lastModifiedTime` INTEGER, PRIMARY KEY(`id`))");
        // title, priority and systemDescription are required. parentTicketCategoryId is a nullable
        // integer, so a category with no parent stores NULL there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TicketCategory` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `categoryDescription` TEXT, `priority` INTEGER NOT NULL, `systemDescription` TEXT NOT NULL, `parentTicketCategoryId` INTEGER, `isFlex` INTEGER, `numberOfGeneratedTicketsForFlex` INTEGER, `multiModalSystemEnumId` INTEGER, `isZonal` INTEGER, `zones` TEXT, `hasZonalCategories` INTEGER, PRIMARY KEY(`id`))");
        // Points to a category through categoryId and optionally to a period through
        // ticketPeriodId. No FOREIGN KEY clause is declared, so SQLite does not check that either
        // id exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TicketVariant` (`id` INTEGER NOT NULL, `shortDescription` TEXT NOT NULL, `onlinePrice` REAL NOT NULL, `categoryId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `systemDescription` TEXT NOT NULL, `ticketPeriodId` INTEGER, `isFlex` INTEGER, `multiModalSystemEnumId` INTEGER, `zones` TEXT, PRIMARY KEY(`id`))");
        // All four columns are NOT NULL. inDays is an INTEGER column, so a boolean stored in it is
        // held as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TicketPeriod` (`id` INTEGER NOT NULL, `inDays` INTEGER NOT NULL, `ticketPeriodLength` INTEGER NOT NULL, `systemDescription` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a TEXT className instead of an integer id, so at most one row exists per class
        // name. time is kept as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastModifiedTime` (`className` TEXT NOT NULL, `time` TEXT, PRIMARY KEY(`className`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeSlot` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column is NOT NULL. timeSlotId is an INTEGER, and datetime is stored as TEXT
        // rather than as a numeric timestamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TravelIntent` (`id` INTEGER NOT NULL, `boardStationId` TEXT NOT NULL, `alightStationId` TEXT NOT NULL, `timeSlotId` INTEGER NOT NULL, `datetime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Zone is created, validated, tracked and cleared like the other tables, although this
        // class exposes no DAO getter for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Zone` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPaymentAddress` (`id` INTEGER NOT NULL, `streetAddress` TEXT NOT NULL, `extendedAddress` TEXT, `line3` TEXT, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `postcode` TEXT NOT NULL, `countrycode` TEXT, `phoneNumber` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Bookkeeping table the open helper reads to compare the stored schema identity with the
        // one this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id of 42 means INSERT OR REPLACE overwrites the same single row each time. The
        // hash must equal the first hash passed to RoomOpenHelper below, or the identity check on
        // a later open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0e280c1d140210cfd0364fbc750d58a')");
      }

      // Used for a destructive reset. It drops the ten entity tables but leaves room_master_table,
      // which createAllTables rewrites afterwards. Callbacks are notified only after every drop
      // has run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PurchaseOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `Registration`");
        _db.execSQL("DROP TABLE IF EXISTS `TicketCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `TicketVariant`");
        _db.execSQL("DROP TABLE IF EXISTS `TicketPeriod`");
        _db.execSQL("DROP TABLE IF EXISTS `LastModifiedTime`");
        _db.execSQL("DROP TABLE IF EXISTS `TimeSlot`");
        _db.execSQL("DROP TABLE IF EXISTS `TravelIntent`");
        _db.execSQL("DROP TABLE IF EXISTS `Zone`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPaymentAddress`");
        // mCallbacks belongs to the base class and is null when the builder registered no
        // callbacks, hence the guard. The indexed loop notifies callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file and forwards onCreate to each registered
      // callback, so callbacks see the complete new schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in the base-class field before any callback runs, so code
        // reached from a callback finds the database already assigned.
        mDatabase = _db;
        // Prepares the tracker from createInvalidationTracker on this connection, before callbacks
        // get the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step is applied.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers so a migration can rebuild tables without them
        // firing. The schema created here declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because this schema needs no work after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks tables in a fixed order, from PurchaseOrder to UserPaymentAddress. It returns a
      // failure naming the first table whose live shape differs, so tables after it are not
      // inspected in that call.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 19 matches the nineteen columns put below. Each Column holds the name, declared
        // type, not-null flag, primary-key position (1 for the sole key column, 0 otherwise),
        // default value, and a marker that the expectation comes from the entity.
        final HashMap<String, TableInfo.Column> _columnsPurchaseOrder = new HashMap<String, TableInfo.Column>(19);
        // Example: id is INTEGER, not-null true, position 1, mirroring `id` INTEGER NOT NULL with
        // PRIMARY KEY(`id`) in createAllTables.
        _columnsPurchaseOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("ticketCategoryTitle", new TableInfo.Column("ticketCategoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("periodIsDay", new TableInfo.Column("periodIsDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("periodLength", new TableInfo.Column("periodLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price is the only REAL column in this table and it is required, matching `price` REAL
        // NOT NULL. A live column declared without NOT NULL would make the comparison below fail.
        _columnsPurchaseOrder.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("paymentReference", new TableInfo.Column("paymentReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("validFromDate", new TableInfo.Column("validFromDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("validToDate", new TableInfo.Column("validToDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("ticketVariantId", new TableInfo.Column("ticketVariantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("ticketVariantDescription", new TableInfo.Column("ticketVariantDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("isFlex", new TableInfo.Column("isFlex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("flexPurchaseId", new TableInfo.Column("flexPurchaseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("remainingUsesForFlex", new TableInfo.Column("remainingUsesForFlex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("numberOfGeneratedTicketsForFlex", new TableInfo.Column("numberOfGeneratedTicketsForFlex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("multiModalSystemEnumId", new TableInfo.Column("multiModalSystemEnumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("isChild", new TableInfo.Column("isChild", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("zones", new TableInfo.Column("zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseOrder.put("isVariantEnabled", new TableInfo.Column("isVariantEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the expected table declares no foreign keys and no indices.
        // An index or foreign key added to the live table therefore makes it unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseOrder = new TableInfo("PurchaseOrder", _columnsPurchaseOrder, _foreignKeysPurchaseOrder, _indicesPurchaseOrder);
        final TableInfo _existingPurchaseOrder = TableInfo.read(_db, "PurchaseOrder");
        // TableInfo equality compares the table name, column map, foreign keys and indices. A
        // missing column, an extra column, or a changed type or nullability each counts as a
        // mismatch.
        if (!_infoPurchaseOrder.equals(_existingPurchaseOrder)) {
          // The message carries the entity class name and both descriptions, so a failed migration
          // can be diagnosed by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "PurchaseOrder(com.obtavo.basetrams.autogen.database.table.PurchaseOrder).\n"
                  + " Expected:\n" + _infoPurchaseOrder + "\n"
                  + " Found:\n" + _existingPurchaseOrder);
        }
        // Same check for Registration with fourteen expected columns.
        final HashMap<String, TableInfo.Column> _columnsRegistration = new HashMap<String, TableInfo.Column>(14);
        _columnsRegistration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // token is expected as not-null, matching its NOT NULL declaration. Dropping NOT NULL from
        // the live column would fail validation.
        _columnsRegistration.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("agreeToEmails", new TableInfo.Column("agreeToEmails", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("cityTown", new TableInfo.Column("cityTown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("studentCardNumber", new TableInfo.Column("studentCardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("lastModifiedTime", new TableInfo.Column("lastModifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistration = new TableInfo("Registration", _columnsRegistration, _foreignKeysRegistration, _indicesRegistration);
        final TableInfo _existingRegistration = TableInfo.read(_db, "Registration");
        if (!_infoRegistration.equals(_existingRegistration)) {
          return new RoomOpenHelper.ValidationResult(false, "Registration(com.obtavo.basetrams.autogen.database.table.Registration).\n"
                  + " Expected:\n" + _infoRegistration + "\n"
                  + " Found:\n" + _existingRegistration);
        }
        // TicketCategory expects twelve columns. title, priority and systemDescription are marked
        // not-null to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTicketCategory = new HashMap<String, TableInfo.Column>(12);
        _columnsTicketCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("categoryDescription", new TableInfo.Column("categoryDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("systemDescription", new TableInfo.Column("systemDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("parentTicketCategoryId", new TableInfo.Column("parentTicketCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("isFlex", new TableInfo.Column("isFlex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("numberOfGeneratedTicketsForFlex", new TableInfo.Column("numberOfGeneratedTicketsForFlex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("multiModalSystemEnumId", new TableInfo.Column("multiModalSystemEnumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("isZonal", new TableInfo.Column("isZonal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("zones", new TableInfo.Column("zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("hasZonalCategories", new TableInfo.Column("hasZonalCategories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketCategory = new TableInfo("TicketCategory", _columnsTicketCategory, _foreignKeysTicketCategory, _indicesTicketCategory);
        final TableInfo _existingTicketCategory = TableInfo.read(_db, "TicketCategory");
        if (!_infoTicketCategory.equals(_existingTicketCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "TicketCategory(com.obtavo.basetrams.autogen.database.table.TicketCategory).\n"
                  + " Expected:\n" + _infoTicketCategory + "\n"
                  + " Found:\n" + _existingTicketCategory);
        }
        // TicketVariant expects ten columns. categoryId is required, while ticketPeriodId may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsTicketVariant = new HashMap<String, TableInfo.Column>(10);
        _columnsTicketVariant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketVariant.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketVariant.put("onlinePrice", new TableInfo.Column("onlinePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketVariant.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketVariant.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketVariant.put("systemDescription", new TableInfo.Column("systemDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketVariant.put("ticketPeriodId", new TableInfo.Column("ticketPeriodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketVariant.put("isFlex", new TableInfo.Column("isFlex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketVariant.put("multiModalSystemEnumId", new TableInfo.Column("multiModalSystemEnumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketVariant.put("zones", new TableInfo.Column("zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketVariant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketVariant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketVariant = new TableInfo("TicketVariant", _columnsTicketVariant, _foreignKeysTicketVariant, _indicesTicketVariant);
        final TableInfo _existingTicketVariant = TableInfo.read(_db, "TicketVariant");
        if (!_infoTicketVariant.equals(_existingTicketVariant)) {
          return new RoomOpenHelper.ValidationResult(false, "TicketVariant(com.obtavo.basetrams.autogen.database.table.TicketVariant).\n"
                  + " Expected:\n" + _infoTicketVariant + "\n"
                  + " Found:\n" + _existingTicketVariant);
        }
        // TicketPeriod expects four columns, all of them not-null.
        final HashMap<String, TableInfo.Column> _columnsTicketPeriod = new HashMap<String, TableInfo.Column>(4);
        _columnsTicketPeriod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPeriod.put("inDays", new TableInfo.Column("inDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPeriod.put("ticketPeriodLength", new TableInfo.Column("ticketPeriodLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPeriod.put("systemDescription", new TableInfo.Column("systemDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketPeriod = new TableInfo("TicketPeriod", _columnsTicketPeriod, _foreignKeysTicketPeriod, _indicesTicketPeriod);
        final TableInfo _existingTicketPeriod = TableInfo.read(_db, "TicketPeriod");
        if (!_infoTicketPeriod.equals(_existingTicketPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "TicketPeriod(com.obtavo.basetrams.autogen.database.table.TicketPeriod).\n"
                  + " Expected:\n" + _infoTicketPeriod + "\n"
                  + " Found:\n" + _existingTicketPeriod);
        }
        // LastModifiedTime has no id column; its expectations start with the TEXT key.
        final HashMap<String, TableInfo.Column> _columnsLastModifiedTime = new HashMap<String, TableInfo.Column>(2);
        // className takes primary-key position 1 because it is the table's only key column,
        // declared TEXT.
        _columnsLastModifiedTime.put("className", new TableInfo.Column("className", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastModifiedTime.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastModifiedTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastModifiedTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastModifiedTime = new TableInfo("LastModifiedTime", _columnsLastModifiedTime, _foreignKeysLastModifiedTime, _indicesLastModifiedTime);
        final TableInfo _existingLastModifiedTime = TableInfo.read(_db, "LastModifiedTime");
        if (!_infoLastModifiedTime.equals(_existingLastModifiedTime)) {
          return new RoomOpenHelper.ValidationResult(false, "LastModifiedTime(com.obtavo.basetrams.autogen.database.table.LastModifiedTime).\n"
                  + " Expected:\n" + _infoLastModifiedTime + "\n"
                  + " Found:\n" + _existingLastModifiedTime);
        }
        // TimeSlot expects an integer key plus a required name.
        final HashMap<String, TableInfo.Column> _columnsTimeSlot = new HashMap<String, TableInfo.Column>(2);
        _columnsTimeSlot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSlot.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeSlot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeSlot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeSlot = new TableInfo("TimeSlot", _columnsTimeSlot, _foreignKeysTimeSlot, _indicesTimeSlot);
        final TableInfo _existingTimeSlot = TableInfo.read(_db, "TimeSlot");
        if (!_infoTimeSlot.equals(_existingTimeSlot)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeSlot(com.obtavo.basetrams.autogen.database.table.TimeSlot).\n"
                  + " Expected:\n" + _infoTimeSlot + "\n"
                  + " Found:\n" + _existingTimeSlot);
        }
        // TravelIntent expects five columns, all not-null, with datetime typed TEXT.
        final HashMap<String, TableInfo.Column> _columnsTravelIntent = new HashMap<String, TableInfo.Column>(5);
        _columnsTravelIntent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelIntent.put("boardStationId", new TableInfo.Column("boardStationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelIntent.put("alightStationId", new TableInfo.Column("alightStationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelIntent.put("timeSlotId", new TableInfo.Column("timeSlotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelIntent.put("datetime", new TableInfo.Column("datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelIntent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTravelIntent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelIntent = new TableInfo("TravelIntent", _columnsTravelIntent, _foreignKeysTravelIntent, _indicesTravelIntent);
        final TableInfo _existingTravelIntent = TableInfo.read(_db, "TravelIntent");
        if (!_infoTravelIntent.equals(_existingTravelIntent)) {
          return new RoomOpenHelper.ValidationResult(false, "TravelIntent(com.obtavo.basetrams.autogen.database.table.TravelIntent).\n"
                  + " Expected:\n" + _infoTravelIntent + "\n"
                  + " Found:\n" + _existingTravelIntent);
        }
        // Zone has the same two-column shape as TimeSlot but is checked as a separate table.
        final HashMap<String, TableInfo.Column> _columnsZone = new HashMap<String, TableInfo.Column>(2);
        _columnsZone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZone.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZone = new TableInfo("Zone", _columnsZone, _foreignKeysZone, _indicesZone);
        final TableInfo _existingZone = TableInfo.read(_db, "Zone");
        if (!_infoZone.equals(_existingZone)) {
          return new RoomOpenHelper.ValidationResult(false, "Zone(com.obtavo.basetrams.autogen.database.table.Zone).\n"
                  + " Expected:\n" + _infoZone + "\n"
                  + " Found:\n" + _existingZone);
        }
        // UserPaymentAddress expects nine columns. Only extendedAddress, line3 and countrycode may
        // be null.
        final HashMap<String, TableInfo.Column> _columnsUserPaymentAddress = new HashMap<String, TableInfo.Column>(9);
        _columnsUserPaymentAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaymentAddress.put("streetAddress", new TableInfo.Column("streetAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaymentAddress.put("extendedAddress", new TableInfo.Column("extendedAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaymentAddress.put("line3", new TableInfo.Column("line3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaymentAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaymentAddress.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaymentAddress.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaymentAddress.put("countrycode", new TableInfo.Column("countrycode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaymentAddress.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPaymentAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPaymentAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPaymentAddress = new TableInfo("UserPaymentAddress", _columnsUserPaymentAddress, _foreignKeysUserPaymentAddress, _indicesUserPaymentAddress);
        final TableInfo _existingUserPaymentAddress = TableInfo.read(_db, "UserPaymentAddress");
        if (!_infoUserPaymentAddress.equals(_existingUserPaymentAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "UserPaymentAddress(com.obtavo.basetrams.autogen.database.table.UserPaymentAddress).\n"
                  + " Expected:\n" + _infoUserPaymentAddress + "\n"
                  + " Found:\n" + _existingUserPaymentAddress);
        }
        // Reached only when all ten tables matched; a success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0e280c1d140210cfd0364fbc750d58a", "8c5e8ab830e9e88f4b8883b33783410f");
    // Wraps the callback in the configuration the SQLite helper factory expects. The context and
    // database file name come from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the builder configuration, so a custom
    // SupportSQLiteOpenHelper.Factory supplied there replaces the default helper without any
    // change here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the ten tables whose writes the tracker watches. A table left out of this list would not
  // notify queries that observe it when its rows change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PurchaseOrder","Registration","TicketCategory","TicketVariant","TicketPeriod","LastModifiedTime","TimeSlot","TravelIntent","Zone","UserPaymentAddress");
  }

  // Deletes every row from all ten tables but keeps the schema and room_master_table, then
  // checkpoints and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM block on disk I/O.
    super.assertNotMainThread();
    // Gets a writable connection, opening or creating the database first if no connection is open
    // yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class transaction groups all ten deletes, so a failure part way leaves every
      // table unchanged. setTransactionSuccessful is reached only after the last DELETE succeeds.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PurchaseOrder`");
      _db.execSQL("DELETE FROM `Registration`");
      _db.execSQL("DELETE FROM `TicketCategory`");
      _db.execSQL("DELETE FROM `TicketVariant`");
      _db.execSQL("DELETE FROM `TicketPeriod`");
      _db.execSQL("DELETE FROM `LastModifiedTime`");
      _db.execSQL("DELETE FROM `TimeSlot`");
      _db.execSQL("DELETE FROM `TravelIntent`");
      _db.execSQL("DELETE FROM `Zone`");
      _db.execSQL("DELETE FROM `UserPaymentAddress`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise, including when
      // a DELETE threw.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
      // VACUUM. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
      // transaction, the endTransaction above did not end it, and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, so the base class
  // can match them against converters supplied to the builder. It has nine entries, none for Zone,
  // which has no DAO here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PurchaseOrderDao.class, PurchaseOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegistrationDao.class, RegistrationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketCategoryDao.class, TicketCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketVariantDao.class, TicketVariantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketPeriodDao.class, TicketPeriodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastModifiedTimeDao.class, LastModifiedTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelIntentDao.class, TravelIntentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeSlotDao.class, TimeSlotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPaymentAddressDao.class, UserPaymentAddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration needs a spec instance.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Declares no automatic migrations, so version changes depend on migrations or fallback settings
  // passed to the builder. The spec map argument is not consulted.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unsynchronized read answers quickly once the field is set,
  // and the locked path builds at most one PurchaseOrderDao_Impl tied to this database.
  @Override
  public PurchaseOrderDao purchaseOrderDao() {
    if (_purchaseOrderDao != null) {
      return _purchaseOrderDao;
    } else {
      synchronized(this) {
        // Re-checks under the lock because another thread may have built the DAO between the first
        // test and entering the monitor. Without this check, two instances could be created and
        // one returned to each caller.
        if(_purchaseOrderDao == null) {
          _purchaseOrderDao = new PurchaseOrderDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the value this thread just saw or set.
        return _purchaseOrderDao;
      }
    }
  }

  // Same lazy pattern: concurrent first callers share one RegistrationDao_Impl, and the monitor is
  // taken only until it exists.
  @Override
  public RegistrationDao registrationDao() {
    if (_registrationDao != null) {
      return _registrationDao;
    } else {
      synchronized(this) {
        if(_registrationDao == null) {
          _registrationDao = new RegistrationDao_Impl(this);
        }
        return _registrationDao;
      }
    }
  }

  // Builds TicketCategoryDao_Impl once with this database as its owner and returns it afterwards
  // without locking.
  @Override
  public TicketCategoryDao ticketCategoryDao() {
    if (_ticketCategoryDao != null) {
      return _ticketCategoryDao;
    } else {
      synchronized(this) {
        if(_ticketCategoryDao == null) {
          _ticketCategoryDao = new TicketCategoryDao_Impl(this);
        }
        return _ticketCategoryDao;
      }
    }
  }

  // Builds TicketVariantDao_Impl once under this instance's monitor; later calls take the volatile
  // fast path.
  @Override
  public TicketVariantDao ticketVariantDao() {
    if (_ticketVariantDao != null) {
      return _ticketVariantDao;
    } else {
      synchronized(this) {
        if(_ticketVariantDao == null) {
          _ticketVariantDao = new TicketVariantDao_Impl(this);
        }
        return _ticketVariantDao;
      }
    }
  }

  // Builds TicketPeriodDao_Impl once under this instance's monitor; later calls take the volatile
  // fast path.
  @Override
  public TicketPeriodDao ticketPeriodDao() {
    if (_ticketPeriodDao != null) {
      return _ticketPeriodDao;
    } else {
      synchronized(this) {
        if(_ticketPeriodDao == null) {
          _ticketPeriodDao = new TicketPeriodDao_Impl(this);
        }
        return _ticketPeriodDao;
      }
    }
  }

  // Builds LastModifiedTimeDao_Impl once. The null re-check inside the lock keeps racing threads
  // from creating a second one.
  @Override
  public LastModifiedTimeDao lastModifiedTimeDao() {
    if (_lastModifiedTimeDao != null) {
      return _lastModifiedTimeDao;
    } else {
      synchronized(this) {
        if(_lastModifiedTimeDao == null) {
          _lastModifiedTimeDao = new LastModifiedTimeDao_Impl(this);
        }
        return _lastModifiedTimeDao;
      }
    }
  }

  // Builds TravelIntentDao_Impl once. The null re-check inside the lock keeps racing threads from
  // creating a second one.
  @Override
  public TravelIntentDao travelIntentDao() {
    if (_travelIntentDao != null) {
      return _travelIntentDao;
    } else {
      synchronized(this) {
        if(_travelIntentDao == null) {
          _travelIntentDao = new TravelIntentDao_Impl(this);
        }
        return _travelIntentDao;
      }
    }
  }

  // Builds TimeSlotDao_Impl once and caches it in the volatile field read by the fast path.
  @Override
  public TimeSlotDao timeSlotDao() {
    if (_timeSlotDao != null) {
      return _timeSlotDao;
    } else {
      synchronized(this) {
        if(_timeSlotDao == null) {
          _timeSlotDao = new TimeSlotDao_Impl(this);
        }
        return _timeSlotDao;
      }
    }
  }

  // Builds UserPaymentAddressDao_Impl once and caches it in the volatile field read by the fast
  // path.
  @Override
  public UserPaymentAddressDao userPaymentAddressDao() {
    if (_userPaymentAddressDao != null) {
      return _userPaymentAddressDao;
    } else {
      synchronized(this) {
        if(_userPaymentAddressDao == null) {
          _userPaymentAddressDao = new UserPaymentAddressDao_Impl(this);
        }
        return _userPaymentAddressDao;
      }
    }
  }
}
