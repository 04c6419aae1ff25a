package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The users' endpoints: WeChat sign-in, follow and unfollow (a user or a baby), a user's page and timeline start,
 * the signature, and the list of what a user follows.
 */
class UserEndpoints {

    /** The user page shows this many timeline days; the app asks for the next ones from page 2 of 20. */
    private static final int HOMEPAGE_DAYS = 20;

    static void register(final ApiServer server) {
        server.endpoints.put("v1/user/weixin-login", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                String openId = request.str("open_id").trim();
                String unionId = request.str("union_id").trim();
                if (openId.isEmpty() && unionId.isEmpty()) {
                    throw new ApiServer.ApiError("1004", "微信授权失败");
                }
                State.User user = request.state.userByWeixin(openId, unionId);
                if (user == null) {
                    user = request.state.addUser(request.str("nickname"));
                    user.openId = openId;
                    user.unionId = unionId;
                }
                user.nickname = request.str("nickname");
                // The app sends "not data" when WeChat gave no picture.
                if (!request.str("avatar").equals("not data")) {
                    user.avatar = request.str("avatar");
                }
                user.gender = request.str("gender");
                user.city = request.str("city");
                user.province = request.str("province");
                user.country = request.str("country");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("user_id", user.id);
                data.put("user_token", request.state.newToken(user));
                data.put("user_nickname", user.nickname);
                data.put("user_avatar", new Render(server, request).url(user.avatar));
                return data;
            }
        });

        server.endpoints.put("v1/user/follow", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                request.state.follow(user, followType(request), followed(request, user));
                return null;
            }
        });
        server.endpoints.put("v1/user/cancel-follow", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                request.state.unfollow(user, followType(request), followed(request, user));
                return null;
            }
        });

        server.endpoints.put("v1/user/homepage", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.namedUser("user_id");
                Render render = new Render(server, request);
                List<Object> babies = new ArrayList<>();
                for (State.Baby baby : request.state.babiesOf(user)) {
                    babies.add(render.listedBaby(baby));
                }
                List<Map<String, Object>> days = render.timeline(
                        request.state.visible(request.state.sortedNewestFirst(request.state.notesBy(user)), request.user));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("background_img", render.url(user.background));
                data.put("user_info", render.user(user));
                data.put("baby_list", babies);
                data.put("timeline", days.subList(0, Math.min(HOMEPAGE_DAYS, days.size())));
                return data;
            }
        });
        server.endpoints.put("v1/user/update-personality-signature", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                request.requireUser().signature = request.str("personality_signature").trim();
                return null;
            }
        });

        server.endpoints.put("v1/user/user-follow", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                List<State.Follow> follows = request.state.followsOf(request.namedUser("user_id"));
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (State.Follow follow : request.pageOf(follows)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("follow_type", follow.type);
                    if (follow.type.equals("user")) {
                        item.put("user_info", render.user(request.state.user(follow.targetId)));
                    } else {
                        item.put("baby_info", render.baby(request.state.baby(follow.targetId)));
                    }
                    data.add(item);
                }
                return request.page(data, follows.size());
            }
        });
    }

    private static String followType(Request request) throws ApiServer.ApiError {
        String type = request.str("follow_type");
        if (!type.equals("user") && !type.equals("baby")) {
            throw new ApiServer.ApiError("1004", "不支持的类型");
        }
        return type;
    }

    /** The id of the user or baby be_follow_id names; a user cannot follow themselves. */
    private static int followed(Request request, State.User user) throws ApiServer.ApiError {
        if (followType(request).equals("baby")) {
            return request.baby("be_follow_id").id;
        }
        State.User followed = request.state.user(request.integer("be_follow_id", 0));
        if (followed == null) {
            throw new ApiServer.ApiError("1003", "用户不存在");
        }
        if (followed.id == user.id) {
            throw new ApiServer.ApiError("1004", "不能关注自己");
        }
        return followed.id;
    }
}
