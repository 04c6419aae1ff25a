/*
 * Pairs the category screen's view, which adds nothing to BaseView, with a presenter whose only
 * extra operation is loadData.
 */
package com.beldadex.wj.ui.care.gestation.eat;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface WhetherEatContract {

	interface WhetherEatView extends BaseView {


	}

	interface WhetherEatPresenter extends BasePresenter {
		void loadData();

	}
}
