/*
 * Turns each ApiService call into one request from getApi() and passes that request, with the
 * caller's callback, to requestAndNotify. Most methods forward their arguments, often in a
 * different order and with a literal count such as 20 appended. Others first pack the arguments
 * into a HashMap whose keys are the request's parameter names. Three upload methods turn local
 * file paths into image/jpeg multipart bodies. getUserById and getNewsChannels wrap the callback:
 * the first reshapes a user-card response into a user response, and the second stores non-empty
 * channel lists before notifying the caller.
 */
package app.api;

import android.text.TextUtils;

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
import com.lantarix.news.model.response.RespUserCard;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.model.user.UserIndustry;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.HttpCallback;
import app.network.ApiClient;
import app.util.CommonUtil;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewsApiClient extends ApiClient implements ApiService {

    @Override
    public void getSystemConfig(HttpCallback<SystemConfig> callback) {
        requestAndNotify(getApi().getSystemConfig(), callback);
    }

    @Override
    public void getFindPage(String model, int p, long sort_type, HttpCallback<FindPageData> callback) {
        // model, p and sort_type pass through in the same order, with the literal 20 appended as
        // the last argument.
        requestAndNotify(getApi().getFindData(model, p, sort_type, 20), callback);
    }

    @Override
    public void checkUserStatus(User user, int complete, HttpCallback<Boolean> callback) {
        // Each profile field goes through CommonUtil.putIfValid, so that helper decides which keys
        // reach the map. complete is added last through the same helper.
        HashMap<String, Object> params = new HashMap<>();
        CommonUtil.putIfValid(params, "mobile", user.getPhone());
        CommonUtil.putIfValid(params, "name", user.getRealName());
        CommonUtil.putIfValid(params, "nickname", user.getNickName());
        CommonUtil.putIfValid(params, "sex", user.getSex());
        CommonUtil.putIfValid(params, "avatar_url", user.getAvatar());
        CommonUtil.putIfValid(params, "email", user.getEmail());
        CommonUtil.putIfValid(params, "province", user.getProvince());
        CommonUtil.putIfValid(params, "city", user.getCity());
        CommonUtil.putIfValid(params, "company", user.getCompany());
        CommonUtil.putIfValid(params, "job", user.getJobTitle());
        CommonUtil.putIfValid(params, "company_join_time", user.getJoinTime());
        CommonUtil.putIfValid(params, "user_type", user.getUserType());
        CommonUtil.putIfValid(params, "complete", complete);

        // getUserIndustryList() is dereferenced without a null check, so the user must carry a
        // list. An empty list hands null to putIfValid rather than an empty list. Industries with
        // ids 3 and 7 yield [3, 7].
        List<Integer> industryList = null;
        if (!user.getUserIndustryList().isEmpty()) {
            industryList = new ArrayList<>();
            for (UserIndustry userIndustry : user.getUserIndustryList()) {
                industryList.add(userIndustry.getId());
            }
        }
        CommonUtil.putIfValid(params, "industry", industryList);

        requestAndNotify(getApi().updateUserDetail(params), callback);
    }

    @Override
    public void modifyGold(String goldKey, String addGold, long cid, HttpCallback<GoldModifyData<GoldModify>> callback) {
        // goldKey becomes title and addGold becomes content, each only when TextUtils.isEmpty is
        // false, and null counts as empty. cid is always sent as parent_tid, boxed to a Long, and
        // the map goes to forwardTweet.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(goldKey)) {
            params.put("title", goldKey);
        }
        if (!TextUtils.isEmpty(addGold)) {
            params.put("content", addGold);
        }
        params.put("parent_tid", cid);
        requestAndNotify(getApi().forwardTweet(params), callback);
    }

    @Override
    public void getFeeds(int action, long cid, HttpCallback<RespDataList<Feed>> callback) {
        // Arguments go to getMySubscriptionFeeds in the given order, with 20 appended.
        requestAndNotify(getApi().getMySubscriptionFeeds(action, cid, 20), callback);
    }

    @Override
    public void getTopics(long uid, HttpCallback<RespDataList<Topic>> callback) {
        // Passes the literal 9 as the second argument, unlike the 20 used by most list calls here.
        requestAndNotify(getApi().getTopicSuggestions(uid, 9), callback);
    }

    @Override
    public void search(int type, String field, long sort_type, long uid, HttpCallback<SearchResult> callback) {
        // The order differs from this method's signature: field, sort_type and uid come first,
        // then type, then 20.
        requestAndNotify(getApi().search(field, sort_type, uid, type, 20), callback);
    }

    @Override
    public void submitAction(int type, long uid, int isCancel, HttpCallback<Object> callback) {
        // isCancel is sent as is_focus, uid as sub_id and type as sub_type. All three keys are
        // present on every call.
        Map<String, Object> params = new HashMap<>();
        params.put("is_focus", isCancel);
        params.put("sub_id", uid);
        params.put("sub_type", type);

        requestAndNotify(getApi().updateSubscriptionContent(params), callback);
    }

    @Override
    public void getNewsList(int type, String source, String news_key, String sort_type, int source_seq_id, HttpCallback<RespNewsList> callback) {
        // No count is appended here, and the five arguments reach getNews unchanged.
        requestAndNotify(getApi().getNews(type, source, news_key, sort_type, source_seq_id), callback);
    }

    @Override
    public void postRequest(long uid, String content, HttpCallback<HttpResponse<Object>> callback) {
        Map<String, Object> params = new HashMap<>();
        // uid travels as to_uid beside the raw content, and the map goes to sendMessage.
        params.put("to_uid", uid);
        params.put("content", content);

        requestAndNotify(getApi().sendMessage(params), callback);
    }

    @Override
    public void getWorkStationItems(HttpCallback<DataList<WorkStationItem>> callback) {
        requestAndNotify(getApi().getWorkStationItems(), callback);
    }

    @Override
    public void uploadImages(List<String> urls, HttpCallback<RespDataList<RespUploadImage>> callback) {
        // Each path in urls becomes one image/jpeg body, wrapped in a File with no existence check
        // at this point. An empty list still sends an empty map, and a null list throws before any
        // request.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        for (String url : urls) {
            File file = new File(url);
            RequestBody body = RequestBody.create(file, MediaType.parse("image/jpeg"));
            // For /sdcard/a.jpg the key is form_data";filename="a.jpg. Two paths with the same
            // file name give the same key, so the later body replaces the earlier one in the map.
            bodyMap.put("form_data\";filename=\"" + file.getName(), body);
        }
        requestAndNotify(getApi().uploadImages(bodyMap), callback);
    }

    @Override
    public void getAlbum(long id, int type, long cid, HttpCallback<RespAlbumData> callback) {
        // Arguments are reordered to id, cid, type, then 20.
        requestAndNotify(getApi().getAlbumDetail(id, cid, type, 20), callback);
    }

    @Override
    public void getToken(HttpCallback<String> callback) {
        // The String result is supplied by getCancelMessage, which takes no arguments.
        requestAndNotify(getApi().getCancelMessage(), callback);
    }

    @Override
    public void getUsers(long id, int type, HttpCallback<RespDataList<User>> callback) {
        requestAndNotify(getApi().getFriendNotices(id, type, 20), callback);
    }

    @Override
    public void getPosts(int action, int type, String uid, HttpCallback<RespDataList<Post>> callback) {
        requestAndNotify(getApi().getTweets(action, type, uid, 20), callback);
    }

    @Override
    public void addSearchKey(SearchKey key) {
    }

    @Override
    public void getSearchKeys(HttpCallback<List<SearchKey>> callback) {
    }

    @Override
    public void getPost(long id, HttpCallback<Post> callback) {
        requestAndNotify(getApi().getTweet(id), callback);
    }

    @Override
    public void getShare(String id, HttpCallback<Share> callback) {
        requestAndNotify(getApi().getNewsShare(id), callback);
    }

    @Override
    public void updateStatus(long opType, int type, HttpCallback<Object> callback) {
        // opType and type go to markVideoRead unchanged.
        requestAndNotify(getApi().markVideoRead(opType, type), callback);
    }


    @Override
    public void getFollowers(String isMembership, long cid, int tag, HttpCallback<RespDataList<User>> callback) {
        // isMembership stays a String and is not parsed; 20 follows tag.
        requestAndNotify(getApi().getFriends(isMembership, cid, tag, 20), callback);
    }

    @Override
    public void getPerson(String id, HttpCallback<Person> callback) {
        // The id string goes to consumeInterview, and its result is delivered as a Person.
        requestAndNotify(getApi().consumeInterview(id), callback);
    }

    @Override
    public void isFollowing(User user, HttpCallback<Boolean> callback) {
        // Builds the same profile map as checkUserStatus but adds no complete key, and sends it to
        // the same updateUserDetail call.
        HashMap<String, Object> params = new HashMap<>();
        CommonUtil.putIfValid(params, "mobile", user.getPhone());
        CommonUtil.putIfValid(params, "name", user.getRealName());
        CommonUtil.putIfValid(params, "nickname", user.getNickName());
        CommonUtil.putIfValid(params, "sex", user.getSex());
        CommonUtil.putIfValid(params, "avatar_url", user.getAvatar());
        CommonUtil.putIfValid(params, "email", user.getEmail());
        CommonUtil.putIfValid(params, "province", user.getProvince());
        CommonUtil.putIfValid(params, "city", user.getCity());
        CommonUtil.putIfValid(params, "company", user.getCompany());
        CommonUtil.putIfValid(params, "job", user.getJobTitle());
        CommonUtil.putIfValid(params, "company_join_time", user.getJoinTime());
        CommonUtil.putIfValid(params, "user_type", user.getUserType());

        // As in checkUserStatus, an empty industry list yields null, and a null list throws before
        // any request is made.
        List<Integer> industryList = null;
        if (!user.getUserIndustryList().isEmpty()) {
            industryList = new ArrayList<>();
            for (UserIndustry userIndustry : user.getUserIndustryList()) {
                industryList.add(userIndustry.getId());
            }
        }
        CommonUtil.putIfValid(params, "industry", industryList);
        requestAndNotify(getApi().updateUserDetail(params), callback);
    }

    @Override
    public void updateVote(int type, long voteId, int isCancel, HttpCallback<Object> callback) {
        // type, voteId (as aid) and isCancel (as category) go to addCollection. praiseItem builds
        // the same three keys for removeCollection.
        Map<String, Object> params = new HashMap<>();

        params.put("type", type);
        params.put("aid", voteId);
        params.put("category", isCancel);

        requestAndNotify(getApi().addCollection(params), callback);
    }

    @Override
    public void transferGold(int customTag, Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
        // Every Person field is put even when null, because HashMap.put accepts null values. No
        // putIfValid filtering is applied here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("card_pic", person.getCardImage());
        params.put("city", person.getCity());
        params.put("company", person.getCompany());
        params.put("email", person.getEmail());
        params.put("job", person.getJob());
        params.put("mobile", person.getMobile());
        params.put("name", person.getName());
        params.put("remark", person.getRemark());
        // The person's id and customTag are passed beside the map, not inside it.
        requestAndNotify(getApi().updateInterviewFeedback(person.getId(), customTag, params), callback);
    }

    @Override
    public void verifyPhone(String phone, String password, String isExist, HttpCallback<Boolean> callback) {
        // Arguments map by position: phone to mobile, password to sms_code, and isExist to
        // pass_word. The request goes to forgetPassword.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("sms_code", password);
        params.put("pass_word", isExist);
        requestAndNotify(getApi().forgetPassword(params), callback);
    }

    @Override
    public void getSubscriptions(int uid, int pageSize, String subId, HttpCallback<RespDataList<Subscription>> callback) {
        // pageSize and subId are forwarded as given, and the literal 20 still follows them.
        requestAndNotify(getApi().getMySubscriptions(uid, pageSize, subId, 20), callback);
    }

    @Override
    public void getAcquisitionHistory(String followKey, HttpCallback<DataList<AcquisitionHistory>> callback) {
        // followKey is the only argument to getInterviewFeedback.
        requestAndNotify(getApi().getInterviewFeedback(followKey), callback);
    }

    @Override
    public void getPushConfig(HttpCallback<PushConfig> callback) {
        requestAndNotify(getApi().getPushConfig(), callback);
    }

    @Override
    public void getAppVersion(HttpCallback<AppVersionInfo> callback) {
        requestAndNotify(getApi().getVersionNum(), callback);
    }

    @Override
    public void getPostReplies(long uid, int type, long cid, int action, HttpCallback<RespDataList<PostReply>> callback) {
        // Order is kept as uid, type, cid, action, then 20.
        requestAndNotify(getApi().getTweetComments(uid, type, cid, action, 20), callback);
    }

    @Override
    public void getRecommendNews(HttpCallback<List<News>> callback) {
        requestAndNotify(getApi().getHotNewsRecommend(), callback);
    }

    @Override
    public void getAd(HttpCallback<Ad> callback) {
        requestAndNotify(getApi().getPopupAd(), callback);
    }

    @Override
    public void removeItem(String thirdDeviceToken, HttpCallback<Void> callback) {
        Map<String, Object> params = new HashMap<>();
        // The token argument is sent as sms_code to verifySms.
        params.put("sms_code", thirdDeviceToken);
        requestAndNotify(getApi().verifySms(params), callback);
    }

    @Override
    public void getRedDot(HttpCallback<RedDot> callback) {
        requestAndNotify(getApi().syncRedDot(), callback);
    }

    @Override
    public void sendFeedback(int device_type, String content, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The app value is a fixed string and device_type is fixed at 1. The method's device_type
        // argument is sent as push_src and content as third_device_token, and the map goes to
        // bindPush.
        params.put("app", "lantarix");
        params.put("device_type", 1);
        params.put("push_src", device_type);
        params.put("third_device_token", content);

        requestAndNotify(getApi().bindPush(params), callback);
    }

    @Override
    public void bindAccount(String userId, String token, HttpCallback<Object> callback) {
        Map<String, String> params = new HashMap<>();
        // userId is sent as content and token as contact to postFeedback.
        params.put("content", userId);
        params.put("contact", token);

        requestAndNotify(getApi().postFeedback(params), callback);
    }

    @Override
    public void uploadImage(String avatar, HttpCallback<RespUploadImage> callback) {
        // Uses the RequestBody.create(MediaType, File) overload, whose argument order is the
        // reverse of the one in uploadImages. The key follows the same pattern, so /tmp/me.jpg
        // gives form_data";filename="me.jpg.
        File file = new File(avatar);
        Map<String, RequestBody> bodyMap = new HashMap<>();

        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        bodyMap.put("form_data\";filename=\"" + file.getName(), body);
        requestAndNotify(getApi().uploadImage(bodyMap), callback);
    }

    @Override
    public void getSubscribedChannels(int action, String cid, long start_cid, long source_seq_id, HttpCallback<RespDataList<Subscription>> callback) {
        // start_cid and source_seq_id move ahead of action and cid, with 20 last. getChannelNews,
        // getNewsFeed and getSearchNews use the same order for their own endpoints.
        requestAndNotify(getApi().searchTopics(start_cid, source_seq_id, action, cid, 20), callback);
    }

    @Override
    public void getChannelNews(int action, String cid, long start_cid, long source_seq_id, HttpCallback<RespDataList<News>> callback) {
        requestAndNotify(getApi().searchNewsFlash(start_cid, source_seq_id, action, cid, 20), callback);
    }

    @Override
    public void getNewsDetail(HttpCallback<News> callback) {
        // No argument is sent, and the News result comes from getVideoAd.
        requestAndNotify(getApi().getVideoAd(), callback);
    }

    @Override
    public void uploadAvatar(int type, String order_id, HttpCallback<RespUploadImage> callback) {
        // order_id is treated as a local file path for the image body.
        File file = new File(order_id);
        Map<String, RequestBody> bodyMap = new HashMap<>();

        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The image_type part carries type as plain text, so type 2 is sent as the string 2.
        bodyMap.put("image_type", RequestBody.create(MediaType.get("text/plain"), String.valueOf(type)));
        // The filename comes from the clock in whole seconds, not from the file. At 12345678 ms
        // the key ends in filename="image12345.jpg, so two uploads within the same second share a
        // name.
        bodyMap.put("form_data\";filename=\"image" + System.currentTimeMillis() / 1000 + ".jpg", body);
        requestAndNotify(getApi().uploadColumnBackground(bodyMap), callback);
    }

    @Override
    public void getCollectedNews(int action, long cid, int type, HttpCallback<RespMyCollectedNewsList> callback) {
        requestAndNotify(getApi().getCollectionList(action, cid, type, 20), callback);
    }

    @Override
    public void setNotification(String type, boolean enable, HttpCallback<Object> callback) {
        Map<String, Integer> params = new HashMap<>();
        // enable true sends is_cancel 1 and false sends 0. type is passed beside the map to
        // praiseTweet.
        params.put("is_cancel", enable ? 1 : 0);
        requestAndNotify(getApi().praiseTweet(type, params), callback);
    }

    @Override
    public void getAlbums(int type, long cid, HttpCallback<RespDataList<Album>> callback) {
        requestAndNotify(getApi().getAlbums(type, cid, 20), callback);
    }

    @Override
    public void unfollow(long uid, HttpCallback<Object> callback) {
        requestAndNotify(getApi().deleteMessage(uid), callback);
    }

    @Override
    public void logout(HttpCallback<Void> callback) {
        requestAndNotify(getApi().logout(), callback);
    }

    @Override
    public void getMessages(long action, int type, HttpCallback<RespDataList<Message>> callback) {
        requestAndNotify(getApi().getMessages(), callback);
    }

    @Override
    public void getNewsFeed(int action, String cid, long start_cid, long source_seq_id, HttpCallback<RespDataList<News>> callback) {
        requestAndNotify(getApi().searchVideos(start_cid, source_seq_id, action, cid, 20), callback);
    }

    @Override
    public void login(String id, String token, HttpCallback<RespRegeisterLogin> callback) {
        // id becomes mobile and token becomes sms_code for loginWithSms.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", id);
        params.put("sms_code", token);

        requestAndNotify(getApi().loginWithSms(params), callback);
    }

    @Override
    public void bindPhone(String name, String avatar, HttpCallback<Object> callback) {
        // name is sent as mobile and avatar as sms_code, and the map goes to cancelAccount.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", name);
        params.put("sms_code", avatar);

        requestAndNotify(getApi().cancelAccount(params), callback);
    }

    @Override
    public void register(String name, String avatar, String password, HttpCallback<RespRegeisterLogin> callback) {
        // name, avatar and password fill mobile, sms_code and pass_word in that order.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", name);
        params.put("sms_code", avatar);
        params.put("pass_word", password);

        requestAndNotify(getApi().register(params), callback);
    }

    @Override
    public void searchUsers(long action, String cid, String type, HttpCallback<RespDataList<User>> callback) {
        // The count is passed as the string "20", not an int.
        requestAndNotify(getApi().getUsers(action, cid, type, "20"), callback);
    }

    @Override
    public void getNewsById(String actionName, HttpCallback<News> callback) {
        requestAndNotify(getApi().getVideoDetail(actionName), callback);
    }

    @Override
    public void getCommentReplies(int action, long type, int pageSize, HttpCallback<RespDataList<PostReply>> callback) {
        // Arguments are reordered to type, action, pageSize, then 20.
        requestAndNotify(getApi().getTweetCommentUsers(type, action, pageSize, 20), callback);
    }

    @Override
    public void registerWithCode(String phone, String password, String sceneId, String scene, String token, String captcha, HttpCallback<RespRegeisterLogin> callback) {
        // The phone and password sit at the top level, and the four verification values travel in
        // a nested captcha map.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("pass_word", password);

        Map<String, Object> otherParams = new HashMap<>();
        // The mapping goes by position, not by name: sceneId goes to scene, scene to session_id,
        // token to sig and captcha to token.
        otherParams.put("scene", sceneId);
        otherParams.put("session_id", scene);
        otherParams.put("sig", token);
        otherParams.put("token", captcha);
        params.put("captcha", otherParams);

        requestAndNotify(getApi().loginWithPassword(params), callback);
    }

    @Override
    public void updateGold(Person person, HttpCallback<GoldModifyData<GoldModify>> callback) {
        // The Person object is passed whole to createInterview, and no map is built.
        requestAndNotify(getApi().createInterview(person), callback);
    }

    @Override
    public void getPraises(long action, long cid, int type, HttpCallback<RespDataList<Praises>> callback) {
        requestAndNotify(getApi().getTweetPraises(action, cid, type, 20), callback);
    }

    @Override
    public void praiseItem(int type, long aid, int category, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("aid", aid);
        params.put("category", category);

        requestAndNotify(getApi().removeCollection(params), callback);
    }

    @Override
    public void sendVerifyCode(String phone, HttpCallback<Object> callback) {
        // phone is the single argument to deleteNewsComment.
        requestAndNotify(getApi().deleteNewsComment(phone), callback);
    }

    @Override
    public void getSearchNews(int action, String cid, long start_cid, long source_seq_id, HttpCallback<RespDataList<News>> callback) {
        requestAndNotify(getApi().searchNews(start_cid, source_seq_id, action, cid, 20), callback);
    }

    @Override
    public void publishPost(int type, String title, String text, List<String> imageUrls, String publishWay, HttpCallback<GoldModifyData<GoldModify>> callback) {
        Map<String, Object> params = new HashMap<>();
        // tweet_type is always set. title, content and extends are added only when non-empty, and
        // image_list only when CommonUtil.isNotEmpty accepts the list. A text-only post with no
        // title therefore sends just tweet_type and content.
        params.put("tweet_type", type);

        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }

        if (!TextUtils.isEmpty(text)) {
            params.put("content", text);
        }

        if (CommonUtil.isNotEmpty(imageUrls)) {
            params.put("image_list", imageUrls);
        }

        if (!TextUtils.isEmpty(publishWay)) {
            params.put("extends", publishWay);
        }

        requestAndNotify(getApi().postTweet(params), callback);
    }

    @Override
    public void changePassword(String phone, String token, HttpCallback<Void> callback) {
        // phone becomes mobile and token becomes sms_code, posted to verifyMobile.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("sms_code", token);

        requestAndNotify(getApi().verifyMobile(params), callback);
    }

    @Override
    public void resetPassword(String key, String category, HttpCallback<Object> callback) {
        Map<String, String> params = new HashMap<>();
        // The request goes to resetMobile with key as mobile and category as sms_code.
        params.put("mobile", key);
        params.put("sms_code", category);

        requestAndNotify(getApi().resetMobile(params), callback);
    }

    @Override
    public void getLatestReplies(int pageSize, long aid, int category, HttpCallback<RespDataList<PostReply>> callback) {
        // aid and category move ahead of pageSize. getHotReplies builds the same order for
        // getNewsReplyUsers.
        requestAndNotify(getApi().getNewsCommentUsers(aid, category, pageSize, 20), callback);
    }

    @Override
    public void getTopicDetail(long uid, HttpCallback<TopicDetail> callback) {
        requestAndNotify(getApi().getTopicDetail(uid), callback);
    }

    @Override
    public void getColumn(long cid, HttpCallback<Column> callback) {
        requestAndNotify(getApi().getColumnUser(cid), callback);
    }

    @Override
    public void getHotReplies(int pageSize, long aid, int category, HttpCallback<RespDataList<PostReply>> callback) {
        requestAndNotify(getApi().getNewsReplyUsers(aid, category, pageSize, 20), callback);
    }

    @Override
    public void isPhoneRegistered(String phone, String password, String isExist, HttpCallback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        // Same mapping as verifyPhone, but the request goes to resetPassword.
        params.put("mobile", phone);
        params.put("sms_code", password);
        params.put("pass_word", isExist);
        requestAndNotify(getApi().resetPassword(params), callback);
    }

    @Override
    public void reportIssue(String content, HttpCallback<Object> callback) {
        // content is the sole argument to deleteTweetComment.
        requestAndNotify(getApi().deleteTweetComment(content), callback);
    }

    @Override
    public void getCurrentUser(HttpCallback<User> callback) {
        requestAndNotify(getApi().getUserDetail(), callback);
    }

    @Override
    public void getColumnArticles(long cid, int action, int type, String category, HttpCallback<RespColumnArticleList> callback) {
        // category is forwarded as a String, with 20 after it.
        requestAndNotify(getApi().getColumnArticles(cid, action, type, category, 20), callback);
    }

    @Override
    public void exchangeGold(String hashKey, String goldKey, String username, String phone, HttpCallback<GoldModifyData<GoldModify>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // goldKey must parse as a decimal int. Integer.valueOf throws NumberFormatException for
        // null or for text such as "abc", before any request is made. "3" is stored as 3 under
        // feedback_type.
        params.put("feedback_type", Integer.valueOf(goldKey));
        // username is sent as comment and phone as contact, each only when non-empty. hashKey goes
        // beside the map to postInterviewFeedback.
        if (!TextUtils.isEmpty(username)) {
            params.put("comment", username);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("contact", phone);
        }

        requestAndNotify(getApi().postInterviewFeedback(hashKey, params), callback);
    }


    @Override
    public void getUnreadCount(HttpCallback<Integer> callback) {
        // The Integer result comes from isInviteCodeFilled, called with no arguments.
        requestAndNotify(getApi().isInviteCodeFilled(), callback);
    }

    @Override
    public void searchNewsByKeyword(int action, String cid, String type, String field, HttpCallback<RespNewsList> callback) {
        requestAndNotify(getApi().getVideos(action, cid, type, field, 20), callback);
    }

    @Override
    public void getPersonProfile(String id, HttpCallback<Person> callback) {
        requestAndNotify(getApi().getInterview(id), callback);
    }

    @Override
    public void postReply(String uid, String cid, String content, HttpCallback<PostReply> callback) {
        Map<String, Object> params = new HashMap<>();
        // uid and cid are strings converted with CommonUtil.parseLongOrZero. reply_cid is left out
        // when cid is null, whereas feedback always sends it.
        params.put("info_id", CommonUtil.parseLongOrZero(uid));
        if (cid != null) {
            params.put("reply_cid", CommonUtil.parseLongOrZero(cid));
        }
        // The reply text goes under the key context, not content.
        params.put("context", content);
        requestAndNotify(getApi().postTweetComment(params), callback);
    }

    @Override
    public void getGoldInfo(String id, HttpCallback<GoldModifyData<GoldModify>> callback) {
        Map<String, String> params = new HashMap<>();
        // id is sent as hash_key to verifyInviteCode.
        params.put("hash_key", id);
        requestAndNotify(getApi().verifyInviteCode(params), callback);
    }

    @Override
    public void shareToPlatform(String scene, String sessionId, String maxFetchTime, String token, int type, String sessionToken, HttpCallback<Boolean> callback) {
        Map<String, Object> params = new HashMap<>();
        // sessionToken is sent as mobile and type as sms_type.
        params.put("mobile", sessionToken);
        params.put("sms_type", type);

        Map<String, Object> otherParams = new HashMap<>();
        // The four captcha values are nested as in registerWithCode, with maxFetchTime under sig,
        // and the whole map goes to sendSms.
        otherParams.put("scene", scene);
        otherParams.put("session_id", sessionId);
        otherParams.put("sig", maxFetchTime);
        otherParams.put("token", token);
        params.put("captcha", otherParams);

        requestAndNotify(getApi().sendSms(params), callback);
    }

    @Override
    public void getFlashNews(int action, int channelId, String cid, HttpCallback<RespFlashList<News>> callback) {
        requestAndNotify(getApi().getNewsFlashes(action, channelId, cid, 20), callback);
    }

    @Override
    public void getHotSearchKeys(HttpCallback<List<SearchKey>> callback) {
        requestAndNotify(getApi().getSearchWords(), callback);
    }

    @Override
    public void getWealthHistory(long cid, int type, HttpCallback<WealthHistory> callback) {
        // type is moved ahead of cid for getWealthHistory.
        requestAndNotify(getApi().getWealthHistory(type, cid, 20), callback);
    }

    @Override
    public void getTopicNews(int id, long type, String target_type, String action, int page, HttpCallback<RespTopicNewsData> callback) {
        // Reordered to type, id, target_type, action, then 20, so page comes last.
        requestAndNotify(getApi().getTopicContent(type, id, target_type, action, 20, page), callback);
    }

    @Override
    public void setFollowed(long uid, boolean isFollow, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The single uid is wrapped in a one-element Long array under uid_list. isFollow true
        // sends is_cancel 1 and false sends 0, and the map goes to updateUserRelation.
        Long[] ids = new Long[]{uid};
        params.put("uid_list", ids);
        params.put("is_cancel", isFollow ? 1 : 0);

        requestAndNotify(getApi().updateUserRelation(params), callback);
    }

    @Override
    public void feedback(String uid, String cid, String content, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("info_id", CommonUtil.parseLongOrZero(uid));
        // Unlike postReply, reply_cid is always present, with cid passed to parseLongOrZero even
        // when null. The map goes to postNewsComment.
        params.put("reply_cid", CommonUtil.parseLongOrZero(cid));
        params.put("context", content);

        requestAndNotify(getApi().postNewsComment(params), callback);
    }

    @Override
    public void deletePost(long uid, HttpCallback<HttpResponse<Object>> callback) {
        requestAndNotify(getApi().deleteTweet(uid), callback);
    }

    @Override
    public void getShareInfo(String shareCategory, HttpCallback<Share> callback) {
        requestAndNotify(getApi().getVideoShare(shareCategory), callback);
    }

    @Override
    public void getUserById(long id, HttpCallback<User> callback) {
        // Requests the user card and converts the RespUserCard response into an HttpResponse<User>
        // before the caller sees it.
        requestAndNotify(getApi().getUserCard(id), new HttpCallback<RespUserCard>() {
            @Override
            public void onFailure(int code, String message) {
                // Failures pass through unchanged, and with a null callback they are dropped.
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespUserCard> response) {
                if (callback == null) {
                    return;
                }

                // The new response copies code and message. Its data is set to the card's user
                // only when the card is non-null; otherwise the data is left as the constructor
                // set it, and the caller still receives onSuccess.
                HttpResponse<User> userResponse = new HttpResponse<>();
                userResponse.setCode(response.getCode());
                userResponse.setMessage(response.getMessage());
                RespUserCard data = response.getData();
                if (data != null) {
                    userResponse.setData(data.getUser());
                }
                callback.onSuccess(userResponse);
            }
        });
    }

    @Override
    public void getUserPosts(long sourceId, long cid, int type, HttpCallback<RespDataList<Post>> callback) {
        requestAndNotify(getApi().getUserTweets(sourceId, cid, type, 20), callback);
    }

    @Override
    public void getSubscriptionList(HttpCallback<List<Subscription>> callback) {
        // Only the literal 20 is passed to getMixedSubscriptions.
        requestAndNotify(getApi().getMixedSubscriptions(20), callback);
    }

    @Override
    public void getSplashAd(HttpCallback<Ad> callback) {
        requestAndNotify(getApi().getOpenScreenAd(), callback);
    }

    @Override
    public void searchPersons(@NonNull String uid, @Nullable String cid, @Nullable String type, @Nullable String field, HttpCallback<DataList<Person>> callback) {
        // uid must be non-null, while cid, type and field may be null; the count is the string
        // "20".
        requestAndNotify(getApi().getInterviews(uid, cid, type, field, "20"), callback);
    }

    @Override
    public void updatePushConfig(String category, PushConfig action, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The whole PushConfig object goes under config, device_type is fixed at 1, and category
        // is sent as third_device_token.
        params.put("config", action);
        params.put("device_type", 1);
        params.put("third_device_token", category);

        requestAndNotify(getApi().updatePushConfig(params), callback);
    }

    @Override
    public void getFollowing(long uid, HttpCallback<RespDataList<User>> callback) {
        // Uses 9 as the count, as getTopics does.
        requestAndNotify(getApi().getAuthorSuggestions(uid, 9), callback);
    }

    @Override
    public void getSubscriptionsPage(int pageSize, HttpCallback<RespDataList<Subscription>> callback) {
        // pageSize is forwarded, and 20 follows it.
        requestAndNotify(getApi().getSubscribedTopics(pageSize, 20), callback);
    }

    @Override
    public void getChatRecords(long action, long type, int pageSize, HttpCallback<RespChatRecordList> callback) {
        requestAndNotify(getApi().getChatRecords(action, type, pageSize, 20), callback);
    }

    @Override
    public void getNavStatus(HttpCallback<NavStatus> callback) {
        requestAndNotify(getApi().getNavigationStatus(), callback);
    }

    @Override
    public void getSubReplies(int category, long pageSize, int cid, HttpCallback<RespDataList<PostReply>> callback) {
        // Reordered to pageSize, cid, category, then 20.
        requestAndNotify(getApi().getTweetReplyUsers(pageSize, cid, category, 20), callback);
    }

    @Override
    public void getNewsChannels(HttpCallback<List<NewsChannel>> callback, boolean needFlash) {
        // Wraps the caller's callback so that a successful channel list is stored before the
        // caller is notified. The wrapper captures needFlash so that the storage key matches the
        // endpoint chosen below.
        HttpCallback<List<NewsChannel>> callbackWrapper = new HttpCallback<List<NewsChannel>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<List<NewsChannel>> response) {
                // Null or empty data is not stored, but the response is still passed on to the
                // caller.
                if (CommonUtil.isNotEmpty(response.getData())) {
                    // 保存频道
                    CacheStore<List<NewsChannel>> request = new CacheStore<>();
                    // needFlash picks one of two path-like keys, and each successful call creates
                    // a new CacheStore to hold the list.
                    request.put(needFlash ? "api/v2/news/categorys" : "api/v1/video_category/get", response.getData());
                }

                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (callback != null) {
                    callback.onFailure(code, message);
                }
            }
        };

        // needFlash true calls getNewsCategories, false calls getVideoCategories, and both report
        // through the same wrapper.
        if (needFlash) {
            requestAndNotify(getApi().getNewsCategories(), callbackWrapper);
        } else {
            requestAndNotify(getApi().getVideoCategories(), callbackWrapper);
        }
    }

    @Override
    public void getNewsByTag(String tag, HttpCallback<List<News>> callback) {
        requestAndNotify(getApi().getRelatedVideos(tag), callback);
    }

    @Override
    public void getUsersByType(int type, String cursor, long sourceId, HttpCallback<RespDataList<User>> callback) {
        // sourceId is moved ahead of type and cursor, with 20 last.
        requestAndNotify(getApi().searchAuthors(sourceId, type, cursor, 20), callback);
    }

    @Override
    public void getUserIndustries(HttpCallback<DataList<UserIndustry>> callback) {
        requestAndNotify(getApi().getIndustries(), callback);
    }
}
