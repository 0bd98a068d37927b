/*
 * Writes vehicle status records and asynchronously reads the one stored for a vid.
 */
package com.evberex.karry.db.dao;

import com.evberex.karry.model.tbox.VehicleStatus;

import io.reactivex.Single;

public interface VehStatusDao {
    void insert(VehicleStatus... status);

    Single<VehicleStatus> queryByVid(String vid);
}
