package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * 医院服务器替身: stands in for the hospital's server, which cannot be had here. One plain program on the JDK's
 * com.sun.net.httpserver and org.json; its sample records (invented, Chinese) are in hospital-data.json beside it,
 * loaded afresh at every start, so each start has fresh state. Binds 127.0.0.1 only.
 *
 * Use: HospitalServer s = HospitalServer.start(0) (0 = a free port); s.url() = "http://127.0.0.1:PORT/api"; s.stop().
 * main(args): runs it on args[0] (default 8800). For tests: smsCode(phone) = the phone's unused SMS code (or null),
 * data(kind) = the live records of one top-level data key (e.g. "orders", "users", "feedback").
 *
 * Envelope: POST /api, form field requestData=JSON (no task sends files, so multipart is not read). The JSON is
 * flat: TX = API name, S = session (from U001003), V/D/T/K (not checked), the task's params, and page_no/page_size
 * for paged lists (without page_no a list comes whole). The answer (always HTTP 200) is a flat JSON object
 * {"R": code, "M": message, "page_count": N (lists), ...data keys}. R: 200 ok, 400 missing/bad field (M says which,
 * in Chinese), 401 not logged in / bad session, 404 unknown API, 405 request not JSON, 500 server fault.
 * Image fields hold "/img/NAME.png" in the data and are answered as absolute URLs; GET /img/NAME.png is a solid PNG.
 *
 * APIs (params read -> keys returned; "list[...]" = an array of objects with those keys, paged with page_count):
 * ---- doctors ----
 * Z001001 () -> list[id, name]: the hospital's (id 3011) first-level departments.
 * Z001002 (class_fid) -> list[id, name]: the departments under class_fid (3011 gives the first level).
 * Z001003 (class_id) -> list[id, name, position, especial_skill, photo]: the doctors of a department (a first-level
 *                 one gives the doctors of its sub-departments).
 * Z001004 (id) -> doctor{id, name, sex, position, especial_skill, photo, place, timeStr, register_fee}.
 * Z001005 (keyword) -> list[id, name, position, especial_skill, photo]: doctors whose name, skill or department
 *                 name contains it (empty: all).
 * ---- articles ---- (categories: 1 健康周刊, 2 育儿周刊, 4 养生周刊 = weekly (< 10), 3 医药新闻, 11 医院动态,
 *                     12 健康科普 (25 rows: two pages), 13 专家访谈, 14 就医指南)
 * Z002001 (class_id) -> list[id, title, date, htmlContent, smallPhoto, big_photo]: weekly issues, or medicine news for 3.
 * Z002002 (id) -> news{big_photo, content, source}: a medicine news item or an item of a weekly issue.
 * Z002003 (id) -> news{big_photo, content, source} + list[id, title, date, htmlContent, smallPhoto, big_photo]:
 *                 a weekly issue and its items.
 * Z002004 (class_id) -> list[id, title, date, htmlContent, smallPhoto, big_photo]: the articles of a category.
 * Z002006 (id) -> article{big_photo, content, source}.
 * ---- encyclopedia ----
 * Z001007 (keyword) -> list[id, name]: vaccines whose name, letters or disease contain it (empty: all).
 * Z001008 (scope, year, month 1-12, day = birth date) -> list[id, name, date]: vaccines due within scope months
 *                 of the child's age today (3 = now, 216 = all), date = birth date + the vaccine's age.
 * Z001009 (id) -> bacterin{name, bacterin_alphabet, prophylaxis_disease, inoculation_position, inoculation_way,
 *                 inoculation_count, inoculation_dosage_count, memo}.
 * Z006001 () -> list[id, name]: assay classes. Z006002 (class_id) -> list[id, name]: second level under it.
 * Z006003 (class_id) -> list[id, name]: the assay items of a second-level class.
 * Z006004 (keyword) -> list[id, name]: assay items whose name contains it.
 * Z006005 (id) -> fullcheck{name, item_description, item_reference, item_value}.
 * -- diseases and medicines -- (disease rows: list[id, name, key = first letter])
 * Z003001 () -> the common diseases. Z003002 (class_id = body part id, Z010001) -> the diseases of that part.
 * Z003003 (class_id = department id, Z001001/Z001002) -> the diseases of that department (and of those under it).
 * Z003004 () -> all diseases by letter (key, then id). Z003005 (keyword) -> diseases whose name or letter contain
 *                 it (empty or missing: all).
 * Z004001 () -> list[id, name]: medicine classes. Z004002 (class_id) -> list[id, name, key]: its medicines.
 * ---- symptom ---- (sex M/F, age in years: rows only for that sex and age)
 * Z010001 () -> list[id, name]: body parts (ids 1..8).
 * Z010002 (sex, age, human_body_id) -> list[id, symptom]: the part's symptoms.
 * Z010008 (id = symptom id) -> list[seq, title, items[id, content]]: its questions and options.
 * Z010006 (sex, age, symptom_id_list, question_option_id_list: JSON array texts) -> list[id, name, key]: possible
 *                 diseases, best match first (key = first letter).
 * ---- reports ---- (the patient: name + card barcode must match, else no reports: an empty list, no sheet)
 * C001001 (name, barcode) -> list[test_no, specimen, notes_for_spcm, requested_date_time] (lab reports, newest first)
 *                 + the latest physical-check assay sheet: assay_code, assay_name, send_name, entry_name, audit_name,
 *                 send_time, entry_time, audit_time, dept_name, ward_name, sample_type,
 *                 items[item_name, result, range_low, unit, state H/N/L].
 * C001002 (name, barcode) -> list[exam_no, exam_class, exam_sub_class] (examination reports, newest first)
 *                 + the latest physical examination: item_name, entry_date, result, conclusion.
 * api.cz.examine.details (lab_no = barcode, test_no) -> list[report_item_name, result, reference, units,
 *                 abnormal_indicator H/N/L].
 * api.cz.inspect.details (patient_id = barcode, exam_no) -> obj{exam_no, exam_class, exam_sub_class, impression,
 *                 description}.
 * ---- account ---- (user = {id, phone, real_name, sex "1"/"2", address, id_card, treate_card}; * = needs S)
 * U001001 (phone) -> (R, M): issues a 6-digit SMS code for the phone (kept until used; tests read it by smsCode).
 * U001002 (phone, password, code) -> (R, M): registers (code from U001001; password 6-20 characters).
 * U001003 (phone, password) -> session, user: logs in; later calls send the session as S.
 * U001004 (phone) -> (R, M): resets the password to a new 6-digit one ("sent by SMS").
 * U001005* (old_password, new_password) -> (R, M). U001006* (real_name, id_card, sex, treate_card, address) -> (R, M).
 * U001007* () -> user.
 * U002001* () -> list[id, name (dept + doctor), admit_date (date + time)]: the user's bookings (placed while logged
 *                 in or for the user's phone), newest first.
 * U002002* (id) -> order{order_id, dept_name, doctor_name, admit_date, name, id_card, phone, seq_code, fee,
 *                 address (where to go), status_text, cancel "1" = can be cancelled}.
 * U002003* (order_id, phone) -> (R, M): cancels a booking (status 0 booked, 1 cancelled, 2 seen).
 * ---- booking ----
 * api.qd.departments () -> departments[dept_code, dept_name].
 * api.qd.schedules (dept_code) -> schedules[schedule[schedult_id, order_date, showWeek, dept_code, dept_name,
 *                 doctor_id, doctor_name, doctor_title, fee, queues[time, queue_no]]]: the coming days' schedules,
 *                 one entry a day, free slots only.
 * api.qd.order (schedult_id, queue_no, name, phone, valid = SMS code from U001001, id_card) ->
 *                 seq_code, fee, range (time), address (where to go): books a free slot.
 * api.cz.query.no (label_type 0-3) -> list[srvgroup_name, show_no]: numbers being called (they move on).
 * ---- hospital ----
 * Z007001 (id 3011) -> hospital{name, address, traffic, webSite, tel, specialty, description, latitude, longitude}.
 * Z009005 (flag 1 pharmacy, 2 hotel, 3 bank, 4 station; longitude, latitude) -> hospitalList[name, address,
 *                 distance (metres, int), latitude, longitude], nearest first.
 * ---- home ----
 * Z011001 (content, contact_way = phone or e-mail) -> (R, M): stores the feedback.
 * Z011002 () -> list[imgurl, title, article_url]: the home banners (the app keeps the first three).
 * Z011003 (V = the app's version, from the envelope) -> edition, link, content, is_update: the newest of
 *                 app_versions (version, download link, what is new); is_update "1" when a version newer than V
 *                 is marked force (the app must update), else "0".
 */
public final class HospitalServer {
    private static final String DATA = "hospital-data.json";
    private static final long HOSPITAL_ID = 3011L;

    /** 一个接口 */
    interface Api {
        JSONObject answer(Req q) throws Exception;
    }

    /** 错误回答: R 与 M */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** 一个请求: requestData 的字段, 登录的用户 (无则 null) */
    static final class Req {
        final JSONObject p;
        JSONObject user;

        Req(JSONObject p) {
            this.p = p;
        }

        boolean has(String k) {
            return p.has(k) && !p.isNull(k);
        }

        String opt(String k) {
            return has(k) ? p.optString(k).trim() : "";
        }

        String str(String k) throws Fail {
            String v = opt(k);
            if (v.isEmpty()) throw new Fail(400, "缺少参数：" + k);
            return v;
        }

        long num(String k) throws Fail {
            try {
                return Long.parseLong(str(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式不正确：" + k);
            }
        }

        long num(String k, long def) throws Fail {
            return has(k) ? num(k) : def;
        }

        double dbl(String k) throws Fail {
            try {
                return Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式不正确：" + k);
            }
        }
    }

    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // session -> phone
    private final Map<String, String> codes = new HashMap<>(); // phone -> SMS code
    private final Random random = new Random();
    private final JSONObject data;
    private long seq = 1000; // ids of stored records
    private HttpServer http;
    private ExecutorService pool;

    private HospitalServer() throws IOException, JSONException {
        data = load();
        doctors();
        articles();
        encyclopedia();
        symptom();
        reports();
        account();
        booking();
        hospital();
        home();
    }

    /** 启动: port 0 = 任一空闲端口 */
    public static HospitalServer start(int port) {
        try {
            HospitalServer s = new HospitalServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "hospital-server");
                t.setDaemon(true);
                return t;
            });
            s.http.setExecutor(s.pool);
            s.http.createContext("/", s::handle);
            s.http.start();
            return s;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("医院服务器替身无法启动", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/api";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** 测试用: 发给该手机且尚未用掉的验证码 (无则 null) */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** 测试用: 某类数据的当前记录 */
    public synchronized JSONArray data(String kind) {
        return data.optJSONArray(kind);
    }

    public static void main(String[] args) {
        HospitalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8800);
        System.out.println("医院服务器替身: " + s.url());
    }

    // ---- doctors ----
    private void doctors() {
        api("Z001001", q -> page(q, where("departments", r -> r.optLong("fid") == HOSPITAL_ID), "list", "id", "name"));
        api("Z001002", q -> {
            long fid = q.num("class_fid");
            return page(q, where("departments", r -> r.optLong("fid") == fid), "list", "id", "name");
        });
        api("Z001003", q -> {
            Set<Long> depts = deptAndSubs(q.num("class_id"));
            return page(q, where("doctors", r -> depts.contains(r.optLong("dept_id"))), "list", DOCTOR_ROW);
        });
        api("Z001004", q -> {
            long id = q.num("id");
            return ok("doctor", pick(one("doctors", r -> r.optLong("id") == id, "没有该医生"), "id", "name", "sex",
                    "position", "especial_skill", "photo", "place", "timeStr", "register_fee"));
        });
        api("Z001005", q -> {
            String k = q.opt("keyword").toLowerCase();
            return page(q, where("doctors", r -> (r.optString("name") + r.optString("especial_skill")
                    + dept(r.optLong("dept_id"))).toLowerCase().contains(k)), "list", DOCTOR_ROW);
        });
    }

    private static final String[] DOCTOR_ROW = {"id", "name", "position", "especial_skill", "photo"};

    /** 科室与其下的科室 (一级科室含其下的) */
    private Set<Long> deptAndSubs(long id) throws Fail {
        one("departments", r -> r.optLong("id") == id, "没有该科室");
        Set<Long> depts = new HashSet<>(Set.of(id));
        for (JSONObject d : where("departments", r -> r.optLong("fid") == id)) depts.add(d.optLong("id"));
        return depts;
    }

    /** 科室名 (没有则 "") */
    private String dept(long id) {
        JSONObject d = first(where("departments", r -> r.optLong("id") == id));
        return d == null ? "" : d.optString("name");
    }

    // ---- articles ----
    private static final String[] ARTICLE_ROW = {"id", "title", "date", "htmlContent", "smallPhoto", "big_photo"};
    private static final String[] ARTICLE = {"big_photo", "content", "source"};

    private void articles() {
        api("Z002001", q -> {
            long c = q.num("class_id");
            List<JSONObject> rows = where("articles", r -> r.optLong("class_id") == c);
            rows.addAll(where("news", r -> r.optLong("class_id") == c && r.optLong("week_id") == 0));
            return page(q, newest(rows), "list", ARTICLE_ROW);
        });
        api("Z002002", q -> {
            long id = q.num("id");
            return ok("news", pick(one("news", r -> r.optLong("id") == id, "文章不存在"), ARTICLE));
        });
        api("Z002003", q -> {
            long id = q.num("id");
            JSONObject week = one("articles", r -> r.optLong("id") == id && r.optLong("class_id") < 10, "文章不存在");
            JSONObject out = page(q, where("news", r -> r.optLong("week_id") == id), "list", ARTICLE_ROW);
            return put(out, "news", pick(week, ARTICLE));
        });
        api("Z002004", q -> {
            long c = q.num("class_id");
            return page(q, newest(where("articles", r -> r.optLong("class_id") == c)), "list", ARTICLE_ROW);
        });
        api("Z002006", q -> {
            long id = q.num("id");
            return ok("article", pick(one("articles", r -> r.optLong("id") == id, "文章不存在"), ARTICLE));
        });
    }

    private static List<JSONObject> newest(List<JSONObject> rows) {
        rows.sort(Comparator.comparing((JSONObject r) -> r.optString("date")).thenComparing(r -> r.optLong("id"))
                .reversed());
        return rows;
    }

    // ---- encyclopedia ----
    private void encyclopedia() {
        api("Z001007", q -> {
            String k = q.opt("keyword").toLowerCase();
            return page(q, where("vaccines", r -> (r.optString("name") + r.optString("bacterin_alphabet")
                    + r.optString("prophylaxis_disease")).toLowerCase().contains(k)), "list", "id", "name");
        });
        api("Z001008", q -> {
            long scope = q.num("scope");
            LocalDate birth;
            try {
                birth = LocalDate.of((int) q.num("year"), (int) q.num("month"), (int) q.num("day"));
            } catch (java.time.DateTimeException e) {
                throw new Fail(400, "出生日期不正确");
            }
            if (birth.isAfter(LocalDate.now())) throw new Fail(400, "出生日期不能晚于今天");
            long age = ChronoUnit.MONTHS.between(birth, LocalDate.now());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : where("vaccines", r -> Math.abs(r.optLong("month") - age) <= scope)) {
                rows.add(obj("id", v.optLong("id"), "name", v.optString("name"),
                        "date", birth.plusMonths(v.optInt("month")).toString()));
            }
            rows.sort(Comparator.comparing((JSONObject r) -> r.optString("date")).thenComparing(r -> r.optLong("id")));
            return page(q, rows, "list");
        });
        api("Z001009", q -> {
            long id = q.num("id");
            return ok("bacterin", pick(one("vaccines", r -> r.optLong("id") == id, "没有该疫苗"), "name",
                    "bacterin_alphabet", "prophylaxis_disease", "inoculation_position", "inoculation_way",
                    "inoculation_count", "inoculation_dosage_count", "memo"));
        });
        api("Z006001", q -> page(q, where("assays", r -> r.optInt("level") == 1), "list", "id", "name"));
        api("Z006002", q -> assays(q, 2));
        api("Z006003", q -> assays(q, 3));
        api("Z006004", q -> {
            String k = q.str("keyword").toLowerCase();
            return page(q, where("assays", r -> r.optInt("level") == 3
                    && r.optString("name").toLowerCase().contains(k)), "list", "id", "name");
        });
        api("Z006005", q -> {
            long id = q.num("id");
            return ok("fullcheck", pick(one("assays", r -> r.optLong("id") == id && r.optInt("level") == 3,
                    "没有该检验项目"), "name", "item_description", "item_reference", "item_value"));
        });
        diseases();
    }

    // -- diseases and medicines --
    private static final String[] DISEASE_ROW = {"id", "name", "key"};

    private void diseases() {
        api("Z003001", q -> page(q, where("diseases", r -> r.optBoolean("common")), "list", DISEASE_ROW));
        api("Z003002", q -> {
            long c = q.num("class_id");
            one("body_parts", r -> r.optLong("id") == c, "没有该身体部位");
            return page(q, where("diseases", r -> matches(r.optJSONArray("body_ids"), Set.of(c)) > 0), "list",
                    DISEASE_ROW);
        });
        api("Z003003", q -> {
            Set<Long> depts = deptAndSubs(q.num("class_id"));
            return page(q, where("diseases", r -> depts.contains(r.optLong("dept_id"))), "list", DISEASE_ROW);
        });
        api("Z003004", q -> {
            List<JSONObject> rows = where("diseases", r -> true);
            rows.sort(Comparator.comparing((JSONObject r) -> r.optString("key")).thenComparing(r -> r.optLong("id")));
            return page(q, rows, "list", DISEASE_ROW);
        });
        api("Z003005", q -> {
            String k = q.opt("keyword").toLowerCase();
            return page(q, where("diseases", r -> (r.optString("name") + r.optString("key")).toLowerCase()
                    .contains(k)), "list", DISEASE_ROW);
        });
        api("Z004001", q -> page(q, where("medicine_classes", r -> true), "list", "id", "name"));
        api("Z004002", q -> {
            long c = q.num("class_id");
            one("medicine_classes", r -> r.optLong("id") == c, "没有该药品分类");
            return page(q, where("medicines", r -> r.optLong("class_id") == c), "list", "id", "name", "key");
        });
    }

    private JSONObject assays(Req q, int level) throws Fail {
        long c = q.num("class_id");
        return page(q, where("assays", r -> r.optInt("level") == level && r.optLong("fid") == c), "list", "id", "name");
    }

    // ---- symptom ----
    private void symptom() {
        api("Z010001", q -> page(q, where("body_parts", r -> true), "list", "id", "name"));
        api("Z010002", q -> {
            String sex = sex(q);
            long age = age(q), body = q.num("human_body_id");
            one("body_parts", r -> r.optLong("id") == body, "没有该身体部位");
            return page(q, where("symptoms", r -> r.optLong("body_id") == body && fits(r, sex, age)), "list",
                    "id", "symptom");
        });
        api("Z010008", q -> {
            long id = q.num("id");
            one("symptoms", r -> r.optLong("id") == id, "没有该症状");
            List<JSONObject> rows = where("questions", r -> r.optLong("symptom_id") == id);
            rows.sort(Comparator.comparingInt(r -> r.optInt("seq")));
            return page(q, rows, "list", "seq", "title", "items");
        });
        api("Z010006", q -> {
            String sex = sex(q);
            long age = age(q);
            Set<Long> symptoms = ids(q, "symptom_id_list"), options = ids(q, "question_option_id_list");
            if (symptoms.isEmpty()) throw new Fail(400, "请至少选择一个症状");
            Map<JSONObject, Integer> score = new HashMap<>();
            for (JSONObject d : where("diseases", r -> fits(r, sex, age))) {
                int s = 2 * matches(d.optJSONArray("symptom_ids"), symptoms);
                if (s > 0) score.put(d, s + matches(d.optJSONArray("option_ids"), options));
            }
            List<JSONObject> rows = new ArrayList<>(score.keySet());
            rows.sort(Comparator.comparing((JSONObject r) -> -score.get(r)).thenComparing(r -> r.optLong("id")));
            return page(q, rows, "list", "id", "name", "key");
        });
    }

    private static String sex(Req q) throws Fail {
        String s = q.str("sex");
        if (!s.equals("M") && !s.equals("F")) throw new Fail(400, "性别不正确");
        return s;
    }

    private static long age(Req q) throws Fail {
        long a = q.num("age");
        if (a < 0 || a > 150) throw new Fail(400, "年龄不正确");
        return a;
    }

    private static boolean fits(JSONObject r, String sex, long age) {
        String s = r.optString("sex");
        return (s.isEmpty() || s.equals(sex)) && age >= r.optLong("age_min", 0) && age <= r.optLong("age_max", 200);
    }

    /** JSON 数组的文本, 如 "[101,102]" */
    private static Set<Long> ids(Req q, String key) throws Fail {
        Set<Long> out = new HashSet<>();
        try {
            JSONArray a = new JSONArray(q.str(key));
            for (int i = 0; i < a.length(); i++) out.add(a.getLong(i));
        } catch (JSONException e) {
            throw new Fail(400, "参数格式不正确：" + key);
        }
        return out;
    }

    private static int matches(JSONArray a, Set<Long> ids) {
        int n = 0;
        for (int i = 0; a != null && i < a.length(); i++) if (ids.contains(a.optLong(i))) n++;
        return n;
    }

    // ---- reports ----
    private void reports() {
        api("C001001", q -> {
            String bc = patient(q);
            List<JSONObject> rows = where("lab_reports", r -> bc.equals(r.optString("barcode")));
            rows.sort(Comparator.comparing((JSONObject r) -> r.optString("requested_date_time")).reversed());
            JSONObject out = page(q, rows, "list", "test_no", "specimen", "notes_for_spcm", "requested_date_time");
            return latest(out, "physical_assays", bc, "assay_code", "assay_name", "send_name", "entry_name",
                    "audit_name", "send_time", "entry_time", "audit_time", "dept_name", "ward_name", "sample_type",
                    "items");
        });
        api("C001002", q -> {
            String bc = patient(q);
            List<JSONObject> rows = where("exam_reports", r -> bc.equals(r.optString("barcode")));
            rows.sort(Comparator.comparing((JSONObject r) -> r.optString("exam_date")).reversed());
            JSONObject out = page(q, rows, "list", "exam_no", "exam_class", "exam_sub_class");
            return latest(out, "physical_exams", bc, "item_name", "entry_date", "result", "conclusion");
        });
        api("api.cz.examine.details", q -> {
            String bc = q.str("lab_no"), no = q.str("test_no");
            JSONObject r = one("lab_reports", x -> bc.equals(x.optString("barcode"))
                    && no.equals(x.optString("test_no")), "没有该检验报告");
            return ok("list", r.optJSONArray("items"));
        });
        api("api.cz.inspect.details", q -> {
            String bc = q.str("patient_id"), no = q.str("exam_no");
            JSONObject r = one("exam_reports", x -> bc.equals(x.optString("barcode"))
                    && no.equals(x.optString("exam_no")), "没有该检查报告");
            return ok("obj", pick(r, "exam_no", "exam_class", "exam_sub_class", "impression", "description"));
        });
    }

    /** 姓名与就诊卡号须对上一个病人; 返回卡号, 对不上则返回 "" (查不到任何报告) */
    private String patient(Req q) throws Fail {
        String name = q.str("name"), bc = q.str("barcode");
        return where("patients", r -> name.equals(r.optString("name")) && bc.equals(r.optString("barcode")))
                .isEmpty() ? "" : bc;
    }

    /** 把该病人最近一份体检单的字段并入回答 */
    private JSONObject latest(JSONObject out, String kind, String bc, String... keys) {
        List<JSONObject> sheets = where(kind, r -> bc.equals(r.optString("barcode")));
        if (sheets.isEmpty()) return out;
        JSONObject sheet = sheets.get(sheets.size() - 1);
        for (String k : keys) put(out, k, sheet.opt(k));
        return out;
    }

    // ---- account ----
    private static final String[] USER = {"id", "phone", "real_name", "sex", "address", "id_card", "treate_card"};

    private void account() {
        api("U001001", q -> {
            String phone = phone(q, "phone");
            codes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return said("验证码已发送，请注意查收短信");
        });
        api("U001002", q -> {
            String phone = phone(q, "phone"), pass = password(q, "password"), code = q.str("code");
            if (user(phone) != null) throw new Fail(400, "该手机号已注册，请直接登录");
            checkCode(phone, code);
            JSONObject u = obj("id", ++seq, "phone", phone, "password", pass, "real_name", "", "sex", "",
                    "address", "", "id_card", "", "treate_card", "");
            rows("users").put(u);
            return said("注册成功");
        });
        api("U001003", q -> {
            String phone = phone(q, "phone"), pass = q.str("password");
            JSONObject u = user(phone);
            if (u == null) throw new Fail(400, "该手机号尚未注册");
            if (!pass.equals(u.optString("password"))) throw new Fail(400, "密码错误");
            String session = UUID.randomUUID().toString().replace("-", "");
            sessions.put(session, phone);
            return said("登录成功", "session", session, "user", pick(u, USER));
        });
        api("U001004", q -> {
            JSONObject u = user(phone(q, "phone"));
            if (u == null) throw new Fail(400, "该手机号尚未注册");
            put(u, "password", String.format("%06d", random.nextInt(1000000)));
            return said("新密码已通过短信发送，请查收");
        });
        api("U001005", q -> {
            JSONObject u = login(q);
            String old = q.str("old_password"), pass = password(q, "new_password");
            if (!old.equals(u.optString("password"))) throw new Fail(400, "原密码错误");
            put(u, "password", pass);
            return said("密码修改成功");
        });
        api("U001006", q -> {
            JSONObject u = login(q);
            String name = q.str("real_name"), idCard = idCard(q, "id_card"), sex = q.str("sex");
            if (!sex.equals("1") && !sex.equals("2")) throw new Fail(400, "性别不正确");
            put(put(put(u, "real_name", name), "id_card", idCard), "sex", sex);
            put(put(u, "treate_card", q.opt("treate_card")), "address", q.opt("address"));
            return said("个人信息已保存");
        });
        api("U001007", q -> ok("user", pick(login(q), USER)));
        api("U002001", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : mine(login(q))) {
                rows.add(0, obj("id", o.optLong("id"),
                        "name", o.optString("dept_name") + " " + o.optString("doctor_name"),
                        "admit_date", o.optString("admit_date") + " " + o.optString("admit_range")));
            }
            return page(q, rows, "list");
        });
        api("U002002", q -> {
            long id = q.num("id");
            JSONObject o = null;
            for (JSONObject r : mine(login(q))) if (r.optLong("id") == id) o = r;
            if (o == null) throw new Fail(400, "没有该预约记录");
            return ok("order", obj("order_id", o.optString("order_id"), "dept_name", o.optString("dept_name"),
                    "doctor_name", o.optString("doctor_name"),
                    "admit_date", o.optString("admit_date") + " " + o.optString("admit_range"),
                    "name", o.optString("name"), "id_card", o.optString("id_card"), "phone", o.optString("phone"),
                    "seq_code", o.optString("seq_code"), "fee", o.optString("fee"), "address", o.optString("place"),
                    "status_text", status(o), "cancel", cancellable(o) ? "1" : "0"));
        });
        api("U002003", q -> {
            String id = q.str("order_id"), phone = q.str("phone");
            JSONObject o = null;
            for (JSONObject r : mine(login(q))) if (id.equals(r.optString("order_id"))) o = r;
            if (o == null) throw new Fail(400, "没有该预约记录");
            if (!phone.equals(o.optString("phone"))) throw new Fail(400, "手机号与预约记录不符");
            if (!cancellable(o)) throw new Fail(400, "该预约已不能取消");
            put(o, "status", "1");
            return said("预约已取消");
        });
    }

    private JSONObject user(String phone) {
        return first(where("users", r -> phone.equals(r.optString("phone"))));
    }

    /** 需要登录的接口: 会话 S 对应的用户, 否则 401 */
    private static JSONObject login(Req q) throws Fail {
        if (q.user == null) throw new Fail(401, "请先登录");
        return q.user;
    }

    private void checkCode(String phone, String code) throws Fail {
        if (!code.equals(codes.get(phone))) throw new Fail(400, "验证码错误");
        codes.remove(phone);
    }

    private static String phone(Req q, String key) throws Fail {
        String p = q.str(key);
        if (!p.matches("1\\d{10}")) throw new Fail(400, "手机号码格式不正确");
        return p;
    }

    private static String password(Req q, String key) throws Fail {
        String p = q.str(key);
        if (p.length() < 6 || p.length() > 20) throw new Fail(400, "密码长度应为6-20位");
        return p;
    }

    private static String idCard(Req q, String key) throws Fail {
        String c = q.str(key);
        if (!c.matches("\\d{15}|\\d{17}[\\dXx]")) throw new Fail(400, "身份证号码不正确");
        return c;
    }

    // ---- booking ----
    private void booking() {
        api("api.qd.departments", q -> page(q, where("register_departments", r -> true), "departments",
                "dept_code", "dept_name"));
        api("api.qd.schedules", q -> {
            String code = q.str("dept_code");
            JSONObject dept = one("register_departments", r -> code.equals(r.optString("dept_code")), "没有该科室");
            Map<Integer, JSONArray> days = new TreeMap<>(); // 按日分组
            for (JSONObject s : where("schedules", r -> code.equals(r.optString("dept_code")))) {
                LocalDate d = LocalDate.now().plusDays(s.optInt("day"));
                JSONArray day = days.computeIfAbsent(s.optInt("day"), k -> new JSONArray());
                day.put(obj("schedult_id", s.optString("schedult_id"),
                        "order_date", d.toString(), "showWeek", week(d), "dept_code", code,
                        "dept_name", dept.optString("dept_name"), "doctor_id", s.optString("doctor_id"),
                        "doctor_name", s.optString("doctor_name"), "doctor_title", s.optString("doctor_title"),
                        "fee", s.optString("fee"), "queues", free(s)));
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONArray day : days.values()) rows.add(obj("schedule", day));
            return page(q, rows, "schedules");
        });
        api("api.qd.order", q -> {
            String sid = q.str("schedult_id"), no = q.str("queue_no");
            JSONObject s = one("schedules", r -> sid.equals(r.optString("schedult_id")), "没有该排班");
            JSONObject slot = null;
            JSONArray free = free(s);
            for (int i = 0; i < free.length(); i++) {
                if (no.equals(free.optJSONObject(i).optString("queue_no"))) slot = free.optJSONObject(i);
            }
            if (slot == null) throw new Fail(400, "该时段已约满，请选择其他时段");
            String name = q.str("name"), phone = phone(q, "phone"), idCard = idCard(q, "id_card");
            checkCode(phone, q.str("valid"));
            JSONObject dept = one("register_departments", r -> r.optString("dept_code").equals(s.optString("dept_code")),
                    "没有该科室");
            LocalDate d = LocalDate.now().plusDays(s.optInt("day"));
            long id = ++seq;
            JSONObject o = obj("id", id, "order_id", String.format("QD%08d", id),
                    "user", q.user == null ? "" : q.user.optString("phone"), "schedult_id", sid, "queue_no", no,
                    "dept_name", dept.optString("dept_name"), "doctor_name", s.optString("doctor_name"),
                    "admit_date", d.toString(), "admit_range", slot.optString("time"), "name", name,
                    "id_card", idCard, "phone", phone, "seq_code", seqCode(d, no),
                    "fee", s.optString("fee"), "place", dept.optString("place"), "status", "0");
            rows("orders").put(o);
            return said("预约成功", "seq_code", o.optString("seq_code"), "fee", o.optString("fee"),
                    "range", o.optString("admit_range"), "address", o.optString("place"));
        });
        api("api.cz.query.no", q -> {
            String t = q.str("label_type");
            if (!t.matches("[0-3]")) throw new Fail(400, "类型不正确");
            List<JSONObject> rows = where("queue_numbers", r -> t.equals(r.optString("label_type")));
            JSONObject out = page(q, rows, "list", "srvgroup_name", "show_no");
            for (JSONObject r : rows) { // 叫号往前走: 下次问到下一号
                String no = r.optString("show_no");
                put(r, "show_no", no.replaceAll("\\d+$", "") + String.format("%03d",
                        Integer.parseInt(no.replaceAll("^\\D+", "")) + 1));
            }
            return out;
        });
    }

    /** 排班中尚未被预约的时段 */
    private JSONArray free(JSONObject s) {
        Set<String> taken = new HashSet<>();
        for (JSONObject o : where("orders", r -> "0".equals(r.optString("status"))
                && r.optString("schedult_id").equals(s.optString("schedult_id")))) {
            taken.add(o.optString("queue_no"));
        }
        JSONArray out = new JSONArray();
        JSONArray all = s.optJSONArray("queues");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (!taken.contains(all.optJSONObject(i).optString("queue_no"))) out.put(all.optJSONObject(i));
        }
        return out;
    }

    /** 取号码: 就诊日期 + 三位序号 */
    private static String seqCode(LocalDate d, String queueNo) {
        return d.toString().replace("-", "") + String.format("%03d", Long.parseLong(queueNo));
    }

    private static String week(LocalDate d) {
        return "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1);
    }

    /** 用户的预约: 登录时所约的, 或为其手机所约的 */
    private List<JSONObject> mine(JSONObject u) {
        String phone = u.optString("phone");
        return where("orders", r -> phone.equals(r.optString("user")) || phone.equals(r.optString("phone")));
    }

    private static boolean cancellable(JSONObject o) {
        return "0".equals(o.optString("status")) && o.optString("admit_date").compareTo(LocalDate.now().toString()) > 0;
    }

    private static String status(JSONObject o) {
        switch (o.optString("status")) {
            case "0": return "已预约";
            case "1": return "已取消";
            default: return "已就诊";
        }
    }

    // ---- hospital ----
    private void hospital() {
        api("Z007001", q -> {
            JSONObject h = data.optJSONObject("hospital");
            if (q.num("id") != h.optLong("id")) throw new Fail(400, "没有该医院");
            return ok("hospital", pick(h, "name", "address", "traffic", "webSite", "tel", "specialty",
                    "description", "latitude", "longitude"));
        });
        api("Z009005", q -> {
            long flag = q.num("flag");
            if (flag < 1 || flag > 4) throw new Fail(400, "类型不正确");
            double lat = q.dbl("latitude"), lon = q.dbl("longitude");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : where("nearby", x -> x.optLong("flag") == flag)) {
                JSONObject row = pick(r, "name", "address", "latitude", "longitude");
                rows.add(put(row, "distance", metres(lat, lon, r.optDouble("latitude"), r.optDouble("longitude"))));
            }
            rows.sort(Comparator.comparingInt(r -> r.optInt("distance")));
            return page(q, rows, "hospitalList");
        });
    }

    private static int metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    // ---- home ----
    private void home() {
        api("Z011001", q -> {
            String content = q.str("content"), way = q.str("contact_way");
            if (!way.matches("1\\d{10}|[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new Fail(400, "请填写正确的手机号码或电子邮箱");
            }
            rows("feedback").put(obj("content", content, "contact_way", way));
            return said("感谢您的反馈");
        });
        api("Z011002", q -> page(q, where("banners", r -> true), "list", "imgurl", "title", "article_url"));
        api("Z011003", q -> {
            String v = q.opt("V");
            List<JSONObject> all = where("app_versions", r -> true);
            if (all.isEmpty()) throw new Fail(500, "没有版本信息");
            all.sort((a, b) -> version(a.optString("edition"), b.optString("edition")));
            JSONObject latest = all.get(all.size() - 1);
            boolean force = false;
            for (JSONObject r : all) {
                force |= r.optBoolean("force") && version(r.optString("edition"), v) > 0;
            }
            return ok("edition", latest.optString("edition"), "link", latest.optString("link"),
                    "content", latest.optString("content"), "is_update", force ? "1" : "0");
        });
    }

    /** 版本号按点分的数字段比较, 缺的段为0 */
    private static int version(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        try {
            return i < parts.length ? Long.parseLong(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- plumbing ----
    private void api(String name, Api api) {
        apis.put(name, api);
    }

    private static JSONObject load() throws IOException, JSONException {
        try (InputStream in = HospitalServer.class.getResourceAsStream(DATA)) {
            if (in == null) throw new IOException(DATA + " not on the classpath");
            JSONObject d = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray orders = d.getJSONArray("orders");
            for (int i = 0; i < orders.length(); i++) { // 预置预约的日期相对今天
                JSONObject o = orders.getJSONObject(i);
                LocalDate day = LocalDate.now().plusDays(o.optInt("day"));
                o.put("admit_date", day.toString());
                o.put("seq_code", seqCode(day, o.optString("queue_no")));
            }
            return d;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (!path.equals("/api")) {
                send(ex, 404, "text/plain; charset=utf-8", "没有该地址".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject out;
            try {
                out = answer(ex);
            } catch (Fail f) {
                out = obj("R", f.code, "M", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                out = obj("R", 500, "M", "服务器异常，请稍后再试");
            }
            String base = "http://127.0.0.1:" + port();
            byte[] body = absolute(new JSONObject(out.toString()), base).toString().getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=utf-8", body);
        } catch (JSONException e) {
            send(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
        }
    }

    private JSONObject answer(HttpExchange ex) throws Exception {
        if (!"POST".equals(ex.getRequestMethod())) throw new Fail(400, "请使用POST请求");
        String json = null;
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("requestData")) {
                json = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        if (json == null) throw new Fail(400, "缺少请求数据 requestData");
        JSONObject p;
        try {
            p = new JSONObject(json);
        } catch (JSONException e) {
            throw new Fail(405, "请求数据格式不正确");
        }
        String tx = p.optString("TX");
        if (tx.isEmpty()) throw new Fail(400, "缺少接口名 TX");
        Api api = apis.get(tx);
        if (api == null) throw new Fail(404, "接口不存在：" + tx);
        Req q = new Req(p);
        synchronized (this) {
            String phone = sessions.get(p.optString("S"));
            q.user = phone == null ? null : user(phone);
            return api.answer(q);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** "/img/..." 换成本服务器的绝对地址 */
    private static Object absolute(Object v, String base) throws JSONException {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) keys.add(it.next());
            for (String k : keys) o.put(k, absolute(o.get(k), base));
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.length(); i++) a.put(i, absolute(a.get(i), base));
        } else if (v instanceof String && ((String) v).startsWith("/img/")) {
            return base + v;
        }
        return v;
    }

    /** 纯色图片: 颜色由名字定 */
    private static byte[] png(String name) {
        int w = name.contains("doctor") ? 120 : 320, h = name.contains("doctor") ? 150 : 180;
        int rgb = 0x606060 | (name.hashCode() & 0x9f9f9f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) raw.writeBytes(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(t);
        out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- data helpers ----
    private JSONArray rows(String kind) {
        JSONArray a = data.optJSONArray(kind);
        if (a == null) put(data, kind, a = new JSONArray());
        return a;
    }

    private List<JSONObject> where(String kind, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = rows(kind);
        for (int i = 0; i < a.length(); i++) if (test.test(a.optJSONObject(i))) out.add(a.optJSONObject(i));
        return out;
    }

    private static JSONObject first(List<JSONObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JSONObject one(String kind, Predicate<JSONObject> test, String message) throws Fail {
        JSONObject r = first(where(kind, test));
        if (r == null) throw new Fail(400, message);
        return r;
    }

    /** 一页: page_no 从1起, 无 page_no 时全部; 附 page_count */
    private static JSONObject page(Req q, List<JSONObject> rows, String key, String... fields) throws Fail {
        boolean paged = q.has("page_no");
        long size = paged ? Math.max(1, q.num("page_size", 20)) : Math.max(1, rows.size());
        long no = paged ? Math.min(Math.max(1, q.num("page_no")), 1000000) : 1;
        JSONArray a = new JSONArray();
        for (long i = (no - 1) * size; i < rows.size() && i < no * size; i++) a.put(pick(rows.get((int) i), fields));
        return ok("page_count", (rows.size() + size - 1) / size, key, a);
    }

    /** 只取这些字段 (没有字段名时原样) */
    private static JSONObject pick(JSONObject r, String... keys) {
        if (keys.length == 0) return r;
        JSONObject o = new JSONObject();
        for (String k : keys) put(o, k, r.has(k) ? r.opt(k) : "");
        return o;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    /** 成功回答: R 200 与数据字段 */
    private static JSONObject ok(Object... kv) {
        return said("成功", kv);
    }

    /** 成功回答, 带给用户看的消息 */
    private static JSONObject said(String message, Object... kv) {
        return put(put(obj(kv), "R", 200), "M", message);
    }

    private static JSONObject put(JSONObject o, String k, Object v) {
        try {
            return o.put(k, v);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
