/*
 * Holds the edit-collection form's views as non-null final fields set once by the constructor,
 * plus rootView, which is a second reference to inputContainer.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentEditCollectionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvHint;

  /** The root ConstraintLayout (inputContainer) under the name the keyboard listener uses for it. */
  public final ConstraintLayout rootView;

  /**
   * tvHint comes before tvCounter here, the reverse of the field order. Both are
   * AppCompatTextView, so swapped arguments still compile.
   */
  public FragmentEditCollectionBinding(Object _bindingComponent, View _root,
      MaterialButton btnSubmit, AppCompatEditText etInput, ConstraintLayout inputContainer,
      AppCompatTextView tvHint, AppCompatTextView tvCounter) {
    // 0 means that no fields are observed.
    super(_bindingComponent, _root, 0);
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.inputContainer = inputContainer;
    this.tvHint = tvHint;
    this.tvCounter = tvCounter;
    // This is the same object as inputContainer, not a copy.
    this.rootView = inputContainer;
  }
}
