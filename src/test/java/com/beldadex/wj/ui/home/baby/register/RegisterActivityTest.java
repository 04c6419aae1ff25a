/*
 * Walks the two-screen baby registration end to end: the home screen's add button opens
 * RegisterActivity, its commit starts RegisterBabyActivity, and the final commit creates the baby
 * on the server and shows AddedBabyDialog. Each screen is built from the intent the previous one
 * started, through startNext, and the picker and clipper results are handed back with Screens. The
 * tests check the stored baby's fields, the family and role created with it, and the toasts that
 * stop registration without a name or without a birthday. setUp gives the user a city, which the
 * due-date test expects as the default location.
 */
package com.beldadex.wj.ui.home.baby.register;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.beldadex.wj.Gallery;
import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Screens;
import com.beldadex.wj.Session;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.home.baby.BabyFragment;
import com.beldadex.wj.widget.cliper.ClipImageActivity;
import com.beldadex.wj.widget.mediapicker.PickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a baby: RegisterActivity (name, picture, city), then RegisterBabyActivity (sex, birthday or due date). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterActivityTest {

    private State state;
    private State.User me;
    private Application app;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        me = Session.signIn("米粒妈妈");
        // This city is what the location field is expected to show when the user picks none.
        me.city = "杭州";
        app = RuntimeEnvironment.getApplication();
        Routes.followThisTest();
    }

    @Test
    public void registersAGirlWithAPictureAndTheHomeScreenWelcomesHer() throws Exception {
        // One 300 by 400 photo in the gallery, so the picker's position 0 clicked below has
        // something to select.
        Gallery.photo("mili.jpg", 300, 400);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegisterActivity register = openRegister(main);
        assertEquals("添加宝宝", text(register, R.id.tv_title));

        ((EditText) register.findViewById(R.id.et_baby_nickname)).setText("小米粒");

        // The picture: picked in the gallery, then clipped.
        register.findViewById(R.id.iv_baby_head).performClick();
        PickerActivity picker = Screens.startedForResult(register, PickerActivity.class);
        Screens.click(picker.findViewById(R.id.rv_media), 0);
        picker.findViewById(R.id.tv_done).performClick();
        // The picker is its own activity; returnResult feeds its result back to register, which
        // must then have started the clipper for result.
        Screens.returnResult(picker, register);
        ClipImageActivity clip = Screens.startedForResult(register, ClipImageActivity.class);
        // Waits until the clip frame has been laid out with a width before confirming the clip.
        Idle.until(() -> clip.findViewById(R.id.fl_clip).getWidth() > 0);
        clip.findViewById(R.id.tv_confirm).performClick();
        Screens.returnResult(clip, register);
        // A tag on iv_baby_head_foot is taken as the sign that the clipped image reached the form.
        assertTrue(register.findViewById(R.id.iv_baby_head_foot).getTag() != null);

        // The city: 浙江 · 杭州 · 西湖区 from the province list.
        register.findViewById(R.id.tv_location).performClick();
        Dialog cities = ShadowDialog.getLatestDialog();
        // The first wheel is turned to index 2 and the third to index 1, while the middle wheel is
        // left at its starting entry.
        Screens.turn(cities, "options1", 2);
        Screens.turn(cities, "options3", 1);
        cities.getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals("浙江·杭州·西湖区", text(register, R.id.tv_location));

        register.findViewById(R.id.tv_commit).performClick();
        // Commit carries the nickname over; it becomes the next screen's title.
        RegisterBabyActivity details = startNext(RegisterBabyActivity.class);
        assertEquals("小米粒", text(details, R.id.tv_title));

        // 女, born today.
        details.findViewById(R.id.iv_girl).performClick();
        // The date dialog is submitted without turning any wheel, so its starting date is kept as
        // the birthday.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertTrue(details.findViewById(R.id.iv_girl).isSelected());
        details.findViewById(R.id.tv_commit).performClick();

        // The welcome dialog appears only after the server answers, so it is polled for; by then
        // both registration screens must be finishing.
        assertTrue(Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AddedBabyDialog));
        AddedBabyDialog welcome = (AddedBabyDialog) ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        assertEquals("小米粒，欢迎你！", ((TextView) welcome.findViewById(R.id.tv_name_hint)).getText().toString());
        assertTrue(details.isFinishing());
        assertTrue(register.isFinishing());

        State.Baby baby = state.babiesOf(me).get(0);
        assertEquals("小米粒", baby.name);
        assertEquals("女", baby.sex);
        assertEquals("浙江·杭州·西湖区", baby.city);
        // The uploaded avatar is stored under a path beginning with the user's id, and the bytes
        // saved in state.uploads are non-empty.
        assertTrue(baby.avatar.startsWith("avatar/" + me.id + "/"));
        assertTrue(state.uploads.get(baby.avatar).length > 0);
        // Registering also creates a family named after the baby, with the registering user as its
        // superadmin.
        assertEquals("小米粒的家", state.family(baby.familyId).name);
        assertEquals("superadmin", state.member(baby.familyId, me).role);
        assertTrue(((TextView) welcome.findViewById(R.id.tv_remind)).getText().toString().endsWith("ID " + baby.id));
    }

    @Test
    public void registersABabyOnTheWayByItsDueDateInTheCityOfTheRequest() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegisterActivity register = openRegister(main);
        // With no picture and no chosen city, the location is filled asynchronously with the
        // user's city from setUp.
        assertTrue(Idle.until(() -> text(register, R.id.tv_location).equals("杭州")));
        ((EditText) register.findViewById(R.id.et_baby_nickname)).setText("豆芽");
        register.findViewById(R.id.tv_commit).performClick();
        RegisterBabyActivity details = startNext(RegisterBabyActivity.class);

        // The due date: the picker starts on today; 100 days on.
        details.findViewById(R.id.iv_time_select).performClick();
        // The target is 100 days from now; Calendar.MONTH is zero-based while the month wheel
        // takes the one-based month, hence the +1 below.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 100);
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.turn(picker, "year", due.get(Calendar.YEAR));
        Screens.turn(picker, "month", due.get(Calendar.MONTH) + 1);
        Screens.turn(picker, "day", due.get(Calendar.DAY_OF_MONTH));
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        // After a future date the tv_time label reads 宝宝预产期.
        assertEquals("宝宝预产期", text(details, R.id.tv_time));
        details.findViewById(R.id.tv_commit).performClick();

        assertTrue(Idle.until(() -> !state.babiesOf(me).isEmpty()));
        State.Baby baby = state.babiesOf(me).get(0);
        assertEquals("豆芽", baby.name);
        // A baby not yet born is stored with 孕期 in the sex field, its birthday holding the due
        // date and its avatar empty.
        assertEquals("孕期", baby.sex);
        assertEquals("杭州", baby.city);
        assertEquals("", baby.avatar);
        Calendar registered = Calendar.getInstance();
        registered.setTimeInMillis(baby.birthday);
        // Only the day of the year is compared, so the time of day of the stored value does not
        // matter.
        assertEquals(due.get(Calendar.DAY_OF_YEAR), registered.get(Calendar.DAY_OF_YEAR));
        assertTrue(Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AddedBabyDialog));
    }

    @Test
    public void refusesToGoOnWithoutAName() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegisterActivity register = openRegister(main);

        register.findViewById(R.id.tv_commit).performClick();

        // Without a nickname commit only shows this toast; a null next intent shows
        // RegisterBabyActivity was never started.
        assertEquals("请输⼊宝宝⼩名，很重要哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void refusesToRegisterWithoutABirthday() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegisterActivity register = openRegister(main);
        ((EditText) register.findViewById(R.id.et_baby_nickname)).setText("小土豆");
        register.findViewById(R.id.tv_commit).performClick();
        RegisterBabyActivity details = startNext(RegisterBabyActivity.class);

        details.findViewById(R.id.tv_commit).performClick();

        assertEquals("请选择宝宝生日", ShadowToast.getTextOfLatestToast());
        // A fixed pause gives any request that was sent time to reach the server before checking
        // that no baby exists.
        Thread.sleep(300);
        assertTrue(state.babiesOf(me).isEmpty());
        assertFalse(details.isFinishing());
    }

    /** "+" on the main screen of a user without a baby opens the registration. */
    private RegisterActivity openRegister(MainActivity main) throws Exception {
        // Waits until BabyFragment's static counts report at least one note and no baby of the
        // user's own, the state in which iv_added_temp is expected to open registration.
        assertTrue(Idle.until(() -> BabyFragment.noteCount >= 1 && BabyFragment.myBabyCount < 1));
        main.findViewById(R.id.iv_added_temp).performClick();
        return startNext(RegisterActivity.class);
    }

    /** The screen navigated to last, started with its intent, once its first requests have answered. */
    private <T extends Activity> T startNext(Class<T> type) throws Exception {
        // Takes the next queued start, checks its target class and builds that activity from the
        // same intent, so its extras arrive as the app sent them.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Half a second of wall time, pumped through Idle.until, lets the new screen's first
        // requests answer; the condition only becomes true at the deadline, so the result is not
        // checked.
        long settled = System.currentTimeMillis() + 500;
        Idle.until(() -> System.currentTimeMillis() > settled);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
