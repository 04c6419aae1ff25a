package standin.server;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The care tab's part of the stand-in server (the care jobs). The content a real server holds is read from
 * care-seed.json: pregnancy weeks and check-up reminders, knowledge articles and their categories, foods and whether
 * one may eat them, recipes and their categories, recommended meal plans, parenting tips, the parent-child task
 * catalogue and the vaccine schedule. What users do with it is kept here too: whose care content a user receives,
 * the babies' daily tasks (issued day by day from the catalogue by the baby's age) with their check-ins and moods,
 * and the babies' vaccine records. A baby whose birthday is still to come (its due date) is on the way, the others
 * are born.
 */
public class Care {

    /** A born baby's task list reaches back this many days at most. */
    static final int TASK_DAYS = 60;
    /** Tasks a baby is given each day. */
    static final int TASKS_PER_DAY = 2;
    /** A user receives the parenting content of this many born babies at most. */
    static final int MAX_PARENTING = 3;
    /** A pregnancy's first day is this many days before the due date; days up to LAST_DAY after it can be seen. */
    static final int PREGNANCY_DAYS = 279;
    static final int LAST_DAY = 15;

    /** What the baby is like in the weeks fromWeek to toWeek of the pregnancy. */
    public static class Week {
        public int fromWeek;
        public int toWeek;
        public String icon;
        public String length;
        public String weight;
        public String tip;
    }

    /** A check-up reminder for the weeks fromWeek to toWeek. */
    public static class Remind {
        public int fromWeek;
        public int toWeek;
        public String content;
    }

    /** A top category of the knowledge screen: a "list" of all articles, or a "grid" of groups of categories. */
    public static class WikiTop {
        public String name;
        public String type;
        public List<Group> groups = new ArrayList<>();
    }

    /** A heading over categories (knowledge or recipes). */
    public static class Group {
        public String name;
        public List<Leaf> leaves = new ArrayList<>();
    }

    /** A category that holds articles or recipes; a recipe category of type 2 is a page of its own. */
    public static class Leaf {
        public int id;
        public String name;
        public String icon = "";
        public int type = 1;
        public String page = "";
    }

    /** A knowledge article for a stage ("pregnant": weeks from-to, "parenting": baby's months from-to). */
    public static class Wiki {
        public int id;
        public int categoryId;
        public String title;
        public String subTitle;
        public String cover;
        public String stage;
        public int from;
        public int to;
        public int reads;
        public String page;
    }

    public static class EatCategory {
        public int id;
        public String name;
        public String icon;
    }

    /** A food: "eat", "lesseat" or "noeat" in pregnancy, confinement and lactation; babies from babyMonths (-1: never). */
    public static class Food {
        public int id;
        public int categoryId;
        public String name;
        public String image;
        public String pregnant;
        public String confinement;
        public String lactation;
        public int babyMonths;
        public String page;
    }

    /** A top category of the recipes screen with its groups. */
    public static class RecipeTop {
        public String name;
        public List<Group> groups = new ArrayList<>();
    }

    public static class Recipe {
        public int id;
        public int categoryId;
        public String title;
        public String cover;
        public String main;
        public String suitable;
        public String page;
    }

    /** A meal plan for babies of fromMonth to toMonth (exclusive), with its foods. */
    public static class Plan {
        public int fromMonth;
        public int toMonth;
        public String title;
        public String cover;
        public String slogan;
        public String page;
        public List<Integer> foodIds = new ArrayList<>();
    }

    public static class Tip {
        public int fromMonth;
        public int toMonth;
        public String text;
    }

    /** A parent-child task of the catalogue, for babies of fromMonth to toMonth (exclusive). */
    public static class Task {
        public int id;
        public int fromMonth;
        public int toMonth;
        public String title;
        public String des;
        public String icon;
    }

    /** A vaccine of the schedule, due when the baby is month months old. */
    public static class Vaccine {
        public int id;
        public String name;
        public String desc;
        public String prec;
        public String type;
        public int month;
    }

