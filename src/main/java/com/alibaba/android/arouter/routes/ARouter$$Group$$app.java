/*
 * Registers the destinations of the "app" route group. When the router asks for this group,
 * loadInto fills the caller's map with one RouteMeta per path, each binding that path string to an
 * activity class. The map belongs to the caller, and this class keeps no state, so calling
 * loadInto again just rewrites the same entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrono.quatro.activity.QAddSongActivity;
import com.selrono.quatro.activity.QAgreementActivity;
import com.selrono.quatro.activity.QConversationActivity;
import com.selrono.quatro.activity.QDynamicActivity;
import com.selrono.quatro.activity.QEditInfoActivity;
import com.selrono.quatro.activity.QEditUserActivity;
import com.selrono.quatro.activity.QFeedbackActivity;
import com.selrono.quatro.activity.QFocusActivity;
import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QListenActivity;
import com.selrono.quatro.activity.QMineActivity;
import com.selrono.quatro.activity.QMySongActivity;
import com.selrono.quatro.activity.QOnekeyActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.QOtherListenActivity;
import com.selrono.quatro.activity.QPublishActivity;
import com.selrono.quatro.activity.SettingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can fill its route table for the group "app" in one call;
 * "app" is also the first path segment of every entry.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry uses as its map key the same path it passes to RouteMeta.build, along with
    // RouteType.ACTIVITY, group "app", -1 as the priority and Integer.MIN_VALUE as the extra
    // value. A null parameter map means the route declares no parameters.
    atlas.put("/app/addsong", RouteMeta.build(RouteType.ACTIVITY, QAddSongActivity.class, "/app/addsong", "app", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap subclass is filled in its initializer block and pairs each parameter
    // name with an integer type code. A new map is built on every call to loadInto.
    atlas.put("/app/agreement", RouteMeta.build(RouteType.ACTIVITY, QAgreementActivity.class, "/app/agreement", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // A route may list several parameters. Here "id" and "user" carry different codes, and "user"
    // has code 9 everywhere it appears in this group.
    atlas.put("/app/conversation", RouteMeta.build(RouteType.ACTIVITY, QConversationActivity.class, "/app/conversation", "app", new HashMap<String, Integer>() {{put("id", 4); put("user", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/dynamic", RouteMeta.build(RouteType.ACTIVITY, QDynamicActivity.class, "/app/dynamic", "app", new HashMap<String, Integer>() {{put("entity", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/editinfo", RouteMeta.build(RouteType.ACTIVITY, QEditInfoActivity.class, "/app/editinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/edituser", RouteMeta.build(RouteType.ACTIVITY, QEditUserActivity.class, "/app/edituser", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, QFeedbackActivity.class, "/app/feedback", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/focus", RouteMeta.build(RouteType.ACTIVITY, QFocusActivity.class, "/app/focus", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/guide", RouteMeta.build(RouteType.ACTIVITY, QGuideActivity.class, "/app/guide", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, QHomeActivity.class, "/app/home", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/listen", RouteMeta.build(RouteType.ACTIVITY, QListenActivity.class, "/app/listen", "app", new HashMap<String, Integer>() {{put("num", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/mine", RouteMeta.build(RouteType.ACTIVITY, QMineActivity.class, "/app/mine", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mysong", RouteMeta.build(RouteType.ACTIVITY, QMySongActivity.class, "/app/mysong", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/onekey", RouteMeta.build(RouteType.ACTIVITY, QOnekeyActivity.class, "/app/onekey", "app", null, -1, Integer.MIN_VALUE));
    // This route and the next take identical parameter sets, "song" with code 8 and "user" with
    // code 9, so callers can pass the same named values to either.
    atlas.put("/app/otherinfo", RouteMeta.build(RouteType.ACTIVITY, QOtherInfoActivity.class, "/app/otherinfo", "app", new HashMap<String, Integer>() {{put("song", 8); put("user", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/otherlisten", RouteMeta.build(RouteType.ACTIVITY, QOtherListenActivity.class, "/app/otherlisten", "app", new HashMap<String, Integer>() {{put("song", 8); put("user", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/publish", RouteMeta.build(RouteType.ACTIVITY, QPublishActivity.class, "/app/publish", "app", null, -1, Integer.MIN_VALUE));
    // All paths are distinct. If a path were repeated, Map.put would silently replace the earlier
    // entry with the later one.
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
  }
}
