/*
 * Holds an integer affect value and a tips string with plain accessors and no other logic.
 */
package com.lantarix.news.model;

public class GoldModify {
    private int affect;
    private String tips;

    public int getAffect() {
        return affect;
    }

    public String getTips() {
        return tips;
    }

    public void setAffect(int affect) {
        this.affect = affect;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
