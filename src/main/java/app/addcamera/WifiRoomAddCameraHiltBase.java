/*
 * Injects dependencies into the Wi-Fi room add-camera fragment through a Hilt component. The two onAttach overloads
 * each ensure the shared context wrapper exists and then call inject. inject casts the component
 * from generatedComponent to WifiRoomAddCameraInjector and passes this as a WifiRoomAddCameraFragment, so a
 * subclass of any other type throws ClassCastException. The manager is created once and reused by
 * every generatedComponent call, and the injected flag keeps injection to a single run across both entry points.
 */
package app.addcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.ipccamera.ui.addcamera.WifiRoomAddCameraFragment;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A fragment with Hilt injection.
 */
public abstract class WifiRoomAddCameraHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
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
        // Setting the wrapper here makes the check above compare any later onAttach(Activity) call against this
        // first Activity.
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // The wrapper is built from super.getContext() once and then shared by every caller, including getContext().
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Returns an inflater over a fresh wrapper of super.onGetLayoutInflater() and this fragment; componentContext is not
     * reused here.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: only the first thread inside componentLock creates the
            // manager, and the volatile field makes it visible to threads that never take the
            // lock.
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
        // Marking before calling means injection runs at most once, even if the injector throws
        // partway.
        if (!injected) {
            injected = true;
            ((WifiRoomAddCameraInjector) generatedComponent()).injectWifiRoomAddCamera((WifiRoomAddCameraFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context getContext() {
        // Returns null only before any wrapper exists and while super.getContext() is null; afterwards the
        // wrapper is returned regardless.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
