/*
 * Binds a list of UserEntity rows for a RecyclerView. onCreateViewHolder inflates list_item_follow
 * through data binding. onBindViewHolder fills each row's name, avatar, badge, tier label and
 * follow button from the item at that position. The currentUser field is shared by every row
 * through holder.adapter; it decides which row hides its follow button and which background the
 * pro tier label gets, so replacing it only shows on rows bound afterwards. Clicks on the name,
 * avatar and follow button go to the single UserActionListener through listener objects built on
 * every bind, each carrying the item and an action code.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.XpProfileBaseBinding;
import app.textview.AppHelpers;
import com.quanevan.R;
import com.quanevan.base.FEATURE_FLAGS;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class FollowListAdapter extends RecyclerView.Adapter<FollowListAdapter.FollowViewHolder> {
   /**
    * Stored as passed, not copied; getItemCount and onBindViewHolder read it directly, so the
    * caller's later edits reach the rows only once the adapter is notified.
    */
   public final ArrayList<UserEntity> followList;
   public final UserActionListener itemClickListener;
   /**
    * Public and mutable. When null, no upgrade-type lookup runs and pro labels fall back to the
    * yellow background.
    */
   public UserEntity currentUser;

   public FollowListAdapter(ArrayList<UserEntity> followList, UserEntity currentUser,
      UserActionListener itemClickListener) {
      this.followList = followList;
      this.currentUser = currentUser;
      this.itemClickListener = itemClickListener;
   }

   @Override
   public void onBindViewHolder(FollowListAdapter.FollowViewHolder holder, int position) {
      UserEntity item = this.followList.get(position);
      UserActionListener itemClickListener = this.itemClickListener;
      String userId = item.getUserId();
      UserEntity holderUser = holder.adapter.currentUser;
      // Hides the follow button on the row whose user id equals currentUser's id. When currentUser
      // is null its id is taken as null, so a row whose own id is also null hides the button too.
      if (Objects.equals(userId, holderUser != null ? holderUser.getUserId() : null)) {
         AppCompatTextView followButton = holder.binding.tvFollow;
         ViewExtensionsKt.hideView(followButton);
      } else {
         AppCompatTextView followButton = holder.binding.tvFollow;
         ViewExtensionsKt.showView(followButton);
      }

      holder.binding.tvFooter.setText(item.getUsername());
      FEATURE_FLAGS featureFlags = FEATURE_FLAGS.INSTANCE;
      // The XP line is written only under the debug flag; a null experience count prints as "0
      // XP", and 1200 prints as "1200 XP".
      if (FEATURE_FLAGS.isDebugLogging) {
         TextView xpText = holder.binding.thumbBinding.textView;
         StringBuilder builder = new StringBuilder();
         Long experiencePoints = item.getExperiencePoints();
         long xp;
         if (experiencePoints != null) {
            xp = experiencePoints.longValue();
         } else {
            xp = 0L;
         }

         xpText.setText(builder.append(xp).append(" XP").toString());
      }

      if (item.getProfilePictureUrls() != null) {
         AppCompatImageView profileImage = holder.binding.ivProfileImage;
         ViewExtensionsKt.showView(profileImage);
         View profileChar = holder.binding.tvProfileChar;
         // Invisible rather than gone keeps the view's layout space, so the image and the
         // initial-letter view can swap in place.
         profileChar.setVisibility(View.INVISIBLE);
         RequestManager requestManager = Glide.with(holder.binding.ivProfileImage.getContext());
         ProfilePictureUrls pictureUrls = item.getProfilePictureUrls();
         // getProfilePictureUrls is read again here, so the null check is repeated; a null small
         // URL falls back to an empty string.
         String smallUrl = "";
         if (pictureUrls != null) {
            String small = pictureUrls.getSmall();
            if (small != null) {
               smallUrl = small;
            }
         }

         // The placeholder avatar shows while the small image loads, and the result is cropped to
         // a circle.
         RequestBuilder request = requestManager.load(smallUrl).centerCrop().placeholder(R.drawable.ic_avatar_lg).apply(RequestOptions.circleCropTransform());
         // The cross-fade lasts 500 ms; thumbnail(0.1F) asks for a preview at a tenth of the
         // target size.
         request.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
         request.into(holder.binding.ivProfileImage);
      } else {
         // Without picture URLs the image is made invisible, keeping its space, and the text view
         // that receives the display name is shown instead.
         View profileImage = holder.binding.ivProfileImage;
         profileImage.setVisibility(View.INVISIBLE);
         AppCompatTextView profileChar = holder.binding.tvProfileChar;
         ViewExtensionsKt.showView(profileChar);
      }

      Collection<?> cosmetic = item.getCosmetic();
      // Badge and star are shown or hidden together: shown only when the cosmetic collection has
      // at least one element, hidden when it is null or empty.
      if (cosmetic == null || cosmetic.isEmpty()) {
         AppCompatImageView profileBadge = holder.binding.ivProfileBadge;
         ViewExtensionsKt.hideView(profileBadge);
         AppCompatImageView badgeStar = holder.binding.ivBadgeStar;
         ViewExtensionsKt.hideView(badgeStar);
      } else {
         AppCompatImageView profileBadge = holder.binding.ivProfileBadge;
         ViewExtensionsKt.showView(profileBadge);
         AppCompatImageView badgeStar = holder.binding.ivBadgeStar;
         ViewExtensionsKt.showView(badgeStar);
      }

      // Name fallback: the username, else "first last" when both parts are non-empty, else the
      // first name alone, else "Guest". For example, a null username with first name "Ana" and an
      // empty last name gives "Ana". The last name is only read when the first name is non-empty.
      String displayName = item.getUsername();
      if (displayName == null) {
         String firstName = item.getFirstName();
         boolean hasFirstName = firstName != null && firstName.length() != 0;
         String lastName = hasFirstName ? item.getLastName() : null;
         boolean hasLastName = lastName != null && lastName.length() != 0;
         if (hasFirstName && hasLastName) {
            displayName = item.getFirstName() + " " + item.getLastName();
         } else {
            firstName = item.getFirstName();
            if (firstName != null && firstName.length() != 0) {
               displayName = item.getFirstName();
            } else {
               displayName = "Guest";
            }
         }
      }

      holder.binding.tvProfileChar.setText(displayName);
      // Tier 1 gets the starter label with a pink background and a rocket icon, tier 2 gets the
      // pro label styled below, and any other value hides the label.
      int tierLevel = item.getTierLevel();
      if (tierLevel != 1) {
         if (tierLevel != 2) {
            AppCompatTextView tierLabel = holder.binding.tvTierLevel;
            ViewExtensionsKt.hideView(tierLabel);
         } else {
            AppCompatTextView tierLabel = holder.binding.tvTierLevel;
            FollowListAdapter adapter = holder.adapter;
            ViewExtensionsKt.showView(tierLabel);
            tierLabel.setText(holder.binding.getRoot().getContext().getString(R.string.pro));
            Context context = holder.binding.getRoot().getContext();
            UserEntity user = adapter.currentUser;
            UpgradeButtonType buttonType;
            if (user != null) {
               HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
               buttonType = AppHelpers.getUpgradeButtonType(user);
            } else {
               buttonType = null;
            }

            // Maps the current user's upgrade button type to an index: TYPE_ONE gives 1, TYPE_TWO
            // 2, TYPE_THREE 3, any other constant 0, and no type -1.
            int typeIndex = -1;
            if (buttonType != null) {
               switch (buttonType) {
                  case TYPE_ONE:
                     typeIndex = 1;
                     break;
                  case TYPE_TWO:
                     typeIndex = 2;
                     break;
                  case TYPE_THREE:
                     typeIndex = 3;
                     break;
                  default:
                     typeIndex = 0;
                     break;
               }
            }

            // Index 1 picks the pink gradient, 2 the blue gradient and 3 the mixed gradient; 0 and
            // -1 both fall through to the yellow rectangle.
            int backgroundRes;
            if (typeIndex != 1) {
               if (typeIndex != 2) {
                  if (typeIndex != 3) {
                     backgroundRes = R.drawable.shape_rounded_rect_yellow;
                  } else {
                     backgroundRes = R.drawable.shape_rounded_gradient_mix;
                  }
               } else {
                  backgroundRes = R.drawable.shape_rounded_gradient_blue;
               }
            } else {
               backgroundRes = R.drawable.shape_rounded_gradient_pink;
            }

            tierLabel.setBackground(ContextCompat.getDrawable(context, backgroundRes));
            // The crown icon sits at the start edge, which follows layout direction in
            // right-to-left locales.
            tierLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_crown_pro, 0, 0, 0);
         }
      } else {
         AppCompatTextView tierLabel = holder.binding.tvTierLevel;
         ViewExtensionsKt.showView(tierLabel);
         tierLabel.setText(holder.binding.getRoot().getContext().getString(R.string.starter));
         Context context = holder.binding.getRoot().getContext();
         tierLabel.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rounded_rect_pink));
         tierLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rocket_starter, 0, 0, 0);
      }

      AppCompatTextView followButton;
      int textColorRes;
      // Only Boolean.TRUE counts as followed. Null or false shows the follow state, with white
      // text and the button unselected.
      if (Objects.equals(item.getFollowedByUser(), Boolean.TRUE)) {
         followButton = holder.binding.tvFollow;
         followButton.setText(ContextCompat.getString(followButton.getContext(), R.string.following_capitalized));
         followButton.setSelected(true);
         textColorRes = R.color.colorPrimary;
      } else {
         followButton = holder.binding.tvFollow;
         followButton.setText(ContextCompat.getString(followButton.getContext(), R.string.follow));
         followButton.setSelected(false);
         textColorRes = R.color.white;
      }

      // Text colour is set after the branch, so both states share one call: colorPrimary when
      // following, white otherwise.
      followButton.setTextColor(ContextCompat.getColor(followButton.getContext(), textColorRes));
      // Listeners are rebuilt on every bind, so a recycled row reports its current item. Action
      // codes are 8 for the name footer, 5 for the avatar and 6 for the follow button.
      holder.binding.tvFooter.setOnClickListener(new MultiTypeClickListener(itemClickListener, holder, item, 8));
      holder.binding.ivProfileImage.setOnClickListener(new ClickDispatcher(itemClickListener, holder, item, 5));
      holder.binding.tvFollow.setOnClickListener(new StyleActionListener(itemClickListener, holder, item, 6));
      FollowListAdapter adapter = holder.adapter;
      // Runs only on a tier 2 row with a non-null current user. It sets the pro label, background
      // and crown icon again from the same upgrade-type lookup as above.
      if (adapter.currentUser != null && item.getTierLevel() == 2) {
         AppCompatTextView tierLabel = holder.binding.tvTierLevel;
         ViewExtensionsKt.showView(tierLabel);
         tierLabel.setText(holder.binding.getRoot().getContext().getString(R.string.pro));
         Context context = holder.binding.getRoot().getContext();
         UserEntity user = adapter.currentUser;
         UpgradeButtonType buttonType;
         if (user != null) {
            HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
            buttonType = AppHelpers.getUpgradeButtonType(user);
         } else {
            buttonType = null;
         }

         int typeIndex = -1;
         if (buttonType != null) {
            switch (buttonType) {
               case TYPE_ONE:
                  typeIndex = 1;
                  break;
               case TYPE_TWO:
                  typeIndex = 2;
                  break;
               case TYPE_THREE:
                  typeIndex = 3;
                  break;
               default:
                  typeIndex = 0;
                  break;
            }
         }

         int backgroundRes;
         if (typeIndex != 1) {
            if (typeIndex != 2) {
               if (typeIndex != 3) {
                  backgroundRes = R.drawable.shape_rounded_rect_yellow;
               } else {
                  backgroundRes = R.drawable.shape_rounded_gradient_mix;
               }
            } else {
               backgroundRes = R.drawable.shape_rounded_gradient_blue;
            }
         } else {
            backgroundRes = R.drawable.shape_rounded_gradient_pink;
         }

         tierLabel.setBackground(ContextCompat.getDrawable(context, backgroundRes));
         tierLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_crown_pro, 0, 0, 0);
      }

   }

   @Override
   public FollowListAdapter.FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView attaches the row itself; the binding is cast to
      // XpProfileBaseBinding for list_item_follow.
      XpProfileBaseBinding binding = (XpProfileBaseBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_follow, parent, false);
      return new FollowViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.followList.size();
   }

   /**
    * An inner class, not a static one, so it can capture the enclosing adapter; onBindViewHolder
    * reads currentUser through that reference.
    */
   public final class FollowViewHolder extends RecyclerView.ViewHolder {
      public final XpProfileBaseBinding binding;
      public static final int viewType = 0;
      // The adapter that created this holder.
      public final FollowListAdapter adapter = FollowListAdapter.this;

      public FollowViewHolder(XpProfileBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
