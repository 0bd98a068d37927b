/*
 * Builds the app's single Room database, named prirovio, when the class is loaded and hands it out
 * through a static instance. Four migrations carry the schema step by step from version 1 up
 * through version 5. The first creates the vehicle tables, and the others add nullable TEXT
 * columns to the status and vehicles tables. The application context from AppWrapper must already
 * be available when DbAgent is first used, because the constructor runs during static
 * initialization.
 */
package com.evberex.karry.db;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evberex.karry.util.AppWrapper;

/**
 * Holds the one process-wide database, named "prirovio".
 */
public class DbAgent {
    /**
     * Version 1 to 2 creates the vehicles table keyed by vin and the vehicle_function table; IF
     * NOT EXISTS lets it run on a database that already has them.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`vin` TEXT NOT NULL, `bindNo` TEXT, `authCode` TEXT, `sn` TEXT, `licenseNo` TEXT, `pinCode` TEXT, `matchCode` TEXT, `learnStatus` TEXT, `userType` TEXT, `authPhone` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `macAddress` TEXT, `isBlueImpower` INTEGER NOT NULL, PRIMARY KEY(`vin`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_function` (`vin` TEXT NOT NULL, `funs` TEXT, `modelCode` TEXT, `materDesc` TEXT, PRIMARY KEY(`vin`))");
        }
    };

    /**
     * The added columns are nullable TEXT, so existing veh_status rows read them as null.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE veh_status ADD COLUMN mainAcTemperature TEXT");
            database.execSQL("ALTER TABLE veh_status ADD COLUMN viceAcTemperature TEXT");
            database.execSQL("ALTER TABLE veh_status ADD COLUMN engineHood TEXT");
            database.execSQL("ALTER TABLE veh_status ADD COLUMN trunkDoor TEXT");
        }
    };

    /**
     * Adds source to vehicles; a database at version 3 then continues with MIGRATION_4_5.
     */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE vehicles ADD COLUMN source TEXT");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE veh_status ADD COLUMN airQualityIndex TEXT");
            database.execSQL("ALTER TABLE veh_status ADD COLUMN airQualityLevel TEXT");
            database.execSQL("ALTER TABLE veh_status ADD COLUMN airPurifierStatus TEXT");
        }
    };

    // Declared after the migrations so they are initialized before the database is built
    public static final  DbAgent instance = new DbAgent();
    public static DbAgent getInstance() {
        return instance;
    }
    /**
     * Created once in the constructor and shared by every caller of getDb.
     */
    private AppDatabase appDatabase;
    private DbAgent() {
        // Room chains the registered migrations, so a database at version 2 runs 2_3, 3_4 and 4_5
        // in order. A stored version with no path to the current one makes Room throw when the
        // database opens. allowMainThreadQueries lets the synchronous DAO methods run on the UI
        // thread instead of throwing.
        appDatabase = Room.databaseBuilder(AppWrapper.getInstance().getAppContext(), AppDatabase.class, "prirovio").allowMainThreadQueries().addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5).build();
    }
    public AppDatabase getDb() {
        return appDatabase;
    }
}
