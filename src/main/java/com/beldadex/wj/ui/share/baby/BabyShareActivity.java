/*
 * Screen for composing and publishing a note about one or more babies, with text, photos or videos
 * picked from the device, a privacy scope and a location. The presenter loads the upload token and
 * the baby list, and a media loader fills a horizontal strip of recent media that sits between a
 * capture tile and a more tile. Camera, picker, privacy and location screens report back through
 * onActivityResult, which updates the strip selection, the privacy label or the shared noteInfo.
 * Sending hands the selected media to PublishNoteService, or posts a text-only note through the
 * presenter. Each send caches noteInfo as a draft, which is restored once the baby list arrives
 * and removed when publishing succeeds.
 */
package com.beldadex.wj.ui.share.baby;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.HomeMyBabyListResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.domain.NoteMediaInfo;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.service.PublishNoteService;
import com.beldadex.wj.ui.other.location.LocationActivity;
import com.beldadex.wj.util.Logger;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.dialog.SelectMediaDialog;
import com.beldadex.wj.widget.mediapicker.PickerActivity;
import com.beldadex.wj.widget.mediapicker.loader.MediaLoadCallback;
import com.beldadex.wj.widget.mediapicker.loader.MediaLoader;
import com.beldadex.wj.widget.mediapicker.entity.Folder;
import com.beldadex.wj.widget.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Opened through ARouter by this path. Also acts as the presenter's view and as the
 * EasyPermissions callback target for the storage (119) and location (118) requests made here.
 */
