/*
 * Gives the fragment a lazily created Hilt context wrapper and a componentManager built once, then
 * injects it as a RegisteredCloudFragment through RegisteredCloudInjector. T and U each make sure
 * the wrapper exists before injecting, and the injected flag limits injection to the first of
 * them. e0 builds its own wrapper around C() rather than reusing fragmentContext.
 */
package app.ui.cloud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import j0.s.y0;

import l0.a.a.c.c.f;

import l0.a.b.b;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class RegisteredCloudFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements b {

    public ContextWrapper fragmentContext;

    /**
     * volatile so the lock-free null check in o() sees the instance set under componentLock.
     */
    public volatile f componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void T(Activity activity) {
        this.I = true;
        ContextWrapper contextWrapper = this.fragmentContext;
        // Holds on the first call; later, f.b of the stored wrapper must be the identical activity
        // object.
        CoroutineUtils.checkState(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            // super.w() here, not this.w(), which calls back into this method and would recurse.
            Context context = super.w();
            this.fragmentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {

        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }

        return this.componentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }


    public void injectFragment() {
        if (!this.injected) {
            // Marked before injecting, so a throwing injector is not retried; the object o()
            // returns must implement RegisteredCloudInjector.
            this.injected = true;
            ((RegisteredCloudInjector) this.o())
                    .injectRegisteredCloud((RegisteredCloudFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Null only while both super.w() and the wrapper are null; otherwise the wrapper is built
        // if needed and returned.
        if (super.w() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
