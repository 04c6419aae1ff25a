/*
 * Carries a baby's profile as seven plain String fields with getters and setters and no logic.
 * Unlike the result beans, its names are camelCase, and every value, the id and birthday included,
 * is a String, so no number or date parsing happens here. The class is Serializable, and its fixed
 * version keeps earlier serialized instances readable across compatible changes.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;

/**
 * 宝贝信息
 */

public class BabyInfo implements Serializable {

    private static final long serialVersionUID = -9168512512083187154L;
    private String babyId;
    private String babyName;
    private String babySex;
    /**
     * The birthday is kept as text. Any formatting or parsing is left to callers, and a null or
     * malformed value is stored as given.
     */
    private String babyBirthday;
    private String babyAvatar;
    private String babyIntro;
    private String babyBirthdayIcon;

    public String getBabyBirthdayIcon() {
        return babyBirthdayIcon;
    }

    public void setBabyBirthdayIcon(String babyBirthdayIcon) {
        this.babyBirthdayIcon = babyBirthdayIcon;
    }

    public String getBabyAvatar() {
        return babyAvatar;
    }

    public void setBabyAvatar(String babyAvatar) {
        this.babyAvatar = babyAvatar;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public String getBabyIntro() {
        return babyIntro;
    }

    public void setBabyIntro(String babyIntro) {
        this.babyIntro = babyIntro;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getBabySex() {
        return babySex;
    }

    public void setBabySex(String babySex) {
        this.babySex = babySex;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }
}
