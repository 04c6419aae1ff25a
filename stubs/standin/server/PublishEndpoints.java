/*
 * Starts a QiniuStandIn over the server's State, so uploaded bytes land in state.uploads, then
 * registers the upload-config, release, city, baby and my-uploads handlers. A release is refused
 * unless every file key it names is already in state.uploads, so uploads must come first. The
 * release then builds the note through addNote, orders its files by display_order and reads
 * picture sizes from the stored bytes. Registering a baby reuses the first family where the user
 * is superadmin, or makes a new one. The timeline and media answers both come from uploads, which
 * flattens the user's note files newest first by sort_type; any sort_type other than
 * "release_date" sorts by photo time. deleteFiles removes the named files from their notes, drops
 * notes left with neither text nor files, and frees the stored bytes.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The endpoints of sharing and publishing, of baby management and of "my uploads": the upload configs (tokens of
 * the Qiniu stand-in, {@link QiniuStandIn}, which this registers too), releasing a note (text, or files uploaded
 * before), the city of the request, registering a baby, loading and saving a baby's profile, and the requesting
 * user's own files by day (timeline) or one by one (media), and deleting them.
 */
class PublishEndpoints {

    /** The buckets the upload tokens name. */
    private static final String NOTE_BUCKET = "haluo-note";
    private static final String VIDEO_BUCKET = "haluo-video";
    private static final String AVATAR_BUCKET = "haluo-avatar";

