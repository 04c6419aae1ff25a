/*
 * Fetches food categories through ApiRequests and passes the reply to the view. A code of 0000
 * becomes showResult, and any other code becomes showError with the server's toast text.
 */
package com.beldadex.wj.ui.care.gestation.eat;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.CareWhetherEatResultBean;
import com.beldadex.wj.util.StringUtils;

public class WhetherEatPresenterImpl extends BasePresenterImpl<WhetherEatContract.WhetherEatView>
		implements WhetherEatContract.WhetherEatPresenter {
	public WhetherEatPresenterImpl(WhetherEatContract.WhetherEatView view) {
		super(view);
	}

	@Override
	public void loadData() {
		ApiRequests.getEatCategories(new SimpleObserver() {
			@Override
			public void onNext(Object bean) {
				handleResult((CareWhetherEatResultBean) bean);
			}

			public void handleResult(CareWhetherEatResultBean bean) {
				// The view is checked for null before either callback, so a reply that arrives
				// with no attached view is dropped.
				if (view != null) {
					if (StringUtils.isEquals(bean.getCode(), "0000")) {
						view.showResult(bean);
					} else {
						view.showError(StringUtils.toString(bean.getToast()));
					}
				}
			}
		});
	}

}
