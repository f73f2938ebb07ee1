package com.quanevan.standin;

import com.google.gson.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.*;

import javax.imageio.ImageIO;

/** Part of the backend stand-in: everything it knows, in memory, and how it is written as the app's JSON. */
final class State {

    /** Polls of a generation (GET prompt/{id}, user/history?last, a fetch of its media) until it is done. */
    static final int POLLS_TO_FINISH = 2;
    /** Polls of a custom model (GET custom_models/{id}) until its training is done. */
    static final int POLLS_TO_TRAIN = 2;
    static final int FREE_DAILY_PROMPTS = 10;

    final String host;
    private long seq;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Prompt> prompts = new LinkedHashMap<>();
    final Map<String, Creation> creations = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Collection> collections = new LinkedHashMap<>();
    final Map<String, CustomModel> customModels = new LinkedHashMap<>();
    final Map<String, RepoImage> images = new LinkedHashMap<>();
    final Map<Integer, Model> models = new LinkedHashMap<>();
    final Map<String, JsonObject> presets = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final Map<String, MediaFile> media = new LinkedHashMap<>();
    final List<Plan> plans = new ArrayList<>();
    final List<int[]> aspectRatios = new ArrayList<>(); // {id, width, height}
    final Map<Integer, String> styles = new LinkedHashMap<>();
    final Map<Integer, String> resolutionScales = new LinkedHashMap<>(); // id -> "2" (multiplier)
    final List<Milestone> milestones = new ArrayList<>();
    final Map<Integer, String> bannerAnnouncements = new LinkedHashMap<>(); // id -> message, shown above the generate button
    final List<String> negativeSuggestions = List.of("blurry, low quality", "extra fingers", "watermark, text", "oversaturated",
            "cropped, out of frame", "deformed face", "grainy, noisy", "duplicate subjects");
    Plan freePlan;
    int imageModelId, videoModelId, inpaintModelId;

    State(String host) {
        this.host = host;
        freePlan = plan("Free", "free", 0, 0.0, FREE_DAILY_PROMPTS);
        plan("Pro", "pro_monthly", 1, 9.99, 500);
        plan("Pro weekly", "pro_weekly", 1, 2.99, 500);
        plan("Max", "max_monthly", 2, 19.99, 2000);
        aspectRatios.add(new int[]{next(), 1024, 1024});
        aspectRatios.add(new int[]{next(), 960, 1280});
        aspectRatios.add(new int[]{next(), 1366, 768});
        for (String s : new String[]{"None", "Anime", "Photo", "Watercolor"}) styles.put(next(), s);
        resolutionScales.put(next(), "2");
        resolutionScales.put(next(), "4");
        imageModelId = model("Standard", "image", 0, null).id;
        model("Photoreal", "image", 1, null).category = "people";
        videoModelId = model("Motion", "video", 0, null).id;
        inpaintModelId = model("Magic edit", "inpaint", 0, null).id;
        milestones.add(new Milestone(uid(), 50, "cosmetic", "Star badge", "Heart badge"));
        milestones.add(new Milestone(uid(), 100, "cosmetic", "Bronze badge"));
        milestones.add(new Milestone(uid(), 300, "boost", "Feed boost"));
        milestones.add(new Milestone(uid(), 600, "prompts", "20 extra prompts"));
        bannerAnnouncements.put(next(), "Generation is slower than usual while we upgrade our servers");
    }

    // ---- ids, time, pages ----

    int next() {
        return (int) ++seq;
    }

