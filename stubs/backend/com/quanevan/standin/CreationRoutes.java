package com.quanevan.standin;

import com.google.gson.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.*;

import javax.imageio.ImageIO;

import static com.quanevan.standin.State.obj;

/** Part of the backend stand-in: creation/* (share, details, hr_media, feedback), creations, moderated_creations, image_repo/*. */
final class CreationRoutes {

    static void register(Router r) {
        r.get("creation/{creation_id}/share", q -> share(q, own(q, q.p("creation_id")), false));
        r.delete("creation/{creation_id}/unshare", q -> {
            State.Creation c = own(q, q.p("creation_id"));
            JsonObject link = obj("share_url", c.shareUrl, "share_id_str", c.shareId);
            c.shareId = c.shareUrl = c.sharedAt = null;
            c.likes.clear();
            return link;
        });
        r.post("creation/bulk_share", q -> {
            JsonArray links = new JsonArray();
            boolean hide = q.b("prompt_text_hidden", false);
            for (String id : q.list("creation_ids")) links.add(share(q, own(q, id), hide));
            return obj("shared_creations", links, "prompt_text_hidden", hide);
        });
        r.delete("creations", q -> {
            List<State.Creation> mine = new ArrayList<>();
            for (String id : q.list("creation_ids")) mine.add(own(q, id));
            for (State.Creation c : mine) c.deleted = true;
            return obj("deleted", mine.size());
        });
        r.get("creation/{share_id_str}", q -> {
            State.Creation c = q.st.creation(q.p("share_id_str"));
            State.User viewer = q.user();
            if (c.shareId == null && (viewer == null || !viewer.id.equals(c.userId))) throw new BackendStandIn.ApiError(400, "not shared");
            if (!q.st.visible(viewer, q.st.users.get(c.userId))) throw new BackendStandIn.ApiError(403, "blocked");
            return q.st.post(c, viewer);
        });
        r.post("creation/details", q -> {
            JsonObject users = new JsonObject(), details = new JsonObject();
            State.User viewer = q.user();
            for (String id : q.list("creation_ids")) {
                State.Creation c = q.st.creations.get(id);
                if (c == null || c.deleted) c = q.st.byShare(id);
                if (c == null || c.deleted) continue;
                details.add(id, q.st.prompt(q.st.prompts.get(c.promptId), viewer, Set.of(c.id)));
                users.add(c.userId, q.st.user(q.st.users.get(c.userId), viewer));
            }
            return obj("users", users, "details", details);
        });
        r.post("creation/{creation_id}/hr_media", q -> hr(q, q.p("creation_id")));
        r.post("creation/hr_media", q -> hr(q, q.s("creation_id")));
        r.post("creation/feedback", q -> {
            own(q, q.s("creation_id")).feedback = q.s("feedback_value");
            return null;
        });
        r.get("creation/{creation_id}/feedback", q -> obj("feedback_vote", own(q, q.p("creation_id")).feedback));
        r.post("creation/description", q -> {
            State.Creation c = own(q, q.s("creation_id"));
            c.description = q.s("description_text");
            return null;
        });
        r.get("moderated_creations", q -> obj("moderated_creation_count", moderated(q).size()));
        r.delete("moderated_creations", q -> {
            List<State.Creation> list = moderated(q);
            for (State.Creation c : list) c.deleted = true;
            return obj("deleted", list.size());
        });
        r.post("image_repo/upload", q -> {
            if (q.file() == null) throw new BackendStandIn.ApiError(400, "no file");
            return q.st.repoImage(upload(q, q.file()));
        });
        r.get("image_repo/collections", q -> {
            List<State.RepoImage> mine = new ArrayList<>();
            for (State.RepoImage i : q.st.images.values()) if (i.userId.equals(q.me().id)) mine.add(0, i);
            return State.page(mine, q, "image_repo", q.st::repoImage);
        });
        r.post("image_repo/details", q -> {
            JsonObject details = new JsonObject();
            for (String id : q.list("image_ids")) {
                State.RepoImage i = q.st.images.get(id);
                if (i != null) details.add(id, q.st.repoImage(i));
            }
            return obj("details", details);
        });
        r.delete("image_repo/delete", q -> {
            int n = 0;
            for (String id : q.list("image_ids")) {
                State.RepoImage i = q.st.images.get(id);
                if (i != null && i.userId.equals(q.me().id)) {
                    q.st.images.remove(id);
                    n++;
                }
            }
            return obj("deleted", n);
        });
    }

