/*
 * Lets the user write a text note for a baby, attach up to nine images or a video, pick a privacy
 * scope and publish it. initData asks the presenter for an upload token, and uploadNote will not
 * send anything until onGetTokenSuccess has stored one. Publishing sends the text and a JSON file
 * list, whose keys are built from the token prefix, through the presenter. When onNoteIdReceived
 * gets an id, it starts PublishNoteService to upload the files, appends a local draft to the
 * cache, posts an update event and closes the screen. The adapter's list and selectedMedia share
 * positions, and a trailing item with type id "0" is the "add" tile.
 */
package com.beldadex.wj.ui.baby.detail.publish;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.NoteCacheBean;
import com.beldadex.wj.domain.NoteFileListBean;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.BitmapUtils;
import com.beldadex.wj.util.ButtonUtils;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.PopUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.luban.Luban;
import com.beldadex.wj.widget.GridSpaceItemDecoration;
import com.dueeeke.videocontroller.StandardVideoController;
import com.beldadex.wj.widget.mediapicker.PickerActivity;
import com.beldadex.wj.widget.mediapicker.entity.Media;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The view side of PublishNoteContract: it holds the picked media, the upload token and the note
 * id between calls, and turns user actions into presenter calls.
 */
@Route(path = "/shuqi/baby/time/publish")
public class PublishNoteActivity extends BaseActivity
        implements PublishNoteContract.MyBabyView {

    /**
     * Items with type id "1" are picked media and type id "0" is the add tile, which stays last
     * while there are fewer than nine real items.
     */
    PublishNoteAdapter noteAdapter;

    /**
     * Picker result, sent back as default_list so the picker reopens with the current selection;
     * onDeleteClick removes from it at the adapter position, so both lists must stay
     * index-aligned.
     */
    ArrayList<Media> selectedMedia = new ArrayList<>();
    String babyId, babyName;
    /**
     * Null until onNoteIdReceived gets a non-empty id; uploadNote sends whatever value it holds at
     * the time.
     */
    String noteId;
    /**
     * Built once in initView and reused each time a picked video is set up for preview.
     */
    StandardVideoController videoController;
    PlayerConfig playerConfig;

    /**
     * 上传token
     */
    GetTokenResultBean.DataBean uploadToken;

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
    @BindView(R.id.iv_right_btn2)
    ImageView ivRightBtn2;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_note_content)
    EditText etNoteContent;
    @BindView(R.id.rv_note_data_list)
    RecyclerView rvNoteDataList;
    @BindView(R.id.ijk_video)
    IjkVideoView ijkVideo;

    @BindView(R.id.iv_icon_round_conner)
    ImageView ivIconRoundConner;
    @BindView(R.id.rl_content_movie)
    RelativeLayout rlContentMovie;
    @BindView(R.id.ll_content_layout)
    LinearLayout llContentLayout;
    @BindView(R.id.tv_setting)
    TextView tvSetting;

    /**
     * Returns a MyBabyPresenterImpl, which is why the presenter casts to
     * PublishNoteContract.MyBabyPresenter below succeed.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_publish_note;
    }

    /**
     * Sets up the cancel/publish title bar and a three-column grid that starts with only the add
     * tile.
     */
    @Override
    public void initView() {
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvLeft.setTextColor(0xFF000000);
        tvLeft.setText("取消");
        tvRight.setTextColor(getResources().getColor(R.color.color_8));
        tvRight.setText("发布");

        videoController = new StandardVideoController(this);
        playerConfig = new PlayerConfig.Builder()
                .addToPlayerManager()
                .build();

        // The list is seeded with one placeholder so the grid shows the add tile before anything
        // is picked.
        List<NoteInfo.NodeListBean> nodeListBeans = new ArrayList<>();
        NoteInfo.NodeListBean nodeListBean = new NoteInfo.NodeListBean();
        nodeListBean.setTypeId("0");
        nodeListBean.setMedia(null);
        nodeListBeans.add(nodeListBean);
        noteAdapter = new PublishNoteAdapter(nodeListBeans);
        rvNoteDataList.setLayoutManager(new GridLayoutManager(this, 3));
        rvNoteDataList.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.space_6), 3));
        rvNoteDataList.setAdapter(noteAdapter);
    }

    /**
     * Reads the baby id and name from the intent extras, puts the name into the hint and requests
     * the upload token early so it is ready by the time the user taps publish.
     */
    @Override
    public void initData() {
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        babyName = StringUtils.toString(getIntent().getStringExtra("str_baby_name"));
        etNoteContent.setHint("记录" + babyName + "的成长点滴...公开的手记可能会上热门哦~");
        ((PublishNoteContract.MyBabyPresenter) presenter).getUploadToken(babyId);
    }

    @Override
    public void initListener() {
        etNoteContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etNoteContent.setCursorVisible(true);
            }
        });
        noteAdapter.setListener(new PublishNoteAdapter.ItemActionListener() {
            @Override
            public void onAddClick() {
                // Request code 200 is the one onActivityResult checks; the size limit 188743680
                // equals 180 × 1024 × 1024, and at most nine items may be picked.
                Intent intent = new Intent(PublishNoteActivity.this, PickerActivity.class);
                intent.putExtra("select_mode", 101);
                intent.putExtra("max_select_size", 188743680L);
                intent.putExtra("max_select_count", 9);
                intent.putExtra("default_list", selectedMedia);
                startActivityForResult(intent, 200);
            }

            @Override
            public void onImageClick(int position) {
            }

            // With nine real items the grid has no add tile, so removing one must append a
            // placeholder again: deleting position 4 of 9 images leaves 8 images plus the add
            // tile. Otherwise the tile is already there and a plain remove is enough.
            @Override
            public void onDeleteClick(int position) {
                if (noteAdapter.getData().size() == 9
                        && !noteAdapter.getData().get(noteAdapter.getData().size() - 1).getTypeId().equals("0")) {
                    noteAdapter.remove(position);
                    NoteInfo.NodeListBean nodeListBean = new NoteInfo.NodeListBean();
                    nodeListBean.setTypeId("0");
                    nodeListBean.setMedia(null);
                    noteAdapter.getData().add(nodeListBean);
                    noteAdapter.notifyDataSetChanged();
                } else {
                    noteAdapter.remove(position);
                }
                // Removed at the same position as the adapter item so the next picker launch
                // starts from the reduced selection.
                selectedMedia.remove(position);
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The double-click guard is keyed on the view id, so rapid taps cannot publish the
                // same note twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_right)) {
                    uploadNote();
                }
            }
        });
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The popup's vertical offset follows the grid's height in rows of three: up to 3
                // items gives -space_90, 4 to 6 items gives 0, and 7 or more gives space_110.
                int posY = -(int) getResources().getDimension(R.dimen.space_90);
                if (noteAdapter.getData().size() > 3 && noteAdapter.getData().size() <= 6) {
                    posY = 0;
                } else if (noteAdapter.getData().size() > 6) {
                    posY = (int) getResources().getDimension(R.dimen.space_110);
                }
                new PopUtils(PublishNoteActivity.this, R.layout.view_baby_publish_pop,
                        (int) getResources().getDimension(R.dimen.space_100),
                        (int) getResources().getDimension(R.dimen.space_120),
                        view, Gravity.RIGHT, 20, posY,
                        new PopUtils.ClickListener() {
                            @Override
                            public void setUplistener(final PopUtils.PopBuilder builder) {

                                //绑定按钮事件
                                builder.getView(R.id.tv_open_all).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The tag holds the privacy scope that uploadNote reads:
                                        // 100 for public, 20 for family only and 10 for self only.
                                        tvSetting.setTag(100);
                                        tvSetting.setText("公开");
                                        builder.dismiss();
                                    }
                                });
                                builder.getView(R.id.tv_open_qin).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tvSetting.setTag(20);
                                        tvSetting.setText("仅亲可见");
                                        builder.dismiss();
                                    }
                                });
                                builder.getView(R.id.tv_open_mine).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tvSetting.setTag(10);
                                        tvSetting.setText("仅自己可见");
                                        builder.dismiss();
                                    }
                                });
                            }
                        }
                );
            }
        });
    }


    /**
     * Shows a toast when the network is down or no token has arrived yet. With empty text and only
     * the add tile (size below 2), it returns without any message.
     */
    private void uploadNote() {
        if (!AppUtil.isNetworkAvailable(this)) {
            showToast("请检查当前网络");
        } else if (uploadToken == null) {
            showToast("发布失败，请稍后重试");
        } else {
            if (etNoteContent.getText().toString().equals("") &&
                    noteAdapter.getData().size() < 2) {
                // 没有文字也没有图片或视频时不发布
            } else {
                // If no scope was ever picked, the tag is null and the scope defaults to 100,
                // which matches the public setting.
                int privacyScope = tvSetting.getTag() == null ? 100 : (int) tvSetting.getTag();
                NoteInfo.SendNodeBean sendNodeBean = new NoteInfo.SendNodeBean();
                sendNodeBean.setBabyId(babyId);
                sendNodeBean.setNoteDesc(etNoteContent.getText().toString());
                sendNodeBean.setNoteId(noteId);
                List<NoteFileListBean> noteFileListBeans = new ArrayList<>();
                // Placeholders are skipped; images and videos differ only in the type string. The
                // display order is the index given in onActivityResult, and the media time in
                // seconds is turned into milliseconds, so a time of 60 is sent as "60000".
                for (NoteInfo.NodeListBean nodeListBean : noteAdapter.getData()) {
                    if (!nodeListBean.getTypeId().equals("0")) {
                        NoteFileListBean noteFileListBean = new NoteFileListBean();
                        if (nodeListBean.getMedia().mediaType == 1) {
                            noteFileListBean.setType("img");
                            noteFileListBean.setContent(uploadToken.getKey_prefix() + StringUtils.toString(nodeListBean.getMedia().name));
                            noteFileListBean.setCover("");
                            noteFileListBean.setDisplay_order(nodeListBean.getOrderNumber() + "");
                            noteFileListBean.setPhoto_datetime(new Date(nodeListBean.getMedia().time * 1000L).getTime() + "");
                            noteFileListBeans.add(noteFileListBean);
                        } else {
                            noteFileListBean.setType("video");
                            noteFileListBean.setContent(uploadToken.getKey_prefix() + StringUtils.toString(nodeListBean.getMedia().name));
                            noteFileListBean.setCover("");
                            noteFileListBean.setDisplay_order(nodeListBean.getOrderNumber() + "");
                            noteFileListBean.setPhoto_datetime(new Date(nodeListBean.getMedia().time * 1000L).getTime() + "");
                            noteFileListBeans.add(noteFileListBean);
                        }
                    }
                }
                Gson gson = new Gson();
                // The file list travels as one JSON string inside the bean rather than as nested
                // objects.
                sendNodeBean.setNoteFilelist(gson.toJson(noteFileListBeans));
                sendNodeBean.setPrivacyScope(privacyScope + "");
                ((PublishNoteContract.MyBabyPresenter) presenter).publishNote(sendNodeBean);
            }
        }
    }

    public PublishNoteContract.MyBabyPresenter newPresenter() {
        return new MyBabyPresenterImpl(this);
    }

    /**
     * Rebuilds the whole list from the picker's full selection instead of merging it with the old
     * one. Result code 19901026 is the only one handled, and an empty selection leaves the screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 19901026) {
            List<NoteInfo.NodeListBean> nodeListBeans = new ArrayList<>();
            selectedMedia = data.getParcelableArrayListExtra("select_result");
            if (selectedMedia.size() > 0) {
                rlContentMovie.setVisibility(View.GONE);
                rvNoteDataList.setVisibility(View.VISIBLE);
                for (int i = 0; i < selectedMedia.size(); i++) {
                    Media media = selectedMedia.get(i);
                    NoteInfo.NodeListBean nodeListBean = new NoteInfo.NodeListBean();
                    // Order numbers follow the picker order: picking three images gives items 0, 1
                    // and 2, plus the add tile, for a size of 4.
                    nodeListBean.setOrderNumber(i);
                    nodeListBean.setTypeId("1");
                    //选中的是视频时，切换为视频预览
                    if (media.mediaType == 3) {
                        rlContentMovie.setVisibility(View.VISIBLE);
                        rvNoteDataList.setVisibility(View.GONE);
                        Uri uri = Uri.parse("file://" + media.path);
                        GlideUtils.loadDefImage(PublishNoteActivity.this, uri.toString(), videoController.getThumb());
                        ijkVideo.setPlayerConfig(playerConfig);
                        ijkVideo.setUrl(uri.toString());
                        ijkVideo.setTitle(media.name);
                        ijkVideo.setVideoController(videoController);
                    }
                    nodeListBean.setMedia(media);
                    nodeListBeans.add(nodeListBean);
                }
                // The add tile is appended only while fewer than nine items are picked, so a full
                // selection leaves no slot to add more.
                if (nodeListBeans.size() < 9) {
                    NoteInfo.NodeListBean nodeListBean = new NoteInfo.NodeListBean();
                    nodeListBean.setTypeId("0");
                    nodeListBean.setMedia(null);
                    nodeListBeans.add(nodeListBean);
                }
                // Placeholders are taken out of the old data before setNewData swaps in the
                // rebuilt list.
                for (int j = 0; j < noteAdapter.getData().size(); j++) {
                    if (noteAdapter.getData().get(j).getTypeId().equals("0")) {
                        noteAdapter.remove(j);
                    }
                }
                noteAdapter.setNewData(nodeListBeans);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showResult(Object data) {
    }

    @Override
    public void onGetTokenSuccess(GetTokenResultBean upToken) {
        // A null response or null data keeps any token already held, so uploadNote keeps refusing
        // until a valid one arrives.
        if (upToken != null && upToken.getData() != null) {
            uploadToken = upToken.getData();
        }
    }

    /**
     * Keeps the earlier id when the new one is empty. If there is at least one real item and a
     * token, it hands the token, the whole adapter list (add tile included) and the id to
     * PublishNoteService. It then builds a draft entry to store locally.
     */
    @Override
    public void onNoteIdReceived(String strNodeId) {
        if (!StringUtils.isEmpty(strNodeId)) {
            noteId = strNodeId;
        }
        if (noteAdapter.getData().size() > 1 && uploadToken != null) {
            Intent intent = new Intent(this, PublishNoteService.class);
            intent.putExtra("obj_upload_token", new Gson().toJson(uploadToken));
            intent.putExtra("obj_upload_info", new Gson().toJson(noteAdapter.getData()));
            intent.putExtra("str_node_id", noteId);
            startService(intent);
        }
        final List<NoteCacheBean> listNoteCache = new ArrayList<>();
        // Earlier drafts under the same cache key are parsed first so the new draft is appended to
        // them instead of replacing them.
        if (cache.getString("cache_temp_note_info") != null) {
            JsonArray bag = new JsonParser().parse(cache.getString("cache_temp_note_info")).getAsJsonArray();
            for (JsonElement element : bag) {
                NoteCacheBean cacheBean = new Gson().fromJson(element, NoteCacheBean.class);
                listNoteCache.add(cacheBean);
            }
        }
        final NoteCacheBean noteCacheBean = new NoteCacheBean();
        noteCacheBean.setBaby_id(babyId);
        noteCacheBean.setNote_desc(etNoteContent.getText().toString());
        noteCacheBean.setNote_id(StringUtils.toInt(noteId));
        noteCacheBean.setRelease_datetime(System.currentTimeMillis());
        noteCacheBean.setNote_status("draft");
        final List<HotNoteResultBean> hotNoteList = new ArrayList<>();
        // A size of 2 means one real item plus the add tile, because the tile is present whenever
        // fewer than nine items exist.
        if (noteAdapter.getData().size() == 2) {
            //如果只有一个图片，手动进行压缩
            final NoteInfo.NodeListBean nodeListBean = noteAdapter.getData().get(0);
            if (!nodeListBean.getTypeId().equals("0") && nodeListBean.getMedia().mediaType == 1) {
                List<String> listPath = new ArrayList<>();
                listPath.add(nodeListBean.getMedia().path);
                // Luban compression runs on an io thread and the result comes back on the main
                // thread. Replacing the media path means the draft stores, and measures, the
                // compressed file.
                Flowable.<List<String>>just(listPath).observeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        return Luban.with(PublishNoteActivity.this)
                                .load(list)
                                .get();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> fileList) throws Exception {
                        // An empty result list calls nothing, so the draft is not saved and the
                        // screen stays open.
                        if (fileList.size() > 0) {
                            nodeListBean.getMedia().path = fileList.get(0).getAbsolutePath();
                            saveDraftAndFinish(listNoteCache, noteCacheBean, hotNoteList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Compression failed, so the draft keeps the original image path.
                        saveDraftAndFinish(listNoteCache, noteCacheBean, hotNoteList);
                    }
                });
            } else {
                saveDraftAndFinish(listNoteCache, noteCacheBean, hotNoteList);
            }
        } else {
            saveDraftAndFinish(listNoteCache, noteCacheBean, hotNoteList);
        }
    }

    /**
     * Converts each real item into a HotNoteResultBean: images get a width and height from the
     * array BitmapUtils.computeSize returns, videos get no size. Content is the local path and uri
     * is the item's upload URL. The draft is added to the list and the whole list is written back
     * under the same key with the value 7200.
     */
    private void saveDraftAndFinish(List<NoteCacheBean> listNoteCache, NoteCacheBean noteCacheBean, List<HotNoteResultBean> hotNoteList) {
        for (NoteInfo.NodeListBean nodeListBean : noteAdapter.getData()) {
            if (!nodeListBean.getTypeId().equals("0")) {
                HotNoteResultBean hotNoteBean = new HotNoteResultBean();
                if (nodeListBean.getMedia().mediaType == 1) {
                    hotNoteBean.setType("img");
                    int[] point = BitmapUtils.computeSize(nodeListBean.getMedia().path);
                    hotNoteBean.setWidth(point[0]);
                    hotNoteBean.setHeight(point[1]);
                } else {
                    hotNoteBean.setType("video");
                }
                hotNoteBean.setUri(StringUtils.toString(nodeListBean.getUploadUrl()));
                hotNoteBean.setContent(nodeListBean.getMedia().path);
                hotNoteBean.setPhoto_datetime(new Date(nodeListBean.getMedia().time * 1000L).getTime() + "");
                hotNoteList.add(hotNoteBean);
            }
        }
        noteCacheBean.setNote_filelist(hotNoteList);
        listNoteCache.add(noteCacheBean);
        cache.put("cache_temp_note_info", new Gson().toJson(listNoteCache), 7200);
        // The cache write comes first, so any handler of this event that reads the key already
        // sees the new draft.
        EventBus.getDefault().post(new MessageEvent("str_event_update_baby_detail"));
        hideKeyboard();
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
