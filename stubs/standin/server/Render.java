package standin.server;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the stand-in's {@link State} into the JSON objects the app's result beans read (their field names), for one
 * viewer: the flags (my_flag, like_flag, collect_flag, follow_flag, manage_flag) are the viewer's, the counts are
 * counted, the display dates formatted, and file names become URLs on the stand-in.
 */
class Render {

    private final String baseUrl;
    private final State state;
    private final State.User viewer;

    Render(ApiServer server, Request request) {
        this.baseUrl = server.baseUrl();
        this.state = request.state;
        this.viewer = request.user;
    }

    /** A name served by the stand-in under files/, or a URL as it is; empty stays empty. */
    String url(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http://") || name.startsWith("https://")) {
            return name == null ? "" : name;
        }
        return baseUrl + "files/" + name;
    }

    /** A note as a card of the note lists (HomeNoteListResultBean / HomeUserLikeListResultBean DataBean). */
    Map<String, Object> card(State.Note note, State.Baby shownBaby) {
        State.Baby baby = shownBaby;
        if (baby == null && !note.babyIds.isEmpty()) {
            baby = state.baby(note.babyIds.get(0));
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("card_type", "note");
        card.put("baby", baby == null ? null : baby(baby));
        card.put("user_info", user(state.user(note.authorId)));
        // A note about a baby and shared to no family shows the baby; a family's note shows its author.
        card.put("show_avatar_type", baby != null && note.familyId == 0 ? "baby" : "user");
        card.put("note", note(note));
        List<Object> comments = new ArrayList<>();
        for (State.Comment comment : state.commentsOn(note)) {
            if (comments.size() < 3) {
                comments.add(comment(comment));
            }
        }
        card.put("comment_list", comments);
        return card;
    }

    Map<String, Object> note(State.Note note) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("note_id", note.id);
        map.put("note_type", note.type());
        map.put("note_privacy_scope", note.privacyScope);
        map.put("note_desc", note.desc);
        map.put("note_filelist", new Gson().toJson(files(note)));
        map.put("resource_count", note.files.size());
        map.put("release_datetime", note.releaseTime);
        map.put("display_release_datetime", ago(note.releaseTime));
        map.put("release_address", note.address);
        map.put("my_flag", flag(viewer != null && viewer.id == note.authorId));
        map.put("like_flag", flag(state.liked(viewer, note)));
        map.put("collect_flag", flag(state.collected(viewer, note)));
        map.put("like_count", state.likeCount(note));
        map.put("comment_count", state.commentCount(note));
        map.put("view_count", note.viewCount);
        map.put("create_by", note.authorId);
        return map;
    }

    /** A note's detail (NodeDetailResultBean DataBean): the note, its first baby, the viewer's flags, the likers. */
    Map<String, Object> detail(State.Note note) {
        State.Baby baby = note.babyIds.isEmpty() ? null : state.baby(note.babyIds.get(0));
        List<String> likers = new ArrayList<>();
        for (State.Mark mark : state.likes) {
            if (mark.noteId == note.id) {
                likers.add(url(state.user(mark.userId).avatar));
            }
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("note_info", note(note));
        map.put("baby_info", baby == null ? null : baby(baby));
        map.put("like_flag", flag(state.liked(viewer, note)));
        map.put("liker_avatar_list", likers);
        map.put("my_flag", flag(viewer != null && viewer.id == note.authorId));
        map.put("current_privacy_scope", note.privacyScope.equals("open") ? 100 : note.privacyScope.equals("private") ? 10 : 20);
        return map;
    }

    /** The note's files (TimeLineResultBean FileListBean). */
    List<Object> files(State.Note note) {
        List<Object> list = new ArrayList<>();
        for (State.NoteFile file : note.files) {
            String content = url(file.content);
            String cover = file.cover.isEmpty() ? (file.type.equals("img") ? content : "") : url(file.cover);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("resource_id", file.resourceId);
            map.put("type", file.type);
            map.put("content", content);
            map.put("uri", content);
            map.put("cover", cover);
            map.put("palace_cover", cover);
            map.put("width", file.width);
            map.put("height", file.height);
            map.put("privacy_flag", flag(!note.privacyScope.equals("open")));
            map.put("display_order", file.displayOrder);
            map.put("photo_datetime", file.photoTime);
            list.add(map);
        }
        return list;
    }

    /** A comment (BabyNoteCommentResultBean DataBean); a reply names whom it answers. */
    Map<String, Object> comment(State.Comment comment) {
        State.User author = state.user(comment.userId);
        State.User to = state.user(comment.toUserId);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("comment_id", comment.id);
        map.put("note_id", comment.noteId);
        map.put("comment_type", comment.replyToId == 0 ? "comment" : "reply");
        map.put("comment_msg", comment.msg);
        map.put("display_comment_datetime", ago(comment.time));
        map.put("my_flag", flag(viewer != null && viewer.id == comment.userId));
        map.put("user_id", author.id);
        map.put("user_nickname", author.nickname);
        map.put("user_avatar", url(author.avatar));
        map.put("to_user_id", to == null ? 0 : to.id);
        map.put("to_user_nickname", to == null ? "" : to.nickname);
        return map;
    }

    /** A user with the counts and the viewer's flags (the beans' UserInfoBean). */
    Map<String, Object> user(State.User user) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("user_id", user.id);
        map.put("user_nickname", user.nickname);
        map.put("user_avatar", url(user.avatar));
        map.put("user_personality_signature", user.signature);
        map.put("note_count", state.notesBy(user).size());
        map.put("follow_count", state.followsOf(user).size());
        map.put("fans_count", state.fanCount("user", user.id));
        map.put("like_count", state.likesReceived(user));
        map.put("follow_flag", flag(state.follows(viewer, "user", user.id)));
        map.put("my_flag", flag(viewer != null && viewer.id == user.id));
        return map;
    }

    /** A baby with its family, counts and the viewer's flags (the beans' BabyBean / BabyInfoResultBean DataBean). */
    Map<String, Object> baby(State.Baby baby) {
        State.Family family = state.family(baby.familyId);
        State.User owner = state.user(baby.ownerId);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("baby_id", baby.id);
        map.put("baby_name", baby.name);
        map.put("baby_avatar", url(baby.avatar));
        map.put("family_id", baby.familyId);
        map.put("family_name", family == null ? "" : family.name);
        map.put("baby_sex", baby.sex);
        map.put("baby_birthday", baby.birthday);
        map.put("baby_age", age(baby));
        map.put("baby_city", baby.city);
        map.put("baby_intro", baby.intro);
        map.put("baby_constellation", baby.sex.equals("孕期") ? "" : constellation(baby.birthday));
        map.put("my_flag", flag(state.isMine(baby, viewer)));
        map.put("follow_flag", flag(state.follows(viewer, "baby", baby.id)));
        map.put("note_count", state.notesAbout(baby).size());
        map.put("fans_count", state.fanCount("baby", baby.id));
        map.put("register_date", baby.registerTime);
        map.put("display_register_date", day(baby.registerTime));
        map.put("owner_nickname", owner == null ? "" : owner.nickname);
        return map;
    }

    /** baby() plus what the lists of babies read: who registered it, whether the viewer manages it, newest photos. */
    Map<String, Object> listedBaby(State.Baby baby) {
        Map<String, Object> map = baby(baby);
        State.User owner = state.user(baby.ownerId);
        map.put("create_by_nick_name", owner == null ? "" : owner.nickname);
        map.put("manage_flag", flag(state.manages(baby, viewer)));
        List<String> photos = new ArrayList<>();
        for (State.Note note : state.visible(state.sortedNewestFirst(state.notesAbout(baby)), viewer)) {
            for (State.NoteFile file : note.files) {
                if (photos.size() < 3 && file.type.equals("img")) {
                    photos.add(url(file.content));
                }
            }
        }
        map.put("newest_photo_list", photos);
        return map;
    }

    /**
     * The notes' files grouped by release day, newest day first (TimeLineResultBean DataBean): the day, the places
     * of that day's notes and their files. Notes without files are left out.
     */
    List<Map<String, Object>> timeline(List<State.Note> newestFirst) {
        List<Map<String, Object>> days = new ArrayList<>();
        Map<String, Object> current = null;
        for (State.Note note : newestFirst) {
            if (note.files.isEmpty()) {
                continue;
            }
            String date = day(note.releaseTime);
            if (current == null || !current.get("display_date").equals(date)) {
                current = new LinkedHashMap<>();
                current.put("display_date", date);
                current.put("address_list", new ArrayList<String>());
                current.put("file_list", new ArrayList<Object>());
                days.add(current);
            }
            @SuppressWarnings("unchecked")
            List<String> addresses = (List<String>) current.get("address_list");
            if (!note.address.isEmpty() && !addresses.contains(note.address)) {
                addresses.add(note.address);
            }
            @SuppressWarnings("unchecked")
            List<Object> files = (List<Object>) current.get("file_list");
            files.addAll(files(note));
        }
        return days;
    }

    static int flag(boolean on) {
        return on ? 1 : 0;
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** "刚刚", "5分钟前", "3小时前", "昨天 08:30", then "05-01 08:30" this year, else "2023-05-01". */
    static String ago(long millis) {
        long now = System.currentTimeMillis();
        long minutes = (now - millis) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        if (day(now - 24L * 3600 * 1000).equals(day(millis))) {
            return "昨天 " + new SimpleDateFormat("HH:mm").format(new Date(millis));
        }
        if (new SimpleDateFormat("yyyy").format(new Date(now)).equals(new SimpleDateFormat("yyyy").format(new Date(millis)))) {
            return new SimpleDateFormat("MM-dd HH:mm").format(new Date(millis));
        }
        return day(millis);
    }

    /** "1岁2个月", "5个月", "12天"; for a baby on the way "孕20周" (a due date 40 weeks after conception). */
    static String age(State.Baby baby) {
        long now = System.currentTimeMillis();
        if (baby.sex.equals("孕期")) {
            long weeks = 40 - (baby.birthday - now) / (7L * 24 * 3600 * 1000);
            return "孕" + Math.max(1, Math.min(40, weeks)) + "周";
        }
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(baby.birthday);
        Calendar today = Calendar.getInstance();
        int months = (today.get(Calendar.YEAR) - born.get(Calendar.YEAR)) * 12
                + today.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        if (today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        if (months < 1) {
            return Math.max(0, (now - baby.birthday) / (24L * 3600 * 1000)) + "天";
        }
        if (months < 12) {
            return months + "个月";
        }
        return months / 12 + "岁" + (months % 12 == 0 ? "" : months % 12 + "个月");
    }

    /** The star sign of a birthday. */
    static String constellation(long birthday) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(birthday);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座",
                "天蝎座", "射手座", "摩羯座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return day < starts[month] ? names[month] : names[month + 1];
    }
}
