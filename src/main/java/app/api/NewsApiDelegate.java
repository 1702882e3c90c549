/*
 * Routes every ApiService call to one of two ApiService implementations that the constructor
 * creates: a NewsApiClient held in remoteApi and a RemoteNewsApi held in localApi. Almost every
 * method forwards its arguments and callback unchanged to remoteApi. Only the search-key calls go
 * to localApi, and getNewsChannels is the one method that uses both sources in sequence. Results
 * pass through this class only in getNewsChannels, where an anonymous callback relays the local
 * outcome and also starts the remote request. The delegate keeps no state beyond its two final
 * references, so its methods can be called in any order.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.HttpCallback;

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
 * Callers see a single ApiService, and this class decides per method which source answers. Moving
 * a call between the local and the remote source means changing only that method's one-line body.
 */
public class NewsApiDelegate implements ApiService {

  /**
   * Serves every call except the search-key history. The field is public, so other code can use it
   * directly and skip the routing done here.
   */
  public final ApiService remoteApi;
  /**
   * Only three methods are invoked on this source here: getSearchKeys, addSearchKey and
   * getNewsChannels. It is still typed as ApiService, so the whole interface is reachable through
   * it.
   */
  public final ApiService localApi;

  /**
   * Each delegate instance builds its own pair of sources, so two delegates share no client
   * objects created here.
   */
  public NewsApiDelegate() {
    remoteApi = new NewsApiClient();
    localApi = new RemoteNewsApi();
  }

  /**
   * Forwards with no checks. A null callback is passed through as given, so any null handling is
   * left to NewsApiClient; the same holds for every forwarding method below.
   */
  @Override public void getSplashAd(HttpCallback<Ad> callback) {
    remoteApi.getSplashAd(callback);
  }

  @Override
  public void getSystemConfig(HttpCallback<SystemConfig> callback) {
    remoteApi.getSystemConfig(callback);
  }

  @Override
  public void getHotSearchKeys(HttpCallback<List<SearchKey>> callback) {
    remoteApi.getHotSearchKeys(callback);
  }

  /**
   * Saved keys come from localApi, while hot keys come from remoteApi through getHotSearchKeys
   * above. The two lists are never merged here.
   */
  @Override
  public void getSearchKeys(HttpCallback<List<SearchKey>> callback) {
    localApi.getSearchKeys(callback);
  }

  /**
   * Only the local source receives the new key, and this method sends nothing to remoteApi. It
   * takes no callback, so the caller learns nothing about success or failure.
   */
  @Override
  public void addSearchKey(SearchKey key) {
    localApi.addSearchKey(key);
  }

  // Loads the channels from the local source first, then asks the remote source with the same callback.
  @Override
  public void getNewsChannels(HttpCallback<List<NewsChannel>> callback, boolean refresh) {
    // The refresh flag goes unchanged to both sources. If localApi fails, the failure is relayed
    // and remoteApi is never asked, so a local failure ends the whole load.
    localApi.getNewsChannels(new HttpCallback<List<NewsChannel>>() {
      @Override public void onFailure(int status, String message) {
        // A null caller callback is tolerated here, and the local failure is then simply dropped.
        if (callback != null) callback.onFailure(status, message);
      }

      @Override public void onSuccess(@NonNull HttpResponse<List<NewsChannel>> resp) {
        // The remote request starts before the local result is delivered. The caller's callback
        // can therefore fire twice: once with the local list and once with the remote outcome,
        // which may be a success or a failure. If remoteApi calls back synchronously, the remote
        // result reaches the caller before the local one.
        remoteApi.getNewsChannels(callback, refresh);
        // Hands over the local response object as received. It is not merged with the remote data,
        // which arrives separately through the same callback.
        if (callback != null) callback.onSuccess(resp);
      }
    }, refresh);
  }

  @Override
  public void getNewsByTag(String tag, HttpCallback<List<News>> callback) {
    remoteApi.getNewsByTag(tag, callback);
  }

  @Override
  public void getTopics(long channelId, HttpCallback<RespDataList<Topic>> callback) {
    remoteApi.getTopics(channelId, callback);
  }

