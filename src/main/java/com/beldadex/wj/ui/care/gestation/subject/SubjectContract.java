/*
 * Declares the view and presenter pair for the subject screen, whose presenter fetches wiki data
 * and paged points.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface SubjectContract {

    interface SubjectView extends BaseView {

    }

    interface SubjectPresenter extends BasePresenter {

        void loadWikiData();

        void loadPoints(int page,int pageSize);
    }
}
