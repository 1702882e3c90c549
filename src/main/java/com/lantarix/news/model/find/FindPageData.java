/*
 * Collects the sections of a discover-page response parsed by Gson, and builds the page's menu
 * from feature switches in AppConfig. Four list getters create and store an empty list when their
 * field is null. The album list, search key list and column news getters return the field as is.
 */
package com.lantarix.news.model.find;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class FindPageData {

    @SerializedName("video_selection")
    private List<FindNews>  albumList;
    @SerializedName("column_news")
    private ColumnNewsList  columnNewsList;
    @SerializedName("hot_news")
    private List<FindNews>  findNewsList;
    @SerializedName("hot_men")
    private List<HotMen>    hotMenList;
    @SerializedName("hot_word_list")
    private List<SearchKey> mSearchKeyList;
    @SerializedName("search_words")
    private List<String>    searchWordList;
    @SerializedName("water_news")
    private List<FindNews>  waterNewsList;

    /**
     * Builds a new list on every call, in a fixed order. The flash entry is added only when the
     * news flash switch is enabled, topic is always added, the whale video entry only when its
     * switch is enabled, and the column entry always last. With both switches off the result has
     * two entries, topic then column; with both on it has four.
     */
    public static List<MenuInfo> getMenuList() {
        List<MenuInfo> list = new ArrayList<>();
        if (AppConfig.getInstance().getSwitchConfig().getNewsFlashSwitch().isEnable()) {
            list.add(new MenuInfo(R.drawable.icon_find_flash, "快报"));
        }
        list.add(new MenuInfo(R.drawable.icon_find_topic, "话题"));
        if (AppConfig.getInstance().getSwitchConfig().getWhaleVideoSwitch().isEnable()) {
            list.add(new MenuInfo(R.drawable.icon_find_whale, "鲸视频"));
        }
        list.add(new MenuInfo(R.drawable.icon_find_cloumn, "浑水号"));
        return list;
    }

    /**
     * Returns null when the response has no "video_selection".
     */
    public List<FindNews> getAlbumList() {
        return albumList;
    }

    @Nullable
    public ColumnNewsList getColumnNewsList() {
        return columnNewsList;
    }

    @NonNull
    public List<FindNews> getFindNewsList() {
        // The new list is stored in the field, so items a caller adds are kept and later calls
        // return the same list.
        if (findNewsList == null) {
            findNewsList = new ArrayList<>();
        }
        return findNewsList;
    }

    @NonNull
    public List<HotMen> getHotMenList() {
        if (hotMenList == null) {
            hotMenList = new ArrayList<>();
        }
        return hotMenList;
    }

    /**
     * Returns null when "hot_word_list" is missing from the response.
     */
    public List<SearchKey> getSearchKeyList() {
        return mSearchKeyList;
    }

    @NonNull
    public List<String> getSearchWordList() {
        if (searchWordList == null) {
            searchWordList = new ArrayList<>();
        }
        return searchWordList;
    }

    @NonNull
    public List<FindNews> getWaterNewsList() {
        if (waterNewsList == null) {
            waterNewsList = new ArrayList<>();
        }
        return waterNewsList;
    }

    public void setAlbumList(List<FindNews> albumList) {
        this.albumList = albumList;
    }

    public void setColumnNewsList(ColumnNewsList columnNewsList) {
        this.columnNewsList = columnNewsList;
    }

    public void setFindNewsList(List<FindNews> findNewsList) {
        this.findNewsList = findNewsList;
    }

    public void setHotMenList(List<HotMen> hotMenList) {
        this.hotMenList = hotMenList;
    }

    public void setSearchKeyList(List<SearchKey> searchKeyList) {
        this.mSearchKeyList = searchKeyList;
    }

    public void setSearchWordList(List<String> searchWordList) {
        this.searchWordList = searchWordList;
    }

    public void setWaterNewsList(List<FindNews> waterNewsList) {
        this.waterNewsList = waterNewsList;
    }

    /**
     * One menu entry that pairs an icon resource id with a label. getMenuList fills it through the
     * two-argument constructor.
     */
    public static class MenuInfo {

        private String menuName;
        @IdRes
        private int    resId;

        public MenuInfo() {
        }

        public String getMenuName() {
            return menuName;
        }

        public int getResId() {
            return resId;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public MenuInfo(int resId, String menuName) {
            this.resId = resId;
            this.menuName = menuName;
        }

    }

}
