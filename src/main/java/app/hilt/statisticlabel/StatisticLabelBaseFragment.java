/*
 * Injects StatisticLabelFragment through the object returned by a lazily built FragmentComponentManager
 * holder, and the injected flag limits this to one call. onAttach(Activity) and onAttach(Context) both end by calling
 * ensureContextWrapper and injectOnce. Before that, the check in onAttach(Activity) rejects an Activity that
 * differs from the one derived from the existing wrapper. getContext() hands out the cached
 * FragmentContextWrapper, and getDefaultViewModelProviderFactory() passes the inherited factory to CoroutineUtils.
 */
package app.hilt.statisticlabel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.statistic_label.StatisticLabelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

/** Hilt base that injects {@link StatisticLabelFragment} once it is attached. */
public abstract class StatisticLabelBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when FragmentComponentManager.findActivity applied to the wrapper returns
        // this same Activity object, compared by reference.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() rather than getContext(), because the override below calls this method and
            // would otherwise recurse without end.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if(!injected) {
            // Set before the call below, which throws ClassCastException unless the component
            // object implements StatisticLabelInjector and this instance is a
            // StatisticLabelFragment.
            injected = true;
            ((StatisticLabelInjector) generatedComponent()).inject((StatisticLabelFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
