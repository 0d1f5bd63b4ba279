/*
 * Supplies a Hilt fragment context and injects BridaLorFragment once. Both attach overrides
 * build the FragmentContextWrapper if it is absent and then call injectFragment. injectFragment
 * casts the component from o() to BridaLorComponent, and o() creates its manager once under
 * componentManagerLock and reuses it.
 */
package app.bridalor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.list_tutorial.BridaLorFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class BridaLorBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {

    public ContextWrapper componentContextWrapper;
    public volatile l0.a.a.c.c.f generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        // marks the fragment lifecycle call as handled
        I = true;

        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A first attach sees no wrapper and passes; attaching again to another activity makes the
        // condition false, because the kept wrapper was built for the earlier one.
        CoroutineUtils.checkState(componentContextWrapper == null
                || l0.a.a.c.c.f.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        // Built once and kept; later attaches reuse it, which is why the check above compares it
        // with the new activity.
        if (componentContextWrapper == null) {
            componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = C();
        // The inflater from C() is wrapped together with this fragment, and LayoutInflater.from
        // returns an inflater bound to that wrapper context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object o() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new l0.a.a.c.c.f(this);
                }
            }
        }
        return generatedComponentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        initContextWrapper();
        injectFragment();
    }

    public void injectFragment() {
        // injected flips before the inject call, so the second attach path skips injection.
        if (!injected) {
            injected = true;
            ((BridaLorComponent) o()).inject((BridaLorFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getFragmentFactory(this, super.r());
    }

    @Override
    public Context w() {
        // Returns null before any context exists; after that, callers always get the wrapper,
        // never the raw parent context.
        if (super.w() == null && componentContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }
}
