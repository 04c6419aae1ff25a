package standin.server;

import java.util.List;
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

    /** The page asked for, from 1. */
    int page() {
        return Math.max(1, integer("page", 1));
    }

    int pageSize() {
        return Math.max(1, integer("page_size", 10));
    }

    /** The items of the page asked for. */
    <T> List<T> pageOf(List<T> all) {
        int from = Math.min(all.size(), (page() - 1) * pageSize());
        return all.subList(from, Math.min(all.size(), from + pageSize()));
    }

    /** A Page answer: data for the page asked for, of count items in all. */
    ApiServer.Page page(Object data, int count) {
        return new ApiServer.Page(data, count, page(), pageSize());
    }

    /** The note the parameter names, if the requesting user may see it. */
    State.Note note(String name) throws ApiServer.ApiError {
        State.Note note = state.note(integer(name, 0));
        if (note == null || !state.canSee(note, user)) {
            throw new ApiServer.ApiError("1003", "内容不存在");
        }
        return note;
    }

    State.Baby baby(String name) throws ApiServer.ApiError {
        State.Baby baby = state.baby(integer(name, 0));
        if (baby == null) {
            throw new ApiServer.ApiError("1003", "宝宝不存在");
        }
        return baby;
    }

    State.Comment comment(String name) throws ApiServer.ApiError {
        State.Comment comment = state.comment(integer(name, 0));
        if (comment == null) {
            throw new ApiServer.ApiError("1003", "评论不存在");
        }
        return comment;
    }

    /** The user the parameter names; when it is empty, the signed-in user. */
    State.User namedUser(String name) throws ApiServer.ApiError {
        if (str(name).trim().isEmpty()) {
            return requireUser();
        }
        State.User named = state.user(integer(name, 0));
        if (named == null) {
            throw new ApiServer.ApiError("1003", "用户不存在");
        }
        return named;
    }

    /** The signed-in user, or a refusal that tells the app to sign in. */
    State.User requireUser() throws ApiServer.ApiError {
        if (user == null) {
            throw new ApiServer.ApiError("1002", "请先登录");
        }
        return user;
    }
}
