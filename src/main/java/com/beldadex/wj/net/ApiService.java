package com.beldadex.wj.net;

import io.reactivex.Observable;

import com.beldadex.wj.domain.AppUpdateResultBean;
import com.beldadex.wj.domain.BabyAllNoteListResultBean;
import com.beldadex.wj.domain.BabyConcernResultBean;
import com.beldadex.wj.domain.BabyDetailResultBean;
import com.beldadex.wj.domain.BabyEditResultBean;
import com.beldadex.wj.domain.BabyEnergyRankResultBean;
import com.beldadex.wj.domain.BabyFansResultBean;
import com.beldadex.wj.domain.BabyInfoResultBean;
import com.beldadex.wj.domain.BabyMineResultBean;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BabyPlusEnergyResultBean;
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
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MediaResultBean;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.domain.MyFamilyDetailResultBean;
import com.beldadex.wj.domain.MyFamilyListResultBean;
import com.beldadex.wj.domain.MyFollowResultBean;
import com.beldadex.wj.domain.NoteCommentListResultBean;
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

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Every endpoint is a POST that takes a header map and a raw string body, and returns an Observable of the
 * result bean.
 */
public interface ApiService {

    /***** 微信登录 *****/
    @POST("v1/user/weixin-login")
    Observable<LoginResultBean> weixinLogin(@HeaderMap Map<String, String> headers,
                                   @Body String bodyString);

    /***** 首页 官方推荐宝宝 *****/
    @POST("v1/user/home-recommend-baby-list")
    Observable<HomeRecommendBabyListResultBean> getHomeRecommendBabyList(@HeaderMap Map<String, String> headers,
                                                                @Body String bodyString);

    /***** 首页 我的宝宝 *****/
    @POST("v1/user/home-my-baby-list")
    Observable<HomeMyBabyListResultBean> getHomeMyBabyList(@HeaderMap Map<String, String> headers,
                                                  @Body String bodyString);

    /***** 首页 最新发表宝宝 *****/
    @POST("v1/baby/newest-rn-baby")
    Observable<HomeMyBabyListResultBean> getNewestBabies(@HeaderMap Map<String, String> headers,
                                                @Body String bodyString);

    /***** 首页 推荐刷贴列表 *****/
    @POST("v1/note/home-note-list")
    Observable<HomeNoteListResultBean> getHomeNoteList(@HeaderMap Map<String, String> headers,
                                              @Body String bodyString);

    /***** 首页 我的家庭页面 *****/
    @POST("v1/family/my-homepage")
    Observable<HomeFamilyResultBean> getMyHomePage(@HeaderMap Map<String, String> headers,
                                          @Body String bodyString);

    /***** 首页我的家庭tab下的精彩家庭贴列表 *****/
    @POST("v1/family/family-note")
    Observable<HomeFamilyMineResultBean> getFamilyNotes(@HeaderMap Map<String, String> headers,
                                               @Body String bodyString);

    /***** 首页我的家庭tab下的宝贝儿歌列表 *****/
    @POST("v1/family/family-chosen-note")
    Observable<HomeFamilyMineResultBean> getFamilyChosenNotes(@HeaderMap Map<String, String> headers,
                                                     @Body String bodyString);

    /***** 首页我的家庭tab下的成员列表 *****/
    @POST("v1/family/family-member")
    Observable<HomeFamilyMemberResultBean> getFamilyMembers(@HeaderMap Map<String, String> headers,
                                                   @Body String bodyString);

    /***** 邀请家庭成员加入 *****/
    @POST("v1/family/invite-family-member")
    Observable<BasicResultBean> inviteFamilyMember(@HeaderMap Map<String, String> headers,
                                          @Body String bodyString);


    /***** 宝宝家庭主页部分 *****/
    @POST("v1/family/homepage")
    Observable<HomeFamilyResultBean> getFamilyHomePage(@HeaderMap Map<String, String> headers,
                                              @Body String bodyString);

    /***** 其他用户家庭部落长首页 *****/
    @POST("v1/family/homepage")
    Observable<OtherFamilyResultBean> getOtherFamilyHomePage(@HeaderMap Map<String, String> headers,
                                                    @Body String bodyString);

    /***** 宝宝家庭主页部分 家庭贴和儿歌列表（发现页） *****/
    @POST("v1/note/baby-note-list")
    Observable<HomeNoteListResultBean> getBabyNoteList(@HeaderMap Map<String, String> headers,
                                              @Body String bodyString);

