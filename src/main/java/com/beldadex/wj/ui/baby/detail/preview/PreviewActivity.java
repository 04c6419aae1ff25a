/*
 * Full-screen image pager, opened by route, that shows notes passed in the launching Intent as a
 * JSON array string. onCreate sets the window flags, inflates and binds the layout, registers with
 * ActivityManager, then runs initData and bindListeners. That order matters because bindListeners
 * uses the adapter that initData creates. The label shows the baby name or a "position/count" text
 * and follows page changes. A tap closes the screen, and a long press opens a share dialog for the
 * pressed note.
 */
package com.beldadex.wj.ui.baby.detail.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.HotNoteResultBean;
import com.beldadex.wj.util.ActivityManager;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.ShareDialog;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;
import com.beldadex.wj.widget.ultraviewpager.transformer.PageTransformer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shuqi/home/image/preview")
public class PreviewActivity extends Activity {

    String babyName;
    String titleCount;
    String currentIndex;

    UltraPagerAdapter adapter;

    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewpager;
    @BindView(R.id.tv_index)
    TextView tvTitle;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added to the window, so both
        // window calls come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //注意该部分要在setContentView之前
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_preview);
        // Binding must happen before showTitle and initData, because both dereference tvTitle and
        // ultraViewpager.
        ButterKnife.bind(this);
        ActivityManager.getAppInstance().addActivity(PreviewActivity.this);
        showTitle();
        initData();
        bindListeners();
    }

    public void showTitle() {
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the name, count, index and preview extras. When a count is present, the count label
     * replaces the name, so the name shows only when no count was passed.
     */
    public void initData() {
        babyName = StringUtils.toString(getIntent().getStringExtra("str_baby_name"));
        titleCount = StringUtils.toString(getIntent().getStringExtra("str_note_data_title_index"));
        currentIndex = StringUtils.toString(getIntent().getStringExtra("str_note_data_index"));

        if (!com.beldadex.wj.util.StringUtils.isEmpty(babyName)) {
            tvTitle.setText(babyName);
        }

        if (!com.beldadex.wj.util.StringUtils.isEmpty(titleCount)) {
            // Java evaluates left to right, so the 1 is added as a number before the
            // concatenation: index "2" with count "5" gives 3 + "/" + "5", which is "3/5".
            tvTitle.setText(com.beldadex.wj.util.StringUtils.toInt(currentIndex) + 1 + "/" + titleCount);
        }

        List<HotNoteResultBean> previewList = new ArrayList<>();
        String json = StringUtils.toString(getIntent().getStringExtra("str_note_data_preview"));
        JsonParser parser = new JsonParser();
        // The preview extra must hold a JSON array. Each element becomes a HotNoteResultBean in
        // order, so list positions match pager positions and the position that onLongTap receives.
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (JsonElement obj : array) {
            previewList.add(new Gson().fromJson(obj, HotNoteResultBean.class));
        }

        ultraViewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        adapter = new UltraPagerAdapter(this, previewList);
        ultraViewpager.setAdapter(adapter);
        ultraViewpager.setInfiniteLoop(false);
        ultraViewpager.setPageTransformer(false, new PageTransformer());
        // The pager opens on the passed zero-based index, which the label above shows as
        // one-based.
        ultraViewpager.setCurrentItem(StringUtils.toInt(currentIndex));
    }

    public void bindListeners() {
        ultraViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so the label adds one to match initData:
                // position 0 with count "5" shows "1/5".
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
                finish();
            }

            @Override
            public void onLongTap(int position, Bitmap mOriginalBitmap) {
                // The position indexes the adapter's note list, which is the same list initData
                // parsed, in the same order.
                HotNoteResultBean resultBean = (HotNoteResultBean) adapter.getNotes().get(position);
                if (resultBean != null) {
                    ShareDialog shareDialog = new ShareDialog(PreviewActivity.this, StringUtils.toString(resultBean.getContent()));
                    shareDialog.setShareBitmap(mOriginalBitmap);
                    shareDialog.show();
                }
            }
        });
    }
}
