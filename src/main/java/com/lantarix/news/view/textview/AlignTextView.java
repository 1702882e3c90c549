/*
 * Draws plain String text line by line and stretches lines to the view's width by spacing
 * characters evenly. onDraw walks the text Layout, sends each line except the last to
 * drawJustifiedLine with its natural width, and draws the last line as it is. Text that is not a
 * String is drawn by TextView. The justified attribute only makes single-line text stretch too,
 * and setTextColor keeps the paint's colour in step because this drawing uses the paint directly.
 */
package com.lantarix.news.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lantarix.app.news.R;

public class AlignTextView extends AppCompatTextView {

    public boolean justified;

    public AlignTextView(Context context) {
        this(context, null);
    }

    /**
     * w is the baseline y. Lines ending in a newline close a paragraph, and single-character lines
     * have no gaps, so both are drawn unstretched. Example: a measured width of 500, padding of 10
     * on each side, a line width of 400 and 11 characters give 10 gaps of (500 − 400 − 20) / 10 =
     * 8 pixels.
     */
    public final void drawJustifiedLine(Canvas canvas, String line, float w, float parawidth) {
        if(line.length() < 1) {
            return;
        } else {
            float x = (float)this.getPaddingLeft();
            boolean isFullLine = line.charAt(line.length() - 1) == '\n';
            int wordsCount = line.length() - 1;
            if(!isFullLine && 0 != wordsCount) {
                // Spread the remaining width evenly between characters.
                float dx = (this.getMeasuredWidth() - parawidth - (float)this.getPaddingLeft() - (float)this.getPaddingRight()) / (float)wordsCount;

                for(int i = 0; i < line.length(); ++i) {
                    String word = String.valueOf(line.charAt(i));
                    float width = Layout.getDesiredWidth(word, this.getPaint());
                    canvas.drawText(word, x, w, this.getPaint());
                    x += width + dx;
                }
            } else {
                canvas.drawText(line, x, w, this.getPaint());
            }

        }
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AlignTextView);
        this.justified = typedArray.getBoolean(R.styleable.AlignTextView_alignJustified, false);
        typedArray.recycle();
        // Copies the current text colour into the paint, as onDraw skips TextView's drawing for
        // String text.
        this.setTextColor(this.getCurrentTextColor());
    }

    @Override
    public void onDraw(Canvas canvas) {
        Object text = this.getText();
        if(!(text instanceof String)) {
            super.onDraw(canvas);
        } else {
            String content = (String)text;
            Layout layout = this.getLayout();

            for(int i = 0; i < layout.getLineCount(); ++i) {
                // Baseline within the layout, shifted down by the top padding.
                int lineTop = layout.getLineBaseline(i) + this.getPaddingTop();
                int start = layout.getLineStart(i);
                int end = layout.getLineEnd(i);
                float lineWidth;
                if(this.justified && layout.getLineCount() == 1) {
                    lineWidth = Layout.getDesiredWidth(content, start, end, this.getPaint());
                    this.drawJustifiedLine(canvas, content.substring(start, end), (float)lineTop, lineWidth);
                    return;
                }

                // content.substring(start) takes everything to the end of the text, drawn at the
                // left padding without stretching.
                if(i == layout.getLineCount() - 1) {
                    canvas.drawText(content.substring(start), (float) this.getPaddingLeft(), (float) lineTop, this.getPaint());
                    return;
                }

                lineWidth = Layout.getDesiredWidth(content, start, end, this.getPaint());
                this.drawJustifiedLine(canvas, content.substring(start, end), (float)lineTop, lineWidth);
            }

        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.getPaint().setColor(color);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AlignTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.readAttributes(context, attributeSet);
    }

}
