/*
 * Full-screen settings dialog for a web page. It shows brightness, font size and collect state
 * from a WebPageSettings object, and turns user input into WebPageSettingAction values for an
 * ActionListener. The listener's boolean answer decides whether the dialog closes after an action,
 * and every dismissal is reported as DISMISS. When sharing is enabled, the setting groups are
 * hidden and a share menu is shown instead: social platforms share a web link through
 * ShareCallback, and the poster option opens CardShareThumbFragment. updateCollected can redraw
 * the collect icon later.
 */
package com.lantarix.news.share;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.WebPageSettingsBinding;
import app.session.SessionManager;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.bean.NewsCard;

public class WebPageSettingsFragment extends DialogFragment {

    public WebPageSettingsBinding binding;

    /**
     * Set only by newInstance; onCreate puts in defaults when it is missing, so the view code can
     * read it.
     */
    public WebPageSettings settings;
    /**
     * Defaults to ignoreAction, which answers false, so actions never close the dialog until a
     * real listener is set.
     */
    @NonNull
    public ActionListener actionListener = WebPageSettingsFragment::ignoreAction;

    public WebPageSettingsFragment() {
    }

    /**
     * settings and listener are kept in fields, not in arguments, so a rebuilt dialog closes.
     */
    public static WebPageSettingsFragment newInstance(@NonNull WebPageSettings settings,
                                                      @NonNull ActionListener listener) {
        WebPageSettingsFragment fragment = new WebPageSettingsFragment();
        fragment.settings = settings;
        fragment.actionListener = listener;

        return fragment;
    }

    /**
     * Static accessor that ShareCallback uses to report a successful share.
     */
    public static ActionListener getActionListener(WebPageSettingsFragment fragment) {
        return fragment.actionListener;
    }