    static void register(final ApiServer server) throws IOException {
        new QiniuStandIn(server.state);

        server.endpoints.put("v1/note/note-upload-config", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                Map<String, Object> data = uploadConfig(server, "note/" + user.id + "/", QiniuStandIn.token(NOTE_BUCKET));
                data.put("video_upload_token", QiniuStandIn.token(VIDEO_BUCKET));
                return data;
            }
        });
        server.endpoints.put("v1/baby/baby-avatar-upload-config", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                return uploadConfig(server, "avatar/" + user.id + "/", QiniuStandIn.token(AVATAR_BUCKET));
            }
        });

        server.endpoints.put("v1/note/release-note", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                return release(request);
            }
        });

        server.endpoints.put("v1/clientapp/get-city-by-ip", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                // Every request comes from this machine, so the city is the one the user's WeChat profile names.
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("city", request.user == null ? "" : request.user.city);
                return data;
            }
        });
        server.endpoints.put("v1/baby/register-baby", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                return new Render(server, request).baby(registerBaby(request));
            }
        });
        server.endpoints.put("v1/baby/edit-baby-profile", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Baby baby = managedBaby(request);
                Map<String, Object> data = new Render(server, request).baby(baby);
                double[] place = request.state.babyPlaces.get(baby.id);
                data.put("address", baby.city);
                data.put("lat", place == null ? 0 : place[0]);
                data.put("lon", place == null ? 0 : place[1]);
                return data;
            }
        });
        server.endpoints.put("v1/baby/update-baby-profile", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                updateBaby(request, new Render(server, request));
                return null;
            }
        });

        server.endpoints.put("v1/note/my-timeline", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                List<Map<String, Object>> days = timeline(request, new Render(server, request));
                return request.page(request.pageOf(days), days.size());
            }
        });
        server.endpoints.put("v1/note/my-media", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                List<Map<String, Object>> media = media(request, new Render(server, request));
                return request.page(request.pageOf(media), media.size());
            }
        });
        server.endpoints.put("v1/note/delete-my-timeline", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                deleteFiles(request);
                return null;
            }
        });
    }

    /** Where uploads go: the key prefix and the domain the keys are served under (file_domain + "/" + key). */
    private static Map<String, Object> uploadConfig(ApiServer server, String keyPrefix, String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("upload_token", token);
        data.put("key_prefix", keyPrefix);
        data.put("file_domain", server.baseUrl() + "files");
        return data;
    }

    // ---- releasing a note ----

    /** One file of note_filelist, as the share screens write it (TimeLineResultBean FileListBean). */
    private static class SentFile {
        String type;
        String content;
        long photo_datetime;
        int display_order;
    }

    private static Object release(Request request) throws ApiServer.ApiError {
        State.User user = request.requireUser();
        List<State.Baby> babies = new ArrayList<>();
        for (String id : request.str("baby_ids").split(",")) {
            if (!id.trim().isEmpty()) {
                State.Baby baby = request.state.baby(parse(id));
                if (baby == null || !request.state.isMine(baby, user)) {
                    throw new ApiServer.ApiError("1003", "宝宝不存在");
                }
                babies.add(baby);
            }
        }
        int familyId = request.integer("family_id", 0);
        if (familyId != 0 && request.state.member(familyId, user) == null) {
            throw new ApiServer.ApiError("1004", "不是该家庭的成员");
        }
        if (babies.isEmpty() && familyId == 0) {
            throw new ApiServer.ApiError("1004", "请选择宝宝");
        }
        List<SentFile> files = new ArrayList<>();
        if (!request.str("note_filelist").trim().isEmpty()) {
            try {
                files = new Gson().fromJson(request.str("note_filelist"), new TypeToken<List<SentFile>>() { }.getType());
            } catch (RuntimeException e) {
                throw new ApiServer.ApiError("1004", "文件列表有误");
            }
        }
        String desc = request.str("note_desc").trim();
        if (desc.isEmpty() && files.isEmpty()) {
            throw new ApiServer.ApiError("1004", "说点什么或者选几张照片吧");
        }
        for (SentFile file : files) {
            if (file.content == null || !request.state.uploads.containsKey(file.content)) {
                throw new ApiServer.ApiError("1004", "文件未上传：" + file.content);
            }
        }

        State.Note note = request.state.addNote(user, desc, babies.toArray(new State.Baby[0]));
        note.familyId = familyId;
        String scope = request.str("privacy_scopes").trim();
        note.privacyScope = scope.isEmpty() ? "open" : scope;
        note.excludeUserIds.addAll(excluded(request.str("exclude_view_user_ids")));
        note.address = request.str("address");
        note.lat = request.str("lat");
        note.lon = request.str("lon");
        Collections.sort(files, new Comparator<SentFile>() {
            @Override
            public int compare(SentFile a, SentFile b) {
                return a.display_order - b.display_order;
            }
        });
        for (SentFile sent : files) {
            String type = "video".equals(sent.type) ? "video" : "img";
            int[] size = type.equals("img") ? size(request.state.uploads.get(sent.content)) : new int[]{0, 0};
            State.NoteFile file = note.addFile(type, sent.content, size[0], size[1]);
            file.resourceId = request.state.nextResourceId();
            if (sent.photo_datetime > 0) {
                file.photoTime = sent.photo_datetime;
            }
        }
        return null;
    }

    /** The user ids of {"family":[3,7]}; empty when there are none. */
    private static List<Integer> excluded(String json) throws ApiServer.ApiError {
        List<Integer> ids = new ArrayList<>();
        if (json.trim().isEmpty()) {
            return ids;
        }
        try {
            Map<String, List<Double>> map = new Gson().fromJson(json, new TypeToken<Map<String, List<Double>>>() { }.getType());
            if (map != null && map.get("family") != null) {
                for (Double id : map.get("family")) {
                    ids.add(id.intValue());
                }
            }
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError("1004", "不给谁看的设置有误");
        }
        return ids;
    }

    /** Width and height of an uploaded picture; 0 when it can't be read. */
    private static int[] size(byte[] data) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            if (image != null) {
                return new int[]{image.getWidth(), image.getHeight()};
            }
        } catch (IOException e) {
            // unreadable: no size
        }
        return new int[]{0, 0};
    }

    private static int parse(String id) throws ApiServer.ApiError {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError("1003", "宝宝不存在");
        }
    }

    // ---- babies ----

    private static final List<String> SEXES = Arrays.asList("男", "女", "孕期");

    /** A baby registered by the user, in the family the user made (a new one, named after the baby, if none). */
    private static State.Baby registerBaby(Request request) throws ApiServer.ApiError {
        State.User user = request.requireUser();
        String name = request.str("baby_name").trim();
        if (name.isEmpty()) {
            throw new ApiServer.ApiError("1004", "请输入宝宝小名");
        }
        String sex = request.str("baby_sex");
        if (!SEXES.contains(sex)) {
            throw new ApiServer.ApiError("1004", "请选择宝宝性别");
        }
        long birthday = birthday(request);
        String avatar = request.str("baby_avatar");
        if (!avatar.isEmpty() && !request.state.uploads.containsKey(avatar)) {
            throw new ApiServer.ApiError("1004", "头像未上传");
        }
        State.Family family = null;
        for (State.Family each : request.state.families) {
            State.Member member = request.state.member(each.id, user);
            if (family == null && member != null && member.role.equals("superadmin")) {
                family = each;
            }
        }
        if (family == null) {
            family = request.state.addFamily(name + "的家", user);
        }
        State.Baby baby = request.state.addBaby(family, user, name, sex, birthday);
        baby.avatar = avatar;
        baby.city = request.str("city_name");
        return baby;
    }

    private static long birthday(Request request) throws ApiServer.ApiError {
        try {
            return Long.parseLong(request.str("baby_birthday").trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError("1004", "请选择宝宝生日");
        }
    }

    /** The baby baby_id names, if the requesting user registered it or manages its family. */
    private static State.Baby managedBaby(Request request) throws ApiServer.ApiError {
        State.User user = request.requireUser();
        State.Baby baby = request.baby("baby_id");
        if (!request.state.manages(baby, user)) {
            throw new ApiServer.ApiError("1004", "没有修改该宝宝资料的权限");
        }
        return baby;
    }

    private static void updateBaby(Request request, Render render) throws ApiServer.ApiError {
        State.Baby baby = managedBaby(request);
        String name = request.str("baby_name").trim();
        if (name.isEmpty()) {
            throw new ApiServer.ApiError("1004", "请输入宝宝小名");
        }
        String sex = request.str("baby_sex");
        if (!SEXES.contains(sex)) {
            throw new ApiServer.ApiError("1004", "请选择宝宝性别");
        }
        long birthday = birthday(request);
        // The screen sends back the avatar URL it was given; a new key is one it has uploaded.
        String avatar = request.str("baby_avatar");
        if (!avatar.isEmpty() && !avatar.equals(render.url(baby.avatar))) {
            if (!avatar.startsWith("http") && !request.state.uploads.containsKey(avatar)) {
                throw new ApiServer.ApiError("1004", "头像未上传");
            }
            baby.avatar = avatar;
        }
        baby.name = name;
        baby.sex = sex;
        baby.birthday = birthday;
        baby.city = request.str("address");
        baby.intro = request.str("baby_intro");
        try {
            request.state.babyPlaces.put(baby.id, new double[]{
                    Double.parseDouble(request.str("lat")), Double.parseDouble(request.str("lon"))});
        } catch (NumberFormatException e) {
            request.state.babyPlaces.remove(baby.id);
        }
    }

    // ---- my uploads ----

    /** A file of one of the user's notes. */
    private static class Upload {
        final State.Note note;
        final State.NoteFile file;
        final Map<String, Object> rendered;

        Upload(State.Note note, State.NoteFile file, Map<String, Object> rendered) {
            this.note = note;
            this.file = file;
            this.rendered = rendered;
        }

        /** The time sort_type sorts and groups by: when it was taken ("photo_date") or released. */
        long time(String sortType) {
            return sortType.equals("release_date") ? note.releaseTime : file.photoTime;
        }
    }

    /** The requesting user's files, newest first by sort_type. */
    @SuppressWarnings("unchecked")
    private static List<Upload> uploads(Request request, Render render) throws ApiServer.ApiError {
        State.User user = request.requireUser();
        final String sortType = request.str("sort_type");
        List<Upload> uploads = new ArrayList<>();
        for (State.Note note : request.state.sortedNewestFirst(request.state.notesBy(user))) {
            List<Object> rendered = render.files(note);
            for (int i = 0; i < note.files.size(); i++) {
                uploads.add(new Upload(note, note.files.get(i), (Map<String, Object>) rendered.get(i)));
            }
        }
        Collections.sort(uploads, new Comparator<Upload>() {
            @Override
            public int compare(Upload a, Upload b) {
                return Long.compare(b.time(sortType), a.time(sortType));
            }
        });
        return uploads;
    }

    /** The files by day (TimeLineResultBean DataBean): the day, the places of its notes and its files. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> timeline(Request request, Render render) throws ApiServer.ApiError {
        String sortType = request.str("sort_type");
        List<Map<String, Object>> days = new ArrayList<>();
        Map<String, Object> current = null;
        for (Upload upload : uploads(request, render)) {
            String date = Render.day(upload.time(sortType));
            if (current == null || !current.get("display_date").equals(date)) {
                current = new LinkedHashMap<>();
                current.put("display_date", date);
                current.put("address_list", new ArrayList<String>());
                current.put("file_list", new ArrayList<Object>());
                days.add(current);
            }
            List<String> addresses = (List<String>) current.get("address_list");
            if (!upload.note.address.isEmpty() && !addresses.contains(upload.note.address)) {
                addresses.add(upload.note.address);
            }
            ((List<Object>) current.get("file_list")).add(upload.rendered);
        }
        return days;
    }

    /** The files one by one (MediaResultBean DataBean). */
    private static List<Map<String, Object>> media(Request request, Render render) throws ApiServer.ApiError {
        List<Map<String, Object>> media = new ArrayList<>();
        for (Upload upload : uploads(request, render)) {
            media.add(upload.rendered);
        }
        return media;
    }

    /**
     * Deletes the user's files resource_id_list names ("12,15,"); all of them must be the user's. A note left with
     * neither text nor files goes too.
     */
    private static void deleteFiles(Request request) throws ApiServer.ApiError {
        State.User user = request.requireUser();
        List<State.Note> notes = request.state.notesBy(user);
        List<State.NoteFile> doomed = new ArrayList<>();
        for (String id : request.str("resource_id_list").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            State.NoteFile found = null;
            for (State.Note note : notes) {
                for (State.NoteFile file : note.files) {
                    if (String.valueOf(file.resourceId).equals(id.trim())) {
                        found = file;
                    }
                }
            }
            if (found == null) {
                throw new ApiServer.ApiError("1003", "内容不存在");
            }
            doomed.add(found);
        }
        if (doomed.isEmpty()) {
            throw new ApiServer.ApiError("1004", "请选择要删除的内容");
        }
        for (State.Note note : notes) {
            note.files.removeAll(doomed);
            if (note.files.isEmpty() && note.desc.isEmpty()) {
                request.state.notes.remove(note);
            }
        }
        for (State.NoteFile file : doomed) {
            request.state.uploads.remove(file.content);
        }
    }
}
