/*
 * Holds one privacy item as four plain fields, each read and written directly without checks.
 * Unlike the result beans, it does not implement Serializable.
 */
package com.beldadex.wj.domain;

public class PrivacyListInfo {

    private String privacyName;
    private String privacyContent;
    /**
     * With the boolean accessors isSelected and setSelected, the bean property is named selected;
     * the field defaults to false.
     */
    private boolean isSelected;
    private String privacyScopes;

    public String getPrivacyScopes() {
        return privacyScopes;
    }

    public void setPrivacyScopes(String privacyScopes) {
        this.privacyScopes = privacyScopes;
    }

    public String getPrivacyName() {
        return privacyName;
    }

    public void setPrivacyName(String privacyName) {
        this.privacyName = privacyName;
    }

    public String getPrivacyContent() {
        return privacyContent;
    }

    public void setPrivacyContent(String privacyContent) {
        this.privacyContent = privacyContent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
