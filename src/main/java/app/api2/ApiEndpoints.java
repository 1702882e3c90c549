/*
 * Collects the relative request paths for the app's server API, grouped by feature, along with the
 * host roots they sit under and the numeric error codes the server reports. Most paths have no
 * leading slash, so they append directly to BASE_URL, which ends in one. Segments in braces such
 * as {id} or {uid} are templates that the caller must replace before sending. The one method,
 * shareTweetUrl, joins the mobile host, the tweet share path and an id into a full link.
 */
package app.api2;

/**
 * API v1 端点中引用的字符串.
 */
public class ApiEndpoints {

    /**
     * 系统相关.
     */
    public static final String ADVERT_VIDEO_INNER = "/api/v1/advert/video/inner";
    public static final String SYSTEM_CANCEL_MSG = "api/v1/system/cancel/msg";
    public static final String SYSTEM_CONFIG = "api/v1/system/config";
    public static final String SYSTEM_INDUSTRYS = "api/v1/system/industrys";
    public static final String SYSTEM_NAVIGATION_CUSTOM = "api/v1/system/navigation/custom";
    public static final String SYSTEM_VERSION_NUM = "api/v1/system/version_num";
    public static final String ADVERT_OPEN_SCREEN = "api/v1/advert/open_screen";
    public static final String ADVERT_POPUP = "api/v1/advert/popup";

    /**
     * 用户相关.
     */
    public static final String USERS = "api/v1/users";
    /**
     * Each entry in this group extends the api/v1/users root, which USERS holds on its own, with
     * one action or sub-resource.
     */
    public static final String USERS_LOGOUT = "api/v1/users/logout";
    public static final String USERS_CANCEL = "api/v1/users/cancel";
    public static final String USERS_VERIFY_SMS = "api/v1/users/verify_sms";
    public static final String USERS_SMS_SEND = "api/v1/users/sms/send";
    public static final String USERS_LOGIN_SMS = "api/v1/users/login/sms";
    public static final String USERS_LOGIN_PASSWD = "api/v1/users/login/passwd";
    public static final String USERS_REGISTER = "api/v1/users/register";
    public static final String USERS_VERIFY_MOBILE = "api/v1/users/verify_mobile";
    public static final String USERS_MOBILE_RESET = "api/v1/users/mobile/reset";
    public static final String USERS_PASSWORD_FORGET = "api/v1/users/password/forget";
    public static final String USERS_PASSWORD_RESET = "api/v1/users/password/reset";
    public static final String USERS_FRIENDS = "api/v1/users/friends";
    public static final String USERS_FRIENDS_NOTICE = "api/v1/users/friends/notice";
    public static final String USERS_RELATION = "api/v1/users/relation";
    public static final String USERS_DETAIL = "api/v1/users/detail";
    /**
     * Holds the same string as USERS_DETAIL, so both names reach one endpoint and must be changed
     * together to stay equal.
     */
    public static final String USERS_DETAIL_ALT = "api/v1/users/detail";
    /**
     * Braces mark a template segment; with id 7 the filled path reads api/v1/users/card/7.
     */
    public static final String USERS_CARD = "api/v1/users/card/{id}";
    /**
     * Its placeholder is spelled uid, not the id used by most templates in this class.
     */
    public static final String USERS_TWEETS = "api/v1/users/tweets/{uid}";
    /**
     * The invite-code checks sit under api/v1/center even though they are grouped with the user
     * paths.
     */
    public static final String CENTER_VERIFY_INVITE_CODE = "api/v1/center/verify_invite_code";
    public static final String CENTER_VERIFY_INVITE_CODE_FILLED = "api/v1/center/verify_invite_code_filled";

    /**
     * 朋友圈.
     */
    public static final String TWEETS = "api/v1/tweets";
    /**
     * Same string as TWEETS, so the two names are interchangeable.
     */
    public static final String TWEETS_ALT = "api/v1/tweets";
    public static final String TWEETS_FORWARD = "api/v1/tweets/forward";
    /**
     * Praise is nested under one tweet, so the tweet id fills the template before the praise
     * segment.
     */
    public static final String TWEET_PRAISE = "api/v1/tweets/{id}/praise";
    public static final String TWEET_DETAIL = "api/v1/tweets/{id}";
    /**
     * Same string as TWEET_DETAIL, which is TWEETS followed by a tweet id.
     */
    public static final String TWEET_DETAIL_ALT = "api/v1/tweets/{id}";

    /**
     * 点赞.
     */
    public static final String PRAISES_TWEET = "api/v1/praises/tweet";

