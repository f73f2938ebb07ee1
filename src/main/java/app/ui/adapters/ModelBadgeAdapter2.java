/*
 * Binds MultiLoraWrapper items to badge rows that show a model preview image, a name label and a
 * strength percentage. onBindViewHolder reads each wrapper's model and its MultiLoraDetails to
 * fill these views. The highlighted flag is fixed at construction and tints every row white when
 * TRUE. Each row's click is handed to ActionClickListener with action code 2, this adapter and the
 * row's wrapper. The four-argument constructor takes a bit mask that nulls out chosen arguments,
 * and the two-argument one uses it to leave highlighted null.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.listeners.ActionClickListener;
import app.databinding.ListItemModelBadgeBinding;
import app.navigation.SharedPromptClickListener;
import app.listeners.ItemClickListener;
import com.quanevan.R;
import com.quanevan.models.MultiLoraWrapper;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Objects;
import com.bumptech.glide.Glide;

public final class ModelBadgeAdapter2 extends RecyclerView.Adapter<ModelBadgeAdapter2.ModelBadgeViewHolder> {
   /**
    * Three-valued: only Boolean.TRUE highlights, so null and FALSE both leave a transparent
    * background.
    */
   public final Boolean highlighted;
   public final ArrayList<MultiLoraWrapper> modelList;
   public final ItemClickListener clickListener;

   @Override
   public void onBindViewHolder(ModelBadgeAdapter2.ModelBadgeViewHolder holder, int position) {
      // Each bind reads the wrapper at this position from the list passed to the constructor,
      // which is kept without copying.
      MultiLoraWrapper wrapper = this.modelList.get(position);
      if (Objects.equals(holder.adapter.highlighted, Boolean.TRUE)) {
         View root = holder.binding.root;
         Context context = root.getContext();
         root.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
      } else {
         // Colour 0 is fully transparent, which also clears a white background left by a recycled
         // row.
         holder.binding.root.setBackgroundColor(0);
      }

      View root = holder.binding.root;
      root.setOnClickListener(new ActionClickListener(2, holder.adapter, wrapper));
      PromptModelEntity model = wrapper.getModel();
      boolean isEmpty;
      // A deleted model hides the preview view, while a null model keeps it visible. isEmpty is
      // then reused to mean that no preview URL exists.
      if (model != null && model.isModelDeleted()) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      ShapeableImageView preview;
      if (isEmpty) {
         preview = holder.binding.ivModelPreview;
         ViewExtensionsKt.hideView(preview);
      } else {
         preview = holder.binding.ivModelPreview;
         ViewExtensionsKt.showView(preview);
      }

      String previewUrl = null;
      if (model != null) {
         previewUrl = model.getPreviewUrl();
      }

      if (previewUrl != null && previewUrl.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      // A null or empty URL clears any pending Glide load first, so an earlier request for a
      // recycled row cannot replace the fallback icon later.
      if (isEmpty) {
         Glide.with(holder.binding.ivModelPreview.getContext()).clear(holder.binding.ivModelPreview);
         holder.binding.ivModelPreview.setImageResource(R.drawable.ic_octop);
      } else if (model != null) {
         String url = model.getPreviewUrl();
         if (url != null) {
            Glide.with(holder.binding.ivModelPreview.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(holder.binding.ivModelPreview);
         }
      }

      TextView subtitleView = holder.binding.subtitleText;
      String displayName;
      if (model != null) {
         displayName = model.getModelDisplayName();
      } else {
         displayName = null;
      }

      String label;
      // The label is the model's display name when non-empty, else its badge name; a null model
      // leaves the text null.
      if (displayName != null && displayName.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (isEmpty) {
         if (model != null) {
            label = model.getModelBadgeName();
         } else {
            label = null;
         }
      } else {
         if (model != null) {
            label = model.getModelDisplayName();
         } else {
            label = null;
         }
      }

      subtitleView.setText(label);
      AppCompatTextView strengthView = holder.binding.nameText;
      Number strength = null;
      MultiLoraDetails details = wrapper.getMultiLoraDetails();
      if (details != null) {
         strength = details.getDefaultStrength();
      }

      // intValue truncates, so a default strength of 75.9 shows "75%". The value is printed
      // without scaling, so 0.75 would show "0%".
      if (strength != null) {
         int percent = strength.intValue();
         holder.binding.nameText.setText(percent + "%");
      }

      if (strength != null) {
         ViewExtensionsKt.showView(strengthView);
      } else {
         ViewExtensionsKt.hideView(strengthView);
      }

   }

   @Override
   public ModelBadgeAdapter2.ModelBadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row to its parent itself.
      ListItemModelBadgeBinding binding = (ListItemModelBadgeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_model_badge, parent, false);
      return new ModelBadgeAdapter2.ModelBadgeViewHolder(binding);
   }

   // The shared prompt screen's form: a click listener and no highlight flag.
   public ModelBadgeAdapter2(ArrayList modelList, SharedPromptClickListener clickListener) {
      this(modelList, clickListener, null, 4);
   }

   // Bits 2 and 4 of defaultsMask leave the click listener and the highlight flag null.
   public ModelBadgeAdapter2(ArrayList modelList, SharedPromptClickListener clickListener, Boolean highlighted, int defaultsMask) {
      // For example, mask 4 keeps the listener and nulls highlighted, and mask 6 nulls both; other
      // bits are ignored.
      SharedPromptClickListener listener = (defaultsMask & 2) != 0 ? null : clickListener;
      Boolean isHighlighted = (defaultsMask & 4) != 0 ? null : highlighted;
      this.modelList = modelList;
      this.clickListener = listener;
      this.highlighted = isHighlighted;
   }

   @Override
   public int getItemCount() {
      return this.modelList.size();
   }

   /**
    * An inner class, so the holder can reach its adapter's highlighted flag during bind.
    */
   public final class ModelBadgeViewHolder extends RecyclerView.ViewHolder {
      public final ListItemModelBadgeBinding binding;
      public static final int viewType = 0;
      // The adapter that created this holder.
      public final ModelBadgeAdapter2 adapter = ModelBadgeAdapter2.this;

      public ModelBadgeViewHolder(ListItemModelBadgeBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
