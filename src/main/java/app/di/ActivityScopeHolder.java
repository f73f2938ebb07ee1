package app.di;

/**
 * Holds the activity component that created it, passed as self.
 */
public final class ActivityScopeHolder
{
	public final MainActivityComponent component;

	public ActivityScopeHolder(AppComponent parent, ServiceComponent factory, MainActivityComponent component1)
	{
		component = component1;
	}
}
