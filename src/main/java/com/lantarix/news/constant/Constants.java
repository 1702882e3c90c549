/*
 * Holds app-wide constants: stored-value keys, time spans in milliseconds, on/off status codes,
 * share-platform and login-type identifiers, paging sizes and server page addresses, plus a
 * source-only annotation for upload image sizes.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 项目公共常量
 */
public class Constants {

    public static final String TOKEN_KEY = "token";
    public static final String FONT_SIZE_KEY = "fontSize";

    /**
     * Each product is computed in int and then widened. 6*60*60*1000 = 21,600,000 and the day
     * value 24*60*60*1000 = 86,400,000, both far below Integer.MAX_VALUE.
     */
    public static final long SIX_HOURS_MILLIS = 6 * 60 * 60 * 1000;
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    public static final int ONE_MINUTE_MILLIS = 60 * 1000;

    /**
     * Text form of zero, matching STATUS_OFF_STRING.
     */
    public static final String DEFAULT_ZERO_STRING = "0";

    public static final int STATUS_OFF = 0;
    /**
     * Deprecated text forms of STATUS_OFF and STATUS_ON, each equal to its int value written as a
     * string.
     */
    @Deprecated
    public static final String STATUS_OFF_STRING = "0";
    public static final int STATUS_ON = 1;
    @Deprecated
    public static final String STATUS_ON_STRING = "1";

    public static final int STATE_ENABLED = 1;

    /**
     * 微信平台名称
     */
    public static final String WECHAT_PLATFORM = "wechat";
    /**
     * 微信朋友圈平台名称
     */
    public static final String WECHAT_MOMENT_PLATFORM = "wechatMoment";
    /**
     * QQ平台名称
     */
    public static final String QQ_PLATFORM = "qq";
    /**
     * 微博平台名称
     */
    public static final String WEIBO_PLATFORM = "weibo";

    /**
     * 登录类型，1为普通登录，2为SNS账号登录
     */
    public static final int LOGIN_TYPE_PHONE = 1;
    /**
     * The SNS login type has the same value, 2, as LOGIN_TYPE_WECHAT below, the loginType sent to
     * the SNS interface.
     */
    public static final int LOGIN_TYPE_SNS = 2;

    /**
     * 微信登录 SNS接口loginType 字段值
     */
    public static final int LOGIN_TYPE_WECHAT = 2;

    /**
     * Upload size codes grouped by the UploadImageType annotation at the end of the class.
     */
    public static final int UPLOAD_IMAGE_S = 1;
    public static final int UPLOAD_IMAGE_B = 3;

    public static final int PAGE_SIZE = 20;
    /**
     * Same count as PAGE_SIZE, kept as text for places that take a string.
     */
    public static final String DEFAULT_PAGE_SIZE = "20";

    public static final int CHANNEL_ELEVEN = 11;
    /**
     * 服务协议链接
     */
    public static final String SERVICE_AGREEMENT_URL = "https://m.news-app.example/app/agreement/service/detail";

    public static final String PRIVACY_URL = "https://m.news-app.example/app/agreement/privacy";

    /**
     * 关于我们 api：path 路径
     */
    public static final String ABOUT_US_PATH = "/app/agreement/about_us";
    /**
     * 关于我们 路径后缀
     */
    public static final String ABOUT_US_SUFFIX = "/aboutus";

    /**
     * SNS服务名称
     */
    public static final String SNS_APP_NAME = "lantarixSNS";

    /**
     * 账号注销
     */
    public static final String ACCOUNT_CANCEL_URL = "https://m.news-app.example/app/agreement/account_cancel";

    /**
     * Format pattern: String.format with a news id in place of %s gives that article's page
     * address.
     */
    public static final String NEWS_URL_FORMAT = "https://m.news-app.example/app/news/%s";

    /**
     * 上传图片尺寸
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UploadImageType {
    }
}
