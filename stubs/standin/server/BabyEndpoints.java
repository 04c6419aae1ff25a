package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The babies' endpoints: the requesting user's babies (the home strip's short list and the paged list), the
 * recommended babies, and one baby's info.
 */
class BabyEndpoints {

    static void register(final ApiServer server) {
        server.endpoints.put("v1/user/home-my-baby-list", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                // Signed out there are none; family_id keeps the babies of that family.
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (State.Baby baby : request.state.babiesOf(request.user)) {
                    if (request.str("family_id").isEmpty() || request.integer("family_id", 0) == baby.familyId) {
                        data.add(shortBaby(render, baby, "baby"));
                    }
                }
                return data;
            }
        });
        server.endpoints.put("v1/user/my-baby-list", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                List<State.Baby> babies = request.state.babiesOf(request.requireUser());
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (State.Baby baby : request.pageOf(babies)) {
                    data.add(render.listedBaby(baby));
                }
                return request.page(data, babies.size());
            }
        });
        server.endpoints.put("v1/user/home-recommend-baby-list", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                // The babies the server recommends, less the requesting user's own.
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (State.Baby baby : request.state.babies) {
                    if (baby.recommended && !request.state.isMine(baby, request.user)) {
                        data.add(shortBaby(render, baby, null));
                    }
                }
                return data;
            }
        });
        server.endpoints.put("v1/baby/baby-info", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                return new Render(server, request).baby(request.baby("baby_id"));
            }
        });
    }

    /** A baby in the home strip: id, name, picture (and the kind of entry, for the share screens). */
    private static Map<String, Object> shortBaby(Render render, State.Baby baby, String type) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("baby_id", baby.id);
        map.put("baby_name", baby.name);
        map.put("baby_avatar", render.url(baby.avatar));
        if (type != null) {
            map.put("type", type);
        }
        return map;
    }
}
