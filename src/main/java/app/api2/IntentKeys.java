/*
 * Defines the string keys under which values such as a user id, phone number, invite code, page
 * title, source page, extras and push page type are passed inside the app, plus a nested set of
 * page names. The page names are Chinese display labels, except for the ASCII entries at the end,
 * which name places in the news list.
 */
package app.api2;

/**
 * 存储API2相关的App内部IntentKeys.
 */
public class IntentKeys {

    /**
     * Each key here has a distinct value, so no two of them overwrite each other when stored in
     * the same container.
     */
    public final static String UID_KEY = "uid";
    public final static String PHONE_KEY = "phone";
    public final static String INVITE_CODE_KEY = "inviteCode";

    public final static String WEB_PAGE_TITLE_KEY = "webPageTitle";

    public final static String SOURCE_PAGE_KEY = "sourcePage";

    public final static String EXTRA_KEY = "extra";

    public final static String OPEN_PRELOAD_KEY = "openPreload";

    /**
     * 推送PageType.
     */
    public final static String PUSH_PAGE_TYPE_KEY = "pushPageType";

    public final static String CHANNEL_ID_KEY = "channelId";


    /**
     * 定义Page名.
     */
    public static class PageNames {

        /**
         * 默认id.
         */
        public final static String DEFAULT_ID = "1";

        /**
         * 发现-热搜关键词.
         */
        public final static String PAGE_FIND_HOT_KEYWORDS = "发现-热搜关键词";

        /**
         * 发现-搜索.
         */
        public final static String PAGE_FIND_SEARCH = "发现-搜索";

        /**
         * 热门专栏.
         */
        public final static String PAGE_HOT_COLUMNS = "热门专栏";

        /**
         * 浑水热闻.
         */
        public final static String PAGE_HUNSHUI_NEWS = "浑水热闻";

        /**
         * 热闻精选.
         */
        public final static String PAGE_HOT_NEWS_PICKS = "热闻精选";

        /**
         * 圈子列表页.
         */
        public final static String PAGE_CIRCLE_LIST = "圈子列表页";

        /**
         * 圈子详情页.
         */
        public final static String PAGE_CIRCLE_DETAIL = "圈子详情页";

        /**
         * 新闻详情页.
         */
        public final static String PAGE_NEWS_DETAIL = "新闻详情页";

        /**
         * 鲸视频精选.
         */
        public final static String PAGE_VIDEO_PICKS = "鲸视频精选";

        /**
         * 新闻列表来源.
         */
        public final static String NEWS_LIST = "newsList";
        /**
         * Unlike the Chinese labels above, NEWS_LIST and these three are ASCII identifiers, so
         * comparisons against them must match these exact spellings.
         */
        public final static String NEWS_BANNER = "newsBanner";
        public final static String SCROLL_AD = "scrollAd";
        public final static String NEWS_FEED_AD = "newsFeedAd";
    }

}
