package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.evberex.karry.util.SharedPrefProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import timber.log.Timber;

/**
 * N1: the push SDK's callbacks reach the manifest's service.JPushMsgService. Plain Application: the
 * handler needs only the preference context the app's start-up hands SharedPrefProvider (S1 is StartTest's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JPushMsgServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> log = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log.add(tag + " " + message);
        }
    };

    @Before
    public void setUp() {
        SharedPrefProvider.setApplicationContext(app);
        Timber.plant(tree);
    }

    @After
    public void tearDown() {
        Timber.uproot(tree);
    }

    @Test
    public void registrationIdFromInitIsStoredWhereTheAppReadsIt() {
        JPushInterface.init(app);
        String regId = JPushInterface.getRegistrationID(app);
        assertFalse(regId.isEmpty());
        assertEquals(regId, SharedPrefProvider.getAppSharedPref().getString("jpush.regid", ""));
    }

    @Test
    public void pushedMessagesAndNotificationsReachTheHandler() {
        CustomMessage json = new CustomMessage();
        json.message = "充电完成";
        json.extra = "{\"jt-type\":\" 2 \",\"jt-content\":\"https://h5/post/1\"}";
        JPushInterface.pushMessage(app, json);
        CustomMessage notJson = new CustomMessage();
        notJson.message = "车辆已锁";
        notJson.extra = "jt-type=2";
        JPushInterface.pushMessage(app, notJson);

        NotificationMessage notification = new NotificationMessage();
        notification.notificationTitle = "保养提醒";
        notification.notificationContent = "距下次保养还有500公里";
        JPushInterface.pushNotification(app, notification);
        JPushInterface.openNotification(app, notification);

        assertEquals(List.of(
                "JPUSH onMessage充电完成",
                "JPUSH onMessage车辆已锁",
                "JPUSH onNotifyMessageArrived:title:保养提醒content:距下次保养还有500公里",
                "JPUSH onNotifyMessageOpenedtitle:保养提醒content:距下次保养还有500公里"), log);
    }
}
