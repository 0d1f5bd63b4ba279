/*
 * Connects a fragment to Hilt by wrapping its context and handing the fragment to a
 * FragmentComponentManager that is built on first use. Both onAttach overloads follow the same
 * order: create the context wrapper once, then inject once through the component cast to
 * FragmentInjector. getContext and onGetLayoutInflater give out the wrapped context instead of the
 * raw one. The ViewModel factory is routed through CoroutineUtils.getFragmentFactory. The concrete
 * subclass must be a ChooseEndpointLinkFragment, because inject casts this object to that type.
 */
package app.detail.linkbutton;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;

public abstract class HiltFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Made once by initContextWrapper and reused afterwards; onAttach(Activity) also reads it to
     * find the activity of the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // This is false only when a wrapper already exists for another activity: attached first to
        // A and then to B, findActivity returns A, which is not B.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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

    public void inject() {
        if (!this.injected) {
            // The flag is set first, so if one attach reaches both onAttach overloads, the second
            // inject call does nothing.
            this.injected = true;
            // Throws ClassCastException unless the component implements FragmentInjector and this
            // object is a ChooseEndpointLinkFragment.
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            injector.injectChooseEndpointLinkFragment((ChooseEndpointLinkFragment) this);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        boolean hasContext;
        // Null comes back only when there is neither a host context nor a stored wrapper; after
        // detach, a wrapper made earlier is still returned.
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
