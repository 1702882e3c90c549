/*
 * Builds a user header by inflating a horizontal or vertical layout with an avatar, a name and
 * optional role views, then fills them from a User or from separate role and avatar values.
 * initAttributes runs from every constructor and inflates the layout. It also finds the avatar and
 * name views that every setter uses. Each role change starts with resetRoleViews. Roles 2 to 4 use
 * a flag image plus an info line from one ViewStub. Roles 5 to 7 use a QianheUserInfoView from a
 * second ViewStub. Both stubs are inflated lazily on first use, and the results are cached in
 * fields.
 */
package com.lantarix.news.view.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.User;

import app.util.ImageLoader;

public class UserInfoView extends ConstraintLayout {

    @Deprecated
    public int userRole;

    @Deprecated
    public String avatarUrl;

    /**
     * May be null, so every use checks it first.
     */
    @Nullable
    public ImageView roleFlagView;

    public ImageView avatarView;

    public TextView nameView;

    /**
     * Stays null until showBluewhaleInfo inflates its ViewStub. resetRoleViews skips it while it
     * is null.
     */
    @Nullable
    public TextView bluewhaleInfoView;

    /**
     * Stays null until showQianheRole inflates its ViewStub.
     */
    @Nullable
    public QianheUserInfoView qianheRoleView;

    @ColorInt
    public int titleColor;

    /**
     * Size in sp. It stays -1 when no attributes were given, and the > 0 checks then keep the
     * layout's own size.
     */
    public int titleTextSize = -1;

    @ColorInt
    public int tipsColor;

    public int tipsTextSize = -1;

    /**
     * setUserInfo never leaves this null: it substitutes an empty User.
     */
    @Nullable
    public User user = new User();

