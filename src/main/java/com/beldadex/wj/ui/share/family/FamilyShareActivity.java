/*
 * Screen for writing a family note: text limited to 140 counted units, a horizontal strip of
 * recent gallery media plus camera captures, a row of selectable babies and the current user, a
 * privacy scope and an optional location. initListener builds the adapters, starts the gallery
 * load once permissions allow, and asks the presenter for an upload token and the family's baby
 * list, which come back through onTokenLoaded and onBabyListLoaded. The camera, media picker,
 * privacy and location screens report back through onActivityResult, which updates selection flags
 * in the photo adapter and fields of the shared noteInfo. Pressing send fills noteInfo from the
 * current state and saves it as a cached draft, then either hands the selected media to
 * PublishNoteService or lets the presenter post the note. The draft is removed on success and
 * restored the next time the baby list loads, and upload progress events close the screen at 100.
 */
package com.beldadex.wj.ui.share.family;

import android.Manifest;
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
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.HomeMyBabyListResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.domain.NoteMediaInfo;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.service.PublishNoteService;
import com.beldadex.wj.ui.other.location.LocationActivity;
import com.beldadex.wj.ui.share.baby.BabyShareContract;
import com.beldadex.wj.ui.share.baby.BabySharePresenter;
import com.beldadex.wj.ui.share.baby.SharePhotoAdapter;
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

