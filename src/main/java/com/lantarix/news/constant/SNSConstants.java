/*
 * Constants for the post (circle) feeds.
 */
package com.lantarix.news.constant;

/**
 * 圈子的常量类
 */
public class SNSConstants {

    /**
     * The two post feeds; the value is sent as tweet_type.
     */
    public enum PostType {
        RECOMMEND(1),
        FRIEND(2);

        /**
         * Sent to the server as the int, so the numbers must not be changed.
         */
        private final int value;

        PostType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
