/*
 * Injects dependencies into the quick-guide add-camera fragment through a Hilt component. The two onAttach overloads
 * each create the shared context wrapper and then call inject. inject casts the component from o
 * to QuickGuideOneCameraAddInjector and passes this as a QuickGideOneCameraAddFragment, so any
 * other subclass throws ClassCastException. The manager is built once and reused by every generatedComponent call,
 * and the injected flag makes whichever of the two onAttach overloads runs second skip injection.
 */
package app.addcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.addcamera.QuickGideOneCameraAddFragment;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A fragment with Hilt injection.
 */
public abstract class QuickGuideOneCameraAddHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    // Wrapped context handed out by getContext(); created lazily
    public ContextWrapper componentContext;

    // The lazily-created component manager.
    public volatile FragmentComponentManager componentManager;

    // Used to make sure the component manager is only created once.
    public final Object componentLock = new Object();

    // Whether the injection has happened or not
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different Activity
        CoroutineUtils.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // After this line componentContext is non-null, so any repeat onAttach(Activity) call must come with the
        // same Activity to pass the check above.
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // Only the first call wraps super.getContext(); every later call, and every getContext(), reuses that
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext(), this builds a new wrapper on every call, pairing this fragment with the
        // inflater from super.onGetLayoutInflater().
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside componentLock keeps two racing threads from each
            // creating a manager; volatile lets threads that skip the lock see the finished one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        { injectContextWrapper(); }
        inject();
    }

    public void inject() {
        // The flag is set before the call, so even if the injector throws, no later attach retries
        // it.
        if (!injected) {
            injected = true;
            ((QuickGuideOneCameraAddInjector) generatedComponent()).injectQuickGuideOneCameraAdd((QuickGideOneCameraAddFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context getContext() {
        // Null only if neither super.getContext() nor an earlier wrapper exists; otherwise the same wrapper
        // is returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
