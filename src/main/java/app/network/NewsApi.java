/*
 * Declares the Retrofit endpoints for news, video, subscription, tweet, messaging, account, push
 * and interview calls; Retrofit builds the implementation from the annotations, so each method is
 * one HTTP call. Every method returns an RxJava Observable of a Retrofit Response around the
 * shared HttpResponse envelope, so callers see the HTTP status and unwrap the payload themselves.
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface. When the client carries CommonParamsInterceptor, each call also gets the signed
 * extension header, and the query values declared here feed that signature.
 */
package app.network;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

import io.reactivex.Observable;

public interface NewsApi {

    /**
     * news_id is sent as last_id and laster_latest_order as last_time. The int values refresh_type
     * and rn are always on the URL, even when 0, because primitives cannot be null. Retrofit
     * leaves a null String query value off entirely.
     */
    @GET("api/v1/jing_video")
    Observable<Response<HttpResponse<RespNewsList>>> getVideos(@Query("refresh_type") int refresh_type, @Query("category") String category, @Query("last_id") String news_id, @Query("last_time") String laster_latest_order, @Query("rn") int rn);

    @GET("api/v1/jing_video/relevant/{id}")
    Observable<Response<HttpResponse<List<News>>>> getRelatedVideos(@Path("id") String videoId);

    @GET("api/v1/subscription/mysub")
    Observable<Response<HttpResponse<RespDataList<Subscription>>>> getMySubscriptions(@Query("refresh_type") int refresh_type, @Query("type") int type, @Query("last_time") String last_time, @Query("rn") int rn);

    /**
     * last_time is a long here, unlike the String in getMySubscriptions, so it is always sent; 0
     * cannot be dropped.
     */
    @GET("api/v1/subscription/mysub/content")
    Observable<Response<HttpResponse<RespDataList<Feed>>>> getMySubscriptionFeeds(@Query("refresh_type") int refresh_type, @Query("last_time") long last_time, @Query("rn") int rn);

    /**
     * topic_id fills the path while paging stays in the query, mixing String cursors with int
     * refresh_type, rn and object_type.
     */
    @GET("api/v2/topic/content/{id}")
    Observable<Response<HttpResponse<RespTopicNewsData>>> getTopicContent(@Path("id") long topic_id, @Query("refresh_type") int refresh_type, @Query("last_id") String last_id, @Query("last_time") String last_time, @Query("rn") int rn, @Query("object_type") int object_type);

    /**
     * The version prefix is part of each relative path, so v3 here and v1 elsewhere are chosen per
     * method.
     */
    @GET("api/v3/news/categorys")
    Observable<Response<HttpResponse<List<NewsChannel>>>> getNewsCategories();

    /**
     * The body map is serialized by the Retrofit converter. CommonParamsInterceptor signs only
     * query values, common parameters and the token, so body fields are not part of sign.
     */
    @PUT("api/v1/subscription/content")
    Observable<Response<HttpResponse<Object>>> updateSubscriptionContent(@Body Map<String, Object> body);

    @GET("api/v1/news/wechat/share/{id}")
    Observable<Response<HttpResponse<Share>>> getNewsShare(@Path("id") String id);

    @GET("api/v1/system/version_num")
    Observable<Response<HttpResponse<AppVersionInfo>>> getVersionNum();

    @GET("api/v1/advert/open_screen")
    Observable<Response<HttpResponse<Ad>>> getOpenScreenAd();

    @GET("api/v1/advert/popup")
    Observable<Response<HttpResponse<Ad>>> getPopupAd();

    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path the base
     * URL carries.
     */
    @GET("/api/v1/advert/video/inner")
    Observable<Response<HttpResponse<News>>> getVideoAd();

    /**
     * Returns the same GoldModifyData<GoldModify> payload as forwardTweet, createInterview, the
     * interview feedback calls and verifyInviteCode.
     */
    @POST("api/v1/tweets")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> postTweet(@Body Map<String, Object> body);

    @GET("api/v1/system/navigation/custom")
    Observable<Response<HttpResponse<NavStatus>>> getNavigationStatus();

