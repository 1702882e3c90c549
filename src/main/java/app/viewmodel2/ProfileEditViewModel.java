/*
 * Holds the signed-in user's profile while it is edited, and turns the user role into flags and
 * field labels for the screen. loadUser fetches the user and passes it to applyUser. applyUser
 * resets the role flags, publishes the user and recomputes both labels; the flags must be set
 * before the label updates, since those read them. Setters change the object from getUser() and
 * most then republish it. saveProfile and submitProfile check fields in order, stop at the first
 * failure with a toast, and on success refresh the app's user state and fire finishEvent.
 * uploadAvatar turns a local avatar path into a server URL and signals avatarReady.
 */
package app.viewmodel2;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.InverseMethod;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import app.callback.HttpCallback;
import app.session.SessionManager;
import app.util.StringUtils;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespUploadImage;
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.statistics.UserAction;

import java.util.List;

import util.ToastUtils;

/**
 * 用户资料数据
 */

public class ProfileEditViewModel extends BaseViewModel {

    /**
     * applyUser sets exactly one of these five flags to true; before the first applyUser all of
     * them are null.
     */
    public MutableLiveData<Boolean> isRealNameUser = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNameUser = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNicknameUser = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOperatorUser = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOrgUser = new MutableLiveData<>();

    public MutableLiveData<User> currentUser = new MutableLiveData<>();
    /**
     * Created in the constructor and filled only by updateAddressLabel and updateNameLabel.
     */
    public MutableLiveData<String> addressLabel;
    public MutableLiveData<Integer> nameLabelRes;
    public MutableLiveData<Boolean> profileLoaded = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isAudited = new MutableLiveData<>(false);


    public ProfileEditViewModel(@NonNull Application application) {
        super(application);
        // avatarReady is declared further down without an initializer, so it is assigned here.
        avatarReady = new MutableLiveData<>();
        addressLabel = new MutableLiveData<>();
        nameLabelRes = new MutableLiveData<>();
    }

    /**
     * Codes 1 and 2 have their own labels, and any other code, 0 included, gets the remaining
     * label; the method below is its inverse for two-way data binding.
     */
    public String concertCodeToStringForPermission(int visible) {
        switch (visible) {
            case 1: return "好友可见";
            case 2: return "消费蓝鲸币可见";
            default: return "所有人可见";
        }
    }

    @InverseMethod(value="concertCodeToStringForPermission")
    public int concertQuestionToStringRevert(String visible) {
        // An unknown label falls through to 0; a null argument throws NullPointerException, as any
        // switch on a null String does.
        switch (visible) {
            case "好友可见": return 1;
            case "消费蓝鲸币可见": return 2;
            default:
            case "所有人可见": return 0;
        }
    }

    /**
     * Codes 1 and 2 map to their own labels, and every other code gets the default label.
     */
    public String convertCodeToStringForSex(int visible) {
        switch (visible) {
            case 1: return "男";
            case 2: return "保密";
            default: return "女";
        }
    }


    @InverseMethod(value="convertCodeToStringForSex")
    public int convertStringToQuestionRevert(String in) {
        // The mapping does not fully round-trip: code 5 yields the default label, which maps back
        // to 0, and an unknown string maps to 2.
        switch (in) {
            case "男": return 1;
            case "女": return 0;
            default:
            case "保密": return 2;
        }
    }

    public final MutableLiveData<Boolean> avatarReady;

    public final void updateAddressLabel() {
        // Each flag is null-checked because it may still be unset; the name, operator and nickname
        // roles come first, then org, then the generic label.
        if ((isNameUser.getValue() != null && isNameUser.getValue()) ||
                (isOperatorUser.getValue() != null && isOperatorUser.getValue()) ||
                (isNicknameUser.getValue() != null && isNicknameUser.getValue())) {
            addressLabel.setValue("所在地");
        } else if (isOrgUser.getValue() != null && isOrgUser.getValue()) {
            addressLabel.setValue("组织机构代码/营业执照编号");
        } else {
            addressLabel.setValue("地址");
        }
    }

    public final void updateNameLabel() {
        // The checks run in a fixed order: real name, then name, then operator or org, with
        // nickname as the fallback.
        if (isRealNameUser.getValue() != null && isRealNameUser.getValue()) {
            nameLabelRes.setValue(R.string.tv_text_real_name);
        } else if (isNameUser.getValue() != null && isNameUser.getValue()) {
            nameLabelRes.setValue(R.string.tv_text_name);
        } else if ((isOperatorUser.getValue() != null && isOperatorUser.getValue()) ||
                (isOrgUser.getValue() != null && isOrgUser.getValue())) {
            nameLabelRes.setValue(R.string.tv_text_operator_name);
        } else {
            nameLabelRes.setValue(R.string.tv_nick_name);
        }
    }

