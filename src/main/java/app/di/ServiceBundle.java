package app.di;

/**
 * Pairs the app-level component with the service component that built it.
 */
public final class ServiceBundle
{
	public final AppComponent parent;
	public final ServiceComponent factory;

	public ServiceBundle(AppComponent parent, ServiceComponent factory)
	{
		this.parent = parent;
		this.factory = factory;
	}
}
