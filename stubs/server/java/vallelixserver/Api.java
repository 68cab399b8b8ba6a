package vallelixserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import vallelixserver.Store.Account;
import vallelixserver.Store.Msg;
import vallelixserver.VallelixServer.HttpError;
import vallelixserver.VallelixServer.Raw;
import vallelixserver.VallelixServer.Req;
import vallelixserver.VallelixServer.Router;

import static vallelixserver.Store.iso;
import static vallelixserver.Store.ref;
import static vallelixserver.Store.str;

/** The endpoints of the app's Retrofit services (com.vallelix.api.*Service) and what each does to the Store. */
final class Api {
    private static final Set<String> TIMELINE_TYPES = Set.of("update", "poll", "event", "news", "app_update");
    private static final Set<String> ORGANIZATION_TYPES = Set.of("business_unit", "department", "local_department", "organization");

    final Router router = new Router();
    private final Store s;

    Api(Store store) {
        s = store;
        Router r = router;
        // auth (AuthService, VallelixService.forgotPassword/changePassword)
        r.add("POST", "oauth/v2/token", true, this::token);
        r.add("POST", "oauth/v2/invalidate-token", true, this::invalidateToken);
        r.add("GET", "login-info", true, this::loginInfo);
        r.add("POST", "requestpasswordlink", true, this::requestPasswordLink);
        r.add("POST", "setpassword", this::setPassword);
        r.add("GET", "files/{f}/{name}", true, this::download);
        r.add("GET", "legal/{n}/{doc}", true, this::legalPage);
        // devices
        r.add("POST", "my-devices", this::updateDevice);
        r.add("GET", "my-devices/{d}", this::getDevice);
        // networks
        r.add("GET", "networks", q -> collection("networks", s.users.get(q.user).roles.keySet().stream().map(n -> s.renderNetwork(n, q.user))));
        r.add("GET", "networks/{n}", q -> s.renderNetwork(netUngated(q), q.user));
        r.add("GET", "networks/{n}/aggregate", this::aggregate);
        r.add("GET", "networks/{n}/terms", q -> s.legalDocument(netUngated(q), "terms"));
        r.add("GET", "networks/{n}/privacy-statement", q -> s.legalDocument(netUngated(q), "privacyStatement"));
        r.add("GET", "networks/{n}/legal-notice", q -> s.legalDocument(netUngated(q), "legalNotice"));
        r.add("POST", "networks/{n}/tos/accept", q -> accept(q, "terms", "terms_of_use_version"));
        r.add("POST", "networks/{n}/privacy-statement/accept", q -> accept(q, "privacyStatement", "privacy_statement_version"));
        r.add("POST", "networks/{n}/accept-tracking-behaviour", q -> tracking(q, "accepted"));
        r.add("POST", "networks/{n}/decline-tracking-behaviour", q -> tracking(q, "declined"));
        r.add("GET", "networks/{n}/activity-control-statement", this::activityControlStatement);
        r.add("POST", "networks/{n}/users/{u}/accept-activity-control", q -> {
            self(q).activityAccepted.add(net(q));
            return null;
        });
        r.add("GET", "networks/{n}/announcements", q -> collection("announcements",
                page(q, announcements(net(q))).stream()));
        r.add("POST", "networks/{n}/announcements/{f}/markread", q -> {
            s.users.get(q.user).readAnnouncements.add(q.var("f"));
            return null;
        });
        r.add("GET", "networks/{n}/event-reminder-settings", this::reminderSettings);
        r.add("POST", "networks/{n}/event-reminder-settings", this::setReminderSettings);
        r.add("POST", "networks/{n}/events/{m}/reminders", this::setEventReminders);
        r.add("GET", "networks/{n}/spotlight", q -> spotlight(s.network(net(q), null).getAsJsonArray("spotlight"), net(q)));
        r.add("GET", "networks/{n}/groups/{g}/spotlight", q -> spotlight(group(q).getAsJsonArray("spotlight"), net(q)));
        // users
        r.add("GET", "networks/{n}/users", this::users);
        r.add("GET", "networks/{n}/users/{u}", q -> s.renderUser(member(q, q.var("u")), net(q)));
        r.add("POST", "networks/{n}/users/{u}", this::updateUser);
        r.add("POST", "networks/{n}/users/{u}/avatar/reset", q -> {
            Account a = self(q);
            a.profile.remove("avatar");
            a.profile.remove("avatarThumbnailUrl");
            return null;
        });
        r.add("GET", "networks/{n}/users/{u}/settings", q -> settings(self(q)));
        r.add("POST", "networks/{n}/users/{u}/settings", this::updateSettings);
        r.add("GET", "networks/{n}/users/{u}/dnd", q -> s.dnd(s.account(member(q, q.var("u")))));
        r.add("POST", "networks/{n}/users/{u}/dnd", this::setDnd);
        r.add("POST", "networks/{n}/users/{u}/timezone", q -> {
            self(q).timezone = str(q.body(), "timezone");
            return null;
        });
        r.add("GET", "networks/{n}/users/{u}/presence", this::presence);
        r.add("GET", "networks/{n}/messages/{m}/likers", q -> users(q, msg(q).likers.stream()));
        r.add("GET", "networks/{n}/messages/{m}/addressees", this::addressees);
        r.add("GET", "networks/{n}/messages/{m}/audience", this::audience);
        r.add("GET", "networks/{n}/messages/{m}/recipients", q -> {
            JsonArray list = new JsonArray();
            s.recipientRefs(msg(q)).forEach(x -> list.add(s.renderRecipient(x)));
            return collection("recipients", page(q, toList(list)).stream());
        });
        // groups
        r.add("GET", "networks/{n}/groups", q -> groups(q, false));
        r.add("GET", "networks/{n}/groups-structured", q -> groups(q, true));
        r.add("GET", "networks/{n}/groups/{g}", q -> s.renderGroup(group(q), q.user));
        r.add("GET", "networks/{n}/groups/{g}/users", this::groupMembers);
        r.add("POST", "networks/{n}/groups/{g}/join", this::join);
        r.add("POST", "networks/{n}/groups/{g}/leave", this::leave);
        r.add("POST", "networks/{n}/groups/{g}/enable-notifications", q -> notifications(q, List.of(group(q)), true));
        r.add("POST", "networks/{n}/groups/{g}/disable-notifications", q -> notifications(q, List.of(group(q)), false));
        r.add("POST", "networks/{n}/groups/enable-notifications", q -> notifications(q, groupsOfType(q), true));
        r.add("POST", "networks/{n}/groups/disable-notifications", q -> notifications(q, groupsOfType(q), false));
        // timeline and messages
        r.add("GET", "networks/{n}/timeline", this::timeline);
        r.add("POST", "networks/{n}/timeline/pin", q -> pin(q, true));
        r.add("POST", "networks/{n}/timeline/unpin", q -> pin(q, false));
        r.add("GET", "networks/{n}/messages", this::messages);
        r.add("POST", "networks/{n}/messages", this::createMessage);
        r.add("GET", "networks/{n}/messages/{m}", q -> s.renderMessage(msg(q), q.user, true));
        r.add("POST", "networks/{n}/messages/{m}", this::updateMessage);
        r.add("DELETE", "networks/{n}/messages/{m}", this::deleteMessage);
        r.add("GET", "networks/{n}/messages/{m}/history", this::history);
        r.add("GET", "networks/{n}/messages/{m}/translation", this::translation);
        r.add("POST", "networks/{n}/messages/{m}/like", q -> like(q, true));
        r.add("POST", "networks/{n}/messages/{m}/unlike", q -> like(q, false));
        r.add("POST", "networks/{n}/messages/{m}/subscribe", q -> flag(msg(q).subscribers, q.user, true));
        r.add("POST", "networks/{n}/messages/{m}/unsubscribe", q -> flag(msg(q).subscribers, q.user, false));
        r.add("POST", "networks/{n}/messages/{m}/read", q -> flag(msg(q).readers, q.user, true));
        r.add("POST", "networks/{n}/messages/{m}/markread", q -> flag(msg(q).readers, q.user, true));
        r.add("POST", "networks/{n}/messages/{m}/markacknowledged", this::acknowledge);
        r.add("POST", "networks/{n}/messages/{m}/rsvp", this::rsvp);
        r.add("POST", "networks/{n}/messages/{m}/cancel", q -> cancel(q, true));
        r.add("POST", "networks/{n}/messages/{m}/reinstate", q -> cancel(q, false));
        r.add("GET", "networks/{n}/events", q -> events(q, false));
        r.add("GET", "networks/{n}/events/past", q -> events(q, true));
        r.add("GET", "urls/meta", this::urlMeta);
        // polls
        r.add("POST", "networks/{n}/polls", this::createPoll);
        r.add("GET", "networks/{n}/polls/{m}", q -> s.renderMessage(poll(q), q.user, false));
        r.add("POST", "networks/{n}/polls/{m}", this::editPoll);
        r.add("POST", "networks/{n}/polls/{m}/vote", this::vote);
        r.add("POST", "networks/{n}/polls/{m}/unvote", q -> {
            Msg m = poll(q);
            open(m);
            m.votes.remove(q.user);
            s.timelineEvent(m, "update");
            return null;
        });
        r.add("POST", "networks/{n}/polls/{m}/end", this::endPoll);
        r.add("POST", "networks/{n}/polls/{m}/lock", q -> lockPoll(q, true));
        r.add("POST", "networks/{n}/polls/{m}/unlock", q -> lockPoll(q, false));
        // alerts, search, files, conversations, apps
        r.add("GET", "networks/{n}/alerts", this::alerts);
        r.add("POST", "networks/{n}/alerts/markread", q -> markAlerts(q, a -> true));
        r.add("POST", "networks/{n}/alerts/{a}/markread", q -> markAlerts(q, a -> q.var("a").equals(str(a, "EID"))));
        r.add("GET", "networks/{n}/search", this::search);
        r.add("POST", "networks/{n}/files", this::upload);
        r.add("GET", "networks/{n}/recentfiles", q -> messageCollection(q, page(q, s.visible(net(q), q.user).stream()
                .filter(m -> "file".equals(m.type) && matches(m, q.param("q"))).collect(Collectors.toList())), false));
        r.add("GET", "networks/{n}/conversations/{c}", this::conversation);
        r.add("GET", "networks/{n}/conversations/{c}/participants", this::participants);
        r.add("POST", "networks/{n}/conversations/{c}", this::updateConversation);
        r.add("POST", "networks/{n}/conversations/{c}/add-participants", this::addParticipants);
        r.add("POST", "apps/{a}/signrequest", this::signRequest);
    }

