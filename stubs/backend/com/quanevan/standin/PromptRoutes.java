package com.quanevan.standin;

import com.google.gson.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.*;

import javax.imageio.ImageIO;

import static com.quanevan.standin.State.obj;

/** Part of the backend stand-in: prompt/*, user/history, creation/search/library, image_inpaint/*, negative_prompt. */
final class PromptRoutes {

    static void register(Router r) {
        r.post("prompt/generate", q -> generate(q, null));
        r.post("prompt/generate_image_to_image", q -> generate(q, "image_to_image"));
        r.post("prompt/generate_image_to_video", q -> generate(q, "animate"));
        r.post("prompt/generate_photo_booth", q -> generate(q, "photo_booth"));
        r.post("prompt/generate_standard_remix", q -> generate(q, "standard_remix"));
        r.post("prompt/generate_photobooth_remix", q -> generate(q, "photobooth_remix"));
        r.post("image_inpaint/generate", q -> generate(q, "magic_edit"));
        r.post("image_inpaint/user_upload_generate", q -> generate(q, "magic_edit"));
        r.get("prompt/{prompt_id}", q -> {
            State.Prompt p = q.st.prompt(q.p("prompt_id"));
            State.User viewer = q.user();
            if (viewer != null && viewer.id.equals(p.userId)) q.st.poll(p);
            return q.st.prompt(p, viewer, null);
        });
        r.delete("prompt/{prompt_id}", q -> {
            State.Prompt p = q.st.prompt(q.p("prompt_id"));
            if (!p.userId.equals(q.me().id)) throw new BackendStandIn.ApiError(403, "not your prompt");
            for (String id : p.creationIds) q.st.creations.get(id).deleted = true;
            return null;
        });
        r.post("prompt/enhance", q -> {
            String text = q.s("prompt_text") == null ? "" : q.s("prompt_text").trim();
            return obj("prompt_text", text.isEmpty() ? text : text + ", highly detailed, soft natural light");
        });
        // the stand-in has no face detector: any picture it can decode counts as one with a face
        r.post("prompt/face_detect", q -> obj("has_face", decodes(q.file())));
        r.get("user/history", q -> history(q, null));
        r.get("creation/search/library", q -> history(q, FeedRoutes.term(q)));
        r.post("image_inpaint/segmentation", q -> {
            State.Creation c = q.st.creation(q.s("creation_id") != null ? q.s("creation_id") : q.s("prompt_id"));
            State.Prompt p = q.st.prompts.get(c.promptId);
            String id = State.uid();
            return obj("img_url", q.st.addMedia(id + "_mask.png", "image/png", () -> State.png(id, p.width, p.height, "png"), null), "image_id", id);
        });
        r.post("image_inpaint/user_upload_segmentation", q -> {
            State.RepoImage img = CreationRoutes.upload(q, q.file());
            String id = State.uid();
            return obj("original_image_url", img.url, "segmented_image_url",
                    q.st.addMedia(id + "_mask.png", "image/png", () -> State.png(id, img.width, img.height, "png"), null));
        });
        r.get("image_inpaint/root_metadata/{creation_id}", q -> {
            State.Creation c = q.st.creation(q.p("creation_id"));
            State.Prompt p = q.st.prompts.get(c.promptId);
            for (int hops = 0; hops < 50 && p.metadata.has("root_creation_id"); hops++) {
                State.Creation root = q.st.creations.get(p.metadata.get("root_creation_id").getAsString());
                if (root == null || root.promptId.equals(p.id)) break;
                p = q.st.prompts.get(root.promptId);
            }
            return q.st.prompt(p, q.user(), null);
        });
        r.get("negative_prompt", q -> negatives(q.me()));
        r.post("negative_prompt", q -> {
            State.User me = q.me();
            JsonElement list = q.json.get("negative_prompts");
            if (list == null || !list.isJsonArray()) throw new BackendStandIn.ApiError(400, "negative_prompts missing");
            if (list.getAsJsonArray().size() > 10) throw new BackendStandIn.ApiError(400, "at most 10 presets");
            me.negativePresets.clear();
            for (JsonElement e : list.getAsJsonArray()) me.negativePresets.add(e.getAsJsonObject());
            return negatives(me);
        });
    }

    private static JsonObject negatives(State.User u) {
        JsonArray list = new JsonArray();
        for (JsonObject o : u.negativePresets) list.add(o);
        // the user's preset slots: the app saves a preset into one of them (an empty one shows only its name)
        while (list.size() < 10) list.add(obj("negative_prompt_text", ""));
        return obj("negative_prompts", list, "preset_limit", 10);
    }

