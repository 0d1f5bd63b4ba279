/*
 * Injects dependencies into the Wi-Fi room add-camera fragment through a Hilt component. T and U
 * each ensure the shared context wrapper exists and then call inject. inject casts the component
 * from o to WifiRoomAddCameraInjector and passes this as a WifiRoomAddCameraFragment, so a
 * subclass of any other type throws ClassCastException. The manager is created once and reused by
 * every o call, and the injected flag keeps injection to a single run across both entry points.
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
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A fragment with Hilt injection.
 */
public abstract class WifiRoomAddCameraHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM> implements l0.a.b.b {
    // Wrapped context handed out by w(); created lazily
    public ContextWrapper componentContext;

    // The lazily-created component manager.
    public volatile l0.a.a.c.c.f componentManager;

    // Used to make sure the component manager is only created once.
    public final Object componentLock = new Object();

    // Whether the injection has happened or not
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        // The fragment must not be attached again to a different Activity
        CoroutineUtils.m(componentContext == null
                        || l0.a.a.c.c.f.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Setting the wrapper here makes the check above compare any later T call against this
        // first Activity.
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // The wrapper is built from super.w() once and then shared by every caller, including w().
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    /**
     * Returns an inflater over a fresh wrapper of C() and this fragment; componentContext is not
     * reused here.
     */
    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object o() {
        if (componentManager == null) {
            // Double-checked locking: only the first thread inside componentLock creates the
            // manager, and the volatile field makes it visible to threads that never take the
            // lock.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        { injectContextWrapper(); }
        inject();
    }

    public void inject() {
        // Marking before calling means injection runs at most once, even if the injector throws
        // partway.
        if (!injected) {
            injected = true;
            ((WifiRoomAddCameraInjector) o()).injectWifiRoomAddCamera((WifiRoomAddCameraFragment) this);
        }
    }

    @Override
    public j0.s.y0.b r() {
        return CoroutineUtils.y(this, super.r());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context w() {
        // Returns null only before any wrapper exists and while super.w() is null; afterwards the
        // wrapper is returned regardless.
        if (super.w() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
