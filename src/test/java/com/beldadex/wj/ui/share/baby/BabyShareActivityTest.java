/*
 * Drives the note-publishing flow on the baby page end to end: MainActivity's "+" opens
 * BabyShareActivity, the test fills and sends a note, and then inspects the ApiServer state, the
 * toasts, the draft cache and the home feed. Text-only notes go straight to the server and end
 * with a 发布成功 toast. Photo notes start PublishNoteService, which the test runs by hand; the photo
 * is uploaded under the screen's uploadToken key prefix and the flow ends with 分享成功. The helpers
 * each wait for a required state before acting: feed loaded, then title and token, then photo
 * strip. Steps must happen in that order.
 */
package com.beldadex.wj.ui.share.baby;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.beldadex.wj.Gallery;
import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Session;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.service.PublishNoteService;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.ui.home.baby.BabyTimeLineAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a note from MainActivity's "+" on the 宝宝 page (BabyShareActivity, PublishNoteService). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BabyShareActivityTest {

    private State state;
    private State.User me;
    private State.Baby baby;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The user, family and baby created here are what the feed and the share title
        // ("晒我的宝宝：朵朵") are built from.
        state = ApiServer.start().state;
        me = Session.signIn("晒娃妈妈");
        // The birth time is 400 days back in milliseconds: 400 × 24 × 3600 × 1000 =
        // 34,560,000,000, which is why the literal is a long (400L). In int arithmetic it would
        // overflow.
        baby = state.addBaby(state.addFamily("朵朵的家", me), me, "朵朵", "女", System.currentTimeMillis() - 400L * 24 * 3600 * 1000);
        app = RuntimeEnvironment.getApplication();
        // setUp calls Routes.followThisTest as the other screen tests do, before any activity is
        // built.
        Routes.followThisTest();
    }

    @Test
    public void publishesATextNoteThatThenShowsInTheFeed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BabyShareActivity share = openShare(main);

        ((EditText) share.findViewById(R.id.et_content)).setText("朵朵今天会叫妈妈了");
        // iv_right is the send button; it only has a listener once the note has content.
        share.findViewById(R.id.iv_right).performClick();

        // A finishing share screen is the sign that the server accepted the note.
        assertTrue(Idle.until(share::isFinishing));
        assertTrue(ShadowToast.showedToast("发布成功"));
        State.Note note = published("朵朵今天会叫妈妈了");
        // babyIds is a list whose toString of one id is "[id]".
        assertEquals("[" + baby.id + "]", note.babyIds.toString());
        assertEquals("open", note.privacyScope);
        assertTrue(note.files.isEmpty());
        // cache_temp_note_info holds an unsent draft; a successful publish must leave none behind.
        assertNull(CacheHelper.get(app).getAsObject("cache_temp_note_info"));
        // feedShows also checks that the home feed reloads after the publish, not just that the
        // server has the note.
        assertTrue(feedShows(main, note.id));
    }

    @Test
    public void publishesAPhotoThroughTheUploadServiceAndTheFeedShowsIt() throws Exception {
        // A 200×150 photo stays under the 300 KB limit, so its bytes should reach the server
        // unchanged.
        File photo = Gallery.photo("duoduo.jpg", 200, 150);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BabyShareActivity share = openShare(main);
        pickTheGalleryPhoto(share);
        ((EditText) share.findViewById(R.id.et_content)).setText("朵朵的新帽子");
        share.findViewById(R.id.iv_right).performClick();

        // The share screen only starts the service; the upload happens when the test runs it
        // below.
        runPublishService();

        // The server stores an upload under the token's key prefix followed by the file name.
        String key = share.uploadToken.getKey_prefix() + "duoduo.jpg";
        assertTrue(Idle.until(() -> ShadowToast.showedToast("分享成功")));
        // Byte-for-byte equality shows the small photo was not recompressed.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), state.uploads.get(key));
        State.Note note = published("朵朵的新帽子");
        assertEquals(1, note.files.size());
        assertEquals(key, note.files.get(0).content);
        // The note records the photo's pixel width, 200 here.
        assertEquals(200, note.files.get(0).width);
        assertNull(CacheHelper.get(app).getAsObject("cache_temp_note_info"));

        assertTrue(feedShows(main, note.id));
        HomeNoteListResultBean.DataBean card = card(main, note.id);
        // The feed card lists the file as the server's files/ path joined with the upload key.
        assertTrue(card.getNote().getNote_filelist().contains(ApiServer.start().baseUrl() + "files/" + key));
    }

    @Test
    public void compressesAPhotoOver300KbBeforeItIsUploaded() throws Exception {
        // 1600×1200 is large enough that the saved JPEG exceeds 300 KB, which the next line
        // confirms.
        File photo = Gallery.photo("big.jpg", 1600, 1200);
        assertTrue(photo.length() > 300 * 1024);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BabyShareActivity share = openShare(main);
        pickTheGalleryPhoto(share);
        share.findViewById(R.id.iv_right).performClick();

        runPublishService();

        String key = share.uploadToken.getKey_prefix() + "big.jpg";
        assertTrue(Idle.until(() -> state.uploads.containsKey(key)));
        // An upload smaller than the source file shows it was compressed on the way.
        assertTrue(state.uploads.get(key).length < photo.length());
        assertTrue(Idle.until(() -> ShadowToast.showedToast("分享成功")));
        // The note is the only one by this user, so index 0 is it.
        assertEquals(key, state.notesBy(me).get(0).files.get(0).content);
    }

    @Test
    public void sendsARestoredDraftWithItsPlace() throws Exception {
        // A draft cached when send was tapped before the upload token came: no file list yet.
        NoteInfo draft = new NoteInfo();
        // Baby ids are stored as a comma-terminated list, here a single id and a comma.
        draft.setBaby_ids(baby.id + ",");
        draft.setNote_desc("朵朵在湖边");
        draft.setPrivacy_scopes("open");
        draft.setAddress("西湖");
        draft.setLat("30.25");
        draft.setLon("120.15");
        // The draft is cached before the share screen opens, because the screen restores it while
        // starting up; tv_location then shows its address.
        CacheHelper.get(app).put("cache_temp_note_info", draft);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BabyShareActivity share = openShare(main);
        assertEquals("西湖", ((TextView) share.findViewById(R.id.tv_location)).getText().toString());

        share.findViewById(R.id.iv_right).performClick();

        // The test only waits for the note to appear on the server; it does not check for a
        // finishing screen or a toast.
        assertTrue(Idle.until(() -> published("朵朵在湖边") != null));
        assertEquals("西湖", published("朵朵在湖边").address);
    }

    @Test
    public void sendsNothingWhileTheNoteIsEmpty() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BabyShareActivity share = openShare(main);

        // An empty note leaves send without a listener and dimmed to half opacity.
        assertFalse(share.findViewById(R.id.iv_right).hasOnClickListeners());
        assertEquals(0.5f, share.findViewById(R.id.iv_right).getAlpha(), 0);
        share.findViewById(R.id.iv_right).performClick();
        // Gives any stray request time to reach the server before checking that nothing was
        // published.
        Thread.sleep(300);
        assertTrue(state.notesBy(me).isEmpty());
        assertFalse(share.isFinishing());
    }

    /** Taps "+" on the main screen once its feed knows the user's babies, and starts the share screen it opens. */
    private BabyShareActivity openShare(MainActivity main) throws Exception {
        // BabyFragment's static counters show when the feed has loaded the user's babies and
        // notes; "+" is only tapped after that.
        assertTrue(Idle.until(() -> BabyFragment.myBabyCount >= 1 && BabyFragment.noteCount >= 1));
        main.findViewById(R.id.iv_added_temp).performClick();
        // The "+" tap starts the share screen through the application, so the intent is taken from
        // the app shadow and built by hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BabyShareActivity.class.getName(), intent.getComponent().getClassName());
        BabyShareActivity share = Robolectric.buildActivity(BabyShareActivity.class, intent).setup().get();
        TextView title = share.findViewById(R.id.tv_title_name);
        // The title names the baby, and uploadToken must have arrived before send can attach
        // photos.
        assertTrue(Idle.until(() -> title.getText().toString().equals("晒我的宝宝：朵朵") && share.uploadToken != null));
        return share;
    }

    /** Selects the gallery's photo in the share screen's strip (index 0 is the camera tile). */
    private static void pickTheGalleryPhoto(BabyShareActivity share) throws Exception {
        RecyclerView strip = share.findViewById(R.id.rv_photo);
        // The strip fills in the background, so the test waits for all three items before laying
        // it out.
        assertTrue(Idle.until(() -> strip.getAdapter().getItemCount() == 3));
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 300);
        // Position 1 is the first entry after the camera tile.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.riv_icon).performClick();
        // Selecting a photo gives the note content, so send gets a listener.
        assertTrue(share.findViewById(R.id.iv_right).hasOnClickListeners());
    }

    /** Runs the upload service the share screen started, as the system would. */
    private void runPublishService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull(intent);
        assertEquals(PublishNoteService.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not run started services by itself; startCommand delivers the intent
        // with flags 0 and start id 1.
        Robolectric.buildIntentService(PublishNoteService.class, intent).create().startCommand(0, 1);
    }

    private State.Note published(String desc) {
        // Returns the first of the user's notes with that exact text, or null when there is none
        // yet; callers poll on the null.
        for (State.Note note : state.notesBy(me)) {
            if (note.desc.equals(desc)) {
                return note;
            }
        }
        return null;
    }

    /** The feed reloads 1.2 s after a publish: lets that time pass, then waits for the note's card. */
    private static boolean feedShows(MainActivity main, int noteId) throws Exception {
        // Moves the main looper's clock past the reload delay so the delayed reload runs now.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        return Idle.until(() -> card(main, noteId) != null);
    }

    private static HomeNoteListResultBean.DataBean card(MainActivity main, int noteId) {
        RecyclerView feed = main.findViewById(R.id.lv_baby);
        // Scans the feed adapter's loaded cards and returns the one for that note id, or null if
        // the feed lacks it.
        for (HomeNoteListResultBean.DataBean card : ((BabyTimeLineAdapter) feed.getAdapter()).getData()) {
            if (card.getNote().getNote_id() == noteId) {
                return card;
            }
        }
        return null;
    }
}
