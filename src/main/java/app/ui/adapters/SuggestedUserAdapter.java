/*
 * Binds UserEntity rows of user suggestions, filling avatar, name, tier badge and a cancel button,
 * and forwards clicks to an ItemClickListener. Only users drives the row count; searchResults
 * starts empty and is only created and returned in this class, for other code to fill or read.
 * Each bind sets every visibility it touches, so reused holders show the current user's state
 * rather than a previous one.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quanevan.R;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.FeedItemBaseBinding;
import app.listeners.ItemClickListener;

import java.util.ArrayList;

public final class SuggestedUserAdapter extends RecyclerView.Adapter<SuggestedUserAdapter.SuggestedUserViewHolder> {
    public final ItemClickListener itemClickListener;
    public ArrayList<UserEntity> searchResults;
    /**
     * Decides whether the cancel button may appear; under MENTION_COMMENTS it stays hidden for
     * every row.
     */
    public final SourceScreen sourceScreen;
    public ArrayList<UserEntity> users;

    public final class SuggestedUserViewHolder extends RecyclerView.ViewHolder {
        public final FeedItemBaseBinding binding;

        public static final int ITEM_TYPE = 0;

        public SuggestedUserViewHolder(FeedItemBaseBinding feedItemBaseBinding) {
            super(feedItemBaseBinding.getRoot());
            this.binding = feedItemBaseBinding;
        }
    }

    public SuggestedUserAdapter(ArrayList<UserEntity> users, ItemClickListener itemClickListener, SourceScreen sourceScreen) {
        this.users = users;
        this.itemClickListener = itemClickListener;
        this.sourceScreen = sourceScreen;
        this.searchResults = new ArrayList<>();
    }

    // The shown users and the full result list, under the names the comments screen reads
    public final ArrayList<UserEntity> getUserList() {
        return this.users;
    }

    public final ArrayList<UserEntity> getFullUserList() {
        return this.searchResults;
    }

    @Override
    public final int getItemCount() {
        // Counts users only; searchResults has no effect on what is shown.
        return this.users.size();
    }

    @Override
    public final SuggestedUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        FeedItemBaseBinding feedItemBaseBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_suggested_user, viewGroup, false);
        return new SuggestedUserViewHolder(feedItemBaseBinding);
    }

    @Override
    public final void onBindViewHolder(SuggestedUserViewHolder holder, int position) {
        UserEntity user = this.users.get(position);
        ItemClickListener listener = this.itemClickListener;
        ProfilePictureUrls profilePictureUrls = user.getProfilePictureUrls();
        // With picture URLs the image view is shown and the text avatar kept invisible. Without
        // them the image view is removed and the text avatar, filled from the username below,
        // takes its place.
        if (profilePictureUrls != null) {
            holder.binding.ivProfileImage.setVisibility(View.VISIBLE);
            holder.binding.ivProfile.setVisibility(View.INVISIBLE);
            RequestManager requestManager = Glide.with(holder.binding.ivProfileImage.getContext());
            ProfilePictureUrls pictureUrls = user.getProfilePictureUrls();
            String small;
            // A missing small URL becomes an empty string rather than null before it is loaded.
            if (pictureUrls == null || (small = pictureUrls.getSmall()) == null) {
                small = "";
            }
            // Circle-cropped, with the large avatar as placeholder and every image form cached on
            // disk.
            requestManager.load(small).circleCrop().placeholder(R.drawable.ic_avatar_lg)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(holder.binding.ivProfileImage);
        } else {
            holder.binding.ivProfileImage.setVisibility(View.GONE);
            holder.binding.ivProfile.setVisibility(View.VISIBLE);
        }
        if (user.isInRecentSearchSuggestions()) {
            ViewExtensionsKt.showView(holder.binding.ivCancel);
        } else {
            ViewExtensionsKt.hideView(holder.binding.ivCancel);
        }
        int tierLevel = user.getTierLevel();
        int tierIcon;
        // Tiers 1 and 2 get their own badge; any other level hides it and uses resource 0, which
        // leaves the badge with no image.
        if (tierLevel == 1) {
            holder.binding.ivLoginType.setVisibility(View.VISIBLE);
            tierIcon = R.drawable.ic_starter_search;
        } else if (tierLevel == 2) {
            holder.binding.ivLoginType.setVisibility(View.VISIBLE);
            tierIcon = R.drawable.ic_pro_search;
        } else {
            holder.binding.ivLoginType.setVisibility(View.GONE);
            tierIcon = 0;
        }
        // Entries carrying a query string get a marker and a grey avatar instead of the user's own
        String nameQueryString = user.getNameQueryString();
        int tintColor;
        // Null and empty query strings both take the else branch.
        if (nameQueryString != null && nameQueryString.length() != 0) {
            String username = user.getUsername();
            // Here a null username shows as empty text, while the else branch passes the username
            // through as it is.
            holder.binding.tvUserName.setText(username != null ? username : "");
            holder.binding.ivProfile.setText("!");
            tintColor = R.color.grey150;
        } else {
            holder.binding.tvUserName.setText(user.getUsername());
            holder.binding.ivProfile.setText(user.getUsername());
            tintColor = R.color.colorProfileImage;
        }
        Context context = holder.binding.ivProfile.getContext();
        // The tint chosen in the branch above colours the text avatar's background.
        holder.binding.ivProfile.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, tintColor)));
        holder.binding.ivLoginType.setImageResource(tierIcon);
        // The click passes the position and user captured at bind time, with action 31 (the
        // comments screen puts the picked user into the mention).
        holder.itemView.setOnClickListener(view -> listener.onItemClick(position, user, 31));
        // Sets the cancel button's final visibility for this bind, overriding the one set earlier
        // in this method.
        if (this.sourceScreen != SourceScreen.MENTION_COMMENTS && user.isInRecentSearchSuggestions()) {
            ViewExtensionsKt.showView(holder.binding.ivCancel);
        } else {
            ViewExtensionsKt.hideView(holder.binding.ivCancel);
        }
        // The cancel click passes the same position and user, with code 1.
        holder.binding.ivCancel.setOnClickListener(new UserItemClickListener(listener, position, user, 1));
    }
}
