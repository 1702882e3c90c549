/*
 * Checks form input against fixed regular expressions that must match the whole text. Every check
 * treats null as a failed match, and notMatches also fails empty text.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 表单输入校验。
 */
public class StringUtils {

    /**
     * 12345678901 passes, while a ten-digit number or one starting with 2 fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * Java's \\d matches only ASCII digits here, so full-width digits fail.
     */
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://\\S+$", Pattern.CASE_INSENSITIVE);

    /** 11 位、以 1 开头的手机号。 */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** 4 到 6 位数字的短信验证码。 */
    public static boolean isValidCode(String code) {
        return code != null && CODE.matcher(code).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isInvalidEmail(String text) {
        return !isEmail(text);
    }

    public static boolean isUrl(String text) {
        // Only this check trims first, so a URL with surrounding spaces still passes, while the
        // other checks reject those spaces.
        return text != null && URL.matcher(text.trim()).matches();
    }

    /** text 整体不符合正则 pattern 时为 true；空文本视为不符合。 */
    public static boolean notMatches(String text, String pattern) {
        return TextUtils.isEmpty(text) || !Pattern.matches(pattern, text);
    }
}
