/*
 * Pairs the timeline screen's view callbacks with its presenter requests: paged loads of timeline
 * groups or media with a sort key, and deletion of resources by id, which is reported back with
 * the index list.
 */
package com.beldadex.wj.ui.home.baby.upload;

import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseView;
import com.beldadex.wj.domain.MediaResultBean;

import java.util.List;

public interface TimeLineContract {

    interface MediaView extends BaseView {

        void onMediaLoaded(MediaResultBean data);

        void onDeleteSuccess(List<Integer> index_list);

    }

    interface MediaPresenter extends BasePresenter {

        void loadTimeLine(int pageNum, int pageSize, String sortType);

        void deleteTimeLine(List<Integer> index_list,String resourceIds);

        void loadMedia(int pageNum, int pageSize, String sortType);
    }

}
