/*
 * Hashes a string with MD5 and returns the digest as lowercase hexadecimal.
 */
package com.midenia.framework.util.security;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class Md5Utils {

    /**
     * MD5 of the UTF-8 bytes of str as 32 lowercase hex digits; null counts as "".
     */
    @NonNull
    public static String encode(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking turns the signed byte into 0 to 255 (-1 becomes 255, "ff"), and %02x
                // pads to two digits (10 becomes "0a").
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Returns an empty string instead of throwing if the MD5 algorithm is unavailable.
            return "";
        }
    }
}
