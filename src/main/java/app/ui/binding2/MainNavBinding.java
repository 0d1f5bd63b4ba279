/*
 * Exposes the layout's BottomNavigationView as a final field. A subclass passes it, along with the
 * FragmentContainerView, through this constructor after the three ViewDataBinding arguments.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;

    public MainNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigation, FragmentContainerView navHostContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }
}
