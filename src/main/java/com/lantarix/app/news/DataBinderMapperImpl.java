/*
 * Maps the app's data-bound layouts to the binding classes that wrap their inflated root views,
 * under the data binding library's DataBinderMapper contract. A caller passes getDataBinder a
 * layout resource id and a root view. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into an
 * internal id from 1 to 174, and that id selects one of four group methods in blocks of 50. The
 * chosen group method compares the view's tag string before it builds the binding. getLayoutId
 * works the other way, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names a BR id through InnerBrLookup. Every table is static and filled once
 * by a static initializer, so no setup call is needed before any lookup.
 */
package com.lantarix.app.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityChatBinding;
import app.databinding.ActivityIndustryBindingImpl;
import app.databinding.ActivityMessageCenterBinding;
import app.databinding.ActivityMyAttentionBinding;
import app.databinding.ActivitySettingBindingImpl;
import app.databinding.ActivityUserDetailBindingImpl;
import app.databinding.ActivityUserLoginInfoEditBindingImpl;
import app.databinding.ActivityWebshellBindingImpl;
import app.databinding.AdItemBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.IncludeItemNewsVideoFlagBindingImpl;
import app.databinding.LayoutAlbumDetailHeadBinding;
import app.databinding.ArticleWebBinding;
import app.databinding.ChatItemBinding;
import app.databinding.ChatRecordItemBinding;
import app.databinding.ColumnFragmentBinding;
import app.databinding.ColumnNewsItemBinding;
import app.databinding.CommentItemBinding;
import app.databinding.CommentListBinding;
import app.databinding.CommentPanelBindingImpl;
import app.databinding.CommentUserBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ContactListBindingImpl;
import app.databinding.DialogUpdateBindingImpl;
import app.databinding.EmotionCountBinding;
import app.databinding.FeedItemBindingImpl;
import app.databinding.FlashNewsBinding;
import app.databinding.FlashNewsItemBinding;
import app.databinding.ItemSubionFlashNewsBinding;
import app.databinding.ItemFlashNewsBindingImpl;
import app.databinding.ForwardedCommentItemBinding;
import app.databinding.FragmentFindMainBindingImpl;
import app.databinding.CommentInputBinding;
import app.databinding.FragmentWebPageSettingsBinding;
import app.databinding.FragmentSubNormalBindingImpl;
import app.databinding.FrameContentBindingImpl;
import app.databinding.GuidelinesBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.HotMenItemBinding;
import app.databinding.IconContentItemBinding;
import app.databinding.ImageContentBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageTitleItemBinding;
import app.databinding.IncludeSnsDetailHeaderLayoutBinding;
import app.databinding.IndustryItemBinding;
import app.databinding.ItemCommentSnsForwardSubcommentBinding;
import app.databinding.ItemNewsAdVideoBinding;
import app.databinding.ItemNewsBindingImpl;
import app.databinding.ItemNewsImageSingleBindingImpl;
import databinding.ItemNewsTopNavBinding;
import databinding.ItemNewsVideoFlagBinding;
import app.databinding.ItemPicBindingImpl;
import app.databinding.ItemPostBinding;
import app.databinding.ItemPostLikeBinding;
import app.databinding.ItemShareLayoutBinding;
import databinding.ItemSnsPostForwardedImageSingleBindingImpl;
import databinding.ItemSnsPostForwardedImageSingleHorizontalBinding;
import databinding.ItemSnsPostForwardedImageSingleLongBindingImpl;
import app.databinding.ItemSpanhotNewsBinding;
import app.databinding.ItemSubionImageSingleBindingImpl;
import app.databinding.ItemSubionMulitTopicsBinding;
import app.databinding.ItemSubionTextOnlyBinding;
import app.databinding.ItemSubscriptionBindingImpl;
import app.databinding.ItemTopicHeaderBindingImpl;
import app.databinding.ItemUserSnsOnlyTextBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.ItemWhaleVideoRelativeBinding;
import databinding.LayoutItemPostImageMultiBinding;
import databinding.LayoutPostImagesBindingImpl;
import app.databinding.LoginFormBinding;
import app.databinding.MainFragmentBindingImpl;
import app.databinding.MessageFragmentBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MyCommentNewsItemBinding;
import app.databinding.MySubscriptionBinding;
import app.databinding.NewsAttentionBinding;
import app.databinding.NewsAuthorBinding;
import app.databinding.NewsCardBinding;
import app.databinding.NewsCardItemBinding;
import app.databinding.NewsCardItemBindingImpl;
import app.databinding.FragmentFlashShareLayoutBindingImpl;
import app.databinding.NewsDetailBindingImpl;
import app.databinding.NewsHomeBinding;
import app.databinding.NewsImagesBinding;
import app.databinding.NewsItemBinding;
import app.databinding.ItemTopicRvBindingImpl;
import app.databinding.ItemTopicTopRvVideoBinding;
import app.databinding.ItemNewsAdImageBinding;
import app.databinding.ItemNewsColumnBinding;
import app.databinding.ItemNewsColumnNewsBindingImpl;
import app.databinding.IncludeItemRecommendTopBindingImpl;
import app.databinding.NewsLayoutBinding;
import app.databinding.ItemNewsVideoPreview2Binding;
import app.databinding.NewsMainBinding;
import app.databinding.NewsMultiImageBinding;
import app.databinding.NewsSingleImageBinding;
import app.databinding.ItemWaterNewsBinding;
import app.databinding.ItemNewsVideoPreviewBindingImpl;
import app.databinding.NewsTitleBinding;
import app.databinding.NewsVideoBinding;
import app.databinding.NewsVideoInfoBinding;
import app.databinding.NewsVideoPlayerBinding;
import app.databinding.NotWifiPlayerBinding;
import app.databinding.LayoutWhaleVideoBinding;
import app.databinding.PersonDetailBinding;
import app.databinding.PersonEditBinding;
import app.databinding.PlayerBinding;
import app.databinding.PostDetailBinding;
import app.databinding.PostImageBinding;
import app.databinding.LayoutItemPostImageSingleBindingImpl;
import app.databinding.PostImagesBinding;
import app.databinding.PostImagesBindingImpl;
import app.databinding.PostItemBinding;
import app.databinding.ItemSnsPostImageSingleHorizontalBindingImpl;
import app.databinding.LayoutItemPostBottomBinding;
import app.databinding.ItemSnsPostTextOnlyBinding;
import app.databinding.ItemUserSnsOnlyTextForwardBinding;
import app.databinding.ItemUserSnsTextImageForwardBindingImpl;
import app.databinding.LayoutItemPostTopBindingImpl;
import app.databinding.ItemSnsPostForwardedTextOnlyBindingImpl;
import app.databinding.PostItemBindingImpl;
import app.databinding.PostReplyItemBinding;
import app.databinding.PostSingleLongFlagBinding;
import app.databinding.PraiseItemBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.PublishIndicatorBindingImpl;
import app.databinding.PublishSnsBinding;
import app.databinding.PushSettingBinding;
import app.databinding.RecommendItemBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.ReplyCommentBinding;
import app.databinding.ItemCommentSnsNoForwardNoSubcommentBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.SearchKeyBinding;
import app.databinding.SearchKeyItemBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.ShareCardBinding;
import app.databinding.FragmentNewsSharePosterBinding;
import app.databinding.ShareMenuBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.SingleImageNewsBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SnsDetailsBinding;
import app.databinding.SnsPostImagesBinding;
import app.databinding.SnsPostImagesBindingImpl;
import app.databinding.SnsPostItemBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.SubscribeBarBinding;
import app.databinding.SubscriptionBinding;
import app.databinding.SubscriptionButtonBinding;
import app.databinding.SubscriptionItemBinding;
import app.databinding.ItemAttentionTopicBinding;
import app.databinding.TextVisibilityBinding;
import app.databinding.TitleBarFragmentBinding;
import app.databinding.IncludeTopicDetailLayoutBinding;
import app.databinding.TopicItemBinding;
import app.databinding.TopicNewsBinding;
import app.databinding.UserAttentionBinding;
import app.databinding.UserInfoBinding;
import app.databinding.UserInfoEditBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserProfileHeaderBinding;
import app.databinding.VerifyCodeActivityBinding;
import app.databinding.VideoControlsBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoPlayerControlBinding;
import app.databinding.WealthHistoryBinding;
import app.databinding.WhaleVideoDetailBinding;
import app.databinding.FragmentWhaleVideoDetailBindingImpl;
import app.databinding.WhaleVideoFragmentBinding;

