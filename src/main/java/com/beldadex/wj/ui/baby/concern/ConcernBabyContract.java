/*
 * Pairs the followed-babies presenter with its view; the view adds no methods beyond BaseView, so
 * results reach it through showResult.
 */
package com.beldadex.wj.ui.baby.concern;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface ConcernBabyContract {

    interface ConcernBabyPresenter extends BasePresenter {

        /**
         * Babies the user follows, pages from 1.
         */
        void loadData(int pageNum, int pageSize);
    }

    /**
     * showResult gets null when the first page holds no baby: the screen then shows its empty view.
     */
    interface ConcernBabyView extends BaseView {

    }
}
