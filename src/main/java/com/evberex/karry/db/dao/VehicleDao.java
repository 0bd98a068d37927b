/*
 * Declares inserts of one VehiclesInDb record or a list of them, and a Single lookup by uid.
 */
package com.evberex.karry.db.dao;

import com.evberex.karry.model.tbox.VehiclesInDb;

import io.reactivex.Single;

import java.util.List;

public interface VehicleDao {

    void insert(VehiclesInDb vehicle);

    Single<VehiclesInDb> query(String uid);

    void insert(List<VehiclesInDb> vehiclesIndb);

}
