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

        /**
         * Takes the vaccine id as a string.
         */
        void deleteVaccine(String params);

        void loadVaccineDetail(String params);

        /**
         * The first argument is passed on as the baby id.
         */
        void updateVaccine(String params, BabyVaccineResultBean.DataBean dataBean);

        void loadVaccineInfo(String dateSearch);

        void addVaccine(String params, BabyVaccineResultBean.DataBean dataBean);
    }

}
