package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start's endpoints: the app config and the update check.
 */
class ClientEndpoints {

    static void register(final ApiServer server) {
        server.endpoints.put("v1/user/config", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                Map<String, Object> data = new LinkedHashMap<>();
                String pages = server.baseUrl() + "pages/";
                data.put("hlbb_wechat_group_qrcode_url", server.baseUrl() + "files/wechat_group_qrcode.png");
                data.put("hlbb_privacy_term_url", pages + "privacy_term.html");
                data.put("hlbb_qa_url", pages + "qa.html");
                data.put("hlbb_user_term_url", pages + "user_term.html");
                data.put("auditing_flag", 0);
                data.put("img_video_compression_flag", 1);
                // The care tabs: a baby whose birthday (due date) is to come is on the way, the others are born.
                data.put("has_pregnant_baby_flag", Render.flag(!request.state.care.babies(request.user, true).isEmpty()));
                data.put("has_parenting_baby_flag", Render.flag(!request.state.care.babies(request.user, false).isEmpty()));
                // Signed in while the token names a user: the app clears its cache on 0.
                data.put("login_flag", request.user == null ? 0 : 1);
                data.put("video_auto_play", request.user == null ? 2 : request.user.videoAutoPlay);
                return data;
            }
        });
        server.endpoints.put("v1/clientapp/check-app-updates", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                State.Release release = request.state.release;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("client_version_code", release.versionCode);
                data.put("client_version_name", release.versionName);
                data.put("title", release.title);
                data.put("update_content", release.content);
                data.put("file_name", release.fileName);
                data.put("file_size", release.fileSize);
                data.put("download_url", release.downloadUrl);
                data.put("must_update_flag", release.mustUpdate);
                return data;
            }
        });
    }
}
