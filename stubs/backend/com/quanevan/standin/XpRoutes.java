package com.quanevan.standin;

import com.google.gson.*;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.*;

import static com.quanevan.standin.State.obj;

/** Part of the backend stand-in: quests/*, rewards/*, inventory/* (XP earned by the user's actions, milestones, items). */
final class XpRoutes {

    /** Quests: {id suffix, action counted, name, total}. Progress is the count of that action. */
    private static final String[][] QUESTS = {
            {"generate", "Create", "3"}, {"like", "Like creations", "5"}, {"comment", "Comment", "1"},
            {"share", "Publish a creation", "1"}, {"follow", "Follow someone", "1"}};

    static void register(Router r) {
        r.get("quests", q -> {
            JsonArray list = new JsonArray();
            for (String[] quest : QUESTS) {
                int total = Integer.parseInt(quest[2]);
                list.add(obj("quest_id", "quest_" + quest[0], "display_name", quest[1], "description", quest[1] + " " + total + "x",
                        "total_actions", total, "actions_completed", Math.min(total, q.me().actions.getOrDefault(quest[0], 0)),
                        "xp_reward", 10 * total));
            }
            return obj("quests", list, "resets_at", LocalDate.now(ZoneOffset.UTC).plusDays(1) + "T00:00:00");
        });
        r.get("quests/unread", q -> obj("xp_change", q.me().xp - q.me().xpSeen));
        r.post("quests/seen", q -> {
            q.me().xpSeen = q.me().xp;
            return null;
        });
        r.get("quests/leaderboard/global", q -> {
            List<State.User> all = new ArrayList<>();
            for (State.User u : q.st.users.values()) if (!u.deactivated) all.add(u);
            all.sort(Comparator.comparingLong((State.User u) -> u.xp).reversed());
            JsonObject out = State.page(all, q, "users", u -> q.st.user(u, q.user()));
            // 0-based, as the app reads it (it shows user_rank + 1).
            out.addProperty("user_rank", q.user() == null ? null : all.indexOf(q.user()));
            out.addProperty("threshold", 100);
            return out;
        });
        r.get("rewards/available", q -> {
            JsonArray list = new JsonArray();
            for (State.Milestone m : q.st.milestones) {
                JsonArray items = new JsonArray();
                for (int k = 0; k < m.infos().length; k++)
                    items.add(obj("item_id", itemId(m, k), "item_type", m.type(), "metadata", metadata(q, m.type(), m.infos()[k])));
                list.add(obj("milestone_id", m.id(), "xp_threshold", m.xp(), "items", items, "metadata", obj("choice_count", 1)));
            }
            return obj("milestones", list);
        });
        r.post("rewards/redeem", q -> {
            State.User me = q.me();
            State.Milestone m = null;
            for (State.Milestone x : q.st.milestones) if (x.id().equals(q.s("milestone_id"))) m = x;
            if (m == null) throw new BackendStandIn.ApiError(404, "no such milestone");
            if (me.xp < m.xp()) throw new BackendStandIn.ApiError(403, "not enough XP");
            if (me.actions.containsKey("redeem:" + m.id())) throw new BackendStandIn.ApiError(409, "already redeemed");
            q.st.act(me, "redeem:" + m.id(), 0);
            JsonArray items = new JsonArray();
            // the milestone's items that were chosen
            for (int k = 0; k < m.infos().length; k++) {
                if (!q.list("item_ids").contains(itemId(m, k))) continue;
                State.InventoryItem item = new State.InventoryItem();
                item.itemId = itemId(m, k);
                item.type = m.type();
                item.info = m.infos()[k];
                item.createdOn = q.st.now();
                me.inventory.add(item);
                items.add(item(q, item));
            }
            return obj("inventory_items", items);
        });
        r.get("inventory/items", q -> {
            String status = q.q("status") != null ? q.q("status") : q.q("type");
            JsonArray items = new JsonArray();
            for (State.InventoryItem i : q.me().inventory) {
                boolean active = i.activatedOn != null;
                if (status == null || "active".equals(status) == active) items.add(item(q, i));
            }
            return obj("items", items);
        });
        r.post("inventory/activate", q -> {
            State.User me = q.me();
            for (State.InventoryItem i : me.inventory) {
                if (i.id.equals(q.s("inventory_id"))) {
                    if (i.activatedOn != null) throw new BackendStandIn.ApiError(409, "already active");
                    i.activatedOn = q.st.now();
                    if ("prompts".equals(i.type)) me.promptsUsed -= 20;
                    return item(q, i);
                }
            }
            throw new BackendStandIn.ApiError(404, "no such item");
        });
    }

    private static String itemId(State.Milestone m, int k) {
        return m.type() + "_" + m.xp() + "_" + k;
    }

    private static JsonObject metadata(Req q, String type, String info) {
        return obj("thumbnail_url", q.st.placeholder("reward" + type, 64, 64), "item_info", info, "badge_text", info,
                "boost_duration_seconds", "boost".equals(type) ? 86400 : null);
    }

    private static JsonObject item(Req q, State.InventoryItem i) {
        boolean active = i.activatedOn != null;
        return obj("inventory_id", i.id, "item_id", i.itemId, "item_type", i.type, "metadata", metadata(q, i.type, i.info),
                "created_on", i.createdOn, "consumed_on", i.activatedOn, "is_consumed", active && "prompts".equals(i.type),
                "is_active", active);
    }
}
