/*
 * Plain option record with a getter and setter per field, no logic, and, unlike the reply classes,
 * no Serializable.
 */
package com.beldadex.wj.domain;

/**
 * One option of SettingDialog (e.g. a vaccine). selectedTag: -1 and 1 are drawn as marked states.
 */
public class SettingDialogInfo {

    private int id;
    private String name;
    private String content;
    private String type;
    /**
     * Defaults to 0, which is neither of the two marked values -1 and 1, so a new option carries
     * neither marked state until setSelectedTag is called.
     */
    private int selectedTag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSelectedTag() {
        return selectedTag;
    }

    public void setSelectedTag(int selectedTag) {
        this.selectedTag = selectedTag;
    }
}
