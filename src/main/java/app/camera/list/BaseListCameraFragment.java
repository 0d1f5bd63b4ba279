/*
 * Base fragment that connects the list-camera screen to Hilt injection. It wraps the host context
 * in Hilt's FragmentContextWrapper, builds a component manager on first use, and passes the
 * concrete ListCameraFragment once to ListCameraInjector. T and U both create the wrapper before
 * calling injectIfNeeded. The injected flag limits injection to one call however often either
 * runs. w and e0 hand out wrapped contexts and inflaters.
 */
package app.camera.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.device.ui.camera.listCamera.ListCameraFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

/**
 * Only ListCameraFragment may extend this class, because injectIfNeeded casts this to it; any
 * other subclass fails with ClassCastException at first injection.
 */
public abstract class BaseListCameraFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements l0.a.b.b {
    /**
     * Null until ensureContextWrapper first runs, then kept for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before the injector call, so a second T or U never injects again.
     */
    public boolean injected;
    /**
     * Volatile, so the double-checked read in o sees a fully built manager.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    public BaseListCameraFragment() {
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
     * Wraps whatever super.w() returns at the first call; later calls keep that wrapper even if
     * super.w() changes.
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
        // Passes when no wrapper exists yet, or when f.b resolves the cached wrapper back to this
        // same activity; otherwise checkState receives false with the message.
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
            ((ListCameraInjector) this.o()).injectListCamera((ListCameraFragment) this);
        }

    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Builds a new wrapper and inflater on every call; unlike contextWrapper, nothing here is
        // cached.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Returns null only while both super.w() and the cached wrapper are null; once cached, the
        // wrapper is returned even if super.w() later yields null.
        if (super.w() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
