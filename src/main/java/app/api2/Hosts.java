/*
 * Keeps host names for the release, internal-test and DevOps environments and groups them into
 * three four-slot arrays, with public mutable flags that choose which set applies and whether
 * debug mode is on. The arrays share one slot order (API host, second API host, app host, MIS
 * host), so a given index means the same role in each. The class is marked deprecated.
 */
package app.api2;

/**
 * 保存APP环境相关的host变量.
 */
@Deprecated
public class Hosts {


    /**
     * 正式和测试环境.
     */
    public final static String API_HOST = "api.newsapp.example";
    public final static String API2_HOST = "api2.newsapp.example";
    public final static String APP_HOST = "app.newsapp.example";

    /**
     * 内测环境.
     */
    public final static String TEST_APP_HOST = "test.app.newsapp.example";

    /**
     * DevOps环境.
     */
    public final static String DEVOPS_API_HOST = "devopsapi.newsapp.example";
    public final static String DEVOPS_API2_HOST = "devopsapi2.newsapp.example";

    /**
     * Same strings as DEVOPS_API_HOST and DEVOPS_API2_HOST.
     */
    public final static String DEVOPS_API_HOST_ALT = "devopsapi.newsapp.example";
    public final static String DEVOPS_API2_HOST_ALT = "devopsapi2.newsapp.example";

    /**
     * Carries a port number, and appears unchanged in all three host arrays.
     */
    public final static String MIS_HOST = "mis.rd.newsapp.example:8092";

    /**
     * Host选择数字.
     */
    public final static char HOST_CHOICE_1 = '1';
    /**
     * Digit characters, one per choice; nothing in this class maps them to a host.
     */
    public final static char HOST_CHOICE_2 = '2';
    public final static char HOST_CHOICE_3 = '3';
    public final static char HOST_CHOICE_4 = '4';


    /**
     * 正式api版本的Host.
     */
    public final static String[] RELEASE_HOSTS = new String[]{
            API_HOST,
            API2_HOST,
            APP_HOST,
            MIS_HOST};


    /**
     * DevOps内测环境Hosts.
     */
    public final static String[] DEVOPS_TEST_HOSTS = new String[]{
            DEVOPS_API_HOST,
            DEVOPS_API2_HOST,
            TEST_APP_HOST,
            MIS_HOST};


    /**
     * DevOps正式环境Hosts.
     */
    public final static String[] DEVOPS_HOSTS = new String[]{
            DEVOPS_API_HOST,
            DEVOPS_API2_HOST,
            APP_HOST,
            MIS_HOST};


    /**
     * 是否使用正式环境的host.
     */
    public static boolean USE_RELEASE_HOSTS = true;


    /**
     * 是否使用DevOps的Host.
     */
    public static boolean USE_DEVOPS_HOSTS = true;

    /**
     * 调试模式.
     */
    public static boolean DEBUG_MODE = false;

}