  @Override
  public void getTopicDetail(long topicId, HttpCallback<TopicDetail> callback) {
    remoteApi.getTopicDetail(topicId, callback);
  }

  @Override
  public void getAd(HttpCallback<Ad> callback) {
    remoteApi.getAd(callback);
  }

  /**
   * The five arguments keep their declared order. prevId and version are both Strings, so swapping
   * them would still compile but would send the wrong values.
   */
  @Override public void getTopicNews(int type, long id, String prevId, String version, int count, HttpCallback<RespTopicNewsData> callback) {
    remoteApi.getTopicNews(type, id, prevId, version, count, callback);
  }

  @Override
  public void submitAction(int action, long id, int status, HttpCallback<Object> callback) {
    remoteApi.submitAction(action, id, status, callback);
  }

  /**
   * Here count comes first and keyword second, unlike searchNewsByKeyword. prevId and timeStamp
   * are both long, so swapping them would compile without warning.
   */
  @Override public void search(int count, String keyword, long prevId, long timeStamp, HttpCallback<SearchResult> callback) {
    remoteApi.search(count, keyword, prevId, timeStamp, callback);
  }

  @Override
  public void getNewsDetail(HttpCallback<News> callback) {
    remoteApi.getNewsDetail(callback);
  }

  /**
   * status and count are ints, and the three Strings sit between them. Argument order must match
   * remoteApi exactly, because the types give no protection.
   */
  @Override public void getNewsList(int status, String category, String prevId, String version, int count, HttpCallback<RespNewsList> callback) {
    remoteApi.getNewsList(status, category, prevId, version, count, callback);
  }

  @Override public void getAlbum(long id, int count, long prevId, HttpCallback<RespAlbumData> callback) {
    remoteApi.getAlbum(id, count, prevId, callback);
  }

  /**
   * The whole path list goes to remoteApi in one call, and the result is a RespDataList of
   * RespUploadImage. uploadImage below takes one path and returns a single RespUploadImage.
   */
  @Override public void uploadImages(List<String> pathList, HttpCallback<RespDataList<RespUploadImage>> callback) {
    remoteApi.uploadImages(pathList, callback);
  }

  /**
   * prevId is an int here, whereas most other paged calls in this class take it as a long or a
   * String.
   */
  @Override public void getColumnArticles(long id, int count, int prevId, String fromType, HttpCallback<RespColumnArticleList> callback) {
    remoteApi.getColumnArticles(id, count, prevId, fromType, callback);
  }

  @Override public void getColumn(long id, HttpCallback<Column> callback) {
    remoteApi.getColumn(id, callback);
  }

  @Override public void getUsers(long userId, int count, HttpCallback<RespDataList<User>> callback) {
    remoteApi.getUsers(userId, count, callback);
  }

  @Override public void getFollowing(long userId, HttpCallback<RespDataList<User>> callback) {
    remoteApi.getFollowing(userId, callback);
  }

  @Override public void isFollowing(User user, HttpCallback<Boolean> callback) {
    remoteApi.isFollowing(user, callback);
  }

  @Override public void setFollowed(long userId, boolean status, HttpCallback<Object> callback) {
    remoteApi.setFollowed(userId, status, callback);
  }

  @Override public void getUserById(long userId, HttpCallback<User> callback) {
    remoteApi.getUserById(userId, callback);
  }

  @Override
  public void getCollectedNews(int status, long prevId, int count, HttpCallback<RespMyCollectedNewsList> callback) {
    remoteApi.getCollectedNews(status, prevId, count, callback);
  }

  @Override
  public void getNewsById(String id, HttpCallback<News> callback) {
    remoteApi.getNewsById(id, callback);
  }

  /**
   * The annotation allows user to be null. The delegate forwards it unchecked, so remoteApi must
   * accept a null user.
   */
  @Override public void checkUserStatus(@Nullable User user, int status, HttpCallback<Boolean> callback) {
    remoteApi.checkUserStatus(user, status, callback);
  }

  @Override
  public void getToken(HttpCallback<String> callback) {
    remoteApi.getToken(callback);
  }

