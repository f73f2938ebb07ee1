package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the activity-retained component (ServiceComponent) for the app component that made it.
 * Hilt calls it once per activity, from the retained view model that outlives configuration changes.
 */
public final class ActivityComponentBuilder implements ActivityRetainedComponentBuilder {
	public final AppComponent parent;

	public ActivityComponentBuilder(AppComponent parent)
	{
		this.parent = parent;
	}

	@Override
	public ActivityComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
		Preconditions.checkNotNull(savedStateHandleHolder);
		return this;
	}

	@Override
	public ActivityRetainedComponent build() {
		return new ServiceComponent(parent);
	}
}