    static String uid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Wall-clock time (UTC, milliseconds, as the app parses it) plus a sequence step, so later things always read as later. */
    String now() {
        return LocalDateTime.now(ZoneOffset.UTC).plusNanos(1_000_000L * next())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    /** {key: one page of the list, rendered; marker: where the next page starts, absent on the last}; from query marker and limit. */
    static <T> JsonObject page(List<T> all, Req r, String key, Function<T, ?> render) {
        JsonObject out = new JsonObject();
        int from = Math.min(all.size(), Math.max(0, r.qi("marker", 0))), to = Math.min(all.size(), from + r.qi("limit", 30));
        JsonArray list = new JsonArray();
        for (T t : all.subList(from, to)) list.add(json(render.apply(t)));
        out.add(key, list);
        if (to < all.size()) out.addProperty("marker", String.valueOf(to));
        return out;
    }

    // ---- entities ----

    static final class User {
        String id = uid(), token = uid() + uid(), firstName, lastName, authProvider, timezone, username, bio = "";
        String createdAt, validUntil, pictureCreationId, intent, intentDetail, bookmarksId, providerToken;
        Plan plan;
        boolean setOwnUsername, deactivated, emailSummary = true;
        long xp, xpSeen;
        int promptsUsed;
        final Set<String> following = new LinkedHashSet<>(), blocked = new LinkedHashSet<>(), devices = new LinkedHashSet<>();
        final Set<Integer> favoriteModels = new LinkedHashSet<>();
        final Map<String, Boolean> pushPrefs = new LinkedHashMap<>();
        final List<JsonObject> negativePresets = new ArrayList<>();
        final Map<String, Integer> actions = new LinkedHashMap<>();
        final List<InventoryItem> inventory = new ArrayList<>();
        final Set<String> dismissedBanners = new LinkedHashSet<>();
    }

    record Plan(int id, String name, String platformId, int tier, double price, int prompts) {
    }

    static final class Model {
        int id, tier;
        String name, kind; // kind: image, video, inpaint, custom
        String category = "general"; // the store category of a stock model
        CustomModel custom;
        final Set<String> reportedBy = new LinkedHashSet<>();
    }

    static final class Prompt {
        String id = uid(), userId, text, negative, mediaType, requestedAt, subFeature, customModelId;
        Integer artStyleId, modelId, aspectRatioId;
        int width, height, pollsLeft = POLLS_TO_FINISH;
        String status = "in progress";
        JsonObject metadata = new JsonObject();
        final List<String> creationIds = new ArrayList<>();
        long points;

        boolean done() {
            return "completed".equals(status);
        }
    }

    static final class Creation {
        String id = uid(), promptId, userId, createdOn, description, feedback, hrUrl;
        int seed;
        boolean promptTextHidden, deleted, moderated;
        String shareId, shareUrl, sharedAt;
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> collections = new LinkedHashSet<>();
        final Set<String> reportedBy = new LinkedHashSet<>();
    }

    static final class Comment {
        String id = uid(), shareId, userId, body, parentId, createdOn;
        boolean hidden;
        final Set<String> likes = new LinkedHashSet<>(), reportedBy = new LinkedHashSet<>();
        final List<String> mentions = new ArrayList<>();
    }

    static final class Collection {
        String id = uid(), userId, name, createdOn;
        final List<String> creationIds = new ArrayList<>();
    }

    static final class CustomModel {
        String id = uid(), userId, name, description, state = "editing", publishState, thumbnailUrl, publishedAt;
        int pollsLeft = POLLS_TO_TRAIN;
        Model model;
        final List<String> categories = new ArrayList<>();
        final Map<String, String[]> pairs = new LinkedHashMap<>(); // pair id -> {image id, caption}
    }

    static final class RepoImage {
        String id = uid(), userId, url, createdOn;
        int width, height;
    }

    static final class Notification {
        String id = uid(), userId, type, shareId, createdAt, thumbnailUrl, about, mediaType = "image"; // about: the liked creation or comment
        boolean seen;
        JsonObject payload = new JsonObject();
    }

    static final class InventoryItem {
        String id = uid(), itemId, type, info, createdOn, activatedOn;
    }

    record Milestone(String id, long xp, String type, String... infos) {
    }

    /** A file under /media/, drawn when fetched; a generation's media answer 404 until it is done. */
    record MediaFile(String contentType, Supplier<byte[]> source, Prompt gate) {
    }

    /** The bytes of a media file, or null while its generation runs (a fetch counts as a poll). */
    byte[] bytes(MediaFile f) {
        if (f.gate() != null) poll(f.gate());
        return f.gate() == null || f.gate().done() ? f.source().get() : null;
    }

    // ---- building ----

    private Plan plan(String name, String platformId, int tier, double price, int prompts) {
        Plan p = new Plan(next(), name, platformId, tier, price, prompts);
        plans.add(p);
        return p;
    }

    Model model(String name, String kind, int tier, CustomModel custom) {
        Model m = new Model();
        m.id = next();
        m.name = name;
        m.kind = kind;
        m.tier = tier;
        m.custom = custom;
        models.put(m.id, m);
        return m;
    }

    /**
     * POST user/login: the app sends the sign-in provider's token as X-ANDROID-TOKEN; the same provider
     * token (or, without one, the same names) signs the same user in again. A session token signs in its user.
     */
    User login(String first, String last, String provider, String timezone, String providerToken) {
        boolean byProvider = providerToken != null && !providerToken.isEmpty();
        if (byToken(providerToken) != null) return byToken(providerToken);
        for (User u : users.values()) {
            if (!u.deactivated && eq(u.authProvider, provider)
                    && (byProvider ? providerToken.equals(u.providerToken) : eq(u.firstName, first) && eq(u.lastName, last))) return u;
        }
        User u = new User();
        u.providerToken = byProvider ? providerToken : null;
        u.firstName = first;
        u.lastName = last;
        u.authProvider = provider;
        u.timezone = timezone;
        u.createdAt = now();
        u.plan = freePlan;
        for (String k : List.of("likes", "generation", "comments", "follow", "mentions", "comment_likes", "replies")) u.pushPrefs.put(k, true);
        String base = ((first == null ? "" : first) + (last == null ? "" : last)).toLowerCase().replaceAll("[^a-z0-9]", "");
        u.username = (base.isEmpty() ? "user" : base) + next();
        users.put(u.id, u);
        return u;
    }

    User byToken(String token) {
        return users.values().stream().filter(u -> !u.deactivated && u.token.equals(token)).findFirst().orElse(null);
    }

    /** A user by id or username (routes take either). */
    User user(String idOrName) {
        User u = users.get(idOrName);
        if (u == null) for (User x : users.values()) if (x.username.equalsIgnoreCase(String.valueOf(idOrName))) u = x;
        if (u == null || u.deactivated) throw new BackendStandIn.ApiError(400, "no such user: " + idOrName);
        return u;
    }

    Creation creation(String id) {
        Creation c = creations.get(id);
        if (c == null) c = byShare(id);
        if (c == null || c.deleted) throw new BackendStandIn.ApiError(400, "no such creation: " + id);
        return c;
    }

    Creation byShare(String shareId) {
        return creations.values().stream().filter(c -> !c.deleted && shareId.equals(c.shareId)).findFirst().orElse(null);
    }

    Creation shared(String shareOrCreationId) {
        Creation c = creation(shareOrCreationId);
        if (c.shareId == null) throw new BackendStandIn.ApiError(400, "creation is not shared: " + shareOrCreationId);
        return c;
    }

    Prompt prompt(String id) {
        Prompt p = prompts.get(id);
        if (p == null) throw new BackendStandIn.ApiError(404, "no such prompt: " + id);
        return p;
    }

    /**
     * One poll of a generation: after POLLS_TO_FINISH of them it is completed and its media exist. A finished generation
     * is no activity notification: the app's notifications list has no row type for it ("generation" is a push setting).
     */
    void poll(Prompt p) {
        if (p.done()) return;
        if (--p.pollsLeft <= 0) {
            p.status = "completed";
        }
    }

    void act(User u, String action, long xp) {
        u.actions.merge(action, 1, Integer::sum);
        u.xp += xp;
    }

    boolean visible(User viewer, User author) {
        return viewer == null || !(viewer.blocked.contains(author.id) || author.blocked.contains(viewer.id));
    }

    Notification notify(User to, User from, String type, Creation about, String subject) {
        if (to == null || (from != null && (from == to || !visible(to, from)))) return null;
        Notification n = new Notification();
        n.userId = to.id;
        n.type = type;
        n.createdAt = now();
        if (about != null) {
            n.shareId = about.shareId;
            n.thumbnailUrl = imageUrl(about, 1);
            n.mediaType = prompts.get(about.promptId).mediaType;
        }
        n.payload.addProperty("subject", subject);
        if (from != null) {
            n.payload.addProperty("user_id", from.id);
            n.payload.addProperty("username", from.username);
            n.payload.add("profile_picture_urls", pictureUrls(from));
            n.payload.addProperty("count", 1);
        }
        notifications.add(0, n);
        return n;
    }

    /** Likes of one creation or comment are one notification, the latest liker's: its count is how many others like it now. */
    void notifyLike(User to, User from, String type, Creation about, String liked, Set<String> likes) {
        Notification n = notify(to, from, type, about, "people");
        if (n == null) return;
        notifications.removeIf(o -> o != n && liked.equals(o.about) && o.userId.equals(to.id));
        n.about = liked;
        n.payload.addProperty("count", likes.stream().filter(id -> !id.equals(to.id) && visible(to, users.get(id))).count());
    }

    // ---- media ----

    String addMedia(String name, String contentType, Supplier<byte[]> source, Prompt gate) {
        media.put(name, new MediaFile(contentType, source, gate));
        return host + "/media/" + name;
    }

    MediaFile media(String name) {
        return media.get(name);
    }

    String placeholder(String key, int w, int h) {
        String name = "p" + Math.abs(key.hashCode()) + "_" + w + "x" + h + ".png";
        if (!media.containsKey(name)) addMedia(name, "image/png", () -> png(key, w, h, "png"), null);
        return host + "/media/" + name;
    }

    /** A solid-colour picture (colour from the key), at most 64 px on its long side. */
    static byte[] png(String key, int w, int h, String format) {
        double scale = 64.0 / Math.max(1, Math.max(w, h));
        int pw = Math.max(1, (int) Math.round(w * Math.min(1, scale))), ph = Math.max(1, (int) Math.round(h * Math.min(1, scale)));
        BufferedImage img = new BufferedImage(pw, ph, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xffff) / 65535f, 0.5f, 0.9f);
        for (int y = 0; y < ph; y++) for (int x = 0; x < pw; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Not a playable film: an MP4 "ftyp" header only, served as video/mp4 (no job plays video under Robolectric). */
    static byte[] mp4() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    /** Package numbers of an image creation: 1 = small jpg (downsampled), 2 = jpg, 3 = png. */
    String imageUrl(Creation c, int pkg) {
        Prompt p = prompts.get(c.promptId);
        if (p != null && "video".equals(p.mediaType)) return host + "/media/" + c.id + "_thumb.jpg";
        return host + "/media/" + c.id + "_" + pkg + (pkg == 3 ? ".png" : ".jpg");
    }

    void drawCreation(Prompt p, Creation c) {
        if ("video".equals(p.mediaType)) {
            addMedia(c.id + ".mp4", "video/mp4", State::mp4, p);
            addMedia(c.id + "_thumb.jpg", "image/jpeg", () -> png(c.id, p.width, p.height, "jpg"), p);
            return;
        }
        addMedia(c.id + "_1.jpg", "image/jpeg", () -> png(c.id, p.width / 4, p.height / 4, "jpg"), p);
        addMedia(c.id + "_2.jpg", "image/jpeg", () -> png(c.id, p.width, p.height, "jpg"), p);
        addMedia(c.id + "_3.png", "image/png", () -> png(c.id, p.width, p.height, "png"), p);
    }

    // ---- JSON ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : BackendStandIn.GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(json(o));
        return a;
    }

    static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    JsonObject pictureUrls(User u) {
        if (u.pictureCreationId == null || !creations.containsKey(u.pictureCreationId)) return null;
        Creation c = creations.get(u.pictureCreationId);
        return obj("small_profile_photo", imageUrl(c, 1), "med_profile_photo", imageUrl(c, 2), "large_profile_photo", imageUrl(c, 2));
    }

    List<Creation> sharedBy(User u) {
        List<Creation> out = new ArrayList<>();
        for (Creation c : creations.values()) if (!c.deleted && c.shareId != null && c.userId.equals(u.id)) out.add(c);
        return out;
    }

    int followers(User u) {
        int n = 0;
        for (User x : users.values()) if (!x.deactivated && x.following.contains(u.id)) n++;
        return n;
    }

    int promptsRemaining(User u) {
        return Math.max(0, u.plan.prompts() - u.promptsUsed);
    }

    JsonObject user(User u, User viewer) {
        long likes = 0;
        List<Creation> posts = sharedBy(u);
        for (Creation c : posts) likes += c.likes.size();
        JsonArray cosmetics = new JsonArray();
        for (InventoryItem i : u.inventory) {
            if (i.activatedOn != null && "cosmetic".equals(i.type)) cosmetics.add(obj("item_id", i.itemId, "cosmetic_type", "badge", "badge_color", "#CD7F32"));
        }
        return obj("user_id", u.id, "first_name", u.firstName, "last_name", u.lastName, "auth_provider", u.authProvider,
                "timezone", u.timezone, "prompts_remaining", promptsRemaining(u), "is_prompt_processing", processing(u),
                "created_at", u.createdAt, "subscription_type_id", u.plan.id(), "subscription_tier_level", u.plan.tier(),
                "valid_until", u.validUntil, "subscription_platform", u.plan == freePlan ? null : "android",
                "is_subscription_canceled", false, "username", u.username, "free_trial_eligible", u.plan == freePlan,
                "is_in_free_trial", false, "set_own_username", u.setOwnUsername, "profile_url", host + "/u/" + u.username,
                "profile_picture_urls", pictureUrls(u), "total_followers", followers(u), "total_following", u.following.size(),
                "followed_by_user", viewer != null && viewer.following.contains(u.id), "prompt_reset_countdown_seconds", 86400,
                "total_likes", likes, "total_posts", posts.size(), "bio_text", u.bio, "tags", new JsonArray(),
                "experience_points", u.xp, "cosmetics", cosmetics);
    }

    boolean processing(User u) {
        for (Prompt p : prompts.values()) if (p.userId.equals(u.id) && !p.done()) return true;
        return false;
    }

    JsonObject share(Creation c, User viewer) {
        if (c.shareId == null) return null;
        return obj("share_url", c.shareUrl, "likes_count", c.likes.size(), "comments_count", commentCount(c),
                "liked_by_user", viewer != null && c.likes.contains(viewer.id), "share_id_str", c.shareId, "shared_at", c.sharedAt);
    }

    long commentCount(Creation c) {
        long n = 0;
        for (Comment m : comments.values()) if (!m.hidden && c.shareId.equals(m.shareId)) n++;
        return n;
    }

    /** The viewer's collections (bookmarks included) that hold the creation. */
    JsonArray savedIn(Creation c, User viewer) {
        List<String> ids = new ArrayList<>();
        for (String id : c.collections) if (viewer != null && viewer.id.equals(collections.get(id).userId)) ids.add(id);
        return arr(ids);
    }

    JsonObject image(Creation c, Prompt p, int pkg, User viewer) {
        boolean own = viewer != null && viewer.id.equals(c.userId);
        int div = pkg == 1 ? 4 : 1;
        return obj("url", imageUrl(c, pkg), "image_id", c.id, "watermarked", users.get(c.userId).plan == freePlan,
                "width", p.width / div, "height", p.height / div, "creation_id", c.id, "package_num", pkg,
                "share", share(c, viewer), "created_on", c.createdOn, "state", c.moderated ? "moderated" : "ok",
                "caption", c.description, "saved_in_collections", savedIn(c, viewer),
                "share_enable", own, "unshare_enable", own,
                "creation_description", c.description, "seed", c.seed);
    }

    JsonObject video(Creation c, Prompt p, User viewer) {
        boolean own = viewer != null && viewer.id.equals(c.userId);
        return obj("video_url", host + "/media/" + c.id + ".mp4", "thumbnail_url", imageUrl(c, 1),
                "watermarked", users.get(c.userId).plan == freePlan, "width", p.width, "height", p.height, "fps", 24,
                "total_frames", 24 * 4, "share", share(c, viewer), "creation_id", c.id,
                "saved_in_collections", savedIn(c, viewer), "creation_description", c.description,
                "share_enable", own, "unshare_enable", own, "seed", c.seed);
    }

    /** A PromptEntity; with only != null it holds just those creations (a feed asset, a filtered list). */
    JsonObject prompt(Prompt p, User viewer, Set<String> only) {
        JsonArray imgs = new JsonArray(), vids = new JsonArray();
        boolean video = "video".equals(p.mediaType);
        for (String id : p.creationIds) {
            Creation c = creations.get(id);
            if (c == null || c.deleted || (only != null && !only.contains(id))) continue;
            if (video) {
                vids.add(video(c, p, viewer));
            } else {
                for (int pkg = 1; pkg <= 3; pkg++) imgs.add(image(c, p, pkg, viewer));
            }
        }
        boolean hidden = false;
        for (String id : p.creationIds) hidden |= (only == null || only.contains(id)) && creations.get(id).promptTextHidden;
        hidden &= viewer == null || !viewer.id.equals(p.userId);
        return obj("user_id", p.userId, "prompt_id", p.id, "prompt_text", hidden ? "" : p.text,
                "negative_prompt_text", p.negative, "art_style_id", p.artStyleId, "status", p.status,
                "requested_at", p.requestedAt, "images", imgs, "videos", vids, "media_type", p.mediaType,
                "model_id", p.modelId, "aspect_ratio_id", p.aspectRatioId, "metadata", p.metadata,
                "points_awarded", p.points);
    }

    /** A SharePostDetails: one shared creation with its prompt and author. */
    JsonObject post(Creation c, User viewer) {
        return obj("prompt", prompt(prompts.get(c.promptId), viewer, Set.of(c.id)), "user", user(users.get(c.userId), viewer),
                "ranking_score", (double) c.likes.size() + commentCount(c));
    }

    JsonObject comment(Comment m, User viewer, boolean withReplies) {
        JsonArray replies = new JsonArray();
        if (withReplies) {
            for (Comment x : comments.values()) {
                if (!x.hidden && m.id.equals(x.parentId) && visible(viewer, users.get(x.userId))) replies.add(comment(x, viewer, false));
            }
        }
        JsonObject mentioned = new JsonObject();
        for (String id : m.mentions) if (users.containsKey(id)) mentioned.add(id, user(users.get(id), viewer));
        return obj("comment_id", m.id, "created_on", m.createdOn, "user_id", m.userId, "comment_body", m.body,
                "parent_comment_id", m.parentId, "thread_id", m.parentId == null ? m.id : m.parentId, "replies", replies,
                "comment_likes_count", m.likes.size(), "liked_by_user", viewer != null && m.likes.contains(viewer.id),
                "mentioned_user_ids", arr(m.mentions), "mentioned_users", mentioned);
    }

    JsonObject packages(String kind) {
        return "video".equals(kind) ? obj("mp4", obj("jpg", 1)) : obj("downsampled", arr(List.of(1)), "original", obj("jpg", 2, "png", 3));
    }

    JsonObject model(Model m, User viewer) {
        String kind = m.custom != null ? "image" : m.kind;
        JsonObject sub = obj("asset_amount", "video".equals(kind) ? 1 : 2, "package_breakdown", packages(kind),
                "enable_duration_select", "video".equals(kind), "estimate_generation_time", 10, "max_character_count", 1000,
                "model_name", m.name);
        JsonObject features = "video".equals(kind) ? obj("text_to_video", sub, "image_to_video", sub)
                : "inpaint".equals(kind) ? obj("image_inpainting", sub) : obj("text_to_image", sub, "control_net", sub.deepCopy(),
                "ip_adaptor", sub, "faceswap", sub, "roop", sub); // the image generation types (remix, photobooth) name the image models
        // an image model takes a reference image: its control_net sub-feature carries the generation type the app reads
        if (features.has("control_net")) features.getAsJsonObject("control_net").add("generationType", obj("display_name", "Image reference",
                "enable", true, "required_subscription_tier_level", 0, "uses_image", true, "default_model_id", m.id, "type", "control_net"));
        List<Integer> ratios = new ArrayList<>();
        for (int[] a : aspectRatios) ratios.add(a[0]);
        int favorites = 0;
        long generations = 0;
        for (User u : users.values()) if (u.favoriteModels.contains(m.id)) favorites++;
        for (Prompt p : prompts.values()) if (eq(p.modelId, m.id)) generations++;
        CustomModel cm = m.custom;
        return obj("model_id", m.id, "custom_model_id", cm == null ? null : cm.id,
                "preview_url", cm != null && cm.thumbnailUrl != null ? cm.thumbnailUrl : placeholder("model" + m.id, 512, 512),
                "name", m.name, "model_display_name", m.name, "model_badge_name", m.tier > 0 ? "PRO" : null,
                "model_description", cm == null ? m.name + " model" : cm.description, "featured", cm == null,
                "enable", cm == null || !"deleted".equals(cm.state), "supported_aspect_ratio_ids", arr(ratios),
                "default_aspect_ratio_id", ratios.get(0), "is_aspect_ratio_supported", true,
                "required_subscription_tier_level", m.tier, "model_category", cm == null ? 0 : 1,
                "package_breakdown", packages(kind), "maskless_enable", "inpaint".equals(kind), "min_duration", 2,
                "max_min_duration", 5, "is_guidance_supported", false, "prompt_placeholder_text", "Describe your picture",
                "categories", arr(cm == null ? List.of(m.category) : cm.categories), "metadata", new JsonArray(),
                "favorited_by_user", viewer != null && viewer.favoriteModels.contains(m.id), "total_favorites", favorites,
                "total_generations", generations, "creator_id", cm == null ? null : cm.userId,
                "published_at", cm == null ? null : cm.publishedAt, "default_strength", cm == null ? null : 80,
                "is_multi_lora_supported", cm != null || "image".equals(m.kind), // custom and stock image models blend; video and inpaint ones do not
                "default_image_model_id", cm == null ? null : imageModelId,
                "features", features, "negative_prompt_enable", true);
    }

    JsonObject customModel(CustomModel cm) {
        JsonArray pairs = new JsonArray();
        int captions = 0;
        for (Map.Entry<String, String[]> e : cm.pairs.entrySet()) {
            RepoImage img = images.get(e.getValue()[0]);
            if (e.getValue()[1] != null && !e.getValue()[1].isEmpty()) captions++;
            pairs.add(obj("pair_id", e.getKey(), "image_repo_object", img == null ? null : repoImage(img), "caption", e.getValue()[1]));
        }
        return obj("custom_model_id", cm.id, "is_sample_model", false, "model_name", cm.name, "thumbnail_url", cm.thumbnailUrl,
                "image_count", cm.pairs.size(), "caption_count", captions, "state", cm.state, "estimate_generation_time", 60,
                "content_pairs", pairs, "model_description", cm.description, "model_publish_state", cm.publishState,
                "categories", arr(cm.categories));
    }

    JsonObject repoImage(RepoImage i) {
        return obj("url", i.url, "image_id", i.id, "watermarked", false, "width", i.width, "height", i.height,
                "package_num", 0, "created_on", i.createdOn);
    }

    JsonObject collection(Collection c) {
        String thumb = null;
        for (int i = c.creationIds.size() - 1; i >= 0 && thumb == null; i--) {
            Creation x = creations.get(c.creationIds.get(i));
            if (x != null && !x.deleted) thumb = imageUrl(x, 1);
        }
        int count = 0;
        for (String id : c.creationIds) if (creations.containsKey(id) && !creations.get(id).deleted) count++;
        return obj("collection_id", c.id, "display_name", c.name, "thumbnail_url", thumb, "created_on", c.createdOn, "creation_count", count);
    }

    /** A user's own prompts, newest first, each with its remaining creations. */
    List<Prompt> history(User u) {
        List<Prompt> out = new ArrayList<>();
        for (Prompt p : prompts.values()) {
            if (!p.userId.equals(u.id)) continue;
            boolean any = false;
            for (String id : p.creationIds) any |= !creations.get(id).deleted;
            if (any) out.add(p);
        }
        out.sort(Comparator.comparing((Prompt p) -> p.requestedAt).reversed());
        return out;
    }
}
