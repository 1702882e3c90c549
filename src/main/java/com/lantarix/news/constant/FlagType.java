/*
 * The numeric flags that news items and ads carry, each paired with the int the data uses.
 */
package com.lantarix.news.constant;

/**
 * The flag a news item or an ad carries (adFlagType / adType).
 */
public enum FlagType {
    NOFLAG(0),
    AD(1),
    RECOMMED(2),
    ACTIVE(3),
    TOPIC(4);

    /**
     * The int read from and compared with the data; lookups should use this, not ordinal().
     */
    private final int value;

    FlagType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
