package com.quanevan.standin;

import com.google.gson.*;

import java.util.*;

import static com.quanevan.standin.State.obj;

/** Part of the backend stand-in: collections/*, creation/{id}/collections and bookmarks (a collection of its own). */
final class CollectionRoutes {

    static void register(Router r) {
        r.get("collections", q -> {
            List<State.Collection> mine = new ArrayList<>();
            for (State.Collection c : q.st.collections.values()) {
                if (c.userId.equals(q.me().id) && !c.id.equals(q.me().bookmarksId)) mine.add(0, c);
            }
            return State.page(mine, q, "collections", q.st::collection);
        });
        r.post("collections", q -> q.st.collection(create(q, name(q))));
        r.put("collections/{collection_id}", q -> {
            mine(q, q.p("collection_id")).name = name(q);
            return q.st.collection(mine(q, q.p("collection_id")));
        });
        r.delete("collections/{collection_id}", q -> {
            State.Collection c = mine(q, q.p("collection_id"));
            for (String id : c.creationIds) q.st.creations.get(id).collections.remove(c.id);
            q.st.collections.remove(c.id);
            return null;
        });
        r.get("collections/{collection_id}/creations", q -> {
            State.Collection c = mine(q, q.p("collection_id"));
            Map<String, Set<String>> byPrompt = new LinkedHashMap<>();
            for (int i = c.creationIds.size() - 1; i >= 0; i--) {
                State.Creation x = q.st.creations.get(c.creationIds.get(i));
                if (!x.deleted) byPrompt.computeIfAbsent(x.promptId, k -> new LinkedHashSet<>()).add(x.id);
            }
            return State.page(new ArrayList<>(byPrompt.keySet()), q, "prompts", pid -> q.st.prompt(q.st.prompts.get(pid), q.me(), byPrompt.get(pid)));
        });
        r.post("collections/{collection_id}/creations", q -> {
            State.Collection c = mine(q, q.p("collection_id"));
            for (String id : q.list("creation_ids")) add(q, c, id);
            return q.st.collection(c);
        });
        r.delete("collections/{collection_id}/creations", q -> {
            State.Collection c = mine(q, q.p("collection_id"));
            for (String id : q.list("creation_ids")) remove(q, c, id);
            return q.st.collection(c);
        });
        r.put("creation/{creation_id}/collections", q -> {
            State.Creation x = q.st.creation(q.p("creation_id"));
            Set<String> wanted = new LinkedHashSet<>(q.list("collection_ids"));
            for (String id : wanted) add(q, mine(q, id), x.id);
            for (State.Collection c : q.st.collections.values()) {
                if (c.userId.equals(q.me().id) && !wanted.contains(c.id) && !c.id.equals(q.me().bookmarksId)) remove(q, c, x.id);
            }
            return null;
        });
        r.post("bookmarks", q -> {
            State.Collection b = bookmarks(q);
            State.Creation x = add(q, b, q.s("creation_id"));
            return obj("collection_id", b.id, "creation_id", x.id, "created_on", q.st.now());
        });
        r.delete("bookmarks", q -> {
            remove(q, bookmarks(q), q.s("creation_id"));
            return null;
        });
    }

    private static String name(Req q) {
        String name = q.s("collection_name");
        if (name == null || name.trim().isEmpty()) throw new BackendStandIn.ApiError(400, "collection name missing");
        return name.trim();
    }

    private static State.Collection create(Req q, String name) {
        State.Collection c = new State.Collection();
        c.userId = q.me().id;
        c.name = name;
        c.createdOn = q.st.now();
        q.st.collections.put(c.id, c);
        return c;
    }

    private static State.Collection bookmarks(Req q) {
        State.User me = q.me();
        if (me.bookmarksId == null || !q.st.collections.containsKey(me.bookmarksId)) me.bookmarksId = create(q, "Bookmarks").id;
        return q.st.collections.get(me.bookmarksId);
    }

    private static State.Collection mine(Req q, String id) {
        State.Collection c = q.st.collections.get(id);
        if (c == null || !c.userId.equals(q.me().id)) throw new BackendStandIn.ApiError(404, "no such collection: " + id);
        return c;
    }

    private static State.Creation add(Req q, State.Collection c, String creationId) {
        if (creationId == null) throw new BackendStandIn.ApiError(400, "creation id missing");
        State.Creation x = q.st.creation(creationId);
        if (!x.userId.equals(q.me().id) && x.shareId == null) throw new BackendStandIn.ApiError(403, "not your creation");
        if (!c.creationIds.contains(x.id)) c.creationIds.add(x.id);
        x.collections.add(c.id);
        return x;
    }

    private static void remove(Req q, State.Collection c, String creationId) {
        State.Creation x = q.st.creation(creationId);
        c.creationIds.remove(x.id);
        x.collections.remove(c.id);
    }
}