    /***** 获取宝宝个人信息 *****/
    @POST("v1/baby/baby-info")
    Observable<BabyInfoResultBean> getBabyInfo(@HeaderMap Map<String, String> headers,
                                      @Body String bodyString);

    /***** 获取当前用户下宝宝列表 *****/
    @POST("v1/user/my-baby-list")
    Observable<MyBabyListResultBean> getMyBabyList(@HeaderMap Map<String, String> headers,
                                          @Body String bodyString);

    /***** 我的娃列表（宝宝卡） *****/
    @POST("v1/user/my-baby-list")
    Observable<BabyMineResultBean> getMyBabyCards(@HeaderMap Map<String, String> headers,
                                                  @Body String bodyString);

    /***** 用户的娃列表（宝宝卡） *****/
    @POST("v1/user/user-baby-list")
    Observable<BabyMineResultBean> getUserBabyCards(@HeaderMap Map<String, String> headers,
                                                    @Body String bodyString);

    /***** 我关注的娃 *****/
    @POST("v1/user/follow-baby-list")
    Observable<BabyConcernResultBean> getFollowBabyList(@HeaderMap Map<String, String> headers,
                                                        @Body String bodyString);

    /***** 宝宝详情 *****/
    @POST("v1/baby/baby-detail")
    Observable<BabyDetailResultBean> getBabyDetail(@HeaderMap Map<String, String> headers,
                                                   @Body String bodyString);

    /***** 为宝宝聚能 *****/
    @POST("v1/baby/plus-energy")
    Observable<BabyPlusEnergyResultBean> plusBabyEnergy(@HeaderMap Map<String, String> headers,
                                                        @Body String bodyString);

    /***** 宝宝聚能榜 *****/
    @POST("v1/baby/energy-rank")
    Observable<BabyEnergyRankResultBean> getBabyEnergyRank(@HeaderMap Map<String, String> headers,
                                                           @Body String bodyString);

    /***** 宝宝粉丝列表 *****/
    @POST("v1/baby/baby-fans")
    Observable<BabyFansResultBean> getBabyFans(@HeaderMap Map<String, String> headers,
                                               @Body String bodyString);

    /***** 设置粉丝为亲或粉丝 *****/
    @POST("v1/baby/fans-privacy")
    Observable<BasicResultBean> updateFansPrivacy(@HeaderMap Map<String, String> headers,
                                                  @Body String bodyString);

    /***** 宝宝全部成长手记 *****/
    @POST("v1/note/baby-note-list")
    Observable<BabyAllNoteListResultBean> getBabyAllNotes(@HeaderMap Map<String, String> headers,
                                                          @Body String bodyString);

    /***** 宝宝卡皮肤列表 *****/
    @POST("v1/baby/skin-list")
    Observable<BabySkinListResultBean> getBabySkins(@HeaderMap Map<String, String> headers,
                                                    @Body String bodyString);

    /***** 电池兑换皮肤 *****/
    @POST("v1/baby/exchange-skin")
    Observable<BasicResultBean> exchangeBabySkin(@HeaderMap Map<String, String> headers,
                                                 @Body String bodyString);

    /***** 使用皮肤 *****/
    @POST("v1/baby/use-skin")
    Observable<BasicResultBean> useBabySkin(@HeaderMap Map<String, String> headers,
                                            @Body String bodyString);

    /***** 编辑宝宝资料前获取资料 *****/
    @POST("v1/baby/edit-baby-profile")
    Observable<BabyEditResultBean> getBabyEditInfo(@HeaderMap Map<String, String> headers,
                                                   @Body String bodyString);

    /***** 获取我的时间轴 *****/
    @POST("v1/note/my-timeline")
    Observable<TimeLineResultBean> getMyTimeline(@HeaderMap Map<String, String> headers,
                                        @Body String bodyString);

    /***** 删除我的时间轴某个类型的标签 *****/
    @POST("v1/note/delete-my-timeline")
    Observable<BasicResultBean> deleteMyTimeline(@HeaderMap Map<String, String> headers,
                                        @Body String bodyString);

    /***** 获取我的视频或图片 *****/
    @POST("v1/note/my-media")
    Observable<MediaResultBean> getMyMedia(@HeaderMap Map<String, String> headers,
                                  @Body String bodyString);

    /***** 获取宝宝关注用户列表 *****/
    @POST("v1/user/user-follow")
    Observable<MyFollowResultBean> getUserFollows(@HeaderMap Map<String, String> headers,
                                         @Body String bodyString);

