package com.quanevan.standin;

import com.google.gson.*;

import java.util.*;

import static com.quanevan.standin.State.obj;

/** Part of the backend stand-in: user/*, users/search (sign-in, profiles, names, picture, block, report). */
final class UserRoutes {

    static void register(Router r) {
        r.post("user/login", q -> {
            State.User u = q.st.login(q.s("first_name"), q.s("last_name"), q.s("auth_provider"), q.s("timezone"), q.header("X-ANDROID-TOKEN"));
            q.issuedToken = u.token;
            return obj("user_token", u.token);
        });
        r.get("user/profile", q -> q.st.user(q.me(), q.me()));
        r.post("user/info", q -> {
            JsonObject users = new JsonObject();
            for (String id : q.list("user_ids")) {
                State.User u = q.st.users.get(id);
                if (u != null && !u.deactivated) users.add(id, q.st.user(u, q.user()));
            }
            return obj("users", users);
        });
        r.get("user/public_profile/{username}", q -> {
            State.User viewer = q.user(), u = q.st.user(q.p("username"));
            if (!q.st.visible(viewer, u)) throw new BackendStandIn.ApiError(403, "blocked");
            List<State.Creation> posts = q.st.sharedBy(u);
            posts.sort("likes".equals(q.q("sort_by"))
                    ? Comparator.comparingInt((State.Creation c) -> c.likes.size()).reversed()
                    : Comparator.comparing((State.Creation c) -> c.sharedAt).reversed());
            JsonObject out = State.page(posts, q, "assets", c -> q.st.post(c, viewer));
            out.add("user", q.st.user(u, viewer));
            return out;
        });
        r.post("user/edit_profile", q -> {
            State.User me = q.me();
            String name = q.s("username");
            if (name != null && !name.equals(me.username)) {
                if (!name.matches("[A-Za-z0-9_.]{3,30}")) throw new BackendStandIn.ApiError(400, "username not allowed");
                for (State.User u : q.st.users.values()) {
                    if (u != me && u.username.equalsIgnoreCase(name)) throw new BackendStandIn.ApiError(409, "username taken");
                }
                me.username = name;
                me.setOwnUsername = true;
            }
            if (q.s("bio_text") != null) me.bio = q.s("bio_text");
            return q.st.user(me, me);
        });
        r.get("user/names", q -> {
            String prefix = q.q("prefix") == null ? "" : q.q("prefix").toLowerCase();
            List<State.User> found = new ArrayList<>();
            for (State.User u : q.st.users.values()) {
                if (!u.deactivated && u.username.toLowerCase().startsWith(prefix) && q.st.visible(q.user(), u)) found.add(u);
            }
            return State.page(found, q, "users", u -> q.st.user(u, q.user()));
        });
        r.post("user/profile_img", q -> {
            State.User me = q.me();
            State.Creation c = q.st.creation(q.s("share_id_str"));
            if (!c.userId.equals(me.id) && c.shareId == null) throw new BackendStandIn.ApiError(403, "not your creation");
            me.pictureCreationId = c.id;
            return pictureAnswer(q.st, me);
        });
        r.delete("user/profile_img", q -> {
            q.me().pictureCreationId = null;
            return pictureAnswer(q.st, q.me());
        });
        r.delete("user/deactivate", q -> {
            State.User me = q.me();
            me.deactivated = true;
            for (State.Creation c : q.st.creations.values()) if (c.userId.equals(me.id)) c.deleted = true;
            for (State.User u : q.st.users.values()) u.following.remove(me.id);
            return new JsonObject();
        });
        r.get("user/blocklist", q -> {
            JsonArray list = new JsonArray();
            for (String id : q.me().blocked) {
                State.User u = q.st.users.get(id);
                list.add(obj("user_id", u.id, "profile_picture_urls", q.st.pictureUrls(u), "username", u.username));
            }
            return obj("blocked_users", list);
        });
        r.post("user/{user_id}/report", q -> {
            State.User u = q.st.user(q.p("user_id"));
            q.st.act(q.me(), "report_user:" + u.id, 0);
            return obj("user_id", u.id, "reported", true);
        });
        r.post("user/{user_id}/{block_status}", q -> {
            State.User me = q.me(), u = q.st.user(q.p("user_id"));
            String status = q.p("block_status");
            if (status.equals("block")) {
                if (u == me) throw new BackendStandIn.ApiError(400, "cannot block yourself");
                me.blocked.add(u.id);
                me.following.remove(u.id);
                u.following.remove(me.id);
            } else if (status.equals("unblock")) {
                me.blocked.remove(u.id);
            } else {
                throw new BackendStandIn.ApiError(404, "no such action: " + status);
            }
            return obj("user_id", u.id, "blocked", me.blocked.contains(u.id));
        });
        r.get("user/intent_options", q -> {
            JsonArray options = new JsonArray();
            String[][] all = {{"Fun", "fun"}, {"Work", "profession"}, {"Custom models", "custom_model"}, {"Other", "other"}};
            for (String[] o : all) {
                options.add(obj("display_name", o[0], "value", o[1], "icon", q.st.placeholder("intent" + o[1], 48, 48),
                        "has_input", o[1].equals("other")));
            }
            return obj("options", options);
        });
        r.post("user/intent", q -> {
            q.me().intent = q.s("value");
            q.me().intentDetail = q.s("detail");
            return null;
        });
        r.get("users/search", q -> {
            State.User viewer = q.user();
            String term = FeedRoutes.term(q);
            List<State.User> found = new ArrayList<>();
            for (State.User u : q.st.users.values()) {
                String name = (u.username + " " + u.firstName + " " + u.lastName).toLowerCase();
                if (!u.deactivated && q.st.visible(viewer, u) && (term == null || name.contains(term))) found.add(u);
            }
            found.sort(Comparator.comparingInt(q.st::followers).reversed());
            return FeedRoutes.feedUsers(q, found);
        });
    }

    private static JsonObject pictureAnswer(State st, State.User u) {
        return obj("data", obj("user_id", u.id, "first_name", u.firstName, "last_name", u.lastName,
                "subscription_type_id", u.plan.id(), "username", u.username, "profile_url", st.host + "/u/" + u.username,
                "profile_picture_urls", st.pictureUrls(u)));
    }
}
