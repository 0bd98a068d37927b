/*
 * Gson-mapped manual response with two parts: a catalog entry giving an image source and a name,
 * and a list of vehicle manual entries. Each entry names its catalog as a plain string and links
 * an image source and a content source.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Manual {

    @SerializedName("catalog")
    public Catalog catalog;
    @SerializedName("vehicleManuals")
    public List<VehicleManual> vehicleManuals;

    public class Catalog {
        @SerializedName("catalogImgSrc")
        public String catalogImgSrc; // "http:xxxxxx"
        @SerializedName("name")
        public String name;
    }

    public class VehicleManual {
        @SerializedName("catalog")
        public String catalog;
        @SerializedName("name")
        public String name;
        @SerializedName("imgSrc")
        public String imgSrc; // "http://xxxxx"
        @SerializedName("contextSrc")
        public String contextSrc;
    }
}
