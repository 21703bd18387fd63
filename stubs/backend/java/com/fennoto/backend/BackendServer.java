// Stand-in for the app's unreachable backend: a small replacement server (JDK HttpServer + Gson) on
// 127.0.0.1 that answers the app's API under api/, and serves files/ (seed images and uploads) and pages/.
package com.fennoto.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Start with {@link #start(int)}; every start has fresh state from the seed. */
public final class BackendServer {

    private static final int MAX_BODY = 16 * 1024 * 1024;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Api api;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer(HttpServer server, ExecutorService executor, Store store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.api = new Api(store, baseUrl());
    }

    /** Starts on 127.0.0.1 at this port (0 = a free port). */
    public static BackendServer start(int port) {
        Store store = Store.load();
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind the backend to 127.0.0.1:" + port, e);
        }
        ExecutorService executor = Executors.newFixedThreadPool(4);
        BackendServer backend = new BackendServer(server, executor, store);
        server.createContext("/", backend::handle);
        server.setExecutor(executor);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs on the port of system property backend.port (default 8080) until killed. */
    public static void main(String[] args) {
        BackendServer backend = start(Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in listening at " + backend.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Request request = new Request(exchange.getRequestMethod(), path.substring("/api/".length()),
                        exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Content-Type"),
                        exchange.getRequestHeaders().getFirst("Authorization"), readBody(exchange.getRequestBody()));
                send(exchange, 200, "application/json; charset=utf-8",
                        gson.toJson(api.handle(request)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
            } else if (path.startsWith("/pages/")) {
                String html;
                synchronized (store) {
                    html = Pages.render(store, path.substring("/pages/".length()));
                }
                if (html == null) {
                    notFound(exchange);
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                notFound(exchange);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", "server error".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** An uploaded file, else a seed image from backend/files on the classpath. */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".")) {
            notFound(exchange);
            return;
        }
        Store.Upload upload;
        synchronized (store) {
            upload = Store.find(store.uploads.values(), u -> u.name.equals(name));
        }
        if (upload != null) {
            send(exchange, 200, upload.contentType, upload.data);
            return;
        }
        InputStream in = BackendServer.class.getResourceAsStream("/backend/files/" + name);
        if (in == null) {
            notFound(exchange);
            return;
        }
        try (InputStream resource = in) {
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", readBody(resource));
        }
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            if (out.size() > MAX_BODY) {
                throw new IOException("request body larger than " + MAX_BODY + " bytes");
            }
        }
        return out.toByteArray();
    }
}
