/*
 * Keeps one instance per process, built from the first context passed in, and matches emoticon
 * names to drawables by index into two parallel arrays. replaceEmoticons scans the text for
 * bracketed runs and looks each one up with indexOf. It then lays an ImageSpan over every run it
 * finds, sized to at least 18dp.
 */
package emoticon;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.app.lanjing.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoticon set: each emoticon is written in text as its name in brackets, e.g. "[微笑]", and
 * shown as its picture. EmotionPanel lists them in this order.
 */
public class ThirdPartyInit {

    /**
     * NAMES and ICONS are read by the same index, so they must stay the same length and order.
     */
    public static final String[] NAMES = {
            "[微笑]", "[大笑]", "[点赞]", "[鼓掌]", "[握手]", "[加油]", "[玫瑰]", "[爱心]"
    };

    public static final int[] ICONS = {
            R.drawable.emoticon_smile, R.drawable.emoticon_laugh, R.drawable.emoticon_thumb_up,
            R.drawable.emoticon_clap, R.drawable.emoticon_handshake, R.drawable.emoticon_fighting,
            R.drawable.emoticon_rose, R.drawable.emoticon_heart
    };

    /**
     * Matches a bracket, then one or more characters that are not brackets, then a closing
     * bracket. In "[[微笑]]" only the inner "[微笑]" matches, and "[]" never does.
     */
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    private static ThirdPartyInit instance;

    private final Context context;

    private ThirdPartyInit(Context context) {
        // The application context is kept so that the singleton doesn't hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized so that two threads can't create two instances; contexts passed after the first
     * are ignored.
     */
    public static synchronized ThirdPartyInit getInstance(Context context) {
        if (instance == null) {
            instance = new ThirdPartyInit(context);
        }
        return instance;
    }

    /**
     * Index of the emoticon with this name, or -1 for text that is no emoticon.
     */
    public static int indexOf(String name) {
        // A linear scan over the eight names; a null name matches nothing and gives -1.
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the text with every known emoticon name drawn as its picture; unknown bracketed
     * text stays as it is. The text itself is unchanged, so copying it gives the names back.
     */
    public CharSequence replaceEmoticons(CharSequence text) {
        // Null and empty text come back unchanged.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = PATTERN.matcher(text);
        Paint paint = new Paint();
        // The height comes from a default Paint, not the TextView's paint, and is then raised to
        // at least 18dp, e.g. 54px at density 3.
        int size = (int) Math.ceil(-paint.ascent() + paint.descent());
        size = Math.max(size, (int) (18 * context.getResources().getDisplayMetrics().density));
        while (matcher.find()) {
            int index = indexOf(matcher.group());
            if (index < 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, ICONS[index]);
            // A missing drawable leaves the name as plain text instead of failing.
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the picture span.
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public CharSequence replaceEmoticons(String text) {
        // The cast picks the CharSequence overload; without it the call would resolve to this same
        // method and recurse.
        return replaceEmoticons((CharSequence) text);
    }
}
