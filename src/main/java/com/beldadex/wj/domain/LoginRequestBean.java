/*
 * Collects one WeChat user's profile as eight strings with a getter and setter each; every field
 * is null until set, and unlike the reply classes in this package it is not Serializable.
 */
package com.beldadex.wj.domain;

/**
 * WeChat user info from the sign-in SDK, read from its info map (the keys are these field names)
 * and sent to the login request.
 */
public class LoginRequestBean {

    private String openid;
    private String unionid;
    private String name;
    /**
     * gender is kept as whatever String the info map holds; no mapping to numbers or fixed values
     * happens here.
     */
    private String gender;
    private String city;
    private String province;
    private String country;
    /**
     * Because the info map's keys are these field names, renaming any field here stops that value
     * from being read.
     */
    private String profile_image_url;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }
}