    public UserInfoView(Context context) {
        super(context);

        // Default colors set before initAttributes, which uses them as fallbacks when
        // uiv_titleColor or uiv_tipsColor is missing.
        titleColor = getResources().getColor(R.color.globalTitle);
        tipsColor = getResources().getColor(R.color.globalTextTips);

        initAttributes(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleColor = this.getResources().getColor(R.color.globalTitle);
        tipsColor = this.getResources().getColor(R.color.globalTextTips);

        initAttributes(context, attrs);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleColor = this.getResources().getColor(R.color.globalTitle);
        tipsColor = this.getResources().getColor(R.color.globalTextTips);

        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray;
        int avatarSize = -1;
        boolean vertical = false;
        if (attrs != null){
            typedArray = context.obtainStyledAttributes(attrs, com.lantarix.app.news.R.styleable.UserInfoView);
            vertical = typedArray.getBoolean(R.styleable.UserInfoView_uiv_isVertical, false);
            avatarSize = typedArray.getDimensionPixelSize(R.styleable.UserInfoView_uiv_avatarSize, -1);
            titleColor = typedArray.getColor(R.styleable.UserInfoView_uiv_titleColor, titleColor);
            tipsColor = typedArray.getColor(R.styleable.UserInfoView_uiv_tipsColor, tipsColor);
            // A missing size attribute reads as 0. The next lines turn that into 15 sp for the
            // title and 11 sp for tips.
            titleTextSize = typedArray.getDimensionPixelSize(R.styleable.UserInfoView_uiv_txtSizeTitle, 0);
            tipsTextSize = typedArray.getDimensionPixelSize(R.styleable.UserInfoView_uiv_txtSizeTips, 0);

            // Converts pixels to sp because TextView.setTextSize(float) takes sp. For example, 45
            // px at a scaled density of 3 gives 15. Any result of 0 or less falls back to the
            // default.
            titleTextSize = pxToSp(titleTextSize)>0? pxToSp(titleTextSize) : 15;
            tipsTextSize = pxToSp(tipsTextSize)>0? pxToSp(tipsTextSize) : 11;

            typedArray.recycle();
        }
        int layoutId = vertical?R.layout.view_user_info_veritical:R.layout.view_user_info;
        // attachToRoot is true, so the layout's children become this view's children, and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(layoutId, this, true);
        roleFlagView = findViewById(R.id.iv_user_role_lantarix_flag);

        nameView = findViewById(R.id.tv_user_name);
        nameView.setTextColor(titleColor);
        if (titleTextSize > 0) {
            nameView.setTextSize(titleTextSize);
        }

        avatarView = findViewById(R.id.iv_user_avatar);
        // -1 means uiv_avatarSize was absent, and the layout's avatar size is kept. Otherwise the
        // avatar becomes a square of that many pixels.
        if (avatarSize != -1){
            ViewGroup.LayoutParams lp = avatarView.getLayoutParams();
            if (lp == null){
                lp = new ViewGroup.LayoutParams(avatarSize, avatarSize);
            }else {
                lp.width = avatarSize;
                lp.height = avatarSize;
            }
            avatarView.setLayoutParams(lp);
        }
    }

    public final int pxToSp(float pxValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest. At density 3, 40 px gives 13.33 + 0.5,
        // which becomes 13; 44 px gives 14.67 + 0.5, which becomes 15.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Hides and clears each role view that has been created. setUserRole(-1) hits
     * QianheUserInfoView's default branch, which removes its drawables and text.
     */
    public final void resetRoleViews() {
        if (roleFlagView != null) {
            roleFlagView.setImageResource(0);
            roleFlagView.setVisibility(View.GONE);
        }

        if (bluewhaleInfoView != null) {
            bluewhaleInfoView.setText(null);
            bluewhaleInfoView.setVisibility(View.GONE);
        }

        if (qianheRoleView != null) {
            qianheRoleView.setUserRole(-1);
            qianheRoleView.setVisibility(View.GONE);
        }
    }

    public final void showRoleFlag(int userRole, String info) {
        // Role 2 shows only the info text. Roles 3 and 4 also show a yellow or a blue circle flag.
        // Other values do nothing here.
        switch (userRole) {
            case 2:
                showBluewhaleInfo(info);
                break;

            case 3:
                if (roleFlagView != null) {
                    roleFlagView.setImageResource(R.drawable.user_flag_yellow_v_circle);
                    roleFlagView.setVisibility(View.VISIBLE);
                }
                showBluewhaleInfo(info);
                break;

            case 4:
                if (roleFlagView != null) {
                    roleFlagView.setImageResource(R.drawable.user_flag_blue_v_circle);
                    roleFlagView.setVisibility(View.VISIBLE);
                }
                showBluewhaleInfo(info);
                break;
        }
    }

    public final void showBluewhaleInfo(String info) {
        if (bluewhaleInfoView == null) {
            // ViewStub.inflate replaces the stub with its layout and can run only once. The
            // inflated view is kept in the field, so the stub is looked up only on the first call,
            // and the text color is set once at that point.
            bluewhaleInfoView = (TextView) ((ViewStub) findViewById(R.id.tv_user_info_bluewhale)).inflate();
            bluewhaleInfoView.setTextColor(tipsColor);
        }

        bluewhaleInfoView.setText(info);
        // The size is reapplied on every call and skipped while tipsTextSize is -1.
        if (tipsTextSize > 0) {
            bluewhaleInfoView.setTextSize(tipsTextSize);
        }
        bluewhaleInfoView.setVisibility(View.VISIBLE);
    }

    public final void showQianheRole(int userRole) {
        if (qianheRoleView == null) {
            // Same one-time stub inflation as for the info line. Later calls reuse the cached
            // view.
            qianheRoleView = (QianheUserInfoView) ((ViewStub) findViewById(R.id.tv_user_info_qianhe)).inflate();
            qianheRoleView.setTextColor(tipsColor);
        }

        qianheRoleView.setUserRole(userRole);
        qianheRoleView.setVisibility(View.VISIBLE);
    }

    public void setAvatarImageUrl(String avatarUrl) {
        // A null or empty URL shows the default avatar at once. Otherwise ImageLoader shows the
        // placeholder while loading and again on error.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarView.setImageResource(R.drawable.icon_default_avatar);
        } else {
            ImageLoader.with(getContext())
                    .setPath(avatarUrl)
                    .setPlaceholderId(R.drawable.placeholder_avatar)
                    .setErrorId(R.drawable.placeholder_avatar)
                    .setTarget(avatarView);
        }
    }

    /**
     * Null input becomes an empty User so the getters below can run. The role's info text comes
     * from getCompanyAndJob.
     */
    public void setUserInfo(User user) {
        if (user == null) {
            user = new User();
        }
        this.user = user;

        setAvatarImageUrl(user.getAvatar());

        nameView.setText(user.getDisplayName());

        setUserRole(user.getUserRole(), user.getCompanyAndJob());
    }

    public void setUserRole(int userRole) {
        setUserRole(userRole, null);
    }

    public void setUserRole(int userRole, String info) {
        // Resetting first means that switching between a role 2 to 4 display and a role 5 to 7
        // display leaves no stale view visible.
        this.resetRoleViews();
        switch (userRole){
            case 2:
            case 3:
            case 4:
                showRoleFlag(userRole, info);
                break;
            case 5:
            case 6:
            case 7:
                showQianheRole(userRole);
                break;
            default:
                resetRoleViews();
                break;
        }
    }

    /**
     * Binding entry points for the user, userRole and userAvatar XML attributes. bindUser fills
     * avatar, name and role at once through setUserInfo.
     */
    public static class UserInfoBindingAdapters {
        @BindingAdapter("user")
        public static void bindUser(UserInfoView view, User user) {
            view.setUserInfo(user);
        }

        @Deprecated
        @BindingAdapter("userRole")
        public static void bindUserRole(UserInfoView view, int userRole) {
            view.setUserRole(userRole);
        }

        @Deprecated
        @BindingAdapter("userAvatar")
        public static void bindAvatarUrl(UserInfoView view, String avatarUrl) {
            view.setAvatarImageUrl(avatarUrl);
        }
    }
}
