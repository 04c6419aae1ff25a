/*
 * Turns each VaccinePresenter request into an ApiRequests call whose SimpleObserver handles the
 * reply in onNext. Every handler first drops the reply when view is null. It then treats code
 * "0000" as success and otherwise passes the server's toast text to showError. List and info loads
 * reach their matching view callbacks, a detail load goes to showResult, update and add go to
 * onOperationDone, and delete only shows a toast.
 */
package com.beldadex.wj.ui.care.parenting.vaccine;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.BabyVaccineResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;

public class VaccinePresenterImpl extends BasePresenterImpl<VaccineContract.VaccineView>
        implements VaccineContract.VaccinePresenter {

    public VaccinePresenterImpl(VaccineContract.VaccineView view) {
        // BasePresenterImpl keeps the view as the view field read by every handler below.
        super(view);
    }

    @Override
    public void loadBabyList() {
        ApiRequests.getBabyList(new SimpleObserver<MyBabyListResultBean>() {
            @Override
            public void onNext(MyBabyListResultBean bean) {
                // The null check comes before anything else, so while view is null both successes
                // and failures are dropped without notice.
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.onBabyListLoaded(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        });
    }

    @Override
    public void loadVaccineInfo(final String babyId) {
        // The observer comes first and the request arguments after it, the order used for every
        // ApiRequests call here.
        ApiRequests.getVaccineInfo(new SimpleObserver<BabyVaccineResultBean>() {
            @Override
            public void onNext(BabyVaccineResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.onVaccineLoaded(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId);
    }

    @Override
    public void deleteVaccine(final String vaccineId) {
        ApiRequests.deleteVaccine(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // On success the server message is shown through the application context,
                        // not the view, and the view gets no callback; failures still go to
                        // showError.
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), StringUtils.toString(bean.getToast()));
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, vaccineId);
    }

    @Override
    public void updateVaccine(String babyId, BabyVaccineResultBean.DataBean dataBean) {
        // Sends the whole edited DataBean for the baby; success reaches onOperationDone without a
        // toast.
        ApiRequests.updateVaccine(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.onOperationDone(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId, dataBean);
    }

    @Override
    public void addVaccine(String babyId, BabyVaccineResultBean.DataBean dataBean) {
        ApiRequests.addVaccine(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // Shows a fixed success message before notifying the view, which update
                        // does not do.
                        ToastUtil.show(HaLuoApplication.getInstance().getApplicationContext(), "添加疫苗成功");
                        view.onOperationDone(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId, dataBean);
    }

    @Override
    public void loadVaccineDetail(final String babyId) {
        ApiRequests.getVaccineDetail(new SimpleObserver<BabyVaccineResultBean>() {
            @Override
            public void onNext(BabyVaccineResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // Success goes to the generic showResult instead of onVaccineLoaded, so
                        // the view receives the bean only as an Object.
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId);
    }

}
