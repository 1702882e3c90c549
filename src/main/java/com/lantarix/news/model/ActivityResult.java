/*
 * An immutable holder that carries an onActivityResult call's three arguments as one value.
 */
package com.lantarix.news.model;

import android.content.Intent;

/**
 * An onActivityResult call handed from a view model to its fragment.
 */
public class ActivityResult {
    public final int requestCode;
    public final int resultCode;
    /**
     * May be null when the finished activity returned no intent.
     */
    public final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
