/*
 * Declares the view and presenter for a single day; the view adds nothing beyond BaseView, and
 * photoDate picks the day.
 */
package com.beldadex.wj.ui.baby.detail.timeline.detail;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

/**
 * One day of a baby's time line: the result is the TimeLineDetailResultBean, or null when the day
 * has nothing.
 */
public interface TimeLineContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {

        void loadTimeLine(String babyId, String photoDate);
    }
}
