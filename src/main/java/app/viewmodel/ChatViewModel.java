/*
 * Keeps one conversation with the partner in targetId: the draft in inputText, the server's
 * chatting text and the record list in chatRecords. loadChatRecords pages from a boundary id that
 * getBoundaryRecordId reads off the current list, putting refresh results in front and other
 * results at the end. sendChatText posts the trimmed draft, then loads the records after the last
 * one. Each callback hides its matching indicator.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.ChatRecord;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespChatRecordList;

import java.util.List;

import app.callback.HttpCallback;

import base.BaseViewModel;

public class ChatViewModel extends BaseViewModel {
    public final MutableLiveData<String> inputText = new MutableLiveData<>();
    public final MutableLiveData<String> chattingText = new MutableLiveData<>();
    public final MutableLiveData<List<ChatRecord>> chatRecords = new MutableLiveData<>();
    public final MutableLiveData<List<ChatRecord>> historyRecords = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(true);
    /**
     * Null until setTargetId runs; sendChatText does nothing while it is null.
     */
    public Long targetId;

    public ChatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Unboxes targetId, so calling this before setTargetId throws NullPointerException.
     */
    public long getTargetId() {
        return targetId;
    }

    public ChatViewModel setTargetId(long targetId) {
        this.targetId = targetId;
        return this;
    }

    private void finishRefreshing() {
        hideRefreshing();
    }

    private void finishLoadingMore() {
        hideLoadingMore();
    }

    private void finishRefreshingOnError() {
        hideRefreshing();
    }

    private void finishLoadingMoreOnError() {
        hideLoadingMore();
    }

    private void finishSending() {
        hideSending();
    }

    private void finishSendingOnError() {
        hideSending();
    }

    /**
     * Refresh sends 0 with the first listed record's id; otherwise it sends 1 with the last
     * record's id. Both ids are 0 while the list is empty.
     */
    public void loadChatRecords(boolean refresh) {
        api.getChatRecords(targetId, getBoundaryRecordId(refresh), refresh ? 0 : 1, new HttpCallback<RespChatRecordList>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespChatRecordList> resp) {
                // An invalid response leaves the list unchanged but still falls through to hide
                // the indicator.
                if (resp.isDataValid()) {
                    String chatting = resp.getData().getChatting();
                    // An empty chatting value keeps the previous text instead of clearing it.
                    if (!TextUtils.isEmpty(chatting)) {
                        chattingText.setValue(chatting);
                    }
                    List<ChatRecord> records = copyList(chatRecords);
                    List<ChatRecord> items = resp.getData().getList();
                    if (refresh) {
                        records.addAll(0, items);
                    } else {
                        // two loads under way at once (a push while the first load runs) ask for the
                        // same page: a record already listed is not appended again
                        long last = getBoundaryRecordId(false);
                        // The boundary is read when the reply arrives, not when the request left.
                        // Example: the list ends at id 42 and the reply holds 41, 42 and 43, so
                        // only 43 is appended.
                        items.removeIf(item -> item.getId() <= last);
                        records.addAll(items);
                    }
                    chatRecords.setValue(records);
                }

                if (refresh) {
                    finishRefreshing();
                } else {
                    finishLoadingMore();
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                if (refresh) {
                    finishRefreshingOnError();
                } else {
                    finishLoadingMoreOnError();
                }
            }
        });
    }

    public void sendChatText() {
        if (targetId == null) {
            return;
        }

        // Null, empty and all-whitespace drafts send nothing and never show the sending indicator.
        String text = inputText.getValue();
        if (text == null) {
            return;
        }

        text = text.trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        showSending();
        api.postRequest(targetId, text, new HttpCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<HttpResponse<Object>> resp) {
                finishSending();
                // The draft is cleared only on success; after a failure or an unsuccessful reply
                // it stays in inputText.
                if (resp.isSuccess()) {
                    inputText.setValue(null);
                    // The sent message reaches chatRecords through this load of the records after
                    // the current last one.
                    loadChatRecords(false);
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                finishSendingOnError();
            }
        });
    }

    /**
     * An empty list gives 0 for both directions.
     */
    public final long getBoundaryRecordId(boolean refresh) {
        List<ChatRecord> records = copyList(chatRecords);
        if (records.isEmpty()) {
            return 0;
        }
        return refresh ? records.get(0).getId() : records.get(records.size() - 1).getId();
    }
}
