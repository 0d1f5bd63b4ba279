/*
 * Injects dependencies into the QR-code camera fragment through a Hilt component. Both onAttach overloads
 * build the shared context wrapper and then call inject. inject casts the component from o to
 * QRCodeCameraInjector and passes this as a QRCodeCameraFragment, so any other subclass fails with
 * ClassCastException. The manager is built once and reused by every generatedComponent call, and the injected flag
 * turns the later of the two onAttach overloads into a no-op.
 */
package app.addcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A fragment with Hilt injection.
 */
public abstract class QrCodeCameraHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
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
        // Once the wrapper is set here, any later onAttach(Activity) call is checked against this first Activity
        // instead of passing on a null componentContext.
        injectContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper from super.getContext() only on the first call, so later calls and every getContext()
     * return the same object.
     */
    public final void injectContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object generatedComponent() {
        // Double-checked: the inner null test under componentLock stops two threads from both
        // creating a manager, and volatile publishes the built one to threads that skip the lock.
        if (componentManager == null) {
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
        if (!injected) {
            // The flag is set before the injector runs, so a second attach skips injection even if
            // the first call threw.
            injected = true;
            ((QRCodeCameraInjector) generatedComponent()).injectQRCodeCamera((QRCodeCameraFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context getContext() {
        // Null only while neither super.getContext() nor an earlier wrapper exists; once built, the wrapper
        // is returned even if super.getContext() is later null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
