/*
 * Fills a caller-supplied map with every route path of the "shuqi" group, pairing each path string
 * with a RouteMeta that names the screen class to open and whether it is an activity or a
 * fragment. Nothing is stored until loadInto is called. The root table in this package maps the
 * group name "shuqi" to this class, so a caller holding that table can find this class by name and
 * then call loadInto to get the path entries. Each key repeats the path argument given to
 * RouteMeta.build, and every entry uses the group name "shuqi", which is also the first segment of
 * every path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.beldadex.wj.ui.MainActivity;
import com.beldadex.wj.ui.care.gestation.GestationFragment;
import com.beldadex.wj.ui.care.gestation.cookbook.CookBookListActivity;
import com.beldadex.wj.ui.care.gestation.cookbook.list.CookBookMenuListActivity;
import com.beldadex.wj.ui.care.gestation.eat.WhetherEatActivity;
import com.beldadex.wj.ui.care.gestation.eat.list.WhetherEatListActivity;
import com.beldadex.wj.ui.care.gestation.subject.SubjectActivity;
import com.beldadex.wj.ui.care.gestation.subject.list.SubjectMenuListActivity;
import com.beldadex.wj.ui.care.parenting.more.MoreActivity;
import com.beldadex.wj.ui.care.parenting.setting.SettingParentingActivity;
import com.beldadex.wj.ui.care.parenting.setting.SettingPregnantActivity;
import com.beldadex.wj.ui.care.parenting.task.TaskActivity;
import com.beldadex.wj.ui.care.parenting.task.TaskCardActivity;
import com.beldadex.wj.ui.care.parenting.task.TaskCardStatusActivity;
import com.beldadex.wj.ui.care.parenting.vaccine.VaccineActivity;
import com.beldadex.wj.ui.care.parenting.vaccine.VaccineAddedActivity;
import com.beldadex.wj.ui.care.parenting.vaccine.VaccineDetailActivity;
import com.beldadex.wj.ui.home.HomeFragment;
import com.beldadex.wj.ui.home.baby.collect.MyCollectActivity;
import com.beldadex.wj.ui.home.detail.NodeDetailActivity;
import com.beldadex.wj.ui.home.baby.detail.BabyNoteCommentDetailActivity;
import com.beldadex.wj.ui.home.baby.detail.BabyNoteDetailActivity;
import com.beldadex.wj.ui.home.baby.follow.FollowActivity;
import com.beldadex.wj.ui.home.baby.homepage.UserHomePageActivity;
import com.beldadex.wj.ui.home.baby.homepage.UserHomePageSignActivity;
import com.beldadex.wj.ui.home.baby.info.BabyInfoActivity;
import com.beldadex.wj.ui.home.baby.invitation.InvitationFamilyActivity;
import com.beldadex.wj.ui.home.baby.liked.MyLikedActivity;
import com.beldadex.wj.ui.home.baby.mine.MyBabyActivity;
import com.beldadex.wj.ui.home.baby.register.RegisterActivity;
import com.beldadex.wj.ui.home.baby.register.RegisterBabyActivity;
import com.beldadex.wj.ui.home.baby.sended.MySendActivity;
import com.beldadex.wj.ui.home.baby.upload.MyUploadedActivity;
import com.beldadex.wj.ui.home.family.detail.FamilyDetailActivity;
import com.beldadex.wj.ui.home.family.detail.FamilyEditActivity;
import com.beldadex.wj.ui.home.family.mine.MyFamilyActivity;
import com.beldadex.wj.ui.home.family.other.OtherFamilyActivity;
import com.beldadex.wj.ui.home.message.MessageActivity;
import com.beldadex.wj.ui.home.setting.SettingActivity;
import com.beldadex.wj.ui.home.setting.about.AboutActivity;
import com.beldadex.wj.ui.home.setting.feedback.FeedBackActivity;
import com.beldadex.wj.ui.other.location.LocationActivity;
import com.beldadex.wj.ui.other.login.LoginActivity;
import com.beldadex.wj.ui.other.logo.LogoActivity;
import com.beldadex.wj.ui.other.web.HaLuoWebActivity;
import com.beldadex.wj.ui.share.baby.BabyShareActivity;
import com.beldadex.wj.ui.share.family.FamilyShareActivity;
import com.beldadex.wj.ui.share.privacy.PrivacySettingActivity;
import com.beldadex.wj.ui.share.privacy.PrivacySettingItemActivity;

import java.util.Map;

/**
 * Holds no state, so each call writes the same fixed set of entries; calling loadInto twice on one
 * map leaves the same keys, with each value replaced by a freshly built RouteMeta for the same
 * path.
 */
