/*
 * Shows one baby's growth notes as a paged timeline list, using the baby id, name and a flag taken
 * from the launching intent. initData makes the first loadNotes call through the presenter. The
 * presenter answers through showResult, showError, the loading callbacks and updateLikeState, and
 * these change the items held by the shared GrowthAdapter. Pull-to-refresh resets pageNum to 1,
 * and load-more from either the spring footer or the adapter adds 1 to it; showResult appends
 * pages whose cur_page is above 1 and replaces the list otherwise. Like taps reach the presenter
 * only after checkLogin, onResume applies a like change left in the cache, and the share button
 * builds a WeChat mini-program card from the first item.
 */
package com.beldadex.wj.ui.baby.detail.growth;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseListAdapter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyAllNoteListResultBean;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.ui.baby.detail.BabyDetailAdapter;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.container.SpringHeader;
import com.beldadex.wj.widget.springview.widget.SpringView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.List;

/**
 * ARouter opens this screen by this path; callers pass str_baby_id, str_baby_name and str_my_flag
 * as string extras, which initData reads.
 */
@Route(path = "/shuqi/baby/growth")
public class GrowthActivity extends BaseActivity implements GrowthContract.GrowthView {

    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.lv_time_line)
    ListView lvTimeLine;
    @BindView(R.id.sv_hot_list)
    SpringView svHotList;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;
    /**
     * Created in initView, and initListener dereferences it directly, so initView has to run
     * before listeners are attached.
     */
    GrowthAdapter adapter;
    String babyId;
    /**
     * Replaced in initData by the str_baby_name extra, then used in the title, the empty-state
     * text and the share description.
     */
    String babyName = "宝宝";
    /**
     * Compared with "0" in showResult to choose between the two empty-state messages.
     */
    String myFlag = "0";
    /**
     * One-based page index; refresh sets it to 1, and each load-more adds 1 before requesting, so
     * two load-mores after the first load ask for page 3.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_time_line;
    }

    @Override
    public void initView() {
        // Only these four title-bar views are made visible; tvLeft, ivTitle and tvRight keep
        // whatever visibility the layout gives them.
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivRightBtn.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);


        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        ivRightBtn.setImageResource(R.mipmap.icon_share_grey);

        adapter = new GrowthAdapter();
        // The header and footer enable the pull and load-more gestures whose callbacks are set on
        // svHotList in initListener.
        svHotList.setHeader(new SpringHeader(this));
        svHotList.setFooter(new SpringFooter(this));

        lvTimeLine.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // All three extras are read before the title is set and the first request is made, because
        // both depend on babyName and babyId.
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        babyName = StringUtils.toString(getIntent().getStringExtra("str_baby_name"));
        myFlag = StringUtils.toString(getIntent().getStringExtra("str_my_flag"));

        tvTitle.setText(babyName + "的成长手记");

        // Only this first request shows the loading dialog; refresh and load-more requests in
        // initListener do not call showLoading.
        showLoading();
        ((GrowthContract.GrowthPresenter) presenter).loadNotes(babyId, pageNum, pageSize);
    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter's load-more listener is registered inside this check too, so it is attached
        // only when the spring view exists.
        if (svHotList != null) {
            svHotList.setListener(new SpringView.OnSpringListener() {
                @Override
                public void onRefresh() {
                    // The page number is changed before the request is made, so the request uses
                    // the new value. finishRefreshAndLoad is called right away, so the spring animation ends
                    // before the load completes.
                    pageNum = 1;
                    ((GrowthContract.GrowthPresenter) presenter).loadNotes(babyId, pageNum, pageSize);
                    svHotList.finishRefreshAndLoad();
                }

                @Override
                public void onLoadMore() {
                    // Incremented before the request, so from page 1 this asks for page 2.
                    pageNum++;
                    ((GrowthContract.GrowthPresenter) presenter).loadNotes(babyId, pageNum, pageSize);
                    svHotList.finishRefreshAndLoad();
                }
            });
            // The adapter's own load-more trigger uses the same path as the footer, with the same
            // increment-then-request order.
            adapter.setOnLoadMoreListener(new BaseListAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore(int position) {
                    pageNum++;
                    ((GrowthContract.GrowthPresenter) presenter).loadNotes(babyId, pageNum, pageSize);
                    svHotList.finishRefreshAndLoad();
                }
            });
        }

        lvTimeLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked row's note id is turned into a string by appending "" and sent to
                // the note detail route as str_node_id.
                BabyAllNoteListResultBean.DataBean bean = (BabyAllNoteListResultBean.DataBean) adapterView.getItemAtPosition(i);

                if (bean != null) {
                    ARouter.getInstance().build("/shuqi/home/hot/note/detail")
                            .withString("str_node_id", bean.getNote_id() + "")
                            .navigation();
                }
            }
        });

        adapter.setLikeListener(new BabyDetailAdapter.OnLikeListener() {
            @Override
            public void onLike(int position) {
                // Likes and unlikes go to the presenter only when checkLogin passes; the position
                // goes along with the note id so the result can be applied to the same adapter
                // item.
                if (checkLogin()) {
                    BabyAllNoteListResultBean.DataBean bean = adapter.getItem(position);
                    if (bean != null) {
                        ((GrowthContract.GrowthPresenter) presenter).likeNote(position, bean.getNote_id() + "");
                    }
                }
            }

            @Override
            public void onUnlike(int position) {
                if (checkLogin()) {
                    BabyAllNoteListResultBean.DataBean bean = adapter.getItem(position);

                    if (bean != null) {
                        ((GrowthContract.GrowthPresenter) presenter).unlikeNote(position, bean.getNote_id() + "");
                    }
                }
            }
        });

        ivRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share card is rebuilt on every tap from the list's current first item.
                UMMin umMin = new UMMin("https://m.babynotes.example");
                // A thumbnail is taken from the first item's note_filelist, parsed as a JSON list
                // of HotNoteResultBean; if that field is empty or parses to an empty list, the
                // launcher icon is used instead.
                if (adapter.getItems() != null && adapter.getItem(0) != null && !StringUtils.isEmpty(adapter.getItem(0).getNote_filelist())) {
                    List<HotNoteResultBean> noteList = new Gson().fromJson(adapter.getItem(0).getNote_filelist(), new TypeToken<List<HotNoteResultBean>>() {
                    }.getType());
                    if (noteList != null && !noteList.isEmpty()) {
                        // The first file's cover is passed to StringUtils.toString with the first
                        // item's baby avatar as the second argument.
                        umMin.setThumb(new UMImage(GrowthActivity.this, StringUtils.toString(noteList.get(0).getCover(), adapter.getItem(0).getBaby_avatar())));
                    } else {
                        umMin.setThumb(new UMImage(GrowthActivity.this, R.mipmap.ic_launcher));
                    }
                } else {
                    umMin.setThumb(new UMImage(GrowthActivity.this, R.mipmap.ic_launcher));
                }
                umMin.setDescription(babyName + "来啦，都来看看我的成长手记吧~");
                umMin.setTitle(StringUtils.toString(getResources().getString(R.string.app_name)) + "-宝宝成长手记");
                // The mini-program page receives babyId as its baby_id query parameter.
                umMin.setPath("pages/growNoteList/growNoteList?baby_id=" + babyId);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");

                // The share bundle carries the card, the WEIXIN platform, babyId as the reference
                // id and a fixed share type, and UMShareTools.sendUmShard sends it.
                UmShareInfo info = new UmShareInfo();
                info.setUmMin(umMin);
                info.setPlatform(SHARE_MEDIA.WEIXIN);
                info.setShareRefId(babyId);
                info.setShareType("share_growth_note_list");

                UMShareTools.sendUmShard(GrowthActivity.this, info);

            }
        });
    }

    /**
     * createPresenter returns this instance, and every cast of presenter to
     * GrowthContract.GrowthPresenter in this class depends on it.
     */
    public GrowthContract.GrowthPresenter newPresenter() {
        return new GrowthPresenterImpl(this);
    }

    /**
     * A null result means there is nothing to show: the empty-state layout replaces the list.
     * Otherwise the result must be a BabyAllNoteListResultBean.
     */
    @Override
    public void showResult(Object result) {
        if (result == null) {
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_kong);
            // setCompoundDrawables draws a drawable using its current bounds, so the bounds are
            // set to the drawable's minimum size first; without them the image would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            if (myFlag.equals("0")) {
                tvNullContent.setText(babyName + "还没有成长手记哦");
            } else {
                tvNullContent.setText("发布成长手记，记录下" + babyName + "的成长点滴");
            }
            rlNullContentLayout.setVisibility(View.VISIBLE);
            svHotList.setVisibility(View.GONE);
        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            svHotList.setVisibility(View.VISIBLE);
            BabyAllNoteListResultBean bean = (BabyAllNoteListResultBean) result;

            // An empty data list leaves the adapter as it is, while the list view is still shown.
            // A page with cur_page 1, such as after a refresh, replaces the items, and a page with
            // cur_page 2 or more is appended.
            if (!StringUtils.isEmptyList(bean.getData())) {
                if (bean.getCur_page() > 1) {
                    adapter.addData(bean.getData());
                } else {
                    adapter.setData(bean.getData());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Apply a like change cached by the note detail page to the matching item
        if (cache.getString("cache_str_node_id") != null && adapter != null && !StringUtils.isEmptyList(adapter.getItems())) {
            String node_id = cache.getString("cache_str_node_id");
            String like_tag = cache.getString("cache_str_node_like_tag");
            for (BabyAllNoteListResultBean.DataBean bean : adapter.getItems()) {
                if (node_id.equals(StringUtils.toString(bean.getNote_id()))) {
                    // The count changes only when the cached flag differs from the item's flag, so
                    // the same cached state applied twice does not count twice; for example
                    // like_flag 0 with tag "1" sets count + 1 and flag 1.
                    if (bean.getLike_flag() != StringUtils.toInt(like_tag)) {
                        if (like_tag.equals("1")) {
                            bean.setLike_count(bean.getLike_count() + 1);
                        } else {
                            bean.setLike_count(bean.getLike_count() - 1);
                        }
                        bean.setLike_flag(StringUtils.toInt(like_tag));
                        adapter.notifyDataSetChanged();
                    }
                    // Removing the note-id key stops later resumes from matching again, and is
                    // only done when a matching note is found; the like-tag key is left in the
                    // cache.
                    cache.remove("cache_str_node_id");
                }
            }
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void updateLikeState(int position, int flag) {
        if (adapter.getItem(position) != null) {
            BabyAllNoteListResultBean.DataBean bean = adapter.getItem(position);

            if (flag == 1) {
                bean.setLike_count(bean.getLike_count() + 1);
            } else {
                bean.setLike_count(bean.getLike_count() - 1);
            }
            bean.setLike_flag(flag);

            adapter.notifyDataSetChanged();
        }
    }
}
