/*
 * A channel model that Gson reads from JSON and that is also Parcelable. Equality uses only id and
 * name. The select flag is skipped by JSON but kept when parcelled, so a selection survives being
 * passed in arguments or extras. Sub channels are parcelled recursively with the same CREATOR.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A news or video channel (tab). Channels may hold sub channels; color is a "#RRGGBB" string and
 * may be empty.
 */
public class NewsChannel implements Parcelable {
    private String id;
    private String name;
    private String color;
    @SerializedName("background_color_change")
    private boolean backgroundColorChange;
    private List<NewsChannel> sub;
    /**
     * Which tab of a channel bar is chosen; set on the device, not sent by the server.
     */
    private transient boolean select;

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
        // color, sub and select are ignored, so the same id and name are equal even when one copy
        // is selected; the same id with a different name is not equal.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    // Channels travel in fragment arguments and intent extras.
    protected NewsChannel(Parcel in) {
        // Reads must follow exactly the write order in writeToParcel: id, name, color, the flag
        // byte, sub, then select.
        id = in.readString();
        name = in.readString();
        color = in.readString();
        // A boolean is parcelled as one byte, 1 or 0; any non-zero byte reads back as true.
        backgroundColorChange = in.readByte() != 0;
        // Reads the nested list with this class's own CREATOR; a null list written by
        // writeTypedList reads back as null.
        sub = in.createTypedArrayList(CREATOR);
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(color);
        dest.writeByte((byte) (backgroundColorChange ? 1 : 0));
        dest.writeTypedList(sub);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<NewsChannel> CREATOR = new Creator<NewsChannel>() {
        @Override
        public NewsChannel createFromParcel(Parcel in) {
            return new NewsChannel(in);
        }

        @Override
        public NewsChannel[] newArray(int size) {
            return new NewsChannel[size];
        }
    };
}
