package app.net;

import java.net.URI;

/**
 * Where the vendor's complaint hosts are reached on this machine: HTTP under "complain/" of the
 * stand-in backend named by the setting karry.api.base (default http://127.0.0.1:8086/), MQTT on
 * that host's port karry.mqtt.port (default 1883). The vendor URL's path is kept.
 */
public class LocalEndpoint {
    private static URI base() {
        return URI.create(System.getProperty("karry.api.base", "http://127.0.0.1:8086/"));
    }

    public static String http(String vendorUrl) {
        String base = base().toString();
        return (base.endsWith("/") ? base : base + "/") + "complain" + URI.create(vendorUrl).getRawPath();
    }

    public static String mqtt(String vendorUrl) {
        return "tcp://" + base().getHost() + ":" + System.getProperty("karry.mqtt.port", "1883");
    }
}
