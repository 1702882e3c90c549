/*
 * Declares the app's network operations as asynchronous calls: each method returns void and,
 * except addSearchKey, reports its outcome through an HttpCallback typed by the payload it
 * expects. Payloads range from plain values (Boolean, String, Integer, Void) through single models
 * to list wrappers such as RespDataList and DataList, and the gold wrapper GoldModifyData. Callers
 * receive the payload wrapped in an HttpResponse in onSuccess, or a code and message in onFailure,
 * as RedDotCallback shows. RedDotManager creates its instance as a NewsApiDelegate and calls
 * getRedDot with a RedDotCallback, which fills the red-dot LiveData and clears the manager's
 * loading flag.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.news.bean.AppVersionInfo;
import com.lantarix.news.model.AcquisitionHistory;
import com.lantarix.news.model.Ad;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.Column;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.Message;
import com.lantarix.news.model.NavStatus;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.Person;
import com.lantarix.news.model.Praises;
import com.lantarix.news.model.PushConfig;
import com.lantarix.news.model.RedDot;
import com.lantarix.news.model.RespAlbumData;
import com.lantarix.news.model.SearchResult;
import com.lantarix.news.model.Share;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.model.User;
import com.lantarix.news.model.WealthHistory;
import com.lantarix.news.model.WorkStationItem;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespChatRecordList;
import com.lantarix.news.model.response.RespColumnArticleList;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.response.RespFlashList;
import com.lantarix.news.model.response.RespMyCollectedNewsList;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.model.response.RespRegeisterLogin;
import com.lantarix.news.model.response.RespTopicNewsData;
import com.lantarix.news.model.response.RespUploadImage;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.model.user.UserIndustry;

import app.callback.HttpCallback;

import java.util.List;

/**
 * Every method is fire-and-forget from the caller's side: nothing is returned, so any ordering
 * between two calls has to be arranged through their callbacks.
 */
public interface ApiService {
    void getSystemConfig(HttpCallback<SystemConfig> callback);

    void getFindPage(String updateTime, int page, long articleId, HttpCallback<FindPageData> callback);

    void checkUserStatus(@Nullable User user, int level, HttpCallback<Boolean> callback);

    /**
     * GoldModifyData<GoldModify> is also the payload of transferGold, updateGold, publishPost,
     * exchangeGold and getGoldInfo, so one callback type can serve every gold-changing call.
     */
    void modifyGold(String goldModifyStatus, String description, long value, HttpCallback<GoldModifyData<GoldModify>> callback);

    void getFeeds(int type, long id, HttpCallback<RespDataList<Feed>> callback);

    void getTopics(long id, HttpCallback<RespDataList<Topic>> callback);

    void search(int type, String title, long articleId, long pageSize, HttpCallback<SearchResult> callback);

    void submitAction(int type, long id, int pageNo, HttpCallback<Object> callback);

    /**
     * This call is paged by a string updateTime plus a string direction rather than a page number;
     * getTopicNews takes the same updateTime, direction and pageSize trio, and searchNewsByKeyword
     * delivers the same RespNewsList payload.
     */
    void getNewsList(int type, String channelId, String updateTime, String direction, int pageSize, HttpCallback<RespNewsList> callback);

    /**
     * The payload type is itself HttpResponse<Object>, so onSuccess receives a response wrapped
     * inside another response; deletePost uses the same nesting.
     */
    void postRequest(long id, String reason, HttpCallback<HttpResponse<Object>> callback);

    void getWorkStationItems(HttpCallback<DataList<WorkStationItem>> callback);

    /**
     * This overload takes a list of paths and delivers a RespDataList of upload results, whereas
     * uploadImage takes one path and delivers a single RespUploadImage.
     */
    @Deprecated
    void uploadImages(List<String> imagePath, HttpCallback<RespDataList<RespUploadImage>> callback);

    void getAlbum(long albumId, int page, long id, HttpCallback<RespAlbumData> callback);

    void getToken(HttpCallback<String> callback);

    void getUsers(long uid, int page, HttpCallback<RespDataList<User>> callback);

    void getPosts(int page, int pageSize, String keyword, HttpCallback<RespDataList<Post>> callback);

    /**
     * This is the only method without a callback, so callers get neither a completion nor a
     * failure signal from it.
     */
    void addSearchKey(SearchKey searchKey);

    void getPost(long postId, HttpCallback<Post> callback);

