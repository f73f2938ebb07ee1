/*
 * Holds a provider of analytics events together with a mutable, untyped map of entries that starts
 * empty.
 */
package app.registry;

import providers.Provider;

import analytics.AnalyticsEvent;

import android.content.Context;

import java.util.HashMap;

public final class ComponentRegistry {

    public final HashMap entries = new HashMap();

    public final Provider<AnalyticsEvent> provider;

    public ComponentRegistry(Context context, Provider<AnalyticsEvent> provider) {
        this.provider = provider;
    }
}
