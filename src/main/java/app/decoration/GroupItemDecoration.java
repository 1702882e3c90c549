/*
 * Draws grouped section headers for a RecyclerView, with a sticky header pinned to the top. A
 * GroupNameProvider maps adapter positions to group names. getItemOffsets reserves headerHeight
 * above the first item of each named group and dividerHeight above other items. onDraw fills those
 * gaps with a header bar and text, or with an optional thin divider, and onDrawOver paints the
 * header of the top visible item at the top edge, shrinking it as the next group scrolls up.
 * Builder copies the provider, color and divider flag, then reruns initPaints so the header paint
 * picks up the chosen color.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

import app.util.DensityUtil;
import util.ResourceUtils;

public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = "DividerItemDecoration";
    /**
     * All sizes are converted to pixels once in the constructor: header height 48dp, divider
     * height 1dp, insets 12dp, text padding 20dp and text size 17sp.
     */
    public final int headerHeight;
    public final int dividerHeight;
    public final int dividerLeftInset;
    public final int dividerRightInset;
    public final int textPaddingLeft;
    public final int textSize;
    public Paint headerPaint;
    public Paint dividerPaint;
    public Paint stickyTextPaint;
    public Paint headerTextPaint;
    /**
     * Every offset and draw call goes through this provider; Builder refuses to return an instance
     * without one.
     */
    @NonNull
    public GroupNameProvider groupProvider;
    public boolean showDivider;
    /**
     * Read only by initPaints, so changing it has no effect until initPaints runs again.
     */
    @ColorRes
    public int headerColorRes = R.color.divider;

    /**
     * This constructor leaves groupProvider unset and builds the paints with the default header
     * color; Builder sets both and then rebuilds the paints.
     */
    @Deprecated
    public GroupItemDecoration(Context context) {
        headerHeight = DensityUtil.dpToPx(context, 48);
        dividerHeight = DensityUtil.dpToPx(context, 1);
        dividerLeftInset = DensityUtil.dpToPx(context, 12);
        dividerRightInset = DensityUtil.dpToPx(context, 12);
        textPaddingLeft = DensityUtil.dpToPx(context, 20);
        textSize = DensityUtil.spToPx(context, 17.f);

        initPaints();
    }

    @NonNull
    public final String getHeaderText(int position) {
        // Positions past the end are clamped to the last group; for example, with 5 groups,
        // position 7 reads group 4. Negative positions are passed to the provider unchanged.
        position = position >= groupProvider.getGroupCount() ?
                groupProvider.getGroupCount() - 1 :
                position;
        return groupProvider.getGroupName(position);
    }

    public final void initPaints() {
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setColor(ResourceUtils.getColor(headerColorRes));
        headerPaint.setStyle(Paint.Style.FILL);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.parseColor("#F7F7F7"));
        dividerPaint.setStyle(Paint.Style.FILL);

        final Paint backColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backColorPaint.setColor(Color.TRANSPARENT);
        backColorPaint.setStyle(Paint.Style.FILL);

        headerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerTextPaint.setColor(Color.parseColor("#999999"));
        headerTextPaint.setTextSize(textSize);

        stickyTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        stickyTextPaint.setColor(Color.parseColor("#222222"));
        stickyTextPaint.setTextSize(textSize);
    }

    /**
     * A position starts a group when it is 0 or when its name differs from the previous position's
     * name. For names A, A, B, index 2 is a start and index 1 is not. Positions at or beyond the
     * group count never start a group.
     */
    public final boolean isGroupStart(int index) {
        if (index == 0) {
            return true;
        }

        if (index >= groupProvider.getGroupCount()) {
            return false;
        }

        return !TextUtils.equals(getHeaderText(index - 1),
                getHeaderText(index));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);

        /*
         * Get item header text
         * If header text is empty, give it a single divider' height.
         */
        final String groupId = getHeaderText(position);
        // An item with an empty group name gets no header. Items other than the first still get a
        // divider-height gap, and the first gets none.
        if (TextUtils.isEmpty(groupId)) {
            if (position != 0) {
                outRect.top = dividerHeight;
            }
            return;
        }

        if (position == 0 || isGroupStart(position)) {
            outRect.top = headerHeight;
        } else {
            outRect.top = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            final int top = child.getTop();
            final int left = parent.getPaddingLeft();
            final int right = parent.getPaddingRight();

            // The header bar fills the headerHeight gap that getItemOffsets reserved directly
            // above the child.
            if (isGroupStart(position) && !TextUtils.isEmpty(getHeaderText(position))) {
                c.drawRect(left, top - headerHeight, child.getWidth() - right, top, headerPaint);

                /* Draw header text. */
                final float textY = (((float) top - (float) headerHeight) + (float) top) / 2.f
                        - (headerTextPaint.descent() + headerTextPaint.ascent()) / 2;
                // The baseline centres the text in the bar: the bar's midpoint minus half of
                // (descent + ascent). For example, top 148 and height 48 give a midpoint of 124;
                // with ascent -30 and descent 8, the baseline is 135.
                c.drawText(getHeaderText(position),
                        left + textPaddingLeft,
                        textY,
                        headerTextPaint);
            } else {
                // The divider fills the dividerHeight gap above the child, inset on both sides.
                if (showDivider) {
                    c.drawRect(left + dividerLeftInset,
                            top - dividerHeight,
                            child.getWidth() - right - dividerRightInset,
                            top, dividerPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        /*
         * Get first visible item, and draw the header.
         */
        final View child = parent.getChildAt(0);
        // If there are no visible children, no sticky header is drawn.
        if (child == null) {
            return;
        }
        final int position = parent.getChildAdapterPosition(child);
        final String groupText = getHeaderText(position);

        final int left = parent.getPaddingLeft();
        final int right = child.getWidth() - parent.getPaddingRight();
        // The header is pushed when the top child's bottom is within headerHeight of the top and
        // the next position starts a new group. In that case the bar shrinks to the child's
        // bottom, so the incoming group's header appears to push it out.
        final boolean pushing = child.getBottom() <= headerHeight && isGroupStart(position + 1);

        if (pushing) {
            c.drawRect(left, 0, right, child.getBottom(), headerPaint);

            /* Calculate text Y coordinate with animation. */
            final float textY =
                    (float) child.getBottom() / 2.f
                            - (stickyTextPaint.descent() + stickyTextPaint.ascent()) / 2.f;
            // The alpha follows the text's vertical position and fades as the bar shrinks. For
            // example, with bottom 48, height 48 and ascent plus descent of -22, textY is 35 and
            // the alpha is about 185. The alpha remains set on stickyTextPaint for later draws.
            stickyTextPaint.setAlpha((int) (textY / (float) headerHeight * 255));

            /* Draw header text. */
            c.drawText(groupText, left + textPaddingLeft, textY, stickyTextPaint);
        } else {
            // Outside the push phase, a plain sticky header is drawn only for named groups.
            if (TextUtils.isEmpty(groupText)) {
                return;
            }

            /* If not pushing, just draw a plain header. */
            c.drawRect(left, 0, right, headerHeight, headerPaint);

            /* Calculate text Y coordinate. */
            final float textY = (float) headerHeight / 2.f
                    - (headerTextPaint.descent() + headerTextPaint.ascent()) / 2;

            /* Draw header text. */
            c.drawText(groupText, left + textPaddingLeft, textY, headerTextPaint);
        }
    }

    /**
     * getGroupName is called with positions clamped by getHeaderText, and getGroupCount sets the
     * clamp limit and the group-start cutoff.
     */
    public interface GroupNameProvider {
        String getGroupName(int pos);

        int getGroupCount();
    }

    public static class Builder {
        public final Context context;
        @ColorRes
        public int headerColorRes = R.color.divider;
        public boolean showDivider = false;

        public GroupNameProvider groupProvider;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public static Builder create(@NonNull Context context) {
            return new Builder(context);
        }

        /**
         * initPaints runs again after the color is copied, because the constructor already built
         * headerPaint with the default color. The provider check comes after construction, so a
         * missing provider throws a RuntimeException instead of returning an instance.
         */
        public GroupItemDecoration build() {
            final GroupItemDecoration dividerItemDecoration = new GroupItemDecoration(context);

            dividerItemDecoration.showDivider = this.showDivider;
            dividerItemDecoration.headerColorRes = this.headerColorRes;
            dividerItemDecoration.groupProvider = this.groupProvider;
            dividerItemDecoration.initPaints();

            if (groupProvider == null) {
                throw new RuntimeException("GroupItemDecoration NOT set GetGroupNameListener");
            }

            return dividerItemDecoration;
        }

        public Builder setGroupProvider(GroupNameProvider provider) {
            groupProvider = provider;
            return this;
        }

        public Builder setHeaderColorRes(@ColorRes int colorRes) {
            headerColorRes = colorRes;
            return this;
        }

        public Builder enableDivider() {
            showDivider = true;
            return this;
        }
    }
}
