/*
 * Holds the app's server-driven settings as Gson reads them. These are a set of feature switches,
 * each a ConfigItem under its own JSON key, a group of static page URLs in FrontStaticUrls, and a
 * privacy agreement address. Every ConfigItem getter, and getFrontStaticUrls, creates and stores a
 * default object when the key was missing, so callers can chain calls such as
 * getNewsRelease().isEnable() without null checks. Most setters return this for chaining;
 * setWhaleVideoSwitch and FrontStaticUrls.setServiceAgreement return nothing.
 */
package com.lantarix.news.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.util.CommonUtil;

public class SystemConfig {

    /**
     * One switch from the server; its state lives in configValue and is read through isEnable and
     * isDisable.
     */
    public static class ConfigItem {
        // 配置ID
        private int id;
        /**
         * Gson maps config_type, config_value and verify_type to these camel-case fields, while id
         * and describe use their own names as keys.
         */
        @SerializedName("config_type")
        private String configType;
        @SerializedName("config_value")
        private int configValue;
        private String describe;
        @SerializedName("verify_type")
        private int verifyType;

        public String getConfigType() {
            return configType;
        }

        public int getConfigValue() {
            return configValue;
        }

        public String getDescribe() {
            return describe;
        }

        public int getId() {
            return id;
        }

        public int getVerifyType() {
            return verifyType;
        }

        /**
         * isDisable and isEnable each call their own CommonUtil check instead of one negating the
         * other, so any change to the value that counts as on must be made in both.
         */
        public boolean isDisable() {
            return CommonUtil.isNotOne(configValue);
        }

        /**
         * A default item created by one of the lazy getters has configValue 0, so its result
         * depends only on how CommonUtil.isOne treats 0.
         */
        public boolean isEnable() {
            return CommonUtil.isOne(configValue);
        }

        public ConfigItem setConfigType(String configType) {
            this.configType = configType;
            return this;
        }

        public ConfigItem setConfigValue(int configValue) {
            this.configValue = configValue;
            return this;
        }

        public ConfigItem setDescribe(String describe) {
            this.describe = describe;
            return this;
        }

        public ConfigItem setId(int id) {
            this.id = id;
            return this;
        }

        public ConfigItem setVerifyType(int verifyType) {
            this.verifyType = verifyType;
            return this;
        }
    }

    /**
     * The key mapping matters here: register fills privacy, service fills serviceAgreement,
     * privacy fills serviceAndPrivacy, gold_rule fills goldRule, and about uses its own name.
     */
    public static class FrontStaticUrls {
        @SerializedName("register")
        private String privacy;
        @SerializedName("service")
        private String serviceAgreement;
        @SerializedName("privacy")
        private String serviceAndPrivacy;

        @SerializedName("gold_rule")
        private String goldRule;
        private String about;

        public String getAbout() {
            return about;
        }

        public String getGoldRule() {
            return goldRule;
        }

        public String getPrivacy() {
            return privacy;
        }

        /**
         * Derived by appending /detail to serviceAndPrivacy instead of being read from a stored
         * field; for a stored value of base/terms the result is base/terms/detail.
         */
        public String getServiceAgreement() {
            return getServiceAndPrivacy() + "/detail";
        }

        public String getServiceAndPrivacy() {
            return serviceAndPrivacy;
        }

        public FrontStaticUrls setAbout(String about) {
            this.about = about;
            return this;
        }

        public FrontStaticUrls setGoldRule(String goldRule) {
            this.goldRule = goldRule;
            return this;
        }

        public FrontStaticUrls setPrivacy(String privacy) {
            this.privacy = privacy;
            return this;
        }

        public void setServiceAgreement(String serviceAgreement) {
            this.serviceAgreement = serviceAgreement;
        }

        public FrontStaticUrls setServiceAndPrivacy(String serviceAndPrivacy) {
            this.serviceAndPrivacy = serviceAndPrivacy;
            return this;
        }
    }