    public void loadUser() {
        api.getCurrentUser(new HttpCallback<User>() {
            @Override
            public void onFailure(int code, String message) {
                // On failure a retry action is published that simply calls loadUser again.
                retryAction.setValue(() -> loadUser());
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<User> response) {
                User user = response.getData();
                // A response without data changes nothing and offers no retry.
                if (null != user) {
                    applyUser(user);
                    SessionManager.getInstance().saveUser(user);
                }
            }
        });
    }


    @NonNull
    public User getUser() {
        // Before any user is loaded this returns a fresh User on each call, and changes made to it
        // are kept only if it is then published.
        User value = currentUser.getValue();
        return value == null ? new User() : value;
    }

    public final void applyUser(User user) {
        int userRole = user.getUserRole();
        // Every flag is cleared first so that no role from a previous user lingers; role 3, for
        // example, sets only isRealNameUser.
        isRealNameUser.setValue(false);
        isNameUser.setValue(false);
        isOperatorUser.setValue(false);
        isOrgUser.setValue(false);
        isNicknameUser.setValue(false);
        switch (userRole) {
            case 2:
            case 3:
            case 4:
                isRealNameUser.setValue(true);
                break;
            case 5:
                isNameUser.setValue(true);
                break;
            case 6:
                isOperatorUser.setValue(true);
                break;
            case 7:
                isOrgUser.setValue(true);
                break;
            default:
                isNicknameUser.setValue(true);
                break;
        }
        // The user and the loaded flag are published before the labels are recomputed from the
        // flags set just above.
        currentUser.setValue(user);
        profileLoaded.setValue(true);
        updateAddressLabel();
        updateNameLabel();
        // Audited only when the audit status is exactly 2.
        isAudited.setValue(user.getAuditStatus() == 2);
        App.refreshUserState();
    }

    public void setUserIndustries(List<UserIndustry> industries) {
        getUser().setUserIndustryList(industries);
        currentUser.setValue(getUser());
    }

