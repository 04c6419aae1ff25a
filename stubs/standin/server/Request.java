package standin.server;

import java.util.Map;

/**
 * One request to the stand-in server: its body parameters and the user its user_token names.
 */
class Request {

    final State state;
    final Map<String, String> params;
    final State.User user;

    Request(State state, Map<String, String> params) {
        this.state = state;
        this.params = params;
        this.user = state.userByToken(params.get("user_token"));
    }

    String str(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    int integer(String name, int otherwise) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The signed-in user, or a refusal that tells the app to sign in. */
    State.User requireUser() throws ApiServer.ApiError {
        if (user == null) {
            throw new ApiServer.ApiError("1002", "请先登录");
        }
        return user;
    }
}
