/*
 * Models one province of the city picker data as a province, city and area tree. The province
 * holds its name and its cities, and each city holds a name and a list of area names. The province
 * implements the picker library's data interface so the picker can show it directly.
 */
package com.beldadex.wj.domain;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of the province.json asset (for the city picker): its name, and its cities
 * with their areas.
 */
public class CityJsonInfo implements IPickerViewData {

    private String name;
    private List<CityListBean> cityList;

    @Override
    public String getPickerViewText() {
        // The picker displays the province name; a null name is returned as it is.
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * One city and its areas.
     */
    public static class CityListBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
