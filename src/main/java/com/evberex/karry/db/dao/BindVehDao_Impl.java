/*
 * Persists BindVehicles rows in bind_vehicles. Converters turn the bound and granted vehicle lists
 * and the two page objects into JSON text on write, and back into objects on read. insert writes
 * all its arguments inside one transaction and replaces any rows they conflict with. queryByUid
 * binds its argument at once but runs the query only when the returned Single is subscribed,
 * mapping each row through the same converters.
 */
package com.evberex.karry.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evberex.karry.db.Converters;
import com.evberex.karry.model.tbox.BindVehicles;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BindVehDao_Impl implements BindVehDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BindVehicles> __insertionAdapterOfBindVehicles;

  public BindVehDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBindVehicles = new EntityInsertionAdapter<BindVehicles>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the whole existing row, lists and pages included, when the new row
        // conflicts with it on a key.
        return "INSERT OR REPLACE INTO `bind_vehicles` (`uid`,`bindDtos`,`grantDtos`,`page`,`grantPage`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BindVehicles value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        // Lists become JSON array text; a null list is stored as NULL and reads back as null.
        final String _tmp;
        _tmp = Converters.toPrirovioVehicleArray(value.bindVeh);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.toGrantedVehicleArray(value.grantedVeh);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        // Gson writes a null page as the text null rather than NULL; it still reads back as null
        // because it is not a JSON object.
        _tmp_2 = Converters.toPageJsonObject(value.page);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.toPageJsonObject(value.grantPage);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
      }
    };
  }

  @Override
  public void insert(final BindVehicles... vehicles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBindVehicles.insert(vehicles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<BindVehicles>> queryByUid(final String uid) {
    final String _sql = "SELECT * FROM bind_vehicles WHERE uid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, which uid = ? never matches, so the Single then emits an empty list.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The Callable runs on each subscription, on the subscribing thread. The cursor is closed
    // after every run, but the bound statement is kept so the Single can be subscribed again.
    return RxRoom.createSingle(new Callable<List<BindVehicles>>() {
      @Override
      public List<BindVehicles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfBindVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDtos");
          final int _cursorIndexOfGrantedVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "grantDtos");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfGrantPage = CursorUtil.getColumnIndexOrThrow(_cursor, "grantPage");
          // An empty result still gives an empty list, so the Single succeeds instead of failing.
          final List<BindVehicles> _result = new ArrayList<BindVehicles>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BindVehicles _item;
            _item = new BindVehicles();
            _item.uid = _cursor.getString(_cursorIndexOfUid);
            // Text that is not a JSON array, or not an object for the pages, becomes a null field
            // rather than an error; malformed text throws and fails the Single.
            _item.bindVeh = Converters.fromPrirovioVehicleJsonArray(_cursor.getString(_cursorIndexOfBindVeh));
            _item.grantedVeh = Converters.fromGrantedVehicleJsonArray(_cursor.getString(_cursorIndexOfGrantedVeh));
            _item.page = Converters.fromPagetoJsonObject(_cursor.getString(_cursorIndexOfPage));
            _item.grantPage = Converters.fromPagetoJsonObject(_cursor.getString(_cursorIndexOfGrantPage));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected, since later
      // subscriptions still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
