/*
 * Builds one full-size, center-cropped ImageView per banner entry when the ViewPager asks for a
 * page, and removes it again in destroyItem. The view itself is the page key, which is why
 * isViewFromObject compares by identity. Taps go through ARouter to the web route with the
 * banner's link.
 */
package com.beldadex.wj.ui.home.hot;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.domain.HomeListResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;

import java.util.List;

/**
 * Banner pages of the hot tab: one picture each; a tap opens the banner's page in the web screen.
 */
public class HotBannerAdapter extends PagerAdapter {

    private List<HomeListResultBean.DataBean.AdvListBean> advList;

    public HotBannerAdapter(List<HomeListResultBean.DataBean.AdvListBean> advList) {
        this.advList = advList;
    }

    @Override
    public int getCount() {
        // advList is dereferenced directly, so it must be non-null; its size is the page count and
        // positions index it directly.
        return advList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // bean is final because the click listener below captures it for this page.
        final HomeListResultBean.DataBean.AdvListBean bean = advList.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadDefImage(container.getContext(), StringUtils.toString(bean.getAdv_image()), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A banner with an empty link is shown but does nothing on tap.
                if (!StringUtils.isEmpty(bean.getAdv_url())) {
                    ARouter.getInstance().build("/shuqi/webview").withString("str_web_url", bean.getAdv_url()).navigation();
                }
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
