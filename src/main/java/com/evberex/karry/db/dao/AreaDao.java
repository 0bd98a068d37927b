/*
 * Reads and writes area rows, where provinces have no parent code and cities carry a province
 * code.
 */
package com.evberex.karry.db.dao;

import com.evberex.karry.model.dbmodel.AreaEntity;

import java.util.List;

public interface AreaDao {
    List<Long> insertAll(List<AreaEntity> areaList);

    List<AreaEntity> getAll();

    List<AreaEntity> getAllProvince();

    List<AreaEntity> getCityByProvinceCode(String provinceCode);
}
