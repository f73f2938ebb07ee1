/*
 * LiveData observer for two kinds of screen, with id choosing the branch: 0 casts target to
 * BaseActivity and only checks the Boolean, while any other id casts target to BaseFragment and
 * passes the value to handleLoading.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.quanevan.base.BaseActivity;
import com.quanevan.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final  class  ActivityOrFragmentObserver implements Observer {
	public final Object target;
	public final int id;

@Override
public void onChanged(Object data) {
		switch (this.id) {
    			case 0:
    				BaseActivity point= (BaseActivity)this.target;
    				Boolean it= (Boolean)data;
    				int defaultValue = BaseActivity.DEFAULT_VALUE;
    				// A null target or null value throws here; otherwise the unboxed value is
    				// discarded and the branch does nothing else.
    				Intrinsics.checkNotNullParameter(point, "this$0");
    				Intrinsics.checkNotNullExpressionValue(it, "it");
    				it.booleanValue();
    				return;
    
    			default:
    
    				BaseFragment.handleLoading((BaseFragment)this.target, (Boolean)data);
    				return;
    	}
 
	}

	public ActivityOrFragmentObserver(Object target, int id) {
		super();
		this.id= id;
		this.target= target;
	}

}
