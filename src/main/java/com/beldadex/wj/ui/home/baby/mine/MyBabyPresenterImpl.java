/*
 * Fetches one page of the user's baby list through ApiRequests and passes the reply to the view. A
 * response code of "0000" goes to showResult, and any other code goes to showError with the
 * response's toast text. A reply that arrives while view is null is dropped.
 */
package com.beldadex.wj.ui.home.baby.mine;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.StringUtils;

public class MyBabyPresenterImpl extends BasePresenterImpl<MyBabyContract.MyBabyView> implements MyBabyContract.MyBabyPresenter {
	public MyBabyPresenterImpl(MyBabyContract.MyBabyView view) {
		super(view);
	}
	
	@Override
	public void requestList(int pageIndex, int pageSize) {
		ApiRequests.getMyBabyList(new SimpleObserver() {
			@Override
			public void onNext(Object o) {
				// The observer receives a plain Object, so it is cast to the list bean this
				// request returns.
				handleResult((MyBabyListResultBean) o);
			}
			
			public void handleResult(MyBabyListResultBean bean) {
				// Skips delivery when the view reference is null, so a late reply does not touch a
				// screen that is gone.
				if (view != null) {
					if (StringUtils.isEquals(bean.getCode(), "0000")) {
						view.showResult(bean);
					} else {
						// The toast text is passed through StringUtils.toString before it is shown
						// as the error message.
						view.showError(StringUtils.toString(bean.getToast()));
					}
				}
			}
		}, pageIndex, pageSize);
	}
}
