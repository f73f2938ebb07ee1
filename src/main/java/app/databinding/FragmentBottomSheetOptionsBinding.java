/*
 * Holds the bottom sheet's list and title views as non-null final fields, set once through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBottomSheetOptionsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentBottomSheetOptionsBinding(Object _bindingComponent, View _root,
      RecyclerView rvList, AppCompatTextView tvTitle) {
    // 0 tells ViewDataBinding that no fields are observed.
    super(_bindingComponent, _root, 0);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
