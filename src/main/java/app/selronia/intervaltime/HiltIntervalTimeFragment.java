/*
 * Abstract base that gives an interval-time fragment a lazily built component holder, a context
 * wrapped by ViewComponentManager.FragmentContextWrapper, and one-shot injection. Both T and U
 * build the wrapper before calling inject, which casts the result of o() to IntervalTimeInjector.
 * The concrete instance must be an IntervalTimeFragment, or the cast in inject fails.
 */
package app.selronia.intervaltime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.interval_time.IntervalTimeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltIntervalTimeFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    /**
     * Created at most once under componentLock; volatile so the unlocked first check in o() sees a
     * fully built value.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so repeated attach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Once a wrapper exists, the incoming activity must equal what l0.a.a.c.c.f.b returns for
        // that wrapper, or checkState receives false.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public Context w() {
        // Returns null only when neither a super context nor a wrapper exists; once the wrapper is
        // built, it is returned even if super.w() later gives null.
        if (super.w() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }

    public final void setupContextWrapper() {
        // The wrapper is built once around the first non-null super.w() and reused, so every
        // caller gets the same instance.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Unlike w(), each call makes a fresh wrapper around C() instead of reusing
        // contextWrapper.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(C(), this));
    }

    @Override
    public void U(Context context) {
        // super.U runs first; the injected flag keeps a T call followed by a U call from injecting
        // twice.
        super.U(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public final Object o() {
        // Double-checked locking: the outer test skips the lock after creation, and the inner test
        // stops two threads from both constructing.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.o();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((IntervalTimeInjector) o()).injectIntervalTimeFragment(((IntervalTimeFragment) this));
        }
    }

    @Override
    public y0.b r() {
        // Passes this fragment and the default from super.r() to
        // CoroutineUtils.getFragmentFactory, whose result is returned.
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }
}
