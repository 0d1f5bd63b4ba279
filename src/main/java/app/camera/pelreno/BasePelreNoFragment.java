/*
 * Base fragment that connects the motion-zone screen to Hilt injection. It caches a
 * FragmentContextWrapper over the host context and creates the component manager on first demand.
 * It hands the PelreNoFragment to PelreNoInjector exactly once. T and U share the same
 * wrapper-then-inject order, and the injected flag turns any repeat call into a no-op. Contexts
 * and inflaters handed out by w and e0 are always wrapped.
 */
package app.camera.pelreno;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

/**
 * Subclassing by anything other than PelreNoFragment fails at the cast in injectIfNeeded.
 */
public abstract class BasePelreNoFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements l0.a.b.b {
    /**
     * Created lazily by ensureContextWrapper and reused for every later request.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set first so the injector runs at most once even if attach fires twice.
     */
    public boolean injected;
    /**
     * Volatile so the unsynchronized first check in o never sees a half-built manager.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    public BasePelreNoFragment() {
        injected = false;
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object o() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }

    /**
     * Wraps the context present at first call; later context changes are not picked up.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void T(Activity activity) {
        // Marks the attach callback as handled by the base class.
        I = true;
        ContextWrapper wrapper = this.contextWrapper;
        // With a cached wrapper, f.b must resolve it to this activity or checkState gets false;
        // the first attach always passes.
        CoroutineUtils.checkState(wrapper == null || l0.a.a.c.c.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((PelreNoInjector) this.o()).injectPelreNo((PelreNoFragment) this);
        }

    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Not cached: each call wraps the inflater from C() anew.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Once a wrapper exists it is returned even if super.w() is null.
        if (super.w() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