    /**
     * 评论-朋友圈.
     */
    public static final String COMMENTS_TWEETS = "api/v1/comments/tweets";
    public static final String COMMENTS_TWEETS_DETAIL = "api/v1/comments/tweets/{id}";
    /**
     * The literal list segment comes before the id, so for the same id this path differs from
     * COMMENTS_TWEETS_DETAIL.
     */
    public static final String COMMENTS_TWEETS_LIST = "api/v1/comments/tweets/list/{id}";
    public static final String COMMENTS_TWEETS_USERS = "api/v1/comments/tweets/users";
    public static final String COMMENTS_TWEETS_REPLY_USERS = "api/v1/comments/tweets/reply_users";

    /**
     * 评论-新闻.
     */
    public static final String COMMENTS_NEWS = "api/v1/comments/news";
    public static final String COMMENTS_NEWS_DETAIL = "api/v1/comments/news/{id}";
    public static final String COMMENTS_NEWS_USERS = "api/v1/comments/news/users";
    public static final String COMMENTS_NEWS_REPLY_USERS = "api/v1/comments/news/reply_users";

    /**
     * Interview相关.
     */
    public static final String INTERVIEWS = "api/v1/interviews";
    /**
     * Same string as INTERVIEWS, so both names resolve to one path.
     */
    public static final String INTERVIEWS_LIST = "api/v1/interviews";
    public static final String INTERVIEW_DETAIL = "api/v1/interviews/{id}";
    /**
     * Consume and feedback both sit beneath one interview id, extending INTERVIEW_DETAIL's path.
     */
    public static final String INTERVIEW_CONSUME = "api/v1/interviews/{id}/consume";
    public static final String INTERVIEW_FEEDBACK = "api/v1/interviews/{id}/feedback";

    /**
     * 消息-好友.
     */
    public static final String MESSAGES = "api/v1/messages";
    /**
     * Same string as MESSAGES; MESSAGES_BY_UID adds a user id segment to that root.
     */
    public static final String MESSAGES_ALT = "api/v1/messages";
    public static final String MESSAGES_BY_UID = "api/v1/messages/{uid}";

    /**
     * 多媒体-图片.
     */
    public static final String SINGLE_IMAGE_UPLOAD = "api/v1/images/single";
    public static final String MULTIPLE_IMAGE_UPLOAD = "api/v1/images/multiple";

    /**
     * 工作台.
     */
    public static final String WORKSTATION = "api/v1/workstation";

    /**
     * Wealth.
     */
    public static final String WEALTH_HISTORY = "api/v1/wealth/history";

    /**
     * 订阅.
     */
    public static final String SUBSCRIPTION_ADVICE_AUTHOR = "api/v1/subscription/advice/author";
    public static final String SUBSCRIPTION_ADVICE_TOPIC = "api/v1/subscription/advice/topic";
    public static final String SUBSCRIPTION_TOPIC = "api/v1/subscription/topic";
    /**
     * The mysub paths form a family: the bare root plus content and mix sub-paths.
     */
    public static final String SUBSCRIPTION_MYSUB_CONTENT = "api/v1/subscription/mysub/content";
    public static final String SUBSCRIPTION_MYSUB = "api/v1/subscription/mysub";
    public static final String SUBSCRIPTION_MYSUB_MIX = "api/v1/subscription/mysub/mix";
    public static final String SUBSCRIPTION_CONTENT = "api/v1/subscription/content";

    /**
     * 新闻-发现版块.
     */
    public static final String FIND_SEARCH = "api/v1/find/search";
    public static final String FIND_SEARCH_WORD = "api/v1/find/search_word";
    public static final String FIND_COLUMN_USER = "api/v1/find/column_user/{id}";
    public static final String FIND_COLUMN_LIST = "api/v1/find/column_list/{id}";
    public static final String FIND_NEWS_SEARCH = "api/v1/find/news/search";
    public static final String FIND_NEWSFLASH_SEARCH = "api/v1/find/newsflash/search";
    public static final String FIND_VIDEO_SEARCH = "api/v1/find/video/search";
    public static final String FIND_TOPIC_SEARCH = "api/v1/find/topic/search";
    public static final String FIND_AUTHOR_SEARCH = "api/v1/find/author/search";
    public static final String FIND_DATA = "api/v1/find/data";
    public static final String FIND_HOT_NEWS_RECOMMEND = "api/v1/find/hot_news_recommend";

    /**
     * 新闻V2.
     */
    public static final String NEWS_V2 = "api/v2/news";
    /**
     * NEWS_V2 is API_V2_PREFIX followed by news, and its categories path adds one more segment.
     */
    public static final String NEWS_CATEGORYS_V2 = "api/v2/news/categorys";
    public static final String TOPIC_CONTENT = "api/v2/topic/content/{id}";

