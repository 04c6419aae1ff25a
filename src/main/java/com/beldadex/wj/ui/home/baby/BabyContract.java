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
         * A comment was added to the note at this position of the list.
         */
        void onCommentAdded(int position, BabyNoteCommentResultBean data);

    }

    /**
     * The baby screens' loads and actions. Each action passes the id of the note, or of the baby
     * or user to follow, and its type.
     */
    interface BabyActionView extends BasePresenter {

        void collectNote(String noteID, String typeKey);

        void unlikeNote(String noteID, String typeKey);

        void unfollow(String targetId, String typeKey);

        /**
         * The position is handed back with the new comment, so the view knows which row gets it.
         */
        void sendComment(int position, String noteId, String type, String content, String replyCommentId);

        void uncollectNote(String noteID, String typeKey);

        void loadBabyInfo(String babyUserID);

        void loadRecommendBabies();

        void loadMyBabies();

        void loadBabyNotes(String babyUserID, int page, int pageSize);

        void loadNotes(int page, int pageSize);

        void likeNote(String noteID, String typeKey);

        void follow(String targetId, String typeKey);

    }

}
