/*
 * Pairs the liked-notes screen's view and presenter interfaces. The view adds, on top of BaseView,
 * a callback for a posted comment. The presenter declares the paging, like, collect and comment
 * requests.
 */
package com.beldadex.wj.ui.home.baby.liked;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;

public interface MyLikedContract {

    interface MyLikedView extends BaseView {
        /* ******定义该页面View所需要的方法******* */
        void onCommentAdded(int position, BabyNoteCommentResultBean resultBean);
    }

    /**
     * The activity passes origin_type as "note" and sends every id as a string.
     */
    interface MyLikedPresenter extends BasePresenter {
        /* *******定义该页面Presenter 所需要的方法即该页面所需要的网络请求******* */
        void loadLikedNotes(int page, int pageSize, String user_id);

        // 添加评论
        void addComment(int position, String note_id, String origin_type, String comment_content, String reply_id);

        // 赞内容
        void likeNote(String note_id, String origin_type);

        // 取消赞内容
        void unlikeNote(String note_id, String origin_type);

        // 收藏内容
        void collectNote(String note_id, String origin_type);

        // 取消收藏
        void uncollectNote(String note_id, String origin_type);
    }
}
