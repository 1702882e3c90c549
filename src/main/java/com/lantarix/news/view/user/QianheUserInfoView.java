/*
 * Shows a user's role as a text label between a left and a right compound drawable. The role can
 * come from the qianheUserRole XML attribute at inflation, from setUserRole in code, or from the
 * userRole binding attribute. All three paths end in setUserRole. It chooses drawable and text
 * resources for roles 5, 6 and 7, and blanks the label for any other value.
 */
package com.lantarix.news.view.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.lantarix.app.news.R;

import app.util.DensityUtil;

public class QianheUserInfoView extends AppCompatTextView {

    /**
     * Last role passed to setUserRole. It is -1 when the XML attribute is absent, which blanks the
     * label.
     */
    public int userRole;

    /**
     * Pixel gap between the text and the drawables. It is computed only when attrs is non-null, so
     * a view built from code alone keeps 0 and shows no role until setUserRole is called.
     */
    public int drawablePadding;

    public QianheUserInfoView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public QianheUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public QianheUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QianheUserInfoView);
            userRole = ta.getInt(R.styleable.QianheUserInfoView_qianheUserRole, -1);
            drawablePadding = DensityUtil.dp2px(getContext(), 5.f);
            setUserRole(userRole);
            ta.recycle();
        }
    }

    /**
     * A resource id of 0 means none: a zero drawable id leaves that side empty, and a zero text id
     * clears the text. The default branch passes all three as 0 to blank the view.
     */
    public final void setUserRoleDrawables(@DrawableRes int leftDrawableResId, @DrawableRes int rightDrawableResId, @StringRes int textResId) {
        final Drawable leftDrawable = leftDrawableResId != 0 ? getResources().getDrawable(leftDrawableResId) : null;
        final Drawable rightDrawable = rightDrawableResId != 0 ? getResources().getDrawable(rightDrawableResId) : null;

        // The first call sizes each drawable to its intrinsic bounds. setCompoundDrawables on the
        // next line draws with whatever bounds are already set.
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null);
        setCompoundDrawables(leftDrawable, null, rightDrawable, null);

        // Padding drops to 0 when both sides are empty, so a blank label takes no extra width.
        if (leftDrawableResId == 0 && rightDrawableResId == 0) {
            setCompoundDrawablePadding(0);
        } else {
            setCompoundDrawablePadding(drawablePadding);
        }

        if (textResId == 0) {
            setText(null);
        } else {
            setText(getResources().getText(textResId));
        }
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;

        // Role 5 uses the blue resources. Roles 6 and 7 share the yellow ones.
        switch (userRole) {
            case 5:
                setUserRoleDrawables(com.app.lanjing.R.drawable.user_flag_blue_certified, com.app.lanjing.R.drawable.user_flag_blue_v, com.app.lanjing.R.string.user_type_reporter);
                break;

            case 6:
            case 7:
                setUserRoleDrawables(com.app.lanjing.R.drawable.user_flag_yellow_certified, com.app.lanjing.R.drawable.user_flag_yellow_v, com.app.lanjing.R.string.user_type_new_media);
                break;

            default:
                setUserRoleDrawables(0, 0, 0);
                break;
        }
    }

    /**
     * Lets layouts bind app:userRole directly by delegating to the instance method.
     */
    @BindingAdapter("userRole")
    public static void setUserRole(QianheUserInfoView view, int userRole) {
        view.setUserRole(userRole);
    }
}
