package app.di;

import com.quanevan.ui.activity.HomeActivity;
import com.quanevan.ui.activity.LoginActivity;

import app.listeners.ActivityInjector;
import app.listeners.ChooserInjector;
import app.listeners.HomeActivityCallback;
import app.listeners.LoginActivityCallback;
import app.listeners.LoraBlendController;
import app.listeners.UpdateCallback;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity component as the Hilt runtime and the Hilt activity bases see it. Each Hilt
 * activity base casts its component to its own injector interface when its context becomes
 * available; the login and home activities get their fields, the others have nothing to inject.
 * DefaultViewModelFactories asks it for the view model factory, FragmentComponentManager for the
 * fragment component builder.
 */
public abstract class BaseActivityComponent implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        LoginActivityCallback, HomeActivityCallback, UpdateCallback, ChooserInjector, ActivityInjector,
        app.listeners.ActionCallback, LoraBlendController, app.billing.listeners.ActionCallback {

    public abstract void injectLoginActivity(LoginActivity loginActivity);

    public abstract void injectHomeActivity(HomeActivity homeActivity);

    public abstract void onCreateView();

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onRestart();

    public abstract MainFragmentComponentBuilder fragmentComponent();

    public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelFactories();

    /**
     * The Hilt view model key set: each view model class name the component can build, keyed
     * lazily by name so no class is loaded before it is asked for.
     */
    protected static Map<Class<?>, Boolean> viewModelKeys(int expectedSize, Object[] names) {
        Map<String, Boolean> keys = new HashMap<>(expectedSize);
        for (Object name : names) {
            keys.put((String) name, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelFactories();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return fragmentComponent();
    }

    @Override
    public final void onLogin(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public final void accept(HomeActivity homeActivity) {
        injectHomeActivity(homeActivity);
    }

    /**
     * Splash and save-to-collection activities: nothing to inject.
     */
    @Override
    public final void run() {
    }

    /**
     * Onboarding, onboarding chooser and save-blend activities: nothing to inject.
     */
    @Override
    public final void injectMembers() {
    }

    /**
     * Manage-blend activity: nothing to inject.
     */
    @Override
    public final void inject() {
    }

    /**
     * Plan purchase activity: nothing to inject.
     */
    @Override
    public final void perform() {
    }
}
