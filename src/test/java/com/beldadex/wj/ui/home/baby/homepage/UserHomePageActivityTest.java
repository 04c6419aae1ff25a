/*
 * Checks a user's home page in two ways: opened for another user by id, where the header, the
 * babies and the timeline must match what ApiServer holds, and opened for the signed-in user,
 * where setting a signature goes through the signature screen and back through onActivityResult to
 * the server.
 */
package com.beldadex.wj.ui.home.baby.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserHomePageActivityTest {

    @Test
    public void showsTheUserTheExtraNamesWithBabiesAndTimeline() throws Exception {
        State state = ApiServer.start().state;
        Session.signIn("妈妈");
        State.User aunt = state.addUser("姑姑");
        aunt.signature = "喜欢旅行";
        State.Baby baby = state.addBaby(state.addFamily("姑姑家", aunt), aunt, "豆豆", "男", 0L);
        // One note with one image gives a timeline of one entry whose file list has one item, and
        // a note count starting with 1.
        state.addNote(aunt, "公园", baby).addFile("img", "park.png", 800, 600);

        // A list's avatar opens /shuqi/baby/personal with str_user_id.
        Intent intent = new Intent().putExtra("str_user_id", "" + aunt.id);
        final UserHomePageActivity page = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();

        assertTrue(Idle.until(() -> "姑姑".equals(page.headItemViewHolder.tvName.getText().toString())));
        assertEquals("姑姑", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("喜欢旅行", page.headItemViewHolder.tvSign.getText().toString());
        assertEquals("有1位宝宝", page.headItemViewHolder.tvBabyCount.getText().toString());
        // Only the leading count is checked, so whatever text follows it does not matter.
        assertTrue(page.headItemViewHolder.tvNote.getText().toString().startsWith("1"));
        assertEquals("豆豆", page.babyAdapter.getItem(0).getBaby_name());
        assertEquals(1, page.adapter.getData().size());
        assertEquals(1, page.adapter.getData().get(0).getFile_list().size());
    }

    @Test
    public void editingTheSignatureShowsItAndTheServerHoldsIt() throws Exception {
        State.User me = Session.signIn("妈妈");

        // The drawer's message row opens the signed-in user's own page without extras.
        final UserHomePageActivity page = Robolectric.buildActivity(UserHomePageActivity.class).setup().get();
        // With no signature yet, the own page shows the prompt icon; its being visible also means
        // the header has loaded.
        assertTrue(Idle.until(() -> page.headItemViewHolder.tvSignImg.getVisibility() == View.VISIBLE));
        assertEquals("妈妈", page.headItemViewHolder.tvName.getText().toString());
        page.headItemViewHolder.tvSignImg.performClick();

        // The prompt opens /shuqi/baby/personal/sign for result 200; the route table is not built yet, so the
        // signature screen is started directly as that route would.
        UserHomePageSignActivity sign = Robolectric.buildActivity(UserHomePageSignActivity.class).setup().get();
        ((EditText) sign.findViewById(R.id.et_content)).setText("每天都开心");
        // The right button saves the text and finishes with result code 233, which is the code
        // handed back to the page below.
        sign.findViewById(R.id.tv_right).performClick();
        assertTrue(sign.isFinishing());
        assertEquals(233, shadowOf(sign).getResultCode());

        // The result is delivered by hand with request code 200, the code the prompt uses when it
        // opens the signature screen; the page must then send the signature to the server.
        page.onActivityResult(200, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());

        // me is the server's own user object, so its signature changes only once the request has
        // been handled.
        assertTrue(Idle.until(() -> "每天都开心".equals(me.signature)));
        assertEquals(View.VISIBLE, page.headItemViewHolder.tvSign.getVisibility());
        assertEquals(View.GONE, page.headItemViewHolder.tvSignImg.getVisibility());
        assertEquals("每天都开心", page.headItemViewHolder.tvSign.getText().toString());
    }
}
