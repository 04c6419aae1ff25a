/*
 * Wraps each server endpoint in a static helper that fills a string map with the call's fields,
 * turns it into a signed JSON body, pairs it with device headers and subscribes the caller's
 * Observer to the resulting Observable. Each helper that sends a request follows the same path:
 * buildRequestBody adds api_version, api_key, request_timestamp and the cached user_token, signs
 * the map with signParams and serialises it with Gson, while buildCommonHeaders builds
 * Content-Type and an X-Client-Event header. subscribe then runs the request on the io scheduler
 * and delivers results on the main thread. No state is kept between calls; the user token and push
 * token are read from CacheHelper on every request, so a new login only affects requests built
 * after the cache holds it.
 */
package com.beldadex.wj.net;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.AppUpdateResultBean;
import com.beldadex.wj.domain.BabyAllNoteListResultBean;
import com.beldadex.wj.domain.BabyConcernResultBean;
import com.beldadex.wj.domain.BabyDetailResultBean;
import com.beldadex.wj.domain.BabyEditResultBean;
import com.beldadex.wj.domain.BabyEnergyRankResultBean;
import com.beldadex.wj.domain.BabyFansResultBean;
import com.beldadex.wj.domain.BabyInfo;
import com.beldadex.wj.domain.BabyInfoResultBean;
import com.beldadex.wj.domain.BabyMineResultBean;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BabyPlusEnergyResultBean;
import com.beldadex.wj.domain.BabyRegisterInfo;
import com.beldadex.wj.domain.BabyRegisterResultBean;
import com.beldadex.wj.domain.BabySkinListResultBean;
import com.beldadex.wj.domain.BabyTaskResultBean;
import com.beldadex.wj.domain.BabyTaskStatusResultBean;
import com.beldadex.wj.domain.BabyVaccineResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.CareBabySettingResultBean;
import com.beldadex.wj.domain.CareCookBookMenuListResultBean;
import com.beldadex.wj.domain.CareCookBookMenuResultBean;
import com.beldadex.wj.domain.CareSubjectPointResultBean;
import com.beldadex.wj.domain.CareSubjectWikiResultBean;
import com.beldadex.wj.domain.CareWhetherEatListResultBean;
import com.beldadex.wj.domain.CareWhetherEatResultBean;
import com.beldadex.wj.domain.EditBabyInfoResultBean;
import com.beldadex.wj.domain.FamilyMemberResultBean;
import com.beldadex.wj.domain.GestationResultBean;
import com.beldadex.wj.domain.GetIpResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.HomeFamilyMemberResultBean;
import com.beldadex.wj.domain.HomeFamilyMineResultBean;
import com.beldadex.wj.domain.HomeFamilyResultBean;
import com.beldadex.wj.domain.HomeMyBabyListResultBean;
import com.beldadex.wj.domain.HomeNoteListResultBean;
import com.beldadex.wj.domain.HomeRecommendBabyListResultBean;
import com.beldadex.wj.domain.HomeUserLikeListResultBean;
import com.beldadex.wj.domain.LoginRequestBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MediaResultBean;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.domain.MyFamilyDetailResultBean;
import com.beldadex.wj.domain.MyFamilyListResultBean;
import com.beldadex.wj.domain.MyFollowResultBean;
import com.beldadex.wj.domain.NoteCommentListResultBean;
import com.beldadex.wj.domain.NoteInfo;
import com.beldadex.wj.domain.OtherFamilyResultBean;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.domain.SendNoteResultBean;
import com.beldadex.wj.domain.TimeLineDetailResultBean;
import com.beldadex.wj.domain.TimeLineListResultBean;
import com.beldadex.wj.domain.TimeLineResultBean;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.domain.UserHomePageResultBean;
import com.beldadex.wj.domain.HomeConcernResultBean;
import com.beldadex.wj.domain.HomeHotListResultBean;
import com.beldadex.wj.domain.HomeListResultBean;
import com.beldadex.wj.domain.NodeDetailResultBean;
import com.beldadex.wj.domain.RankResultBean;
import com.beldadex.wj.domain.SearchResultBean;
import com.beldadex.wj.domain.UserEnergyListResultBean;
import com.beldadex.wj.domain.UsetEnergyGiveListResultBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.Logger;
import com.beldadex.wj.util.MD5Tools;
import com.beldadex.wj.util.StringUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields of its own; every helper reads HaLuoApplication and CacheHelper at call time, so
 * the application instance must exist before the first request is built. Parameter values are sent
 * as text, with numbers turned into decimal strings through + "".
 */
public class ApiRequests {