@Route(path = "/shuqi/share/family")
public class FamilyShareActivity extends BaseActivity implements BabyShareContract.ShareDataView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.lv_head_list)
    ListView lvHeadList;

    /**
     * Holds NoteMediaInfo entries for the strip. After loading, index 0 is the "MediaPhotograph"
     * entry and the last is "MediaMore"; both have id 0, so every id > 0 check separates real
     * media from them. Captured and picked media are inserted at index 1, right after the camera
     * entry.
     */
    SharePhotoAdapter photoAdapter;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_vote)
    ImageView ivVote;
    @BindView(R.id.tv_open_select)
    TextView tvOpenSelect;
    @BindView(R.id.iv_act)
    ImageView ivAct;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_todo)
    ImageView ivTodo;
    @BindView(R.id.iv_packet)
    ImageView ivPacket;
    @BindView(R.id.iv_wechat_circle)
    ImageView ivWechatCircle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_quote)
    ImageView ivQuote;

    FamilyShareHeaderAdapter headerAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Filled from every folder the loader reports; each onLoaded callback appends to it rather
     * than replacing it.
     */
    List<Media> mediaList = new ArrayList<>();
    /**
     * Rebuilt from the current selection before the picker opens, and replaced with the picker's
     * result when it returns.
     */
    ArrayList<Media> selectedMedia = new ArrayList<>();

    /**
     * Set just before the camera is launched and read again in onActivityResult to build the Media
     * entry and scan the file, so it must survive between the two.
     */
    File captureFile;

    /**
     * Holds "open", "private" or another value that is shown as partly public; it is sent to the
     * privacy screen and stored in the note.
     */
    String privacyScope = "open";

    LocationClient locationClient = null;

    /**
     * Stays null until onTokenLoaded runs; while it is null, pressing send only saves the draft
     * and submits nothing.
     */
    GetTokenResultBean.DataBean uploadToken;

    /**
     * Collects the location from the location screen, is replaced wholesale by a restored draft,
     * and is filled with the rest of the fields when send is pressed.
     */
    NoteInfo noteInfo = new NoteInfo();

    /**
     * All four are requested together under code 119, and the gallery load waits until every one
     * of them is granted.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Read from the cache in initListener and parsed to an int at publish time.
     */
    String familyId = "";
    /**
     * Comma-separated user ids returned by the privacy screen; it stays null until that screen
     * returns a result.
     */
    String familyUserIds;

    @Override
    public BasePresenter createPresenter() {
        // Other methods cast presenter to BabyShareContract.ShareView, so this must return that
        // type.
        return createSharePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_baby;
    }

    @Override
    public void initView() {
        // Needed for onMoonEvent to receive progress events; it is paired with the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        familyId = cache.getAsString("cache_family_id");
        ivRight.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.mipmap.btn_close);
        ivRight.setImageResource(R.mipmap.btn_send);
        ivRight.setPadding(20, 0, 10, 0);
        // The send icon stays dimmed and has no click listener until text is typed, a photo is
        // selected, a capture returns or a draft is restored; each of these sets the alpha to 1
        // and attaches the publish listener.
        ivRight.setAlpha(0.5f);
        headerAdapter = new FamilyShareHeaderAdapter();
        lvHeadList.setAdapter(headerAdapter);
        photoAdapter = new SharePhotoAdapter();
        layoutManager = new LinearLayoutManager(this);
        // The photos scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setAdapter(photoAdapter);
        // If every permission is already held, the gallery loads now; otherwise
        // onPermissionsGranted loads it under code 119. The token and baby list requests that
        // follow do not wait for this.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            loadGalleryMedia();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.READ_EXTERNAL_STORAGE), 119, permissions);
        }
        ((BabyShareContract.ShareView) presenter).fetchUploadToken();
        ((BabyShareContract.ShareView) presenter).loadBabyList(familyId);
    }

    /**
     * Starts loader 101. The callback flattens all folders, keeps at most the first 15 media, and
     * adds a "MediaMore" entry and then a "MediaPhotograph" entry at the front. For example, 40
     * media give 17 entries: the camera entry at 0, media at 1 to 15 and "more" at 16. With 3
     * media there are 5 entries.
     */
    private void loadGalleryMedia() {
        getLoaderManager().initLoader(101, null, new MediaLoader(this, new MediaLoadCallback() {
            @Override
            public void onLoaded(ArrayList<Folder> folders) {
                for (Folder folder : folders) {
                    mediaList.addAll(folder.getMedias());
                }
                List<NoteMediaInfo> infos = new ArrayList<>();
                if (mediaList.size() > 15) {
                    for (int i = 0; i < 15; i++) {
                        infos.add(new NoteMediaInfo(mediaList.get(i)));
                    }
                    // This entry has media type 1 and id 0; the id keeps it out of selection,
                    // upload and picker preselection.
                    Media noMedia = new Media("2130903073", "MediaMore", 0, 1, 0, 0, "", 0);
                    infos.add(new NoteMediaInfo(noMedia));
                    photoAdapter.setNewData(infos);
                } else {
                    for (int i = 0; i < mediaList.size(); i++) {
                        infos.add(new NoteMediaInfo(mediaList.get(i)));
                    }
                    Media noMedia = new Media("2130903073", "MediaMore", 0, 1, 0, 0, "", 0);
                    infos.add(new NoteMediaInfo(noMedia));
                    photoAdapter.setNewData(infos);
                }
                Media noMedia = new Media("2130903076", "MediaPhotograph", 0, 1, 0, 0, "", 0);
                // The camera entry goes first so that inserts at index 1 place new media right
                // after it.
                photoAdapter.getData().add(0, new NoteMediaInfo(noMedia));
            }
        }));
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before closing so it does not stay open over the previous
                // screen.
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
                // Any non-empty text enables sending.
                if (editable.length() > 0) {
                    ivRight.setAlpha(1f);
                    ivRight.setOnClickListener(createPublishClickListener());
                }
                // ASCII characters count as half, others as one
                double num = 0;
                // Characters with code 128 or less count 0.5 and all others count 1, so "ab" plus
                // one Chinese character adds up to 0.5 + 0.5 + 1 = 2.
                for (int i = 0; i < etContent.getText().length(); i++) {
                    if (etContent.getText().charAt(i) <= 128) {
                        num += .5d;
                    } else {
                        num += 1.0d;
                    }
                }

                // Past 140 units, the last character is removed and the counter is pinned at 140.
                // Each edit triggers this watcher again, including the deletion here.
                if (num > 140d) {
                    etContent.getText().delete(etContent.getText().length() - 1, etContent.getText().length());
                    num = 140d;
                }

                // The cast truncates, so 3 ASCII characters (1.5 units) display as "1/140".
                tvNumber.setText((int) num + "/140");
            }
        });

        photoAdapter.setListener(new SharePhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onTakePhoto() {
                // Captures are written under the DCIM/Camera folder of external storage.
                final String cameraDir = Environment.getExternalStorageDirectory() + File.separator +
                        Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
                final SelectMediaDialog dialog = new SelectMediaDialog(FamilyShareActivity.this);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                dialog.setListener(new SelectMediaDialog.MediaSelectListener() {
                    @Override
                    public void onPlayImageClick() {
                        //启动相机程序
                        String fileName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        // The file is kept in captureFile so onActivityResult can find it under
                        // request code 100.
                        captureFile = new File(cameraDir, fileName);
                        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // Below API 24 a file URI is passed directly. From API 24 a content URI is
                        // made by inserting a MediaStore row whose DATA column is the target path,
                        // because passing file URIs in intents is refused there.
                        if (Build.VERSION.SDK_INT < 24) {
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
                            startActivityForResult(captureIntent, 100);
                        } else {
                            ContentValues contentValues = new ContentValues(1 /* capacity */);
                            contentValues.put(MediaStore.Images.Media.DATA, captureFile.getAbsolutePath());
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
                            startActivityForResult(captureIntent, 100);
                        }
                    }

                    @Override
                    public void onPlayVideoClick() {
                        String fileName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".mp4";
                        captureFile = new File(cameraDir, fileName);
                        Intent captureIntent = new Intent("android.media.action.VIDEO_CAPTURE");
                        if (Build.VERSION.SDK_INT < 24) {
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
                            // A quality value of 1 asks the camera for high quality video; the
                            // result returns under request code 102.
                            captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            startActivityForResult(captureIntent, 102);
                        } else {
                            ContentValues contentValues = new ContentValues(1 /* capacity */);
                            // The video path is inserted through the Video table.
                            contentValues.put(MediaStore.Video.Media.DATA, captureFile.getAbsolutePath());
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues));
                            captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            startActivityForResult(captureIntent, 102);
                        }
                    }
                });
            }

            @Override
            public void onMoreClick(int position) {
                // Only real, selected entries (id > 0) are passed as the picker's preselection.
                selectedMedia = new ArrayList<>();
                for (NoteMediaInfo info : photoAdapter.getData()) {
                    if (info.isSelected() && info.getId() > 0) {
                        Media media = new Media(info.getPath(), info.getName(), info.getTime(), info.getMediaType(), info.getSize(), info.getId(), info.getParentDir(), info.getDuration());
                        selectedMedia.add(media);
                    }
                }
                Intent intent = new Intent(FamilyShareActivity.this, PickerActivity.class);
                // The picker runs in mode 101, with a total size limit of 180 × 1024 × 1024 =
                // 188,743,680 bytes and at most 9 items; it answers under request code 200.
                intent.putExtra("select_mode", 101);
                intent.putExtra("max_select_size", 180L * 1024 * 1024);
                intent.putExtra("max_select_count", 9);
                intent.putExtra("default_list", selectedMedia);
                startActivityForResult(intent, 200);
            }

            @Override
            public void onPhotoSelected(int position) {
                // Selecting any photo enables sending, just as typing does.
                ivRight.setAlpha(1f);
                ivRight.setOnClickListener(createPublishClickListener());
            }
        });

        headerAdapter.setItemSelectListener(new FamilyShareHeaderAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(int position) {

            }
        });

        tvOpenSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every selected entry is included here, the user entry too, each followed by a
                // comma, e.g. "12,34,". The privacy screen answers under request code 111.
                StringBuilder babyIds = new StringBuilder();
                for (HomeMyBabyListResultBean.DataBean data : headerAdapter.getItems()) {
                    if (data.isSelected()) {
                        babyIds.append(data.getBaby_id());
                        babyIds.append(",");
                    }
                }
                ARouter.getInstance().build("/shuqi/share/privacy/setting")
                        .withString("str_baby_ids", babyIds.toString())
                        .withString("str_family_user_ids", familyUserIds)
                        .withString("str_family_id", cache.getAsString("cache_family_id"))
                        .withString("str_privacy_scopes", privacyScope)
                        .navigation(FamilyShareActivity.this, 111);
            }
        });

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EasyPermissions.hasPermissions(FamilyShareActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The location screen uses request code 200, the same as the picker;
                    // onActivityResult tells them apart by result code, 111 for location and
                    // 19901026 for the picker.
                    ARouter.getInstance().build("/shuqi/baidulbs").navigation(FamilyShareActivity.this, 200);
                } else {
                    // Request code 118 marks the location request, so onPermissionsGranted can
                    // open the location screen afterwards.
                    EasyPermissions.requestPermissions(FamilyShareActivity.this, getString(R.string.ACCESS_COARSE_LOCATION), 118,
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        });
    }

    /**
     * Builds the header from the selected names. With three or more names only the first two are
     * shown ("A、B"). Two names give "A、B", one gives "A", and none gives an empty prefix. The
     * trailing "、" added by the loop is removed when there is at least one name.
     */
    private void updateTitle() {
        List<String> names = new ArrayList<>();
        for (HomeMyBabyListResultBean.DataBean data : headerAdapter.getItems()) {
            if (data.isSelected()) {
                names.add(data.getBaby_name());
            }
        }
        StringBuilder sb = new StringBuilder("");
        if (names.size() > 2) {
            sb.append(names.get(0)).append("、").append(names.get(1));
        } else {
            for (String string : names) {
                sb.append(string).append("、");
            }
            if (names.size() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
        }
        tvTitleName.setText(sb.toString() + "的分享...");
    }

    @NonNull
    private View.OnClickListener createPublishClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the note from the current screen state every time send is pressed; order
                // numbers the uploaded files starting at 1.
                int order = 0;
                StringBuilder babyIds = new StringBuilder();
                for (HomeMyBabyListResultBean.DataBean data : headerAdapter.getItems()) {
                    // The prepended user entry (type "user") is left out, so baby_ids holds only
                    // the babies, each followed by a comma.
                    if (data.isSelected() && !data.getType().equals("user")) {
                        babyIds.append(data.getBaby_id());
                        babyIds.append(",");
                    }
                }
                noteInfo.setBaby_ids(babyIds.toString());
                // "3,7" becomes the JSON {"family":[3,7]}, stored as the list of users excluded
                // from viewing the note.
                if (!StringUtils.isEmpty(familyUserIds)) {
                    String[] ids = familyUserIds.split(",");
                    int[] intIds = new int[ids.length];
                    for (int i = 0; i < ids.length; i++) {
                        intIds[i] = Integer.parseInt(ids[i]);
                    }
                    HashMap<String, int[]> map = new HashMap<>();
                    map.put("family", intIds);
                    noteInfo.setExclude_view_user_ids(new Gson().toJson(map));
                }
                noteInfo.setPrivacy_scopes(privacyScope);
                noteInfo.setFamily_id(Integer.parseInt(familyId));
                noteInfo.setNote_desc(etContent.getText().toString());
                if (uploadToken != null) {
                    List<TimeLineResultBean.DataBean.FileListBean> list = new ArrayList<>();
                    List<NoteMediaInfo> uploadInfos = new ArrayList<>();
                    for (NoteMediaInfo info : photoAdapter.getData()) {
                        if (info.isSelected() && info.getId() > 0) {
                            order += 1;
                            TimeLineResultBean.DataBean.FileListBean files = new TimeLineResultBean.DataBean.FileListBean();
                            // Media type 1 is sent as "img" and any other type as "video". For
                            // both, uri and content are the token's key prefix followed by the
                            // file name.
                            if (info.getMediaType() == 1) {
                                files.setResource_id(info.getId());
                                files.setType("img");
                                files.setUri(uploadToken.getKey_prefix() + StringUtils.toString(info.getName()));
                                files.setContent(uploadToken.getKey_prefix() + StringUtils.toString(info.getName()));
                                // The media time is in seconds and is multiplied by 1000 to get
                                // milliseconds; the long cast is applied before the multiply, so
                                // the product is computed as a long.
                                files.setPhoto_datetime(new Date((long) info.getTime() * 1000).getTime());
                                files.setDisplay_order(order);
                                list.add(files);
                            } else {
                                files.setResource_id(info.getId());
                                files.setType("video");
                                files.setContent(uploadToken.getKey_prefix() + StringUtils.toString(info.getName()));
                                files.setUri(uploadToken.getKey_prefix() + StringUtils.toString(info.getName()));
                                files.setPhoto_datetime(new Date((long) info.getTime() * 1000).getTime());
                                files.setDisplay_order(order);
                                list.add(files);
                            }
                            uploadInfos.add(info);
                        }
                    }
                    noteInfo.setNote_filelist(new Gson().toJson(list));
                    // With files present, the service uploads them using the token and the screen
                    // closes at once. Without files, the presenter posts the note and showResult
                    // closes the screen.
                    if (list.size() > 0) {
                        Intent intent = new Intent(FamilyShareActivity.this, PublishNoteService.class);
                        intent.putExtra("obj_upload_token", new Gson().toJson(uploadToken));
                        intent.putExtra("obj_upload_info", new Gson().toJson(uploadInfos));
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
                // The note is saved as a draft on every press, whether or not it was sent;
                // showResult removes it, and onBabyListLoaded restores it.
                cache.put("cache_temp_note_info", noteInfo);
            }
        };
    }

    /**
     * Handles five results: the privacy screen (111), the camera photo (100) and video (102) with
     * RESULT_OK, the picker (200 with 19901026), and the location screen (200 with 111).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                privacyScope = StringUtils.toString(data.getStringExtra("str_privacy_scopes"));
                familyUserIds = StringUtils.toString(data.getStringExtra("str_family_user_ids"));
                Drawable drawable;
                // The label and icon follow the returned scope; any value other than "open" and
                // "private" is shown as partly public.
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
                // A capture enables sending, even when the rules below leave it unselected.
                ivRight.setAlpha(1f);
                ivRight.setOnClickListener(createPublishClickListener());
                Uri uri = Uri.fromFile(captureFile);
                // The capture is announced to the media scanner so it shows up in the device's
                // gallery.
                Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                scannerIntent.setData(uri);
                FamilyShareActivity.this.sendBroadcast(scannerIntent);
                Media media = null;
                // Photos get media type 1 and videos type 3. Id 100 is above 0, so the capture
                // counts as real media for selection and upload.
                if (requestCode == 100) {
                    media = new Media("" + captureFile.getPath(), captureFile.getName(), 0, 1, 0, 100, "", 0);
                } else if (requestCode == 102) {
                    media = new Media("" + captureFile.getPath(), captureFile.getName(), 0, 3, 0, 100, "", 0);
                }

                if (media != null) {
                    NoteMediaInfo info = new NoteMediaInfo(media);
                    info.setId(media.id);
                    info.setSelected(true);
                    // A new photo is left unselected if any selected video exists, or once the
                    // count of selected photos passes 7. For example, with 8 photos already
                    // selected, n reaches 8 and the new photo stays unselected.
                    if (info.getMediaType() == 1) {
                        int n = 0;
                        for (NoteMediaInfo n1 : photoAdapter.getData()) {
                            if (n1.isSelected()) {
                                if (n1.getMediaType() == 1) {
                                    n++;
                                }
                                if (n1.getMediaType() == 3) {
                                    info.setSelected(false);
                                }
                                if (n > 7) {
                                    info.setSelected(false);
                                }
                            }
                        }

                    } else if (info.getMediaType() == 3) {
                        for (NoteMediaInfo n1 : photoAdapter.getData()) {
                            boolean n = false;
                            if (n1.isSelected()) {
                                if (n1.getMediaType() == 3) {
                                    n = true;
                                }

                                if (n1.getMediaType() == 1) {
                                    info.setSelected(false);
                                }

                                if (n) {
                                    info.setSelected(false);
                                }
                            }
                        }
                    }
                    // Index 1 puts the capture right after the camera entry.
                    photoAdapter.addData(1, info);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 200 && resultCode == 19901026) {
            selectedMedia = data.getParcelableArrayListExtra("select_result");
            if (selectedMedia.size() > 0) {
                // Each real entry is first unselected, then selected again if the picker returned
                // its id. Matched ids are removed from selectedMedia, so only media not yet in the
                // strip remain. Example: the strip holds ids 5, 6 and 7 with 5 selected, and the
                // picker returns 6 and 9. Then 5 is unselected, 6 is selected, and 9 is added as a
                // new selected entry.
                for (int i = 0; i < photoAdapter.getData().size(); i++) {
                    if (photoAdapter.getData().get(i).getId() > 0) {
                        photoAdapter.getData().get(i).setSelected(false);
                        for (int j = 0; j < selectedMedia.size(); j++) {
                            if (photoAdapter.getData().get(i).getId() == selectedMedia.get(j).id) {
                                photoAdapter.getData().get(i).setSelected(true);
                                selectedMedia.remove(j);
                            }
                        }
                    }
                }
                List<NoteMediaInfo> addList = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    NoteMediaInfo info = new NoteMediaInfo(selectedMedia.get(i));
                    info.setSelected(true);
                    addList.add(info);
                }
                // Media that are new to the strip go in after the camera entry, already selected.
                photoAdapter.addData(1, addList);
                photoAdapter.notifyDataSetChanged();
            } else {
                // An empty picker result clears every real selection.
                for (int i = 0; i < photoAdapter.getData().size(); i++) {
                    if (photoAdapter.getData().get(i).getId() > 0) {
                        photoAdapter.getData().get(i).setSelected(false);
                    }
                }
                photoAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 200 && resultCode == 111) {
            Poi poi = (Poi) data.getParcelableExtra("str_location_address");
            // A POI with id "0" clears the location fields, although its name is still shown.
            if (poi.getId().equals("0")) {
                tvLocation.setText(poi.getName());
                noteInfo.setLat("");
                noteInfo.setLon("");
                noteInfo.setAddress("");
            } else {
                tvLocation.setText(poi.getName());
                // The coordinates are read from the static LocationActivity.instance, not from the
                // returned POI, so they depend on that instance still holding the chosen point.
                noteInfo.setLat(LocationActivity.instance.latitude + "");
                noteInfo.setLon(LocationActivity.instance.longitude + "");
                noteInfo.setAddress(tvLocation.getText().toString());
            }
        }
    }

    /**
     * Acts only on "str_event_upload_progress" events, whose content is a whole percentage.
     * Reaching 100 closes the screen unless it is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (StringUtils.toString(event.getMessage()).equals("str_event_upload_progress")) {
            progressBar.setProgress(Integer.parseInt(event.getContent()));
            if (progressBar.getProgress() >= 100 && !this.isFinishing()) {
                hideKeyboard();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in initView and stops further delivery of events
        // to this screen.
        EventBus.getDefault().unregister(this);
        // The client is stopped only if one was set.
        if (null != locationClient) {
            locationClient.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions routes it to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 119 is the storage and location set, which starts the gallery load; code 118 is the
        // location pair, which opens the location screen.
        if (requestCode == 119) {
            loadGalleryMedia();
        } else if (requestCode == 118) {
            ARouter.getInstance().build("/shuqi/baidulbs").navigation(this, 200);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denied request is asked for again at once under the same request code, unless a
        // permission was permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            return;
        }
        // The request is repeated under the same code, so the prompt comes back until the user
        // grants it or denies it permanently.
        if (requestCode == 119) {
            EasyPermissions.requestPermissions(this, getString(R.string.READ_EXTERNAL_STORAGE), 119, permissions);
        } else if (requestCode == 118) {
            EasyPermissions.requestPermissions(this, getString(R.string.ACCESS_COARSE_LOCATION), 118,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    public BabyShareContract.ShareView createSharePresenter() {
        return new BabySharePresenter(this);
    }

    @Override
    public void showResult(Object result) {
        // Called when the presenter has posted a note. Other listeners are notified with
        // "str_event_upload_success", the saved draft is removed so it is not restored later, and
        // the screen closes.
        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "发布成功");
        EventBus.getDefault().post(new MessageEvent("str_event_upload_success"));
        if (cache.getAsObject("cache_temp_note_info") != null) {
            cache.remove("cache_temp_note_info");
        }
        if (!this.isFinishing()) {
            hideKeyboard();
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        // Errors only show a toast; the draft stays cached.
        showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBabyListLoaded(HomeMyBabyListResultBean resultBean) {
        // With no result, the header list is hidden and the title cleared.
        if (resultBean == null) {
            lvHeadList.setVisibility(View.INVISIBLE);
            tvTitleName.setText("");
        } else {
            String userInfo = cache.getAsString("user_info");
            LoginResultBean.DataBean userData = new Gson().fromJson(userInfo, LoginResultBean.DataBean.class);
            // The logged-in user is added at the front as an entry of type "user", with the user
            // id stored as baby_id; publishing leaves it out of baby_ids.
            if (userData != null) {
                HomeMyBabyListResultBean.DataBean data = new HomeMyBabyListResultBean.DataBean();
                data.setBaby_id(userData.getUser_id());
                data.setBaby_avatar(userData.getUser_avatar());
                data.setBaby_name(userData.getUser_nickname());
                data.setType("user");
                resultBean.getData().add(0, data);
            }
            if (!StringUtils.isEmptyList(resultBean.getData())) {
                // The first entry is selected by default and gives the title; it is the user's
                // entry whenever user info was cached.
                resultBean.getData().get(0).setSelected(true);
                tvTitleName.setText(resultBean.getData().get(0).getBaby_name() + "的分享...");
            }
            headerAdapter.setItems(resultBean.getData());

            // A cached draft restores the text, location, privacy and selections, and enables
            // sending.
            NoteInfo tempInfo = (NoteInfo) CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext()).getAsObject("cache_temp_note_info");
            if (tempInfo != null) {
                noteInfo = tempInfo;
                tvLocation.setText(tempInfo.getAddress());
                etContent.setText(tempInfo.getNote_desc());
                ivRight.setAlpha(1f);
                ivRight.setOnClickListener(createPublishClickListener());

                // Java's split drops trailing empty strings, so "12,34," gives ["12","34"]. Ids
                // are matched as strings, and entries selected earlier stay selected.
                String[] babyIds = tempInfo.getBaby_ids().split(",");
                for (int i = 0; i < babyIds.length; i++) {
                    for (HomeMyBabyListResultBean.DataBean dataBean : headerAdapter.getItems()) {
                        if ((dataBean.getBaby_id() + "").equals(babyIds[i])) {
                            dataBean.setSelected(true);
                        }
                    }
                }

                // The label and icon follow the same mapping as the privacy result in
                // onActivityResult.
                privacyScope = tempInfo.getPrivacy_scopes();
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

                List<TimeLineResultBean.DataBean.FileListBean> files = new Gson().fromJson(tempInfo.getNote_filelist(),
                        new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
                        }.getType());
                // If the draft has no file list, Gson returns null and an empty list is used.
                if (files == null) {
                    files = new ArrayList<>();
                }
                // Media are matched by resource id against the entries in the adapter at this
                // moment; files with no matching entry are not restored.
                for (TimeLineResultBean.DataBean.FileListBean filesBean : files) {
                    for (NoteMediaInfo data : photoAdapter.getData()) {
                        if (filesBean.getResource_id() == data.getId()) {
                            data.setSelected(true);
                        }
                    }
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTokenLoaded(GetTokenResultBean tokenResultBean) {
        // Once this is set, publishing is enabled in createPublishClickListener.
        uploadToken = tokenResultBean.getData();
    }
}
