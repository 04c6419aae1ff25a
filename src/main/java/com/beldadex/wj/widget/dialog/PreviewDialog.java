/*
 * The setters only store strings. show parses the file list with Gson, builds an
 * UltraPagerAdapter, moves to the start page and sizes the window, so every value must be set
 * before show. The counter text is built from the current page and the stored totalCount, and the
 * page change listener added in initData keeps it current. A tap reported by the adapter dismisses
 * the dialog.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.dialog.adapter.UltraPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of a note's images and videos: one page per file (UltraPagerAdapter) and an
 * "n/total" counter. Callers set the total, the start position and the Gson JSON of the note's
 * TimeLineResultBean.DataBean.FileListBean list, then call show(); a tap on a page closes it.
 * setCount and setImageListJson are the names some callers use for setTotalCount and
 * setFileListJson.
 */
public class PreviewDialog extends BaseDialog {

    ViewPager vpPreview;
    TextView tvIndex;

    /**
     * Shown as it is as the counter's denominator; it is never checked against the number of
     * files.
     */
    String totalCount;
    /**
     * The start page as text, turned into an int by StringUtils.toInt in show.
     */
    String position;
    String fileListJson;
    /**
     * Rebuilt from fileListJson at every show.
     */
    UltraPagerAdapter adapter;

    public PreviewDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected int getLayoutRes(int layoutId) {
        return R.layout.dialog_preview;
    }

    @Override
    protected void initView() {
        vpPreview = (ViewPager) findViewById(R.id.vp_preview);
        tvIndex = (TextView) findViewById(R.id.tv_index);
    }

    @Override
    protected void initData() {
        // Updates the counter on every swipe.
        vpPreview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showIndex(page);
            }
        });
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setCount(String count) {
        setTotalCount(count);
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setFileListJson(String fileListJson) {
        this.fileListJson = fileListJson;
    }

    public void setImageListJson(String imageListJson) {
        setFileListJson(imageListJson);
    }

    void showIndex(int page) {
        // page is zero-based, so page 0 with totalCount "5" reads 1/5.
        tvIndex.setText((page + 1) + "/" + StringUtils.toString(totalCount));
    }

    /**
     * Builds the pages from the values set, opens at the start position and shows the window at
     * screen size.
     */
    @Override
    public void show() {
        List<TimeLineResultBean.DataBean.FileListBean> fileList = null;
        if (!StringUtils.isEmpty(fileListJson)) {
            // The TypeToken supplies the generic List type that Gson needs to build FileListBean
            // elements.
            fileList = new Gson().fromJson(fileListJson, new TypeToken<List<TimeLineResultBean.DataBean.FileListBean>>() {
            }.getType());
        }
        // Empty JSON text, or JSON that parses to null, leaves an empty list, so the pager has no
        // pages.
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        adapter = new UltraPagerAdapter(context, fileList);
        adapter.setListener(new UltraPagerAdapter.OnPhotoActionListener() {
            @Override
            public void onPhotoTap() {
                dismiss();
            }

            @Override
            public void onPhotoLongPress(int position, Bitmap bitmap) {
                // The program offers no action on a long press.
            }
        });
        vpPreview.setAdapter(adapter);
        int start = StringUtils.toInt(position);
        // The counter is set directly for the start page instead of relying on the page change
        // listener.
        vpPreview.setCurrentItem(start);
        showIndex(start);

        // The window takes the full screen width and height.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        super.show();
    }
}
