/*
 * Binds each CustomModel in the list to a list_item_custom_model row, choosing which parts of the
 * card appear from the item's position, its ModelState, its publish state and the adapter's
 * listMode. Row 0 is special. In EDITING state it shows a plan summary card, and in states other
 * than TRAINING, COMPLETED and EDITING it shows a header with a note or lock icon; both of those
 * cases return early. Every other case falls through to a shared block that fills the thumbnail,
 * name, image count, status icons and footer clicks. Because RecyclerView reuses holders, each
 * branch resets the visibility, backgrounds and listeners that another branch may have changed.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevan.R;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ModelPublishState;
import com.quanevan.utils.ModelState;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.PlanDetailsBinding;
import app.databinding.CustomModelItemBinding;
import app.textview.AppHelpers;
import app.listeners.ItemClickListener;

import java.util.ArrayList;

public final class CustomModelAdapter extends RecyclerView.Adapter<CustomModelAdapter.CustomModelViewHolder> {
    /**
     * Receives footer clicks and long clicks through the listener objects built in
     * onBindViewHolder.
     */
    public final ItemClickListener itemClickListener;
    public final UserEntity currentUser;
    /**
     * Compared only against 2, which switches both the row 0 header (note banner instead of lock
     * icon) and the footer click handling.
     */
    public final int listMode;
    /**
     * The caller's list, held by reference and not copied, so changes to it need a notify call on
     * this adapter before the rows reflect them.
     */
    public final ArrayList<CustomModel> models;

    public static final class CustomModelViewHolder extends RecyclerView.ViewHolder
    {
        public static final int ITEM_TYPE = 0;
        public final CustomModelItemBinding binding;
        /**
         * The footer background the inflated layout came with, kept so that a holder reused after
         * showing row 0's rounded background can have it restored.
         */
        private final Drawable footerBackground;
        public CustomModelViewHolder(CustomModelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.footerBackground = binding.footerLayout.getBackground();
        }
    }

    public CustomModelAdapter(int mode, UserEntity currentUser, ItemClickListener itemClickListener, ArrayList<CustomModel> modelList) {
        this.listMode = mode;
        this.models = modelList;
        this.itemClickListener = itemClickListener;
        this.currentUser = currentUser;
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    @Override
    public CustomModelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        CustomModelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_custom_model, viewGroup, false);
        return new CustomModelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomModelViewHolder holder, int position) {
        // Only the first row can show the header, plan card or upgrade banner; every later row
        // takes the else branch and hides them.
        if (position == 0) {
            switch (this.models.get(position).getState()) {
                // Training and completed models at row 0 hide the header parts and then break out
                // of the switch, so they still reach the shared binding below.
                case TRAINING:
                case COMPLETED:
                    ViewExtensionsKt.hideView(holder.binding.headerLayout);
                    ViewExtensionsKt.hideView(holder.binding.contentLayout);
                    ViewExtensionsKt.hideView(holder.binding.includedPlan.clRoot);
                    ViewExtensionsKt.hideView(holder.binding.iconSecondary);
                    ViewExtensionsKt.showView(holder.binding.iconPrimary);
                    break;
                // An editing model at row 0 shows the plan card with its upload and caption
                // counts, then returns, skipping the shared thumbnail and footer binding.
                case EDITING:
                    ViewExtensionsKt.hideView(holder.binding.headerLayout);
                    ViewExtensionsKt.hideView(holder.binding.contentLayout);
                    ViewExtensionsKt.hideView(holder.binding.listContainer);
                    ViewExtensionsKt.showView(holder.binding.includedPlan.clRoot);
                    ViewExtensionsKt.hideView(holder.binding.iconSecondary);
                    ViewExtensionsKt.showView(holder.binding.iconPrimary);
                    CustomModel model = this.models.get(position);
                    PlanDetailsBinding planBinding = holder.binding.includedPlan;
                    planBinding.tvFourth.setText(model.getModelName());
                    planBinding.tvThird.setText(planBinding.tvThird.getContext().getString(R.string.images_uploaded, model.getImageCount()));
                    planBinding.tvFirst.setText(planBinding.tvFirst.getContext().getString(R.string.captions_done, model.getCaptionCount()));
                    AppCompatTextView captionsNeededView = planBinding.tvSecond;
                    Context context = captionsNeededView.getContext();
                    Object[] formatArgs = new Object[1];
                    // Captions still needed is images minus captions, e.g. 10 images and 4
                    // captions give 6; if either count is null the format argument is null
                    // instead.
                    formatArgs[0] = model.getCaptionCount() == null || model.getImageCount() == null ? null : Integer.valueOf(model.getImageCount() - model.getCaptionCount().intValue());
                    captionsNeededView.setText(context.getString(R.string.captions_needed, formatArgs));
                    // Clicks and long clicks on the plan card carry this row's position.
                    holder.binding.includedPlan.clRoot.setOnClickListener(new ImageOptionClickListener(this, position));
                    holder.binding.includedPlan.clRoot.setOnLongClickListener(new ImageOptionLongClickListener(this, position));
                    return;
                default:
                    // Any other state at row 0 turns the row into an upgrade header: the footer
                    // gets the rounded category background and loses its listeners, and the header
                    // takes the click instead.
                    View footerLayout = holder.binding.footerLayout;
                    Context footerContext = footerLayout.getContext();
                    footerLayout.setBackground(ContextCompat.getDrawable(footerContext, R.drawable.bg_rounded_category));
                    footerLayout.setOnClickListener(null);
                    footerLayout.setOnLongClickListener(null);
                    ViewExtensionsKt.hideView(holder.binding.includedPlan.clRoot);
                    ViewExtensionsKt.hideView(holder.binding.listContainer);
                    ViewExtensionsKt.showView(holder.binding.headerLayout);
                    ViewExtensionsKt.showView(holder.binding.contentLayout);
                    ViewExtensionsKt.hideView(holder.binding.iconSecondary);
                    // Invisible rather than gone, so the primary icon keeps its space while hidden.
                    holder.binding.iconPrimary.setVisibility(View.INVISIBLE);
                    holder.binding.headerLayout.setOnClickListener(new CustomModelHeaderClickListener(this, position));
                    // In mode 2 a note banner is tinted by the user's upgrade button type, and the
                    // title's compound drawables are cleared so that a lock icon left by the other
                    // mode on a reused holder does not remain.
                    if (this.listMode == 2) {
                        ViewExtensionsKt.showView(holder.binding.noteText);
                        CustomModelItemBinding binding = holder.binding;
                        View fontBindingAdapter = binding.noteText;
                        Context rootContext = binding.getRoot().getContext();
                        UserEntity user = this.currentUser;
                        // Without a user, or with a type other than the three listed, the yellow
                        // background stays.
                        UpgradeButtonType upgradeButtonType = user != null ? AppHelpers.getUpgradeButtonType(user) : null;
                        int drawableId = R.drawable.shape_rounded_rect_yellow;
                        if (upgradeButtonType != null) {
                            switch (upgradeButtonType) {
                                case TYPE_ONE:
                                    drawableId = R.drawable.shape_rounded_gradient_pink;
                                    break;
                                case TYPE_TWO:
                                    drawableId = R.drawable.shape_rounded_gradient_blue;
                                    break;
                                case TYPE_THREE:
                                    drawableId = R.drawable.shape_rounded_gradient_mix;
                                    break;
                            }
                        }
                        fontBindingAdapter.setBackground(ContextCompat.getDrawable(rootContext, drawableId));
                        holder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        // Outside mode 2 the note is hidden and a lock icon goes on the title,
                        // defaulting to the white lock when there is no user or the type is
                        // unmatched.
                        ViewExtensionsKt.hideView(holder.binding.noteText);
                        AppCompatTextView titleView = holder.binding.titleText;
                        UserEntity user2 = this.currentUser;
                        UpgradeButtonType upgradeButtonType2 = user2 != null ? AppHelpers.getUpgradeButtonType(user2) : null;
                        int drawableId2 = R.drawable.ic_lock_white_opaque;
                        if (upgradeButtonType2 != null) {
                            switch (upgradeButtonType2) {
                                case TYPE_ONE:
                                    drawableId2 = R.drawable.ic_lock_one;
                                    break;
                                case TYPE_TWO:
                                    drawableId2 = R.drawable.ic_lock_two;
                                    break;
                                case TYPE_THREE:
                                    drawableId2 = R.drawable.ic_lock_three;
                                    break;
                            }
                        }
                        // The relative variant puts the icon on the end side, so it follows the
                        // layout direction.
                        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId2, 0);
                    }
                    return;
            }
        } else {
            ViewExtensionsKt.hideView(holder.binding.headerLayout);
            ViewExtensionsKt.hideView(holder.binding.contentLayout);
            ViewExtensionsKt.hideView(holder.binding.includedPlan.clRoot);
            ViewExtensionsKt.showView(holder.binding.iconPrimary);
        }
        CustomModel item = this.models.get(position);
        // Puts back the layout's own footer background, undoing the rounded one that row 0's
        // default branch may have set on this reused holder.
        holder.binding.footerLayout.setBackground(holder.footerBackground);
        ItemClickListener listener = this.itemClickListener;
        Context itemContext = holder.binding.iconPrimary.getContext();
        // The list container shows only while training; every other state hides it, including
        // EDITING models past position 0.
        if (item.getState() == ModelState.TRAINING) {
            LinearLayoutCompat listContainer = holder.binding.listContainer;
            ViewExtensionsKt.showView(listContainer);
        } else {
            LinearLayoutCompat promptProgressStatus = holder.binding.listContainer;
            ViewExtensionsKt.hideView(promptProgressStatus);
        }
        ModelPublishState state = item.getModelPublishState();
        // No publish state hides the secondary icon. Pending, approved, and rejected or moderated
        // each show their own icon, and any other value hides it.
        if (state == null) {
            AppCompatImageView publishStateIconSecondary = holder.binding.iconSecondary;
            ViewExtensionsKt.hideView(publishStateIconSecondary);
        } else {
            switch (state) {
                case PENDING:
                    AppCompatImageView publishStateIconSecondary2 = holder.binding.iconSecondary;
                    ViewExtensionsKt.showView(publishStateIconSecondary2);
                    publishStateIconSecondary2.setImageResource(R.drawable.ic_pending);
                    break;
                case APPROVED:
                    AppCompatImageView publishStateIconSecondary3 = holder.binding.iconSecondary;
                    ViewExtensionsKt.showView(publishStateIconSecondary3);
                    publishStateIconSecondary3.setImageResource(R.drawable.ic_published_white_border);
                    break;
                case REJECTED:
                case MODERATED:
                    AppCompatImageView publishStateIconSecondary4 = holder.binding.iconSecondary;
                    ViewExtensionsKt.showView(publishStateIconSecondary4);
                    holder.binding.iconSecondary.setImageResource(R.drawable.ic_rejected);
                    break;
                default:
                    AppCompatImageView publishStateIconSecondary5 = holder.binding.iconSecondary;
                    ViewExtensionsKt.hideView(publishStateIconSecondary5);
                    break;
            }
        }
        AppCompatImageView imageView = holder.binding.iconPrimary;
        // Caches all image forms on disk and shows the placeholder until loading ends, first
        // showing a version at a tenth of the target size.
        Glide.with(imageView.getContext()).load(item.getThumbnailUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).thumbnail(0.1f).into(imageView);
        holder.binding.subtitleText.setText(item.getModelName());
        TextView textView = holder.binding.priceText;
        Object[] countArgs = new Object[2];
        Integer imageCount = item.getImageCount();
        // The image count is widened to a Long for AppHelpers.formatCount; a null count is passed
        // on as null.
        countArgs[0] = AppHelpers.formatCount(imageCount != null ? Long.valueOf(imageCount.intValue()) : null, true);
        Resources resources = itemContext.getResources();
        Integer imageCount2 = item.getImageCount();
        // The plural form is chosen from the raw count, with null treated as 0, so a count of 1
        // selects the singular form in locales that have one.
        countArgs[1] = resources.getQuantityString(R.plurals.image, imageCount2 != null ? imageCount2.intValue() : 0);
        textView.setText(itemContext.getString(R.string.images_count_model, countArgs));
        // Mode 2 hides the feature group for every item and returns before the sample and state
        // checks below.
        if (this.listMode == 2) {
            Group groupPaywalled = holder.binding.featureGroup;
            ViewExtensionsKt.hideView(groupPaywalled);
            holder.binding.footerLayout.setOnClickListener(new CustomModelClickListener(listener, holder, item));
            // Boolean.TRUE.equals treats a null sample flag as false. Sample models get their long
            // click cleared so that one set for an earlier item on this holder cannot fire.
            if (Boolean.TRUE.equals(item.isSampleModel())) {
                holder.binding.footerLayout.setOnLongClickListener(null);
                return;
            } else {
                holder.binding.footerLayout.setOnLongClickListener(new ItemLongClickListener(listener, holder, item, 0));
                return;
            }
        }
        // Outside mode 2 a sample model hides the feature group and uses ClickDispatcher with code
        // 11, returning before the state check.
        if (Boolean.TRUE.equals(item.isSampleModel())) {
            Group groupPaywalled2 = holder.binding.featureGroup;
            ViewExtensionsKt.hideView(groupPaywalled2);
            holder.binding.footerLayout.setOnClickListener(new ClickDispatcher(listener, holder, item, 11));
            return;
        }
        // The feature group shows for every non-sample model that is not completed, for example
        // one still training or editing.
        if (item.getState() == ModelState.COMPLETED) {
            Group groupPaywalled3 = holder.binding.featureGroup;
            ViewExtensionsKt.hideView(groupPaywalled3);
        } else {
            Group groupPaywalled4 = holder.binding.featureGroup;
            ViewExtensionsKt.showView(groupPaywalled4);
        }
        // Non-sample models outside mode 2 use the CustomModelClickListener constructor that takes
        // the item first.
        holder.binding.footerLayout.setOnClickListener(new CustomModelClickListener(item, listener, holder));
    }
}