@Route(path = "/shuqi/share/baby")
public class BabyShareActivity extends BaseActivity implements BabyShareContract.ShareDataView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.lv_head_list)
    ListView lvHeadList;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_open_select)
    TextView tvOpenSelect;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.iv_vote)
    ImageView ivVote;
    @BindView(R.id.iv_packet)
    ImageView ivPacket;
    @BindView(R.id.iv_todo)
    ImageView ivTodo;
    @BindView(R.id.iv_act)
    ImageView ivAct;
    @BindView(R.id.iv_quote)
    ImageView ivQuote;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_wechat_circle)
    ImageView ivWechatCircle;

    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The strip scrolls horizontally. Index 0 of photoAdapter's data is the capture tile, so
     * captured and picked media are inserted at index 1.
     */
    LinearLayoutManager layoutManager;
    SharePhotoAdapter photoAdapter;
    /**
     * Every media item from every loader folder, flattened. Only the first 15 are shown in the
     * strip.
     */
    List<Media> allMedia = new ArrayList<>();

    /**
     * Target file for the current camera capture. It is set when the capture is launched and read
     * again in onActivityResult, so it must outlive the trip to the camera app.
     */
    File captureFile;
    /**
     * Media passed to the picker as its default selection, then replaced by the picker's result
     * list.
     */
    ArrayList<Media> selectedMedia = new ArrayList<>();

    /**
     * Comma-separated user ids returned by the privacy screen. It stays null until that screen
     * reports back, and a null or empty value means no exclusion list is sent.
     */
    String familyUserIds;
    /**
     * One of "open", "private" or anything else, which is labelled as partly public. Sent with the
     * note and passed back to the privacy screen.
     */
    String privacyScope = "open";

    /**
     * Null until onTokenLoaded runs. While it is null, the send button publishes nothing and only
     * caches the draft.
     */
    GetTokenResultBean.DataBean uploadToken;

    /**
     * Nothing in this class assigns it, so onDestroy only stops it if another path has set it.
     */
    LocationClient locationClient = null;

    BabyShareHeaderAdapter headerAdapter;

    /**
     * Collects the location fields as they are chosen, and is filled with the rest of the note on
     * send. It is replaced wholesale when a cached draft is restored.
     */
    NoteInfo noteInfo = new NoteInfo();

    String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Presenter calls below cast presenter to BabyShareContract.ShareView, which matches the
     * BabySharePresenter built in buildPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_baby;
    }

    @Override
    public void initView() {
        // Needed for onMoonEvent to receive upload progress. Balanced by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Sets up views and adapters, then starts the three asynchronous loads: media, upload token
     * and baby list.
     */
    @Override
    public void initListener() {
        ivRight.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.mipmap.btn_close);
        ivRight.setImageResource(R.mipmap.btn_send);
        ivRight.setPadding(20, 0, 10, 0);
        // The send icon starts dimmed and has no click listener. It is enabled by setting alpha 1
        // and attaching getSaveClickListener once text, a selection, a capture or a restored draft
        // exists.
        ivRight.setAlpha(0.5f);

        // Both adapters are created here but get their listeners in initData, so initData must run
        // after this method or those listener calls meet a null adapter.
        headerAdapter = new BabyShareHeaderAdapter();
        lvHeadList.setAdapter(headerAdapter);

        photoAdapter = new SharePhotoAdapter();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setAdapter(photoAdapter);
        // Without storage permission the strip stays empty until onPermissionsGranted with code
        // 119 calls loadMedia.
        if (EasyPermissions.hasPermissions(BabyShareActivity.this, storagePermissions)) {
            loadMedia();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.READ_EXTERNAL_STORAGE),
                    119, storagePermissions);
        }
        ((BabyShareContract.ShareView) presenter).fetchUploadToken();
        ((BabyShareContract.ShareView) presenter).loadBabyList("");
    }

    /**
     * Fills the strip from the device media loader (loader id 101). The resulting tile order is
     * capture tile, up to 15 media items, then the more tile.
     */
    private void loadMedia() {
        getLoaderManager().initLoader(101, null, new MediaLoader(BabyShareActivity.this, new MediaLoadCallback() {
            @Override
            public void onLoaded(ArrayList<Folder> folders) {
                for (Folder folder : folders) {
                    allMedia.addAll(folder.getMedias());
                }
                List<NoteMediaInfo> mediaInfos = new ArrayList<>();
                // Example: with 40 media items, tiles 0 to 14 plus the more tile give 16 entries.
                // With 10 items, the strip gets 10 plus the more tile, 11 entries.
                if (allMedia.size() > 15) {
                    for (int i = 0; i < 15; i++) {
                        mediaInfos.add(new NoteMediaInfo(allMedia.get(i)));
                    }
                    // Built with id 0, like the capture tile below. Code that scans for real media
                    // filters on id greater than 0, which skips these tiles.
                    Media media = new Media("2130903073", "MediaMore", 0, 1, 0, 0, "", 0);
                    mediaInfos.add(new NoteMediaInfo(media));
                    photoAdapter.setNewData(mediaInfos);
                } else {
                    for (int i = 0; i < allMedia.size(); i++) {
                        mediaInfos.add(new NoteMediaInfo(allMedia.get(i)));
                    }
                    Media media = new Media("2130903073", "MediaMore", 0, 1, 0, 0, "", 0);
                    mediaInfos.add(new NoteMediaInfo(media));
                    photoAdapter.setNewData(mediaInfos);
                }
                Media media = new Media("2130903076", "MediaPhotograph", 0, 1, 0, 0, "", 0);
                // Inserted straight into the adapter's list after setNewData, so it lands at index
                // 0 and shifts the media to start at index 1.
                photoAdapter.getData().add(0, new NoteMediaInfo(media));
            }
        }));
    }

    /**
     * Wires every interactive control. It relies on the adapters created in initListener.
     */
    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                finish();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only enables sending. Clearing the text later leaves the listener attached.
                if (editable.length() > 0) {
                    ivRight.setAlpha(1f);
                    ivRight.setOnClickListener(getSaveClickListener());
                }

                // Counts length in half units: characters up to code 128 count 0.5 and others
                // count 1. For example, "ab" plus one Chinese character gives 0.5 + 0.5 + 1 = 2.
                double number = 0;
                for (int j = 0; j < etContent.getText().length(); j++) {
                    if (etContent.getText().charAt(j) <= 128) {
                        number += 0.5;
                    } else {
                        number = number + 1;
                    }
                }

                // Over the limit, one trailing character is removed and the counter is pinned at
                // 140. For example, 281 ASCII characters count as 140.5, so the 281st character is
                // deleted.
                if (number > 140) {
                    etContent.getText().delete(etContent.getText().length() - 1, etContent.getText().length());
                    number = 140;
                }

                tvNumber.setText((int) number + "/140");
            }
        });

        // Handles the three tile actions: the capture tile, the more tile and tapping a media
        // tile.
        photoAdapter.setListener(new SharePhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onTakePhoto() {
                // Captures are written to DCIM/Camera on external storage, under a name built from
                // the current time.
                String captureDir = Environment.getExternalStorageDirectory()
                        + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera" + File.separator;
                SelectMediaDialog selectMediaDialog = new SelectMediaDialog(BabyShareActivity.this);
                selectMediaDialog.setCanceledOnTouchOutside(true);
                selectMediaDialog.show();
                selectMediaDialog.setListener(new SelectMediaDialog.MediaSelectListener() {
                    @Override
                    public void onPlayImageClick() {
                        // A name like yyyyMMdd_hhmmss.jpg. The hh pattern is a 12-hour hour, so
                        // morning and afternoon shots at the same clock time share a name.
                        String fileName = DateFormat.format("yyyyMMdd_hhmmss",
                                Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        captureFile = new File(captureDir, fileName);

                        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Before Android N the camera gets a file Uri. From N on, a MediaStore row
                        // is inserted for the path and its content Uri is passed instead, since
                        // file Uris cannot be shared with other apps there.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
                            // Request code 100 marks a photo capture in onActivityResult.
                            startActivityForResult(captureIntent, 100);
                        } else {
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, captureFile.getAbsolutePath());
                            Uri uri = getContentResolver().insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(captureIntent, 100);
                        }
                    }

                    @Override
                    public void onPlayVideoClick() {
                        String fileName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".mp4";
                        captureFile = new File(captureDir, fileName);
                        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
                            captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            // Request code 102 marks a video capture. EXTRA_VIDEO_QUALITY 1 asks
                            // the camera for high quality.
                            startActivityForResult(captureIntent, 102);
                        } else {
                            ContentValues contentValues = new ContentValues(1);
                            // Video captures are registered under the Video table, using its
                            // DATA path column.
                            contentValues.put(MediaStore.Video.Media.DATA, captureFile.getAbsolutePath());
                            Uri uri = getContentResolver().insert(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            startActivityForResult(captureIntent, 102);
                        }
                    }
                });
            }

            // Opens the full media picker, preselecting what is already ticked in the strip. The
            // tiles with id 0 are excluded by the id check.
            @Override
            public void onMoreClick(int pos) {
                selectedMedia = new ArrayList<>();
                for (NoteMediaInfo info : photoAdapter.getData()) {
                    if (info.isSelected() && info.getId() > 0) {
                        // Rebuilds a Media from the tile so the picker gets the same parcelable
                        // type it returns. The sixth argument is the id used later to match
                        // results.
                        Media media = new Media(info.getPath(), info.getName(), info.getTime(), info.getMediaType(), info.getSize(), info.getId(), info.getParentDir(), info.getDuration());
                        selectedMedia.add(media);
                    }
                }
                Intent intent = new Intent(BabyShareActivity.this, PickerActivity.class);
                intent.putExtra("select_mode", 101);
                // The picker is limited to 9 items and this byte size. Its result comes back under
                // request code 200 with result code 19901026.
                intent.putExtra("max_select_size", 188743680L);
                intent.putExtra("max_select_count", 9);
                intent.putExtra("default_list", selectedMedia);
                startActivityForResult(intent, 200);
            }

            @Override
            public void onPhotoSelected(int pos) {
                ivRight.setAlpha(1f);
                ivRight.setOnClickListener(getSaveClickListener());
            }
        });

        // Any change in the ticked babies refreshes the title, which lists them.
        headerAdapter.setListener(new BabyShareHeaderAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int pos) {
                updateTitle();
            }
        });

        tvOpenSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Baby ids are sent comma-terminated, for example "3,7," for ids 3 and 7.
                StringBuilder babys = new StringBuilder();
                for (HomeMyBabyListResultBean.DataBean dataBean : headerAdapter.getItems()) {
                    if (dataBean.isSelected()) {
                        babys.append(dataBean.getBaby_id()).append(",");
                    }
                }
                // The privacy screen gets the current selection and returns under request code
                // 111.
                ARouter.getInstance().build("/shuqi/share/privacy/setting")
                        .withString("str_baby_ids", babys.toString())
                        .withString("str_family_user_ids", familyUserIds)
                        .withString("str_privacy_scopes", privacyScope)
                        .navigation(BabyShareActivity.this, 111);
            }
        });

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EasyPermissions.hasPermissions(BabyShareActivity.this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The location screen shares request code 200 with the picker.
                    // onActivityResult tells them apart by result code 111.
                    ARouter.getInstance().build("/shuqi/baidulbs").navigation(BabyShareActivity.this, 200);
                } else {
                    EasyPermissions.requestPermissions(BabyShareActivity.this, getString(R.string.ACCESS_COARSE_LOCATION),
                            118, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        });
    }

    /**
     * Rebuilds the title from the ticked babies after the fixed prefix. With more than two names
     * only the first two appear, followed by "...". For example, A, B and C gives "A、B...", B
     * alone gives "B", and none gives the prefix only.
     */
    private void updateTitle() {
        List<String> familyUsers = new ArrayList<>();
        for (HomeMyBabyListResultBean.DataBean dataBean : headerAdapter.getItems()) {
            if (dataBean.isSelected()) {
                familyUsers.add(dataBean.getBaby_name());
            }
        }

        StringBuilder strFamilyUsers = new StringBuilder("晒我的宝宝：");
        if (familyUsers.size() > 2) {
            strFamilyUsers.append(familyUsers.get(0)).append("、").append(familyUsers.get(1)).append("...");
        } else {
            for (String str : familyUsers) {
                strFamilyUsers.append(str).append("、");
            }
            if (familyUsers.size() > 0) {
                // Drops the separator appended after the last name.
                strFamilyUsers.delete(strFamilyUsers.length() - 1, strFamilyUsers.length());
            }
        }
        tvTitleName.setText(strFamilyUsers.toString());
    }

    /**
     * Builds the send action. A new instance is attached each time sending becomes possible, and
     * each one reads the activity's current fields when it runs.
     */
    @NonNull
    private View.OnClickListener getSaveClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder babys = new StringBuilder();
                for (HomeMyBabyListResultBean.DataBean dataBean : headerAdapter.getItems()) {
                    if (dataBean.isSelected()) {
                        babys.append(dataBean.getBaby_id()).append(",");
                    }
                }
                // Same comma-terminated form as the privacy screen, for example "3,7,".
                noteInfo.setBaby_ids(babys.toString());

                if (!StringUtils.isEmpty(familyUserIds)) {
                    // Each id must parse as an int, or parseInt throws. For example, "12,15"
                    // becomes {"family":[12,15]} in the exclusion field.
                    String[] userStrIds = familyUserIds.split(",");
                    int[] userIds = new int[userStrIds.length];
                    for (int j = 0; j < userStrIds.length; j++) {
                        userIds[j] = Integer.parseInt(userStrIds[j]);
                    }
                    HashMap<String, int[]> hashMap = new HashMap<>();
                    hashMap.put("family", userIds);
                    noteInfo.setExclude_view_user_ids(new Gson().toJson(hashMap));
                }
                noteInfo.setPrivacy_scopes(privacyScope);

                noteInfo.setNote_desc(etContent.getText().toString());

                // With no token yet, nothing is published. The draft is still cached below.
                if (uploadToken != null) {
                    int i = 0;
                    List<TimeLineResultBean.DataBean.FileListBean> fileListBeans = new ArrayList<>();
                    List<NoteMediaInfo> mediaList = new ArrayList<>();
                    for (NoteMediaInfo info : photoAdapter.getData()) {
                        // Only ticked real media count. The counter i gives the display order,
                        // starting at 1 for the first ticked item in strip order.
                        if (info.isSelected() && info.getId() > 0) {
                            i++;
                            TimeLineResultBean.DataBean.FileListBean fileListBean = new TimeLineResultBean.DataBean.FileListBean();
                            // Media type 1 is sent as "img" and any other type as "video". Both
                            // use the token's key prefix plus the file name as content and uri.
                            if (info.getMediaType() == 1) {
                                fileListBean.setResource_id(info.getId());
                                fileListBean.setType("img");
                                fileListBean.setContent(uploadToken.getKey_prefix() + StringUtils.toString(info.getName()));
                                fileListBean.setUri(uploadToken.getKey_prefix() + StringUtils.toString(info.getName()));
                                // The media time is multiplied by 1000, so it is treated as
                                // seconds and sent as milliseconds. Wrapping it in a Date and
                                // calling getTime returns the same value.
                                fileListBean.setPhoto_datetime(new Date(info.getTime() * 1000L).getTime());
                                fileListBean.setDisplay_order(i);
                                fileListBeans.add(fileListBean);
                            } else {
                                fileListBean.setResource_id(info.getId());
                                fileListBean.setType("video");
                                fileListBean.setContent(uploadToken.getKey_prefix() + StringUtils.toString(info.getName()));
                                fileListBean.setUri(uploadToken.getKey_prefix() + StringUtils.toString(info.getName()));
                                fileListBean.setPhoto_datetime(new Date(info.getTime() * 1000L).getTime());
                                fileListBean.setDisplay_order(i);
                                fileListBeans.add(fileListBean);
                            }
                            mediaList.add(info);
                        }
                    }
                    noteInfo.setNote_filelist(new Gson().toJson(fileListBeans));
                    // With media, the upload service gets the token and the selected tiles and
                    // handles publishing, and the screen closes at once. Without media, the
                    // presenter publishes the note and showResult closes the screen.
                    if (fileListBeans.size() > 0) {
                        Intent intent = new Intent(BabyShareActivity.this, PublishNoteService.class);
                        intent.putExtra("obj_upload_token", new Gson().toJson(uploadToken));
                        intent.putExtra("obj_upload_info", new Gson().toJson(mediaList));
                        startService(intent);
                        if (!isFinishing()) {
                            hideKeyboard();
                            finish();
                        }
                    } else {
                        ((BabyShareContract.ShareView) presenter).shareNote(noteInfo);
                    }
                }

                Logger.d("noteInfo========>" + noteInfo.toString());
                // The draft is cached on every send and only removed in showResult, so a failed or
                // interrupted send is restored the next time this screen loads its baby list.
                cache.put("cache_temp_note_info", noteInfo);
            }
        };
    }

    /**
     * Dispatches results by request and result code: 111 for privacy, other OK results as camera
     * captures, and 200 for the picker or the location screen depending on the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Updates the scope and the excluded family ids, then picks the label and icon:
            // "open", "private", or anything else as partly public.
            if (requestCode == 111) {
                privacyScope = StringUtils.toString(data.getStringExtra("str_privacy_scopes"));
                familyUserIds = StringUtils.toString(data.getStringExtra("str_family_user_ids"));
                Drawable drawable;
                if (privacyScope.equals("open")) {
                    tvOpenSelect.setText("公开");
                    drawable = getResources().getDrawable(R.mipmap.ps_open);
                } else if (privacyScope.equals("private")) {
                    tvOpenSelect.setText("私有");
                    drawable = getResources().getDrawable(R.mipmap.sign_lock_mine);
                } else {
                    tvOpenSelect.setText("部分公开");
                    drawable = getResources().getDrawable(R.mipmap.ps_part);
                }
                tvOpenSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                // Every other OK result is handled as a capture from request 100 or 102, using
                // captureFile set when the capture was launched.
                ivRight.setAlpha(1f);
                ivRight.setOnClickListener(getSaveClickListener());
                // 通知相册更新
                Uri localUri = Uri.fromFile(captureFile);
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                sendBroadcast(localIntent);
                Media media = null;
                if (requestCode == 100) {
                    // Captured media get id 100, so the id check in the send and picker code
                    // treats them as real media. Type 1 is a photo and type 3 is a video.
                    media = new Media("" + captureFile.getPath(), captureFile.getName(), 0, 1, 0, 100, "", 0);
                } else if (requestCode == 102) {
                    media = new Media("" + captureFile.getPath(), captureFile.getName(), 0, 3, 0, 100, "", 0);
                }
                if (media != null) {
                    NoteMediaInfo info = new NoteMediaInfo(media);
                    info.setSelected(true);
                    // A new photo stays ticked only if no ticked tile is a video and the running
                    // count of ticked photos never goes over 7.
                    if (info.getMediaType() == 1) {
                        int number = 0;
                        for (NoteMediaInfo noteMediaInfo : photoAdapter.getData()) {
                            if (noteMediaInfo.isSelected()) {
                                if (noteMediaInfo.getMediaType() == 1) {
                                    number++;
                                }
                                if (noteMediaInfo.getMediaType() == 3) {
                                    info.setSelected(false);
                                }
                                if (number > 7) {
                                    info.setSelected(false);
                                }
                            }
                        }
                    } else if (info.getMediaType() == 3) {
                        // The counter restarts for each tile, so any ticked tile, photo or video,
                        // unticks a new video. It stays ticked only when nothing else is ticked.
                        for (NoteMediaInfo noteMediaInfo : photoAdapter.getData()) {
                            int number = 0;
                            if (noteMediaInfo.isSelected()) {
                                if (noteMediaInfo.getMediaType() == 3) {
                                    number++;
                                }
                                if (noteMediaInfo.getMediaType() == 1) {
                                    info.setSelected(false);
                                }
                                if (number > 0) {
                                    info.setSelected(false);
                                }
                            }
                        }
                    }
                    // Index 1 keeps the new tile just after the capture tile.
                    photoAdapter.addData(1, info);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 200 && resultCode == 19901026) {
            // Picker result: tiles already in the strip are reticked to match it, and the rest are
            // appended as new ticked tiles.
            selectedMedia = data.getParcelableArrayListExtra("select_result");
            if (selectedMedia.size() > 0) {
                ivRight.setAlpha(1f);
                ivRight.setOnClickListener(getSaveClickListener());

                for (int i = 0; i < photoAdapter.getData().size(); i++) {
                    if (photoAdapter.getData().get(i).getId() > 0) {
                        photoAdapter.getData().get(i).setSelected(false);
                        for (int j = 0; j < selectedMedia.size(); j++) {
                            if (photoAdapter.getData().get(i).getId() == selectedMedia.get(j).id) {
                                photoAdapter.getData().get(i).setSelected(true);
                                // Matched entries are removed so that only media not already in
                                // the strip remain for the insertion below.
                                selectedMedia.remove(j);
                            }
                        }
                    }
                }

                List<NoteMediaInfo> list = new ArrayList<>();
                for (int j = 0; j < selectedMedia.size(); j++) {
                    NoteMediaInfo info = new NoteMediaInfo(selectedMedia.get(j));
                    info.setSelected(true);
                    list.add(info);
                }
                photoAdapter.addData(1, list);
                photoAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < photoAdapter.getData().size(); i++) {
                    if (photoAdapter.getData().get(i).getId() > 0) {
                        photoAdapter.getData().get(i).setSelected(false);
                    }
                }
                photoAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 200 && resultCode == 111) {
            // A Poi id of "0" shows only its name and clears the coordinates and address. Any
            // other id takes the coordinates from the static LocationActivity.instance, which must
            // still be set, and uses the shown name as the address.
            Poi poi = data.getParcelableExtra("str_location_address");
            if (poi.getId().equals("0")) {
                tvLocation.setText(poi.getName());
                noteInfo.setLat("");
                noteInfo.setLon("");
                noteInfo.setAddress("");
            } else {
                tvLocation.setText(poi.getName());
                noteInfo.setLat("" + LocationActivity.instance.latitude);
                noteInfo.setLon("" + LocationActivity.instance.longitude);
                noteInfo.setAddress(tvLocation.getText().toString());
            }
        }
    }

    /**
     * Receives upload progress posted as a percentage string in the event content. At 100 or more
     * the screen closes, and the isFinishing check prevents a second finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (StringUtils.toString(event.getMessage()).equals("str_event_upload_progress")) {
            progressBar.setProgress(Integer.parseInt(event.getContent()));
            if (progressBar.getProgress() >= 100) {
                if (!isFinishing()) {
                    hideKeyboard();
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView, so the bus no longer delivers to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Resumes what the request was made for: 119 loads the media strip, and 118 opens the
        // location screen under request code 200.
        if (requestCode == 119) {
            loadMedia();
        } else if (requestCode == 118) {
            ARouter.getInstance().build("/shuqi/baidulbs").navigation(BabyShareActivity.this, 200);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // A denial asks again with the same request code, so the prompt reappears until permission
        // is granted, unless a permission has been permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            return;
        }
        if (requestCode == 119) {
            EasyPermissions.requestPermissions(BabyShareActivity.this, getString(R.string.READ_EXTERNAL_STORAGE),
                    119, storagePermissions);
        } else if (requestCode == 118) {
            EasyPermissions.requestPermissions(BabyShareActivity.this, getString(R.string.ACCESS_COARSE_LOCATION),
                    118, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    public BabyShareContract.ShareView buildPresenter() {
        return new BabySharePresenter(this);
    }

    @Override
    public void showResult(Object o) {
        // A successful publish tells listeners through str_event_upload_success, removes the
        // cached draft and closes the screen.
        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "发布成功");
        EventBus.getDefault().post(new MessageEvent("str_event_upload_success"));
        if (cache.getAsObject("cache_temp_note_info") != null) {
            cache.remove("cache_temp_note_info");
        }
        if (!isFinishing()) {
            hideKeyboard();
            finish();
        }
    }

    @Override
    public void showError(String err_msg) {
        showToast(err_msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null result hides the baby list and clears the title. Otherwise the first baby is ticked
     * by default before the adapter gets the list.
     */
    @Override
    public void onBabyListLoaded(HomeMyBabyListResultBean resultBean) {
        if (resultBean == null) {
            lvHeadList.setVisibility(View.INVISIBLE);
            tvTitleName.setText("");
        } else {
            if (!StringUtils.isEmptyList(resultBean.getData())) {
                resultBean.getData().get(0).setSelected(true);
                tvTitleName.setText("晒我的宝宝：" + resultBean.getData().get(0).getBaby_name());
            }
            headerAdapter.setItems(resultBean.getData());

            // Restores a cached draft: text, location label, ticked babies, privacy label and
            // ticked media. The local variable shadows the field until it is assigned.
            NoteInfo noteInfo = (NoteInfo) cache.getAsObject("cache_temp_note_info");
            if (noteInfo != null) {
                this.noteInfo = noteInfo;
                tvLocation.setText(StringUtils.toString(noteInfo.getAddress(), "位置信息"));
                etContent.setText(noteInfo.getNote_desc());
                ivRight.setAlpha(1f);
                ivRight.setOnClickListener(getSaveClickListener());

                // Babies named in the draft are ticked in addition to the first baby ticked above.
                // The empty piece after the trailing comma matches no id.
                String[] babyIds = noteInfo.getBaby_ids().split(",");
                for (int i = 0; i < babyIds.length; i++) {
                    for (HomeMyBabyListResultBean.DataBean dataBean : headerAdapter.getItems()) {
                        if ((dataBean.getBaby_id() + "").equals(babyIds[i])) {
                            dataBean.setSelected(true);
                        }
                    }
                }

                privacyScope = noteInfo.getPrivacy_scopes();
                Drawable drawable;
                if (privacyScope.equals("open")) {
                    tvOpenSelect.setText("公开");
                    drawable = getResources().getDrawable(R.mipmap.ps_open);
                } else if (privacyScope.equals("private")) {
                    tvOpenSelect.setText("私有");
                    drawable = getResources().getDrawable(R.mipmap.sign_lock_mine);
                } else {
                    tvOpenSelect.setText("部分公开");
                    drawable = getResources().getDrawable(R.mipmap.ps_part);
                }
                tvOpenSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                // Media are matched by resource id against the tiles already in the strip, so any
                // tile the media loader has not delivered yet stays unticked.
                List<TimeLineResultBean.DataBean.FileListBean> timeLineSenceFileDataBeans = new Gson().fromJson(noteInfo.getNote_filelist(), new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                }.getType());
                if (timeLineSenceFileDataBeans == null) {
                    timeLineSenceFileDataBeans = new ArrayList<>();
                }
                for (TimeLineResultBean.DataBean.FileListBean fileListBean : timeLineSenceFileDataBeans) {
                    for (NoteMediaInfo info : photoAdapter.getData()) {
                        if (fileListBean.getResource_id() == info.getId()) {
                            info.setSelected(true);
                        }
                    }
                }

                updateTitle();
            }
        }
    }

    /**
     * Stores the upload token. Until this runs, sending only caches the draft.
     */
    @Override
    public void onTokenLoaded(GetTokenResultBean resultBean) {
        this.uploadToken = resultBean.getData();
    }
}
