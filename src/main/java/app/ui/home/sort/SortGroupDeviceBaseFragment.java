/*
 * Binds dependency injection to the lifecycle of the SortGroupDeviceFragment subclass. Each
 * onAttach overload first lets the superclass attach, then wraps the host context in a
 * FragmentContextWrapper and calls inject(). inject() builds a FragmentComponentManager on demand,
 * casts its component to SortGroupDeviceFragmentInjector and injects the fragment a single time.
 * getContext and onGetLayoutInflater expose the wrapper rather than the raw host. The wrapper, the
 * manager and the injected flag are kept for the fragment's life.
 */
package app.ui.home.sort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.homePage.sortGroup.SortGroupDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SortGroupDeviceBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * The wrapper is built once from the host seen at that moment and then reused for every later
     * call.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Hands out the Hilt context wrapper instead of the plain host context.
    @Override
    public Context getContext() {
        // Null comes back only while neither a host nor a cached wrapper exists; after that the
        // cached wrapper wins, even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs first so super.getContext() already returns the new host when ensureContextWrapper
        // builds the wrapper.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition is false only when a wrapper already exists and leads to an activity other
        // than the one now attaching.
        CoroutineUtils.require(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.ensureContextWrapper();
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
        // Views inflated through this inflater get a context tied to this fragment rather than the
        // bare host.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Runs the member injection of the concrete fragment only once.
    public void inject() {

        if (!injected) {
            injected = true;
            // The cast needs the component to implement SortGroupDeviceFragmentInjector; the next
            // cast needs this to be a SortGroupDeviceFragment, otherwise ClassCastException.
            SortGroupDeviceFragmentInjector generatedInjector = (SortGroupDeviceFragmentInjector) this.generatedComponent();
            SortGroupDeviceFragment fragment = (SortGroupDeviceFragment) SortGroupDeviceBaseFragment.this;
            generatedInjector.injectSortGroupDeviceFragment(fragment);
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory come from what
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
