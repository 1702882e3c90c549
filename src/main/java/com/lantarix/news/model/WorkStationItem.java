/*
 * Models a workstation service entry parsed from JSON and passed around as a Parcelable, and finds
 * the share link that belongs to a given page URL. The static lookup reads the item list currently
 * held by RedDotManager, so it can only find matches once that list has been filled. Titles fall
 * back to built-in defaults keyed by type when the server leaves them empty, and getParams never
 * returns null.
 */
package com.lantarix.news.model;

import app.api.RedDotManager;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 工作台服务项目
 */
@Keep
public class WorkStationItem implements Parcelable {

    /**
     * The type field is compared against these exact strings. Gson reads that field from the JSON
     * key "item", and both the share lookup and the default titles switch on these values.
     */
    public static final String TYPE_ACQUISITION        = "interview";
    public static final String TYPE_CONTACT            = "user";
    public static final String TYPE_CORPORATE_EARNINGS = "results";
    public static final String TYPE_ENTERPRISE_CREDIT  = "prism";
    public static final String TYPE_FEEDBACK           = "secretary";
    public static final String TYPE_INFORMATION_DISCLOSURE = "soupilu";
    public static final String TYPE_RECORDING = "sulu";

    /**
     * Returns a link for the first item whose type is TYPE_ENTERPRISE_CREDIT,
     * TYPE_CORPORATE_EARNINGS or TYPE_RECORDING and whose jump address is a prefix of url. It
     * returns the item's shareUrl, or its jump when shareUrl is empty. For example, an item of
     * type "results" with jump "/report" and no share URL turns the url "/report?id=7" into
     * "/report". An empty url, an empty or missing list, or no match gives null.
     */
    public static String getWorkStationServiceShareUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The list is read at call time, so the result follows whatever the manager holds now
        // rather than a copy taken earlier.
        List<WorkStationItem> items = RedDotManager.getInstance().workStationItems.getValue();
        if (items != null && !items.isEmpty()) {
            for (WorkStationItem item : items) {
                switch (item.getType()) {
                    case WorkStationItem.TYPE_ENTERPRISE_CREDIT:
                    case WorkStationItem.TYPE_CORPORATE_EARNINGS:
                    case WorkStationItem.TYPE_RECORDING:
                        if (url.startsWith(item.getJump())) {
                            String shareUrl = item.getShareUrl();
                            return TextUtils.isEmpty(shareUrl) ? item.getJump() : shareUrl;
                        }
                    default:
                        break;
                }
            }
        }
        return null;
    }

    /**
     * True only when a match is found and the resolved link is non-empty. A matching item whose
     * jump and shareUrl are both empty still gives false.
     */
    public static boolean isWorkStationService(String url) {
        return !TextUtils.isEmpty(getWorkStationServiceShareUrl(url));
    }

    /**
     * 图片地址
     */
    private String img;
    private String intro;
    /**
     * 跳转地址
     */
    private String jump;
    /**
     * Extra strings carried with the item. This may be null after parsing until getParams replaces
     * it with an empty array.
     */
    private String[]    params;
    @SerializedName("share_url")
    private String      shareUrl;
    /**
     * 服务标题
     */
    private String      title;
    /**
     * 标识当前是什么类型的服务项目<br>
     * {@link #TYPE_ACQUISITION}:采访<br>
     * {@link #TYPE_CONTACT}:通讯录<br>
     * {@link #TYPE_CORPORATE_EARNINGS}:财报<br>
     * {@link #TYPE_ENTERPRISE_CREDIT}:企查<br>
     * {@link #TYPE_FEEDBACK}:反馈<br>
     * {@link #TYPE_INFORMATION_DISCLOSURE}:信息批露搜索<br>
     * {@link #TYPE_RECORDING}:录音
     */
    @SerializedName("item")
    private String      type;

    public WorkStationItem() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: type, title, intro, img, jump,
     * shareUrl, then params. Both sides must change together.
     */
    public WorkStationItem(Parcel in) {
        type = in.readString();
        title = in.readString();
        intro = in.readString();
        img = in.readString();
        jump = in.readString();
        shareUrl = in.readString();
        params = in.createStringArray();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WorkStationItem item = (WorkStationItem) object;
        // Compares through the getters. As a result, null params equal an empty array, and an
        // empty title is replaced by its type default before the comparison.
        return Objects.equals(getTitle(), item.getTitle()) && Objects.equals(getIntro(), item.getIntro()) &&
                Objects.equals(getImg(), item.getImg()) && Objects.equals(getJump(), item.getJump()) &&
                Objects.equals(getType(), item.getType()) && Arrays.equals(getParams(), item.getParams()) &&
                Objects.equals(getShareUrl(), item.getShareUrl());
    }

    public String getImg() {
        return img;
    }

    public String getIntro() {
        return intro;
    }

    public String getJump() {
        return jump;
    }

    @NonNull
    public String[] getParams() {
        // Stores the empty array back in the field, so later reads and writeToParcel see a
        // non-null array.
        if (params == null) {
            params = new String[0];
        }
        return params;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        // Writes the default into the field, so it is worked out only once. A type outside the
        // seven constants leaves the title empty.
        if (TextUtils.isEmpty(title)) {
            switch (type) {
                case TYPE_ACQUISITION:
                    title = "采访数据库";
                    break;
                case TYPE_CONTACT:
                    title = "用户通讯录";
                    break;
                case TYPE_CORPORATE_EARNINGS:
                    title = "财报查询";
                    break;
                case TYPE_ENTERPRISE_CREDIT:
                    title = "企业征信查询";
                    break;
                case TYPE_FEEDBACK:
                    title = "示例小秘书";
                    break;
                case TYPE_INFORMATION_DISCLOSURE:
                    title = "信息批露搜索";
                    break;
                case TYPE_RECORDING:
                    title = "录音整理服务";
                    break;
                default:
                    break;
            }
        }
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(getTitle(), getIntro(), getImg(), getJump(), getType(), getShareUrl());
        // The array is hashed separately with Arrays.hashCode because Objects.hash would use the
        // array's identity hash. That would break agreement with the Arrays.equals check in
        // equals.
        result = 31 * result + Arrays.hashCode(getParams());
        return result;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setParams(String[] params) {
        this.params = params;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static final Creator<WorkStationItem> CREATOR = new Parcelable.Creator<WorkStationItem>() {
        @Override
        public WorkStationItem createFromParcel(Parcel source) {
            return new WorkStationItem(source);
        }

        @Override
        public WorkStationItem[] newArray(int size) {
            return new WorkStationItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeString(this.img);
        dest.writeString(this.jump);
        dest.writeString(this.shareUrl);
        dest.writeStringArray(this.params);
    }

    /**
     * Leaves type, shareUrl and params null; getParams later replaces the null params.
     */
    public WorkStationItem(String title, String intro, String img, String jump) {
        this.title = title;
        this.intro = intro;
        this.img = img;
        this.jump = jump;
    }

}