    /***** 关注某个用户 *****/
    @POST("v1/user/follow")
    Observable<BasicResultBean> follow(@HeaderMap Map<String, String> headers,
                              @Body String bodyString);

    /***** 取消关注某个用户 *****/
    @POST("v1/user/cancel-follow")
    Observable<BasicResultBean> cancelFollow(@HeaderMap Map<String, String> headers,
                                    @Body String bodyString);

    /***** 获取用户个人信息及其宝宝列表信息 *****/
    @POST("v1/user/homepage")
    Observable<UserHomePageResultBean> getUserHomePage(@HeaderMap Map<String, String> headers,
                                              @Body String bodyString);

    /***** 更新用户个性签名 *****/
    @POST("v1/user/update-personality-signature")
    Observable<BasicResultBean> updatePersonalitySignature(@HeaderMap Map<String, String> headers,
                                                  @Body String bodyString);

    /***** 获取时间轴 *****/
    @POST("v1/note/timeline")
    Observable<TimeLineResultBean> getTimeline(@HeaderMap Map<String, String> headers,
                                      @Body String bodyString);

    /***** 宝宝时光轴 *****/
    @POST("v1/note/baby-timeline")
    Observable<TimeLineListResultBean> getBabyTimeline(@HeaderMap Map<String, String> headers,
                                              @Body String bodyString);

    /***** 宝宝时光轴某一天 *****/
    @POST("v1/note/baby-timeline-detail")
    Observable<TimeLineDetailResultBean> getBabyTimelineDetail(@HeaderMap Map<String, String> headers,
                                                      @Body String bodyString);

    /***** 发布宝宝手记 (先得到手记id，文件随后上传) *****/
    @POST("v1/note/send-note")
    Observable<SendNoteResultBean> sendNote(@HeaderMap Map<String, String> headers,
                                   @Body String bodyString);

    /***** 注册宝宝 *****/
    @POST("v1/baby/register-baby")
    Observable<BabyRegisterResultBean> registerBaby(@HeaderMap Map<String, String> headers,
                                           @Body String bodyString);

    /***** 获取云存储服务TOKEN *****/
    @POST("v1/baby/baby-avatar-upload-config")
    Observable<GetTokenResultBean> getBabyAvatarUploadConfig(@HeaderMap Map<String, String> headers,
                                                    @Body String bodyString);

    /***** 获取云存储服务TOKEN（贴子） *****/
    @POST("v1/note/note-upload-config")
    Observable<GetTokenResultBean> getNoteUploadConfig(@HeaderMap Map<String, String> headers,
                                              @Body String bodyString);

    /***** IP获取地址 *****/
    @POST("v1/clientapp/get-city-by-ip")
    Observable<GetIpResultBean> getCityByIp(@HeaderMap Map<String, String> headers,
                                   @Body String bodyString);

    /***** 发布贴子 *****/
    @POST("v1/note/release-note")
    Observable<BasicResultBean> releaseNote(@HeaderMap Map<String, String> headers,
                                   @Body String bodyString);

    /***** 贴子隐私设置 *****/
    @POST("v1/note/note-conceal")
    Observable<BasicResultBean> updateNoteConceal(@HeaderMap Map<String, String> headers,
                                         @Body String bodyString);

    /***** 首页热门：轮播、宝宝日榜与热门手记 *****/
    @POST("v1/note/home-hot")
    Observable<HomeListResultBean> getHomeHot(@HeaderMap Map<String, String> headers,
                                              @Body String bodyString);

    /***** 热门手记分页 *****/
    @POST("v1/note/hot-note-list")
    Observable<HomeHotListResultBean> getHotNoteList(@HeaderMap Map<String, String> headers,
                                                     @Body String bodyString);

    /***** 上报看过的手记 *****/
    @POST("v1/note/looked-note")
    Observable<BasicResultBean> reportLookedNotes(@HeaderMap Map<String, String> headers,
                                                  @Body String bodyString);

    /***** 关注的宝宝的手记 *****/
    @POST("v1/note/follow-note-list")
    Observable<HomeConcernResultBean> getFollowNoteList(@HeaderMap Map<String, String> headers,
                                                        @Body String bodyString);

    /***** 手记详情 *****/
    @POST("v1/note/note-detail")
    Observable<NodeDetailResultBean> getNoteDetail(@HeaderMap Map<String, String> headers,
                                                   @Body String bodyString);

