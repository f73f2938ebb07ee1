package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the view model component (ViewModelFactory) each time Hilt's view model factory creates
 * one of the view models of the activity component's key set.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
	public final AppComponent parent;
	public final MainRetainedComponent factory;

	public ViewModelComponentBuilder(AppComponent parent, MainRetainedComponent factory)
	{
		this.parent = parent;
		this.factory = factory;
	}

	@Override
	public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
		Preconditions.checkNotNull(handle);
		return this;
	}

	@Override
	public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
		Preconditions.checkNotNull(viewModelLifecycle);
		return this;
	}

	@Override
	public ViewModelComponent build() {
		return new ViewModelFactory(parent, factory);
	}
}
