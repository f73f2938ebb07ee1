/*
 * Shows model presets as rows, each with a radio button, the preset name and a nested list of the
 * models the preset is made of. On bind, each component's model id is looked up through the
 * announcement manager and paired with its details for a badge adapter. selectedPosition decides
 * which row's radio is on. The radio and arrow click listeners are given this adapter, the preset
 * and the row.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.models.MultiLoraWrapper;
import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.manager.AnnouncementManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.databinding.RadioListBinding;
import app.listeners.ItemClickListener;

public final class ModelBlendAdapter extends RecyclerView.Adapter {
    /**
     * Row i shows entry i, and getItemCount returns this list's size, so any change to the list
     * must be followed by a notify call on the adapter.
     */
    public final ArrayList<ModelPresetsEntity> modelList;
    public final AnnouncementManager announcementManager;
    public final ItemClickListener itemClickListener;
    /**
     * Index of the checked row, or -1 when none is checked; rows are compared with it on bind, so
     * at most one radio shows as checked.
     */
    public int selectedPosition;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Reading the default component forces the binding utility class to be initialised
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches the row view itself.
        RadioListBinding inflate = (RadioListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_model_blend, parent, false);
        return new ModelBlendViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ModelBlendViewHolder holder = (ModelBlendViewHolder) viewHolder;
        ModelPresetsEntity modelPresetsEntity = this.modelList.get(i);
        ModelPresetsEntity modelPresetsEntity3 = modelPresetsEntity;
        ItemClickListener itemClickListener = this.itemClickListener;
        holder.binding.label.setText(modelPresetsEntity3.name);
        holder.binding.list.setHasFixedSize(true);
        // Set on every bind, so a recycled holder never keeps the check of a row it showed before.
        holder.binding.radio.setChecked(i == this.selectedPosition);
        holder.binding.radio.setOnClickListener(new PresetClickListener(this, holder, itemClickListener, modelPresetsEntity3, 0));
        ArrayList arrayList = new ArrayList();
        Collection list = modelPresetsEntity3.components;
        // A null or empty component list leaves arrayList empty, so the nested list shows no
        // badges.
        if (!(list == null || list.isEmpty())) {
            Iterator it = modelPresetsEntity3.components.iterator();
            while (it.hasNext()) {
                MultiLoraDetails modelDetails = (MultiLoraDetails) it.next();
                Object obj = modelDetails.getModelId();
                // A model id may be a String or a Double. A Double is cut to an Integer before the
                // lookup, so 42.0 becomes 42; a String or any other type is passed on unchanged.
                if (!(obj instanceof String) && (obj instanceof Double)) {
                    obj = Integer.valueOf((int) ((Number) obj).doubleValue());
                }
                // findPromptModel gets null as its first argument, and its result is wrapped
                // together with the raw component details.
                arrayList.add(new MultiLoraWrapper(this.announcementManager.findPromptModel(null, obj), modelDetails));
            }
        }
        // A new badge adapter is built on each bind, listing the components in their stored order.
        ModelBadgeAdapter2 modelBadgeAdapter = new ModelBadgeAdapter2(arrayList, null, null, 6);
        holder.binding.list.setAdapter(modelBadgeAdapter);
        // The expanded flag is stored on the preset, not the holder, so it survives recycling: the
        // up arrow and a shown list when set, the down arrow and a hidden list otherwise.
        if (modelPresetsEntity3.isexpandable) {
            holder.binding.icon.setImageResource(R.drawable.ic_up_arrow);
            RecyclerView recyclerView = holder.binding.list;
            ViewExtensionsKt.showView(recyclerView);
        } else {
            holder.binding.icon.setImageResource(R.drawable.ic_down_arrow);
            RecyclerView recyclerView2 = holder.binding.list;
            ViewExtensionsKt.hideView(recyclerView2);
        }
        holder.binding.icon.setOnClickListener(new MultiActionClickListener2(modelPresetsEntity3, this, i, 2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.modelList.size();
    }

    /**
     * Keeps the caller's list by reference; selectedPosition starts at -1 so no radio is checked
     * at first.
     */
    public ModelBlendAdapter(ArrayList<ModelPresetsEntity> arrayList, AnnouncementManager announcementManager, ItemClickListener itemClickListener) {
        this.modelList = arrayList;
        this.announcementManager = announcementManager;
        this.itemClickListener = itemClickListener;
        this.selectedPosition = -1;
    }

    /**
     * Holds the inflated row binding. As an inner class, each holder carries a reference to the
     * adapter that created it.
     */
    public final class ModelBlendViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final RadioListBinding binding;

        public ModelBlendViewHolder(RadioListBinding radioListBinding) {
            super(radioListBinding.getRoot());
            this.binding = radioListBinding;
        }
    }
}
