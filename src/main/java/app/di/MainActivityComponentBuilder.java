/*
 * Builds the activity component: each build() call makes a new MainActivityComponent from the app
 * component and the retained component given at construction.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.Preconditions;

public final class MainActivityComponentBuilder implements ActivityComponentBuilder
{
	public final AppComponent parent;
	public final MainRetainedComponent factory;

	public MainActivityComponentBuilder(AppComponent parent, MainRetainedComponent factory)
	{
		this.parent = parent;
		this.factory = factory;
	}

	@Override
	public MainActivityComponentBuilder activity(Activity activity) {
		// The activity is only checked for null and is not stored, so it never reaches the built
		// component.
		Preconditions.checkNotNull(activity);
		return this;
	}

	@Override
	public ActivityComponent build() {
		return new MainActivityComponent(parent, factory);
	}
}
