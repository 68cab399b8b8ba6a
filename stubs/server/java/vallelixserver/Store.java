/*
 * Holds server data in memory, loaded once from a JSON document: the constructor moves passwords,
 * roles, readers, likers, votes and file contents out of the raw objects into Account, Msg and map
 * fields, and rewrites "now…" times as ISO strings counted from the store's start. Request code
 * checks bearer tokens against the maps that issueTokens fills, and decides visibility with
 * canSee, which follows a message's parent and recipients. The render methods recompute counts and
 * per-viewer "_user" state on each call. alert, timelineEvent and membershipEvent publish to named
 * channels only once an emitter is set.
 */
package vallelixserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import vallelixserver.VallelixServer.HttpError;

/**
 * The server's data, in memory: accounts, networks, groups, messages with what users did to them, alerts, files,
 * tokens. Entities are rendered as JSON with the field names of the app's models (com.vallelix.model).
 */
final class Store {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    static final int TOKEN_SECONDS = 3600;

    final VallelixServer server;
    Emitter emitter;
    final Instant started = Instant.now().truncatedTo(ChronoUnit.SECONDS);

    final Map<String, JsonObject> networks = new LinkedHashMap<>();
    final Map<String, Account> users = new LinkedHashMap<>();
    final Map<String, JsonObject> groups = new LinkedHashMap<>();
    final Map<String, Msg> messages = new LinkedHashMap<>();
    final List<JsonObject> alerts = new ArrayList<>();
    final Map<String, JsonObject> conversations = new LinkedHashMap<>();
    final Map<String, byte[]> fileData = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, JsonObject> presence = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new LinkedHashMap<>();
    final Map<String, Instant> accessExpiry = new LinkedHashMap<>();
    final Map<String, String> refreshTokens = new LinkedHashMap<>();
    /** refresh token → the access token issued with it */
    final Map<String, String> tokenPairs = new LinkedHashMap<>();
    final List<String> passwordLinks = new ArrayList<>();
    final JsonObject translations;

    /** A user account; one profile (the same EID) in each network it belongs to. */
    static final class Account {
        String eid;
        String password;
        boolean temporaryPassword;
        JsonObject profile;
        Map<String, String> roles = new LinkedHashMap<>();
        JsonObject accepted = new JsonObject();
        JsonObject tracking = new JsonObject();
        JsonObject settings;
        JsonObject dnd;
        String timezone;
        final Set<String> readAnnouncements = new LinkedHashSet<>();
        final Set<String> activityAccepted = new LinkedHashSet<>();
        final Map<String, List<Integer>> reminderDefaults = new LinkedHashMap<>();
        /** time online (for activity control): finished sessions, and the start of the current one */
        long onlineSeconds;
        Instant onlineSince;
    }

    /** A message (update, news, poll, event, comment, file, folder) and what users did to it. */
    static final class Msg {
        JsonObject o;
        String eid;
        String network;
        String type;
        Instant created;
        final Set<String> likers = new LinkedHashSet<>();
        final Set<String> readers = new LinkedHashSet<>();
        final Set<String> acknowledgers = new LinkedHashSet<>();
        final Set<String> subscribers = new LinkedHashSet<>();
        final Map<String, String> votes = new LinkedHashMap<>();
        final Map<String, String> rsvps = new LinkedHashMap<>();
        final Map<String, List<Integer>> reminders = new LinkedHashMap<>();
        final List<JsonObject> history = new ArrayList<>();
        boolean deleted;

        String s(String key) {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        boolean b(String key) {
            JsonElement e = o.get(key);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }
    }

    Store(String json, VallelixServer server) {
        this.server = server;
        JsonObject data = JsonParser.parseString(json).getAsJsonObject();
        translations = data.has("translations") ? data.getAsJsonObject("translations") : new JsonObject();
        for (JsonElement e : data.getAsJsonArray("networks")) {
            JsonObject n = e.getAsJsonObject();
            resolveTimes(n);
            networks.put(n.get("EID").getAsString(), n);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            Account a = new Account();
            a.eid = p.get("EID").getAsString();
            a.password = take(p, "password").getAsString();
            JsonElement temporary = take(p, "temporaryPassword");
            a.temporaryPassword = temporary != null && temporary.getAsBoolean();
            for (Map.Entry<String, JsonElement> r : take(p, "networks").getAsJsonObject().entrySet()) {
                a.roles.put(r.getKey(), r.getValue().getAsString());
            }
            JsonElement accepted = take(p, "accepted");
            if (accepted != null) a.accepted = accepted.getAsJsonObject();
            JsonElement tracking = take(p, "tracking");
            if (tracking != null) a.tracking = tracking.getAsJsonObject();
            p.addProperty("type", "user");
            a.profile = p;
            users.put(a.eid, a);
        }
        for (JsonElement e : data.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            g.add("notificationsOff", new JsonArray());
            groups.put(g.get("EID").getAsString(), g);
        }
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            resolveTimes(o);
            Msg m = new Msg();
            m.o = o;
            m.eid = o.get("EID").getAsString();
            m.network = o.get("network").getAsString();
            m.type = o.get("messageType").getAsString();
            m.created = parseTime(o.get("created").getAsString());
            addAll(m.likers, take(o, "likers"));
            addAll(m.readers, take(o, "readers"));
            addAll(m.acknowledgers, take(o, "acknowledgers"));
            addAll(m.subscribers, take(o, "subscribers"));
            putAll(m.votes, take(o, "votes"));
            putAll(m.rsvps, take(o, "rsvps"));
            if (o.has("file")) {
                JsonObject f = o.getAsJsonObject("file");
                JsonElement content = take(f, "content");
                if (content != null) fileData.put(m.eid, content.getAsString().getBytes(StandardCharsets.UTF_8));
            }
            if (o.has("event")) resolveEvent(o.getAsJsonObject("event"));
            m.subscribers.add(m.s("author"));
            messages.put(m.eid, m);
        }
        for (JsonElement e : data.getAsJsonArray("alerts")) {
            JsonObject a = e.getAsJsonObject();
            resolveTimes(a);
            a.addProperty("EID", newEid("alr"));
            a.addProperty("read", false);
            alerts.add(a);
        }
        for (JsonElement e : data.getAsJsonArray("conversations")) {
            JsonObject c = e.getAsJsonObject();
            resolveTimes(c);
            conversations.put(c.get("EID").getAsString(), c);
        }
    }

