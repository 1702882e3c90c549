/*
 * User is a Parcelable profile filled by Gson from server JSON under the keys and alternates on
 * each field, and passed between Android components through a Parcel. Many getters replace a null
 * string with "" and a null UserExtend, UserRelation or industry list with a new empty instance,
 * and store that value. equals and hashCode read through those getters, so null and "" compare
 * alike. Several checks group the int userRole code into ranges, and EMPTY is a shared sentinel
 * recognised by reference. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.App;
import com.lantarix.news.model.user.UserIndustry;

import app.session.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtil;

public class User implements Parcelable {
    /**
     * Shared placeholder user. isValid and isInvalid compare by reference, so a separately built
     * new User() with the same default fields still counts as valid.
     */
    public final static User EMPTY = new User();
    /**
     * Gson accepts either "id" or "uid" for this value.
     */
    @SerializedName(alternate = {"uid"}, value = "id")
    private long id;
    @SerializedName("login_name")
    private String loginName; //登录名
    @SerializedName("name")
    private String realName; //真实姓名
    @SerializedName(alternate = {"nickname", "author"}, value = "nick_name")
    private String nickName; //昵称
    @SerializedName(alternate = {"avatar"}, value = "avatar_url")
    private String avatar; //头像
    private String email; //电子信箱
    /**
     * {@link #phone} 优先于 {@link #loginName},详见 {@link #getPhone()}
     */
    @SerializedName("login_mobile")
    private String phone; //电话号码
    @SerializedName(alternate = {"phone"}, value = "mobile")
    private String realPhone; //实名制电话
    private int sex; //性别
    private int age; //年龄
    @SerializedName(alternate = {"introduction"}, value = "intro")
    private String introduction; //个人简介
    private String province; //省
    private String city;//城市
    private String company;  //组织单位
    @SerializedName(alternate = {"job_title", "company_job"}, value = "job")
    private String jobTitle; //职位头衔
    @SerializedName("company_join_time")
    private String joinTime; //入职时间
    @SerializedName("company_leave_time")
    private String leaveTime; //离职时间
    @SerializedName("identity_card_no")
    private String identityCardNum; //身份证号码

    /**
     * 用户类型
     */
    @SerializedName("ukind_code")
    private int userRole;
    /**
     * Verified role code from "ukind_code_verify". When it is positive, getUkindName may return a
     * fixed label instead of ukindName.
     */
    @SerializedName("ukind_code_verify")
    private int userRoleVerfy;
    /**
     * 用户类型名称
     */
    @SerializedName("ukind_name")
    private String ukindName;
    //是否绑定邀请码
    @SerializedName("bind_invite_code")
    private int hasBindInviteCode;
    @SerializedName("special_introduction") //记者介绍
    private String specialIntroduction;
    @SerializedName("field")
    @Deprecated
    private String reportField;  //报道领域
    @SerializedName("organization_id") //所属单位 ID
    private String organizationId;
    @SerializedName("organization") //所属单位
    private String organization;
    private String tips;
    @SerializedName("status_type")
    private int auditStatus;   //记者申请审核状态
    @SerializedName("user_type")
    private int userType;  //用户类型
    /**
     * Declared transient, so Gson with default settings leaves it at 0. It still travels through
     * the Parcel and takes part in equals and hashCode.
     */
    @SerializedName("accredit")
    @Deprecated
    private transient int permissionType; //用户权限类型
    private String reporterName;
    /**
     * 是否完善资料
     */
    @SerializedName("is_complete")
    private int isComplete;
    @SerializedName("news_count")
    private int newsCount; //文章数
    @SerializedName("is_focus")
    private int isFocus; //是否关注
    @SerializedName("user_relation")
    private UserRelation userRelation; //用户和当前用户的关系
    @SerializedName("user_extend")
    private UserExtend userExtend; //用户的数额类信息
    @SerializedName("industry")
    private List<UserIndustry> userIndustryList;

    public User() {
    }

    public int getAge() {
        return age;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * Stores "" in place of null so later reads and equals see the same non-null value.
     */
    @NonNull
    public String getAvatar() {
        if (avatar == null) {
            avatar = "";
        }
        return avatar;
    }

    public String getCity() {
        return city;
    }

    /**
     * Goes through getUserExtend, so a user with no "user_extend" data gets a freshly created
     * UserExtend instead of a null dereference. The same holds for the friend, gold and post
     * counts.
     */
    public long getColumnNum() {
        return getUserExtend().getColumnNum();
    }

    public String getCompany() {
        return company;
    }


    /**
     * Joins the non-empty values among company and job title with a single space. Company "A" with
     * job "" gives "A", and both empty give "". getJobTitle never returns null, but company can be
     * null, which TextUtils.isEmpty treats as empty.
     */
    public String getCompanyAndJob(){
        List<String> result = new ArrayList<>();
        if(!TextUtils.isEmpty(getCompany())){
            result.add(getCompany());
        }
        if(!TextUtils.isEmpty(getJobTitle())){
            result.add(getJobTitle());
        }
        return TextUtils.join(" ", result);
    }

    /**
     * Joins every industry name with " | ", for example "x | y". An empty or missing list gives
     * the fixed placeholder text instead.
     */
    public String getDisplayIndustry() {
        List<UserIndustry> userIndustryList = getUserIndustryList();
        if (userIndustryList.isEmpty()) {
            return "暂无";
        }

        List<String> result = new ArrayList<>();
        for (UserIndustry userIndustry : userIndustryList) {
            result.add(userIndustry.getName());
        }
        return TextUtils.join(" | ", result);
    }

    /**
     * Same join as getDisplayIndustry, but an empty or missing list gives null, so callers can
     * hide the field instead of showing placeholder text.
     */
    public @Nullable
    String getDisplayIndustryNullable() {
        List<UserIndustry> userIndustryList = getUserIndustryList();
        if (userIndustryList.isEmpty()) {
            return null;
        }

        List<String> result = new ArrayList<>();
        for (UserIndustry userIndustry : userIndustryList) {
            result.add(userIndustry.getName());
        }
        return TextUtils.join(" | ", result);
    }

    public String getEmail() {
        if (email == null) {
            email = "";
        }
        return email;
    }

    /**
     * Codes 2, 3 and 4 form this group. The instance version applies the check to userRole.
     */
    public static boolean isBlueWhaleUser(int ukindCode) {
        return ukindCode == 2 ||
                ukindCode == 3 ||
                ukindCode == 4;
    }

    public long getFriendNum() {
        return getUserExtend().getFriendNum();
    }

    /**
     * Creates and keeps an empty UserExtend on first use. Every count getter depends on this to
     * avoid null.
     */
    @NonNull
    public UserExtend getUserExtend() {
        if (userExtend == null) {
            userExtend = new UserExtend();
        }
        return userExtend;
    }

    public void setUserRelation(UserRelation userRelation) {
        this.userRelation = userRelation;
    }

    /**
     * Reads through getUserRelation, so a missing "user_relation" yields the status of a new empty
     * UserRelation.
     */
    public int getFriendStatus() {
        return getUserRelation().getFriendStatus();
    }

    /**
     * Writing through getUserRelation creates the relation if it is absent, so the status set here
     * is kept even when the server sent none.
     */
    public void setFriendStatus(int friendStatus) {
        getUserRelation().setFriendStatus(friendStatus);
    }

    public long getGold() {
        return getUserExtend().getGold();
    }

    public int getHasBindInviteCode() {
        return hasBindInviteCode;
    }

    public long getId() {
        return id;
    }

    /**
     * Users in the code 2 to 4 group show their real name, and all other users show their
     * nickname. Either may be "" but never null.
     */
    public String getDisplayName() {
        if (isBlueWhaleUser()) {
            return getRealName();
        }
        return getNickName();
    }

    public String getIdentityCardNum() {
        return identityCardNum;
    }

    public String getIntroduction() {
        if (introduction == null) {
            introduction = "";
        }
        return introduction;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public String getJobTitle() {
        if (jobTitle == null) {
            jobTitle = "";
        }
        return jobTitle;
    }

    public String getJoinTime() {
        if (joinTime == null) {
            joinTime = "";
        }
        return joinTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    /**
     * Both province and city must be non-empty, or the app's provinces string resource is
     * returned. Otherwise the result is, for example, "P C". This needs the application context
     * from App to be available.
     */
    public String getAddress() {
        if (TextUtils.isEmpty(getProvince()) || TextUtils.isEmpty(getCity())) {
            return App.getAppContext().getResources().getString(R.string.provinces);
        }
        return getProvince() + " " + getCity();
    }

    /**
     * Only input that splits into more than two space-separated parts changes anything. "A B C"
     * sets province "A" and city "B C". "A B" is ignored, as are any parts after the third. Null
     * or empty input returns early.
     */
    public void setAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }

        String[] strings = address.split(" ");
        if (strings.length > 2) {
            setProvince(strings[0]);
            setCity(strings[1] + " " + strings[2]);
        }
    }

    /**
     * Returns "" for a missing login name. getPhone falls back to this value.
     */
    @NonNull
    public String getLoginName() {
        if (loginName == null) {
            loginName = "";
        }
        return loginName;
    }

    public int getNewsCount() {
        return newsCount;
    }

    @NonNull
    public String getNickName() {
        if (nickName == null) {
            nickName = "";
        }
        return nickName;
    }

    public String getOrganization() {
        return organization;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public int getPermissionType() {
        return permissionType;
    }

    /**
     * 优先返回 {@link #phone};为空或与 {@link #loginName} 相同时返回 {@link #getLoginName()}
     *
     * @see #setPhone(String)
     */
    @NonNull
    public String getPhone() {
        // A non-empty phone that differs from loginName is returned as is. Otherwise the login
        // name is returned. With phone "1" and loginName "1", loginName is returned; with phone
        // null, loginName or "" is returned.
        if(!TextUtils.isEmpty(phone) && !TextUtils.equals(phone, loginName)) return phone;

        return getLoginName();
    }

    public long getPostNum() {
        return getUserExtend().getPostNum();
    }


    public String getProvince() {
        return province;
    }

    public String getRealName() {
        if (realName == null) {
            realName = "";
        }
        return realName;
    }

    @NonNull
    public String getRealPhone() {
        if (realPhone == null) {
            realPhone = "";
        }
        return realPhone;
    }

    /**
     * Returns the joined industry names, not the reportField value. That field is only set by
     * setReportField and carried through the Parcel.
     */
    public String getReportField() {
        return getDisplayIndustry();
    }

    public String getReporterName() {
        if (reporterName == null) {
            reporterName = "";
        }
        return reporterName;
    }

    public int getSex() {
        return sex;
    }

    public String getSpecialIntroduction() {
        return specialIntroduction;
    }

    public String getTips() {
        if (tips == null) {
            tips = "";
        }
        return tips;
    }

    /**
     * The null-to-"" step runs before the switch, so the stored field ends up non-null even when a
     * fixed label is returned.
     */
    public String getUkindName() {
        if (ukindName == null) {
            ukindName = "";
        }

        // Verified codes 2, 3 and 4 map to fixed labels. Any other positive code, as well as zero
        // or negative codes, returns the server-supplied ukindName.
        if (getUserRoleVerfy() > 0) {
            switch (getUserRoleVerfy()) {
                case 2:
                    return "普通用户";
                case 3:
                    return "记者";
                case 4:
                    return "专家";
                default:
                    return ukindName;
            }
        }
        return ukindName;
    }


    /**
     * Lazily created and stored, so getDisplayIndustry can call isEmpty and iterate without a null
     * check.
     */
    @NonNull
    public List<UserIndustry> getUserIndustryList() {
        if (userIndustryList == null) {
            userIndustryList = new ArrayList<>();
        }

        return userIndustryList;
    }

    /**
     * Same lazy pattern as getUserExtend. getFriendStatus and setFriendStatus rely on it.
     */
    @NonNull
    public UserRelation getUserRelation() {
        if (userRelation == null) {
            userRelation = new UserRelation();
        }

        return userRelation;
    }

    public int getUserRole() {
        return userRole;
    }

    public int getUserRoleVerfy() {
        return userRoleVerfy;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Compares the raw bind_invite_code int through CommonUtil.isOne.
     */
    public boolean hasBindInviteCode() {
        return CommonUtil.isOne(hasBindInviteCode);
    }

    public boolean isBlueWhaleUser() {
        return isBlueWhaleUser(userRole);
    }

    /**
     * Codes 5, 6 and 7 form this group. A code is never in both this group and the 2 to 4 group.
     */
    public static boolean isQianheUser(int ukindCode) {
        return ukindCode == 5
                || ukindCode == 6
                || ukindCode == 7;
    }

    public boolean isQianheUser() {
        return isQianheUser(userRole);
    }

    /**
     * Returns a boxed Boolean from the same focus test as isSubscribed.
     */
    public Boolean isAttention() {
        return CommonUtil.isOne(getIsFocus());
    }

    /**
     * Status 2 is the value updateFriendStatus reaches when a pending send, status 3, is followed
     * by a call with isSend false.
     */
    public boolean isFriend() {
        return getFriendStatus() == 2;
    }

    public boolean isInvalid() {
        return this == EMPTY;
    }

    /**
     * Compares this id with the session's current user through the SessionManager singleton, so
     * the result changes with login state.
     */
    public boolean isMe() {
        return SessionManager.getInstance().isCurrentUser(id);
    }

    public Boolean isNotSubscribed() {
        return CommonUtil.isZero(getIsFocus());
    }

    public boolean isValid() {
        return this != EMPTY;
    }

    public String newsCountFormat() {
        return getNewsCount() + "篇文章";
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Deprecated
    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns this so it can be chained with the other fluent setters.
     */
    public User setHasBindInviteCode(int hasBindInviteCode) {
        this.hasBindInviteCode = hasBindInviteCode;
        return this;
    }

    public void setId(long id) {
        this.id = id;
    }

    public User setIdentityCardNum(String identityCardNum) {
        this.identityCardNum = identityCardNum;
        return this;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    /**
     * 详见{@link #getPhone()}
     */
    public void setPhone(String phone) {
        if (TextUtils.equals(this.phone, this.loginName)) {
            setLoginName(this.loginName);
        }
        this.phone = phone;
    }

    @Deprecated
    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public void setReportField(String reportField) {
        this.reportField = reportField;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSpecialIntroduction(String specialIntroduction) {
        this.specialIntroduction = specialIntroduction;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUkindName(String ukindName) {
        this.ukindName = ukindName;
    }

    /**
     * Passing null is allowed, because the next getUserExtend call replaces it with an empty
     * instance.
     */
    public User setUserExtend(UserExtend userExtend) {
        this.userExtend = userExtend;

        return this;
    }

    public User setUserIndustryList(List<UserIndustry> userIndustryList) {
        this.userIndustryList = userIndustryList;

        return this;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUserRoleVerfy(int userRoleVerfy) {
        this.userRoleVerfy = userRoleVerfy;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * True for any role code outside both groups, for example 0, 1 or 8.
     */
    public boolean isRegisterUser() {
        return !isBlueWhaleUser() && !isQianheUser();
    }

    /**
     * A send always sets status 3. Otherwise status 0 becomes 1 and status 3 becomes 2, and any
     * other status is left as it is.
     */
    public void updateFriendStatus(boolean isSend) {
        if (isSend) {
            setFriendStatus(3);
        } else {
            switch (getFriendStatus()) {
                case 0:
                    setFriendStatus(1);
                    break;
                case 3:
                    setFriendStatus(2);
                    break;
            }
        }
    }

    public Boolean isSubscribed() {
        return CommonUtil.isOne(getIsFocus());
    }

    /**
     * Compares through the getters, so calling equals can store "" or new empty objects into both
     * users. getPhone and getReportField give derived values, so users differing only in raw phone
     * or reportField can still be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        return getId() == user.getId() &&
                getSex() == user.getSex() &&
                getAge() == user.getAge() &&
                getUserRole() == user.getUserRole() &&
                getUserRoleVerfy() == user.getUserRoleVerfy() &&
                getHasBindInviteCode() == user.getHasBindInviteCode() &&
                getAuditStatus() == user.getAuditStatus() &&
                getUserType() == user.getUserType() &&
                getIsComplete() == user.getIsComplete() &&
                getPermissionType() == user.getPermissionType() &&
                Objects.equals(getLoginName(), user.getLoginName()) &&
                Objects.equals(getRealName(), user.getRealName()) &&
                Objects.equals(getNickName(), user.getNickName()) &&
                Objects.equals(getAvatar(), user.getAvatar()) &&
                Objects.equals(getEmail(), user.getEmail()) &&
                Objects.equals(getRealPhone(), user.getRealPhone()) &&
                Objects.equals(getPhone(), user.getPhone()) &&
                Objects.equals(getIntroduction(), user.getIntroduction()) &&
                Objects.equals(getProvince(), user.getProvince()) &&
                Objects.equals(getCity(), user.getCity()) &&
                Objects.equals(getCompany(), user.getCompany()) &&
                Objects.equals(getJobTitle(), user.getJobTitle()) &&
                Objects.equals(getJoinTime(), user.getJoinTime()) &&
                Objects.equals(getLeaveTime(), user.getLeaveTime()) &&
                Objects.equals(getIdentityCardNum(), user.getIdentityCardNum()) &&
                Objects.equals(getUkindName(), user.getUkindName()) &&
                Objects.equals(getSpecialIntroduction(), user.getSpecialIntroduction()) &&
                Objects.equals(getOrganization(), user.getOrganization()) &&
                Objects.equals(getTips(), user.getTips()) &&
                Objects.equals(getReportField(), user.getReportField()) &&
                Objects.equals(getReporterName(), user.getReporterName()) &&
                Objects.equals(getUserRelation(), user.getUserRelation()) &&
                Objects.equals(getUserExtend(), user.getUserExtend()) &&
                Objects.equals(getOrganizationId(), user.getOrganizationId()) &&
                Objects.equals(getUserIndustryList(), user.getUserIndustryList()) &&
                getNewsCount() == user.newsCount &&
                getIsFocus() == user.getIsFocus();
    }

    /**
     * Uses the same getter values as equals. It leaves out isFocus, which still keeps equal users
     * at equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId(),
                getLoginName(),
                getRealName(),
                getNickName(),
                getAvatar(),
                getEmail(),
                getRealPhone(),
                getPhone(),
                getSex(),
                getAge(),
                getIntroduction(),
                getProvince(),
                getCity(),
                getCompany(),
                getJobTitle(),
                getJoinTime(),
                getLeaveTime(),
                getIdentityCardNum(),
                getUserRole(),
                getUserRoleVerfy(),
                getUkindName(),
                getHasBindInviteCode(),
                getSpecialIntroduction(),
                getOrganization(),
                getTips(),
                getAuditStatus(),
                getUserType(),
                getReportField(),
                getReporterName(),
                getIsComplete(),
                getUserRelation(),
                getUserExtend(),
                getOrganizationId(),
                getPermissionType(),
                getUserIndustryList(),
                getNewsCount());
    }

    /**
     * Android uses this to rebuild users from a Parcel through the Parcel constructor, and to size
     * arrays.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Writes raw fields, not the getter defaults, so nulls survive the trip. Every write here must
     * match the read at the same position in User(Parcel), or the later fields shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(loginName);
        dest.writeString(realName);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(realPhone);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(introduction);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(company);
        dest.writeString(jobTitle);
        dest.writeString(joinTime);
        dest.writeString(leaveTime);
        dest.writeString(identityCardNum);
        dest.writeInt(userRole);
        dest.writeInt(userRoleVerfy);
        dest.writeString(ukindName);
        dest.writeInt(hasBindInviteCode);
        dest.writeString(specialIntroduction);
        dest.writeString(reportField);
        dest.writeString(organizationId);
        dest.writeString(organization);
        dest.writeString(tips);
        dest.writeInt(auditStatus);
        dest.writeInt(userType);
        dest.writeInt(permissionType);
        dest.writeString(reporterName);
        dest.writeInt(isComplete);
        // The nested objects are written with the same flags and read back using their own class
        // loaders.
        dest.writeParcelable(userRelation, flags);
        dest.writeParcelable(userExtend, flags);
        dest.writeTypedList(userIndustryList);
        dest.writeInt(newsCount);
        dest.writeInt(isFocus);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: id, then strings and ints, then relation,
     * extend, the industry list, newsCount and finally isFocus.
     */
    public User(Parcel in) {
        id = in.readLong();
        loginName = in.readString();
        realName = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        email = in.readString();
        phone = in.readString();
        realPhone = in.readString();
        sex = in.readInt();
        age = in.readInt();
        introduction = in.readString();
        province = in.readString();
        city = in.readString();
        company = in.readString();
        jobTitle = in.readString();
        joinTime = in.readString();
        leaveTime = in.readString();
        identityCardNum = in.readString();
        userRole = in.readInt();
        userRoleVerfy = in.readInt();
        ukindName = in.readString();
        hasBindInviteCode = in.readInt();
        specialIntroduction = in.readString();
        reportField = in.readString();
        organizationId = in.readString();
        organization = in.readString();
        tips = in.readString();
        auditStatus = in.readInt();
        userType = in.readInt();
        permissionType = in.readInt();
        reporterName = in.readString();
        isComplete = in.readInt();
        userRelation = in.readParcelable(UserRelation.class.getClassLoader());
        userExtend = in.readParcelable(UserExtend.class.getClassLoader());
        // Rebuilt through UserIndustry.CREATOR to match writeTypedList on the writing side.
        userIndustryList = in.createTypedArrayList(UserIndustry.CREATOR);
        newsCount = in.readInt();
        isFocus = in.readInt();
    }

    /**
     * Returns 0 because no field needs special parcel handling such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
