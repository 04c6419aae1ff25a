package com.baidu.location;

/**
 * Stand-in for Baidu location (com.baidu.location): the listener a LocationClient reports to,
 * written from the app's callers.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
