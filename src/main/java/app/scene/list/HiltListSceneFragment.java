/*
 * Abstract base for the scene-list fragment that lazily creates a component holder, caches a
 * context wrapped by ViewComponentManager.FragmentContextWrapper, and performs injection once. T
 * and U each build the wrapper and then call inject, which casts o()'s result to
 * ListSceneInjector. The concrete subclass must be a ListSceneSelroNiaFragment for the cast to
 * succeed.
 */
package app.scene.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.smart_scene.list_scene.ListSceneSelroNiaFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltListSceneFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    /**
     * Assigned once inside componentLock; volatile so the first unlocked null check in o() is
     * reliable.
     */
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the injector call, so inject runs its body at most once.
     */
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A later call is accepted only when its activity is the one l0.a.a.c.c.f.b returns for
        // the existing wrapper.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContextWrapper();
        inject();
    }

    @Override
    public Context w() {
        // Returns null while there is no super context and no wrapper; otherwise the single cached
        // wrapper.
        if (super.w() == null && contextWrapper == null) return null;
        setupContextWrapper();
        return contextWrapper;
    }

    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once from the super.w() value at the first call and never
            // replaced.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        // A new wrapper around C() is built on every call, separate from contextWrapper.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(C(), this));
    }

    @Override
    public void U(Context context) {
        // Super runs first; inject does nothing if T already injected.
        super.U(context);
        setupContextWrapper();
        inject();
    }

    @Override
    public final Object o() {
        // The outer check avoids the lock once created; the inner check stops racing threads from
        // building two holders.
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
            ((ListSceneInjector) o()).injectListSceneFragment(((ListSceneSelroNiaFragment) this));
        }
    }

    @Override
    public y0.b r() {
        // Delegates to CoroutineUtils.getFragmentFactory with this fragment and super.r().
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }
}
