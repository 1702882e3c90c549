/*
 * Draws a sliding tab indicator that follows a ViewPager's drag. On each onPageScrolled it works
 * out the left, center and right edges of the tab being left and of the tab being approached. It
 * hands both sets to a SlideIndicator and sets its play time to the matching fraction of the
 * indicator's duration. draw paints that indicator over the tabs after the normal drawing, and
 * selectedPosition decides which tab is the start of the motion.
 */
package com.lantarix.news.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantarix.app.news.R;

import app.util.DensityUtil;

import indicator.IndicatorStyle;
import indicator.SlideIndicator;

public class DachshundTabLayout extends TabLayout implements ViewPager.OnPageChangeListener {

    public static final float DEFAULT_HEIGHT_DP = 3.0F;
    /**
     * The tab views are read from TabLayout's first child; this initializer runs after the
     * superclass constructor returns, so the field is null during that constructor.
     */
    public LinearLayout tabStrip = (LinearLayout) super.getChildAt(0);
    public int selectedPosition;
    public SlideIndicator indicator;

    public DachshundTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Returns the midpoint of the tab's content, between getTabLeft and getTabRight: for x 100,
     * width 200, left padding 20 and right padding 10 it gives 100 + 100 + 10 − 5 = 205, halfway
     * between 120 and 290.
     */
    public float getTabCenter(int position) {
        float center = 0.0F;
        View tab = this.tabStrip.getChildAt(position);
        if(tab != null) {
            // Before the tab has been laid out its width is 0, so the measured width is used
            // instead.
            int tabWidth = tab.getWidth() == 0?tab.getMeasuredWidth():tab.getWidth();
            center = tab.getX() + tabWidth / 2.0F + tab.getPaddingLeft() / 2.0F - tab.getPaddingRight() / 2.0F;
        }

        return center;
    }

    /**
     * Left and right edges exclude the tab's padding; each returns 0 when there is no tab at
     * position.
     */
    public float getTabLeft(int position) {
        if(this.tabStrip == null) {
            return 0.0F;
        } else {
            View tab = this.tabStrip.getChildAt(position);
            return tab != null?tab.getX() + tab.getPaddingLeft():0.0F;
        }
    }

    public float getTabRight(int position) {
        float right = 0.0F;
        View tab = this.tabStrip.getChildAt(position);
        if(tab != null) {
            int tabWidth = tab.getWidth() == 0?tab.getMeasuredWidth():tab.getWidth();
            right = tab.getX() + tabWidth - tab.getPaddingRight();
        }

        return right;
    }

    public final void initIndicator(int height, int color) {
        this.indicator = new IndicatorStyle(this);
        this.indicator.setIndicatorColor(color);
        this.indicator.setIndicatorHeight(height);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if(this.indicator != null) {
            this.indicator.draw(canvas);
        }

    }

    public int getCurrentPosition() {
        return this.selectedPosition;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the page left of the drag as position, so this keeps selectedPosition
        // at position or position + 1; a jump further away restarts from position.
        if(position > this.selectedPosition || position + 1 < this.selectedPosition) {
            this.selectedPosition = position;
        }

        // Here selectedPosition is position + 1, so the drag moves toward position: the motion
        // runs from the selected tab to tab position, and the play time grows as the offset falls,
        // e.g. offset 0.25 gives 0.75 of the duration.
        if(position != this.selectedPosition) {
            int startLeft = (int)this.getTabLeft(this.selectedPosition);
            int startCenter = (int)this.getTabCenter(this.selectedPosition);
            int startRight = (int)this.getTabRight(this.selectedPosition);
            int endLeft = (int)this.getTabLeft(position);
            int endRight = (int)this.getTabRight(position);
            int endCenter = (int)this.getTabCenter(position);
            if(this.indicator != null) {
                this.indicator.setPositions(startLeft, endLeft, startCenter, endCenter, startRight, endRight);
                this.indicator.setCurrentPlayTime((long)((1.0F - positionOffset) * (int)this.indicator.getDuration()));
            }
        } else {
            // Dragging forward: the motion runs toward the next tab, or stays on the current tab
            // when none follows, with play time equal to offset times the duration.
            int startLeft = (int)this.getTabLeft(this.selectedPosition);
            int startCenter = (int)this.getTabCenter(this.selectedPosition);
            int startRight = (int)this.getTabRight(this.selectedPosition);
            int endLeft;
            int endCenter;
            int endRight;
            if(this.tabStrip.getChildAt(position + 1) != null) {
                endLeft = (int)this.getTabLeft(position + 1);
                endCenter = (int)this.getTabCenter(position + 1);
                endRight = (int)this.getTabRight(position + 1);
            } else {
                endLeft = (int)this.getTabLeft(position);
                endCenter = (int)this.getTabCenter(position);
                endRight = (int)this.getTabRight(position);
            }

            if(this.indicator != null) {
                this.indicator.setPositions(startLeft, endLeft, startCenter, endCenter, startRight, endRight);
                this.indicator.setCurrentPlayTime((long)((int)this.indicator.getDuration() * positionOffset));
            }
        }

        // A zero offset means the page has settled, so it becomes the start of the next motion.
        if(positionOffset == 0.0F) {
            this.selectedPosition = position;
        }

    }

    /**
     * Selection is tracked only in onPageScrolled, so nothing happens here.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void setSelectedTabIndicatorColor(@ColorInt int color) {
        // TabLayout's constructor calls this before initIndicator has run.
        if(this.indicator != null) {
            this.indicator.setIndicatorColor(color);
        }
        this.invalidate();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        this.setupWithViewPager(viewPager, true);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        // Removing first keeps this layout registered as a listener at most once when setup is
        // called repeatedly.
        if(viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        }

    }

    public DachshundTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DachshundTabLayout);

        // The default height is 3dp, the default colour opaque white.
        int indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.DachshundTabLayout_ddIndicatorHeight, DensityUtil.dp2px(this.getContext(), 3.0F));
        int indicatorColor = typedArray.getColor(R.styleable.DachshundTabLayout_ddIndicatorColor, Color.WHITE);
        typedArray.recycle();


        this.initIndicator(indicatorHeight, indicatorColor);
    }
}
