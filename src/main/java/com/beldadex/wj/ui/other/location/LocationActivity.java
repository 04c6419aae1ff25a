/*
 * Screen that finds the device position with the Baidu location client and lists nearby points of
 * interest for the user to pick from. initView builds the list and a non-editable search header,
 * and initListener creates the client only when both location permissions are held, asking for
 * them otherwise. The client starts in onStart, restarts on pull-to-refresh and stops in
 * onDestroy. Each fix reaches LocationListener, which refills the adapter, and tapping a row
 * returns its Poi to the caller as the activity result.
 */
package com.beldadex.wj.ui.other.location;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.util.StringUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 百度定位，选择附近的位置
 */
@Route(path = "/shuqi/baidulbs")
public class LocationActivity extends BaseActivity implements LocationContract.View2 {

    /**
     * Set to the activity in initView, so it is null until a screen has been built.
     */
    public static LocationActivity instance = null;
    @BindView(R.id.tv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Stays null until both location permissions are held; every use below checks for null first.
     */
    public LocationClient locationClient = null;
    private LocationListener locationListener = new LocationListener();
    /**
     * Hold the last fix from LocationListener; each stays 0.0 until a fix arrives and is also set
     * to 0 for a non-positive reading.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    LocationAdapter locationAdapter;
    LinearLayoutManager layoutManager;

    @Override
    public void initView() {
        instance = this;
        locationAdapter = new LocationAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        View headView = LayoutInflater.from(this).inflate(R.layout.view_search_head, null);
        headViewHolder = new HeadViewHolder(headView);
        rvContent.setAdapter(locationAdapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
        rvContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.color_6)).sizeResId(R.dimen.space_1).build());
        // The search field cannot take focus or show a cursor, so it displays fixed text and
        // reacts only to the click set in initData.
        headViewHolder.etSearch.setCursorVisible(false);
        headViewHolder.etSearch.setFocusable(false);
        headViewHolder.etSearch.setFocusableInTouchMode(false);
        headViewHolder.etSearch.setText("搜索附近位置");
        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    /**
     * Can run twice: once during setup, and again from onRequestPermissionsResult, which calls it
     * only while locationClient is still null, so a second client is not created.
     */
    @Override
    public void initListener() {
        //动态权限申请
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Only reached when both location permissions are held. Otherwise locationClient
            // stays null until the permission is granted, so onStart and pull-to-refresh skip it.
            swipeRefreshLayout.setRefreshing(true);
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(locationListener);
            LocationClientOption option = new LocationClientOption();
            // Requests nearby POIs with each fix, which LocationListener reads through getPoiList;
            // the address option adds detailed address data.
            option.setIsNeedLocationPoiList(true);
            option.setIsNeedAddress(true);   //获得详细地址信息
            locationClient.setLocOption(option);
        } else {
            // 119 is the request code that onRequestPermissionsResult checks before it creates the
            // client.
            EasyPermissions.requestPermissions(this, getString(R.string.ACCESS_COARSE_LOCATION), 119,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    HeadViewHolder headViewHolder;
    View emptyView;

    @Override
    public void initData() {
        // 回退
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initData also uses locationAdapter directly, so initView must run before it.
        if (headViewHolder!=null){
            headViewHolder.etSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("搜索");
                }
            });
        }
        locationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 holds the placeholder Poi from LocationListener, so choosing it
                // returns that placeholder like any other entry.
                Poi poi = (Poi) locationAdapter.getData().get(position);
                if (poi != null) {
                    Intent intent = new Intent();
                    intent.putExtra("str_location_address", poi);
                    // The caller reads the chosen Poi from the str_location_address extra,
                    // together with result code 111.
                    setResult(111, intent);
                    finish();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                if (locationClient != null) {
                    locationClient.restart();
                } else {
                    // With no client, no fix will arrive to stop the spinner, so it is turned off
                    // at once.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    @Override
    public void showResult(Object o) {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Before permission is granted there is no client yet, so nothing starts here.
        if (null != locationClient) {
            locationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != locationClient) {
            locationClient.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // The grant arrives after onStart has already run, so the client built by initListener is
        // started here directly instead of waiting for the next onStart.
        if (requestCode == 119 && locationClient == null && EasyPermissions.hasPermissions(this,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initListener();
            if (null != locationClient) {
                locationClient.start();
            }
        }
    }


    /***
     * 接收定位结果，并显示附近位置列表
     */
    class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            stopRefresh(swipeRefreshLayout);
            // Non-positive readings become 0: a latitude of 31.23 is kept, while -33.87 or 0 is
            // stored as 0.
            latitude = location.getLatitude() > 0 ? location.getLatitude() : 0;
            longitude = location.getLongitude() > 0 ? location.getLongitude() : 0;
            // A null POI list is replaced with an empty one, and a fixed entry with id "0" and
            // distance 0.0 is put at index 0. Three POIs therefore give four rows, with the
            // placeholder first.
            Poi poi = new Poi("0", "不显示位置", 0.0);
            List<Poi> poiList = location.getPoiList();
            if (poiList == null) {
                poiList = new ArrayList<>();
            }
            poiList.add(0, poi);
            locationAdapter.setNewData(poiList);
            if (StringUtils.isEmptyList(poiList)) {
                locationAdapter.setEmptyView(emptyView);
            }
        }
    }

    class HeadViewHolder {
        @BindView(R.id.et_search)
        EditText etSearch;
        @BindView(R.id.rl_search)
        RelativeLayout rlSearch;

        /**
         * Binding here fills etSearch and rlSearch from the inflated header through
         * LocationActivity$HeadViewHolder_ViewBinding.
         */
        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public LocationContract.Presenter createPresenter() {
        return new LocationPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baidu_location;
    }
}