    /***** 删除手记 *****/
    @POST("v1/note/delete-note")
    Observable<BasicResultBean> deleteNote(@HeaderMap Map<String, String> headers,
                                           @Body String bodyString);

    /***** 宝宝能量排行 *****/
    @POST("v1/baby/baby-rank")
    Observable<RankResultBean> getBabyRank(@HeaderMap Map<String, String> headers,
                                                 @Body String bodyString);

    /***** 搜索宝宝 *****/
    @POST("v1/baby/search-baby")
    Observable<SearchResultBean> searchBaby(@HeaderMap Map<String, String> headers,
                                            @Body String bodyString);

    /***** 我聚集的能量记录 *****/
    @POST("v1/user/energy-record")
    Observable<UserEnergyListResultBean> getUserEnergyRecords(@HeaderMap Map<String, String> headers,
                                                              @Body String bodyString);

    /***** 给我聚的能量记录 *****/
    @POST("v1/user/energy-give-record")
    Observable<UsetEnergyGiveListResultBean> getUserEnergyGiveRecords(@HeaderMap Map<String, String> headers,
                                                                      @Body String bodyString);

    /***** 获取宝贝编辑 *****/
    @POST("v1/baby/edit-baby-profile")
    Observable<EditBabyInfoResultBean> editBabyProfile(@HeaderMap Map<String, String> headers,
                                              @Body String bodyString);

    /***** 更新宝贝编辑 *****/
    @POST("v1/baby/update-baby-profile")
    Observable<BasicResultBean> updateBabyProfile(@HeaderMap Map<String, String> headers,
                                         @Body String bodyString);

    /***** 部落长是否显示家庭成员信息 *****/
    @POST("v1/family/family-member-privacy-settings")
    Observable<FamilyMemberResultBean> updateFamilyMemberPrivacy(@HeaderMap Map<String, String> headers,
                                                        @Body String bodyString);

    /***** 能不能吃之分类 *****/
    @POST("v1/tool/eat-category")
    Observable<CareWhetherEatResultBean> getEatCategories(@HeaderMap Map<String, String> headers,
                                                 @Body String bodyString);

    /***** 能不能吃内容列表 *****/
    @POST("v1/tool/eat-food")
    Observable<CareWhetherEatListResultBean> getEatFoods(@HeaderMap Map<String, String> headers,
                                                @Body String bodyString);

    /***** 每日菜谱之菜谱分类列表 *****/
    @POST("v1/tool/recipe-category")
    Observable<CareCookBookMenuResultBean> getRecipeCategories(@HeaderMap Map<String, String> headers,
                                                      @Body String bodyString);

    /***** 每日菜谱之菜谱内容列表 *****/
    @POST("v1/tool/recipe")
    Observable<CareCookBookMenuListResultBean> getRecipes(@HeaderMap Map<String, String> headers,
                                                 @Body String bodyString);

    /***** 专业知识之所有大类 *****/
    @POST("v1/tool/wiki-category")
    Observable<CareSubjectWikiResultBean> getWikiCategories(@HeaderMap Map<String, String> headers,
                                                   @Body String bodyString);

    /***** 专业知识之所有大类知识点 *****/
    @POST("v1/tool/wiki")
    Observable<CareSubjectPointResultBean> getWikis(@HeaderMap Map<String, String> headers,
                                           @Body String bodyString);

    /***** 专业知识之某大类所有知识点 *****/
    @POST("v1/tool/wiki-point")
    Observable<CareSubjectPointResultBean> getWikiPoints(@HeaderMap Map<String, String> headers,
                                                @Body String bodyString);

    /***** 家长任务列表 *****/
    @POST("v1/tool/parenting-task")
    Observable<BabyTaskResultBean> getParentingTasks(@HeaderMap Map<String, String> headers,
                                            @Body String bodyString);

    /***** 家长任务中有任务的宝宝列表 *****/
    @POST("v1/tool/parenting-task-baby")
    Observable<MyBabyListResultBean> getParentingTaskBabies(@HeaderMap Map<String, String> headers,
                                                   @Body String bodyString);

    /***** 完成家长任务 *****/
    @POST("v1/tool/parenting-task-do-completing")
    Observable<BasicResultBean> completeParentingTask(@HeaderMap Map<String, String> headers,
                                             @Body String bodyString);

    /***** 放弃家长任务 *****/
    @POST("v1/tool/parenting-task-do-cancel")
    Observable<BasicResultBean> cancelParentingTask(@HeaderMap Map<String, String> headers,
                                           @Body String bodyString);

