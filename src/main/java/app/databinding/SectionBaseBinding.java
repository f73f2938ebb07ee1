/*
 * Abstract binding holding a ProfilePicBinding header, an avatar image and two text views, all
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionBaseBinding extends ViewDataBinding {
    public final ProfilePicBinding header;
    public final AppCompatImageView avatar;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public SectionBaseBinding(Object bindingComponent, View root,
                              ProfilePicBinding header,
                              AppCompatImageView avatar,
                              AppCompatTextView title,
                              AppCompatTextView subtitle) {
        // Declares one observable local field to the data-binding base, unlike the zero used by
        // the other base bindings here.
        super(bindingComponent, root, 1);
        this.header = header;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }
}
