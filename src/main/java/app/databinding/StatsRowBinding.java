/*
 * Abstract base that keeps an icon and four text views for a subclass to fill, plus a static
 * factory that inflates a fixed layout and returns its binding typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView icon;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public StatsRowBinding(Object bindingComponent, View root, final AppCompatImageView icon, final AppCompatTextView firstLabel, final AppCompatTextView secondLabel, final AppCompatTextView thirdLabel, final AppCompatTextView fourthLabel) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    /**
     * Inflates list_item_notification_follow through ViewDataBinding with no binding component;
     * attachToRoot decides whether the new view is added to root. The generic result is cast to
     * StatsRowBinding, so the layout's generated binding must extend this class, or a
     * ClassCastException follows.
     */
    public static StatsRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_notification_follow, root, attachToRoot, null);
    }
}
