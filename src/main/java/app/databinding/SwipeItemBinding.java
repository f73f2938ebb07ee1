/*
 * Abstract binding that holds four final view references, an image, two text views and a
 * SwipeView, which a subclass supplies through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.utils.SwipeView;

public abstract class SwipeItemBinding extends ViewDataBinding {
	public final AppCompatImageView imageIcon;
	public final AppCompatTextView primaryLabel;
	public final SwipeView swipeView;
	public final AppCompatTextView captionText;

	public SwipeItemBinding(Object obj, View view, AppCompatTextView primaryLabel, AppCompatImageView imageIcon, SwipeView swipeView, AppCompatTextView captionText) {
		// The 0 is the local field count given to ViewDataBinding, so this binding observes no
		// observable fields.
		super(obj, view, 0);
		this.primaryLabel = primaryLabel;
		this.imageIcon = imageIcon;
		this.swipeView = swipeView;
		this.captionText = captionText;
	}
}
