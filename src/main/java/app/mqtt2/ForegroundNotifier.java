/*
 * Builds the notification a foreground service shows while the MQTT service runs. One instance is
 * shared, and it caches the system NotificationManager on first use. Tapping the notification
 * fires a PendingIntent that starts the service by its action, restricted to this app's package.
 * On Android O and later it first makes sure a high-importance channel with sound, vibration and
 * lights off exists, and then ties the notification to that channel. On older versions the same
 * settings are applied to the notification itself.
 */
package app.mqtt2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 前台服务通知
 */
public class ForegroundNotifier extends BaseManager {

    /**
     * The holder class is loaded only when getInstance first reads INSTANCE, so the singleton is
     * created lazily and class initialisation guards it across threads.
     */
    private static final class ForegroundNotifierHolder {
        private static final ForegroundNotifier INSTANCE = new ForegroundNotifier();
    }

    public static ForegroundNotifier getInstance() {
        return ForegroundNotifierHolder.INSTANCE;
    }

    /**
     * Cached on the first buildForegroundNotification call and reused afterwards, so later calls
     * ignore the context passed for this lookup.
     */
    private NotificationManager notificationManager;

    private ForegroundNotifier() { }

    /**
     * Can be called repeatedly; each call returns a new Notification, while the channel is created
     * at most once per install.
     */
    public Notification buildForegroundNotification(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // The API level selects the call. From S onward FLAG_IMMUTABLE is added, because Android
        // 12 and later reject a PendingIntent that has no mutability flag. From O,
        // getForegroundService is used so the service may be started in the background. Below O, a
        // plain getService is used.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getForegroundService(
                context,
                1,
                new Intent("com.garnorio.complain.mqtt.service.ComplainMqttService").setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE)
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? PendingIntent.getForegroundService(
                context,
                0,
                new Intent("com.garnorio.complain.mqtt.service.ComplainMqttService").setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getService(
                context,
                0,
                new Intent("com.garnorio.complain.mqtt.service.ComplainMqttService").setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when the lookup returns null. An existing channel keeps
            // whatever settings it already has.
            final NotificationChannel name = notificationManager.getNotificationChannel("com.garnorio.complain.mqttService");
            if (name == null) {
                NotificationChannel mChannel;
                mChannel = new NotificationChannel(
                        "com.garnorio.complain.mqttService",
                        "com.garnorio.complain",
                        NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableVibration(false);  //关闭震动
                mChannel.setSound(null, null);
                mChannel.enableLights(false);
                notificationManager.createNotificationChannel(mChannel);
            }
            // On O and later the channel decides sound, vibration and importance, so the builder
            // only has to name the channel id.
            builder = new NotificationCompat.Builder(context)
                    .setContentTitle("正在工作")
                    .setContentText("运行中")
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setChannelId("com.garnorio.complain.mqttService")
                    .setTicker("正在工作");
            builder.build().sound = null;
            builder.build().vibrate = null;
        } else {
            // Before O there are no channels, so high priority and a single zero-length vibrate
            // entry are set on the notification itself.
            builder = new NotificationCompat.Builder(context)
                    .setContentTitle("正在工作")
                    .setContentText("运行中")
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker("正在工作")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVibrate(new long[]{0});
        }

        Notification notification = builder.build();

        // Clears sound and vibrate on the object actually returned, whichever API branch built it.
        notification.sound = null;
        notification.vibrate = null;

        return notification;
    }

    /**
     * Nothing to prepare; all setup happens lazily in buildForegroundNotification.
     */
    @Override
    public void init() {

    }
}