    /**
     * last_time is a long and last_id a String here, so only last_id can be omitted by passing
     * null.
     */
    @GET("api/v1/find/data")
    Observable<Response<HttpResponse<FindPageData>>> getFindData(@Query("last_id") String last_id, @Query("refresh_type") int refresh_type, @Query("last_time") long last_time, @Query("rn") int rn);

    @GET("api/v1/find/hot_news_recommend")
    Observable<Response<HttpResponse<List<News>>>> getHotNewsRecommend();

    @GET("api/v1/find/column_user/{id}")
    Observable<Response<HttpResponse<Column>>> getColumnUser(@Path("id") long columnId);

    @GET("api/v1/users/tweets/{uid}")
    Observable<Response<HttpResponse<RespDataList<Post>>>> getUserTweets(@Path("uid") long uid, @Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    @GET("api/v1/wealth/history")
    Observable<Response<HttpResponse<WealthHistory>>> getWealthHistory(@Query("refresh_type") int refresh_type, @Query("last_id") long last_id, @Query("rn") int rn);

    /**
     * Shares its path with searchFriendNotices; this variant sends no keywords parameter at all.
     */
    @GET("api/v1/users/friends/notice")
    Observable<Response<HttpResponse<RespDataList<User>>>> getFriendNotices(@Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    /**
     * Same path as getFriendNotices with keywords added; a null keywords string makes the URL
     * identical to that call's.
     */
    @GET("api/v1/users/friends/notice")
    Observable<Response<HttpResponse<RespDataList<User>>>> searchFriendNotices(@Query("keywords") String keywords, @Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    @GET("api/v1/users/detail")
    Observable<Response<HttpResponse<User>>> getUserDetail();

    @GET("api/v1/messages/{uid}")
    Observable<Response<HttpResponse<RespChatRecordList>>> getChatRecords(@Path("uid") long uid, @Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    @GET("api/v1/tweets")
    Observable<Response<HttpResponse<RespDataList<Post>>>> getTweets(@Query("tweet_type") int tweet_type, @Query("refresh_type") int refresh_type, @Query("last_id") String last_id, @Query("rn") int rn);

    /**
     * The path ends in "api/v1/system/config", the suffix CommonParamsInterceptor matches to drop
     * cuid, os_version, mobile_models and net_type. Changing this path or the interceptor's
     * literal breaks that match.
     */
    @GET("api/v1/system/config")
    Observable<Response<HttpResponse<SystemConfig>>> getSystemConfig();

    /**
     * A PUT with no body; only headers and the path reach the server.
     */
    @PUT("api/v1/users/logout")
    Observable<Response<HttpResponse<Boolean>>> logout();

    @PUT("api/v1/users/password/forget")
    Observable<Response<HttpResponse<User>>> forgetPassword(@Body Map<String, String> body);


    /**
     * latest_order is sent as last_time; flag and rn are ints, so they are always present.
     */
    @GET("api/v1/center/collection/list")
    Observable<Response<HttpResponse<RespMyCollectedNewsList>>> getCollectionList(@Query("refresh_type") int refresh_type, @Query("last_time") long latest_order, @Query("flag") int flag, @Query("rn") int rn);

    /**
     * Multipart upload: each map key becomes a part name, and its RequestBody supplies the content
     * and media type.
     */
    @Multipart
    @POST("api/v1/images/single")
    Observable<Response<HttpResponse<RespUploadImage>>> uploadImage(@PartMap Map<String, RequestBody> params);

    @GET("api/v1/users/card/{id}")
    Observable<Response<HttpResponse<RespUserCard>>> getUserCard(@Path("id") long id);

    @GET("api/v1/jing_video/albums")
    Observable<Response<HttpResponse<RespDataList<Album>>>> getAlbums(@Query("refresh_type") int refresh_type, @Query("last_time") long latest_order, @Query("rn") int rn);

    /**
     * Carries both cursors, last_id and last_time, as longs, so both are always sent alongside
     * keywords.
     */
    @GET("api/v1/find/search")
    Observable<Response<HttpResponse<SearchResult>>> search(@Query("keywords") String keywords, @Query("last_id") long last_id, @Query("last_time") long last_time, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    @GET("api/v1/video_category/get")
    Observable<Response<HttpResponse<List<NewsChannel>>>> getVideoCategories();

    /**
     * lastVideoId goes out as last_id, latest_time_order as last_time and keyword as keywords.
     * searchNews, searchNewsFlash and searchTopics take the same arguments and differ only in path
     * and result type.
     */
    @GET("api/v1/find/video/search")
    Observable<Response<HttpResponse<RespDataList<News>>>> searchVideos(@Query("last_id") long lastVideoId, @Query("last_time") long latest_time_order, @Query("refresh_type") int refreshType, @Query("keywords") String keyword, @Query("rn") int rn);

    @GET("api/v1/find/news/search")
    Observable<Response<HttpResponse<RespDataList<News>>>> searchNews(@Query("last_id") long lastVideoId, @Query("last_time") long latest_time_order, @Query("refresh_type") int refreshType, @Query("keywords") String keyword, @Query("rn") int rn);

    @GET("api/v1/find/newsflash/search")
    Observable<Response<HttpResponse<RespDataList<News>>>> searchNewsFlash(@Query("last_id") long lastVideoId, @Query("last_time") long latest_time_order, @Query("refresh_type") int refreshType, @Query("keywords") String keyword, @Query("rn") int rn);

    @GET("api/v1/find/topic/search")
    Observable<Response<HttpResponse<RespDataList<Subscription>>>> searchTopics(@Query("last_id") long lastVideoId, @Query("last_time") long latest_time_order, @Query("refresh_type") int refreshType, @Query("keywords") String keyword, @Query("rn") int rn);

    /**
     * Unlike the other search calls, no last_time is sent; paging uses last_id alone.
     */
    @GET("api/v1/find/author/search")
    Observable<Response<HttpResponse<RespDataList<User>>>> searchAuthors(@Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("keywords") String keyword, @Query("rn") int rn);

    /**
     * Uses DataList rather than the RespDataList wrapper most list calls use.
     */
    @GET("api/v1/workstation")
    Observable<Response<HttpResponse<DataList<WorkStationItem>>>> getWorkStationItems();

    @GET("api/v1/reddot/sync")
    Observable<Response<HttpResponse<RedDot>>> syncRedDot();

    @GET("api/v1/jing_video/wechat/share/{id}")
    Observable<Response<HttpResponse<Share>>> getVideoShare(@Path("id") String videoId);

    /**
     * album_id fills the path; paging uses last_time only, with no last_id.
     */
    @GET("api/v1/jing_video/albums/{id}")
    Observable<Response<HttpResponse<RespAlbumData>>> getAlbumDetail(@Path("id") long album_id, @Query("last_time") long latest_order, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    /**
     * channel is an int here, while getNews sends channel as a String.
     */
    @GET("api/v1/newsflash")
    Observable<Response<HttpResponse<RespFlashList<News>>>> getNewsFlashes(@Query("refresh_type") int refresh_type, @Query("channel") int channel, @Query("last_time") String latest_order, @Query("rn") int rn);

    /**
     * Another root-relative path, resolved from the host and not from the base URL's path.
     */
    @POST("/api/v1/center/feedback")
    Observable<Response<HttpResponse<Object>>> postFeedback(@Body Map<String, String> body);

    /**
     * Same part map as uploadImage; the result is a list with one RespUploadImage per stored
     * image.
     */
    @Multipart
    @POST("api/v1/images/multiple")
    Observable<Response<HttpResponse<RespDataList<RespUploadImage>>>> uploadImages(@PartMap Map<String, RequestBody> params);

    @GET("api/v1/subscription/mysub/mix")
    Observable<Response<HttpResponse<List<Subscription>>>> getMixedSubscriptions(@Query("rn") int rn);

    /**
     * pageSize is sent as news_count, not rn as the other paged calls do.
     */
    @GET("api/v3/news")
    Observable<Response<HttpResponse<RespNewsList>>> getNews(@Query("refresh_type") int refresh_type, @Query("channel") String channel, @Query("last_id") String news_id, @Query("last_time") String laster_latest_order, @Query("news_count") int pageSize);

    /**
     * A GET that records an action; action_type is an int, so it is always on the URL.
     */
    @GET("api/v1/jing_video/read/{id}")
    Observable<Response<HttpResponse<Object>>> markVideoRead(@Path("id") long video_id, @Query("action_type") int action_type);

    @GET("api/v1/jing_video/detail/{id}")
    Observable<Response<HttpResponse<News>>> getVideoDetail(@Path("id") String videoId);

    /**
     * The id path value is a String while getTweet and deleteTweet take a long; the praise status
     * travels as an Integer-valued JSON body.
     */
    @PUT("api/v1/tweets/{id}/praise")
    Observable<Response<HttpResponse<Boolean>>> praiseTweet(@Path("id") String id, @Body Map<String, Integer> praiseStatus);

    @GET("api/v1/tweets/{id}")
    Observable<Response<HttpResponse<Post>>> getTweet(@Path("id") long id);

    /**
     * columnUID fills the path; type and refresh_type are always sent, and a null last_id is
     * omitted.
     */
    @GET("api/v1/find/column_list/{id}")
    Observable<Response<HttpResponse<RespColumnArticleList>>> getColumnArticles(@Path("id") long columnUID, @Query("type") int type, @Query("refresh_type") int refresh_type, @Query("last_id") String last_id, @Query("rn") int rn);

    /**
     * Multipart like uploadImage, but the uploaded image is stored as a column background.
     */
    @Multipart
    @POST("api/v1/find/column_user/background_image")
    Observable<Response<HttpResponse<RespUploadImage>>> uploadColumnBackground(@PartMap Map<String, RequestBody> params);


    /**
     * addCollection and removeCollection share the path and body shape; only the HTTP method
     * differs.
     */
    @POST("api/v1/center/collection")
    Observable<Response<HttpResponse<Object>>> addCollection(
            @Body Map<String, Object> body
    );


    @HTTP(method = "DELETE", path = "api/v1/center/collection", hasBody = true)
    Observable<Response<HttpResponse<Object>>> removeCollection(
            @Body Map<String, Object> body
    );

    @POST("api/v1/push/bind")
    Observable<Response<HttpResponse<Object>>> bindPush(
            @Body Map<String, Object> body
    );

    /**
     * The GET and PUT push config calls share a path; the PUT sends the new settings as a map
     * body.
     */
    @GET("api/v1/push/config")
    Observable<Response<HttpResponse<PushConfig>>> getPushConfig();

    @PUT("api/v1/push/config")
    Observable<Response<HttpResponse<Object>>> updatePushConfig(
            @Body Map<String, Object> body
    );

    /**
     * refresh_type and rn are Strings here, so passing null leaves them off; last_id is a long and
     * is always sent.
     */
    @GET("api/v1/users")
    Observable<Response<HttpResponse<RespDataList<User>>>> getUsers(@Query("last_id") long last_id, @Query("refresh_type") String refresh_type, @Query("keywords") String keywords, @Query("rn") String rn);

    /**
     * Every query value is a String, so any one can be left off by passing null.
     */
    @GET("api/v1/interviews")
    Observable<Response<HttpResponse<DataList<Person>>>> getInterviews(@Query("refresh_type") String refresh_type, @Query("last_id") String last_id, @Query("query_type") String query_type, @Query("keywords") String keywords, @Query("rn") String rn);


    @PUT("api/v1/users/detail")
    Observable<Response<HttpResponse<Object>>> updateUserDetail(@Body Map<String, Object> body);

    @GET("api/v1/system/industrys")
    Observable<Response<HttpResponse<DataList<UserIndustry>>>> getIndustries();

    @GET("api/v1/interviews/{id}")
    Observable<Response<HttpResponse<Person>>> getInterview(@Path("id") String id);

    /**
     * The whole Person object is serialized by the converter as the request body.
     */
    @POST("api/v1/interviews")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> createInterview(@Body Person interview);

    /**
     * The POST sends the option map only; updateInterviewFeedback on the same path also sends
     * feedback_type as a query value.
     */
    @POST("api/v1/interviews/{id}/feedback")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> postInterviewFeedback(@Path("id") String interviewId, @Body HashMap<String, Object> option);

    /**
     * feedback_type is a query value, so under CommonParamsInterceptor it enters the signed map,
     * while the option body does not.
     */
    @PUT("api/v1/interviews/{id}/feedback")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> updateInterviewFeedback(@Path("id") String interviewId, @Query("feedback_type") int feedback_type, @Body HashMap<String, Object> option);

    /**
     * A PUT with no body that returns the updated Person.
     */
    @PUT("api/v1/interviews/{id}/consume")
    Observable<Response<HttpResponse<Person>>> consumeInterview(@Path("id") String interviewId);

    @GET("api/v1/interviews/{id}/feedback")
    Observable<Response<HttpResponse<DataList<AcquisitionHistory>>>> getInterviewFeedback(@Path("id") String interviewId);

    @PUT("api/v1/users/relation")
    Observable<Response<HttpResponse<Boolean>>> updateUserRelation(@Body Map<String, Object> options);

    /**
     * Paging uses last_time and last_id together with refresh_type and rn, all primitives and
     * always sent.
     */
    @GET("api/v1/comments/news/users")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getNewsCommentUsers(@Query("last_time") long last_time, @Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    @POST("api/v1/comments/news")
    Observable<Response<HttpResponse<Object>>> postNewsComment(@Body Map<String, Object> params);

    /**
     * Deletes by a String comment id in the path; deleteTweetComment follows the same pattern for
     * tweets.
     */
    @DELETE("api/v1/comments/news/{id}")
    Observable<Response<HttpResponse<Object>>> deleteNewsComment(@Path("id") String commentId);

    /**
     * Takes the same four paging values as getNewsCommentUsers but declares refresh_type before
     * last_id; Retrofit adds query values in parameter order.
     */
    @GET("api/v1/comments/tweets/users")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getTweetCommentUsers(@Query("last_time") long last_time,  @Query("refresh_type") int refresh_type, @Query("last_id") long last_id, @Query("rn") int rn);

    @POST("api/v1/comments/tweets")
    Observable<Response<HttpResponse<PostReply>>> postTweetComment(@Body Map<String, Object> params);

    @DELETE("api/v1/comments/tweets/{id}")
    Observable<Response<HttpResponse<Object>>> deleteTweetComment(@Path("id") String commentId);

    /**
     * Uses the same path pattern as getChatRecords, which reads the record list that this DELETE
     * targets.
     */
    @DELETE("api/v1/messages/{uid}")
    Observable<Response<HttpResponse<Object>>> deleteMessage(@Path("uid") long uid);

    /**
     * Takes no paging values, so the server decides how many messages come back.
     */
    @GET("api/v1/messages")
    Observable<Response<HttpResponse<RespDataList<Message>>>> getMessages();

    /**
     * Pages by last_time and rn only; getAuthorSuggestions does the same.
     */
    @GET("api/v1/subscription/advice/topic")
    Observable<Response<HttpResponse<RespDataList<Topic>>>> getTopicSuggestions(@Query("last_time") long last_time, @Query("rn") int rn);

    @GET("api/v1/subscription/advice/author")
    Observable<Response<HttpResponse<RespDataList<User>>>> getAuthorSuggestions(@Query("last_time") long last_time, @Query("rn") int rn);

    /**
     * keywords is a String and is omitted when null, so one method serves both listing and
     * filtering friends.
     */
    @GET("api/v1/users/friends")
    Observable<Response<HttpResponse<RespDataList<User>>>> getFriends(@Query("keywords") String keywords, @Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    @POST("api/v1/messages")
    Observable<Response<HttpResponse<Object>>> sendMessage(@Body Map<String, Object> options);

    @GET("api/v1/topic/detail/{id}")
    Observable<Response<HttpResponse<TopicDetail>>> getTopicDetail(@Path("id") long topicId);

    /**
     * HttpResponse<Void> means only the envelope's status fields carry information; there is no
     * payload.
     */
    @PUT("api/v1/users/verify_mobile")
    Observable<Response<HttpResponse<Void>>> verifyMobile(@Body Map<String, String> body);

    @PUT("api/v1/users/mobile/reset")
    Observable<Response<HttpResponse<Void>>> resetMobile(@Body Map<String, String> body);

    @PUT("api/v1/users/password/reset")
    Observable<Response<HttpResponse<User>>> resetPassword(@Body Map<String, String> body);

    @DELETE("api/v1/tweets/{id}")
    Observable<Response<HttpResponse<Object>>> deleteTweet(@Path("id") long id);

    @GET("api/v1/comments/news/reply_users")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getNewsReplyUsers(@Query("last_time") long last_time, @Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    @GET("api/v1/comments/tweets/reply_users")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getTweetReplyUsers(@Query("last_time") long last_time, @Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    /**
     * sendSms returns a Boolean payload, while verifySms returns a raw Object.
     */
    @POST("api/v1/users/sms/send")
    Observable<Response<HttpResponse<Boolean>>> sendSms(@Body Map<String, Object> body);

    @POST("api/v1/users/verify_sms")
    Observable<Response<HttpResponse<Object>>> verifySms(@Body Map<String, Object> body);

    /**
     * A POST with a map body; getCancelMessage reads the related text as a plain String payload.
     */
    @POST("api/v1/users/cancel")
    Observable<Response<HttpResponse<Object>>> cancelAccount(@Body Map<String, Object> body);

    @GET("api/v1/system/cancel/msg")
    Observable<Response<HttpResponse<String>>> getCancelMessage();

    /**
     * Returns an Integer payload instead of a Boolean.
     */
    @GET("api/v1/center/verify_invite_code_filled")
    Observable<Response<HttpResponse<Integer>>> isInviteCodeFilled();

    @PUT("api/v1/center/verify_invite_code")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> verifyInviteCode(@Body Map<String, String> body);

    /**
     * Before login the session has no token, so CommonParamsInterceptor adds neither the token
     * header nor a token field to the signature.
     */
    @POST("api/v1/users/register")
    Observable<Response<HttpResponse<RespRegeisterLogin>>> register(@Body Map<String, String> body);

    /**
     * The body is Map<String, Object>, while register and loginWithSms take Map<String, String>.
     */
    @POST("api/v1/users/login/passwd")
    Observable<Response<HttpResponse<RespRegeisterLogin>>> loginWithPassword(@Body Map<String, Object> body);

    @POST("api/v1/users/login/sms")
    Observable<Response<HttpResponse<RespRegeisterLogin>>> loginWithSms(@Body Map<String, String> body);

    /**
     * Pages by page_no and page_size instead of the last_id and last_time cursors the other list
     * calls use.
     */
    @GET("api/v1/subscription/topic")
    Observable<Response<HttpResponse<RespDataList<Subscription>>>> getSubscribedTopics(@Query("page_no") int page_no, @Query("page_size") int page_size);


    @POST("api/v1/tweets/forward")
    Observable<Response<HttpResponse<GoldModifyData<GoldModify>>>> forwardTweet(@Body Map<String, Object> body);

    /**
     * Returns a plain list with no paging wrapper.
     */
    @GET("api/v1/find/search_word")
    Observable<Response<HttpResponse<List<SearchKey>>>> getSearchWords();

    /**
     * uid is a query value, not a path segment, so it is part of the signed map under
     * CommonParamsInterceptor.
     */
    @GET("api/v1/praises/tweet")
    Observable<Response<HttpResponse<RespDataList<Praises>>>> getTweetPraises(@Query("uid") long uid, @Query("last_id") long last_id, @Query("refresh_type") int refresh_type, @Query("rn") int rn);

    /**
     * The tweet id fills the path; last_time, last_id, refresh_type and rn are primitives and
     * always sent.
     */
    @GET("api/v1/comments/tweets/list/{id}")
    Observable<Response<HttpResponse<RespDataList<PostReply>>>> getTweetComments(@Path("id") long id, @Query("refresh_type") int refresh_type, @Query("last_time") long last_time, @Query("last_id") long last_id, @Query("rn") int rn);

}
