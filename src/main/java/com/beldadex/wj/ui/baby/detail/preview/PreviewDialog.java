/*
 * Dialog form of the image preview. It fills the screen and takes its name, count, index and JSON
 * preview string through setters. show runs initData, which builds the label and the pages from
 * those fields, then bindListeners, and only then displays the dialog, so the setters belong
 * before show. Each show builds a fresh adapter and listeners. A tap dismisses the dialog, and a
 * long press opens a share dialog for that note.
 */
package com.beldadex.wj.ui.baby.detail.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.ShareDialog;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;
import com.beldadex.wj.widget.ultraviewpager.transformer.PageTransformer;

import java.util.ArrayList;
import java.util.List;

public class PreviewDialog extends Dialog {

    String babyName;
    String titleCount;
    String currentIndex;
    String previewData;

    Context context;
    UltraPagerAdapter adapter;

    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewpager;
    @BindView(R.id.tv_index)
    TextView tvTitle;


    /**
     * The layout is inflated and bound here, so tvTitle and ultraViewpager exist before showTitle
     * and before any later show.
     */
    public PreviewDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        setContentView(R.layout.activity_note_preview);
        ButterKnife.bind(this);
        //设置dialog大小
        DisplayMetrics dm = new DisplayMetrics();
        // Width and height are copied from the default display's metrics, so the centered window
        // spans the whole screen.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams zoomParams = getWindow().getAttributes();
        zoomParams.width = dm.widthPixels;
        zoomParams.height = dm.heightPixels;
        zoomParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(zoomParams);
        showTitle();
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setTitleCount(String titleCount) {
        this.titleCount = titleCount;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPreviewData(String previewData) {
        this.previewData = previewData;
    }

    public void showTitle() {
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The count label replaces the name when both are set, the same rule the activity uses.
     */
    public void initData() {
        if (!com.beldadex.wj.util.StringUtils.isEmpty(babyName)) {
            tvTitle.setText(babyName);
        }

        if (!com.beldadex.wj.util.StringUtils.isEmpty(titleCount)) {
            tvTitle.setText(com.beldadex.wj.util.StringUtils.toInt(currentIndex) + 1 + "/" + titleCount);
        }

        List<HotNoteResultBean> previewList = new ArrayList<>();
        // Unlike the activities, an empty preview string is not parsed and just gives a pager with
        // no pages.
        if (!com.beldadex.wj.util.StringUtils.isEmpty(previewData)) {
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(previewData).getAsJsonArray();
            for (JsonElement obj : array) {
                previewList.add(new Gson().fromJson(obj, HotNoteResultBean.class));
            }
        }

        ultraViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        adapter = new UltraPagerAdapter(context, previewList);
        ultraViewpager.setAdapter(adapter);
        ultraViewpager.setInfiniteLoop(false);
        ultraViewpager.setPageTransformer(false, new PageTransformer());
        // Starts on the zero-based index that was set before show.
        ultraViewpager.setCurrentItem(StringUtils.toInt(currentIndex));
    }

    public void bindListeners() {
        // show always runs initData first, so the adapter exists there. This guard only matters
        // when bindListeners is called on its own before any show.
        if (adapter == null) {
            return;
        }

        ultraViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int selectPos = position + 1;
                if (!com.beldadex.wj.util.StringUtils.isEmpty(titleCount)) {
                    tvTitle.setText(selectPos + "/" + titleCount);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter.setListener(new UltraPagerAdapter.PreviewListener() {
            @Override
            public void onTap() {
                // A tap dismisses the dialog; the activity that hosts it stays open.
                dismiss();
            }

            @Override
            public void onLongTap(int position, Bitmap mOriginalBitmap) {
                // The position indexes the list parsed in the most recent initData.
                HotNoteResultBean resultBean = (HotNoteResultBean) adapter.getNotes().get(position);
                if (resultBean != null) {
                    // The share dialog is built on the context passed to the constructor, not on
                    // the dialog itself.
                    ShareDialog shareDialog = new ShareDialog(context, StringUtils.toString(resultBean.getContent()));
                    shareDialog.setShareBitmap(mOriginalBitmap);
                    shareDialog.show();
                }
            }
        });
    }

    @Override
    public void show() {
        // Data and listeners are rebuilt before super.show, so each display reflects the current
        // setter values.
        initData();
        bindListeners();
        super.show();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
