/*
 * Declares the view and presenter pair for the collected-notes screen. The presenter loads pages
 * of a user's collected notes and sends praise, collect and comment requests, and a posted comment
 * comes back through onCommentAdded.
 */
package com.beldadex.wj.ui.home.baby.collect;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;

public interface CollectContract {

    interface CollectView extends BaseView {
        void onCommentAdded(int position, BabyNoteCommentResultBean result);
    }

    interface CollectPresenter extends BasePresenter {
        void loadCollectedNotes(int pageNo, int pageSize, String userId);

        void praiseNote(String noteId, String type);

        void cancelPraise(String noteId, String type);

        void collectNote(String noteId, String type);

        void cancelCollect(String noteId, String type);

        void addComment(final int position, String id, String type, String content, String commentId);
    }
}
