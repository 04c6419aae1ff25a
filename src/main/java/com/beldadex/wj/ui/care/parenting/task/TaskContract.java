package com.beldadex.wj.ui.care.parenting.task;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.MyBabyListResultBean;

/**
 * Contract between the parenting task screen and its presenter.
 */
public interface TaskContract {
    interface TaskView extends BaseView {
        void showBabyList(MyBabyListResultBean myBabyListResultBean);

        /**
         * position is the list index passed to the presenter and handed back once the server
         * reports success.
         */
        void onTaskCancelled(int position);

        void onTaskCompleted(int position);
    }

    interface TaskPresenter extends BasePresenter {
        void loadTaskList(int pageNo, int pageSize, String babyId);

        void loadBabyList();

        /**
         * position is not sent to the server; it is returned through onTaskCompleted so the view can
         * drop that row.
         */
        void completeTask(String babyId, String taskId, int position);

        void changeTaskStatus(String babyId, String taskId, String parentingTaskType);

        void loadTaskStatus(String babyId, String taskId);

        void cancelTask(String babyId, String taskId, int position);
    }
}