    /** The signed-in user's own creation (by creation or share id), else 403/404. */
    static State.Creation own(Req q, String id) {
        if (id == null) throw new BackendStandIn.ApiError(400, "creation id missing");
        State.Creation c = q.st.creation(id);
        if (!c.userId.equals(q.me().id)) throw new BackendStandIn.ApiError(403, "not your creation");
        return c;
    }

    private static JsonObject share(Req q, State.Creation c, boolean hidePrompt) {
        long points = 0;
        if (!q.st.prompts.get(c.promptId).done()) throw new BackendStandIn.ApiError(409, "creation is not ready");
        if (c.moderated) throw new BackendStandIn.ApiError(403, "creation was moderated");
        if (c.shareId == null) {
            c.shareId = String.valueOf(q.st.next());
            c.shareUrl = q.st.host + "/p/" + c.shareId;
            c.sharedAt = q.st.now();
            c.promptTextHidden = hidePrompt;
            points = 20;
            q.st.act(q.me(), "share", points);
            for (State.User u : q.st.users.values()) {
                if (u.following.contains(c.userId)) q.st.notify(u, q.me(), "generic", c, q.me().username + " posted a new creation");
            }
        }
        return obj("share_url", c.shareUrl, "share_id_str", c.shareId, "points_awarded", points);
    }

    private static JsonObject hr(Req q, String creationId) {
        State.Creation c = own(q, creationId);
        State.Prompt p = q.st.prompts.get(c.promptId);
        if (q.me().plan.tier() == 0) throw new BackendStandIn.ApiError(403, "high resolution needs a paid plan");
        Integer scaleId = q.i("scale_id");
        int scale = scaleId != null && q.st.resolutionScales.containsKey(scaleId) ? Integer.parseInt(q.st.resolutionScales.get(scaleId)) : 2;
        c.hrUrl = q.st.addMedia(c.id + "_hr" + scale + ".png", "image/png", () -> State.png(c.id, p.width * scale, p.height * scale, "png"), p);
        return obj("url", c.hrUrl);
    }

    private static List<State.Creation> moderated(Req q) {
        List<State.Creation> list = new ArrayList<>();
        for (State.Creation c : q.st.creations.values()) if (!c.deleted && c.moderated && c.userId.equals(q.me().id)) list.add(c);
        return list;
    }

    /** Keeps an uploaded picture in the user's image repo and serves its bytes back under /media/. */
    static State.RepoImage upload(Req q, Req.Part file) {
        if (file == null) throw new BackendStandIn.ApiError(400, "no file");
        State.RepoImage img = new State.RepoImage();
        img.userId = q.me().id;
        img.createdOn = q.st.now();
        try {
            BufferedImage bi = ImageIO.read(new ByteArrayInputStream(file.data()));
            if (bi == null) throw new BackendStandIn.ApiError(415, "not a picture");
            img.width = bi.getWidth();
            img.height = bi.getHeight();
        } catch (IOException e) {
            throw new BackendStandIn.ApiError(415, "not a picture");
        }
        String type = file.contentType() == null ? "image/png" : file.contentType();
        byte[] data = file.data();
        img.url = q.st.addMedia("upload_" + img.id + (type.contains("png") ? ".png" : ".jpg"), type, () -> data, null);
        q.st.images.put(img.id, img);
        return img;
    }
}
