/*
 * Pairs the subject list view with a presenter that loads one page of subjects for a category.
 */
package com.beldadex.wj.ui.care.gestation.subject.list;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;

public interface SubjectMenuContract {
    interface SubjectMenuView extends BaseView {
    }

    interface SubjectMenuPresenter extends BasePresenter {
        void loadSubjects(int pageNum, int pageSize, String categoryId);
    }
}
