/*
 * Stores and reads VehicleFunction rows in the `vehicle_function` table through Room. The
 * constructor prepares an INSERT OR REPLACE adapter that binds four columns, with the function
 * list serialized into the `funs` column by Converters. insert runs that adapter inside a
 * transaction. query binds the VIN when called and returns a Single that runs the SELECT on
 * subscribe, rebuilds the list with the matching converter, and fails with EmptyResultSetException
 * when no row matches.
 */
package com.evberex.karry.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evberex.karry.db.Converters;
import com.evberex.karry.model.tbox.VehicleFunction;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VehicleFunctionDao_Impl implements VehicleFunctionDao {
    private final RoomDatabase __db;

    /**
     * Built once and reused by every insert call.
     */
    private final EntityInsertionAdapter<VehicleFunction> __insertionAdapterOfVehicleFunction;

    public VehicleFunctionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVehicleFunction = new EntityInsertionAdapter<VehicleFunction>(__db) {
            @Override
            public String createQuery() {
                // The list field is written to the column named `funs`, and query reads it back
                // under that same name. Parameter positions follow this order, so vin is 1 and
                // materDesc is 4.
                return "INSERT OR REPLACE INTO `vehicle_function` (`vin`,`funs`,`modelCode`,`materDesc`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VehicleFunction value) {
                if (value.vin == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.vin);
                }
                // The whole list becomes one string; if the converter returns null, the column is
                // stored as NULL.
                final String _tmp = Converters.toVehFunArray(value.list);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.modelCode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.modelCode);
                }
                if (value.materDesc == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.materDesc);
                }
            }
        };
    }

    @Override
    public void insert(final VehicleFunction vehicle) {
        // Room forbids this blocking call inside a suspending transaction. If the insert throws,
        // the commit is skipped and endTransaction rolls the change back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVehicleFunction.insert(vehicle);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<VehicleFunction> query(final String vin) {
        final String _sql = "SELECT * FROM vehicle_function WHERE vin =?";
        // The VIN is bound when query is called, so later subscriptions all search for that same
        // value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null VIN binds NULL, and `vin = NULL` matches nothing, so the Single always errors in
        // that case.
        if (vin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vin);
        }
        return RxRoom.createSingle(new Callable<VehicleFunction>() {
            @Override
            public VehicleFunction call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    // The list is looked up under `funs`, the column written by the insert
                    // adapter.
                    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "funs");
                    final int _cursorIndexOfModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelCode");
                    final int _cursorIndexOfMaterDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "materDesc");
                    final VehicleFunction _result;
                    // Only the first matching row is mapped.
                    if(_cursor.moveToFirst()) {
                        _result = new VehicleFunction();
                        _result.vin = _cursor.getString(_cursorIndexOfVin);
                        // Rebuilds the list from the text stored in `funs`.
                        _result.list = Converters.fromVehFunJsonArray(_cursor.getString(_cursorIndexOfList));
                        _result.modelCode = _cursor.getString(_cursorIndexOfModelCode);
                        _result.materDesc = _cursor.getString(_cursorIndexOfMaterDesc);
                    } else {
                        _result = null;
                    }
                    // A Single cannot carry null, so no match is reported as an error that
                    // includes the SQL.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is released only when this callable is garbage-collected,
                // since each subscription reuses it.
                _statement.release();
            }
        });
    }
}
