/*
 * Implements UserPaymentAddressDao on a RoomDatabase, mapping the nine columns of the
 * UserPaymentAddress table to and from UserPaymentAddress objects. The constructor builds three
 * entity adapters (insert-or-replace, delete by id, update by id) and three reusable statements,
 * all bound to the same database and kept in final fields. Every write method runs in its own
 * transaction, which commits only if the statement finishes without throwing. Every blocking
 * method checks that it is not inside a suspending transaction before it touches the database.
 * Reads look up columns by name and turn SQL NULL into null strings, and getAllLiveData re-runs
 * its query whenever the table is invalidated.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtavo.basetrams.autogen.database.table.UserPaymentAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserPaymentAddressDao_Impl extends UserPaymentAddressDao {
  /**
   * Database that every adapter and statement below is bound to. It also supplies the transactions
   * and the invalidation tracker used by the methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE. On a constraint conflict, such as an existing
   * row with a clashing key, the old row is removed and the new one is stored instead of throwing.
   */
  private final EntityInsertionAdapter<UserPaymentAddress> __insertionAdapterOfUserPaymentAddress;

  /**
   * Deletes by id only. The other fields of the passed object are never read, so an object that
   * carries just the right id is enough.
   */
  private final EntityDeletionOrUpdateAdapter<UserPaymentAddress> __deletionAdapterOfUserPaymentAddress;

  /**
   * Rewrites all nine columns of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<UserPaymentAddress> __updateAdapterOfUserPaymentAddress;

  /**
   * Reusable plain INSERT used by insertAll. Unlike the insertion adapter it has no OR REPLACE, so
   * a constraint conflict makes the insert throw.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsertAll;

  /**
   * Reusable UPDATE used by updaterecord. It sets eight columns and never the id, which only picks
   * the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdaterecord;

  /**
   * Reusable statement that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the adapters and statements; no SQL is compiled or run until one of them is first
   * used.
   */
  public UserPaymentAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPaymentAddress = new EntityInsertionAdapter<UserPaymentAddress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserPaymentAddress` (`id`,`streetAddress`,`extendedAddress`,`line3`,`city`,`country`,`postcode`,`countrycode`,`phoneNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPaymentAddress value) {
        // Placeholder order follows the column list in createQuery: 1 is id, and 2 to 9 are the
        // strings from streetAddress to phoneNumber. Changing one without the other shifts values
        // into the wrong columns.
        stmt.bindLong(1, value.getId());
        // A missing string is bound as SQL NULL, because bindString does not accept null.
        if (value.getStreetAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreetAddress());
        }
        if (value.getExtendedAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtendedAddress());
        }
        if (value.getLine3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLine3());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostcode());
        }
        if (value.getCountrycode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountrycode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNumber());
        }
      }
    };
    this.__deletionAdapterOfUserPaymentAddress = new EntityDeletionOrUpdateAdapter<UserPaymentAddress>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserPaymentAddress` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPaymentAddress value) {
        // The DELETE has a single placeholder, so only the id is bound.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserPaymentAddress = new EntityDeletionOrUpdateAdapter<UserPaymentAddress>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `UserPaymentAddress` SET `id` = ?,`streetAddress` = ?,`extendedAddress` = ?,`line3` = ?,`city` = ?,`country` = ?,`postcode` = ?,`countrycode` = ?,`phoneNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPaymentAddress value) {
        // Placeholders 1 to 9 fill the SET list in the same order the insert uses.
        stmt.bindLong(1, value.getId());
        if (value.getStreetAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreetAddress());
        }
        if (value.getExtendedAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtendedAddress());
        }
        if (value.getLine3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLine3());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostcode());
        }
        if (value.getCountrycode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountrycode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNumber());
        }
        // Placeholder 10 is the WHERE id and gets the same value as placeholder 1, so an update
        // never moves a row to another id. Example: an object with id 7 runs SET id = 7, ... WHERE
        // id = 7.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfInsertAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the argument indexes that insertAll binds: id at 1 through
        // phoneNumber at 9.
        final String _query = "INSERT  INTO UserPaymentAddress (id,streetAddress, extendedAddress, line3, city,country,postcode,countrycode, phoneNumber) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdaterecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE id is the ninth and last placeholder, which is why updaterecord binds id after
        // the eight strings.
        final String _query = "UPDATE UserPaymentAddress set streetAddress = ? , extendedAddress = ? , line3= ?, city= ? , country = ?, postcode= ?, countrycode = ? , phoneNumber = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserPaymentAddress";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserPaymentAddress obj) {
    // Throws if called from within a suspending transaction, before any work is done.
    __db.assertNotSuspendingTransaction();
    // Even a single insert gets its own transaction, so the write is committed as one unit or
    // rolled back if the adapter throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPaymentAddress.insert(obj);
      // Reached only if the insert did not throw. Without this call, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserPaymentAddress... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPaymentAddress.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserPaymentAddress> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPaymentAddress.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserPaymentAddress obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE. The count of removed rows is discarded,
      // so deleting an id that is not stored is silently a no-op.
      __deletionAdapterOfUserPaymentAddress.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserPaymentAddress... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside this one transaction. A failure
      // partway through also rolls back the earlier deletes.
      __deletionAdapterOfUserPaymentAddress.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserPaymentAddress> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserPaymentAddress.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserPaymentAddress obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no stored row updates nothing and raises no error. Because of OR REPLACE, a
      // constraint conflict with another row removes that row instead of failing.
      __updateAdapterOfUserPaymentAddress.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserPaymentAddress... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn within the shared transaction, so a failure undoes the
      // whole batch.
      __updateAdapterOfUserPaymentAddress.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserPaymentAddress> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserPaymentAddress.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final int id, final String streetAddress, final String extendedAddress, final String line3, final String city, final String country, final String postcode, final String countrycode, final String phoneNumber) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the compiled statement. It must be handed back with release, which the
    // finally block below does even when the insert fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertAll.acquire();
    int _argIndex = 1;
    // The argument indexes follow the column list of the INSERT, with id at 1 and phoneNumber at
    // 9.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null string becomes SQL NULL rather than being passed to bindString.
    if (streetAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, streetAddress);
    }
    _argIndex = 3;
    if (extendedAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extendedAddress);
    }
    _argIndex = 4;
    if (line3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, line3);
    }
    _argIndex = 5;
    if (city == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, city);
    }
    _argIndex = 6;
    if (country == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, country);
    }
    _argIndex = 7;
    if (postcode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postcode);
    }
    _argIndex = 8;
    if (countrycode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countrycode);
    }
    _argIndex = 9;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    // Binding happens before the transaction begins; only the execute step runs inside it.
    __db.beginTransaction();
    try {
      // With no OR REPLACE, a constraint conflict throws here. The commit is then skipped and the
      // transaction rolls back.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is freed whether or not the insert threw.
      __preparedStmtOfInsertAll.release(_stmt);
    }
  }

  @Override
  public void updaterecord(final int id, final String streetAddress, final String extendedAddress, final String line3, final String city, final String country, final String postcode, final String countrycode, final String phoneNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdaterecord.acquire();
    // Index 1 is streetAddress, not id, because the UPDATE lists the SET values before WHERE id.
    int _argIndex = 1;
    if (streetAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, streetAddress);
    }
    _argIndex = 2;
    if (extendedAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extendedAddress);
    }
    _argIndex = 3;
    if (line3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, line3);
    }
    _argIndex = 4;
    if (city == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, city);
    }
    _argIndex = 5;
    if (country == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, country);
    }
    _argIndex = 6;
    if (postcode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postcode);
    }
    _argIndex = 7;
    if (countrycode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countrycode);
    }
    _argIndex = 8;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 9;
    // id goes last, matching WHERE id = ? as the ninth placeholder. Example: updaterecord(4, ...)
    // rewrites row 4 only.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an id with no row gives neither an error nor a
      // change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdaterecord.release(_stmt);
    }
  }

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

  @Override
  public UserPaymentAddress getById(final int id) {
    final String _sql = "SELECT * from UserPaymentAddress WHERE id = ?";
    // Takes a pooled query with room for one argument. The finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the null argument means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfExtendedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedAddress");
      final int _cursorIndexOfLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "line3");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfCountrycode = CursorUtil.getColumnIndexOrThrow(_cursor, "countrycode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final UserPaymentAddress _result;
      // Only the first row is read. When the cursor is empty, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int, matching the int id parameter and the constructor argument.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStreetAddress;
        // isNull is checked first so a NULL column comes back as a null string.
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        final String _tmpExtendedAddress;
        if (_cursor.isNull(_cursorIndexOfExtendedAddress)) {
          _tmpExtendedAddress = null;
        } else {
          _tmpExtendedAddress = _cursor.getString(_cursorIndexOfExtendedAddress);
        }
        final String _tmpLine3;
        if (_cursor.isNull(_cursorIndexOfLine3)) {
          _tmpLine3 = null;
        } else {
          _tmpLine3 = _cursor.getString(_cursorIndexOfLine3);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        final String _tmpCountrycode;
        if (_cursor.isNull(_cursorIndexOfCountrycode)) {
          _tmpCountrycode = null;
        } else {
          _tmpCountrycode = _cursor.getString(_cursorIndexOfCountrycode);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        // Constructor arguments are positional and must stay in this column order.
        _result = new UserPaymentAddress(_tmpId,_tmpStreetAddress,_tmpExtendedAddress,_tmpLine3,_tmpCity,_tmpCountry,_tmpPostcode,_tmpCountrycode,_tmpPhoneNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including a throw
      // from a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPaymentAddress> getAll() {
    final String _sql = "SELECT * from UserPaymentAddress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfExtendedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedAddress");
      final int _cursorIndexOfLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "line3");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfCountrycode = CursorUtil.getColumnIndexOrThrow(_cursor, "countrycode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      // The list is presized to the row count, so it does not regrow while filling.
      final List<UserPaymentAddress> _result = new ArrayList<UserPaymentAddress>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and does not run
      // at all for zero rows.
      while (_cursor.moveToNext()) {
        final UserPaymentAddress _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        final String _tmpExtendedAddress;
        if (_cursor.isNull(_cursorIndexOfExtendedAddress)) {
          _tmpExtendedAddress = null;
        } else {
          _tmpExtendedAddress = _cursor.getString(_cursorIndexOfExtendedAddress);
        }
        final String _tmpLine3;
        if (_cursor.isNull(_cursorIndexOfLine3)) {
          _tmpLine3 = null;
        } else {
          _tmpLine3 = _cursor.getString(_cursorIndexOfLine3);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        final String _tmpCountrycode;
        if (_cursor.isNull(_cursorIndexOfCountrycode)) {
          _tmpCountrycode = null;
        } else {
          _tmpCountrycode = _cursor.getString(_cursorIndexOfCountrycode);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item = new UserPaymentAddress(_tmpId,_tmpStreetAddress,_tmpExtendedAddress,_tmpLine3,_tmpCity,_tmpCountry,_tmpPostcode,_tmpCountrycode,_tmpPhoneNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UserPaymentAddress>> getAllLiveData() {
    final String _sql = "SELECT * from UserPaymentAddress";
    // The query is acquired once here and reused by every re-run of the callable below, so it is
    // not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the table names in this array; false marks the query as not needing a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserPaymentAddress"}, false, new Callable<List<UserPaymentAddress>>() {
      @Override
      public List<UserPaymentAddress> call() throws Exception {
        // Each run opens a fresh cursor on the shared query and closes it in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfExtendedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedAddress");
          final int _cursorIndexOfLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "line3");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCountrycode = CursorUtil.getColumnIndexOrThrow(_cursor, "countrycode");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final List<UserPaymentAddress> _result = new ArrayList<UserPaymentAddress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserPaymentAddress _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            final String _tmpExtendedAddress;
            if (_cursor.isNull(_cursorIndexOfExtendedAddress)) {
              _tmpExtendedAddress = null;
            } else {
              _tmpExtendedAddress = _cursor.getString(_cursorIndexOfExtendedAddress);
            }
            final String _tmpLine3;
            if (_cursor.isNull(_cursorIndexOfLine3)) {
              _tmpLine3 = null;
            } else {
              _tmpLine3 = _cursor.getString(_cursorIndexOfLine3);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpCountrycode;
            if (_cursor.isNull(_cursorIndexOfCountrycode)) {
              _tmpCountrycode = null;
            } else {
              _tmpCountrycode = _cursor.getString(_cursorIndexOfCountrycode);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _item = new UserPaymentAddress(_tmpId,_tmpStreetAddress,_tmpExtendedAddress,_tmpLine3,_tmpCity,_tmpCountry,_tmpPostcode,_tmpCountrycode,_tmpPhoneNumber);
            _result.add(_item);
          }
          // Each run returns a new list, so a list that was already delivered is never changed
          // afterwards.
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

  /**
   * Empty because every column maps to an int or a String, and neither needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
