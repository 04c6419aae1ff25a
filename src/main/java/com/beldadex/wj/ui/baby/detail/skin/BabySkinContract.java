/*
 * Declares the baby skin screen. The presenter loads the skin list and buys or applies a skin, and
 * the view marks the row of the chosen skin.
 */
package com.beldadex.wj.ui.baby.detail.skin;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabySkinListResultBean;

public interface BabySkinContract {

    interface BabySkinPresenter extends BasePresenter {

        /**
         * The baby's card and the skins it can wear, pages from 1; the reply goes to showResult.
         */
        void getSkinList(String babyId, int page, int pageSize);

        /**
         * Buys the skin with the baby's batteries; position is the skin's row.
         */
        void exchangeSkin(String babyId, String skinId, int position);

        /**
         * Puts an owned skin on the baby's card; position is the skin's row.
         */
        void useSkin(String babyId, String skinId, int position);
    }

    /**
     * showResult receives the whole BabySkinListResultBean, even when its skin list is empty.
     */
    interface BabySkinView extends BaseView {

        /**
         * Receives the current skin code block that sits inside the baby card of the list reply.
         */
        void showCurrentSkin(BabySkinListResultBean.DataBean.BabyCardBean.CurrentSkinCodeBean currentSkinCode);

        /**
         * The skin at position is now the baby's skin.
         */
        void onSkinExchanged(int position);
    }
}
