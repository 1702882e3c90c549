/*
 * Full-screen dialog that renders a news card or flash item as a shareable image, fills in a QR
 * code and any attached pictures, and lets the user save or send that image. Callers go through
 * showNewsCard or showFlashNews, which put the card and page type into arguments. onCreateView
 * picks the poster or flash layout from the type. onViewCreated then reads the card before
 * building the share menu, QR code and images, since each of those steps returns early without a
 * card. When a platform is picked, the scroll content is drawn once into shareBitmap, which is
 * reused for later picks; saving goes through SaveImageTask after a storage permission request,
 * and social platforms hand the bitmap to ShareHelper.
 */
package com.lantarix.news.share;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.BrightnessUtil;
import app.util.DensityUtil;
import app.util.FileUtils;
import app.util.PermissionRequester;
import app.util.ResourceUtils;
import app.databinding.FragmentFlashShareLayoutBinding;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.App;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.model.News;
import com.lantarix.news.statistics.UserAction;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import util.CacheDirs;
import v4.QrCodeUtils;

/**
 * 分享图片弹层
 */
public class CardShareFragment extends DialogFragment {

    /**
     * Argument keys: the constructors write them, and onCreateView and loadArguments read them
     * back.
     */
    public static final String KEY_PAGE_TYPE = "pageType";
    public static final String KEY_NEWS_CARD = "newsCard";

    /**
     * Binding of whichever layout onCreateView inflated; loadImages checks its concrete type to
     * tell the flash layout from the poster one.
     */
    public ViewDataBinding binding;
    /**
     * Scroll container whose content captureScrollBitmap draws into the share image.
     */
    public ScrollView contentScrollView;

    /**
     * 二维码
     */
    public ImageView qrCodeView;

    /**
     * 分享到外部的图片
     */
    @Nullable
    public Bitmap shareBitmap;

    /**
     * Card read from the arguments by loadArguments; it stays null when arguments are missing,
     * which turns the menu, QR code and image steps into no-ops.
     */
    @Nullable
    public NewsCard newsCard;

    /**
     * 分享卡片
     */
    public static void showNewsCard(FragmentActivity activity, NewsCard newsCard, @Type int pageType) {
        // Does nothing for an invalid activity or a null card; otherwise adds the fragment with no
        // container under the tag share, so it shows as a dialog.
        if (!BrightnessUtil.isActivityInvalid(activity) && newsCard != null) {
            Fragment fragment = new CardShareFragment(newsCard, pageType);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(fragment, "share")
                    .commit();
        }
    }

    /**
     * 分享快讯
     */
    public static void showFlashNews(FragmentActivity activity,
            News.FlashNewsShareInfo info) {
        if (!BrightnessUtil.isActivityInvalid(activity) && info != null) {
            // Flash items always use FLASH_PAGE_TYPE, and the constructor wraps the info in a
            // NewsCard so both entry points store the same argument type.
            Fragment fragment = new CardShareFragment(info, FLASH_PAGE_TYPE);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(fragment, "share")
                    .commit();
        }
    }

    /**
     * Empty constructor used when the system recreates the fragment; the card and type then come
     * back from the saved arguments.
     */
    public CardShareFragment() {
    }

