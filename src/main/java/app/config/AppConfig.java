/*
 * Holds fixed build constants: the version code and name, the application id, the debug flag, the
 * build type and flavor, the file provider authority, and three base URLs.
 */
package app.config;

public final class AppConfig {
  public static final int VERSION_CODE = 2856;

  public static final String APPLICATION_ID = "com.app.lanjing";

  /**
   * Parsing a string literal yields a constant value, but the result is not a compile-time
   * constant expression, so code branching on DEBUG is not removed at compile time.
   */
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final int FLAVOR_CODE = 0;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "huawei";

  public static final String VERSION_NAME = "8.1.0";

  public static final String BUILD_FINGERPRINT = "17/huawei";

  public static final String FILE_PROVIDER_AUTHORITY = "com.app.lanjing.fileprovider";
  public static final String URL_SUFFIX = "";
  public static final String API_BASE_URL = "https://gapi.news.example/";
  public static final String NEWS_BASE_URL = "http://news-www.news.example/";
  public static final String WEB_BASE_URL = "https://m.news.example/";
}
