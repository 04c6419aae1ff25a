/*
 * Declares the two halves of the family feed screen. The presenter interface lists the requests a
 * screen can issue: family members and lists, paged feeds, and like, collect and comment actions
 * on notes. The view interface lists the callbacks through which family lists and newly added
 * comments come back.
 */
package com.beldadex.wj.ui.home.family;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.HomeFamilyResultBean;

public interface FamilyMineContract {
    interface FamilyMineView extends BaseView {
        void showFamilies(boolean isSelf, HomeFamilyResultBean result);

        /**
         * The fragment treats position as an index into its feed data, the same index it passed to
         * sendComment.
         */
        void addComment(int position, BabyNoteCommentResultBean result);
    }

    interface FamilyMinePresenter extends BasePresenter {
        void loadFamilyMembers(String familyId);

        void requestFamilies(boolean isSelf, String userId);

        void loadFamilyMine(int page, int pageSize, String familyId);

        void loadFamilyChosen(int page, int pageSize, String familyId);

        void likeNote(String id, String type);

        void unlikeNote(String id, String type);

        void collectNote(String id, String type);

        void uncollectNote(String id, String type);

        /**
         * Callers in this package pass an empty replyId for a top-level comment, or the id of the
         * comment being answered.
         */
        void sendComment(int position, String id, String type, String comment, String replyId);

        void loadFamilies(boolean loading);
    }
}
