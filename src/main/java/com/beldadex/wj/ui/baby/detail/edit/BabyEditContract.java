/*
 * Declares the baby profile editor's contract: load a baby by id and save an edited BabyInfo, with
 * both answers and closing signalled through BaseView's showResult.
 */
package com.beldadex.wj.ui.baby.detail.edit;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyInfo;

public interface BabyEditContract {

    interface MyBabyPresenter extends BasePresenter {

        void loadBabyInfo(String babyId);

        void saveBabyInfo(BabyInfo info);
    }

    /**
     * showResult gets the baby's profile; null closes the editor (load failed, or the edit is saved).
     */
    interface MyBabyView extends BaseView {

    }
}
