/*
 * Exercises the knowledge screen: a tab strip of three tabs over fragment pages, a paged list of
 * all articles under the first, and grid pages whose category rows open a list activity. setUp
 * builds SubjectActivity and waits until a SubjectListFragment has a view. The helpers search the
 * activity's fragment manager and keep only fragments that have views, so the same lookups can be
 * polled while the pager creates its pages.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.Session;
import com.beldadex.wj.Routes;
import com.beldadex.wj.ui.care.gestation.subject.list.SubjectMenuListActivity;
import com.beldadex.wj.ui.care.gestation.subject.list.SubjectMenuListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Knowledge: all articles page by page, and the articles of one category of the grid tabs. */
@RunWith(RobolectricTestRunner.class)
public class SubjectActivityTest {

    private SubjectActivity page;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Routes.followThisTest();
        Session.signIn("专业知识");
        page = Robolectric.buildActivity(SubjectActivity.class).setup().get();
        assertTrue(Idle.until(() -> fragment(SubjectListFragment.class) != null));
    }

    @Test
    public void listsAllArticlesAndLoadsTheNextPage() throws Exception {
        // The tab layout's child 0 is the strip holding one view per tab, so its children are the
        // tabs themselves.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tab_subject_bind_vp)).getChildAt(0);
        assertEquals("推荐", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals(3, tabs.getChildCount());
        RecyclerView list = fragment(SubjectListFragment.class).getView().findViewById(R.id.rv_subject);
        SubjectListAdapter adapter = (SubjectListAdapter) list.getAdapter();
        // The first page holds 20 articles.
        assertEquals(20, adapter.getData().size());
        assertTrue(Idle.until(() -> {
            // Scrolling to the last row is repeated on each pass until the next page arrives,
            // adding 5 for 25 in all.
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == 25;
        }));
        // Index 24 is the last article of that second page.
        assertEquals("孩子发脾气怎么办", adapter.getData().get(24).getWiki_title());
    }

    @Test
    public void listsTheArticlesOfACategory() throws Exception {
        ((ViewGroup) ((ViewGroup) page.findViewById(R.id.tab_subject_bind_vp)).getChildAt(0)).getChildAt(2).performClick();
        // 育儿: 0-1岁 喂养 护理, 1-3岁 早教 习惯养成
        assertTrue(Idle.until(() -> grid("0-1岁") != null && grid("0-1岁").findViewHolderForAdapterPosition(4) != null));
        // Headings and categories share one list, 0 0-1岁, 1 喂养, 2 护理, 3 1-3岁, 4 早教, so position 4
        // is 早教.
        grid("0-1岁").findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent open = Routes.next();
        assertEquals("早教", open.getStringExtra("str_category_name"));
        SubjectMenuListActivity list = Robolectric.buildActivity(SubjectMenuListActivity.class, open).setup().get();
        RecyclerView articles = list.findViewById(R.id.rv_content);
        // Waits for the three articles of 早教 before checking the first by title.
        assertTrue(Idle.until(() -> ((SubjectMenuListAdapter) articles.getAdapter()).getData().size() == 3));
        assertEquals("和宝宝一起读绘本", ((SubjectMenuListAdapter) articles.getAdapter()).getData().get(0).getWiki_title());
    }

    /** The list of the grid tab whose first heading is this one. */
    private RecyclerView grid(String heading) {
        // Several grid fragments can have views at once, so the wanted one is told apart by the
        // name of its first category, read from its categories field.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SubjectGirdFragment && fragment.getView() != null
                    && ((SubjectGirdFragment) fragment).categories.get(0).getCategory_name().equals(heading)) {
                return fragment.getView().findViewById(R.id.rv_subject);
            }
        }
        return null;
    }

    /**
     * Returns the first fragment of the given type that has a view, or null, so it can be polled.
     */
    private Fragment fragment(Class<?> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }
}
