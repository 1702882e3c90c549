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
 * Every call is asynchronous and returns nothing. Results and errors arrive only through the
 * HttpCallback passed in.
 */
public interface ApiService {
    void getConfig(HttpCallback<SystemConfig> callback);

    void getFindPage(String updateTime, int page, long articleId, HttpCallback<FindPageData> callback);

    /**
     * user may be null.
     */
    void checkUserStatus(@Nullable User user, int level, HttpCallback<Boolean> callback);

    void goldModify(String goldModifyStatus, String description, long value, HttpCallback<GoldModifyData<GoldModify>> callback);

    void getFeedList(int type, long id, HttpCallback<RespDataList<Feed>> callback);

    void getTopicList(long id, HttpCallback<RespDataList<Topic>> callback);

    void searchDetail(int type, String title, long articleId, long pageSize, HttpCallback<SearchResult> callback);

    void praise(int type, long id, int pageNo, HttpCallback<Object> callback);

    void getNewsList(int type, String channelId, String updateTime, String direction, int pageSize, HttpCallback<RespNewsList> callback);

    /**
     * Unlike most calls, the callback here receives the whole HttpResponse, not just its data.
     */
    void reportPost(long id, String reason, HttpCallback<HttpResponse<Object>> callback);

    void getWorkStationItems(HttpCallback<DataList<WorkStationItem>> callback);

    /**
     * Takes a list of paths in one call. uploadImage takes a single path.
     */
    @Deprecated
    void uploadImages(List<String> imagePath, HttpCallback<RespDataList<RespUploadImage>> callback);

    void getAlbumData(long albumId, int page, long id, HttpCallback<RespAlbumData> callback);

    void updateTokenManually(HttpCallback<String> callback);

    void getFansList(long uid, int page, HttpCallback<RespDataList<User>> callback);

    void getPostList(int page, int pageSize, String keyword, HttpCallback<RespDataList<Post>> callback);

    /**
     * No callback, so the caller never learns the outcome.
     */
    void addSearchKey(SearchKey searchKey);

    void getPostDetail(long postId, HttpCallback<Post> callback);

    void getShare(String id, HttpCallback<Share> callback);

    void deletePostReply(long id, int type, HttpCallback<Object> callback);

    void followerList(String uid, long pageNo, int pageSize, HttpCallback<RespDataList<User>> callback);

    void getPerson(String id, HttpCallback<Person> callback);

    /**
     * author may be null.
     */
    void isFollowing(@Nullable User author, HttpCallback<Boolean> callback);

    void collect(int type, long id, int status, HttpCallback<Object> callback);

    void transferGold(int number, Person user, HttpCallback<GoldModifyData<GoldModify>> callback);

    void verifyAccount(String account, String password, String code, HttpCallback<Boolean> callback);

    void getMySubscriptionList(int page, int pageSize, String title, HttpCallback<RespDataList<Subscription>> callback);

    void getAcquisitionHistoryList(String type, HttpCallback<DataList<AcquisitionHistory>> callback);

    void getPushConfig(HttpCallback<PushConfig> callback);

    void getAppUpdateData(HttpCallback<AppVersionInfo> callback);

    void getPostReplyList(long postId, int type, long id, int pageSize, HttpCallback<RespDataList<PostReply>> callback);

    void getRecommendedNewsList(HttpCallback<List<News>> callback);

    void getAd(HttpCallback<Ad> callback);

    void deleteNews(String id, HttpCallback<Void> callback);

    void getRedDot(HttpCallback<RedDot> callback);

    void subscribe(int type, String id, HttpCallback<Object> callback);

    /**
     * mobile may be null.
     */
    void getVerifyCode(@Nullable String mobile, String type, HttpCallback<Object> callback);

    void uploadImage(String imagePath, HttpCallback<RespUploadImage> callback);

    void searchSubscriptionList(int type, String keyword, long id, long pageSize, HttpCallback<RespDataList<Subscription>> callback);

    void getChannelNewsList(int type, String channelId, long id, long pageSize, HttpCallback<RespDataList<News>> callback);

    void getNewsDetail(HttpCallback<News> callback);

    void uploadAvatar(int type, String filePath, HttpCallback<RespUploadImage> callback);

    void getMyCollectedList(int type, long articleId, int pageSize, HttpCallback<RespMyCollectedNewsList> callback);

    void updateSubscribeStatus(String id, boolean subscribed, HttpCallback<Object> callback);

    void getNewsColumnList(int type, long id, HttpCallback<RespDataList<Album>> callback);

    void follow(long uid, HttpCallback<Object> callback);

    void getLogout(HttpCallback<Void> callback);

    void getMessageTypeList(long maxId, int pageSize, HttpCallback<RespDataList<Message>> callback);

    void getSearchNewsList(int type, String title, long id, long pageSize, HttpCallback<RespDataList<News>> callback);

    void loginByCode(String mobile, String code, HttpCallback<RespRegeisterLogin> callback);

    void bindAccount(String type, String deviceodd, HttpCallback<Object> callback);

    void login(String account, String password, String type, HttpCallback<RespRegeisterLogin> callback);

