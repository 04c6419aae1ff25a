/*
 * Registers handlers on the server's endpoint map for note lists, note detail, deletion, privacy,
 * likes, collects and comments. Each handler reads its parameters from the Request. Every list
 * first filters its notes through visible for the requesting user, then pages them and renders
 * only that page with Render, giving the unpaged count as the total. Writes change request.state
 * in place. Writes are allowed only after authored checks that the user wrote the note, or after
 * associated accepts associated_type "note".
 */
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The notes' endpoints: the home feed, a baby's notes, a user's released / liked / collected notes and timeline,
 * like and collect (and their undoing), comments (add, delete, list). Lists answer a page of note cards, newest
 * first, of the notes the requesting user may see.
 */
class NoteEndpoints {

    static void register(final ApiServer server) {
        server.endpoints.put("v1/note/home-note-list", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                return cards(server, request, request.state.visible(request.state.sortedNewestFirst(request.state.notes), request.user), null);
            }
        });
        server.endpoints.put("v1/note/baby-note-list", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Baby baby = request.baby("baby_id");
                return cards(server, request, request.state.visible(request.state.sortedNewestFirst(request.state.notesAbout(baby)), request.user), baby);
            }
        });
        server.endpoints.put("v1/user/release-note", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User author = request.namedUser("user_id");
                return cards(server, request, request.state.visible(request.state.sortedNewestFirst(request.state.notesBy(author)), request.user), null);
            }
        });
        server.endpoints.put("v1/user/like", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User liker = request.namedUser("user_id");
                return cards(server, request, request.state.visible(request.state.likedBy(liker), request.user), null);
            }
        });
        server.endpoints.put("v1/user/collect", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User collector = request.namedUser("user_id");
                return cards(server, request, request.state.visible(request.state.collectedBy(collector), request.user), null);
            }
        });
        server.endpoints.put("v1/note/timeline", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User author = request.namedUser("user_id");
                List<Map<String, Object>> days = new Render(server, request).timeline(
                        request.state.visible(request.state.sortedNewestFirst(request.state.notesBy(author)), request.user));
                return request.page(request.pageOf(days), days.size());
            }
        });

        server.endpoints.put("v1/note/note-detail", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                return new Render(server, request).detail(request.note("note_id"));
            }
        });
        server.endpoints.put("v1/note/delete-note", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                request.state.notes.remove(authored(request));
                return null;
            }
        });
        server.endpoints.put("v1/note/note-conceal", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Note note = authored(request);
                String conceal = request.str("conceal");
                // ConcealSettingDialog's codes: 100 open, 20 not open (the family sees it), 10 only the author.
                note.privacyScope = conceal.equals("100") ? "open" : conceal.equals("20") ? "family" : "private";
                return null;
            }
        });

        server.endpoints.put("v1/user/do-like", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                request.state.like(request.requireUser(), associated(request));
                return null;
            }
        });
        server.endpoints.put("v1/user/do-cancel-like", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                request.state.unlike(request.requireUser(), associated(request));
                return null;
            }
        });
        server.endpoints.put("v1/user/do-collect", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                request.state.collect(request.requireUser(), associated(request));
                return null;
            }
        });
        server.endpoints.put("v1/user/do-cancel-collect", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                request.state.uncollect(request.requireUser(), associated(request));
                return null;
            }
        });

        server.endpoints.put("v1/user/do-comment", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                State.Note note = associated(request);
                String msg = request.str("comment_msg").trim();
                if (msg.isEmpty()) {
                    throw new ApiServer.ApiError("1004", "评论内容不能为空");
                }
                State.Comment replyTo = null;
                if (!request.str("comment_id").trim().isEmpty()) {
                    replyTo = request.comment("comment_id");
                    if (replyTo.noteId != note.id) {
                        throw new ApiServer.ApiError("1003", "评论不存在");
                    }
                }
                return new Render(server, request).comment(request.state.addComment(user, note, msg, replyTo));
            }
        });
        server.endpoints.put("v1/user/do-delete-comment", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                State.Comment comment = request.comment("comment_id");
                State.Note note = request.state.note(comment.noteId);
                // The one who wrote it, or the note's author, may delete a comment.
                if (comment.userId != user.id && (note == null || note.authorId != user.id)) {
                    throw new ApiServer.ApiError("1004", "只能删除自己的评论");
                }
                request.state.deleteComment(comment);
                return null;
            }
        });
        server.endpoints.put("v1/user/comment", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                List<State.Comment> comments = request.state.commentsOn(associated(request));
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (State.Comment comment : request.pageOf(comments)) {
                    data.add(render.comment(comment));
                }
                return request.page(data, comments.size());
            }
        });
    }

    /** The note that associated_id names; associated_type "note" is the only kind the app sends. */
    private static State.Note associated(Request request) throws ApiServer.ApiError {
        if (!request.str("associated_type").equals("note")) {
            throw new ApiServer.ApiError("1004", "不支持的类型");
        }
        return request.note("associated_id");
    }

    /** The note note_id names, if the requesting user wrote it. */
    private static State.Note authored(Request request) throws ApiServer.ApiError {
        State.Note note = request.note("note_id");
        if (note.authorId != request.requireUser().id) {
            throw new ApiServer.ApiError("1004", "只能修改自己的手记");
        }
        return note;
    }

    /** A page of the notes as cards; shownBaby is the baby the cards show (null: the note's first). */
    private static ApiServer.Page cards(ApiServer server, Request request, List<State.Note> notes, State.Baby shownBaby) {
        Render render = new Render(server, request);
        List<Object> data = new ArrayList<>();
        for (State.Note note : request.pageOf(notes)) {
            data.add(render.card(note, shownBaby));
        }
        return request.page(data, notes.size());
    }
}
