/*
 * Base class for a data-binding fragment that takes its dependencies from Hilt. Attaching ensures
 * a FragmentContextWrapper around the host context and then injects. Injection creates a
 * FragmentComponentManager on first use, casts its component to DetailSharingInjector and passes
 * this fragment as a DetailSharingFragment, at most once per instance. getContext and
 * onGetLayoutInflater both return contexts wrapped with this fragment. The wrapper exists before
 * injection on both attach paths.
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
import com.jalrolix.vht.device_vhome.ui.camera.setting.DetailSharingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DetailSharingHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Created once when first needed and reused. getContext returns it, and onAttach(Activity)
     * compares its activity with the attaching one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that lock-free readers in generatedComponent see a manager only once it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so a second attach callback returns without injecting.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach or on a re-attach to the same activity. A different activity
        // makes the condition false.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Creates the wrapper only when missing. getContext never calls it while
            // super.getContext() is null and no wrapper exists.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from super.onGetLayoutInflater() is wrapped once more with this fragment, so inflated views receive
        // a FragmentContextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after initialization the lock is skipped, and the re-check
        // inside it means concurrent first calls create only one manager.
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
        // Same sequence as the Activity overload without the activity check. When both fire for
        // one attach, the injected flag limits injection to once.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Both casts must hold, this to DetailSharingFragment and the component to
            // DetailSharingInjector, or a ClassCastException is thrown.
            injected = true;
            ((DetailSharingInjector) generatedComponent()).injectDetailSharing((DetailSharingFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only when there is no framework context and no wrapper. Later calls return the kept
        // wrapper even if super.getContext() has become null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
