/*
 * Fragment for the third review page that inflates review_page_third and uses a ReviewPageVM;
 * onViewCreated adds nothing beyond the superclass.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.viewModels.ReviewPageVM;

public final class ReviewPageThirdFragment
  extends DaggerBaseFragment
{
  @Override
  public final BaseViewModel createViewModel()
  {
    // The provider is scoped to this fragment, so the same ReviewPageVM is returned across
    // configuration changes of it.
    return (ReviewPageVM)new ViewModelProvider(this).get(ReviewPageVM.class);
  }

  @Override
  public final int getLayoutId()
  {
    return R.layout.review_page_third;
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
  }
}
