/*
 * Stores and reads Registration rows through a RoomDatabase on behalf of RegistrationDao. The
 * constructor builds three adapters and one shared statement on the given database:
 * insert-or-replace and update bind all 14 columns from a Registration, delete binds only its id,
 * and deleteAll clears the table. Each write method runs one of these inside a transaction. Reads
 * bind their arguments to a pooled RoomSQLiteQuery, find column indexes by name and build one
 * Registration per cursor row, converting the two date columns through DateTimeTypeConverter. The
 * LiveData variants give the same query to the database's invalidation tracker, which runs it
 * again whenever the Registration table changes.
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

import com.obtavo.basetrams.autogen.database.table.Registration;
import com.obtavo.basetrams.autogen.database.typeconverter.DateTimeTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * All work goes through the one database given to the constructor; the adapters and the DELETE
 * statement are built once per instance and shared by every call.
 */
@SuppressWarnings("unchecked")
public final class RegistrationDao_Impl extends RegistrationDao {
  /**
   * Owns the transactions that every write opens and the connection that every read queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE for the three insert overloads.
   */
  private final EntityInsertionAdapter<Registration> __insertionAdapterOfRegistration;

  /**
   * Deletes by primary key for the three delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Registration> __deletionAdapterOfRegistration;

  /**
   * Overwrites whole rows matched by id for the three update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Registration> __updateAdapterOfRegistration;

  /**
   * The unfiltered DELETE behind deleteAll, acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RegistrationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegistration = new EntityInsertionAdapter<Registration>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert: inserting a Registration with id 5 when row 5 exists
        // removes the old row and writes the new one, so no conflict error is thrown.
        return "INSERT OR REPLACE INTO `Registration` (`id`,`userName`,`firstName`,`lastName`,`token`,`postcode`,`agreeToEmails`,`dateOfBirth`,`addressLine1`,`addressLine2`,`cityTown`,`county`,`studentCardNumber`,`lastModifiedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Registration value) {
        // Parameters are 1-based and follow the column list above, from id at 1 and userName at 2
        // through lastModifiedTime at 14; moving a column means moving its index here and in the
        // update adapter.
        stmt.bindLong(1, value.getId());
        // A null field binds NULL rather than passing null to bindString.
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostcode());
        }
        final int _tmp;
        // SQLite has no boolean type, so agreeToEmails is stored as 1 for true and 0 for false.
        _tmp = value.getAgreeToEmails() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // DateTimeTypeConverter turns the date into a Long, whose unit is the converter's choice;
        // a null Long is stored as NULL.
        final Long _tmp_1 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getDateOfBirth());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddressLine2());
        }
        if (value.getCityTown() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCityTown());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCounty());
        }
        if (value.getStudentCardNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStudentCardNumber());
        }
        // lastModifiedTime goes through the same Long conversion as dateOfBirth and fills the last
        // parameter.
        final Long _tmp_2 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getLastModifiedTime());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfRegistration = new EntityDeletionOrUpdateAdapter<Registration>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key matters here: a Registration with id 7 deletes row 7 whatever its
        // other fields hold, and an id with no row deletes nothing.
        return "DELETE FROM `Registration` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Registration value) {
        // Binds the single id parameter of the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRegistration = new EntityDeletionOrUpdateAdapter<Registration>(__db) {
      @Override
      public String createQuery() {
        // All 14 columns are set from the object, and the row is found by the same object's id,
        // bound a second time as parameter 15; an id with no row updates nothing.
        return "UPDATE OR REPLACE `Registration` SET `id` = ?,`userName` = ?,`firstName` = ?,`lastName` = ?,`token` = ?,`postcode` = ?,`agreeToEmails` = ?,`dateOfBirth` = ?,`addressLine1` = ?,`addressLine2` = ?,`cityTown` = ?,`county` = ?,`studentCardNumber` = ?,`lastModifiedTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Registration value) {
        // Parameters 1 to 14 are bound exactly as the insert adapter binds them, null checks and
        // conversions included.
        stmt.bindLong(1, value.getId());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostcode());
        }
        final int _tmp;
        _tmp = value.getAgreeToEmails() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final Long _tmp_1 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getDateOfBirth());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddressLine2());
        }
        if (value.getCityTown() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCityTown());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCounty());
        }
        if (value.getStudentCardNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStudentCardNumber());
        }
        final Long _tmp_2 = DateTimeTypeConverter.INSTANCE.fromDateTime(value.getLastModifiedTime());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // The WHERE id gets the same value as the SET id, so an update never moves a row to
        // another key.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every Registration row is removed.
        final String _query = "DELETE FROM Registration";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Registration obj) {
    // Room's check that no suspending transaction is running on this thread; it throws before
    // anything is begun.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns, so an exception skips it
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegistration.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go into one transaction, so a failure on any row leaves none of them written.
   */
  @Override
  public void insert(final Registration... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegistration.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty list writes nothing but still opens and commits a transaction.
   */
  @Override
  public void insert(final List<? extends Registration> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegistration.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The row count from handle is not returned, and deleting a Registration that has no row is not
   * an error.
   */
  @Override
  public void delete(final Registration obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegistration.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the DELETE once per element, all inside this one transaction.
   */
  @Override
  public void delete(final Registration... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegistration.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Elements are deleted in list order within one transaction; a repeated element finds no row the
   * second time.
   */
  @Override
  public void delete(final List<? extends Registration> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegistration.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The object's id chooses the row, and every other column is overwritten, nulls included.
   */
  @Override
  public void update(final Registration obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRegistration.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All the updates commit together or not at all.
   */
  @Override
  public void update(final Registration... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRegistration.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A repeated id in the list is updated twice and ends with the later element's values.
   */
  @Override
  public void update(final List<? extends Registration> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRegistration.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in finally after it ends,
   * so the next deleteAll can reuse it even after a failure.
   */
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

  /**
   * Returns a list, empty when no row has that id; the id is bound as parameter 1, not pasted into
   * the SQL.
   */
  @Override
  public List<Registration> getById(final int id) {
    final String _sql = "SELECT * from Registration WHERE id = ?";
    // The query object comes from Room's pool with room for one argument and goes back to the pool
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction; false asks for no in-memory copy of the cursor, and null gives
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once per query, so the table's column order does not
      // matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfAgreeToEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeToEmails");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfCityTown = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTown");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfStudentCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "studentCardNumber");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      // Sized to the row count so the list does not grow while it fills.
      final List<Registration> _result = new ArrayList<Registration>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Registration _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserName;
        // A NULL column is checked first and becomes null; otherwise getString reads the text.
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        final boolean _tmpAgreeToEmails;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAgreeToEmails);
        // Any nonzero stored value counts as true, so 1 reads back as true and 0 as false.
        _tmpAgreeToEmails = _tmp != 0;
        final DateTime _tmpDateOfBirth;
        final Long _tmp_1;
        // A NULL date reaches the converter as a null Long, so the converter decides what the
        // field holds then.
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _tmpDateOfBirth = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
        final String _tmpAddressLine1;
        if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
          _tmpAddressLine1 = null;
        } else {
          _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        }
        final String _tmpAddressLine2;
        if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
          _tmpAddressLine2 = null;
        } else {
          _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        }
        final String _tmpCityTown;
        if (_cursor.isNull(_cursorIndexOfCityTown)) {
          _tmpCityTown = null;
        } else {
          _tmpCityTown = _cursor.getString(_cursorIndexOfCityTown);
        }
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        final String _tmpStudentCardNumber;
        if (_cursor.isNull(_cursorIndexOfStudentCardNumber)) {
          _tmpStudentCardNumber = null;
        } else {
          _tmpStudentCardNumber = _cursor.getString(_cursorIndexOfStudentCardNumber);
        }
        final DateTime _tmpLastModifiedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastModifiedTime);
        }
        // lastModifiedTime is read back through the same converter as dateOfBirth.
        _tmpLastModifiedTime = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
        // Arguments go in Registration's constructor order, which is also the column order of the
        // insert.
        _item = new Registration(_tmpId,_tmpUserName,_tmpFirstName,_tmpLastName,_tmpToken,_tmpPostcode,_tmpAgreeToEmails,_tmpDateOfBirth,_tmpAddressLine1,_tmpAddressLine2,_tmpCityTown,_tmpCounty,_tmpStudentCardNumber,_tmpLastModifiedTime);
        _result.add(_item);
      }
      // The list may be empty but is never null.
      return _result;
    } finally {
      // Both the cursor and the pooled query are returned even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Nothing is queried here: the query is bound now and run by the LiveData, first when it becomes
   * active and again after each change to the Registration table.
   */
  @Override
  public LiveData<List<Registration>> getByIdLiveData(final int id) {
    final String _sql = "SELECT * from Registration WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, so every rerun looks up the same id.
    _statement.bindLong(_argIndex, id);
    // The table array tells the tracker which writes trigger a rerun; false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Registration"}, false, new Callable<List<Registration>>() {
      @Override
      public List<Registration> call() throws Exception {
        // Runs on the thread the LiveData computes on and makes no suspending-transaction check,
        // unlike the blocking reads; each run opens and closes its own cursor but keeps the bound
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfAgreeToEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeToEmails");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
          final int _cursorIndexOfCityTown = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTown");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfStudentCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "studentCardNumber");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final List<Registration> _result = new ArrayList<Registration>(_cursor.getCount());
          // Each rerun rebuilds the whole list from the cursor, so every emission is a new list.
          while (_cursor.moveToNext()) {
            final Registration _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final boolean _tmpAgreeToEmails;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAgreeToEmails);
            _tmpAgreeToEmails = _tmp != 0;
            final DateTime _tmpDateOfBirth;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
            final String _tmpAddressLine1;
            if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
              _tmpAddressLine1 = null;
            } else {
              _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            }
            final String _tmpAddressLine2;
            if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
              _tmpAddressLine2 = null;
            } else {
              _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            }
            final String _tmpCityTown;
            if (_cursor.isNull(_cursorIndexOfCityTown)) {
              _tmpCityTown = null;
            } else {
              _tmpCityTown = _cursor.getString(_cursorIndexOfCityTown);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            }
            final String _tmpStudentCardNumber;
            if (_cursor.isNull(_cursorIndexOfStudentCardNumber)) {
              _tmpStudentCardNumber = null;
            } else {
              _tmpStudentCardNumber = _cursor.getString(_cursorIndexOfStudentCardNumber);
            }
            final DateTime _tmpLastModifiedTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastModifiedTime);
            }
            _tmpLastModifiedTime = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
            _item = new Registration(_tmpId,_tmpUserName,_tmpFirstName,_tmpLastName,_tmpToken,_tmpPostcode,_tmpAgreeToEmails,_tmpDateOfBirth,_tmpAddressLine1,_tmpAddressLine2,_tmpCityTown,_tmpCounty,_tmpStudentCardNumber,_tmpLastModifiedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalises this callable,
      // since the LiveData may rerun it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * With no WHERE and no ORDER BY, every row comes back in whatever order SQLite returns; an empty
   * table gives an empty list.
   */
  @Override
  public List<Registration> getAll() {
    final String _sql = "SELECT * from Registration";
    // No arguments, so the pooled query is acquired with room for zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfAgreeToEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeToEmails");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfCityTown = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTown");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfStudentCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "studentCardNumber");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      // The row mapping below is the same in all six read methods; a change to Registration's
      // columns must be made in each of them as well as in the insert and update adapters.
      final List<Registration> _result = new ArrayList<Registration>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Registration _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        final boolean _tmpAgreeToEmails;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAgreeToEmails);
        _tmpAgreeToEmails = _tmp != 0;
        final DateTime _tmpDateOfBirth;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _tmpDateOfBirth = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
        final String _tmpAddressLine1;
        if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
          _tmpAddressLine1 = null;
        } else {
          _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        }
        final String _tmpAddressLine2;
        if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
          _tmpAddressLine2 = null;
        } else {
          _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        }
        final String _tmpCityTown;
        if (_cursor.isNull(_cursorIndexOfCityTown)) {
          _tmpCityTown = null;
        } else {
          _tmpCityTown = _cursor.getString(_cursorIndexOfCityTown);
        }
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        final String _tmpStudentCardNumber;
        if (_cursor.isNull(_cursorIndexOfStudentCardNumber)) {
          _tmpStudentCardNumber = null;
        } else {
          _tmpStudentCardNumber = _cursor.getString(_cursorIndexOfStudentCardNumber);
        }
        final DateTime _tmpLastModifiedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastModifiedTime);
        }
        _tmpLastModifiedTime = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
        // A new Registration is built for each row, so two calls never share objects.
        _item = new Registration(_tmpId,_tmpUserName,_tmpFirstName,_tmpLastName,_tmpToken,_tmpPostcode,_tmpAgreeToEmails,_tmpDateOfBirth,_tmpAddressLine1,_tmpAddressLine2,_tmpCityTown,_tmpCounty,_tmpStudentCardNumber,_tmpLastModifiedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the whole table again after any write to Registration, even a write that leaves the
   * result unchanged.
   */
  @Override
  public LiveData<List<Registration>> getAllLiveData() {
    final String _sql = "SELECT * from Registration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same single table as getByIdLiveData, so writes to other tables never trigger
    // it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Registration"}, false, new Callable<List<Registration>>() {
      @Override
      public List<Registration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfAgreeToEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeToEmails");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
          final int _cursorIndexOfCityTown = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTown");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfStudentCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "studentCardNumber");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final List<Registration> _result = new ArrayList<Registration>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Registration _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final boolean _tmpAgreeToEmails;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAgreeToEmails);
            _tmpAgreeToEmails = _tmp != 0;
            final DateTime _tmpDateOfBirth;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
            final String _tmpAddressLine1;
            if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
              _tmpAddressLine1 = null;
            } else {
              _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            }
            final String _tmpAddressLine2;
            if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
              _tmpAddressLine2 = null;
            } else {
              _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            }
            final String _tmpCityTown;
            if (_cursor.isNull(_cursorIndexOfCityTown)) {
              _tmpCityTown = null;
            } else {
              _tmpCityTown = _cursor.getString(_cursorIndexOfCityTown);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            }
            final String _tmpStudentCardNumber;
            if (_cursor.isNull(_cursorIndexOfStudentCardNumber)) {
              _tmpStudentCardNumber = null;
            } else {
              _tmpStudentCardNumber = _cursor.getString(_cursorIndexOfStudentCardNumber);
            }
            final DateTime _tmpLastModifiedTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastModifiedTime);
            }
            _tmpLastModifiedTime = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
            _item = new Registration(_tmpId,_tmpUserName,_tmpFirstName,_tmpLastName,_tmpToken,_tmpPostcode,_tmpAgreeToEmails,_tmpDateOfBirth,_tmpAddressLine1,_tmpAddressLine2,_tmpCityTown,_tmpCounty,_tmpStudentCardNumber,_tmpLastModifiedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query on finalisation, as getByIdLiveData's callable does.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LIMIT 1 without ORDER BY gives one row of SQLite's choosing, or null when the table is empty.
   */
  @Override
  public Registration getTop() {
    final String _sql = "SELECT * from Registration LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfAgreeToEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeToEmails");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfCityTown = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTown");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfStudentCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "studentCardNumber");
      final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
      final Registration _result;
      // moveToFirst is false on an empty cursor, which is the null case; rows past the first are
      // never read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        final boolean _tmpAgreeToEmails;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAgreeToEmails);
        _tmpAgreeToEmails = _tmp != 0;
        final DateTime _tmpDateOfBirth;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _tmpDateOfBirth = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
        final String _tmpAddressLine1;
        if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
          _tmpAddressLine1 = null;
        } else {
          _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        }
        final String _tmpAddressLine2;
        if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
          _tmpAddressLine2 = null;
        } else {
          _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        }
        final String _tmpCityTown;
        if (_cursor.isNull(_cursorIndexOfCityTown)) {
          _tmpCityTown = null;
        } else {
          _tmpCityTown = _cursor.getString(_cursorIndexOfCityTown);
        }
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        final String _tmpStudentCardNumber;
        if (_cursor.isNull(_cursorIndexOfStudentCardNumber)) {
          _tmpStudentCardNumber = null;
        } else {
          _tmpStudentCardNumber = _cursor.getString(_cursorIndexOfStudentCardNumber);
        }
        final DateTime _tmpLastModifiedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastModifiedTime);
        }
        _tmpLastModifiedTime = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
        _result = new Registration(_tmpId,_tmpUserName,_tmpFirstName,_tmpLastName,_tmpToken,_tmpPostcode,_tmpAgreeToEmails,_tmpDateOfBirth,_tmpAddressLine1,_tmpAddressLine2,_tmpCityTown,_tmpCounty,_tmpStudentCardNumber,_tmpLastModifiedTime);
      } else {
        _result = null;
      }
      // A null result tells the caller the table holds no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The LiveData value is null whenever the table is empty, including right after deleteAll.
   */
  @Override
  public LiveData<Registration> getTopLiveData() {
    final String _sql = "SELECT * from Registration LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Registration"}, false, new Callable<Registration>() {
      @Override
      public Registration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfAgreeToEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "agreeToEmails");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
          final int _cursorIndexOfCityTown = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTown");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfStudentCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "studentCardNumber");
          final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
          final Registration _result;
          // Applies the same single-row rule as getTop on every rerun, so the value can switch
          // between a Registration and null as rows come and go.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final boolean _tmpAgreeToEmails;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAgreeToEmails);
            _tmpAgreeToEmails = _tmp != 0;
            final DateTime _tmpDateOfBirth;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_1);
            final String _tmpAddressLine1;
            if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
              _tmpAddressLine1 = null;
            } else {
              _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            }
            final String _tmpAddressLine2;
            if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
              _tmpAddressLine2 = null;
            } else {
              _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            }
            final String _tmpCityTown;
            if (_cursor.isNull(_cursorIndexOfCityTown)) {
              _tmpCityTown = null;
            } else {
              _tmpCityTown = _cursor.getString(_cursorIndexOfCityTown);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            }
            final String _tmpStudentCardNumber;
            if (_cursor.isNull(_cursorIndexOfStudentCardNumber)) {
              _tmpStudentCardNumber = null;
            } else {
              _tmpStudentCardNumber = _cursor.getString(_cursorIndexOfStudentCardNumber);
            }
            final DateTime _tmpLastModifiedTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastModifiedTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastModifiedTime);
            }
            _tmpLastModifiedTime = DateTimeTypeConverter.INSTANCE.toDateTime(_tmp_2);
            _result = new Registration(_tmpId,_tmpUserName,_tmpFirstName,_tmpLastName,_tmpToken,_tmpPostcode,_tmpAgreeToEmails,_tmpDateOfBirth,_tmpAddressLine1,_tmpAddressLine2,_tmpCityTown,_tmpCounty,_tmpStudentCardNumber,_tmpLastModifiedTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only once the callable is finalised.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the IN list for each call with one placeholder per element: ids [3, 8, 9] give "DELETE
   * from Registration WHERE id IN (?,?,?)".
   */
  @Override
  public void deleteById(final List<Integer> obj) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from Registration WHERE id IN (");
    // An empty list adds no placeholders, leaving an IN list with nothing in it.
    final int _inputSize = obj.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled afresh on each call, since the SQL text depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : obj) {
      // A null element is bound as NULL, which no id equals, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list: DateTimeTypeConverter is reached through its static INSTANCE, so no
   * converter object has to be supplied to this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
