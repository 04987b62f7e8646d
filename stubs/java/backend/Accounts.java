package backend;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory state of one BackendServer: users, pending OTPs and the feedback, ratings and app
 * ratings they submitted. Methods are synchronized; the HTTP server calls them from several threads.
 * A refusal is signalled with {@link Refused}, whose message becomes the reply's "reason".
 */
final class Accounts {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A refused request; the message is shown to the client. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refused(String reason) {
            super(reason);
        }
    }

    static final class User {
        final int id;
        final String mobile;
        final String created;
        String name;
        String tokenId = "";
        String address = "";
        String dob = "";
        String gender = "";
        String email = "";

        User(int id, String mobile, String name) {
            this.id = id;
            this.mobile = mobile;
            this.name = name;
            this.created = LocalDateTime.now().format(STAMP);
        }
    }

    /** One stored submission: kind is "feedback", "rating" or "app". */
    record Entry(int id, int userId, String kind, Map<String, String> fields, String date) {
    }

    private final SecureRandom random;
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<Integer, User> byId = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<Entry> entries = new ArrayList<>();
    private int nextUserId = 1;
    private int nextEntryId = 1;

    Accounts(SecureRandom random) {
        this.random = random;
    }

    static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("\\d{10}");
    }

    /** Makes a fresh 4-digit OTP for the mobile, different from its last one, and "sends" it. */
    synchronized String issueOtp(String mobile) {
        String last = otps.get(mobile);
        String otp;
        do {
            otp = String.format("%04d", random.nextInt(10_000));
        } while (otp.equals(last));
        otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        return otp;
    }

    synchronized String otpFor(String mobile) {
        return otps.get(mobile);
    }

    synchronized boolean hasPendingOtp(String mobile) {
        return otps.containsKey(mobile);
    }

    synchronized boolean isRegistered(String mobile) {
        return byMobile.containsKey(mobile);
    }

    /**
     * Checks the OTP of the mobile; on success creates the user (a new user needs a name) or finds
     * the existing one, records the push token and clears the OTP.
     */
    synchronized User verify(String mobile, String otp, String name, String tokenId) {
        if (mobile == null || mobile.isBlank()) {
            throw new Refused("Mobile number is required");
        }
        String expected = otps.get(mobile);
        if (expected == null) {
            throw new Refused("No OTP was requested for this mobile number");
        }
        if (!expected.equals(otp)) {
            throw new Refused("Invalid OTP");
        }
        User user = byMobile.get(mobile);
        if (user == null) {
            if (name == null || name.isBlank()) {
                throw new Refused("Name is required for a new user");
            }
            user = new User(nextUserId++, mobile, name.trim());
            byMobile.put(mobile, user);
            byId.put(user.id, user);
        }
        if (tokenId != null && !tokenId.isBlank()) {
            user.tokenId = tokenId;
        }
        otps.remove(mobile);
        return user;
    }

    /** The user with that id (as sent in a path), or a refusal. */
    synchronized User user(String idText) {
        User user = null;
        try {
            user = byId.get(Integer.parseInt(idText.trim()));
        } catch (RuntimeException ignored) {
            // not a number: unknown user
        }
        if (user == null) {
            throw new Refused("Unknown user");
        }
        return user;
    }

    /** Keys Name, Address, Gender (M/F/O), Emailid and Dob; absent keys keep their values. */
    synchronized void updateProfile(User user, Map<String, String> q) {
        String gender = q.get("Gender");
        if (gender != null && !gender.isEmpty() && !gender.matches("[MFO]")) {
            throw new Refused("Gender must be M, F or O");
        }
        if (q.get("Name") != null && !q.get("Name").isBlank()) {
            user.name = q.get("Name").trim();
        }
        if (q.containsKey("Address")) {
            user.address = q.get("Address");
        }
        if (gender != null && !gender.isEmpty()) {
            user.gender = gender;
        }
        if (q.containsKey("Emailid")) {
            user.email = q.get("Emailid");
        }
        if (q.containsKey("Dob")) {
            user.dob = q.get("Dob");
        }
    }

    synchronized Entry add(User user, String kind, Map<String, String> fields) {
        Entry entry = new Entry(nextEntryId++, user.id, kind, new LinkedHashMap<>(fields),
                LocalDateTime.now().format(STAMP));
        entries.add(entry);
        return entry;
    }

    /** The user's entries of the given kinds, oldest first. */
    synchronized List<Entry> entries(User user, String... kinds) {
        List<Entry> out = new ArrayList<>();
        for (Entry e : entries) {
            if (e.userId() == user.id && List.of(kinds).contains(e.kind())) {
                out.add(e);
            }
        }
        return out;
    }

    /** The sub-service submitted fields are about: "Service_id" of feedback, "Sub_Service_id" of a rating. */
    static String serviceIdOf(Map<String, String> fields) {
        for (String key : new String[]{"Sub_Service_id", "Sub_service_id", "Service_id"}) {
            String v = fields.get(key);
            if (v != null && !v.isBlank()) {
                return v.trim();
            }
        }
        return "";
    }
}
