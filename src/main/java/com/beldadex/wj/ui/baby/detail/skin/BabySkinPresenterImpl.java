/*
 * Loads a baby's skins and sends the exchange and use requests. Both skin actions share
 * handleSkinResult, so a successful buy and a successful use look the same to the view: an
 * onSkinExchanged call with the tapped row. A "0000" code is success, and other codes show the
 * server's toast.
 */
package com.beldadex.wj.ui.baby.detail.skin;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabySkinListResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class BabySkinPresenterImpl extends BasePresenterImpl<BabySkinContract.BabySkinView> implements BabySkinContract.BabySkinPresenter {

    public BabySkinPresenterImpl(BabySkinContract.BabySkinView view) {
        super(view);
    }

    @Override
    public void getSkinList(String babyId, int page, int pageSize) {
        ApiRequests.getBabySkins(new SimpleObserver<BabySkinListResultBean>() {
            @Override
            public void onNext(BabySkinListResultBean bean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // Unlike the note lists, an empty reply is not turned into null; the view
                        // gets the bean as it is.
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, babyId, page, pageSize);
    }

    @Override
    public void exchangeSkin(String babyId, String skinId, final int position) {
        // Neither skin request shows or hides a loading indicator, and neither one overrides
        // onError.
        ApiRequests.exchangeBabySkin(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                handleSkinResult(bean, position);
            }
        }, babyId, skinId);
    }

    @Override
    public void useSkin(String babyId, String skinId, final int position) {
        // The reply handling is the same as in exchangeSkin; only the endpoint differs.
        ApiRequests.useBabySkin(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                handleSkinResult(bean, position);
            }
        }, babyId, skinId);
    }

    /**
     * Acts only while the view is attached. position goes back unchanged, so the view can mark
     * that row.
     */
    private void handleSkinResult(BasicResultBean bean, int position) {
        if (view != null) {
            if (StringUtils.isEquals(bean.getCode(), "0000")) {
                view.onSkinExchanged(position);
            } else {
                view.showError(StringUtils.toString(bean.getToast()));
            }
        }
    }
}