    void getShare(String id, HttpCallback<Share> callback);

    void updateStatus(long id, int type, HttpCallback<Object> callback);

    void getFollowers(String uid, long pageNo, int pageSize, HttpCallback<RespDataList<User>> callback);

    void getPerson(String id, HttpCallback<Person> callback);

    /**
     * The author may be null; the answer comes back as a Boolean payload, as with checkUserStatus.
     */
    void isFollowing(@Nullable User author, HttpCallback<Boolean> callback);

    void updateVote(int type, long id, int status, HttpCallback<Object> callback);

    void transferGold(int number, Person user, HttpCallback<GoldModifyData<GoldModify>> callback);

    void verifyPhone(String account, String password, String code, HttpCallback<Boolean> callback);

    void getSubscriptions(int page, int pageSize, String title, HttpCallback<RespDataList<Subscription>> callback);

    void getAcquisitionHistory(String type, HttpCallback<DataList<AcquisitionHistory>> callback);

    void getPushConfig(HttpCallback<PushConfig> callback);

    void getAppVersion(HttpCallback<AppVersionInfo> callback);

    /**
     * The reply listings getPostReplies, getCommentReplies, getLatestReplies, getHotReplies and
     * getSubReplies all deliver RespDataList<PostReply>; they differ in whether they take a page
     * number or an id together with a pageSize.
     */
    void getPostReplies(long postId, int type, long id, int pageSize, HttpCallback<RespDataList<PostReply>> callback);

    void getRecommendNews(HttpCallback<List<News>> callback);

    void getAd(HttpCallback<Ad> callback);

    /**
     * A Void payload, as in logout and changePassword, means the callback signals only success or
     * failure and carries no data.
     */
    void removeItem(String id, HttpCallback<Void> callback);

    /**
     * RedDotManager.refresh calls this with a RedDotCallback, which turns the RedDot counts into
     * the message and tweet badge flags.
     */
    void getRedDot(HttpCallback<RedDot> callback);

    void sendFeedback(int type, String id, HttpCallback<Object> callback);

    /**
     * The mobile argument may be null, so implementations have to accept a missing number.
     */
    void bindAccount(@Nullable String mobile, String type, HttpCallback<Object> callback);

    void uploadImage(String imagePath, HttpCallback<RespUploadImage> callback);

    void getSubscribedChannels(int type, String keyword, long id, long pageSize, HttpCallback<RespDataList<Subscription>> callback);

    void getChannelNews(int type, String channelId, long id, long pageSize, HttpCallback<RespDataList<News>> callback);

    void getNewsDetail(HttpCallback<News> callback);

    void uploadAvatar(int type, String filePath, HttpCallback<RespUploadImage> callback);

    void getCollectedNews(int type, long articleId, int pageSize, HttpCallback<RespMyCollectedNewsList> callback);

    void setNotification(String id, boolean subscribed, HttpCallback<Object> callback);

    void getAlbums(int type, long id, HttpCallback<RespDataList<Album>> callback);

    void unfollow(long uid, HttpCallback<Object> callback);

    void logout(HttpCallback<Void> callback);

    /**
     * getMessages, getPraises, getUserPosts and getChatRecords all take a long maxId together with
     * a pageSize instead of a page index.
     */
    void getMessages(long maxId, int pageSize, HttpCallback<RespDataList<Message>> callback);

    void getNewsFeed(int type, String title, long id, long pageSize, HttpCallback<RespDataList<News>> callback);

    void login(String mobile, String code, HttpCallback<RespRegeisterLogin> callback);

    void bindPhone(String type, String deviceodd, HttpCallback<Object> callback);

    void register(String account, String password, String type, HttpCallback<RespRegeisterLogin> callback);

    void searchUsers(long uid, String keyword, String type, HttpCallback<RespDataList<User>> callback);

    void getNewsById(String articleId, HttpCallback<News> callback);

    void getCommentReplies(int type, long articleId, int pageNo, HttpCallback<RespDataList<PostReply>> callback);

    void registerWithCode(String accountType, String account, String password, String nickName, String verifyCode, String inviteCode, HttpCallback<RespRegeisterLogin> callback);

    void updateGold(Person user, HttpCallback<GoldModifyData<GoldModify>> callback);

    void getPraises(long id, long maxId, int pageSize, HttpCallback<RespDataList<Praises>> callback);

    void praiseItem(int type, long id, int reason, HttpCallback<Object> callback);

