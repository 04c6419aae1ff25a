/*
 * Opens another user's family page as a signed-in visitor who is not a member. It checks that only
 * the note without a narrowed privacy scope is listed, and that the header names the family and
 * its manager. It then checks that liking the card updates the count on screen at once and is
 * afterwards recorded on the server.
 */
package com.beldadex.wj.ui.home.family.other;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import standin.server.ApiServer;
import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Another user's family page (OtherFamilyActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OtherFamilyActivityTest {

    @Test
    public void showsAnotherFamilysHeaderAndTheNotesIMaySeeAndLikesOne() throws Exception {
        State state = ApiServer.start().state;
        State.User me = Session.signIn("路过的阿姨");
        State.User owner = state.addUser("糖糖妈妈");
        State.Family family = state.addFamily("糖糖的家", owner);
        Calendar born = Calendar.getInstance();
        // The baby is born two years back, to match the note's text.
        born.add(Calendar.YEAR, -2);
        State.Baby baby = state.addBaby(family, owner, "糖糖", "女", born.getTimeInMillis());
        State.Note open = state.addNote(owner, "糖糖两岁啦", baby);
        State.Note familyOnly = state.addNote(owner, "只给家里人看", baby);
        // The scope is narrowed after the note is created, so this note must be filtered out for a
        // visitor. The wait for exactly one listed note checks that filter.
        familyOnly.privacyScope = "family";

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherFamilyActivity.class)
                .putExtra("str_family_id", "" + family.id);
        OtherFamilyActivity page = Robolectric.buildActivity(OtherFamilyActivity.class, intent).setup().get();
        RecyclerView cards = page.findViewById(R.id.rv_content);
        // The RecyclerView has one child more than the listed notes, which is why the note card is
        // read at index 1.
        assertTrue(Idle.until(() -> page.adapter.getData().size() == 1 && cards.getChildCount() == 2));
        assertEquals("糖糖的家", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The header's top-right text spans lines, and its second line names who manages the
        // family.
        assertEquals("由糖糖妈妈管理", page.headHolder.tvRightTop.getText().toString().split("\n")[1]);
        assertEquals(open.id, page.adapter.getData().get(0).getNote().getNote_id());
        View card = cards.getChildAt(1);
        assertEquals("糖糖两岁啦", ((TextView) card.findViewById(R.id.tv_decs)).getText().toString());

        card.findViewById(R.id.rl_like).performClick();
        // The count reads 1 right after the click, before the server is consulted. Only then does
        // the test wait for the like to be stored.
        assertEquals("1", ((TextView) card.findViewById(R.id.tv_like_number)).getText().toString());
        assertTrue(Idle.until(() -> state.liked(me, open)));
    }
}
