/*
 * Holds a list of NewVehicleEntity models under the field name vehicleModels.
 */
package com.evberex.karry.model.tbox;

import java.util.List;

public class NewVehicleListData {
    public List<NewVehicleEntity> vehicleModels;
}
