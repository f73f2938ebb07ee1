/*
 * Registers handlers on the given Router that read the shared State through q.st and, where a user
 * matters, q.me(). They change that state in place and return a JSON object, or null, built with
 * obj and arr; BackendStandIn.handle runs them while holding the state's lock and wraps the result
 * in its envelope. Banner ids dismissed through DELETE banners or activity/dismiss are stored in
 * the user's dismissedBanners, which banners and activity/history then check. Landing images go to
 * the three most-liked shared creations, with placeholders for the rest. Surprise-me prompts come
 * from shared prompts whose text isn't hidden, and trending searches are their words longer than
 * three letters, most frequent first, capped at ten. A thrown BackendStandIn.ApiError becomes an
 * error answer carrying its code and message.
 */
package com.quanevan.standin;

import com.google.gson.*;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static com.quanevan.standin.State.arr;
import static com.quanevan.standin.State.obj;

/**
 * Part of the backend stand-in: announcements (app settings built from the catalogue it holds),
 * public_static_assets, banners, activity/* (notifications), notification/*, events and
 * payment/android/confirmPurchase (unpaid unless BackendStandIn.setPurchasesPaid(true)).
 */
final class AppRoutes {

    static void register(Router r) {
        r.get("announcements", AppRoutes::announcements);
        r.get("public_static_assets", q -> {
            List<State.Creation> best = new ArrayList<>();
            for (State.Creation c : q.st.creations.values()) if (!c.deleted && c.shareId != null) best.add(c);
            best.sort(Comparator.comparingInt((State.Creation c) -> c.likes.size()).reversed());
            JsonArray images = new JsonArray();
            for (int i = 0; i < 3; i++) {
                images.add(obj("image_url", i < best.size() ? q.st.imageUrl(best.get(i), 2) : q.st.placeholder("landing" + i, 720, 1280)));
            }
            return obj("landing_page_assets", obj("mobile", images, "android", images, "ios", images, "web", images));
        });
        r.get("banners", q -> {
            State.User me = q.me();
            JsonArray mine = new JsonArray();
            int moderated = 0;
            for (State.Creation c : q.st.creations.values()) if (!c.deleted && c.moderated && c.userId.equals(me.id)) moderated++;
            String banner = "moderated_" + moderated;
            if (moderated > 0 && !me.dismissedBanners.contains(banner)) {
                mine.add(obj("banner", banner, "created_on", q.st.now(), "message", moderated
                        + " of your creations were held back by moderation; they are deleted in {pending_creation_deletion_days} days",
                        "redirect_url", null, "thumbnail_url", null));
            }
            // no banner: no my_creations (the app shows the first one whenever the list is there)
            return obj("banners", obj("my_creations", mine.isEmpty() ? null : mine, "payments", new JsonArray()),
                    "metadata", obj("pending_creation_deletion_days", 30));
        });
        r.delete("banners", q -> {
            q.me().dismissedBanners.add(q.s("banner"));
            return null;
        });
        r.get("activity/history", q -> {
            State.User me = q.me();
            List<State.Notification> mine = new ArrayList<>();
            for (State.Notification n : q.st.notifications) {
                if (n.userId.equals(me.id) && (n.payload.get("user_id") == null || q.st.visible(me, q.st.users.get(n.payload.get("user_id").getAsString())))) mine.add(n);
            }
            // followed_by_user: whether I follow the notifier now (I may have followed back since)
            for (State.Notification n : mine) if (n.payload.has("user_id")) n.payload.addProperty("followed_by_user", me.following.contains(n.payload.get("user_id").getAsString()));
            JsonObject out = State.page(mine, q, "notifications", n -> notification(n, null));
            JsonArray banners = new JsonArray();
            String welcome = "welcome_" + me.id;
            if (!me.dismissedBanners.contains(welcome)) {
                State.Notification b = new State.Notification();
                b.type = "generic";
                b.createdAt = me.createdAt;
                b.payload.addProperty("subject", "Welcome, " + me.username + "!");
                banners.add(notification(b, welcome));
            }
            out.add("banner", banners);
            return out;
        });
        r.get("activity/unread", q -> {
            int unread = 0;
            for (State.Notification n : q.st.notifications) if (n.userId.equals(q.me().id) && !n.seen) unread++;
            return obj("unread_count", unread, "count", unread);
        });
        r.post("activity/seen", q -> {
            // the app sends its newest unseen notification: that one and all before it are seen
            String id = q.s("id");
            boolean from = id == null || id.isEmpty() || "all".equals(id);
            for (State.Notification n : q.st.notifications) {
                from |= n.id.equals(id);
                if (from && n.userId.equals(q.me().id)) n.seen = true;
            }
            return null;
        });
        r.post("activity/dismiss", q -> {
            q.me().dismissedBanners.add(q.s("banner_id"));
            return null;
        });
        r.post("notification/register_device", q -> {
            if (q.s("device_id") == null) throw new BackendStandIn.ApiError(400, "device_id missing");
            q.me().devices.add(q.s("device_id"));
            return obj("message", "registered " + q.me().devices.size() + " device(s)");
        });
        r.get("notification/get_preferences", q -> {
            JsonObject out = new JsonObject();
            q.me().pushPrefs.forEach(out::addProperty);
            out.addProperty("email", q.me().emailSummary);
            return out;
        });
        r.post("notification/update_preferences", q -> {
            for (String k : new ArrayList<>(q.me().pushPrefs.keySet())) if (q.s(k) != null) q.me().pushPrefs.put(k, q.b(k, true));
            return null;
        });
        r.get("notification/email", q -> obj("preferences", arr(List.of(obj("enabled", q.me().emailSummary)))));
        r.post("notification/email", q -> {
            q.me().emailSummary = q.b("activity_summary", q.me().emailSummary);
            return null;
        });
        r.post("events", q -> {
            JsonElement list = q.json.get("events");
            int n = 0;
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    q.st.events.add(e.getAsJsonObject());
                    n++;
                }
            }
            return obj("received", n);
        });
        r.post("payment/android/confirmPurchase", q -> {
            State.User me = q.me();
            State.Plan plan = null;
            for (State.Plan p : q.st.plans) if (p.platformId().equals(q.s("platform_id"))) plan = p;
            if (plan == null) throw new BackendStandIn.ApiError(404, "no such plan: " + q.s("platform_id"));
            if (q.s("purchase_token") == null || !BackendStandIn.purchasesPaid()) {
                return obj("subscription_type_id", me.plan.id(), "completed", false);
            }
            me.plan = plan;
            me.validUntil = LocalDateTime.now(ZoneOffset.UTC).plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
            return obj("subscription_type_id", plan.id(), "completed", true);
        });
    }

    private static JsonObject notification(State.Notification n, String bannerId) {
        return obj("id", bannerId != null ? bannerId : n.id, "share_id_str", n.shareId, "media_type", n.mediaType, "payload", n.payload,
                "notification_type", n.type, "notification_seen", n.seen, "created_at", n.createdAt,
                "thumbnail_url", n.thumbnailUrl, "banner_id", bannerId);
    }

    private static JsonObject generationType(String name, boolean usesImage, int modelId, int tier, String type, State st) {
        return obj("display_name", name, "enable", true, "required_subscription_tier_level", tier, "uses_image", usesImage,
                "preview_url", st.placeholder("gen" + type, 256, 256), "description", name, "default_model_id", modelId, "type", type);
    }

    private static JsonObject announcements(Req q) {
        State st = q.st;
        JsonArray plans = new JsonArray();
        for (State.Plan p : st.plans) {
            plans.add(obj("id", p.id(), "display_name", p.name(), "platform_id", p.platformId(), "active", true, "price", p.price(),
                    "prompts", String.valueOf(p.prompts()), "watermark", p.tier() == 0, "tier_level", p.tier(), "platform", "android",
                    "free_trial_eligible", false, "unlimited_prompts", false, "plan_duration", p.platformId().contains("week") ? "Weekly" : "Monthly"));
        }
        JsonArray ratios = new JsonArray();
        for (int[] a : st.aspectRatios) {
            ratios.add(obj("aspect_ratio_id", a[0], "display_badge_name", a[1] + ":" + a[2], "width", a[1], "height", a[2],
                    "required_subscription_tier_level", 0));
        }
        JsonArray banners = new JsonArray();
        st.bannerAnnouncements.forEach((id, message) -> banners.add(obj("id", id, "announcement_type", "warning", "message", message)));
        JsonArray styles = new JsonArray();
        st.styles.forEach((id, name) -> styles.add(obj("id", id, "display_name", name, "url", st.placeholder("style" + id, 128, 128))));
        JsonArray scales = new JsonArray();
        st.resolutionScales.forEach((id, x) -> scales.add(obj("resolution_scale_id", id, "display_name", x + "x",
                "height_multiplier", Double.parseDouble(x), "width_multiplier", Double.parseDouble(x))));
        List<Integer> imageModels = new ArrayList<>();
        for (State.Model m : st.models.values()) if (!"video".equals(m.kind) && !"inpaint".equals(m.kind)) imageModels.add(m.id);
        JsonObject categories = new JsonObject();
        for (String c : List.of("general", "people", "art")) categories.add(c, obj("category_id", c, "display_name", c));
        JsonObject gen = obj(
                "text_to_image", generationType("Text to image", false, st.imageModelId, 0, "text_to_image", st),
                "text_to_video", generationType("Text to video", false, st.videoModelId, 0, "text_to_video", st),
                "image_inpainting", generationType("Magic edit", true, st.inpaintModelId, 0, "image_inpainting", st),
                "image_to_video", generationType("Animate", true, st.videoModelId, 0, "image_to_video", st),
                "control_net", generationType("Image reference", true, st.imageModelId, 0, "control_net", st),
                "ip_adaptor", generationType("Style reference", true, st.imageModelId, 0, "ip_adaptor", st),
                "faceswap", generationType("Photobooth", true, st.imageModelId, 1, "faceswap", st),
                "roop", generationType("Photobooth remix", true, st.imageModelId, 1, "roop", st));
        JsonObject modelOptions = obj("default_user_image_model_id", st.imageModelId, "default_user_video_model_id", st.videoModelId,
                "aspect_ratios", ratios,
                "image_model_groups", arr(List.of(obj("model_group_id", 1, "display_name", "Images"))),
                "video_model_groups", arr(List.of(obj("model_group_id", 2, "display_name", "Videos"))),
                "guidances", new JsonArray(),
                "high_resolution_models", arr(List.of(obj("model_id", st.imageModelId, "asset_type", "image",
                        "required_subscription_tier_level", 1, "supported_resolution_scale_ids", arr(st.resolutionScales.keySet()),
                        "supported_image_model_ids", arr(imageModels), "enabled", true))),
                "resolution_scales", scales, "categories", categories, "metadata", new JsonObject(),
                "max_multi_lora_models", 3, "generation_types", gen);
        // what people write: surprise-me prompts and trending words come from the prompts shared so far
        Map<String, Integer> words = new LinkedHashMap<>();
        JsonArray surprise = new JsonArray(), negatives = new JsonArray();
        int n = 0;
        for (State.Creation c : st.creations.values()) {
            State.Prompt p = st.prompts.get(c.promptId);
            if (c.deleted || c.shareId == null || c.promptTextHidden) continue;
            surprise.add(obj("id", ++n, "prompt_text", p.text));
            for (String w : p.text.toLowerCase().split("[^a-z0-9]+")) if (w.length() > 3) words.merge(w, 1, Integer::sum);
        }
        if (surprise.size() == 0) surprise.add(obj("id", 1, "prompt_text", "a lighthouse on a cliff at dawn"));
        for (String w : st.negativeSuggestions) negatives.add(obj("id", negatives.size() + 1, "negative_prompt_text", w));
        List<String> trending = new ArrayList<>(words.keySet());
        trending.sort(Comparator.comparingInt((String w) -> words.get(w)).reversed());
        return obj("surprise_me", surprise, "surprise_me_video", surprise, "negative_prompts", negatives, "character_limit", 1000,
                "styles", styles, "subscription_options", plans, "banner_announcements", banners,
                "image_generation_time", 10, "video_generation_time", 30, "model_options", modelOptions,
                "feature_flags", obj("model_selection", true, "comments", true, "user_xp", true, "rewards_soon", false,
                        "custom_model_creation", true, "free_custom_model_training", obj("enable", true,
                                "required_subscription_tier_level", CustomModelRoutes.FREE_TRAINING_TIER)),
                "image_upload_configs", obj("max_file_size_mb", 10, "supported_mime_types", arr(List.of("image/jpeg", "image/png", "image/webp"))),
                "resolution_scales", scales,
                "user_custom_model_configs", obj("max_pairs_count_per_model", CustomModelRoutes.MAX_PAIRS,
                        "min_pairs_for_training", CustomModelRoutes.MIN_PAIRS, "estimate_model_training_time_seconds", 60,
                        "max_caption_character_count", 300),
                "default_searches", arr(List.of(obj("display_name", "Portraits", "prompt_text", "portrait"))),
                "trending_searches", obj("searches", arr(trending.subList(0, Math.min(10, trending.size())))));
    }
}
