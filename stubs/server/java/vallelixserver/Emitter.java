/*
 * Runs a netty-socketio server on localhost whose pipeline hands every full HTTP request whose
 * path does not start with /socket.io to VallelixServer.serve, while socket.io clients join
 * channel rooms only after their access token resolves to a user and the channel passes the
 * membership check. A presence event records "user network" per session, and disconnecting sets
 * that user offline unless another session still holds the same pair. The constructor starts
 * listening at once, and publish sends each event to the room that shares its name.
 */
package vallelixserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's listener (netty-socketio): every HTTP request outside /socket.io/ goes to VallelixServer.serve, and
 * /socket.io/ is the socket.io emitter (socket.io 1.x/2.x protocol, as io.socket:socket.io-client 1.0.1 speaks it) that
 * EmitterSocketImpl connects to. A client emits "subscribe" {accessToken, channel: "a b c"} and "unsubscribe"
 * {channel}; the server then sends each change as an event named after its channel (alerts:USER,
 * network_timeline:NETWORK, group_timeline:GROUP:NETWORK, user_timeline:USER:NETWORK, my_memberships:USER:NETWORK,
 * presence:NETWORK, dnd:NETWORK, platform_announcement) with a JSON object. "presence" {accessToken, network, status}
 * sets the user's presence, which goes offline when the connection closes.
 */
final class Emitter {
    private final SocketIOServer io;
    private final Store store;
    /** socket session → "user network" of the presence it announced */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    Emitter(Store store, VallelixServer server, int port) {
        this.store = store;
        Configuration config = new Configuration();
        config.setHostname("localhost");
        config.setPort(port);
        config.setMaxHttpContentLength(64 * 1024 * 1024);
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        HttpApi api = new HttpApi(server);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(AUTHORIZE_HANDLER, "vallelixApi", api);
            }
        });
        io.addEventListener("subscribe", Map.class, (client, data, ack) -> {
            String user;
            synchronized (store) {
                user = store.userForToken(str(data, "accessToken"));
            }
            if (user == null) return;
            for (String channel : String.valueOf(data.get("channel")).trim().split("\\s+")) {
                if (allowed(user, channel)) client.joinRoom(channel);
            }
        });
        io.addEventListener("unsubscribe", Map.class, (client, data, ack) -> {
            for (String channel : String.valueOf(data.get("channel")).trim().split("\\s+")) client.leaveRoom(channel);
        });
        io.addEventListener("presence", Map.class, (client, data, ack) -> {
            synchronized (store) {
                String user = store.userForToken(str(data, "accessToken"));
                String network = str(data, "network");
                if (user == null || network == null || !store.users.get(user).roles.containsKey(network)) return;
                sessions.put(client.getSessionId().toString(), user + " " + network);
                setPresence(user, network, "offline".equals(str(data, "status")) ? "offline" : "online");
            }
        });
        io.addDisconnectListener((SocketIOClient client) -> {
            String presence = sessions.remove(client.getSessionId().toString());
            if (presence == null) return;
            String[] userNetwork = presence.split(" ");
            synchronized (store) {
                if (!sessions.containsValue(presence)) setPresence(userNetwork[0], userNetwork[1], "offline");
            }
        });
        try {
            io.start();
        } catch (Exception e) { // the port is taken
            io.stop();
            throw e;
        }
    }

    private void setPresence(String user, String network, String status) {
        Store.Account a = store.users.get(user);
        if (status.equals("online") && a.onlineSince == null) a.onlineSince = Instant.now();
        if (status.equals("offline") && a.onlineSince != null) {
            a.onlineSeconds += Instant.now().getEpochSecond() - a.onlineSince.getEpochSecond();
            a.onlineSince = null;
        }
        com.google.gson.JsonObject p = new com.google.gson.JsonObject();
        p.addProperty("status", status);
        p.addProperty("lastOnline", Store.iso(Instant.now()));
        store.presence.put(user, p);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        data.put("status", status);
        data.put("lastOnline", Store.iso(Instant.now()));
        publish("presence:" + network, data);
    }

    /** A user's own channels are theirs only; the others need membership of the network at their end. */
    private boolean allowed(String user, String channel) {
        String[] parts = channel.split(":");
        if (parts[0].equals("platform_announcement")) return true;
        if (parts.length < 2) return false;
        if (parts[0].equals("alerts")) return parts[1].equals(user);
        if (parts[0].equals("my_memberships") && !parts[1].equals(user)) return false;
        synchronized (store) {
            return store.users.get(user).roles.containsKey(parts[parts.length - 1]);
        }
    }

    /** Hands the HTTP requests that are not socket.io's to the server's router. */
    @ChannelHandler.Sharable
    private static final class HttpApi extends ChannelInboundHandlerAdapter {
        private final VallelixServer server;

        HttpApi(VallelixServer server) {
            this.server = server;
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest req) || req.uri().startsWith("/socket.io")) {
                ctx.fireChannelRead(msg);
                return;
            }
            try {
                Map<String, List<String>> headers = new LinkedHashMap<>();
                req.headers().forEach(h -> headers.computeIfAbsent(h.getKey(), k -> new ArrayList<>()).add(h.getValue()));
                VallelixServer.Response answer = server.serve(req.method().name(), req.uri(), headers, ByteBufUtil.getBytes(req.content()));
                boolean head = req.method().name().equals("HEAD");
                FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(answer.status()),
                        head ? Unpooled.EMPTY_BUFFER : Unpooled.wrappedBuffer(answer.body()));
                res.headers().set(HttpHeaderNames.CONTENT_TYPE, answer.contentType());
                res.headers().set(HttpHeaderNames.CONTENT_LENGTH, head ? answer.body().length : res.content().readableBytes());
                if (answer.location() != null) res.headers().set(HttpHeaderNames.LOCATION, answer.location());
                if (answer.status() == 401) res.headers().set(HttpHeaderNames.WWW_AUTHENTICATE, "Bearer error=\"invalid_token\"");
                boolean keepAlive = HttpUtil.isKeepAlive(req);
                if (keepAlive) res.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
                if (keepAlive) ctx.writeAndFlush(res);
                else ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
            } finally {
                req.release();
            }
        }
    }

    void publish(String channel, Map<String, Object> data) {
        io.getRoomOperations(channel).sendEvent(channel, data);
    }

    void stop() {
        io.stop();
    }

    private static String str(Map<?, ?> data, String key) {
        Object v = data.get(key);
        return v == null ? null : v.toString();
    }
}
