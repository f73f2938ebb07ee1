/*
 * Adapts the main retained component to Hilt's entry-point interfaces. The two final overrides
 * forward activityComponentBuilder and getActivityRetainedLifecycle to the abstract
 * getComponentPair and getViewModel, which MainRetainedComponent supplies.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component as the Hilt runtime sees it: ActivityComponentManager asks it
 * for the builder of each activity's component.
 */
public abstract class RetainedComponentBase implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public abstract MainActivityComponentBuilder getComponentPair();

    public abstract ActivityRetainedLifecycle getViewModel();

    /**
     * Final, so a subclass changes the result only through getComponentPair; in
     * MainRetainedComponent each call returns a new builder.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return getComponentPair();
    }

    /**
     * Returns the subclass's lifecycle, which MainRetainedComponent caches, so Hilt sees one
     * lifecycle per retained component.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return getViewModel();
    }
}
