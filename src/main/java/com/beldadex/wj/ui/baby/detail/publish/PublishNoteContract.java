/*
 * Declares the note publishing screen's view and presenter. The view receives the token first and
 * the note id later, and it exposes its Activity.
 */
package com.beldadex.wj.ui.baby.detail.publish;

import android.app.Activity;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.NoteInfo;

/**
 * Writing a baby's note: the upload token comes first, then sending the note gives its id, which
 * the file uploads carry.
 */
public interface PublishNoteContract {

    interface MyBabyView extends BaseView {

        Activity getActivity();

        void onGetTokenSuccess(GetTokenResultBean upToken);

        /**
         * The id arrives as text and may be empty when the reply had no data.
         */
        void onNoteIdReceived(String strNodeId);
    }

    interface MyBabyPresenter extends BasePresenter {

        void getUploadToken(String babyId);

        void publishNote(NoteInfo.SendNodeBean sendNodeBean);
    }
}