    private static JsonElement take(JsonObject o, String key) {
        return o.remove(key);
    }

    private static void addAll(Set<String> into, JsonElement array) {
        if (array != null) array.getAsJsonArray().forEach(x -> into.add(x.getAsString()));
    }

    private static void putAll(Map<String, String> into, JsonElement object) {
        if (object != null) object.getAsJsonObject().entrySet().forEach(x -> into.put(x.getKey(), x.getValue().getAsString()));
    }

    // ---- time ----

    private static final Pattern RELATIVE = Pattern.compile("([+-])(\\d+)([dhm])");

    /** "now", "now-2d", "now+7d+2h" (counted from the server's start) or an ISO date-time. */
    Instant parseTime(String s) {
        if (s.startsWith("now")) {
            Instant t = started;
            Matcher m = RELATIVE.matcher(s.substring(3));
            while (m.find()) {
                long n = Long.parseLong(m.group(2)) * (m.group(1).equals("-") ? -1 : 1);
                t = t.plus(n, m.group(3).equals("d") ? ChronoUnit.DAYS : m.group(3).equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES);
            }
            return t;
        }
        return parseIso(s);
    }

    /** Parses the ISO forms the app sends (with offset +01:00, +0100 or Z, with or without milliseconds). */
    static Instant parseIso(String s) {
        String t = s.trim().replace(' ', '+').replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2");
        try {
            return OffsetDateTime.parse(t).toInstant();
        } catch (RuntimeException e) {
            try {
                return Instant.parse(t);
            } catch (RuntimeException e2) {
                throw new HttpError(400, 1, "not a date: " + s);
            }
        }
    }

    static String iso(Instant t) {
        return t == null ? null : ISO.format(t.atOffset(ZoneOffset.UTC));
    }

    private void resolveTimes(JsonObject o) {
        for (String key : new String[]{"created", "started", "releasedAt", "since", "publishAt"}) {
            if (o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsString().startsWith("now")) {
                o.addProperty(key, iso(parseTime(o.get(key).getAsString())));
            }
        }
        o.entrySet().forEach(e -> {
            if (e.getValue().isJsonObject()) resolveTimes(e.getValue().getAsJsonObject());
            if (e.getValue().isJsonArray()) e.getValue().getAsJsonArray().forEach(x -> {
                if (x.isJsonObject()) resolveTimes(x.getAsJsonObject());
            });
        });
    }

    /** Event start/end in the data ("now+7d@14:00": that day at that time) become TimeWindows in the event's time zone. */
    private void resolveEvent(JsonObject event) {
        ZoneId zone = ZoneId.of(event.has("timeZone") ? event.get("timeZone").getAsString() : "UTC");
        for (String key : new String[]{"start", "end"}) {
            if (event.has(key) && event.get(key).isJsonPrimitive()) {
                String[] dayAndTime = event.get(key).getAsString().split("@");
                ZonedDateTime t = parseTime(dayAndTime[0]).atZone(zone).truncatedTo(ChronoUnit.HOURS);
                if (dayAndTime.length > 1) t = t.with(java.time.LocalTime.parse(dayAndTime[1]));
                event.add(key, timeWindow(t, false));
            }
        }
    }

    /** The JSON of Message.TimeWindow (TimeWindowTypeAdapter): date, time, timeZoneOffset, timeZone. */
    static JsonObject timeWindow(ZonedDateTime t, boolean allDay) {
        JsonObject w = new JsonObject();
        w.addProperty("date", t.toLocalDate().toString());
        if (!allDay) {
            w.addProperty("time", t.toLocalTime().withNano(0).toString().length() == 5
                    ? t.toLocalTime() + ":00" : t.toLocalTime().withNano(0).toString());
            w.addProperty("timeZoneOffset", t.getOffset().getId().equals("Z") ? "+00:00" : t.getOffset().getId());
        }
        w.addProperty("timeZone", t.getZone().getId());
        return w;
    }

    static Instant windowInstant(JsonObject w) {
        String date = w.get("date").getAsString();
        if (!w.has("time")) return java.time.LocalDate.parse(date).atStartOfDay(ZoneId.of(w.get("timeZone").getAsString())).toInstant();
        return OffsetDateTime.parse(date + "T" + w.get("time").getAsString() + w.get("timeZoneOffset").getAsString()).toInstant();
    }

