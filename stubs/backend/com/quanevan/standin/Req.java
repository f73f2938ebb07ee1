package com.quanevan.standin;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

/** Part of the backend stand-in: one API request as a handler sees it. */
final class Req {

    /** One part of a multipart/form-data body (filename null for a plain field). */
    record Part(String name, String filename, String contentType, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final Map<String, String> params;
    final Map<String, String> query;
    final Map<String, List<String>> headers;
    final byte[] body;
    final State st;
    final JsonObject json;
    final Map<String, Part> parts = new HashMap<>();
    /** Set by user/login: also written as the envelope's access_token. */
    String issuedToken;

    Req(String method, Map<String, String> params, Map<String, String> query,
        Map<String, List<String>> headers, byte[] body, State st) {
        this.method = method;
        this.params = params;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.st = st;
        String type = header("content-type");
        JsonObject j = null;
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type);
        } else if (body.length > 0) {
            try {
                JsonElement e = BackendStandIn.GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                if (e != null && e.isJsonObject()) j = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: handlers see an empty object
            }
        }
        this.json = j == null ? new JsonObject() : j;
    }

    String header(String name) {
        List<String> v = headers.get(name.toLowerCase());
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The signed-in user (from X-ANDROID-TOKEN), or null. */
    State.User user() {
        return st.byToken(header("X-ANDROID-TOKEN"));
    }

    /** The signed-in user; answers 401 when there is none. */
    State.User me() {
        State.User u = user();
        if (u == null) throw new BackendStandIn.ApiError(401, "not signed in");
        return u;
    }

    String p(String name) {
        return params.get(name);
    }

    String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    int qi(String name, int def) {
        try {
            return q(name) == null ? def : Integer.parseInt(q(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A string field of the JSON body, or of the multipart form. */
    String s(String key) {
        JsonElement e = json.get(key);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        Part p = parts.get(key);
        return p == null || p.filename() != null ? null : p.text();
    }

    Integer i(String key) {
        String v = s(key);
        try {
            return v == null ? null : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    boolean b(String key, boolean def) {
        String v = s(key);
        return v == null ? def : Boolean.parseBoolean(v);
    }

    /** A list of strings from the JSON body (an array, or a single value). */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = json.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) out.add(x.getAsString());
        } else {
            out.add(e.getAsString());
        }
        return out;
    }

    /** The first multipart part that carries a file, or null. */
    Part file() {
        for (Part p : parts.values()) if (p.filename() != null) return p;
        return null;
    }

    Part file(String name) {
        Part p = parts.get(name);
        return p != null && p.filename() != null ? p : null;
    }

    /** Splits a multipart/form-data body; ISO-8859-1 maps bytes to chars one to one, so file bytes survive. */
    private void parseMultipart(String type) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0];
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0 || !chunk.endsWith("\r\n")) continue;
            String head = chunk.substring(0, headEnd);
            byte[] data = chunk.substring(headEnd + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            String name = attr(head, "name");
            if (name != null) parts.put(name, new Part(name, attr(head, "filename"), ct.find() ? ct.group(1) : null, data));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
