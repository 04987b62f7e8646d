/*
 * Stand-in for the app's REST backend, which cannot be had here. It serves, on one port, the
 * three Retrofit base URLs of the app:
 *   http://127.0.0.1:8095/api/     values/... paths and getUrl
 *   http://127.0.0.1:8095/dpro/    api_all.php, api_single.php
 *   http://127.0.0.1:8095/dprov2/  GetPR/, GetRebuttal/ (and their search forms)
 * Catalogue data (categories, services, news, holidays, ...) is read from
 * stubs/backend/catalogue.json (or the file named by -Dbackend.data); users, OTPs, profiles,
 * feedback and ratings live in memory per server instance. Answers follow the JSON shapes of the
 * app's Gson models. Only the JDK's HttpServer and Gson are used.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers each HTTP request on the loopback address through exchange, which turns the result of
 * dispatch into JSON: a plain handler result goes out with status 200, an Accounts.Refused gives a
 * 200 failure envelope, an IllegalArgumentException gives 400 and any other runtime exception
 * gives 500. dispatch picks the longest registered path that prefixes the request, treats the
 * remaining decoded segments as arguments, and answers 404 when the argument count is out of range
 * or nothing matches, or 405 when the method is wrong. Catalogue answers are built from the JSON
 * read once at start. Users, OTPs and submissions live in Accounts, so a verify only succeeds
 * after a login or resend has issued an OTP. The same order holds for getUrl, which only accepts a
 * token and reference number that an earlier Hit_AuthCall stored in saralTokens.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Date format of holidays and events, as EventsHolidaysFragmentCal parses it. */
    private static final DateTimeFormatter CALENDAR = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    private static final String NO_RECORD = "No record found";

    /** A request: decoded path arguments after the route, query parameters and body. */
    record Req(List<String> args, Map<String, String> query, String body) {
        String arg(int i) {
            return i < args.size() ? args.get(i) : "";
        }

        /** The query parameter, or null when absent. */
        String q(String key) {
            return query.get(key);
        }
    }

    /** An answer with a non-default HTTP status; handlers may also return a plain body (200). */
    record Reply(int status, Object body) {
    }

    interface Handler {
        Object handle(Req r);
    }

    record Route(String method, int minArgs, int maxArgs, Handler handler) {
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject catalogue;
    private final SecureRandom random = new SecureRandom();
    private final Accounts accounts = new Accounts(random);
    /** Saral tokens issued by Hit_AuthCall, each with its reference number. */
    private final Map<String, String> saralTokens = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(int port, JsonObject catalogue) throws IOException {
        this.catalogue = catalogue;
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /** Binds 127.0.0.1:port (0 picks a free port), loads the data file and starts serving. */
    public static BackendServer start(int port) {
        Path data = dataFile();
        try {
            JsonObject catalogue = JsonParser.parseString(Files.readString(data, UTF_8)).getAsJsonObject();
            return new BackendServer(port, catalogue);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start backend on port " + port + " with " + data, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The port actually bound. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The current OTP of the mobile, or null when none is pending. */
    public String otpFor(String mobile) {
        return accounts.otpFor(mobile);
    }

    /** The fields of the app ratings the user with that id gave, oldest first (no API reads them). */
    public List<Map<String, String>> appRatings(String userId) {
        return map(accounts.entries(accounts.user(userId), "app"), Accounts.Entry::fields);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        BackendServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        String base = "http://127.0.0.1:" + server.port() + "/";
        System.out.println("Backend stand-in listening on " + base + "api/, " + base + "dpro/ and "
                + base + "dprov2/ (data: " + dataFile().toAbsolutePath() + ")");
    }

    private static Path dataFile() {
        return Path.of(System.getProperty("backend.data", "stubs/backend/catalogue.json"));
    }

    // ---------------------------------------------------------------- routing

    private void registerRoutes() {
        String v = "api/values/";
        route("POST", v + "Insert_Mobile_Email_Code_Request", 1, this::login);
        route("POST", v + "Update_Mobile_Email_Code_Request", 1, this::resendOtp);
        route("POST", v + "Verify_PPPID_UserID_Code_Request", 1, this::verifyOtp);
        route("POST", v + "Update_PPPInfo_Code_Request", 1, this::updateProfile);
        route("POST", v + "Insert_Feedback_Request", 1, r -> submit(r, "feedback"));
        route("POST", v + "Insert_Rating_Request", 1, r -> submit(r, "rating"));
        route("POST", v + "Insert_Appfeedabck_Request", 1, r -> submit(r, "app"));
        route("GET", v + "Events_History", 1, this::serviceHistory);
        route("GET", v + "Rating_History", 1, this::ratingHistory);
        route("GET", v + "GetAllNotifications", 1, this::notifications);
        route("GET", v + "Get_CategoryNew", 0, r -> list(items("categories")));
        route("GET", v + "AllServices", 1, r -> list(category(r.arg(0)).get("oService").getAsJsonArray().asList()));
        route("GET", v + "SearchCatService", 1, this::searchCatService);
        route("GET", v + "Alldepartment", 0, r -> list(items("departments")));
        route("GET", v + "Search_deprtmentNew", 1,
                r -> list(filter(items("departments"), matches(keyword(r.arg(0)), "E_DepName", "H_DepName"))));
        route("GET", v + "AllBeneficiary", 0, r -> list(items("beneficiaries")));
        route("GET", v + "Search_benificeryNew", 1,
                r -> list(filter(items("beneficiaries"), matches(keyword(r.arg(0)), "E_BeneficiaryName", "H_BeneficiaryName"))));
        route("GET", v + "Get_SubServicesNew", 1, this::subServicesOfType);
        route("GET", v + "Get_SubServicesSearch", 1, this::subServicesSearch);
        route("GET", v + "Get_SubServices", 1,
                r -> list(map(filter(items("subServices"), has("MainServiceId", r.arg(0))), this::legacySubService)));
        route("GET", v + "MasterDetails", 0, r -> list(items("feedbackReasons")));
        route("GET", v + "Download", 0, r -> list(items("downloads")));
        route("GET", v + "AllDownloadNew", 0, r -> list(items("governmentApps")));
        route("GET", v + "WhatsUp", 0, r -> list(items("whatsNew")));
        route("GET", v + "GetHolidayEvents", 0, this::holidaysAndEvents);
        route("POST", v + "Hit_AuthCall", 0, this::saralAuth);
        route("POST", "api/getUrl", 0, this::saralEncrypt);
        route("POST", "dpro/api_all.php", 0, this::dproList);
        route("POST", "dpro/api_single.php", 0, this::dproSingle);
        routes.put("dprov2/GetPR", new Route("GET", 0, 1, r -> releases("pressReleases", r.arg(0))));
        routes.put("dprov2/GetRebuttal", new Route("GET", 0, 1, r -> releases("rebuttals", r.arg(0))));
    }

    private void route(String method, String path, int args, Handler handler) {
        routes.put(path, new Route(method, args, args, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Accounts.Refused e) {
            reply = new Reply(200, fail(e.getMessage()));
        } catch (IllegalArgumentException e) {
            reply = new Reply(400, fail("Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, fail("Server error: " + e));
        }
        byte[] bytes = GSON.toJson(reply.body()).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Finds the longest registered path that prefixes the request; what follows are its arguments. */
    private Reply dispatch(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String[] segments = raw.substring(1).split("/", -1);
        for (int n = segments.length; n > 0; n--) {
            Route route = routes.get(String.join("/", Arrays.copyOf(segments, n)));
            if (route == null) {
                continue;
            }
            List<String> args = new ArrayList<>();
            for (int i = n; i < segments.length; i++) {
                args.add(URLDecoder.decode(segments[i].replace("+", "%2B"), UTF_8));
            }
            if (args.size() < route.minArgs() || args.size() > route.maxArgs()) {
                break;
            }
            if (!route.method().equals(ex.getRequestMethod())) {
                ex.getResponseHeaders().set("Allow", route.method());
                return new Reply(405, fail("Use " + route.method() + " for " + raw));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Object out = route.handler().handle(new Req(args, query(ex.getRequestURI().getRawQuery()), body));
            return out instanceof Reply r ? r : new Reply(200, out);
        }
        return new Reply(404, fail("Not found: " + raw));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
            }
        }
        return q;
    }

    // ---------------------------------------------------------------- envelopes and helpers

    /** The {"output", "reason", "data"} envelope most models share. */
    private static Map<String, Object> envelope(String output, String reason, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("output", output);
        m.put("reason", reason);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(String reason, Object data) {
        return envelope("success", reason, data);
    }

    private static Map<String, Object> fail(String reason) {
        return envelope("failure", reason, null);
    }

    /** A list answer; an empty list is answered as a failure, which the search screens report. */
    private static Map<String, Object> list(List<?> data) {
        return data.isEmpty() ? envelope("failure", NO_RECORD, data) : ok(data.size() + " record(s)", data);
    }

    private List<JsonObject> items(String name) {
        List<JsonObject> out = new ArrayList<>();
        catalogue.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static <T> List<T> filter(List<T> in, Predicate<T> keep) {
        return in.stream().filter(keep).toList();
    }

    private static <T, R> List<R> map(List<T> in, Function<T, R> f) {
        return in.stream().map(f).toList();
    }

    private static Predicate<JsonObject> has(String key, String value) {
        return o -> s(o, key).equals(value.trim());
    }

    /** Case-insensitive "contains" on any of the keys (English and Hindi names). */
    private static Predicate<JsonObject> matches(String keyword, String... keys) {
        String k = keyword.toLowerCase(Locale.ROOT);
        return o -> Arrays.stream(keys).anyMatch(key -> s(o, key).toLowerCase(Locale.ROOT).contains(k));
    }

    private static String keyword(String raw) {
        if (raw == null || raw.isBlank()) {
            throw new Accounts.Refused("Enter a keyword to search");
        }
        return raw.trim();
    }

    private JsonObject category(String id) {
        return items("categories").stream().filter(has("Id", id)).findFirst()
                .orElseThrow(() -> new Accounts.Refused("Unknown category " + id));
    }

    private List<JsonObject> services() {
        List<JsonObject> out = new ArrayList<>();
        items("categories").forEach(c -> c.getAsJsonArray("oService").forEach(e -> out.add(e.getAsJsonObject())));
        return out;
    }

    /** English and Hindi name of a sub-service or service id, for history lists. */
    private String[] serviceName(String id) {
        for (JsonObject o : items("subServices")) {
            if (s(o, "Id").equals(id)) {
                return new String[]{s(o, "Service"), s(o, "Service_hindi")};
            }
        }
        for (JsonObject o : services()) {
            if (s(o, "Id").equals(id)) {
                return new String[]{s(o, "Service"), s(o, "Service_hindi")};
            }
        }
        return null;
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- login and profile

    private Object login(Req r) {
        String mobile = r.arg(0).trim();
        if (!Accounts.validMobile(mobile)) {
            throw new Accounts.Refused("Enter a valid 10-digit mobile number");
        }
        boolean registered = accounts.isRegistered(mobile);
        accounts.issueOtp(mobile);
        // data "0": a new user, whom VerifyOTP asks for a name; "1": a registered one.
        return ok("OTP sent to " + mobile, registered ? "1" : "0");
    }

    private Object resendOtp(Req r) {
        String mobile = r.arg(0).trim();
        if (!Accounts.validMobile(mobile) || !accounts.hasPendingOtp(mobile)) {
            throw new Accounts.Refused("No OTP was requested for this mobile number");
        }
        accounts.issueOtp(mobile);
        return ok("OTP resent to " + mobile, true);
    }

    private Object verifyOtp(Req r) {
        Accounts.User user = accounts.verify(r.q("Mobile_Email"), r.arg(0).trim(), r.q("Name"), r.q("Tokenid"));
        return ok("OTP verified", List.of(userJson(user)));
    }

    private static Map<String, Object> userJson(Accounts.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", u.id);
        m.put("Name", u.name);
        m.put("MobileNo", u.mobile);
        m.put("Address", u.address);
        m.put("DOB", u.dob);
        m.put("Gender", u.gender);
        m.put("FamilyName", "");
        m.put("FamilyMobile", u.mobile);
        m.put("FamilyEmail", u.email);
        m.put("Memberid", "");
        m.put("PPPID", "");
        m.put("Tokenid", u.tokenId);
        m.put("created_date", u.created);
        m.put("status", true);
        m.put("Verifypp", false);
        return m;
    }

    private Object updateProfile(Req r) {
        Accounts.User user = accounts.user(r.arg(0));
        accounts.updateProfile(user, r.query());
        return ok("Profile updated", String.valueOf(user.id));
    }

    // ---------------------------------------------------------------- feedback, ratings, history

    /** Stores feedback (Service_id), a rating (Sub_Service_id) or an app rating with the user. */
    private Object submit(Req r, String kind) {
        Accounts.User user = accounts.user(r.arg(0));
        double rating;
        try {
            rating = Double.parseDouble(r.query().getOrDefault("Rating", ""));
        } catch (NumberFormatException e) {
            rating = -1;
        }
        if (rating < 0 || rating > 5) {
            throw new Accounts.Refused("Rating must be a number from 0 to 5");
        }
        if (!kind.equals("app") && serviceName(Accounts.serviceIdOf(r.query())) == null) {
            throw new Accounts.Refused("Unknown service");
        }
        Accounts.Entry entry = accounts.add(user, kind, r.query());
        String reason = switch (kind) {
            case "app" -> "Thank you for rating the app";
            case "rating" -> "Rating submitted";
            default -> "Feedback submitted";
        };
        return ok(reason, String.valueOf(entry.id()));
    }

    /** Events_History/{user id}: one row per service the user gave feedback on or rated, newest first. */
    private Object serviceHistory(Req r) {
        Accounts.User user = accounts.user(r.arg(0));
        Map<String, List<Accounts.Entry>> byService = new LinkedHashMap<>();
        for (Accounts.Entry e : accounts.entries(user, "feedback", "rating")) {
            byService.computeIfAbsent(Accounts.serviceIdOf(e.fields()), k -> new ArrayList<>()).add(e);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        byService.forEach((serviceId, list) -> {
            Accounts.Entry last = list.get(list.size() - 1);
            String[] name = serviceName(serviceId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Event_id", String.valueOf(last.id()));
            m.put("User_id", String.valueOf(user.id));
            m.put("Sub_Service_id", serviceId);
            m.put("Service", name == null ? "Service " + serviceId : name[0]);
            m.put("Service_hindi", name == null ? "सेवा " + serviceId : name[1]);
            m.put("Count", String.valueOf(list.stream().filter(e -> e.kind().equals("rating")).count()));
            m.put("Tcount", String.valueOf(list.size()));
            m.put("Created_Date", last.date());
            rows.add(m);
        });
        rows.sort(Comparator.comparing((Map<String, Object> m) -> toInt((String) m.get("Event_id"))).reversed());
        return list(rows);
    }

    /** Rating_History/{user id}?Sub_Service_id=: the user's ratings and feedback of that sub-service. */
    private Object ratingHistory(Req r) {
        Accounts.User user = accounts.user(r.arg(0));
        String sub = r.query().getOrDefault("Sub_Service_id", r.query().getOrDefault("Sub_service_id", "")).trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Accounts.Entry e : accounts.entries(user, "feedback", "rating")) {
            String serviceId = Accounts.serviceIdOf(e.fields());
            if (!sub.isEmpty() && !sub.equals(serviceId)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.id());
            m.put("User_id", user.id);
            m.put("Sub_service_id", toInt(serviceId));
            m.put("Rcount", Double.parseDouble(e.fields().get("Rating")));
            m.put("Reasons", e.fields().getOrDefault("Reasons", ""));
            m.put("Remarks", e.fields().getOrDefault("Remarks", ""));
            m.put("Status", 1);
            m.put("Created_date", e.date());
            rows.add(0, m);
        }
        return list(rows);
    }

    /** Notifications for everybody plus those addressed to this user id. */
    private Object notifications(Req r) {
        String userId = r.arg(0).trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : items("notifications")) {
            if (!n.has("User_id") || s(n, "User_id").equals(userId)) {
                JsonObject copy = n.deepCopy();
                copy.remove("User_id");
                out.add(copy);
            }
        }
        return list(out);
    }

    // ---------------------------------------------------------------- services

    /** Which sub-service field a type filters on: S by service, D by department, B by beneficiary. */
    private static String typeField(String type) {
        return switch (type == null ? "" : type.trim().toUpperCase(Locale.ROOT)) {
            case "S" -> "MainServiceId";
            case "D" -> "DeptId";
            case "B" -> "BeneficiaryId";
            default -> throw new Accounts.Refused("type must be S, D or B");
        };
    }

    private static String type(Req r) {
        return r.q("Type") != null ? r.q("Type") : r.q("type");
    }

    /** Get_SubServicesNew/{id}?type=S|D|B */
    private Object subServicesOfType(Req r) {
        return list(filter(items("subServices"), has(typeField(type(r)), r.arg(0))));
    }

    /** Get_SubServicesSearch/{id}?Type=S|D|B&keyword=; id "0" searches all sub-services. */
    private Object subServicesSearch(Req r) {
        String field = typeField(type(r));
        String id = r.arg(0).trim();
        Predicate<JsonObject> keep = matches(keyword(r.q("keyword")), "E_SerName", "H_SerName", "Service", "Service_hindi");
        if (!id.isEmpty() && !id.equals("0")) {
            keep = keep.and(has(field, id));
        }
        return list(filter(items("subServices"), keep));
    }

    /** A sub-service in SubServiceModel's shape (Get_SubServices and SearchCatService of a service). */
    private Map<String, Object> legacySubService(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", s(o, "Id"));
        m.put("MainServiceId", s(o, "MainServiceId"));
        m.put("Service", s(o, "Service"));
        m.put("Service_hindi", s(o, "Service_hindi"));
        m.put("Img_url", null);
        m.put("flag", s(o, "flag"));
        m.put("Redirect", s(o, "Redirect"));
        m.put("Redirect_Url", s(o, "WebURL"));
        return m;
    }

    /**
     * SearchCatService/{id}?sType=: with a category id (1, 2, 3), that category's services in
     * AllServiceModel's shape; with a service id, that service's sub-services in SubServiceModel's.
     */
    private Object searchCatService(Req r) {
        String id = r.arg(0).trim();
        String kw = keyword(r.q("sType"));
        if (items("categories").stream().anyMatch(has("Id", id))) {
            List<JsonObject> found = filter(category(id).getAsJsonArray("oService").asList().stream()
                    .map(JsonElement::getAsJsonObject).toList(), matches(kw, "Service", "Service_hindi"));
            return list(map(found, o -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", toInt(s(o, "Id")));
                m.put("Service", s(o, "Service"));
                m.put("Service_hindi", s(o, "Service_hindi"));
                m.put("Dept_Id", 0);
                m.put("Category_Id", toInt(id));
                m.put("Img_url", s(o, "Img_url"));
                m.put("status", 1);
                m.put("Redirect", toInt(s(o, "Redirect")));
                m.put("Redirect_Url", s(o, "Redirect_Url"));
                return m;
            }));
        }
        if (services().stream().noneMatch(has("Id", id))) {
            throw new Accounts.Refused("Unknown category or service " + id);
        }
        List<JsonObject> found = filter(items("subServices"),
                has("MainServiceId", id).and(matches(kw, "Service", "Service_hindi", "E_SerName", "H_SerName")));
        return list(map(found, this::legacySubService));
    }

    // ---------------------------------------------------------------- holidays and events

    /** A date monthOffset months from the current month, on the given day (clamped to the month). */
    private static LocalDate relative(JsonObject o) {
        LocalDate month = LocalDate.now().withDayOfMonth(1).plusMonths(o.get("monthOffset").getAsInt());
        return month.withDayOfMonth(Math.min(o.get("day").getAsInt(), month.lengthOfMonth()));
    }

    private Object holidaysAndEvents(Req r) {
        List<Map<String, Object>> holidays = new ArrayList<>();
        for (JsonObject h : items("holidays")) {
            LocalDateTime when = h.has("holiday_date")
                    ? LocalDateTime.parse(s(h, "holiday_date"), CALENDAR) : relative(h).atStartOfDay();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("holiDay", s(h, "holiDay"));
            m.put("holiday_date", CALENDAR.format(when));
            m.put("Name", when.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US));
            m.put("type", s(h, "type"));
            m.put("Year", String.valueOf(when.getYear()));
            holidays.add(m);
        }
        holidays.sort(Comparator.comparing(m -> LocalDateTime.parse((String) m.get("holiday_date"), CALENDAR)));
        List<Map<String, Object>> events = new ArrayList<>();
        for (JsonObject e : items("events")) {
            LocalDateTime start = e.has("event_start_date")
                    ? LocalDateTime.parse(s(e, "event_start_date"), CALENDAR) : relative(e).atTime(10, 0);
            LocalDateTime end = e.has("event_end_date") ? LocalDateTime.parse(s(e, "event_end_date"), CALENDAR)
                    : start.toLocalDate().plusDays(Math.max(1, e.get("days").getAsInt()) - 1L).atTime(17, 0);
            Map<String, Object> m = new LinkedHashMap<>();
            for (String key : new String[]{"event_title_eng", "event_title_hin", "event_desc_eng", "event_desc_hin", "event_orgBy"}) {
                m.put(key, s(e, key));
            }
            m.put("event_start_date", CALENDAR.format(start));
            m.put("event_end_date", CALENDAR.format(end));
            events.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("oEventModel", events);
        data.put("oHolidayModel", holidays);
        return ok(holidays.size() + " holiday(s), " + events.size() + " event(s)", data);
    }

    // ---------------------------------------------------------------- Saral hand-off

    /** Hit_AuthCall: a fresh reference number and token, remembered for getUrl. */
    private Object saralAuth(Req r) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        String reference = "SRL" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%06d", random.nextInt(1_000_000));
        saralTokens.put(token, reference);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status_code", 200);
        m.put("reference_no", reference);
        m.put("token", token);
        m.put("remarks", "Token issued");
        return m;
    }

    /**
     * getUrl: encrypts the service details of the JSON body with AES-GCM under a key derived from
     * the issued token (SHA-256), answered as URL-safe Base64 of IV + ciphertext. An unknown token
     * or a reference number not issued with it is refused with 401 and a null value.
     */
    private Object saralEncrypt(Req r) {
        JsonObject body;
        try {
            body = JsonParser.parseString(r.body()).getAsJsonObject();
        } catch (RuntimeException e) {
            return new Reply(400, encrypted(null));
        }
        String token = s(body, "token");
        if (token.isEmpty() || !s(body, "reference_no").equals(saralTokens.get(token))) {
            return new Reply(401, encrypted(null));
        }
        if (s(body, "service_id").isEmpty()) {
            return new Reply(400, encrypted(null));
        }
        Map<String, String> details = new LinkedHashMap<>();
        for (String key : new String[]{"reference_no", "service_id", "header_param1", "header_param2"}) {
            details.put(key, s(body, key));
        }
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(token.getBytes(UTF_8));
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(GSON.toJson(details).getBytes(UTF_8));
            byte[] out = ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
            return encrypted(Base64.getUrlEncoder().withoutPadding().encodeToString(out));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> encrypted(String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("enycValue", value);
        return m;
    }

    // ---------------------------------------------------------------- DPRO news

    private static Map<String, Object> dpro(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /** api_all.php: {"message": "success", "data": [{"id", "title", "createddate"}]}. */
    private Object dproList(Req r) {
        List<Map<String, Object>> rows = map(items("dproNews"), o -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s(o, "id"));
            m.put("title", s(o, "title"));
            m.put("createddate", s(o, "createddate"));
            return m;
        });
        return rows.isEmpty() ? dpro(NO_RECORD, rows) : dpro("success", rows);
    }

    /** api_single.php?ID=: {"message": "success", "data": [{"title", "description"}]}. */
    private Object dproSingle(Req r) {
        String id = r.q("ID");
        if (id == null || id.isBlank()) {
            return dpro("ID is required", null);
        }
        for (JsonObject o : items("dproNews")) {
            if (s(o, "id").equals(id.trim())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", s(o, "title"));
                m.put("description", s(o, "description"));
                return dpro("success", List.of(m));
            }
        }
        return dpro(NO_RECORD, null);
    }

    /** GetPR/ and GetRebuttal/ list all; with a search item, those whose texts contain it. */
    private Object releases(String name, String search) {
        List<JsonObject> all = items(name);
        return list(search.isBlank() ? all
                : filter(all, matches(search.trim(), "title", "description", "Department", "districtname")));
    }
}
