// Stand-in for OpenInstall's AppData (not served by any registry): the channel and parameters an install/wake-up link carried.
package com.fm.openinstall.model;

public class AppData {
    public final String channel;
    public final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
