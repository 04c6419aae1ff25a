/*
 * Loads a baby's growth notes and sends like and unlike requests for one note, reporting to the
 * view only while it is attached. A reply with code "0000" is a success, and other codes show the
 * server's toast. Like and unlike carry the row position through the callback, so only that row
 * changes.
 */
package com.beldadex.wj.ui.baby.detail.growth;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyAllNoteListResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class GrowthPresenterImpl extends BasePresenterImpl<GrowthContract.GrowthView> implements GrowthContract.GrowthPresenter {

    public GrowthPresenterImpl(GrowthContract.GrowthView view) {
        super(view);
    }

    @Override
    public void loadNotes(String babyId, final int pageNum, int pageSize) {
        ApiRequests.getBabyAllNotes(new SimpleObserver<BabyAllNoteListResultBean>() {
            @Override
            public void onNext(BabyAllNoteListResultBean bean) {
                if (view != null) {
                    view.hideLoading();
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // A pageNum of 1 or lower with an empty list gives null, which shows the
                        // empty layout. A later empty page passes the bean through.
                        view.showResult(StringUtils.isEmptyList(bean.getData()) && pageNum <= 1 ? null : bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the loading indicator is cleared here; this callback shows no error text of
                // its own.
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, babyId, pageNum, pageSize);
    }

    @Override
    public void likeNote(final int position, String noteId) {
        // The "note" argument names the kind of item being liked, here the note given by noteId.
        ApiRequests.likeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // 1 marks the note as liked; unlikeNote sends 0 for the same row.
                        view.updateLikeState(position, 1);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, noteId, "note");
    }

    @Override
    public void unlikeNote(final int position, String noteId) {
        ApiRequests.unlikeAssociated(new SimpleObserver<BasicResultBean>() {
            @Override
            public void onNext(BasicResultBean bean) {
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.updateLikeState(position, 0);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, noteId, "note");
    }
}
