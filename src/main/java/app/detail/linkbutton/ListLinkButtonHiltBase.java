/*
 * Base for ListLinkButtonFragment that connects it to Hilt, keeping BaseFragment2's binding and
 * ViewModel type parameters. Each onAttach call creates the fragment's context wrapper if it is
 * missing and then injects through the component cast to ListLinkButtonInjector, at most once per
 * instance. The component is obtained from a FragmentComponentManager that is built on first use
 * under a lock. The wrapped context is what getContext returns and what onGetLayoutInflater builds
 * on. The default ViewModel factory passes through CoroutineUtils.getFragmentFactory.
 */
package app.detail.linkbutton;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import app.hilt.tutorial.CoroutineUtils;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ListLinkButtonHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends
    BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector is called, so a second attach callback skips injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // Example: the wrapper was made while attached to activity A, and now B is passed in;
        // findActivity gives A, A is not B, and sameActivity becomes false.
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
        // The first call fixes the wrapper; if super.getContext() is still null at that point, the
        // wrapper is built around null.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated through the returned inflater use a context wrapper tied to this
        // fragment.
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
            // The cast requires the component to implement ListLinkButtonInjector and this object
            // to be a ListLinkButtonFragment; otherwise ClassCastException.
            ListLinkButtonInjector injector = (ListLinkButtonInjector) this.generatedComponent();
            injector.injectListLinkButtonFragment((ListLinkButtonFragment) this);
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        boolean hasContext;
        // Once a wrapper exists it is returned even when super.getContext() has become null; null
        // comes back only when both are absent.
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
