/*
 * Persists VehicleStatus snapshots to the veh_status table and reads one back by vid. The
 * constructor builds an insertion adapter whose SQL and bind method map each of the object's 41
 * fields to a column by position. insert runs that adapter inside a single transaction. queryByVid
 * binds the vid into a pooled query once, then returns a Single that runs the query on each
 * subscription, copies the first matching row into a new VehicleStatus, and fails with
 * EmptyResultSetException when nothing matches. Both paths share the database handle passed to the
 * constructor.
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

import com.evberex.karry.model.tbox.VehicleStatus;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class VehStatusDao_Impl implements VehStatusDao {
  /**
   * Database handle that every statement here runs against; insert opens and closes its
   * transactions on it.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert; it holds the INSERT OR REPLACE
   * statement and the field-to-placeholder binding.
   */
  private final EntityInsertionAdapter<VehicleStatus> insertionAdapterOfVehicleStatus;

  /**
   * Only stores the handle and builds the adapter; no database work happens until insert is called
   * or a queryByVid Single is subscribed.
   */
  public VehStatusDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfVehicleStatus = new EntityInsertionAdapter<VehicleStatus>(__db) {
      @Override
      public String createQuery() {
        // Column order here defines placeholder numbers 1 to 41 used by bind, so the two must
        // change together; OR REPLACE means a row that conflicts with an existing one on a unique
        // constraint removes that row before the new one is written, instead of failing.
        return "INSERT OR REPLACE INTO `veh_status` (`fortification`,`vehType`,`vid`,`vehStatus`,`mileage`,`soc`,`latitude`,`longitude`,`drivMileage`,`avgSpeed`,`powerCons`,`handBreak`,`airCondSwitch`,`windLevel`,`airCondModel`,`cirModel`,`anynetModel`,`headLight`,`lfbfPsi`,`rhbfPsi`,`lfatPsi`,`rhatPsi`,`lfbfWind`,`rhbfWind`,`lfatWind`,`rhatWind`,`scuttle`,`uploadTime`,`lfbfDoor`,`rhbfDoor`,`lfatDoor`,`rhatDoor`,`avgFuelConsumption`,`fuelLevel`,`mainAcTemperature`,`viceAcTemperature`,`engineHood`,`trunkDoor`,`airQualityIndex`,`airQualityLevel`,`airPurifierStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleStatus value) {
        // Field and column names differ in places: lock goes to fortification, status to
        // vehStatus, lat and lon to latitude and longitude, and updateTime to uploadTime;
        // queryByVid reads them back through the same mapping.
        if (value.lock == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.lock);
        }
        if (value.vehType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.vehType);
        }
        if (value.vid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.vid);
        }
        // status, soc, handBreak, airCondSwitch and headLight are bound with bindLong and read
        // back with getInt in queryByVid.
        stmt.bindLong(4, value.status);
        // mileage is written as a double but read back with getFloat in queryByVid, so a stored
        // 12345.6789 returns at float precision, about 12345.679.
        stmt.bindDouble(5, value.mileage);
        stmt.bindLong(6, value.soc);
        stmt.bindDouble(7, value.lat);
        stmt.bindDouble(8, value.lon);
        if (value.drivMileage == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.drivMileage);
        }
        if (value.avgSpeed == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.avgSpeed);
        }
        if (value.powerCons == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.powerCons);
        }
        stmt.bindLong(12, value.handBreak);
        stmt.bindLong(13, value.airCondSwitch);
        if (value.windLevel == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.windLevel);
        }
        if (value.airCondModel == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.airCondModel);
        }
        if (value.cirModel == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.cirModel);
        }
        if (value.anynetModel == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.anynetModel);
        }
        stmt.bindLong(18, value.headLight);
        if (value.lfbfPsi == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.lfbfPsi);
        }
        if (value.rhbfPsi == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.rhbfPsi);
        }
        if (value.lfatPsi == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.lfatPsi);
        }
        if (value.rhatPsi == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.rhatPsi);
        }
        if (value.lfbfWind == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.lfbfWind);
        }
        if (value.rhbfWind == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.rhbfWind);
        }
        if (value.lfatWind == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lfatWind);
        }
        if (value.rhatWind == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.rhatWind);
        }
        if (value.scuttle == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.scuttle);
        }
        // updateTime is stored as a long in the uploadTime column, unlike most other readings,
        // which are strings.
        stmt.bindLong(28, value.updateTime);
        if (value.lfbfDoor == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.lfbfDoor);
        }
        if (value.rhbfDoor == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.rhbfDoor);
        }
        if (value.lfatDoor == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.lfatDoor);
        }
        if (value.rhatDoor == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.rhatDoor);
        }
        if (value.avgFuelConsumption == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.avgFuelConsumption);
        }
        if (value.fuelLevel == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.fuelLevel);
        }
        if (value.mainAcTemperature == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.mainAcTemperature);
        }
        if (value.viceAcTemperature == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.viceAcTemperature);
        }
        if (value.engineHood == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.engineHood);
        }
        if (value.trunkDoor == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.trunkDoor);
        }
        if (value.airQualityIndex == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.airQualityIndex);
        }
        if (value.airQualityLevel == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.airQualityLevel);
        }
        if (value.airPurifierStatus == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.airPurifierStatus);
        }
      }
    };
  }

  /**
   * Inserts all given statuses in one transaction: either every row is written, or, if one insert
   * throws, setTransactionSuccessful is skipped and endTransaction rolls them all back. An empty
   * argument list commits a transaction that writes nothing.
   */
  @Override
  public void insert(final VehicleStatus... traffics) {
    // Throws if the current thread is inside a suspending transaction, which these blocking
    // transaction calls must not join.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter compiles the INSERT once and calls bind and executes it for each status in
      // array order.
      insertionAdapterOfVehicleStatus.insert(traffics);
      // Marks the work for commit; it is reached only when every status was bound and inserted
      // without an exception.
      db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction is always closed: committed if marked
      // successful, rolled back otherwise.
      db.endTransaction();
    }
  }

  /**
   * Binds the argument now but defers the query until the returned Single is subscribed; each
   * subscription reruns it and sees the table as it is at that moment.
   */
  @Override
  public Single<VehicleStatus> queryByVid(final String vid) {
    final String _sql = "SELECT * FROM veh_status WHERE vid= ?";
    // Takes a statement sized for one argument from Room's shared pool; it is handed back by
    // finalize below, not after each run, so it can serve repeated subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vid is bound as SQL NULL, and because vid = NULL is never true in SQL, such a query
    // always ends in EmptyResultSetException.
    if (vid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vid);
    }
    // RxRoom wraps the callable so that its return value becomes the Single's success and any
    // thrown exception becomes its error.
    return RxRoom.createSingle(new Callable<VehicleStatus>() {
      @Override
      public VehicleStatus call() throws Exception {
        // Runs the query with no cancellation signal; false leaves the cursor uncopied.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "fortification");
          final int _cursorIndexOfVehType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehType");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vehStatus");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfSoc = CursorUtil.getColumnIndexOrThrow(_cursor, "soc");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDrivMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "drivMileage");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
          final int _cursorIndexOfPowerCons = CursorUtil.getColumnIndexOrThrow(_cursor, "powerCons");
          final int _cursorIndexOfHandBreak = CursorUtil.getColumnIndexOrThrow(_cursor, "handBreak");
          final int _cursorIndexOfAirCondSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "airCondSwitch");
          final int _cursorIndexOfWindLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "windLevel");
          final int _cursorIndexOfAirCondModel = CursorUtil.getColumnIndexOrThrow(_cursor, "airCondModel");
          final int _cursorIndexOfCirModel = CursorUtil.getColumnIndexOrThrow(_cursor, "cirModel");
          final int _cursorIndexOfAnynetModel = CursorUtil.getColumnIndexOrThrow(_cursor, "anynetModel");
          final int _cursorIndexOfHeadLight = CursorUtil.getColumnIndexOrThrow(_cursor, "headLight");
          final int _cursorIndexOfLfbfPsi = CursorUtil.getColumnIndexOrThrow(_cursor, "lfbfPsi");
          final int _cursorIndexOfRhbfPsi = CursorUtil.getColumnIndexOrThrow(_cursor, "rhbfPsi");
          final int _cursorIndexOfLfatPsi = CursorUtil.getColumnIndexOrThrow(_cursor, "lfatPsi");
          final int _cursorIndexOfRhatPsi = CursorUtil.getColumnIndexOrThrow(_cursor, "rhatPsi");
          final int _cursorIndexOfLfbfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "lfbfWind");
          final int _cursorIndexOfRhbfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "rhbfWind");
          final int _cursorIndexOfLfatWind = CursorUtil.getColumnIndexOrThrow(_cursor, "lfatWind");
          final int _cursorIndexOfRhatWind = CursorUtil.getColumnIndexOrThrow(_cursor, "rhatWind");
          final int _cursorIndexOfScuttle = CursorUtil.getColumnIndexOrThrow(_cursor, "scuttle");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfLfbfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "lfbfDoor");
          final int _cursorIndexOfRhbfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "rhbfDoor");
          final int _cursorIndexOfLfatDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "lfatDoor");
          final int _cursorIndexOfRhatDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "rhatDoor");
          final int _cursorIndexOfAvgFuelConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "avgFuelConsumption");
          final int _cursorIndexOfFuelLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelLevel");
          final int _cursorIndexOfMainAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAcTemperature");
          final int _cursorIndexOfViceAcTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "viceAcTemperature");
          final int _cursorIndexOfEngineHood = CursorUtil.getColumnIndexOrThrow(_cursor, "engineHood");
          final int _cursorIndexOfTrunkDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "trunkDoor");
          final int _cursorIndexOfAirQualityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "airQualityIndex");
          final int _cursorIndexOfAirQualityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "airQualityLevel");
          final int _cursorIndexOfAirPurifierStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "airPurifierStatus");
          final VehicleStatus _result;
          // Only the first row is read. If several rows share the vid, the rest are ignored, and
          // which one comes first is not fixed because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            // Each run creates a fresh object, so separate subscriptions never share one mutable
            // result.
            _result = new VehicleStatus();
            _result.lock = _cursor.getString(_cursorIndexOfLock);
            _result.vehType = _cursor.getString(_cursorIndexOfVehType);
            _result.vid = _cursor.getString(_cursorIndexOfVid);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.mileage = _cursor.getFloat(_cursorIndexOfMileage);
            _result.soc = _cursor.getInt(_cursorIndexOfSoc);
            _result.lat = _cursor.getDouble(_cursorIndexOfLat);
            _result.lon = _cursor.getDouble(_cursorIndexOfLon);
            _result.drivMileage = _cursor.getString(_cursorIndexOfDrivMileage);
            _result.avgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
            _result.powerCons = _cursor.getString(_cursorIndexOfPowerCons);
            _result.handBreak = _cursor.getInt(_cursorIndexOfHandBreak);
            _result.airCondSwitch = _cursor.getInt(_cursorIndexOfAirCondSwitch);
            _result.windLevel = _cursor.getString(_cursorIndexOfWindLevel);
            _result.airCondModel = _cursor.getString(_cursorIndexOfAirCondModel);
            _result.cirModel = _cursor.getString(_cursorIndexOfCirModel);
            _result.anynetModel = _cursor.getString(_cursorIndexOfAnynetModel);
            _result.headLight = _cursor.getInt(_cursorIndexOfHeadLight);
            _result.lfbfPsi = _cursor.getString(_cursorIndexOfLfbfPsi);
            _result.rhbfPsi = _cursor.getString(_cursorIndexOfRhbfPsi);
            _result.lfatPsi = _cursor.getString(_cursorIndexOfLfatPsi);
            _result.rhatPsi = _cursor.getString(_cursorIndexOfRhatPsi);
            _result.lfbfWind = _cursor.getString(_cursorIndexOfLfbfWind);
            _result.rhbfWind = _cursor.getString(_cursorIndexOfRhbfWind);
            _result.lfatWind = _cursor.getString(_cursorIndexOfLfatWind);
            _result.rhatWind = _cursor.getString(_cursorIndexOfRhatWind);
            _result.scuttle = _cursor.getString(_cursorIndexOfScuttle);
            _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.lfbfDoor = _cursor.getString(_cursorIndexOfLfbfDoor);
            _result.rhbfDoor = _cursor.getString(_cursorIndexOfRhbfDoor);
            _result.lfatDoor = _cursor.getString(_cursorIndexOfLfatDoor);
            _result.rhatDoor = _cursor.getString(_cursorIndexOfRhatDoor);
            _result.avgFuelConsumption = _cursor.getString(_cursorIndexOfAvgFuelConsumption);
            _result.fuelLevel = _cursor.getString(_cursorIndexOfFuelLevel);
            _result.mainAcTemperature = _cursor.getString(_cursorIndexOfMainAcTemperature);
            _result.viceAcTemperature = _cursor.getString(_cursorIndexOfViceAcTemperature);
            _result.engineHood = _cursor.getString(_cursorIndexOfEngineHood);
            _result.trunkDoor = _cursor.getString(_cursorIndexOfTrunkDoor);
            _result.airQualityIndex = _cursor.getString(_cursorIndexOfAirQualityIndex);
            _result.airQualityLevel = _cursor.getString(_cursorIndexOfAirQualityLevel);
            _result.airPurifierStatus = _cursor.getString(_cursorIndexOfAirPurifierStatus);
          } else {
            // Null here only marks the no-row case for the check below; it is never returned.
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an error carrying the SQL text;
          // callers must handle EmptyResultSetException rather than a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closes the cursor on both the success path and the exception path.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this callable is garbage-collected, because the
      // Single may run it again on every subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
