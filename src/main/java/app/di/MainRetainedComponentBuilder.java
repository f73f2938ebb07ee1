package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the activity-retained component (MainRetainedComponent) for the app component that made it.
 * Hilt calls it once per activity, from the retained view model that outlives configuration changes.
 */
public final class MainRetainedComponentBuilder implements ActivityRetainedComponentBuilder {
	public final AppComponent parent;

	public MainRetainedComponentBuilder(AppComponent parent)
	{
		this.parent = parent;
	}

	@Override
	public MainRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
		Preconditions.checkNotNull(savedStateHandleHolder);
		return this;
	}

	@Override
	public ActivityRetainedComponent build() {
		return new MainRetainedComponent(parent);
	}
}