    private static boolean decodes(Req.Part file) {
        try {
            return file != null && ImageIO.read(new ByteArrayInputStream(file.data())) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** Starts a generation: it is "in progress" until polled State.POLLS_TO_FINISH times. */
    static JsonObject generate(Req q, String subFeature) {
        State st = q.st;
        State.User me = q.me();
        if (st.promptsRemaining(me) <= 0) throw new BackendStandIn.ApiError(429, "no prompts remaining today");
        State.Prompt p = new State.Prompt();
        p.userId = me.id;
        p.text = q.s("prompt_text") == null ? "" : q.s("prompt_text");
        p.negative = q.s("negative_prompt_text") == null ? "" : q.s("negative_prompt_text");
        p.artStyleId = q.i("art_style_id");
        p.subFeature = subFeature;
        p.customModelId = q.s("custom_model_id");
        Integer modelId = q.i("model_id") != null ? q.i("model_id") : q.i("inpaint_model_id");
        if (p.customModelId != null) {
            State.CustomModel cm = st.customModels.get(p.customModelId);
            if (cm == null || cm.model == null) throw new BackendStandIn.ApiError(404, "custom model not trained: " + p.customModelId);
            modelId = cm.model.id;
        }
        if ("magic_edit".equals(subFeature) && modelId == null) modelId = st.inpaintModelId;
        boolean video = "video".equals(q.s("media_type")) || "animate".equals(subFeature);
        if (modelId == null) modelId = video ? st.videoModelId : st.imageModelId;
        State.Model m = st.models.get(modelId);
        if (m == null) throw new BackendStandIn.ApiError(404, "no such model: " + modelId);
        if (m.tier > me.plan.tier()) throw new BackendStandIn.ApiError(403, "this model needs a paid plan");
        video |= "video".equals(m.kind);
        p.modelId = m.id;
        p.mediaType = video ? "video" : "image";
        int[] ratio = st.aspectRatios.get(0);
        Integer w = q.i("width"), h = q.i("height");
        for (int[] a : st.aspectRatios) if (w != null && h != null && a[1] * h == a[2] * w) ratio = a;
        p.width = w != null && w > 0 ? w : ratio[1];
        p.height = h != null && h > 0 ? h : ratio[2];
        p.aspectRatioId = ratio[0];
        p.requestedAt = st.now();
        JsonObject md = p.metadata;
        if (subFeature != null) md.addProperty("subfeature", subFeature);
        if (p.customModelId != null) md.addProperty("custom_model_id", p.customModelId);
        if (q.s("duration") != null) md.addProperty("duration", Double.parseDouble(q.s("duration")));
        if (q.json.has("components")) md.add("multi_lora_data", q.json.get("components"));
        String[][] copied = {{"image_repo_id", "image_id"}, {"image_repo_id_2", "second_image_id"}, {"creation_id", "creation_id"},
                {"creation_id_1", "creation_id"}, {"parent_creation_id", "parent_creation_id"}, {"root_creation_id", "root_creation_id"},
                {"parent_creation_prompt_id", "parent_creation_prompt_id"}};
        for (String[] c : copied) if (q.s(c[0]) != null) md.addProperty(c[1], q.s(c[0]));
        Req.Part upload = q.file("image") != null ? q.file("image") : q.file("file");
        if (upload != null) md.addProperty("image_id", CreationRoutes.upload(q, upload).id);
        String parent = md.has("parent_creation_id") ? md.get("parent_creation_id").getAsString()
                : md.has("creation_id") ? md.get("creation_id").getAsString() : null;
        if (parent != null && st.creations.containsKey(parent)) {
            State.Prompt pp = st.prompts.get(st.creations.get(parent).promptId);
            if (!md.has("root_creation_id")) {
                md.addProperty("root_creation_id", pp.metadata.has("root_creation_id") ? pp.metadata.get("root_creation_id").getAsString() : parent);
            }
            md.addProperty("root_model_id", pp.modelId);
            md.addProperty("root_prompt_text", pp.text);
        }
        List<Long> seeds = new ArrayList<>();
        if (q.json.has("seeds") && q.json.get("seeds").isJsonArray()) {
            for (JsonElement e : q.json.getAsJsonArray("seeds")) seeds.add(e.isJsonNull() ? null : e.getAsLong()); // null: a seed of the backend's choice
        }
        int count = !seeds.isEmpty() ? seeds.size() : video || subFeature != null ? 1 : 2;
        for (int i = 0; i < count; i++) {
            State.Creation c = new State.Creation();
            c.promptId = p.id;
            c.userId = me.id;
            c.createdOn = p.requestedAt;
            c.seed = i < seeds.size() && seeds.get(i) != null ? seeds.get(i).intValue() : Math.abs((p.id + i).hashCode() % 1_000_000);
            c.moderated = p.text.toLowerCase().contains("nsfw");
            st.creations.put(c.id, c);
            p.creationIds.add(c.id);
            st.drawCreation(p, c);
        }
        st.prompts.put(p.id, p);
        me.promptsUsed++;
        p.points = 10;
        st.act(me, "generate", p.points);
        return st.prompt(p, me, null);
    }

    /** MyCreations: the user's prompts, newest first; last=true gives only the newest (and counts as a poll of it). */
    private static JsonObject history(Req q, String term) {
        State st = q.st;
        State.User me = q.me();
        List<State.Prompt> all = st.history(me);
        Set<String> only = null;
        if ("bookmarks".equals(q.q("filter_by"))) {
            only = new LinkedHashSet<>();
            State.Collection b = st.collections.get(me.bookmarksId);
            if (b != null) only.addAll(b.creationIds);
        }
        List<State.Prompt> kept = new ArrayList<>();
        for (State.Prompt p : all) {
            boolean any = only == null;
            if (only != null) for (String id : p.creationIds) any |= only.contains(id) && !st.creations.get(id).deleted;
            if (any && (term == null || p.text.toLowerCase().contains(term))) kept.add(p);
        }
        if ("true".equals(q.q("last"))) {
            kept = kept.isEmpty() ? kept : kept.subList(0, 1);
            for (State.Prompt p : kept) st.poll(p);
        }
        Set<String> keep = only;
        return State.page(kept, q, "prompts", p -> st.prompt(p, me, keep));
    }
}
