/*
 * Stores and loads TicketCategory rows in the TicketCategory SQLite table through Room, in both
 * blocking and LiveData forms. Writes go through three adapters and one shared statement, all
 * built in the constructor, and each write method wraps its work in a transaction on the same
 * database, so a batch is committed or rolled back as a whole. Reads run a SELECT, find each
 * column's index by name, then rebuild every row field by field, turning nullable integers back
 * into Booleans and the zones text back into a list through IntegerListTypeConverter. The LiveData
 * variants keep their bound query for as long as the returned object lives and rerun it whenever
 * the invalidation tracker reports a write to TicketCategory.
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

import com.obtavo.basetrams.autogen.database.table.TicketCategory;
import com.obtavo.basetrams.autogen.database.typeconverter.IntegerListTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and assigned in the constructor, so an instance needs no further setup
 * before any method is called; the adapters compile and reuse their own statements on demand.
 */
@SuppressWarnings("unchecked")
public final class TicketCategoryDao_Impl extends TicketCategoryDao {
  /**
   * The single database that every adapter, shared statement and query in this class works
   * against; the transactions the write methods open on it also cover the adapters' statements.
   */
  private final RoomDatabase __db;

  /**
   * Binds and runs the insert-or-replace statement; for a batch the same compiled statement is
   * bound and executed once per row before being handed back.
   */
  private final EntityInsertionAdapter<TicketCategory> __insertionAdapterOfTicketCategory;

