package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    public final AppCompatTextView text;

    /** text under the name the leaderboard header uses for it. */
    public final AppCompatTextView headerSection;

    public TextItemBinding(View root, AppCompatTextView text, Object c) {
        // Zero local fields, so no observed fields are allocated.
        super(c,root, 0);
        this.text=text;
        this.headerSection=text;
    }
}
