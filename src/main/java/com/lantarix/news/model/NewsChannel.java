package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A news or video channel (tab). Channels may hold sub channels; color is a "#RRGGBB" string and
 * may be empty.
 */
public class NewsChannel {
    private String id;
    private String name;
    private String color;
    @SerializedName("background_color_change")
    private boolean backgroundColorChange;
    private List<NewsChannel> sub;

    public NewsChannel() {
    }

    public NewsChannel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public boolean isBackgroundColorChange() {
        return backgroundColorChange;
    }

    public List<NewsChannel> getSub() {
        return sub;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NewsChannel that = (NewsChannel) o;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
