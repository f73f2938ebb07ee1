/*
 * Creates the fragment component for a fragment of the main activity. fragment() only rejects a
 * null fragment, and build() wraps the stored activity component, so every fragment gets a new
 * MainFragmentComponent over that same activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.Preconditions;

public final class MainFragmentComponentBuilder implements FragmentComponentBuilder
{
	public final MainActivityComponent component;

	public MainFragmentComponentBuilder(AppComponent parent, MainRetainedComponent factory, MainActivityComponent component1)
	{
		component = component1;
	}

	@Override
	public MainFragmentComponentBuilder fragment(Fragment fragment) {
		Preconditions.checkNotNull(fragment);
		return this;
	}

	@Override
	public FragmentComponent build() {
		return new MainFragmentComponent(component);
	}
}