    /**
     * 新闻.
     */
    public static final String NEWS_V3 = "api/v3/news";
    /**
     * Only the news list and categories move to v3; topic detail, WeChat share and column
     * background image in this group stay on v1.
     */
    public static final String NEWS_CATEGORYS_V3 = "api/v3/news/categorys";
    public static final String TOPIC_DETAIL = "api/v1/topic/detail/{id}";
    public static final String NEWS_WECHAT_SHARE = "api/v1/news/wechat/share/{id}";
    public static final String COLUMN_USER_BACKGROUND_IMAGE = "api/v1/find/column_user/background_image";

    /**
     * 快讯.
     */
    public static final String NEWSFLASH = "api/v1/newsflash";
    /**
     * The red-dot sync path is grouped with newsflash but has its own root under api/v1.
     */
    public static final String REDDOT_SYNC = "api/v1/reddot/sync";

    /**
     * 个人中心.
     */
    public static final String CENTER_COLLECTION = "api/v1/center/collection";
    /**
     * Same string as CENTER_COLLECTION; CENTER_COLLECTION_LIST adds a list segment to it.
     */
    public static final String CENTER_COLLECTION_ALT = "api/v1/center/collection";
    public static final String CENTER_FEEDBACK = "/api/v1/center/feedback";
    public static final String CENTER_COLLECTION_LIST = "api/v1/center/collection/list";


    /**
     * 视频.
     */
    public static final String JING_VIDEO = "api/v1/jing_video";
    /**
     * Video categories use their own video_category root rather than the jing_video one.
     */
    public static final String VIDEO_CATEGORY_GET = "api/v1/video_category/get";
    public static final String JING_VIDEO_DETAIL = "api/v1/jing_video/detail/{id}";
    public static final String JING_VIDEO_READ = "api/v1/jing_video/read/{id}";
    public static final String JING_VIDEO_RELEVANT = "api/v1/jing_video/relevant/{id}";

    /**
     * 专辑.
     */
    public static final String JING_VIDEO_ALBUM_DETAIL = "api/v1/jing_video/albums/{id}";
    /**
     * The bare albums path sits beside the id-templated album detail path above it.
     */
    public static final String JING_VIDEO_ALBUMS = "api/v1/jing_video/albums";

    /**
     * 分享到微信.
     */
    public static final String JING_VIDEO_WECHAT_SHARE = "api/v1/jing_video/wechat/share/{id}";
    /**
     * 分享动态.
     */
    public static final String SHARE_TWEETS_PATH = "app/share/tweets/";

    /**
     * Concatenates without adding separators, relying on MOBILE_BASE_URL and SHARE_TWEETS_PATH
     * both ending in a slash; tweetId 42 yields the mobile root followed by app/share/tweets/42,
     * and a negative id keeps its minus sign.
     */
    public static String shareTweetUrl(final long tweetId) {
        // MOBILE_BASE_URL is declared further down, which a method body may reference freely.
        return MOBILE_BASE_URL + SHARE_TWEETS_PATH + tweetId;
    }

    /**
     * 推送.
     */
    public static final String PUSH_BIND = "api/v1/push/bind";
    public static final String PUSH_CONFIG = "api/v1/push/config";
    public static final String PUSH_CONN_INFO = "api/v1/push/conn_info";

    // 接口前缀.
    public static final String API_V1_PREFIX = "api/v1/";
    /**
     * Each prefix equals the opening segments of its version's paths and ends in a slash, so a
     * path fragment can be appended directly.
     */
    public static final String API_V2_PREFIX = "api/v2/";
    public static final String API_V3_PREFIX = "api/v3/";

    /**
     * 基础Host.
     */
    public static final String BASE_URL = "https://gapi.newsapp.example/";
    /**
     * Root for share links such as those built by shareTweetUrl, kept separate from BASE_URL,
     * which the API paths follow.
     */
    public static final String MOBILE_BASE_URL = "https://m.newsapp.example/";

    /**
     * 接口返回的错误码.
     */
    public static class ErrorCodes {

        /**
         * 未知错误.
         */
        public final static int UNKNOWN_ERROR = -1;
        /**
         * Unlike UNKNOWN_ERROR, each code below is named by its own value, so the name adds
         * nothing beyond the number.
         */
        public final static int ERROR_10202 = 10202;
        public final static int ERROR_20527 = 20527;
        public final static int ERROR_10614 = 10614;
        public final static int ERROR_20800 = 20800;
        public final static int ERROR_20707 = 20707;
        public final static int ERROR_21505 = 21505;
        public final static int ERROR_10630 = 10630;
        public final static int ERROR_21231 = 21231;
    }
}
