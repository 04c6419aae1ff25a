/*
 * Declares the time line list's view and presenter; the view adds nothing beyond BaseView.
 */
package com.beldadex.wj.ui.baby.detail.timeline;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * A baby's time line, page by page: the result is the TimeLineListResultBean of the page, or null
 * when the baby has none at all.
 */
public interface TimeLineContract {

    interface MyBabyView extends BaseView {
    }

    interface MyBabyPresenter extends BasePresenter {

        /**
         * pageNum 1 is the first page.
         */
        void getTimeLineList(String babyId, int pageNum, int pageSize);
    }
}
