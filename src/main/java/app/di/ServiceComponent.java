package app.di;

public final class ServiceComponent extends EditBlendFragment
{
	public final ServiceComponent self = this;

	public final AppComponent parent;

	public s9.a_2<j9.a_2> viewModelProvider;

	public ServiceComponent(AppComponent parent)
	{
		this.parent = parent;

		// The provider is built once, when the component is constructed.
		viewModelProvider = r9.a_2.a(new NewInstanceProvider<>());
	}

	public static final class NewInstanceProvider<T> implements s9.a_2<T>
	{
		@Override
		public final T get()
		{
			// Each get builds a new instance, and this class caches nothing.
			return (T) new n9.e();
		}
	}

	@Override
	public ServiceBundle getComponentPair() {
		// A new bundle is made on each call, pointing back to this component.
		return new ServiceBundle(parent, self);
	}

	@Override
	public j9.a_2 getViewModel() {
		return viewModelProvider.get();
	}
}