    /***** 家长任务可变更状态 *****/
    @POST("v1/tool/parenting-task-choose-status")
    Observable<BabyTaskStatusResultBean> getParentingTaskStatusOptions(@HeaderMap Map<String, String> headers,
                                                              @Body String bodyString);

    /***** 变更家长任务状态 *****/
    @POST("v1/tool/parenting-task-change-status")
    Observable<BasicResultBean> changeParentingTaskStatus(@HeaderMap Map<String, String> headers,
                                                 @Body String bodyString);

    /***** 查询疫苗接种记录 *****/
    @POST("v1/tool/baby-vaccine")
    Observable<BabyVaccineResultBean> getBabyVaccines(@HeaderMap Map<String, String> headers,
                                             @Body String bodyString);

    /***** 宝宝默认添加疫苗列表 *****/
    @POST("v1/tool/add-vaccine-list")
    Observable<BabyVaccineResultBean> addVaccineList(@HeaderMap Map<String, String> headers,
                                            @Body String bodyString);

    /***** 删除宝宝疫苗 *****/
    @POST("v1/tool/delete-baby-vaccine")
    Observable<BasicResultBean> deleteBabyVaccine(@HeaderMap Map<String, String> headers,
                                         @Body String bodyString);

    /***** 怀孕主页 *****/
    @POST("v1/tool/pregnant-home-page")
    Observable<GestationResultBean> getPregnantHomePage(@HeaderMap Map<String, String> headers,
                                               @Body String bodyString);

    /***** 育儿主页 *****/
    @POST("v1/tool/parenting-home-page")
    Observable<ParentingResultBean> getParentingHomePage(@HeaderMap Map<String, String> headers,
                                                @Body String bodyString);

    /***** 育儿宝宝预产期 *****/
    @POST("v1/tool/parenting-receive-baby")
    Observable<CareBabySettingResultBean> getParentingReceiveBaby(@HeaderMap Map<String, String> headers,
                                                         @Body String bodyString);

    /***** 保存育儿预产期 *****/
    @POST("v1/tool/save-parenting-receive-baby")
    Observable<BasicResultBean> saveParentingReceiveBaby(@HeaderMap Map<String, String> headers,
                                                @Body String bodyString);

    /***** 怀孕宝宝预产期 *****/
    @POST("v1/tool/pregnant-receive-baby")
    Observable<CareBabySettingResultBean> getPregnantReceiveBaby(@HeaderMap Map<String, String> headers,
                                                        @Body String bodyString);

    /***** 保存怀孕预产期 *****/
    @POST("v1/tool/save-pregnant-receive-baby")
    Observable<BasicResultBean> savePregnantReceiveBaby(@HeaderMap Map<String, String> headers,
                                               @Body String bodyString);

    /***** 保存疫苗设置 *****/
    @POST("v1/tool/save-baby-vaccine")
    Observable<BasicResultBean> saveBabyVaccine(@HeaderMap Map<String, String> headers,
                                       @Body String bodyString);

    /***** 添加疫苗记录 *****/
    @POST("v1/tool/add-baby-vaccine")
    Observable<BasicResultBean> addBabyVaccine(@HeaderMap Map<String, String> headers,
                                      @Body String bodyString);

    /***** 踢出家庭成员 *****/
    @POST("v1/family/family-member-kick-out")
    Observable<BasicResultBean> kickOutFamilyMember(@HeaderMap Map<String, String> headers,
                                           @Body String bodyString);

    /***** 退出家庭 *****/
    @POST("v1/family/family-member-quit-out")
    Observable<BasicResultBean> quitFamily(@HeaderMap Map<String, String> headers,
                                  @Body String bodyString);

    /***** 家庭成员称呼修改 *****/
    @POST("v1/family/family-member-call-name-edit")
    Observable<BasicResultBean> editFamilyMemberCallName(@HeaderMap Map<String, String> headers,
                                                @Body String bodyString);

    /***** 编辑家庭名称 *****/
    @POST("v1/family/family-name-edit")
    Observable<BasicResultBean> editFamilyName(@HeaderMap Map<String, String> headers,
                                      @Body String bodyString);

    /***** 指定家庭成员身份类型 *****/
    @POST("v1/family/family-member-role-type-edit")
    Observable<BasicResultBean> editFamilyMemberRole(@HeaderMap Map<String, String> headers,
                                            @Body String bodyString);

