/*
 * Edits one person record, either the empty one created at construction or one loaded by id, and
 * saves it through a chain of steps. savePerson checks the fields in order and stops at the first
 * failure with a toast; it then uploads a local card image if needed, and submitPerson picks one
 * of three save calls from the flags that setMode sets. submitting is raised after validation and
 * lowered when the chain ends or fails, and saveResult is set true when a save succeeds, including
 * for two server codes treated as saved. onCleared drops the person LiveData, which getPerson
 * recreates without a value if asked again.
 */
package app.userlist;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.Person;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespUploadImage;

import com.bumptech.glide.Glide;
import app.callback.HttpCallback;
import app.util.NonStickyLiveData;
import app.util.StringUtils;

import util.CacheDirs;
import util.ToastUtils;

import base.BaseViewModel;

public class PersonEditViewModel extends BaseViewModel {
    /**
     * The save path does not read this field; it decides through goldOneEnabled and
     * goldFiveEnabled, which setMode derives from it.
     */
    public int mode;

    /**
     * @deprecated {@link #saveResult}
     */
    @Deprecated
    public MutableLiveData<Boolean> goldFiveEnabled = new MutableLiveData<>();
    /**
     * @deprecated {@link #saveResult}
     */
    @Deprecated
    public MutableLiveData<Boolean> goldOneEnabled = new MutableLiveData<>();

    public MutableLiveData<Person> person = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitting = new MutableLiveData<>();

    /**
     * 是否保存人脉数据成功
     */
    public final NonStickyLiveData<Boolean> saveResult = new NonStickyLiveData<>();

    public PersonEditViewModel(@NonNull Application application) {
        super(application);
        // Starting with an empty Person lets a new record be edited at once; loadCardImage calls
        // into the value without a null check.
        person.setValue(new Person());
    }

