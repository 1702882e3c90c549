/*
 * Converts strings to and from Base64 text with the platform codec in NO_WRAP mode, so encoded
 * output has no line breaks. Both directions go through the platform default charset, and null or
 * empty input gives the empty string.
 */
package com.midenia.framework.util.security;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

/**
 * Base64工具类
 */

public class Base64Util {

    /**
     * base64算法解码
     *
     * @param str 加密的字符串
     * @return 解码后的字符串
     */
    @NonNull
    public static String decode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        byte[] bytes = new byte[0];
        try {
            // Malformed input throws IllegalArgumentException; the catch leaves bytes empty, so
            // the method returns "" instead of failing.
            bytes = Base64.decode(str, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
        }
        return new String(bytes);
    }

    /**
     * base64算法编码
     *
     * @param str 需要加密的字符串
     * @return 加密后的字符串
     */
    @NonNull
    public static String encoding(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }
}
