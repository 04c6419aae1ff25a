/*
 * Pairs the presenter calls of the my-posts screen with the extra callback its view receives. Note
 * ids travel as strings with a type such as "note". addComment carries the list position through
 * so the answer lands in the right item, and an empty reply_comment_id posts a comment on the note
 * itself.
 */
package com.beldadex.wj.ui.home.baby.sended;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;

public interface MySendContract {

    // 内容调用方法列表
    interface MySendPresenter extends BasePresenter {
        void loadReleasedNotes(int pageNum, int pageSize, String userId);

        void likeNote(String encAssociatedId, String encAssociatedTypeId);

        void unlikeNote(String encAssociatedId, String encAssociatedTypeId);

        void collectNote(String encAssociatedId, String encAssociatedTypeId);

        void uncollectNote(String encAssociatedId, String encAssociatedTypeId);

        void addComment(int position, String encNoteId, String type, String comment_text, String reply_comment_id);
    }

    // 内容更新回调方法列表
    interface MySendView extends BaseView {
        void showNewComment(int position, BabyNoteCommentResultBean resultBean);
    }
}
