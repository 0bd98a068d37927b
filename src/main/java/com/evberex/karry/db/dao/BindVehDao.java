/*
 * Stores bound-vehicle snapshots and reads, asynchronously, those stored under one uid.
 */
package com.evberex.karry.db.dao;

import com.evberex.karry.model.tbox.BindVehicles;

import io.reactivex.Single;

import java.util.List;

public interface BindVehDao {
    void insert(BindVehicles... vehicles);

    Single<List<BindVehicles>> queryByUid(String uid);
}
