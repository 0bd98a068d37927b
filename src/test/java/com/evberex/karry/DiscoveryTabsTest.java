/*
 * Drives the home screen's discovery tab under Robolectric against a backend that the tests also
 * write to and read over HTTP (posts, likes, follows), checking that each screen shows what that
 * backend holds. Each test opens the home activity on tab 0, picks a sub-tab by position (0
 * boutique, 1 dynamic, 2 circle, 3 special area, 4 activity, the order the first test checks) and
 * waits for the asynchronous load before asserting. Posts are created as another user through
 * newPost, and text built from System.nanoTime lets a test find its own post among earlier ones.
 * The h3000dp qualifier gives a very tall screen, so lists lay out more rows at once.
 */
package com.evberex.karry;

import static com.evberex.karry.TabUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.adapter.ArticleAdapter;
import com.evberex.karry.adapter.BoutiqueMultiType;
import com.evberex.karry.adapter.BoutiqueMultiTypeAdapter;
import com.evberex.karry.constant.Constants;
import com.evberex.karry.fragment.boutique.BoutiqueFragment;
import com.evberex.karry.fragment.discovery.DiscoveryFragment;
import com.evberex.karry.fragment.dynamic.DynamicFragment;
import com.evberex.karry.repository.data.response.ArticleDetailEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** The discovery tab and its five sub-tabs against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DiscoveryTabsTest {

    /**
     * Every test runs between start() here and close() in tearDown, in that order.
     */
    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        close();
    }

    /**
     * Looks up the discovery fragment inside the home activity; requireView throws
     * IllegalStateException if that fragment has no view yet, so callers use it only after home()
     * has opened the tab.
     */
    private static View discovery(Activity home) {
        return fragment(home, DiscoveryFragment.class).requireView();
    }

    /**
     * Picks sub-tab i by position, then calls run(300) so the chosen page can be made and begin
     * loading before the caller inspects it; an index outside 0–4 gives a null tab and a
     * NullPointerException.
     */
    private static void subTab(Activity home, int i) throws InterruptedException {
        ((TabLayout) discovery(home).findViewById(R.id.tabLayout)).getTabAt(i).select();
        run(300);
    }

    /**
     * Creates a post for the user holding token and returns the id from the reply; content goes
     * into the JSON string as is, so callers pass text with no quotes or backslashes.
     */
    private static String newPost(String token, String content) throws Exception {
        return http("POST", "jtour/posts/create", token, "{\"content\":\"" + content + "\"}").getAsJsonObject().get("id").getAsString();
    }

    /** Five sub-tabs; the boutique page shows the stand-in's banners and featured posts; search opens H5. */
    @Test
    public void discoveryShowsSubTabsBannersAndPosts() throws Exception {
        Activity home = home(0);
        View root = discovery(home);
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        // Checking the tab count first makes a missing or extra tab fail here, not later on a null
        // tab.
        int[] titles = {R.string.boutique, R.string.dynamic, R.string.circle, R.string.special_area, R.string.activity};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(home.getString(titles[i]), String.valueOf(tabs.getTabAt(i).getText()));
        }
        RecyclerView rv = fragment(home, BoutiqueFragment.class).requireView().findViewById(R.id.rv);
        // The featured list loads asynchronously, so the first title is awaited; the second is
        // then checked at once, and a post that is not featured must be absent.
        waitFor("featured posts", () -> shows(rv, "车主开放日报名开启"));
        assertTrue(shows(rv, "春季用车保养指南"));
        assertFalse("not featured", shows(rv, "今天的晚霞真好看。"));
        // Banners arrive in two row kinds; top-banner titles get a "top:" prefix so the set keeps
        // them apart from in-list banners, two of each being expected.
        List<BoutiqueMultiType> rows = ((BoutiqueMultiTypeAdapter) rv.getAdapter()).getDataList();
        Set<String> banners = new HashSet<>();
        for (BoutiqueMultiType row : rows) {
            if (row instanceof BoutiqueMultiType.TypeTopBanner) {
                ((BoutiqueMultiType.TypeTopBanner) row).getBannerList().forEach(b -> banners.add("top:" + b.getTitle()));
            } else if (row instanceof BoutiqueMultiType.TypeBanner) {
                ((BoutiqueMultiType.TypeBanner) row).getBannerList().forEach(b -> banners.add(b.getTitle()));
            }
        }
        assertEquals(Set.of("top:新车上市", "top:充电优惠", "用车指南", "车主活动"), banners);

        // The search box opens WebViewActivity with the H5 search URL as loadUrl.
        root.findViewById(R.id.et_search).performClick();
        Intent search = started();
        assertEquals(WebViewActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(Constants.Companion.getURL_HOME_SEARCH(), search.getStringExtra("loadUrl"));
    }

    /** A logged-in like raises the count on the stand-in and on screen; a second tap takes it back. */
    @Test
    public void boutiqueLikeChangesCount() throws Exception {
        login();
        Activity home = home(0);
        RecyclerView rv = fragment(home, BoutiqueFragment.class).requireView().findViewById(R.id.rv);
        waitFor("featured posts", () -> shows(rv, "一次充电跑了三百公里"));
        String title = "一次充电跑了三百公里";
        // The shown count is parsed once, so the checks below compare against before + 1 and then
        // before again, e.g. 4 → 5 → 4.
        int before = Integer.parseInt(likes(rv, title));

        row(rv, "一次充电跑了三百公里").findViewById(R.id.ll_like).performClick();
        waitFor("liked on screen", () -> likes(rv, title).equals(String.valueOf(before + 1)));
        // The backend's record of p2, the post this row is expected to show, confirms that the
        // like was sent for the logged-in user and not only drawn.
        assertTrue(post(token(), "p2").get("like").getAsBoolean());

        row(rv, "一次充电跑了三百公里").findViewById(R.id.ll_like).performClick();
        waitFor("unliked on screen", () -> likes(rv, title).equals(String.valueOf(before)));
        assertFalse(post(token(), "p2").get("like").getAsBoolean());
    }

    /** A post made on the stand-in heads the latest feed; liking it raises its count. */
    @Test
    public void dynamicFeedShowsNewPostAndLikes() throws Exception {
        login();
        String text = "feed-" + System.nanoTime();
        // Posting as another user means the logged-in user's like starts from zero, which the "1"
        // checks below rely on.
        String id = newPost(otherUser(), text);
        Activity home = home(0);
        subTab(home, 1);
        DynamicFragment feed = fragment(home, DynamicFragment.class);
        RecyclerView rv = feed.requireView().findViewById(R.id.rv_article);
        waitFor("new post in feed", () -> shows(rv, text));
        // The newest post heads the latest feed, so the first adapter row must carry the new id.
        assertEquals(id, feed.getArticleAdapter().getDataList().get(0).getId());

        row(rv, text).findViewById(R.id.ll_like).performClick();
        waitFor("like count 1", () -> likes(rv, text).equals("1"));
        assertEquals(1, post(token(), id).get("likeCount").getAsInt());
        assertTrue(post(token(), id).get("like").getAsBoolean());
    }

    /** Paging: loading more appends the next page after the last post, without repeats. */
    @Test
    public void dynamicFeedLoadsNextPage() throws Exception {
        String other = otherUser();
        // Adds posts only until there are at least 25, so a second page exists; if the backend
        // already holds enough, nothing is added.
        while (postCount() < 25) {
            newPost(other, "page-" + System.nanoTime());
        }
        int total = postCount();
        Activity home = home(0);
        subTab(home, 1);
        DynamicFragment feed = fragment(home, DynamicFragment.class);
        ArticleAdapter adapter = feed.getArticleAdapter();
        waitFor("first page", () -> adapter.getDataList() != null && adapter.getDataList().size() == DynamicFragment.PAGE_SIZE);

        ((SmartRefreshLayout) feed.requireView().findViewById(R.id.srl)).autoLoadMore();
        // The expected size is min(total, 2 × PAGE_SIZE): with a PAGE_SIZE of 10 and 25 posts, 20
        // rows are expected.
        waitFor("second page", () -> adapter.getDataList().size() == Math.min(total, 2 * DynamicFragment.PAGE_SIZE));
        List<String> ids = adapter.getDataList().stream().map(ArticleDetailEntity::getId).collect(Collectors.toList());
        // A set of the same size as the list means no id was repeated across the page boundary.
        assertEquals(ids.size(), new HashSet<>(ids).size());
    }

    /** Refresh: pulling the discovery tab reloads the current sub-tab and the indicator stops. */
    @Test
    public void pullToRefreshReloadsCurrentSubTab() throws Exception {
        Activity home = home(0);
        subTab(home, 1);
        DynamicFragment feed = fragment(home, DynamicFragment.class);
        RecyclerView rv = feed.requireView().findViewById(R.id.rv_article);
        // The feed must have loaded once before the new post exists, so that post is not in what
        // was already fetched.
        waitFor("feed", () -> feed.getArticleAdapter().getItemCount() > 0);
        String text = "refresh-" + System.nanoTime();
        newPost(otherUser(), text);
        // After 500 ms the post must still be absent, showing the feed does not pick it up without
        // a refresh.
        run(500);
        assertFalse(shows(rv, text));

        // The pull-to-refresh layout is the com.scwang.smartrefresh class, not the
        // com.scwang.smart.refresh layout the feed uses for paging.
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = discovery(home).findViewById(R.id.home_refresh_layout);
        pull.autoRefresh();
        waitFor("new post after refresh", () -> shows(rv, text));
        // Checks that the refresh indicator stops, not only that the new data arrived.
        waitFor("indicator stopped", () -> !pull.isRefreshing());
    }

    /** Circles by category; a circle opens its H5 page. */
    @Test
    public void circlesListAndOpen() throws Exception {
        Activity home = home(0);
        subTab(home, 2);
        View root = discovery(home);
        waitFor("circles", () -> shows(root, "兴趣圈") && shows(root, "纯电车型"));
        assertTrue(shows(root, "车型圈") && shows(root, "自驾游"));
        tap(root, "自驾游");
        Intent open = started();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("loadUrl").startsWith(Constants.Companion.getURL_HOME_CIRCLE()));
        // The URL must start with the circle base URL and contain 21, the id the test expects for
        // 自驾游.
        assertTrue(open.getStringExtra("loadUrl").contains("21"));
    }

    /** The enabled special areas only; an area opens its H5 page. */
    @Test
    public void specialAreasListEnabledAndOpen() throws Exception {
        Activity home = home(0);
        subTab(home, 3);
        View root = discovery(home);
        waitFor("zones", () -> shows(root, "新车专区") && shows(root, "充电专区"));
        // 旧专区 must not be listed; only enabled areas are expected on screen.
        assertFalse(shows(root, "旧专区"));
        tap(root, "充电专区");
        Intent open = started();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("loadUrl").startsWith(Constants.Companion.getURL_HOME_PREFECTURE()));
    }

    /** Activities listed; one opens its detail page by id. */
    @Test
    public void activitiesListAndOpen() throws Exception {
        Activity home = home(0);
        subTab(home, 4);
        View root = discovery(home);
        waitFor("activities", () -> shows(root, "车主开放日") && shows(root, "冬季试驾"));
        tap(root, "车主开放日");
        Intent open = started();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        // The detail URL is the base URL plus ?id= and the activity's id, a1 for 车主开放日.
        assertEquals(Constants.Companion.getURL_ACTIVITY_DETAIL() + "?id=a1", open.getStringExtra("loadUrl"));
    }

    /** Login gates: posting, the followed feed and liking send a guest to login; the like changes nothing. */
    @Test
    public void guestIsSentToLogin() throws Exception {
        Activity home = home(0);
        View root = discovery(home);
        // With no login, the photo button opens LoginActivity instead of posting.
        root.findViewById(R.id.iv_photo).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        RecyclerView rv = fragment(home, BoutiqueFragment.class).requireView().findViewById(R.id.rv);
        waitFor("featured posts", () -> shows(rv, "春季用车保养指南"));
        // Reads p1 without a token to record its backend count before the guest taps like.
        int likes = post(null, "p1").get("likeCount").getAsInt();
        String before = likes(rv, "春季用车保养指南");
        row(rv, "春季用车保养指南").findViewById(R.id.ll_like).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(likes, post(null, "p1").get("likeCount").getAsInt());
        // Both the backend count and the count on screen must stay as they were.
        assertEquals(before, likes(rv, "春季用车保养指南"));

        subTab(home, 1);
        // tv_focus switches to the followed feed, which also needs a login.
        fragment(home, DynamicFragment.class).requireView().findViewById(R.id.tv_focus).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Follow feed: only posts of followed users, once logged in. */
    @Test
    public void followFeedShowsFollowedAuthorsOnly() throws Exception {
        login();
        String followed = otherUser();
        String text = "followed-" + System.nanoTime();
        newPost(followed, text);
        String other = "unfollowed-" + System.nanoTime();
        newPost(otherUser(), other);
        // The follow request takes the followed user's id, looked up in the backend's accounts by
        // that user's token.
        String followedId = StartHost.backend().accounts.userIdOf(followed);
        http("POST", "jtour/users/" + followedId + "/follow", token(), null);

        Activity home = home(0);
        subTab(home, 1);
        DynamicFragment feed = fragment(home, DynamicFragment.class);
        RecyclerView rv = feed.requireView().findViewById(R.id.rv_article);
        // Waiting first for the unfollowed post in the latest feed makes its later absence from
        // the followed feed meaningful.
        waitFor("latest feed", () -> shows(rv, other));
        feed.requireView().findViewById(R.id.tv_focus).performClick();
        waitFor("followed feed", () -> shows(rv, text) && !shows(rv, other));
        assertNotEquals(0, feed.getArticleAdapter().getDataList().size());
    }

    /** Sub-tab pages made again leave no loading container of their earlier views on the window. */
    @Test
    public void remadeSubTabsLeaveNoOverlays() throws Exception {
        Activity home = home(0);
        subTab(home, 4);
        subTab(home, 0);
        // The decor view's child count after one round of switching away and back is the baseline;
        // a second round must add no children, such as a loading container left from a page that
        // was made again.
        int children = ((android.view.ViewGroup) home.getWindow().getDecorView()).getChildCount();
        subTab(home, 4);
        subTab(home, 0);
        assertEquals(children, ((android.view.ViewGroup) home.getWindow().getDecorView()).getChildCount());
    }

    /** The change-tab control switches feeds; the empty followed feed's notice goes once the latest feed is back. */
    @Test
    public void changeTabSwitchesFeedsAndClearsTheEmptyNotice() throws Exception {
        login();
        Activity home = home(0);
        subTab(home, 1);
        DynamicFragment feed = fragment(home, DynamicFragment.class);
        View root = feed.requireView();
        waitFor("latest feed", () -> feed.getArticleAdapter().getItemCount() > 0);
        // tv_change_tab toggles between the latest and the followed feed; the followed feed is
        // expected empty here, so ll_empty_view shows.
        root.findViewById(R.id.tv_change_tab).performClick();
        waitFor("empty followed feed", () -> root.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);
        // isActivated marks which feed label is current.
        assertTrue(root.findViewById(R.id.tv_focus).isActivated());

        root.findViewById(R.id.tv_change_tab).performClick();
        assertTrue(root.findViewById(R.id.tv_newest).isActivated());
        // The empty notice must become GONE once the latest feed is back, instead of staying over
        // its rows.
        waitFor("notice gone over the latest feed", () -> root.findViewById(R.id.ll_empty_view).getVisibility() == View.GONE);
        assertTrue(feed.getArticleAdapter().getItemCount() > 0);
    }
}
