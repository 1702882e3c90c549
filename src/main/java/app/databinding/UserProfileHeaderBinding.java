/*
 * Binds a UserProfileViewModel, variable id 37, to a profile header: background image, title text,
 * badges, text size, a top margin, many visibilities and a message red dot. executeBindings
 * registers five of the view model's LiveData fields in local slots 1–5. onFieldChange turns a
 * change in slot n into dirty bit 1<<n, setInfo sets 0x40 and invalidateAll sets 0x80.
 * executeBindings takes and clears the flags, reads only the LiveData whose bits are set, and ORs
 * a branch bit into its local copy as each condition is decided. It then writes only the views
 * whose masks meet the result, and some derived bits make it re-read a LiveData that a narrower
 * change did not cover.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.my.view.HeaderView;

import app.api.RedDotManager;
import app.util.NewsImageBindings;
import app.viewmodel2.UserProfileViewModel;

public class UserProfileHeaderBinding extends FragmentPersonCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views carry ids but no binding expression. They take array indexes 15–21 of the
        // 22-slot binding array, and the superclass constructor gets them directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 15);
        sViewsWithIds.put(R.id.image_go, 16);
        sViewsWithIds.put(R.id.tv_circle, 17);
        sViewsWithIds.put(R.id.tv_friend, 18);
        sViewsWithIds.put(R.id.tv_whale, 19);
        sViewsWithIds.put(R.id.tv_feedback, 20);
        sViewsWithIds.put(R.id.login_tv6, 21);
    }

    // views
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView nicknameView;

    /**
     * Bits 0x1–0x20 mark changes in LiveData slots 0–5, 0x40 a new view model and 0x80 a full
     * refresh. The constructor's invalidateAll replaces the initial all-ones value.
     */
    public long mDirtyFlags = -1L;

    public UserProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public UserProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots the base class keeps, and it matches slot
        // ids 0–5 in onFieldChange.
        super(bindingComponent, root, 6
                , (ImageView) bindings[16]
                , (ImageView) bindings[4]
                , (HeaderView) bindings[3]
                , (ImageButton) bindings[1]
                , (ConstraintLayout) bindings[15]
                , (CardView) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[21]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[5]
                );
        this.background.setTag(null);
        this.header.setTag(null);
        this.backButton.setTag(null);
        this.card.setTag(null);
        this.divider.setTag(null);
        this.badgeView = (TextView) bindings[2];
        this.badgeView.setTag(null);
        // 登录/注册 is the avatar button's label, shown and hidden with it: a tap on it taps the button.
        this.badgeView.setOnClickListener(v -> this.backButton.performClick());
        this.nicknameView = (TextView) bindings[7];
        this.nicknameView.setTag(null);
        this.refreshLayout.setTag(null);
        this.likeCount.setTag(null);
        this.postCount.setTag(null);
        this.nicknameText.setTag(null);
        this.signatureText.setTag(null);
        this.levelText.setTag(null);
        this.genderText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-write mask below includes 0x80, and every one except the red-dot mask
                // also includes 0x40. So a full refresh rewrites all views, and setInfo rewrites
                // all of them except the red dot.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id for the info variable. Any other id is refused with false.
        if (37 == variableId) {
            setInfo((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable UserProfileViewModel Info) {
        mInfo = Info;
        synchronized(this) {
            // OR keeps LiveData bits that are already pending, and notifyPropertyChanged(37) tells
            // this binding's own property listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n. For example, a change in slot 3 (infoComplete) sets 0x8, which
        // reaches the masks 0xc8, 0xd8, 0xe8 and 0xf8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchOn((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((MutableLiveData<User>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVerified((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFollowed((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBlocked((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAdmin((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData registration reports its change with field id 0. Any other id is ignored and
     * returns false, so no rebind is scheduled.
     */
    public final boolean onChangeViewModelSwitchOn(MutableLiveData<Boolean> ViewModelSwitchOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUser(MutableLiveData<User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVerified(MutableLiveData<Boolean> ViewModelIsVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsFollowed(MutableLiveData<Boolean> ViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBlocked(MutableLiveData<Boolean> ViewModelIsBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAdmin(MutableLiveData<Boolean> ViewModelIsAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an update during this pass leaves
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserProfileViewModel viewModel = mInfo;
        // The red dot comes from a shared RedDotManager value that is read only on a full refresh,
        // not observed, so a change there reaches the view only after the next invalidateAll.
        if ((dirtyFlags & 0x80L) != 0L) {
            dirtyFlags |= ViewDataBinding.safeUnbox(RedDotManager.getInstance().messageDot.getValue()) ? 134217728L : 67108864L;
        }
        float nicknameTextSize = 0.0F;
        boolean followed;
        int hiddenWhenFollowed;
        boolean professional;
        boolean notVerified;
        Boolean professionalValue;
        int verifiedVisibility;
        int notVerifiedVisibility;
        String displayTitle;
        User user;
        int shownWhenFollowed;
        LiveData<Boolean> professionalFlag;
        LiveData<User> userData;
        Boolean verifiedValue;
        int userRole;
        LiveData<Boolean> verifiedFlag;
        boolean verified;
        boolean media;
        // 0xfe is every bit except slot 0, so any registered LiveData change, a new view model or
        // a refresh enters this section.
        if ((dirtyFlags & 0xfeL) != 0L) {
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (viewModel != null) {
                    userData = viewModel.user;
                } else {
                    userData = null;
                }
                // The user LiveData is (re)registered in slot 1 on each pass that reads it, so it
                // follows the current view model's field.
                updateLiveDataRegistration(1, userData);
                if (userData != null) {
                    user = userData.getValue();
                } else {
                    user = null;
                }
                if (user != null) {
                    userRole = user.getUserRole();
                } else {
                    userRole = 0;
                }
                // userRole falls back to 0 when there is no user, and the title is null when there
                // is no view model. The same role also picks the background image below.
                displayTitle = viewModel != null ? viewModel.getDisplayTitle(userRole) : null;
            } else {
                userData = null;
                user = null;
                displayTitle = null;
                userRole = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<Boolean> mediaFlag;
                if (viewModel != null) {
                    mediaFlag = viewModel.mediaFlag;
                } else {
                    mediaFlag = null;
                }
                updateLiveDataRegistration(2, mediaFlag);
                // safeUnbox turns a null LiveData or null value into false, so the level view gets
                // false until mediaFlag holds true.
                media = ViewDataBinding.safeUnbox(mediaFlag != null ? mediaFlag.getValue() : null);
            } else {
                media = false;
            }
            if ((dirtyFlags & 0xf8L) != 0L) {
                LiveData<Boolean> isFollowed;
                if (viewModel != null) {
                    isFollowed = viewModel.infoComplete;
                } else {
                    isFollowed = null;
                }
                updateLiveDataRegistration(3, isFollowed);
                // All four masks tested below contain 0x8, so a change in infoComplete alone still
                // yields a current followed value for the header, margin and post-count writes.
                followed = ViewDataBinding.safeUnbox(isFollowed != null ? isFollowed.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (followed) {
                        dirtyFlags = dirtyFlags | 0x800L | 8589934592L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 4294967296L;
                    }
                }
                if ((dirtyFlags & 0xd8L) != 0L) {
                    if (followed) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xe8L) != 0L) {
                    dirtyFlags |= followed ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    // 8 is View.GONE and 0 is View.VISIBLE. When followed, the header and toolbar
                    // show while the back button and its label are gone, and the reverse when not
                    // followed.
                    hiddenWhenFollowed = followed ? 8 : 0;
                    shownWhenFollowed = followed ? 0 : 8;
                } else {
                    hiddenWhenFollowed = 0;
                    shownWhenFollowed = 0;
                }
            } else {
                followed = false;
                hiddenWhenFollowed = 0;
                shownWhenFollowed = 0;
            }
            if ((dirtyFlags & 0xf2L) != 0L) {
                if (viewModel != null) {
                    professionalFlag = viewModel.professionalFlag;
                } else {
                    professionalFlag = null;
                }
                updateLiveDataRegistration(4, professionalFlag);
                if (professionalFlag != null) {
                    professionalValue = professionalFlag.getValue();
                } else {
                    professionalValue = null;
                }
                // The professional value decides the title size, which badges load, whether
                // genderText gets the nickname or real name, and part of the margin and title
                // visibility.
                professional = ViewDataBinding.safeUnbox(professionalValue);
                if ((dirtyFlags & 0xd0L) != 0L) {
                    dirtyFlags |= professional ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xd2L) != 0L) {
                    if (professional) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L | 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xf0L) != 0L) {
                    if (professional) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0L) {
                    // For example, professional true uses R.dimen.small and false uses
                    // R.dimen.litter. 0xd0 sits inside 0xf2, so the size is always computed before
                    // it is applied.
                    nicknameTextSize = this.nicknameView.getResources().getDimension(professional ? R.dimen.small : R.dimen.litter);
                }
            } else {
                professionalFlag = null;
                professionalValue = null;
                professional = false;
            }
            long verifiedDirty = dirtyFlags & 0xe0L;
            if (verifiedDirty != 0L) {
                if (viewModel != null) {
                    verifiedFlag = viewModel.verifiedFlag;
                } else {
                    verifiedFlag = null;
                }
                updateLiveDataRegistration(5, verifiedFlag);
                if (verifiedFlag != null) {
                    verifiedValue = verifiedFlag.getValue();
                } else {
                    verifiedValue = null;
                }
                verified = ViewDataBinding.safeUnbox(verifiedValue);
                if (verifiedDirty != 0L) {
                    if (verified) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The card and divider show only for verified users, and nicknameText shows only
                // when not verified. Both are decided here, before notVerified and verified are
                // reassigned further down.
                verifiedVisibility = verified ? 0 : 8;
                notVerified = !verified;
                if ((dirtyFlags & 0xe0L) != 0L) {
                    dirtyFlags |= notVerified ? 2097152L : 1048576L;
                }
                notVerifiedVisibility = notVerified ? 0 : 8;
            } else {
                verifiedFlag = null;
                verifiedValue = null;
                verifiedVisibility = 0;
                notVerifiedVisibility = 0;
                verified = false;
                notVerified = false;
            }
        } else {
            displayTitle = null;
            verifiedFlag = null;
            verifiedValue = null;
            userData = null;
            user = null;
            professionalFlag = null;
            professionalValue = null;
            media = false;
            nicknameTextSize = 0.0F;
            shownWhenFollowed = 0;
            verifiedVisibility = 0;
            notVerifiedVisibility = 0;
            followed = false;
            hiddenWhenFollowed = 0;
            userRole = 0;
            professional = false;
            verified = false;
            notVerified = false;
        }
        // Bit 0x2000000000 is set only when followed. If only infoComplete changed, the
        // professional block above was skipped, so professional is re-read here for the top-margin
        // rule. For example, with dirty 0x8 and followed true, professional comes from
        // professionalFlag rather than staying false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (viewModel != null) {
                professionalFlag = viewModel.professionalFlag;
            }
            updateLiveDataRegistration(4, professionalFlag);
            professional = ViewDataBinding.safeUnbox(professionalFlag != null ? professionalFlag.getValue() : professionalValue);
            if ((dirtyFlags & 0xd0L) != 0L) {
                dirtyFlags |= professional ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xd2L) != 0L) {
                if (professional) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L | 0x800000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L | 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xf0L) != 0L) {
                if (professional) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // Bit 0x8000000000 is set only when followed, and it re-reads verified so the post-count
        // rule below has a current value when only infoComplete changed.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (viewModel != null) {
                verifiedFlag = viewModel.verifiedFlag;
            }
            updateLiveDataRegistration(5, verifiedFlag);
            if (verifiedFlag != null) {
                verifiedValue = verifiedFlag.getValue();
            }
            verified = ViewDataBinding.safeUnbox(verifiedValue);
            if ((dirtyFlags & 0xe0L) != 0L) {
                if (verified) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            notVerified = !verified;
            if ((dirtyFlags & 0xe0L) != 0L) {
                dirtyFlags |= notVerified ? 2097152L : 1048576L;
            }
        }
        // 0xd8 covers changes to infoComplete and professionalFlag as well as a new view model or
        // refresh. The margin is taken in pixels from likeCount's resources.
        long marginDirty = dirtyFlags & 0xd8L;
        int marginTop;
        if (marginDirty != 0L) {
            // followed professional users get no top margin
            boolean zeroMargin;
            if (followed) {
                zeroMargin = professional;
            } else {
                zeroMargin = false;
            }
            if (marginDirty != 0L) {
                dirtyFlags |= zeroMargin ? 2147483648L : 1073741824L;
            }
            Resources resources;
            int dimenId;
            if (zeroMargin) {
                resources = likeCount.getResources();
                dimenId = R.dimen.zero;
            } else {
                resources = likeCount.getResources();
                dimenId = R.dimen.margintop;
            }
            marginTop = (int) resources.getDimension(dimenId);
        } else {
            marginTop = 0;
        }
        // The post count shows only for followed users who are not verified. For example, with
        // followed false, notVerified is forced to false and the view is GONE; with followed true
        // and verified false, it is VISIBLE.
        long postCountDirty = dirtyFlags & 0xe8L;
        int postCountVisibility;
        if (postCountDirty != 0L) {
            if (!followed) {
                notVerified = false;
            }
            if (postCountDirty != 0L) {
                dirtyFlags |= notVerified ? 8388608L : 4194304L;
            }
            if (!notVerified) {
                postCountVisibility = 8;
            } else {
                postCountVisibility = 0;
            }
        } else {
            postCountVisibility = 0;
        }
        String nickName;
        Drawable verifiedBadge;
        Drawable certifiedBadge;
        String realName;
        // The mask holds the branch bits set only when professional is false (0x10000, 0x1000000,
        // 0x400000000) and the one set only when it is true (0x20000). So nickname and badges load
        // only for non-professional users, and the real name only for professional ones.
        if ((dirtyFlags & 0x401030000L) != 0L) {
            if (viewModel != null) {
                userData = viewModel.user;
            }
            updateLiveDataRegistration(1, userData);
            if (userData != null) {
                user = userData.getValue();
            }
            if ((dirtyFlags & 0x10000L) != 0L && user != null) {
                nickName = user.getNickName();
            } else {
                nickName = null;
            }
            // A missing user keeps the role found earlier, which is 0 if none was read.
            if ((dirtyFlags & 0x401000000L) != 0L) {
                userRole = user != null ? user.getUserRole() : userRole;
                // Role 5 picks the blue certified and V drawables, and any other role picks the
                // yellow ones.
                boolean blueFlag = userRole == 5;
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    dirtyFlags |= blueFlag ? 512L : 256L;
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    dirtyFlags |= blueFlag ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    Context context;
                    int drawableId;
                    if (blueFlag) {
                        context = this.nicknameView.getContext();
                        drawableId = R.drawable.user_flag_blue_certified;
                    } else {
                        context = this.nicknameView.getContext();
                        drawableId = R.drawable.user_flag_yellow_certified;
                    }
                    certifiedBadge = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    certifiedBadge = null;
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    Context context;
                    int drawableId;
                    if (blueFlag) {
                        context = this.nicknameView.getContext();
                        drawableId = R.drawable.user_flag_blue_v;
                    } else {
                        context = this.nicknameView.getContext();
                        drawableId = R.drawable.user_flag_yellow_v;
                    }
                    verifiedBadge = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    verifiedBadge = null;
                }
            } else {
                certifiedBadge = null;
                verifiedBadge = null;
            }
            // The real name is read only on the professional path, because bit 0x20000 is set only
            // when professional is true.
            if ((dirtyFlags & 0x20000L) != 0L && user != null) {
                realName = user.getRealName();
            } else {
                realName = null;
            }
        } else {
            certifiedBadge = null;
            verifiedBadge = null;
            realName = null;
            nickName = null;
        }
        // Bit 0x10000000000 is set only when professional is false, so verified is re-read for the
        // title visibility when only professionalFlag changed and the verified block was skipped.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (viewModel != null) {
                verifiedFlag = viewModel.verifiedFlag;
            }
            updateLiveDataRegistration(5, verifiedFlag);
            verified = ViewDataBinding.safeUnbox(verifiedFlag != null ? verifiedFlag.getValue() : verifiedValue);
            if ((dirtyFlags & 0xe0L) != 0L) {
                if (verified) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        Drawable leftBadge;
        // Non-professional users get the nickname in genderText, the certified badge on the left
        // and the V badge on the right. Professional users get their real name and no badges.
        if ((dirtyFlags & 0xd2L) != 0L) {
            if (!professional) {
                realName = nickName;
            }
            if (professional) {
                verifiedBadge = null;
            }
            leftBadge = !professional ? certifiedBadge : null;
        } else {
            leftBadge = null;
            realName = null;
            verifiedBadge = null;
        }
        // The title view shows when the user is professional or verified and is GONE otherwise.
        // Overwriting verified here is safe because its visibility was already taken above.
        long nicknameDirty = dirtyFlags & 0xf0L;
        int nicknameVisibility;
        if (nicknameDirty != 0L) {
            if (professional) {
                verified = true;
            }
            if (nicknameDirty != 0L) {
                dirtyFlags |= verified ? 524288L : 262144L;
            }
            nicknameVisibility = verified ? 0 : 8;
        } else {
            nicknameVisibility = 0;
        }
        // A change in the user or the view model resets the background for the role and the title
        // text from getDisplayTitle.
        if ((dirtyFlags & 0xc2L) != 0L) {
            UserProfileViewModel.setCenterImage(this.background, userRole);
            TextViewBindingAdapter.setText(this.nicknameView, displayTitle);
        }
        // Only infoComplete, a new view model or a refresh reach these four visibility writes.
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.header.setVisibility(shownWhenFollowed);
            this.backButton.setVisibility(hiddenWhenFollowed);
            this.badgeView.setVisibility(hiddenWhenFollowed);
            this.toolbar.setVisibility(shownWhenFollowed);
        }
        // The verified flag, a new view model or a refresh rewrite the card, divider and
        // nicknameText visibility.
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.card.setVisibility(verifiedVisibility);
            this.divider.setVisibility(verifiedVisibility);
            this.nicknameText.setVisibility(notVerifiedVisibility);
        }
        // The same 0xd2 mask that chose leftBadge, verifiedBadge and realName gates their writes,
        // so stale nulls from the skipped branch are never applied.
        if ((dirtyFlags & 0xd2L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.nicknameView, leftBadge);
            TextViewBindingAdapter.setDrawableRight(this.nicknameView, verifiedBadge);
            TextViewBindingAdapter.setText(this.genderText, realName);
        }
        // The size is applied only when professional status may have changed, keeping the 0.0F
        // default off the view.
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.nicknameView, nicknameTextSize);
        }
        if ((dirtyFlags & 0xf0L) != 0L) {
            this.nicknameView.setVisibility(nicknameVisibility);
        }
        // NewsImageBindings.setMarginTop applies the pixel value chosen in the margin block above.
        if ((dirtyFlags & 0xd8L) != 0L) {
            NewsImageBindings.setMarginTop(this.likeCount, marginTop);
        }
        if ((dirtyFlags & 0xe8L) != 0L) {
            this.postCount.setVisibility(postCountVisibility);
        }
        // safeUnbox treats a null dot value as false, so the signature view is GONE until the
        // manager holds true.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.signatureText.setVisibility(ViewDataBinding.safeUnbox(RedDotManager.getInstance().messageDot.getValue()) ? 0 : 8);
        }
        // The level view depends only on mediaFlag, so it is rewritten on slot 2 changes, a new
        // view model or a full refresh.
        if ((dirtyFlags & 0xc4L) != 0L) {
            NewsImageBindings.setVisible(this.levelText, media);
        }
    }
}
