/*
 * Draws a rounded-rectangle background with a soft shadow whose corner radius, shadow size and
 * colors can be changed. When a change has set dirty, draw rebuilds the cached geometry: the
 * drawing rectangle is the bounds inset by the maximum shadow size, and a single quarter-ring path
 * with radial and linear gradient shaders describes one corner and edge. drawShadow stamps that
 * corner and edge four times by translating and rotating the canvas, shifted down by half the
 * shadow size, and the background is then painted on top. getPadding reports the room the shadow
 * and corners take, so content stays inside the card.
 */
package app.widget.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.app.lanjing.R;

/**
 * 可任意修改圆角的阴影 Drawable
 */

public class RoundRectShadowDrawable extends Drawable {

  /**
   * Used for the corner padding: a radius r leaves a gap of r(1 - cos 45°) per axis between the
   * square corner and the point where the arc meets the diagonal, e.g. 2.93 for r = 10.
   */
  public final static double COS_45 = Math.cos(Math.toRadians(45));
  /**
   * Vertical shadow allowances are this multiple of the horizontal ones, giving more shadow room
   * at the top and bottom than at the sides.
   */
  public final static float SHADOW_OFFSET_SCALE=1.5f;

  /**
   * Pixel inset read from cardview_compat_inset_shadow and added into both shadowOffset and the
   * drawing inset; the constructor reads it before setShadowSizeInternal uses it.
   */
  public final int insetShadow;
  public final int startColor;
  public final int endColor;

  //背景
  public final Paint backgroundPaint;
  //阴影四个角
  public final Paint cornerShadowPaint;
  //阴影边界
  public final Paint edgeShadowPaint;

  //阴影绘制区域
  public final RectF bounds;

  /**
   * Always a whole number, because the constructor and setCornerRadius round it to the nearest
   * integer.
   */
  public float cornerRadius;
  public Path shadowPath;
  public float shadowSize;
  /**
   * Width of the shadow ring around each corner, derived in setShadowSizeInternal from the shadow
   * size and insetShadow.
   */
  public float shadowOffset;
  public float maxShadowSize;
  public ColorStateList color;
  /**
   * Set by any change to size, radius, bounds or state color; draw rebuilds the bounds and path
   * only while this is true.
   */
  public boolean dirty = true;
  public boolean addPaddingForCorners = true;
  /**
   * Set when a requested shadow size exceeds the maximum and is clamped; nothing here clears it
   * again.
   */
  public boolean shadowClipped = false;

  public RoundRectShadowDrawable(Resources res,
      ColorStateList backgroundColor, float radius,
      float shadowSize, float maxShadowSize) {
    startColor = res.getColor(R.color.go_s1);
    endColor = res.getColor(R.color.go_e1);
    insetShadow = res.getDimensionPixelSize(R.dimen.cardview_compat_inset_shadow);
    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    // backgroundPaint must exist before this call, because setColorInternal writes its color.
    setColorInternal(backgroundColor);

    cornerShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    cornerShadowPaint.setStyle(Paint.Style.FILL);
    // (int)(radius + .5f) rounds to the nearest integer, e.g. 7.6 becomes 8.
    this.cornerRadius = (int) (radius + .5f);
    this.bounds = new RectF();
    // Copies the corner paint's style and flags; anti-aliasing is then switched off for the
    // straight edge strips.
    edgeShadowPaint = new Paint(cornerShadowPaint);
    edgeShadowPaint.setAntiAlias(false);
    setShadowSizeInternal(shadowSize, maxShadowSize);
  }

  /**
   * With corner padding, maxShadowSize 8 and radius 10 give 8 + 2.93 = 10.93, which getPadding
   * rounds up to 11.
   */
  public static float calculateHorizontalPadding(float maxShadowSize,
      float cornerRadius, boolean addPaddingForCorners) {
    if (addPaddingForCorners) {
      return (float) (maxShadowSize + cornerRadius * (1 - COS_45));
    } else {
      return maxShadowSize;
    }
  }

