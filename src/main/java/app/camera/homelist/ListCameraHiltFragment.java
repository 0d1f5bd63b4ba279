/*
 * Base class for a data-binding fragment whose dependencies come from Hilt. On attach it creates a
 * FragmentContextWrapper around the host context and builds a per-fragment component manager on
 * first use. It then casts the component to ListCameraFragmentInjector and passes itself as a
 * ListCameraSupperFragment, at most once per instance. getContext and onGetLayoutInflater both
 * return contexts tied to this fragment. Each attach path builds the wrapper before it injects.
 */
package app.camera.homelist;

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
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ListCameraHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Built lazily and kept for the fragment's life. onAttach(Activity) compares its activity with
     * the newly attaching one, and getContext returns it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so any later call to inject from either onAttach overload does
     * nothing.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach (no wrapper yet) or when the existing wrapper's
        // activity is the one attaching now. It is false when the fragment is re-attached to a
        // different activity.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // getContext never reaches this with both super.getContext() and the wrapper null, so
            // that path never wraps a null context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from super.onGetLayoutInflater() is re-wrapped with this fragment, so views inflated through the
        // returned inflater get a FragmentContextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists. The inner test stops two threads
        // that both saw null from each building a manager.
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
        // Same steps as the Activity overload but without the activity check. When both overloads
        // run for one attach, the injected flag leaves only one injector call.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The casts need the runtime object to be a ListCameraSupperFragment and the component
            // to implement ListCameraFragmentInjector; otherwise they throw ClassCastException.
            injected = true;
            ((ListCameraFragmentInjector) generatedComponent()).injectListCamera((ListCameraSupperFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when neither a framework context nor a wrapper exists. Once built, the
        // wrapper is returned even if super.getContext() later becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