    public String maskPhone(String phone) {
        if (phone == null) {
            phone = "";
        }
        // Masks the middle four digits of each run of eleven digits, for example "13812345678"
        // becomes "138****5678"; a null phone becomes an empty string.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public void saveProfile() {
        User user = getUser();
        // The identity check against Boolean.TRUE works because autoboxed true is Boolean.TRUE;
        // users with the name, operator or org role skip every field check.
        if (isNicknameUser.getValue() == Boolean.TRUE) {
            // 个人昵称用户，必填项：昵称。选填：邮箱
            if (validateField(
                    user.getNickName(),
                    "^(?!_)(?!.*?_$)[a-zA-Z0-9_\\u4e00-\\u9fa5]{2,16}$",
                    "请填写昵称",
                    "昵称为2-16个字符，支持中英文、数字、下划线")) {
                // The nickname must be 2 to 16 letters, digits, underscores or CJK characters, and
                // must not start or end with an underscore.
                return;
            }
            // Email is optional and is checked only when it is filled in.
            if (!TextUtils.isEmpty(user.getEmail())) {
                if (StringUtils.isInvalidEmail(user.getEmail())) {
                    ToastUtils.show("邮箱格式输入不正确");
                    return;
                }
            }
        } else if (isRealNameUser.getValue() == Boolean.TRUE) {
            // 个人实名姓名、公司、职务、邮箱
            if (validateField(
                    user.getRealName(),
                    "^[a-zA-Z\\u4e00-\\u9fa5]{1,20}+$",
                    "请填写真实姓名",
                    "姓名为1-20个字符，支持中英文")) {
                // The real name must be 1 to 20 letters or CJK characters.
                return;
            }
            if (validateField(
                    user.getCompany(),
                    "^[a-zA-Z0-9\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{1,30}",
                    "请填写公司名称",
                    "公司名称为1-30个字符，支持中英文，特殊字符")) {
                // Company and job title each allow 1 to 30 characters from the listed letters,
                // digits and punctuation.
                return;
            }
            if (validateField(
                    user.getJobTitle(),
                    "^[a-zA-Z0-9\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{1,30}",
                    "请填写职务名称",
                    "职务名称为1-30个字符，支持中英文，特殊字符")) {
                return;
            }
            if (!TextUtils.isEmpty(user.getEmail())) {
                if (StringUtils.isInvalidEmail(user.getEmail())) {
                    ToastUtils.show("邮箱格式输入不正确");
                    return;
                }
            }
            // A join time is required only on the real-name path.
            if (TextUtils.isEmpty(user.getJoinTime())) {
                ToastUtils.show("请选择入职时间");
                return;
            }
        }
        showLoading();
        // The request sends the current user; only success closes the screen through finishEvent,
        // and failure just hides the loading indicator.
        api.isFollowing(getUser(), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Boolean> response) {
                App.refreshUserState();
                finishEvent.setValue(true);
                hideLoading();
                // 数据收集
                UserAction.MINE_EDIT.commit();
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
            }
        });
    }

    public void submitProfile(int state) {
        User user = getUser();
        if (validateField(
                user.getRealName(),
                "^[a-zA-Z\\u4e00-\\u9fa5]{1,20}+$",
                "请填写真实姓名",
                "姓名为1-20个字符，支持中英文")) {
            return;
        }
        // At least one industry must be chosen.
        if(user.getUserIndustryList().isEmpty()){
            ToastUtils.show("请选择报道条线");
            return;
        } 
        // The location passes if either the city or the province is set.
        if (TextUtils.isEmpty(user.getCity()) && TextUtils.isEmpty(user.getProvince())) {
            ToastUtils.show("请选择所在地");
            return;
        }
        if (!TextUtils.isEmpty(user.getEmail())) {
            if (StringUtils.isInvalidEmail(user.getEmail())) {
                ToastUtils.show("邮箱格式输入不正确");
                return;
            }
        }
        if (validateField(
                user.getCompany(),
                "^[a-zA-Z0-9\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{1,30}",
                "请填写公司名称",
                "公司名称为1-30个字符，支持中英文，特殊字符")) {
            return;
        }
        // This job-title pattern has no 0-9, so a title with digits fails here even though
        // saveProfile accepts it.
        if (validateField(
                user.getJobTitle(),
                "^[a-zA-Z\\u4e00-\\u9fa5`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{1,30}",
                "请填写职务名称",
                "职务名称为1-30个字符，支持中英文，特殊字符")) {
            return;
        }
        if (TextUtils.isEmpty(user.getJoinTime())) {
            ToastUtils.show("请选择入职时间");
            return;
        }
        showLoading();
        // The state argument is passed through unchanged.
        api.checkUserStatus(getUser(), state, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Boolean> response) {
                App.refreshUserState();
                finishEvent.setValue(true);
                hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
            }
        });
    }

    public void setAddress(String address) {
        // A null address is replaced with the provinces string resource.
        getUser().setAddress(address == null ? App.getAppContext().getResources().getString(R.string.provinces) : address);
        currentUser.setValue(getUser());
    }

    public void setName(CharSequence name) {
        Boolean isNicknameUser = this.isNicknameUser.getValue();
        // Names are ignored until applyUser has set the role flag.
        if (isNicknameUser == null) return;
        if (isNicknameUser){
            // Nickname users edit the nickname, and every other role edits the real name.
            getUser().setNickName(name.toString());
        } else {
            getUser().setRealName(name.toString());
        }
        currentUser.setValue(getUser());
    }

    public void setJoinTime(String time) {
        getUser().setJoinTime(time);
        currentUser.setValue(getUser());
    }

    public void setUserType(int userType) {
        // Unlike the other setters, this one does not republish currentUser, so observers are not
        // notified.
        getUser().setUserType(userType);
    }

    public void uploadAvatar() {
        String localPicPath = getUser().getAvatar();
        if (TextUtils.isEmpty(localPicPath)) {
            avatarReady.setValue(true);
            return;
        }
        // An empty avatar or one that starts with "http" needs no upload, so ready is signalled at
        // once.
        if (localPicPath.startsWith("http")) {
            avatarReady.setValue(true);
            return;
        }
        showLoading();
        api.uploadImage(localPicPath, new HttpCallback<RespUploadImage>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespUploadImage> response) {
                hideLoading();
                if (response.isSuccess()) {
                    RespUploadImage data = response.getData();
                    if (data != null) {
                        // The local path is replaced with the returned URL, but currentUser is not
                        // republished.
                        getUser().setAvatar(data.getImageUrl());
                        avatarReady.setValue(true);
                        return;
                    }
                }
                // Reached when the response is unsuccessful or has no data; avatarReady stays
                // unset.
                ToastUtils.show("图片上传失败");
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                ToastUtils.show("图片上传失败");
            }
        });
    }

    /**
     * 输入框输入验证
     *
     * @return false：验证通过，无需修改；true：验证不通过 toast
     */
    public final boolean validateField(String text, String pattern, String mTitle, String mMessage) {
        // The result is inverted: true means the field failed and a toast was shown. An empty
        // field shows mTitle, and a pattern mismatch shows mMessage.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(mTitle);
            return true;
        } else {
            if (StringUtils.notMatches(text, pattern)) {
                ToastUtils.show(mMessage);
                return true;
            }
        }
        return false;
    }

}
