/*
 * Gson model of a category, given by its id and categoryName, holding its circles as a list of
 * DisCircleEntity.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelationEntity {

    @SerializedName("categoryName")
    public String categoryName;
    @SerializedName("id")
    public long id;

    @SerializedName("disCircles")
    public List<DisCircleEntity> disCircles;


}
