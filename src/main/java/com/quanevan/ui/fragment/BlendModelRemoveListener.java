/*
 * Reacts to taps in the blend model list shown by BlendModelListFragment. One action code removes
 * the tapped entry from the adapter's models and refreshes the whole list. The other passes the
 * tapped model to the fragment's listener and then closes the fragment. The title view in the
 * fragment's binding is hidden while models remain and shown again once the list has been emptied.
 */
package com.quanevan.ui.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.viewModels.BlendModelInfoViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.Objects;

import app.ui.adapters.BlendModelsAdapter;
import app.listeners.ItemClickListener;
import app.databinding.SeeMoreBinding;

/**
 * Item callback for the blend model list. action carries the action code and position the adapter
 * position.
 */
public final class BlendModelRemoveListener
implements ItemClickListener {
    public final BlendModelListFragment dialog;

    public BlendModelRemoveListener(BlendModelListFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object action) {
        // A null action does nothing, so taps that carry no action code are ignored.
        if (action != null) {
            // 49: remove a model from the list, 51: pick a model
            if (Objects.equals(action, 49)) {
                BlendModelsAdapter blendModelsAdapter = this.dialog.blendModelsListAdapter;
                // Removal runs only on a non-empty list; with no models the tap changes nothing.
                if (!blendModelsAdapter.models.isEmpty()) {
                    AppCompatTextView appCompatTextView = ((SeeMoreBinding) this.dialog.getBinding()).titleView;
                    ViewExtensionsKt.hideView(appCompatTextView);
                    ((BlendModelInfoViewModel) this.dialog.getViewModel()).isLoaded = true;
                    BlendModelsAdapter adapter = this.dialog.blendModelsListAdapter;
                    // A null position falls back to index 0, so the first model is removed.
                    adapter.models.remove(position != null ? position.intValue() : 0);
                    RecyclerView.Adapter listAdapter = this.dialog.blendModelsListAdapter;
                    listAdapter.notifyDataSetChanged();
                    BlendModelsAdapter updatedAdapter = this.dialog.blendModelsListAdapter;
                    // Checked after the removal: removing the only model leaves an empty list, so
                    // the title view is shown again.
                    if (!updatedAdapter.models.isEmpty()) {
                        AppCompatTextView textView = ((SeeMoreBinding) this.dialog.getBinding()).titleView;
                        ViewExtensionsKt.hideView(textView);
                    } else {
                        AppCompatTextView textView = ((SeeMoreBinding) this.dialog.getBinding()).titleView;
                        ViewExtensionsKt.showView(textView);
                    }
                }
            } else if (Objects.equals(action, 51)) {
                if (model instanceof PromptModelEntity) {
                    BlendModelListFragment.BlendModelListener listener = this.dialog.getListener();
                    if (listener != null) {
                        listener.onModelSelected((PromptModelEntity) model);
                    }
                }
                // The fragment is dismissed even when the model is not a PromptModelEntity or no
                // listener is set.
                this.dialog.dismiss();
            }
        }
    }
}
