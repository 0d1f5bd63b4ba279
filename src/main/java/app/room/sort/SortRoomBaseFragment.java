/*
 * Attaches a Hilt fragment context and injects the fragment exactly once. T(Activity) and
 * U(Context) each call initContextWrapper and then injectFragment. Whichever of them runs first
 * wraps super.w() in a FragmentContextWrapper and injects this as a SortRoomFragment, through the
 * component that o() gets from a manager built lazily under a lock.
 */
package app.room.sort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SortRoomBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    public ContextWrapper componentContextWrapper;
    /**
     * volatile, so the double-checked creation in o() publishes a fully built manager to other
     * threads.
     */
    public volatile l0.a.a.c.c.f generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        // marks the fragment lifecycle call as handled
        I = true;

        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
        // activity; a repeat attach with a different activity fails the check.
        CoroutineUtils.checkState(componentContextWrapper == null
                || l0.a.a.c.c.f.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object o() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from building two managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return generatedComponentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        initContextWrapper();
        injectFragment();
    }

    public void injectFragment() {
        // The flag is set before injecting, so only the first of T and U injects; the cast needs
        // this to be a SortRoomFragment.
        if (!injected) {
            injected = true;
            ((SortRoomComponent) o()).inject((SortRoomFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Null only while neither the parent context nor a wrapper exists; otherwise the wrapper
        // is built on demand and returned.
        if (super.w() == null && componentContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }
}
