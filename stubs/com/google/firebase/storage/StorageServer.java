package com.google.firebase.storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the storage host, whose server can't be had here: a small HTTP server on localhost,
 * on a free port, holding objects put into it. GET /v0/b/BUCKET/o/PATH gives the object's metadata
 * (name, bucket, size, contentType, downloadTokens) as JSON; with alt=media it gives the bytes,
 * refusing (403) a token other than the object's. Objects it doesn't hold get 404.
 */
public final class StorageServer implements AutoCloseable {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final HttpServer server;

    public StorageServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/v0/b/", this::serve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void put(String bucket, String path, byte[] bytes) {
        objects.put(bucket + "/o/" + path, bytes);
        tokens.put(bucket + "/o/" + path, UUID.randomUUID().toString());
    }

    /**
     * Every HTTP method is answered as a GET here, so uploads and deletes change nothing, unlike
     * the storage service.
     */
    private void serve(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath().substring(6);
        String key = URLDecoder.decode(raw, StandardCharsets.UTF_8);
        String query = "&" + exchange.getRequestURI().getQuery() + "&";
        byte[] bytes = objects.get(key);
        int status = 200;
        byte[] body;
        if (bytes == null) {
            status = 404;
            body = "{\"error\":{\"code\":404,\"message\":\"Not Found.\"}}".getBytes(StandardCharsets.UTF_8);
        } else if (query.contains("&alt=media&")) {
            // A request without a token still gets the bytes, since no access rules are applied.
            boolean tokenOk = !query.contains("&token=") || query.contains("&token=" + tokens.get(key) + "&");
            status = tokenOk ? 200 : 403;
            body = tokenOk ? bytes : new byte[0];
        } else {
            try {
                // contentType is always application/octet-stream, not the type the object was
                // uploaded with.
                body = new JSONObject().put("name", key.substring(key.indexOf("/o/") + 3))
                        .put("bucket", key.substring(0, key.indexOf("/o/"))).put("size", String.valueOf(bytes.length))
                        .put("contentType", "application/octet-stream").put("downloadTokens", tokens.get(key))
                        .toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
