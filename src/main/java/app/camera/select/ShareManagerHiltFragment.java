/*
 * Base class for a data-binding fragment that receives its dependencies through Hilt. Attaching
 * creates a FragmentContextWrapper around the host context and, through inject, a lazily built
 * FragmentComponentManager. The component is cast to ShareManagerInjector and handed this fragment
 * as a ShareManagerFragment, at most once per instance. getContext and onGetLayoutInflater both
 * hand out contexts tied to this fragment. The wrapper always exists before inject runs on either
 * attach path.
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
import com.jalrolix.vht.device_vhome.ui.camera.setting.ShareManagerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ShareManagerHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Created once and reused. It is compared against a re-attaching activity in
     * onAttach(Activity) and returned by getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the lazily created manager is seen fully built by any thread that reads it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before injecting, so the second onAttach overload or any later attach skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on first attach or when the wrapper's activity equals the attaching one.
        // Re-attaching this instance to another activity makes it false.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only when absent. getContext's guard keeps it from running while
            // super.getContext() is null with no wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from super.onGetLayoutInflater() is rewrapped with this fragment, so inflated views see a
        // FragmentContextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first null test avoids locking on the common path, and the
        // second prevents two threads from creating separate managers.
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
        // Mirrors the Activity overload without the activity comparison. If both overloads fire
        // for one attach, the injected flag limits injection to the first.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Throws ClassCastException unless this is a ShareManagerFragment and the component
            // implements ShareManagerInjector.
            injected = true;
            ((ShareManagerInjector) generatedComponent()).injectShareManager((ShareManagerFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only if no framework context and no wrapper exist. After that, the stored wrapper
        // is returned even once super.getContext() is null again.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
