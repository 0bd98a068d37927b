package com.evberex.karry.store.adapter;

import com.evberex.karry.model.dbmodel.AreaEntity;

import java.util.List;

/**
 * The cities whose names start with one pinyin initial. Equal and ordered by that initial.
 */
public class PickCityData implements Comparable<PickCityData> {
    public Character firstSpell;
    public List<AreaEntity> cityList;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PickCityData && firstSpell != null && firstSpell.equals(((PickCityData) obj).firstSpell);
    }

    @Override
    public int hashCode() {
        return firstSpell == null ? 0 : firstSpell.hashCode();
    }

    @Override
    public int compareTo(PickCityData other) {
        return Character.compare(firstSpell, other.firstSpell);
    }
}
