package com.quanevan.standin;

import com.google.gson.*;

import java.util.*;
import java.util.function.*;

import static com.quanevan.standin.State.arr;
import static com.quanevan.standin.State.obj;

/** Part of the backend stand-in: model/* (storefront, info, favorites, search, report), user/public_model, multi_lora_presets. */
final class ModelRoutes {

    static void register(Router r) {
        r.get("model/storefront", q -> {
            State.User viewer = q.user();
            String f = q.q("f");
            JsonObject out = list(q, m -> {
                if ("favorited".equals(f)) return viewer != null && viewer.favoriteModels.contains(m.id);
                if ("community".equals(f) || "custom_models".equals(f)) return published(m);
                // a store category (announcements' categories) lists the models in it
                if (List.of("general", "people", "art").contains(f)) return q.st.model(m, viewer).getAsJsonArray("categories").contains(new JsonPrimitive(f));
                return m.custom == null ? !"inpaint".equals(m.kind) : published(m);
            });
            out.addProperty("default_user_image_model_id", q.st.imageModelId);
            out.addProperty("default_user_video_model_id", q.st.videoModelId);
            out.add("category_order", arr(List.of("general", "people", "art")));
            return out;
        });
        r.get("model/search", q -> {
            String term = FeedRoutes.term(q);
            return list(q, m -> (m.custom == null ? !"inpaint".equals(m.kind) : published(m))
                    && (term == null || m.name.toLowerCase().contains(term)));
        });
        r.get("user/public_model/{username}", q -> {
            State.User u = q.st.user(q.p("username"));
            JsonObject out = list(q, m -> published(m) && m.custom.userId.equals(u.id));
            out.add("user", q.st.user(u, q.user()));
            return out;
        });
        r.post("model/info", q -> {
            State.User viewer = q.user();
            List<String> ids = new ArrayList<>();
            JsonElement e = q.json.get("model_ids");
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsString().replaceAll("\\.0$", ""));
            return list(q, m -> (ids.contains(String.valueOf(m.id)) || m.custom != null && ids.contains(m.custom.id))
                    && (m.custom == null || published(m) || viewer != null && m.custom.userId.equals(viewer.id)));
        });
        r.get("model/favorite", q -> obj("model_ids", arr(q.me().favoriteModels)));
        r.post("model/{model_id}/favorite", q -> {
            q.me().favoriteModels.add(model(q, q.p("model_id")).id);
            return null;
        });
        r.delete("model/{model_id}/favorite", q -> {
            q.me().favoriteModels.remove(model(q, q.p("model_id")).id);
            return null;
        });
        r.post("model/{custom_model_id}/report", q -> {
            model(q, q.p("custom_model_id")).reportedBy.add(q.me().id);
            return null;
        });
        r.get("multi_lora_presets", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : q.st.presets.values()) {
                if (p.get("user_id").getAsString().equals(q.me().id)) {
                    list.add(obj("id", p.get("id"), "name", p.get("name"), "components", p.get("components")));
                }
            }
            return obj("presets", list);
        });
        r.post("multi_lora_presets", q -> {
            String id = q.s("id");
            JsonObject p = id == null ? null : q.st.presets.get(id);
            if (id != null && (p == null || !p.get("user_id").getAsString().equals(q.me().id))) {
                throw new BackendStandIn.ApiError(404, "no such preset: " + id);
            }
            if (p == null) {
                p = obj("id", State.uid(), "user_id", q.me().id);
                q.st.presets.put(p.get("id").getAsString(), p);
            }
            if (q.s("name") != null) p.addProperty("name", q.s("name"));
            p.add("components", q.json.has("components") ? q.json.get("components") : new JsonArray());
            return obj("id", p.get("id"), "name", p.get("name"), "components", p.get("components"));
        });
        r.delete("multi_lora_presets/{preset_id}", q -> {
            JsonObject p = q.st.presets.get(q.p("preset_id"));
            if (p == null || !p.get("user_id").getAsString().equals(q.me().id)) throw new BackendStandIn.ApiError(404, "no such preset");
            q.st.presets.remove(q.p("preset_id"));
            return null;
        });
    }

    static boolean published(State.Model m) {
        return m.custom != null && m.custom.publishedAt != null && "Approved".equals(m.custom.publishState);
    }

    /** A model by numeric id or custom model id. */
    static State.Model model(Req q, String id) {
        for (State.Model m : q.st.models.values()) {
            if (String.valueOf(m.id).equals(id) || m.custom != null && m.custom.id.equals(id)) return m;
        }
        throw new BackendStandIn.ApiError(404, "no such model: " + id);
    }

    /** {models, creators, marker}: the models that pass, most favourited first when asked (s=most_favorited). */
    private static JsonObject list(Req q, Predicate<State.Model> keep) {
        State.User viewer = q.user();
        List<State.Model> all = new ArrayList<>();
        for (State.Model m : q.st.models.values()) {
            if (m.custom != null && "deleted".equals(m.custom.state)) continue;
            if (keep.test(m)) all.add(m);
        }
        if ("most_favorited".equals(q.q("s"))) {
            all.sort(Comparator.comparingLong((State.Model m) -> q.st.model(m, viewer).get("total_favorites").getAsLong()).reversed());
        } else if ("newest".equals(q.q("s"))) {
            all.sort(Comparator.comparing((State.Model m) -> m.custom == null ? "" : String.valueOf(m.custom.publishedAt)).reversed());
        }
        JsonObject creators = new JsonObject(), out = State.page(all, q, "models", m -> {
            if (m.custom != null) creators.add(m.custom.userId, q.st.user(q.st.users.get(m.custom.userId), viewer));
            return q.st.model(m, viewer);
        });
        out.add("creators", creators);
        return out;
    }
}
