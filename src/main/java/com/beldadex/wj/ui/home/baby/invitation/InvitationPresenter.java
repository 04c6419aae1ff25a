/*
 * Presenter for the invitation screen that only hands its view to BasePresenterImpl.
 */
package com.beldadex.wj.ui.home.baby.invitation;

import com.beldadex.wj.base.BasePresenterImpl;

public class InvitationPresenter extends BasePresenterImpl<InvitationContract.View2> implements InvitationContract.Presenter {
    public InvitationPresenter(InvitationContract.View2 view) {
        super(view);
    }
}
