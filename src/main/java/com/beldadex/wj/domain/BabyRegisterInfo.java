/*
 * Collects the details entered to register a baby, from family id and name to avatar, city,
 * nickname, local head image path, sex and birthday, all as Strings. Each field is public and also
 * has a getter and setter, and both routes act on the same storage, so a direct assignment is what
 * the getter returns.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

public class BabyRegisterInfo implements Serializable {
    /**
     * Fixed serialization id; keep it when adding fields so stored instances still read back.
     */
    private static final long serialVersionUID = -7316440415472368176L;
    /**
     * 家庭ID
     */
    public String familyId;
    /**
     * 家庭名称
     */
    public String familyName;
    /**
     * 宝宝ID
     */
    public String babyId;
    /**
     * 宝宝头像
     */
    public String babyAvatar;
    /**
     * 城市
     */
    public String cityName;
    /**
     * 宝宝昵称
     */
    public String babyName;
    /**
     * 宝宝头像本地地址
     */
    public String babyHeadPath;
    /**
     * 性别
     */
    public String sex;
    /**
     * 出生日期
     */
    public String babyBirthday;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getBabyAvatar() {
        return babyAvatar;
    }

    public void setBabyAvatar(String babyAvatar) {
        this.babyAvatar = babyAvatar;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getBabyHeadPath() {
        return babyHeadPath;
    }

    public void setBabyHeadPath(String babyHeadPath) {
        this.babyHeadPath = babyHeadPath;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The birthday is free text here with no format check, while the result beans hold it as a
     * long.
     */
    public String getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }
}
