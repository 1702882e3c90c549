/*
 * Holds an industry's id and display name, parsed by Gson and passed between components as a
 * Parcelable. The setters return this so calls can be chained. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, int first and then string.
 */
package com.lantarix.news.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserIndustry implements Parcelable {

    private int id;
    /**
     * The display name arrives under "industry_show"; id keeps its field name.
     */
    @SerializedName("industry_show")
    private String name;

    public int getId() {
        return id;
    }

    public UserIndustry setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public UserIndustry setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in UserIndustry(Parcel), or id and name will be read
        // from the wrong slots.
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    public UserIndustry() {
    }

    public UserIndustry(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserIndustry> CREATOR = new Parcelable.Creator<UserIndustry>() {
        @Override
        public UserIndustry createFromParcel(Parcel source) {
            return new UserIndustry(source);
        }

        @Override
        public UserIndustry[] newArray(int size) {
            return new UserIndustry[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserIndustry that = (UserIndustry) o;
        // Two entries are equal when both id and name match; a null name equals only a null name.
        return getId() == that.getId() &&
                Objects.equals(getName(), that.getName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getName());
    }
}
