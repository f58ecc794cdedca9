// Stand-in for Storage's download host: serves the stored objects (gs://<bucket>/<path>) over HTTP at
// http://<loopback>:<port>/<bucket>/<path> (GET/HEAD, byte ranges), so that the app's own HTTP clients
// (the audiobook player, Media3's downloader) load the links the stand-in Functions hand out.
package com.google.firebase.storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StorageHost {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static HttpServer server;

    private StorageHost() {}

    /** The HTTP address of the object [path] ("/audio/...") in [bucket]; the host starts on first use. */
    public static synchronized String url(String bucket, String path) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StorageHost::serve);
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "storage-host");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/" + java.net.URLEncoder.encode(bucket, java.nio.charset.StandardCharsets.UTF_8) + path;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] bytes = FirebaseStorage.object("gs:/" + exchange.getRequestURI().getPath());
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            int from = 0, to = bytes.length - 1, status = 200;
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher m = range == null ? null : RANGE.matcher(range);
            if (m != null && m.matches()) {
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
                if (from > to) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            }
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(status, head ? -1 : to - from + 1);
            if (!head) try (OutputStream out = exchange.getResponseBody()) { out.write(bytes, from, to - from + 1); }
        } finally {
            exchange.close();
        }
    }
}
