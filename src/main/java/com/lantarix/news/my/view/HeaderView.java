/*
 * Avatar header built from an inflated layout that holds a circular image, a MyShaderLayout
 * overlay and a status label. Each show method puts the header in one display state by setting the
 * label's visibility and color, the overlay's visibility and the view's enabled flag, and then
 * loads the avatar. Only showUnderReview and showVerified apply the stored border width, so a
 * width set through setBorderWidth appears on the next call to one of those. loadAvatar uses the
 * default avatar drawable for an empty URL, and the same drawable as placeholder and error image
 * otherwise.
 */
package com.lantarix.news.my.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ImageLoader;

import com.app.lanjing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeaderView extends ConstraintLayout {

    public CircleImageView headerImage;
    public MyShaderLayout shaderLayout;
    public TextView statusText;
    public Context context;
    //头像边框默认宽度
    public int borderWidth = 1;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing this with attach set to true adds the inflated children directly to this layout,
        // so the three lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.include_header_view_layout, this, true);
        headerImage = (CircleImageView) findViewById(R.id.avatar);
        shaderLayout = (MyShaderLayout) findViewById(R.id.layout_shader);
        statusText = (TextView) findViewById(R.id.tv);
    }

    private int getBorderWidth() {
        return borderWidth;
    }

    public void showHiddenStatus(String avatarUrl) {
        // Leaves the enabled flag and border from whatever state was shown before.
        statusText.setVisibility(GONE);
        shaderLayout.setVisibility(GONE);
        loadAvatar(avatarUrl);
    }

    public void showReviewPending(String avatarUrl) {
        // Same overlay and disabled state as showUnderReview, but the label stays hidden and the
        // border is left unchanged.
        statusText.setVisibility(GONE);
        setEnabled(false);
        statusText.setTextColor(getResources().getColor(R.color.text_gray_c));
        shaderLayout.setVisibility(VISIBLE);
        loadAvatar(avatarUrl);
    }

    public void showUnderReview(String avatarUrl) {
        headerImage.setBorderWidth(getBorderWidth());
        statusText.setVisibility(VISIBLE);
        setEnabled(false);
        statusText.setTextColor(getResources().getColor(R.color.text_gray_c));
        shaderLayout.setVisibility(VISIBLE);
        loadAvatar(avatarUrl);
    }


    public void showVerified(String avatarUrl) {
        headerImage.setBorderWidth(getBorderWidth());
        statusText.setVisibility(VISIBLE);
        setEnabled(true);
        statusText.setTextColor(getResources().getColor(R.color.globalTitle));
        shaderLayout.setVisibility(GONE);
        loadAvatar(avatarUrl);
    }

    public void showDefault(String avatarUrl) {
        statusText.setVisibility(GONE);
        setEnabled(true);
        statusText.setTextColor(getResources().getColor(R.color.globalTitle));
        shaderLayout.setVisibility(GONE);
        loadAvatar(avatarUrl);
    }

    public final void loadAvatar(String avatarUrl) {
        // An empty or null URL skips the loader entirely and sets the default drawable at once.
        if(TextUtils.isEmpty(avatarUrl)) {
            headerImage.setImageResource(R.drawable.icon_default_avatar);
        } else {
            ImageLoader.with(context).setPath(avatarUrl).setPlaceholderId(R.drawable.icon_default_avatar).setErrorId(R.drawable.icon_default_avatar).setTarget(getHeaderImage());
        }
    }

    public CircleImageView getHeaderImage() {
        return headerImage;
    }

    /**
     * Does not redraw anything; the new width is used only when showUnderReview or showVerified
     * next runs.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }
}
