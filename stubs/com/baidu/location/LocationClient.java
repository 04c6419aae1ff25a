package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu location 7.x (com.baidu.location): the location client, written from the
 * app's callers. Plain stand-in for a device: no position is measured. start() and restart()
 * report one location, posted to the main looper, to every registered listener: the fixed
 * stand-in position {@link #STAND_IN_LATITUDE}, {@link #STAND_IN_LONGITUDE} and, when the option
 * asks for it, a fresh list of three places named as stand-ins (ids "standin-1".."standin-3").
 * stop() drops a report not yet delivered.
 */
public class LocationClient {
    /** Latitude every report carries (stand-in, not a measured position). */
    public static final double STAND_IN_LATITUDE = 39.915;
    /** Longitude every report carries (stand-in, not a measured position). */
    public static final double STAND_IN_LONGITUDE = 116.404;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            List<Poi> pois = new ArrayList<>();
            if (option.needPoiList) {
                pois.add(new Poi("standin-1", "Stand-in Place 1", 0.9));
                pois.add(new Poi("standin-2", "Stand-in Place 2", 0.8));
                pois.add(new Poi("standin-3", "Stand-in Place 3", 0.7));
            }
            BDLocation location = new BDLocation(STAND_IN_LATITUDE, STAND_IN_LONGITUDE, pois);
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    /**
     * The context is ignored here; the Baidu client uses it to reach its location service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.post(report);
    }

    public void restart() {
        start();
    }

    public void stop() {
        handler.removeCallbacks(report);
    }
}
