/*
 * Declares the contract between the baby vaccine screens and their presenter. The presenter issues
 * loads, adds, updates and deletes. Results return through the three view callbacks. Failures are
 * reported through showError, which VaccineView gets from BaseView.
 */
package com.beldadex.wj.ui.care.parenting.vaccine;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.BabyVaccineResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MyBabyListResultBean;

/**
 * 育儿-疫苗
 */
public interface VaccineContract {

    interface VaccineView extends BaseView {
        void onVaccineLoaded(BabyVaccineResultBean bean);

        void onOperationDone(BasicResultBean bean);

        void onBabyListLoaded(MyBabyListResultBean bean);
    }

    interface VaccinePresenter extends BasePresenter {
        void loadBabyList();

        void deleteVaccine(String vaccineId);

        void loadVaccineDetail(String babyId);

        /**
         * updateVaccine and addVaccine take the baby id together with a complete DataBean record.
         */
        void updateVaccine(String babyId, BabyVaccineResultBean.DataBean dataBean);

        void loadVaccineInfo(String babyId);

        void addVaccine(String babyId, BabyVaccineResultBean.DataBean dataBean);
    }

}
