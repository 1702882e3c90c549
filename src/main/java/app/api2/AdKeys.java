/*
 * Holds constant keys for splash and video ad data and a format string for ad image file names.
 */
package app.api2;

/**
 * 存储Ad相关的常量Key.
 */
public class AdKeys {

    public final static String SPLASH_ADS_KEY = "splashAds";
    public final static String EXO_VIDEO_ADS_KEY = "exoVideoAds";

    /**
     * 广告图片文件名格式.
     */
    public final static String AD_IMAGE_FILE_FORMAT = "newsapp_%s.png";

}
