// Stand-in for the app's unreachable backend: one API request as the replacement server sees it
// (method, path below "api/", query, body, caller).
package com.fennoto.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Request {

    final String method;
    /** Path below "/api/", without a trailing slash, e.g. "project/p01". */
    final String path;
    final Map<String, String> query;
    final String contentType;
    final byte[] body;
    /** Token from "Authorization: Bearer <token>" or a bare token; null when absent. */
    final String token;

    /** Path variables, set by the router. */
    final List<String> args = new ArrayList<>();
    /** The calling member, or null when anonymous. */
    Store.Member member;

    Request(String method, String path, String rawQuery, String contentType, String authorization, byte[] body) {
        this.method = method;
        this.path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        this.query = parseQuery(rawQuery);
        this.contentType = contentType == null ? "" : contentType;
        this.body = body;
        this.token = parseToken(authorization);
    }

    String arg(int index) {
        return args.get(index);
    }

    /** A query parameter, trimmed; "" when absent. */
    String param(String name) {
        String value = query.get(name);
        return value == null ? "" : value.trim();
    }

    JsonObject json() throws Api.Failure {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new Api.Failure("400", "请求数据格式错误");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(name), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String parseToken(String authorization) {
        if (authorization == null) {
            return null;
        }
        String value = authorization.trim();
        if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            value = value.substring(7).trim();
        }
        return value.isEmpty() ? null : value;
    }
}
