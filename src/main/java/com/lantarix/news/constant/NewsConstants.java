/*
 * Collects news-feature constants: list view types, article/video kinds, time display modes and
 * request codes. It also holds link path prefixes, templates and regular expressions for
 * recognising news links, sort orders, content type codes, channel ids, and source-only marker
 * annotations for the int groups.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NewsConstants {

    /**
     * Adapter view-type codes for a text-only row and an image row.
     */
    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_IMAGE = 2;

    /**
     * Kind of a news item, article 0 and video 1. These are separate from the view types above,
     * which choose a row layout.
     */
    public static final int NEWS_TYPE_ARTICLE = 0;
    public static final int NEWS_TYPE_VIDEO = 1;

    /**
     * 资讯时间显示规则
     */
    public static final int TIME_DISPLAY_DEFAULT = 0;
    /**
     * 资讯时间显示规则：相对时间
     */
    public static final int TIME_DISPLAY_RELATIVE = 1;
    /**
     * 资讯时间显示规则：绝对时间
     */
    public static final int TIME_DISPLAY_ABSOLUTE = 2;

    /**
     * 请求码 1001
     */
    public static final int REQUEST_CODE_1001 = 1001;
    /**
     * 请求码 1002
     */
    public static final int REQUEST_CODE_1002 = 1002;

    /**
     * Slashes on both sides mean the id follows directly after the prefix, e.g. /z/123.
     */
    public static final String Z_PATH_PREFIX = "/z/";
    @Deprecated
    public static final String SPECIAL_PATH = "/special";
    public static final String CHANNEL_PATH = "/c";// -> c/4...
    public static final String QIANXUN_PATH = "/qianxun"; //   qianxun/34...

    /**
     * The service path begins with AGREEMENT_PATH, so any path with the service prefix also has
     * the general agreement prefix.
     */
    public static final String SERVICE_AGREEMENT_PATH = "/app/agreement/service";
    public static final String AGREEMENT_PATH = "/app/agreement";

    /**
     * Templates take the id through %s and have no leading slash, unlike the patterns below, which
     * begin with '/' and are anchored by '^'.
     */
    public static final String NEWS_PATH_TEMPLATE = "app/news/%s";

    /**
     * 快讯 固定路径前缀
     */
    public static final String SHARE_NEWS_PATH_PREFIX = "/app/share/news/";

    /**
     * '^' anchors at the start of the path and [0-9]+ needs at least one digit: /app/news/123
     * matches, /app/news/ does not. The pattern has no '$', so it does not itself exclude text
     * after the digits.
     */
    public static final String NEWS_PATH_PATTERN = "^/app/news/[0-9]+";

    /**
     * An id fills the template the same way, e.g. 42 gives z/42, again with no leading slash.
     */
    public static final String SHORT_PATH_TEMPLATE = "z/%s";
    /**
     * Matches paths like /d/7. At least one digit is required right after the second slash.
     */
    public static final String SHORT_PATH_PATTERN = "^/d/[0-9]+";

    /**
     * Same shape as NEWS_PATH_PATTERN under the share prefix, e.g. /app/share/news/88 matches.
     */
    public static final String SHARE_NEWS_PATH_PATTERN = "^/app/share/news/[0-9]+";
    /**
     * 内容最大长度 5K
     */
    public static final int MAX_SHARE_CONTENT_LENGTH = 5 * 1024;

    /**
     * 时间排序方式 默认
     */
    public static final int SORT_DEFAULT = 0;

    /**
     * 时间排序方式 升序
     */
    public static final int SORT_ASC = 1;
    /**
     * 时间排序方式 降序
     */
    public static final int SORT_DESC  = 2;

    /**
     * 频道升序（即由小到大）
     */
    public static final int ORDER_REVERSE = -7;
    /**
     * 频道降序（即由大到小）
     */
    public static final int ORDER_DESC_TWELVE = -12;
    /**
     * 类型一：单张图片
     */
    public static final int TYPE_SINGLE_IMAGE = 0x01;
    /**
     * 类型二：多张图片
     */
    public static final int TYPE_GALLERY = 0x02;
    /**
     * 类型三：直播
     */
    public static final int TYPE_LIVE = 0x03;
    /**
     * 类型四：专题
     */
    public static final int TYPE_TOPIC = 0x04;
    /**
     * 类型五：分享/长分享
     */
    public static final int TYPE_SHARE=0x05;
    /**
     * 类型六:文件
     */
    public static final int TYPE_FILE=0x06;
    /**
     * 类型六:音频
     */
    public static final int TYPE_AUDIO=0x06;
    /**
     * 类型七：播客
     */
    public static final int TYPE_PODCAST=0x07;
    /**
     * 类型八：直播间
     */
    public static final int TYPE_LIVE_ROOM=0x08;
    /**
     * 类型九：投票
     */
    public static final int TYPE_VOTE=0x09;
    /**
     * 类型十：点评（推荐）
     */
    public static final int TYPE_COMMENT=0x0A;
    /**
     * 类型十一：聊天（千寻）
     */
    public static final int TYPE_QIANXUN=0x0B;
    /**
     * 类型十二：提问（问答）
     */
    public static final int TYPE_QUESTION=0x0C;
    /**
     * 类型十三：专题话题（话题）
     */
    public static final int TYPE_ZHUANTI=0x0D;
    /**
     * 频道号 1100
     */
    public static final int CHANNEL_ID_1100 =1100;
    /**
     * 频道号 1 推荐
     */
    public static final String CHANNEL_ID_ONE = "1";
    /**
     * 频道号 15 热点
     */
    public static final String CHANNEL_ID_FIFTEEN = "15";
    /**
     * 频道号 20 头条
     */
    public static final String CHANNEL_ID_TWENTY = "20";
    /**
     * 频道号 22 基金
     */
    public static final String CHANNEL_ID_TWENTY_TWO = "22";
    /**
     * 频道号 31 关注
     */
    public static final String CHANNEL_ID_THIRTY_ONE = "31";

    /**
     * 推荐类型
     */
    public static final int TYPE_RECOMMEND=14;
    /**
     * 热点类型
     */
    public static final int TYPE_HOT=0x0F;
    /**
     * 关注类型
     */
    public static final int TYPE_FOCUS=0x10;


    /**
     *  时间显示类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsTimeDisplayType {
    }

    /**
     *  资讯视图类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsViewType {
    }

    /**
     * 资讯新闻类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsType {
    }



}
