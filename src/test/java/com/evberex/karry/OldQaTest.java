/*
 * Drives the older post editors, search and Q&A screens under Robolectric, against the backend
 * that TabUi.start brings up and reaches through StartHost and TabUi.http. setUp writes the
 * embedded image bytes to photo_1.png, copies them to photo_2.png, and registers the Media
 * provider under the "media" authority so that album pickers list both files. Each test starts
 * screens through the shared host, clicks views, and polls with waitFor until the backend or the
 * UI has caught up. The helpers holding and row find shown text and the RecyclerView row around
 * it, pickPicture answers the latest album dialog, and newestPost reads the community list over
 * HTTP. tearDown closes the host after each test.
 */
package com.evberex.karry;

import static com.evberex.karry.TabUi.http;
import static com.evberex.karry.TabUi.run;
import static com.evberex.karry.TabUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.discovery.cratepost.CreatePostActivity;
import com.evberex.karry.discovery.newpost.NewPostActivity;
import com.evberex.karry.discovery.newqa.create.NewQuestionAnswerActivity;
import com.evberex.karry.discovery.newqa.create.NewQuestionAnswerViewModel;
import com.evberex.karry.discovery.newpost.entity.InputData;
import com.evberex.karry.discovery.newqa.detail.QuestionDetailActivity;
import com.evberex.karry.discovery.newqa.home.NewQuestionAnswerFragment;
import com.evberex.karry.discovery.newqa.home.QAOptionDialog;
import com.evberex.karry.discovery.newqa.myqa.MyQuestionAnswerActivity;
import com.evberex.karry.discovery.questionanswer.NewQuestionActivity;
import com.evberex.karry.discovery.questionanswer.QuestionAnswerFragment;
import com.evberex.karry.discovery.search.SearchActivity;
import com.evberex.karry.discovery.theme.ThemeListActivity;
import com.evberex.karry.model.ThemeEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/** The old post editors, the old search, and the Q&A screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OldQaTest {
    /**
     * Created in setUp for each test and closed in tearDown; every screen a test opens is started
     * or awaited through it.
     */
    private StartHost host;

    /** The device's media store as the album picker reads it: one picture. */
    public static class Media extends ContentProvider {
        /**
         * Absolute file paths set in setUp before the provider is registered; static because
         * Robolectric builds the provider instance itself from the class.
         */
        static String picture;
        static String second;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "date_added"});
            if (uri.toString().contains("images")) {
                c.addRow(new Object[]{1L, picture, 2L});
                c.addRow(new Object[]{2L, second, 1L});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        TabUi.start();
        host = new StartHost();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo_1.png");
        // Decodes the embedded base64 image and writes it as the album's first picture.
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg=="));
        Media.picture = png.getAbsolutePath();
        File png2 = new File(png.getParentFile(), "photo_2.png");
        // REPLACE_EXISTING lets the copy succeed when photo_2.png is already in the cache
        // directory from an earlier test.
        Files.copy(png.toPath(), png2.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Media.second = png2.getAbsolutePath();
        Robolectric.setupContentProvider(Media.class, "media");
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Explicit intent on the application context, which host.start then launches.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** A fragment nothing hosts, in a plain activity as a host would hold it, shown to the user. */
    private Activity hostFragment(Fragment fragment) throws Exception {
        // commitNow attaches the fragment synchronously, so its views exist when this returns; it
        // is then marked visible to the user and the looper runs 300 ms so its first loads can
        // proceed.
        AppCompatActivity activity = (AppCompatActivity) host.start(intent(AppCompatActivity.class));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        run(300);
        return activity;
    }

    /** The shown TextView whose text holds part, or null. */
    private static TextView holding(View root, String part) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = holding(g.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows part. */
    private static View row(View root, String part) {
        View v = holding(root, part);
        assertNotNull("not shown: " + part, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Ticks the album's first picture and confirms. */
    private static void pickPicture() throws InterruptedException {
        pickPicture(0);
    }

    /**
     * performItemClick is given a null view, with index as both position and id, to tick that
     * entry; the positive button confirms, and 300 ms of looper time let the pick's result arrive.
     */
    private static void pickPicture(int index) throws InterruptedException {
        AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("album not shown", pick);
        pick.getListView().performItemClick(null, index, index);
        pick.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(300);
    }

    /** The post of that title as the community list shows it, or null. */
    private static JsonObject newestPost(String title) {
        // Reads up to 100000 posts from jtour/postsNew/-1 and returns the first whose title
        // matches exactly. Any exception, including a post without a title, is rethrown as
        // AssertionError, so this fits inside waitFor lambdas without a throws clause.
        try {
            for (JsonElement p : http("GET", "jtour/postsNew/-1?size=100000", null, null).getAsJsonArray()) {
                if (p.getAsJsonObject().get("title").getAsString().equals(title)) {
                    return p.getAsJsonObject();
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The old post editor (and a theme's post list): a theme's post button opens the rich-text editor, which publishes a title, text and a picture; the theme lists it after. */
    @Test
    public void themePostRichTextWithPictureIsListedAfter() throws Exception {
        // Logs in first, since publishing needs a session.
        TabUi.login();
        Activity theme = host.start(intent(ThemeListActivity.class).putExtra("key.data",
                new ThemeEntity(1, "", "用车指南", "", "", 1, "1", 0L, 0L, 0L)));
        RecyclerView list = theme.findViewById(R.id.rv_list);
        // The count is taken only after the first page has loaded; otherwise before would be 0 and
        // the final check would expect 1.
        waitFor("theme posts", () -> list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();
        TabUi.drainStarted();
        theme.findViewById(R.id.iv_new_post).performClick();
        Activity editor = host.runUntil(NewPostActivity.class, 5_000);
        assertTrue(editor instanceof NewPostActivity);
        // Switches the editor to rich-text mode before the title, text and picture are filled in.
        editor.findViewById(R.id.rl_rich_mode).performClick();
        run(300);
        ((EditText) editor.findViewById(R.id.et_title)).setText("雨天续航");
        run(500);
        ((EditText) editor.findViewById(R.id.et_input)).setText("雨天开空调少掉电");
        run(500);
        editor.findViewById(R.id.iv_add_img).performClick();
        // The second choice of the add-picture dialog opens the album, which pickPicture then
        // answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_second).performClick();
        pickPicture();
        run(500);
        editor.findViewById(R.id.tv_create_post).performClick();
        waitFor("post made", () -> newestPost("雨天续航") != null);
        String content = newestPost("雨天续航").get("contentStr").getAsString();
        // The body must hold the text as an HTML paragraph and an img tag whose src starts with
        // http, so the picture went in as an uploaded URL and not as a local path.
        assertTrue(content, content.contains("<p>雨天开空调少掉电</p>") && content.contains("<img src=\"http"));
        waitFor("editor closed", editor::isFinishing);
        // Robolectric does not route the finished editor's result back, so the theme is handed the
        // intent it started, with RESULT_OK, which makes it reload its list.
        shadowOf(theme).receiveResult(shadowOf(theme).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor("theme lists the post", () -> list.getAdapter().getItemCount() == before + 1);
    }

    /** A theme's post with one picture shows it across the row. */
    @Test
    public void themePostWithOnePictureShowsItAcrossTheRow() throws Exception {
        TabUi.login();
        // The nanoTime suffix keeps this text unique among posts already on the shared backend, so
        // shows and row match only this post.
        String text = "one-picture-" + System.nanoTime();
        // Posted as another user, directly over HTTP, with one image path, so the list has a
        // single-picture post to render.
        TabUi.http("POST", "jtour/posts/create", TabUi.otherUser(), "{\"content\":\"" + text + "\",\"themeId\":1,\"imgs\":[\"/static/post_p1.png\"]}");
        Activity theme = host.start(intent(ThemeListActivity.class).putExtra("key.data",
                new ThemeEntity(1, "", "用车指南", "", "", 1, "1", 0L, 0L, 0L)));
        RecyclerView list = theme.findViewById(R.id.rv_list);
        waitFor("the post", () -> TabUi.shows(list, text));
        RecyclerView pictures = TabUi.row(list, text).findViewById(R.id.rv_img);
        // Waits for exactly one picture view and a measured width; the width check keeps the next
        // comparison from passing at 0 == 0.
        waitFor("its picture", () -> pictures.getChildCount() == 1 && pictures.getWidth() > 0);
        assertEquals(pictures.getWidth(), pictures.getChildAt(0).getWidth());
    }

    /**
     * The old create-post screen, opened on the album as the discovery tab's chooser does, uploads the
     * picked picture; a post without a topic is refused with the code's message and nothing is posted; with a
     * topic picked it publishes text and the picture, which the old discovery's topic list then holds.
     */
    @Test
    public void createPostAsksForTopicThenPublishesPicture() throws Exception {
        TabUi.login();
        // Counts stored objects first, so the upload is detected as exactly one more.
        int stored = StartHost.backend().webView.obsObjects.size();
        int posts = TabUi.postCount();
        // ACTION_ALBUM opens the picker as the screen starts, so pickPicture answers it without
        // any tap.
        Activity editor = host.start(intent(CreatePostActivity.class).putExtra("TAG_ACTION", CreatePostActivity.ACTION_ALBUM));
        pickPicture();
        waitFor("picture uploaded", () -> StartHost.backend().webView.obsObjects.size() == stored + 1);
        ((EditText) editor.findViewById(R.id.et_title)).setText("充电小记");
        ((EditText) editor.findViewById(R.id.et_content)).setText("夜里充电更便宜");
        // Lets 2100 ms of looper time pass after filling the fields, before the first post tap.
        run(2100);
        editor.findViewById(R.id.tv_post).performClick();
        run(300);
        // A post without a topic must be refused with the error_empty_topic toast, and the
        // backend's post count must stay the same.
        assertEquals(editor.getString(R.string.error_empty_topic), ShadowToast.getTextOfLatestToast());
        assertEquals(posts, TabUi.postCount());
        // Topics appear in the radio group only after they load; the "+" prefixed label is the one
        // that gets tapped.
        waitFor("topics shown", () -> holding(editor.findViewById(R.id.rg_choose_topic), "+续航实测") != null);
        holding(editor.findViewById(R.id.rg_choose_topic), "+续航实测").performClick();
        Thread.sleep(2100); // the screen takes a tap within two seconds (wall clock) of the last as a double tap
        editor.findViewById(R.id.tv_post).performClick();
        waitFor("post made", () -> newestPost("充电小记") != null);
        JsonObject post = newestPost("充电小记");
        assertEquals("夜里充电更便宜", post.get("contentStr").getAsString());
        assertEquals(1, post.getAsJsonArray("imgs").size());
        // Reads list 2/0 directly from the backend to confirm the post is filed there.
        assertTrue(http("GET", "jtour/postsNew/2/0?size=100", null, null).toString().contains("充电小记"));
        waitFor("editor closed", editor::isFinishing);
    }

    /** Each search type offered (featured, community, news) answers rows for a word in a seed post. */
    @Test
    public void eachSearchTypeReturnsRows() throws Exception {
        // Runs without login; search needs no session.
        Activity search = host.start(intent(SearchActivity.class));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        ((EditText) search.findViewById(R.id.et_input)).setText("保养");
        // Types 0 to 2 are the three entries the popup offers; the popup is reopened on every pass
        // because choosing a type closes it.
        for (int type = 0; type < 3; type++) {
            search.findViewById(R.id.tv_type).performClick();
            run(100);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView types = (ListView) popup.getContentView();
            // The popup's ListView fills asynchronously; more than two children means all three
            // types are present.
            waitFor("search types listed", () -> types.getChildCount() > 2);
            types.performItemClick(types.getChildAt(type), type, type);
            run(100);
            search.findViewById(R.id.tv_search).performClick();
            // The adapter is captured right after the search tap; the wait then requires a
            // different adapter instance with rows, so a stale adapter from the previous type
            // cannot satisfy it.
            RecyclerView.Adapter<?> before = list.getAdapter();
            waitFor("search type " + type, () -> list.getAdapter() != before && list.getAdapter().getItemCount() > 0);
            // 200 ms more lets the RecyclerView lay out its rows, since the adapter count alone
            // does not create child views.
            run(200);
            assertTrue("type " + type + " rows", list.getChildCount() > 0);
        }
    }

    /** Ask from the Q&A home, another user answers, the asker adopts it; my Q&A shows it resolved and the home lists it. */
    @Test
    public void askAnswerAdoptThenMyQaShowsResolved() throws Exception {
        TabUi.login();
        // Hosted in a plain AppCompatActivity, since nothing else hosts this fragment.
        Activity home = hostFragment(new NewQuestionAnswerFragment());
        home.findViewById(R.id.iv_new_question).performClick();
        run(300);
        TabUi.drainStarted();
        // The options sheet is a fragment on the hosting activity; its new-question entry opens
        // the ask screen.
        TabUi.fragment(home, QAOptionDialog.class).requireView().findViewById(R.id.cl_new_question).performClick();
        Activity ask = host.runUntil(NewQuestionAnswerActivity.class, 5_000);
        assertTrue(ask instanceof NewQuestionAnswerActivity);
        run(500);
        ((EditText) ask.findViewById(R.id.et_content)).setText("冬天续航掉多少");
        ask.findViewById(R.id.tv_create_post).performClick();
        // Polls the backend's stored questions until one carries this exact content, then reads
        // its problemId for the answer request.
        waitFor("question made", () -> !StartHost.backend().qa.questions.isEmpty()
                && StartHost.backend().qa.questions.stream().anyMatch(q -> q.get("content").getAsString().equals("冬天续航掉多少")));
        String id = StartHost.backend().qa.questions.stream().filter(q -> q.get("content").getAsString().equals("冬天续航掉多少"))
                .findFirst().get().get("problemId").getAsString();

        // Another user answers through the API, so the asker sees an answer they can adopt.
        http("POST", "jtour/problem/answer", TabUi.otherUser(), "{\"problemId\":\"" + id + "\",\"content\":\"约掉三成\"}");

        // Each visit hosts a fresh home fragment, so the options sheet and the my-Q&A list are
        // rebuilt from the backend.
        Activity again = hostFragment(new NewQuestionAnswerFragment());
        again.findViewById(R.id.iv_new_question).performClick();
        run(300);
        TabUi.fragment(again, QAOptionDialog.class).requireView().findViewById(R.id.tv_my_qa).performClick();
        Activity mine = host.runUntil(MyQuestionAnswerActivity.class, 5_000);
        assertTrue(mine instanceof MyQuestionAnswerActivity);
        waitFor("my question", () -> holding(mine.getWindow().getDecorView(), "冬天续航掉多少") != null);
        // tv_state is shown on a question with no adopted answer.
        View unresolved = row(mine.getWindow().getDecorView(), "冬天续航掉多少").findViewById(R.id.tv_state);
        assertEquals(View.VISIBLE, unresolved.getVisibility());
        row(mine.getWindow().getDecorView(), "冬天续航掉多少").performClick();
        Activity detail = host.runUntil(QuestionDetailActivity.class, 5_000);
        RecyclerView answers = detail.findViewById(R.id.rv_answer);
        waitFor("answer shown", () -> answers.getAdapter().getItemCount() > 0);
        // Measures and lays the list out by hand (exactly 1000 wide, at most 3000 tall) so its
        // rows are bound and getChildAt(0) exists.
        answers.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        answers.layout(0, 0, 1000, answers.getMeasuredHeight());
        assertNotNull(holding(answers, "约掉三成"));
        TextView accept = answers.getChildAt(0).findViewById(R.id.tv_accept);
        // The first answer's button must read 采纳 before it is tapped.
        assertEquals("采纳", accept.getText().toString());
        accept.performClick();
        // The adoption asks for confirmation in a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Adoption is done once the backend's stored question has a non-empty adopted field.
        waitFor("adopted", () -> StartHost.backend().qa.questions.stream().anyMatch(q -> q.get("problemId").getAsString().equals(id)
                && !q.get("adopted").getAsString().isEmpty()));

        Activity last = hostFragment(new NewQuestionAnswerFragment());
        last.findViewById(R.id.iv_new_question).performClick();
        run(300);
        TabUi.fragment(last, QAOptionDialog.class).requireView().findViewById(R.id.tv_my_qa).performClick();
        Activity mineAgain = host.runUntil(MyQuestionAnswerActivity.class, 5_000);
        waitFor("my question again", () -> holding(mineAgain.getWindow().getDecorView(), "冬天续航掉多少") != null);
        // After adoption the row keeps its space but hides tv_state: INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row(mineAgain.getWindow().getDecorView(), "冬天续航掉多少").findViewById(R.id.tv_state).getVisibility());

        JsonElement resolved = http("GET", "jtour/problem?type=1&size=50", null, null);
        assertTrue(resolved.toString().contains("冬天续航掉多少"));
    }

    /** A picture deleted in the rich-text question editor's gallery leaves the question's content. */
    @Test
    public void richQuestionEditorDropsPictureDeletedInGallery() throws Exception {
        TabUi.login();
        Activity ask = host.start(intent(NewQuestionAnswerActivity.class));
        ask.findViewById(R.id.rl_rich_mode).performClick();
        run(300);
        // Two rounds pick album index 0, then index 1, so the content holds both pictures in that
        // order.
        for (int i = 0; i < 2; i++) {
            ask.findViewById(R.id.iv_add_img).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_second).performClick();
            pickPicture(i);
        }
        // Same activity-scoped ViewModel instance that the editor uses, so its live data is the
        // editor's content.
        NewQuestionAnswerViewModel vm = new ViewModelProvider((AppCompatActivity) ask).get(NewQuestionAnswerViewModel.class);
        // Re-reads the current rich content on each call and keeps the file paths of the Image
        // entries, in order.
        java.util.function.Supplier<java.util.List<String>> pictures = () -> vm.getEditDataLiveData().getValue().getRichContent().stream()
                .filter(d -> d instanceof InputData.Image).map(d -> ((InputData.Image) d).getMediaMeta().getPath()).toList();
        assertEquals(java.util.List.of(Media.picture, Media.second), pictures.get());
        // The gallery answers with the pictures left after one was deleted there.
        TabUi.fragment(ask, com.evberex.karry.discovery.newqa.create.fragment.RichTextEditFragment.class).onActivityResult(100,
                Activity.RESULT_OK, new Intent().putStringArrayListExtra("TAG_NAME_RESULT_DATA", new java.util.ArrayList<>(java.util.List.of(Media.second))));
        run(300);
        assertEquals(java.util.List.of(Media.second), pictures.get());
    }

    /** A new question in the oldest Q&A form grows its list. */
    @Test
    public void newQuestionGrowsOldQaList() throws Exception {
        TabUi.login();
        QuestionAnswerFragment qa = new QuestionAnswerFragment();
        Activity activity = hostFragment(qa);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The backend's ask count is what the first page should show; the wait equates them.
        int before = StartHost.backend().qa.asks.size();
        waitFor("first page", () -> list.getAdapter().getItemCount() == before);
        // Earlier started intents are drained, so TabUi.started() next returns the form's intent.
        TabUi.drainStarted();
        activity.findViewById(R.id.tv_create_question).performClick();
        Intent form = TabUi.started();
        assertEquals(NewQuestionActivity.class.getName(), form.getComponent().getClassName());
        // The form is built from the recorded intent with Robolectric's own controller, not
        // through the host.
        Activity ask = Robolectric.buildActivity(NewQuestionActivity.class, form).setup().get();
        ((EditText) ask.findViewById(R.id.et_title)).setText("充电桩怎么预约");
        TabUi.tap(ask.findViewById(R.id.tv_post));
        waitFor("asked", ask::isFinishing);
        // Delivers RESULT_OK for the form's intent, which makes the list reload.
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, null);
        waitFor("list grew", () -> list.getAdapter().getItemCount() == before + 1);
        // The backend must have stored exactly one more ask.
        assertEquals(before + 1, StartHost.backend().qa.asks.size());
    }

    /** The rich-text editor, once chosen, is still the editor after the screen is recreated (a rotation). */
    @Test
    public void richEditorStaysChosenWhenTheScreenIsRecreated() throws Exception {
        TabUi.login();
        Activity theme = host.start(intent(ThemeListActivity.class).putExtra("key.data",
                new ThemeEntity(1, "", "用车指南", "", "", 1, "1", 0L, 0L, 0L)));
        TabUi.drainStarted();
        theme.findViewById(R.id.iv_new_post).performClick();
        // A controller, not host.start, is used so the activity can be recreated as on a rotation.
        org.robolectric.android.controller.ActivityController<NewPostActivity> editor =
                Robolectric.buildActivity(NewPostActivity.class, TabUi.started()).setup();
        editor.get().findViewById(R.id.rl_rich_mode).performClick();
        run(300);
        // Recreation destroys the activity and builds a new one from its saved state; editor.get()
        // then returns the new one.
        editor.recreate();
        run(300);
        // The container must hold the newpost package's RichTextEditFragment, not the default
        // editor, after recreation.
        assertTrue(editor.get().getSupportFragmentManager().findFragmentById(R.id.fl_new_post_container)
                instanceof com.evberex.karry.discovery.newpost.fragment.RichTextEditFragment);
        // The controller-built activity is walked through pause, stop and destroy at the end.
        editor.pause().stop().destroy();
    }
}