    static String newEid(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    // ---- auth ----

    /** The account that a "Bearer …" header's access token belongs to, or a 401. */
    String authenticate(String header) {
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
        String user = token == null ? null : accessTokens.get(token);
        if (user == null) throw new HttpError(401, 2, token == null ? "an access token is needed" : "invalid access token");
        if (accessExpiry.get(token).isBefore(Instant.now())) {
            accessTokens.remove(token);
            throw new HttpError(401, 2, "the access token has expired");
        }
        return user;
    }

    String userForToken(String token) {
        String user = token == null ? null : accessTokens.get(token);
        return user != null && accessExpiry.get(token).isAfter(Instant.now()) ? user : null;
    }

    Account account(String eid) {
        Account a = users.get(eid);
        if (a == null) throw new HttpError(404, 5, "no such user: " + eid);
        return a;
    }

    Account accountByLogin(String login) {
        if (login == null) return null;
        for (Account a : users.values()) {
            if (login.equalsIgnoreCase(str(a.profile, "primaryEmail")) || login.equals(a.eid)) return a;
        }
        return null;
    }

    JsonObject issueTokens(String user) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, user);
        accessExpiry.put(access, Instant.now().plusSeconds(TOKEN_SECONDS));
        refreshTokens.put(refresh, user);
        tokenPairs.put(refresh, access);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("expires_in", TOKEN_SECONDS);
        o.addProperty("token_type", "bearer");
        o.addProperty("scope", "user");
        o.addProperty("refresh_token", refresh);
        return o;
    }

    /** Makes an access token invalid at once (for tests of the refresh path). */
    void expireAccessToken(String token) {
        accessExpiry.put(token, Instant.EPOCH);
    }

    // ---- access ----

    /** The network's integrated app with this EID, or null. */
    JsonObject app(String network, String eid) {
        JsonObject n = networks.get(network);
        if (n.has("apps")) for (JsonElement x : n.getAsJsonArray("apps")) {
            if (x.getAsJsonObject().get("EID").getAsString().equals(eid)) return x.getAsJsonObject();
        }
        return null;
    }

    JsonObject network(String eid, String viewer) {
        JsonObject n = networks.get(eid);
        if (n == null) throw new HttpError(404, 5, "no such network: " + eid);
        if (viewer != null && !users.get(viewer).roles.containsKey(eid)) throw new HttpError(403, 7, "not a member of network " + eid);
        return n;
    }

    boolean isAdmin(String user, String network) {
        return "admin".equals(users.get(user).roles.get(network));
    }

    String groupRole(JsonObject g, String user) {
        JsonObject members = g.getAsJsonObject("members");
        return members.has(user) ? members.get(user).getAsString() : null;
    }

    boolean isMember(JsonObject g, String user) {
        String role = groupRole(g, user);
        return role != null && !role.equals("wannabee") && !role.equals("invitee");
    }

    JsonObject group(String network, String eid) {
        JsonObject g = groups.get(eid);
        if (g == null || !g.get("network").getAsString().equals(network)) throw new HttpError(404, 5, "no such group: " + eid);
        return g;
    }

    boolean groupVisible(JsonObject g, String viewer) {
        return !"secret".equals(str(g, "groupType")) || groupRole(g, viewer) != null;
    }

    Msg msg(String network, String eid, String viewer) {
        Msg m = messages.get(eid);
        if (m == null || m.deleted || !m.network.equals(network)) throw new HttpError(404, 5, "no such message: " + eid);
        if (!canSee(m, viewer)) throw new HttpError(403, 4, "no access to message " + eid);
        return m;
    }

    /** Who may see a message: the network's members, as far as its recipients allow. */
    boolean canSee(Msg m, String viewer) {
        if (m.deleted || !users.get(viewer).roles.containsKey(m.network)) return false;
        if (viewer.equals(m.s("author"))) return true;
        String parent = m.s("parent");
        if (parent != null && messages.containsKey(parent) && !"folder".equals(messages.get(parent).type)) return canSee(messages.get(parent), viewer);
        if ("scheduled".equals(status(m)) && !isAdmin(viewer, m.network)) return false;
        List<JsonObject> recipients = recipientRefs(m);
        if (recipients.isEmpty()) return true;
        for (JsonObject r : recipients) {
            String type = str(r, "type");
            String eid = str(r, "EID");
            if ("network".equals(type)) return true;
            if ("user".equals(type) && viewer.equals(eid)) return true;
            if ("group".equals(type) && groups.containsKey(eid)) {
                JsonObject g = groups.get(eid);
                if (isMember(g, viewer) || "public".equals(str(g, "groupType")) || "business_unit".equals(str(g, "groupType"))
                        || "department".equals(str(g, "groupType"))) return true;
            }
        }
        return false;
    }

    List<JsonObject> recipientRefs(Msg m) {
        List<JsonObject> list = new ArrayList<>();
        if (m.o.has("recipient")) list.add(m.o.getAsJsonObject("recipient"));
        if (m.o.has("recipients")) m.o.getAsJsonArray("recipients").forEach(r -> list.add(r.getAsJsonObject()));
        return list;
    }

    String status(Msg m) {
        String publishAt = m.s("publishAt");
        return publishAt != null && parseIso(publishAt).isAfter(Instant.now()) ? "scheduled" : "published";
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    List<Msg> visible(String network, String viewer) {
        return messages.values().stream()
                .filter(m -> m.network.equals(network) && canSee(m, viewer))
                .sorted(Comparator.comparing((Msg m) -> m.created).reversed())
                .collect(Collectors.toList());
    }

    /** When a message last drew attention: its bubble (a new comment) or its creation. */
    static Instant activity(Msg m) {
        JsonObject bubble = m.o.has("bubble") ? m.o.getAsJsonObject("bubble") : null;
        return bubble != null ? parseIso(bubble.get("bubbled").getAsString()) : m.created;
    }

    List<Msg> comments(Msg parent) {
        return messages.values().stream()
                .filter(m -> !m.deleted && "comment".equals(m.type) && parent.eid.equals(m.s("parent")))
                .sorted(Comparator.comparing(m -> m.created))
                .collect(Collectors.toList());
    }

    // ---- permissions ----

    String networkPermissions(String user, String network) {
        List<String> p = new ArrayList<>(List.of("browse_files", "post_message", "post_poll", "access_network_groups"));
        if (!Boolean.TRUE.equals(bool(users.get(user).profile, "external"))) {
            p.addAll(List.of("post_to_network", "post_polls_to_network", "access_network_users"));
        }
        if (isAdmin(user, network)) {
            p.addAll(List.of("post_news", "post_news_to_all_groups", "post_updates_to_all_groups", "post_polls_to_all_groups",
                    "pin_message", "access_all_business_units", "view_readers", "view_acknowledgers"));
        }
        return String.join(",", p);
    }

    String groupPermissions(JsonObject g, String user) {
        String role = groupRole(g, user);
        String type = str(g, "groupType");
        List<String> p = new ArrayList<>();
        if (role == null || role.equals("invitee")) {
            if ("public".equals(type) || "basic".equals(type)) p.addAll(List.of("join_group", "view_group_time"));
            else if ("restricted".equals(type) || "private".equals(type)) p.add("group_request_membership");
            else p.add("view_group_time");
        } else if (!role.equals("wannabee")) {
            p.addAll(List.of("view_group_time", "post_message", "post_poll", "leave_group"));
            if (role.equals("admin") || isAdmin(user, str(g, "network"))) p.addAll(List.of("post_news", "pin_message"));
        }
        return String.join(",", p);
    }

    String messagePermissions(Msg m, String user) {
        List<String> p = new ArrayList<>(List.of("like"));
        if ("poll".equals(m.type) && !m.b("ended") && !m.b("locked")) p.add("vote");
        boolean author = user.equals(m.s("author"));
        boolean admin = isAdmin(user, m.network);
        if (author) p.add("edit");
        if (author || admin) p.addAll(List.of("delete", "cancel", "reinstate"));
        if (!author && admin && "news".equals(m.type)) p.add("edit");
        return String.join(",", p);
    }

    static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    // ---- rendering ----

    String fileUrl(String eid, String name) {
        return server.baseUrl() + "files/" + eid + "/" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    JsonObject renderNetwork(String eid, String viewer) {
        JsonObject n = network(eid, null);
        Account a = users.get(viewer);
        JsonObject o = new JsonObject();
        o.addProperty("EID", eid);
        o.addProperty("type", "network");
        for (String k : new String[]{"name", "subdomain", "description", "language", "eventsEnabled", "translationsEnabled", "customSupportUrl"}) {
            if (n.has(k)) o.add(k, n.get(k));
        }
        o.addProperty("baseUrl", server.baseUrl().replaceAll("/$", ""));
        o.add("subscription", n.get("subscription"));
        o.add("theme", n.get("theme"));
        o.add("features", n.get("features"));
        messages.values().stream().filter(m -> m.network.equals(eid) && "folder".equals(m.type) && m.s("parent") == null)
                .findFirst().ifPresent(f -> o.add("rootFolder", ref(f.eid, "message")));
        for (String doc : new String[]{"terms", "privacyStatement", "legalNotice"}) {
            if (n.has(doc)) o.add(doc, legalDocument(eid, doc));
        }
        JsonObject u = new JsonObject();
        long unreadAlerts = alerts.stream().filter(x -> viewer.equals(str(x, "user")) && eid.equals(str(x, "network")) && !x.get("read").getAsBoolean()).count();
        long unreadNews = messages.values().stream().filter(m -> m.network.equals(eid) && "news".equals(m.type) && canSee(m, viewer)
                && !m.readers.contains(viewer) && "published".equals(status(m))).count();
        u.addProperty("numUnreadConversations", 0);
        u.addProperty("numUnreadAlerts", unreadAlerts);
        u.addProperty("numUnreadAlertsCoalesced", unreadAlerts);
        u.addProperty("numUnreadNewsItems", unreadNews);
        u.addProperty("numAdminAlerts", 0);
        u.addProperty("permissions", networkPermissions(viewer, eid));
        String tracking = str(a.tracking, eid);
        if (tracking != null) {
            JsonObject mixpanel = new JsonObject();
            mixpanel.addProperty("id", viewer);
            mixpanel.addProperty("tracking", tracking.equals("accepted"));
            JsonObject properties = new JsonObject();
            properties.addProperty("network", eid);
            mixpanel.add("properties", properties);
            JsonObject track = new JsonObject();
            track.add("mixpanel", mixpanel);
            u.add("track", track);
        }
        JsonArray preconditions = new JsonArray();
        if (n.has("terms") && !version(n, "terms").equals(str(a.accepted, "terms:" + eid))) {
            preconditions.add(precondition("accept_terms_of_service", legalDocument(eid, "terms"), "termsOfUse"));
        }
        if (n.has("privacyStatement") && !version(n, "privacyStatement").equals(str(a.accepted, "privacy:" + eid))) {
            preconditions.add(precondition("accept_privacy_statement", legalDocument(eid, "privacyStatement"), "privacyStatement"));
        }
        if (a.temporaryPassword) {
            JsonObject p = new JsonObject();
            p.addProperty("type", "reset_temporary_password");
            p.addProperty("localMessage", "Choose a new password.");
            preconditions.add(p);
        }
        u.add("accessPreconditions", preconditions);
        o.add("_user", u);
        return o;
    }

    private static String version(JsonObject n, String doc) {
        return String.valueOf(str(n.getAsJsonObject(doc), "version"));
    }

    private JsonObject precondition(String type, JsonObject document, String prefix) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.add("url", document.get("url"));
        p.addProperty("localMessage", "Please accept the " + str(document, "name") + ".");
        JsonObject data = new JsonObject();
        data.add(prefix + "Url", document.get("url"));
        data.add(prefix + "Version", document.get("version"));
        p.add("data", data);
        return p;
    }

    /** Terms, PrivacyStatement or LegalNotice: name, url (served by this server), version. */
    JsonObject legalDocument(String network, String doc) {
        JsonObject n = network(network, null);
        if (!n.has(doc)) throw new HttpError(404, 5, "the network has no " + doc);
        JsonObject d = n.getAsJsonObject(doc).deepCopy();
        d.addProperty("url", server.baseUrl() + "legal/" + network + "/" + doc);
        return d;
    }

    static JsonObject ref(String eid, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("EID", eid);
        o.addProperty("type", type);
        return o;
    }

    /** A User: the profile with the viewer-independent state (presence, DnD, avatar, network-bound fields). */
    JsonObject renderUser(String eid, String network) {
        Account a = account(eid);
        JsonObject o = a.profile.deepCopy();
        if (!o.has("external")) o.addProperty("external", false);
        if (!o.has("avatar")) o.add("avatar", ref("fil-avatar-default", "message")); // the default avatar of a user who has set none
        o.addProperty("deleted", false);
        o.addProperty("userState", "active");
        JsonObject p = presence.get(eid);
        o.addProperty("presenceStatus", p == null ? "offline" : str(p, "status"));
        if (a.dnd != null) o.add("dnd", dnd(a));
        if (network != null) {
            JsonObject n = networks.get(network);
            if (n != null && n.getAsJsonObject("features").get("tracking_users").getAsBoolean()) {
                String t = str(a.tracking, network);
                o.addProperty("allowTrackingBehaviour", t == null ? "unknown" : t);
            }
            if (n != null && n.has("activityControl")) o.add("activityControl", activityControl(a, network));
            o.addProperty("privacyStatementAccepted", n != null && (!n.has("privacyStatement")
                    || version(n, "privacyStatement").equals(str(a.accepted, "privacy:" + network))));
        }
        return o;
    }

    JsonObject activityControl(Account a, String network) {
        JsonObject n = networks.get(network);
        JsonObject c = new JsonObject();
        boolean exempt = isAdmin(a.eid, network) || a.activityAccepted.contains(network);
        c.addProperty("exempt", exempt);
        if (!exempt) {
            c.addProperty("limitSeconds", n.getAsJsonObject("activityControl").get("limitSeconds").getAsInt());
            long current = a.onlineSince == null ? 0 : Instant.now().getEpochSecond() - a.onlineSince.getEpochSecond();
            c.addProperty("durationSeconds", a.onlineSeconds + current);
        }
        return c;
    }

    JsonObject dnd(Account a) {
        JsonObject d = new JsonObject();
        d.addProperty("dndEnabled", false);
        d.addProperty("scheduleEnabled", false);
        d.addProperty("start", "22:00");
        d.addProperty("end", "07:00");
        if (a.dnd != null) a.dnd.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        return d;
    }

    /** The short form of a user in messages and lists. */
    JsonObject userBrief(String eid) {
        Account a = users.get(eid);
        if (a == null) return ref(eid, "user");
        JsonObject o = ref(eid, "user");
        for (String k : new String[]{"fullName", "name", "jobTitle", "avatarThumbnailUrl", "headerBackgroundUrl", "external"}) {
            if (a.profile.has(k)) o.add(k, a.profile.get(k));
        }
        if (!o.has("external")) o.addProperty("external", false);
        o.addProperty("deleted", false);
        o.addProperty("userState", "active");
        JsonObject p = presence.get(eid);
        o.addProperty("presenceStatus", p == null ? "offline" : str(p, "status"));
        return o;
    }

    JsonObject renderGroup(JsonObject g, String viewer) {
        JsonObject o = ref(str(g, "EID"), "group");
        o.add("name", g.get("name"));
        o.add("description", g.get("description"));
        o.add("groupType", g.get("groupType"));
        if (g.has("emblemThumbnailUrl")) o.add("emblemThumbnailUrl", g.get("emblemThumbnailUrl"));
        boolean external = g.getAsJsonObject("members").keySet().stream().anyMatch(u -> Boolean.TRUE.equals(bool(users.get(u).profile, "external")));
        o.addProperty("hasExternalMembers", external);
        o.addProperty("hidden", false);
        o.addProperty("numMembers", (int) g.getAsJsonObject("members").keySet().stream().filter(u -> isMember(g, u)).count());
        if (g.has("parent") && groups.containsKey(str(g, "parent"))) o.add("parent", renderGroup(groups.get(str(g, "parent")), viewer));
        JsonObject u = new JsonObject();
        String role = groupRole(g, viewer);
        u.addProperty("member", isMember(g, viewer));
        u.addProperty("permissions", groupPermissions(g, viewer));
        u.addProperty("role", role == null ? "" : role);
        u.addProperty("notificationsEnabled", !g.getAsJsonArray("notificationsOff").contains(new com.google.gson.JsonPrimitive(viewer)));
        o.add("_user", u);
        return o;
    }

    /** Message.Recipient: a network, group or user with its name. */
    JsonObject renderRecipient(JsonObject r) {
        String type = str(r, "type");
        String eid = str(r, "EID");
        JsonObject o = ref(eid, type);
        if ("network".equals(type) && networks.containsKey(eid)) {
            o.add("name", networks.get(eid).get("name"));
        } else if ("group".equals(type) && groups.containsKey(eid)) {
            JsonObject g = groups.get(eid);
            o.add("name", g.get("name"));
            o.add("groupType", g.get("groupType"));
            if (g.has("parent") && groups.containsKey(str(g, "parent"))) {
                JsonObject parent = new JsonObject();
                parent.add("name", groups.get(str(g, "parent")).get("name"));
                o.add("parent", parent);
            }
        } else if ("user".equals(type) && users.containsKey(eid)) {
            JsonObject p = users.get(eid).profile;
            o.add("name", p.get("fullName"));
            o.add("fullName", p.get("fullName"));
            if (p.has("avatarThumbnailUrl")) o.add("avatarThumbnailUrl", p.get("avatarThumbnailUrl"));
            o.addProperty("deleted", false);
            o.addProperty("userState", "active");
        }
        return o;
    }

    /** The JSON of com.vallelix.model.Message as the viewer sees it. */
    JsonObject renderMessage(Msg m, String viewer, boolean withParent) {
        JsonObject o = ref(m.eid, "message");
        o.addProperty("messageType", "folder".equals(m.type) ? "file" : m.type);
        for (String k : new String[]{"title", "body", "commentable", "locked", "acknowledgeable", "lastEdited", "publishAt",
                "mentions", "embeds", "ended", "headerBackgroundUrl", "deletedBy", "bubble"}) {
            if (m.o.has(k)) o.add(k, m.o.get(k).deepCopy());
        }
        if (!o.has("commentable")) o.addProperty("commentable", !"comment".equals(m.type) && !"file".equals(m.type) && !"folder".equals(m.type));
        String body = m.s("body") == null ? "" : m.s("body");
        o.addProperty("htmlBody", m.s("htmlBody") != null ? m.s("htmlBody") : body.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>"));
        o.addProperty("created", iso(m.created));
        o.addProperty("status", status(m));
        if (m.s("parent") != null) o.add("parent", ref(m.s("parent"), "message"));
        List<Msg> comments = comments(m);
        o.addProperty("numLikes", m.likers.size());
        o.addProperty("numComments", comments.size());
        o.addProperty("numReaders", m.readers.size());
        o.addProperty("numAcknowledged", m.acknowledgers.size());
        o.addProperty("numRecipients", audience(m).size());
        o.addProperty("numVideoViews", 0);
        o.addProperty("numFiles", m.o.has("files") ? m.o.getAsJsonArray("files").size() : 0);
        o.addProperty("numImages", m.o.has("images") ? m.o.getAsJsonArray("images").size() : 0);
        if (m.o.has("file") || "folder".equals(m.type)) o.add("file", renderFile(m));
        if ("poll".equals(m.type)) {
            o.addProperty("ended", m.b("ended"));
            o.addProperty("numVotes", m.votes.size());
            JsonArray answers = new JsonArray();
            for (JsonElement e : m.o.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                String answer = str(a, "EID");
                long votes = m.votes.values().stream().filter(answer::equals).count();
                a.addProperty("numVotes", votes);
                a.addProperty("percentageVotes", m.votes.isEmpty() ? 0 : Math.round(100.0 * votes / m.votes.size()));
                a.addProperty("hasUserVoted", answer.equals(m.votes.get(viewer)));
                answers.add(a);
            }
            o.add("answers", answers);
        }
        if (m.o.has("event")) o.add("event", renderEvent(m, viewer));
        if (m.o.has("pinned")) {
            JsonObject pinned = new JsonObject();
            pinned.add("until", m.o.getAsJsonObject("pinned").get("until"));
            o.add("pinned", pinned);
        }
        JsonObject u = new JsonObject();
        u.addProperty("permissions", messagePermissions(m, viewer));
        u.addProperty("liked", m.likers.contains(viewer));
        u.addProperty("subscribed", m.subscribers.contains(viewer));
        u.addProperty("read", m.readers.contains(viewer));
        u.addProperty("acknowledged", m.acknowledgers.contains(viewer));
        if ("poll".equals(m.type)) u.addProperty("voted", m.votes.containsKey(viewer));
        if ("event".equals(m.type)) {
            u.addProperty("rsvp", m.rsvps.getOrDefault(viewer, "unspecified"));
            u.add("reminders", reminders(m.reminders.getOrDefault(viewer, reminderDefaults(viewer, m.network))));
        }
        o.add("_user", u);
        JsonObject em = new JsonObject();
        em.add("author", userBrief(m.s("author")));
        if (m.o.has("recipient")) em.add("recipient", renderRecipient(m.o.getAsJsonObject("recipient")));
        JsonArray recipients = new JsonArray();
        recipientRefs(m).forEach(r -> recipients.add(renderRecipient(r)));
        em.add("recipients", recipients);
        JsonArray commenters = new JsonArray();
        comments.stream().map(c -> c.s("author")).distinct().limit(3).forEach(c -> commenters.add(userBrief(c)));
        em.add("recentCommenters", commenters);
        for (String kind : new String[]{"attachments", "images", "files", "videos"}) {
            JsonArray list = new JsonArray();
            if (m.o.has(kind)) m.o.getAsJsonArray(kind).forEach(a -> {
                Msg f = messages.get(str(a.getAsJsonObject(), "EID"));
                if (f != null && !f.deleted) list.add(renderAttachment(f));
            });
            em.add(kind, list);
        }
        JsonObject app = app(m.network, m.s("app"));
        if (app != null) {
            JsonObject poster = ref(m.s("app"), "app");
            poster.add("localName", app.getAsJsonObject("name").get("en-US"));
            em.add("app", poster);
        }
        if (m.o.has("pinned")) em.add("pinner", userBrief(str(m.o.getAsJsonObject("pinned"), "pinnerEID")));
        if ("event".equals(m.type)) {
            JsonArray attendees = new JsonArray();
            m.rsvps.forEach((user, rsvp) -> attendees.add(audienceMember(user, rsvp)));
            em.add("audience", attendees);
        }
        if (withParent && m.s("parent") != null && messages.containsKey(m.s("parent"))) {
            Msg parent = messages.get(m.s("parent"));
            if (!parent.deleted) em.add("parent", renderMessage(parent, viewer, false));
        }
        o.add("_embedded", em);
        return o;
    }

    JsonObject audienceMember(String user, String rsvp) {
        JsonObject a = userBrief(user);
        JsonObject meta = new JsonObject();
        meta.addProperty("rsvp", rsvp);
        a.add("_meta", meta);
        return a;
    }

    JsonObject renderAttachment(Msg f) {
        JsonObject o = ref(f.eid, "message");
        o.addProperty("messageType", "file");
        o.addProperty("created", iso(f.created));
        o.add("file", renderFile(f));
        o.addProperty("numVideoViews", 0);
        return o;
    }

    /** Message.File of a file (served at fileUrl) or a folder (mime type inode/directory, with its children counted). */
    JsonObject renderFile(Msg m) {
        JsonObject f = new JsonObject();
        List<JsonObject> path = new ArrayList<>();
        for (Msg p = messages.get(m.s("parent")); p != null; p = messages.get(p.s("parent"))) {
            JsonObject item = new JsonObject();
            item.addProperty("EID", p.eid);
            item.addProperty("name", p.s("title"));
            path.add(0, item);
        }
        JsonArray pathArray = new JsonArray();
        path.forEach(pathArray::add);
        f.add("path", pathArray);
        f.addProperty("trashed", m.deleted);
        if ("folder".equals(m.type)) {
            List<Msg> children = messages.values().stream().filter(c -> !c.deleted && m.eid.equals(c.s("parent"))).collect(Collectors.toList());
            f.addProperty("type", "folder");
            f.addProperty("name", m.s("title"));
            f.addProperty("filename", m.s("title"));
            f.addProperty("mimeType", "inode/directory");
            f.addProperty("numChildren", children.size());
            f.addProperty("hasSubfolders", children.stream().anyMatch(c -> "folder".equals(c.type)));
            return f;
        }
        JsonObject raw = m.o.getAsJsonObject("file");
        String name = str(raw, "originalName");
        String mime = String.valueOf(str(raw, "mimeType"));
        String url = fileUrl(m.eid, name);
        f.addProperty("type", "file");
        f.addProperty("name", name);
        f.addProperty("filename", name);
        f.addProperty("extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        f.addProperty("mimeType", mime);
        f.addProperty("size", fileData.containsKey(m.eid) ? fileData.get(m.eid).length : 0);
        f.addProperty("fileUrl", url);
        JsonObject display = new JsonObject();
        if (mime.startsWith("image/")) display.addProperty("timelinePreviewLarge", url);
        if (mime.startsWith("video/")) display.addProperty("hls", url);
        f.add("displayUrls", display);
        f.addProperty("numChildren", 0);
        f.addProperty("hasSubfolders", false);
        return f;
    }

    JsonObject renderEvent(Msg m, String viewer) {
        JsonObject e = m.o.getAsJsonObject("event");
        JsonObject o = new JsonObject();
        o.add("start", e.get("start"));
        o.add("end", e.get("end"));
        o.addProperty("allDay", e.has("allDay") && e.get("allDay").getAsBoolean());
        o.addProperty("canceled", e.has("canceled") && e.get("canceled").getAsBoolean());
        if (e.has("location")) {
            JsonObject location = new JsonObject();
            location.add("description", e.get("location"));
            o.add("location", location);
        }
        JsonObject counts = new JsonObject();
        for (String r : new String[]{"yes", "no", "maybe"}) counts.addProperty(r, m.rsvps.values().stream().filter(r::equals).count());
        counts.addProperty("unspecified", audience(m).stream().filter(u -> !m.rsvps.containsKey(u)).count());
        o.add("responderCounts", counts);
        o.addProperty("canBeReinstated", o.get("canceled").getAsBoolean() && (viewer.equals(m.s("author")) || isAdmin(viewer, m.network)));
        return o;
    }

    JsonArray reminders(List<Integer> minutes) {
        JsonArray list = new JsonArray();
        minutes.forEach(x -> {
            JsonObject r = new JsonObject();
            r.addProperty("minutesBefore", x);
            list.add(r);
        });
        return list;
    }

    List<Integer> reminderDefaults(String user, String network) {
        return users.get(user).reminderDefaults.getOrDefault(network, List.of(60));
    }

    /** The users a message is addressed to (who can see it), without its author. */
    List<String> audience(Msg m) {
        return users.keySet().stream().filter(u -> !u.equals(m.s("author")) && canSee(m, u) && addressed(m, u)).collect(Collectors.toList());
    }

    private boolean addressed(Msg m, String user) {
        for (JsonObject r : recipientRefs(m)) {
            String type = str(r, "type");
            String eid = str(r, "EID");
            if ("network".equals(type) || ("user".equals(type) && user.equals(eid))) return true;
            if ("group".equals(type) && groups.containsKey(eid) && isMember(groups.get(eid), user)) return true;
        }
        return recipientRefs(m).isEmpty();
    }

    JsonObject renderAlert(JsonObject a, String viewer) {
        JsonObject o = ref(str(a, "EID"), "alert");
        o.add("alertType", a.get("alertType"));
        o.add("read", a.get("read"));
        o.add("created", a.get("created"));
        o.add("body", a.get("body"));
        o.addProperty("numOriginators", 1);
        o.addProperty("numCoalesced", 1);
        o.addProperty("minutesBefore", a.has("minutesBefore") ? a.get("minutesBefore").getAsInt() : 0);
        JsonObject em = new JsonObject();
        JsonArray originators = new JsonArray();
        if (a.has("originator")) {
            originators.add(userBrief(str(a, "originator")));
            o.add("author", userBrief(str(a, "originator")));
        }
        em.add("originators", originators);
        Msg m = a.has("message") ? messages.get(str(a, "message")) : null;
        if (m != null && !m.deleted) {
            // a comment's own alerts embed the commented message, by whose type the app words them
            boolean onComment = "comment".equals(m.type) && Set.of("new_comment", "also_commented").contains(str(a, "alertType"));
            em.add("message", renderMessage(onComment ? messages.get(m.s("parent")) : m, viewer, true));
            if ("comment".equals(m.type)) o.add("comment", renderMessage(m, viewer, false));
        }
        if (a.has("group") && groups.containsKey(str(a, "group"))) {
            JsonObject g = renderGroup(groups.get(str(a, "group")), viewer);
            em.add("group", g);
            JsonArray list = new JsonArray();
            list.add(g);
            em.add("groups", list);
        }
        o.add("_embedded", em);
        return o;
    }

    // ---- changes that concern others: alerts and emitter events ----

    /** Makes an alert for a user (not for the one who caused it) and tells the user's emitter channel. */
    void alert(String user, String network, String type, Msg m, String originator, String group) {
        if (user == null || user.equals(originator) || !users.containsKey(user)) return;
        JsonObject a = new JsonObject();
        a.addProperty("EID", newEid("alr"));
        a.addProperty("user", user);
        a.addProperty("network", network);
        a.addProperty("alertType", type);
        if (m != null) a.addProperty("message", m.eid);
        if (originator != null) a.addProperty("originator", originator);
        if (group != null) a.addProperty("group", group);
        a.addProperty("created", iso(Instant.now()));
        a.addProperty("read", false);
        alerts.add(0, a);
        alertCount(user, network);
    }

    void alertCount(String user, String network) {
        long unread = alerts.stream().filter(x -> user.equals(str(x, "user")) && network.equals(str(x, "network")) && !x.get("read").getAsBoolean()).count();
        emit("alerts:" + user, Map.of("network", network, "numUnreadAlertsCoalesced", unread));
    }

    /** Tells the timelines that show a message (or its parent) what happened to it. */
    void timelineEvent(Msg m, String event) {
        Msg top = m.s("parent") != null && messages.containsKey(m.s("parent")) ? messages.get(m.s("parent")) : m;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("event", event);
        data.put("message", m.eid);
        if (top != m) data.put("parent", top.eid);
        data.put("network", m.network);
        Set<String> channels = new LinkedHashSet<>();
        channels.add("network_timeline:" + m.network);
        channels.add("user_timeline:" + top.s("author") + ":" + m.network);
        for (JsonObject r : recipientRefs(top)) {
            if ("group".equals(str(r, "type"))) channels.add("group_timeline:" + str(r, "EID") + ":" + m.network);
            if ("user".equals(str(r, "type"))) channels.add("user_timeline:" + str(r, "EID") + ":" + m.network);
        }
        channels.forEach(c -> emit(c, data));
    }

    void membershipEvent(JsonObject g, String user, String event, String role) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("event", event);
        data.put("rev", "group");
        data.put("user", user);
        data.put("group", str(g, "EID"));
        data.put("role", role == null ? "" : role);
        emit("my_memberships:" + user + ":" + str(g, "network"), data);
    }

    void emit(String channel, Map<String, Object> data) {
        if (emitter != null) emitter.publish(channel, data);
    }

    // ---- translation ----

    /** Word-by-word translation with the data's dictionaries; null when the language has none. */
    JsonObject translate(Msg m, String language) {
        String lang = language.substring(0, 2).toLowerCase(Locale.ROOT);
        if (!translations.has(lang)) return null;
        JsonObject dictionary = translations.getAsJsonObject(lang);
        JsonObject t = new JsonObject();
        t.addProperty("label", "Translated to " + new Locale(lang).getDisplayLanguage(Locale.ENGLISH));
        t.addProperty("body", translateText(m.s("body"), dictionary));
        if (m.s("title") != null) t.addProperty("title", translateText(m.s("title"), dictionary));
        return t;
    }

    private static String translateText(String text, JsonObject dictionary) {
        if (text == null) return "";
        Matcher w = Pattern.compile("\\p{L}+").matcher(text);
        StringBuilder out = new StringBuilder();
        while (w.find()) {
            String word = w.group();
            String lower = word.toLowerCase(Locale.ROOT);
            String replaced = dictionary.has(lower) ? dictionary.get(lower).getAsString() : word;
            if (Character.isUpperCase(word.charAt(0)) && !replaced.isEmpty()) {
                replaced = Character.toUpperCase(replaced.charAt(0)) + replaced.substring(1);
            }
            w.appendReplacement(out, Matcher.quoteReplacement(replaced));
        }
        w.appendTail(out);
        return out.toString();
    }
}
