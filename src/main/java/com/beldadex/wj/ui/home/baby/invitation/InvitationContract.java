/*
 * Declares the invitation view and presenter, which add nothing beyond BaseView and BasePresenter.
 */
package com.beldadex.wj.ui.home.baby.invitation;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface InvitationContract {
    interface View2 extends BaseView{
    }

    interface Presenter extends BasePresenter{
    }
}
