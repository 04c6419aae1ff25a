package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * The stand-in server's data, kept in memory for the life of the JVM: users, families with their members, babies
 * (each in one family, registered by an owner), notes (author, babies, family, privacy scope, files), comments
 * (with the comment they reply to), likes, collects and follows (of a user or a baby). Ids count from 1 per kind.
 * The seed (seed.json beside this file) has the same shape as these lists and is read by {@link #load(File)}; tests
 * add their own data through the add and mark methods. The rules the endpoints share live here: who is in a family,
 * who may see a note, and the counts.
 */
public class State {

    /** Anything with an id. */
    public static class Entity {
        public int id;
    }

    /** A user of the app. */
    public static class User extends Entity {
        public String token;
        public String nickname;
        public String avatar = "";
        public int videoAutoPlay = 2;
        public String signature = "";
        /** The user page's background picture. */
        public String background = "homepage_background.png";
        /** The WeChat identity the user signed in with. */
        public String openId = "";
        public String unionId = "";
        public String gender = "";
        public String city = "";
        public String province = "";
        public String country = "";
    }

    /** A family and its members; the one who made it is its "superadmin". */
    public static class Family extends Entity {
        public String name;
        public long createTime;
        public List<Member> members = new ArrayList<>();
    }

    /** A user in a family: what the family calls them and their role ("superadmin", "admin" or "member"). */
    public static class Member {
        public int userId;
        public String callName = "";
        public String role = "member";
        public long joinTime;
    }

    /** A baby, in one family, registered by its owner. Sex is "男", "女" or "孕期" (birthday is then the due date). */
    public static class Baby extends Entity {
        public String name;
        public String avatar = "";
        public String sex = "男";
        public long birthday;
        public String city = "";
        public String intro = "";
        public int familyId;
        public int ownerId;
        public long registerTime;
        /** Picked by the server for the home page's recommended babies. */
        public boolean recommended;
    }

    /**
     * A note: its author, the babies it is about, the family it was shared to (0: none), who may see it (privacy
     * scopes "open", "private", or a comma list of "family", "fans", "familiar", "city_fans"; users in
     * excludeUserIds never), its text and files, and when and where it was released.
     */
    public static class Note extends Entity {
        public int authorId;
        public List<Integer> babyIds = new ArrayList<>();
        public int familyId;
        public String privacyScope = "open";
        public List<Integer> excludeUserIds = new ArrayList<>();
        public String desc = "";
        public List<NoteFile> files = new ArrayList<>();
        public long releaseTime;
        public String address = "";
        public String lat = "";
        public String lon = "";
        public int viewCount;

        /** "video" when a file is a video, "img" when it has files, "text" otherwise. */
        public String type() {
            for (NoteFile file : files) {
                if ("video".equals(file.type)) {
                    return "video";
                }
            }
            return files.isEmpty() ? "text" : "img";
        }

        public NoteFile addFile(String type, String name, int width, int height) {
            NoteFile file = new NoteFile();
            file.resourceId = files.size() + 1;
            file.type = type;
            file.content = name;
            file.width = width;
            file.height = height;
            file.photoTime = releaseTime;
            file.displayOrder = files.size() + 1;
            files.add(file);
            return file;
        }
    }

    /** One picture or video of a note; names are served by the stand-in under files/ unless they are URLs. */
    public static class NoteFile {
        public int resourceId;
        public String type = "img";
        public String content;
        public String cover = "";
        public int width;
        public int height;
        public long photoTime;
        public int displayOrder;
    }

    /** A comment on a note; replyToId names the comment it answers (0: none). */
    public static class Comment extends Entity {
        public int noteId;
        public int userId;
        public String msg;
        public int replyToId;
        public int toUserId;
        public long time;
    }

    /** A like or a collect of a note by a user. */
    public static class Mark {
        public int userId;
        public int noteId;
        public long time;
    }

    /** A user following a user or a baby (type "user" or "baby"). */
    public static class Follow {
        public int userId;
        public String type;
        public int targetId;
        public long time;
    }

    /** The newest release of the app that the update check offers. */
    public static class Release {
        public int versionCode = 1;
        public String versionName = "1.0";
        public String title = "发现新版本";
        public String content = "";
        public String fileName = "haluo.apk";
        public String fileSize = "20.5";
        public String downloadUrl = "";
        public int mustUpdate = 0;
    }

    /** The shape of seed.json: the lists below. */
    private static class Seed {
        List<User> users = new ArrayList<>();
        List<Family> families = new ArrayList<>();
        List<Baby> babies = new ArrayList<>();
        List<Note> notes = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Mark> likes = new ArrayList<>();
        List<Mark> collects = new ArrayList<>();
        List<Follow> follows = new ArrayList<>();
    }

    public final List<User> users = new ArrayList<>();
    public final List<Family> families = new ArrayList<>();
    public final List<Baby> babies = new ArrayList<>();
    public final List<Note> notes = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Mark> likes = new ArrayList<>();
    public final List<Mark> collects = new ArrayList<>();
    public final List<Follow> follows = new ArrayList<>();
    public final Release release = new Release();

    /**
     * Adds the seed's users, families, babies, notes, comments, likes, collects and follows. Times in it are
     * milliseconds or "yyyy-MM-dd HH:mm" / "yyyy-MM-dd" text; users get a token each.
     */
    public synchronized void load(File seedFile) throws IOException {
        Gson gson = new GsonBuilder().registerTypeAdapter(long.class, new JsonDeserializer<Long>() {
            @Override
            public Long deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                if (json.getAsJsonPrimitive().isNumber()) {
                    return json.getAsLong();
                }
                String text = json.getAsString();
                try {
                    return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(text).getTime();
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
            }
        }).create();
        Reader reader = new InputStreamReader(Files.newInputStream(seedFile.toPath()), StandardCharsets.UTF_8);
        Seed seed = gson.fromJson(reader, Seed.class);
        reader.close();
        for (User user : seed.users) {
            user.token = newToken();
        }
        users.addAll(seed.users);
        families.addAll(seed.families);
        babies.addAll(seed.babies);
        notes.addAll(seed.notes);
        comments.addAll(seed.comments);
        likes.addAll(seed.likes);
        collects.addAll(seed.collects);
        follows.addAll(seed.follows);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static int nextId(List<? extends Entity> items) {
        int max = 0;
        for (Entity item : items) {
            max = Math.max(max, item.id);
        }
        return max + 1;
    }

    private static <T extends Entity> T byId(List<T> items, int id) {
        for (T item : items) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    // ---- adding data ----

    public synchronized User addUser(String nickname) {
        User user = new User();
        user.id = nextId(users);
        user.token = newToken();
        user.nickname = nickname;
        users.add(user);
        return user;
    }

    /** Signs a user in again: a new token replaces the old one. */
    public synchronized String newToken(User user) {
        user.token = newToken();
        return user.token;
    }

    /** A new family with its maker as "superadmin". */
    public synchronized Family addFamily(String name, User maker) {
        Family family = new Family();
        family.id = nextId(families);
        family.name = name;
        family.createTime = System.currentTimeMillis();
        families.add(family);
        addMember(family, maker, "", "superadmin");
        return family;
    }

    public synchronized Member addMember(Family family, User user, String callName, String role) {
        Member member = new Member();
        member.userId = user.id;
        member.callName = callName;
        member.role = role;
        member.joinTime = System.currentTimeMillis();
        family.members.add(member);
        return member;
    }

    /** A baby registered now by owner in family; birthday in milliseconds. */
    public synchronized Baby addBaby(Family family, User owner, String name, String sex, long birthday) {
        Baby baby = new Baby();
        baby.id = nextId(babies);
        baby.name = name;
        baby.sex = sex;
        baby.birthday = birthday;
        baby.familyId = family.id;
        baby.ownerId = owner.id;
        baby.registerTime = System.currentTimeMillis();
        babies.add(baby);
        return baby;
    }

    /** An open note released now, without files (add them with {@link Note#addFile}). */
    public synchronized Note addNote(User author, String desc, Baby... about) {
        Note note = new Note();
        note.id = nextId(notes);
        note.authorId = author.id;
        note.desc = desc;
        for (Baby baby : about) {
            note.babyIds.add(baby.id);
        }
        note.releaseTime = System.currentTimeMillis();
        notes.add(note);
        return note;
    }

    /** A comment on note, or a reply to replyTo when that is not null. */
    public synchronized Comment addComment(User user, Note note, String msg, Comment replyTo) {
        Comment comment = new Comment();
        comment.id = nextId(comments);
        comment.noteId = note.id;
        comment.userId = user.id;
        comment.msg = msg;
        if (replyTo != null) {
            comment.replyToId = replyTo.id;
            comment.toUserId = replyTo.userId;
        }
        comment.time = System.currentTimeMillis();
        comments.add(comment);
        return comment;
    }

    public synchronized void deleteComment(Comment comment) {
        comments.remove(comment);
    }

    // ---- likes, collects, follows: adding one twice keeps one ----

    public synchronized void like(User user, Note note) {
        mark(likes, user, note);
    }

    public synchronized void unlike(User user, Note note) {
        unmark(likes, user, note);
    }

    public synchronized void collect(User user, Note note) {
        mark(collects, user, note);
    }

    public synchronized void uncollect(User user, Note note) {
        unmark(collects, user, note);
    }

    /** user follows the user or baby (type "user" or "baby") with id targetId. */
    public synchronized void follow(User user, String type, int targetId) {
        if (!follows(user, type, targetId)) {
            Follow follow = new Follow();
            follow.userId = user.id;
            follow.type = type;
            follow.targetId = targetId;
            follow.time = System.currentTimeMillis();
            follows.add(follow);
        }
    }

    public synchronized void unfollow(User user, String type, int targetId) {
        for (int i = follows.size() - 1; i >= 0; i--) {
            Follow follow = follows.get(i);
            if (follow.userId == user.id && follow.type.equals(type) && follow.targetId == targetId) {
                follows.remove(i);
            }
        }
    }

    private static void mark(List<Mark> marks, User user, Note note) {
        if (!marked(marks, user, note)) {
            Mark mark = new Mark();
            mark.userId = user.id;
            mark.noteId = note.id;
            mark.time = System.currentTimeMillis();
            marks.add(mark);
        }
    }

    private static void unmark(List<Mark> marks, User user, Note note) {
        for (int i = marks.size() - 1; i >= 0; i--) {
            if (marks.get(i).userId == user.id && marks.get(i).noteId == note.id) {
                marks.remove(i);
            }
        }
    }

    private static boolean marked(List<Mark> marks, User user, Note note) {
        if (user == null) {
            return false;
        }
        for (Mark mark : marks) {
            if (mark.userId == user.id && mark.noteId == note.id) {
                return true;
            }
        }
        return false;
    }

    // ---- looking up ----

    public User user(int id) {
        return byId(users, id);
    }

    public Family family(int id) {
        return byId(families, id);
    }

    public Baby baby(int id) {
        return byId(babies, id);
    }

    public Note note(int id) {
        return byId(notes, id);
    }

    public Comment comment(int id) {
        return byId(comments, id);
    }

    User userByToken(String token) {
        for (User user : users) {
            if (user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    /** The user who signed in with this WeChat identity before: same union id, or same open id. */
    User userByWeixin(String openId, String unionId) {
        for (User user : users) {
            if ((unionId.length() > 0 && unionId.equals(user.unionId)) || (openId.length() > 0 && openId.equals(user.openId))) {
                return user;
            }
        }
        return null;
    }

    // ---- families ----

    /** The user's membership of the family, or null. */
    public Member member(int familyId, User user) {
        Family family = family(familyId);
        if (family != null && user != null) {
            for (Member member : family.members) {
                if (member.userId == user.id) {
                    return member;
                }
            }
        }
        return null;
    }

    /** The babies in the families the user belongs to, oldest registration first. */
    public List<Baby> babiesOf(User user) {
        List<Baby> result = new ArrayList<>();
        for (Baby baby : babies) {
            if (member(baby.familyId, user) != null) {
                result.add(baby);
            }
        }
        return result;
    }

    /** The baby is in one of the user's families. */
    public boolean isMine(Baby baby, User user) {
        return member(baby.familyId, user) != null;
    }

    /** The user registered the baby or is an admin of its family. */
    public boolean manages(Baby baby, User user) {
        Member member = member(baby.familyId, user);
        return user != null && (baby.ownerId == user.id
                || (member != null && (member.role.equals("superadmin") || member.role.equals("admin"))));
    }

    // ---- who sees a note ----

    public boolean canSee(Note note, User viewer) {
        if (viewer != null && viewer.id == note.authorId) {
            return true;
        }
        if (viewer != null && note.excludeUserIds.contains(viewer.id)) {
            return false;
        }
        for (String scope : note.privacyScope.split(",")) {
            scope = scope.trim();
            if (scope.isEmpty() || scope.equals("open")) {
                return true;
            }
            if (viewer == null) {
                continue;
            }
            boolean family = inNoteFamily(note, viewer);
            boolean fan = isFanOf(note, viewer);
            if ((scope.equals("family") && family) || (scope.equals("fans") && fan)
                    || (scope.equals("familiar") && (family || fan))
                    || (scope.equals("city_fans") && fan && viewer.city.equals(user(note.authorId).city))) {
                return true;
            }
        }
        return false;
    }

    /** The viewer is in the note's family or in the family of one of its babies. */
    private boolean inNoteFamily(Note note, User viewer) {
        if (member(note.familyId, viewer) != null) {
            return true;
        }
        for (int babyId : note.babyIds) {
            Baby baby = baby(babyId);
            if (baby != null && isMine(baby, viewer)) {
                return true;
            }
        }
        return false;
    }

    /** The viewer follows the note's author or one of its babies. */
    private boolean isFanOf(Note note, User viewer) {
        if (follows(viewer, "user", note.authorId)) {
            return true;
        }
        for (int babyId : note.babyIds) {
            if (follows(viewer, "baby", babyId)) {
                return true;
            }
        }
        return false;
    }

    /** Newest first (release time, then id). */
    public List<Note> sortedNewestFirst(List<Note> list) {
        List<Note> sorted = new ArrayList<>(list);
        Collections.sort(sorted, new Comparator<Note>() {
            @Override
            public int compare(Note a, Note b) {
                return a.releaseTime != b.releaseTime ? Long.compare(b.releaseTime, a.releaseTime) : b.id - a.id;
            }
        });
        return sorted;
    }

    /** The notes the viewer may see, of those given, in their order. */
    public List<Note> visible(List<Note> list, User viewer) {
        List<Note> result = new ArrayList<>();
        for (Note note : list) {
            if (canSee(note, viewer)) {
                result.add(note);
            }
        }
        return result;
    }

    public List<Note> notesBy(User author) {
        List<Note> result = new ArrayList<>();
        for (Note note : notes) {
            if (note.authorId == author.id) {
                result.add(note);
            }
        }
        return result;
    }

    public List<Note> notesAbout(Baby baby) {
        List<Note> result = new ArrayList<>();
        for (Note note : notes) {
            if (note.babyIds.contains(baby.id)) {
                result.add(note);
            }
        }
        return result;
    }

    /** The notes the user liked (or collected), the latest mark first. */
    public List<Note> likedBy(User user) {
        return markedBy(likes, user);
    }

    public List<Note> collectedBy(User user) {
        return markedBy(collects, user);
    }

    private List<Note> markedBy(List<Mark> marks, User user) {
        List<Mark> mine = new ArrayList<>();
        for (int i = marks.size() - 1; i >= 0; i--) {
            if (marks.get(i).userId == user.id) {
                mine.add(marks.get(i));
            }
        }
        Collections.sort(mine, new Comparator<Mark>() {
            @Override
            public int compare(Mark a, Mark b) {
                return Long.compare(b.time, a.time);
            }
        });
        List<Note> result = new ArrayList<>();
        for (Mark mark : mine) {
            if (note(mark.noteId) != null) {
                result.add(note(mark.noteId));
            }
        }
        return result;
    }

    /** The note's comments, newest first. */
    public List<Comment> commentsOn(Note note) {
        List<Comment> result = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.noteId == note.id) {
                result.add(comment);
            }
        }
        Collections.sort(result, new Comparator<Comment>() {
            @Override
            public int compare(Comment a, Comment b) {
                return a.time != b.time ? Long.compare(b.time, a.time) : b.id - a.id;
            }
        });
        return result;
    }

    /** What the user follows, the latest first. */
    public List<Follow> followsOf(User user) {
        List<Follow> result = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).userId == user.id) {
                result.add(follows.get(i));
            }
        }
        Collections.sort(result, new Comparator<Follow>() {
            @Override
            public int compare(Follow a, Follow b) {
                return Long.compare(b.time, a.time);
            }
        });
        return result;
    }

    // ---- flags and counts ----

    public boolean liked(User user, Note note) {
        return marked(likes, user, note);
    }

    public boolean collected(User user, Note note) {
        return marked(collects, user, note);
    }

    public boolean follows(User user, String type, int targetId) {
        if (user == null) {
            return false;
        }
        for (Follow follow : follows) {
            if (follow.userId == user.id && follow.type.equals(type) && follow.targetId == targetId) {
                return true;
            }
        }
        return false;
    }

    public int likeCount(Note note) {
        int count = 0;
        for (Mark mark : likes) {
            count += mark.noteId == note.id ? 1 : 0;
        }
        return count;
    }

    public int commentCount(Note note) {
        return commentsOn(note).size();
    }

    /** How many users follow the user or baby. */
    public int fanCount(String type, int targetId) {
        int count = 0;
        for (Follow follow : follows) {
            count += follow.type.equals(type) && follow.targetId == targetId ? 1 : 0;
        }
        return count;
    }

    /** How many likes the user's notes got. */
    public int likesReceived(User user) {
        int count = 0;
        for (Note note : notesBy(user)) {
            count += likeCount(note);
        }
        return count;
    }

    // ---- share / publish, baby management, my uploads ----

    /** The files uploaded to the stand-in's Qiniu upload host, by key; served back under files/KEY. */
    public final java.util.Map<String, byte[]> uploads = java.util.Collections.synchronizedMap(new java.util.HashMap<String, byte[]>());
    /** Where a baby lives, as the edit screen sets it: baby id to {lat, lon}. */
    public final java.util.Map<Integer, double[]> babyPlaces = new java.util.HashMap<>();

    /** A resource id no file of any note has yet: the files of "my uploads" are deleted by it. */
    public synchronized int nextResourceId() {
        int max = 0;
        for (Note note : notes) {
            for (NoteFile file : note.files) {
                max = Math.max(max, file.resourceId);
            }
        }
        return max + 1;
    }

    // ---- care (the care jobs): the care content and what users do with it ----

    public final Care care = new Care(this);

    // ---- settings: feedback and push devices (userjobs) ----

    /** A feedback text sent from the settings (userId 0: signed out). */
    public static class Feedback {
        public int userId;
        public String text;
        public long time;
    }

    public final List<Feedback> feedbacks = new ArrayList<>();
    /** The push device id (X-Client-Event push_device_id) each user's requests named last, by user id. */
    public final java.util.Map<Integer, String> pushDevices = new java.util.HashMap<>();
}
