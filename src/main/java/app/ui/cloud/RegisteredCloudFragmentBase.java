/*
 * Gives the fragment a lazily created Hilt context wrapper and a componentManager built once, then
 * injects it as a RegisteredCloudFragment through RegisteredCloudInjector. The two onAttach overloads each make sure
 * the wrapper exists before injecting, and the injected flag limits injection to the first of
 * them. onGetLayoutInflater builds its own wrapper around super.onGetLayoutInflater() rather than reusing fragmentContext.
 */
package app.ui.cloud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment;

import app.hilt.tutorial.CoroutineUtils;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base that wraps the fragment context and injects the fragment once.
 */
public abstract class RegisteredCloudFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager<Object> {

    public ContextWrapper fragmentContext;

    /**
     * volatile so the lock-free null check in generatedComponent() sees the instance set under componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // Holds on the first call; later, findActivity of the stored wrapper must be the identical activity
        // object.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContext == null) {
            // super.getContext() here, not this.getContext(), which calls back into this method and would recurse.
            Context context = super.getContext();
            this.fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {

        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        this.ensureContextWrapper();
        this.injectFragment();
    }


    public void injectFragment() {
        if (!this.injected) {
            // Marked before injecting, so a throwing injector is not retried; the object generatedComponent()
            // returns must implement RegisteredCloudInjector.
            this.injected = true;
            ((RegisteredCloudInjector) this.generatedComponent())
                    .injectRegisteredCloud((RegisteredCloudFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only while both super.getContext() and the wrapper are null; otherwise the wrapper is built
        // if needed and returned.
        if (super.getContext() == null && this.fragmentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.fragmentContext;
        }
    }

}
