/*
 * Gson-mapped menu entry with id, name, image and skip URL, plus audit fields kept as strings.
 * isValid and sourceType arrive as nested name/value objects whose fields are private.
 */
package com.evberex.karry.model.mine;

import com.google.gson.annotations.SerializedName;

public class MineMenuModel {

    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;
    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("skipUrl")
    public String skipUrl;

    /**
     * Read from a nested object with name and value strings, not from a JSON boolean.
     */
    @SerializedName("isValid")
    public MineMenuModelIsValid isValid;

    @SerializedName("sourceType")
    public MineMenuModelSourceType sourceType;

    @SerializedName("createBy")
    public String createBy;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("updateBy")
    public String updateBy;

    @SerializedName("updateTime")
    public String updateTime;


    public static class MineMenuModelIsValid {


        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private String value;

    }

    public static class MineMenuModelSourceType {

        @SerializedName("name")
        private String name;

        @SerializedName("value")
        private String value;

    }


}
