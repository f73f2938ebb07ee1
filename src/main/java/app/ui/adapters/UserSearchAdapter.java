/*
 * Shows user search rows in one RecyclerView with a single holder type. Its bind turns each
 * UserEntity into one of three row kinds by view type: a section label, a no-search row, or a user
 * row with avatar, tier badge and name. updateUsers replaces the displayed list and the allUsers
 * copy together. The public searchResultType and the source screen decide whether the cancel icon
 * appears. Taps go to the item click listener with an action code for each row kind.
 */
package app.ui.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeedItemBaseBinding;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.listeners.ItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.RecyclerView_ViewTypes;
import com.quanevan.utils.SearchResultType;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored, not copied, and updateUsers clears and refills it in place, so
     * the caller's own list changes too; it must be non-null and mutable.
     */
    public ArrayList<UserEntity> users;
    public final ItemClickListener itemClickListener;
    public final SourceScreen sourceScreen;
    /**
     * Starts empty and is filled only by updateUsers, with the same items as users.
     */
    public ArrayList<UserEntity> allUsers;
    /**
     * Read only during bind. After changing it, the caller must notify the adapter so rows already
     * on screen pick up the new cancel-icon rule.
     */
    public SearchResultType searchResultType;

    public UserSearchAdapter(ArrayList<UserEntity> users, ItemClickListener itemClickListener, SourceScreen sourceScreen) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        this.users = users;
        this.itemClickListener = itemClickListener;
        this.sourceScreen = sourceScreen;
        this.allUsers = new ArrayList<>();
        this.searchResultType = SearchResultType.RECENT_SEARCHES;
    }

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FeedItemBaseBinding binding = FeedItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        // Every viewType gets the same holder; which kind of row it shows is decided per item in
        // bind.
        return new UserViewHolder(binding);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only UserViewHolder rows are bound, and this adapter creates no other kind.
        if (holder instanceof UserViewHolder) {
            UserEntity model = users.get(position);
            Intrinsics.checkNotNullExpressionValue(model, "itemList[position]");
            ((UserViewHolder) holder).bind(model, position, itemClickListener);
        }
    }

    public final void updateUsers(List<UserEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Both lists are cleared before refilling. Passing this adapter's own users list as the
        // argument therefore empties it first and leaves both lists empty.
        this.users.clear();
        this.allUsers.clear();
        this.users.addAll(list);
        this.allUsers.addAll(list);
        // Redraws every row without item animations, because no finer change is reported.
        notifyDataSetChanged();
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     */
    @Override
    public int getItemCount() {
        return users.size();
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final FeedItemBaseBinding binding;

        public UserViewHolder(@NonNull FeedItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int VIEW_TYPE = 0;

        public final void bind(@NonNull UserEntity user, int position,
                               @NonNull ItemClickListener itemClickListener) {

            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
            // Holders are recycled across row kinds, so each branch sets the visibility of each
            // view and the root click listener; a view left untouched would keep the state of the
            // row bound here before. View type 1 is a section label: only the label shows, and the
            // root has no click handler.
            if(user.getViewType() == 1) {
                binding.tvLabelResults.setText(user.getViewTypeTittle());
                ViewExtensionsKt.showView(binding.tvLabelResults);
                ViewExtensionsKt.hideView(binding.ivProfileImage);
                ViewExtensionsKt.hideView(binding.ivProfile);
                ViewExtensionsKt.hideView(binding.tvName);
                ViewExtensionsKt.hideView(binding.tvUserName);
                ViewExtensionsKt.hideView(binding.ivLoginType);
                ViewExtensionsKt.hideView(binding.ivCancel);
                binding.getRoot().setOnClickListener(null);
            } else if(user.getViewType() == RecyclerView_ViewTypes.NO_SEARCH.getValue()) {
                binding.tvName.setText(user.getViewTypeTittle());
                ViewExtensionsKt.hideView(binding.tvLabelResults);
                ViewExtensionsKt.showView(binding.ivProfileImage);
                Glide.with(binding.ivProfileImage.getContext())
                        .load(R.drawable.ic_search_grey_global)
                        .into(binding.ivProfileImage);
                // INVISIBLE rather than GONE keeps the initials view's space, so the row layout
                // does not shift.
                binding.ivProfile.setVisibility(View.INVISIBLE);
                ViewExtensionsKt.showView(binding.tvName);
                ViewExtensionsKt.hideView(binding.tvUserName);
                ViewExtensionsKt.hideView(binding.ivLoginType);
                // The cancel icon shows for every result type except SUGGESTIONS.
                if(searchResultType != SearchResultType.SUGGESTIONS) {
                    ViewExtensionsKt.showView(binding.ivCancel);
                }else {
                    ViewExtensionsKt.hideView(binding.ivCancel);
                }
                // Root taps go through ClickActionListener, and cancel taps through
                // MultiActionClickListener with variant 1; both get this position and user.
                binding.getRoot().setOnClickListener(new ClickActionListener(UserSearchAdapter.this,
                        itemClickListener, position, user));
                binding.ivCancel.setOnClickListener(new MultiActionClickListener(itemClickListener,
                        position, 1, user));
            }else {
                ViewExtensionsKt.hideView(binding.tvLabelResults);

                // With picture URLs, the image view shows the small picture circle-cropped;
                // without them, the initials view takes its place.
                if (user.getProfilePictureUrls() != null) {
                    binding.ivProfileImage.setVisibility(View.VISIBLE);
                    binding.ivProfile.setVisibility(View.INVISIBLE);
                    ProfilePictureUrls profilePictureUrls = user.getProfilePictureUrls();
                    String small;
                    // A missing small URL is loaded as an empty string instead of null.
                    if (profilePictureUrls == null || (small = profilePictureUrls.getSmall()) == null) {
                        small = "";
                    }
                    ((RequestBuilder) ((RequestBuilder) Glide.with(binding.ivProfileImage.getContext())
                            .load(small)
                            .centerCrop())
                            .placeholder(R.drawable.ic_avatar_lg))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.ivProfileImage);
                } else {
                    binding.ivProfileImage.setVisibility(View.GONE);
                    binding.ivProfile.setVisibility(View.VISIBLE);
                }

                if (user.isInRecentSearchSuggestions()) {
                    ViewExtensionsKt.showView(binding.ivCancel);
                } else {
                    ViewExtensionsKt.hideView(binding.ivCancel);
                }

                // Stays 0 for tiers other than 1 and 2; setImageResource(0) below then clears any
                // badge left over from a recycled row.
                int icon = 0;

                // Tier 1 gets the starter badge and tier 2 the pro badge; tier 0 or 3, for
                // example, hides the badge view.
                if (user.getTierLevel() == 1) {
                    binding.ivLoginType.setVisibility(View.VISIBLE);
                    icon = R.drawable.ic_starter_search;

                } else if (user.getTierLevel() == 2) {
                    binding.ivLoginType.setVisibility(View.VISIBLE);
                    icon = R.drawable.ic_pro_search;

                } else {
                    binding.ivLoginType.setVisibility(View.GONE);
                }

                String emailQuery = user.getNameQueryString();
                // With a null or empty name query string, the initials view shows the username on
                // the colorProfileImage tint. With any other value it shows "!" on the
                // usernotfoundcolor tint, and tvName falls back to empty text for a null username.
                if (emailQuery == null || emailQuery.length() == 0) {
                    binding.tvName.setText(user.getUsername());
                    ViewExtensionsKt.showView(binding.tvName);
                    binding.ivProfile.setText(user.getUsername());
                    binding.ivProfile.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.ivProfile.getContext(), R.color.colorProfileImage)));
                } else {
                    binding.tvName.setText(user.getUsername() != null ? user.getUsername() : "");
                    ViewExtensionsKt.showView(binding.tvName);
                    binding.ivProfile.setText("!");
                    binding.ivProfile.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.ivProfile.getContext(), R.color.usernotfoundcolor)));
                }

                binding.ivLoginType.setImageResource(icon);
                // A tap picks the user (action 9); the cancel icon below removes a recent search (8).
                binding.getRoot().setOnClickListener(view -> itemClickListener.onItemClick(position,
                        user, 9));

                if (sourceScreen != SourceScreen.MENTION_COMMENTS && user.isInRecentSearchSuggestions()) {
                    ViewExtensionsKt.showView(binding.ivCancel);
                } else {
                    ViewExtensionsKt.hideView(binding.ivCancel);
                }

                // This runs last, so it decides ivCancel for user rows: shown only for a recent
                // search outside MENTION_COMMENTS, and never while suggestions are shown.
                if (searchResultType != SearchResultType.SUGGESTIONS && sourceScreen != SourceScreen.MENTION_COMMENTS && user.isInRecentSearchSuggestions()) {
                    ViewExtensionsKt.showView(binding.ivCancel);
                } else {
                    ViewExtensionsKt.hideView(binding.ivCancel);
                }
                // Variant 0 reports the cancel tap with action code 8 and the position captured at
                // this bind.
                binding.ivCancel.setOnClickListener(new UserItemClickListener(itemClickListener,
                        position, user, 0));
            }

        }
    }
}
