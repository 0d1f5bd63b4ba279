/*
 * Injects StatisticLabelFragment through the object returned by a lazily built l0.a.a.c.c.f
 * holder, and the injected flag limits this to one call. T and U both end by calling
 * ensureContextWrapper and injectOnce. Before that, the check in T rejects an Activity that
 * differs from the one derived from the existing wrapper. w() hands out the cached
 * FragmentContextWrapper, and r() passes the inherited factory to CoroutineUtils.
 */
package app.hilt.statisticlabel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.statistic_label.StatisticLabelFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import j0.s.y0;

/** Hilt base that injects {@link StatisticLabelFragment} once it is attached. */
public abstract class StatisticLabelBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile l0.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when l0.a.a.c.c.f.b applied to the wrapper returns
        // this same Activity object, compared by reference.
        CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.w() rather than w(), because the override below calls this method and
            // would otherwise recurse without end.
            Context context = super.w();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater e0(Bundle bundle) {
        LayoutInflater inflater = C();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object o() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new l0.a.a.c.c.f(this);
                }
            }
        }

        return componentManager.o();
    }

    @Override
    public void U(Context context) {
        super.U(context);
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if(!injected) {
            // Set before the call below, which throws ClassCastException unless the component
            // object implements StatisticLabelInjector and this instance is a
            // StatisticLabelFragment.
            injected = true;
            ((StatisticLabelInjector) o()).inject((StatisticLabelFragment) this);
        }
    }

    @Override
    public y0.b r() {
        return CoroutineUtils.getViewModelFactory(this, super.r());
    }

    @Override
    public Context w() {
        if (super.w() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