    /** The shape of care-seed.json. */
    private static class Seed {
        List<Week> weeks = new ArrayList<>();
        List<Remind> reminds = new ArrayList<>();
        List<WikiTop> wikiTops = new ArrayList<>();
        List<Wiki> wikis = new ArrayList<>();
        List<EatCategory> eatCategories = new ArrayList<>();
        List<Food> foods = new ArrayList<>();
        List<RecipeTop> recipeTops = new ArrayList<>();
        List<Recipe> recipes = new ArrayList<>();
        List<Plan> plans = new ArrayList<>();
        List<Tip> tips = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        List<Vaccine> vaccines = new ArrayList<>();
    }

    /** Whose content a user receives: one baby on the way; born babies, and the born babies known at that choice. */
    public static class Receive {
        public int pregnantBabyId;
        public boolean parentingSaved;
        public List<Integer> parentingBabyIds = new ArrayList<>();
        public List<Integer> knownBabyIds = new ArrayList<>();
    }

    /** A task given to a baby on a day; doneBy is the user who checked it in (0: not done), mood how it went. */
    public static class DailyTask extends State.Entity {
        public int babyId;
        public int taskId;
        public long day;
        public int doneBy;
        public long doneTime;
        public String mood = "";
    }

    /** A vaccine of a baby: from the schedule (vaccineId) or the user's own (vaccineId 0). */
    public static class VaccineRecord extends State.Entity {
        public int babyId;
        public int vaccineId;
        public String name;
        public String desc = "";
        public String prec = "";
        public String type = "";
        public long time;
        public int inoculated;
    }

    private final State state;
    private Seed seed = new Seed();
    public final Map<Integer, Receive> receives = new HashMap<>();
    public final List<DailyTask> dailyTasks = new ArrayList<>();
    /** The last day each baby's tasks were given for. */
    private final Map<Integer, Long> issuedThrough = new HashMap<>();
    public final List<VaccineRecord> vaccineRecords = new ArrayList<>();

    Care(State state) {
        this.state = state;
    }

    public synchronized void load(File seedFile) throws IOException {
        Reader reader = new InputStreamReader(Files.newInputStream(seedFile.toPath()), StandardCharsets.UTF_8);
        seed = new Gson().fromJson(reader, Seed.class);
        reader.close();
    }

    // ---- the content ----

    List<WikiTop> wikiTops() {
        return seed.wikiTops;
    }

    List<Wiki> wikis() {
        return seed.wikis;
    }

    List<EatCategory> eatCategories() {
        return seed.eatCategories;
    }

    List<Food> foods() {
        return seed.foods;
    }

    List<RecipeTop> recipeTops() {
        return seed.recipeTops;
    }

    List<Recipe> recipes() {
        return seed.recipes;
    }

    List<Vaccine> vaccines() {
        return seed.vaccines;
    }

    /** The knowledge category with this id, or null. */
    Leaf wikiCategory(int id) {
        for (WikiTop top : seed.wikiTops) {
            for (Group group : top.groups) {
                for (Leaf leaf : group.leaves) {
                    if (leaf.id == id) {
                        return leaf;
                    }
                }
            }
        }
        return null;
    }

    Food food(int id) {
        for (Food food : seed.foods) {
            if (food.id == id) {
                return food;
            }
        }
        return null;
    }

    public Task task(int id) {
        for (Task task : seed.tasks) {
            if (task.id == id) {
                return task;
            }
        }
        return null;
    }

    Vaccine vaccine(int id) {
        for (Vaccine vaccine : seed.vaccines) {
            if (vaccine.id == id) {
                return vaccine;
            }
        }
        return null;
    }

    /** The week's data; past the last entry, the last one. */
    Week week(int week) {
        Week found = null;
        for (Week entry : seed.weeks) {
            if (found == null || entry.fromWeek <= week) {
                found = entry;
            }
        }
        return found;
    }

    List<Remind> reminds(int week) {
        List<Remind> result = new ArrayList<>();
        for (Remind remind : seed.reminds) {
            if (remind.fromWeek <= week && week <= remind.toWeek) {
                result.add(remind);
            }
        }
        return result;
    }

    /** The articles of a stage for a week of pregnancy or a baby's months. */
    List<Wiki> wikisFor(String stage, int at) {
        List<Wiki> result = new ArrayList<>();
        for (Wiki wiki : seed.wikis) {
            if (wiki.stage.equals(stage) && wiki.from <= at && at <= wiki.to) {
                result.add(wiki);
            }
        }
        return result;
    }

