/*
 * Sends each task-screen request through ApiRequests with an anonymous SimpleObserver. Its onNext
 * casts the reply to the bean type that request returns and routes it by result code: the success
 * code goes to a view callback, and any other code sends the bean's toast text to showError. Every
 * callback first checks the shared view field from BasePresenterImpl, so replies that arrive while
 * view is null are dropped. loadTaskList and loadTaskStatus both report through showResult with
 * different bean types, so the view must tell them apart by type, and changeTaskStatus reports
 * only failures.
 */
package com.beldadex.wj.ui.care.parenting.task;

import com.beldadex.wj.base.BasePresenterImpl;
import com.beldadex.wj.domain.BabyTaskResultBean;
import com.beldadex.wj.domain.BabyTaskStatusResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;

public class TaskPresenterImpl extends BasePresenterImpl<TaskContract.TaskView> implements TaskContract.TaskPresenter {
    public TaskPresenterImpl(TaskContract.TaskView view) {
        super(view);
    }

    @Override
    public void loadTaskList(int pageNo, int pageSize, String babyId) {
        // The observer is the first argument; the paging values and babyId follow in that order.
        ApiRequests.getBabyTasks(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                // The cast assumes getBabyTasks delivers a BabyTaskResultBean; any other type
                // would throw ClassCastException inside onNext.
                BabyTaskResultBean bean = (BabyTaskResultBean) data;
                if (view != null) {
                    // "0000" is the server's success code
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showResult(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, pageNo, pageSize, babyId);
    }

    @Override
    public void loadBabyList() {
        ApiRequests.getBabyListForCare(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                MyBabyListResultBean bean = (MyBabyListResultBean) data;
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // The baby list goes to showBabyList, not showResult, so the view need not
                        // tell it apart from task results.
                        view.showBabyList(bean);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        });
    }

    /**
     * Calls completeParentingTask; onTaskCompleted fires only on the success code.
     */
    @Override
    public void completeTask(String babyId, String taskId, final int position) {
        ApiRequests.completeParentingTask(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                BasicResultBean bean = (BasicResultBean) data;
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // position reaches here as the captured final parameter. It is therefore
                        // the index given at call time, even if rows moved while the request ran.
                        view.onTaskCompleted(position);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId, taskId);
    }

    @Override
    public void changeTaskStatus(String babyId, String taskId, String parentingTaskType) {
        ApiRequests.changeParentingTaskStatus(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                BasicResultBean bean = (BasicResultBean) data;
                if (view != null) {
                    // A successful status change triggers no view callback; only failures reach
                    // the view.
                    if (!StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId, taskId, parentingTaskType);
    }

    @Override
    public void loadTaskStatus(String babyId, String taskId) {
        // With no view attached, the status request is not sent at all, unlike the other methods,
        // which always send and check the view only on reply.
        if (view != null) {
            ApiRequests.getBabyTaskStatus(new SimpleObserver() {
                @Override
                public void onNext(Object data) {
                    BabyTaskStatusResultBean bean = (BabyTaskStatusResultBean) data;
                    if (view != null) {
                        if (StringUtils.isEquals(bean.getCode(), "0000")) {
                            view.showResult(bean);
                        } else {
                            view.showError(StringUtils.toString(bean.getToast()));
                        }
                    }
                }
            }, babyId, taskId);
        }
    }

    @Override
    public void cancelTask(String babyId, String taskId, final int position) {
        // Calls cancelParentingTask; onTaskCancelled fires with the original position only on
        // the success code.
        ApiRequests.cancelParentingTask(new SimpleObserver() {
            @Override
            public void onNext(Object data) {
                BasicResultBean bean = (BasicResultBean) data;
                if (view != null) {
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        view.onTaskCancelled(position);
                    } else {
                        view.showError(StringUtils.toString(bean.getToast()));
                    }
                }
            }
        }, babyId, taskId);
    }

}