    /**
     * Takes raw Observable and Observer types, so the compiler does not check that the observer
     * matches the response type; that match rests on each helper's own signature. subscribeOn(io)
     * keeps the network call off the main thread, observeOn(mainThread) delivers onNext, onError
     * and onComplete on the Android main thread so observers may update views, and
     * unsubscribeOn(io) moves disposal off the main thread too. The request is subscribed at once,
     * so it is under way when the helper returns.
     */
    public static void subscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Pages through one baby's notes; page 2 with pageSize 20 is sent as "2" and "20". It shares
     * HomeNoteListResultBean with getNoteList but calls a separate endpoint.
     */
    public static void getBabyNoteList(Observer<HomeNoteListResultBean> observer, String baby_id, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getBabyNoteList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same paging fields as getBabyNoteList but with no baby_id, sent to the home note list
     * endpoint.
     */
    public static void getNoteList(Observer<HomeNoteListResultBean> observer, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getHomeNoteList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * The map stays empty here, so the body carries only the common fields added in
     * buildRequestBody and the server decides by user_token which babies to return.
     */
    public static void getHomeMyBabyList(Observer<HomeMyBabyListResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getHomeMyBabyList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Calls the same endpoint as getHomeMyBabyList; family_id is added only when
     * StringUtils.isEmpty does not report it empty, so without an id the request is the same as
     * getHomeMyBabyList's.
     */
    public static void getFamilyBabyList(Observer<HomeMyBabyListResultBean> observer, String family_id) {
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(family_id))
            params.put("family_id", family_id);
        subscribe(ApiClient.getApi().getHomeMyBabyList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Paged form of the baby list; getBabyList calls the same getMyBabyList endpoint without page
     * fields.
     */
    public static void getMyBabyList(Observer<MyBabyListResultBean> observer, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getMyBabyList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the current user's baby cards; the user comes only from the user_token added later,
     * unlike getUserBabyCards which names the user.
     */
    public static void getMyBabyCards(Observer<BabyMineResultBean> observer, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getMyBabyCards(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same endpoint family as getMyBabyCards but for the user given by user_id, with the same page
     * and page_size fields.
     */
    public static void getUserBabyCards(Observer<BabyMineResultBean> observer, String user_id, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getUserBabyCards(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the babies the current user follows; the caller owns page numbering, this helper just
     * passes the values through.
     */
    public static void getFollowBabyList(Observer<BabyConcernResultBean> observer, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getFollowBabyList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Fetches one baby's detail; baby_id is put as given, so a null id still becomes a map entry
     * and reaches the signing step.
     */
    public static void getBabyDetail(Observer<BabyDetailResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().getBabyDetail(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Carries only baby_id; which user gives the energy is taken from the user_token that
     * buildRequestBody adds.
     */
    public static void plusBabyEnergy(Observer<BabyPlusEnergyResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().plusBabyEnergy(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the energy ranking of one baby, with the same three fields as getBabyFans.
     */
    public static void getBabyEnergyRank(Observer<BabyEnergyRankResultBean> observer, String baby_id, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getBabyEnergyRank(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the fans of one baby; updateFansPrivacy acts on the user ids in this list.
     */
    public static void getBabyFans(Observer<BabyFansResultBean> observer, String baby_id, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getBabyFans(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * privacy_scope 20 makes the fan a relative (亲), 100 a plain fan again.
     */
    public static void updateFansPrivacy(Observer<BasicResultBean> observer, String baby_id, String user_id, int privacy_scope) {
        // privacy_scope is turned into decimal text of the int; user_id picks the fan and baby_id
        // the baby the scope applies to.
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("user_id", user_id);
        params.put("privacy_scope", privacy_scope + "");
        subscribe(ApiClient.getApi().updateFansPrivacy(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages every note of one baby through its own endpoint, distinct from getBabyNoteList
     * although it takes the same arguments.
     */
    public static void getBabyAllNotes(Observer<BabyAllNoteListResultBean> observer, String baby_id, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getBabyAllNotes(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the skins available for one baby; exchangeBabySkin and useBabySkin take a skin_id from
     * this list.
     */
    public static void getBabySkins(Observer<BabySkinListResultBean> observer, String baby_id, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getBabySkins(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same two fields as useBabySkin and differs only in endpoint.
     */
    public static void exchangeBabySkin(Observer<BasicResultBean> observer, String baby_id, String skin_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("skin_id", skin_id);
        subscribe(ApiClient.getApi().exchangeBabySkin(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same baby_id and skin_id pair as exchangeBabySkin, sent to the endpoint that applies a skin.
     */
    public static void useBabySkin(Observer<BasicResultBean> observer, String baby_id, String skin_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("skin_id", skin_id);
        subscribe(ApiClient.getApi().useBabySkin(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Reads one baby's editable fields; getBabyInfoForEdit calls a different endpoint with the
     * same baby_id field.
     */
    public static void getBabyEditInfo(Observer<BabyEditResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().getBabyEditInfo(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * The avatar is sent only when one is set, so an edit without a new picture keeps the old one.
     */
    public static void updateBabyInfo(Observer<BasicResultBean> observer, BabyInfo info) {
        // All fields except the avatar are put on every call, so the server receives them even
        // when unchanged; this goes to the same updateBabyProfile endpoint as editBabyInfo, which
        // also sends address, lat and lon.
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", info.getBabyId());
        params.put("baby_name", info.getBabyName());
        params.put("baby_sex", info.getBabySex());
        params.put("baby_birthday", info.getBabyBirthday());
        params.put("baby_intro", info.getBabyIntro());
        if (!StringUtils.isEmpty(info.getBabyAvatar())) {
            params.put("baby_avatar", info.getBabyAvatar());
        }
        subscribe(ApiClient.getApi().updateBabyProfile(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * family_id takes precedence: when it is non-empty baby_ids is not sent at all, otherwise
     * baby_ids is sent as given, even if empty.
     */
    public static void getFamilyMemberList(Observer<FamilyMemberResultBean> observer, String baby_ids, String family_id) {
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(family_id))
            params.put("family_id", family_id);
        else
            params.put("baby_ids", baby_ids);
        subscribe(ApiClient.getApi().updateFamilyMemberPrivacy(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends only the common fields; the page returned depends on the user_token.
     */
    public static void getHomeFamilyList(Observer<HomeFamilyResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getMyHomePage(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Loads a family page by id into HomeFamilyResultBean, the same response type as
     * getHomeFamilyList.
     */
    public static void getFamilyById(Observer<HomeFamilyResultBean> observer, String family_id) {
        Map<String, String> params = new HashMap<>();
        params.put("family_id", family_id);
        subscribe(ApiClient.getApi().getFamilyHomePage(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same family_id field as getFamilyById but a separate endpoint and the OtherFamilyResultBean
     * response type.
     */
    public static void getOtherFamily(Observer<OtherFamilyResultBean> observer, String family_id) {
        Map<String, String> params = new HashMap<>();
        params.put("family_id", family_id);
        subscribe(ApiClient.getApi().getOtherFamilyHomePage(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * family_id is put as given on every call, unlike getFamilyBabyList which drops an empty one.
     */
    public static void getHomeFamilyMine(Observer<HomeFamilyMineResultBean> observer, int page, int pageSize, String family_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("family_id", family_id);
        subscribe(ApiClient.getApi().getFamilyNotes(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same three fields as getHomeFamilyMine, sent to the chosen-notes endpoint.
     */
    public static void getFamilyChosenNotes(Observer<HomeFamilyMineResultBean> observer, int page, int pageSize, String family_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("family_id", family_id);
        subscribe(ApiClient.getApi().getFamilyChosenNotes(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Lists a family's members by family_id alone, without paging.
     */
    public static void getFamilyMembers(Observer<HomeFamilyMemberResultBean> observer, String family_id) {
        Map<String, String> params = new HashMap<>();
        params.put("family_id", family_id);
        subscribe(ApiClient.getApi().getFamilyMembers(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * sort_type is passed through unchanged, so its allowed values are whatever the server
     * accepts.
     */
    public static void getTimeLine(Observer<TimeLineResultBean> observer, int page, int pageSize, String sort_type) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("sort_type", sort_type);
        subscribe(ApiClient.getApi().getMyTimeline(buildCommonHeaders(), buildRequestBody(params)), observer);
    }


    /**
     * resource_id_list + "" leaves a string unchanged and turns a null argument into the text
     * "null".
     */
    public static void deleteResources(Observer<BasicResultBean> observer, String resource_id_list) {
        Map<String, String> params = new HashMap<>();
        params.put("resource_id_list", resource_id_list + "");
        subscribe(ApiClient.getApi().deleteMyTimeline(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same page, page_size and sort_type fields as getTimeLine, sent to the media endpoint.
     */
    public static void getMediaList(Observer<MediaResultBean> observer, int page, int pageSize, String sort_type) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("sort_type", sort_type);
        subscribe(ApiClient.getApi().getMyMedia(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * user_id selects whose follows are listed, so the same helper serves the current user and
     * other users.
     */
    public static void getFollowList(Observer<MyFollowResultBean> observer, int page, int pageSize,
                                      String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("user_id", user_id);
        subscribe(ApiClient.getApi().getUserFollows(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends to the followUser endpoint; followByType and addFollow send the same fields to a
     * different endpoint, follow.
     */
    public static void followUser(Observer<BasicResultBean> observer, String be_follow_id, String follow_type) {
        Map<String, String> params = new HashMap<>();
        params.put("be_follow_id", be_follow_id);
        params.put("follow_type", follow_type);
        subscribe(ApiClient.getApi().followUser(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Counterpart of followUser through cancelFollowUser; the pair of fields must match the one
     * used to follow.
     */
    public static void unfollowUser(Observer<BasicResultBean> observer, String be_follow_id, String follow_type) {
        Map<String, String> params = new HashMap<>();
        params.put("be_follow_id", be_follow_id);
        params.put("follow_type", follow_type);
        subscribe(ApiClient.getApi().cancelFollowUser(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Fetches another user's home page by user_id alone.
     */
    public static void getUserHomePage(Observer<UserHomePageResultBean> observer, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        subscribe(ApiClient.getApi().getUserHomePage(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Unlike getTimeLine this sends user_id and no sort_type, to a separate timeline endpoint.
     */
    public static void getUserTimeLine(Observer<TimeLineResultBean> observer, int page, int pageSize, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("user_id", user_id);
        subscribe(ApiClient.getApi().getTimeline(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages one baby's timeline into TimeLineListResultBean, a different response type from the
     * user timelines.
     */
    public static void getBabyTimeLine(Observer<TimeLineListResultBean> observer, String baby_id, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getBabyTimeline(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * photo_date is passed as given, so its format must match what the server uses to pick one day
     * of the baby timeline.
     */
    public static void getBabyTimeLineDetail(Observer<TimeLineDetailResultBean> observer, String baby_id, String photo_date) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("photo_date", photo_date);
        subscribe(ApiClient.getApi().getBabyTimelineDetail(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Each getter's value goes through StringUtils.toString before being put, so the map holds
     * String values whatever the getters return, and all five fields are sent on every call.
     */
    public static void sendNote(Observer<SendNoteResultBean> observer, NoteInfo.SendNodeBean note) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", StringUtils.toString(note.getBabyId()));
        params.put("note_id", StringUtils.toString(note.getNoteId()));
        params.put("note_desc", StringUtils.toString(note.getNoteDesc()));
        params.put("note_filelist", StringUtils.toString(note.getNoteFilelist()));
        params.put("privacy_scope", StringUtils.toString(note.getPrivacyScope()));
        subscribe(ApiClient.getApi().sendNote(buildCommonHeaders(), buildRequestBody(params)), observer);
    }


    /**
     * Sends only the common fields; the recommendations depend on the server and the user_token.
     */
    public static void getRecommendBabyList(Observer<HomeRecommendBabyListResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getHomeRecommendBabyList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Loads baby info into BabyInfoResultBean by baby_id, through an endpoint separate from
     * getBabyDetail.
     */
    public static void getBabyInfo(Observer<BabyInfoResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().getBabyInfo(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends only the common fields; no location is taken from the device here.
     */
    public static void getCityByIp(Observer<GetIpResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getCityByIp(buildCommonHeaders(), buildRequestBody(params)), observer);
    }


    /**
     * Requests upload settings for baby avatars with the common fields only.
     */
    public static void getAvatarUploadToken(Observer<GetTokenResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getBabyAvatarUploadConfig(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * This sends the same fields as getAvatarUploadToken and differs only in endpoint.
     */
    public static void getNoteUploadToken(Observer<GetTokenResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getNoteUploadConfig(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * A null note returns before anything is subscribed, so the observer gets no callback at all.
     * note_desc and note_filelist are sent only when non-empty; family_id uses + "", so a null
     * becomes the text "null", and the remaining fields go through StringUtils.toString.
     */
    public static void publishNote(Observer<BasicResultBean> observer, NoteInfo note) {
        if (note == null)
            return;
        Map<String, String> params = new HashMap<>();
        params.put("baby_ids", StringUtils.toString(note.getBaby_ids()));
        params.put("privacy_scopes", StringUtils.toString(note.getPrivacy_scopes()));
        if (!StringUtils.isEmpty(note.getNote_desc())) {
            params.put("note_desc", note.getNote_desc());
        }
        if (!StringUtils.isEmpty(note.getNote_filelist())) {
            params.put("note_filelist", note.getNote_filelist());
        }
        params.put("family_id", note.getFamily_id() + "");
        params.put("address", StringUtils.toString(note.getAddress()));
        params.put("exclude_view_user_ids", StringUtils.toString(note.getExclude_view_user_ids()));
        params.put("lat", StringUtils.toString(note.getLat()));
        params.put("lon", StringUtils.toString(note.getLon()));
        subscribe(ApiClient.getApi().releaseNote(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * conceal is the visibility code of the note: "100" everyone, "20" nobody, "10" mine.
     */
    public static void updateNoteConceal(Observer<BasicResultBean> observer, String note_id, String conceal) {
        // Sends note_id and the conceal code exactly as passed, with no check of the value here.
        Map<String, String> params = new HashMap<>();
        params.put("note_id", note_id);
        params.put("conceal", conceal);
        subscribe(ApiClient.getApi().updateNoteConceal(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends only the common fields to fetch the hot home list.
     */
    public static void getHomeHot(Observer<HomeListResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getHomeHot(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the hot notes into HomeHotListResultBean, a different type from getHomeHot's.
     */
    public static void getHotNoteList(Observer<HomeHotListResultBean> observer, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getHotNoteList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * note_ids: the ids of the notes seen, comma separated, e.g. "5,8".
     */
    public static void reportLookedNotes(Observer<BasicResultBean> observer, String note_ids) {
        // note_ids is passed through as one string; splitting it is left to the server.
        Map<String, String> params = new HashMap<>();
        params.put("note_ids", note_ids);
        subscribe(ApiClient.getApi().reportLookedNotes(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages notes from followed babies or users into HomeConcernResultBean.
     */
    public static void getFollowNoteList(Observer<HomeConcernResultBean> observer, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getFollowNoteList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Fetches one note by note_id into NodeDetailResultBean.
     */
    public static void getNoteDetail(Observer<NodeDetailResultBean> observer, String note_id) {
        Map<String, String> params = new HashMap<>();
        params.put("note_id", note_id);
        subscribe(ApiClient.getApi().getNoteDetail(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Deletes one note by note_id; updateNoteConceal changes visibility without deleting.
     */
    public static void deleteNote(Observer<BasicResultBean> observer, String note_id) {
        Map<String, String> params = new HashMap<>();
        params.put("note_id", note_id);
        subscribe(ApiClient.getApi().deleteNote(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the baby ranking with page and page_size only.
     */
    public static void getBabyRank(Observer<RankResultBean> observer, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getBabyRank(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * keyword is sent untrimmed in the body, while signParams trims it when building the
     * signature, so " ab " is signed as "ab".
     */
    public static void searchBaby(Observer<SearchResultBean> observer, int page, int pageSize, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("keyword", keyword);
        subscribe(ApiClient.getApi().searchBaby(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * The records of the user whose token the request carries.
     */
    public static void getUserEnergyRecords(Observer<UserEnergyListResultBean> observer, int page, int pageSize) {
        // Same paging fields as getUserEnergyGiveRecords, sent to the endpoint for energy records.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getUserEnergyRecords(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * The records of the user whose token the request carries.
     */
    public static void getUserEnergyGiveRecords(Observer<UsetEnergyGiveListResultBean> observer, int page, int pageSize) {
        // Pages the records of energy given, with no user_id field.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getUserEnergyGiveRecords(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * All five fields are put on every call, even empty ones; signParams leaves empty values out
     * of the signature while they still reach the body.
     */
    public static void registerBaby(Observer<BabyRegisterResultBean> observer, BabyRegisterInfo info) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_avatar", info.getBabyAvatar());
        params.put("baby_birthday", info.getBabyBirthday());
        params.put("baby_name", info.getBabyName());
        params.put("baby_sex", info.getSex());
        params.put("city_name", info.getCityName());
        subscribe(ApiClient.getApi().registerBaby(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends baby_id to editBabyProfile and reads the response as EditBabyInfoResultBean, whose
     * DataBean editBabyInfo sends back.
     */
    public static void getBabyInfoForEdit(Observer<EditBabyInfoResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().editBabyProfile(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * The birthday, id, lat and lon getters go through + "", so whatever they return becomes text,
     * and every field is sent including the avatar; the endpoint is the same updateBabyProfile
     * that updateBabyInfo uses.
     */
    public static void editBabyInfo(Observer<BasicResultBean> observer, EditBabyInfoResultBean.DataBean info) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_avatar", info.getBaby_avatar());
        params.put("baby_birthday", info.getBaby_birthday() + "");
        params.put("baby_name", info.getBaby_name());
        params.put("baby_sex", info.getBaby_sex());
        params.put("address", info.getAddress());
        params.put("baby_id", info.getBaby_id() + "");
        params.put("baby_intro", info.getBaby_intro());
        params.put("lat", info.getLat() + "");
        params.put("lon", info.getLon() + "");

        subscribe(ApiClient.getApi().updateBabyProfile(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * A null request bean is logged and dropped without subscribing, so the observer receives
     * nothing.
     */
    public static void login(Observer<LoginResultBean> observer, LoginRequestBean loginRequestBean) {
        if (loginRequestBean == null) {
            Logger.e("postLogin:loginRequestBean is null");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The second argument to StringUtils.toString is given alongside the profile image URL;
        // city, country, province, open_id and union_id are passed with no second argument.
        params.put("avatar", StringUtils.toString(loginRequestBean.getProfile_image_url(), "not data"));
        params.put("city", StringUtils.toString(loginRequestBean.getCity()));
        params.put("country", StringUtils.toString(loginRequestBean.getCountry()));
        // Gender "0" is sent as an empty string, "1" as the first fixed label, and any other text,
        // including an empty one, as the second label.
        if (StringUtils.toString(loginRequestBean.getGender()).equals("0")) {
            params.put("gender", "");
        } else {
            params.put("gender", StringUtils.toString(loginRequestBean.getGender()).equals("1") ? "男" : "女");
        }
        // The second argument here is built from the current time in milliseconds, so it differs
        // from call to call.
        params.put("nickname", StringUtils.toString(loginRequestBean.getName(), "用户" + System.currentTimeMillis()));
        params.put("open_id", StringUtils.toString(loginRequestBean.getOpenid()));
        params.put("province", StringUtils.toString(loginRequestBean.getProvince()));
        params.put("union_id", StringUtils.toString(loginRequestBean.getUnionid()));
        // The response carries LoginResultBean, whose DataBean is the type that buildRequestBody
        // later parses from the cached "user_info" to find user_token.
        subscribe(ApiClient.getApi().weixinLogin(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Fetches the food categories; getWhetherEatList takes a category_id from them.
     */
    public static void getEatCategories(Observer<CareWhetherEatResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getEatCategories(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the foods of one category from getEatCategories.
     */
    public static void getWhetherEatList(Observer<CareWhetherEatListResultBean> observer, int page, int pageSize, String category_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("category_id", category_id);
        subscribe(ApiClient.getApi().getEatFoods(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages parenting tasks for one baby; completeParentingTask, changeParentingTaskStatus and
     * cancelParentingTask act on the task ids returned.
     */
    public static void getBabyTasks(Observer<BabyTaskResultBean> observer, int page, int pageSize, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().getParentingTasks(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Fetches the recipe categories with the common fields only.
     */
    public static void getCookBookMenu(Observer<CareCookBookMenuResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getRecipeCategories(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the recipes of one category from getCookBookMenu.
     */
    public static void getCookBookMenuList(Observer<CareCookBookMenuListResultBean> observer, int page, int pageSize, String category_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("category_id", category_id);
        subscribe(ApiClient.getApi().getRecipes(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Fetches the wiki categories; getSubjectPoints takes a category_id from them.
     */
    public static void getSubjectWiki(Observer<CareSubjectWikiResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getWikiCategories(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Lists the babies for the parenting tasks, with no paging fields.
     */
    public static void getBabyListForCare(Observer<MyBabyListResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getParentingTaskBabies(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the wiki points of one category; getAllSubjectPoints pages without a category at a
     * different endpoint.
     */
    public static void getSubjectPoints(Observer<CareSubjectPointResultBean> observer, int page, int pageSize, String category_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("category_id", category_id);
        subscribe(ApiClient.getApi().getWikiPoints(buildCommonHeaders(), buildRequestBody(params)), observer);
    }


    /**
     * Same paging fields as getSubjectPoints with no category_id, sent to the endpoint for all
     * wikis.
     */
    public static void getAllSubjectPoints(Observer<CareSubjectPointResultBean> observer, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getWikis(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Marks a task done for one baby; the key is parenting_task_id, as in the other task-changing
     * helpers.
     */
    public static void completeParentingTask(Observer<BasicResultBean> observer, String baby_id, String parenting_task_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("parenting_task_id", parenting_task_id);
        subscribe(ApiClient.getApi().completeParentingTask(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * The key here is task_id, unlike the parenting_task_id used by the helpers that change a
     * task.
     */
    public static void getBabyTaskStatus(Observer<BabyTaskStatusResultBean> observer, String baby_id, String task_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("task_id", task_id);
        subscribe(ApiClient.getApi().getParentingTaskStatusOptions(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * completed_status is passed as given; getBabyTaskStatus returns the options for it.
     */
    public static void changeParentingTaskStatus(Observer<BasicResultBean> observer, String baby_id, String parenting_task_id, String completed_status) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("parenting_task_id", parenting_task_id);
        params.put("completed_status", completed_status);
        subscribe(ApiClient.getApi().changeParentingTaskStatus(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same two fields as completeParentingTask, sent to the cancel endpoint.
     */
    public static void cancelParentingTask(Observer<BasicResultBean> observer, String baby_id, String parenting_task_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("parenting_task_id", parenting_task_id);
        subscribe(ApiClient.getApi().cancelParentingTask(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends baby_id to the addVaccineList endpoint; getVaccineInfo sends the same request.
     */
    public static void getVaccineList(Observer<BabyVaccineResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().addVaccineList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Reads a baby's vaccine records; getVaccineDetail sends the same request.
     */
    public static void getVaccineRecords(Observer<BabyVaccineResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().getBabyVaccines(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Deletes one vaccine record by vaccine_id alone, without baby_id.
     */
    public static void deleteVaccine(Observer<BasicResultBean> observer, String vaccine_id) {
        Map<String, String> params = new HashMap<>();
        params.put("vaccine_id", vaccine_id);
        subscribe(ApiClient.getApi().deleteBabyVaccine(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * vaccine_id and inoculation_datetime are left out when 0, so 0 means no value; name and
     * description are left out when empty, and inoculation_flag is put on every call. A record
     * with id 0, name "A" and flag 1 sends baby_id, vaccine_name "A" and inoculation_flag "1".
     */
    public static void addVaccineRecord(Observer<BasicResultBean> observer, String baby_id, BabyVaccineResultBean.DataBean vaccine) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        if (vaccine.getVaccine_id() != 0)
            params.put("vaccine_id", vaccine.getVaccine_id() + "");
        if (!StringUtils.isEmpty(vaccine.getVaccine_name()))
            params.put("vaccine_name", vaccine.getVaccine_name());
        if (vaccine.getInoculation_datetime() != 0)
            params.put("inoculation_datetime", vaccine.getInoculation_datetime() + "");
        params.put("inoculation_flag", vaccine.getInoculation_flag() + "");
        if (!StringUtils.isEmpty(vaccine.getVaccine_desc()))
            params.put("vaccine_desc", vaccine.getVaccine_desc());
        subscribe(ApiClient.getApi().addBabyVaccine(buildCommonHeaders(), buildRequestBody(params)), observer);

    }

    /**
     * Applies the same optional-field rules as addVaccineRecord but sends to saveBabyVaccine.
     */
    public static void updateVaccineRecord(Observer<BasicResultBean> observer, String baby_id, BabyVaccineResultBean.DataBean vaccine) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        if (vaccine.getVaccine_id() != 0)
            params.put("vaccine_id", vaccine.getVaccine_id() + "");
        if (!StringUtils.isEmpty(vaccine.getVaccine_name()))
            params.put("vaccine_name", vaccine.getVaccine_name());
        if (vaccine.getInoculation_datetime() != 0)
            params.put("inoculation_datetime", vaccine.getInoculation_datetime() + "");
        params.put("inoculation_flag", vaccine.getInoculation_flag() + "");
        if (!StringUtils.isEmpty(vaccine.getVaccine_desc()))
            params.put("vaccine_desc", vaccine.getVaccine_desc());
        subscribe(ApiClient.getApi().saveBabyVaccine(buildCommonHeaders(), buildRequestBody(params)), observer);

    }

    /**
     * Calls the same getMyBabyList endpoint as getMyBabyList without page fields.
     */
    public static void getBabyList(Observer<MyBabyListResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getMyBabyList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as getVaccineList.
     */
    public static void getVaccineInfo(Observer<BabyVaccineResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().addVaccineList(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as getVaccineRecords.
     */
    public static void getVaccineDetail(Observer<BabyVaccineResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().getBabyVaccines(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same fields, rules and endpoint as addVaccineRecord.
     */
    public static void addVaccine(Observer<BasicResultBean> observer, String baby_id, BabyVaccineResultBean.DataBean vaccine) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        if (vaccine.getVaccine_id() != 0)
            params.put("vaccine_id", vaccine.getVaccine_id() + "");
        if (!StringUtils.isEmpty(vaccine.getVaccine_name()))
            params.put("vaccine_name", vaccine.getVaccine_name());
        if (vaccine.getInoculation_datetime() != 0)
            params.put("inoculation_datetime", vaccine.getInoculation_datetime() + "");
        params.put("inoculation_flag", vaccine.getInoculation_flag() + "");
        if (!StringUtils.isEmpty(vaccine.getVaccine_desc()))
            params.put("vaccine_desc", vaccine.getVaccine_desc());
        subscribe(ApiClient.getApi().addBabyVaccine(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same fields, rules and endpoint as updateVaccineRecord.
     */
    public static void updateVaccine(Observer<BasicResultBean> observer, String baby_id, BabyVaccineResultBean.DataBean vaccine) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        if (vaccine.getVaccine_id() != 0)
            params.put("vaccine_id", vaccine.getVaccine_id() + "");
        if (!StringUtils.isEmpty(vaccine.getVaccine_name()))
            params.put("vaccine_name", vaccine.getVaccine_name());
        if (vaccine.getInoculation_datetime() != 0)
            params.put("inoculation_datetime", vaccine.getInoculation_datetime() + "");
        params.put("inoculation_flag", vaccine.getInoculation_flag() + "");
        if (!StringUtils.isEmpty(vaccine.getVaccine_desc()))
            params.put("vaccine_desc", vaccine.getVaccine_desc());
        subscribe(ApiClient.getApi().saveBabyVaccine(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * select_day is sent only when non-empty; without it the server chooses the day.
     */
    public static void getGestation(Observer<GestationResultBean> observer, String select_day) {
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(select_day))
            params.put("select_day", select_day);
        subscribe(ApiClient.getApi().getPregnantHomePage(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Fetches the parenting home page with the common fields only.
     */
    public static void getParentingInfo(Observer<ParentingResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getParentingHomePage(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as getGestation.
     */
    public static void getGestationData(Observer<GestationResultBean> observer, String select_day) {
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(select_day))
            params.put("select_day", select_day);
        subscribe(ApiClient.getApi().getPregnantHomePage(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as getParentingInfo.
     */
    public static void getParentingData(Observer<ParentingResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getParentingHomePage(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Reads the babies chosen to receive parenting content.
     */
    public static void getParentingReceiveBabies(Observer<CareBabySettingResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getParentingReceiveBaby(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * baby_ids is passed as one string, with no splitting done here.
     */
    public static void saveParentingReceiveBabies(Observer<BasicResultBean> observer, String baby_ids) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_ids", baby_ids);
        subscribe(ApiClient.getApi().saveParentingReceiveBaby(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Reads the babies chosen for pregnancy content.
     */
    public static void getPregnantReceiveBabies(Observer<CareBabySettingResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getPregnantReceiveBaby(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * post_content is put unchanged; trimming happens only in the signature.
     */
    public static void postFeedback(Observer<BasicResultBean> observer, String post_content) {
        Map<String, String> params = new HashMap<>();
        params.put("post_content", post_content);
        subscribe(ApiClient.getApi().postFeedback(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * The pregnancy setting sends a single baby_id, unlike the plural baby_ids of
     * saveParentingReceiveBabies.
     */
    public static void savePregnantReceiveBabies(Observer<BasicResultBean> observer, String baby_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        subscribe(ApiClient.getApi().savePregnantReceiveBaby(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Removes user_id from family_id through the kickOutFamilyMember endpoint.
     */
    public static void removeFamilyMember(Observer<BasicResultBean> observer, String family_id, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("family_id", family_id);
        params.put("user_id", user_id);
        subscribe(ApiClient.getApi().kickOutFamilyMember(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Leaves the family named by family_id; the user comes from user_token.
     */
    public static void quitFamily(Observer<BasicResultBean> observer, String family_id) {
        Map<String, String> params = new HashMap<>();
        params.put("family_id", family_id);
        subscribe(ApiClient.getApi().quitFamily(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the new family_name with family_id to editFamilyName.
     */
    public static void renameFamily(Observer<BasicResultBean> observer, String family_id, String family_name) {
        Map<String, String> params = new HashMap<>();
        params.put("family_id", family_id);
        params.put("family_name", family_name);
        subscribe(ApiClient.getApi().editFamilyName(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sets how one member is called inside one family; all three fields are needed to pick the
     * member.
     */
    public static void setFamilyMemberCallName(Observer<BasicResultBean> observer, String family_id, String user_id, String call_name) {
        Map<String, String> params = new HashMap<>();
        params.put("call_name", call_name);
        params.put("family_id", family_id);
        params.put("user_id", user_id);
        subscribe(ApiClient.getApi().editFamilyMemberCallName(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same family and user fields as setFamilyMemberCallName with role_type in place of call_name.
     */
    public static void setFamilyMemberRole(Observer<BasicResultBean> observer, String family_id, String user_id, String role_type) {
        Map<String, String> params = new HashMap<>();
        params.put("role_type", role_type);
        params.put("family_id", family_id);
        params.put("user_id", user_id);
        subscribe(ApiClient.getApi().editFamilyMemberRole(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Lists the current user's families with the common fields only.
     */
    public static void getMyFamilies(Observer<MyFamilyListResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getMyFamilies(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends call_name, family_id and invite_code to the inviteFamilyMember endpoint.
     */
    public static void joinFamily(Observer<BasicResultBean> observer, String call_name, String family_id, String invite_code) {
        Map<String, String> params = new HashMap<>();
        params.put("call_name", call_name);
        params.put("family_id", family_id);
        params.put("invite_code", invite_code);
        subscribe(ApiClient.getApi().inviteFamilyMember(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Loads one family's detail into MyFamilyDetailResultBean.
     */
    public static void getMyFamilyDetail(Observer<MyFamilyDetailResultBean> observer, String family_id) {
        Map<String, String> params = new HashMap<>();
        params.put("family_id", family_id);
        subscribe(ApiClient.getApi().getMyFamilyDetail(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * getUserLikes, getUserFavorites and getReleasedNotes share the same fields and response type
     * and differ only in endpoint.
     */
    public static void getUserLikes(Observer<HomeUserLikeListResultBean> observer, int page, int pageSize, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("user_id", user_id);
        subscribe(ApiClient.getApi().getLikes(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same fields as getUserLikes, sent to the collects endpoint.
     */
    public static void getUserFavorites(Observer<HomeUserLikeListResultBean> observer, int page, int pageSize, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("user_id", user_id);
        subscribe(ApiClient.getApi().getCollects(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same fields as getUserLikes, sent to the released-notes endpoint.
     */
    public static void getReleasedNotes(Observer<HomeUserLikeListResultBean> observer, int page, int pageSize, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        params.put("user_id", user_id);
        subscribe(ApiClient.getApi().getReleasedNotes(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * associated_id and associated_type together name the item; addLike sends the same request.
     */
    public static void likeAssociated(Observer<BasicResultBean> observer, String associated_id, String associated_type) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        subscribe(ApiClient.getApi().doLike(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Counterpart of likeAssociated through cancelLike; cancelLike in this class sends the same
     * request.
     */
    public static void unlikeAssociated(Observer<BasicResultBean> observer, String associated_id, String associated_type) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        subscribe(ApiClient.getApi().cancelLike(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Same fields as likeAssociated, sent to doCollect; addCollect sends the same request.
     */
    public static void collectAssociated(Observer<BasicResultBean> observer, String associated_id, String associated_type) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        subscribe(ApiClient.getApi().doCollect(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Counterpart of collectAssociated; cancelCollect in this class sends the same request.
     */
    public static void uncollectAssociated(Observer<BasicResultBean> observer, String associated_id, String associated_type) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        subscribe(ApiClient.getApi().cancelCollect(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends to the follow endpoint, not followUser's; addFollow sends the same request.
     */
    public static void followByType(Observer<BasicResultBean> observer, String be_follow_id, String follow_type) {
        Map<String, String> params = new HashMap<>();
        params.put("be_follow_id", be_follow_id);
        params.put("follow_type", follow_type);
        subscribe(ApiClient.getApi().follow(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Counterpart of followByType; cancelFollow in this class sends the same request.
     */
    public static void unfollowByType(Observer<BasicResultBean> observer, String be_follow_id, String follow_type) {
        Map<String, String> params = new HashMap<>();
        params.put("be_follow_id", be_follow_id);
        params.put("follow_type", follow_type);
        subscribe(ApiClient.getApi().cancelFollow(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as likeAssociated.
     */
    public static void addLike(Observer<BasicResultBean> observer, String associated_id, String associated_type) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        subscribe(ApiClient.getApi().doLike(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as unlikeAssociated.
     */
    public static void cancelLike(Observer<BasicResultBean> observer, String associated_id, String associated_type) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        subscribe(ApiClient.getApi().cancelLike(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as collectAssociated.
     */
    public static void addCollect(Observer<BasicResultBean> observer, String associated_id, String associated_type) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        subscribe(ApiClient.getApi().doCollect(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as uncollectAssociated.
     */
    public static void cancelCollect(Observer<BasicResultBean> observer, String associated_id, String associated_type) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        subscribe(ApiClient.getApi().cancelCollect(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as followByType.
     */
    public static void addFollow(Observer<BasicResultBean> observer, String be_follow_id, String follow_type) {
        Map<String, String> params = new HashMap<>();
        params.put("be_follow_id", be_follow_id);
        params.put("follow_type", follow_type);
        subscribe(ApiClient.getApi().follow(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as unfollowByType.
     */
    public static void cancelFollow(Observer<BasicResultBean> observer, String be_follow_id, String follow_type) {
        Map<String, String> params = new HashMap<>();
        params.put("be_follow_id", be_follow_id);
        params.put("follow_type", follow_type);
        subscribe(ApiClient.getApi().cancelFollow(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Marks one wiki read for one baby, so the read state is kept per baby.
     */
    public static void markParentingWikiRead(Observer<BasicResultBean> observer, String baby_id, String wiki_id) {
        Map<String, String> params = new HashMap<>();
        params.put("baby_id", baby_id);
        params.put("wiki_id", wiki_id);
        subscribe(ApiClient.getApi().markParentingWikiRead(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * comment_id is put even when null or empty; signParams leaves an empty value out of the
     * signature but the key still reaches the body. addComment sends the same request.
     */
    public static void postComment(Observer<BabyNoteCommentResultBean> observer, String associated_id, String associated_type, String comment_msg, String comment_id) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        params.put("comment_msg", comment_msg);
        params.put("comment_id", comment_id);
        subscribe(ApiClient.getApi().doComment(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends the same request as postComment.
     */
    public static void addComment(Observer<BabyNoteCommentResultBean> observer, String associated_id, String associated_type, String comment_msg, String comment_id) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        params.put("comment_msg", comment_msg);
        params.put("comment_id", comment_id);
        subscribe(ApiClient.getApi().doComment(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Deletes one comment by comment_id alone.
     */
    public static void deleteComment(Observer<BasicResultBean> observer, String comment_id) {
        Map<String, String> params = new HashMap<>();
        params.put("comment_id", comment_id);
        subscribe(ApiClient.getApi().deleteComment(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Pages the comments of the item named by associated_id and associated_type.
     */
    public static void getCommentList(Observer<NoteCommentListResultBean> observer, String associated_id, String associated_type, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("associated_id", associated_id);
        params.put("associated_type", associated_type);
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        subscribe(ApiClient.getApi().getComments(buildCommonHeaders(), buildRequestBody(params)), observer);
    }


    /**
     * signature + "" turns a null argument into the text "null" before it is stored as
     * personality_signature.
     */
    public static void updateSignature(Observer<BasicResultBean> observer, String signature) {
        Map<String, String> params = new HashMap<>();
        params.put("personality_signature", signature + "");
        subscribe(ApiClient.getApi().updatePersonalitySignature(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Sends only the common fields, so the server learns which session to end from user_token.
     */
    public static void logout(Observer<BasicResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().logout(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * The user_token put here is replaced in buildRequestBody by the token read from the cache, so
     * the value passed in never reaches the server.
     */
    public static void checkAppUpdate(Observer<AppUpdateResultBean> observer, String user_token) {
        Map<String, String> params = new HashMap<>();
        params.put("user_token", user_token);
        subscribe(ApiClient.getApi().checkAppUpdates(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * Fetches the user's settings; updateVideoAutoPlay changes one of them.
     */
    public static void getUserConfig(Observer<UserConfigResultBean> observer) {
        Map<String, String> params = new HashMap<>();
        subscribe(ApiClient.getApi().getUserConfig(buildCommonHeaders(), buildRequestBody(params)), observer);
    }

    /**
     * videoAutoPlay + "" turns a null argument into the text "null".
     */
    public static void updateVideoAutoPlay(Observer<BasicResultBean> observer, String videoAutoPlay) {
        Map<String, String> params = new HashMap<>();
        params.put("video_auto_play", videoAutoPlay + "");
        subscribe(ApiClient.getApi().setVideoAutoPlay(buildCommonHeaders(), buildRequestBody(params)), observer);
    }


    /**
     * 构建headers
     */
    private static Map<String, String> buildCommonHeaders() {
        // Builds a new map on each call. If any getter below throws, the catch logs it and the
        // method returns an empty map, because Content-Type and X-Client-Event are put only after
        // every device field was read.
        Map<String, String> headers = new HashMap<>();
        try {
            Map<String, String> xClientEvent = new HashMap<>();
            // Fields joined with + "" become the text "null" when a getter returns null, so the
            // header JSON holds a string rather than a JSON null for them.
            xClientEvent.put("os_version", AppUtil.getSystemVersion() + "");
            // Brand and model are joined with one space, so a missing brand yields "null" followed
            // by the model.
            xClientEvent.put("model_name", AppUtil.getDeviceBrand() + " " + AppUtil.getSystemModel());
            xClientEvent.put("device_no", AppUtil.getIMEI(HaLuoApplication.getInstance().getApplicationContext()) + "");
            xClientEvent.put("mac_address", AppUtil.getLocalMacAddressFromWifiInfo(HaLuoApplication.getInstance().getApplicationContext()) + "");
            xClientEvent.put("client_package_name", HaLuoApplication.getInstance().getPackageName() + "");
            xClientEvent.put("client_version_name", AppUtil.getVersionName(HaLuoApplication.getInstance().getApplicationContext()) + "");
            xClientEvent.put("client_version_code", AppUtil.getVersionCode(HaLuoApplication.getInstance().getApplicationContext()) + "");
            // The channel is read under the fixed name passed as the second argument.
            xClientEvent.put("client_channel_code", AppUtil.getChannel(HaLuoApplication.getInstance().getApplicationContext(), "TD_CHANNEL_ID") + "");
            // The push token is read from CacheHelper on each request, so it is included once it
            // has been cached.
            xClientEvent.put("push_device_id", StringUtils.toString(CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("push_token_value")));
            xClientEvent.put("td_device_id", TCAgent.getDeviceId(HaLuoApplication.getInstance().getApplicationContext()) + "");
            // Put after the device fields so it is present only when none of them threw.
            headers.put("Content-Type", "application/json;charset=UTF-8");
            // A new Gson per call serialises the device map into one JSON string, which travels as
            // the X-Client-Event header value.
            String json = new Gson().toJson(xClientEvent);
            headers.put("X-Client-Event", json);
        } catch (Exception e) {
            Logger.e(e);
        }
        return headers;
    }


    /**
     * 数据签名
     *
     * @param params 需要签名的参数
     */
    public static String signParams(Map<String, String> params) {


        // Takes the keys as an Object array; Arrays.sort then orders them by String.compareTo, so
        // "page" sorts before "page_size", as a prefix sorts first.
        Object[] keyArr = params.keySet().toArray();
        // 按key从小到大排序
        Arrays.sort(keyArr);
        // For a map holding page "2", baby_id " 7 " and an empty note_desc, the loop builds
        // "baby_id=7&page=2&": sorted, trimmed, and with empty values skipped.
        StringBuilder sb = new StringBuilder();
        // Reads each value by its sorted key, so the order of the map itself plays no part in the
        // result.
        for (Object key : keyArr) {
            String value = params.get(key);
            // Empty values are left out of the signature but stay in the body, since only this
            // builder skips them.
            if (!StringUtils.isEmpty(value)) {
                // Only the value is trimmed, and only here; the body sent by buildRequestBody
                // keeps the untrimmed text. Each pair ends with "&", so the constant appended next
                // follows a trailing "&".
                sb.append(key).append("=").append(value.trim()).append("&");
            }
        }
        // 拼接密钥
        sb.append("YOUR_API_SIGN_SECRET");
        // Passes the joined text and the charset name to MD5Tools.encodeString and returns its
        // result unchanged as the signature.
        return MD5Tools.encodeString(sb.toString(), "UTF-8");
    }

    /**
     * Mutates the caller's map: the common keys are added to it and overwrite any caller value
     * under the same names, as with user_token in checkAppUpdate.
     */
    private static String buildRequestBody(Map<String, String> requestParams) {
        // A null map is replaced by an empty one, so the body still carries the common fields and
        // a signature.
        if (requestParams == null)
            requestParams = new HashMap<>();
        // Fixed version and key values are put on every request before signing, so they are part
        // of the signed text.
        requestParams.put("api_version", "1.0.0");
        requestParams.put("api_key", "YOUR_API_KEY");
        // The timestamp is taken when the body is built, in milliseconds, and is signed along with
        // everything else.
        requestParams.put("request_timestamp", System.currentTimeMillis() + "");
        // Parses the cached "user_info" JSON with a new Gson on every request; when that yields no
        // object, userInfo is null.
        LoginResultBean.DataBean userInfo = new Gson().fromJson(CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext())
                .getString("user_info"), LoginResultBean.DataBean.class);
        // With no cached user the token is an empty string, which signParams skips, so logged-out
        // requests are signed without a user_token pair.
        requestParams.put("user_token", userInfo != null ? StringUtils.toString(userInfo.getUser_token()) : "");
        // api_sign is put only after signing, so the signature does not cover itself; every other
        // key must already be in the map at this point.
        requestParams.put("api_sign", signParams(requestParams));
        // Serialises the full map, including api_sign, into the JSON string used as the request
        // body.
        return new Gson().toJson(requestParams);
    }

}