  @Override
  public void getUserPosts(long userId, long prevId, int count, HttpCallback<RespDataList<Post>> callback) {
    remoteApi.getUserPosts(userId, prevId, count, callback);
  }

  /**
   * content, text and topic are all Strings, with images between text and topic. The callback
   * receives GoldModifyData, the same result type used by transferGold, updateGold, getGoldInfo,
   * exchangeGold and modifyGold.
   */
  @Override public void publishPost(int type, String content, String text, List<String> images, String topic, HttpCallback<GoldModifyData<GoldModify>> callback) {
    remoteApi.publishPost(type, content, text, images, topic, callback);
  }

  @Override
  public void getPosts(int page, int count, String columnId, HttpCallback<RespDataList<Post>> callback) {
    remoteApi.getPosts(page, count, columnId, callback);
  }

  @Override public void getPost(long id, HttpCallback<Post> callback) {
    remoteApi.getPost(id, callback);
  }

  @Override public void getPersonProfile(String personId, HttpCallback<Person> callback) {
    remoteApi.getPersonProfile(personId, callback);
  }

  @Override public void getShareInfo(String shareId, HttpCallback<Share> callback) {
    remoteApi.getShareInfo(shareId, callback);
  }

  @Override public void getSubscriptions(int count, int length, String prevId, HttpCallback<RespDataList<Subscription>> callback) {
    remoteApi.getSubscriptions(count, length, prevId, callback);
  }

  /**
   * The callback is typed Void, so a success reports no payload beyond the HttpResponse wrapper.
   */
  @Override public void removeItem(String itemId, HttpCallback<Void> callback) {
    remoteApi.removeItem(itemId, callback);
  }

  /**
   * The four numeric arguments mix int and long: count and type are ints, offset is a long.
   * Literal values can still be passed in the wrong slot without a compile error.
   */
  @Override
  public void getPostReplies(long postId, int count, long offset, int type, HttpCallback<RespDataList<PostReply>> callback) {
    remoteApi.getPostReplies(postId, count, offset, type, callback);
  }

  /**
   * Paged keyword search (prevId/version paging), unlike the single-argument getNewsByTag.
   */
  @Override public void searchNewsByKeyword(int status, String tag, String prevId, String version, HttpCallback<RespNewsList> callback) {
    remoteApi.searchNewsByKeyword(status, tag, prevId, version, callback);
  }

  @Override public void updateStatus(long length, int count, HttpCallback<Object> callback) {
    remoteApi.updateStatus(length, count, callback);
  }

  @Override public void getSubscriptionList(HttpCallback<List<Subscription>> callback) {
    remoteApi.getSubscriptionList(callback);
  }

  @Override public void getCurrentUser(HttpCallback<User> callback) {
    remoteApi.getCurrentUser(callback);
  }

  @Override public void getSubscriptionsPage(int start, HttpCallback<RespDataList<Subscription>> callback) {
    remoteApi.getSubscriptionsPage(start, callback);
  }

  /**
   * personId, postId and status are three Strings in a row. Order alone decides which value the
   * remote call receives.
   */
  @Override public void postReply(String personId, String postId, String status, HttpCallback<PostReply> callback) {
    remoteApi.postReply(personId, postId, status, callback);
  }

  @Override public void getRecommendNews(HttpCallback<List<News>> callback) {
    remoteApi.getRecommendNews(callback);
  }

  @Override public void getAlbums(int count, long offset, HttpCallback<RespDataList<Album>> callback) {
    remoteApi.getAlbums(count, offset, callback);
  }

  /**
   * getLatestReplies, getHotReplies, getSubReplies and getCommentReplies share one signature, and
   * each forwards to its namesake on remoteApi. Calling the wrong name compiles and quietly
   * fetches a different list.
   */
  @Override public void getLatestReplies(int count, long offset, int pageSize, HttpCallback<RespDataList<PostReply>> callback) {
    remoteApi.getLatestReplies(count, offset, pageSize, callback);
  }

  @Override public void getHotReplies(int count, long offset, int pageSize, HttpCallback<RespDataList<PostReply>> callback) {
    remoteApi.getHotReplies(count, offset, pageSize, callback);
  }

