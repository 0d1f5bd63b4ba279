/*
 * Base fragment that connects the live-view screen to Hilt injection through a lazily built
 * component manager and a cached FragmentContextWrapper around the host context. Both T and U run
 * ensureContextWrapper and then injectIfNeeded, in that order. The injected flag makes the
 * LiveViewInjector call happen at most once. w returns the cached wrapper rather than the raw
 * context, and e0 wraps each inflater it returns.
 */
package app.camera.liveview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

/**
 * The cast in injectIfNeeded means only LiveViewFragment can extend this; another subclass throws
 * ClassCastException when injection first runs.
 */
public abstract class BaseLiveViewFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>
        implements l0.a.b.b {

    /**
     * Built on first need and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Flipped to true before injecting, so repeat attach calls skip the injector.
     */
    public boolean injected;
    /**
     * Volatile to make the double-checked null test in o reliable across threads.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();

    public BaseLiveViewFragment() {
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
     * Captures super.w() only once; the wrapper is never rebuilt.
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
        // Allows reuse only when the cached wrapper resolves through f.b to the same activity; a
        // new activity makes the condition false.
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
            ((LiveViewInjector) this.o()).injectLiveView((LiveViewFragment) this);
        }

    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // A fresh wrapper per call, so each inflater is tied to this fragment.
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Null only while neither super.w() nor a cached wrapper exists.
        if (super.w() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
