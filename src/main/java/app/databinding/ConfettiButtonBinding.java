/*
 * Abstract holder for a layout with a Material button and a confetti view; subclasses supply both
 * views already found in the tree, and the zero passed up tells the base class no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class ConfettiButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final KonfettiView konfettiView;

    public ConfettiButtonBinding(Object bindingComponent, View rootView, MaterialButton button, KonfettiView konfettiView) {
        super(bindingComponent, rootView, 0);
        this.button = button;
        this.konfettiView = konfettiView;
    }
}
