/*
 * Implements AreaDao over the area table. Inserts go through one reusable insertion adapter inside
 * a transaction. Each read acquires a pooled query and copies every cursor row, field by field,
 * into a new AreaEntity. It then closes the cursor and releases the query in a finally block. The
 * three reads differ only in their WHERE clause: all rows, rows whose province_code is NULL, or
 * rows that match one province code.
 */
package com.evberex.karry.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evberex.karry.model.dbmodel.AreaEntity;

import java.util.ArrayList;
import java.util.List;

public final class AreaDao_Impl implements AreaDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and is reused for every row of every insertAll call.
   */
  private final EntityInsertionAdapter<AreaEntity> __insertionAdapterOfAreaEntity;

  public AreaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaEntity = new EntityInsertionAdapter<AreaEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so SQLite assigns a fresh rowid; a nonzero uid that
        // clashes with an existing key replaces that row.
        return "INSERT OR REPLACE INTO `area` (`uid`,`name`,`code`,`province_code`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AreaEntity value) {
        // Bound as a plain long; the nullif in the SQL, not this code, decides whether 0 means a
        // new row.
        stmt.bindLong(1, value.uid);
        // Null strings must be bound with bindNull; each nullable column repeats this check.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.code);
        }
        if (value.provinceCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.provinceCode);
        }
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<AreaEntity> areaList) {
    // Throws if the calling thread is inside a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so either all commit or none do. The returned ids
      // follow the input order. An empty list writes nothing and returns an empty list.
      final List<Long> _result = __insertionAdapterOfAreaEntity.insertAndReturnIdsList(areaList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from the adapter
      // skips that call and rolls every row back.
      __db.endTransaction();
    }
  }

  @Override
  public List<AreaEntity> getAll() {
    final String _sql = "SELECT * FROM area";
    // Taken from Room's shared pool with zero arguments and handed back by release in the finally
    // block; without that release it would not return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread; false means the cursor is not copied into memory
    // first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, rather than per row; a missing column
      // throws here instead of returning -1.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<AreaEntity> _result = new ArrayList<AreaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaEntity _item;
        _item = new AreaEntity();
        // uid is read back as an int even though it was bound as a long.
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.provinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AreaEntity> getAllProvince() {
    // Provinces are the rows with no parent code, so only top-level areas come back.
    final String _sql = "SELECT * FROM area WHERE province_code IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
      final List<AreaEntity> _result = new ArrayList<AreaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaEntity _item;
        _item = new AreaEntity();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.provinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AreaEntity> getCityByProvinceCode(final String provinceCode) {
    final String _sql = "SELECT * FROM area WHERE province_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null provinceCode binds NULL, and province_code = NULL is never true in SQL, so the result
    // is then an empty list rather than the provinces, which come from getAllProvince.
    if (provinceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, provinceCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "province_code");
      final List<AreaEntity> _result = new ArrayList<AreaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaEntity _item;
        _item = new AreaEntity();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.provinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
