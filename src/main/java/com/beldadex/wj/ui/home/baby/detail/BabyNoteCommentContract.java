package com.beldadex.wj.ui.home.baby.detail;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;

/**
 * Pairs the presenter actions for a note's detail page with the one view callback that receives
 * comment results.
 */
public interface BabyNoteCommentContract {

    interface Presenter extends BasePresenter {
        /**
         * 评论笔记
         *
         * @param noteId
         * @param type
         * @param content
         * @param replyCommentId
         */
        void sendComment(String noteId, String type, String content, String replyCommentId);

        /**
         * 获取评论列表
         *
         * @param noteId
         * @param type
         * @param pager
         * @param pagerSiz
         */
        void loadCommentList(String noteId, String type, int pager, int pagerSiz);

        /**
         * 删除评论
         *
         * @param commentId
         */
        void deleteComment(String commentId);

        /**
         * 点赞笔记
         *
         * @param type
         * @param noteId
         */
        void likeNote(String noteId, String type);

        /**
         * 取消点赞笔记
         *
         * @param type
         * @param noteId
         */
        void unlikeNote(String noteId, String type);

        /**
         * 收藏笔记
         *
         * @param noteId
         * @param type
         */
        void collectNote(String noteId, String type);

        /**
         * 取消收藏笔记
         *
         * @param noteId
         * @param type
         */
        void uncollectNote(String noteId, String type);

        /**
         * 关注
         *
         * @param followType
         * @param targetId
         */
        void followUser(String targetId, String followType);

        /**
         * 取消关注
         *
         * @param followType
         * @param targetId
         */
        void unfollowUser(String targetId, String followType);

    }

    /**
     * onCommentAdded takes the whole result bean, not just its list, so the view reads code and
     * data itself.
     */
    interface View2 extends BaseView {

        /**
         * A comment was sent; the result holds the new comment.
         */
        void onCommentAdded(BabyNoteCommentResultBean result);


    }

}
