package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The families' endpoints: the 家庭 tab (the user's family page and switching, the family's notes, its chosen notes,
 * its members), a member's call name and role, removing a member, leaving a family, renaming it, the list of the
 * user's families and a family's detail, another family's page, and the members a note can be hidden from.
 * <p>
 * Rules: a family's notes are the notes shared to it and the notes about its babies, of those the viewer may see.
 * Its chosen notes are the liked ones among them, most liked first. Its gold value is one per note plus one per like
 * those notes got. The superadmin manages every other member, an admin manages the plain members; changing a
 * member's call name (one's own is always allowed), role or removing them needs that. The superadmin removing
 * themselves dissolves the family; the superadmin cannot leave it. The family page without a family_id shows the
 * family the user last opened among their own (at first the one they joined first).
 */
class FamilyEndpoints {

    /** The picture behind every family page's header. */
    private static final String BACKGROUND = "family_background.png";

    private final ApiServer server;
    /** user id → the id of the user's family last opened through v1/family/homepage. */
    private final Map<Integer, Integer> current = new HashMap<>();

    private FamilyEndpoints(ApiServer server) {
        this.server = server;
    }

    static void register(final ApiServer server) {
        final FamilyEndpoints families = new FamilyEndpoints(server);

        server.endpoints.put("v1/family/my-homepage", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                // Signed out, or in no family: a page without a family.
                List<State.Family> mine = families.familiesOf(request.state, request.user);
                return families.homepage(request, mine.isEmpty() ? null : families.currentOf(request.state, request.user));
            }
        });
        server.endpoints.put("v1/family/homepage", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Family family = family(request);
                if (request.state.member(family.id, request.user) != null) {
                    families.current.put(request.user.id, family.id);
                }
                Map<String, Object> data = families.homepage(request, family);
                Render render = new Render(server, request);
                List<Object> cards = new ArrayList<>();
                for (State.Note note : familyNotes(request, family)) {
                    cards.add(render.card(note, null));
                }
                data.put("card_info_list", cards);
                return data;
            }
        });
        server.endpoints.put("v1/family/family-note", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                return cards(server, request, familyNotes(request, family(request)));
            }
        });
        server.endpoints.put("v1/family/family-chosen-note", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                final State state = request.state;
                List<State.Note> chosen = new ArrayList<>();
                for (State.Note note : familyNotes(request, family(request))) {
                    if (state.likeCount(note) > 0) {
                        chosen.add(note);
                    }
                }
                // Stable: equally liked notes stay newest first.
                Collections.sort(chosen, new Comparator<State.Note>() {
                    @Override
                    public int compare(State.Note a, State.Note b) {
                        return state.likeCount(b) - state.likeCount(a);
                    }
                });
                return cards(server, request, chosen);
            }
        });
        server.endpoints.put("v1/family/family-member", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Family family = family(request);
                State.Member me = membership(request, family);
                List<Object> data = new ArrayList<>();
                for (State.Member member : sortedMembers(family)) {
                    data.add(families.member(request, family, member, me));
                }
                return data;
            }
        });

        server.endpoints.put("v1/family/family-member-call-name-edit", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Family family = family(request);
                State.Member me = membership(request, family);
                State.Member member = member(request, family);
                if (member != me && !manages(me, member)) {
                    throw new ApiServer.ApiError("1005", "没有权限");
                }
                String callName = request.str("call_name").trim();
                if (callName.isEmpty()) {
                    throw new ApiServer.ApiError("1004", "称呼不能为空");
                }
                member.callName = callName;
                return null;
            }
        });
        server.endpoints.put("v1/family/family-member-role-type-edit", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Family family = family(request);
                State.Member me = membership(request, family);
                State.Member member = member(request, family);
                String role = request.str("role_type");
                if (!role.equals("admin") && !role.equals("member")) {
                    throw new ApiServer.ApiError("1004", "不支持的身份");
                }
                if (!manages(me, member)) {
                    throw new ApiServer.ApiError("1005", "没有权限");
                }
                member.role = role;
                return null;
            }
        });
        server.endpoints.put("v1/family/family-member-kick-out", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Family family = family(request);
                State.Member me = membership(request, family);
                State.Member member = member(request, family);
                if (member == me && me.role.equals("superadmin")) {
                    // 注销家庭: the family is no more; its babies belong to no one's family.
                    request.state.families.remove(family);
                } else if (manages(me, member)) {
                    family.members.remove(member);
                } else {
                    throw new ApiServer.ApiError("1005", "没有权限");
                }
                return null;
            }
        });
        server.endpoints.put("v1/family/family-member-quit-out", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Family family = family(request);
                State.Member me = membership(request, family);
                if (me.role.equals("superadmin")) {
                    throw new ApiServer.ApiError("1005", "创建者不能退出家庭");
                }
                family.members.remove(me);
                return null;
            }
        });
        server.endpoints.put("v1/family/family-name-edit", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Family family = family(request);
                if (!membership(request, family).role.equals("superadmin")) {
                    throw new ApiServer.ApiError("1005", "没有权限");
                }
                String name = request.str("family_name").trim();
                if (name.isEmpty()) {
                    throw new ApiServer.ApiError("1004", "家庭名称不能为空");
                }
                family.name = name;
                return null;
            }
        });

        server.endpoints.put("v1/family/my-family", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                List<State.Family> mine = families.familiesOf(request.state, request.requireUser());
                List<Object> data = new ArrayList<>();
                for (State.Family family : request.pageOf(mine)) {
                    data.add(families.info(request, family));
                }
                return request.page(data, mine.size());
            }
        });
        server.endpoints.put("v1/family/my-family-detail", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Family family = family(request);
                State.Member me = membership(request, family);
                Render render = new Render(server, request);
                List<Object> babies = new ArrayList<>();
                for (State.Baby baby : babiesOf(request.state, family)) {
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("baby_id", baby.id);
                    map.put("baby_name", baby.name);
                    map.put("baby_avatar", render.url(baby.avatar));
                    map.put("baby_age", Render.age(baby));
                    babies.add(map);
                }
                List<Object> members = new ArrayList<>();
                for (State.Member member : sortedMembers(family)) {
                    members.add(families.member(request, family, member, me));
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("family_info", families.info(request, family));
                data.put("background_img", render.url(BACKGROUND));
                data.put("baby_list", babies);
                data.put("family_member_list", members);
                return data;
            }
        });

        server.endpoints.put("v1/family/family-member-privacy-settings", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                // The members of the family, else of the babies' families (each once); not the user.
                State.User user = request.requireUser();
                List<State.Family> named = new ArrayList<>();
                if (!request.str("family_id").isEmpty()) {
                    named.add(family(request));
                } else {
                    for (String id : request.str("baby_ids").split(",")) {
                        State.Baby baby = id.trim().matches("\\d+") ? request.state.baby(Integer.parseInt(id.trim())) : null;
                        State.Family family = baby == null ? null : request.state.family(baby.familyId);
                        if (family != null && !named.contains(family)) {
                            named.add(family);
                        }
                    }
                }
                List<Integer> listed = new ArrayList<>();
                List<Object> data = new ArrayList<>();
                for (State.Family family : named) {
                    State.Member me = membership(request, family);
                    for (State.Member member : sortedMembers(family)) {
                        if (member.userId != user.id && !listed.contains(member.userId)) {
                            listed.add(member.userId);
                            data.add(families.member(request, family, member, me));
                        }
                    }
                }
                return data;
            }
        });
    }

    // ---- the family page ----

    /** The family page (HomeFamilyResultBean / OtherFamilyResultBean data) of family, or of none. */
    private Map<String, Object> homepage(Request request, State.Family family) {
        Render render = new Render(server, request);
        List<Object> babies = new ArrayList<>();
        if (family != null) {
            for (State.Baby baby : babiesOf(request.state, family)) {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("baby_id", baby.id);
                map.put("baby_name", baby.name);
                map.put("baby_avatar", render.url(baby.avatar));
                map.put("baby_age", Render.age(baby));
                babies.add(map);
            }
        }
        // The viewer's families, the one shown last opened first.
        List<Object> list = new ArrayList<>();
        List<State.Family> mine = familiesOf(request.state, request.user);
        if (!mine.isEmpty()) {
            State.Family first = currentOf(request.state, request.user);
            mine.remove(first);
            mine.add(0, first);
        }
        for (State.Family each : mine) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("family_id", each.id);
            map.put("family_name", each.name);
            list.add(map);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("family_info", family == null ? null : info(request, family));
        data.put("background_img", render.url(BACKGROUND));
        data.put("family_count", list.size());
        data.put("baby_list", babies);
        data.put("family_list", list);
        return data;
    }

    /** A family's summary (the beans' FamilyInfoBean / MyFamilyListResultBean DataBean) for the viewer. */
    private Map<String, Object> info(Request request, State.Family family) {
        State.Member me = request.state.member(family.id, request.user);
        List<State.Note> notes = familyNotes(request.state, family);
        int gold = notes.size();
        for (State.Note note : notes) {
            gold += request.state.likeCount(note);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("family_id", family.id);
        map.put("family_name", family.name);
        map.put("gold_value", gold);
        map.put("family_level", 1 + gold / 100);
        map.put("role_type", me == null ? "" : me.role);
        map.put("create_datetime", family.createTime);
        map.put("display_create_datetime", Render.day(family.createTime));
        map.put("manager", manager(request.state, family));
        map.put("family_member_count", family.members.size());
        map.put("family_baby_count", babiesOf(request.state, family).size());
        map.put("family_note_count", notes.size());
        map.put("my_flag", Render.flag(me != null && me.role.equals("superadmin")));
        map.put("family_member_flag", Render.flag(me != null));
        return map;
    }

    /** One member (HomeFamilyMemberResultBean DataBean / FamilyMemberListBean); manage_flag: the viewer manages them. */
    private Map<String, Object> member(Request request, State.Family family, State.Member member, State.Member viewer) {
        State.User user = request.state.user(member.userId);
        long active = member.joinTime;
        int count = 0;
        for (State.Note note : familyNotes(request.state, family)) {
            if (note.authorId == member.userId) {
                count++;
                active = Math.max(active, note.releaseTime);
            }
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("family_id", family.id);
        map.put("user_id", member.userId);
        map.put("user_nickname", user == null ? "" : user.nickname);
        map.put("user_avatar", new Render(server, request).url(user == null ? "" : user.avatar));
        map.put("role_type", member.role);
        map.put("call_name", member.callName);
        map.put("note_count", count);
        map.put("display_newest_active_date", Render.ago(active));
        map.put("manage_flag", Render.flag(manages(viewer, member)));
        return map;
    }

    // ---- the rules ----

    /** The families the user is in, the one joined first first; none when signed out. */
    private List<State.Family> familiesOf(final State state, final State.User user) {
        List<State.Family> result = new ArrayList<>();
        for (State.Family family : state.families) {
            if (state.member(family.id, user) != null) {
                result.add(family);
            }
        }
        Collections.sort(result, new Comparator<State.Family>() {
            @Override
            public int compare(State.Family a, State.Family b) {
                return Long.compare(state.member(a.id, user).joinTime, state.member(b.id, user).joinTime);
            }
        });
        return result;
    }

    /** The user's family last opened, if they are still in it; else the one joined first. */
    private State.Family currentOf(State state, State.User user) {
        Integer id = current.get(user.id);
        if (id != null && state.member(id, user) != null) {
            return state.family(id);
        }
        return familiesOf(state, user).get(0);
    }

    /** viewer may change or remove member: the superadmin every other member, an admin the plain members. */
    private static boolean manages(State.Member viewer, State.Member member) {
        return viewer != null && viewer != member
                && (viewer.role.equals("superadmin") || (viewer.role.equals("admin") && member.role.equals("member")));
    }

    /** The family family_id names. */
    private static State.Family family(Request request) throws ApiServer.ApiError {
        State.Family family = request.state.family(request.integer("family_id", 0));
        if (family == null) {
            throw new ApiServer.ApiError("1003", "家庭不存在");
        }
        return family;
    }

    /** The signed-in user's membership of the family, or a refusal. */
    private static State.Member membership(Request request, State.Family family) throws ApiServer.ApiError {
        State.Member me = request.state.member(family.id, request.requireUser());
        if (me == null) {
            throw new ApiServer.ApiError("1005", "你不是该家庭的成员");
        }
        return me;
    }

    /** The member user_id names in the family. */
    private static State.Member member(Request request, State.Family family) throws ApiServer.ApiError {
        State.Member member = request.state.member(family.id, request.state.user(request.integer("user_id", 0)));
        if (member == null) {
            throw new ApiServer.ApiError("1003", "家庭成员不存在");
        }
        return member;
    }

    /** The superadmin first, then the admins, then the plain members, each in the order they joined. */
    private static List<State.Member> sortedMembers(State.Family family) {
        List<State.Member> sorted = new ArrayList<>(family.members);
        Collections.sort(sorted, new Comparator<State.Member>() {
            @Override
            public int compare(State.Member a, State.Member b) {
                int rank = rank(a) - rank(b);
                return rank != 0 ? rank : Long.compare(a.joinTime, b.joinTime);
            }
        });
        return sorted;
    }

    private static int rank(State.Member member) {
        return member.role.equals("superadmin") ? 0 : member.role.equals("admin") ? 1 : 2;
    }

    private static String manager(State state, State.Family family) {
        for (State.Member member : family.members) {
            if (member.role.equals("superadmin") && state.user(member.userId) != null) {
                return state.user(member.userId).nickname;
            }
        }
        return "";
    }

    private static List<State.Baby> babiesOf(State state, State.Family family) {
        List<State.Baby> result = new ArrayList<>();
        for (State.Baby baby : state.babies) {
            if (baby.familyId == family.id) {
                result.add(baby);
            }
        }
        return result;
    }

    /** The notes shared to the family or about its babies, newest first (whoever may see them). */
    private static List<State.Note> familyNotes(State state, State.Family family) {
        List<State.Note> result = new ArrayList<>();
        for (State.Note note : state.notes) {
            boolean ours = note.familyId == family.id;
            for (int babyId : note.babyIds) {
                State.Baby baby = state.baby(babyId);
                ours |= baby != null && baby.familyId == family.id;
            }
            if (ours) {
                result.add(note);
            }
        }
        return state.sortedNewestFirst(result);
    }

    /** The family's notes the requesting user may see, newest first. */
    private static List<State.Note> familyNotes(Request request, State.Family family) {
        return request.state.visible(familyNotes(request.state, family), request.user);
    }

    /** A page of the notes as cards. */
    private static ApiServer.Page cards(ApiServer server, Request request, List<State.Note> notes) {
        Render render = new Render(server, request);
        List<Object> data = new ArrayList<>();
        for (State.Note note : request.pageOf(notes)) {
            data.add(render.card(note, null));
        }
        return request.page(data, notes.size());
    }
}
