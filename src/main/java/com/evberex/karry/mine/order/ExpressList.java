/*
 * Holds shipment tracking data that Gson maps from JSON: a carrier code, a tracking code, a state
 * string and a list of timed stops.
 */
package com.evberex.karry.mine.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpressList {

    @SerializedName("shipperCode")
    public String shipperCode;
    @SerializedName("logisticCode")
    public String logisticCode;
    @SerializedName("state")
    public String state;
    @SerializedName("traces")
    public List<TracesDTO> traces;

    /**
     * The keys for each stop are capitalized in the JSON, so these names must keep that case.
     */
    public static class TracesDTO {
        @SerializedName("AcceptTime")
        public String acceptTime;
        @SerializedName("AcceptStation")
        public String acceptStation;
    }
}