  @Override public void getSubReplies(int count, long offset, int pageSize, HttpCallback<RespDataList<PostReply>> callback) {
    remoteApi.getSubReplies(count, offset, pageSize, callback);
  }

  @Override public void getCommentReplies(int count, long offset, int pageSize, HttpCallback<RespDataList<PostReply>> callback) {
    remoteApi.getCommentReplies(count, offset, pageSize, callback);
  }

  /**
   * The int, long and int parameters are forwarded in the same positions to remoteApi.updateVote.
   */
  @Override public void updateVote(int count, long length, int offset, HttpCallback<Object> callback) {
    remoteApi.updateVote(count, length, offset, callback);
  }

  @Override public void praiseItem(int type, long id, int state, HttpCallback<Object> callback) {
    remoteApi.praiseItem(type, id, state, callback);
  }

  @Override public void uploadImage(String path, HttpCallback<RespUploadImage> callback) {
    remoteApi.uploadImage(path, callback);
  }

  @Override public void getShare(String shareUrl, HttpCallback<Share> callback) {
    remoteApi.getShare(shareUrl, callback);
  }

  /**
   * offset is a long and count an int, the reverse of their order in getPostReplies and getAlbums,
   * which take count before offset.
   */
  @Override public void getPraises(long id, long offset, int count, HttpCallback<RespDataList<Praises>> callback) {
    remoteApi.getPraises(id, offset, count, callback);
  }

  @Override public void sendFeedback(int count, String length, HttpCallback<Object> callback) {
    remoteApi.sendFeedback(count, length, callback);
  }

  /**
   * userId is a String here but a long in getFollowing and getUserById. Callers may need to
   * convert the ID between these calls.
   */
  @Override public void getFollowers(String userId, long length, int count, HttpCallback<RespDataList<User>> callback) {
    remoteApi.getFollowers(userId, length, count, callback);
  }

  @Override public void unfollow(long id, HttpCallback<Object> callback) {
    remoteApi.unfollow(id, callback);
  }

  @Override public void getUserIndustries(HttpCallback<DataList<UserIndustry>> callback) {
    remoteApi.getUserIndustries(callback);
  }

  @Override public void uploadAvatar(int count, String length, HttpCallback<RespUploadImage> callback) {
    remoteApi.uploadAvatar(count, length, callback);
  }

  @Override public void getUsersByType(int count, String length, long offset, HttpCallback<RespDataList<User>> callback) {
    remoteApi.getUsersByType(count, length, offset, callback);
  }

  @Override public void getSearchNews(int count, String length, long offset, long pageSize, HttpCallback<RespDataList<News>> callback) {
    remoteApi.getSearchNews(count, length, offset, pageSize, callback);
  }

  @Override public void searchUsers(long length, String offset, String pageSize, HttpCallback<RespDataList<User>> callback) {
    remoteApi.searchUsers(length, offset, pageSize, callback);
  }

  /**
   * The parameter named length is typed Person and is forwarded as is, together with the int
   * count.
   */
  @Override public void transferGold(int count, Person length, HttpCallback<GoldModifyData<GoldModify>> callback) {
    remoteApi.transferGold(count, length, callback);
  }

  @Override public void getWealthHistory(long count, int length, HttpCallback<WealthHistory> callback) {
    remoteApi.getWealthHistory(count, length, callback);
  }

  /**
   * Takes only the Person and the callback, and shares its GoldModifyData result type with
   * transferGold.
   */
  @Override public void updateGold(Person length, HttpCallback<GoldModifyData<GoldModify>> callback) {
    remoteApi.updateGold(length, callback);
  }

  @Override public void getAcquisitionHistory(String userId, HttpCallback<DataList<AcquisitionHistory>> callback) {
    remoteApi.getAcquisitionHistory(userId, callback);
  }

  @Override public void getFlashNews(int page, int count, String prevId, HttpCallback<RespFlashList<News>> callback) {
    remoteApi.getFlashNews(page, count, prevId, callback);
  }

