/*
 * Binds each section row of the parenting home list. convert reads the item's shared DataBean and
 * fills the layout chosen by the item's type. Sections with their own lists build a fresh child
 * adapter on each bind and pass it to setList with a vertical or horizontal layout manager. Every
 * tap leaves the screen through an ARouter path, with string extras carrying the ids, text or JSON
 * that the target screen needs. openWeb is the shared route for article, plan and material links.
 */
package com.beldadex.wj.ui.care.parenting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.ParentingMultipleItemInfo;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;

import java.util.List;

/**
 * The parenting home list (育儿): one row per section of the parenting home data.
 * MENU shows the top data (welcome, prompt, tips) and the entry to the baby's more menu (from there:
 * knowledge, recipes, can-I-eat, tasks, vaccines, settings); ESSENTIALS lists the wiki articles
 * (ParentingWikiAdapter), TASK today's tasks (ParentingTaskAdapter, a tap opens the task cards),
 * EAT the recommended plan and its materials (ParentingEatAdapter). Articles, the plan and
 * materials open in the web view.
 */
public class ParentingAdapter extends BaseMultiItemQuickAdapter<ParentingMultipleItemInfo, BaseViewHolder> {

    /**
     * Each item type is tied to its own row layout, so getItemType picks both the layout and the
     * branch of convert.
     */
    public ParentingAdapter(List<ParentingMultipleItemInfo> data) {
        super(data);
        addItemType(ParentingMultipleItemInfo.MENU, R.layout.view_parenting_menu_item);
        addItemType(ParentingMultipleItemInfo.ESSENTIALS, R.layout.view_parenting_wiki_item);
        addItemType(ParentingMultipleItemInfo.TASK, R.layout.view_parenting_task_item);
        addItemType(ParentingMultipleItemInfo.EAT, R.layout.view_parenting_eat_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentingMultipleItemInfo item) {
        // All four sections read from the same DataBean; each branch uses only its own part of it.
        final ParentingResultBean.DataBean data = item.getDataBean();
        // An unknown type falls through to default and binds nothing.
        switch (item.getItemType()) {
            case ParentingMultipleItemInfo.MENU:
                // top is final so that the click listener below can read the baby's id and name at
                // tap time.
                final ParentingResultBean.DataBean.ParentingTopDataBean top = data.getParenting_top_data();
                ((TextView) helper.getView(R.id.tv_welcome)).setText(StringUtils.toString(top.getDisplay_welcome_message()));
                ((TextView) helper.getView(R.id.tv_prompt)).setText(StringUtils.toString(top.getHome_page_prompt()));
                ((TextView) helper.getView(R.id.tv_tips)).setText(StringUtils.toString(data.getParenting_tips()));
                helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both extras are strings, and the id is joined with "" to make it text.
                        ARouter.getInstance().build("/shuqi/care/parenting/menu/more")
                                .withString("str_baby_id", top.getBaby_id() + "")
                                .withString("str_baby_name", StringUtils.toString(top.getBaby_name()))
                                .navigation();
                    }
                });
                break;
            case ParentingMultipleItemInfo.ESSENTIALS:
                ((TextView) helper.getView(R.id.tv_section_title)).setText(StringUtils.toString(data.getParenting_wiki_display_flag()));
                // A new child adapter is built on every bind, so a recycled row never keeps an old
                // list or an old listener.
                ParentingWikiAdapter wikiAdapter = new ParentingWikiAdapter();
                wikiAdapter.setNewData(data.getParenting_wiki_list());
                wikiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped wiki entry is read back from the child adapter's own data at
                        // position, and its url is opened.
                        ParentingResultBean.DataBean.ParentingWikiListBean bean = (ParentingResultBean.DataBean.ParentingWikiListBean) adapter.getData().get(position);
                        openWeb(bean.getUrl());
                    }
                });
                setList((RecyclerView) helper.getView(R.id.rv_section), wikiAdapter, LinearLayoutManager.VERTICAL);
                break;
            case ParentingMultipleItemInfo.TASK:
                ((TextView) helper.getView(R.id.tv_section_title)).setText(StringUtils.toString(data.getParenting_task_display_flag()));
                ParentingTaskAdapter taskAdapter = new ParentingTaskAdapter();
                taskAdapter.setNewData(data.getParenting_task_list());
                taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The card screen reads the day's tasks as a BabyTaskResultBean.DataBean.
                        JsonObject dayTasks = new JsonObject();
                        // The tapped day's list is wrapped under the key parenting_task_list, so
                        // the card screen can parse the JSON as its own bean. position tells it
                        // which card was tapped.
                        dayTasks.add("parenting_task_list", new Gson().toJsonTree(adapter.getData()));
                        // Both values travel as strings, so position 2 becomes "2".
                        ARouter.getInstance().build("/shuqi/care/parenting/task/card")
                                .withString("str_baby_info", dayTasks.toString())
                                .withString("str_note_data_index", position + "")
                                .navigation();
                    }
                });
                setList((RecyclerView) helper.getView(R.id.rv_section), taskAdapter, LinearLayoutManager.VERTICAL);
                break;
            case ParentingMultipleItemInfo.EAT:
                final ParentingResultBean.DataBean.ParentingRecommendPlanBean plan = data.getParenting_recommend_plan();
                // A missing plan hides the whole row instead of binding empty views, and the break
                // skips the rest of the branch.
                if (plan == null) {
                    helper.itemView.setVisibility(View.GONE);
                    break;
                }
                // Visibility is set back to visible on every bind, because a row hidden for one
                // item can be reused for another.
                helper.itemView.setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_plan_title)).setText(StringUtils.toString(plan.getPlan_title()));
                ((TextView) helper.getView(R.id.tv_plan_slogan)).setText(StringUtils.toString(plan.getRecommend_slogan()));
                // The cover loads through GlideUtils into iv_plan_cover, and a tap on the cover
                // opens the plan's page.
                GlideUtils.loadDefImage(mContext, plan.getPlan_cover(), (ImageView) helper.getView(R.id.iv_plan_cover));
                helper.getView(R.id.iv_plan_cover).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWeb(plan.getUrl());
                    }
                });
                // The recommended materials get their own adapter, and their list scrolls
                // sideways.
                ParentingEatAdapter eatAdapter = new ParentingEatAdapter();
                eatAdapter.setNewData(plan.getRecommend_material_list());
                eatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ParentingResultBean.DataBean.ParentingRecommendPlanBean.RecommendMaterialListBean bean =
                                (ParentingResultBean.DataBean.ParentingRecommendPlanBean.RecommendMaterialListBean) adapter.getData().get(position);
                        openWeb(bean.getUrl());
                    }
                });
                setList((RecyclerView) helper.getView(R.id.rv_section), eatAdapter, LinearLayoutManager.HORIZONTAL);
                break;
            default:
                break;
        }
    }

    /**
     * Gives the child list a fresh LinearLayoutManager in the wanted direction before attaching
     * the adapter; false keeps the items in normal order rather than reversed.
     */
    private void setList(RecyclerView list, BaseQuickAdapter adapter, int orientation) {
        list.setLayoutManager(new LinearLayoutManager(mContext, orientation, false));
        list.setAdapter(adapter);
    }

    /**
     * Opens the web view route with the url as text; articles, the plan cover and materials all
     * use this route.
     */
    private void openWeb(String url) {
        ARouter.getInstance().build("/shuqi/webview")
                .withString("str_web_url", StringUtils.toString(url))
                .navigation();
    }
}
