/*
 * Builds a notification for a running service from resources looked up by name at runtime, with
 * text fallbacks when those resources are absent. On Android O and later it first registers a
 * channel with id "notification" at default importance, and the builder posts to that id.
 */
package com.zenrilia.winmunet.mqtt.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class NotificationUtil {

    /**
     * 获取通知栏
     */
    public static Notification getNotification(Context context) {
        // getIdentifier returns 0 when no resource of that name and type exists; the two string
        // lookups below check for this.
        int iconId = context.getResources().getIdentifier("ic_ble_notification", "drawable", context.getPackageName());
        int bleColorId = context.getResources().getIdentifier("ble_notification", "color", context.getPackageName());
        int bleNotificationTitleId = context.getResources().getIdentifier("ble_notification_title", "string", context.getPackageName());
        int bleNotificationConnectId = context.getResources().getIdentifier("ble_notification_connect", "string", context.getPackageName());
        // Without a title resource a fixed Chinese label is used, and without a content resource
        // the text is empty.
        String notificationTitle = bleNotificationTitleId > 0 ? context.getString(bleNotificationTitleId) : "正在运行";
        String notificationContent = bleNotificationConnectId > 0 ? context.getString(bleNotificationConnectId) : "";
        NotificationManager manager = ContextCompat.getSystemService(context, NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager != null) {
                // The channel is named with the resolved title, which is the label shown in the
                // system settings.
                manager.createNotificationChannel(new NotificationChannel("notification", notificationTitle, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notification")
                .setSmallIcon(iconId)
                .setColor(context.getResources().getColor(bleColorId))
                .setSilent(false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET);
        if (notificationTitle != null) {
            builder.setContentTitle(notificationTitle);
        }
        if (notificationContent != null) {
            builder.setContentText(notificationContent);
        }
        return builder.build();
    }
}
