package com.evberex.karry;

import static com.evberex.karry.TabUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.evberex.karry.activity.setting.SettingActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.mine.CheckInActivity;
import com.evberex.karry.mine.EditorActivity;
import com.evberex.karry.mine.FeedbackActivity;
import com.evberex.karry.mine.MeFragment;
import com.evberex.karry.mine.UserInfoActivity;
import com.evberex.karry.mine.authentication.CarAuthListActivity;
import com.evberex.karry.mine.authentication.NoTitleCarAuthActivity;
import com.evberex.karry.mine.authentication.PostPhotoAuthActivity;
import com.evberex.karry.mine.favourite.FavouriteActivity;
import com.evberex.karry.mine.follow.FollowListActivity;
import com.evberex.karry.mine.notify.NotifyMsgActivity;
import com.evberex.karry.mine.portrait.UserPortraitActivity;
import com.evberex.karry.mine.posts.PostsActivity;
import com.evberex.karry.mine.qrcode.QrCodeContainerActivity;
import com.evberex.karry.mine.usertip.UserTipsActivity;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import backend.Backend;

/**
 * The older version's me tab and the screens behind it, against the stand-in backend, logged in
 * through the main login: the me tab of the old home reached from an opened push and its post favourites, feedback, user info, the
 * fan and post lists, the message centre, the tag portrait, car-owner certification, the QR scanner, check-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OldMineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StartHost host = new StartHost();

    @Before
    public void setUp() throws Exception {
        start();
        // A fresh process: ButterKnife's click debounce open (an earlier test's looper was reset before it reopened it).
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void tearDown() {
        host.close();
        close();
    }

    private static Backend backend() {
        return StartHost.backend();
    }

    private static String name(String userId) {
        return backend().discovery.profile(userId).get("username").getAsString();
    }

    /** An explicit start of a screen, as the host does for an intent the app hands it. */
    private <T extends Activity> T open(Class<T> cls) throws Exception {
        return cls.cast(host.start(new Intent(app, cls)));
    }

    private <T extends Activity> T open(Intent intent, Class<T> cls) throws Exception {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return cls.cast(host.start(intent));
    }

    /** A logged-in push start's me tab shows the user's name, counts, unread badge and the menu; settings open the main screen; the menu's post favourites list a favourite post. */
    @Test
    public void pushStartMeTabShowsTheUser() throws Exception {
        String me = login();
        String fan = otherUser();
        name(me); // known to the community, so others may follow
        http("POST", "jtour/users/" + me + "/follow", fan, null);
        String post = http("POST", "jtour/posts/create", fan, "{\"title\":\"春季试驾会\",\"content\":\"来店\"}")
                .getAsJsonObject().get("id").getAsString();
        http("POST", "jtour/posts/" + post + "/favorite", token(), null);

        LaunchActivity.start(app, null, true);
        host.start(nextStarted());
        StartHost.agree(true);
        Activity home = host.runUntil(HomeActivity.class, 10_000);
        assertTrue(home instanceof HomeActivity);
        drainStarted();
        home.findViewById(R.id.ll_ch_mine).performClick();
        run(100);
        MeFragment mine = fragment(home, MeFragment.class);
        View root = mine.requireView();
        waitFor("user", () -> shows(root, name(me)) && "1".equals(CarScreens.text(root, R.id.fans_count)));
        assertEquals("0", CarScreens.text(root, R.id.follow_count));
        TextView badge = root.findViewById(R.id.tv_notify_rad);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        waitFor("menu", () -> shows(root, "帖子收藏") && shows(root, "商品收藏"));

        drainStarted();
        tap(root.findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        run(50);
        tap(root.findViewById(R.id.scanner));
        assertEquals(QrCodeContainerActivity.class.getName(), nextStarted().getComponent().getClassName());
        run(50);
        tap(row(root, "帖子收藏"));
        FavouriteActivity favourites = open(nextStarted(), FavouriteActivity.class);
        waitFor("favourite", () -> shows(favourites.findViewById(R.id.recycler_view), "春季试驾会"));
    }

    /** Feedback is sent; an empty one is refused on the screen. */
    @Test
    public void feedbackIsSent() throws Exception {
        String me = login();
        FeedbackActivity feedback = open(FeedbackActivity.class);
        tap(feedback.findViewById(R.id.submit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        run(100);

        ((EditText) feedback.findViewById(R.id.input)).setText("充电桩地图希望能筛选快充");
        tap(feedback.findViewById(R.id.submit));
        waitFor("sent", feedback::isFinishing);
        assertEquals(java.util.List.of("充电桩地图希望能筛选快充"), backend().mine.feedback.get(me));
    }

    /** User info shows the profile and saves a new nickname from the editor, and an area picked from its wheels. */
    @Test
    public void userInfoSavesANewNickname() throws Exception {
        String me = login();
        UserInfoActivity info = open(UserInfoActivity.class);
        TitleLayout nameRow = info.findViewById(R.id.user_name);
        waitFor("profile", () -> name(me).equals(nameRow.getTip()));

        tap(nameRow);
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.input)).setText("山海车主");
        shadowOf(editor).clickMenuItem(R.id.save);
        assertTrue(editor.isFinishing());
        shadowOf(info).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        waitFor("saved", () -> "山海车主".equals(nameRow.getTip()));
        assertEquals("山海车主", name(me));

        tap(info.findViewById(R.id.user_area));
        run(100);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker.findViewById(R.id.wvProvince), "安徽省");
        pick(picker.findViewById(R.id.wvCity), "芜湖市");
        tap(picker.findViewById(R.id.tv_confirm));
        TitleLayout areaRow = info.findViewById(R.id.user_area);
        waitFor("area", () -> "安徽省 芜湖市".equals(areaRow.getTip()));
    }

    /** Taps the wheel's row that shows name, once the wheel shows it. */
    private static void pick(android.widget.ListView wheel, String name) throws InterruptedException {
        waitFor(name, () -> shows(wheel, name));
        View row = text(wheel, name);
        int at = wheel.getPositionForView(row);
        wheel.performItemClick(row, at, at);
    }

    /** The fans list shows a follower made on the backend; a post is deleted from my posts. */
    @Test
    public void fansListAndPostDeletion() throws Exception {
        String me = login();
        String fan = otherUser();
        String fanId = backend().accounts.userIdOf(fan);
        name(me);
        http("POST", "jtour/users/" + me + "/follow", fan, null);
        FollowListActivity.start(app, FollowListActivity.TYPE_FANS_LIST);
        FollowListActivity fans = open(nextStarted(), FollowListActivity.class);
        waitFor("fan", () -> shows(fans.getWindow().getDecorView(), name(fanId)));

        http("POST", "jtour/posts/create", token(), "{\"title\":\"周末露营记\",\"content\":\"山里\"}");
        PostsActivity posts = open(PostsActivity.class);
        View list = posts.findViewById(R.id.recyclerView);
        waitFor("post", () -> shows(list, "周末露营记"));
        tap(row(list, "周末露营记").findViewById(R.id.tv_del));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> !shows(list, "周末露营记"));
        assertEquals(0, http("GET", "jtour/user/myposts", token(), null).getAsJsonObject().getAsJsonArray("data").size());
    }

    /** The message centre lists a notice the operators sent. */
    @Test
    public void messageCentreShowsANotice() throws Exception {
        String me = login();
        backend().mine.notice(me, 5001, "车主节报名开启", "本周六来店参加车主节");
        NotifyMsgActivity.start(app);
        NotifyMsgActivity messages = open(nextStarted(), NotifyMsgActivity.class);
        waitFor("notice", () -> shows(messages.getWindow().getDecorView(), "车主节报名开启"));
        assertTrue(shows(messages.getWindow().getDecorView(), "本周六来店参加车主节"));
    }

    /** A comment notice that carries no data still shows, under its type's title. */
    @Test
    public void messageCentreShowsACommentNoticeWithoutData() throws Exception {
        String me = login();
        backend().mine.notice(me, 3001, null, null);
        NotifyMsgActivity.start(app);
        NotifyMsgActivity messages = open(nextStarted(), NotifyMsgActivity.class);
        waitFor("notice", () -> shows(messages.getWindow().getDecorView(), "帖子被评论"));
    }

    /**
     * A new user's push start to the old home opens the tag portrait, which keeps the user until a tag of each
     * page is picked; going on saves them and opens the certification page over the old home; the next start opens
     * no portrait, and the backend's login answer says the tags are picked.
     */
    @Test
    public void newUserOldHomeStartOpensTheTagPortraitOnce() throws Exception {
        String me = login();
        LaunchActivity.start(app, null, true);
        host.start(nextStarted());
        StartHost.agree(true);
        host.runUntil(HomeActivity.class, 10_000);
        UserPortraitActivity portrait = (UserPortraitActivity) host.runUntil(UserPortraitActivity.class, 5_000);
        View root = portrait.getWindow().getDecorView();
        waitFor("tags", () -> shows(root, "通勤"));
        portrait.onBackPressed();
        assertFalse(portrait.isFinishing());

        String[] picks = {"通勤", "露营", "充电攻略"};
        for (String tag : picks) {
            waitFor(tag, () -> shows(root, tag));
            tap(root, tag);
            portrait.findViewById(R.id.check_portrait_next).performClick();
            run(100);
        }
        waitFor("saved", portrait::isFinishing);
        assertEquals(java.util.List.of(101, 202, 303), backend().mine.tags.get(me));
        Activity page = host.runUntil(WebViewActivity.class, 5_000);
        page.finish();
        assertTrue(host.back() instanceof HomeActivity);

        host.close();
        LaunchActivity.start(app, null, true);
        host.start(nextStarted());
        assertTrue(host.runUntil(HomeActivity.class, 10_000) instanceof HomeActivity);
        run(500);
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            assertFalse(UserPortraitActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        String phone = com.evberex.karry.repository.data.AccountUser.Companion.getINSTANCE().getUserInfo().getPhone();
        assertTrue(http("GET", "account/mobile/loginByJverify?loginToken=" + phone, null, null)
                .getAsJsonObject().getAsJsonObject("data").get("_set_tag").getAsBoolean());
    }

    /** A certification with VIN and photos is sent and listed; a malformed VIN gets the backend's answer. */
    @Test
    public void certificationIsListed() throws Exception {
        String me = login();
        CarAuthListActivity list = open(CarAuthListActivity.class);
        run(200);
        tap(list.findViewById(R.id.car_auth_next));
        NoTitleCarAuthActivity form = open(nextStarted(), NoTitleCarAuthActivity.class);

        tap(form.findViewById(R.id.xxz_tv));
        ShadowActivity.IntentForResult photos = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PostPhotoAuthActivity.class.getName(), photos.intent.getComponent().getClassName());
        HashMap<Integer, String> urls = new HashMap<>();
        for (int slot = 0; slot < 4; slot++) {
            urls.put(slot, System.getProperty("karry.api.base") + "static/cert_" + slot + ".png");
        }
        shadowOf(form).receiveResult(photos.intent, PostPhotoAuthActivity.AUTH_CAR_UPDATA_IMAGE_RESULT_CODE,
                new Intent().putExtra("DATA", urls));

        EditText vin = form.findViewById(R.id.car_data_vin);
        vin.setText("LVVDB11B0RD0000O1");
        tap(form.findViewById(R.id.car_auth_next));
        waitFor("refused", () -> "请输入正确的车架号".equals(ShadowToast.getTextOfLatestToast()));

        vin.setText("LVVDB11B0RD000001");
        tap(form.findViewById(R.id.car_auth_next));
        waitFor("sent", form::isFinishing);
        CarAuthListActivity listed = open(nextStarted(), CarAuthListActivity.class);
        waitFor("listed", () -> !((TextView) listed.findViewById(R.id.auth_date_1)).getText().toString().isEmpty());
        assertEquals("认证结果", ((TextView) listed.findViewById(R.id.auth_tv_3)).getText().toString());
        JsonObject cert = backend().mine.certificates.get(me).get(0);
        assertEquals("LVVDB11B0RD000001", cert.get("vin").getAsString());
        assertEquals(urls.get(2), cert.get("idCardFront").getAsString());
    }

    /** A QR picture from the album is decoded and its URL offered on the result page. */
    @Test
    public void scannedUrlIsOffered() throws Exception {
        QrCodeContainerActivity scanner = open(QrCodeContainerActivity.class);
        tap(scanner.findViewById(R.id.iv_gallery));
        ShadowActivity.IntentForResult pick = shadowOf(scanner).getNextStartedActivityForResult();
        File qr = new File(app.getCacheDir(), "scan.png");
        writeQr("https://example.org/event/42", qr);
        ArrayList<String> picked = new ArrayList<>(java.util.List.of(qr.getPath()));
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_images", picked));
        run(200);
        waitFor("result", () -> shows(scanner.getWindow().getDecorView(), "https://example.org/event/42"));
    }

    /** A refused camera that may be asked for again is not asked for again at once; the scanner stays open. */
    @Test
    public void refusedCameraIsNotAskedAgainAtOnce() throws Exception {
        QrCodeContainerActivity scanner = open(QrCodeContainerActivity.class);
        String camera = android.Manifest.permission.CAMERA;
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(camera, true);
        androidx.fragment.app.FragmentManager fm = scanner.getSupportFragmentManager();
        fm.findFragmentByTag("DevicePermissionCenter").onRequestPermissionsResult(181, new String[]{camera},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        run(100);
        assertTrue(fm.findFragmentByTag("DevicePermissionCenter") == null && !scanner.isFinishing());
    }

    /** Check-in raises the day count and the credits; the button is then done for the day. */
    @Test
    public void checkInRaisesTheDayCount() throws Exception {
        String me = login();
        CheckInActivity checkIn = open(CheckInActivity.class);
        TextView days = checkIn.findViewById(R.id.check_days);
        waitFor("records", () -> "0".equals(days.getText().toString()));
        tap(checkIn.findViewById(R.id.tv_checkIn));
        waitFor("checked", () -> "1".equals(days.getText().toString()));
        assertFalse(checkIn.findViewById(R.id.tv_checkIn).isEnabled());
        assertEquals(5, backend().discovery.profile(me).get("credit").getAsInt());
    }

    private static void writeQr(String text, File file) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** With a failed record listed first, Next on the certified car starts a new certification. */
    @Test
    public void nextOnACertifiedCarStartsANewCertification() throws Exception {
        String me = login();
        for (String vin : new String[]{"LVVDB11B0RD000011", "LVVDB11B0RD000012"}) {
            http("POST", "jtour/user/carCertificate", token(), "{\"vin\":\"" + vin + "\",\"vehicleLicenceFront\":\"f\","
                    + "\"vehicleLicenceBack\":\"b\",\"idCardFront\":\"f\",\"idCardBack\":\"b\"}");
        }
        backend().mine.certificates.get(me).get(0).addProperty("status", 3);   // the review passes the first
        backend().mine.certificates.get(me).get(1).addProperty("status", 2);   // and fails the later one, listed first
        CarAuthListActivity list = open(CarAuthListActivity.class);
        TextView result = list.findViewById(R.id.auth_tv_3);
        waitFor("failed record", () -> "认证失败".equals(result.getText().toString()));
        list.mViewPager.setCurrentItem(1);
        assertEquals("认证成功", result.getText().toString());
        drainStarted();
        tap(list.findViewById(R.id.car_auth_next));
        Intent next = nextStarted();
        assertEquals(NoTitleCarAuthActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("updata"));
    }

    /** The device's media store as the album picker reads it: one picture. */
    public static class JpegMedia extends OldQaTest.Media {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "date_added"});
            if (uri.toString().contains("images")) {
                c.addRow(new Object[]{1L, picture, 1L});
            }
            return c;
        }
    }

    /** A licence photo picked from the album as a .jpeg is uploaded into its slot. */
    @Test
    public void certificationPhotoPickedAsJpegIsUploaded() throws Exception {
        login();
        File jpeg = new File(app.getCacheDir(), "licence.jpeg");
        java.nio.file.Files.write(jpeg.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg=="));
        JpegMedia.picture = jpeg.getAbsolutePath();
        Robolectric.setupContentProvider(JpegMedia.class, "media");
        int stored = backend().webView.obsObjects.size();
        PostPhotoAuthActivity photos = open(PostPhotoAuthActivity.class);
        tap(photos.findViewById(R.id.updata_xxz_front));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_second));
        AlertDialog album = ShadowAlertDialog.getLatestAlertDialog();
        album.getListView().performItemClick(null, 0, 0);
        album.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("uploaded", () -> backend().webView.obsObjects.size() == stored + 1);
    }

    /** A load-more that fails on the network leaves the page count, so the next load-more brings that page. */
    @Test
    public void messageCentreLoadsAFailedPageAgain() throws Exception {
        String me = login();
        for (int i = 1; i <= 60; i++) {
            backend().mine.notice(me, 5001, String.format("通知%02d", i), "正文");
        }
        NotifyMsgActivity.start(app);
        NotifyMsgActivity messages = open(nextStarted(), NotifyMsgActivity.class);
        View root = messages.getWindow().getDecorView();
        waitFor("first page", () -> shows(root, "通知60"));
        SmartRefreshLayout more = root.findViewById(R.id.refresh_layout);
        int port = java.net.URI.create(System.getProperty("karry.api.base")).getPort();
        backend().stop();
        try {
            assertTrue(more.autoLoadMore());
            waitFor("failed", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("稍后重试"));
        } finally {
            backend().start(port);
        }
        waitFor("load-more ended", () -> more.getState() == RefreshState.None);
        assertTrue(more.autoLoadMore());
        waitFor("second page", () -> shows(root, "通知40"));
    }

    /** A picked tag keeps its checked look when the grid makes its cells again. */
    @Test
    public void pickedTagStaysCheckedWhenTheGridRedraws() throws Exception {
        login();
        UserPortraitActivity portrait = open(UserPortraitActivity.class);
        View root = portrait.getWindow().getDecorView();
        waitFor("tags", () -> shows(root, "通勤"));
        tap(root, "通勤");
        View cell = text(root, "通勤");
        while (!(cell instanceof GridView)) {
            cell = (View) cell.getParent();
        }
        GridView grid = (GridView) cell;
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        run(100);
        assertEquals(Color.parseColor("#F6F8FF"), text(grid, "通勤").getCurrentTextColor());
    }

    /** The user tips page of a tab that is left is destroyed, and so is the one shown when the screen goes. */
    @Test
    public void userTipsDestroysThePagesItLeaves() throws Exception {
        UserTipsActivity tips = open(UserTipsActivity.class);
        NestedScrollView page = tips.findViewById(R.id.scroll_view);
        com.tencent.smtt.sdk.WebView community = (com.tencent.smtt.sdk.WebView) page.getChildAt(0);
        tap(tips.findViewById(R.id.cl_car_control));
        assertTrue(shadowOf((android.webkit.WebView) community.getView()).wasDestroyCalled());
        com.tencent.smtt.sdk.WebView carControl = (com.tencent.smtt.sdk.WebView) page.getChildAt(0);
        tips.finish();
        host.close();
        assertTrue(shadowOf((android.webkit.WebView) carControl.getView()).wasDestroyCalled());
    }

    /** A rotation makes the tag portrait again with its page of tags. */
    @Test
    public void tagPortraitSurvivesARotation() throws Exception {
        login();
        UserPortraitActivity portrait = open(UserPortraitActivity.class);
        waitFor("tags", () -> shows(portrait.getWindow().getDecorView(), "通勤"));
        portrait.recreate();
        run(100);
        View again = host.runUntil(UserPortraitActivity.class, 0).getWindow().getDecorView();
        waitFor("tags again", () -> shows(again, "通勤"));
    }
}