    // ---- helpers ----

    /** The path's network, which the user must belong to and whose current terms of use the user must have accepted. */
    private String net(Req q) {
        String n = netUngated(q);
        JsonObject network = s.networks.get(n);
        if (network.has("terms") && !str(network.getAsJsonObject("terms"), "version").equals(str(s.users.get(q.user).accepted, "terms:" + n))) {
            throw new HttpError(403, 34, "Please accept the terms of use of " + str(network, "name") + " first.");
        }
        return n;
    }

    /** The path's network for the calls that work before the terms are accepted. */
    private String netUngated(Req q) {
        s.network(q.var("n"), q.user);
        return q.var("n");
    }

    /** The user EID of the path if that user is in the request's network. */
    private String member(Req q, String user) {
        if (!s.account(user).roles.containsKey(net(q))) throw new HttpError(404, 5, "no such user in this network: " + user);
        return user;
    }

    /** The path's user, who must be the one asking (or an admin of the network). */
    private Account self(Req q) {
        String user = member(q, q.var("u"));
        if (!user.equals(q.user) && !s.isAdmin(q.user, net(q))) throw new HttpError(403, 4, "not your account");
        return s.account(user);
    }

    private JsonObject group(Req q) {
        JsonObject g = s.group(net(q), q.var("g"));
        if (!s.groupVisible(g, q.user)) throw new HttpError(404, 5, "no such group");
        return g;
    }

    private Msg msg(Req q) {
        return s.msg(net(q), q.var("m"), q.user);
    }

    private Msg poll(Req q) {
        Msg m = msg(q);
        if (!"poll".equals(m.type)) throw new HttpError(404, 5, "not a poll");
        return m;
    }

    private static JsonObject collection(String key, Stream<? extends JsonElement> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject embedded = new JsonObject();
        embedded.add(key, list);
        JsonObject o = new JsonObject();
        o.add("_embedded", embedded);
        return o;
    }

    private static List<JsonElement> toList(JsonArray a) {
        List<JsonElement> list = new ArrayList<>();
        a.forEach(list::add);
        return list;
    }

