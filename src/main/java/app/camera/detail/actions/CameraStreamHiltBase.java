/*
 * Injects dependencies into the camera stream fragment through a Hilt component. The two onAttach overloads both
 * create the shared context wrapper and then call inject. inject casts the component from o to
 * CameraStreamInjector and passes this as a CameraStreamFragment, so any other subclass throws
 * ClassCastException. The manager is built once and shared by all generatedComponent calls, and the injected flag
 * stops the second of the two onAttach overloads from injecting again.
 */
package app.camera.detail.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A fragment with Hilt injection.
 */
public abstract class CameraStreamHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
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
        // The wrapper created here becomes the reference the check above uses, so a later onAttach(Activity) with
        // another Activity fails that check.
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // Creates the wrapper from super.getContext() only once; later calls and getContext() all get that same
        // object.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is made on each call from super.onGetLayoutInflater() and this fragment, separate from
        // componentContext.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The inner null test under componentLock ensures a single manager even when threads
            // race, and volatile publishes it to threads that skip the lock.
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
        // The flag is set before the injector call, so a failed injection is never retried by a
        // later attach.
        if (!injected) {
            injected = true;
            ((CameraStreamInjector) generatedComponent()).inject((CameraStreamFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context getContext() {
        // Null only while both super.getContext() and the wrapper are missing; once built, the wrapper is
        // returned even if super.getContext() is null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
