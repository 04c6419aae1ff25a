/*
 * Uploads a note's media files to Qiniu storage in the background and, once the pending count
 * reaches zero, publishes the cached draft note. onHandleIntent decodes an upload token bean and a
 * media list from JSON extras and passes them to uploadFiles. uploadFiles starts one upload per
 * item: videos go up directly with the video token, and images over 300 KB are first compressed on
 * an IO thread. Each completion callback in uploadFile updates the shared counters and posts a
 * progress event, and the last success triggers shareNote. The progress, totalCount and
 * pendingCount fields are shared by all these callbacks and by pollProgress.
 */
package com.beldadex.wj.service;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.domain.NoteMediaInfo;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.Logger;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.util.luban.Luban;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Description:后台上传笔记图片
 */

public class PublishNoteService extends IntentService {

    /**
     * Percentage posted with each progress event. It rises with each finished upload and with
     * pollProgress during video uploads, and is set to 100 when the last upload succeeds.
     */
    int progress = 0;
    /**
     * Number of media items in the current batch, used as the divisor for each per-upload progress
     * step.
     */
    int totalCount = 0;
    /**
     * Uploads still awaited; each successful completion decrements it, and a value below 1 ends
     * the batch.
     */
    int pendingCount = 0;

    public PublishNoteService() {
        // The string names the worker thread that IntentService runs onHandleIntent on.
        super("uploadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            // Both extras are JSON strings: the token extra maps to one DataBean, and the info
            // extra maps to a list through a TypeToken, because a generic list type can't be
            // passed as a plain class.
            String strUploadToken = StringUtils.toString(intent.getStringExtra("obj_upload_token"));
            GetTokenResultBean.DataBean dataBean = new Gson().fromJson(strUploadToken, GetTokenResultBean.DataBean.class);

            String strInfo = StringUtils.toString(intent.getStringExtra("obj_upload_info"));
            List<NoteMediaInfo> infoList = new Gson().fromJson(strInfo, new TypeToken<List<NoteMediaInfo>>() {
            }.getType());

            // Nothing is uploaded unless a token bean was decoded and the list holds at least one
            // item.
            if (dataBean != null && infoList.size() > 0) {
                uploadFiles(dataBean, infoList);
            }
        }
    }

    private void uploadFiles(GetTokenResultBean.DataBean dataBean, List<NoteMediaInfo> infoList) {
        // When the system property haluo.qiniu.up is set, its value becomes the only upload host
        // through FixedZone; otherwise AutoZone picks the zone.
        Configuration config = new Configuration.Builder()
                .zone(System.getProperty("haluo.qiniu.up") == null ? AutoZone.autoZone : new com.qiniu.android.common.FixedZone(new String[]{System.getProperty("haluo.qiniu.up")}))
                .build();
        UploadManager uploadManager = new UploadManager(config);

        // pendingCount counts down as uploads succeed, while totalCount stays fixed as the step
        // divisor.
        totalCount = infoList.size();
        pendingCount = infoList.size();

        for (final NoteMediaInfo info : infoList) {
            Logger.d("上传中:" + info.getName());
            final Map<String, String> params = new HashMap<>();
            String path = StringUtils.toString(info.getPath());
            // The storage key is the token's key prefix followed by the item's name, and it is the
            // same whether or not the image gets compressed.
            final String path_name = dataBean.getKey_prefix() + StringUtils.toString(info.getName());
            final String upload_token = StringUtils.toString(dataBean.getUpload_token());
            // Media type 3 takes the video path: the file is uploaded unchanged with the video
            // token, and pollProgress then blocks this worker thread while it adds simulated
            // progress.
            if (info.getMediaType() == 3) {
                String video_upload_token = StringUtils.toString(dataBean.getVideo_upload_token());
                uploadFile(params, path, path_name, video_upload_token, uploadManager, dataBean, info);
                pollProgress();
            } else {
                File file = new File(path);
                if (file.exists()) {
                    // Size is compared in whole kilobytes, so compression starts at 301 KB; a file
                    // of 300 KB plus 1023 bytes divides to 300 and uploads unchanged.
                    if (file.length() / 1024 > 300) {
                        Logger.d("压缩前:" + file.length() / 1024 + "k");
                        // Compression runs on an IO scheduler and the loop does not wait for it,
                        // so a compressed image's upload can start after later items have already
                        // been handled.
                        Flowable
                                .just(file.getAbsolutePath())
                                .observeOn(Schedulers.io())
                                .map(new Function<String, File>() {
                                    @Override
                                    public File apply(String path) throws Exception {
                                        // Luban compresses the image at the given path and returns
                                        // the resulting file, and that file's path is what gets
                                        // uploaded.
                                        return Luban.with(PublishNoteService.this).load(path).get(path);
                                    }
                                })
                                .observeOn(Schedulers.io())
                                .subscribe(new Consumer<File>() {
                                    @Override
                                    public void accept(File file) throws Exception {
                                        Logger.d("压缩完成:" + file.length() / 1024 + "k");
                                        uploadFile(params, file.getAbsolutePath(), path_name, upload_token, uploadManager, dataBean, info);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // A failed compression is only logged, and no upload is
                                        // started for that item.
                                        Logger.d("压缩失败:" + throwable);
                                    }
                                });
                    } else {
                        uploadFile(params, path, path_name, upload_token, uploadManager, dataBean, info);
                    }
                }
            }
        }
    }

