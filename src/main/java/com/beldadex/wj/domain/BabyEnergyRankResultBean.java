/*
 * Holds one page of an energy rank reply: the envelope carries code, msg, toast and the paging
 * counters, while data is a single DataBean that groups a list of ranked users and the current
 * user's own entry. Every nested class is Serializable so the whole reply can be cached as one
 * object.
 */
package com.beldadex.wj.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 宝宝聚能榜
 */
public class BabyEnergyRankResultBean implements Serializable {

    /**
     * Fixed, so cached copies of this outer class survive compatible field changes.
     */
    private static final long serialVersionUID = 6991371765717534351L;
    private String code;
    private String msg;
    /**
     * Typed Object; its runtime value must be Serializable for the reply to serialize.
     */
    private Object toast;
    private int count;
    private int total_page;
    private int cur_page;
    /**
     * Paging values are stored as received; nothing here relates them to the size of
     * energyUserData.
     */
    private int page_size;
    /**
     * One object, not a list as in the note or fan replies, so the paged entries sit one level
     * deeper, in energyUserData.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getToast() {
        return toast;
    }

    public void setToast(Object toast) {
        this.toast = toast;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getCur_page() {
        return cur_page;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 聚能用户列表和我的聚能
     */
    public static class DataBean implements Serializable {

        /**
         * Null until set; its order is whatever the setter received.
         */
        private List<EnergyUserDataBean> energyUserData;
        /**
         * A separate object that may be null while the list is filled, or the reverse.
         */
        private EnergyMyDataBean energyMyData;

        public List<EnergyUserDataBean> getEnergyUserData() {
            return energyUserData;
        }

        public void setEnergyUserData(List<EnergyUserDataBean> energyUserData) {
            this.energyUserData = energyUserData;
        }

        public EnergyMyDataBean getEnergyMyData() {
            return energyMyData;
        }

        public void setEnergyMyData(EnergyMyDataBean energyMyData) {
            this.energyMyData = energyMyData;
        }

        /**
         * 一位聚能用户；topData 只在本地标记“我的聚能”排在最前
         */
        public static class EnergyUserDataBean implements Serializable {

            /**
             * EnergyUserDataBean has no serialVersionUID; changing its fields changes the derived
             * value.
             */
            private int user_id;
            private String user_nickname;
            private String user_avatar;
            /**
             * Plain int stored as received; this class does no ranking or sorting by it.
             */
            private int energy_value;
            private int baby_count;
            /**
             * Not transient, so it is serialized with the entry and a cached copy keeps it; it
             * reads as 0 when never set.
             */
            private int topData;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public int getEnergy_value() {
                return energy_value;
            }

            public void setEnergy_value(int energy_value) {
                this.energy_value = energy_value;
            }

            public int getBaby_count() {
                return baby_count;
            }

            public void setBaby_count(int baby_count) {
                this.baby_count = baby_count;
            }

            public int getTopData() {
                return topData;
            }

            public void setTopData(int topData) {
                this.topData = topData;
            }
        }

        /**
         * 我为娃聚的能量
         */
        public static class EnergyMyDataBean implements Serializable {

            /**
             * Unlike the list entries it carries no user_id or baby_count, so matching it to a
             * list entry needs other fields.
             */
            private String user_nickname;
            private String user_avatar;
            /**
             * An int like the list entries' energy_value.
             */
            private int energy_value;

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public int getEnergy_value() {
                return energy_value;
            }

            public void setEnergy_value(int energy_value) {
                this.energy_value = energy_value;
            }
        }
    }
}
