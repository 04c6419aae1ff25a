package com.beldadex.wj.ui.home.baby;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyInfoResultBean;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.HomeMyBabyListResultBean;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.domain.HomeRecommendBabyListResultBean;

/**
 * Contract between the baby screens and their presenter.
 */
public interface BabyContract {

    /**
     * Callbacks that deliver loaded data to the view.
     */
    interface BabyDataView extends BaseView {

        void showBabyInfo(BabyInfoResultBean data);

        void showMyBabies(HomeMyBabyListResultBean data);

        void showRecommendBabies(HomeRecommendBabyListResultBean data);

        void showNoteList(HomeNoteListResultBean data);

        void showMoreNotes(HomeNoteListResultBean data);

        /**
         * Comments come with the total page count, so the view can tell whether more pages remain.
         */
        void showNoteComments(int totalPage, BabyNoteCommentResultBean data);

    }

    /**
     * Callbacks reporting the result of user actions. Each passes a message and the id of the
     * affected baby or note.
     */
    interface BabyActionView extends BasePresenter {

        void onFollowDone(String msg, String babyId);

        void onLikeDone(String msg, String noteId);

        void onReportDone(String msg, String noteId);

        /**
         * The action code and file details are passed back together with the title and message.
         */
        void onNoteSent(int action, String title, String message, String fileType, String filePath);

        void onNoteDeleted(String msg, String noteId);

        void showError2(String msg);

        void showLoading3();

        void hideLoading3();

        void onBabyUpdated(String msg, int action, int status);

        void onPageLoaded(int totalPage, int footerStatus);

        void onCommentSent(String msg, String id);

        void onReplySent(String msg, String id);

    }

}
