/*
 * Edits a baby's profile reached from 我的宝宝's edit icon and checks that ApiServer keeps the result.
 * setUp signs in, gives the user a family and a baby born 30 days ago in 上海, and every test opens
 * the edit screen through openEdit by tapping the first row's icon. The tests cover a rename with
 * a pregnancy due date, a new picture that goes through the picker, the clipper and an upload, and
 * an empty name that the server refuses, which must keep the screen open and the old name.
 */
package com.beldadex.wj.ui.home.baby.info;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.beldadex.wj.Gallery;
import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Routes;
import com.beldadex.wj.Screens;
import com.beldadex.wj.Session;
import com.beldadex.wj.ui.home.baby.mine.MyBabyActivity;
import com.beldadex.wj.ui.home.baby.mine.MyBabyAdapter;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a baby's profile (ui/home/baby/info/BabyInfoActivity), opened from 我的宝宝's edit icon. */
@RunWith(RobolectricTestRunner.class)
public class BabyInfoActivityTest {

    private State state;
    private State.Baby baby;
    private Application app;

    @Before
    public void setUp() throws Exception {
        state = ApiServer.start().state;
        State.User me = Session.signIn("准妈妈");
        // The L keeps the product in long: 30 × 24 × 3600 × 1000 is 2,592,000,000, more than int's
        // limit of 2,147,483,647, so int arithmetic would overflow.
        baby = state.addBaby(state.addFamily("小豆的家", me), me, "小豆", "男", System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        baby.city = "上海";
        app = RuntimeEnvironment.getApplication();
        Routes.followThisTest();
    }

    @Test
    public void renamesTheBabyAndSetsADueDateThatTheServerKeeps() throws Exception {
        MyBabyActivity list = Robolectric.buildActivity(MyBabyActivity.class).setup().get();
        BabyInfoActivity edit = openEdit(list);
        assertEquals("宝宝资料", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        EditText name = edit.findViewById(R.id.et_baby_name);
        assertTrue(Idle.until(() -> name.getText().toString().equals("小豆")));
        assertTrue(((RadioButton) edit.findViewById(R.id.male)).isChecked());
        assertEquals("上海", ((TextView) edit.findViewById(R.id.et_baby_location)).getText().toString());

        name.setText("小豆芽");
        // Choosing the gestation option is what turns the saved sex into 孕期, and the birthday
        // picked next then stands for a due date 60 days ahead.
        edit.findViewById(R.id.gestation).performClick();
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 60);
        edit.findViewById(R.id.et_baby_birthday).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.turn(picker, "year", due.get(Calendar.YEAR));
        // Calendar months start at 0, so 1 is added to match the picker's month wheel.
        Screens.turn(picker, "month", due.get(Calendar.MONTH) + 1);
        Screens.turn(picker, "day", due.get(Calendar.DAY_OF_MONTH));
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        edit.findViewById(R.id.tv_commit).performClick();

        assertTrue(Idle.until(edit::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小豆芽", baby.name);
        assertEquals("孕期", baby.sex);
        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(baby.birthday);
        // Only year and day of year are compared, because the time of day the picker saves need
        // not match now.
        assertEquals(due.get(Calendar.YEAR), saved.get(Calendar.YEAR));
        assertEquals(due.get(Calendar.DAY_OF_YEAR), saved.get(Calendar.DAY_OF_YEAR));
        assertEquals("上海", baby.city);

        // 我的宝宝 shows the new name.
        RecyclerView babies = list.findViewById(R.id.rl_my_baby);
        assertTrue(Idle.until(() -> {
            // Measure and layout are run by hand inside the wait so the holder at position 0
            // exists and is rebound after the list refreshes.
            babies.measure(0, 0);
            babies.layout(0, 0, 1080, 1920);
            return ((TextView) babies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_baby_name))
                    .getText().toString().equals("小豆芽");
        }));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changesThePictureThroughTheUploadHost() throws Exception {
        // A 400 by 300 photo is placed in the gallery so the picker has one item at position 0.
        Gallery.photo("xiaodou.jpg", 400, 300);
        MyBabyActivity list = Robolectric.buildActivity(MyBabyActivity.class).setup().get();
        BabyInfoActivity edit = openEdit(list);
        assertTrue(Idle.until(() -> ((EditText) edit.findViewById(R.id.et_baby_name)).getText().toString().equals("小豆")));

        edit.findViewById(R.id.iv_baby_head).performClick();
        PickerActivity picker = Screens.startedForResult(edit, PickerActivity.class);
        Screens.click(picker.findViewById(R.id.rv_media), 0);
        picker.findViewById(R.id.tv_done).performClick();
        Screens.returnResult(picker, edit);
        ClipImageActivity clip = Screens.startedForResult(edit, ClipImageActivity.class);
        // The wait's result is not asserted; it only gives the clip frame time to be laid out
        // before confirming.
        Idle.until(() -> clip.findViewById(R.id.fl_clip).getWidth() > 0);
        clip.findViewById(R.id.tv_confirm).performClick();
        Screens.returnResult(clip, edit);
        View foot = edit.findViewById(R.id.iv_baby_head_foot);
        // The picture's tag is set once the upload finishes, and its value is the key the server
        // stored the upload under.
        assertTrue(Idle.until(() -> foot.getTag() != null));
        String key = foot.getTag().toString();
        assertTrue(state.uploads.containsKey(key));

        edit.findViewById(R.id.tv_commit).performClick();
        assertTrue(Idle.until(edit::isFinishing));
        // The key, not a file path, is what the server must save as the baby's avatar.
        assertEquals(key, baby.avatar);
    }

    @Test
    public void showsTheServersRefusalOfAnEmptyName() throws Exception {
        MyBabyActivity list = Robolectric.buildActivity(MyBabyActivity.class).setup().get();
        BabyInfoActivity edit = openEdit(list);
        EditText name = edit.findViewById(R.id.et_baby_name);
        assertTrue(Idle.until(() -> name.getText().toString().equals("小豆")));

        name.setText("");
        edit.findViewById(R.id.tv_commit).performClick();

        // The text comes back from the server's answer, so the wait covers the request round trip.
        assertTrue(Idle.until(() -> "请输入宝宝小名".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(edit.isFinishing());
        assertEquals("小豆", baby.name);
    }

    /** Taps the edit icon of the list's first baby and starts the screen it opens. */
    private BabyInfoActivity openEdit(MyBabyActivity list) throws Exception {
        RecyclerView babies = list.findViewById(R.id.rl_my_baby);
        assertTrue(Idle.until(() -> ((MyBabyAdapter) babies.getAdapter()).getData().size() == 1));
        babies.measure(0, 0);
        babies.layout(0, 0, 1080, 1920);
        // The icon only starts an intent; the intent is checked to target BabyInfoActivity and
        // then used to build the screen, so its extras are the ones the list sends.
        babies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_right_chuangmen).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BabyInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BabyInfoActivity.class, intent).setup().get();
    }
}
