/*
 * Robolectric tests that drive the discovery screens against a live backend, checking what the
 * views show and, through TabUi.http, what the backend recorded after a tap. Most tests begin with
 * TabUi.start; those that write per-user data then call TabUi.login and read back with
 * TabUi.token(). The discovery tab is reached by starting LaunchActivity and letting host run
 * started intents until HomeActivity appears. Other screens are started straight from intents
 * through host.start or Robolectric.buildActivity. Helpers walk view trees to scroll lists or
 * gather inputs, and the nested Pictures provider answers MediaStore image queries for the picker
 * test.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evberex.karry.discovery.DiscoveryFragment;
import com.evberex.karry.discovery.ImageGalleryActivity;
import com.evberex.karry.discovery.ImagePreviewFragment;
import com.evberex.karry.discovery.SelectImageActivity;
import com.evberex.karry.discovery.activity.ActivityDetailActivity;
import com.evberex.karry.discovery.activity.ActivityListActivity;
import com.evberex.karry.discovery.activity.ActivityListFragment;
import com.evberex.karry.discovery.activity.ApplyActivity;
import com.evberex.karry.discovery.activity.MyActivitiesActivity;
import com.evberex.karry.discovery.boutique.BoutiqueFragment;
import com.evberex.karry.discovery.detail.DetailActivity;
import com.evberex.karry.discovery.user.UserHomeActivity;
import com.evberex.karry.discovery.video.utils.VideoTrimmerUtil;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.model.discover.CommentResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The older version's discovery tab and its screens against stubs/backend:
 * the tab reached as a push reaches it (LaunchActivity, consent, the old HomeActivity); the screens that
 * other parts' screens open are started by an explicit intent, as the host may.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDiscoveryTest {
    /**
     * The Robolectric application; its shadow supplies the next started intent and grants
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own host.
     */
    private final StartHost host = new StartHost();

    @After
    public void tearDown() {
        // @After runs even when a test fails, so host is closed after every test.
        host.close();
    }

    /** The old home reached as a push reaches it, consent agreed, on its discovery tab. */
    private Activity oldDiscoveryTab() throws Exception {
        // Order matters: start, launch, hand the launch's started intent to host, answer consent,
        // then run until HomeActivity is reached.
        TabUi.start();
        LaunchActivity.start(app, null, true);
        host.start(shadowOf(app).getNextStartedActivity());
        StartHost.agree(true);
        // Waits up to 10 000 ms for HomeActivity to be started through the intents host runs, and
        // returns it.
        Activity home = host.runUntil(HomeActivity.class, 10_000);
        home.findViewById(R.id.ll_ch_find).performClick();
        return home;
    }

    /** Each sub-tab of the old discovery tab shows the backend's rows without a pull. */
    @Test
    public void subTabsShowRowsWithoutAPull() throws Exception {
        Activity home = oldDiscoveryTab();
        DiscoveryFragment discovery = TabUi.fragment(home, DiscoveryFragment.class);
        ViewPager pager = discovery.getView().findViewById(R.id.view_pager);
        // the dynamic sub-tab's newest post (posts made by earlier tests in this JVM come before the seed's)
        String newest = TabUi.http("GET", "jtour/postsNew/0?lastPostId=&size=20", null, null).getAsJsonArray()
                .get(0).getAsJsonObject().get("contentStr").getAsString();
        // One expected text per sub-tab, in pager order; index 1 is the dynamic sub-tab, whose
        // text was just read from the backend.
        String[] rows = {"春季用车保养指南", newest, "车型圈", "新车专区", "车主开放日"};
        for (int i = 0; i < rows.length; i++) {
            pager.setCurrentItem(i);
            // Gets the page fragment for position i from the pager's adapter, so its view can be
            // searched.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            // Copied into an effectively final local so the lambda below can capture it.
            String row = rows[i];
            // waitFor polls scrolledTo, which scrolls the page's lists on each miss, so a row
            // below the fold is reached in time.
            TabUi.waitFor("sub-tab " + i + " shows " + row, () -> scrolledTo(page.getView(), row));
        }
    }

    /** The community sub-tab shows the one picture of a post across its row. */
    @Test
    public void communityPostShowsItsOnePictureAcrossTheRow() throws Exception {
        TabUi.start();
        // nanoTime makes the text unique, so this post is not confused with posts left by earlier
        // tests in the JVM.
        String text = "one-picture-" + System.nanoTime();
        // The post is made as another user and carries exactly one image.
        TabUi.http("POST", "jtour/posts/create", TabUi.otherUser(), "{\"content\":\"" + text + "\",\"imgs\":[\"/static/post_p1.png\"]}");
        Activity home = oldDiscoveryTab();
        ViewPager pager = TabUi.fragment(home, DiscoveryFragment.class).getView().findViewById(R.id.view_pager);
        // Index 1 is the sub-tab that lists these posts.
        pager.setCurrentItem(1);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        TabUi.waitFor("the post", () -> scrolledTo(page, text));
        RecyclerView pictures = TabUi.row(page, text).findViewById(R.id.recycler_view);
        // Waits for a laid-out width above zero; at zero the width check below would pass without
        // showing anything.
        TabUi.waitFor("its picture", () -> pictures.getChildCount() == 1 && pictures.getWidth() > 0);
        // The single picture is as wide as its row's picture list.
        assertEquals(pictures.getWidth(), pictures.getChildAt(0).getWidth());
    }

    /** The boutique sub-tab: its service icon opens the chat over https; a row reused for a post with pictures shows its title. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void boutiqueOpensChatOverHttpsAndReusedRowShowsTitle() throws Exception {
        // The h3000dp qualifier gives a tall screen, so both posts can be laid out without
        // scrolling.
        Activity home = oldDiscoveryTab();
        RecyclerView rv = TabUi.fragment(home, BoutiqueFragment.class).getView().findViewById(R.id.recycler_view);
        TabUi.waitFor("posts", () -> TabUi.shows(rv, "一次充电跑了三百公里") && TabUi.shows(rv, "春季用车保养指南"));
        // Clears earlier started intents so TabUi.started() reads the one opened by the tap below.
        TabUi.drainStarted();
        rv.findViewById(R.id.tv_message).performClick();
        assertTrue(TabUi.started().getStringExtra("loadUrl").startsWith("https://"));

        RecyclerView.ViewHolder bare = rv.getChildViewHolder(TabUi.row(rv, "一次充电跑了三百公里"));
        // The post without pictures has its title layout hidden.
        assertEquals(View.GONE, bare.itemView.findViewById(R.id.title_layout_article).getVisibility());
        // Rebinds that same holder to the titled post's position, checking that a reused row turns
        // its title layout back on.
        rv.getAdapter().bindViewHolder(bare, rv.getChildViewHolder(TabUi.row(rv, "春季用车保养指南")).getBindingAdapterPosition());
        assertEquals(View.VISIBLE, bare.itemView.findViewById(R.id.title_layout_article).getVisibility());
    }

    /**
     * No network: the activities sub-tab shows its no-network view; once the network is back its
     * refresh button loads the rows and hides the view.
     */
    @Test
    public void activitiesSubTabRefreshesAfterNoNetwork() throws Exception {
        TabUi.start();
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        // The connected network info is kept so it can be put back after the offline part.
        android.net.NetworkInfo connected = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // A bare FragmentActivity hosts the fragment, so only the fragment's own loading runs.
        ActivityController<androidx.fragment.app.FragmentActivity> plain =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        ActivityListFragment page = ActivityListFragment.Companion.newInstance();
        // commitNow attaches the fragment at once, so its view can be read on the next line.
        plain.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View offline = page.getView().findViewById(R.id.view_no_network);
        assertEquals(View.VISIBLE, offline.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(connected);
        // The network is back before the refresh tap, so the reload can reach the backend.
        offline.findViewById(R.id.tv_goto_refresh).performClick();
        TabUi.waitFor("rows", () -> TabUi.shows(page.getView(), "车主开放日"));
        assertEquals(View.GONE, offline.getVisibility());
        plain.pause().stop().destroy();
    }

    /** A post's detail shows its replies, and a reply sent is listed and counted by the backend. */
    @Test
    public void postDetailShowsRepliesAndTakesANewOne() throws Exception {
        TabUi.start();
        TabUi.login();
        // The reply count before sending; the later check expects it to rise by exactly one.
        int replies = TabUi.http("GET", "jtour/posts/p2/detail", null, null).getAsJsonObject().get("replyCount").getAsInt();
        Activity detail = startDetail("p2");
        View replyList = detail.findViewById(R.id.rv_comments);
        TabUi.waitFor("replies", () -> TabUi.shows(replyList, "续航表现确实不错。"));

        ((EditText) detail.findViewById(R.id.et_comment)).setText("同款车，续航一样好");
        detail.findViewById(R.id.ll_send).performClick();
        TabUi.waitFor("new reply listed", () -> TabUi.shows(replyList, "同款车，续航一样好"));
        // The backend counts the new reply: for example 3 before, 4 after.
        assertEquals(replies + 1, TabUi.http("GET", "jtour/posts/p2/detail", null, null).getAsJsonObject().get("replyCount").getAsInt());

        TabUi.tap(detail.findViewById(R.id.tv_collect));
        TabUi.waitFor("favourite", () -> detail.findViewById(R.id.tv_collect).isActivated());
        // The favourite flag is read with the user's token, since it belongs to the signed-in
        // user.
        assertTrue(TabUi.http("GET", "jtour/posts/p2/detail", TabUi.token(), null).getAsJsonObject().get("favorite").getAsBoolean());
        TabUi.tap(detail.findViewById(R.id.cltx_iv_back));
        TabUi.run(100); // ButterKnife takes taps again once the looper has run
        assertTrue("back closes the post", detail.isFinishing());
    }

    /** A reply that comes without its author takes taps on its avatar and name, and a tap on its text still answers it. */
    @Test
    public void replyWithoutAuthorTakesTaps() throws Exception {
        TabUi.start();
        // Cast so the test can call getCommentListSuccess directly.
        DetailActivity detail = (DetailActivity) startDetail("p2");
        View replyList = detail.findViewById(R.id.rv_comments);
        TabUi.waitFor("replies", () -> TabUi.shows(replyList, "续航表现确实不错。"));
        // the backend's page of replies as the presenter hands it on, its top-level replies without their replier
        JsonObject page = TabUi.http("GET", "jtour/posts/p2/replies/page?replyId=0&size=20", null, null).getAsJsonObject();
        // Drops the replier from every top-level reply's data, giving replies without an author.
        page.getAsJsonArray("children").forEach(c -> c.getAsJsonObject().getAsJsonObject("data").remove("replier"));
        CommentResponse replies = new Gson().fromJson(page, CommentResponse.class);
        replies.children.forEach(c -> c.allSecondComments = c.getAllSecondComments());
        // Feeds the stripped replies to the screen as if they came from its own request.
        detail.getCommentListSuccess(replies.children);
        TabUi.run(100);

        View row = TabUi.row(replyList, "续航表现确实不错。");
        // Clears queued intents so the null check below covers only these two taps.
        TabUi.drainStarted();
        row.findViewById(R.id.iv_comment_user_avatar).performClick();
        row.findViewById(R.id.tv_comment_user_name).performClick();
        // A null next intent means neither tap opened any screen.
        assertNull("no user page without a user", TabUi.nextStarted());
        row.findViewById(R.id.tv_comment_content).performClick();
        // The hint is the reply prefix with nothing after it, since the reply has no author name.
        assertEquals("回复：", String.valueOf(((EditText) detail.findViewById(R.id.et_comment)).getHint()));
    }

    /** An article's video, paused when its page is left, plays on from its start button once the page is back. */
    @Test
    public void articleVideoPlaysOnFromItsStartButton() throws Exception {
        TabUi.start();
        // The 0 is the preparation delay, so a video is ready at once.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));   // every video plays a minute
        DetailActivity.start(app, "v1");
        // Built through Robolectric rather than host so the test can pause and resume the page
        // directly.
        ActivityController<? extends Activity> page =
                Robolectric.buildActivity(DetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TabUi.waitFor("video", () -> page.get().findViewById(R.id.video_particulars_play) != null);
        View start = page.get().findViewById(R.id.video_particulars_play).findViewById(R.id.start);
        // The start button hides once the video plays.
        TabUi.waitFor("playing", () -> start.getVisibility() == View.GONE);

        page.pause();
        // Pausing the page stops the video and shows the start button again.
        assertEquals(View.VISIBLE, start.getVisibility());
        page.resume();
        start.performClick();
        TabUi.run(100);
        assertEquals("playing again", View.GONE, start.getVisibility());
        page.pause().stop().destroy();
    }

    /** The trimmer's thumbnails of a video that cannot be opened are skipped, and nothing reaches the crash handler. */
    @Test
    public void unreadableVideoGivesNoThumbnailsAndNoCrash() throws Exception {
        Uri video = Uri.fromFile(new File(app.getCacheDir(), "unreadable.mp4"));
        // The file is never written; the shadow retriever throws for this data source, as for a
        // video that cannot be opened.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addException(
                org.robolectric.shadows.util.DataSource.toDataSource(app, video), new IllegalArgumentException("unreadable"));
        // Thread-safe list, since thumbnails and crashes may arrive from background threads.
        List<Object> crashesAndThumbs = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Every uncaught exception, on any thread, is recorded in place of crashing.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashesAndThumbs.add(e));
        try {
            VideoTrimmerUtil.shootVideoThumbInBackground(app, video, VideoTrimmerUtil.MAX_COUNT_RANGE, 0, VideoTrimmerUtil.MAX_SHOOT_DURATION,
                    (bitmap, interval) -> crashesAndThumbs.add(bitmap));
            // A fixed one-second wait gives the background work time to finish or fail.
            Thread.sleep(1_000);
        } finally {
            // Restored in finally so later tests keep the normal crash handler.
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
        // Empty means no thumbnail was delivered and no exception escaped.
        assertEquals(List.of(), crashesAndThumbs);
    }

    /** The author's page, opened from a post, lists the author's posts, and its follow box follows. */
    @Test
    public void userPageListsPostsAndFollows() throws Exception {
        TabUi.start();
        TabUi.login();
        Activity detail = startDetail("p2");
        // The author's name on the detail shows that the post has loaded.
        TabUi.waitFor("detail", () -> TabUi.shows(detail.getWindow().getDecorView(), "电动车主小李"));
        detail.findViewById(R.id.iv_author_avatar).performClick();
        Activity user = host.runUntil(UserHomeActivity.class, 5_000);
        assertTrue(user instanceof UserHomeActivity);
        View root = user.getWindow().getDecorView();
        TabUi.waitFor("posts", () -> TabUi.shows(root, "一次充电跑了三百公里") && TabUi.shows(root, "长途自驾实拍"));

        CheckBox follow = user.findViewById(R.id.cb_follow);
        // The seed's author starts unfollowed; the tap below must change that.
        assertFalse(follow.isChecked());
        TabUi.tap(follow);
        // The box's text turns to the followed label once the follow succeeds.
        TabUi.waitFor("followed", () -> "已关注".contentEquals(follow.getText()));
        assertTrue(TabUi.http("GET", "jtour/user/u-rider", TabUi.token(), null).getAsJsonObject().get("follow").getAsBoolean());
    }

    /** From the activity list to its detail and sign-up form; the sign-up is then in my activities. */
    @Test
    public void applyToAnActivityThenItIsInMine() throws Exception {
        TabUi.start();
        TabUi.login();
        Activity list = host.start(new Intent(app, ActivityListActivity.class));
        TabUi.waitFor("activities", () -> TabUi.shows(list.getWindow().getDecorView(), "车主开放日"));
        String dates = ((TextView) TabUi.row(list.getWindow().getDecorView(), "车主开放日").findViewById(R.id.tv_date_duration)).getText().toString();
        // The row's dates look like "MM-dd HH:mm … MM-dd HH:mm", for example "05-01 09:00 - 05-02
        // 17:00".
        assertTrue(dates, dates.matches(".*\\d\\d-\\d\\d \\d\\d:\\d\\d.+\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        TabUi.tap(TabUi.row(list.getWindow().getDecorView(), "车主开放日"), "车主开放日");
        Activity detail = host.runUntil(ActivityDetailActivity.class, 5_000);
        View register = detail.findViewById(R.id.btn_register);
        // The sign-up button is enabled only once the detail allows signing up.
        TabUi.waitFor("sign-up open", register::isEnabled);
        String held = ((TextView) detail.findViewById(R.id.tv_activity_duration)).getText().toString();
        // The detail's range carries the year and hour, for example "2024-05-01 09 … 2024-05-02
        // 17".
        assertTrue(held, held.matches(".*\\d{4}-\\d\\d-\\d\\d \\d\\d.+\\d{4}-\\d\\d-\\d\\d \\d\\d"));

        register.performClick();
        Activity apply = host.runUntil(ApplyActivity.class, 5_000);
        List<EditText> inputs = new ArrayList<>();
        // Only enabled text inputs count; the form has exactly two, name and phone.
        collect(apply.findViewById(R.id.ll_item_container), inputs);
        assertEquals(2, inputs.size());
        inputs.get(0).setText("李雷");
        // Ten digits, one short, so sending is refused below.
        inputs.get(1).setText("1380013800");
        apply.findViewById(R.id.tv_apply).performClick();
        // The refusal shows a toast about the phone format and keeps the form open.
        assertEquals("手机号格式不正确", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
        // Eleven digits pass the check.
        inputs.get(1).setText("13800138000");
        // the model field: its picker lists the backend's models; the second is chosen
        TabUi.run(300);
        android.view.ViewGroup form = apply.findViewById(R.id.ll_item_container);
        // The third form row, index 2, is the model field; its click area opens the picker.
        form.getChildAt(2).findViewById(R.id.ph_click).performClick();
        // The picker popup is held in a private field, reached here by reflection to choose an
        // item.
        java.lang.reflect.Field popup = ApplyActivity.class.getDeclaredField("mLisPopupWindow");
        popup.setAccessible(true);
        ((androidx.appcompat.widget.ListPopupWindow) popup.get(apply)).performItemClick(1);
        apply.findViewById(R.id.tv_apply).performClick();
        // A successful sign-up closes the form.
        TabUi.waitFor("applied", apply::isFinishing);

        Activity mine = host.start(new Intent(app, MyActivitiesActivity.class));
        TabUi.waitFor("in my activities", () -> TabUi.shows(mine.getWindow().getDecorView(), "车主开放日"));
        JsonElement again = TabUi.http("GET", "jtour/activity/activityDetail/a1", TabUi.token(), null);
        // After signing up the backend reports it as applied and no longer open to this user.
        assertEquals(1, again.getAsJsonObject().get("applyStatus").getAsInt());
        assertEquals(0, again.getAsJsonObject().get("canApply").getAsInt());
    }

    /** Two pictures picked in the image picker; the gallery then deletes the one shown. */
    @Test
    public void imagesPickedAndOneDeletedInTheGallery() throws Exception {
        // Three one-byte files in the cache's DCIM folder serve as the device's pictures.
        File dir = new File(app.getCacheDir(), "DCIM");
        dir.mkdirs();
        List<String> files = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File f = new File(dir, name);
            Files.write(f.toPath(), new byte[]{1});
            files.add(f.getAbsolutePath());
        }
        // Set before the provider is registered, so its queries return these paths.
        Pictures.files = files;
        // Registers Pictures under the MediaStore authority, so image queries reach it.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        // Grants both the older storage permissions and READ_MEDIA_IMAGES, so either permission
        // path lets the picker read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);

        // With the camera forbidden the grid holds only the three pictures, no camera cell.
        Intent pick = new Intent(app, SelectImageActivity.class).putExtra(SelectImageActivity.EXTRA_FORBID_CAMERA, true);
        ActivityController<SelectImageActivity> picker = Robolectric.buildActivity(SelectImageActivity.class, pick).setup();
        GridView grid = picker.get().findViewById(R.id.gridView);
        TabUi.waitFor("pictures", () -> grid.getAdapter().getCount() == 3 && grid.getChildCount() == 3);
        // Picks the first and third pictures.
        grid.getChildAt(0).findViewById(R.id.select_img).performClick();
        grid.getChildAt(2).findViewById(R.id.select_img).performClick();
        picker.get().findViewById(R.id.addlayout).performClick();
        // The add button returns the picks and finishes the picker.
        assertTrue(picker.get().isFinishing());
        ArrayList<String> picked = new ArrayList<>((List<String>) shadowOf(picker.get()).getResultIntent()
                .getSerializableExtra(SelectImageActivity.SELECT_IMAGES));
        assertEquals(2, picked.size());
        assertTrue(files.containsAll(picked));

        // The gallery opens at position 1, the second picked picture, with its toolbar and menu.
        Intent show = new Intent(app, ImageGalleryActivity.class).putStringArrayListExtra("data_obj", picked)
                .putExtra("POSITION", 1).putExtra(ImageGalleryActivity.TAG_NAME_SHOW_TOOLBAR, true);
        ActivityController<ImageGalleryActivity> gallery = Robolectric.buildActivity(ImageGalleryActivity.class, show).setup();
        TabUi.run(200);
        ImagePreviewFragment shown = TabUi.fragment(gallery.get(), ImagePreviewFragment.class);
        assertNotNull(shown.getView().findViewById(R.id.image));
        shown.getView().findViewById(R.id.image).performClick();
        // A tap on the picture does not close the gallery.
        assertFalse("a tap leaves the editor open", gallery.get().isFinishing());
        shadowOf(gallery.get()).clickMenuItem(R.id.menu_del);
        // Going back returns the pictures left after the delete.
        gallery.get().onBackPressed();
        List<String> left = (List<String>) shadowOf(gallery.get()).getResultIntent()
                .getSerializableExtra(ImageGalleryActivity.TAG_NAME_RESULT_DATA);
        // Deleting the shown picture at position 1 leaves only the first pick.
        assertEquals(List.of(picked.get(0)), left);
    }

    /** An activity opened by its id takes a tap on comment or sign-up before its detail has come. */
    @Test
    public void activityOpenedByIdTakesTapsBeforeItsDetail() throws Exception {
        TabUi.start();
        TabUi.login();
        ActivityDetailActivity.Companion.start(app, "a1");
        Activity detail = host.start(shadowOf(app).getNextStartedActivity());
        // Both taps come before the detail has loaded and must not end the test.
        detail.findViewById(R.id.btn_comments).performClick();
        detail.findViewById(R.id.btn_register).performClick();
        // The held-time text fills once the detail arrives.
        TabUi.waitFor("detail", () -> ((TextView) detail.findViewById(R.id.tv_activity_duration)).length() > 0);
    }

    /**
     * Starts DetailActivity for postId and runs the intent it queued through host.
     */
    private Activity startDetail(String postId) throws Exception {
        DetailActivity.start(app, postId);
        return host.start(shadowOf(app).getNextStartedActivity());
    }

    /** Whether root lays out a row that shows text; if not, scrolls its lists on, as a person looking for it would. */
    private static boolean scrolledTo(View root, String text) {
        if (TabUi.shows(root, text)) {
            return true;
        }
        // False so waitFor polls again after the lists have moved on.
        scrollOn(root);
        return false;
    }

    private static void scrollOn(View v) {
        if (v instanceof RecyclerView rv) {
            // Scrolls down by half the list's height while it can; at the bottom it scrolls back
            // by the current offset to the top. For example, a height of 800 moves 400 per poll,
            // and an offset of 1200 at the end scrolls by -1200.
            rv.scrollBy(0, rv.canScrollVertically(1) ? rv.getHeight() / 2 : -rv.computeVerticalScrollOffset());
        } else if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                scrollOn(g.getChildAt(i));
            }
        }
    }

    /**
     * Gathers enabled EditTexts in depth-first order, which fixes the input order the form test
     * relies on.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText && v.isEnabled()) {
            out.add((EditText) v);
        } else if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The device's picture store, as MediaStore answers: the pictures of files, no thumbnails. */
    public static class Pictures extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself; the test fills it before
         * registering. It is empty until then.
         */
        static List<String> files = List.of();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection.
            MatrixCursor c = new MatrixCursor(projection);
            // Only the external images URI gets rows, so every other query, thumbnails included,
            // gets an empty cursor.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (int i = 0; i < files.size(); i++) {
                    // If DATA is the first column, rows are [path, id]; otherwise [id, path]. Ids
                    // start at 1, so a.png gets id 1.
                    c.addRow(projection[0].equals(MediaStore.Images.Media.DATA) ? new Object[]{files.get(i), i + 1} : new Object[]{i + 1, files.get(i)});
                }
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given for any URI.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
