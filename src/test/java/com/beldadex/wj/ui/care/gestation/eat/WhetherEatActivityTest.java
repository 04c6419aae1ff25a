/*
 * Checks the food lookup flow: the category grid loads five entries, the one at position 3 starts
 * a list activity for its foods, and a food row opens its web page. The list activity is built
 * from the captured intent, so its title and food rows both depend on the extras the grid put in
 * it. A food row shows a name, a note for the baby, and one tag per kind of mother, each with an
 * icon.
 */
package com.beldadex.wj.ui.care.gestation.eat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.Routes;
import com.beldadex.wj.ui.care.gestation.eat.list.WhetherEatListActivity;
import com.beldadex.wj.ui.care.gestation.eat.list.WhetherEatListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Can I eat it: the food categories, then the foods of one with what pregnant, confined and nursing mothers may eat. */
@RunWith(RobolectricTestRunner.class)
public class WhetherEatActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Routes.followThisTest();
        Session.signIn("能不能吃");
    }

    @Test
    public void listsTheFoodsOfACategoryAndOpensOne() throws Exception {
        WhetherEatActivity grid = Robolectric.buildActivity(WhetherEatActivity.class).setup().get();
        RecyclerView categories = grid.findViewById(R.id.rv_content);
        // Position 3, the fourth of five categories, is the one asserted below to be 水产.
        assertTrue(Idle.until(() -> categories.getAdapter().getItemCount() == 5 && categories.findViewHolderForAdapterPosition(3) != null));
        categories.findViewHolderForAdapterPosition(3).itemView.performClick();

        Intent open = Routes.next();
        assertEquals("水产", open.getStringExtra("str_category_name"));
        WhetherEatListActivity page = Robolectric.buildActivity(WhetherEatListActivity.class, open).setup().get();
        RecyclerView foods = page.findViewById(R.id.rv_content);
        // Three foods; the crab row at position 1 is read only once it has a view holder.
        assertTrue(Idle.until(() -> ((WhetherEatListAdapter) foods.getAdapter()).getData().size() == 3
                && foods.findViewHolderForAdapterPosition(1) != null));
        assertEquals("水产", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        View crab = foods.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("螃蟹", ((TextView) crab.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("宝宝：12个月以上能吃", ((TextView) crab.findViewById(R.id.tv_baby_remind)).getText().toString());
        // The first child of ll_type is the pregnancy tag.
        TextView pregnant = (TextView) ((LinearLayout) crab.findViewById(R.id.ll_type)).getChildAt(0);
        assertEquals("孕期", pregnant.getText().toString());
        // Its left compound drawable, index 0 of getCompoundDrawables, must have been created from
        // icon_eat_lock, which the Robolectric shadow exposes.
        assertEquals(R.mipmap.icon_eat_lock, shadowOf(pregnant.getCompoundDrawables()[0]).getCreatedFromResId());

        crab.performClick();
        // A food opens the web page at the base URL plus that food's page path.
        assertEquals(ApiServer.start().baseUrl() + "pages/food-15", Routes.next().getStringExtra("str_web_url"));
    }
}