    private static <T> List<T> page(Req q, List<T> all) {
        int offset = Math.max(0, q.intParam("offset", 0));
        int limit = q.intParam("limit", 0);
        if (limit <= 0) limit = all.size();
        return all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit));
    }

    private static JsonObject feedback(String eid, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("EID", eid);
        o.addProperty("status", status);
        return o;
    }

    /** The Feedback of a join, with the member's new role in data.role (which GroupRepositoryImpl.joinGroup reads). */
    private static JsonObject joined(JsonObject g, String role) {
        JsonObject o = feedback(str(g, "EID"), "wannabee".equals(role) ? "pending" : role);
        JsonObject data = new JsonObject();
        data.addProperty("role", role);
        o.add("data", data);
        return o;
    }

    private static JsonObject apiResponse(String eid, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("EID", eid);
        if (data != null) o.add("data", data);
        return o;
    }

    private Object flag(Set<String> set, String user, boolean on) {
        if (on) set.add(user);
        else set.remove(user);
        return null;
    }

    private JsonObject messageCollection(Req q, List<Msg> list, boolean withParent) {
        return collection("messages", list.stream().map(m -> s.renderMessage(m, q.user, withParent)));
    }

    private static String name(Msg m) {
        return m.o.has("file") ? str(m.o.getAsJsonObject("file"), "originalName") : String.valueOf(m.s("title"));
    }

    private static boolean matches(Msg m, String query) {
        if (query == null || query.isBlank()) return true;
        String text = m.s("title") + " " + m.s("body") + " " + name(m);
        return text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private boolean canManage(Msg m, String user) {
        return user.equals(m.s("author")) || s.isAdmin(user, m.network);
    }

    // ---- auth ----

    private Object token(Req q) {
        String grant = String.valueOf(q.param("grant_type"));
        if (grant.equals("password")) {
            Account a = s.accountByLogin(q.param("username") != null ? q.param("username") : q.param("email"));
            if (a == null || !a.password.equals(q.param("password"))) {
                throw new HttpError(400, 1, "Invalid username and password combination");
            }
            return s.issueTokens(a.eid);
        }
        if (grant.equals("refresh_token")) {
            String user = s.refreshTokens.remove(String.valueOf(q.param("refresh_token")));
            s.tokenPairs.remove(String.valueOf(q.param("refresh_token")));
            if (user == null) throw new HttpError(400, 1, "Invalid refresh token");
            return s.issueTokens(user);
        }
        throw new HttpError(400, 1, "unsupported grant_type: " + grant);
    }

    private Object invalidateToken(Req q) {
        String user = s.refreshTokens.remove(String.valueOf(q.param("refresh_token")));
        if (user != null) s.accessTokens.remove(s.tokenPairs.remove(String.valueOf(q.param("refresh_token"))));
        String header = q.header("Authorization");
        if (header != null && header.length() > 7) s.accessTokens.remove(header.substring(7).trim());
        if (user == null && header == null) throw new HttpError(400, 1, "Invalid refresh token");
        return new JsonObject();
    }

    private Object loginInfo(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("identityProvider", s.accountByLogin(q.param("username")) != null ? "default" : "unknown");
        o.add("form", new JsonObject());
        return o;
    }

    private Object requestPasswordLink(Req q) {
        Account a = s.accountByLogin(q.param("email"));
        if (a != null) s.passwordLinks.add(a.eid);
        return null;
    }

    private Object setPassword(Req q) {
        String password = q.param("new_password");
        if (password == null || password.length() < 6) throw new HttpError(400, 1, "The password needs at least 6 characters");
        Account a = s.users.get(q.user);
        a.password = password;
        a.temporaryPassword = false;
        return null;
    }

    /** A file; a video asked for as HLS (VallelixService.getStreamLocation) redirects to a playlist of itself. */
    private Object download(Req q) {
        Msg m = s.messages.get(q.var("f"));
        if (m == null || m.deleted || !s.fileData.containsKey(m.eid)) throw new HttpError(404, 5, "no such file");
        String type = String.valueOf(str(m.o.getAsJsonObject("file"), "mimeType"));
        String fileUrl = s.renderFile(m).get("fileUrl").getAsString();
        if (type.startsWith("video/") && q.var("name").equals("stream.m3u8")) {
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:3600\n#EXTINF:3600.0,\n" + fileUrl + "\n#EXT-X-ENDLIST\n";
            return new Raw("application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        }
        if (type.startsWith("video/") && String.valueOf(q.header("Accept")).contains("mpegurl")) {
            return Raw.redirect(s.server.baseUrl() + "files/" + m.eid + "/stream.m3u8");
        }
        return new Raw(type, s.fileData.get(m.eid));
    }

    private Object legalPage(Req q) {
        String doc = q.var("doc");
        JsonObject n = s.network(q.var("n"), null);
        String title = doc.equals("activityControl") ? "Activity control" : str(s.legalDocument(q.var("n"), doc), "name");
        String text = doc.equals("activityControl") ? str(n.getAsJsonObject("activityControl"), "statement")
                : "Version " + str(n.getAsJsonObject(doc), "version") + " of the " + title + " of " + str(n, "name") + ".";
        String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- devices ----

    private Object updateDevice(Req q) {
        JsonObject d = q.body();
        String id = str(d, "deviceId");
        if (id == null) throw new HttpError(400, 1, "deviceId is needed");
        JsonObject stored = d.deepCopy();
        stored.addProperty("_owner", q.user);
        s.devices.put(id, stored);
        return feedback(id, "ok");
    }

    private Object getDevice(Req q) {
        JsonObject d = s.devices.get(q.var("d"));
        if (d == null || !q.user.equals(str(d, "_owner"))) throw new HttpError(404, 5, "no such device");
        JsonObject o = d.deepCopy();
        o.remove("_owner");
        return o;
    }

    // ---- networks ----

    private Object aggregate(Req q) {
        String n = netUngated(q);
        Account a = s.users.get(q.user);
        if (q.param("timezone") != null) a.timezone = q.param("timezone");
        JsonObject profile = s.renderUser(q.user, n);
        JsonObject pe = new JsonObject();
        pe.add("network", s.renderNetwork(n, q.user));
        profile.add("_embedded", pe);
        JsonObject em = new JsonObject();
        em.add("networkProfile", profile);
        JsonArray types = new JsonArray();
        s.groups.values().stream().filter(g -> n.equals(str(g, "network"))).map(g -> str(g, "groupType")).distinct().forEach(t -> {
            JsonObject type = new JsonObject();
            type.addProperty("id", t);
            // the key of the type's label (RECIPIENTPICKER_TYPE_<name>), as the app reads it; "group" for the plain groups' types
            type.addProperty("name", ORGANIZATION_TYPES.contains(t) ? t : "group");
            type.addProperty("type", t);
            types.add(type);
        });
        em.add("groupTypes", types);
        JsonArray mine = new JsonArray();
        s.groups.values().stream().filter(g -> n.equals(str(g, "network")) && s.isMember(g, q.user)).forEach(g -> mine.add(s.renderGroup(g, q.user)));
        em.add("myGroups", mine);
        JsonArray apps = new JsonArray();
        JsonObject network = s.networks.get(n);
        if (network.has("apps")) network.getAsJsonArray("apps").forEach(x -> apps.add(app(x.getAsJsonObject())));
        em.add("apps", apps);
        JsonObject whoami = new JsonObject();
        whoami.add("user", ref(q.user, "user"));
        em.add("whoami", whoami);
        JsonArray unread = new JsonArray();
        announcements(n).stream().filter(x -> !a.readAnnouncements.contains(str(x, "EID"))).forEach(unread::add);
        em.add("announcements", unread);
        JsonObject o = new JsonObject();
        o.add("_embedded", em);
        return o;
    }

    private JsonObject app(JsonObject app) {
        JsonObject o = ref(str(app, "EID"), "app");
        o.add("name", app.get("name"));
        o.addProperty("localName", app.getAsJsonObject("name").get("en-US").getAsString());
        JsonArray entries = new JsonArray();
        app.getAsJsonArray("entries").forEach(x -> {
            JsonObject e = x.getAsJsonObject().deepCopy();
            e.addProperty("url", absolute(str(e, "url")));
            entries.add(e);
        });
        o.add("entries", entries);
        o.add("permissions", new JsonArray());
        return o;
    }

    private String absolute(String url) {
        return url != null && url.startsWith("/") ? s.server.baseUrl() + url.substring(1) : url;
    }

    private List<JsonObject> announcements(String n) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject network = s.networks.get(n);
        if (network.has("announcements")) network.getAsJsonArray("announcements").forEach(x -> {
            JsonObject a = x.getAsJsonObject().deepCopy();
            a.getAsJsonArray("slides").forEach(slide -> slide.getAsJsonObject().addProperty("image", absolute(str(slide.getAsJsonObject(), "image"))));
            list.add(a);
        });
        return list;
    }

    private Object accept(Req q, String doc, String field) {
        String n = netUngated(q);
        JsonObject d = s.legalDocument(n, doc);
        String version = q.param(field);
        if (version == null || !version.equals(str(d, "version"))) throw new HttpError(400, 1, "the current version is " + str(d, "version"));
        s.users.get(q.user).accepted.addProperty((doc.equals("terms") ? "terms:" : "privacy:") + n, version);
        return null;
    }

    private Object tracking(Req q, String choice) {
        String n = net(q);
        s.users.get(q.user).tracking.addProperty(n, choice);
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        JsonObject data = new JsonObject();
        data.add("track", s.renderNetwork(n, q.user).getAsJsonObject("_user").get("track"));
        o.add("data", data);
        return o;
    }

    private Object activityControlStatement(Req q) {
        JsonObject n = s.network(net(q), null);
        if (!n.has("activityControl")) throw new HttpError(404, 5, "no activity control in this network");
        JsonObject o = new JsonObject();
        o.addProperty("name", "Activity control");
        o.add("body", n.getAsJsonObject("activityControl").get("statement"));
        o.addProperty("url", s.server.baseUrl() + "legal/" + net(q) + "/activityControl");
        return o;
    }

    private List<Integer> reminderOptions(String n) {
        JsonObject network = s.networks.get(n);
        List<Integer> options = new ArrayList<>();
        if (network.has("reminderOptions")) network.getAsJsonArray("reminderOptions").forEach(x -> options.add(x.getAsInt()));
        return options;
    }

    private Object reminderSettings(Req q) {
        String n = net(q);
        List<Integer> chosen = s.reminderDefaults(q.user, n);
        JsonArray data = new JsonArray();
        reminderOptions(n).forEach(m -> {
            JsonObject r = new JsonObject();
            r.addProperty("minutesBefore", m);
            r.addProperty("enabled", chosen.contains(m));
            data.add(r);
        });
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private List<Integer> reminderList(Req q) {
        List<Integer> list = new ArrayList<>();
        JsonArray given = q.body().has("reminders") ? q.body().getAsJsonArray("reminders") : new JsonArray();
        given.forEach(x -> list.add(x.getAsJsonObject().get("minutesBefore").getAsInt()));
        return list;
    }

    private static JsonObject remindersResponse(JsonArray reminders) {
        JsonObject data = new JsonObject();
        data.add("reminders", reminders);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private Object setReminderSettings(Req q) {
        String n = net(q);
        List<Integer> list = reminderList(q);
        if (!reminderOptions(n).containsAll(list)) throw new HttpError(400, 1, "reminders can be " + reminderOptions(n) + " minutes before");
        s.users.get(q.user).reminderDefaults.put(n, list);
        return remindersResponse(s.reminders(list));
    }

    private Object setEventReminders(Req q) {
        Msg m = msg(q);
        if (!"event".equals(m.type)) throw new HttpError(404, 5, "not an event");
        List<Integer> list = reminderList(q);
        m.reminders.put(q.user, list);
        return remindersResponse(s.reminders(list));
    }

    private Object spotlight(JsonArray links, String n) {
        JsonArray out = new JsonArray();
        int id = 1;
        for (JsonElement x : links == null ? new JsonArray() : links) {
            JsonObject l = x.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("linkId", id++);
            o.add("linkType", l.get("linkType"));
            o.add("title", l.get("title"));
            o.addProperty("dateModified", iso(s.started));
            if (l.has("value")) o.addProperty("value", absolute(str(l, "value")));
            Msg f = l.has("file") ? s.messages.get(str(l, "file")) : null;
            if (f != null && !f.deleted) {
                JsonObject file = s.renderFile(f);
                JsonObject info = new JsonObject();
                info.addProperty("EID", f.eid);
                info.add("mimeType", file.get("mimeType"));
                info.add("originalName", file.get("filename"));
                info.add("size", file.get("size"));
                info.add("url", file.get("fileUrl"));
                o.add("fileInfo", info);
                o.add("value", file.get("fileUrl"));
            }
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("links", out);
        return o;
    }

    // ---- users ----

    private JsonObject users(Req q, Stream<String> eids) {
        List<JsonElement> list = eids.filter(s.users::containsKey)
                .sorted(Comparator.comparing(u -> String.valueOf(str(s.users.get(u).profile, "fullName"))))
                .map(u -> (JsonElement) s.userBrief(u)).collect(Collectors.toList());
        return usersPage(q, list);
    }

    private static JsonObject usersPage(Req q, List<JsonElement> list) {
        JsonObject o = collection("users", page(q, list).stream());
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", list.size());
        o.add("_pagination", pagination);
        return o;
    }

    private Object users(Req q) {
        String n = net(q);
        String query = q.param("q");
        String group = q.param("group");
        List<String> eids = q.param("eid") == null ? null : List.of(q.param("eid").split(","));
        return users(q, s.users.values().stream()
                .filter(a -> a.roles.containsKey(n))
                .filter(a -> eids == null || eids.contains(a.eid))
                .filter(a -> group == null || group.isEmpty() || (s.groups.containsKey(group) && s.isMember(s.groups.get(group), a.eid)))
                .filter(a -> q.param("role") == null || q.param("role").isEmpty() || q.param("role").equals(a.roles.get(n)))
                .filter(a -> query == null || query.isBlank() || (str(a.profile, "fullName") + " " + str(a.profile, "jobTitle") + " "
                        + str(a.profile, "primaryEmail")).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT)))
                .map(a -> a.eid));
    }

    private Object updateUser(Req q) {
        Account a = self(q);
        JsonObject b = q.body();
        for (String k : new String[]{"name", "jobTitle", "birthday", "languages", "telephoneNumbers", "emailAddresses", "address",
                "gender", "relationshipStatus", "preferredLanguage", "tourCompleted"}) {
            if (!b.has(k)) continue;
            if (b.get(k).isJsonNull()) a.profile.remove(k);
            else a.profile.add(k, b.get(k));
        }
        if (b.has("name") && b.get("name").isJsonObject()) {
            JsonObject name = b.getAsJsonObject("name");
            a.profile.addProperty("fullName", (str(name, "firstName") + " " + (str(name, "familyName") == null ? "" : str(name, "familyName"))).trim());
        }
        JsonObject current = s.renderUser(a.eid, null);
        for (String k : new String[]{"avatar", "headerBackground"}) {
            if (!b.has(k) || !b.get(k).isJsonObject() || b.get(k).equals(current.get(k))) continue;
            Msg f = s.messages.get(str(b.getAsJsonObject(k), "EID"));
            if (f == null || !f.o.has("file")) throw new HttpError(400, 1, "no such file for " + k);
            a.profile.add(k, ref(f.eid, "message"));
            a.profile.add(k.equals("avatar") ? "avatarThumbnailUrl" : "headerBackgroundUrl", s.renderFile(f).get("fileUrl"));
        }
        return feedback(a.eid, "ok");
    }

    private JsonObject settings(Account a) {
        if (a.settings == null) {
            a.settings = new JsonObject();
            JsonObject notifications = new JsonObject();
            for (String type : new String[]{"alert_mention", "alert_new_update_to_user", "alert_new_comment", "private_message", "news",
                    "alert_group_invitation", "alert_group_membership_approval", "alert_group_membership_denial",
                    "alert_group_membership_request", "alert_added_to_groups", "alert_removed_from_groups",
                    "alert_event_location_changed", "alert_event_canceled", "alert_event_date_time_changed", "alert_event_invitation",
                    "alert_event_details_changed", "alert_event_reinstated", "alert_also_commented", "new_timeline_update",
                    "alert_poll_created", "alert_poll_ended"}) {
                JsonArray targets = new JsonArray();
                targets.add("mobile");
                if (type.startsWith("alert_") || type.equals("news")) targets.add("email");
                notifications.add(type, targets);
            }
            a.settings.add("notifications", notifications);
            JsonObject preferences = new JsonObject();
            preferences.addProperty("timelineSorting", "newest_first");
            a.settings.add("preferences", preferences);
            JsonObject privacy = new JsonObject();
            privacy.addProperty("primaryEmail", "network");
            a.settings.add("privacy", privacy);
        }
        return a.settings;
    }

    private Object updateSettings(Req q) {
        Account a = self(q);
        JsonObject current = settings(a);
        q.body().entrySet().forEach(section -> {
            if (!section.getValue().isJsonObject()) return;
            JsonObject into = current.has(section.getKey()) ? current.getAsJsonObject(section.getKey()) : new JsonObject();
            section.getValue().getAsJsonObject().entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
            current.add(section.getKey(), into);
        });
        return feedback(a.eid, "ok");
    }

    private Object setDnd(Req q) {
        Account a = self(q);
        JsonObject d = s.dnd(a);
        q.body().entrySet().forEach(e -> {
            if (!e.getValue().isJsonNull()) d.add(e.getKey(), e.getValue());
        });
        a.dnd = d;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", a.eid);
        data.put("enabled", d.get("dndEnabled").getAsBoolean());
        s.emit("dnd:" + net(q), data);
        return d;
    }

    private Object presence(Req q) {
        JsonObject p = s.presence.get(member(q, q.var("u")));
        JsonObject o = new JsonObject();
        o.addProperty("status", p == null ? "offline" : str(p, "status"));
        if (p != null) o.add("lastOnline", p.get("lastOnline"));
        return o;
    }

    private Object addressees(Req q) {
        Msg m = msg(q);
        String read = q.param("read");
        return users(q, s.audience(m).stream().filter(u -> read == null || Boolean.parseBoolean(read) == m.readers.contains(u)));
    }

    private Object audience(Req q) {
        Msg m = msg(q);
        String rsvp = q.param("rsvp");
        List<JsonElement> list = m.rsvps.entrySet().stream()
                .filter(e -> rsvp == null || rsvp.isEmpty() || rsvp.equals(e.getValue()))
                .map(e -> (JsonElement) s.audienceMember(e.getKey(), e.getValue())).collect(Collectors.toList());
        if ("unspecified".equals(rsvp)) s.audience(m).stream().filter(u -> !m.rsvps.containsKey(u)).forEach(u -> list.add(s.audienceMember(u, rsvp)));
        return usersPage(q, list);
    }

    // ---- groups ----

    private Object groups(Req q, boolean structured) {
        String n = net(q);
        String type = q.param("type");
        String scope = q.param("scope");
        String parent = q.param("parent");
        String query = q.param("q");
        String addressableFor = q.param("addressable_for");
        List<String> types = type == null ? List.of() : List.of(type.split(","));
        List<JsonObject> list = s.groups.values().stream()
                .filter(g -> n.equals(str(g, "network")) && s.groupVisible(g, q.user))
                .filter(g -> type == null || type.isEmpty() || types.contains(str(g, "groupType"))
                        || (type.equals("basic") && !ORGANIZATION_TYPES.contains(str(g, "groupType"))))
                .filter(g -> !(structured || "my_groups".equals(scope)) || s.isMember(g, q.user))
                .filter(g -> parent == null || parent.isEmpty() || parent.equals(str(g, "parent")))
                .filter(g -> query == null || query.isBlank() || str(g, "name").toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT)))
                .filter(g -> addressableFor == null || s.groupPermissions(g, q.user).contains(addressableFor.equals("news") ? "post_news"
                        : addressableFor.equals("poll") ? "post_poll" : "post_message"))
                .sorted(Comparator.comparing(g -> str(g, "name")))
                .collect(Collectors.toList());
        if (structured) {
            List<JsonObject> ordered = new ArrayList<>();
            list.stream().filter(g -> str(g, "parent") == null || list.stream().noneMatch(p -> str(p, "EID").equals(str(g, "parent"))))
                    .forEach(root -> addTree(root, list, ordered));
            list.clear();
            list.addAll(ordered);
        }
        JsonObject o = collection("groups", page(q, list).stream().map(g -> s.renderGroup(g, q.user)));
        JsonObject meta = new JsonObject();
        List<JsonObject> mine = s.groups.values().stream().filter(g -> n.equals(str(g, "network")) && s.isMember(g, q.user)).collect(Collectors.toList());
        meta.addProperty("totalMemberships", mine.size());
        meta.addProperty("numDisabledNotifications", mine.stream().filter(g -> g.getAsJsonArray("notificationsOff").contains(new JsonPrimitive(q.user))).count());
        o.add("_meta", meta);
        return o;
    }

    private static void addTree(JsonObject g, List<JsonObject> all, List<JsonObject> into) {
        into.add(g);
        all.stream().filter(c -> str(g, "EID").equals(str(c, "parent"))).forEach(c -> addTree(c, all, into));
    }

    private Object groupMembers(Req q) {
        JsonObject g = group(q);
        String query = q.param("q");
        List<JsonElement> list = g.getAsJsonObject("members").keySet().stream()
                .filter(u -> s.isMember(g, u))
                .filter(u -> query == null || query.isBlank() || String.valueOf(str(s.users.get(u).profile, "fullName")).toLowerCase(Locale.ROOT)
                        .contains(query.toLowerCase(Locale.ROOT)))
                .sorted(Comparator.comparing(u -> String.valueOf(str(s.users.get(u).profile, "fullName"))))
                .map(u -> {
                    JsonObject user = s.userBrief(u);
                    JsonObject membership = new JsonObject();
                    membership.addProperty("admin", "admin".equals(s.groupRole(g, u)));
                    user.add("_membership", membership);
                    return (JsonElement) user;
                }).collect(Collectors.toList());
        return usersPage(q, list);
    }

    private Object join(Req q) {
        JsonObject g = group(q);
        String role = s.groupRole(g, q.user);
        if (s.isMember(g, q.user)) throw new HttpError(400, 6, "already a member of this group");
        if ("wannabee".equals(role)) return joined(g, role);
        String type = str(g, "groupType");
        if ("restricted".equals(type) || "private".equals(type)) {
            g.getAsJsonObject("members").addProperty(q.user, "wannabee");
            g.getAsJsonObject("members").entrySet().stream().filter(e -> e.getValue().getAsString().equals("admin"))
                    .forEach(e -> s.alert(e.getKey(), str(g, "network"), "group_membership_request", null, q.user, str(g, "EID")));
            s.membershipEvent(g, q.user, "create", "wannabee");
            return joined(g, "wannabee");
        }
        if ("secret".equals(type)) throw new HttpError(403, 4, "this group is secret");
        g.getAsJsonObject("members").addProperty(q.user, "member");
        s.membershipEvent(g, q.user, "create", "member");
        return joined(g, "member");
    }

    private Object leave(Req q) {
        JsonObject g = group(q);
        String role = s.groupRole(g, q.user);
        if (role == null) throw new HttpError(400, 7, "not a member of this group");
        g.getAsJsonObject("members").remove(q.user);
        s.membershipEvent(g, q.user, "delete", role);
        return null;
    }

    private List<JsonObject> groupsOfType(Req q) {
        String type = q.param("type");
        String n = net(q);
        return s.groups.values().stream().filter(g -> n.equals(str(g, "network")) && s.isMember(g, q.user)
                && (type == null || type.isEmpty() || type.equals(str(g, "groupType"))
                || (type.equals("basic") && !ORGANIZATION_TYPES.contains(str(g, "groupType"))))).collect(Collectors.toList());
    }

    private Object notifications(Req q, List<JsonObject> groups, boolean on) {
        JsonPrimitive user = new JsonPrimitive(q.user);
        for (JsonObject g : groups) {
            if (!s.isMember(g, q.user)) throw new HttpError(400, 7, "not a member of " + str(g, "name"));
            JsonArray off = g.getAsJsonArray("notificationsOff");
            off.remove(user);
            if (!on) off.add(user);
        }
        return null;
    }

    // ---- timeline and messages ----

    private Object timeline(Req q) {
        String n = net(q);
        Instant before = q.param("date_before") == null ? null : Store.parseIso(q.param("date_before"));
        Instant after = q.param("date_after") == null ? null : Store.parseIso(q.param("date_after"));
        String user = q.param("user");
        String group = q.param("group");
        List<Msg> list = s.visible(n, q.user).stream()
                .filter(m -> TIMELINE_TYPES.contains(m.type) && m.s("parent") == null && "published".equals(s.status(m)))
                .sorted(Comparator.comparing(Store::activity).reversed())
                .filter(m -> before == null || Store.activity(m).isBefore(before))
                .filter(m -> after == null || Store.activity(m).isAfter(after))
                .filter(m -> user == null || user.equals(m.s("author")) || s.recipientRefs(m).stream().anyMatch(r -> user.equals(str(r, "EID"))))
                .filter(m -> group == null || s.recipientRefs(m).stream().anyMatch(r -> group.equals(str(r, "EID"))))
                .limit(q.intParam("limit", 10))
                .collect(Collectors.toList());
        return messageCollection(q, list, false);
    }

    private Object pin(Req q, boolean on) {
        JsonObject b = q.body();
        Msg m = s.msg(net(q), str(b, "messageEID"), q.user);
        if (!s.networkPermissions(q.user, m.network).contains("pin_message")) throw new HttpError(403, 4, "you may not pin messages");
        if (on) {
            JsonObject pinned = new JsonObject();
            pinned.addProperty("pinned", iso(Instant.now()));
            pinned.add("until", b.get("until"));
            pinned.addProperty("pinnerEID", q.user);
            m.o.add("pinned", pinned);
        } else {
            m.o.remove("pinned");
        }
        s.timelineEvent(m, on ? "pin" : "unpin");
        return null;
    }

    private Object messages(Req q) {
        String n = net(q);
        String parent = q.param("parent");
        String folder = q.param("parent_folder");
        String type = q.param("messageType") != null ? q.param("messageType") : q.param("type");
        String status = q.param("status");
        Instant startingAfter = q.param("starting_after") == null ? null : Store.parseIso(q.param("starting_after"));
        List<Msg> list;
        if (parent != null) {
            list = s.comments(s.msg(n, parent, q.user));
        } else if (folder != null) {
            boolean deep = Boolean.parseBoolean(q.param("include_subfolders"));
            list = s.visible(n, q.user).stream()
                    .filter(m -> ("file".equals(m.type) || "folder".equals(m.type)) && inFolder(m, folder, deep))
                    .sorted(Comparator.comparing((Msg m) -> !"folder".equals(m.type)).thenComparing(m -> name(m).toLowerCase(Locale.ROOT)))
                    .collect(Collectors.toList());
        } else {
            list = s.visible(n, q.user).stream().filter(m -> !"comment".equals(m.type) && !"folder".equals(m.type)).collect(Collectors.toList());
        }
        list = list.stream()
                .filter(m -> type == null || type.isEmpty() || type.equals(m.type))
                .filter(m -> status == null || status.isEmpty() || status.equals(s.status(m)))
                .filter(m -> startingAfter == null || m.created.isBefore(startingAfter))
                .filter(m -> matches(m, q.param("q")))
                .filter(m -> q.param("group") == null || s.recipientRefs(m).stream().anyMatch(r -> q.param("group").equals(str(r, "EID"))))
                .collect(Collectors.toList());
        return messageCollection(q, page(q, list), false);
    }

    private boolean inFolder(Msg m, String folder, boolean deep) {
        String parent = m.s("parent");
        if (folder.equals(parent)) return true;
        return deep && parent != null && s.messages.containsKey(parent) && inFolder(s.messages.get(parent), folder, true);
    }

    /** Checks that the user may address a message of this type to these recipients. */
    private void checkRecipients(String n, String user, String type, List<JsonObject> recipients) {
        if (recipients.isEmpty()) throw new HttpError(400, 1, "a recipient is needed");
        String permissions = s.networkPermissions(user, n);
        for (JsonObject r : recipients) {
            String eid = str(r, "EID");
            switch (String.valueOf(str(r, "type"))) {
                case "network" -> {
                    if (!eid.equals(n)) throw new HttpError(400, 1, "another network");
                    String needed = type.equals("news") ? "post_news" : type.equals("poll") ? "post_polls_to_network" : "post_to_network";
                    if (!permissions.contains(needed)) throw new HttpError(403, 4, "you may not post this to the network");
                }
                case "group" -> {
                    JsonObject g = s.group(n, eid);
                    String needed = type.equals("news") ? "post_news" : type.equals("poll") ? "post_poll" : "post_message";
                    if (!s.groupPermissions(g, user).contains(needed) && !permissions.contains("post_news_to_all_groups")) {
                        throw new HttpError(403, 4, "you may not post this to " + str(g, "name"));
                    }
                }
                case "user" -> {
                    if (!s.account(eid).roles.containsKey(n)) throw new HttpError(400, 1, "that user is not in this network");
                }
                default -> throw new HttpError(400, 1, "unknown recipient type " + str(r, "type"));
            }
        }
    }

    private static JsonObject recipientRef(JsonObject r) {
        return ref(str(r, "EID"), str(r, "type"));
    }

    private Msg newMsg(String n, String type, String author) {
        Msg m = new Msg();
        m.eid = Store.newEid("msg");
        m.network = n;
        m.type = type;
        m.created = Instant.now();
        m.o = new JsonObject();
        m.o.addProperty("EID", m.eid);
        m.o.addProperty("network", n);
        m.o.addProperty("messageType", type);
        m.o.addProperty("author", author);
        m.o.addProperty("created", iso(m.created));
        m.subscribers.add(author);
        return m;
    }

    /** Copies the body parts that new and edited messages share: body, title, embeds, mentions, attachments. */
    private void copyContent(JsonObject b, Msg m) {
        if (b.has("body")) {
            m.o.add("body", b.get("body"));
            m.o.remove("htmlBody"); // made again from the posted text
        }
        if (b.has("title") && !b.get("title").isJsonNull()) m.o.add("title", b.get("title"));
        for (String k : new String[]{"embeds", "mentions"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) m.o.add(k, b.get(k));
        }
        for (String k : new String[]{"attachments", "images", "videos", "files"}) {
            if (!b.has(k) || b.get(k).isJsonNull()) continue;
            JsonArray refs = new JsonArray();
            for (JsonElement a : b.getAsJsonArray(k)) {
                String eid = str(a.getAsJsonObject(), "EID");
                Msg f = s.messages.get(eid);
                if (f == null || !f.o.has("file")) throw new HttpError(400, 1, "no such uploaded file: " + eid);
                refs.add(ref(eid, "message"));
            }
            m.o.add(k, refs);
        }
        if (b.has("headerBackground") && b.get("headerBackground").isJsonObject()) {
            Msg f = s.messages.get(str(b.getAsJsonObject("headerBackground"), "EID"));
            if (f == null || !f.o.has("file")) throw new HttpError(400, 1, "no such uploaded file for the header");
            m.o.add("headerBackgroundUrl", s.renderFile(f).get("fileUrl"));
        }
    }

    /** The users that a message's mentions name (Mention objects with the user's EID under "user", "EID" or "eid"). */
    private List<String> mentioned(Msg m) {
        List<String> list = new ArrayList<>();
        if (m.o.has("mentions")) m.o.getAsJsonArray("mentions").forEach(x -> {
            if (!x.isJsonObject()) return;
            for (String k : new String[]{"user", "EID", "eid", "userEid"}) {
                JsonElement e = x.getAsJsonObject().get(k);
                if (e != null && e.isJsonPrimitive() && s.users.containsKey(e.getAsString())) list.add(e.getAsString());
                if (e != null && e.isJsonObject() && s.users.containsKey(str(e.getAsJsonObject(), "EID"))) list.add(str(e.getAsJsonObject(), "EID"));
            }
        });
        return list;
    }

    private Object createMessage(Req q) {
        String n = net(q);
        JsonObject b = q.body();
        String type = String.valueOf(str(b, "messageType"));
        if (!Set.of("update", "news", "comment", "private", "event").contains(type)) throw new HttpError(400, 1, "cannot post a " + type);
        Msg m = newMsg(n, type, q.user);
        Msg parent = null;
        if (type.equals("comment")) {
            if (!b.has("parent")) throw new HttpError(400, 1, "a comment needs a parent");
            parent = s.msg(n, str(b.getAsJsonObject("parent"), "EID"), q.user);
            if (parent.b("locked") || (parent.o.has("commentable") && !parent.b("commentable"))) {
                throw new HttpError(403, 4, "comments on this message are closed");
            }
            m.o.addProperty("parent", parent.eid);
        } else {
            List<JsonObject> recipients = new ArrayList<>();
            if (b.has("recipient") && b.get("recipient").isJsonObject()) recipients.add(b.getAsJsonObject("recipient"));
            if (b.has("recipients") && b.get("recipients").isJsonArray()) b.getAsJsonArray("recipients").forEach(x -> recipients.add(x.getAsJsonObject()));
            checkRecipients(n, q.user, type, recipients);
            if (type.equals("news")) {
                JsonArray list = new JsonArray();
                recipients.forEach(x -> list.add(recipientRef(x)));
                m.o.add("recipients", list);
            } else {
                m.o.add("recipient", recipientRef(recipients.get(0)));
            }
        }
        copyContent(b, m);
        m.o.addProperty("commentable", !b.has("commentable") || b.get("commentable").getAsBoolean());
        if (b.has("acknowledgeable") && !b.get("acknowledgeable").isJsonNull()) m.o.add("acknowledgeable", b.get("acknowledgeable"));
        if (type.equals("private")) {
            JsonObject c = privateConversation(n, q.user, str(m.o.getAsJsonObject("recipient"), "EID"));
            s.messages.put(m.eid, m);
            JsonObject data = new JsonObject();
            data.add("conversation", ref(str(c, "EID"), "conversation"));
            return apiResponse(m.eid, data);
        }
        s.messages.put(m.eid, m);
        if (parent != null) {
            Msg p = parent;
            p.subscribers.stream().filter(u -> !u.equals(p.s("author"))).forEach(u -> s.alert(u, n, "also_commented", m, q.user, null));
            s.alert(p.s("author"), n, "new_comment", m, q.user, null);
            p.subscribers.add(q.user);
            JsonObject bubble = new JsonObject();
            bubble.addProperty("bubbled", iso(m.created));
            bubble.addProperty("numRecentCommenters", (int) s.comments(p).stream().map(c -> c.s("author")).distinct().count());
            bubble.addProperty("reason", "new_comment");
            p.o.add("bubble", bubble);
        }
        for (JsonObject r : s.recipientRefs(m)) {
            if ("user".equals(str(r, "type"))) s.alert(str(r, "EID"), n, "new_update_to_user", m, q.user, null);
        }
        mentioned(m).forEach(u -> s.alert(u, n, "mention", m, q.user, null));
        s.timelineEvent(m, "create");
        return apiResponse(m.eid, null);
    }

    private JsonObject privateConversation(String n, String from, String to) {
        for (JsonObject c : s.conversations.values()) {
            JsonArray p = c.getAsJsonArray("participants");
            if (n.equals(str(c, "network")) && "one_on_one".equals(str(c, "conversationType")) && p.size() == 2
                    && p.contains(new JsonPrimitive(from)) && p.contains(new JsonPrimitive(to))) return c;
        }
        JsonObject c = new JsonObject();
        c.addProperty("EID", Store.newEid("cnv"));
        c.addProperty("network", n);
        c.addProperty("conversationType", "one_on_one");
        c.addProperty("started", iso(Instant.now()));
        JsonArray p = new JsonArray();
        p.add(from);
        p.add(to);
        c.add("participants", p);
        s.conversations.put(str(c, "EID"), c);
        return c;
    }

    /** Keeps the current version of a message in its edit history. */
    private void keepVersion(Msg m) {
        JsonObject version = m.o.deepCopy();
        version.addProperty("created", m.s("lastEdited") != null ? m.s("lastEdited") : iso(m.created));
        m.history.add(0, version);
    }

    private Object updateMessage(Req q) {
        Msg m = msg(q);
        if (!q.form.isEmpty()) {
            if (!canManage(m, q.user)) throw new HttpError(403, 4, "you may not change this message");
            for (String k : new String[]{"locked", "commentable"}) {
                if (q.form.containsKey(k)) m.o.addProperty(k, Boolean.parseBoolean(q.form.get(k)));
            }
        } else {
            if (!s.messagePermissions(m, q.user).contains("edit")) throw new HttpError(403, 4, "you may not edit this message");
            keepVersion(m);
            copyContent(q.body(), m);
            m.o.addProperty("lastEdited", iso(Instant.now()));
            mentioned(m).forEach(u -> s.alert(u, m.network, "mention", m, q.user, null));
        }
        s.timelineEvent(m, "update");
        return null;
    }

    private Object deleteMessage(Req q) {
        Msg m = msg(q);
        Msg parent = m.s("parent") != null ? s.messages.get(m.s("parent")) : null;
        boolean parentOwner = parent != null && "comment".equals(m.type) && q.user.equals(parent.s("author"));
        if (!canManage(m, q.user) && !parentOwner) throw new HttpError(403, 4, "you may not delete this message");
        m.deleted = true;
        m.o.addProperty("deletedBy", q.user);
        s.comments(m).forEach(c -> c.deleted = true);
        s.alerts.removeIf(a -> m.eid.equals(str(a, "message")));
        s.timelineEvent(m, "delete");
        return null;
    }

    private Object history(Req q) {
        Msg m = msg(q);
        List<JsonElement> versions = new ArrayList<>();
        if (!m.history.isEmpty()) {
            JsonObject current = s.renderMessage(m, q.user, false);
            current.addProperty("created", m.s("lastEdited"));
            versions.add(current);
        }
        for (JsonObject old : m.history) {
            Msg v = new Msg();
            v.o = old;
            v.eid = m.eid;
            v.network = m.network;
            v.type = m.type;
            v.created = Store.parseIso(str(old, "created"));
            v.o.remove("lastEdited");
            versions.add(s.renderMessage(v, q.user, false));
        }
        return collection("messages", versions.stream());
    }

    private Object translation(Req q) {
        Msg m = msg(q);
        if (!s.networks.get(m.network).get("translationsEnabled").getAsBoolean()) throw new HttpError(403, 4, "translations are off in this network");
        Account a = s.users.get(q.user);
        String language = str(a.profile, "preferredLanguage") != null ? str(a.profile, "preferredLanguage") : str(s.networks.get(m.network), "language");
        JsonObject t = s.translate(m, language);
        if (t == null) throw new HttpError(404, 5, "no translation to " + language);
        JsonObject o = new JsonObject();
        o.addProperty("EID", m.eid);
        o.add("translations", t);
        return o;
    }

    private Object like(Req q, boolean on) {
        Msg m = msg(q);
        boolean changed = on ? m.likers.add(q.user) : m.likers.remove(q.user);
        if (changed && on) s.alert(m.s("author"), m.network, "like", m, q.user, null);
        if (changed) s.timelineEvent(m, on ? "like" : "unlike");
        return null;
    }

    private Object acknowledge(Req q) {
        Msg m = msg(q);
        if (!m.b("acknowledgeable")) throw new HttpError(400, 1, "this message asks for no acknowledgement");
        m.acknowledgers.add(q.user);
        m.readers.add(q.user);
        return null;
    }

    private Msg event(Req q) {
        Msg m = msg(q);
        if (!"event".equals(m.type)) throw new HttpError(404, 5, "not an event");
        return m;
    }

    private Object rsvp(Req q) {
        Msg m = event(q);
        String status = String.valueOf(q.param("status"));
        if (m.o.getAsJsonObject("event").has("canceled") && m.o.getAsJsonObject("event").get("canceled").getAsBoolean()) {
            throw new HttpError(400, 1, "the event is canceled");
        }
        switch (status) {
            case "yes", "no", "maybe" -> m.rsvps.put(q.user, status);
            case "unspecified" -> m.rsvps.remove(q.user);
            default -> throw new HttpError(400, 1, "status is yes, no, maybe or unspecified");
        }
        s.timelineEvent(m, "rsvp");
        return null;
    }

    private Object cancel(Req q, boolean canceled) {
        Msg m = event(q);
        if (!canManage(m, q.user)) throw new HttpError(403, 4, "you may not cancel this event");
        m.o.getAsJsonObject("event").addProperty("canceled", canceled);
        if (canceled) {
            m.rsvps.entrySet().stream().filter(e -> !e.getValue().equals("no")).forEach(e -> s.alert(e.getKey(), m.network, "event_canceled", m, q.user, null));
        }
        s.timelineEvent(m, "update");
        return null;
    }

    private Object events(Req q, boolean past) {
        String n = net(q);
        Instant now = Instant.now();
        String fromParam = past ? q.param("start_before_or_at") : q.param("start_from");
        Instant from = fromParam == null || fromParam.isEmpty() ? now : Store.parseIso(fromParam);
        Comparator<Msg> byStart = Comparator.comparing(m -> Store.windowInstant(m.o.getAsJsonObject("event").getAsJsonObject("start")));
        List<Msg> list = s.visible(n, q.user).stream()
                .filter(m -> "event".equals(m.type))
                .filter(m -> {
                    JsonObject e = m.o.getAsJsonObject("event");
                    Instant start = Store.windowInstant(e.getAsJsonObject("start"));
                    Instant end = Store.windowInstant(e.getAsJsonObject("end"));
                    return past ? !start.isAfter(from) && end.isBefore(now) : !end.isBefore(from);
                })
                .sorted(past ? byStart.reversed() : byStart)
                .collect(Collectors.toList());
        String lastSeen = q.param("last_seen_eid");
        if (lastSeen != null && !lastSeen.isEmpty()) {
            int i = list.stream().map(m -> m.eid).collect(Collectors.toList()).indexOf(lastSeen);
            list = i < 0 ? list : list.subList(i + 1, list.size());
        }
        return messageCollection(q, list.stream().limit(q.intParam("limit", 20)).collect(Collectors.toList()), false);
    }

    /** Message.Embed of a URL. Nothing outside this machine is fetched: a URL of this server's files gets the file's name. */
    private Object urlMeta(Req q) {
        String url = q.param("url");
        if (url == null || !url.trim().matches("(?i)https?://[^\\s/]+\\S*")) throw new HttpError(400, 1, "not a URL: " + url);
        java.net.URI uri = java.net.URI.create(url.trim());
        String title = uri.getHost();
        String type = "link";
        String thumbnail = "";
        if (url.startsWith(s.server.baseUrl() + "files/")) {
            Msg f = s.messages.get(url.substring((s.server.baseUrl() + "files/").length()).split("/")[0]);
            if (f != null && f.o.has("file")) {
                title = name(f);
                String mime = String.valueOf(str(f.o.getAsJsonObject("file"), "mimeType"));
                if (mime.startsWith("image/")) {
                    type = "photo";
                    thumbnail = url;
                }
            }
        } else if (uri.getPath() != null && uri.getPath().length() > 1) {
            String[] parts = uri.getPath().split("/");
            title = parts[parts.length - 1].replaceAll("[-_]", " ").replaceAll("\\.\\w+$", "");
        }
        JsonObject metadata = new JsonObject();
        metadata.addProperty("type", type);
        metadata.addProperty("title", title);
        metadata.addProperty("description", uri.getHost());
        metadata.addProperty("providerUrl", uri.getScheme() + "://" + uri.getAuthority());
        metadata.addProperty("embedUrl", url.trim());
        metadata.addProperty("thumbnailUrl", thumbnail);
        JsonObject o = new JsonObject();
        o.addProperty("embedUrl", url.trim());
        o.addProperty("desktopThumbnailUrl", thumbnail);
        o.add("metadata", metadata);
        return o;
    }

    // ---- polls ----

    private static Set<String> answerEids(JsonArray answers) {
        Set<String> eids = new java.util.HashSet<>();
        answers.forEach(a -> eids.add(str(a.getAsJsonObject(), "EID")));
        return eids;
    }

    /** A poll's answers: those with the EID of an existing answer keep it (and its votes), new ones get one. */
    private JsonArray answers(JsonObject b, Msg old) {
        JsonArray answers = new JsonArray();
        if (!b.has("answers") || b.getAsJsonArray("answers").size() < 2) throw new HttpError(400, 1, "a poll needs at least 2 answers");
        Set<String> existing = old == null ? Set.of() : answerEids(old.o.getAsJsonArray("answers"));
        for (JsonElement x : b.getAsJsonArray("answers")) {
            JsonObject a = new JsonObject();
            String eid = str(x.getAsJsonObject(), "EID");
            a.addProperty("EID", eid != null && existing.contains(eid) ? eid : Store.newEid("ans"));
            a.add("title", x.getAsJsonObject().get("title"));
            answers.add(a);
        }
        return answers;
    }

    private Object createPoll(Req q) {
        String n = net(q);
        JsonObject b = q.body();
        List<JsonObject> recipients = b.has("recipient") ? List.of(b.getAsJsonObject("recipient")) : List.of();
        checkRecipients(n, q.user, "poll", recipients);
        Msg m = newMsg(n, "poll", q.user);
        m.o.add("recipient", recipientRef(recipients.get(0)));
        m.o.add("title", b.get("title"));
        if (b.has("body")) m.o.add("body", b.get("body"));
        m.o.add("answers", answers(b, null));
        m.o.addProperty("commentable", true);
        s.messages.put(m.eid, m);
        s.audience(m).forEach(u -> s.alert(u, n, "poll_created", m, q.user, null));
        s.timelineEvent(m, "create");
        return apiResponse(m.eid, null);
    }

    private Object editPoll(Req q) {
        Msg m = poll(q);
        if (!q.user.equals(m.s("author"))) throw new HttpError(403, 4, "only the author edits a poll");
        JsonObject b = q.body();
        keepVersion(m);
        JsonArray answers = answers(b, m);
        m.o.add("answers", answers);
        if (b.has("title")) m.o.add("title", b.get("title"));
        if (b.has("body")) m.o.add("body", b.get("body"));
        Set<String> kept = answerEids(answers);
        m.votes.values().removeIf(a -> !kept.contains(a));
        m.o.addProperty("lastEdited", iso(Instant.now()));
        s.timelineEvent(m, "update");
        return apiResponse(m.eid, null);
    }

    private static void open(Msg m) {
        if (m.b("ended")) throw new HttpError(400, 1, "the poll has ended");
        if (m.b("locked")) throw new HttpError(400, 1, "the poll is locked");
    }

    private Object vote(Req q) {
        Msg m = poll(q);
        open(m);
        String answer = q.param("answerEID");
        if (!answerEids(m.o.getAsJsonArray("answers")).contains(answer)) throw new HttpError(400, 1, "no such answer: " + answer);
        m.votes.put(q.user, answer);
        s.timelineEvent(m, "update");
        return null;
    }

    private Object endPoll(Req q) {
        Msg m = poll(q);
        if (!canManage(m, q.user)) throw new HttpError(403, 4, "you may not end this poll");
        m.o.addProperty("ended", true);
        m.votes.keySet().forEach(u -> s.alert(u, m.network, "poll_ended", m, q.user, null));
        s.timelineEvent(m, "update");
        return null;
    }

    private Object lockPoll(Req q, boolean locked) {
        Msg m = poll(q);
        if (!canManage(m, q.user)) throw new HttpError(403, 4, "you may not lock this poll");
        m.o.addProperty("locked", locked);
        s.timelineEvent(m, "update");
        return null;
    }

    // ---- alerts ----

    private Object alerts(Req q) {
        String n = net(q);
        Instant before = q.param("date_before") == null ? null : Store.parseIso(q.param("date_before"));
        return collection("alerts", s.alerts.stream()
                .filter(a -> q.user.equals(str(a, "user")) && n.equals(str(a, "network")))
                .filter(a -> before == null || Store.parseIso(str(a, "created")).isBefore(before))
                .sorted(Comparator.comparing((JsonObject a) -> Store.parseIso(str(a, "created"))).reversed())
                .limit(q.intParam("limit", 20))
                .map(a -> s.renderAlert(a, q.user)));
    }

    private Object markAlerts(Req q, Predicate<JsonObject> which) {
        String n = net(q);
        s.alerts.stream().filter(a -> q.user.equals(str(a, "user")) && n.equals(str(a, "network")) && which.test(a))
                .forEach(a -> a.addProperty("read", true));
        s.alertCount(q.user, n);
        return null;
    }

    // ---- search ----

    private Object search(Req q) {
        String n = net(q);
        String query = String.valueOf(q.param("q")).toLowerCase(Locale.ROOT);
        String types = q.param("type");
        Predicate<String> wanted = t -> types == null || types.isEmpty() || List.of(types.split(",")).contains(t);
        List<JsonElement> users = new ArrayList<>();
        if (wanted.test("user")) s.users.values().stream().filter(a -> a.roles.containsKey(n))
                .filter(a -> (str(a.profile, "fullName") + " " + str(a.profile, "jobTitle")).toLowerCase(Locale.ROOT).contains(query))
                .forEach(a -> {
                    JsonObject u = s.userBrief(a.eid);
                    if (!u.has("jobTitle")) u.addProperty("jobTitle", "");
                    if (!u.has("avatarThumbnailUrl")) u.addProperty("avatarThumbnailUrl", "");
                    users.add(u);
                });
        Map<String, List<JsonElement>> found = new LinkedHashMap<>();
        for (String type : new String[]{"update", "comment", "news"}) {
            List<JsonElement> list = new ArrayList<>();
            if (wanted.test("message:" + type)) s.visible(n, q.user).stream().filter(m -> type.equals(m.type) && matches(m, query))
                    .forEach(m -> list.add(s.renderMessage(m, q.user, true)));
            found.put(type, list);
        }
        List<JsonElement> conversations = new ArrayList<>();
        if (wanted.test("conversation>message")) s.conversations.values().stream()
                .filter(c -> n.equals(str(c, "network")) && c.getAsJsonArray("participants").contains(new JsonPrimitive(q.user)))
                .filter(c -> (str(c, "title") + " " + (c.has("lastMessage") ? str(c.getAsJsonObject("lastMessage"), "body") : ""))
                        .toLowerCase(Locale.ROOT).contains(query))
                .forEach(c -> conversations.add(conversationHit(c)));
        JsonObject em = new JsonObject();
        em.add("users", array(page(q, users)));
        em.add("messages:update", array(page(q, found.get("update"))));
        em.add("messages:comment", array(page(q, found.get("comment"))));
        em.add("conversations", array(page(q, conversations)));
        em.add("messages:news", array(page(q, found.get("news"))));
        JsonObject hits = new JsonObject();
        hits.addProperty("user", users.size());
        hits.addProperty("message:update", found.get("update").size());
        hits.addProperty("message:comment", found.get("comment").size());
        hits.addProperty("conversation>message", conversations.size());
        hits.addProperty("message:news", found.get("news").size());
        JsonObject meta = new JsonObject();
        meta.add("numHits", hits);
        JsonObject o = new JsonObject();
        o.add("_embedded", em);
        o.add("_meta", meta);
        return o;
    }

    /** ConversationResponse: the conversation with its last message. */
    private JsonObject conversationHit(JsonObject c) {
        JsonObject last = c.has("lastMessage") ? c.getAsJsonObject("lastMessage") : new JsonObject();
        JsonObject message = ref(str(c, "EID") + "-last", "message");
        message.addProperty("messageType", "private");
        message.addProperty("body", str(last, "body") == null ? "" : str(last, "body"));
        message.addProperty("created", str(last, "created") == null ? str(c, "started") : str(last, "created"));
        JsonObject author = new JsonObject();
        if (str(last, "author") != null) author.add("author", s.userBrief(str(last, "author")));
        message.add("_embedded", author);
        JsonObject em = new JsonObject();
        em.add("lastMessage", message);
        JsonObject o = ref(str(c, "EID"), "conversation");
        o.add("_embedded", em);
        return o;
    }

    private static JsonArray array(List<JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    // ---- files ----

    private Object upload(Req q) {
        String n = net(q);
        VallelixServer.Part file = q.parts.get("file");
        if (file == null) throw new HttpError(400, 1, "a multipart part named file is needed");
        String name = q.header("X-File-Name") != null ? q.header("X-File-Name") : file.fileName != null ? file.fileName : "file";
        String mime = file.contentType;
        if (mime == null || mime.equals("application/octet-stream")) {
            mime = java.net.URLConnection.guessContentTypeFromName(name);
            if (mime == null) mime = "application/octet-stream";
        }
        Msg m = newMsg(n, "file", q.user);
        m.eid = m.eid.replace("msg-", "fil-");
        m.o.addProperty("EID", m.eid);
        JsonObject f = new JsonObject();
        f.addProperty("originalName", name);
        f.addProperty("mimeType", mime);
        if (q.param("type") != null) f.addProperty("type", q.param("type"));
        m.o.add("file", f);
        m.o.addProperty("title", name);
        String folder = q.param("parent_folder");
        if (folder != null) m.o.addProperty("parent", s.msg(n, folder, q.user).eid);
        s.fileData.put(m.eid, file.data);
        s.messages.put(m.eid, m);
        return feedback(m.eid, "ok");
    }

    // ---- conversations ----

    private JsonObject conversationOf(Req q) {
        JsonObject c = s.conversations.get(q.var("c"));
        if (c == null || !net(q).equals(str(c, "network")) || !c.getAsJsonArray("participants").contains(new JsonPrimitive(q.user))) {
            throw new HttpError(404, 5, "no such conversation");
        }
        return c;
    }

    private Object conversation(Req q) {
        JsonObject c = conversationOf(q);
        JsonObject o = ref(str(c, "EID"), "conversation");
        o.add("conversationType", c.get("conversationType"));
        o.add("started", c.get("started"));
        o.add("lastUpdated", c.has("lastUpdated") ? c.get("lastUpdated")
                : c.has("lastMessage") ? c.getAsJsonObject("lastMessage").get("created") : c.get("started"));
        o.addProperty("title", c.has("title") ? str(c, "title") : "");
        o.addProperty("iconThumbnailUrl", c.has("iconThumbnailUrl") ? str(c, "iconThumbnailUrl") : "");
        o.addProperty("numUnreadMessages", 0);
        o.addProperty("numParticipants", c.getAsJsonArray("participants").size());
        JsonObject em = new JsonObject();
        JsonArray participants = new JsonArray();
        c.getAsJsonArray("participants").forEach(u -> participants.add(s.userBrief(u.getAsString())));
        em.add("participants", participants);
        o.add("_embedded", em);
        return o;
    }

    /** Both shapes: UsersCollectionResponse (_embedded.users) and UsersEidsCollectionResponse (users: [{EID}]). */
    private Object participants(Req q) {
        JsonObject c = conversationOf(q);
        List<String> eids = new ArrayList<>();
        c.getAsJsonArray("participants").forEach(u -> eids.add(u.getAsString()));
        JsonObject o = users(q, eids.stream());
        JsonArray plain = new JsonArray();
        page(q, eids).forEach(u -> plain.add(ref(u, "user")));
        o.add("users", plain);
        return o;
    }

    private Object updateConversation(Req q) {
        JsonObject c = conversationOf(q);
        JsonObject b = q.body();
        if (b.has("title")) c.add("title", b.get("title"));
        if (b.has("icon") && b.get("icon").isJsonObject()) {
            Msg f = s.messages.get(str(b.getAsJsonObject("icon"), "EID"));
            if (f == null || !f.o.has("file")) throw new HttpError(400, 1, "no such uploaded file for the icon");
            c.add("iconThumbnailUrl", s.renderFile(f).get("fileUrl"));
        }
        c.addProperty("lastUpdated", iso(Instant.now()));
        return null;
    }

    private Object addParticipants(Req q) {
        JsonObject c = conversationOf(q);
        if ("one_on_one".equals(str(c, "conversationType"))) throw new HttpError(400, 1, "a one-on-one conversation has two participants");
        JsonArray participants = c.getAsJsonArray("participants");
        for (JsonElement x : q.body().getAsJsonArray("participants")) {
            String eid = str(x.getAsJsonObject(), "EID");
            member(q, eid);
            if (!participants.contains(new JsonPrimitive(eid))) participants.add(eid);
        }
        c.addProperty("lastUpdated", iso(Instant.now()));
        return null;
    }

    // ---- apps ----

    /** A signed request for an integrated app, as form data that the app posts to the app's URL: signed_request=base64url(JSON payload) "." base64url(HMAC-SHA256 with the app's secret). */
    private Object signRequest(Req q) {
        String n = String.valueOf(q.param("networkEID"));
        s.network(n, q.user);
        JsonObject app = s.app(n, q.var("a"));
        if (app == null) throw new HttpError(404, 5, "no such app");
        String position = q.param("position") == null ? "main" : q.param("position");
        String url = null;
        for (JsonElement e : app.getAsJsonArray("entries")) {
            if (position.equals(str(e.getAsJsonObject(), "position"))) url = absolute(str(e.getAsJsonObject(), "url"));
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("appEID", q.var("a"));
        payload.addProperty("networkEID", n);
        payload.addProperty("userEID", q.user);
        payload.addProperty("locale", q.param("locale"));
        payload.addProperty("device", q.param("device"));
        payload.addProperty("appData", q.param("appData"));
        payload.addProperty("issuedAt", Instant.now().getEpochSecond());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String body = b64.encodeToString(Store.GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(str(app, "secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            JsonObject data = new JsonObject();
            data.addProperty("appUrl", url);
            data.addProperty("signedRequest", "signed_request=" + body + "." + b64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8))));
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
