package com.garnorio.complain.consts;

/**
 * Broker passwords of the complaint channel, by environment (the vendor hands them out per app).
 */
public interface BaseUrl {
    String PRO_MQTT_PWD = "YOUR_PRO_MQTT_PWD";
    String TEST_MQTT_PWD = "YOUR_TEST_MQTT_PWD";
}
