/*
 * Loads the message list in pages and, after each valid page, chains a red-dot request that fills
 * the unread counters and flags messages whose sender appears in the red-dot list. The path runs
 * from loadMessages to fetchRedDots, then to updateMessageCenter and markUnreadMessages;
 * finishRefresh is called when the list arrives and again when the red-dot reply or failure
 * arrives. counts is one shared MessageCenter, refilled on each red-dot reply and republished
 * through messageCenter. isRegisteredUser is read from the session once, at construction.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;
import app.session.SessionManager;

import com.lantarix.news.model.Message;
import com.lantarix.news.model.MessageCenter;
import com.lantarix.news.model.RedDot;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;

import java.util.List;

import base.BaseViewModel;

public class MessageCenterViewModel extends BaseViewModel {
    public final MutableLiveData<List<Message>> messages = new MutableLiveData<>();

    public final MutableLiveData<MessageCenter> messageCenter = new MutableLiveData<>();
    @Deprecated
    public final MutableLiveData<Boolean> legacyFlag = new MutableLiveData<>();

    public final MessageCenter counts = new MessageCenter();
    public final MutableLiveData<Boolean> isRegisteredUser;

    /**
     * Paging cursor sent on every call, refresh included; this class only reads it.
     */
    public long lastId;

    public MessageCenterViewModel(@NonNull Application application) {
        super(application);
        isRegisteredUser = new MutableLiveData<>(SessionManager.getInstance().getUser().isRegisterUser());
    }

    public void loadMessages(boolean refresh) {
        // The second argument is 0 on refresh and 1 on load-more.
        api.getMessages(lastId, !refresh ? 1 : 0,
                new HttpCallback<RespDataList<Message>>() {

                    @Override
                    public void onFailure(int code, String message) {
                        finishRefresh();
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<RespDataList<Message>> resp) {
                        if (resp.isDataValid() && resp.getData() != null) {
                            List<Message> list = getList(messages);
                            // Refresh empties the current list in place before appending, so both
                            // branches end with the same addAll.
                            if (refresh) {
                                list.clear();
                                list.addAll(resp.getData().getList());
                            } else {
                                list.addAll(resp.getData().getList());
                            }
                            messages.setValue(list);
                            // The red dot gives the entries' counts and marks the unread chats.
                            fetchRedDots(list);
                        }
                        // Runs whether or not the data was valid; the red-dot request starts only
                        // for valid data.
                        finishRefresh();
                    }
                }
        );
    }

    public final void fetchRedDots(List<Message> messageList) {
        api.getRedDot(new HttpCallback<RedDot>() {

            @Override
            public void onFailure(int i, String s) {
                finishRefresh();
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RedDot> resp) {
                if (resp.getData() == null) {
                    messages.setValue(messageList);
                    finishRefresh();
                } else {
                    updateMessageCenter(resp.getData());
                    markUnreadMessages(messageList,
                            resp.getData().getMessage().getFromUidList());
                    finishRefresh();
                }
            }
        });
    }

    public final void markUnreadMessages(List<Message> list, List<Long> fromUidList) {
        // Every message is reset to read and published before marking, so a sender no longer in
        // fromUidList loses its mark. The inner break marks only the first message per sender:
        // senders [5, 8, 5] with ids [5] mark just the first message.
        for (Message m : list) {
            m.setUnread(0);
        }
        messages.setValue(list);
        if (fromUidList != null && !fromUidList.isEmpty()) {
            for (int i = 0; i < fromUidList.size(); i++) {
                long fromUserID = fromUidList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    Message message = list.get(j);
                    if (message.getFromUserId() == fromUserID) {
                        message.setUnread(1);
                        break;
                    }
                }
            }
            messages.setValue(list);
        }
    }

    @Deprecated
    public final void updateMessageCenter(RedDot redDot) {
        // Cleared and refilled on the same instance: like goes to likes, comment to friend
        // messages and friendNotice to friend notifications, and observers receive the same object
        // every time.
        counts.clear();
        counts.setLikesCount(redDot.getLike());
        counts.setFriendMessagesCount(redDot.getComment());
        counts.setFriendNotificationsCount(redDot.getFriendNotice());
        messageCenter.setValue(counts);
    }
}