    /**
     * Sends the note to the publish endpoint. On a result code of "0000" it deletes the cached
     * draft, shows a toast and posts the upload success event.
     */
    public void shareNote(NoteInfo noteInfo) {
        ApiRequests.publishNote(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((BasicResultBean) o);
            }

            public void handleResult(BasicResultBean data) {
                if (StringUtils.isEquals(data.getCode(), "0000")) {
                    CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext())
                            .remove("cache_temp_note_info");
                    ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "分享成功");

                    EventBus.getDefault().post(new MessageEvent("str_event_upload_success"));
                }
            }
        }, noteInfo);
    }

    private void uploadFile(final Map<String, String> params, String path, final String path_name, final String upload_token, final UploadManager uploadManager, final GetTokenResultBean.DataBean dataBean, final NoteMediaInfo info) {
        // The callback's ResponseInfo parameter shadows the media item named info, so inside
        // complete() info is the upload response. The MIME type is still taken from the item's
        // original path, even when a compressed copy is uploaded.
        uploadManager.put(path, path_name, upload_token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            Logger.d("上传成功:" + dataBean.getFile_domain() + "/" + key);
                            pendingCount--;
                            // The test is below 1 rather than equal to 0. When it holds, the batch
                            // ends with progress forced to 100, and the draft cached under
                            // cache_temp_note_info is published if present.
                            if (pendingCount < 1) {
                                progress = 100;
                                Logger.d("上传完成");
                                NoteInfo currentNote = (NoteInfo) CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext()).getAsObject("cache_temp_note_info");
                                if (currentNote != null) {
                                    shareNote(currentNote);
                                }
                            } else {
                                // Integer division: with 3 items each step is 33, so progress
                                // reads 33 and then 66 before the last success sets it to 100.
                                progress += 100 / totalCount;
                            }
                            EventBus.getDefault().post(new MessageEvent("str_event_upload_progress", progress + ""));
                        } else {
                            Logger.d("上传失败");
                        }
                    }
                }
                , new UploadOptions(params, getMimeType(info.getPath()), false, null, null));
    }

    /**
     * 通过文件后缀得到MimeType
     */
    private String getMimeType(String url) {
        //自适应Mime_Type
        String mimeType = null;
        // The extension is read from the path text, and the lookup yields null for an extension
        // the platform map doesn't know, so this method can return null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType;
    }

    public void pollProgress() {
        // Up to 15 steps of 6 points, one every 800 ms, for about 12 seconds and 90 points in
        // total, each posted as a progress event. A step is skipped only while progress is exactly
        // 100, and an interrupt is printed before the loop carries on.
        for (int i = 0; i < 15; i++) {
            if (progress != 100) {
                progress += 6;
                EventBus.getDefault().post(new MessageEvent("str_event_upload_progress", progress + ""));
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
