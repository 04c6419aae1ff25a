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
         * @param userIdF
         * @param noteId
         * @param comment
         * @param toUserId
         */
        void sendComment(String userIdF, String noteId, String comment, String toUserId);

        /**
         * 获取评论列表
         *
         * @param noteId
         * @param userId
         * @param pager
         * @param pagerSiz
         */
        void loadCommentList(String noteId, String userId, int pager, int pagerSiz);

        /**
         * 删除评论
         *
         * @param commentId
         */
        void deleteComment(String commentId);

        /**
         * 点赞笔记
         *
         * @param userId
         * @param noteId
         */
        void likeNote(String noteId, String userId);

        /**
         * 取消点赞笔记
         *
         * @param userId
         * @param noteId
         */
        void unlikeNote(String noteId, String userId);

        /**
         * 收藏笔记
         *
         * @param noteId
         * @param userId
         */
        void collectNote(String noteId, String userId);

        /**
         * 取消收藏笔记
         *
         * @param noteId
         * @param userId
         */
        void uncollectNote(String noteId, String userId);

        /**
         * 关注
         *
         * @param targetUserId
         * @param user_id
         */
        void followUser(String user_id, String targetUserId);

        /**
         * 取消关注
         *
         * @param targetUserId
         * @param user_id
         */
        void unfollowUser(String user_id, String targetUserId);

    }

    /**
     * showComments takes the whole result bean, not just its list, so the view reads code and data
     * itself.
     */
    interface View2 extends BaseView {

        /**
         * 显示评论列表
         *
         * @param listBeans
         */
        void showComments(BabyNoteCommentResultBean listBeans);


    }

}
