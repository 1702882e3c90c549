/*
 * Overrides ImageSpan's measuring and drawing. getSize widens the line's font metrics so the
 * drawable fits, and draw places the drawable on the same centre line that getSize used.
 */
package app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span whose picture stands centred on the text of its line, whatever the line height,
 * instead of on the baseline or the bottom of the line.
 */
public class AlignedImageSpan extends ImageSpan {

    public AlignedImageSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int textHeight = font.descent - font.ascent;
            int center = font.ascent + textHeight / 2;
            // center is the middle of the text box, measured from the baseline. With ascent -30,
            // descent 10 and a 60 px drawable, textHeight is 40 and center is -10, so ascent
            // becomes -40 and descent becomes 20. A drawable shorter than the text leaves the
            // metrics unchanged.
            fm.ascent = Math.min(font.ascent, center - rect.height() / 2);
            fm.descent = Math.max(font.descent, center + rect.height() / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width is bounds.right, which equals the drawable's width only when its bounds start
        // at 0.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        // Gives the top of the drawable. With baseline y = 100 and the metrics above, 100 +
        // (-20)/2 - 30 = 60, so the drawable spans 60 to 120 and is centred on 90, as getSize
        // assumed.
        int transY = y + (font.ascent + font.descent) / 2 - drawable.getBounds().height() / 2;
        // save and restore undo the translation, so text drawn after the span keeps its position.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
