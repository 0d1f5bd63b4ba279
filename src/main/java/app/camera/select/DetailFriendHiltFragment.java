/*
 * Base class for a data-binding fragment that receives its dependencies through Hilt. On attach it
 * ensures a FragmentContextWrapper around the host context and then injects. Injection creates a
 * FragmentComponentManager on first use, casts its component to DetailFriendInjector and passes
 * this fragment as a DetailFriendFragment, at most once per instance. getContext and
 * onGetLayoutInflater return contexts wrapped with this fragment. The wrapper is always created
 * before injection.
 */
package app.camera.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailFriendFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DetailFriendHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Created lazily and kept. It serves as getContext's result and as the reference for the
     * activity check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that threads reading it without the lock see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set true before injecting, so the other onAttach overload or a later attach does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds when no wrapper exists yet or when the wrapper's activity matches the attaching
        // one. A different activity makes it false.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Builds the wrapper only if missing. getContext never calls it while
            // super.getContext() is null and no wrapper exists.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater super.onGetLayoutInflater() returns is rewrapped with this fragment, giving inflated views a
        // FragmentContextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: skip the lock after creation, and re-check inside it so only one
        // manager is assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // Same steps as the Activity overload without the activity check. The injected flag keeps
        // a double attach from injecting twice.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Both casts must succeed, this to DetailFriendFragment and the component to
            // DetailFriendInjector, or a ClassCastException is thrown.
            injected = true;
            ((DetailFriendInjector) generatedComponent()).injectDetailFriend((DetailFriendFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only if there is no framework context and no wrapper. Once the wrapper exists it is
        // returned even after super.getContext() becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
