/*
 * Requests the upload token for a new note, then sends the note and hands its id back to the view.
 * Both requests use an untyped SimpleObserver and cast the reply in onNext to the expected result
 * bean. Only publishNote shows and hides a loading indicator; the token request does neither.
 */
package com.beldadex.wj.ui.baby.detail.publish;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.domain.SendNoteResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

/**
 * Gets the note upload token and sends the note; results reach the view only while it is
 * attached.
 */
public class MyBabyPresenterImpl extends BasePresenterImpl<PublishNoteContract.MyBabyView> implements PublishNoteContract.MyBabyPresenter {

    public MyBabyPresenterImpl(PublishNoteContract.MyBabyView view) {
        super(view);
    }

    /**
     * The note upload config is the user's, the same for each of the user's babies.
     */
    @Override
    public void getUploadToken(String babyId) {
        ApiRequests.getNoteUploadToken(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                // The cast is unchecked, so the request must deliver a GetTokenResultBean.
                handleResult((GetTokenResultBean) o);
            }

            public void handleResult(GetTokenResultBean result) {
                if (view != null) {
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        view.onGetTokenSuccess(result);
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }
        });
    }

    @Override
    public void publishNote(NoteInfo.SendNodeBean sendNodeBean) {
        if (view != null) {
            // Loading is shown before the request starts and is hidden on both the reply path and
            // the error path.
            view.showLoading();
        }
        ApiRequests.sendNote(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((SendNoteResultBean) o);
            }

            public void handleResult(SendNoteResultBean result) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(result.getCode(), "0000")) {
                        // A missing data block gives an empty id. Otherwise the id is turned into
                        // text, so a note_id of 42 becomes "42".
                        view.onNoteIdReceived(result.getData() == null ? "" : result.getData().getNote_id() + "");
                    } else {
                        view.showError(StringUtils.toString(result.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The indicator is hidden before super.onError runs, so it is already cleared even
                // if that call throws.
                if (view != null) {
                    view.hideLoading();
                }
                super.onError(e);
            }
        }, sendNodeBean);
    }
}
