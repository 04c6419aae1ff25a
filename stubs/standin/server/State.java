package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The stand-in server's data, kept in memory for the life of the JVM.
 */
public class State {

    /** A user of the app. */
    public static class User {
        public int id;
        public String token;
        public String nickname;
        public String avatar = "";
        public int videoAutoPlay = 2;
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

    public final List<User> users = new ArrayList<>();
    public final Release release = new Release();

    public synchronized User addUser(String nickname) {
        User user = new User();
        user.id = users.size() + 1;
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.nickname = nickname;
        users.add(user);
        return user;
    }

    User userByToken(String token) {
        for (User user : users) {
            if (user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }
}