    Tip tip(int months) {
        for (Tip tip : seed.tips) {
            if (tip.fromMonth <= months && months < tip.toMonth) {
                return tip;
            }
        }
        return null;
    }

    Plan plan(int months) {
        for (Plan plan : seed.plans) {
            if (plan.fromMonth <= months && months < plan.toMonth) {
                return plan;
            }
        }
        return null;
    }

    // ---- days and ages ----

    /** Midnight of the millis' day. */
    static long dayOf(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    static long addDays(long day, int days) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(day);
        date.add(Calendar.DAY_OF_MONTH, days);
        return date.getTimeInMillis();
    }

    /** Whole days from one midnight to another. */
    static int daysBetween(long fromDay, long toDay) {
        return (int) Math.round((toDay - fromDay) / (24.0 * 3600 * 1000));
    }

    static long today() {
        return dayOf(System.currentTimeMillis());
    }

    /** The baby's whole months of age on the day. */
    static int ageMonths(State.Baby baby, long day) {
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(baby.birthday);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(day);
        int months = (at.get(Calendar.YEAR) - born.get(Calendar.YEAR)) * 12 + at.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        if (at.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return Math.max(0, months);
    }

    /** Days left from the day to the due date (negative past it). */
    static int daysToDue(State.Baby baby, long day) {
        return daysBetween(dayOf(day), dayOf(baby.birthday));
    }

    /** The week of pregnancy on a day when daysToDue days are left. */
    static int weekOf(int daysToDue) {
        return (PREGNANCY_DAYS + 1 - daysToDue) / 7;
    }

    // ---- on the way or born ----

    public boolean onTheWay(State.Baby baby) {
        return baby.birthday > System.currentTimeMillis();
    }

    /** The user's babies on the way (or born), oldest registration first. */
    public List<State.Baby> babies(State.User user, boolean onTheWay) {
        List<State.Baby> result = new ArrayList<>();
        if (user != null) {
            for (State.Baby baby : state.babiesOf(user)) {
                if (onTheWay(baby) == onTheWay) {
                    result.add(baby);
                }
            }
        }
        return result;
    }

    private Receive receive(State.User user) {
        Receive receive = receives.get(user.id);
        if (receive == null) {
            receive = new Receive();
            receives.put(user.id, receive);
        }
        return receive;
    }

    /** The baby on the way whose content the user receives: the one chosen, else the first; null when none. */
    public State.Baby receivedPregnant(State.User user) {
        List<State.Baby> babies = babies(user, true);
        for (State.Baby baby : babies) {
            if (baby.id == receive(user).pregnantBabyId) {
                return baby;
            }
        }
        return babies.isEmpty() ? null : babies.get(0);
    }

    /** The born babies whose content the user receives: those chosen that are still the user's, else the first three. */
    public List<State.Baby> receivedParenting(State.User user) {
        List<State.Baby> babies = babies(user, false);
        List<State.Baby> result = new ArrayList<>();
        for (int id : receive(user).parentingBabyIds) {
            for (State.Baby baby : babies) {
                if (baby.id == id) {
                    result.add(baby);
                }
            }
        }
        if (result.isEmpty()) {
            result.addAll(babies.subList(0, Math.min(MAX_PARENTING, babies.size())));
        }
        return result;
    }

    /** A born baby of the user that was not there (or not born) when the user last chose: the user may choose again. */
    public boolean hasNewParentingBaby(State.User user) {
        Receive receive = receive(user);
        List<State.Baby> received = receivedParenting(user);
        for (State.Baby baby : babies(user, false)) {
            boolean known = receive.parentingSaved ? receive.knownBabyIds.contains(baby.id) : received.contains(baby);
            if (!known && !received.contains(baby)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void receivePregnant(State.User user, State.Baby baby) {
        receive(user).pregnantBabyId = baby.id;
    }

    public synchronized void receiveParenting(State.User user, List<State.Baby> babies) {
        Receive receive = receive(user);
        receive.parentingSaved = true;
        receive.parentingBabyIds.clear();
        for (State.Baby baby : babies) {
            receive.parentingBabyIds.add(baby.id);
        }
        receive.knownBabyIds.clear();
        for (State.Baby baby : babies(user, false)) {
            receive.knownBabyIds.add(baby.id);
        }
    }

    // ---- daily tasks ----

    /**
     * The baby's tasks, newest day first: each day from its birth (at most TASK_DAYS back) to today is given
     * TASKS_PER_DAY tasks of the catalogue for the baby's age that day, in turn.
     */
    public synchronized List<DailyTask> tasksOf(State.Baby baby) {
        long today = today();
        long from = Math.max(dayOf(baby.birthday), addDays(today, -(TASK_DAYS - 1)));
        Long issued = issuedThrough.get(baby.id);
        if (issued != null) {
            from = Math.max(from, addDays(issued, 1));
        }
        for (long day = from; day <= today; day = addDays(day, 1)) {
            List<Task> pool = new ArrayList<>();
            int months = ageMonths(baby, day);
            for (Task task : seed.tasks) {
                if (task.fromMonth <= months && months < task.toMonth) {
                    pool.add(task);
                }
            }
            int dayOfLife = daysBetween(dayOf(baby.birthday), day);
            for (int k = 0; k < Math.min(TASKS_PER_DAY, pool.size()); k++) {
                DailyTask given = new DailyTask();
                given.id = dailyTasks.size() + 1;
                given.babyId = baby.id;
                given.taskId = pool.get((dayOfLife * TASKS_PER_DAY + k) % pool.size()).id;
                given.day = day;
                dailyTasks.add(given);
            }
            issuedThrough.put(baby.id, day);
        }
        List<DailyTask> result = new ArrayList<>();
        for (DailyTask given : dailyTasks) {
            if (given.babyId == baby.id) {
                result.add(given);
            }
        }
        Collections.sort(result, new Comparator<DailyTask>() {
            @Override
            public int compare(DailyTask a, DailyTask b) {
                return a.day != b.day ? Long.compare(b.day, a.day) : a.id - b.id;
            }
        });
        return result;
    }

    /** The baby's tasks of today. */
    public List<DailyTask> todaysTasks(State.Baby baby) {
        List<DailyTask> result = new ArrayList<>();
        for (DailyTask given : tasksOf(baby)) {
            if (given.day == today()) {
                result.add(given);
            }
        }
        return result;
    }

    public DailyTask dailyTask(int id) {
        for (DailyTask given : dailyTasks) {
            if (given.id == id) {
                return given;
            }
        }
        return null;
    }

    /** A check-in can be undone on its own day. */
    boolean canCancel(DailyTask given) {
        return given.doneBy != 0 && dayOf(given.doneTime) == today();
    }

    public synchronized void checkIn(DailyTask given, State.User user) {
        given.doneBy = user.id;
        given.doneTime = System.currentTimeMillis();
    }

    public synchronized void undo(DailyTask given) {
        given.doneBy = 0;
        given.doneTime = 0;
        given.mood = "";
    }

    // ---- vaccines ----

    /** The baby's vaccine records, earliest date first. */
    public List<VaccineRecord> vaccinesOf(State.Baby baby) {
        List<VaccineRecord> result = new ArrayList<>();
        for (VaccineRecord record : vaccineRecords) {
            if (record.babyId == baby.id) {
                result.add(record);
            }
        }
        Collections.sort(result, new Comparator<VaccineRecord>() {
            @Override
            public int compare(VaccineRecord a, VaccineRecord b) {
                return a.time != b.time ? Long.compare(a.time, b.time) : a.id - b.id;
            }
        });
        return result;
    }

    public VaccineRecord vaccineRecord(int id) {
        for (VaccineRecord record : vaccineRecords) {
            if (record.id == id) {
                return record;
            }
        }
        return null;
    }

    /** The day a vaccine of the schedule is due for the baby. */
    static long dueDay(State.Baby baby, Vaccine vaccine) {
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(dayOf(baby.birthday));
        due.add(Calendar.MONTH, vaccine.month);
        return due.getTimeInMillis();
    }

    public synchronized VaccineRecord addVaccine(State.Baby baby, String name) {
        VaccineRecord record = new VaccineRecord();
        int max = 0;
        for (VaccineRecord other : vaccineRecords) {
            max = Math.max(max, other.id);
        }
        record.id = max + 1;
        record.babyId = baby.id;
        record.name = name;
        vaccineRecords.add(record);
        return record;
    }

    public synchronized void deleteVaccine(VaccineRecord record) {
        vaccineRecords.remove(record);
    }
}