    /**
     * Like every ConfigItem getter below, it replaces a missing item with a new ConfigItem stored
     * in the field, so repeated calls return the same object and a missing switch reads as
     * configValue 0.
     */
    @NonNull
    public ConfigItem getContributeRelease() {
        if (contributeRelease == null) {
            contributeRelease = new ConfigItem();
        }
        return contributeRelease;
    }

    /**
     * Uses the same lazy default for the URL group, whose strings stay null until set.
     */
    @NonNull
    public FrontStaticUrls getFrontStaticUrls() {
        if (frontStaticUrls == null) {
            frontStaticUrls = new FrontStaticUrls();
        }
        return frontStaticUrls;
    }

    @NonNull
    public ConfigItem getMideniaAuthenRelease() {
        if (mideniaAuthenRelease == null) {
            mideniaAuthenRelease = new ConfigItem();
        }
        return mideniaAuthenRelease;
    }

    @NonNull
    public ConfigItem getNewsCommentRelease() {
        if (newsCommentRelease == null) {
            newsCommentRelease = new ConfigItem();
        }
        return newsCommentRelease;
    }

    @NonNull
    public ConfigItem getNewsCommentShow() {
        if (newsCommentShow == null) {
            newsCommentShow = new ConfigItem();
        }
        return newsCommentShow;
    }

    @NonNull
    public ConfigItem getNewsFlashSwitch() {
        if (newsFlashSwitch == null) {
            newsFlashSwitch = new ConfigItem();
        }
        return newsFlashSwitch;
    }

    @NonNull
    public ConfigItem getNewsRelease() {
        if (newsRelease == null) {
            newsRelease = new ConfigItem();
        }
        return newsRelease;
    }

    /**
     * It has no SerializedName, so Gson fills it from the privacy_agreement key; unlike the
     * objects around it, no default is created, and it may be null.
     */
    public String getPrivacy_agreement() {
        return privacy_agreement;
    }

    @NonNull
    public ConfigItem getQianxunAuthenRelease() {
        if (qianxunAuthenRelease == null) {
            qianxunAuthenRelease = new ConfigItem();
        }
        return qianxunAuthenRelease;
    }

    /**
     * Backs the system_gray_switch setting and, like the other switch getters, never returns null.
     */
    @NonNull
    public ConfigItem getQingming() {
        if (qingming == null) {
            qingming = new ConfigItem();
        }
        return qingming;
    }

    @NonNull
    public ConfigItem getRegisterUserRelease() {
        if (registerUserRelease == null) {
            registerUserRelease = new ConfigItem();
        }
        return registerUserRelease;
    }

    @NonNull
    public ConfigItem getTweetCommentRelease() {
        if (tweetCommentRelease == null) {
            tweetCommentRelease = new ConfigItem();
        }
        return tweetCommentRelease;
    }

    @NonNull
    public ConfigItem getTweetCommentShow() {
        if (tweetCommentShow == null) {
            tweetCommentShow = new ConfigItem();
        }
        return tweetCommentShow;
    }

    @NonNull
    public ConfigItem getTweetRelease() {
        if (tweetRelease == null) {
            tweetRelease = new ConfigItem();
        }
        return tweetRelease;
    }

    @NonNull
    public ConfigItem getWhaleVideoSwitch() {
        if (whaleVideoSwitch == null) {
            whaleVideoSwitch = new ConfigItem();
        }
        return whaleVideoSwitch;
    }

    /**
     * Setters store the given object directly, so passing null makes the matching getter build a
     * fresh default on its next call.
     */
    public SystemConfig setContributeRelease(ConfigItem contributeRelease) {
        this.contributeRelease = contributeRelease;
        return this;
    }

    public SystemConfig setFrontStaticUrls(FrontStaticUrls frontStaticUrls) {
        this.frontStaticUrls = frontStaticUrls;
        return this;
    }

    public SystemConfig setMideniaAuthenRelease(ConfigItem mideniaAuthenRelease) {
        this.mideniaAuthenRelease = mideniaAuthenRelease;
        return this;
    }

