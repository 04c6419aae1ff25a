/*
 * Shows the fans of one baby as a paged list, ten rows per request, with pull-to-refresh and
 * load-more on the SpringView. Every fetch goes through the presenter's getFansList, and its
 * answer comes back in showResult, which either shows the empty layout, replaces the adapter rows
 * or appends a later page. When the str_my_flag extra is "1", a one-time reminder dialog appears,
 * and long-pressing a row offers to change that fan's privacy_scope through updateFansPrivacy.
 * refreshList reloads from page one. Tapping a row with a nonzero user id opens another route for
 * that user.
 */
package com.beldadex.wj.ui.baby.detail.fans;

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
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyFansResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.RemindDialog;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.container.SpringHeader;
import com.beldadex.wj.widget.springview.widget.SpringView;

/**
 * ARouter starts this screen by this path; the caller passes the extras str_baby_id, str_baby_name
 * and str_my_flag.
 */
@Route(path = "/shuqi/baby/fans/list")
public class FansActivity extends BaseActivity implements FansContract.MyBabyView {

    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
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
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.lv_search_content)
    ListView lvSearchContent;
    @BindView(R.id.sv_hot_list)
    SpringView svHotList;

    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;
    /**
     * Created in initView and filled only by showResult, so initView must run before any result
     * arrives.
     */
    FansAdapter adapter;

    /**
     * Page counter starting at 1; refresh and refreshList set it back to 1, and load-more raises
     * it by one before requesting.
     */
    int pageNum = 1;
    /**
     * Sent unchanged with every getFansList call.
     */
    int pageSize = 10;

    /**
     * Read in initData and sent with every list and privacy request.
     */
    String babyId;
    /**
     * Placeholder only until initData overwrites it with the str_baby_name extra; it is spliced
     * into the dialog and empty-list texts.
     */
    String babyName = "宝宝";

    /**
     * Only the value "1" turns on the long-press privacy dialog and the reminder dialog.
     */
    String myFlag = "0";
    /**
     * Cached reminder marker; an empty value means the reminder has not been shown on this device.
     */
    String remindTag = "0";

    /**
     * Each call builds a new presenter through createPresenter.
     */
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_fans;
    }

    @Override
    public void initView() {

        ivLeftBtn.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);

        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);

        // The adapter has to exist before setAdapter below hands it to the ListView.
        adapter = new FansAdapter();

        // The header and footer give the SpringView the pull visuals whose gestures call onRefresh
        // and onLoadMore.
        svHotList.setHeader(new SpringHeader(this));
        svHotList.setFooter(new SpringFooter(this));

        lvSearchContent.setAdapter(adapter);

        // Read here because the base runs initListener, which sets the owner's long press, before initData.
        myFlag = StringUtils.toString(getIntent().getStringExtra("str_my_flag"));
    }

    @Override
    public void initData() {

        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));

        babyName = StringUtils.toString(getIntent().getStringExtra("str_baby_name"));

        tvTitle.setText("粉丝");

        // The loading dialog is shown before the first page request goes out.
        showLoading();

        ((FansContract.MyBabyPresenter) presenter).getFansList(babyId, pageNum, pageSize);

        // The marker lives in the base class cache, so it persists between visits rather than per
        // screen instance.
        remindTag = StringUtils.toString(cache.getAsString("cache_fans_remind_tag"));
        // The reminder needs both an empty marker and myFlag "1": on an owner's first visit the
        // dialog shows and "1" is stored, and on later visits the marker is "1" and it is skipped.
        if (StringUtils.isEmpty(remindTag)) {
            if (myFlag.equals("1")) {
                RemindDialog remindDialog = new RemindDialog(this);
                remindDialog.showTitle("关于粉丝");
                remindDialog.showContent("• 进入粉丝列表，长按粉丝可将其设置为亲\n\n• 粉丝只能看见" + babyName +
                                "公开的写真、视频和手记，亲才可看见" + babyName + "的所有内容\n");
                remindDialog.showLeftButton("知道啦", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();

                // Stored right after show and not on dismiss, so the reminder appears at most once
                // even if the user leaves without tapping the button.
                cache.put("cache_fans_remind_tag", "1");
            }
        }

    }

    @Override
    public void initListener() {

        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Guards the listener setup against a SpringView that was not bound.
        if (svHotList != null) {
            svHotList.setListener(new SpringView.OnSpringListener() {

                @Override
                public void onRefresh() {
                    // Resetting to page 1 first makes the next showResult replace the rows instead
                    // of appending.
                    pageNum = 1;
                    ((FansContract.MyBabyPresenter) presenter).getFansList(babyId, pageNum, pageSize);
                    // Called right after the request is sent, so the spring header closes without
                    // waiting for the response.
                    svHotList.finishRefreshAndLoad();
                }

                @Override
                public void onLoadMore() {
                    // For example, after page 1 has loaded, this asks for page 2, and showResult
                    // appends it because cur_page 2 is greater than 1.
                    pageNum++;
                    ((FansContract.MyBabyPresenter) presenter).getFansList(babyId, pageNum, pageSize);
                    svHotList.finishRefreshAndLoad();
                }
            });
        }

        // Depends on myFlag having been read in initView; without it the long-press listener is
        // never attached.
        if (myFlag.equals("1")) {

            lvSearchContent.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {

                    // The row is read back from the adapter, and a null item gets no dialog.
                    final BabyFansResultBean.DataBean item = (BabyFansResultBean.DataBean) adapterView.getItemAtPosition(position);

                    if (item != null) {

                        SimpleDialog dialog = new SimpleDialog(FansActivity.this);

                        // A fan whose privacy_scope is 10 gets no dialog, though the long press is
                        // still consumed.
                        if (item.getPrivacy_scope() != 10) {

                            // Scope 20 offers the move to 100, the value the adapter shows without
                            // a badge, and any other scope offers the move to 20, which the
                            // adapter marks with icon_qin.
                            if (item.getPrivacy_scope() == 20) {

                                dialog.setInfoText("将" + item.getUser_nickname() + "设置回粉丝吗？粉丝只能看见" + babyName + "公开的成长手记");

                                // The row position travels with the request to the presenter, and
                                // user_id is turned into a string by concatenation.
                                dialog.setRightButton("设置为粉丝", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        ((FansContract.MyBabyPresenter) presenter).updateFansPrivacy(babyId, item.getUser_id() + "", 100, position);

                                        dialog.dismiss();
                                    }
                                });

                            } else {

                                dialog.setInfoText("将" + item.getUser_nickname() + "设置为亲吗？亲可以看见" + babyName +
                                        "\u201c仅亲可见\u201d的成长手记");
                                dialog.setRightButton("设置为亲", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ((FansContract.MyBabyPresenter) presenter).updateFansPrivacy(babyId, item.getUser_id() + "", 20, position);

                                        dialog.dismiss();
                                    }
                                });
                            }

                            dialog.setLeftButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        }
                    }
                    // Returning true consumes the long press, so the ListView does not also fire
                    // onItemClick for the same touch.
                    return true;
                }
            });
        }

        lvSearchContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                BabyFansResultBean.DataBean item = (BabyFansResultBean.DataBean) adapterView.getItemAtPosition(position);

                if (item != null) {
                    // A user id of 0 leaves the tap without effect.
                    if (item.getUser_id() != 0) {

                        // Opens the route for that user, passing the id and the nickname as
                        // strings.
                        ARouter.getInstance().build("/shuqi/baby/evokers/list")
                                .withString("str_user_id", item.getUser_id() + "")
                                .withString("str_user_name", item.getUser_nickname() + "")
                                .navigation();
                    }
                }
            }
        });


    }

    public FansContract.MyBabyPresenter createPresenter() {
        return new MyBabyPresenterImpl(this);
    }

    @Override
    public void showResult(Object bean) {

        if (bean == null) {

            // A null bean is the empty case: the picture and the text name the baby, and the empty
            // layout is shown over the list.
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_kong);
            // setCompoundDrawables draws with the bounds already set on the drawable, so without
            // this line the picture would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);

            tvNullContent.setText(babyName + "还没有粉丝哦");

            rlNullContentLayout.setVisibility(View.VISIBLE);

        } else {

            // Any non-null result hides the empty layout, even when its data list is empty.
            rlNullContentLayout.setVisibility(View.GONE);

            BabyFansResultBean item = (BabyFansResultBean) bean;

            // An empty data list leaves the current rows untouched.
            if (!StringUtils.isEmptyList(item.getData())) {
                // The page number in the response, not pageNum, decides between appending and
                // replacing.
                if (item.getCur_page() > 1) {
                    adapter.addData(item.getData());
                } else {
                    adapter.setData(item.getData());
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
    public void refreshList(int adapterPosition, int privacy) {
        // Loads page 1 again so that the changed privacy shows; a response with cur_page of 1 or
        // less replaces all rows.
        pageNum = 1;
        ((FansContract.MyBabyPresenter) presenter).getFansList(babyId, pageNum, pageSize);
    }
}
