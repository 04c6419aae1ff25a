/*
 * Collects written feedback plus picked images or videos and sends them through the presenter.
 * initData puts one placeholder entry (type id "0", no media) into publishAdapter and asks for an
 * upload token. The picker's result replaces the adapter data with the chosen media followed by a
 * fresh placeholder. Sending needs uploadToken to have arrived through onGetTokenSuccess: the
 * click builds a JSON list of media entries keyed by the token's prefix, adds a text entry, and
 * passes the list as "content". On success, any media is handed with the token to
 * PublishNoteService before the screen closes.
 */
package com.beldadex.wj.ui.user.setting.feedback;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.NoteFileListBean;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.ui.baby.detail.publish.PublishNoteAdapter;
import com.beldadex.wj.ui.baby.detail.publish.PublishNoteService;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.GridSpaceItemDecoration;
import com.beldadex.wj.widget.mediapicker.PickerActivity;
import com.beldadex.wj.widget.mediapicker.entity.Media;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shuqi/user/feed")
public class FeedBackActivity extends BaseActivity implements FeedBackContract.View2 {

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
    @BindView(R.id.et_note_content)
    EditText etNoteContent;
    @BindView(R.id.rv_note_data_list)
    RecyclerView rvNoteDataList;
    @BindView(R.id.iv_movie_icon)
    ImageView ivMovieIcon;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_movie_size)
    TextView tvMovieSize;
    @BindView(R.id.rl_content_movie)
    RelativeLayout rlContentMovie;
    @BindView(R.id.btn_send_feed)
    Button btnSendFeed;
    @BindView(R.id.ll_content_layout)
    LinearLayout llContentLayout;

    /**
     * Adapter data is the picked media (type id "1") plus one placeholder (type id "0", null
     * media); the send and success checks read a size above 1 as some media present.
     */
    PublishNoteAdapter publishAdapter;
    /**
     * Last picker result, passed back as "default_list" on the next pick; it is null until the
     * first result.
     */
    ArrayList<Media> selectedMedia;
    /**
     * Null until onGetTokenSuccess stores it; sending is refused while it is null, and its key
     * prefix forms every media entry's content.
     */
    GetTokenResultBean.DataBean uploadToken;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        tvTitle.setText("意见反馈");
    }

    @Override
    public void initData() {

        //init adapter
        List<NoteInfo.NodeListBean> list = new ArrayList<>();

        // The placeholder keeps the adapter non-empty before anything is picked.
        NoteInfo.NodeListBean nodeListBean = new NoteInfo.NodeListBean();
        nodeListBean.setTypeId("0");
        nodeListBean.setMedia(null);
        list.add(nodeListBean);
        publishAdapter = new PublishNoteAdapter(list);
        // Three-column grid with space_6 spacing between cells.
        rvNoteDataList.setLayoutManager(new GridLayoutManager(this, 3));
        rvNoteDataList.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.space_6), 3));
        rvNoteDataList.setAdapter(publishAdapter);
        ((FeedBackContract.Presenter) mPresenter).loadUploadToken();
    }

    @Override
    public void initListener() {

        publishAdapter.setListener(new PublishNoteAdapter.OnItemActionListener() {
            @Override
            public void onAddClick() {
                Intent intent = new Intent(FeedBackActivity.this, PickerActivity.class);
                intent.putExtra("select_mode", 100);
                // 180 MB as a long: 180 * 1024 * 1024 = 188743680 bytes, and the (long) cast makes
                // both the product and the extra a long.
                intent.putExtra("max_select_size", (long) 180 * 1024 * 1024);
                // At most 6 items.
                intent.putExtra("max_select_count", 1 + 5);
                intent.putExtra("default_list", selectedMedia);
                // Request code 200 is the one onActivityResult checks.
                startActivityForResult(intent, 200);
            }

            @Override
            public void onImageClick(int idx) {

            }

            @Override
            public void onDeleteClick(int idx) {
                publishAdapter.remove(idx);
            }
        });

        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSendFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getKey_prefix below needs the token, so without it the user is told to retry
                // instead.
                if (uploadToken == null) {
                    toast("发送失败，请稍后重试");
                    return;
                }
                // Empty text with only the placeholder left means there is nothing to send, so the
                // tap is ignored without a message.
                if (etNoteContent.getText().toString().equals("") && publishAdapter.getData().size() < 2) {
                    return;
                }
                NoteInfo.SendNodeBean sendNodeBean = new NoteInfo.SendNodeBean();
                sendNodeBean.setNoteDesc(etNoteContent.getText().toString());
                List<NoteFileListBean> list = new ArrayList<>();
                List<NoteInfo.NodeListBean> userList = publishAdapter.getData();
                for (NoteInfo.NodeListBean item : userList) {
                    // Placeholders are skipped because their media is null; every other entry
                    // becomes an img or video item.
                    if (!item.getTypeId().equals("0")) {
                        NoteFileListBean itemSend = new NoteFileListBean();
                        // mediaType 1 is sent as an image; any other value is sent as a video with
                        // its duration.
                        if (item.getMedia().mediaType == 1) {//img
                            itemSend.setType("img");
                            // Content is the token's key prefix plus the media name, e.g. prefix
                            // "fb/" and name "a.jpg" give "fb/a.jpg".
                            itemSend.setContent(uploadToken.getKey_prefix() + StringUtils.toString(item.getMedia().name));
                            itemSend.setCover("");
                            itemSend.setDisplay_order(item.getOrderNumber() + "");
                            // Wrapping the value in a Date and calling getTime returns the same
                            // number, so the timestamp is time times 1000, e.g. 1500 becomes
                            // "1500000".
                            itemSend.setPhoto_datetime(new Date(item.getMedia().time * 1000L).getTime() + "");
                            list.add(itemSend);
                        } else {//video
                            itemSend.setType("video");
                            itemSend.setContent(uploadToken.getKey_prefix() + StringUtils.toString(item.getMedia().name));
                            itemSend.setCover("");
                            itemSend.setDisplay_order(item.getOrderNumber() + "");
                            itemSend.setPhoto_datetime(new Date(item.getMedia().time * 1000L).getTime() + "");
                            itemSend.setVideo_time(item.getMedia().duration + "");
                            list.add(itemSend);
                        }
                    }
                }
                // The text entry is always appended last, even when the text is empty.
                NoteFileListBean textItem = new NoteFileListBean();
                textItem.setType("text");
                textItem.setContent(etNoteContent.getText().toString());
                list.add(textItem);

                Map<String, String> map = new HashMap<>();
                // The whole list goes to the presenter as one JSON array string under "content".
                map.put("content", new Gson().toJson(list));
                ((FeedBackContract.Presenter) mPresenter).sendFeedBack(map);
            }
        });
    }


    public FeedBackContract.Presenter newPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request with this exact result code is handled; other results leave the
        // adapter untouched.
        if (requestCode == 200 && resultCode == 19901026) {
            selectedMedia = data.getParcelableArrayListExtra("select_result");
            rlContentMovie.setVisibility(View.GONE);
            rvNoteDataList.setVisibility(View.VISIBLE);
            List<NoteInfo.NodeListBean> list = new ArrayList<>();
            for (int i = 0; i < selectedMedia.size(); i++) {
                Media media = selectedMedia.get(i);
                NoteInfo.NodeListBean nodeListBean = new NoteInfo.NodeListBean();
                // The index in the picker result becomes the order number that is later sent as
                // display_order.
                nodeListBean.setOrderNumber(i);
                nodeListBean.setTypeId("1");
                nodeListBean.setMedia(media);
                list.add(nodeListBean);
            }

            // A new placeholder is appended after the media, so the list again ends with a
            // placeholder.
            NoteInfo.NodeListBean nodeListBean = new NoteInfo.NodeListBean();
            nodeListBean.setTypeId("0");
            nodeListBean.setMedia(null);
            list.add(nodeListBean);
            for (int n = 0; n < publishAdapter.getData().size(); n++) {
                if (publishAdapter.getData().get(n).getTypeId().equals("0")) {
                    publishAdapter.remove(n);
                }
            }
            // The fresh list replaces the adapter data wholesale, so previously picked media not
            // in this result are dropped.
            publishAdapter.setNewData(list);
        }
    }

    @Override
    public void onGetTokenSuccess(GetTokenResultBean getTokenResultBean) {
        // A null response or null data leaves any earlier token in place.
        if (getTokenResultBean != null && getTokenResultBean.getData() != null) {
            uploadToken = getTokenResultBean.getData();
        }
    }

    @Override
    public void onSendSuccess(Object object) {
        // Uploading starts only when media exists and a token is held; the service gets both as
        // JSON strings.
        if (publishAdapter.getData().size() > 1 && uploadToken != null) {
            Intent intent = new Intent(FeedBackActivity.this, PublishNoteService.class);
            intent.putExtra("obj_upload_token", new Gson().toJson(uploadToken));
            intent.putExtra("obj_upload_info", new Gson().toJson(publishAdapter.getData()));
            startService(intent);
        }
        // The screen closes after every successful send, with or without media.
        finish();
    }

    /**
     * Routes the contract's view callbacks to the base activity helpers.
     */
    @Override
    public void showToast(String content) {
        toast(content);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
}