    void getUserListByKeyword(long uid, String keyword, String type, HttpCallback<RespDataList<User>> callback);

    void getNewsByNewsId(String articleId, HttpCallback<News> callback);

    void getReplyList(int type, long articleId, int pageNo, HttpCallback<RespDataList<PostReply>> callback);

    void userRegister(String accountType, String account, String password, String nickName, String verifyCode, String inviteCode, HttpCallback<RespRegeisterLogin> callback);

    void rewardGold(Person user, HttpCallback<GoldModifyData<GoldModify>> callback);

    void getPraiseList(long id, long maxId, int pageSize, HttpCallback<RespDataList<Praises>> callback);

    void report(int type, long id, int reason, HttpCallback<Object> callback);

    void deleteSysMessage(String messageId, HttpCallback<Object> callback);

    void getTopicNewsList(int type, String topicId, long id, long pageSize, HttpCallback<RespDataList<News>> callback);

    void publishPost(int type, String title, String content, List<String> images, String link, HttpCallback<GoldModifyData<GoldModify>> callback);

    void changePassword(String originPwd, String newPwd, HttpCallback<Void> callback);

    void changeMobile(String verifyCode, String mobile, HttpCallback<Object> callback);

    void getSubReplyList(int type, long articleId, int pageNo, HttpCallback<RespDataList<PostReply>> callback);

    void getTopicDetail(long topicId, HttpCallback<TopicDetail> callback);

    void getColumnPage(long columnId, HttpCallback<Column> callback);

    void getMyReplyList(int type, long id, int pageSize, HttpCallback<RespDataList<PostReply>> callback);

    void bindMobile(String mobile, String code, String password, HttpCallback<Boolean> callback);

    void updateUserInfo(String value, HttpCallback<Object> callback);

    void refresh(HttpCallback<User> callback);

    void getColumnArticleList(long columnId, int page, int pageSize, String order, HttpCallback<RespColumnArticleList> callback);

    void exchangeGold(String type, String amount, String account, String name, HttpCallback<GoldModifyData<GoldModify>> callback);

    void getMessageUnreadStatus(HttpCallback<Integer> callback);

    void searchNewsList(int type, String keyword, String channelId, String updateTime, HttpCallback<RespNewsList> callback);

    void getPersonInfo(String id, HttpCallback<Person> callback);

    void publishReply(String postId, String replyId, String content, HttpCallback<PostReply> callback);

    void receiveGold(String id, HttpCallback<GoldModifyData<GoldModify>> callback);

    void updateUserProfile(String avatar, String nickname, String introduction, String gender, int industry, String birthday, HttpCallback<Boolean> callback);

    void getFlashNewsList(int direction, int pageSize, String updateTime, HttpCallback<RespFlashList<News>> callback);

    void getHotSearchKeys(HttpCallback<List<SearchKey>> callback);

    void getGoldHistoryList(long ts, int pageSize, HttpCallback<WealthHistory> callback);

    void getTopicNewsData(int type, long topicId, String updateTime, String direction, int pageSize, HttpCallback<RespTopicNewsData> callback);

    void getSearchHistory(HttpCallback<List<SearchKey>> callback);

    void setFollowStatus(long uid, boolean follow, HttpCallback<Object> callback);

    void sendFeedback(String content, String attachmentUrl, String articleId, HttpCallback<Object> callback);

    /**
     * The callback receives the whole HttpResponse, as with reportPost.
     */
    void deletePost(long postId, HttpCallback<HttpResponse<Object>> callback);

    void getShareInfo(String id, HttpCallback<Share> callback);

    void getUserInfo(long articleId, HttpCallback<User> callback);

    void getUserPostList(long uid, long maxId, int pageSize, HttpCallback<RespDataList<Post>> callback);

    void fetchMySubscription(HttpCallback<List<Subscription>> callback);

    void getSplashAd(HttpCallback<Ad> callback);

    /**
     * keyword must not be null. industry, city and page may each be null.
     */
    void searchPersonList(@NonNull String keyword, @Nullable String industry, @Nullable String city, @Nullable String page,
            HttpCallback<DataList<Person>> callback);

    void updatePushConfig(String token, PushConfig config, HttpCallback<Object> callback);

    void followingList(long uid, HttpCallback<RespDataList<User>> callback);

    void getSubscriptionListByType(int type, HttpCallback<RespDataList<Subscription>> callback);

    void getChatRecordList(long uid, long maxId, int pageSize, HttpCallback<RespChatRecordList> callback);

    void getNavStatus(HttpCallback<NavStatus> callback);

    void getReplyPraiseList(int type, long id, int pageSize, HttpCallback<RespDataList<PostReply>> callback);

    /**
     * The only method here whose callback is not the last parameter.
     */
    void getNewsChannels(HttpCallback<List<NewsChannel>> callback, boolean refresh);

    void searchNewsListByTag(String tag, HttpCallback<List<News>> callback);

    void getUserList(int type, String searchKey, long uid, HttpCallback<RespDataList<User>> callback);

    void getUserIndustryList(HttpCallback<DataList<UserIndustry>> callback);
}
