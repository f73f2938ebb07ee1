package com.quanevan.standin;

import com.google.gson.*;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.*;

import static com.quanevan.standin.State.arr;
import static com.quanevan.standin.State.obj;

/**
 * Part of the backend stand-in: custom_models/* and custom_model/* (train your own model). A model is
 * "editing" until finalized, then "training" for State.POLLS_TO_TRAIN reads of it, then "completed"
 * and usable for generation (custom_model_id) and publishing.
 */
final class CustomModelRoutes {

    static final int MIN_PAIRS = 5, MAX_PAIRS = 30, FREE_TRAININGS_PER_DAY = 1, FREE_TRAINING_TIER = 1;
    static final List<String> CATEGORIES = List.of("people", "pets", "style", "objects", "places");

    static void register(Router r) {
        r.get("custom_models", q -> {
            JsonArray list = new JsonArray();
            for (State.CustomModel cm : q.st.customModels.values()) {
                if (cm.userId.equals(q.me().id) && !"deleted".equals(cm.state)) list.add(q.st.customModel(poll(q, cm)));
            }
            return obj("models", list);
        });
        r.get("custom_models/redemptions", q -> obj("free_training", obj("max_per_day", FREE_TRAININGS_PER_DAY,
                "redeemed", q.me().actions.getOrDefault(freeKey(), 0)), "resets_on", LocalDate.now(ZoneOffset.UTC).plusDays(1) + "T00:00:00"));
        r.get("custom_models/{model_id}", q -> q.st.customModel(poll(q, mine(q, q.p("model_id")))));
        r.get("custom_models/{model_id}/images", q -> q.st.customModel(mine(q, q.p("model_id"))));
        r.post("custom_models/create", q -> {
            State.CustomModel cm = new State.CustomModel();
            cm.userId = q.me().id;
            cm.name = q.s("model_name") == null ? "My model" : q.s("model_name");
            cm.description = q.s("model_description");
            cm.categories.addAll(q.list("categories"));
            if (q.s("duplicate_from") != null) {
                State.CustomModel from = mine(q, q.s("duplicate_from"));
                for (Map.Entry<String, String[]> e : from.pairs.entrySet()) cm.pairs.put(State.uid(), e.getValue().clone());
            }
            q.st.customModels.put(cm.id, cm);
            return q.st.customModel(cm);
        });
        r.post("custom_models/{model_id}/images", q -> {
            State.CustomModel cm = editing(q, q.p("model_id"));
            JsonArray added = new JsonArray();
            for (String id : q.list("image_ids")) {
                State.RepoImage img = q.st.images.get(id);
                if (img == null || !img.userId.equals(q.me().id)) throw new BackendStandIn.ApiError(404, "no such image: " + id);
                if (cm.pairs.size() >= MAX_PAIRS) throw new BackendStandIn.ApiError(400, "at most " + MAX_PAIRS + " images");
                String pair = State.uid();
                cm.pairs.put(pair, new String[]{id, null});
                added.add(pair(q, cm, pair));
            }
            return obj("content_pairs", added);
        });
        r.delete("custom_models/{model_id}/images", q -> {
            State.CustomModel cm = editing(q, q.p("model_id"));
            for (String pair : q.list("pair_ids")) {
                String[] p = cm.pairs.remove(pair);
                if (p != null && q.b("remove_from_repository", false)) q.st.images.remove(p[0]);
            }
            return q.st.customModel(cm);
        });
        r.post("custom_models/{model_id}/caption", q -> caption(q, q.s("caption")));
        r.post("custom_models/{model_id}/instant_caption", q -> caption(q, null));
        r.delete("custom_models/{model_id}", q -> {
            State.CustomModel cm = mine(q, q.p("model_id"));
            cm.state = "deleted";
            return q.st.customModel(cm);
        });
        r.post("custom_models/{model_id}/finalize", q -> {
            State.CustomModel cm = editing(q, q.p("model_id"));
            if (!BackendStandIn.purchasesPaid()) throw new BackendStandIn.ApiError(402, "payment not confirmed");
            return q.st.customModel(train(q, cm));
        });
        r.post("custom_models/{custom_model_id}/free_finalize", q -> {
            State.CustomModel cm = editing(q, q.p("custom_model_id"));
            if (q.me().plan.tier() < FREE_TRAINING_TIER) throw new BackendStandIn.ApiError(403, "free training needs a paid plan");
            if (q.me().actions.getOrDefault(freeKey(), 0) >= FREE_TRAININGS_PER_DAY) throw new BackendStandIn.ApiError(429, "no free training left today");
            train(q, cm);
            q.st.act(q.me(), freeKey(), 0);
            return q.st.customModel(cm);
        });
        r.get("custom_model/categories", q -> obj("categories", arr(CATEGORIES)));
        r.get("custom_model/user_agreement", q -> obj("agreements", arr(List.of(
                "I own the rights to the pictures I upload.", "The pictures show no one who has not agreed to it."))));
        r.get("custom_model/{custom_model_id}/thumbnail_candidates", q -> {
            State.CustomModel cm = mine(q, q.p("custom_model_id"));
            List<State.Creation> list = new ArrayList<>();
            for (State.Creation c : q.st.creations.values()) {
                if (!c.deleted && c.userId.equals(cm.userId) && cm.id.equals(q.st.prompts.get(c.promptId).customModelId)) list.add(0, c);
            }
            return State.page(list, q, "candidates", c -> obj("creation_id", c.id, "thumbnail_url", q.st.imageUrl(c, 2), "created_on", c.createdOn));
        });
        r.post("custom_model/thumbnail", q -> {
            State.Creation c = CreationRoutes.own(q, q.s("creation_id"));
            State.CustomModel cm = mine(q, q.st.prompts.get(c.promptId).customModelId);
            cm.thumbnailUrl = q.st.imageUrl(c, 2);
            return q.st.customModel(cm);
        });
        r.post("custom_model/publish", q -> {
            State.CustomModel cm = mine(q, q.s("custom_model_id"));
            if (!"completed".equals(cm.state)) throw new BackendStandIn.ApiError(409, "model is not trained");
            cm.publishState = cm.name.toLowerCase().contains("nsfw") ? "Rejected" : "Approved";
            if ("Approved".equals(cm.publishState)) cm.publishedAt = q.st.now();
            q.st.notify(q.me(), null, "model_status", null, "Your model " + cm.name + " was " + cm.publishState.toLowerCase());
            q.st.notifications.get(0).payload.addProperty("custom_model_id", cm.id);
            q.st.notifications.get(0).payload.addProperty("model_name", cm.name);
            q.st.notifications.get(0).payload.addProperty("is_approved", cm.publishedAt != null);
            return q.st.customModel(cm);
        });
        r.post("custom_model/details", q -> {
            State.CustomModel cm = mine(q, q.s("custom_model_id"));
            if (q.s("model_name") != null) cm.name = q.s("model_name");
            if (q.s("model_description") != null) cm.description = q.s("model_description");
            if (q.json.has("categories")) {
                cm.categories.clear();
                cm.categories.addAll(q.list("categories"));
            }
            if (cm.model != null) cm.model.name = cm.name;
            return q.st.customModel(cm);
        });
    }

