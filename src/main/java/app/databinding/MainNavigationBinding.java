/*
 * Abstract binding for a screen built from an included header, a plain view, a fragment container
 * and a BottomNavigationView, with one observed-field slot reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {
    public final LayoutLinkBrokenBinding includedHeader;
    public final View layoutNoInternet;
    public final FragmentContainerView navHostFragmentActivityMain;
    public final BottomNavigationView navigation;

    public MainNavigationBinding(Object _bindingComponent, View _root
        , LayoutLinkBrokenBinding includedHeader, View divider, FragmentContainerView fragmentContainer
        , BottomNavigationView bottomNav) {
        super(_bindingComponent, _root, 1);
        this.includedHeader = includedHeader;
        // The parameter names differ from the fields: divider is stored as layoutNoInternet,
        // fragmentContainer as navHostFragmentActivityMain and bottomNav as navigation. Callers
        // must match arguments by position.
        this.layoutNoInternet = divider;
        this.navHostFragmentActivityMain = fragmentContainer;
        this.navigation = bottomNav;
    }
}
