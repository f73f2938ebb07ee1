/*
 * Holds one AppComponent, fixed at construction, in a public final field.
 */
package app.di;

public final class AppComponentHolder
{
	public final AppComponent parent;

	public AppComponentHolder(AppComponent parent)
	{
		this.parent = parent;
	}
}