  /**
   * getSubscribedChannels, getChannelNews and getNewsFeed take identical parameters and each calls
   * its namesake remotely. Only the callback's element type tells them apart.
   */
  @Override public void getSubscribedChannels(int type, String keyword, long offset, long timeStamp, HttpCallback<RespDataList<Subscription>> callback) {
    remoteApi.getSubscribedChannels(type, keyword, offset, timeStamp, callback);
  }

  @Override public void getChannelNews(int type, String keyword, long offset, long timeStamp, HttpCallback<RespDataList<News>> callback) {
    remoteApi.getChannelNews(type, keyword, offset, timeStamp, callback);
  }

  @Override public void getNewsFeed(int type, String keyword, long offset, long timeStamp, HttpCallback<RespDataList<News>> callback) {
    remoteApi.getNewsFeed(type, keyword, offset, timeStamp, callback);
  }

  @Override public void getPerson(String personId, HttpCallback<Person> callback) {
    remoteApi.getPerson(personId, callback);
  }

  @Override
  public void getAppVersion(HttpCallback<AppVersionInfo> callback) {
    remoteApi.getAppVersion(callback);
  }

  @Override
  public void getWorkStationItems(HttpCallback<DataList<WorkStationItem>> callback) {
    remoteApi.getWorkStationItems(callback);
  }

  @Override
  public void getRedDot(HttpCallback<RedDot> callback) {
    remoteApi.getRedDot(callback);
  }

  /**
   * Like changePassword below, this hands its Void callback to remoteApi unchanged.
   */
  @Override
  public void logout(HttpCallback<Void> voidHttpCallback) {
    remoteApi.logout(voidHttpCallback);
  }

  /**
   * The client ID and the config object both go to remoteApi; no copy of pushConfig is kept here.
   */
  @Override
  public void updatePushConfig(String cidClient, PushConfig pushConfig, HttpCallback<Object> callback) {
    remoteApi.updatePushConfig(cidClient, pushConfig, callback);
  }

  @Override
  public void getPushConfig(HttpCallback<PushConfig> callback) {
    remoteApi.getPushConfig(callback);
  }

  /**
   * length is a long and i an int, passed positionally to remoteApi.getMessages.
   */
  @Override
  public void getMessages(long length, int i, HttpCallback<RespDataList<Message>> callback) {
    remoteApi.getMessages(length, i, callback);
  }

  @Override
  public void setNotification(String type, boolean value, HttpCallback<Object> callback) {
    remoteApi.setNotification(type, value, callback);
  }

  @Override
  public void getNavStatus(HttpCallback<NavStatus> callback) {
    remoteApi.getNavStatus(callback);
  }

  @Override
  public void getUnreadCount(HttpCallback<Integer> callback) {
    remoteApi.getUnreadCount(callback);
  }

  @Override
  public void getChatRecords(long toUserId, long startTime, int pageSize, HttpCallback<RespChatRecordList> callback) {
    remoteApi.getChatRecords(toUserId, startTime, pageSize, callback);
  }

  /**
   * The callback's type nests HttpResponse<Object> as its payload, as in deletePost. A success
   * therefore carries a response inside a response.
   */
  @Override
  public void postRequest(long requestData, String handlerId, HttpCallback<HttpResponse<Object>> callback) {
    remoteApi.postRequest(requestData, handlerId, callback);
  }

  /**
   * The annotation allows loginCode to be null, and it is forwarded unchecked along with
   * loginType.
   */
  @Override
  public void bindAccount(@Nullable String loginCode, String loginType, HttpCallback<Object> callback) {
    remoteApi.bindAccount(loginCode, loginType, callback);
  }

  /**
   * Three String arguments in a row (phone, verifyCode, loginCode). Swapping any two still
   * compiles.
   */
  @Override
  public void verifyPhone(String phone, String verifyCode, String loginCode, HttpCallback<Boolean> callback) {
    remoteApi.verifyPhone(phone, verifyCode, loginCode, callback);
  }

  @Override
  public void sendVerifyCode(String phone, HttpCallback<Object> callback) {
    remoteApi.sendVerifyCode(phone, callback);
  }

