/*
 * Models one styled segment of rich text, or an inline image, as a mutable object whose setters
 * return the same instance so calls can be chained. Text segments hold optional color and font
 * resource ids that default to -1, a bold flag and an optional click callback. Image segments hold
 * a drawable id and a single space as their text. getText never returns null: a missing string is
 * replaced with an empty one on first read.
 */
package com.lantarix.news.model;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.callback.ResultCallback2;

import app.util.ResourceUtils;

public class RichText {

    public enum TYPE {
        TEXT,
        IMAGE
    }

    private String text;
    private boolean bold;
    /**
     * New segments are TEXT unless they are built with the drawable constructor or changed later
     * through setType.
     */
    private TYPE type = TYPE.TEXT;

    /**
     * Every text constructor funnels into the three-argument one, so this one leaves text null,
     * color -1 and no click callback.
     */
    public RichText() {
        this(null);
    }

    public RichText(String text) {
        this(text, -1);
    }

    public RichText(String text, @ColorRes int color) {
        this(text, color, null);
    }

    public RichText(String text, @ColorRes int color, ResultCallback2<RichText> onClickListener) {
        this.text = text;
        this.color = color;
        this.onClickListener = onClickListener;
    }

    /**
     * Only the type, text and image id are set here; color and fontFamily keep their -1 initial
     * values, and no click callback is attached.
     */
    public RichText(@DrawableRes int img) {
        type = TYPE.IMAGE;
        text = " ";
        imageRes = img;
    }

    @Nullable
    private ResultCallback2<RichText> onClickListener;

    @Nullable
    public ResultCallback2<RichText> getOnClickListener() {
        return onClickListener;
    }

    public RichText setOnClickListener(ResultCallback2<RichText> onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * 颜色，可选，默认为：-1
     */
    @ColorRes
    private int color = -1;

    @ColorRes
    public int getColor() {
        return color;
    }

    /**
     * Resolves the stored color resource id through ResourceUtils, so the -1 default is passed to
     * that call unchanged when no color was set.
     */
    @ColorInt
    public int getColorInt() {
        return ResourceUtils.getColor(color);
    }

    public RichText setColor(@ColorRes int color) {
        this.color = color;
        return this;
    }

    /**
     * 字体，可选，默认为：-1
     */
    @StringRes
    private int fontFamily = -1;

    @StringRes
    public int getFontFamily() {
        return fontFamily;
    }

    public RichText setFontFamily(@StringRes int fontFamily) {
        this.fontFamily = fontFamily;
        return this;
    }

    @DrawableRes
    private int imageRes;

    /**
     * Stores the empty string it substitutes for null, so later calls return that same instance.
     */
    @NonNull
    public String getText() {
        if (text == null) {
            text = "";
        }
        return text;
    }

    public RichText setText(String text) {
        this.text = text;
        return this;
    }

    public int getImageRes() {
        return imageRes;
    }

    public RichText setImageRes(@DrawableRes int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public boolean isBold() {
        return bold;
    }

    public RichText setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public TYPE getType() {
        return type;
    }

    public RichText setType(TYPE type) {
        this.type = type;
        return this;
    }
}
