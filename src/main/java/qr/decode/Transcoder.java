/*
 * Static utility with no instance state, so calls do not interact. A class initializer parses
 * TABLE into the AIS map once. decode then walks the input from left to right. Each pass looks up
 * an AI prefix, takes that AI's data and appends "(AI)data" to a builder until no input is left.
 */
package qr.decode;

import com.google.zxing.NotFoundException;

/**
 * Splits the digits of a general-purpose field into GS1 application identifiers, written as
 * "(AI)data". Fixed-length AIs must be complete; variable-length AIs take up to their maximum and
 * otherwise the rest of the block (FNC1 already ended the block).
 */
public final class Transcoder {

    /**
     * "AI:length" for fixed and "AI:vmax" for variable data. A trailing x matches any fourth digit
     * (AI of three digits plus one, e.g. 310x for 3100 to 3109).
     */
    private static final String TABLE =
            "00:18 01:14 02:14 10:v20 11:6 12:6 13:6 15:6 16:6 17:6 20:2 21:v20 22:v29 30:v8 37:v8"
            + " 90:v30 91:v90 92:v90 93:v90 94:v90 95:v90 96:v90 97:v90 98:v90 99:v90"
            + " 235:v28 240:v30 241:v30 242:v6 243:v20 250:v30 251:v30 253:v30 254:v20 255:v25"
            + " 400:v30 401:v30 402:17 403:v30 410:13 411:13 412:13 413:13 414:13 415:13 416:13 417:13"
            + " 420:v20 421:v12 422:3 423:v15 424:3 425:v15 426:3 427:v3"
            + " 710:v20 711:v20 712:v20 713:v20 714:v20 715:v20"
            + " 310x:6 311x:6 312x:6 313x:6 314x:6 315x:6 316x:6 320x:6 321x:6 322x:6 323x:6 324x:6"
            + " 325x:6 326x:6 327x:6 328x:6 329x:6 330x:6 331x:6 332x:6 333x:6 334x:6 335x:6 336x:6"
            + " 337x:6 340x:6 341x:6 342x:6 343x:6 344x:6 345x:6 346x:6 347x:6 348x:6 349x:6 350x:6"
            + " 351x:6 352x:6 353x:6 354x:6 355x:6 356x:6 357x:6 360x:6 361x:6 362x:6 363x:6 364x:6"
            + " 365x:6 366x:6 367x:6 368x:6 369x:6 390x:v15 391x:v18 392x:v15 393x:v18 394x:4 395x:6"
            + " 703x:v30 723x:v30"
            + " 7001:13 7002:v30 7003:10 7004:v4 7005:v12 7006:6 7007:v12 7008:v3 7009:v10 7010:v2"
            + " 7011:v10 7020:v20 7021:v20 7022:v20 7023:v30 7040:4 7240:v20"
            + " 8001:14 8002:v20 8003:v30 8004:v30 8005:6 8006:18 8007:v34 8008:v12 8009:v50 8010:v30"
            + " 8011:v12 8012:v20 8013:v25 8017:18 8018:18 8019:v10 8020:v25 8026:18"
            + " 8100:6 8101:10 8102:2 8110:v70 8111:4 8112:v70 8200:v70";

    /**
     * Keys are AIs such as "01" or "310x", and values are the spec text after the colon, such as
     * "14" or "v20".
     */
    private static final java.util.Map<String, String> AIS = new java.util.HashMap<>();

    static {
        // Entries are separated by single spaces; the key is the text before the first colon.
        for (String entry : TABLE.split(" ")) {
            int colon = entry.indexOf(':');
            AIS.put(entry.substring(0, colon), entry.substring(colon + 1));
        }
    }

    private Transcoder() {
    }

    /**
     * @return the fields as "(AI)data...", or null for an empty block
     * @throws NotFoundException if the block starts with no known AI or a fixed field is short
     */
    public static String decode(String raw) throws NotFoundException {
        // An empty block gives null, not an empty string.
        if (raw.isEmpty()) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        String rest = raw;
        // Each pass consumes exactly one AI and its data from the front of rest.
        while (!rest.isEmpty()) {
            int aiLength = 0;
            String spec = null;
            // Tries 2-, 3- and 4-digit prefixes and stops at the first one that matches. For
            // example, "3103001234" misses "31", "310" and "3103", but matches "310x" with spec
            // "6" and aiLength 4.
            for (int length = 2; length <= 4 && spec == null; length++) {
                if (rest.length() < length) {
                    // Fewer characters are left than the prefix needs. spec stays null, so the
                    // check below throws. For example, a leftover "9" of one character throws.
                    break;
                }
                spec = AIS.get(rest.substring(0, length));
                if (spec == null && length == 4) {
                    // The wildcard is tried only at length 4: the first three digits plus "x".
                    spec = AIS.get(rest.substring(0, 3) + "x");
                }
                aiLength = length;
            }
            if (spec == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            boolean variable = spec.charAt(0) == 'v';
            int dataLength = Integer.parseInt(variable ? spec.substring(1) : spec);
            int available = rest.length() - aiLength;
            // A fixed field must be complete. For example, "01" followed by only 10 digits throws,
            // because 14 are required.
            if (!variable && available < dataLength) {
                throw NotFoundException.getNotFoundInstance();
            }
            // A fixed field takes exactly its length; a variable field takes up to its maximum.
            // For example, "3103001234" gives end = 4 + 6 = 10, which yields "(3103)001234". Also,
            // "10ABC21XYZ" yields "(10)ABC21XYZ", because "10" allows up to 20 characters and only
            // 8 remain.
            int end = aiLength + Math.min(dataLength, available);
            result.append('(').append(rest, 0, aiLength).append(')').append(rest, aiLength, end);
            rest = rest.substring(end);
        }
        return result.toString();
    }
}