/**
 * Holds no instance fields, and every method reads only the static tables, so all instances behave
 * the same and one instance can serve every caller. The layout constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the four group methods and InnerLayoutIdLookup must agree on each
 * layout. Adding or renaming a layout therefore touches all four places, or lookups return null or
 * the tag check throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, never 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on that to tell an unknown layout from this first one. The constants run
   * from 1 to 174 with no gaps, and the group arithmetic (id - 1) / 50 in getDataBinder depends on
   * that.
   */
  public static final int LAYOUT_ACTIVITYACQUISITIONPERSONDETAIL = 1;

  public static final int LAYOUT_ACTIVITYADSPLASH = 2;

  public static final int LAYOUT_ACTIVITYADDADDRESSBOOK = 3;

  public static final int LAYOUT_ACTIVITYALLTOPIC = 4;

  public static final int LAYOUT_ACTIVITYCHAT = 5;

  public static final int LAYOUT_ACTIVITYCOLUMNDETAIL = 6;

  public static final int LAYOUT_ACTIVITYCOMMENTLIST = 7;

  public static final int LAYOUT_ACTIVITYEDITUSERINFO = 8;

  public static final int LAYOUT_ACTIVITYEDITUSERINFOBLUEWHALE = 9;

  public static final int LAYOUT_ACTIVITYINDUSTRY = 10;

  public static final int LAYOUT_ACTIVITYMESSAGECENTER = 11;

  public static final int LAYOUT_ACTIVITYMYATTENTION = 12;

  public static final int LAYOUT_ACTIVITYPUBLISHSNS = 13;

  public static final int LAYOUT_ACTIVITYPUSHSETTING = 14;

  public static final int LAYOUT_ACTIVITYSEARCH = 15;

  public static final int LAYOUT_ACTIVITYSETTING = 16;

  public static final int LAYOUT_ACTIVITYSNSDETAILS = 17;

  public static final int LAYOUT_ACTIVITYSPLASH = 18;

  public static final int LAYOUT_ACTIVITYTOPIC = 19;

  /**
   * Ids 20, 21 and 22 belong to the three un_register layouts. They sit next to each other here,
   * but their binding classes in getGroup1Binder share no common name.
   */
  public static final int LAYOUT_ACTIVITYUNREGISTER = 20;

  public static final int LAYOUT_ACTIVITYUNREGISTERCONFIRM = 21;

  public static final int LAYOUT_ACTIVITYUNREGISTERIDENTITYVERIFICATION = 22;

  public static final int LAYOUT_ACTIVITYUSERCARD = 23;

  public static final int LAYOUT_ACTIVITYUSERLIST = 24;

  public static final int LAYOUT_ACTIVITYUSERLOGININFOEDIT = 25;

  public static final int LAYOUT_ACTIVITYUSERREGISTERLOGIN = 26;

  public static final int LAYOUT_ACTIVITYWEALTHDETAIL = 27;

  public static final int LAYOUT_ACTIVITYWEBSHELL = 28;

  public static final int LAYOUT_ACTIVITYWHALEVIDEODETAIL = 29;

  /**
   * The trailing 2 comes from the layout name empty_view_common_2, so its tag becomes
   * "layout/empty_view_common_2_0", with the layout's own suffix followed by "_0".
   */
  public static final int LAYOUT_EMPTYVIEWCOMMON2 = 30;

  public static final int LAYOUT_EMPTYVIEWSNSREPLYLIST = 31;

  public static final int LAYOUT_EMPTYWHALEVIDEO = 32;

  public static final int LAYOUT_FRAGMENTCHAT = 33;

  public static final int LAYOUT_FRAGMENTCOMMENTMAIN = 34;

  public static final int LAYOUT_FRAGMENTDIALOGCHECKVERSION = 35;

  public static final int LAYOUT_FRAGMENTEXPRESSION = 36;

  public static final int LAYOUT_FRAGMENTFINDMAIN = 37;

  public static final int LAYOUT_FRAGMENTFLASHNEWSMAIN = 38;

  public static final int LAYOUT_FRAGMENTFLASHSHARELAYOUT = 39;

  public static final int LAYOUT_FRAGMENTINDICATORDISCUSS = 40;

  public static final int LAYOUT_FRAGMENTINDICATORPUBLISH = 41;

  public static final int LAYOUT_FRAGMENTNEWSMAIN = 42;

  public static final int LAYOUT_FRAGMENTNEWSSECONDSHAREPOSTER = 43;

  public static final int LAYOUT_FRAGMENTNEWSSHAREFLASH = 44;

  public static final int LAYOUT_FRAGMENTNEWSSHAREPOSTER = 45;

  public static final int LAYOUT_FRAGMENTNEWSSHAREPOSTERIMAGELAYOUT = 46;

  /**
   * The trailing 1 copies the _1 at the end of the layout name. Ids 46, 47 and 48 are three
   * distinct layouts with three distinct binding classes.
   */
  public static final int LAYOUT_FRAGMENTNEWSSHAREPOSTERIMAGELAYOUT1 = 47;

  public static final int LAYOUT_FRAGMENTNEWSSHAREPOSTERIMAGELAYOUTNIGHT = 48;

  public static final int LAYOUT_FRAGMENTPERSONCENTER = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so getGroup1Binder handles it. Id 51 starts the
   * next group.
   */
  public static final int LAYOUT_FRAGMENTSEARCHHISTORY = 50;

  /**
   * (51 - 1) / 50 = 1 makes this the first id routed to getGroup2Binder. If a constant is
   * renumbered across a multiple of 50, its case must move to the matching group method, or that
   * method falls through to null.
   */
  public static final int LAYOUT_FRAGMENTSEARCHMAIN = 51;

  public static final int LAYOUT_FRAGMENTSEARCHRESULTALL = 52;

  public static final int LAYOUT_FRAGMENTSHAREMENU = 53;

  public static final int LAYOUT_FRAGMENTSHAREPOSTERTHUMBLAYOUT = 54;

  public static final int LAYOUT_FRAGMENTSUBNORMAL = 55;

  public static final int LAYOUT_FRAGMENTSUBIONMAIN = 56;

  public static final int LAYOUT_FRAGMENTUSERREGISTERLOGIN = 57;

  public static final int LAYOUT_FRAGMENTVIDEOFULLSCREEN = 58;

  public static final int LAYOUT_FRAGMENTWEBPAGESETTINGS = 59;

  public static final int LAYOUT_FRAGMENTWHALEVIDEODETAIL = 60;

  public static final int LAYOUT_FRAGMENTWHALEVIDEODETAILVERTICAL = 61;

  public static final int LAYOUT_INCLUDEFLASHMUTILIMG = 62;

  public static final int LAYOUT_INCLUDEITEMLIKEHEADER = 63;

  public static final int LAYOUT_INCLUDEITEMNEWSVIDEOFLAG = 64;

  public static final int LAYOUT_INCLUDEITEMRECOMMENDTOP = 65;

  public static final int LAYOUT_INCLUDENAVIGATIONLAYOUT = 66;

  public static final int LAYOUT_INCLUDESEARCHHEARDLAYOUT = 67;

  public static final int LAYOUT_INCLUDESNSDETAILHEADERLAYOUT = 68;

  public static final int LAYOUT_INCLUDETOPICDETAILLAYOUT = 69;

  public static final int LAYOUT_INCLUDEVIDEODETAILWHALEVIDEO = 70;

  public static final int LAYOUT_INCLUDEVIDEODETAILWHALEVIDEOVERTICAL = 71;

  public static final int LAYOUT_ITEMALLTOPICLAYOUT = 72;

  public static final int LAYOUT_ITEMATTENTIONAUTHOR = 73;

  public static final int LAYOUT_ITEMATTENTIONTOPIC = 74;

  public static final int LAYOUT_ITEMCHATLEFT = 75;

  public static final int LAYOUT_ITEMCHATRIGHT = 76;

  public static final int LAYOUT_ITEMCOLUMNLAYOUT = 77;

  public static final int LAYOUT_ITEMCOMMENTNEWSNOSUBCOMMENT = 78;

  public static final int LAYOUT_ITEMCOMMENTNEWSSUBCOMMENT = 79;

  public static final int LAYOUT_ITEMCOMMENTSNSFORWARDNOSUBCOMMENT = 80;

  public static final int LAYOUT_ITEMCOMMENTSNSFORWARDSUBCOMMENT = 81;

  public static final int LAYOUT_ITEMCOMMENTSNSNOFORWARDNOSUBCOMMENT = 82;

  public static final int LAYOUT_ITEMCOMMENTSNSNOFORWARDSUBCOMMENT = 83;

  public static final int LAYOUT_ITEMCONTENTRECOMMENDTOPIC = 84;

  public static final int LAYOUT_ITEMFINDPOPUMENU = 85;

  public static final int LAYOUT_ITEMFLASHNEWS = 86;

  public static final int LAYOUT_ITEMHISTORYHOTKEY = 87;

  public static final int LAYOUT_ITEMHOTALBUM = 88;

  public static final int LAYOUT_ITEMHOTALBUMLAYOUT = 89;

  public static final int LAYOUT_ITEMHOTCOLUMNAUTHOR = 90;

  public static final int LAYOUT_ITEMHOTSEARCHKEY = 91;

  public static final int LAYOUT_ITEMIMAGE = 92;

  public static final int LAYOUT_ITEMINDUSTRYLIST = 93;

  public static final int LAYOUT_ITEMLIKEFORWARD = 94;

  public static final int LAYOUT_ITEMLIKENOFORWARD = 95;

  public static final int LAYOUT_ITEMMESSAGECENTER = 96;

  public static final int LAYOUT_ITEMNEWCARD = 97;

  public static final int LAYOUT_ITEMNEWSADIMAGE = 98;

  public static final int LAYOUT_ITEMNEWSADIMAGESCROLL = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the last id handled by getGroup2Binder.
   */
  public static final int LAYOUT_ITEMNEWSADVIDEO = 100;

  /**
   * (101 - 1) / 50 = 2, the first id of getGroup3Binder.
   */
  public static final int LAYOUT_ITEMNEWSCARDWHALEVIDEO = 101;

  public static final int LAYOUT_ITEMNEWSCOLUMN = 102;

  public static final int LAYOUT_ITEMNEWSCOLUMNNEWS = 103;

  public static final int LAYOUT_ITEMNEWSCOLUMNNOPIC = 104;

  public static final int LAYOUT_ITEMNEWSCOMMENTLIST = 105;

  public static final int LAYOUT_ITEMNEWSLAYOUTEXTRA = 106;

  public static final int LAYOUT_ITEMNEWSMULITTOPICS = 107;

  public static final int LAYOUT_ITEMNEWSMULTIIMAGES = 108;

  public static final int LAYOUT_ITEMNEWSSINGLEIMAGE = 109;

  public static final int LAYOUT_ITEMNEWSSINGLEIMAGELONGTITLE = 110;

  public static final int LAYOUT_ITEMNEWSSINGLETOPIC = 111;

  public static final int LAYOUT_ITEMNEWSTEXTONLY = 112;

  public static final int LAYOUT_ITEMNEWSTOPNAV = 113;

  public static final int LAYOUT_ITEMNEWSVIDEOFLAG = 114;

  public static final int LAYOUT_ITEMNEWSVIDEOPREVIEW = 115;

  public static final int LAYOUT_ITEMNEWSVIDEOPREVIEW2 = 116;

  public static final int LAYOUT_ITEMNEWSWHALEVIDEO = 117;

  public static final int LAYOUT_ITEMRECOMMENDAUTHOR = 118;

  public static final int LAYOUT_ITEMRECOMMENDTOPIC = 119;

  public static final int LAYOUT_ITEMSEARCHTOPIC = 120;

  public static final int LAYOUT_ITEMSEARCHUSER = 121;

  public static final int LAYOUT_ITEMSHARELAYOUT = 122;

  public static final int LAYOUT_ITEMSHAREPOSTORLAYOUT = 123;

  public static final int LAYOUT_ITEMSNSDETAILSDISCUSSLAYOUT = 124;

  public static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGEMULTI = 125;

  public static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLE = 126;

  /**
   * This spelling matches the layout resource name and the tag literal in getGroup3Binder.
   * Renaming one without the others breaks the tag comparison or the lookup.
   */
  public static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLEHORITONTAL = 127;

  public static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLELONG = 128;

  public static final int LAYOUT_ITEMSNSPOSTFORWARDEDTEXTONLY = 129;

  public static final int LAYOUT_ITEMSNSPOSTIMAGEMULTI = 130;

  public static final int LAYOUT_ITEMSNSPOSTIMAGESINGLE = 131;

  public static final int LAYOUT_ITEMSNSPOSTIMAGESINGLEHORIZONTAL = 132;

  public static final int LAYOUT_ITEMSNSPOSTIMAGESINGLELONG = 133;

  public static final int LAYOUT_ITEMSNSPOSTTEXTONLY = 134;

  public static final int LAYOUT_ITEMSPANHOTNEWS = 135;

  public static final int LAYOUT_ITEMSUBAUTHORORTOPIC = 136;

  public static final int LAYOUT_ITEMSUBIONFLASHNEWS = 137;

  public static final int LAYOUT_ITEMSUBIONIMAGEMULTI = 138;

  public static final int LAYOUT_ITEMSUBIONIMAGESINGLE = 139;

  public static final int LAYOUT_ITEMSUBIONMULITTOPICS = 140;

  public static final int LAYOUT_ITEMSUBIONTEXTONLY = 141;

  public static final int LAYOUT_ITEMSUBIONVIDEOPREVIEW = 142;

  public static final int LAYOUT_ITEMTAG = 143;

  public static final int LAYOUT_ITEMTOPICFLASHNEWS = 144;

  public static final int LAYOUT_ITEMTOPICRV = 145;

  public static final int LAYOUT_ITEMTOPICTOPRVVIDEO = 146;

  public static final int LAYOUT_ITEMUSERLIST = 147;

  public static final int LAYOUT_ITEMUSERSNSONLYTEXT = 148;

  public static final int LAYOUT_ITEMUSERSNSONLYTEXTFORWARD = 149;

  /**
   * Last id of getGroup3Binder, since (150 - 1) / 50 = 2 and (151 - 1) / 50 = 3.
   */
  public static final int LAYOUT_ITEMUSERSNSTEXTIMAGE = 150;

  /**
   * (151 - 1) / 50 = 3, the first id of getGroup4Binder. That group is the only partial one,
   * holding the 24 ids 151 to 174.
   */
  public static final int LAYOUT_ITEMUSERSNSTEXTIMAGEFORWARD = 151;

  public static final int LAYOUT_ITEMVERTICALVIDEOFLAG = 152;

  public static final int LAYOUT_ITEMWATERNEWS = 153;

  public static final int LAYOUT_ITEMWHALEVIDEORELATIVE = 154;

  public static final int LAYOUT_ITEMWHALEVIDEORELATIVESEARCH = 155;

  public static final int LAYOUT_LAYOUTALBUMDETAILHEAD = 156;

  public static final int LAYOUT_LAYOUTEXOPLAYERVERTICALVIEW = 157;

  public static final int LAYOUT_LAYOUTEXOPLAYERVIEW = 158;

  public static final int LAYOUT_LAYOUTITEMPOSTBOTTOM = 159;

  public static final int LAYOUT_LAYOUTITEMPOSTIMAGEMULTI = 160;

  /**
   * Like id 47, the trailing 1 comes from the layout name layout_item_post_image_multi_1, and it
   * is bound with a different class than id 160.
   */
  public static final int LAYOUT_LAYOUTITEMPOSTIMAGEMULTI1 = 161;

  public static final int LAYOUT_LAYOUTITEMPOSTIMAGESINGLE = 162;

  public static final int LAYOUT_LAYOUTITEMPOSTIMAGESINGLEHORIZONTAL = 163;

  public static final int LAYOUT_LAYOUTITEMPOSTIMAGESINGLELONG = 164;

  public static final int LAYOUT_LAYOUTITEMPOSTTOP = 165;

  public static final int LAYOUT_LAYOUTMYSUBENTRANCE = 166;

  public static final int LAYOUT_LAYOUTNEWSDETAILCOMMENT = 167;

  public static final int LAYOUT_LAYOUTPOSTDETAILSIMAGEDOUBLE = 168;

  public static final int LAYOUT_LAYOUTPOSTDETAILSIMAGEMULTI = 169;

  public static final int LAYOUT_LAYOUTPOSTDETAILSIMAGEWRAP = 170;

  public static final int LAYOUT_LAYOUTPOSTIMAGES = 171;

  public static final int LAYOUT_LAYOUTSKELETONVIDEODETAIL = 172;

  public static final int LAYOUT_LAYOUTTOPICDETAILTOP = 173;

  /**
   * Highest id. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both created with capacity
   * 174 to match. A new id 175 would still land in group 3, since (175 - 1) / 50 = 3. Only id 201
   * would need a fifth case in getDataBinder's switch.
   */
  public static final int LAYOUT_LAYOUTWHALEVIDEO = 174;

  /**
   * Keys are R.layout resource ids assigned by the build, and values are the internal constants
   * above. The capacity of 174 equals the number of puts, so the arrays need no growth while
   * filling. A layout missing from this table makes getDataBinder return null, because get falls
   * back to 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(174);

  static {
    // Filled when the class initializes, before any method can read it. Each put pairs a resource
    // id with the constant derived from the same layout name. Pairing the wrong constant would
    // send a view to another layout's case, whose tag literal would not match the view's own tag,
    // so that case would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_acquisition_person_detail, LAYOUT_ACTIVITYACQUISITIONPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_ad_splash, LAYOUT_ACTIVITYADSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_add_address_book, LAYOUT_ACTIVITYADDADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_all_topic, LAYOUT_ACTIVITYALLTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_column_detail, LAYOUT_ACTIVITYCOLUMNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_edit_user_info_blue_whale, LAYOUT_ACTIVITYEDITUSERINFOBLUEWHALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_industry, LAYOUT_ACTIVITYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_publish_sns, LAYOUT_ACTIVITYPUBLISHSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_sns_details, LAYOUT_ACTIVITYSNSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_un_register, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_un_register_confirm, LAYOUT_ACTIVITYUNREGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_un_register_identity_verification, LAYOUT_ACTIVITYUNREGISTERIDENTITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_user_card, LAYOUT_ACTIVITYUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_user_login_info_edit, LAYOUT_ACTIVITYUSERLOGININFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_user_register_login, LAYOUT_ACTIVITYUSERREGISTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_wealth_detail, LAYOUT_ACTIVITYWEALTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_webshell, LAYOUT_ACTIVITYWEBSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.activity_whale_video_detail, LAYOUT_ACTIVITYWHALEVIDEODETAIL);
    // Resource ids are arbitrary build values, so nothing here depends on their order. Only the
    // internal values on the right must stay within 1 to 174.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.empty_view_common_2, LAYOUT_EMPTYVIEWCOMMON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.empty_view_sns_reply_list, LAYOUT_EMPTYVIEWSNSREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.empty_whale_video, LAYOUT_EMPTYWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_comment_main, LAYOUT_FRAGMENTCOMMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_dialog_check_version, LAYOUT_FRAGMENTDIALOGCHECKVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_expression, LAYOUT_FRAGMENTEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_find_main, LAYOUT_FRAGMENTFINDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_flash_news_main, LAYOUT_FRAGMENTFLASHNEWSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_flash_share_layout, LAYOUT_FRAGMENTFLASHSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_indicator_discuss, LAYOUT_FRAGMENTINDICATORDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_indicator_publish, LAYOUT_FRAGMENTINDICATORPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_news_main, LAYOUT_FRAGMENTNEWSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_news_second_share_poster, LAYOUT_FRAGMENTNEWSSECONDSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_news_share_flash, LAYOUT_FRAGMENTNEWSSHAREFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_news_share_poster, LAYOUT_FRAGMENTNEWSSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_news_share_poster_image_layout, LAYOUT_FRAGMENTNEWSSHAREPOSTERIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_news_share_poster_image_layout_1, LAYOUT_FRAGMENTNEWSSHAREPOSTERIMAGELAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_news_share_poster_image_layout_night, LAYOUT_FRAGMENTNEWSSHAREPOSTERIMAGELAYOUTNIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_person_center, LAYOUT_FRAGMENTPERSONCENTER);
    // Maps to 50, the last internal id in group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    // Maps to 51, which (51 - 1) / 50 = 1 sends to getGroup2Binder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_search_main, LAYOUT_FRAGMENTSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_search_result_all, LAYOUT_FRAGMENTSEARCHRESULTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_share_menu, LAYOUT_FRAGMENTSHAREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_share_poster_thumb_layout, LAYOUT_FRAGMENTSHAREPOSTERTHUMBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_sub_normal, LAYOUT_FRAGMENTSUBNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_subion_main, LAYOUT_FRAGMENTSUBIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_user_register_login, LAYOUT_FRAGMENTUSERREGISTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_video_fullscreen, LAYOUT_FRAGMENTVIDEOFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_web_page_settings, LAYOUT_FRAGMENTWEBPAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_whale_video_detail, LAYOUT_FRAGMENTWHALEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.fragment_whale_video_detail_vertical, LAYOUT_FRAGMENTWHALEVIDEODETAILVERTICAL);
    // include_ layouts are registered like any other here. Their bindings are built the same way,
    // keyed on their own tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_flash_mutil_img, LAYOUT_INCLUDEFLASHMUTILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_item_like_header, LAYOUT_INCLUDEITEMLIKEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_item_news_video_flag, LAYOUT_INCLUDEITEMNEWSVIDEOFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_item_recommend_top, LAYOUT_INCLUDEITEMRECOMMENDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_navigation_layout, LAYOUT_INCLUDENAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_search_heard_layout, LAYOUT_INCLUDESEARCHHEARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_sns_detail_header_layout, LAYOUT_INCLUDESNSDETAILHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_topic_detail_layout, LAYOUT_INCLUDETOPICDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_video_detail_whale_video, LAYOUT_INCLUDEVIDEODETAILWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.include_video_detail_whale_video_vertical, LAYOUT_INCLUDEVIDEODETAILWHALEVIDEOVERTICAL);
    // Ids 72 to 74 are list item layouts, but the mapper treats item, include and screen layouts
    // identically.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_all_topic_layout, LAYOUT_ITEMALLTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_attention_author, LAYOUT_ITEMATTENTIONAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_attention_topic, LAYOUT_ITEMATTENTIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_chat_left, LAYOUT_ITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_chat_right, LAYOUT_ITEMCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_column_layout, LAYOUT_ITEMCOLUMNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_news_no_subcomment, LAYOUT_ITEMCOMMENTNEWSNOSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_news_subcomment, LAYOUT_ITEMCOMMENTNEWSSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_sns_forward_no_subcomment, LAYOUT_ITEMCOMMENTSNSFORWARDNOSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_sns_forward_subcomment, LAYOUT_ITEMCOMMENTSNSFORWARDSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_sns_no_forward_no_subcomment, LAYOUT_ITEMCOMMENTSNSNOFORWARDNOSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_comment_sns_no_forward_subcomment, LAYOUT_ITEMCOMMENTSNSNOFORWARDSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_content_recommend_topic, LAYOUT_ITEMCONTENTRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_find_popu_menu, LAYOUT_ITEMFINDPOPUMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_flash_news, LAYOUT_ITEMFLASHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_history_hot_key, LAYOUT_ITEMHISTORYHOTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_hot_album, LAYOUT_ITEMHOTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_hot_album_layout, LAYOUT_ITEMHOTALBUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_hot_column_author, LAYOUT_ITEMHOTCOLUMNAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_hot_search_key, LAYOUT_ITEMHOTSEARCHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_industry_list, LAYOUT_ITEMINDUSTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_like_forward, LAYOUT_ITEMLIKEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_like_no_forward, LAYOUT_ITEMLIKENOFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_new_card, LAYOUT_ITEMNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_ad_image, LAYOUT_ITEMNEWSADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_ad_image_scroll, LAYOUT_ITEMNEWSADIMAGESCROLL);
    // Maps to 100, still in group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_ad_video, LAYOUT_ITEMNEWSADVIDEO);
    // Maps to 101, the first entry routed to getGroup3Binder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_card_whale_video, LAYOUT_ITEMNEWSCARDWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_column, LAYOUT_ITEMNEWSCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_column_news, LAYOUT_ITEMNEWSCOLUMNNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_column_no_pic, LAYOUT_ITEMNEWSCOLUMNNOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_comment_list, LAYOUT_ITEMNEWSCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_layout_extra, LAYOUT_ITEMNEWSLAYOUTEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_mulit_topics, LAYOUT_ITEMNEWSMULITTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_multi_images, LAYOUT_ITEMNEWSMULTIIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_single_image, LAYOUT_ITEMNEWSSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_single_image_long_title, LAYOUT_ITEMNEWSSINGLEIMAGELONGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_single_topic, LAYOUT_ITEMNEWSSINGLETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_text_only, LAYOUT_ITEMNEWSTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_top_nav, LAYOUT_ITEMNEWSTOPNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_video_flag, LAYOUT_ITEMNEWSVIDEOFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_video_preview, LAYOUT_ITEMNEWSVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_video_preview_2, LAYOUT_ITEMNEWSVIDEOPREVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_news_whale_video, LAYOUT_ITEMNEWSWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_recommend_author, LAYOUT_ITEMRECOMMENDAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_recommend_topic, LAYOUT_ITEMRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_search_topic, LAYOUT_ITEMSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_share_layout, LAYOUT_ITEMSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_share_postor_layout, LAYOUT_ITEMSHAREPOSTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_details_discuss_layout, LAYOUT_ITEMSNSDETAILSDISCUSSLAYOUT);
    // Ids 125 to 134 are the ten item_sns_post layouts. Each of them lands in group 2, since (125
    // - 1) / 50 and (134 - 1) / 50 both equal 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_multi, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single_horitontal, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLEHORITONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single_long, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_forwarded_text_only, LAYOUT_ITEMSNSPOSTFORWARDEDTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_image_multi, LAYOUT_ITEMSNSPOSTIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_image_single, LAYOUT_ITEMSNSPOSTIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_image_single_horizontal, LAYOUT_ITEMSNSPOSTIMAGESINGLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_image_single_long, LAYOUT_ITEMSNSPOSTIMAGESINGLELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sns_post_text_only, LAYOUT_ITEMSNSPOSTTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_spanhot_news, LAYOUT_ITEMSPANHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_sub_author_or_topic, LAYOUT_ITEMSUBAUTHORORTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_flash_news, LAYOUT_ITEMSUBIONFLASHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_image_multi, LAYOUT_ITEMSUBIONIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_image_single, LAYOUT_ITEMSUBIONIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_mulit_topics, LAYOUT_ITEMSUBIONMULITTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_text_only, LAYOUT_ITEMSUBIONTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_subion_video_preview, LAYOUT_ITEMSUBIONVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_topic_flash_news, LAYOUT_ITEMTOPICFLASHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_topic_rv, LAYOUT_ITEMTOPICRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_topic_top_rv_video, LAYOUT_ITEMTOPICTOPRVVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_sns_only_text, LAYOUT_ITEMUSERSNSONLYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_sns_only_text_forward, LAYOUT_ITEMUSERSNSONLYTEXTFORWARD);
    // Maps to 150, the last id of group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_sns_text_image, LAYOUT_ITEMUSERSNSTEXTIMAGE);
    // Maps to 151, the first id of group 3 and of getGroup4Binder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_user_sns_text_image_forward, LAYOUT_ITEMUSERSNSTEXTIMAGEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_vertical_video_flag, LAYOUT_ITEMVERTICALVIDEOFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_water_news, LAYOUT_ITEMWATERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_whale_video_relative, LAYOUT_ITEMWHALEVIDEORELATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.item_whale_video_relative_search, LAYOUT_ITEMWHALEVIDEORELATIVESEARCH);
    // Ids 156 to 174 are the layout_ entries, all handled by getGroup4Binder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_album_detail_head, LAYOUT_LAYOUTALBUMDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_exo_player_vertical_view, LAYOUT_LAYOUTEXOPLAYERVERTICALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_exo_player_view, LAYOUT_LAYOUTEXOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_bottom, LAYOUT_LAYOUTITEMPOSTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_multi, LAYOUT_LAYOUTITEMPOSTIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_multi_1, LAYOUT_LAYOUTITEMPOSTIMAGEMULTI1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_single, LAYOUT_LAYOUTITEMPOSTIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_single_horizontal, LAYOUT_LAYOUTITEMPOSTIMAGESINGLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_image_single_long, LAYOUT_LAYOUTITEMPOSTIMAGESINGLELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_item_post_top, LAYOUT_LAYOUTITEMPOSTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_my_sub_entrance, LAYOUT_LAYOUTMYSUBENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_news_detail_comment, LAYOUT_LAYOUTNEWSDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_post_details_image_double, LAYOUT_LAYOUTPOSTDETAILSIMAGEDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_post_details_image_multi, LAYOUT_LAYOUTPOSTDETAILSIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_post_details_image_wrap, LAYOUT_LAYOUTPOSTDETAILSIMAGEWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_post_images, LAYOUT_LAYOUTPOSTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_skeleton_video_detail, LAYOUT_LAYOUTSKELETONVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_topic_detail_top, LAYOUT_LAYOUTTOPICDETAILTOP);
    // Last of the 174 puts. It ends the static block, so the table is complete before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantarix.app.news.R.layout.layout_whale_video, LAYOUT_LAYOUTWHALEVIDEO);
  }

  /**
   * Returns a fresh two-element list on each call, with the base adapters mapper first and the
   * framework package's mapper second. The initial capacity of 2 matches the two adds, so the list
   * never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list on every call. The BadgeView replacement (stubs/) binds no layouts of its own,
    // so it brings no mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's own mapper for its base adapters module, created new on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency, also a new instance on each call. No instance is cached anywhere in
    // this class.
    result.add(new com.midenia.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root entry point. It turns the resource id into an internal id, picks the group method
   * and builds the binding once the tag check passes. An unknown id returns null without reading
   * the tag. A known id with a null tag throws RuntimeException. A non-null tag that is not the
   * layout's literal throws IllegalArgumentException from the group method. Example:
   * R.layout.item_tag gives internal id 143, (143 - 1) / 50 = 2, and getGroup3Binder returns a
   * SingleTextBinding when the tag is "layout/item_tag_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the resource id is not one of the layouts registered in the static
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Keeps 0 out of the group arithmetic. Java integer division gives (0 - 1) / 50 = 0, so an
    // unknown id would otherwise read the tag and enter getGroup1Binder.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares exactly the object
      // checked for null here.
      final Object tag = view.getTag();
      // Checked before dispatch, so a missing tag fails the same way for every known layout. That
      // keeps it apart from the per-layout IllegalArgumentException that a wrong, non-null tag
      // raises.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 internal ids.
      int group = (localizedLayoutId - 1) / 50;
      // Only groups 0 to 3 have cases, covering ids 1 to 200. The switch has no default, so a
      // group of 4 or more would drop to the final return null.
      switch(group) {
        case 0: {
          // Ids 1 to 50, from activity_acquisition_person_detail to fragment_search_history.
          return getGroup1Binder(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100, from fragment_search_main to item_news_ad_video.
          return getGroup2Binder(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150, from item_news_card_whale_video to item_user_sns_text_image.
          return getGroup3Binder(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 174. Ids 175 to 200 would also arrive here, but getGroup4Binder has no case
          // for them and returns null.
          return getGroup4Binder(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null signals that this mapper produced no binding for the id. It is reached for unknown
    // resource ids and for a known id whose group method has no case.
    return null;
  }

  /**
   * Builds bindings for internal ids 1 to 50. Every case follows the same steps: compare the
   * expected tag literal with the tag, construct the named binding class on a match, and otherwise
   * throw IllegalArgumentException naming the layout and the received tag. The literal sits on the
   * left of equals, so a tag of a non-String type counts as a mismatch rather than causing a cast
   * error.
   */
  public final ViewDataBinding getGroup1Binder(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalId is expected to be one of the constants 1 to 50. Any other value matches no case
    // and falls through to null, including the ids of the other groups.
    switch(internalId) {
      // Id 1, where (1 - 1) / 50 = 0. The binding class, PersonDetailBinding, is not named after
      // the layout, so tracing from a layout to its binding has to go through this case.
      case  LAYOUT_ACTIVITYACQUISITIONPERSONDETAIL: {
        if ("layout/activity_acquisition_person_detail_0".equals(tag)) {
          return new PersonDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_acquisition_person_detail is invalid. Received: " + tag);
      }
      // Id 2. Its expected tag is the layout name framed by "layout/" and "_0". A tag naming any
      // other registered layout still throws here, because only this one literal is accepted.
      case  LAYOUT_ACTIVITYADSPLASH: {
        if ("layout/activity_ad_splash_0".equals(tag)) {
          return new AdItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_splash is invalid. Received: " + tag);
      }
      // Id 3 is bound with PersonEditBinding, a class distinct from the PersonDetailBinding of id
      // 1, although both layouts are screens for person data.
      case  LAYOUT_ACTIVITYADDADDRESSBOOK: {
        if ("layout/activity_add_address_book_0".equals(tag)) {
          return new PersonEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address_book is invalid. Received: " + tag);
      }
      // Id 4 returns a TitleBarFragmentBinding. The caller receives it typed as ViewDataBinding
      // and must cast to that class, not to one named after activity_all_topic.
      case  LAYOUT_ACTIVITYALLTOPIC: {
        if ("layout/activity_all_topic_0".equals(tag)) {
          return new TitleBarFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_topic is invalid. Received: " + tag);
      }
      // Id 5 is one of the cases whose binding class, ActivityChatBinding, carries the layout's
      // own name.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Id 6 returns a ColumnFragmentBinding for the activity_column_detail root.
      case  LAYOUT_ACTIVITYCOLUMNDETAIL: {
        if ("layout/activity_column_detail_0".equals(tag)) {
          return new ColumnFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_detail is invalid. Received: " + tag);
      }
      // Id 7 returns a CommentListBinding.
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      // Ids 8 and 9 are two edit_user_info layouts with separate bindings: UserInfoEditBinding
      // here and ProfileEditBinding for the blue_whale layout.
      case  LAYOUT_ACTIVITYEDITUSERINFO: {
        if ("layout/activity_edit_user_info_0".equals(tag)) {
          return new UserInfoEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
      }
      // Id 9's literal includes blue_whale, so a view from id 8's layout, tagged
      // "layout/activity_edit_user_info_0", can never satisfy this case.
      case  LAYOUT_ACTIVITYEDITUSERINFOBLUEWHALE: {
        if ("layout/activity_edit_user_info_blue_whale_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info_blue_whale is invalid. Received: " + tag);
      }
      // Id 10 constructs ActivityIndustryBindingImpl directly. Some cases build an Impl class and
      // others do not, and the caller only sees the ViewDataBinding type.
      case  LAYOUT_ACTIVITYINDUSTRY: {
        if ("layout/activity_industry_0".equals(tag)) {
          return new ActivityIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry is invalid. Received: " + tag);
      }
      // Id 11 returns an ActivityMessageCenterBinding, named after its layout.
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      // Id 12 returns an ActivityMyAttentionBinding.
      case  LAYOUT_ACTIVITYMYATTENTION: {
        if ("layout/activity_my_attention_0".equals(tag)) {
          return new ActivityMyAttentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
      }
      // Id 13 returns a PublishSnsBinding for the activity_publish_sns root.
      case  LAYOUT_ACTIVITYPUBLISHSNS: {
        if ("layout/activity_publish_sns_0".equals(tag)) {
          return new PublishSnsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_sns is invalid. Received: " + tag);
      }
      // Id 14 returns a PushSettingBinding.
      case  LAYOUT_ACTIVITYPUSHSETTING: {
        if ("layout/activity_push_setting_0".equals(tag)) {
          return new PushSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
      }
      // Id 15 binds activity_search with SearchFragmentBinding. The search fragment layouts at ids
      // 50 to 52 use other classes: SearchHistoryBinding, SearchTabsBinding and NewsHomeBinding.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Id 16 returns ActivitySettingBindingImpl.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Id 17 binds activity_sns_details with SnsDetailsBinding.
      case  LAYOUT_ACTIVITYSNSDETAILS: {
        if ("layout/activity_sns_details_0".equals(tag)) {
          return new SnsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sns_details is invalid. Received: " + tag);
      }
      // Id 18 binds activity_splash with SplashScreenBinding, while the other splash layout, id 2,
      // uses AdItemBinding.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 19 binds activity_topic with WhaleVideoFragmentBinding.
      case  LAYOUT_ACTIVITYTOPIC: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new WhaleVideoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      // Id 20 binds activity_un_register with ArticleWebBinding.
      case  LAYOUT_ACTIVITYUNREGISTER: {
        if ("layout/activity_un_register_0".equals(tag)) {
          return new ArticleWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_register is invalid. Received: " + tag);
      }
      // Id 21 returns ConfirmDialogBindingImpl for activity_un_register_confirm.
      case  LAYOUT_ACTIVITYUNREGISTERCONFIRM: {
        if ("layout/activity_un_register_confirm_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_register_confirm is invalid. Received: " + tag);
      }
      // Id 22 returns VerifyCodeActivityBinding. This literal is the longest activity tag in group
      // 0 and must match the full layout name character for character.
      case  LAYOUT_ACTIVITYUNREGISTERIDENTITYVERIFICATION: {
        if ("layout/activity_un_register_identity_verification_0".equals(tag)) {
          return new VerifyCodeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_register_identity_verification is invalid. Received: " + tag);
      }
      // Id 23 binds activity_user_card with ActivityUserDetailBindingImpl.
      case  LAYOUT_ACTIVITYUSERCARD: {
        if ("layout/activity_user_card_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_card is invalid. Received: " + tag);
      }
      // Id 24 binds activity_user_list with ContactListBindingImpl.
      case  LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      // Id 25 returns ActivityUserLoginInfoEditBindingImpl, which carries the layout's name.
      case  LAYOUT_ACTIVITYUSERLOGININFOEDIT: {
        if ("layout/activity_user_login_info_edit_0".equals(tag)) {
          return new ActivityUserLoginInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_login_info_edit is invalid. Received: " + tag);
      }
      // Id 26 binds activity_user_register_login with FrameContentBindingImpl. The fragment of the
      // same name, id 57 in getGroup2Binder, uses LoginFormBinding.
      case  LAYOUT_ACTIVITYUSERREGISTERLOGIN: {
        if ("layout/activity_user_register_login_0".equals(tag)) {
          return new FrameContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_register_login is invalid. Received: " + tag);
      }
      // Id 27 binds activity_wealth_detail with WealthHistoryBinding.
      case  LAYOUT_ACTIVITYWEALTHDETAIL: {
        if ("layout/activity_wealth_detail_0".equals(tag)) {
          return new WealthHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_detail is invalid. Received: " + tag);
      }
      // Id 28 returns ActivityWebshellBindingImpl.
      case  LAYOUT_ACTIVITYWEBSHELL: {
        if ("layout/activity_webshell_0".equals(tag)) {
          return new ActivityWebshellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webshell is invalid. Received: " + tag);
      }
      // Id 29 binds activity_whale_video_detail with WhaleVideoDetailBinding. The fragment
      // variants at ids 60 and 61 use FragmentWhaleVideoDetailBindingImpl and VideoDetailBinding.
      case  LAYOUT_ACTIVITYWHALEVIDEODETAIL: {
        if ("layout/activity_whale_video_detail_0".equals(tag)) {
          return new WhaleVideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whale_video_detail is invalid. Received: " + tag);
      }
      // Id 30. The tag ends "common_2_0": the layout's own _2 followed by the appended _0, so
      // dropping either part breaks the match.
      case  LAYOUT_EMPTYVIEWCOMMON2: {
        if ("layout/empty_view_common_2_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_common_2 is invalid. Received: " + tag);
      }
      // Id 31 binds empty_view_sns_reply_list with TextVisibilityBinding.
      case  LAYOUT_EMPTYVIEWSNSREPLYLIST: {
        if ("layout/empty_view_sns_reply_list_0".equals(tag)) {
          return new TextVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_sns_reply_list is invalid. Received: " + tag);
      }
      // Id 32 binds empty_whale_video with ImageTextBindingImpl.
      case  LAYOUT_EMPTYWHALEVIDEO: {
        if ("layout/empty_whale_video_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_whale_video is invalid. Received: " + tag);
      }
      // Id 33 binds fragment_chat with SimpleConstraintBinding, a different class from the
      // ActivityChatBinding of id 5.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new SimpleConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      // Id 34 binds fragment_comment_main with MessageFragmentBinding.
      case  LAYOUT_FRAGMENTCOMMENTMAIN: {
        if ("layout/fragment_comment_main_0".equals(tag)) {
          return new MessageFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_main is invalid. Received: " + tag);
      }
      // Id 35 returns DialogUpdateBindingImpl for fragment_dialog_check_version.
      case  LAYOUT_FRAGMENTDIALOGCHECKVERSION: {
        if ("layout/fragment_dialog_check_version_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_check_version is invalid. Received: " + tag);
      }
      // Id 36 binds fragment_expression with PublishIndicatorBindingImpl.
      case  LAYOUT_FRAGMENTEXPRESSION: {
        if ("layout/fragment_expression_0".equals(tag)) {
          return new PublishIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expression is invalid. Received: " + tag);
      }
      // Id 37 returns FragmentFindMainBindingImpl, named after its layout.
      case  LAYOUT_FRAGMENTFINDMAIN: {
        if ("layout/fragment_find_main_0".equals(tag)) {
          return new FragmentFindMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_main is invalid. Received: " + tag);
      }
      // Id 38 binds fragment_flash_news_main with MainFragmentBindingImpl.
      case  LAYOUT_FRAGMENTFLASHNEWSMAIN: {
        if ("layout/fragment_flash_news_main_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_news_main is invalid. Received: " + tag);
      }
      // Id 39 returns FragmentFlashShareLayoutBindingImpl.
      case  LAYOUT_FRAGMENTFLASHSHARELAYOUT: {
        if ("layout/fragment_flash_share_layout_0".equals(tag)) {
          return new FragmentFlashShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_share_layout is invalid. Received: " + tag);
      }
      // Ids 40 and 41 are the two indicator fragments. discuss uses CommentInputBinding and
      // publish uses EmotionCountBinding.
      case  LAYOUT_FRAGMENTINDICATORDISCUSS: {
        if ("layout/fragment_indicator_discuss_0".equals(tag)) {
          return new CommentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_indicator_discuss is invalid. Received: " + tag);
      }
      // Id 41 returns EmotionCountBinding. Its tag differs from id 40's only in the last word
      // before "_0".
      case  LAYOUT_FRAGMENTINDICATORPUBLISH: {
        if ("layout/fragment_indicator_publish_0".equals(tag)) {
          return new EmotionCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_indicator_publish is invalid. Received: " + tag);
      }
      // Id 42 binds fragment_news_main with NewsMainBinding.
      case  LAYOUT_FRAGMENTNEWSMAIN: {
        if ("layout/fragment_news_main_0".equals(tag)) {
          return new NewsMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_main is invalid. Received: " + tag);
      }
      // Id 43 binds fragment_news_second_share_poster with HomeTabsBinding.
      case  LAYOUT_FRAGMENTNEWSSECONDSHAREPOSTER: {
        if ("layout/fragment_news_second_share_poster_0".equals(tag)) {
          return new HomeTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_second_share_poster is invalid. Received: " + tag);
      }
      // Id 44 binds fragment_news_share_flash with ShareCardBinding.
      case  LAYOUT_FRAGMENTNEWSSHAREFLASH: {
        if ("layout/fragment_news_share_flash_0".equals(tag)) {
          return new ShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_share_flash is invalid. Received: " + tag);
      }
      // Id 45 returns FragmentNewsSharePosterBinding, named after its layout.
      case  LAYOUT_FRAGMENTNEWSSHAREPOSTER: {
        if ("layout/fragment_news_share_poster_0".equals(tag)) {
          return new FragmentNewsSharePosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_share_poster is invalid. Received: " + tag);
      }
      // Ids 46, 47 and 48 are the three poster image layouts, bound respectively with
      // NewsCardItemBinding, NewsCardItemBindingImpl and NewsCardBinding. The first two class
      // names differ only by Impl.
      case  LAYOUT_FRAGMENTNEWSSHAREPOSTERIMAGELAYOUT: {
        if ("layout/fragment_news_share_poster_image_layout_0".equals(tag)) {
          return new NewsCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_share_poster_image_layout is invalid. Received: " + tag);
      }
      // Id 47's tag contains "_1_0". The _1 is part of the layout name, so this literal and id
      // 46's literal never match the same view.
      case  LAYOUT_FRAGMENTNEWSSHAREPOSTERIMAGELAYOUT1: {
        if ("layout/fragment_news_share_poster_image_layout_1_0".equals(tag)) {
          return new NewsCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_share_poster_image_layout_1 is invalid. Received: " + tag);
      }
      // Id 48, the night layout, returns NewsCardBinding, not either NewsCardItem class.
      case  LAYOUT_FRAGMENTNEWSSHAREPOSTERIMAGELAYOUTNIGHT: {
        if ("layout/fragment_news_share_poster_image_layout_night_0".equals(tag)) {
          return new NewsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_share_poster_image_layout_night is invalid. Received: " + tag);
      }
      // Id 49 binds fragment_person_center with UserProfileHeaderBinding.
      case  LAYOUT_FRAGMENTPERSONCENTER: {
        if ("layout/fragment_person_center_0".equals(tag)) {
          return new UserProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_center is invalid. Received: " + tag);
      }
      // Id 50, the last case of group 0, returns SearchHistoryBinding.
      case  LAYOUT_FRAGMENTSEARCHHISTORY: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50. getDataBinder never routes such ids here, so only a
    // direct call can get this null.
    return null;
  }

  /**
   * Same tag-check-then-construct steps for internal ids 51 to 100, the ids for which (id - 1) /
   * 50 = 1. Any id outside that range falls through to null.
   */
  public final ViewDataBinding getGroup2Binder(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases start at 51. An id from group 0 passed directly would find no case.
    switch(internalId) {
      // Id 51 binds fragment_search_main with SearchTabsBinding.
      case  LAYOUT_FRAGMENTSEARCHMAIN: {
        if ("layout/fragment_search_main_0".equals(tag)) {
          return new SearchTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
      }
      // Id 52 binds fragment_search_result_all with NewsHomeBinding.
      case  LAYOUT_FRAGMENTSEARCHRESULTALL: {
        if ("layout/fragment_search_result_all_0".equals(tag)) {
          return new NewsHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_all is invalid. Received: " + tag);
      }
      // Id 53 binds fragment_share_menu with RecyclerViewBinding.
      case  LAYOUT_FRAGMENTSHAREMENU: {
        if ("layout/fragment_share_menu_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_menu is invalid. Received: " + tag);
      }
      // Id 54 binds fragment_share_poster_thumb_layout with ShareMenuBinding, while the share menu
      // layout itself, id 53, gets RecyclerViewBinding.
      case  LAYOUT_FRAGMENTSHAREPOSTERTHUMBLAYOUT: {
        if ("layout/fragment_share_poster_thumb_layout_0".equals(tag)) {
          return new ShareMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_poster_thumb_layout is invalid. Received: " + tag);
      }
      // Id 55 returns FragmentSubNormalBindingImpl.
      case  LAYOUT_FRAGMENTSUBNORMAL: {
        if ("layout/fragment_sub_normal_0".equals(tag)) {
          return new FragmentSubNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_normal is invalid. Received: " + tag);
      }
      // Id 56 binds fragment_subion_main with SubscriptionBinding. The tag must spell subion
      // exactly as the layout name does.
      case  LAYOUT_FRAGMENTSUBIONMAIN: {
        if ("layout/fragment_subion_main_0".equals(tag)) {
          return new SubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subion_main is invalid. Received: " + tag);
      }
      // Id 57 binds fragment_user_register_login with LoginFormBinding.
      case  LAYOUT_FRAGMENTUSERREGISTERLOGIN: {
        if ("layout/fragment_user_register_login_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_register_login is invalid. Received: " + tag);
      }
      // Id 58 binds fragment_video_fullscreen with PlayerBinding.
      case  LAYOUT_FRAGMENTVIDEOFULLSCREEN: {
        if ("layout/fragment_video_fullscreen_0".equals(tag)) {
          return new PlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_fullscreen is invalid. Received: " + tag);
      }
      // Id 59 returns FragmentWebPageSettingsBinding.
      case  LAYOUT_FRAGMENTWEBPAGESETTINGS: {
        if ("layout/fragment_web_page_settings_0".equals(tag)) {
          return new FragmentWebPageSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_page_settings is invalid. Received: " + tag);
      }
      // Id 60 returns FragmentWhaleVideoDetailBindingImpl.
      case  LAYOUT_FRAGMENTWHALEVIDEODETAIL: {
        if ("layout/fragment_whale_video_detail_0".equals(tag)) {
          return new FragmentWhaleVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whale_video_detail is invalid. Received: " + tag);
      }
      // Id 61, the vertical variant of id 60, returns VideoDetailBinding.
      case  LAYOUT_FRAGMENTWHALEVIDEODETAILVERTICAL: {
        if ("layout/fragment_whale_video_detail_vertical_0".equals(tag)) {
          return new VideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whale_video_detail_vertical is invalid. Received: " + tag);
      }
      // Id 62 binds include_flash_mutil_img with NewsImagesBinding. The literal keeps the layout's
      // spelling mutil.
      case  LAYOUT_INCLUDEFLASHMUTILIMG: {
        if ("layout/include_flash_mutil_img_0".equals(tag)) {
          return new NewsImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_flash_mutil_img is invalid. Received: " + tag);
      }
      // Id 63 binds include_item_like_header with CommentUserBinding.
      case  LAYOUT_INCLUDEITEMLIKEHEADER: {
        if ("layout/include_item_like_header_0".equals(tag)) {
          return new CommentUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_like_header is invalid. Received: " + tag);
      }
      // Id 64 returns IncludeItemNewsVideoFlagBindingImpl. The separate item_news_video_flag
      // layout, id 114, uses ItemNewsVideoFlagBinding from another package.
      case  LAYOUT_INCLUDEITEMNEWSVIDEOFLAG: {
        if ("layout/include_item_news_video_flag_0".equals(tag)) {
          return new IncludeItemNewsVideoFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_news_video_flag is invalid. Received: " + tag);
      }
      // Id 65 returns IncludeItemRecommendTopBindingImpl.
      case  LAYOUT_INCLUDEITEMRECOMMENDTOP: {
        if ("layout/include_item_recommend_top_0".equals(tag)) {
          return new IncludeItemRecommendTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_recommend_top is invalid. Received: " + tag);
      }
      // Id 66 binds include_navigation_layout with SubscribeBarBinding.
      case  LAYOUT_INCLUDENAVIGATIONLAYOUT: {
        if ("layout/include_navigation_layout_0".equals(tag)) {
          return new SubscribeBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_navigation_layout is invalid. Received: " + tag);
      }
      // Id 67 binds include_search_heard_layout with SearchBarBinding. The literal keeps the
      // layout's spelling heard.
      case  LAYOUT_INCLUDESEARCHHEARDLAYOUT: {
        if ("layout/include_search_heard_layout_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_heard_layout is invalid. Received: " + tag);
      }
      // Id 68 returns IncludeSnsDetailHeaderLayoutBinding.
      case  LAYOUT_INCLUDESNSDETAILHEADERLAYOUT: {
        if ("layout/include_sns_detail_header_layout_0".equals(tag)) {
          return new IncludeSnsDetailHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sns_detail_header_layout is invalid. Received: " + tag);
      }
      // Id 69 returns IncludeTopicDetailLayoutBinding.
      case  LAYOUT_INCLUDETOPICDETAILLAYOUT: {
        if ("layout/include_topic_detail_layout_0".equals(tag)) {
          return new IncludeTopicDetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_topic_detail_layout is invalid. Received: " + tag);
      }
      // Id 70 binds include_video_detail_whale_video with NotWifiPlayerBinding.
      case  LAYOUT_INCLUDEVIDEODETAILWHALEVIDEO: {
        if ("layout/include_video_detail_whale_video_0".equals(tag)) {
          return new NotWifiPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_detail_whale_video is invalid. Received: " + tag);
      }
      // Id 71, the vertical variant of id 70, returns VideoPlayerBinding.
      case  LAYOUT_INCLUDEVIDEODETAILWHALEVIDEOVERTICAL: {
        if ("layout/include_video_detail_whale_video_vertical_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_detail_whale_video_vertical is invalid. Received: " + tag);
      }
      // Id 72 binds item_all_topic_layout with SubscriptionItemBinding.
      case  LAYOUT_ITEMALLTOPICLAYOUT: {
        if ("layout/item_all_topic_layout_0".equals(tag)) {
          return new SubscriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_topic_layout is invalid. Received: " + tag);
      }
      // Id 73 binds item_attention_author with SubscriptionButtonBinding.
      case  LAYOUT_ITEMATTENTIONAUTHOR: {
        if ("layout/item_attention_author_0".equals(tag)) {
          return new SubscriptionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_author is invalid. Received: " + tag);
      }
      // Id 74 returns ItemAttentionTopicBinding, named after its layout, unlike id 73 next to it.
      case  LAYOUT_ITEMATTENTIONTOPIC: {
        if ("layout/item_attention_topic_0".equals(tag)) {
          return new ItemAttentionTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_topic is invalid. Received: " + tag);
      }
      // Ids 75 and 76 are the two chat row layouts. left gets ChatRecordItemBinding and right gets
      // ChatItemBinding.
      case  LAYOUT_ITEMCHATLEFT: {
        if ("layout/item_chat_left_0".equals(tag)) {
          return new ChatRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
      }
      // Id 76 returns ChatItemBinding. A right-side row tagged as a left row would throw at id
      // 75's case instead.
      case  LAYOUT_ITEMCHATRIGHT: {
        if ("layout/item_chat_right_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
      }
      // Id 77 binds item_column_layout with ColumnNewsItemBinding.
      case  LAYOUT_ITEMCOLUMNLAYOUT: {
        if ("layout/item_column_layout_0".equals(tag)) {
          return new ColumnNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column_layout is invalid. Received: " + tag);
      }
      // Ids 78 to 83 are six comment row layouts, each with its own class. Id 78, news with no
      // subcomment, gets SnsPostItemBinding.
      case  LAYOUT_ITEMCOMMENTNEWSNOSUBCOMMENT: {
        if ("layout/item_comment_news_no_subcomment_0".equals(tag)) {
          return new SnsPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_news_no_subcomment is invalid. Received: " + tag);
      }
      // Id 79 binds item_comment_news_subcomment with MyCommentNewsItemBinding.
      case  LAYOUT_ITEMCOMMENTNEWSSUBCOMMENT: {
        if ("layout/item_comment_news_subcomment_0".equals(tag)) {
          return new MyCommentNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_news_subcomment is invalid. Received: " + tag);
      }
      // Id 80 binds item_comment_sns_forward_no_subcomment with ReplyCommentBinding.
      case  LAYOUT_ITEMCOMMENTSNSFORWARDNOSUBCOMMENT: {
        if ("layout/item_comment_sns_forward_no_subcomment_0".equals(tag)) {
          return new ReplyCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_sns_forward_no_subcomment is invalid. Received: " + tag);
      }
      // Id 81 returns ItemCommentSnsForwardSubcommentBinding.
      case  LAYOUT_ITEMCOMMENTSNSFORWARDSUBCOMMENT: {
        if ("layout/item_comment_sns_forward_subcomment_0".equals(tag)) {
          return new ItemCommentSnsForwardSubcommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_sns_forward_subcomment is invalid. Received: " + tag);
      }
      // Id 82 returns ItemCommentSnsNoForwardNoSubcommentBinding. Its tag differs from id 80's
      // only by the extra no_ before forward.
      case  LAYOUT_ITEMCOMMENTSNSNOFORWARDNOSUBCOMMENT: {
        if ("layout/item_comment_sns_no_forward_no_subcomment_0".equals(tag)) {
          return new ItemCommentSnsNoForwardNoSubcommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_sns_no_forward_no_subcomment is invalid. Received: " + tag);
      }
      // Id 83 binds item_comment_sns_no_forward_subcomment with CommentItemBinding.
      case  LAYOUT_ITEMCOMMENTSNSNOFORWARDSUBCOMMENT: {
        if ("layout/item_comment_sns_no_forward_subcomment_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_sns_no_forward_subcomment is invalid. Received: " + tag);
      }
      // Id 84 binds item_content_recommend_topic with ItemTopicHeaderBindingImpl.
      case  LAYOUT_ITEMCONTENTRECOMMENDTOPIC: {
        if ("layout/item_content_recommend_topic_0".equals(tag)) {
          return new ItemTopicHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_recommend_topic is invalid. Received: " + tag);
      }
      // Id 85 binds item_find_popu_menu with IconContentItemBinding.
      case  LAYOUT_ITEMFINDPOPUMENU: {
        if ("layout/item_find_popu_menu_0".equals(tag)) {
          return new IconContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_popu_menu is invalid. Received: " + tag);
      }
      // Id 86 returns ItemFlashNewsBindingImpl. The subion and topic flash news rows, ids 137 and
      // 144, use other classes.
      case  LAYOUT_ITEMFLASHNEWS: {
        if ("layout/item_flash_news_0".equals(tag)) {
          return new ItemFlashNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_news is invalid. Received: " + tag);
      }
      // Id 87 binds item_history_hot_key with SearchKeyBinding.
      case  LAYOUT_ITEMHISTORYHOTKEY: {
        if ("layout/item_history_hot_key_0".equals(tag)) {
          return new SearchKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_hot_key is invalid. Received: " + tag);
      }
      // Id 88 binds item_hot_album with NewsSingleImageBinding.
      case  LAYOUT_ITEMHOTALBUM: {
        if ("layout/item_hot_album_0".equals(tag)) {
          return new NewsSingleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_album is invalid. Received: " + tag);
      }
      // Id 89 binds item_hot_album_layout with AlbumItemBinding. The longer name does not match id
      // 88's literal, because equals needs the whole string.
      case  LAYOUT_ITEMHOTALBUMLAYOUT: {
        if ("layout/item_hot_album_layout_0".equals(tag)) {
          return new AlbumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_album_layout is invalid. Received: " + tag);
      }
      // Id 90 binds item_hot_column_author with HotMenItemBinding.
      case  LAYOUT_ITEMHOTCOLUMNAUTHOR: {
        if ("layout/item_hot_column_author_0".equals(tag)) {
          return new HotMenItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_column_author is invalid. Received: " + tag);
      }
      // Id 91 binds item_hot_search_key with SearchKeyItemBinding, a different class from id 87's
      // SearchKeyBinding.
      case  LAYOUT_ITEMHOTSEARCHKEY: {
        if ("layout/item_hot_search_key_0".equals(tag)) {
          return new SearchKeyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search_key is invalid. Received: " + tag);
      }
      // Id 92 binds item_image with ImageContentBinding.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ImageContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // Id 93 binds item_industry_list with IndustryItemBinding.
      case  LAYOUT_ITEMINDUSTRYLIST: {
        if ("layout/item_industry_list_0".equals(tag)) {
          return new IndustryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_industry_list is invalid. Received: " + tag);
      }
      // Ids 94 and 95 are the like rows. forward gets ItemPostLikeBinding and no_forward gets
      // PraiseItemBinding.
      case  LAYOUT_ITEMLIKEFORWARD: {
        if ("layout/item_like_forward_0".equals(tag)) {
          return new ItemPostLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_forward is invalid. Received: " + tag);
      }
      // Id 95 returns PraiseItemBinding.
      case  LAYOUT_ITEMLIKENOFORWARD: {
        if ("layout/item_like_no_forward_0".equals(tag)) {
          return new PraiseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_no_forward is invalid. Received: " + tag);
      }
      // Id 96 binds item_message_center with MessageItemBinding.
      case  LAYOUT_ITEMMESSAGECENTER: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      // Id 97 binds item_new_card, spelled new rather than news, with ItemNewsBindingImpl.
      case  LAYOUT_ITEMNEWCARD: {
        if ("layout/item_new_card_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_card is invalid. Received: " + tag);
      }
      // Id 98 returns ItemNewsAdImageBinding.
      case  LAYOUT_ITEMNEWSADIMAGE: {
        if ("layout/item_news_ad_image_0".equals(tag)) {
          return new ItemNewsAdImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_ad_image is invalid. Received: " + tag);
      }
      // Id 99 binds item_news_ad_image_scroll with SingleImageNewsBinding, a different class from
      // id 98 although the names share a prefix.
      case  LAYOUT_ITEMNEWSADIMAGESCROLL: {
        if ("layout/item_news_ad_image_scroll_0".equals(tag)) {
          return new SingleImageNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_ad_image_scroll is invalid. Received: " + tag);
      }
      // Id 100, the last case of this group, returns ItemNewsAdVideoBinding.
      case  LAYOUT_ITEMNEWSADVIDEO: {
        if ("layout/item_news_ad_video_0".equals(tag)) {
          return new ItemNewsAdVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_ad_video is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * Same steps for internal ids 101 to 150, where (id - 1) / 50 = 2. The bindings here come from
   * two import packages, app.databinding and databinding, so check the import before changing a
   * class.
   */
  public final ViewDataBinding getGroup3Binder(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases start at 101. Any id from another group finds no case here.
    switch(internalId) {
      // Id 101 binds item_news_card_whale_video with NewsVideoPlayerBinding.
      case  LAYOUT_ITEMNEWSCARDWHALEVIDEO: {
        if ("layout/item_news_card_whale_video_0".equals(tag)) {
          return new NewsVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_card_whale_video is invalid. Received: " + tag);
      }
      // Id 102 returns ItemNewsColumnBinding.
      case  LAYOUT_ITEMNEWSCOLUMN: {
        if ("layout/item_news_column_0".equals(tag)) {
          return new ItemNewsColumnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_column is invalid. Received: " + tag);
      }
      // Id 103 returns ItemNewsColumnNewsBindingImpl.
      case  LAYOUT_ITEMNEWSCOLUMNNEWS: {
        if ("layout/item_news_column_news_0".equals(tag)) {
          return new ItemNewsColumnNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_column_news is invalid. Received: " + tag);
      }
      // Id 104 binds item_news_column_no_pic with NewsAuthorBinding.
      case  LAYOUT_ITEMNEWSCOLUMNNOPIC: {
        if ("layout/item_news_column_no_pic_0".equals(tag)) {
          return new NewsAuthorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_column_no_pic is invalid. Received: " + tag);
      }
      // Id 105 binds item_news_comment_list with ForwardedCommentItemBinding.
      case  LAYOUT_ITEMNEWSCOMMENTLIST: {
        if ("layout/item_news_comment_list_0".equals(tag)) {
          return new ForwardedCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_comment_list is invalid. Received: " + tag);
      }
      // Id 106 binds item_news_layout_extra with NewsItemBinding.
      case  LAYOUT_ITEMNEWSLAYOUTEXTRA: {
        if ("layout/item_news_layout_extra_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_layout_extra is invalid. Received: " + tag);
      }
      // Id 107 binds item_news_mulit_topics with FlashNewsBinding. The literal keeps mulit as
      // spelled in the layout name.
      case  LAYOUT_ITEMNEWSMULITTOPICS: {
        if ("layout/item_news_mulit_topics_0".equals(tag)) {
          return new FlashNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_mulit_topics is invalid. Received: " + tag);
      }
      // Id 108 binds item_news_multi_images with NewsMultiImageBinding.
      case  LAYOUT_ITEMNEWSMULTIIMAGES: {
        if ("layout/item_news_multi_images_0".equals(tag)) {
          return new NewsMultiImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_multi_images is invalid. Received: " + tag);
      }
      // Id 109 binds item_news_single_image with NewsLayoutBinding.
      case  LAYOUT_ITEMNEWSSINGLEIMAGE: {
        if ("layout/item_news_single_image_0".equals(tag)) {
          return new NewsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_single_image is invalid. Received: " + tag);
      }
      // Id 110, the long-title variant of id 109, returns ItemNewsImageSingleBindingImpl.
      case  LAYOUT_ITEMNEWSSINGLEIMAGELONGTITLE: {
        if ("layout/item_news_single_image_long_title_0".equals(tag)) {
          return new ItemNewsImageSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_single_image_long_title is invalid. Received: " + tag);
      }
      // Id 111 binds item_news_single_topic with TopicNewsBinding.
      case  LAYOUT_ITEMNEWSSINGLETOPIC: {
        if ("layout/item_news_single_topic_0".equals(tag)) {
          return new TopicNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_single_topic is invalid. Received: " + tag);
      }
      // Id 112 binds item_news_text_only with NewsTitleBinding.
      case  LAYOUT_ITEMNEWSTEXTONLY: {
        if ("layout/item_news_text_only_0".equals(tag)) {
          return new NewsTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_text_only is invalid. Received: " + tag);
      }
      // Id 113 returns ItemNewsTopNavBinding, imported from the databinding package rather than
      // app.databinding.
      case  LAYOUT_ITEMNEWSTOPNAV: {
        if ("layout/item_news_top_nav_0".equals(tag)) {
          return new ItemNewsTopNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_top_nav is invalid. Received: " + tag);
      }
      // Id 114 returns ItemNewsVideoFlagBinding, also from the databinding package.
      case  LAYOUT_ITEMNEWSVIDEOFLAG: {
        if ("layout/item_news_video_flag_0".equals(tag)) {
          return new ItemNewsVideoFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_video_flag is invalid. Received: " + tag);
      }
      // Id 115 returns ItemNewsVideoPreviewBindingImpl.
      case  LAYOUT_ITEMNEWSVIDEOPREVIEW: {
        if ("layout/item_news_video_preview_0".equals(tag)) {
          return new ItemNewsVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_video_preview is invalid. Received: " + tag);
      }
      // Id 116's tag ends "preview_2_0", with the layout's _2 before the appended _0. It returns
      // ItemNewsVideoPreview2Binding, not an Impl class like id 115.
      case  LAYOUT_ITEMNEWSVIDEOPREVIEW2: {
        if ("layout/item_news_video_preview_2_0".equals(tag)) {
          return new ItemNewsVideoPreview2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_video_preview_2 is invalid. Received: " + tag);
      }
      // Id 117 binds item_news_whale_video with NewsVideoBinding.
      case  LAYOUT_ITEMNEWSWHALEVIDEO: {
        if ("layout/item_news_whale_video_0".equals(tag)) {
          return new NewsVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_whale_video is invalid. Received: " + tag);
      }
      // Id 118 binds item_recommend_author with UserItemBinding.
      case  LAYOUT_ITEMRECOMMENDAUTHOR: {
        if ("layout/item_recommend_author_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_author is invalid. Received: " + tag);
      }
      // Id 119 binds item_recommend_topic with TopicItemBinding.
      case  LAYOUT_ITEMRECOMMENDTOPIC: {
        if ("layout/item_recommend_topic_0".equals(tag)) {
          return new TopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_topic is invalid. Received: " + tag);
      }
      // Id 120 binds item_search_topic with NewsAttentionBinding.
      case  LAYOUT_ITEMSEARCHTOPIC: {
        if ("layout/item_search_topic_0".equals(tag)) {
          return new NewsAttentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_topic is invalid. Received: " + tag);
      }
      // Id 121 binds item_search_user with UserAttentionBinding.
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new UserAttentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      // Id 122 returns ItemShareLayoutBinding.
      case  LAYOUT_ITEMSHARELAYOUT: {
        if ("layout/item_share_layout_0".equals(tag)) {
          return new ItemShareLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_layout is invalid. Received: " + tag);
      }
      // Id 123 binds item_share_postor_layout with ItemPicBindingImpl. The literal keeps the
      // spelling postor.
      case  LAYOUT_ITEMSHAREPOSTORLAYOUT: {
        if ("layout/item_share_postor_layout_0".equals(tag)) {
          return new ItemPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_postor_layout is invalid. Received: " + tag);
      }
      // Id 124 binds item_sns_details_discuss_layout with PostReplyItemBinding.
      case  LAYOUT_ITEMSNSDETAILSDISCUSSLAYOUT: {
        if ("layout/item_sns_details_discuss_layout_0".equals(tag)) {
          return new PostReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_details_discuss_layout is invalid. Received: " + tag);
      }
      // Id 125 binds item_sns_post_forwarded_image_multi with PostItemBindingImpl, which is not
      // the PostItemBinding of id 131.
      case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGEMULTI: {
        if ("layout/item_sns_post_forwarded_image_multi_0".equals(tag)) {
          return new PostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_multi is invalid. Received: " + tag);
      }
      // Id 126 returns ItemSnsPostForwardedImageSingleBindingImpl from the databinding package.
      case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLE: {
        if ("layout/item_sns_post_forwarded_image_single_0".equals(tag)) {
          return new ItemSnsPostForwardedImageSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_single is invalid. Received: " + tag);
      }
      // Id 127 returns ItemSnsPostForwardedImageSingleHorizontalBinding. The class spells
      // horizontal, but the tag literal keeps the layout's horitontal, and only the literal must
      // match the tag.
      case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLEHORITONTAL: {
        if ("layout/item_sns_post_forwarded_image_single_horitontal_0".equals(tag)) {
          return new ItemSnsPostForwardedImageSingleHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_single_horitontal is invalid. Received: " + tag);
      }
      // Id 128 returns ItemSnsPostForwardedImageSingleLongBindingImpl from the databinding
      // package.
      case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLELONG: {
        if ("layout/item_sns_post_forwarded_image_single_long_0".equals(tag)) {
          return new ItemSnsPostForwardedImageSingleLongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_single_long is invalid. Received: " + tag);
      }
      // Id 129 returns ItemSnsPostForwardedTextOnlyBindingImpl.
      case  LAYOUT_ITEMSNSPOSTFORWARDEDTEXTONLY: {
        if ("layout/item_sns_post_forwarded_text_only_0".equals(tag)) {
          return new ItemSnsPostForwardedTextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_text_only is invalid. Received: " + tag);
      }
      // Id 130 binds item_sns_post_image_multi with PostImagesBinding. Id 168 uses
      // PostImagesBindingImpl, a different class.
      case  LAYOUT_ITEMSNSPOSTIMAGEMULTI: {
        if ("layout/item_sns_post_image_multi_0".equals(tag)) {
          return new PostImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_image_multi is invalid. Received: " + tag);
      }
      // Id 131 binds item_sns_post_image_single with PostItemBinding.
      case  LAYOUT_ITEMSNSPOSTIMAGESINGLE: {
        if ("layout/item_sns_post_image_single_0".equals(tag)) {
          return new PostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_image_single is invalid. Received: " + tag);
      }
      // Id 132 returns ItemSnsPostImageSingleHorizontalBindingImpl.
      case  LAYOUT_ITEMSNSPOSTIMAGESINGLEHORIZONTAL: {
        if ("layout/item_sns_post_image_single_horizontal_0".equals(tag)) {
          return new ItemSnsPostImageSingleHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_image_single_horizontal is invalid. Received: " + tag);
      }
      // Id 133 binds item_sns_post_image_single_long with ItemPostBinding.
      case  LAYOUT_ITEMSNSPOSTIMAGESINGLELONG: {
        if ("layout/item_sns_post_image_single_long_0".equals(tag)) {
          return new ItemPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_image_single_long is invalid. Received: " + tag);
      }
      // Id 134 returns ItemSnsPostTextOnlyBinding, closing the run of sns post rows that began at
      // id 125.
      case  LAYOUT_ITEMSNSPOSTTEXTONLY: {
        if ("layout/item_sns_post_text_only_0".equals(tag)) {
          return new ItemSnsPostTextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_text_only is invalid. Received: " + tag);
      }
      // Id 135 returns ItemSpanhotNewsBinding.
      case  LAYOUT_ITEMSPANHOTNEWS: {
        if ("layout/item_spanhot_news_0".equals(tag)) {
          return new ItemSpanhotNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spanhot_news is invalid. Received: " + tag);
      }
      // Id 136 binds item_sub_author_or_topic with ItemSubscriptionBindingImpl.
      case  LAYOUT_ITEMSUBAUTHORORTOPIC: {
        if ("layout/item_sub_author_or_topic_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_author_or_topic is invalid. Received: " + tag);
      }
      // Ids 137 to 142 are the subion rows. Id 137 returns ItemSubionFlashNewsBinding.
      case  LAYOUT_ITEMSUBIONFLASHNEWS: {
        if ("layout/item_subion_flash_news_0".equals(tag)) {
          return new ItemSubionFlashNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_flash_news is invalid. Received: " + tag);
      }
      // Id 138 binds item_subion_image_multi with FeedItemBindingImpl.
      case  LAYOUT_ITEMSUBIONIMAGEMULTI: {
        if ("layout/item_subion_image_multi_0".equals(tag)) {
          return new FeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_image_multi is invalid. Received: " + tag);
      }
      // Id 139 returns ItemSubionImageSingleBindingImpl.
      case  LAYOUT_ITEMSUBIONIMAGESINGLE: {
        if ("layout/item_subion_image_single_0".equals(tag)) {
          return new ItemSubionImageSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_image_single is invalid. Received: " + tag);
      }
      // Id 140 returns ItemSubionMulitTopicsBinding, keeping mulit in both the class and the
      // literal.
      case  LAYOUT_ITEMSUBIONMULITTOPICS: {
        if ("layout/item_subion_mulit_topics_0".equals(tag)) {
          return new ItemSubionMulitTopicsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_mulit_topics is invalid. Received: " + tag);
      }
      // Id 141 returns ItemSubionTextOnlyBinding.
      case  LAYOUT_ITEMSUBIONTEXTONLY: {
        if ("layout/item_subion_text_only_0".equals(tag)) {
          return new ItemSubionTextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_text_only is invalid. Received: " + tag);
      }
      // Id 142 binds item_subion_video_preview with RecommendItemBinding.
      case  LAYOUT_ITEMSUBIONVIDEOPREVIEW: {
        if ("layout/item_subion_video_preview_0".equals(tag)) {
          return new RecommendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_video_preview is invalid. Received: " + tag);
      }
      // Id 143 binds item_tag with SingleTextBinding. This is the example traced at getDataBinder:
      // (143 - 1) / 50 = 2.
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      // Id 144 binds item_topic_flash_news with FlashNewsItemBinding.
      case  LAYOUT_ITEMTOPICFLASHNEWS: {
        if ("layout/item_topic_flash_news_0".equals(tag)) {
          return new FlashNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_flash_news is invalid. Received: " + tag);
      }
      // Id 145 returns ItemTopicRvBindingImpl.
      case  LAYOUT_ITEMTOPICRV: {
        if ("layout/item_topic_rv_0".equals(tag)) {
          return new ItemTopicRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_rv is invalid. Received: " + tag);
      }
      // Id 146 returns ItemTopicTopRvVideoBinding.
      case  LAYOUT_ITEMTOPICTOPRVVIDEO: {
        if ("layout/item_topic_top_rv_video_0".equals(tag)) {
          return new ItemTopicTopRvVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_top_rv_video is invalid. Received: " + tag);
      }
      // Id 147 binds item_user_list with UserInfoBinding.
      case  LAYOUT_ITEMUSERLIST: {
        if ("layout/item_user_list_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
      }
      // Ids 148 to 151 are the user sns rows. Id 148 returns ItemUserSnsOnlyTextBinding.
      case  LAYOUT_ITEMUSERSNSONLYTEXT: {
        if ("layout/item_user_sns_only_text_0".equals(tag)) {
          return new ItemUserSnsOnlyTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_sns_only_text is invalid. Received: " + tag);
      }
      // Id 149 returns ItemUserSnsOnlyTextForwardBinding. Its literal extends id 148's with
      // _forward, so the two never match the same tag.
      case  LAYOUT_ITEMUSERSNSONLYTEXTFORWARD: {
        if ("layout/item_user_sns_only_text_forward_0".equals(tag)) {
          return new ItemUserSnsOnlyTextForwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_sns_only_text_forward is invalid. Received: " + tag);
      }
      // Id 150, the last case of this group, binds item_user_sns_text_image with
      // PostDetailBinding. Its forward variant, id 151, lives in getGroup4Binder.
      case  LAYOUT_ITEMUSERSNSTEXTIMAGE: {
        if ("layout/item_user_sns_text_image_0".equals(tag)) {
          return new PostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_sns_text_image is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Same steps for internal ids 151 to 174. This group is partial, so ids 175 to 200, which
   * getDataBinder would also route here, reach the final return null.
   */
  public final ViewDataBinding getGroup4Binder(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases run from 151 to 174 with no gaps.
    switch(internalId) {
      // Id 151 returns ItemUserSnsTextImageForwardBindingImpl. It is the first id where (id - 1) /
      // 50 = 3.
      case  LAYOUT_ITEMUSERSNSTEXTIMAGEFORWARD: {
        if ("layout/item_user_sns_text_image_forward_0".equals(tag)) {
          return new ItemUserSnsTextImageForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_sns_text_image_forward is invalid. Received: " + tag);
      }
      // Id 152 binds item_vertical_video_flag with SimpleTextBinding.
      case  LAYOUT_ITEMVERTICALVIDEOFLAG: {
        if ("layout/item_vertical_video_flag_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_video_flag is invalid. Received: " + tag);
      }
      // Id 153 returns ItemWaterNewsBinding.
      case  LAYOUT_ITEMWATERNEWS: {
        if ("layout/item_water_news_0".equals(tag)) {
          return new ItemWaterNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_water_news is invalid. Received: " + tag);
      }
      // Id 154 returns ItemWhaleVideoRelativeBinding.
      case  LAYOUT_ITEMWHALEVIDEORELATIVE: {
        if ("layout/item_whale_video_relative_0".equals(tag)) {
          return new ItemWhaleVideoRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whale_video_relative is invalid. Received: " + tag);
      }
      // Id 155, the search variant of id 154, returns NewsVideoInfoBinding.
      case  LAYOUT_ITEMWHALEVIDEORELATIVESEARCH: {
        if ("layout/item_whale_video_relative_search_0".equals(tag)) {
          return new NewsVideoInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whale_video_relative_search is invalid. Received: " + tag);
      }
      // Id 156 returns LayoutAlbumDetailHeadBinding, the first of the layout_ entries.
      case  LAYOUT_LAYOUTALBUMDETAILHEAD: {
        if ("layout/layout_album_detail_head_0".equals(tag)) {
          return new LayoutAlbumDetailHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_detail_head is invalid. Received: " + tag);
      }
      // Id 157 binds layout_exo_player_vertical_view with VideoPlayerControlBinding.
      case  LAYOUT_LAYOUTEXOPLAYERVERTICALVIEW: {
        if ("layout/layout_exo_player_vertical_view_0".equals(tag)) {
          return new VideoPlayerControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exo_player_vertical_view is invalid. Received: " + tag);
      }
      // Id 158 binds layout_exo_player_view with VideoControlsBinding. The vertical variant's tag,
      // id 157, cannot match here.
      case  LAYOUT_LAYOUTEXOPLAYERVIEW: {
        if ("layout/layout_exo_player_view_0".equals(tag)) {
          return new VideoControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exo_player_view is invalid. Received: " + tag);
      }
      // Id 159 returns LayoutItemPostBottomBinding.
      case  LAYOUT_LAYOUTITEMPOSTBOTTOM: {
        if ("layout/layout_item_post_bottom_0".equals(tag)) {
          return new LayoutItemPostBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_bottom is invalid. Received: " + tag);
      }
      // Id 160 returns LayoutItemPostImageMultiBinding from the databinding package.
      case  LAYOUT_LAYOUTITEMPOSTIMAGEMULTI: {
        if ("layout/layout_item_post_image_multi_0".equals(tag)) {
          return new LayoutItemPostImageMultiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_multi is invalid. Received: " + tag);
      }
      // Id 161's tag ends "multi_1_0". It returns SnsPostImagesBindingImpl, a different class from
      // the SnsPostImagesBinding of id 169.
      case  LAYOUT_LAYOUTITEMPOSTIMAGEMULTI1: {
        if ("layout/layout_item_post_image_multi_1_0".equals(tag)) {
          return new SnsPostImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_multi_1 is invalid. Received: " + tag);
      }
      // Id 162 returns LayoutItemPostImageSingleBindingImpl.
      case  LAYOUT_LAYOUTITEMPOSTIMAGESINGLE: {
        if ("layout/layout_item_post_image_single_0".equals(tag)) {
          return new LayoutItemPostImageSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_single is invalid. Received: " + tag);
      }
      // Id 163 binds layout_item_post_image_single_horizontal with ImageTitleItemBinding.
      case  LAYOUT_LAYOUTITEMPOSTIMAGESINGLEHORIZONTAL: {
        if ("layout/layout_item_post_image_single_horizontal_0".equals(tag)) {
          return new ImageTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_single_horizontal is invalid. Received: " + tag);
      }
      // Id 164 binds layout_item_post_image_single_long with PostSingleLongFlagBinding.
      case  LAYOUT_LAYOUTITEMPOSTIMAGESINGLELONG: {
        if ("layout/layout_item_post_image_single_long_0".equals(tag)) {
          return new PostSingleLongFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_single_long is invalid. Received: " + tag);
      }
      // Id 165 returns LayoutItemPostTopBindingImpl.
      case  LAYOUT_LAYOUTITEMPOSTTOP: {
        if ("layout/layout_item_post_top_0".equals(tag)) {
          return new LayoutItemPostTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_top is invalid. Received: " + tag);
      }
      // Id 166 binds layout_my_sub_entrance with MySubscriptionBinding.
      case  LAYOUT_LAYOUTMYSUBENTRANCE: {
        if ("layout/layout_my_sub_entrance_0".equals(tag)) {
          return new MySubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_sub_entrance is invalid. Received: " + tag);
      }
      // Id 167 binds layout_news_detail_comment with CommentPanelBindingImpl.
      case  LAYOUT_LAYOUTNEWSDETAILCOMMENT: {
        if ("layout/layout_news_detail_comment_0".equals(tag)) {
          return new CommentPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_detail_comment is invalid. Received: " + tag);
      }
      // Ids 168 to 170 are the post details image layouts. double gets PostImagesBindingImpl here.
      case  LAYOUT_LAYOUTPOSTDETAILSIMAGEDOUBLE: {
        if ("layout/layout_post_details_image_double_0".equals(tag)) {
          return new PostImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_details_image_double is invalid. Received: " + tag);
      }
      // Id 169 binds layout_post_details_image_multi with SnsPostImagesBinding.
      case  LAYOUT_LAYOUTPOSTDETAILSIMAGEMULTI: {
        if ("layout/layout_post_details_image_multi_0".equals(tag)) {
          return new SnsPostImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_details_image_multi is invalid. Received: " + tag);
      }
      // Id 170 binds layout_post_details_image_wrap with PostImageBinding.
      case  LAYOUT_LAYOUTPOSTDETAILSIMAGEWRAP: {
        if ("layout/layout_post_details_image_wrap_0".equals(tag)) {
          return new PostImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_details_image_wrap is invalid. Received: " + tag);
      }
      // Id 171 returns LayoutPostImagesBindingImpl from the databinding package.
      case  LAYOUT_LAYOUTPOSTIMAGES: {
        if ("layout/layout_post_images_0".equals(tag)) {
          return new LayoutPostImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_images is invalid. Received: " + tag);
      }
      // Id 172 binds layout_skeleton_video_detail with GuidelinesBinding.
      case  LAYOUT_LAYOUTSKELETONVIDEODETAIL: {
        if ("layout/layout_skeleton_video_detail_0".equals(tag)) {
          return new GuidelinesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skeleton_video_detail is invalid. Received: " + tag);
      }
      // Id 173 binds layout_topic_detail_top with NewsDetailBindingImpl.
      case  LAYOUT_LAYOUTTOPICDETAILTOP: {
        if ("layout/layout_topic_detail_top_0".equals(tag)) {
          return new NewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topic_detail_top is invalid. Received: " + tag);
      }
      // Id 174, the highest internal id, returns LayoutWhaleVideoBinding.
      case  LAYOUT_LAYOUTWHALEVIDEO: {
        if ("layout/layout_whale_video_0".equals(tag)) {
          return new LayoutWhaleVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whale_video is invalid. Received: " + tag);
      }
    }
    // Reached for ids below 151 and for 175 to 200, the ids this partial group has no case for.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. A null or empty array returns null. A
   * known layout whose first view has no tag throws RuntimeException. Every other path returns
   * null, so no layout in this mapper gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so the views[0] read below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload. A result of 0 skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown ids both end here once the tag check passes.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. For example, "layout/item_tag_0" gives
   * R.layout.item_tag, which INTERNAL_LAYOUT_ID_LOOKUP maps to 143. Returns 0 for null or
   * unrecognised tags, the same miss value the SparseIntArray lookup uses, so a caller can feed
   * the result back into getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag cannot match any key, so 0 is returned before the map is touched.
      return 0;
    }
    // The first read of InnerLayoutIdLookup here initialises that nested class and fills its map.
    // A missing key yields null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id, for example 37 gives "viewModel" and 0 gives "_all". SparseArray.get returns
   * null for ids outside 0 to 38, and that null is passed straight back, so callers must handle
   * it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static table from BR ids to binding property names. Java initialises it on first use, which is
   * the first convertBrIdToString call, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 39 matches the ids 0 to 38 put below, so the arrays are sized once.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is the only entry whose name starts with an underscore. The rest are property names
      // used by the bindings.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionContent");
      sKeys.put(2, "adNews");
      sKeys.put(3, "attentionNum");
      sKeys.put(4, "authorAvatar");
      sKeys.put(5, "canComment");
      sKeys.put(6, "commentId");
      sKeys.put(7, "commentNum");
      sKeys.put(8, "content");
      sKeys.put(9, "cover");
      sKeys.put(10, "describe");
      sKeys.put(11, "displayTime");
      sKeys.put(12, "emotionKeyboardShowing");
      sKeys.put(13, "emptyContent");
      sKeys.put(14, "height");
      sKeys.put(15, "isAttention");
      sKeys.put(16, "isInput");
      sKeys.put(17, "isShow");
      sKeys.put(18, "isSoldOut");
      sKeys.put(19, "key");
      // Ids here run 0 to 38 with no gaps, so a lookup of 20 returns "model". A lookup of 39 or
      // any negative id returns null.
      sKeys.put(20, "model");
      sKeys.put(21, "news");
      sKeys.put(22, "newsId");
      sKeys.put(23, "originImageUrl");
      sKeys.put(24, "placeholder");
      sKeys.put(25, "playerModel");
      sKeys.put(26, "result");
      sKeys.put(27, "rootBackgroundColor");
      sKeys.put(28, "show");
      sKeys.put(29, "showAttendButton");
      sKeys.put(30, "showNotWifiTips");
      sKeys.put(31, "showOperationButton");
      sKeys.put(32, "time");
      sKeys.put(33, "title");
      sKeys.put(34, "topicName");
      sKeys.put(35, "url");
      sKeys.put(36, "urls");
      // Id 37, the "viewModel" property, used as the worked example in convertBrIdToString.
      sKeys.put(37, "viewModel");
      // Id 38 is the highest BR id. Adding a property means extending the table and keeping the
      // capacity in step.
      sKeys.put(38, "width");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId. Its keys are the "layout/<name>_0" strings that the
   * group methods compare against, and its values are the R.layout ids used as keys of
   * INTERNAL_LAYOUT_ID_LOOKUP, so the two tables together lead from a tag to an internal id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 174 up to a 256-bucket table with a resize threshold of 256 × 0.75 = 192. The
     * 174 puts stay below that and never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(174);

    static {
      // Filled on first use of the nested class. This key matches the literal in the id 1 case of
      // getGroup1Binder.
      sKeys.put("layout/activity_acquisition_person_detail_0", com.lantarix.app.news.R.layout.activity_acquisition_person_detail);
      sKeys.put("layout/activity_ad_splash_0", com.lantarix.app.news.R.layout.activity_ad_splash);
      sKeys.put("layout/activity_add_address_book_0", com.lantarix.app.news.R.layout.activity_add_address_book);
      sKeys.put("layout/activity_all_topic_0", com.lantarix.app.news.R.layout.activity_all_topic);
      sKeys.put("layout/activity_chat_0", com.lantarix.app.news.R.layout.activity_chat);
      sKeys.put("layout/activity_column_detail_0", com.lantarix.app.news.R.layout.activity_column_detail);
      sKeys.put("layout/activity_comment_list_0", com.lantarix.app.news.R.layout.activity_comment_list);
      sKeys.put("layout/activity_edit_user_info_0", com.lantarix.app.news.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_edit_user_info_blue_whale_0", com.lantarix.app.news.R.layout.activity_edit_user_info_blue_whale);
      sKeys.put("layout/activity_industry_0", com.lantarix.app.news.R.layout.activity_industry);
      sKeys.put("layout/activity_message_center_0", com.lantarix.app.news.R.layout.activity_message_center);
      sKeys.put("layout/activity_my_attention_0", com.lantarix.app.news.R.layout.activity_my_attention);
      sKeys.put("layout/activity_publish_sns_0", com.lantarix.app.news.R.layout.activity_publish_sns);
      sKeys.put("layout/activity_push_setting_0", com.lantarix.app.news.R.layout.activity_push_setting);
      sKeys.put("layout/activity_search_0", com.lantarix.app.news.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.lantarix.app.news.R.layout.activity_setting);
      sKeys.put("layout/activity_sns_details_0", com.lantarix.app.news.R.layout.activity_sns_details);
      sKeys.put("layout/activity_splash_0", com.lantarix.app.news.R.layout.activity_splash);
      sKeys.put("layout/activity_topic_0", com.lantarix.app.news.R.layout.activity_topic);
      sKeys.put("layout/activity_un_register_0", com.lantarix.app.news.R.layout.activity_un_register);
      sKeys.put("layout/activity_un_register_confirm_0", com.lantarix.app.news.R.layout.activity_un_register_confirm);
      sKeys.put("layout/activity_un_register_identity_verification_0", com.lantarix.app.news.R.layout.activity_un_register_identity_verification);
      sKeys.put("layout/activity_user_card_0", com.lantarix.app.news.R.layout.activity_user_card);
      sKeys.put("layout/activity_user_list_0", com.lantarix.app.news.R.layout.activity_user_list);
      sKeys.put("layout/activity_user_login_info_edit_0", com.lantarix.app.news.R.layout.activity_user_login_info_edit);
      sKeys.put("layout/activity_user_register_login_0", com.lantarix.app.news.R.layout.activity_user_register_login);
      sKeys.put("layout/activity_wealth_detail_0", com.lantarix.app.news.R.layout.activity_wealth_detail);
      sKeys.put("layout/activity_webshell_0", com.lantarix.app.news.R.layout.activity_webshell);
      sKeys.put("layout/activity_whale_video_detail_0", com.lantarix.app.news.R.layout.activity_whale_video_detail);
      // The key ends "common_2_0", with the layout name's own _2 followed by the appended _0, just
      // as the id 30 case expects.
      sKeys.put("layout/empty_view_common_2_0", com.lantarix.app.news.R.layout.empty_view_common_2);
      sKeys.put("layout/empty_view_sns_reply_list_0", com.lantarix.app.news.R.layout.empty_view_sns_reply_list);
      sKeys.put("layout/empty_whale_video_0", com.lantarix.app.news.R.layout.empty_whale_video);
      sKeys.put("layout/fragment_chat_0", com.lantarix.app.news.R.layout.fragment_chat);
      sKeys.put("layout/fragment_comment_main_0", com.lantarix.app.news.R.layout.fragment_comment_main);
      sKeys.put("layout/fragment_dialog_check_version_0", com.lantarix.app.news.R.layout.fragment_dialog_check_version);
      sKeys.put("layout/fragment_expression_0", com.lantarix.app.news.R.layout.fragment_expression);
      sKeys.put("layout/fragment_find_main_0", com.lantarix.app.news.R.layout.fragment_find_main);
      sKeys.put("layout/fragment_flash_news_main_0", com.lantarix.app.news.R.layout.fragment_flash_news_main);
      sKeys.put("layout/fragment_flash_share_layout_0", com.lantarix.app.news.R.layout.fragment_flash_share_layout);
      sKeys.put("layout/fragment_indicator_discuss_0", com.lantarix.app.news.R.layout.fragment_indicator_discuss);
      sKeys.put("layout/fragment_indicator_publish_0", com.lantarix.app.news.R.layout.fragment_indicator_publish);
      sKeys.put("layout/fragment_news_main_0", com.lantarix.app.news.R.layout.fragment_news_main);
      sKeys.put("layout/fragment_news_second_share_poster_0", com.lantarix.app.news.R.layout.fragment_news_second_share_poster);
      sKeys.put("layout/fragment_news_share_flash_0", com.lantarix.app.news.R.layout.fragment_news_share_flash);
      sKeys.put("layout/fragment_news_share_poster_0", com.lantarix.app.news.R.layout.fragment_news_share_poster);
      sKeys.put("layout/fragment_news_share_poster_image_layout_0", com.lantarix.app.news.R.layout.fragment_news_share_poster_image_layout);
      // "..._layout_1_0" maps to the _1 layout, while "..._layout_0" on the line above maps to the
      // plain layout. Dropping the _1 would return id 46's resource instead.
      sKeys.put("layout/fragment_news_share_poster_image_layout_1_0", com.lantarix.app.news.R.layout.fragment_news_share_poster_image_layout_1);
      sKeys.put("layout/fragment_news_share_poster_image_layout_night_0", com.lantarix.app.news.R.layout.fragment_news_share_poster_image_layout_night);
      sKeys.put("layout/fragment_person_center_0", com.lantarix.app.news.R.layout.fragment_person_center);
      // This key and the next one straddle internal ids 50 and 51, but this map knows nothing of
      // groups. It only returns resource ids.
      sKeys.put("layout/fragment_search_history_0", com.lantarix.app.news.R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_main_0", com.lantarix.app.news.R.layout.fragment_search_main);
      sKeys.put("layout/fragment_search_result_all_0", com.lantarix.app.news.R.layout.fragment_search_result_all);
      sKeys.put("layout/fragment_share_menu_0", com.lantarix.app.news.R.layout.fragment_share_menu);
      sKeys.put("layout/fragment_share_poster_thumb_layout_0", com.lantarix.app.news.R.layout.fragment_share_poster_thumb_layout);
      sKeys.put("layout/fragment_sub_normal_0", com.lantarix.app.news.R.layout.fragment_sub_normal);
      sKeys.put("layout/fragment_subion_main_0", com.lantarix.app.news.R.layout.fragment_subion_main);
      sKeys.put("layout/fragment_user_register_login_0", com.lantarix.app.news.R.layout.fragment_user_register_login);
      sKeys.put("layout/fragment_video_fullscreen_0", com.lantarix.app.news.R.layout.fragment_video_fullscreen);
      sKeys.put("layout/fragment_web_page_settings_0", com.lantarix.app.news.R.layout.fragment_web_page_settings);
      sKeys.put("layout/fragment_whale_video_detail_0", com.lantarix.app.news.R.layout.fragment_whale_video_detail);
      sKeys.put("layout/fragment_whale_video_detail_vertical_0", com.lantarix.app.news.R.layout.fragment_whale_video_detail_vertical);
      sKeys.put("layout/include_flash_mutil_img_0", com.lantarix.app.news.R.layout.include_flash_mutil_img);
      sKeys.put("layout/include_item_like_header_0", com.lantarix.app.news.R.layout.include_item_like_header);
      sKeys.put("layout/include_item_news_video_flag_0", com.lantarix.app.news.R.layout.include_item_news_video_flag);
      sKeys.put("layout/include_item_recommend_top_0", com.lantarix.app.news.R.layout.include_item_recommend_top);
      sKeys.put("layout/include_navigation_layout_0", com.lantarix.app.news.R.layout.include_navigation_layout);
      sKeys.put("layout/include_search_heard_layout_0", com.lantarix.app.news.R.layout.include_search_heard_layout);
      sKeys.put("layout/include_sns_detail_header_layout_0", com.lantarix.app.news.R.layout.include_sns_detail_header_layout);
      sKeys.put("layout/include_topic_detail_layout_0", com.lantarix.app.news.R.layout.include_topic_detail_layout);
      sKeys.put("layout/include_video_detail_whale_video_0", com.lantarix.app.news.R.layout.include_video_detail_whale_video);
      sKeys.put("layout/include_video_detail_whale_video_vertical_0", com.lantarix.app.news.R.layout.include_video_detail_whale_video_vertical);
      sKeys.put("layout/item_all_topic_layout_0", com.lantarix.app.news.R.layout.item_all_topic_layout);
      sKeys.put("layout/item_attention_author_0", com.lantarix.app.news.R.layout.item_attention_author);
      sKeys.put("layout/item_attention_topic_0", com.lantarix.app.news.R.layout.item_attention_topic);
      sKeys.put("layout/item_chat_left_0", com.lantarix.app.news.R.layout.item_chat_left);
      sKeys.put("layout/item_chat_right_0", com.lantarix.app.news.R.layout.item_chat_right);
      sKeys.put("layout/item_column_layout_0", com.lantarix.app.news.R.layout.item_column_layout);
      sKeys.put("layout/item_comment_news_no_subcomment_0", com.lantarix.app.news.R.layout.item_comment_news_no_subcomment);
      sKeys.put("layout/item_comment_news_subcomment_0", com.lantarix.app.news.R.layout.item_comment_news_subcomment);
      sKeys.put("layout/item_comment_sns_forward_no_subcomment_0", com.lantarix.app.news.R.layout.item_comment_sns_forward_no_subcomment);
      sKeys.put("layout/item_comment_sns_forward_subcomment_0", com.lantarix.app.news.R.layout.item_comment_sns_forward_subcomment);
      sKeys.put("layout/item_comment_sns_no_forward_no_subcomment_0", com.lantarix.app.news.R.layout.item_comment_sns_no_forward_no_subcomment);
      sKeys.put("layout/item_comment_sns_no_forward_subcomment_0", com.lantarix.app.news.R.layout.item_comment_sns_no_forward_subcomment);
      sKeys.put("layout/item_content_recommend_topic_0", com.lantarix.app.news.R.layout.item_content_recommend_topic);
      sKeys.put("layout/item_find_popu_menu_0", com.lantarix.app.news.R.layout.item_find_popu_menu);
      sKeys.put("layout/item_flash_news_0", com.lantarix.app.news.R.layout.item_flash_news);
      sKeys.put("layout/item_history_hot_key_0", com.lantarix.app.news.R.layout.item_history_hot_key);
      sKeys.put("layout/item_hot_album_0", com.lantarix.app.news.R.layout.item_hot_album);
      sKeys.put("layout/item_hot_album_layout_0", com.lantarix.app.news.R.layout.item_hot_album_layout);
      sKeys.put("layout/item_hot_column_author_0", com.lantarix.app.news.R.layout.item_hot_column_author);
      sKeys.put("layout/item_hot_search_key_0", com.lantarix.app.news.R.layout.item_hot_search_key);
      sKeys.put("layout/item_image_0", com.lantarix.app.news.R.layout.item_image);
      sKeys.put("layout/item_industry_list_0", com.lantarix.app.news.R.layout.item_industry_list);
      sKeys.put("layout/item_like_forward_0", com.lantarix.app.news.R.layout.item_like_forward);
      sKeys.put("layout/item_like_no_forward_0", com.lantarix.app.news.R.layout.item_like_no_forward);
      sKeys.put("layout/item_message_center_0", com.lantarix.app.news.R.layout.item_message_center);
      sKeys.put("layout/item_new_card_0", com.lantarix.app.news.R.layout.item_new_card);
      sKeys.put("layout/item_news_ad_image_0", com.lantarix.app.news.R.layout.item_news_ad_image);
      sKeys.put("layout/item_news_ad_image_scroll_0", com.lantarix.app.news.R.layout.item_news_ad_image_scroll);
      sKeys.put("layout/item_news_ad_video_0", com.lantarix.app.news.R.layout.item_news_ad_video);
      sKeys.put("layout/item_news_card_whale_video_0", com.lantarix.app.news.R.layout.item_news_card_whale_video);
      sKeys.put("layout/item_news_column_0", com.lantarix.app.news.R.layout.item_news_column);
      sKeys.put("layout/item_news_column_news_0", com.lantarix.app.news.R.layout.item_news_column_news);
      sKeys.put("layout/item_news_column_no_pic_0", com.lantarix.app.news.R.layout.item_news_column_no_pic);
      sKeys.put("layout/item_news_comment_list_0", com.lantarix.app.news.R.layout.item_news_comment_list);
      sKeys.put("layout/item_news_layout_extra_0", com.lantarix.app.news.R.layout.item_news_layout_extra);
      sKeys.put("layout/item_news_mulit_topics_0", com.lantarix.app.news.R.layout.item_news_mulit_topics);
      sKeys.put("layout/item_news_multi_images_0", com.lantarix.app.news.R.layout.item_news_multi_images);
      sKeys.put("layout/item_news_single_image_0", com.lantarix.app.news.R.layout.item_news_single_image);
      sKeys.put("layout/item_news_single_image_long_title_0", com.lantarix.app.news.R.layout.item_news_single_image_long_title);
      sKeys.put("layout/item_news_single_topic_0", com.lantarix.app.news.R.layout.item_news_single_topic);
      sKeys.put("layout/item_news_text_only_0", com.lantarix.app.news.R.layout.item_news_text_only);
      sKeys.put("layout/item_news_top_nav_0", com.lantarix.app.news.R.layout.item_news_top_nav);
      sKeys.put("layout/item_news_video_flag_0", com.lantarix.app.news.R.layout.item_news_video_flag);
      sKeys.put("layout/item_news_video_preview_0", com.lantarix.app.news.R.layout.item_news_video_preview);
      // Another key whose layout name already ends in a digit, so the tag carries "_2_0".
      sKeys.put("layout/item_news_video_preview_2_0", com.lantarix.app.news.R.layout.item_news_video_preview_2);
      sKeys.put("layout/item_news_whale_video_0", com.lantarix.app.news.R.layout.item_news_whale_video);
      sKeys.put("layout/item_recommend_author_0", com.lantarix.app.news.R.layout.item_recommend_author);
      sKeys.put("layout/item_recommend_topic_0", com.lantarix.app.news.R.layout.item_recommend_topic);
      sKeys.put("layout/item_search_topic_0", com.lantarix.app.news.R.layout.item_search_topic);
      sKeys.put("layout/item_search_user_0", com.lantarix.app.news.R.layout.item_search_user);
      sKeys.put("layout/item_share_layout_0", com.lantarix.app.news.R.layout.item_share_layout);
      sKeys.put("layout/item_share_postor_layout_0", com.lantarix.app.news.R.layout.item_share_postor_layout);
      sKeys.put("layout/item_sns_details_discuss_layout_0", com.lantarix.app.news.R.layout.item_sns_details_discuss_layout);
      sKeys.put("layout/item_sns_post_forwarded_image_multi_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_multi);
      sKeys.put("layout/item_sns_post_forwarded_image_single_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single);
      // The key keeps the layout's spelling horitontal. A tag spelled horizontal would miss and
      // getLayoutId would return 0.
      sKeys.put("layout/item_sns_post_forwarded_image_single_horitontal_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single_horitontal);
      sKeys.put("layout/item_sns_post_forwarded_image_single_long_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_image_single_long);
      sKeys.put("layout/item_sns_post_forwarded_text_only_0", com.lantarix.app.news.R.layout.item_sns_post_forwarded_text_only);
      sKeys.put("layout/item_sns_post_image_multi_0", com.lantarix.app.news.R.layout.item_sns_post_image_multi);
      sKeys.put("layout/item_sns_post_image_single_0", com.lantarix.app.news.R.layout.item_sns_post_image_single);
      sKeys.put("layout/item_sns_post_image_single_horizontal_0", com.lantarix.app.news.R.layout.item_sns_post_image_single_horizontal);
      sKeys.put("layout/item_sns_post_image_single_long_0", com.lantarix.app.news.R.layout.item_sns_post_image_single_long);
      sKeys.put("layout/item_sns_post_text_only_0", com.lantarix.app.news.R.layout.item_sns_post_text_only);
      sKeys.put("layout/item_spanhot_news_0", com.lantarix.app.news.R.layout.item_spanhot_news);
      sKeys.put("layout/item_sub_author_or_topic_0", com.lantarix.app.news.R.layout.item_sub_author_or_topic);
      sKeys.put("layout/item_subion_flash_news_0", com.lantarix.app.news.R.layout.item_subion_flash_news);
      sKeys.put("layout/item_subion_image_multi_0", com.lantarix.app.news.R.layout.item_subion_image_multi);
      sKeys.put("layout/item_subion_image_single_0", com.lantarix.app.news.R.layout.item_subion_image_single);
      sKeys.put("layout/item_subion_mulit_topics_0", com.lantarix.app.news.R.layout.item_subion_mulit_topics);
      sKeys.put("layout/item_subion_text_only_0", com.lantarix.app.news.R.layout.item_subion_text_only);
      sKeys.put("layout/item_subion_video_preview_0", com.lantarix.app.news.R.layout.item_subion_video_preview);
      sKeys.put("layout/item_tag_0", com.lantarix.app.news.R.layout.item_tag);
      sKeys.put("layout/item_topic_flash_news_0", com.lantarix.app.news.R.layout.item_topic_flash_news);
      sKeys.put("layout/item_topic_rv_0", com.lantarix.app.news.R.layout.item_topic_rv);
      sKeys.put("layout/item_topic_top_rv_video_0", com.lantarix.app.news.R.layout.item_topic_top_rv_video);
      sKeys.put("layout/item_user_list_0", com.lantarix.app.news.R.layout.item_user_list);
      sKeys.put("layout/item_user_sns_only_text_0", com.lantarix.app.news.R.layout.item_user_sns_only_text);
      sKeys.put("layout/item_user_sns_only_text_forward_0", com.lantarix.app.news.R.layout.item_user_sns_only_text_forward);
      sKeys.put("layout/item_user_sns_text_image_0", com.lantarix.app.news.R.layout.item_user_sns_text_image);
      sKeys.put("layout/item_user_sns_text_image_forward_0", com.lantarix.app.news.R.layout.item_user_sns_text_image_forward);
      sKeys.put("layout/item_vertical_video_flag_0", com.lantarix.app.news.R.layout.item_vertical_video_flag);
      sKeys.put("layout/item_water_news_0", com.lantarix.app.news.R.layout.item_water_news);
      sKeys.put("layout/item_whale_video_relative_0", com.lantarix.app.news.R.layout.item_whale_video_relative);
      sKeys.put("layout/item_whale_video_relative_search_0", com.lantarix.app.news.R.layout.item_whale_video_relative_search);
      sKeys.put("layout/layout_album_detail_head_0", com.lantarix.app.news.R.layout.layout_album_detail_head);
      sKeys.put("layout/layout_exo_player_vertical_view_0", com.lantarix.app.news.R.layout.layout_exo_player_vertical_view);
      sKeys.put("layout/layout_exo_player_view_0", com.lantarix.app.news.R.layout.layout_exo_player_view);
      sKeys.put("layout/layout_item_post_bottom_0", com.lantarix.app.news.R.layout.layout_item_post_bottom);
      sKeys.put("layout/layout_item_post_image_multi_0", com.lantarix.app.news.R.layout.layout_item_post_image_multi);
      // Key for layout_item_post_image_multi_1, distinct from
      // "layout/layout_item_post_image_multi_0" on the line above.
      sKeys.put("layout/layout_item_post_image_multi_1_0", com.lantarix.app.news.R.layout.layout_item_post_image_multi_1);
      sKeys.put("layout/layout_item_post_image_single_0", com.lantarix.app.news.R.layout.layout_item_post_image_single);
      sKeys.put("layout/layout_item_post_image_single_horizontal_0", com.lantarix.app.news.R.layout.layout_item_post_image_single_horizontal);
      sKeys.put("layout/layout_item_post_image_single_long_0", com.lantarix.app.news.R.layout.layout_item_post_image_single_long);
      sKeys.put("layout/layout_item_post_top_0", com.lantarix.app.news.R.layout.layout_item_post_top);
      sKeys.put("layout/layout_my_sub_entrance_0", com.lantarix.app.news.R.layout.layout_my_sub_entrance);
      sKeys.put("layout/layout_news_detail_comment_0", com.lantarix.app.news.R.layout.layout_news_detail_comment);
      sKeys.put("layout/layout_post_details_image_double_0", com.lantarix.app.news.R.layout.layout_post_details_image_double);
      sKeys.put("layout/layout_post_details_image_multi_0", com.lantarix.app.news.R.layout.layout_post_details_image_multi);
      sKeys.put("layout/layout_post_details_image_wrap_0", com.lantarix.app.news.R.layout.layout_post_details_image_wrap);
      sKeys.put("layout/layout_post_images_0", com.lantarix.app.news.R.layout.layout_post_images);
      sKeys.put("layout/layout_skeleton_video_detail_0", com.lantarix.app.news.R.layout.layout_skeleton_video_detail);
      sKeys.put("layout/layout_topic_detail_top_0", com.lantarix.app.news.R.layout.layout_topic_detail_top);
      // Last of the 174 entries, matching the capacity above and the highest internal id, 174.
      sKeys.put("layout/layout_whale_video_0", com.lantarix.app.news.R.layout.layout_whale_video);
    }
  }
}
