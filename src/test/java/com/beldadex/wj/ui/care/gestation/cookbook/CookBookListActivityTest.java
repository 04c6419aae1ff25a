/*
 * Opens the recipe screen for a signed-in user and checks the two ways a category leads on: to a
 * list activity of its recipes, or to a web page. setUp waits for the unfiltered list of ten rows,
 * picks the menu entry at position 2 so the right list starts at 6-8个月, and waits until row 3 is
 * laid out. The tests then click rows 1 and 3, read the intents from Routes.next(), and for the
 * recipe list build the next activity by hand from that intent.
 */
package com.beldadex.wj.ui.care.gestation.cookbook;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.Routes;
import com.beldadex.wj.ui.care.gestation.cookbook.list.CookBookMenuListActivity;
import com.beldadex.wj.ui.care.gestation.cookbook.list.CookBookMenuListAdapter;
import com.beldadex.wj.ui.other.web.HaLuoWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recipes: the menu of recipe categories, then the recipes of one. */
@RunWith(RobolectricTestRunner.class)
public class CookBookListActivityTest {

    private CookBookListActivity page;
    private RecyclerView content;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Routes.followThisTest();
        Session.signIn("营养食谱");
        page = Robolectric.buildActivity(CookBookListActivity.class).setup().get();
        content = page.findViewById(R.id.rv_right_content);
        RecyclerView menu = page.findViewById(R.id.rv_left_menu);
        // 全部 shows both groups, each a heading over its four categories.
        assertTrue(Idle.until(() -> content.getAdapter().getItemCount() == 10 && menu.findViewHolderForAdapterPosition(2) != null));
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        // After the menu choice the first data item is 6-8个月, so row 1 below is the next category,
        // 9-12个月.
        assertEquals("6-8个月", ((CookBookContentAdapter) content.getAdapter()).getData().get(0).getCategory_name());
        // Both tests click rows up to 3, so setUp waits until row 3 has a holder.
        assertTrue(Idle.until(() -> content.findViewHolderForAdapterPosition(3) != null));
    }

    @Test
    public void listsTheRecipesOfACategory() throws Exception {
        content.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = Routes.next();
        assertEquals("9-12个月", open.getStringExtra("str_category_name"));
        // The captured intent, with its category name extra, is passed unchanged to build
        // CookBookMenuListActivity.
        CookBookMenuListActivity list = Robolectric.buildActivity(CookBookMenuListActivity.class, open).setup().get();
        RecyclerView recipes = list.findViewById(R.id.rv_content);
        // Waits for that category's single recipe and for its row to be bound before reading its
        // views.
        assertTrue(Idle.until(() -> ((CookBookMenuListAdapter) recipes.getAdapter()).getData().size() == 1
                && recipes.findViewHolderForAdapterPosition(0) != null));
        assertEquals("胡萝卜牛肉粥", ((TextView) recipes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("适合9个月以上宝宝", ((TextView) recipes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_baby_remind)).getText().toString());
    }

    @Test
    public void opensACategoryThatIsAPageOfItsOwnInTheWebView() throws Exception {
        content.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent open = Routes.next();
        assertEquals(HaLuoWebActivity.class.getName(), open.getComponent().getClassName());
        // Row 3's category has a page of its own, so the web activity gets the base URL plus
        // pages/recipe-guide instead of a recipe list.
        assertEquals(ApiServer.start().baseUrl() + "pages/recipe-guide", open.getStringExtra("str_web_url"));
    }
}