    public CardShareFragment(News.FlashNewsShareInfo info, @Type int pageType) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_NEWS_CARD, new NewsCard(info));
        args.putInt(KEY_PAGE_TYPE, pageType);
        setArguments(args);
    }

    public CardShareFragment(NewsCard newsCard, @Type int pageType) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_NEWS_CARD, newsCard);
        args.putInt(KEY_PAGE_TYPE, pageType);
        setArguments(args);
    }

    @Override
    public void dismiss() {
        // Recycles the captured share image when the dialog is closed through this method, so a
        // later capture starts again from null.
        super.dismiss();
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // A transparent, screen-filling window lets the layout's own root cover the
                // display, and taps on that root dismiss.
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                        android.R.color.transparent)));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_full);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Without arguments the flash layout is used; with arguments but no stored type, getInt
        // returns 0, which is POSTER_PAGE_TYPE.
        Bundle bundle = getArguments();
        @Type int currentType = FLASH_PAGE_TYPE;
        if (bundle != null) {
            currentType = bundle.getInt(KEY_PAGE_TYPE);
        }
        int resId;
        if (currentType == POSTER_PAGE_TYPE) {
            resId = R.layout.fragment_news_share_poster;
        } else {
            resId = R.layout.fragment_flash_share_layout;
        }
        binding = DataBindingUtil.inflate(inflater,
                resId, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Taps on the root and on the cancel button both dismiss.
        binding.getRoot().setOnClickListener(this::onRootClicked);
        binding.getRoot().findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClicked);
        contentScrollView = binding.getRoot().findViewById(com.lihang.R.id.scrollView);
        qrCodeView = binding.getRoot().findViewById(R.id.qrcode);

        // loadArguments must run first, because the three following steps read newsCard and skip
        // their work while it is null.
        loadArguments();
        setupShareMenu();
        loadQrCode();
        loadImages();
    }

    /**
     * Only the flash layout gets pictures: for each image URL a hidden ImageView is loaded by
     * Glide with 1dp rounded corners and added to the bottom bar when its bitmap arrives. Pictures
     * therefore appear in the order their loads finish, not in list order. The poster layout and
     * cards without URLs are left unchanged.
     */
    public final void loadImages() {
        if (newsCard == null) {
            return;
        }

        if (newsCard.getImgUrls().size() > 0) {
            LinearLayout bottomBar = null;
            if (binding instanceof FragmentFlashShareLayoutBinding) {
                bottomBar = ((FragmentFlashShareLayoutBinding) binding).bottomBar;
                for (String url : newsCard.getImgUrls()) {
                    // Skips the remaining URLs once the fragment has no context.
                    if (getContext() == null) {
                        continue;
                    }
                    final ImageView imageView = new ImageView(getContext());
                    imageView.setVisibility(View.GONE);

                    RequestOptions options = new RequestOptions()
                            .transform(new RoundedCorners(DensityUtil.dp2px(App.getContext(), 1.0F)));
                    LinearLayout finalBottomBar = bottomBar;
                    Glide.with(getContext())
                            .asBitmap()
                            .load(url).apply(options)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                              @Nullable Transition<? super Bitmap> transition) {
                                    int outWidth = resource.getWidth();
                                    int outHeight = resource.getHeight();
                                    // Sizing is posted so it runs after the bar has been laid out
                                    // and has a real width, while the view itself is added to the
                                    // bar right away.
                                    finalBottomBar.post(() ->
                                            applyAspectRatio(finalBottomBar,
                                                    outHeight, outWidth,
                                                    imageView));
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageBitmap(resource);
                                    finalBottomBar.addView(imageView);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable placeholder) {
                                    finalBottomBar.removeView(imageView);
                                }

                                // Gives the image the bar's full width and a height that keeps the
                                // bitmap's ratio using integer division, plus a fixed 30-pixel
                                // bottom gap. Example: an 800 by 600 bitmap in a 1000-pixel bar
                                // gets height 600 * 1000 / 800 = 750.
                                private void applyAspectRatio(
                                        LinearLayout parentLayout,
                                        int height,
                                        int width,
                                        ImageView imageView) {
                                    int maxWidth = parentLayout.getWidth();
                                    LinearLayout.LayoutParams params =
                                            new LinearLayout.LayoutParams(
                                            maxWidth,
                                            height * maxWidth / width);
                                    params.bottomMargin = 30;
                                    params.width = maxWidth;
                                    imageView.setLayoutParams(params);
                                }
                            });
                }
            }
        }
    }

    private void onRootClicked(View view) {
        dismiss();
    }


    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Shows the bundled default QR image first. Only for normal news, it then replaces that image
     * with a 56dp QR code of the card's QR content, passing the logo scaled to 12dp; at density 3
     * that is a 168-pixel code and a 36-pixel logo. Other cards keep the default image.
     */
    public final void loadQrCode() {
        if (newsCard == null) {
            return;
        }

        qrCodeView.setImageResource(R.drawable.default_qrcode);

        if (newsCard.isNormalNews()) {

            Bitmap icon = ResourceUtils.loadBitmap(R.drawable.logo_blue_bg);
            int size = DensityUtil.dp2px(requireContext(), 12.0F);
            Bitmap logo = Bitmap.createScaledBitmap(icon, size, size, false);
            int qrSize = DensityUtil.dp2px(requireContext(),
                    56.0F);
            Bitmap qrBitmap = QrCodeUtils.createQrCode(newsCard.getQrcodeContent(),
                    qrSize,
                    qrSize,
                    logo);

            qrCodeView.setImageBitmap(qrBitmap);
        }
    }

    /**
     * Sizes the image to the scroll view's width and the summed heights of its children, so the
     * bitmap is tall enough for the whole content. Returns null when that height is 0 because
     * nothing is laid out. RGB_565 stores 2 bytes per pixel with no alpha, so a 1080 by 3000
     * capture takes about 6.5 MB.
     */
    @Nullable
    public final Bitmap captureScrollBitmap() {

        int height = 0;
        for (int i = 0; i < contentScrollView.getChildCount(); i++) {
            height += contentScrollView.getChildAt(i).getHeight();
        }

        if (height <= 0) {
            return null;
        }

        Bitmap b = Bitmap.createBitmap(contentScrollView.getWidth(), height, Bitmap.Config.RGB_565);

        Canvas c = new Canvas(b);
        contentScrollView.draw(c);

        return b;
    }


    /**
     * Builds the platform menu inside fragment_share_menus. Saving the picture is offered only for
     * normal news, and the poster and extra options are always off. Picks come back through
     * onSharePlatformSelected.
     */
    public final void setupShareMenu() {

        if (newsCard == null || binding == null) {
            return;
        }

        ShareMenuFragment.Factory.ShareSetting setting = new ShareMenuFragment.Factory.ShareSetting();
        setting.setSavePic(newsCard.isNormalNews());
        setting.setSharePoster(false);
        setting.setExtraOption(false);

        ShareMenuFragment fragment = ShareMenuFragment.newInstance(
                this::onSharePlatformSelected, setting
        );

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_share_menus, fragment)
                .commit();
    }


    /**
     * Captures the content on the first pick only and reuses that bitmap afterwards, so later
     * layout changes do not reach the shared image; if nothing is laid out yet, the pick is
     * ignored.
     */
    private void onSharePlatformSelected(ShareInfo.SharePlatform platform) {

        if (shareBitmap == null) {
            shareBitmap = captureScrollBitmap();
        }

        if (shareBitmap == null) {
            return;
        }

        switch (platform) {
            case SAVE_PIC:
                SaveImageTask.save(getActivity(), shareBitmap);
                // The dialog closes through dismissAllowingStateLoss, which does not pass through
                // the dismiss override above, so the bitmap handed to the save task is not
                // recycled here.
                dismissAllowingStateLoss();
                break;
            // The four social platforms share the image and leave the dialog open until the
            // listener reports success; any other platform is ignored.
            case WECHAT:
            case WECHAT_MOMENT:
            case QQ:
            case WEIBO:
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setPlatform(platform.getValue());
                shareInfo.setBitmap(shareBitmap);
                ShareHelper.create().shareImage(getActivity(), shareInfo, createShareListener());
                break;
            default:
                break;
        }
    }

    /**
     * Only success has an effect: flash news records a share statistic and the dialog closes. A
     * cancelled or failed share leaves the dialog open for another try.
     */
    public final ShareHelper.ShareStateListener createShareListener() {
        return new ShareHelper.ShareStateListener() {
            @Override
            public void onCancel(ShareInfo.SharePlatform platform) {
            }

            @Override
            public void onSuccess(ShareInfo.SharePlatform platform) {
                if (newsCard != null && newsCard.isFlashNews()) {
                    UserAction.FLASH_NEWS_SHARE.commit();
                }

                dismissAllowingStateLoss();
            }

            @Override
            public void onStart(ShareInfo.SharePlatform platform) {

            }

            @Override
            public void onError(ShareInfo.SharePlatform platform, Throwable error) {
            }
        };
    }

    /**
     * Needs the binding from onCreateView and returns without reading anything if it is absent.
     * Missing arguments dismiss the dialog and leave newsCard null.
     */
    public final void loadArguments() {
        if (binding == null) {
            return;
        }

        Bundle args = getArguments();
        if (args != null) {
            newsCard = args.getParcelable(KEY_NEWS_CARD);
        } else {
            dismiss();
        }

        if (newsCard != null) {
            // data binding variable id of the card
            binding.setVariable(20, newsCard);
        }
    }

    /**
     * Writes a bitmap to the save directory off the main thread and confirms the result. save is
     * the entry point; it checks the activity and the bitmap, then asks for storage permission
     * before anything runs.
     */
    public static class SaveImageTask extends AsyncTask<Bitmap, Void, File> {
        public static void save(FragmentActivity activity, final Bitmap bitmap) {
            if (BrightnessUtil.isActivityInvalid(activity)) {
                return;
            }

            // A recycled bitmap can no longer be drawn, so it is rejected before any permission
            // prompt.
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }

            PermissionRequester.create(activity).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setRationaleRes(R.string.tips_permission_write_storage)
                    .setCallback(b -> startSave(bitmap, b))
                    .request();
        }

        /**
         * Starts the task only when the permission callback reports a grant; a denial drops the
         * request without a message.
         */
        public static void startSave(Bitmap bitmap, Boolean b) {
            if (b) {
                new SaveImageTask().execute(bitmap);
            }
        }

        @Override
        public File doInBackground(Bitmap... bitmaps) {
            // Returns null, so no toast is shown, when there is no save directory or the write
            // fails.
            String dir = CacheDirs.getSaveDirectory(App.getContext());
            if (dir == null) {
                return null;
            }

            File file = createUniqueFile(dir);

            if (FileUtils.saveBitmapAsJpeg(bitmaps[0], file)) {
                return file;
            } else {
                return null;
            }
        }

        /**
         * Keeps generating names until one does not exist; names come from the millisecond clock,
         * so a clash clears on the next tick. The name is joined to dir as it is, with no
         * separator added.
         */
        public final File createUniqueFile(String dir) {
            File file;

            do {
                String name = createFileName();
                file = new File(dir + name);
            } while (file.exists());

            return file;
        }

        /**
         * Example: a clock value of 123456 gives lantarix_123456.png.
         */
        public final String createFileName() {
            return String.format("lantarix_%s.png", System.currentTimeMillis());
        }

        /**
         * Runs on the main thread; only a file that exists is passed to the media scan and
         * confirmed with a toast.
         */
        @Override
        public void onPostExecute(File file) {
            super.onPostExecute(file);
            if (FileUtils.fileExists(file)) {
                CacheDirs.scanFile(file);

                Toast.makeText(App.getContext(), R.string.toast_save_image_success_common, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Page types accepted by the show methods and constructors; 0 selects the poster layout and
     * any other value the flash layout.
     */
    @IntDef({POSTER_PAGE_TYPE, FLASH_PAGE_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final int POSTER_PAGE_TYPE = 0;
    public static final int FLASH_PAGE_TYPE = 1;
}
