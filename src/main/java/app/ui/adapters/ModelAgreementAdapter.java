/*
 * Lists model names in a RecyclerView, one agreement line per name. Each row inflates
 * list_item_model_agreement into a TextBaseBinding. Binding fills its tvText with the
 * model_agreement string resource, formatted with that row's name.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

import java.util.ArrayList;

import app.databinding.TextBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ModelAgreementAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the constructor, so outside changes to the list appear only after the
     * adapter is notified.
     */
    public final ArrayList<String> models;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Not attached to the parent here; RecyclerView adds the row itself.
        TextBaseBinding listItemModelAgreementBinding = (TextBaseBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_model_agreement, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(listItemModelAgreementBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new ModelAgreementViewHolder(listItemModelAgreementBinding);
    }

    @Override
    public final int getItemCount() {
        return models.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModelAgreementViewHolder modelAgreementViewHolder = (ModelAgreementViewHolder) holder;
        Intrinsics.checkNotNullParameter(modelAgreementViewHolder, "holder");
        // A null entry makes the Kotlin null check below throw.
        Object obj = models.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "modelList[position]");
        String modelName = (String) obj;
        AppCompatTextView modelNameText = modelAgreementViewHolder.binding.tvText;
        // getString substitutes modelName into the resource's format argument, so the wording
        // lives in resources and only the name varies per row.
        modelNameText.setText(modelNameText.getContext().getString(R.string.model_agreement, modelName));
    }

    public ModelAgreementAdapter(ArrayList<String> models) {
        this.models = models;
    }

    public final class ModelAgreementViewHolder extends RecyclerView.ViewHolder {

        public final TextBaseBinding binding;

        public ModelAgreementViewHolder(TextBaseBinding listItemModelAgreementBinding) {
            super(listItemModelAgreementBinding.getRoot());
            this.binding = listItemModelAgreementBinding;
        }
    }

}
