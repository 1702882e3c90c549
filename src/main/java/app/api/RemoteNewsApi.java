/*
 * Implements ApiService. A few methods do real work: search keywords are saved to and read from
 * the local SearchHistory store, and the news or video channel list is read through a CacheStore
 * keyed by an API path. The cached channel list is passed through deliverCachedList, which wraps
 * it in an HttpResponse before it reaches the caller's callback. The remaining overrides have
 * empty bodies and return without calling their callbacks. The class holds no state of its own;
 * anything persisted lives in SearchHistory or CacheStore.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.HttpCallback;
import app.search.SearchHistory;
import app.util.CommonUtil;

import com.google.gson.reflect.TypeToken;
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

import java.util.List;

/**
 * Holds no fields, so any number of instances behave the same and can be created freely. Results
 * reach callers only through the HttpCallback passed to each method. Where a callback is called,
 * it is called directly on the caller's thread (getSearchKeys), or whenever CacheStore calls back
 * (getNewsChannels).
 */
public class RemoteNewsApi implements ApiService {

    @Override
    public void getSystemConfig(HttpCallback<SystemConfig> callback) {
    }

    @Override
    public void getFindPage(String keyword, int page, long id, HttpCallback<FindPageData> callback) {

    }

    @Override
    public void checkUserStatus(@Nullable User user, int type, HttpCallback<Boolean> callback) {
        
    }

    @Override
    public void modifyGold(String action, String type, long amount, HttpCallback<GoldModifyData<GoldModify>> callback) {
        
    }

    @Override
    public void getFeeds(int page, long pageSize, HttpCallback<RespDataList<Feed>> callback) {
        
    }


    @Override
    public void getTopics(long pageSize, HttpCallback<RespDataList<Topic>> callback) {
        
    }

    @Override
    public void search(int page, String keyword, long pageSize, long offset, HttpCallback<SearchResult> callback) {
        
    }

    @Override
    public void submitAction(int actionType, long subjectId, int status, HttpCallback<Object> callback) {
        
    }

    @Override
    public void getNewsList(int offset, String category, String keyword, String extra, int limit, HttpCallback<RespNewsList> callback) {
        
    }

    @Override
    public void postRequest(long userId, String params, HttpCallback<HttpResponse<Object>> callback) {
        
    }

    @Override
    public void getWorkStationItems(HttpCallback<DataList<WorkStationItem>> callback) {
        
    }

    @Override
    public void uploadImages(List<String> images, HttpCallback<RespDataList<RespUploadImage>> callback) {
        
    }

    @Override
    public void getAlbum(long id, int page, long offset, HttpCallback<RespAlbumData> callback) {
        
    }

    @Override
    public void getToken(HttpCallback<String> callback) {
        
    }

    @Override
    public void getUsers(long summary, int page, HttpCallback<RespDataList<User>> callback) {
        
    }

    @Override
    public void getPosts(int like, int page, String sortBy, HttpCallback<RespDataList<Post>> callback) {
        
    }

    /**
     * Saves the keyword locally through SearchHistory rather than sending it anywhere, and takes
     * no callback, so callers get no confirmation. getSearchKeys later reads the same store back,
     * which makes the two methods a write/read pair over shared persisted state.
     */
    @Override
    public void addSearchKey(SearchKey key) {
        // The key is passed on without a null check here, so what happens with a null key depends
        // on SearchHistory.saveKey.
        SearchHistory.saveKey(key);
    }

    @Override
    public void getPost(long id, HttpCallback<Post> callback) {
        
    }

    @Override
    public void getShare(String shareId, HttpCallback<Share> callback) {
        
    }

    @Override
    public void updateStatus(long id, int isVip, HttpCallback<Object> callback) {
        
    }

    @Override
    public void getFollowers(String sortBy, long pageSize, int page, HttpCallback<RespDataList<User>> callback) {
        
    }

