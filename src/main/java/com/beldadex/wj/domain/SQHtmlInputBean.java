/*
 * Carries five String values that are either set together through the five-argument constructor or
 * one at a time through setters, and are read back unchanged.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

public class SQHtmlInputBean implements Serializable {
    /**
     * A fixed id keeps serialized forms readable after fields are added; a field missing from an
     * older stream then reads as null.
     */
    private static final long serialVersionUID = 2380052688615027975L;

    private String api_key;
    private String user_token;
    private String device_no;
    private String mac_address;
    private String td_device_id;

    /**
     * Leaves all five fields null until setters run.
     */
    public SQHtmlInputBean() {
    }

    /**
     * Each argument is assigned in order to the matching underscore-named field. All five are
     * Strings, so passing two of them in swapped order still compiles and stores them swapped.
     */
    public SQHtmlInputBean(String apiKey, String userToken, String deviceNo, String macAddress, String tdDeviceId) {
        this.api_key = apiKey;
        this.user_token = userToken;
        this.device_no = deviceNo;
        this.mac_address = macAddress;
        this.td_device_id = tdDeviceId;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getDevice_no() {
        return device_no;
    }

    public void setDevice_no(String device_no) {
        this.device_no = device_no;
    }

    public String getMac_address() {
        return mac_address;
    }

    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public String getTd_device_id() {
        return td_device_id;
    }

    public void setTd_device_id(String td_device_id) {
        this.td_device_id = td_device_id;
    }
}
