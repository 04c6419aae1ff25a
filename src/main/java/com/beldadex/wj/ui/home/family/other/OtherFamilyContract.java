/*
 * Declares the calls that the screen for another family makes on its presenter, which cover
 * loading, likes, collects, follows and comments, and the one extra callback its view gets back.
 */
package com.beldadex.wj.ui.home.family.other;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;

public interface OtherFamilyContract {
    interface OtherFamilyPresenter extends BasePresenter {
        void loadFamilyList(String familyId);

        void praiseNote(String noteId, String type);

        void cancelPraise(String noteId, String type);

        void collectNote(String noteId, String type);

        void cancelCollect(String noteId, String type);

        void follow(String userId, String type);

        void cancelFollow(String userId, String type);

        /**
         * position is never sent to the server; the presenter hands it back as tag in
         * onCommentAdded.
         */
        void addComment(int position, String noteId, String type, String content, String replyCommentId);
    }

    interface OtherFamilyView extends BaseView {
        void onCommentAdded(int tag, BabyNoteCommentResultBean resultBean);
    }
}
