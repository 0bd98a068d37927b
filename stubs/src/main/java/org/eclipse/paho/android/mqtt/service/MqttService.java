// Stand-in for Paho's Android MqttService in the package AlarmPingSender imports (no served artifact holds it): the
// service type AlarmPingSender is made for. Connections here run through MqttAndroidClient over the
// served mqttv3 client, so the service holds no connections and binds nothing.
package org.eclipse.paho.android.mqtt.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MqttService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