  /**
   * Matches rows by id alone; every other field of the passed object is ignored, so even a stale
   * copy removes the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<TicketCategory> __deletionAdapterOfTicketCategory;

  /**
   * Rewrites every column of the row with the matching id; fields that are null on the object
   * become SQL NULL, they are not left unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<TicketCategory> __updateAdapterOfTicketCategory;

  /**
   * Parameterless statement that empties the table; each use must pair acquire with release so the
   * shared instance is handed back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the four statement builders to the database; no SQL is compiled here, since each
   * builder compiles its statement on first acquire.
   */
  public TicketCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketCategory = new EntityInsertionAdapter<TicketCategory>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 12 below, so adding or moving a column
        // means renumbering bind. With OR REPLACE, inserting an id that already exists deletes the
        // old row and stores the new one instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `TicketCategory` (`id`,`title`,`categoryDescription`,`priority`,`systemDescription`,`parentTicketCategoryId`,`isFlex`,`numberOfGeneratedTicketsForFlex`,`multiModalSystemEnumId`,`isZonal`,`zones`,`hasZonalCategories`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketCategory value) {
        // Bound without a null check, as is priority at index 4; every other column goes through a
        // null test first.
        stmt.bindLong(1, value.getId());
        // A null string is stored as SQL NULL, not as empty text, and the read side turns it back
        // into null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCategoryDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryDescription());
        }
        // Priority is what all list queries sort on, ascending, so a lower number comes first.
        stmt.bindLong(4, value.getPriority());
        if (value.getSystemDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSystemDescription());
        }
        // A null parent is stored as NULL, which is exactly what the top-level query's IS NULL
        // test selects.
        if (value.getParentTicketCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentTicketCategoryId());
        }
        // Three-state Boolean stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL so the read side can rebuild all three states.
        final Integer _tmp;
        if (value.isFlex() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFlex() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Nullable Integer fields are bound as NULL when absent instead of being unboxed, which
        // would throw on null.
        if (value.getNumberOfGeneratedTicketsForFlex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNumberOfGeneratedTicketsForFlex());
        }
        if (value.getMultiModalSystemEnumId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMultiModalSystemEnumId());
        }
        final Integer _tmp_1;
        if (value.isZonal() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isZonal() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // The whole zone list is stored in one text column; whatever string the converter returns
        // is bound as it is, and a null result becomes NULL.
        final String _tmp_2 = IntegerListTypeConverter.INSTANCE.fromIntegerList(value.getZones());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // Same 1, 0 or NULL scheme as isFlex, written to slot 12.
        final Integer _tmp_3;
        if (value.getHasZonalCategories() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasZonalCategories() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfTicketCategory = new EntityDeletionOrUpdateAdapter<TicketCategory>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; if no row has that id nothing is deleted and no error is raised.
        return "DELETE FROM `TicketCategory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketCategory value) {
        // Any other field of the object may be null without effect, since only getId is read.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTicketCategory = new EntityDeletionOrUpdateAdapter<TicketCategory>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: slot 1 sets it and slot 13 picks the row, both bound from the same
        // getId, so an update never moves a row to another key. OR REPLACE resolves a constraint
        // clash by removing the conflicting row instead of aborting the update.
        return "UPDATE OR REPLACE `TicketCategory` SET `id` = ?,`title` = ?,`categoryDescription` = ?,`priority` = ?,`systemDescription` = ?,`parentTicketCategoryId` = ?,`isFlex` = ?,`numberOfGeneratedTicketsForFlex` = ?,`multiModalSystemEnumId` = ?,`isZonal` = ?,`zones` = ?,`hasZonalCategories` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketCategory value) {
        // Slots 1 to 12 mirror the insert binding one for one; a schema change has to be made in
        // both places or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCategoryDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryDescription());
        }
        stmt.bindLong(4, value.getPriority());
        if (value.getSystemDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSystemDescription());
        }
        if (value.getParentTicketCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentTicketCategoryId());
        }
        // Same true 1, false 0, null NULL mapping as on insert, so an update round-trips
        // identically.
        final Integer _tmp;
        if (value.isFlex() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFlex() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getNumberOfGeneratedTicketsForFlex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNumberOfGeneratedTicketsForFlex());
        }
        if (value.getMultiModalSystemEnumId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMultiModalSystemEnumId());
        }
        final Integer _tmp_1;
        if (value.isZonal() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isZonal() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // Zone list converted the same way as on insert; a null result clears the stored list to
        // NULL.
        final String _tmp_2 = IntegerListTypeConverter.INSTANCE.fromIntegerList(value.getZones());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getHasZonalCategories() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasZonalCategories() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // Key for the WHERE clause; an object whose id has no row updates nothing and raises no
        // error.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM TicketCategory";
        return _query;
      }
    };
  }

  /**
   * The suspending-transaction check runs before beginTransaction, so a forbidden call fails
   * before anything is opened. If the insert throws, setTransactionSuccessful is skipped and
   * endTransaction in the finally rolls the work back.
   */
  @Override
  public void insert(final TicketCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketCategory.insert(obj);
      // Must be the last step inside try; anything thrown before it leaves the transaction
      // unmarked and rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in one transaction: if the third of five rows fails, none of the five remain. An
   * empty array simply commits an empty transaction.
   */
  @Override
  public void insert(final TicketCategory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketCategory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Behaves like the array form; the wildcard type lets a list of any TicketCategory subtype be
   * passed.
   */
  @Override
  public void insert(final List<? extends TicketCategory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketCategory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows deleted, which is dropped here, so a caller cannot tell
   * whether the row existed.
   */
  @Override
  public void delete(final TicketCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketCategory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each element by id inside one transaction; duplicates in the array are harmless, as
   * the second delete of an id matches nothing.
   */
  @Override
  public void delete(final TicketCategory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketCategory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch delete, with the same all-or-nothing transaction.
   */
  @Override
  public void delete(final List<? extends TicketCategory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTicketCategory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count from handle is discarded, so an update of an id with no row passes
   * silently.
   */
  @Override
  public void update(final TicketCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketCategory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each element is updated in turn inside one transaction; if two elements share an id, the later
   * one wins.
   */
  @Override
  public void update(final TicketCategory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketCategory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch update, committed or rolled back as a whole.
   */
  @Override
  public void update(final List<? extends TicketCategory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTicketCategory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released only in the finally, after
   * endTransaction, so it is handed back even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Blocking read of the whole table, run on the calling thread. Rows come back sorted by
   * priority, so stored priorities 3, 1, 2 are returned as 1, 2, 3; rows with equal priority have
   * no defined order. An empty table gives an empty list, never null.
   */
  @Override
  public List<TicketCategory> getAll() {
    final String _sql = "SELECT * from TicketCategory ORDER BY priority ASC";
    // Pooled query object with zero argument slots; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the read is not wrapped in a transaction; null means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name once per query, so the reads below do not depend on the column
      // order of SELECT *; a missing column throws here instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
      final int _cursorIndexOfParentTicketCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketCategoryId");
      final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
      final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
      final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
      final int _cursorIndexOfIsZonal = CursorUtil.getColumnIndexOrThrow(_cursor, "isZonal");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfHasZonalCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hasZonalCategories");
      // Sized from the row count up front, so adding every row never makes the list grow.
      final List<TicketCategory> _result = new ArrayList<TicketCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketCategory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // Each nullable column is checked with isNull first, because the cursor's primitive
        // getters have no way to return null.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategoryDescription;
        if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
          _tmpCategoryDescription = null;
        } else {
          _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpSystemDescription;
        if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
          _tmpSystemDescription = null;
        } else {
          _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
        }
        final Integer _tmpParentTicketCategoryId;
        if (_cursor.isNull(_cursorIndexOfParentTicketCategoryId)) {
          _tmpParentTicketCategoryId = null;
        } else {
          _tmpParentTicketCategoryId = _cursor.getInt(_cursorIndexOfParentTicketCategoryId);
        }
        // Read as an Integer and then mapped: NULL gives null, 0 gives false, any other value
        // gives true, so a stored 1 or even 5 reads back as true.
        final Boolean _tmpIsFlex;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFlex)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
        }
        if (_tmp == null) {
          _tmpIsFlex = null;
        } else {
          _tmpIsFlex = _tmp != 0;
        }
        final Integer _tmpNumberOfGeneratedTicketsForFlex;
        if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
          _tmpNumberOfGeneratedTicketsForFlex = null;
        } else {
          _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
        }
        final Integer _tmpMultiModalSystemEnumId;
        if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
          _tmpMultiModalSystemEnumId = null;
        } else {
          _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
        }
        final Boolean _tmpIsZonal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsZonal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsZonal);
        }
        if (_tmp_1 == null) {
          _tmpIsZonal = null;
        } else {
          _tmpIsZonal = _tmp_1 != 0;
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfZones);
        }
        final List<Integer> _tmpZones;
        // The raw text, or null, is handed to the converter, and its result goes into the object
        // as it is.
        _tmpZones = IntegerListTypeConverter.INSTANCE.toIntegerList(_tmp_2);
        final Boolean _tmpHasZonalCategories;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasZonalCategories)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasZonalCategories);
        }
        if (_tmp_3 == null) {
          _tmpHasZonalCategories = null;
        } else {
          _tmpHasZonalCategories = _tmp_3 != 0;
        }
        // Argument order must match the TicketCategory constructor exactly; all twelve fields are
        // passed here and none is set afterwards.
        _item = new TicketCategory(_tmpId,_tmpTitle,_tmpCategoryDescription,_tmpPriority,_tmpSystemDescription,_tmpParentTicketCategoryId,_tmpIsFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpMultiModalSystemEnumId,_tmpIsZonal,_tmpZones,_tmpHasZonalCategories);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if building a row throws, so the cursor is closed and the pooled query returned
      // on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Nothing is queried here. The callable runs on a background executor when the LiveData gains an
   * active observer, and again each time TicketCategory changes while observed, so each run
   * delivers a fresh list.
   */
  @Override
  public LiveData<List<TicketCategory>> getAllLiveData() {
    final String _sql = "SELECT * from TicketCategory ORDER BY priority ASC";
    // Acquired once and kept for the life of the LiveData, so every rerun reuses it; it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the TicketCategory table is watched, so writes to other tables do not cause a reload;
    // false means each recompute runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketCategory"}, false, new Callable<List<TicketCategory>>() {
      @Override
      public List<TicketCategory> call() throws Exception {
        // This body runs on the tracker's executor, not on the thread that asked for the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final int _cursorIndexOfParentTicketCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketCategoryId");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfIsZonal = CursorUtil.getColumnIndexOrThrow(_cursor, "isZonal");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfHasZonalCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hasZonalCategories");
          // Same row mapping as getAll, repeated per recompute; a change to one copy of this
          // mapping has to be made in all six query methods.
          final List<TicketCategory> _result = new ArrayList<TicketCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategoryDescription = null;
            } else {
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            final Integer _tmpParentTicketCategoryId;
            if (_cursor.isNull(_cursorIndexOfParentTicketCategoryId)) {
              _tmpParentTicketCategoryId = null;
            } else {
              _tmpParentTicketCategoryId = _cursor.getInt(_cursorIndexOfParentTicketCategoryId);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            if (_tmp == null) {
              _tmpIsFlex = null;
            } else {
              _tmpIsFlex = _tmp != 0;
            }
            final Integer _tmpNumberOfGeneratedTicketsForFlex;
            if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
              _tmpNumberOfGeneratedTicketsForFlex = null;
            } else {
              _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
            }
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final Boolean _tmpIsZonal;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsZonal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsZonal);
            }
            if (_tmp_1 == null) {
              _tmpIsZonal = null;
            } else {
              _tmpIsZonal = _tmp_1 != 0;
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfZones);
            }
            final List<Integer> _tmpZones;
            _tmpZones = IntegerListTypeConverter.INSTANCE.toIntegerList(_tmp_2);
            final Boolean _tmpHasZonalCategories;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasZonalCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasZonalCategories);
            }
            if (_tmp_3 == null) {
              _tmpHasZonalCategories = null;
            } else {
              _tmpHasZonalCategories = _tmp_3 != 0;
            }
            _item = new TicketCategory(_tmpId,_tmpTitle,_tmpCategoryDescription,_tmpPriority,_tmpSystemDescription,_tmpParentTicketCategoryId,_tmpIsFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpMultiModalSystemEnumId,_tmpIsZonal,_tmpZones,_tmpHasZonalCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay usable for the next
          // recompute.
          _cursor.close();
        }
      }

      // Returns the pooled query when this callable is garbage-collected; until then it stays held
      // for reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getAllLiveData but limited to rows with no parent; a row whose parent is 0 is not
   * top-level here, since 0 is not NULL.
   */
  @Override
  public LiveData<List<TicketCategory>> getAllTopLevelLiveData() {
    // IS NULL is needed because a comparison with = NULL is never true in SQL.
    final String _sql = "SELECT * from TicketCategory WHERE parentTicketCategoryId IS NULL ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketCategory"}, false, new Callable<List<TicketCategory>>() {
      @Override
      public List<TicketCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final int _cursorIndexOfParentTicketCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketCategoryId");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfIsZonal = CursorUtil.getColumnIndexOrThrow(_cursor, "isZonal");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfHasZonalCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hasZonalCategories");
          // Empty when every stored category has a parent, never null.
          final List<TicketCategory> _result = new ArrayList<TicketCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategoryDescription = null;
            } else {
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            final Integer _tmpParentTicketCategoryId;
            if (_cursor.isNull(_cursorIndexOfParentTicketCategoryId)) {
              _tmpParentTicketCategoryId = null;
            } else {
              _tmpParentTicketCategoryId = _cursor.getInt(_cursorIndexOfParentTicketCategoryId);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            if (_tmp == null) {
              _tmpIsFlex = null;
            } else {
              _tmpIsFlex = _tmp != 0;
            }
            final Integer _tmpNumberOfGeneratedTicketsForFlex;
            if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
              _tmpNumberOfGeneratedTicketsForFlex = null;
            } else {
              _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
            }
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final Boolean _tmpIsZonal;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsZonal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsZonal);
            }
            if (_tmp_1 == null) {
              _tmpIsZonal = null;
            } else {
              _tmpIsZonal = _tmp_1 != 0;
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfZones);
            }
            final List<Integer> _tmpZones;
            _tmpZones = IntegerListTypeConverter.INSTANCE.toIntegerList(_tmp_2);
            final Boolean _tmpHasZonalCategories;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasZonalCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasZonalCategories);
            }
            if (_tmp_3 == null) {
              _tmpHasZonalCategories = null;
            } else {
              _tmpHasZonalCategories = _tmp_3 != 0;
            }
            _item = new TicketCategory(_tmpId,_tmpTitle,_tmpCategoryDescription,_tmpPriority,_tmpSystemDescription,_tmpParentTicketCategoryId,_tmpIsFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpMultiModalSystemEnumId,_tmpIsZonal,_tmpZones,_tmpHasZonalCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run even if mapping a row throws; the statement itself is kept.
          _cursor.close();
        }
      }

      // Releases the query shared by all reruns of this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single-row lookup on the calling thread; returns null when no row has this id. Only
   * the first row is read, with no ordering, should several ever match.
   */
  @Override
  public TicketCategory getById(final int id) {
    final String _sql = "SELECT * from TicketCategory WHERE id = ?";
    // One argument slot; the id is bound at index 1 before the query runs, overwriting any value
    // the pooled object held before.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check comes after binding but before a cursor is opened, so a rejected call leaves only
    // the pooled query to release.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
      final int _cursorIndexOfParentTicketCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketCategoryId");
      final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
      final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
      final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
      final int _cursorIndexOfIsZonal = CursorUtil.getColumnIndexOrThrow(_cursor, "isZonal");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfHasZonalCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hasZonalCategories");
      final TicketCategory _result;
      // moveToFirst returns false on an empty result, the only path to a null return.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategoryDescription;
        if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
          _tmpCategoryDescription = null;
        } else {
          _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpSystemDescription;
        if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
          _tmpSystemDescription = null;
        } else {
          _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
        }
        final Integer _tmpParentTicketCategoryId;
        if (_cursor.isNull(_cursorIndexOfParentTicketCategoryId)) {
          _tmpParentTicketCategoryId = null;
        } else {
          _tmpParentTicketCategoryId = _cursor.getInt(_cursorIndexOfParentTicketCategoryId);
        }
        final Boolean _tmpIsFlex;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFlex)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
        }
        if (_tmp == null) {
          _tmpIsFlex = null;
        } else {
          _tmpIsFlex = _tmp != 0;
        }
        final Integer _tmpNumberOfGeneratedTicketsForFlex;
        if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
          _tmpNumberOfGeneratedTicketsForFlex = null;
        } else {
          _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
        }
        final Integer _tmpMultiModalSystemEnumId;
        if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
          _tmpMultiModalSystemEnumId = null;
        } else {
          _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
        }
        final Boolean _tmpIsZonal;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsZonal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsZonal);
        }
        if (_tmp_1 == null) {
          _tmpIsZonal = null;
        } else {
          _tmpIsZonal = _tmp_1 != 0;
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfZones);
        }
        final List<Integer> _tmpZones;
        _tmpZones = IntegerListTypeConverter.INSTANCE.toIntegerList(_tmp_2);
        final Boolean _tmpHasZonalCategories;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasZonalCategories)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasZonalCategories);
        }
        if (_tmp_3 == null) {
          _tmpHasZonalCategories = null;
        } else {
          _tmpHasZonalCategories = _tmp_3 != 0;
        }
        _result = new TicketCategory(_tmpId,_tmpTitle,_tmpCategoryDescription,_tmpPriority,_tmpSystemDescription,_tmpParentTicketCategoryId,_tmpIsFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpMultiModalSystemEnumId,_tmpIsZonal,_tmpZones,_tmpHasZonalCategories);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor is closed, on both the found and not-found
      // paths.
      _statement.release();
    }
  }

  /**
   * Emits null while no row has this id and the row once it is inserted, since an insert into
   * TicketCategory also triggers a rerun.
   */
  @Override
  public LiveData<TicketCategory> getByIdLiveData(final int id) {
    final String _sql = "SELECT * from TicketCategory WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; every rerun uses this same id, so watching another id needs a new LiveData.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketCategory"}, false, new Callable<TicketCategory>() {
      @Override
      public TicketCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final int _cursorIndexOfParentTicketCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketCategoryId");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfIsZonal = CursorUtil.getColumnIndexOrThrow(_cursor, "isZonal");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfHasZonalCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hasZonalCategories");
          final TicketCategory _result;
          // No row gives a null value, so observers must handle null, for example after the row is
          // deleted.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategoryDescription = null;
            } else {
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            final Integer _tmpParentTicketCategoryId;
            if (_cursor.isNull(_cursorIndexOfParentTicketCategoryId)) {
              _tmpParentTicketCategoryId = null;
            } else {
              _tmpParentTicketCategoryId = _cursor.getInt(_cursorIndexOfParentTicketCategoryId);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            if (_tmp == null) {
              _tmpIsFlex = null;
            } else {
              _tmpIsFlex = _tmp != 0;
            }
            final Integer _tmpNumberOfGeneratedTicketsForFlex;
            if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
              _tmpNumberOfGeneratedTicketsForFlex = null;
            } else {
              _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
            }
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final Boolean _tmpIsZonal;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsZonal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsZonal);
            }
            if (_tmp_1 == null) {
              _tmpIsZonal = null;
            } else {
              _tmpIsZonal = _tmp_1 != 0;
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfZones);
            }
            final List<Integer> _tmpZones;
            _tmpZones = IntegerListTypeConverter.INSTANCE.toIntegerList(_tmp_2);
            final Boolean _tmpHasZonalCategories;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasZonalCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasZonalCategories);
            }
            if (_tmp_3 == null) {
              _tmpHasZonalCategories = null;
            } else {
              _tmpHasZonalCategories = _tmp_3 != 0;
            }
            _result = new TicketCategory(_tmpId,_tmpTitle,_tmpCategoryDescription,_tmpPriority,_tmpSystemDescription,_tmpParentTicketCategoryId,_tmpIsFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpMultiModalSystemEnumId,_tmpIsZonal,_tmpZones,_tmpHasZonalCategories);
          } else {
            // Reached whenever the row is missing at the time of this rerun, including after
            // deleteAll.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query for this id once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Children of the category whose id is Id, in priority order; an id with no children gives an
   * empty list. Because = never matches NULL, top-level rows are never part of the result.
   */
  @Override
  public LiveData<List<TicketCategory>> getAllLowerLevelByCategoryIdLiveData(final int Id) {
    final String _sql = "SELECT * from TicketCategory WHERE parentTicketCategoryId = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Fixed at creation; observing the children of another category needs a new LiveData.
    _statement.bindLong(_argIndex, Id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TicketCategory"}, false, new Callable<List<TicketCategory>>() {
      @Override
      public List<TicketCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfSystemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescription");
          final int _cursorIndexOfParentTicketCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketCategoryId");
          final int _cursorIndexOfIsFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlex");
          final int _cursorIndexOfNumberOfGeneratedTicketsForFlex = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGeneratedTicketsForFlex");
          final int _cursorIndexOfMultiModalSystemEnumId = CursorUtil.getColumnIndexOrThrow(_cursor, "multiModalSystemEnumId");
          final int _cursorIndexOfIsZonal = CursorUtil.getColumnIndexOrThrow(_cursor, "isZonal");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfHasZonalCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hasZonalCategories");
          // Capacity comes from the number of matching children, which may be zero.
          final List<TicketCategory> _result = new ArrayList<TicketCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TicketCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategoryDescription = null;
            } else {
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpSystemDescription;
            if (_cursor.isNull(_cursorIndexOfSystemDescription)) {
              _tmpSystemDescription = null;
            } else {
              _tmpSystemDescription = _cursor.getString(_cursorIndexOfSystemDescription);
            }
            final Integer _tmpParentTicketCategoryId;
            if (_cursor.isNull(_cursorIndexOfParentTicketCategoryId)) {
              _tmpParentTicketCategoryId = null;
            } else {
              _tmpParentTicketCategoryId = _cursor.getInt(_cursorIndexOfParentTicketCategoryId);
            }
            final Boolean _tmpIsFlex;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFlex)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFlex);
            }
            if (_tmp == null) {
              _tmpIsFlex = null;
            } else {
              _tmpIsFlex = _tmp != 0;
            }
            final Integer _tmpNumberOfGeneratedTicketsForFlex;
            if (_cursor.isNull(_cursorIndexOfNumberOfGeneratedTicketsForFlex)) {
              _tmpNumberOfGeneratedTicketsForFlex = null;
            } else {
              _tmpNumberOfGeneratedTicketsForFlex = _cursor.getInt(_cursorIndexOfNumberOfGeneratedTicketsForFlex);
            }
            final Integer _tmpMultiModalSystemEnumId;
            if (_cursor.isNull(_cursorIndexOfMultiModalSystemEnumId)) {
              _tmpMultiModalSystemEnumId = null;
            } else {
              _tmpMultiModalSystemEnumId = _cursor.getInt(_cursorIndexOfMultiModalSystemEnumId);
            }
            final Boolean _tmpIsZonal;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsZonal)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsZonal);
            }
            if (_tmp_1 == null) {
              _tmpIsZonal = null;
            } else {
              _tmpIsZonal = _tmp_1 != 0;
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfZones);
            }
            final List<Integer> _tmpZones;
            _tmpZones = IntegerListTypeConverter.INSTANCE.toIntegerList(_tmp_2);
            final Boolean _tmpHasZonalCategories;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHasZonalCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasZonalCategories);
            }
            if (_tmp_3 == null) {
              _tmpHasZonalCategories = null;
            } else {
              _tmpHasZonalCategories = _tmp_3 != 0;
            }
            // Each child is rebuilt with the same mapping used by every other query here.
            _item = new TicketCategory(_tmpId,_tmpTitle,_tmpCategoryDescription,_tmpPriority,_tmpSystemDescription,_tmpParentTicketCategoryId,_tmpIsFlex,_tmpNumberOfGeneratedTicketsForFlex,_tmpMultiModalSystemEnumId,_tmpIsZonal,_tmpZones,_tmpHasZonalCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here; finalize below does that once the LiveData's
          // callable is collected.
          _cursor.close();
        }
      }

      // Releases the query bound to this parent id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the IN list at call time, one placeholder per element: ids [4, null, 7] give IN (?,?,?)
   * bound to 4, NULL and 7, and delete rows 4 and 7.
   */
  @Override
  public void deleteById(final List<Integer> obj) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from TicketCategory WHERE id IN (");
    // The loop below binds one slot per element of this same list, so the bound count always
    // matches the placeholder count.
    final int _inputSize = obj.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call because the SQL text changes with the list size, so it is not one
    // of the shared statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : obj) {
      // A null element binds NULL, and comparing id with NULL is never true, so nulls in the list
      // delete no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Slots are numbered from 1, matching the first placeholder.
      _argIndex ++;
    }
    // Building and binding happen before the transaction; only the delete runs inside it, so a
    // failing delete is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so the database supplies no converter instances to this class; the zone
   * list converter is reached directly through its static INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
