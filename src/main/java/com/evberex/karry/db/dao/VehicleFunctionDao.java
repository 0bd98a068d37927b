/*
 * Room DAO for the `vehicle_function` table: insert replaces a conflicting row, and query emits
 * the row whose vin matches.
 */
package com.evberex.karry.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evberex.karry.model.tbox.VehicleFunction;

import io.reactivex.Single;

@Dao
public interface VehicleFunctionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VehicleFunction function);

    @Query("SELECT * FROM vehicle_function WHERE vin =:vin")
    Single<VehicleFunction> query(String vin);
}