    private static String freeKey() {
        return "free_training:" + LocalDate.now(ZoneOffset.UTC);
    }

    private static State.CustomModel mine(Req q, String id) {
        State.CustomModel cm = id == null ? null : q.st.customModels.get(id);
        if (cm == null || !cm.userId.equals(q.me().id) || "deleted".equals(cm.state)) throw new BackendStandIn.ApiError(404, "no such custom model: " + id);
        return cm;
    }

    private static State.CustomModel editing(Req q, String id) {
        State.CustomModel cm = mine(q, id);
        if (!"editing".equals(cm.state)) throw new BackendStandIn.ApiError(409, "model is " + cm.state);
        return cm;
    }

    private static State.CustomModel train(Req q, State.CustomModel cm) {
        if (cm.pairs.size() < MIN_PAIRS) throw new BackendStandIn.ApiError(400, "at least " + MIN_PAIRS + " images are needed");
        cm.state = "training";
        return cm;
    }

    /** A read of a training model counts as a poll; the last one finishes it. */
    private static State.CustomModel poll(Req q, State.CustomModel cm) {
        if ("training".equals(cm.state) && --cm.pollsLeft <= 0) {
            cm.state = "completed";
            cm.model = q.st.model(cm.name, "custom", 0, cm);
            q.st.notify(q.me(), null, "generic", null, "Your model " + cm.name + " is ready");
        }
        return cm;
    }

    private static JsonObject caption(Req q, String text) {
        State.CustomModel cm = editing(q, q.p("model_id"));
        JsonArray out = new JsonArray();
        int n = 0;
        List<String> pairs = q.list("pair_ids").isEmpty() ? new ArrayList<>(cm.pairs.keySet()) : q.list("pair_ids");
        for (String pair : pairs) {
            String[] p = cm.pairs.get(pair);
            if (p == null) throw new BackendStandIn.ApiError(404, "no such pair: " + pair);
            p[1] = text != null ? text : "a photo of " + cm.name + ", picture " + (++n);
            out.add(pair(q, cm, pair));
        }
        return obj("content_pairs", out);
    }

    private static JsonObject pair(Req q, State.CustomModel cm, String pair) {
        String[] p = cm.pairs.get(pair);
        State.RepoImage img = q.st.images.get(p[0]);
        return obj("pair_id", pair, "image_repo_object", img == null ? null : q.st.repoImage(img), "caption", p[1]);
    }
}
