/*
 * Abstract data binding for a layout with a bottom navigation bar; the constructor keeps the
 * BottomNavigationView in a final field and hands the binding component, root and local field
 * count to ViewDataBinding.
 */
package home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;


    public BottomNavBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }
}
