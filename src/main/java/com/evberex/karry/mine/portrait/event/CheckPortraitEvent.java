/*
 * Carries the portrait tag data from the tag grid to whoever listens on the event bus; getJson
 * serializes the data as it stands when called.
 */
package com.evberex.karry.mine.portrait.event;

import com.evberex.karry.mine.portrait.PortraitData;
import com.google.gson.Gson;

public class CheckPortraitEvent {

    public PortraitData data;

    public CheckPortraitEvent(PortraitData data) {
        this.data = data;
    }

    public String getJson() {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    public void setJson(PortraitData data) {
        this.data = data;
    }
}