    public SystemConfig setNewsCommentRelease(ConfigItem newsCommentRelease) {
        this.newsCommentRelease = newsCommentRelease;
        return this;
    }

    public SystemConfig setNewsCommentShow(ConfigItem newsCommentShow) {
        this.newsCommentShow = newsCommentShow;
        return this;
    }

    public SystemConfig setNewsFlashSwitch(ConfigItem newsFlashSwitch) {
        this.newsFlashSwitch = newsFlashSwitch;
        return this;
    }

    public SystemConfig setNewsRelease(ConfigItem newsRelease) {
        this.newsRelease = newsRelease;
        return this;
    }

    public SystemConfig setPrivacy_agreement(String privacy_agreement) {
        this.privacy_agreement = privacy_agreement;
        return this;
    }

    public SystemConfig setQianxunAuthenRelease(ConfigItem qianxunAuthenRelease) {
        this.qianxunAuthenRelease = qianxunAuthenRelease;
        return this;
    }

    public SystemConfig setQingming(ConfigItem qingming) {
        this.qingming = qingming;
        return this;
    }

    public SystemConfig setRegisterUserRelease(ConfigItem registerUserRelease) {
        this.registerUserRelease = registerUserRelease;
        return this;
    }

    public SystemConfig setTweetCommentRelease(ConfigItem tweetCommentRelease) {
        this.tweetCommentRelease = tweetCommentRelease;
        return this;
    }

    public SystemConfig setTweetCommentShow(ConfigItem tweetCommentShow) {
        this.tweetCommentShow = tweetCommentShow;
        return this;
    }

    public SystemConfig setTweetRelease(ConfigItem tweetRelease) {
        this.tweetRelease = tweetRelease;
        return this;
    }

    /**
     * Unlike the other SystemConfig setters, this one returns void and cannot be chained.
     */
    public void setWhaleVideoSwitch(ConfigItem whaleVideoSwitch) {
        this.whaleVideoSwitch = whaleVideoSwitch;
    }

    /**
     * Several field names differ from their JSON keys, so match server data by the SerializedName
     * value; this one is read from system_gray_switch.
     */
    @SerializedName("system_gray_switch")
    private ConfigItem qingming;//配置黑白化

    @SerializedName("front_static_urls")
    private FrontStaticUrls frontStaticUrls; // 系统配置地址

    // 隐私协议页面地址
    private String privacy_agreement;
    @SerializedName("news_release")
    private ConfigItem newsRelease;                    // 是否允许发布头条
    @SerializedName("news_comment_release")
    private ConfigItem newsCommentRelease;             // 是否允许发布头条评论
    @SerializedName("news_comment_show")
    private ConfigItem newsCommentShow;                // 是否显示头条评论
    @SerializedName("tweet_release")
    private ConfigItem tweetRelease;                   // 是否允许发布问答
    @SerializedName("tweet_comment_release")
    private ConfigItem tweetCommentRelease;            // 是否允许发布问答评论
    @SerializedName("tweet_comment_show")
    private ConfigItem tweetCommentShow;               // 是否显示问答评论
    @SerializedName("contribute_release")
    private ConfigItem contributeRelease;              // 是否允许发布内容投稿
    @SerializedName("news_flash_switch")
    private ConfigItem newsFlashSwitch;                // 是否显示快讯
    @SerializedName("register_user_release")
    private ConfigItem registerUserRelease;            // 是否支持用户注册
    /**
     * Both authentication switches follow the same ConfigItem pattern, with getters that never
     * return null.
     */
    @SerializedName("midenia_authen_release")
    private ConfigItem mideniaAuthenRelease;
    @SerializedName("qianxun_authen_release")
    private ConfigItem qianxunAuthenRelease;
    /**
     * The field name does not follow its JSON key, jing_video_switch_app.
     */
    @SerializedName("jing_video_switch_app")
    private ConfigItem whaleVideoSwitch;               // 视频开关

    /**
     * Declares no members, so it carries no data of its own.
     */
    public static class ViewDisplay {

    }
}
