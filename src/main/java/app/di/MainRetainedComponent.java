/*
 * Activity-retained component of the main activity. It keeps the app component, hands out activity
 * component builders that share itself and its parent, and lazily makes one retained lifecycle.
 */
package app.di;

public final class MainRetainedComponent extends RetainedComponentBase
{
	public final MainRetainedComponent self = this;

	public final AppComponent parent;

	public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> viewModelProvider;

	public MainRetainedComponent(AppComponent parent)
	{
		this.parent = parent;

		// DoubleCheck caches the first RetainedLifecycleImpl, so every getViewModel call returns
		// that same instance.
		viewModelProvider = dagger.internal.DoubleCheck.provider(new NewInstanceProvider<>());
	}

	public static final class NewInstanceProvider<T> implements javax.inject.Provider<T>
	{
		@Override
		public final T get()
		{
			return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
		}
	}

	@Override
	public MainActivityComponentBuilder getComponentPair() {
		return new MainActivityComponentBuilder(parent, self);
	}

	@Override
	public dagger.hilt.android.ActivityRetainedLifecycle getViewModel() {
		return viewModelProvider.get();
	}
}