  /**
   * Same as the horizontal case but with the shadow part scaled by 1.5: 8 and 10 give 12 + 2.93 =
   * 14.93, rounded up to 15.
   */
  public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius,
      boolean addPaddingForCorners) {
    if (addPaddingForCorners) {
      return (float) (maxShadowSize * SHADOW_OFFSET_SCALE + cornerRadius * (1 - COS_45));
    } else {
      return maxShadowSize * SHADOW_OFFSET_SCALE;
    }
  }

  /**
   * Always insets by the maximum shadow size, 1.5 times that vertically, whatever
   * addPaddingForCorners says. The parameter hides the field of the same name, so this.bounds is
   * the one written.
   */
  public final void buildShadowBounds(Rect bounds) {
    float horizontalPadding =maxShadowSize;
    float verticalPadding = maxShadowSize*SHADOW_OFFSET_SCALE;
    this.bounds.set(bounds.left + horizontalPadding,bounds.top + verticalPadding,
        bounds.right - horizontalPadding,bounds.bottom - verticalPadding);
    buildShadowPath();
  }

  /**
   * Describes the top-left corner centered at the origin as an EVEN_ODD quarter ring between
   * radius cornerRadius and cornerRadius + shadowOffset. It is traced from the left end along the
   * outer arc and back along the inner arc, and drawShadow rotates this one path for all four
   * corners.
   */
  public final void buildShadowPath() {
    float edgeShadowTop = -cornerRadius;
    RectF innerBounds = new RectF(-cornerRadius,
        edgeShadowTop,
        cornerRadius,
        cornerRadius
    );
    RectF outerBounds = new RectF(innerBounds);
    outerBounds.inset(-shadowOffset, -shadowOffset);

    if (shadowPath == null) {
      shadowPath = new Path();
    } else {
      shadowPath.reset();
    }
    shadowPath.setFillType(Path.FillType.EVEN_ODD);
    shadowPath.moveTo(-cornerRadius, 0);
    shadowPath.rLineTo(-shadowOffset, 0);
    // outer arc
    shadowPath.arcTo(outerBounds, 180f, 90f, false);
    // inner arc
    shadowPath.arcTo(innerBounds, 270f, -90f, false);
    shadowPath.close();
    float shadowRadius = (cornerRadius + shadowOffset);
    // Solid startColor fills the gradient up to the inner radius and then fades to endColor at the
    // outer edge; with radius 10 and offset 8 the fade starts at 10/18, about 0.56.
    float startRatio = cornerRadius / shadowRadius;
    cornerShadowPaint.setShader(
        new RadialGradient(0, 0, shadowRadius,
            new int[]{startColor, startColor, endColor},
            new float[]{0f, startRatio, 1f}, Shader.TileMode.CLAMP)
    );
    // Vertical gradient centered on y = -cornerRadius: startColor lies below that line and fades
    // to endColor over shadowOffset above it, matching the radial fade of the corners.
    edgeShadowPaint.setShader(
        new LinearGradient(0, edgeShadowTop + shadowOffset,
            0, edgeShadowTop - shadowOffset,
            new int[]{startColor, startColor, endColor},
            new float[]{0f, .5f, 1f}, Shader.TileMode.CLAMP)
    );
    edgeShadowPaint.setAntiAlias(false);
  }

  @Override public void draw(Canvas canvas) {
    // Geometry is rebuilt here rather than in every setter, so several changes made before one
    // frame cost a single rebuild.
    if (dirty) {
      buildShadowBounds(getBounds());
      dirty = false;
    }
    // Only the shadow is shifted down by half the shadow size, and the canvas is moved back before
    // the background is drawn, so more shadow shows below the card than above it.
    canvas.translate(0, shadowSize / 2);
    drawShadow(canvas);
    canvas.translate(0, -shadowSize / 2f);
    // Drawn last, so the card covers the inner part of the shadow.
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
  }

  public final void drawShadow(Canvas canvas) {
    final float cornerRadius = this.cornerRadius;
    final float edgeShadowTop = -cornerRadius - shadowOffset;
    // Distance from each bounds corner to the center of its corner arc; radius 10, insetShadow 2
    // and shadowSize 4 give 14.
    final float inset = cornerRadius + insetShadow + shadowSize / 2;
    // Straight edges are drawn only where a side is longer than the two corner insets; a card
    // narrower than 2 * inset gets corners only.
    final boolean drawVerticalEdges = bounds.width() - 2 * inset > 0;
    final boolean drawHorizontalEdges = bounds.height() - 2 * inset > 0;

    // LT
    int saved = canvas.save();
    // The top-left corner uses the path as built; the other three rotate it by 180, 270 and 90
    // degrees about their own corner centers.
    canvas.translate(bounds.left + inset, bounds.top + inset);
    canvas.drawPath(shadowPath, cornerShadowPaint);
    if (drawVerticalEdges) {
      // Strip from the outer shadow edge down to the inner arc line, spanning the straight part of
      // the side.
      canvas.drawRect(0, edgeShadowTop, bounds.width() - 2 * inset, -cornerRadius,
          edgeShadowPaint);
    }
    canvas.restoreToCount(saved);
    // RB
    saved = canvas.save();
    canvas.translate(bounds.right - inset, bounds.bottom - inset);
    canvas.rotate(180f);
    canvas.drawPath(shadowPath, cornerShadowPaint);
    if (drawVerticalEdges) {
      // This strip reaches shadowOffset further inward than the other three, up to -cornerRadius +
      // shadowOffset in the rotated frame.
      canvas.drawRect(0, edgeShadowTop, bounds.width() - 2 * inset,
          -cornerRadius + shadowOffset, edgeShadowPaint);
    }
    canvas.restoreToCount(saved);

    // LB
    saved = canvas.save();
    canvas.translate(bounds.left + inset, bounds.bottom - inset);
    canvas.rotate(270f);
    canvas.drawPath(shadowPath, cornerShadowPaint);
    if (drawHorizontalEdges) {
      canvas.drawRect(0, edgeShadowTop, bounds.height() - 2 * inset, -cornerRadius,
          edgeShadowPaint);
    }
    canvas.restoreToCount(saved);

    // RT
    saved = canvas.save();
    canvas.translate(bounds.right - inset, bounds.top + inset);
    canvas.rotate(90f);
    canvas.drawPath(shadowPath, cornerShadowPaint);
    if (drawHorizontalEdges) {
      canvas.drawRect(0, edgeShadowTop, bounds.height() - 2 * inset, -cornerRadius,
          edgeShadowPaint);
    }
    canvas.restoreToCount(saved);
  }

  public ColorStateList getColor() {
    return color;
  }

  public float getCornerRadius() {
    return cornerRadius;
  }

  public @Override int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * Always returns true with the shadow and corner allowance on every side, rounded up;
   * maxShadowSize 8 and radius 10 give 11 left and right and 15 top and bottom.
   */
  public @Override boolean getPadding(Rect padding) {
    int vOffset = (int) Math.ceil(calculateVerticalPadding(maxShadowSize, cornerRadius,
        addPaddingForCorners));
    int hOffset = (int) Math.ceil(calculateHorizontalPadding(maxShadowSize, cornerRadius,
        addPaddingForCorners));
    padding.set(hOffset, vOffset, hOffset, vOffset);
    return true;
  }

  public void getShadowPadding(Rect rect) {
    getPadding(rect);
  }

  public float getMaxShadowSize() {
    return maxShadowSize;
  }

  public boolean isStateful() {
    return (color != null && color.isStateful())
        || super.isStateful();
  }

  /**
   * Smallest width that leaves room for both corners and the shadow allowance. With max 8, radius
   * 10 and inset 2: content = 2 * max(8, 18) = 36, plus (2 + 12) * 2 = 28, for a total of 64.
   */
  public float getMinWidth() {
    final float content = 2 *
        Math.max(maxShadowSize, cornerRadius + insetShadow + maxShadowSize*
            SHADOW_OFFSET_SCALE / 2);
    return content + (insetShadow + maxShadowSize * SHADOW_OFFSET_SCALE) * 2;
  }

  /**
   * Same as getMinWidth but without the 1.5 factor; max 8, radius 10 and inset 2 give 2 * 16 + 20
   * = 52.
   */
  public float getMinHeight() {
    final float content = 2 * Math.max(maxShadowSize, cornerRadius + insetShadow + maxShadowSize
        / 2);
    return content + (insetShadow + maxShadowSize) * 2;
  }

  public float getShadowSize() {
    return shadowSize;
  }

  /**
   * Affects only the getPadding results; the geometry and the dirty flag are left untouched, so no
   * rebuild occurs.
   */
  public void setAddPaddingForCorners(boolean addPaddingForCorners) {
    this.addPaddingForCorners = addPaddingForCorners;
    invalidateSelf();
  }

  public final void setColorInternal(ColorStateList color) {
    // A null list becomes a transparent one, so color is never null afterwards, which isStateful
    // and onStateChange rely on.
    if (color == null) {
      color = ColorStateList.valueOf(Color.TRANSPARENT);
    }
    this.color = color;
    // Picks the color for the current drawable state, falling back to the list's default color.
    backgroundPaint.setColor(this.color.getColorForState(getState(), this.color
        .getDefaultColor()));
  }

  /**
   * Changes the background color.
   */
  public void setColor(@Nullable ColorStateList color) {
    setColorInternal(color);
    invalidateSelf();
  }

  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    dirty = true;
  }

  public boolean onStateChange(int[] stateSet) {
    // Returns false when the background color is unchanged, telling the caller that the appearance
    // did not change.
    final int newColor = color.getColorForState(stateSet, color.getDefaultColor());
    if (backgroundPaint.getColor() == newColor) {
      return false;
    }
    backgroundPaint.setColor(newColor);
    dirty = true;
    invalidateSelf();
    return true;
  }

  public void setCornerRadius(float radius) {
    if (radius < 0) {
      throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
    }
    // Rounded the same way as in the constructor before the comparison, so 7.6 and 8 count as
    // equal and cause no rebuild.
    radius = (int) (radius + .5f);
    if (cornerRadius == radius) {
      return;
    }
    cornerRadius = radius;
    dirty = true;
    invalidateSelf();
  }

  public void setMaxShadowSize(float size) {
    setShadowSizeInternal(shadowSize, size);
  }

  public void setShadowSize(float size) {
    setShadowSizeInternal(size, maxShadowSize);
  }

  public final void setShadowSizeInternal(float shadowSize, float maxShadowSize) {
    if (shadowSize < 0) {
      throw new IllegalArgumentException("Invalid shadow size " + shadowSize +
          ". Must be >= 0");
    }
    if (maxShadowSize < 0) {
      throw new IllegalArgumentException("Invalid max shadow size " + maxShadowSize +
          ". Must be >= 0");
    }
    // Both sizes become even integers before use, e.g. 5 becomes 4 and 6.6 becomes 6, which keeps
    // shadowSize / 2 a whole number.
    shadowSize = toEven(shadowSize);
    maxShadowSize = toEven(maxShadowSize);
    if (shadowSize > maxShadowSize) {
      shadowSize = maxShadowSize;
      if (!shadowClipped) {
        shadowClipped = true;
      }
    }
    // Unchanged values return early without recomputing shadowOffset or invalidating.
    if (this.shadowSize == shadowSize && this.maxShadowSize == maxShadowSize) {
      return;
    }
    this.shadowSize = shadowSize;
    this.maxShadowSize = maxShadowSize;
    // Rounded to the nearest integer: shadowSize 4 and insetShadow 2 give 4 * 1.5 + 2 = 8.
    this.shadowOffset = (int) (shadowSize * SHADOW_OFFSET_SCALE + insetShadow + .5f);
    dirty = true;
    invalidateSelf();
  }

  public void setAlpha(int alpha) {
    // Alpha applies to all three paints, while setColorFilter below changes only the background
    // paint.
    backgroundPaint.setAlpha(alpha);
    cornerShadowPaint.setAlpha(alpha);
    edgeShadowPaint.setAlpha(alpha);
  }

  public void setColorFilter(ColorFilter colorFilter) {
    backgroundPaint.setColorFilter(colorFilter);
  }

  /**
   * Rounds to the nearest integer and lowers an odd result by one, so 5.4 gives 4 and 6.5 gives 6;
   * setShadowSizeInternal rejects negatives before calling this.
   */
  public final int toEven(float value) {
    int i = (int) (value + .5f);
    if (i % 2 == 1) {
      return i - 1;
    }
    return i;
  }
}
