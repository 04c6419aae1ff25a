/*
 * Declares the growth notes screen. The presenter pages through a baby's notes and likes or
 * unlikes one of them, and the view flips the like state of that row.
 */
package com.beldadex.wj.ui.baby.detail.growth;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface GrowthContract {

    interface GrowthPresenter extends BasePresenter {

        /**
         * All growth notes of the baby, pages from 1.
         */
        void loadNotes(String babyId, int pageNum, int pageSize);

        /**
         * position is handed back unchanged to updateLikeState.
         */
        void likeNote(int position, String noteId);

        void unlikeNote(int position, String noteId);
    }

    /**
     * showResult gets null when the baby has no growth note yet.
     */
    interface GrowthView extends BaseView {

        /**
         * flag 1 is liked, 0 not.
         */
        void updateLikeState(int position, int flag);
    }
}
