package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The application-level component as the Hilt runtime sees it. The application hands an
 * AppComponent to Hilt's ApplicationComponentManager; the runtime then asks it for the retained
 * component builder (each activity's first component request) and for the
 * FragmentGetContextFix flags (each Hilt fragment's getContext).
 */
public abstract class AppComponentBase implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract void initialize();

    public abstract MainRetainedComponentBuilder subcomponentBuilder();

    public abstract Set<Boolean> disabledFlags();

    public abstract AppComponentHolder entryPoint();

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return subcomponentBuilder();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return disabledFlags();
    }
}