    public void loadPerson(String id) {
        showLoading();
        repo.getPersonProfile(id, new HttpCallback<Person>() {
            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Person> response) {
                dismissLoading();
                if (response.getData() != null) {
                    // The loaded object replaces the whole current value, including the empty one
                    // set in the constructor.
                    person.setValue(response.getData());
                }
            }
        });
    }

    public MutableLiveData<Boolean> getSubmitting() {
        return submitting;
    }

    public MutableLiveData<Person> getPerson() {
        // person is nulled in onCleared; this recreates a LiveData holder with no value.
        if (person == null) {
            person = new MutableLiveData<>();
        }
        return person;
    }

    /**
     * 手机号长度须为11到18位
     */
    public final boolean isValidPhone(String mobile) {
        // Only the length is checked, inclusive from 11 to 18: a 10-character string fails, an
        // 11-character one passes, and the characters themselves are not examined.
        if (mobile == null) {
            return false;
        }
        int len = mobile.length();
        if (len < 11 || len > 18) {
            return false;
        }
        return true;
    }

    public void loadCardImage(Uri uri, Activity activity, ImageView view) {
        Person p = getPerson().getValue();
        // Stores a local file path for the uri; savePerson treats a card image not starting with
        // "http" as a local file to upload.
        p.setCardImage(CacheDirs.getPath(uri));
        getPerson().setValue(p);
        Glide.with(activity)
                .load(uri)
                .placeholder(R.drawable.icon_point_login)
                .circleCrop()
                .into(view);
    }

    public void savePerson(String remark) {
        Person per = getPerson().getValue();
        if (per == null) {
            ToastUtils.show(App.getAppContext().getString(R.string.toast_null_complete_info));
            return;
        }
        // The remark is stored before validation, so it stays on the person even when a later
        // check stops the save.
        per.setRemark(remark);
        if (TextUtils.isEmpty(per.getName())) {
            ToastUtils.show(App.getAppContext().getString(R.string.toast_null_name));
            return;
        }
        if (TextUtils.isEmpty(per.getCompany())) {
            ToastUtils.show(App.getAppContext().getString(R.string.toast_null_dept));
            return;
        }
        if (TextUtils.isEmpty(per.getJob())) {
            ToastUtils.show(App.getAppContext().getString(R.string.toast_null_position));
            return;
        }
        if (TextUtils.isEmpty(per.getMobile())) {
            ToastUtils.show(App.getAppContext().getString(R.string.toast_null_contact));
            return;
        }
        if (!isValidPhone(per.getMobile())) {
            ToastUtils.show(App.getAppContext().getString(R.string.toast_error_contact));
            return;
        }
        // Email is optional: an empty value passes, and a non-empty one must satisfy
        // StringUtils.isEmail.
        if (!TextUtils.isEmpty(per.getEmail()) && !StringUtils.isEmail(per.getEmail())) {
            ToastUtils.show(App.getAppContext().getString(R.string.toast_error_email));
            return;
        }

        submitting.setValue(true);
        showLoading();
        // A record with an id uploads only a non-empty card image that is not a URL; a new record
        // sends any non-empty card image to uploadCardImage, which forwards an http-prefixed one
        // straight to submitPerson.
        if (!TextUtils.isEmpty(per.getId())) {
            //修改
            if (!TextUtils.isEmpty(per.getCardImage()) && !per.getCardImage().startsWith("https") && !per.getCardImage().startsWith("http")) {
                uploadCardImage(per);
            } else {
                submitPerson(per);
            }
        } else {
            //新增
            if (!TextUtils.isEmpty(per.getCardImage())) {
                uploadCardImage(per);
            } else {
                submitPerson(per);
            }
        }
    }

    public void setRemark(String s) {
        if (person.getValue() != null) {
            person.getValue().setRemark(s);
        }
    }

    public final void uploadCardImage(Person person) {
        // Because "https" also starts with "http", this single check covers both schemes.
        if (person.getCardImage().startsWith("http")) {
            submitPerson(person);
            return;
        }
        repo.uploadImage(person.getCardImage(), new HttpCallback<RespUploadImage>() {
            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
                submitting.setValue(false);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespUploadImage> response) {
                // Loading is dismissed here even though submitPerson may follow; the gold paths
                // call showLoading again in submitPersonWithGold.
                dismissLoading();
                RespUploadImage respUploadImage = response.getData();

                if (respUploadImage != null) {
                    // The uploaded URL replaces the local path on the person held in the LiveData,
                    // so a later savePerson for this record sends it straight to submitPerson.
                    person.setCardImage(respUploadImage.getImageUrl());
                    submitPerson(person);
                } else {
                    submitting.setValue(false);
                    ToastUtils.show("图片上传失败");
                }
            }
        });
    }

    public final void submitPerson(Person person) {
        // The five flag is checked first; setMode never sets both, since mode cannot equal both 1
        // and 5, and with neither set the save goes through updateGold.
        if (Boolean.TRUE.equals(goldFiveEnabled.getValue())) {
            submitPersonWithGold(person, 5);
        } else if (Boolean.TRUE.equals(goldOneEnabled.getValue())) {
            submitPersonWithGold(person, 1);
        } else {
            repo.updateGold(person, new HttpCallback<GoldModifyData<GoldModify>>() {
                @Override
                public void onFailure(int code, String message) {
                    dismissLoading();
                    submitting.setValue(false);
                }

                @Override
                public void onSuccess(@NonNull HttpResponse<GoldModifyData<GoldModify>> response) {
                    dismissLoading();
                    submitting.setValue(false);
                    // On a successful response the tips text, if present, is shown as a toast
                    // before saveResult is set; other codes show the failure toast and leave
                    // saveResult unset.
                    if (response.isSuccess()) {
                        GoldModifyData<GoldModify> data = response.getData();
                        if (data != null && data.getGoldModify() != null) {
                            ToastUtils.show(data.getGoldModify().getTips());
                        }
                        saveResult.setValue(true);
                    } else if (20800 == response.getCode() || 20707 == response.getCode()) {
                        //这两个返回码也视为保存成功
                        saveResult.setValue(true);
                    } else {
                        ToastUtils.show("提交失败");
                    }
                }
            });
        }
    }

    /**
     * Returns this so it can be chained. The feedback type a correction comes from picks its save
     * (the feedback update with that type) and the fields it may change: 1 号码错误, 5 信息有误.
     */
    public PersonEditViewModel setMode(int mode) {
        this.mode = mode;
        // Mode 1 enables only goldOneEnabled, mode 5 only goldFiveEnabled, and any other value
        // clears both.
        goldOneEnabled.setValue(mode == 1);
        goldFiveEnabled.setValue(mode == 5);
        return this;
    }

    public final void submitPersonWithGold(Person person, int gold) {
        showLoading();
        // The gold amount passed in, 5 or 1 from submitPerson, goes to transferGold along with the
        // person.
        repo.transferGold(gold, person, new HttpCallback<GoldModifyData<GoldModify>>() {
            @Override
            public void onFailure(int code, String message) {
                // Unlike the updateGold path, a failed request here also shows the failure toast.
                ToastUtils.show("提交失败");
                dismissLoading();
                submitting.setValue(false);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<GoldModifyData<GoldModify>> response) {
                dismissLoading();
                submitting.setValue(false);
                if (response.isSuccess()) {
                    GoldModifyData<GoldModify> data = response.getData();
                    if (data != null && data.getGoldModify() != null) {
                        ToastUtils.show(data.getGoldModify().getTips());
                    }
                    saveResult.setValue(true);
                } else if (20800 == response.getCode() || 20707 == response.getCode()) {
                    //这两个返回码也视为保存成功
                    saveResult.setValue(true);
                } else {
                    ToastUtils.show("提交失败");
                }
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        person = null;
    }
}
