/*
 * Room database contract: Room implements each abstract accessor to return the DAO for bound
 * vehicles, vehicles, vehicle functions, vehicle status or areas, all working on one database.
 */
package com.evberex.karry.db;

import androidx.room.RoomDatabase;

import com.evberex.karry.db.dao.AreaDao;
import com.evberex.karry.db.dao.BindVehDao;
import com.evberex.karry.db.dao.VehStatusDao;
import com.evberex.karry.db.dao.VehicleDao;
import com.evberex.karry.db.dao.VehicleFunctionDao;

public abstract class AppDatabase extends RoomDatabase {
        public abstract BindVehDao bindVehDao();
        public abstract VehicleDao vehicleDao();
        public abstract VehicleFunctionDao vehicleFunDao();
        public abstract VehStatusDao vehStatusDao();
        public abstract AreaDao areaDao();
}
