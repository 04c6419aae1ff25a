/*
 * Defines the two sides of the baby share screen: ShareView holds the requests (load a family's
 * baby list, publish a note, fetch an upload token) and ShareDataView holds the callbacks that
 * hand back the baby list and the token. Publishing has no dedicated callback here.
 */
package com.beldadex.wj.ui.share.baby;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.HomeMyBabyListResultBean;
import com.beldadex.wj.domain.NoteInfo;

public interface BabyShareContract {
    interface ShareView extends BasePresenter {
        /**
         * 获取宝宝列表
         */
        void loadBabyList(String familyId);

        /**
         * 发布日志
         */
        void shareNote(NoteInfo shareBody);

        /**
         * 获取token
         */
        void fetchUploadToken();
    }

    interface ShareDataView extends BaseView {
        void onBabyListLoaded(HomeMyBabyListResultBean bean);

        void onTokenLoaded(GetTokenResultBean bean);
    }
}
