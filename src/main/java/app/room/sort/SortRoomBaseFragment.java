/*
 * Attaches a Hilt fragment context and injects the fragment exactly once. onAttach(Activity) and
 * onAttach(Context) each call initContextWrapper and then injectFragment. Whichever of them runs first
 * wraps super.getContext() in a FragmentContextWrapper and injects this as a SortRoomFragment, through the
 * component that generatedComponent() gets from a manager built lazily under a lock.
 */
package app.room.sort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SortRoomBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper componentContextWrapper;
    /**
     * volatile, so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // marks the fragment lifecycle call as handled
        super.onAttach(activity);

        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
        // activity; a repeat attach with a different activity fails the check.
        CoroutineUtils.checkState(componentContextWrapper == null
                || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from building two managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    public void injectFragment() {
        // The flag is set before injecting, so only the first of onAttach(Activity) and onAttach(Context) injects; the cast needs
        // this to be a SortRoomFragment.
        if (!injected) {
            injected = true;
            ((SortRoomComponent) generatedComponent()).inject((SortRoomFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only while neither the parent context nor a wrapper exists; otherwise the wrapper
        // is built on demand and returned.
        if (super.getContext() == null && componentContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }
}