  @Override
  public void bindPhone(String phone, String verifyCode, HttpCallback<Object> callback) {
    remoteApi.bindPhone(phone, verifyCode, callback);
  }

  @Override
  public void deletePost(long id, HttpCallback<HttpResponse<Object>> callback) {
    remoteApi.deletePost(id, callback);
  }

  @Override
  public void changePassword(String oldPassword, String newPassword, HttpCallback<Void> voidHttpCallback) {
    remoteApi.changePassword(oldPassword, newPassword, voidHttpCallback);
  }

  /**
   * Only keyword is marked non-null. type, channelId and additionalFilter may be null and reach
   * remoteApi exactly as given.
   */
  @Override
  public void searchPersons(@NonNull String keyword, @Nullable String type, @Nullable String channelId, @Nullable String additionalFilter, HttpCallback<DataList<Person>> callback) {
    remoteApi.searchPersons(keyword, type, channelId, additionalFilter, callback);
  }

  @Override
  public void isPhoneRegistered(String phone, String inviteCode, String code, HttpCallback<Boolean> callback) {
    remoteApi.isPhoneRegistered(phone, inviteCode, code, callback);
  }

  /**
   * register, login and registerWithCode all answer with RespRegeisterLogin, so one handler type
   * can serve each of them.
   */
  @Override
  public void register(String phone, String password, String deviceId, HttpCallback<RespRegeisterLogin> callback) {
    remoteApi.register(phone, password, deviceId, callback);
  }

  @Override
  public void login(String account, String password, HttpCallback<RespRegeisterLogin> callback) {
    remoteApi.login(account, password, callback);
  }

  /**
   * Six of the seven arguments are Strings, so order is the only thing that keeps nickname, phone,
   * inviteCode, deviceId, verifyCode and type apart.
   */
  @Override
  public void registerWithCode(String nickname, String phone, String inviteCode, String deviceId, String verifyCode, String type, HttpCallback<RespRegeisterLogin> callback) {
    remoteApi.registerWithCode(nickname, phone, inviteCode, deviceId, verifyCode, type, callback);
  }

  @Override
  public void getFeeds(int status, long version, HttpCallback<RespDataList<Feed>> callback) {
    remoteApi.getFeeds(status, version, callback);
  }

  @Override
  public void resetPassword(String phone, String newPassword, HttpCallback<Object> callback) {
    remoteApi.resetPassword(phone, newPassword, callback);
  }

  @Override
  public void feedback(String content, String imageUrl, String syntax, HttpCallback<Object> callback) {
    remoteApi.feedback(content, imageUrl, syntax, callback);
  }

  @Override
  public void reportIssue(String text, HttpCallback<Object> callback) {
    remoteApi.reportIssue(text, callback);
  }

  @Override
  public void getGoldInfo(String text, HttpCallback<GoldModifyData<GoldModify>> callback) {
    remoteApi.getGoldInfo(text, callback);
  }

  /**
   * type is the only int among the six arguments. It sits between imageUrl and url, and its
   * position must be kept when forwarding.
   */
  @Override
  public void shareToPlatform(String shareId, String title, String content, String imageUrl, int type, String url, HttpCallback<Boolean> callback) {
    remoteApi.shareToPlatform(shareId, title, content, imageUrl, type, url, callback);
  }

  /**
   * The first four parameters match shareToPlatform's in order and type, but the result here is
   * GoldModifyData rather than a Boolean.
   */
  @Override
  public void exchangeGold(String shareId, String title, String content, String imageUrl, HttpCallback<GoldModifyData<GoldModify>> callback) {
    remoteApi.exchangeGold(shareId, title, content, imageUrl, callback);
  }

  @Override
  public void getFindPage(String text, int click, long userId, HttpCallback<FindPageData> callback) {
    remoteApi.getFindPage(text, click, userId, callback);
  }

  /**
   * text and syncCode are both Strings and userId a long. All three are forwarded unchanged to
   * remoteApi.modifyGold.
   */
  @Override
  public void modifyGold(String text, String syncCode, long userId, HttpCallback<GoldModifyData<GoldModify>> callback) {
    remoteApi.modifyGold(text, syncCode, userId, callback);
  }

}