    void sendVerifyCode(String messageId, HttpCallback<Object> callback);

    void getSearchNews(int type, String topicId, long id, long pageSize, HttpCallback<RespDataList<News>> callback);

    void publishPost(int type, String title, String content, List<String> images, String link, HttpCallback<GoldModifyData<GoldModify>> callback);

    void changePassword(String originPwd, String newPwd, HttpCallback<Void> callback);

    void resetPassword(String verifyCode, String mobile, HttpCallback<Object> callback);

    void getLatestReplies(int type, long articleId, int pageNo, HttpCallback<RespDataList<PostReply>> callback);

    void getTopicDetail(long topicId, HttpCallback<TopicDetail> callback);

    void getColumn(long columnId, HttpCallback<Column> callback);

    void getHotReplies(int type, long id, int pageSize, HttpCallback<RespDataList<PostReply>> callback);

    void isPhoneRegistered(String mobile, String code, String password, HttpCallback<Boolean> callback);

    void reportIssue(String value, HttpCallback<Object> callback);

    void getCurrentUser(HttpCallback<User> callback);

    void getColumnArticles(long columnId, int page, int pageSize, String order, HttpCallback<RespColumnArticleList> callback);

    void exchangeGold(String type, String amount, String account, String name, HttpCallback<GoldModifyData<GoldModify>> callback);

    /**
     * The count arrives boxed as an Integer payload.
     */
    void getUnreadCount(HttpCallback<Integer> callback);

    void searchNewsByKeyword(int type, String keyword, String channelId, String updateTime, HttpCallback<RespNewsList> callback);

    void getPersonProfile(String id, HttpCallback<Person> callback);

    void postReply(String postId, String replyId, String content, HttpCallback<PostReply> callback);

    void getGoldInfo(String id, HttpCallback<GoldModifyData<GoldModify>> callback);

    void shareToPlatform(String avatar, String nickname, String introduction, String gender, int industry, String birthday, HttpCallback<Boolean> callback);

    void getFlashNews(int direction, int pageSize, String updateTime, HttpCallback<RespFlashList<News>> callback);

    void getHotSearchKeys(HttpCallback<List<SearchKey>> callback);

    void getWealthHistory(long ts, int pageSize, HttpCallback<WealthHistory> callback);

    void getTopicNews(int type, long topicId, String updateTime, String direction, int pageSize, HttpCallback<RespTopicNewsData> callback);

    void getSearchKeys(HttpCallback<List<SearchKey>> callback);

    void setFollowed(long uid, boolean follow, HttpCallback<Object> callback);

    void feedback(String content, String attachmentUrl, String articleId, HttpCallback<Object> callback);

    void deletePost(long postId, HttpCallback<HttpResponse<Object>> callback);

    void getShareInfo(String id, HttpCallback<Share> callback);

    void getUserById(long articleId, HttpCallback<User> callback);

    void getUserPosts(long uid, long maxId, int pageSize, HttpCallback<RespDataList<Post>> callback);

    void getSubscriptionList(HttpCallback<List<Subscription>> callback);

    void getSplashAd(HttpCallback<Ad> callback);

    /**
     * This is the only method that annotates its arguments one by one: the keyword must be
     * non-null, while industry, city and page may each be null, and page is passed as a String.
     */
    void searchPersons(@NonNull String keyword, @Nullable String industry, @Nullable String city, @Nullable String page,
            HttpCallback<DataList<Person>> callback);

    void updatePushConfig(String token, PushConfig config, HttpCallback<Object> callback);

    void getFollowing(long uid, HttpCallback<RespDataList<User>> callback);

    void getSubscriptionsPage(int type, HttpCallback<RespDataList<Subscription>> callback);

    void getChatRecords(long uid, long maxId, int pageSize, HttpCallback<RespChatRecordList> callback);

    void getNavStatus(HttpCallback<NavStatus> callback);

    void getSubReplies(int type, long id, int pageSize, HttpCallback<RespDataList<PostReply>> callback);

    /**
     * Unlike every other method here, the callback comes before the trailing refresh flag.
     */
    void getNewsChannels(HttpCallback<List<NewsChannel>> callback, boolean refresh);

    void getNewsByTag(String tag, HttpCallback<List<News>> callback);

    void getUsersByType(int type, String searchKey, long uid, HttpCallback<RespDataList<User>> callback);

    void getUserIndustries(HttpCallback<DataList<UserIndustry>> callback);
}
