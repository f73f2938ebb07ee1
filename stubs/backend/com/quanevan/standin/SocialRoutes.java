package com.quanevan.standin;

import com.google.gson.*;

import java.util.*;
import java.util.regex.*;

import static com.quanevan.standin.State.obj;

/** Part of the backend stand-in: likes, comments, follow/unfollow, followers/following. */
final class SocialRoutes {

    private static final Pattern MENTION = Pattern.compile("@\\{([^}]+)}");

    static void register(Router r) {
        r.post("creation/{share_id_str}/likes", q -> {
            State.User me = q.me();
            State.Creation c = q.st.shared(q.p("share_id_str"));
            long points = 0;
            if (!c.likes.remove(me.id)) {
                c.likes.add(me.id);
                points = me.actions.containsKey("like:" + c.id) ? 0 : 5;
                q.st.act(me, "like:" + c.id, points);
                q.st.act(me, "like", 0);
                q.st.notifyLike(q.st.users.get(c.userId), me, "likes", c, c.id, c.likes);
            }
            return obj("points_awarded", points);
        });
        r.get("creation/{share_id_str}/likes", q -> likes(q, q.st.shared(q.p("share_id_str")).likes));
        r.post("creation/{share_id_str}/comment", q -> {
            State.User me = q.me();
            State.Creation c = q.st.shared(q.p("share_id_str"));
            String body = q.s("body");
            if (body == null || body.trim().isEmpty()) throw new BackendStandIn.ApiError(400, "empty comment");
            State.Comment m = new State.Comment();
            m.shareId = c.shareId;
            m.userId = me.id;
            m.body = body;
            m.createdOn = q.st.now();
            String parent = q.s("parent_comment_id");
            if (parent != null && !parent.isEmpty()) {
                State.Comment p = comment(q, parent);
                m.parentId = p.parentId != null ? p.parentId : p.id;
                q.st.notify(q.st.users.get(p.userId), me, "replies", c, me.username + " replied to your comment");
            }
            Matcher mm = MENTION.matcher(body);
            while (mm.find()) {
                for (State.User u : q.st.users.values()) {
                    if (!u.deactivated && u.id.equals(mm.group(1)) && !m.mentions.contains(u.id)) {
                        m.mentions.add(u.id);
                        q.st.notify(u, me, "mentions", c, me.username + " mentioned you");
                    }
                }
            }
            q.st.comments.put(m.id, m);
            q.st.notify(q.st.users.get(c.userId), me, "comments", c, me.username + " commented on your creation");
            long points = 5;
            q.st.act(me, "comment", points);
            JsonObject out = q.st.comment(m, me, true);
            // A posted comment names its mentions in its own map; only a page of comments lists their ids against the page's map
            out.remove("mentioned_user_ids");
            out.addProperty("points_awarded", points);
            return out;
        });
        r.get("creation/{share_id_str}/comments", q -> {
            State.Creation c = q.st.shared(q.p("share_id_str"));
            State.User viewer = q.user();
            List<State.Comment> top = new ArrayList<>();
            for (State.Comment m : q.st.comments.values()) {
                if (!m.hidden && c.shareId.equals(m.shareId) && m.parentId == null && q.st.visible(viewer, q.st.users.get(m.userId))) top.add(0, m);
            }
            JsonObject users = new JsonObject(), mentioned = new JsonObject(), out = State.page(top, q, "comments", m -> {
                JsonObject j = q.st.comment(m, viewer, true);
                users.add(m.userId, q.st.user(q.st.users.get(m.userId), viewer));
                for (var reply : j.getAsJsonArray("replies")) {
                    String uid = reply.getAsJsonObject().get("user_id").getAsString();
                    users.add(uid, q.st.user(q.st.users.get(uid), viewer));
                    reply.getAsJsonObject().getAsJsonObject("mentioned_users").entrySet().forEach(e -> mentioned.add(e.getKey(), e.getValue()));
                }
                j.getAsJsonObject("mentioned_users").entrySet().forEach(e -> mentioned.add(e.getKey(), e.getValue()));
                return j;
            });
            out.addProperty("comments_count", q.st.commentCount(c));
            out.add("users", users);
            out.add("mentioned_users", mentioned);
            return out;
        });
        r.post("creation/comments/linear_feed", q -> {
            JsonObject all = new JsonObject();
            for (String share : q.list("share_id_strs")) {
                JsonArray list = new JsonArray();
                for (State.Comment m : q.st.comments.values()) {
                    if (!m.hidden && share.equals(m.shareId) && m.parentId == null) list.add(q.st.comment(m, q.user(), false));
                }
                all.add(share, list);
            }
            return obj("creation_comments", all);
        });
        r.post("comments/{comment_id}/like", q -> {
            State.User me = q.me();
            State.Comment m = comment(q, q.p("comment_id"));
            if (!m.likes.remove(me.id)) {
                m.likes.add(me.id);
                q.st.notifyLike(q.st.users.get(m.userId), me, "comment_likes", q.st.byShare(m.shareId), m.id, m.likes);
            }
            return obj("points_awarded", 0);
        });
        r.get("comments/{comment_id}/likes", q -> likes(q, comment(q, q.p("comment_id")).likes));
        r.post("comments/{comment_id}/hide", q -> {
            State.Comment m = comment(q, q.p("comment_id"));
            State.Creation c = q.st.byShare(m.shareId);
            String me = q.me().id;
            if (!m.userId.equals(me) && (c == null || !c.userId.equals(me))) throw new BackendStandIn.ApiError(403, "not yours to hide");
            m.hidden = true;
            return null;
        });
        r.post("comments/{comment_id}/report", q -> {
            comment(q, q.p("comment_id")).reportedBy.add(q.me().id);
            return null;
        });
        r.post("follow/{user_id}", q -> {
            State.User me = q.me(), u = q.st.user(q.p("user_id"));
            if (u == me) throw new BackendStandIn.ApiError(400, "cannot follow yourself");
            if (!q.st.visible(me, u)) throw new BackendStandIn.ApiError(403, "blocked");
            long points = 0;
            if (me.following.add(u.id)) {
                points = me.actions.containsKey("follow:" + u.id) ? 0 : 10;
                q.st.act(me, "follow:" + u.id, points);
                q.st.act(me, "follow", 0);
                q.st.notify(u, me, "follow", null, me.username + " started following you");
            }
            return obj("points_awarded", points);
        });
        r.post("unfollow/{user_id}", q -> {
            q.me().following.remove(q.st.user(q.p("user_id")).id);
            return obj("points_awarded", 0);
        });
        r.get("following/{user_id}", q -> {
            State.User u = q.st.user(q.p("user_id"));
            List<State.User> list = new ArrayList<>();
            for (String id : u.following) if (!q.st.users.get(id).deactivated) list.add(q.st.users.get(id));
            return users(q, list);
        });
        r.get("followers/{user_id}", q -> {
            State.User u = q.st.user(q.p("user_id"));
            List<State.User> list = new ArrayList<>();
            for (State.User x : q.st.users.values()) if (!x.deactivated && x.following.contains(u.id)) list.add(x);
            return users(q, list);
        });
    }

    private static State.Comment comment(Req q, String id) {
        State.Comment m = q.st.comments.get(id);
        if (m == null || m.hidden) throw new BackendStandIn.ApiError(404, "no such comment: " + id);
        return m;
    }

    private static JsonObject users(Req q, List<State.User> list) {
        return State.page(list, q, "users", u -> q.st.user(u, q.user()));
    }

    private static JsonObject likes(Req q, Set<String> ids) {
        List<State.User> list = new ArrayList<>();
        for (String id : ids) if (!q.st.users.get(id).deactivated) list.add(0, q.st.users.get(id));
        JsonObject out = users(q, list);
        out.addProperty("total_users", list.size());
        return out;
    }
}
