/*
 * Base for GoogleMapFragment that connects it to Hilt, with binding and ViewModel types passed on
 * to BaseFragment2. On either onAttach overload it creates the context wrapper if it is absent,
 * then injects once through the component cast to GoogleMapInjector. The component comes from a
 * FragmentComponentManager built lazily under componentManagerLock. getContext and
 * onGetLayoutInflater expose wrapped contexts, and the ViewModel factory is decorated by
 * CoroutineUtils.getFragmentFactory. Subclasses must be GoogleMapFragment, or the cast in inject
 * throws.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.googleMap.GoogleMapFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import app.hilt.tutorial.CoroutineUtils;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GoogleMapHiltBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends
    BaseFragment2<BD, VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked first check sees either null or a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector is called, so every later attach callback skips injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // The result is false only when an existing wrapper belongs to an activity other than the
        // one now passed in; with no wrapper yet it is true.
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
        // The wrapper is fixed at the first call and reused; later host changes do not replace it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is built on a wrapper that carries this fragment, not on the
        // inflater's raw context.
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
            // Requires the component to implement GoogleMapInjector and this object to be a
            // GoogleMapFragment; otherwise the cast throws ClassCastException.
            GoogleMapInjector injector = (GoogleMapInjector) this.generatedComponent();
            injector.injectGoogleMapFragment((GoogleMapFragment) this);
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        boolean hasContext;
        // Null only when both the superclass context and the stored wrapper are null; otherwise
        // the wrapper is created if missing and returned.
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
