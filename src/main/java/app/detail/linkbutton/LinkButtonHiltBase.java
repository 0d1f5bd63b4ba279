/*
 * Base for LinkButtonFragment that joins it to Hilt while passing the binding and ViewModel type
 * parameters through to BaseFragment2. On attach, it wraps the host context once and then asks the
 * component, cast to LinkButtonInjector, to inject this fragment once. The component comes from a
 * FragmentComponentManager created on first use and shared through the componentManager field.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and
 * CoroutineUtils.getFragmentFactory decorates the default ViewModel factory. Subclasses must be
 * LinkButtonFragment, or inject fails its cast.
 */
package app.detail.linkbutton;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import app.hilt.tutorial.CoroutineUtils;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LinkButtonHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends
    BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile, so a reader that sees a non-null value without taking the lock also sees the
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that repeated attach callbacks run the injector call only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // The check fails only when an earlier wrapper points at a different activity; the first
        // attach, with no wrapper yet, always passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    public final void initContextWrapper() {
        // Wraps whatever super.getContext() returns at the first call; later calls keep that
        // wrapper even if the host changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater handed back is built on a wrapper that carries this fragment, rather than
        // on the inflater's own context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component implements LinkButtonInjector and
            // this object is a LinkButtonFragment.
            LinkButtonInjector injector = (LinkButtonInjector) this.generatedComponent();
            injector.injectLinkButtonFragment((LinkButtonFragment) this);
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        boolean hasContext;
        // Null only when both super.getContext() and the stored wrapper are null; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && this.componentContext == null) {
            hasContext = false;
        } else {
            hasContext = true;
        }

        if (hasContext) {
            this.initContextWrapper();
            return this.componentContext;
        } else {
            return null;
        }
    }
}