    /***** 我的家庭列表 *****/
    @POST("v1/family/my-family")
    Observable<MyFamilyListResultBean> getMyFamilies(@HeaderMap Map<String, String> headers,
                                            @Body String bodyString);

    /***** 家庭详情 *****/
    @POST("v1/family/my-family-detail")
    Observable<MyFamilyDetailResultBean> getMyFamilyDetail(@HeaderMap Map<String, String> headers,
                                                  @Body String bodyString);

    /***** 获取喜欢列表 *****/
    @POST("v1/user/like")
    Observable<HomeUserLikeListResultBean> getLikes(@HeaderMap Map<String, String> headers,
                                           @Body String bodyString);

    /***** 点赞家庭贴或儿歌 *****/
    @POST("v1/user/do-like")
    Observable<BasicResultBean> doLike(@HeaderMap Map<String, String> headers,
                              @Body String bodyString);

    /***** 取消点赞家庭贴或儿歌 *****/
    @POST("v1/user/do-cancel-like")
    Observable<BasicResultBean> cancelLike(@HeaderMap Map<String, String> headers,
                                  @Body String bodyString);

    /***** 获取收藏列表 *****/
    @POST("v1/user/collect")
    Observable<HomeUserLikeListResultBean> getCollects(@HeaderMap Map<String, String> headers,
                                              @Body String bodyString);

    /***** 收藏贴子或儿歌 *****/
    @POST("v1/user/do-collect")
    Observable<BasicResultBean> doCollect(@HeaderMap Map<String, String> headers,
                                 @Body String bodyString);

    /***** 取消收藏贴子或儿歌 *****/
    @POST("v1/user/do-cancel-collect")
    Observable<BasicResultBean> cancelCollect(@HeaderMap Map<String, String> headers,
                                     @Body String bodyString);

    /***** 关注用户 *****/
    @POST("v1/user/follow")
    Observable<BasicResultBean> followUser(@HeaderMap Map<String, String> headers,
                                  @Body String bodyString);

    /***** 取消关注用户 *****/
    @POST("v1/user/cancel-follow")
    Observable<BasicResultBean> cancelFollowUser(@HeaderMap Map<String, String> headers,
                                        @Body String bodyString);

    /***** 获取已发表贴（儿歌）列表 *****/
    @POST("v1/user/release-note")
    Observable<HomeUserLikeListResultBean> getReleasedNotes(@HeaderMap Map<String, String> headers,
                                                   @Body String bodyString);

    /***** 评论贴子或儿歌 *****/
    @POST("v1/user/do-comment")
    Observable<BabyNoteCommentResultBean> doComment(@HeaderMap Map<String, String> headers,
                                           @Body String bodyString);

    /***** 删除评论贴子或儿歌 *****/
    @POST("v1/user/do-delete-comment")
    Observable<BasicResultBean> deleteComment(@HeaderMap Map<String, String> headers,
                                     @Body String bodyString);

    /***** 获取所有评论信息 *****/
    @POST("v1/user/comment")
    Observable<NoteCommentListResultBean> getComments(@HeaderMap Map<String, String> headers,
                                             @Body String bodyString);

    /***** 退出接口 *****/
    @POST("v1/user/logout")
    Observable<BasicResultBean> logout(@HeaderMap Map<String, String> headers,
                              @Body String bodyString);

    /***** 家长学堂文章已读 *****/
    @POST("v1/tool/parenting-wiki-read")
    Observable<BasicResultBean> markParentingWikiRead(@HeaderMap Map<String, String> headers,
                                             @Body String bodyString);

    /***** 设置用户视频自动播放 *****/
    @POST("v1/user/config-video-auto-play")
    Observable<BasicResultBean> setVideoAutoPlay(@HeaderMap Map<String, String> headers,
                                        @Body String bodyString);

    /***** 获取用户相关配置信息 *****/
    @POST("v1/user/config")
    Observable<UserConfigResultBean> getUserConfig(@HeaderMap Map<String, String> headers,
                                          @Body String bodyString);

    /***** 检查新版本 *****/
    @POST("v1/clientapp/check-app-updates")
    Observable<AppUpdateResultBean> checkAppUpdates(@HeaderMap Map<String, String> headers,
                                           @Body String bodyString);

    /***** 意见反馈 *****/
    @POST("/v1/clientapp/post-feedback")
    Observable<BasicResultBean> postFeedback(@HeaderMap Map<String, String> headers,
                                    @Body String bodyString);

}
