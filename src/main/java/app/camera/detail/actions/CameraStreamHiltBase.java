/*
 * Injects dependencies into the camera stream fragment through a Hilt component. T and U both
 * create the shared context wrapper and then call inject. inject casts the component from o to
 * CameraStreamInjector and passes this as a CameraStreamFragment, so any other subclass throws
 * ClassCastException. The manager is built once and shared by all o calls, and the injected flag
 * stops the second of T and U from injecting again.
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
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A fragment with Hilt injection.
 */
public abstract class CameraStreamHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel>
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
        // The wrapper created here becomes the reference the check above uses, so a later T with
        // another Activity fails that check.
        injectContextWrapper();
        inject();
    }

    public final void injectContextWrapper() {
        // Creates the wrapper from super.w() only once; later calls and w() all get that same
        // object.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // A new wrapper is made on each call from C() and this fragment, separate from
        // componentContext.
        LayoutInflater inflater = C();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Creates the component manager once, then returns its component.
    @Override
    public final Object o() {
        if (componentManager == null) {
            // The inner null test under componentLock ensures a single manager even when threads
            // race, and volatile publishes it to threads that skip the lock.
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
        // The flag is set before the injector call, so a failed injection is never retried by a
        // later attach.
        if (!injected) {
            injected = true;
            ((CameraStreamInjector) o()).inject((CameraStreamFragment) this);
        }
    }

    @Override
    public j0.s.y0.b r() {
        return CoroutineUtils.y(this, super.r());
    }

    // Returns the wrapped context instead of the host's own context.
    @Override
    public Context w() {
        // Null only while both super.w() and the wrapper are missing; once built, the wrapper is
        // returned even if super.w() is null.
        if (super.w() == null && componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return componentContext;
    }
}
