/*
 * Abstract layout binding that exposes the bottom navigation view and the root ConstraintLayout as
 * final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeCameraNavBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The FragmentContainerView argument is accepted but not stored, so only the two fields above
     * can be reached through the binding.
     */
    public HomeCameraNavBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, ConstraintLayout rootLayout, FragmentContainerView homeCameraNavHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
    }
}
