/*
 * Gives a data-binding fragment Hilt field injection: on attach it wraps the host context in a
 * FragmentContextWrapper, then injectOnce fetches the lazily built component and calls
 * DeleteAccountInjector.inject with this fragment cast to DeleteAccountFragment. getContext and
 * the layout inflater hand out that wrapper, and the default ViewModel factory is passed through
 * CoroutineUtils.
 */
package app.inject.deleteaccount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.deleteAccount.DeleteAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class DeleteAccountBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM>  implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Built on first use under componentManagerLock; volatile so a thread that reads it non-null
     * outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before the inject call, so a repeated attach, or an inject that throws, never runs
     * injection again.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(DeleteAccountBaseFragment.this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public DeleteAccountBaseFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        // sets the flag the base onAttach(Activity) would set
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // The wrapper is read before ensureComponentContext creates one, so on the first attach it
        // is null and the check passes; later it holds only when the old wrapper's activity is the
        // one now attaching.
        CoroutineUtils.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If super.onAttach already reached the onAttach(Activity) override, the wrapper and
        // injection exist and these calls change nothing.
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if(!this.injected) {
            this.injected = true;
            ((DeleteAccountInjector) this.generatedComponent()).inject((DeleteAccountFragment)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if(this.componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls this method; the
            // wrapper is built once and kept.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only while nothing is attached and no wrapper exists; once built, the wrapper is
        // returned even when super.getContext() is null.
        if(super.getContext() == null && this.componentContext == null) {
            return null;
        }

        this.ensureComponentContext();
        return this.componentContext;
    }
}