public class ARouter$$Group$$shuqi implements IRouteGroup {
  /**
   * Adds one entry per path with put, so an entry already in atlas under the same path is
   * overwritten and other keys are left alone; a null atlas fails on the first put with a
   * NullPointerException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // After the class come the path, the group name, a null parameter-type map, -1 and -2147483648
    // (Integer.MIN_VALUE); every line below passes these same last three values, so only the type,
    // class and path differ between entries.
    atlas.put("/shuqi/baby/family/invitation", RouteMeta.build(RouteType.ACTIVITY, InvitationFamilyActivity.class, "/shuqi/baby/family/invitation", "shuqi", null, -1, -2147483648));
    // The edit path extends the invitation path but maps to FamilyEditActivity from the family
    // detail package; map keys match only as whole strings, so one path being a prefix of another
    // does not link their entries.
    atlas.put("/shuqi/baby/family/invitation/edit", RouteMeta.build(RouteType.ACTIVITY, FamilyEditActivity.class, "/shuqi/baby/family/invitation/edit", "shuqi", null, -1, -2147483648));
    // This BabyInfoActivity is the imported one from the baby.info package; the entry for
    // /shuqi/home/baby/detail further down uses a different class with the same simple name,
    // written with its full package.
    atlas.put("/shuqi/baby/info", RouteMeta.build(RouteType.ACTIVITY, BabyInfoActivity.class, "/shuqi/baby/info", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/baby/my/collect", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/shuqi/baby/my/collect", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/baby/my/follow", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/shuqi/baby/my/follow", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/baby/my/like", RouteMeta.build(RouteType.ACTIVITY, MyLikedActivity.class, "/shuqi/baby/my/like", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/baby/my/send", RouteMeta.build(RouteType.ACTIVITY, MySendActivity.class, "/shuqi/baby/my/send", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/baby/personal", RouteMeta.build(RouteType.ACTIVITY, UserHomePageActivity.class, "/shuqi/baby/personal", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/baby/personal/sign", RouteMeta.build(RouteType.ACTIVITY, UserHomePageSignActivity.class, "/shuqi/baby/personal/sign", "shuqi", null, -1, -2147483648));
    // Paths need not mirror class packages: this path sits directly under /shuqi while
    // LocationActivity lives in ui.other.location, so moving the class changes only the import,
    // not the path that callers use.
    atlas.put("/shuqi/baidulbs", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/shuqi/baidulbs", "shuqi", null, -1, -2147483648));
    // This is one of only two FRAGMENT entries, the other being /shuqi/home; all remaining entries
    // are ACTIVITY, so code that navigates to this path must handle a fragment type rather than an
    // activity.
    atlas.put("/shuqi/care/gestation", RouteMeta.build(RouteType.FRAGMENT, GestationFragment.class, "/shuqi/care/gestation", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/gestation/cookbook", RouteMeta.build(RouteType.ACTIVITY, CookBookListActivity.class, "/shuqi/care/gestation/cookbook", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/gestation/cookbook/list", RouteMeta.build(RouteType.ACTIVITY, CookBookMenuListActivity.class, "/shuqi/care/gestation/cookbook/list", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/gestation/eat", RouteMeta.build(RouteType.ACTIVITY, WhetherEatActivity.class, "/shuqi/care/gestation/eat", "shuqi", null, -1, -2147483648));
    // eat and eatlist are separate keys with no slash between them; because keys match whole
    // strings, /shuqi/care/gestation/eat never resolves to the eatlist screen.
    atlas.put("/shuqi/care/gestation/eatlist", RouteMeta.build(RouteType.ACTIVITY, WhetherEatListActivity.class, "/shuqi/care/gestation/eatlist", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/gestation/subject", RouteMeta.build(RouteType.ACTIVITY, SubjectActivity.class, "/shuqi/care/gestation/subject", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/gestation/subject/list", RouteMeta.build(RouteType.ACTIVITY, SubjectMenuListActivity.class, "/shuqi/care/gestation/subject/list", "shuqi", null, -1, -2147483648));
    // The parenting and pregnant setting paths map to two different activities, but both classes
    // are imported from the parenting.setting package, so the pregnant path does not point into a
    // pregnant package.
    atlas.put("/shuqi/care/parenting/menu/more", RouteMeta.build(RouteType.ACTIVITY, MoreActivity.class, "/shuqi/care/parenting/menu/more", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/parenting/menu/setting", RouteMeta.build(RouteType.ACTIVITY, SettingParentingActivity.class, "/shuqi/care/parenting/menu/setting", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/parenting/task/card", RouteMeta.build(RouteType.ACTIVITY, TaskCardActivity.class, "/shuqi/care/parenting/task/card", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/parenting/task/card/status", RouteMeta.build(RouteType.ACTIVITY, TaskCardStatusActivity.class, "/shuqi/care/parenting/task/card/status", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/parenting/task/list", RouteMeta.build(RouteType.ACTIVITY, TaskActivity.class, "/shuqi/care/parenting/task/list", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/parenting/vaccine", RouteMeta.build(RouteType.ACTIVITY, VaccineActivity.class, "/shuqi/care/parenting/vaccine", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/parenting/vaccine/added", RouteMeta.build(RouteType.ACTIVITY, VaccineAddedActivity.class, "/shuqi/care/parenting/vaccine/added", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/parenting/vaccine/detail", RouteMeta.build(RouteType.ACTIVITY, VaccineDetailActivity.class, "/shuqi/care/parenting/vaccine/detail", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/care/pregnant/menu/setting", RouteMeta.build(RouteType.ACTIVITY, SettingPregnantActivity.class, "/shuqi/care/pregnant/menu/setting", "shuqi", null, -1, -2147483648));
    // This is the second FRAGMENT entry; the /shuqi/home/... paths that follow are independent
    // activity routes, not children of this fragment in the map.
    atlas.put("/shuqi/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/shuqi/home", "shuqi", null, -1, -2147483648));
    // The full package name is required because the simple name BabyInfoActivity is already
    // imported from ui.home.baby.info; a bare name here would resolve to that class and send this
    // path to the wrong screen.
    atlas.put("/shuqi/home/baby/detail", RouteMeta.build(RouteType.ACTIVITY, com.beldadex.wj.ui.home.baby.BabyInfoActivity.class, "/shuqi/home/baby/detail", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/home/baby/my/list", RouteMeta.build(RouteType.ACTIVITY, MyBabyActivity.class, "/shuqi/home/baby/my/list", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/home/baby/my/upload", RouteMeta.build(RouteType.ACTIVITY, MyUploadedActivity.class, "/shuqi/home/baby/my/upload", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/home/baby/note/detail", RouteMeta.build(RouteType.ACTIVITY, BabyNoteDetailActivity.class, "/shuqi/home/baby/note/detail", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/home/baby/note/detail/comment", RouteMeta.build(RouteType.ACTIVITY, BabyNoteCommentDetailActivity.class, "/shuqi/home/baby/note/detail/comment", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/home/baby/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/shuqi/home/baby/register", "shuqi", null, -1, -2147483648));
    // register2 is a key of its own, separate from register above, and opens RegisterBabyActivity
    // instead of RegisterActivity.
    atlas.put("/shuqi/home/baby/register2", RouteMeta.build(RouteType.ACTIVITY, RegisterBabyActivity.class, "/shuqi/home/baby/register2", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/home/family/my/list", RouteMeta.build(RouteType.ACTIVITY, MyFamilyActivity.class, "/shuqi/home/family/my/list", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/home/family/my/list/detail", RouteMeta.build(RouteType.ACTIVITY, FamilyDetailActivity.class, "/shuqi/home/family/my/list/detail", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/home/family/other", RouteMeta.build(RouteType.ACTIVITY, OtherFamilyActivity.class, "/shuqi/home/family/other", "shuqi", null, -1, -2147483648));
    // The path says note but the class is NodeDetailActivity from ui.home.detail; find the target
    // through the import, not through the path text.
    atlas.put("/shuqi/home/hot/note/detail", RouteMeta.build(RouteType.ACTIVITY, NodeDetailActivity.class, "/shuqi/home/hot/note/detail", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/home/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/shuqi/home/message", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/shuqi/login", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/shuqi/main", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/share/baby", RouteMeta.build(RouteType.ACTIVITY, BabyShareActivity.class, "/shuqi/share/baby", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/share/family", RouteMeta.build(RouteType.ACTIVITY, FamilyShareActivity.class, "/shuqi/share/family", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/share/privacy/setting", RouteMeta.build(RouteType.ACTIVITY, PrivacySettingActivity.class, "/shuqi/share/privacy/setting", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/share/privacy/setting/item", RouteMeta.build(RouteType.ACTIVITY, PrivacySettingItemActivity.class, "/shuqi/share/privacy/setting/item", "shuqi", null, -1, -2147483648));
    // The start path opens LogoActivity, so navigating by path to /shuqi/start launches that
    // class.
    atlas.put("/shuqi/start", RouteMeta.build(RouteType.ACTIVITY, LogoActivity.class, "/shuqi/start", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/user/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/shuqi/user/about", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/user/feed", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/shuqi/user/feed", "shuqi", null, -1, -2147483648));
    atlas.put("/shuqi/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/shuqi/user/setting", "shuqi", null, -1, -2147483648));
    // When adding a route here, give it a path not used above, since a second put with the same
    // path silently replaces the earlier RouteMeta, and keep the group argument "shuqi" so it
    // agrees with the root table.
    atlas.put("/shuqi/webview", RouteMeta.build(RouteType.ACTIVITY, HaLuoWebActivity.class, "/shuqi/webview", "shuqi", null, -1, -2147483648));
  }
}
