package com.quanevan.standin;

import java.util.*;

/** Part of the backend stand-in: maps "METHOD path/{param}" routes to handlers. */
final class Router {

    interface Handler {
        /** Returns the envelope's data (an object Gson can write, a JsonElement, or null). */
        Object handle(Req r);
    }

    record Route(String method, String pattern, String[] parts, Handler handler) {
    }

    record Match(Route route, Map<String, String> params) {
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Handler h) { routes.add(new Route("GET", pattern, pattern.split("/"), h)); }
    void post(String pattern, Handler h) { routes.add(new Route("POST", pattern, pattern.split("/"), h)); }
    void put(String pattern, Handler h) { routes.add(new Route("PUT", pattern, pattern.split("/"), h)); }
    void delete(String pattern, Handler h) { routes.add(new Route("DELETE", pattern, pattern.split("/"), h)); }

    /** Literal segments win over {params}, so "feed/users" is matched before "feed/{x}". */
    Match match(String method, String path) {
        String[] seg = path.split("/", -1);
        Match best = null;
        int bestLiterals = -1;
        for (Route r : routes) {
            if (!r.method().equals(method) && !(method.equals("HEAD") && r.method().equals("GET"))) continue;
            if (r.parts().length != seg.length) continue;
            Map<String, String> params = new HashMap<>();
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < seg.length && ok; i++) {
                String p = r.parts()[i];
                if (p.startsWith("{")) {
                    params.put(p.substring(1, p.length() - 1), BackendStandIn.decode(seg[i]));
                    ok = !seg[i].isEmpty();
                } else {
                    ok = p.equals(seg[i]);
                    literals++;
                }
            }
            if (ok && literals > bestLiterals) {
                best = new Match(r, params);
                bestLiterals = literals;
            }
        }
        return best;
    }
}
