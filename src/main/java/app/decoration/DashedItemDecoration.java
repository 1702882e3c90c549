/*
 * Draws dashed separator lines between RecyclerView items laid out either vertically or
 * horizontally. The constructor sets up one stroke Paint with a 10-pixel-on, 10-pixel-off dash
 * pattern. getItemOffsets reserves lineWidth pixels after every item except the last, and onDraw
 * strokes the lines into that space. onDraw calls drawVertical or drawHorizontal depending on the
 * orientation fixed at construction. setLineWidth updates both the reserved gap and the stroke
 * width, so the two stay equal.
 */
package app.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

public class DashedItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Scratch path shared by both draw methods; it is reset before each segment so every drawPath
     * call strokes exactly one line.
     */
    public final Path path;
    @NonNull
    public final Paint paint;
    //设置线的粗细
    public int lineWidth = 3;

    /**
     * Holds LinearLayout.VERTICAL or HORIZONTAL only, since the constructor throws for any other
     * value.
     */
    public int orientation;

    public DashedItemDecoration(Context context, int orientation) {
        if (orientation != LinearLayout.VERTICAL && orientation != LinearLayout.HORIZONTAL) {
            throw new IllegalArgumentException("Wrong orientation");
        }
        this.orientation = orientation;
        final Resources resources = context.getResources();
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置线的宽度
        paint.setStrokeWidth(3.0f);
        //设置线的颜色
        paint.setColor(resources.getColor(R.color.divider));
        //设置线的间隔，可以是多组
        PathEffect effect = new DashPathEffect(new float[]{10, 10}, 0);
        paint.setPathEffect(effect);
        // STROKE is required here: an open two-point path encloses no area, so with FILL style
        // nothing would be drawn.
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Takes a resolved color int, not a resource id, and overrides the divider color set in the
     * constructor.
     */
    public void setLineColor(@ColorInt int color) {
        paint.setColor(color);
    }

    /**
     * Keeps the offset reserved in getItemOffsets and the stroke thickness in pixels in step.
     */
    public void setLineWidth(int width) {
        this.lineWidth = width;
        paint.setStrokeWidth(width);
    }

    /**
     * For each visible child, strokes a short horizontal segment at y equal to the parent's
     * measured height, starting at the child's right edge and running lineWidth pixels to the
     * right. For example, a right edge of 200 with width 3 gives a segment from x 200 to 203.
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getMeasuredHeight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int startX = view.getRight();

            int stopX = startX + lineWidth;
            path.reset();
            path.moveTo(startX, top);
            path.lineTo(stopX, top);
            c.drawPath(path, paint);
        }
    }

    /**
     * Strokes a full-width line at each child's bottom plus lineWidth, from x 0 to the parent's
     * measured width. For example, a bottom of 120 with width 3 puts the line at y 123. The loop
     * stops before the last visible child.
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        int right = parent.getMeasuredWidth();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            int startY = view.getBottom();

            int stopY = startY + lineWidth;
            path.reset();
            path.moveTo(0, stopY);
            path.lineTo(right, stopY);
            c.drawPath(path, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
            @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Requires an adapter to be set; the count is used only to recognise the last adapter
        // position.
        final int com = parent.getAdapter().getItemCount();

        // Position 0 gets the trailing gap even when it is also the only item, because this branch
        // is tested before the last-item branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            if (orientation == LinearLayout.VERTICAL) {
                //第一个设置底部
                outRect.set(0, 0, 0, lineWidth);
            } else {
                outRect.set(0, 0, lineWidth, 0);
            }
        } else if (parent.getChildAdapterPosition(view) == com - 1) {
            if (orientation == LinearLayout.VERTICAL) {
                //最后一个不需要设置
                outRect.set(0, 0, 0, 0);
            } else {
                //最后一个不需要设置
                outRect.set(0, 0, 0, 0);
            }
        } else {
            // Middle items get the same gap as the first one: at the bottom in vertical lists, at
            // the right in horizontal ones.
            if (orientation == LinearLayout.VERTICAL) {
                outRect.set(0, 0, 0, lineWidth);
            } else {
                outRect.set(0, 0, lineWidth, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Any orientation other than VERTICAL falls to the horizontal drawer, but the constructor
        // already limits the value to these two.
        if (orientation == LinearLayout.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
