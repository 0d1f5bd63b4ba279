/*
 * Hooks dependency injection into the lifecycle of the CustomOfInfraredFragment subclass. After
 * the superclass attaches, either onAttach overload wraps the host context in a
 * FragmentContextWrapper and calls inject(). inject() builds a FragmentComponentManager on first
 * use, casts its component to CustomOfInfraredFragmentInjector and injects the fragment a single
 * time. getContext and onGetLayoutInflater hand out the wrapper, not the bare host. The wrapper,
 * the manager and the injected flag are kept across calls for the life of the fragment.
 */
package app.infrared.keyboard.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class CustomOfInfraredBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    /**
     * Built at most once from the host context and reused; nothing here clears it.
     */
    public ContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Hands out the Hilt context wrapper instead of the plain host context.
    @Override
    public Context getContext() {
        // Example: before attach null is returned; after attach and detach the earlier wrapper is
        // returned, since it is no longer null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails only when a wrapper already exists and the activity found from it differs from the
        // activity now attaching.
        CoroutineUtils.require(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.ensureContextWrapper();
        // A second call through the other overload in the same attach leaves the injected flag
        // true, so no repeat injection.
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a context bound to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Runs the member injection of the concrete fragment only once.
    public void inject() {

        if (!injected) {
            // Marked before injecting, so re-entering inject() during injection is a no-op.
            injected = true;
            // Requires the component to implement CustomOfInfraredFragmentInjector and this to be
            // a CustomOfInfraredFragment, else ClassCastException.
            CustomOfInfraredFragmentInjector generatedInjector = (CustomOfInfraredFragmentInjector) this.generatedComponent();
            CustomOfInfraredFragment fragment = (CustomOfInfraredFragment) CustomOfInfraredBaseFragment.this;
            generatedInjector.injectCustomOfInfraredFragment(fragment);
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained without an explicit factory are created by what
        // CoroutineUtils.createViewModelFactory builds from this fragment and the superclass
        // default.
        return CoroutineUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
