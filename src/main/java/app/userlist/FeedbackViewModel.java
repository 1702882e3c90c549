/*
 * Submits a feedback report through the repository and publishes the outcome in submitSuccess,
 * with the loading state shown for the duration of the call. The feedback type labels come from a
 * string-array resource, read on first use and cached in feedbackTypes. On success, any tips text
 * carried in the response's gold-modify payload is shown as a toast.
 */
package app.userlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;

import app.callback.HttpCallback;
import app.util.ResourceUtils;

import util.ToastUtils;

import base.BaseViewModel;

public class FeedbackViewModel extends BaseViewModel {
    public String[] feedbackTypes;
    public final MutableLiveData<Boolean>
            submitSuccess = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the resource only while feedbackTypes is null; later calls return the same array, and
     * a value assigned to the public field directly is returned instead.
     */
    public String[] getFeedbackTypes(){
        if(feedbackTypes==null){
            feedbackTypes = ResourceUtils.getStringArray(R.array.interviews_person_info_feedback_types);
        }
        return feedbackTypes;
    }

    public void submitFeedback(String wrongType, String content, String contact, String pic) {
        showLoading();
     repo.exchangeGold(wrongType, content, contact, pic, new HttpCallback<GoldModifyData<GoldModify>>() {
         @Override
         public void onFailure(int code, String message) {
             dismissLoading();
             submitSuccess.setValue(false);

         }

         @Override
         public void onSuccess(@NonNull HttpResponse<GoldModifyData<GoldModify>> response) {
             dismissLoading();
             // submitSuccess becomes true for every successful callback, whether or not the
             // payload carries tips.
             submitSuccess.setValue(true);
             if (response.getData() != null) {
                     GoldModify goldModify = response.getData().getGoldModify();

                     if (goldModify!= null) {
                         ToastUtils.show(goldModify.getTips());
                     }
                     }

         }
     });
        }


    }
