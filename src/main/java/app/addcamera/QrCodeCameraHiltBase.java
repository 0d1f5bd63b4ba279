/*
 * Injects dependencies into the QR-code camera fragment through a Hilt component. Both T and U
 * build the shared context wrapper and then call inject. inject casts the component from o to
 * QRCodeCameraInjector and passes this as a QRCodeCameraFragment, so any other subclass fails with
 * ClassCastException. The manager is built once and reused by every o call, and the injected flag
 * turns the later of T and U into a no-op.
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
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A fragment with Hilt injection.
 */
public abstract class QrCodeCameraHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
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
        // Once the wrapper is set here, any later T call is checked against this first Activity
        // instead of passing on a null componentContext.
        injectContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper from super.w() only on the first call, so later calls and every w()
     * return the same object.
     */
    public final void injectContextWrapper() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object o() {
        // Double-checked: the inner null test under componentLock stops two threads from both
        // creating a manager, and volatile publishes the built one to threads that skip the lock.
        if (componentManager == null) {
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
        if (!injected) {
            // The flag is set before the injector runs, so a second attach skips injection even if
            // the first call threw.
            injected = true;
            ((QRCodeCameraInjector) o()).injectQRCodeCamera((QRCodeCameraFragment) this);
        }
    }

    @Override
    public j0.s.y0.b r() {
        return CoroutineUtils.y(this, super.r());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context w() {
        // Null only while neither super.w() nor an earlier wrapper exists; once built, the wrapper
        // is returned even if super.w() is later null.
        if (super.w() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
