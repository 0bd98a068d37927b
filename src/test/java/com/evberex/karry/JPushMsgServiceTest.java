/*
 * Tests push handling in the app. Before each test the backend starts, no user is logged in and
 * the activity stack is empty. Each test then either sends a custom message or opens a
 * notification through JPushInterface, with extras that carry "jt-type" and a "jt-content" JSON
 * string. Results are read from a NotificationAgent subscription, from AccountLogic's stored
 * values, or from the activities the shadow application recorded as started. The started() helper
 * drains that record, so each call sees only the starts since the previous call.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.agent.NotificationAgent;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.login.AccountLogic;
import com.evberex.karry.mine.notify.NotifyInfoActivity;
import com.evberex.karry.repository.api.DataRepository;
import com.evberex.karry.tapi.CarControlHandler;
import com.evberex.karry.util.ActivityLifecycleController;
import com.evberex.karry.util.SharedPrefProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import io.reactivex.disposables.Disposable;

/**
 * Pushes through the manifest's push service (receiver.JPushMsgService) and through the old
 * receiver declared beside it; the push SDK's stand-in delivers every callback to both.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushMsgServiceTest {
    /**
     * A new StartHost comes with each test instance; launch() and runUntil() drive the app's start
     * screens through it.
     */
    private final StartHost host = new StartHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() throws Exception {
        StartHost.startBackend();
        // Clears any login left by an earlier test, so the account values checked after a 1007
        // push come only from that push.
        DataRepository.INSTANCE.clearLoginUser();
        // Screens earlier tests left alive stay in the process-wide stack the service counts.
        ActivityLifecycleController stack = ActivityLifecycleController.INSTANCE;
        while (stack.stackSize() > 0) stack.onActivityDestroyed(stack.getTopStackAct());
    }

    private void push(String type, String content) throws Exception {
        CustomMessage message = new CustomMessage();
        // jt-content is stored as a string inside the extras JSON, not as a nested object.
        message.extra = new JSONObject().put("jt-type", type).put("jt-content", content).toString();
        JPushInterface.pushMessage(app, message);
    }

    private NotificationMessage notification(String type, JSONObject content) throws Exception {
        NotificationMessage n = new NotificationMessage();
        // The content object is serialized into a string, so it is encoded twice. The message is
        // only returned, so each test chooses when to open it.
        n.notificationExtras = new JSONObject().put("jt-type", type).put("jt-content", content.toString()).toString();
        return n;
    }

    /** The activities started since the last call, by class name (the shadow hands them back newest first). */
    private Map<String, Intent> started() {
        Map<String, Intent> byClass = new HashMap<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            // putIfAbsent keeps the first intent returned for each class, so a class started twice
            // maps to only one intent.
            byClass.putIfAbsent(i.getComponent().getClassName(), i);
        }
        return byClass;
    }

    private Activity show(Class<? extends Activity> cls, Intent intent) {
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Running the main looper's pending tasks lets the screen's posted work finish before the
        // test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void agreeingStoresTheRegistrationId() throws Exception {
        host.launch();
        StartHost.agree(true);
        String regId = JPushInterface.getRegistrationID(app);
        // A registration id exists only after consent, and it must be saved under "jpush.regid".
        assertFalse(regId.isEmpty());
        assertEquals(regId, SharedPrefProvider.getAppSharedPref().getString("jpush.regid", ""));
    }

    /** 1007 updates the account and is published; a 1001 other than the answer to the last car command is held back. */
    @Test
    public void customMessagesReachNotificationAgent() throws Exception {
        List<String> seen = new ArrayList<>();
        Disposable d = NotificationAgent.getInstance().subscribe().subscribe(h -> seen.add(h.type + " " + h.content));
        String account = "{\"data\":{\"sdkUid\":\"u7\",\"sdkToken\":\"t7\",\"autoLinkToken\":\"a7\"}}";
        // The type is sent with spaces around it, yet the assertion below expects "1007 ", so the
        // published type is trimmed.
        push(" 1007 ", account);
        assertEquals("u7", new AccountLogic().getSDKUid());
        assertEquals("a7", new AccountLogic().getAutoLinkToken());

        // Records tx1, taken from sendId, as the last command. The 1001 answer carrying
        // transcationid tx1 therefore passes, and tx2 is held back.
        CarControlHandler.INSTANCE.setLatestCarControlTranscationId("{\"sendId\":\"tx1\"}");
        String answer = "{\"data\":{\"transcationid\":\"tx1\"}}";
        String other = "{\"data\":{\"transcationid\":\"tx2\"}}";
        push("1001", answer);
        push("1001", other);
        d.dispose();
        assertTrue(seen.contains("1007 " + account));
        assertTrue(seen.contains("1001 " + answer));
        assertFalse(seen.contains("1001 " + other));
    }

    /**
     * 5001 with a URL. With home alone (the service's rule: not more than one screen) LaunchActivity carries
     * the URL and forwards to home with the page above it; with the page open too, the page opens directly.
     */
    @Test
    public void openedUrlNotificationOpensThePage() throws Exception {
        host.launch();
        StartHost.agree(true);
        // Waits up to 10,000 ms for TabActivity, so home is the only screen when the first
        // notification opens.
        host.runUntil(TabActivity.class, 10_000);
        String url = System.getProperty("karry.api.base") + "karry/h5/notice.html?id=7";
        NotificationMessage n = notification("5001", new JSONObject().put("data", new JSONObject().put("title", "t"))
                .put("url", URLEncoder.encode(url, "utf-8")));
        JPushInterface.openNotification(app, n);
        Intent launch = started().get(LaunchActivity.class.getName());
        assertEquals(url, launch.getStringExtra("push_url"));

        ActivityController<LaunchActivity> launchScreen = Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launchScreen.get().isFinishing());
        // Destroying the finished LaunchActivity removes it from the screen stack before the next
        // screen is counted.
        launchScreen.pause().stop().destroy();
        Map<String, Intent> next = started();
        assertTrue(next.containsKey(HomeActivity.class.getName()));
        Intent page = next.get(WebViewActivity.class.getName());
        assertEquals(url, page.getStringExtra("loadUrl"));
        // Showing the page puts a second screen on the stack, so the next open takes the direct
        // path.
        show(WebViewActivity.class, page);

        JPushInterface.openNotification(app, n);
        next = started();
        assertFalse(next.containsKey(LaunchActivity.class.getName()));
        Intent direct = next.get(WebViewActivity.class.getName());
        assertEquals(url, direct.getStringExtra("loadUrl"));
        // The directly opened page is flagged with return_home.
        assertTrue(direct.getBooleanExtra("return_home", false));
    }

    /** The old receiver opens a 9030 page with fromApp=1 added to the URL's query, a hash route's included. */
    @Test
    public void oldReceiverAddsFromAppToTheQuery() throws Exception {
        host.launch();
        StartHost.agree(true);
        String base = System.getProperty("karry.api.base") + "karry/h5/";
        for (String url : new String[]{base + "notice.html?id=7", base + "#/pages/notice?id=7"}) {
            // Drains earlier starts so that only this notification's WebViewActivity is read.
            started();
            JPushInterface.openNotification(app, notification("9030", new JSONObject().put("url", url)));
            // Both URLs already have "?id=7", so fromApp is appended with "&", after the hash
            // route as well.
            assertEquals(url + "&fromApp=1", started().get(WebViewActivity.class.getName()).getStringExtra("loadUrl"));
        }
    }

    /** The old receiver opens a 5001 notification's detail screen with its title and text. */
    @Test
    public void oldReceiverShowsTheNotificationDetail() throws Exception {
        host.launch();
        StartHost.agree(true);
        JPushInterface.openNotification(app, notification("5001", new JSONObject().put("data",
                new JSONObject().put("title", "保养提醒").put("content", "距下次保养还有500公里").put("time", 1_700_000_000_000L))));
        Intent detail = started().get(NotifyInfoActivity.class.getName());
        assertNotNull(detail);
        Activity screen = show(NotifyInfoActivity.class, detail);
        // The detail screen must show the content field of data in this view, whose id is written
        // as it stands.
        assertEquals("距下次保养还有500公里", ((TextView) screen.findViewById(R.id.text_conetnt_mag)).getText().toString());
    }
}
