/*
 * Declares the fan list screen's two sides. The presenter loads a baby's fans page by page and
 * changes one fan's privacy scope. The view redraws only that fan's row once the change succeeds.
 */
package com.beldadex.wj.ui.baby.detail.fans;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface FansContract {

    interface MyBabyPresenter extends BasePresenter {

        /**
         * The baby's fans, pages from 1.
         */
        void getFansList(String babyId, int pageNum, int pageSize);

        /**
         * privacy 20 makes the fan a relative (亲), 100 a plain fan; position is the fan's row.
         */
        void updateFansPrivacy(String babyId, String userId, int privacy, int position);
    }

    /**
     * showResult gets null when the baby has no fan yet.
     */
    interface MyBabyView extends BaseView {

        /**
         * The fan at adapterPosition now has the privacy scope privacy.
         */
        void refreshList(int adapterPosition, int privacy);
    }
}
