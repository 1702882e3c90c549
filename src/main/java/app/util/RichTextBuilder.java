package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.news.App;
import com.lantarix.news.model.RichText;

import java.util.ArrayList;
import java.util.List;

import app.span.AlignedImageSpan;

/**
 * Builds one styled CharSequence from RichText parts in insertion order and puts it into the
 * TextView, optionally through ExpandableTextView.
 */
public class RichTextBuilder {
    @Nullable
    public TextView textView;
    @NonNull
    public final List<RichText> richTexts;
    /**
     * Passed to ExpandableTextView only when greater than zero; zero or less uses its default
     * constructor.
     */
    public int imageLimit;
    @Nullable
    public String linkText;
    @Nullable
    public String secondLinkText;

    public static RichTextBuilder create(final TextView textView) {
        return new RichTextBuilder(textView);
    }

    public RichTextBuilder(@Nullable TextView textView) {
        richTexts = new ArrayList<>();
        this.textView = textView;
    }

    /**
     * Null parts are skipped so callers can pass optional pieces without checking.
     */
    public RichTextBuilder addRichText(final RichText richText) {
        if (richText != null) {
            richTexts.add(richText);
        }
        return this;
    }

    @NonNull
    public final SpannableStringBuilder buildText(final List<RichText> richTexts) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        if (richTexts == null) {
            return builder;
        }
        for(RichText richText: richTexts) {
            CharSequence ss = buildSpan(richText);
            builder.append(ss);
        }
        return builder;
    }

    /**
     * Only TEXT and IMAGE produce a span; any other type yields null.
     */
    public final CharSequence buildSpan(RichText richText) {
        CharSequence span = null;
        switch (richText.getType()) {
            case TEXT:
                span = buildTextSpan(richText);
                break;
            case IMAGE:
                span = createImageSpan(richText);
                break;
        }

        return span;
    }

    /**
     * The image replaces the whole text. The text must be non-empty, since setSpan rejects a
     * zero-length SPAN_EXCLUSIVE_EXCLUSIVE span.
     */
    public final CharSequence createImageSpan(final RichText richText) {
        final SpannableString spannableString = new SpannableString(richText.getText());
        final AlignedImageSpan span = new AlignedImageSpan(App.getAppContext(), richText.getImageRes(), DynamicDrawableSpan.ALIGN_BASELINE);
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final CharSequence buildTextSpan(final RichText richText) {
        int len = richText.getText().length();
        final SpannableString spannableString = new SpannableString(richText.getText());
        // A colour of -1 means no foreground span. The same non-empty rule holds for every span in
        // this method.
        if (richText.getColor() != -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(richText.getColorInt());
            spannableString.setSpan(span, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (richText.getOnClickListener() != null) {
            // Draws with getColorInt and no underline, replacing the TextView's link colour; this
            // applies even when getColor is -1.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    richText.getOnClickListener().onResult(richText);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(richText.getColorInt());
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (richText.isBold()) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A value of 0 or less means no font family. The ID names a string resource holding the
        // family name and takes effect only when a TextView with a context is set.
        int familyRes = richText.getFontFamily();
        if (familyRes > 0) {
            if (textView != null) {
                final Context context = textView.getContext();
                if (context != null) {
                    spannableString.setSpan(new TypefaceSpan(context.getString(familyRes)), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    /**
     * Does nothing without a TextView.
     */
    public void apply() {
        if (this.textView == null) {
            return;
        }
        // LinkMovementMethod routes taps to ClickableSpan; the transparent highlight hides the
        // press background on a tapped span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        SpannableStringBuilder content = buildText(this.richTexts);
        // With links enabled, ExpandableTextView sets the text; otherwise it goes straight into
        // the TextView.
        if (linkEnabled) {
            ExpandableTextView expandableTextView;
            if (this.imageLimit > 0) {
                expandableTextView = new ExpandableTextView(textView, imageLimit);
            } else {
                expandableTextView = new ExpandableTextView(textView);
            }
            if (this.linkText != null) {
                expandableTextView.setExpandText(linkText);
            }
            if (this.secondLinkText != null) {
                expandableTextView.setExpandText(secondLinkText);
            }
            if (this.linkClickListener != null) {
                expandableTextView.setClickListener(linkClickListener);
            }
            if (this.secondClickListener != null) {
                expandableTextView.setExpandClickListener(secondClickListener);
            }
            expandableTextView.setText(content);
        } else {

            this.textView.setText(content);
        }
    }

    public RichTextBuilder setLinkEnabled(boolean linkEnabled) {
        this.linkEnabled = linkEnabled;
        return this;
    }

    public RichTextBuilder setImageLimit(int imageLimit) {
        this.imageLimit = imageLimit;
        return this;
    }

    public RichTextBuilder setLinkText(String linkText) {
        this.linkText = linkText;
        return this;
    }

    public boolean linkEnabled;

    public RichTextBuilder setSecondLinkText(String secondLinkText) {
        this.secondLinkText = secondLinkText;
        return this;
    }

    @Nullable
    public View.OnClickListener linkClickListener;
    @Nullable
    public View.OnClickListener secondClickListener;

    public RichTextBuilder setLinkClickListener(View.OnClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
        return this;
    }

    public RichTextBuilder setSecondClickListener(@Nullable View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        return this;
    }
}
