package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * The settings' endpoints: the video autoplay setting (which v1/user/config then answers), logout (the token is
 * revoked) and feedback (kept in {@link State#feedbacks}); and the push device id that every request's
 * X-Client-Event header names, recorded for the signed-in user.
 */
class SettingEndpoints {

    static void register(final ApiServer server) {
        server.endpoints.put("v1/user/config-video-auto-play", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                // 0: off, 1: mobile data and WiFi, 2: WiFi only.
                int mode = request.integer("video_auto_play", -1);
                if (mode < 0 || mode > 2) {
                    throw new ApiServer.ApiError("1004", "不支持的设置");
                }
                user.videoAutoPlay = mode;
                return null;
            }
        });
        server.endpoints.put("v1/user/logout", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                // A new token that nobody holds: the one the app had names no user any more.
                request.state.newToken(request.requireUser());
                return null;
            }
        });
        server.endpoints.put("v1/clientapp/post-feedback", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                // post_content is the app's JSON list of items; the "text" items make the feedback.
                StringBuilder text = new StringBuilder();
                try {
                    JsonArray items = new Gson().fromJson(request.str("post_content"), JsonArray.class);
                    for (JsonElement item : items == null ? new JsonArray() : items) {
                        JsonObject object = item.getAsJsonObject();
                        if (object.has("type") && "text".equals(object.get("type").getAsString()) && object.has("content")) {
                            text.append(object.get("content").getAsString());
                        }
                    }
                } catch (JsonParseException | IllegalStateException e) {
                    throw new ApiServer.ApiError("1004", "反馈内容有误");
                }
                if (text.toString().trim().isEmpty()) {
                    throw new ApiServer.ApiError("1004", "请输入反馈内容");
                }
                State.Feedback feedback = new State.Feedback();
                feedback.userId = request.user == null ? 0 : request.user.id;
                feedback.text = text.toString().trim();
                feedback.time = System.currentTimeMillis();
                request.state.feedbacks.add(feedback);
                return null;
            }
        });
    }

    /** Records the push_device_id of a request's X-Client-Event header (JSON) for the user the request names. */
    static void recordPushDevice(Request request, String clientEvent) {
        if (request.user == null || clientEvent == null) {
            return;
        }
        try {
            JsonObject event = new Gson().fromJson(clientEvent, JsonObject.class);
            if (event != null && event.has("push_device_id") && !event.get("push_device_id").getAsString().isEmpty()) {
                request.state.pushDevices.put(request.user.id, event.get("push_device_id").getAsString());
            }
        } catch (JsonParseException | IllegalStateException e) {
            // A header that is not the app's JSON names no device.
        }
    }
}
