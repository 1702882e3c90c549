package com.midenia.common.widget.scrollview.discretescrollview.transform;

import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class for defining pivots for transformations.
 *
 * This class and its nested enums help you to define desired pivot position for all transformations.
 * You should create a {@link Pivot} for each axis so it can be applied during transformation.
 */
public class Pivot {

    public static final int AXIS_HORIZONTAL = 0;
    public static final int AXIS_VERTICAL = 1;
    /**
     * PIVOT_CENTER and PIVOT_END are negative so they cannot clash with a literal pixel offset,
     * which is zero or more. applyPivot resolves them against the view's size at that moment.
     */
    public static final int PIVOT_CENTER = -1;
    public static final int PIVOT_END = -2;

    @Axis public int axis;
    public int offset;

    public Pivot(@Axis int axis, int offset) {
        this.axis = axis;
        this.offset = offset;
    }

    public int getAxis() {
        return axis;
    }

    /**
     * Method that is called to set the pivot on a view.
     * It will be applied to X pivot or Y pivot depending on axis type.
     * @param view View to apply transformation on
     */
    public void applyPivot(View view) {
        // An axis value other than the two constants leaves both pivots unchanged. The
        // SOURCE-retained @Axis does not restrict the value at runtime.
        if (axis == AXIS_HORIZONTAL) {
            // The pivot is resolved on every call, so a view 200 px wide gets pivot X 100. Before
            // layout the width is 0, so the pivot is 0.
            if (offset == PIVOT_CENTER)
                view.setPivotX(view.getWidth() * 0.5f);
            else if (offset == PIVOT_END)
                view.setPivotX(view.getWidth());
            else
                view.setPivotX(offset);
        } else if (axis == AXIS_VERTICAL) {
            if (offset == PIVOT_CENTER)
                view.setPivotY(view.getHeight() * 0.5f);
            else if (offset == PIVOT_END)
                view.setPivotY(view.getHeight());
            else
                view.setPivotY(offset);
        }
    }

    /**
     * Marker only: SOURCE retention drops it after compilation, and it lists no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Axis {}

    /**
     * Helper enum for defining simple vertical pivots.
     */
    public enum Y {
        /**
         * TOP and LEFT use the literal offset 0, which is the view's top or left edge.
         */
        TOP {
            @Override
            public Pivot create() {return new Pivot(AXIS_VERTICAL, 0);}
        },
        CENTER {
            @Override
            public Pivot create() {return new Pivot(AXIS_VERTICAL, PIVOT_CENTER);}
        },
        BOTTOM {
            @Override
            public Pivot create() {return new Pivot(AXIS_VERTICAL, PIVOT_END);}
        };

        /**
         * Creates a new pivot for defined vertical position.
         * @return Pivot that is defined for vertical axis.
         */
        public abstract Pivot create();
    }

    /**
     * Helper enum for defining simple horizontal pivots.
     */
    public enum X {
        LEFT {
            @Override
            public Pivot create() {return new Pivot(AXIS_HORIZONTAL, 0);}
        },
        CENTER {
            @Override
            public Pivot create() {return new Pivot(AXIS_HORIZONTAL, PIVOT_CENTER);}
        },
        RIGHT {
            @Override
            public Pivot create() {return new Pivot(AXIS_HORIZONTAL, PIVOT_END);}
        };

        /**
         * Creates a new pivot for defined horizontal position.
         * @return Pivot that is defined for horizontal axis.
         */
        public abstract Pivot create();
    }

}
