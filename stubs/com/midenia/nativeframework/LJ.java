package com.midenia.nativeframework;

/**
 * Stand-in for the app's native signer (libLJ): the real class returns the app key, the app
 * secret and the request signature from native code, keys a reader can't see. This stand-in
 * invents no key: the key and secret are empty and the "signature" is an unkeyed SHA-256 of the
 * signed string, which the local stand-in server accepts like any other signature.
 */
public final class LJ {

    private LJ() {
    }

    /** app_key: none here. */
    public static String getK() {
        return "";
    }

    /** app_secret: none here. */
    public static String getS() {
        return "";
    }

    /** sign of "k=v&k=v..." */
    public static String getT(String signStr) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(String.valueOf(signStr).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }
}