    @Override
    public void getPerson(String id, HttpCallback<Person> callback) {
        
    }



    @Override
    public void isFollowing(@Nullable User user, HttpCallback<Boolean> callback) {
        
    }

    @Override
    public void updateVote(int sortBy, long id, int pageSize, HttpCallback<Object> callback) {
        
    }

    @Override
    public void transferGold(int type, Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void verifyPhone(String phone, String password, String operator, HttpCallback<Boolean> callback) {
        
    }

    @Override
    public void getSubscriptions(int limit, int offset, String extra, HttpCallback<RespDataList<Subscription>> callback) {
        
    }

    @Override
    public void getAcquisitionHistory(String newType, HttpCallback<DataList<AcquisitionHistory>> callback) {
        
    }

    @Override
    public void getPushConfig(HttpCallback<PushConfig> callback) {
        
    }

    @Override
    public void getAppVersion(HttpCallback<AppVersionInfo> callback) {
        
    }

    @Override
    public void getPostReplies(long parentId, int page, long timestamp, int size, HttpCallback<RespDataList<PostReply>> callback) {

    }

    @Override
    public void getRecommendNews(HttpCallback<List<News>> callback) {
        
    }

    @Override
    public void getAd(HttpCallback<Ad> callback) {
        
    }

    @Override
    public void removeItem(String id, HttpCallback<Void> callback) {
        
    }

    @Override
    public void getRedDot(HttpCallback<RedDot> callback) {
        
    }

    @Override
    public void sendFeedback(int sortBy, String pageSize, HttpCallback<Object> callback) {
        
    }

    @Override
    public void bindAccount(@Nullable String token, String password, HttpCallback<Object> callback) {
        
    }

    @Override
    public void uploadImage(String image, HttpCallback<RespUploadImage> callback) {
        
    }

    @Override
    public void getSubscribedChannels(int offset, String displayMode, long pageSize, long size, HttpCallback<RespDataList<Subscription>> callback) {
        
    }

    @Override
    public void getChannelNews(int sortBy, String newsId, long summary, long offset, HttpCallback<RespDataList<News>> callback) {
        
    }

    @Override
    public void getNewsDetail(HttpCallback<News> callback) {
        
    }

    @Override
    public void uploadAvatar(int isDeleted, String path, HttpCallback<RespUploadImage> callback) {
        
    }

    @Override
    public void getCollectedNews(int sortBy, long offset, int page, HttpCallback<RespMyCollectedNewsList> callback) {
        
    }

    @Override
    public void setNotification(String newsId, boolean enabled, HttpCallback<Object> callback) {
        
    }

    @Override
    public void getAlbums(int page, long offset, HttpCallback<RespDataList<Album>> callback) {
        
    }

    @Override
    public void unfollow(long id, HttpCallback<Object> callback) {
        
    }

    @Override
    public void logout(HttpCallback<Void> callback) {
        
    }

    @Override
    public void getMessages(long newsId, int page, HttpCallback<RespDataList<Message>> callback) {
        
    }

    @Override
    public void getNewsFeed(int sortBy, String newsId, long summary, long offset, HttpCallback<RespDataList<News>> callback) {
        
    }

    @Override
    public void login(String phone, String password, HttpCallback<RespRegeisterLogin> callback) {
        
    }

    @Override
    public void bindPhone(String phone, String code, HttpCallback<Object> callback) {
        
    }

    @Override
    public void register(String phone, String passwordRetry, String password, HttpCallback<RespRegeisterLogin> callback) {
        
    }

    @Override
    public void searchUsers(long size, String newsId, String keyword, HttpCallback<RespDataList<User>> callback) {
        
    }

    @Override
    public void getNewsById(String id, HttpCallback<News> callback) {
        
    }

    @Override
    public void getCommentReplies(int size, long currentPage, int pageSize, HttpCallback<RespDataList<PostReply>> callback) {
        
    }

    @Override
    public void registerWithCode(String phone, String passwordRetry, String password, String code, String token, String extra, HttpCallback<RespRegeisterLogin> callback) {
        
    }

    @Override
    public void updateGold(Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
    }

    @Override
    public void getPraises(long size, long since, int sortBy, HttpCallback<RespDataList<Praises>> callback) {
        
    }

    @Override
    public void praiseItem(int sortBy, long since, int pageSize, HttpCallback<Object> callback) {
        
    }

    @Override
    public void sendVerifyCode(String text, HttpCallback<Object> callback) {
        
    }

    @Override
    public void getSearchNews(int sortBy, String newsId, long summary, long offset, HttpCallback<RespDataList<News>> callback) {
        
    }

    @Override
    public void publishPost(int like, String sortBy, String extra, List<String> pageSize, String images, HttpCallback<GoldModifyData<GoldModify>> callback) {
        
    }

    @Override
    public void changePassword(String passwordRetry, String password, HttpCallback<Void> callback) {
        
    }

    @Override
    public void resetPassword(String phone, String code, HttpCallback<Object> callback) {
        
    }

    @Override
    public void getLatestReplies(int page, long newsId, int pageSize, HttpCallback<RespDataList<PostReply>> callback) {
        
    }

    @Override
    public void getTopicDetail(long pageSize, HttpCallback<TopicDetail> callback) {
        
    }

    @Override
    public void getColumn(long since, HttpCallback<Column> callback) {
        
    }

    @Override
    public void getHotReplies(int pageSize, long currentPage, int page, HttpCallback<RespDataList<PostReply>> callback) {
        
    }

    @Override
    public void isPhoneRegistered(String phone, String sortBy, String newsId, HttpCallback<Boolean> callback) {
        
    }

    @Override
    public void reportIssue(String reason, HttpCallback<Object> callback) {
        
    }

    @Override
    public void getCurrentUser(HttpCallback<User> callback) {
        
    }

    @Override
    public void getColumnArticles(long id, int offset, int size, String extra, HttpCallback<RespColumnArticleList> callback) {

    }

    @Override
    public void exchangeGold(String action, String extra, String type, String value, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void getUnreadCount(HttpCallback<Integer> callback) {
        
    }

    @Override
    public void searchNewsByKeyword(int offset, String keyword, String extra, String value, HttpCallback<RespNewsList> callback) {
        
    }

    @Override
    public void getPersonProfile(String value, HttpCallback<Person> callback) {

    }

    @Override
    public void postReply(String articleId, String extra, String sortBy, HttpCallback<PostReply> callback) {

    }

    @Override
    public void getGoldInfo(String extra, HttpCallback<GoldModifyData<GoldModify>> callback) {

    }

    @Override
    public void shareToPlatform(String items, String newsId, String platform, String extra, int pageSize, String type, HttpCallback<Boolean> callback) {
        
    }

    @Override
    public void getFlashNews(int offset, int page, String keyword, HttpCallback<RespFlashList<News>> callback) {
        
    }

    @Override
    public void getHotSearchKeys(HttpCallback<List<SearchKey>> callback) {
        
    }

    @Override
    public void getWealthHistory(long size, int pageSize, HttpCallback<WealthHistory> callback) {

    }

    @Override
    public void getTopicNews(int sortBy, long summary, String pageSize, String extra, int size, HttpCallback<RespTopicNewsData> callback) {
        
    }

    /**
     * Answers from local history instead of a network call. The callback fires synchronously,
     * before this method returns, so callers must not rely on it arriving later, for example after
     * they have set up UI state. There is no failure path: onSuccess is called whatever the
     * history holds, including an empty list.
     */
    @Override
    public void getSearchKeys(HttpCallback<List<SearchKey>> callback) {
        List<SearchKey> keys = SearchHistory.getSearchHistory();
        // The list is wrapped in an HttpResponse so that callers handle local history in the same
        // shape as a server reply. Only the data field is set; every other field keeps whatever
        // default a new HttpResponse has.
        HttpResponse<List<SearchKey>> response = new HttpResponse<>();
        response.setData(keys);
        // The callback is dereferenced with no null check, so a null callback throws a
        // NullPointerException here, after the history has already been read.
        callback.onSuccess(response);
    }

    @Override
    public void setFollowed(long id, boolean isVip, HttpCallback<Object> callback) {
        
    }

    @Override
    public void feedback(String root, String children, String subReplies, HttpCallback<Object> callback) {
        
    }

    @Override
    public void deletePost(long id, HttpCallback<HttpResponse<Object>> callback) {
        
    }

    @Override
    public void getShareInfo(String url, HttpCallback<Share> callback) {

    }

    @Override
    public void getUserById(long id, HttpCallback<User> callback) {

    }

    @Override
    public void getUserPosts(long id, long initialOkLengthState, int count, HttpCallback<RespDataList<Post>> callback) {

    }

    @Override
    public void getSubscriptionList(HttpCallback<List<Subscription>> callback) {

    }

    @Override
    public void getSplashAd(HttpCallback<Ad> callback) {

    }

    @Override
    public void searchPersons(@NonNull String size, @Nullable String keyword, @Nullable String extra, @Nullable String offset, HttpCallback<DataList<Person>> callback) {

    }

    @Override
    public void updatePushConfig(String preferences, PushConfig config, HttpCallback<Object> callback) {
        
    }

    @Override
    public void getFollowing(long id, HttpCallback<RespDataList<User>> callback) {
        
    }

    @Override
    public void getSubscriptionsPage(int page, HttpCallback<RespDataList<Subscription>> callback) {
        
    }

    @Override
    public void getChatRecords(long isVip, long page, int size, HttpCallback<RespChatRecordList> callback) {
        
    }

    @Override
    public void getNavStatus(HttpCallback<NavStatus> callback) {
        
    }

    @Override
    public void getSubReplies(int sortBy, long id, int pageSize, HttpCallback<RespDataList<PostReply>> callback) {
        
    }

    /**
     * The boolean comes after the callback in this signature. Callers passing true get the news
     * list and callers passing false get the video list, both as List<NewsChannel>. Which thread
     * the callback runs on is up to CacheStore.
     */
    @Override
    public void getNewsChannels(HttpCallback<List<NewsChannel>> callback, boolean news) {
        // News categories or video categories, depending on the flag
        new CacheStore<List<NewsChannel>>()
                .get(news ? "api/v2/news/categorys" : "api/v1/video_category/get",
                new TypeToken<List<NewsChannel>>() {}.getType(), list -> deliverCachedList(callback, list));
    }


    @Override
    public void getNewsByTag(String tag, HttpCallback<List<News>> callback) {
        
    }

    @Override
    public void getUsersByType(int type, String keyword, long id, HttpCallback<RespDataList<User>> callback) {
        
    }

    /**
     * Shared delivery step for lists read from CacheStore, used by getNewsChannels. It is public
     * and static so that other cache reads can reuse it. The parameters are raw types, so any
     * callback and list combination compiles without generic checks, and a mismatch between the
     * list's element type and the callback's expected type would only show up where the callback
     * uses the data.
     */
    public static void deliverCachedList(HttpCallback callback, List obtained) {
        boolean localResult;
        // The flag records whether the cache produced any entries. For example, a cached list of 3
        // channels gives true, and an empty list gives false.
        localResult = CommonUtil.isNotEmpty(obtained);

        // onSuccess is called in both cases, so an empty cache still reaches the caller as a
        // success, with false passed to loadCache alongside the list. Callers that need to tell an
        // empty cache from real data must look at the response built by loadCache rather than at
        // which callback method fired.
        callback.onSuccess(HttpResponse.loadCache(localResult, obtained));
    }

    @Override
    public void getUserIndustries(HttpCallback<DataList<UserIndustry>> callback) {

    }
}
