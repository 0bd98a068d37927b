/*
 * Stores vehicle records in the `vehicles` table through Room and reads one back by VIN. The
 * constructor builds a single insertion adapter that holds an INSERT OR REPLACE statement and a
 * binder mapping each field to its numbered parameter. Both insert overloads run that adapter
 * inside a transaction. query binds the VIN into a pooled RoomSQLiteQuery when it is called and
 * returns a Single whose callable runs the SELECT when subscribed, maps the first row, and signals
 * EmptyResultSetException when no row matches. macAddress is stored as one text column via
 * Converters, and the boolean flag is stored as 0 or 1.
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
import com.evberex.karry.model.tbox.VehiclesInDb;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VehicleDao_Impl implements VehicleDao {
    /**
     * Shared by every operation: both inserts open their transactions on it, and query reads
     * through it.
     */
    private final RoomDatabase __db;

    /**
     * Created once in the constructor and reused by both insert overloads.
     */
    private final EntityInsertionAdapter<VehiclesInDb> __insertionAdapterOfVehiclesInDb;

    public VehicleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVehiclesInDb = new EntityInsertionAdapter<VehiclesInDb>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a key replace the stored row instead of
                // failing the insert. The column order here fixes the parameter indices used in
                // bind: vin is 1 and source is 15, so adding a column means updating both places.
                return "INSERT OR REPLACE INTO `vehicles` (`vin`,`bindNo`,`authCode`,`sn`,`licenseNo`,`pinCode`,`matchCode`,`learnStatus`,`userType`,`authPhone`,`startTime`,`endTime`,`macAddress`,`isBlueImpower`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VehiclesInDb value) {
                // Each nullable String is bound as SQL NULL when absent, so a missing field reads
                // back as null.
                if (value.vin == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.vin);
                }
                if (value.bindNo == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.bindNo);
                }
                if (value.authCode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.authCode);
                }
                if (value.sn == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.sn);
                }
                if (value.licenseNo == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.licenseNo);
                }
                if (value.pinCode == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.pinCode);
                }
                if (value.matchCode == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.matchCode);
                }
                if (value.learnStatus == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.learnStatus);
                }
                if (value.userType == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.userType);
                }
                if (value.authPhone == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.authPhone);
                }
                // startTime and endTime are primitives, so they are bound directly with no null
                // branch and read back with getLong.
                stmt.bindLong(11, value.startTime);
                stmt.bindLong(12, value.endTime);
                // The macAddress value is serialized into one text column by Converters, and a
                // null converter result is stored as NULL.
                final String _tmp = Converters.toStringJsonArray(value.macAddress);
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; on read, any
                // nonzero value becomes true.
                final int _tmp_1 = value.isBlueImpower ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
                if (value.source == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.source);
                }
            }
        };
    }

    @Override
    public void insert(final List<VehiclesInDb> vehicles) {
        // Room forbids this blocking call inside a suspending transaction, so the check runs
        // before a transaction is opened.
        __db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call, so the list is stored
        // completely or not at all.
        __db.beginTransaction();
        try {
            __insertionAdapterOfVehiclesInDb.insert(vehicles);
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, committing only when it was
            // marked successful.
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final VehiclesInDb vehicle) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVehiclesInDb.insert(vehicle);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<VehiclesInDb> query(final String vin) {
        final String _sql = "SELECT * FROM vehicles WHERE vin =?";
        // Takes a pooled query with room for one argument. The VIN is bound here, when query is
        // called, not when the Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null VIN binds NULL. In SQL, `vin = NULL` matches no row, so subscribing then yields
        // EmptyResultSetException.
        if (vin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vin);
        }
        // The callable runs on each subscription, and each run reuses the same bound statement, so
        // resubscribing re-reads the current row.
        return RxRoom.createSingle(new Callable<VehiclesInDb>() {
            @Override
            public VehiclesInDb call() throws Exception {
                // false means the cursor is not copied into memory first, so it must be closed
                // after reading.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are resolved by name before any row is read; a column missing
                    // from the result makes the lookup throw.
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfBindNo = CursorUtil.getColumnIndexOrThrow(_cursor, "bindNo");
                    final int _cursorIndexOfAuthCode = CursorUtil.getColumnIndexOrThrow(_cursor, "authCode");
                    final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
                    final int _cursorIndexOfLicenseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNo");
                    final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
                    final int _cursorIndexOfMatchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "matchCode");
                    final int _cursorIndexOfLearnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "learnStatus");
                    final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
                    final int _cursorIndexOfAuthPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "authPhone");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
                    final int _cursorIndexOfIsBlueImpower = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlueImpower");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final VehiclesInDb _result;
                    // Only the first row is mapped; any further rows with the same VIN are
                    // ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new VehiclesInDb();
                        _result.vin = _cursor.getString(_cursorIndexOfVin);
                        _result.bindNo = _cursor.getString(_cursorIndexOfBindNo);
                        _result.authCode = _cursor.getString(_cursorIndexOfAuthCode);
                        _result.sn = _cursor.getString(_cursorIndexOfSn);
                        _result.licenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
                        _result.pinCode = _cursor.getString(_cursorIndexOfPinCode);
                        _result.matchCode = _cursor.getString(_cursorIndexOfMatchCode);
                        _result.learnStatus = _cursor.getString(_cursorIndexOfLearnStatus);
                        _result.userType = _cursor.getString(_cursorIndexOfUserType);
                        _result.authPhone = _cursor.getString(_cursorIndexOfAuthPhone);
                        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                        // Rebuilds macAddress from the text written at insert time.
                        _result.macAddress = Converters.fromStringJsonArray(_cursor.getString(_cursorIndexOfMacAddress));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsBlueImpower);
                        _result.isBlueImpower = _tmp != 0;
                        _result.source = _cursor.getString(_cursorIndexOfSource);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so an empty result becomes an error that carries
                    // the SQL text.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closed on both the normal and the throwing path.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
