/*
 * Abstract holder for an action button, a close icon, a list, an empty-state text and one included
 * CardOptionBinding, all assigned once in the constructor. includedBinding is the only field
 * marked nullable, so callers must check it before use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class PresetListBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnAction;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView rvItems;
    @Nullable
    public final CardOptionBinding includedBinding;
    @NonNull
    public final AppCompatTextView tvEmpty;

    public PresetListBaseBinding(@Nullable Object component, @NonNull View root
        , MaterialButton btnAction
        , AppCompatImageView ivClose
        , RecyclerView rvItems
        , CardOptionBinding includedBinding
        , AppCompatTextView tvEmpty
    ) {
        // 1 reserves a single observed local field slot in ViewDataBinding.
        super(component, root, 1);
        this.btnAction = btnAction;
        this.ivClose = ivClose;
        this.rvItems = rvItems;
        this.includedBinding = includedBinding;
        this.tvEmpty = tvEmpty;
    }
}
