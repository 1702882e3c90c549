package com.midenia.common.widget.scrollview.discretescrollview.transform;

import android.view.View;

import androidx.annotation.FloatRange;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

/**
 * Class that defines a scaling effect for views during scrolls.
 *
 * This transformer has three main parts: pivots, min scale and max scale.
 * Pivots define the origin point of the scale. Min and max scales define the scale range for each view.
 * It's recommended to use {@link Builder} to create this type of transformations.
 */
public class ScaleTransformer implements PageTransformer {

    public Pivot xPivot = Pivot.X.CENTER.create();
    public Pivot yPivot = Pivot.Y.CENTER.create();
    public float minScale = 0.8f;
    public float scaleDelta = 0.2f;

    @Override
    public void transformPage(View view, float position) {
        // Pivots are reapplied on each frame because the CENTER and END pivots depend on the
        // view's current size.
        xPivot.applyPivot(view);
        yPivot.applyPivot(view);

        // Gives minScale + scaleDelta at position 0 and minScale at |position| 1. With the
        // defaults, position 0.5 gives 0.8 + 0.2 * 0.5 = 0.9. Beyond 1 the result keeps falling,
        // so position 2 gives 0.6.
        float scale = minScale + scaleDelta * (1 - Math.abs(position));
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static class Builder {

        public ScaleTransformer transformer = new ScaleTransformer();
        public float maxScale = 1f;

        public ScaleTransformer build() {
            // scaleDelta is derived only here, so setMinScale and setMaxScale can be called in any
            // order. For example, min 0.5 and max 1.5 give a delta of 1.0. Each build() returns
            // the same transformer instance.
            transformer.scaleDelta = maxScale - transformer.minScale;
            return transformer;
        }

        public Builder setMaxScale(@FloatRange(from=0.01) float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        public Builder setMinScale(@FloatRange(from=0.01) float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public Builder setXPivot(Pivot.X pivot) {
            return setXPivot(pivot.create());
        }

        public Builder setXPivot(Pivot pivot) {
            checkAxis(pivot, Pivot.AXIS_HORIZONTAL);
            transformer.xPivot = pivot;
            return this;
        }

        public Builder setYPivot(Pivot.Y pivot) {
            return setYPivot(pivot.create());
        }

        public Builder setYPivot(Pivot pivot) {
            checkAxis(pivot, Pivot.AXIS_VERTICAL);
            transformer.yPivot = pivot;
            return this;
        }

        public final void checkAxis(Pivot pivot, int axis) {
            // Rejects a pivot built for the other axis, for example Pivot.Y.TOP.create() passed to
            // setXPivot.
            if (pivot.getAxis() != axis) throw new IllegalArgumentException("You passed a Pivot for wrong axis.");
        }
    }

}
