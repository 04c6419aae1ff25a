/*
 * Uploads a note's media files to Qiniu storage in the background, using an upload token and a
 * JSON list of items passed in the start intent. IntentService runs onHandleIntent on one worker
 * thread, one intent at a time. For each item that is not a placeholder, it picks a storage key
 * and token, compresses large non-video files with Luban, and hands the file to upload, which
 * blocks until Qiniu answers. Nothing is returned or broadcast, and results only reach the log.
 */
package com.beldadex.wj.ui.baby.detail.publish;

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
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.util.Logger;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.luban.Luban;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PublishNoteService extends IntentService {


    public PublishNoteService() {
        // The name only labels the worker thread.
        super("uploadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            // The extra holds the token bean as JSON, and if it parses to null the intent ends
            // without any upload.
            String uploadTokenStr = StringUtils.toString(intent.getStringExtra("obj_upload_token"));
            String nodeId = StringUtils.toString(intent.getStringExtra("str_node_id"));

            GetTokenResultBean.DataBean tokenBean = new Gson().fromJson(uploadTokenStr, GetTokenResultBean.DataBean.class);
            if (tokenBean != null) {
                // When the system property haluo.qiniu.up is set, every upload goes to that single
                // fixed host; otherwise the SDK chooses the zone automatically.
                final Configuration configuration = new Configuration.Builder()
                        .zone(System.getProperty("haluo.qiniu.up") == null ? AutoZone.autoZone : new com.qiniu.android.common.FixedZone(new String[]{System.getProperty("haluo.qiniu.up")}))
                        .build();
                UploadManager uploadManager = new UploadManager(configuration);
                String uploadInfoStr = StringUtils.toString(intent.getStringExtra("obj_upload_info"));
                // Each element of the obj_upload_info JSON array becomes one NodeListBean, and
                // elements with type id "0" are skipped below.
                List<NoteInfo.NodeListBean> data = new Gson().fromJson(uploadInfoStr, new TypeToken<List<NoteInfo.NodeListBean>>() {
                }.getType());

                for (NoteInfo.NodeListBean bean : data) {
                    if (!bean.getTypeId().equals("0")) {
                        Map<String, String> params = new HashMap<>();
                        // Every upload from this intent carries the note id as the custom variable
                        // x:noteId.
                        params.put("x:noteId", "" + nodeId);
                        String path = StringUtils.toString(bean.getMedia().path);
                        // The default key is the token's prefix followed by the media name, so
                        // prefix "n/" and name "a.jpg" give "n/a.jpg"; a non-empty upload URL on
                        // the item replaces it entirely.
                        String key = tokenBean.getKey_prefix() + StringUtils.toString(bean.getMedia().name);
                        if (!StringUtils.isEmpty(bean.getUploadUrl())) {
                            key = bean.getUploadUrl();
                        }
                        String upLoadToken = StringUtils.toString(tokenBean.getUpload_token());
                        // Media type 3 uses the video token and is sent as it is, with no
                        // existence check and no compression.
                        if (bean.getMedia().mediaType == 3) {
                            upLoadToken = StringUtils.toString(tokenBean.getVideo_upload_token());
                            upload(params, path, key, upLoadToken, uploadManager, tokenBean, bean);
                        } else {
                            final File file = new File(path);
                            if (file.exists()) {
                                // Integer division truncates, so 307,200 bytes gives 300 and is
                                // sent uncompressed, while 308,224 bytes gives 301 and is
                                // compressed.
                                long beforCompressSize = file.length() / 1024;
                                // images larger than 300 KB are compressed before uploading
                                if (beforCompressSize > 300) {
                                    Logger.d("压缩前:" + (file.length() / 1024) + "k");
                                    // key and upLoadToken are reassigned above, so final copies
                                    // are needed for the anonymous consumer below to use them.
                                    final String finalKey = key;
                                    final String finalUpLoadToken = upLoadToken;
                                    // Compression and upload run on this worker thread, so they
                                    // finish before onHandleIntent returns.
                                    Flowable.just(file.getAbsolutePath()).map(new Function<String, File>() {
                                        @Override
                                        public File apply(String filePath) throws Exception {

                                            // The File returned here, not the original file, is
                                            // what the consumer below uploads.
                                            return Luban.with(PublishNoteService.this).load(filePath).get(filePath);
                                        }
                                    })
                                            .subscribe(new Consumer<File>() {
                                        @Override
                                        public void accept(File file) throws Exception {
                                            Logger.d("压缩完成:" + (file.length() / 1024) + "k");
                                            upload(params, file.getAbsolutePath(), finalKey, finalUpLoadToken, uploadManager, tokenBean, bean);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // If compression fails, the error is only logged, this
                                            // item is not uploaded, and the loop moves on to the
                                            // next item.
                                            Logger.d("压缩失败:" + throwable);
                                        }
                                    });
                                } else {
                                    upload(params, path, key, upLoadToken, uploadManager, tokenBean, bean);
                                }
                            }
                        }


                    }
                }

            }
        }
    }

    /**
     * The upload is synchronous; the result is only logged and never reported back to the caller.
     */
    private void upload(Map<String, String> params, String path, String key, String upLoadToken, UploadManager uploadManager, GetTokenResultBean.DataBean tokenBean, NoteInfo.NodeListBean bean) {
        // The MIME type comes from the item's original media path, even when a compressed file at
        // another path is sent.
        ResponseInfo info = uploadManager.syncPut(path, key, upLoadToken, new UploadOptions(params, getMimeType(bean.getMedia().path), false, null, null));

        if (info.isOK()) {
            // The logged address is the token's file domain, a slash and the key.
            Logger.d("上传成功:" + tokenBean.getFile_domain() + "/" + key);
        } else {
            Logger.d("上传失败");
        }
    }

    private String getMimeType(String url) {
        // Only the path's extension is used, and an unknown extension yields a null MIME type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
