package standin.server;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The care tab's endpoints (v1/tool/...): the pregnancy home for a day, can-I-eat, recipes and knowledge, whose
 * content a user receives, the parenting home, the babies' parent-child tasks with check-in, undo and mood, and
 * the babies' vaccines. Content comes from {@link Care}'s seed; what users do is kept in {@link Care}.
 */
class CareEndpoints {

    /** The seed of the care content, read from the project folder like seed.json. */
    static final String CARE_SEED = "stubs/standin/server/care-seed.json";
    /** The knowledge screen's list tab shows this many articles before it asks v1/tool/wiki for page 2. */
    private static final int LIST_PAGE = 20;
    /** Articles on the parenting home per baby. */
    private static final int HOME_WIKIS = 3;
    private static final String DATE = "yyyy年MM月dd日";

    static void register(final ApiServer server) throws IOException {
        server.state.care.load(new File(CARE_SEED));

        // ---- pregnancy ----

        server.endpoints.put("v1/tool/pregnant-home-page", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                Care care = request.state.care;
                State.User user = request.requireUser();
                State.Baby baby = care.receivedPregnant(user);
                if (baby == null) {
                    throw new ApiServer.ApiError("1003", "还没有孕期中的宝宝");
                }
                // The day asked for (millis), else today; kept between the pregnancy's first day and LAST_DAY past due.
                long due = Care.dayOf(baby.birthday);
                long day = request.str("select_day").trim().isEmpty() ? Care.today() : Care.dayOf(millis(request, "select_day"));
                day = Math.max(Care.addDays(due, -Care.PREGNANCY_DAYS), Math.min(Care.addDays(due, Care.LAST_DAY), day));
                int left = Care.daysToDue(baby, day);
                int week = Care.weekOf(left);
                int days = (Care.PREGNANCY_DAYS + 1 - left) % 7;
                Care.Week data = care.week(week);
                Render render = new Render(server, request);
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("baby_id", baby.id);
                map.put("pregnant_icon", render.url(data.icon));
                map.put("pregnant_crLength", "身长 " + data.length);
                map.put("pregnant_weight", "体重 " + data.weight);
                map.put("pregnant_tip", data.tip);
                map.put("display_pregnant_date", "孕" + week + "周" + (days == 0 ? "" : "+" + days + "天"));
                map.put("baby_birthday", due);
                map.put("pregnant_date", left);
                map.put("display_parenting_date", left > 0 ? "距离宝宝出生还有" + left + "天"
                        : left == 0 ? "今天是预产期" : "已超过预产期" + (-left) + "天");
                // Two weeks before the due date the baby may come any day: the app asks whether it was born.
                int leftToday = Care.daysToDue(baby, Care.today());
                map.put("start_flag", Render.flag(leftToday <= 14));
                map.put("setup_flag", Render.flag(care.babies(user, true).size() > 1));
                List<Object> reminds = new ArrayList<>();
                for (Care.Remind remind : care.reminds(week)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("display_remind_pregnant_date", "孕" + remind.fromWeek + "-" + remind.toWeek + "周");
                    item.put("remind_content", remind.content);
                    reminds.add(item);
                }
                map.put("pregnant_remind_list", reminds);
                List<Object> wikis = new ArrayList<>();
                for (Care.Wiki wiki : care.wikisFor("pregnant", week)) {
                    Map<String, Object> item = wiki(server, render, care, wiki);
                    item.put("baby_id", baby.id);
                    wikis.add(item);
                }
                map.put("pregnant_wiki_list", wikis);
                return map;
            }
        });
        server.endpoints.put("v1/tool/pregnant-receive-baby", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                Care care = request.state.care;
                State.User user = request.requireUser();
                State.Baby received = care.receivedPregnant(user);
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (State.Baby baby : care.babies(user, true)) {
                    data.add(setting(render, baby, "孕" + Care.weekOf(Care.daysToDue(baby, Care.today())) + "周", baby == received));
                }
                return data;
            }
        });
        server.endpoints.put("v1/tool/save-pregnant-receive-baby", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                Care care = request.state.care;
                State.User user = request.requireUser();
                if (request.str("baby_id").trim().isEmpty()) {
                    throw new ApiServer.ApiError("1004", "请选择宝宝");
                }
                State.Baby baby = request.baby("baby_id");
                if (!care.babies(user, true).contains(baby)) {
                    throw new ApiServer.ApiError("1004", "只能选择孕期中的宝宝");
                }
                care.receivePregnant(user, baby);
                return null;
            }
        });

        // ---- can I eat it ----

        server.endpoints.put("v1/tool/eat-category", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (Care.EatCategory category : request.state.care.eatCategories()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("category_id", category.id);
                    item.put("category_name", category.name);
                    item.put("category_icon", render.url(category.icon));
                    data.add(item);
                }
                return data;
            }
        });
        server.endpoints.put("v1/tool/eat-food", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                Render render = new Render(server, request);
                List<Care.Food> foods = new ArrayList<>();
                for (Care.Food food : request.state.care.foods()) {
                    if (request.str("category_id").trim().isEmpty() || food.categoryId == request.integer("category_id", 0)) {
                        foods.add(food);
                    }
                }
                List<Object> data = new ArrayList<>();
                for (Care.Food food : request.pageOf(foods)) {
                    data.add(food(server, render, food));
                }
                return request.page(data, foods.size());
            }
        });

        // ---- recipes ----

        server.endpoints.put("v1/tool/recipe-category", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                // "全部" first: every group of the other top categories.
                Render render = new Render(server, request);
                List<Object> all = new ArrayList<>();
                List<Object> data = new ArrayList<>();
                for (Care.RecipeTop top : request.state.care.recipeTops()) {
                    List<Object> groups = new ArrayList<>();
                    for (Care.Group group : top.groups) {
                        Map<String, Object> item = group(server, render, group);
                        groups.add(item);
                        all.add(item);
                    }
                    data.add(top(top.name, null, groups));
                }
                data.add(0, top("全部", null, all));
                return data;
            }
        });
        server.endpoints.put("v1/tool/recipe", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                Render render = new Render(server, request);
                List<Care.Recipe> recipes = new ArrayList<>();
                for (Care.Recipe recipe : request.state.care.recipes()) {
                    if (recipe.categoryId == request.integer("category_id", 0)) {
                        recipes.add(recipe);
                    }
                }
                List<Object> data = new ArrayList<>();
                for (Care.Recipe recipe : request.pageOf(recipes)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("title", recipe.title);
                    item.put("recipe_cover", render.url(recipe.cover));
                    item.put("main_desc", recipe.main);
                    item.put("suitable_desc", recipe.suitable);
                    item.put("url", page(server, recipe.page));
                    data.add(item);
                }
                return request.page(data, recipes.size());
            }
        });

        // ---- knowledge ----

        server.endpoints.put("v1/tool/wiki-category", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                // A "list" category holds the first page of all articles; the app asks for the next ones from wiki.
                Care care = request.state.care;
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (Care.WikiTop top : care.wikiTops()) {
                    List<Object> groups = new ArrayList<>();
                    for (Care.Group group : top.groups) {
                        groups.add(group(server, render, group));
                    }
                    Map<String, Object> item = top(top.name, top.type, groups);
                    List<Object> wikis = new ArrayList<>();
                    if (top.type.equals("list")) {
                        List<Care.Wiki> all = care.wikis();
                        for (Care.Wiki wiki : all.subList(0, Math.min(LIST_PAGE, all.size()))) {
                            wikis.add(wiki(server, render, care, wiki));
                        }
                    }
                    item.put("wiki_data_list", wikis);
                    data.add(item);
                }
                return data;
            }
        });
        server.endpoints.put("v1/tool/wiki", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) {
                Care care = request.state.care;
                return wikiPage(server, request, care, care.wikis());
            }
        });
        server.endpoints.put("v1/tool/wiki-point", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                Care care = request.state.care;
                if (care.wikiCategory(request.integer("category_id", 0)) == null) {
                    throw new ApiServer.ApiError("1003", "分类不存在");
                }
                List<Care.Wiki> wikis = new ArrayList<>();
                for (Care.Wiki wiki : care.wikis()) {
                    if (wiki.categoryId == request.integer("category_id", 0)) {
                        wikis.add(wiki);
                    }
                }
                return wikiPage(server, request, care, wikis);
            }
        });

        // ---- parenting ----

        server.endpoints.put("v1/tool/parenting-home-page", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                Care care = request.state.care;
                State.User user = request.requireUser();
                List<State.Baby> received = care.receivedParenting(user);
                if (received.isEmpty()) {
                    throw new ApiServer.ApiError("1003", "还没有出生的宝宝");
                }
                Render render = new Render(server, request);
                State.Baby first = received.get(0);
                int months = Care.ageMonths(first, Care.today());
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("has_new_baby_flag", Render.flag(care.hasNewParentingBaby(user)));
                List<Object> babies = new ArrayList<>();
                for (State.Baby baby : care.babies(user, false)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("baby_id", baby.id);
                    item.put("baby_name", baby.name);
                    item.put("baby_avatar", render.url(baby.avatar));
                    item.put("baby_age", Render.age(baby));
                    item.put("isSelect", received.contains(baby));
                    babies.add(item);
                }
                map.put("parenting_baby_list", babies);

                List<Object> tasks = new ArrayList<>();
                int done = 0;
                for (State.Baby baby : received) {
                    for (Care.DailyTask given : care.todaysTasks(baby)) {
                        tasks.add(task(render, care, request.state, given));
                        done += given.doneBy != 0 ? 1 : 0;
                    }
                }
                State.Member member = request.state.member(first.familyId, user);
                String callName = member == null || member.callName.isEmpty() ? user.nickname : member.callName;
                Map<String, Object> top = new LinkedHashMap<>();
                top.put("display_welcome_message", callName + "，" + greeting());
                top.put("baby_id", first.id);
                top.put("call_name", callName);
                top.put("family_id", first.familyId);
                top.put("baby_name", first.name);
                top.put("home_page_prompt", first.name + "今天" + Render.age(first) + "，今日亲子任务完成" + done + "/" + tasks.size());
                top.put("invite_content", "邀请家人一起记录" + first.name + "的成长");
                top.put("invite_call_name", callName);
                map.put("parenting_top_data", top);
                Care.Tip tip = care.tip(months);
                map.put("parenting_tips", tip == null ? "" : tip.text);

                List<Object> wikis = new ArrayList<>();
                for (State.Baby baby : received) {
                    List<Care.Wiki> suited = care.wikisFor("parenting", Care.ageMonths(baby, Care.today()));
                    for (Care.Wiki wiki : suited.subList(0, Math.min(HOME_WIKIS, suited.size()))) {
                        Map<String, Object> item = wiki(server, render, care, wiki);
                        item.put("baby_id", baby.id);
                        wikis.add(item);
                    }
                }
                map.put("parenting_wiki_flag", Render.flag(!wikis.isEmpty()));
                map.put("parenting_wiki_display_flag", "育儿必读");
                map.put("parenting_wiki_list", wikis);
                map.put("parenting_task_flag", Render.flag(!tasks.isEmpty()));
                map.put("parenting_task_display_flag", "今日亲子任务");
                map.put("parenting_task_list", tasks);

                Care.Plan plan = care.plan(months);
                if (plan != null) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("plan_cover", render.url(plan.cover));
                    item.put("plan_title", plan.title);
                    item.put("recommend_slogan", plan.slogan);
                    item.put("url", page(server, plan.page));
                    List<Object> materials = new ArrayList<>();
                    for (int id : plan.foodIds) {
                        Care.Food food = care.food(id);
                        Map<String, Object> material = new LinkedHashMap<>();
                        material.put("material_id", food.id);
                        material.put("material_cover", render.url(food.image));
                        material.put("material_name", food.name);
                        material.put("url", page(server, food.page));
                        materials.add(material);
                    }
                    item.put("recommend_material_list", materials);
                    map.put("parenting_recommend_plan", item);
                }
                return map;
            }
        });
        server.endpoints.put("v1/tool/parenting-receive-baby", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                Care care = request.state.care;
                State.User user = request.requireUser();
                List<State.Baby> received = care.receivedParenting(user);
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (State.Baby baby : care.babies(user, false)) {
                    data.add(setting(render, baby, Render.age(baby), received.contains(baby)));
                }
                return data;
            }
        });
        server.endpoints.put("v1/tool/save-parenting-receive-baby", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                // baby_ids: ids each followed by a comma; one to three of the user's born babies.
                Care care = request.state.care;
                State.User user = request.requireUser();
                List<State.Baby> babies = new ArrayList<>();
                for (String id : request.str("baby_ids").split(",")) {
                    if (id.trim().isEmpty()) {
                        continue;
                    }
                    State.Baby baby = request.state.baby(parse(id));
                    if (baby == null || !care.babies(user, false).contains(baby)) {
                        throw new ApiServer.ApiError("1004", "只能选择已出生的宝宝");
                    }
                    if (!babies.contains(baby)) {
                        babies.add(baby);
                    }
                }
                if (babies.isEmpty()) {
                    throw new ApiServer.ApiError("1004", "请选择宝宝");
                }
                if (babies.size() > Care.MAX_PARENTING) {
                    throw new ApiServer.ApiError("1004", "最多选择3个宝宝");
                }
                care.receiveParenting(user, babies);
                return null;
            }
        });

        // ---- parent-child tasks ----

        server.endpoints.put("v1/tool/parenting-task-baby", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                // The babies received first, in their order, then the user's other born babies.
                Care care = request.state.care;
                State.User user = request.requireUser();
                List<State.Baby> babies = new ArrayList<>(care.receivedParenting(user));
                for (State.Baby baby : care.babies(user, false)) {
                    if (!babies.contains(baby)) {
                        babies.add(baby);
                    }
                }
                Render render = new Render(server, request);
                List<Object> data = new ArrayList<>();
                for (State.Baby baby : babies) {
                    data.add(render.listedBaby(baby));
                }
                return request.page(data, babies.size());
            }
        });
        server.endpoints.put("v1/tool/parenting-task", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                // The days with their tasks, newest first, paged by days; no baby_id: the first baby received.
                Care care = request.state.care;
                State.User user = request.requireUser();
                State.Baby baby;
                if (request.str("baby_id").trim().isEmpty()) {
                    List<State.Baby> received = care.receivedParenting(user);
                    if (received.isEmpty()) {
                        throw new ApiServer.ApiError("1003", "还没有出生的宝宝");
                    }
                    baby = received.get(0);
                } else {
                    baby = myBornBaby(request, user);
                }
                Render render = new Render(server, request);
                List<Map<String, Object>> days = new ArrayList<>();
                Map<String, Object> current = null;
                long day = -1;
                for (Care.DailyTask given : care.tasksOf(baby)) {
                    if (given.day != day) {
                        day = given.day;
                        current = new LinkedHashMap<>();
                        current.put("display_day", displayDay(given.day));
                        current.put("parenting_task_list", new ArrayList<Object>());
                        days.add(current);
                    }
                    @SuppressWarnings("unchecked")
                    List<Object> tasks = (List<Object>) current.get("parenting_task_list");
                    tasks.add(task(render, care, request.state, given));
                }
                return request.page(request.pageOf(days), days.size());
            }
        });
        server.endpoints.put("v1/tool/parenting-task-do-completing", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                Care.DailyTask given = dailyTask(request, user, "parenting_task_id");
                if (given.doneBy != 0) {
                    throw new ApiServer.ApiError("1004", "这个任务已经打过卡了");
                }
                request.state.care.checkIn(given, user);
                return null;
            }
        });
        server.endpoints.put("v1/tool/parenting-task-do-cancel", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                Care.DailyTask given = dailyTask(request, user, "parenting_task_id");
                if (!request.state.care.canCancel(given)) {
                    throw new ApiServer.ApiError("1004", "只能撤销当天的打卡");
                }
                request.state.care.undo(given);
                return null;
            }
        });
        server.endpoints.put("v1/tool/parenting-task-choose-status", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                // How many checked in this task (and who), the user's check-ins and the baby's tasks done.
                Care care = request.state.care;
                State.User user = request.requireUser();
                Care.DailyTask given = dailyTask(request, user, "task_id");
                State.Baby baby = request.state.baby(given.babyId);
                Render render = new Render(server, request);
                List<Integer> users = new ArrayList<>();
                int mine = 0;
                int babyDone = 0;
                for (Care.DailyTask other : care.dailyTasks) {
                    if (other.doneBy == 0) {
                        continue;
                    }
                    if (other.taskId == given.taskId && !users.contains(other.doneBy)) {
                        users.add(other.doneBy);
                    }
                    mine += other.doneBy == user.id ? 1 : 0;
                    babyDone += other.babyId == baby.id ? 1 : 0;
                }
                List<String> avatars = new ArrayList<>();
                for (int id : users) {
                    avatars.add(render.url(request.state.user(id).avatar));
                }
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("baby_complete_count", babyDone);
                map.put("baby_name", baby.name);
                map.put("user_complete_count", mine);
                map.put("total_complete_count", users.size());
                map.put("user_avatar_list", avatars);
                return map;
            }
        });
        server.endpoints.put("v1/tool/parenting-task-change-status", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                Care.DailyTask given = dailyTask(request, user, "parenting_task_id");
                String mood = request.str("completed_status");
                if (!mood.equals("normal") && !mood.equals("happy") && !mood.equals("exciting")) {
                    throw new ApiServer.ApiError("1004", "不支持的状态");
                }
                if (given.doneBy == 0) {
                    throw new ApiServer.ApiError("1004", "请先打卡");
                }
                given.mood = mood;
                return null;
            }
        });

        // ---- vaccines ----

        server.endpoints.put("v1/tool/baby-vaccine", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Baby baby = myBornBaby(request, request.requireUser());
                List<Object> data = new ArrayList<>();
                for (Care.VaccineRecord record : request.state.care.vaccinesOf(baby)) {
                    Map<String, Object> item = vaccine(record.id, record.name, record.desc, record.prec, record.type, record.time);
                    item.put("inoculation_flag", record.inoculated);
                    item.put("delay_flag", Render.flag(record.inoculated == 0 && record.time < Care.today()));
                    item.put("user_defined_flag", Render.flag(record.vaccineId == 0));
                    data.add(item);
                }
                return data;
            }
        });
        server.endpoints.put("v1/tool/add-vaccine-list", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                // The schedule's vaccines the baby has no record of, each with its due day.
                Care care = request.state.care;
                State.Baby baby = myBornBaby(request, request.requireUser());
                List<Object> data = new ArrayList<>();
                for (Care.Vaccine vaccine : care.vaccines()) {
                    if (recorded(care, baby, vaccine.id) == null) {
                        Map<String, Object> item = vaccine(vaccine.id, vaccine.name, vaccine.desc, vaccine.prec, vaccine.type,
                                Care.dueDay(baby, vaccine));
                        item.put("inoculation_flag", 0);
                        item.put("delay_flag", Render.flag(Care.dueDay(baby, vaccine) < Care.today()));
                        item.put("user_defined_flag", 0);
                        data.add(item);
                    }
                }
                return data;
            }
        });
        server.endpoints.put("v1/tool/add-baby-vaccine", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                // A vaccine of the schedule (vaccine_id) once per baby, or the user's own by its name.
                Care care = request.state.care;
                State.Baby baby = myBornBaby(request, request.requireUser());
                Care.Vaccine vaccine = null;
                if (!request.str("vaccine_id").trim().isEmpty()) {
                    vaccine = care.vaccine(request.integer("vaccine_id", 0));
                    if (vaccine == null) {
                        throw new ApiServer.ApiError("1003", "疫苗不存在");
                    }
                    if (recorded(care, baby, vaccine.id) != null) {
                        throw new ApiServer.ApiError("1004", "已经添加过这个疫苗");
                    }
                } else if (request.str("vaccine_name").trim().isEmpty()) {
                    throw new ApiServer.ApiError("1004", "请输入疫苗名称");
                }
                Care.VaccineRecord record = care.addVaccine(baby, vaccine == null ? request.str("vaccine_name").trim() : vaccine.name);
                if (vaccine != null) {
                    record.vaccineId = vaccine.id;
                    record.desc = vaccine.desc;
                    record.prec = vaccine.prec;
                    record.type = vaccine.type;
                    record.time = Care.dueDay(baby, vaccine);
                }
                save(request, record);
                return null;
            }
        });
        server.endpoints.put("v1/tool/save-baby-vaccine", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.Baby baby = myBornBaby(request, request.requireUser());
                Care.VaccineRecord record = request.state.care.vaccineRecord(request.integer("vaccine_id", 0));
                if (record == null || record.babyId != baby.id) {
                    throw new ApiServer.ApiError("1003", "疫苗记录不存在");
                }
                save(request, record);
                return null;
            }
        });
        server.endpoints.put("v1/tool/delete-baby-vaccine", new ApiServer.Endpoint() {
            @Override
            public Object answer(Request request) throws ApiServer.ApiError {
                State.User user = request.requireUser();
                Care.VaccineRecord record = request.state.care.vaccineRecord(request.integer("vaccine_id", 0));
                if (record == null || !request.state.isMine(request.state.baby(record.babyId), user)) {
                    throw new ApiServer.ApiError("1003", "疫苗记录不存在");
                }
                request.state.care.deleteVaccine(record);
                return null;
            }
        });
    }

    /** A page of the stand-in: GET pages/NAME. */
    private static String page(ApiServer server, String name) {
        return server.baseUrl() + "pages/" + name;
    }

    private static int parse(String id) throws ApiServer.ApiError {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError("1004", "宝宝不存在");
        }
    }

    /** A time in milliseconds sent as text. */
    private static long millis(Request request, String name) throws ApiServer.ApiError {
        try {
            return Long.parseLong(request.str(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError("1004", "日期不正确");
        }
    }

    private static String greeting() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour < 12 ? "上午好" : hour < 18 ? "下午好" : "晚上好";
    }

    /** "今天", "昨天", else "12月10日". */
    private static String displayDay(long day) {
        int ago = Care.daysBetween(day, Care.today());
        return ago == 0 ? "今天" : ago == 1 ? "昨天" : new SimpleDateFormat("MM月dd日").format(new Date(day));
    }

    /** A born baby of the user, named by baby_id. */
    private static State.Baby myBornBaby(Request request, State.User user) throws ApiServer.ApiError {
        State.Baby baby = request.baby("baby_id");
        if (!request.state.isMine(baby, user)) {
            throw new ApiServer.ApiError("1003", "宝宝不存在");
        }
        if (request.state.care.onTheWay(baby)) {
            throw new ApiServer.ApiError("1004", "宝宝还没有出生");
        }
        return baby;
    }

    /** The task given to one of the user's babies, named by the parameter (and baby_id when sent). */
    private static Care.DailyTask dailyTask(Request request, State.User user, String name) throws ApiServer.ApiError {
        Care.DailyTask given = request.state.care.dailyTask(request.integer(name, 0));
        if (given == null || !request.state.isMine(request.state.baby(given.babyId), user)
                || (!request.str("baby_id").trim().isEmpty() && request.integer("baby_id", 0) != given.babyId)) {
            throw new ApiServer.ApiError("1003", "任务不存在");
        }
        return given;
    }

    private static Care.VaccineRecord recorded(Care care, State.Baby baby, int vaccineId) {
        for (Care.VaccineRecord record : care.vaccinesOf(baby)) {
            if (record.vaccineId == vaccineId) {
                return record;
            }
        }
        return null;
    }

    /** Takes the record's fields the request sends: name, date (millis), whether given, remark. */
    private static void save(Request request, Care.VaccineRecord record) throws ApiServer.ApiError {
        if (!request.str("vaccine_name").trim().isEmpty()) {
            record.name = request.str("vaccine_name").trim();
        }
        if (!request.str("inoculation_datetime").trim().isEmpty()) {
            record.time = Care.dayOf(millis(request, "inoculation_datetime"));
        } else if (record.time == 0) {
            record.time = Care.today();
        }
        record.inoculated = request.integer("inoculation_flag", 0) == 0 ? 0 : 1;
        if (!request.str("vaccine_desc").trim().isEmpty()) {
            record.desc = request.str("vaccine_desc").trim();
        }
    }

    /** A vaccine as the vaccine beans read it; dates are shown as "yyyy年MM月dd日". */
    private static Map<String, Object> vaccine(int id, String name, String desc, String prec, String type, long time) {
        String date = new SimpleDateFormat(DATE).format(new Date(time));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("vaccine_id", id);
        item.put("vaccine_name", name);
        item.put("vaccine_desc", desc);
        item.put("vaccine_prec", prec);
        item.put("vaccine_type", type);
        item.put("inoculation_datetime", time);
        item.put("display_Inoculation_datetime", date);
        item.put("detail_display_Inoculation_datetime", date);
        return item;
    }

    /** A baby of the receive settings (CareBabySettingResultBean DataBean). */
    private static Map<String, Object> setting(Render render, State.Baby baby, String age, boolean received) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("baby_id", baby.id);
        item.put("baby_name", baby.name);
        item.put("baby_avatar", render.url(baby.avatar));
        item.put("baby_age", age);
        item.put("receive_flag", Render.flag(received));
        return item;
    }

    /** A task given to a baby, with whether it is done, who did it and whether it can be undone. */
    private static Map<String, Object> task(Render render, Care care, State state, Care.DailyTask given) {
        Care.Task task = care.task(given.taskId);
        State.User doer = state.user(given.doneBy);
        State.Member member = doer == null ? null : state.member(state.baby(given.babyId).familyId, doer);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("task_id", given.id);
        item.put("task_type_icon", render.url(task.icon));
        item.put("task_title", task.title);
        item.put("task_des", task.des);
        item.put("associated_type", 0);
        item.put("baby_id", given.babyId);
        item.put("associated_id", 0);
        item.put("associated_icon", "");
        item.put("associated_content", "");
        item.put("complete_flag", Render.flag(given.doneBy != 0));
        item.put("can_cancel_flag", Render.flag(care.canCancel(given)));
        item.put("completed_user_call_name", doer == null ? "" : member != null && !member.callName.isEmpty() ? member.callName : doer.nickname);
        return item;
    }

    /** An article (the wiki beans): its category, who it suits, how often it was read, its page. */
    private static Map<String, Object> wiki(ApiServer server, Render render, Care care, Care.Wiki wiki) {
        Care.Leaf category = care.wikiCategory(wiki.categoryId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("wiki_id", wiki.id);
        item.put("wiki_title", wiki.title);
        item.put("category_name", category == null ? "" : category.name);
        item.put("wiki_sub_title", wiki.subTitle);
        item.put("wiki_cover", render.url(wiki.cover));
        item.put("read_flag", 0);
        item.put("suit_baby", wiki.stage.equals("pregnant") ? "孕" + wiki.from + "-" + wiki.to + "周" : wiki.from + "-" + wiki.to + "个月");
        item.put("display_read_count", wiki.reads + "人已读");
        item.put("url", page(server, wiki.page));
        return item;
    }

    private static Object wikiPage(ApiServer server, Request request, Care care, List<Care.Wiki> wikis) {
        Render render = new Render(server, request);
        List<Object> data = new ArrayList<>();
        for (Care.Wiki wiki : request.pageOf(wikis)) {
            data.add(wiki(server, render, care, wiki));
        }
        return request.page(data, wikis.size());
    }

    /** A food (CareWhetherEatListResultBean DataBean); from which age babies may eat it. */
    private static Map<String, Object> food(ApiServer server, Render render, Care.Food food) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("food_name", food.name);
        item.put("food_image", render.url(food.image));
        item.put("baby_display_eat_status", food.babyMonths < 0 ? "宝宝：不能吃" : "宝宝：" + food.babyMonths + "个月以上能吃");
        item.put("pregnant_eat_status", food.pregnant);
        item.put("confinement_eat_status", food.confinement);
        item.put("lactation_eat_status", food.lactation);
        item.put("url", page(server, food.page));
        return item;
    }

    /** A top category (name, its type for the knowledge screen, its groups). */
    private static Map<String, Object> top(String name, String type, List<Object> groups) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("category_name", name);
        item.put("category_level", 1);
        if (type != null) {
            item.put("category_type", type);
        }
        item.put("children_category_list", groups);
        return item;
    }

    /** A group (level 2) with its categories (level 3). */
    private static Map<String, Object> group(ApiServer server, Render render, Care.Group group) {
        List<Object> leaves = new ArrayList<>();
        for (Care.Leaf leaf : group.leaves) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("category_id", leaf.id);
            item.put("category_name", leaf.name);
            item.put("category_level", 3);
            item.put("category_type", leaf.type);
            item.put("category_icon", render.url(leaf.icon));
            item.put("url", leaf.page.isEmpty() ? "" : page(server, leaf.page));
            leaves.add(item);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("category_level", 2);
        item.put("category_name", group.name);
        item.put("children_category_list", leaves);
        return item;
    }
}
