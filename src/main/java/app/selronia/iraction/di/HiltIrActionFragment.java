/*
 * Abstract base for the IR-action scene fragment that lazily creates a component holder, wraps its
 * context with ViewComponentManager.FragmentContextWrapper, and injects once. T and U both set up
 * the wrapper and then call inject, which casts o()'s result to IrActionInjector. The concrete
 * subclass must be a SelroNiaIRFragment for that call to succeed.
 */
package app.selronia.iraction.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.ir_action.SelroNiaIRFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltIrActionFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so a reader outside componentLock never sees a half-built holder.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject(); it is flipped to true before the injector runs, so even a failed injection
     * is not retried.
     */
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is accepted only if it brings the same activity that l0.a.a.c.c.f.b
        // yields for the existing wrapper.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public Context w() {
        // null only when there is no super context and no wrapper yet; otherwise the single cached
        // wrapper is returned.
        if (super.w() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }

    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            // Captures super.w() at the first call; later changes to the super context do not
            // replace this wrapper.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // Builds a new wrapper around C() per call rather than reusing the cached contextWrapper.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(C(), this));
    }

    @Override
    public void U(Context context) {
        // The super call goes first; the injected flag makes the second inject call a no-op if T
        // already injected.
        super.U(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public final Object o() {
        // First unlocked check avoids locking after creation; the second check inside the lock
        // prevents duplicate construction.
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
            ((IrActionInjector) o()).injectIrActionFragment(((SelroNiaIRFragment) this));
        }
    }

    @Override
    public y0.b r() {
        // The result comes from CoroutineUtils.getFragmentFactory, given this fragment and
        // super.r().
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }
}
