/*
 * Declares the callbacks the note detail screen receives and the requests its presenter sends.
 * NodeDetailPresenter implements the presenter side and answers through these view methods, plus
 * the base showResult, showError and loading calls.
 */
package com.beldadex.wj.ui.home.detail;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.NodeDetailResultBean;

/**
 * Pairs the view and presenter interfaces for the note detail screen; showResult gets a
 * NodeDetailResultBean, or null when the note cannot be seen.
 */
public interface NodeDetailContract {

    interface NodeDetailView extends BaseView {
        void showLikeAndFans(NodeDetailResultBean bean);

        void onUpdateSuccess(String msg);

        void onDeleteSuccess();

        /**
         * isLike is 1 after a like succeeds and 0 after an unlike succeeds.
         */
        void onLikeStateChanged(int isLike);
    }

    interface NodeDetailPresenterContract extends BasePresenter {
        // showLoading: 1 shows the loading view while the detail loads
        void loadDetail(String noteId, int showLoading);

        void likeNote(String noteId);

        void cancelLikeNote(String noteId);

        void deleteNote(String noteId);
    }
}
