package com.baidu.location;

/**
 * Stand-in for Baidu location (com.baidu.location): what a LocationClient is asked to report,
 * written from the app's callers.
 */
public class LocationClientOption {
    boolean needPoiList;
    boolean needAddress;

    public LocationClientOption() {
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
        this.needPoiList = needPoiList;
    }

    /**
     * Stored but never read in this stub, so no report carries an address; in the Baidu SDK,
     * asking for the address makes each reported location carry its street address.
     */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