    /**
     * Click handler that does nothing, used to give a view a listener with no effect.
     */
    public static void onEmptyClick(View view) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // A transparent, screen-filling window lets the layout draw the whole display;
                // taps on the root dismiss through onDismissClicked.
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.dialog_full);
        // The system rebuilds a shown dialog through the empty constructor. The settings and the
        // listener were held in memory only, so the rebuilt dialog closes.
        if (settings == null) {
            settings = new WebPageSettings();
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_page_settings, container, false);
        // The share menu is added only when sharing is enabled and SessionManager reports
        // hasAgreedTos; without that, the container stays empty.
        if (WebPageSettings.shareEnabledOf(settings)) {
            ShareMenuFragment.Factory.ShareSetting setting = new ShareMenuFragment.Factory.ShareSetting();
            // News that allows a poster offers the poster button.
            ShareInfo posterInfo = WebPageSettings.shareInfoOf(settings);
            setting.setSharePoster(posterInfo != null && posterInfo.isPosterEnable());
            if (SessionManager.getInstance().hasAgreedTos()) {
                ShareMenuFragment fragment = ShareMenuFragment.newInstance(
                        this::onSharePlatformSelected,
                        setting);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_share_menus, fragment).commit();
            }
        }

        // With sharing on, the font, option and page groups are hidden, leaving only the share
        // menu.
        if (WebPageSettings.shareEnabledOf(settings)) {
            binding.fontGroup.setVisibility(View.GONE);
            binding.optionGroup.setVisibility(View.GONE);
            binding.pageGroup.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Fires on every dismissal, including the one in onCreate for a rebuilt dialog, where the
        // default listener receives it.
        actionListener.onAction(WebPageSettingAction.DISMISS);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the views before their listeners are attached, so setting the initial seek bar and
        // font positions sends no actions.
        refreshViews();

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress step sends BRIGHTNESS with the new value under KEY_BRIGHTNESS.
                WebPageSettingAction action = WebPageSettingAction.BRIGHTNESS.putIntData(WebPageSettingAction.KEY_BRIGHTNESS, progress);
                dispatchAction(WebPageSettingsFragment.this, action);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.fontResizeView.setChangeCallbackListener(this::onFontSizeChanged);
        // backImage sends COLLECT, closeImage sends COPY and titleText closes the dialog.
        binding.backImage.setOnClickListener(this::onCollectClicked);
        binding.closeImage.setOnClickListener(this::onCopyClicked);
        binding.titleText.setOnClickListener(this::onBackClicked);
        binding.rootLayout.setOnClickListener(null);

        binding.getRoot().setOnClickListener(this::onDismissClicked);
        // Leaves rootLayout with the no-op handler as its final listener, so taps on it do not
        // dismiss.
        binding.rootLayout.setOnClickListener(WebPageSettingsFragment::onEmptyClick);
    }

    private void onDismissClicked(View view) {
        dismiss();
    }

    private void onBackClicked(View view) {
        dismiss();
    }

    private void onCopyClicked(View view) {
        performAction(WebPageSettingAction.COPY);
    }

    private void onCollectClicked(View view) {
        performAction(WebPageSettingAction.COLLECT);
    }

    private void onFontSizeChanged(int newSize) {
        // The resize view counts from 0 and the action from 1, so view position 2 is sent as font
        // size 3; refreshViews subtracts the same 1.
        performAction(WebPageSettingAction.FONT_SIZE.putIntData(WebPageSettingAction.KEY_FONT_SIZE, newSize + 1));
    }

    private void onSharePlatformSelected(ShareInfo.SharePlatform platform) {
        switch (platform) {
            case WECHAT:
            case WECHAT_MOMENT:
            case QQ:
            case WEIBO:
                // Writes the platform into the ShareInfo that settings holds and shares it as a
                // web link. The dialog closes right away whether or not a ShareInfo exists.
                ShareInfo shareInfo = WebPageSettings.shareInfoOf(settings);
                if (shareInfo != null) {

                    shareInfo.setPlatform(platform.getValue());
                    ShareHelper.create().shareWebLink(getActivity(), shareInfo, new ShareCallback(this));

                }

                dismissAllowingStateLoss();
                break;
            case SHARE_POSTER:
                // Wraps the settings' ShareInfo in a NewsCard and opens the poster dialog before
                // closing this one.
                CardShareThumbFragment.Companion.show(requireActivity(),
                        new NewsCard(WebPageSettings.shareInfoOf(settings)));
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public final void performAction(@NonNull WebPageSettingAction action) {
        // The listener returns true to ask for the dialog to close after it has handled the
        // action.
        if (actionListener.onAction(action)) {
            dismissAllowingStateLoss();
        }
    }

    public static boolean ignoreAction(WebPageSettingAction action) {
        return false;
    }


    public static void dispatchAction(WebPageSettingsFragment fragment, WebPageSettingAction action) {
        fragment.performAction(action);
    }

    /**
     * Does nothing before the fragment is attached or while the view is absent. Brightness is
     * applied only in 1 to 100, so 0 or an out-of-range value leaves the seek bar at its layout
     * default. Font size is shifted down by one, and the collect icon follows the collected flag.
     */
    public final void refreshViews() {
        if (isAdded() && binding != null) {
            if (WebPageSettings.brightnessOf(settings) > 0 && WebPageSettings.brightnessOf(settings) <= 100) {
                binding.seekBar.setProgress(WebPageSettings.brightnessOf(settings));
            }

            binding.fontResizeView.setCurrentProgress(WebPageSettings.fontSizeOf(settings) -1);
            binding.backImage.setImageResource(WebPageSettings.collectedOf(settings) ? R.drawable.icon_collected : R.drawable.icon_collect);
        }
    }

    public interface ActionListener {
        boolean onAction(@NonNull WebPageSettingAction action);
    }

    /**
     * Actions sent to the listener. Each constant is a single shared instance, so extraData set by
     * putIntData stays on it for later dispatches and keeps the last value per key. For example,
     * FONT_SIZE still carries the previous size until a new one is put.
     */
    public enum WebPageSettingAction {
        FONT_SIZE,
        BRIGHTNESS,
        COPY,
        COLLECT,
        SHARE_TO_BLUE,
        DISMISS,
        SHARESUCCESS;

        public static String KEY_FONT_SIZE = "fontSize";
        public static String KEY_BRIGHTNESS = "brightness";

        private Bundle extraData;

        @Nullable
        public Bundle getExtraData() {
            return extraData;
        }

        /**
         * Creates the Bundle on first use, overwrites any earlier value under the same key and
         * returns the same constant for chaining.
         */
        public WebPageSettingAction putIntData(String key, int value) {
            if (extraData == null) {
                extraData = new Bundle();
            }

            extraData.putInt(key, value);

            return this;
        }
    }

    /**
     * Stores the new state in settings and redraws the collect icon; the redraw is skipped while
     * the view is absent.
     */
    public void updateCollected(boolean collected) {
        settings.setCollected(collected);
        refreshViews();
    }

    /**
     * Holder for the dialog's input values, with chainable setters; the static helpers ending in
     * Of read through the getters.
     */
    public static class WebPageSettings {
        public int fontSize;
        public int brightness;
        public boolean collected;
        public boolean shareEnabled;
        public ShareInfo shareInfo;

        public static int fontSizeOf(WebPageSettings settings) {
            return settings.getFontSize();
        }

        public static int brightnessOf(WebPageSettings settings) {
            return settings.getBrightness();
        }

        public static boolean collectedOf(WebPageSettings settings) {
            return settings.isCollected();
        }

        public static boolean shareEnabledOf(WebPageSettings settings) {
            return settings.isShareEnabled();
        }

        public static ShareInfo shareInfoOf(WebPageSettings settings) {
            return settings.getShareInfo();
        }

        public int getFontSize() {
            return fontSize;
        }

        public int getBrightness() {
            return brightness;
        }

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        public boolean isCollected() {
            return collected;
        }

        public boolean isShareEnabled() {
            return shareEnabled;
        }

        /**
         * Annotated with a 1 to 100 range; refreshViews passes the value to the resize view minus
         * one.
         */
        public WebPageSettings setFontSize(@Size(max = 100L, min = 1L) int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public WebPageSettings setCollected(boolean collected) {
            this.collected = collected;
            return this;
        }

        public WebPageSettings setBrightness(int brightness) {
            this.brightness = brightness;
            return this;
        }

        public WebPageSettings setShareInfo(ShareInfo shareInfo) {
            this.shareInfo = shareInfo;
            return this;
        }

        public WebPageSettings setShareEnabled(boolean shareEnabled) {
            this.shareEnabled = shareEnabled;
            return this;
        }
    }


}
