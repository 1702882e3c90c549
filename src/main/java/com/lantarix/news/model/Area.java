/*
 * A node of the area tree that Gson builds for the picker. Each node's sub list holds its
 * children, and the picker wheel reads a node's name through getPickerViewText.
 */
package com.lantarix.news.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province, city or district of the area picker; sub holds the next level.
 */
public class Area implements IPickerViewData {
    private String name;
    /**
     * Whatever the data sends; this class adds no empty list when the key is missing.
     */
    private List<Area> sub;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Area> getSub() {
        return sub;
    }

    public void setSub(List<Area> sub) {
        this.sub = sub;
    }

    /** The text the area picker's wheel shows. */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
