package com.quanevan.standin;

import com.google.gson.*;

import java.util.*;
import java.util.function.*;
import java.util.regex.Pattern;

/** Part of the backend stand-in: feed/* and creation/search/feed, all computed from the shared creations. */
final class FeedRoutes {

    private static final Comparator<State.Creation> NEWEST = Comparator.comparing((State.Creation c) -> c.sharedAt).reversed();
    private static final Comparator<State.Creation> MOST_LIKED =
            Comparator.comparingInt((State.Creation c) -> c.likes.size()).reversed().thenComparing(NEWEST);

    static void register(Router r) {
        r.get("feed/recent", q -> feed(q, NEWEST, c -> true));
        r.get("feed/explore", q -> feed(q, NEWEST, c -> true));
        r.get("feed/trending", q -> feed(q, MOST_LIKED, c -> true));
        r.get("feed/hall_of_fame", q -> feed(q, MOST_LIKED.thenComparing(
                Comparator.comparingLong((State.Creation c) -> q.st.commentCount(c)).reversed()), c -> !c.likes.isEmpty()));
        r.get("feed/following", q -> {
            State.User me = q.me();
            return feed(q, NEWEST, c -> me.following.contains(c.userId));
        });
        r.get("creation/search/feed", q -> {
            String term = term(q);
            Comparator<State.Creation> order = "likes".equals(q.q("sort_by")) ? MOST_LIKED : NEWEST;
            // A hashtag finds the posts whose caption (or shown prompt) carries that #tag.
            Pattern tag = q.q("hashtag") == null ? null : Pattern.compile("#" + Pattern.quote(term) + "(?!\\w)");
            if (tag != null) return feed(q, order, c -> tag.matcher((c.description + " " + (c.promptTextHidden ? "" : q.st.prompts.get(c.promptId).text)).toLowerCase()).find());
            return feed(q, order, c -> term == null || q.st.prompts.get(c.promptId).text.toLowerCase().contains(term)
                    && !c.promptTextHidden);
        });
        r.get("feed/users", q -> {
            List<State.User> active = new ArrayList<>();
            for (State.User u : q.st.users.values()) {
                if (!u.deactivated && !q.st.sharedBy(u).isEmpty() && q.st.visible(q.user(), u)) active.add(u);
            }
            active.sort(Comparator.comparingInt(q.st::followers).reversed());
            return feedUsers(q, active);
        });
    }

    /** The search text of a query, lower case, from whichever key the caller used; null when there is none. */
    static String term(Req q) {
        for (String k : new String[]{"q", "query", "search", "keyword", "prompt", "prompt_text", "hashtag", "name", "username", "user", "prefix"}) {
            if (q.q(k) != null) return q.q(k).replaceFirst("^#", "").toLowerCase();
        }
        return null;
    }

    /** A FeedResponse of the shared creations that pass the filter (and the model_id filter), in the given order. */
    static JsonObject feed(Req q, Comparator<State.Creation> order, Predicate<State.Creation> keep) {
        State.User viewer = q.user();
        String model = q.q("model_id");
        List<State.Creation> all = new ArrayList<>();
        for (State.Creation c : q.st.creations.values()) {
            if (c.deleted || c.shareId == null || !keep.test(c) || !q.st.visible(viewer, q.st.users.get(c.userId))) continue;
            State.Prompt p = q.st.prompts.get(c.promptId);
            if (model != null && !model.equals(String.valueOf(p.modelId)) && !model.equals(p.customModelId)) continue;
            all.add(c);
        }
        all.sort(order);
        JsonObject out = State.page(all, q, "feed_assets", c -> q.st.post(c, viewer));
        out.add("assets", out.get("feed_assets"));
        return out;
    }

    /** A TopUsersResponse: each user with their shared prompts. */
    static JsonObject feedUsers(Req q, List<State.User> users) {
        JsonObject out = State.page(users, q, "feed_users", u -> {
            List<State.Creation> posts = q.st.sharedBy(u);
            posts.sort(NEWEST);
            JsonArray prompts = new JsonArray();
            for (State.Creation c : posts.subList(0, Math.min(3, posts.size()))) prompts.add(q.st.post(c, q.user()).get("prompt"));
            return State.obj("prompts", prompts, "user", q.st.user(u, q.user()));
        });
        out.add("users", out.get("feed_users"));
        return out;
    }
}
