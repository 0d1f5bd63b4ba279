/*
 * Connects dependency injection to the lifecycle of the ScannerKeyboardInfraredFragment subclass.
 * After the superclass attaches, both onAttach overloads wrap the host context in a
 * FragmentContextWrapper and call inject(). inject() creates a FragmentComponentManager the first
 * time it is needed, casts its component to ScannerKeyboardInfraredFragmentInjector and injects
 * the concrete fragment exactly once. getContext and onGetLayoutInflater give callers the wrapper
 * in place of the plain host. The wrapper, the manager and the injected flag are the state shared
 * by these calls.
 */
package app.ui.infrared.connect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class ScannerKeyboardInfraredBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

    /**
     * Null until the first attach or getContext call with a host; from then on it is never reset
     * here.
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
        // Example: before attach both are null and null is returned; after attach and detach the
        // old wrapper is still returned.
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
        // With no wrapper yet the check passes; with one, the activity found from it must be the
        // same object as the new activity.
        CoroutineUtils.require(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.ensureContextWrapper();
        // Safe to reach twice per attach through both overloads, because inject() checks the
        // injected flag first.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Runs the member injection of the concrete fragment only once.
    public void inject() {

        if (!injected) {
            // Setting the flag before the injector call keeps a nested inject() from injecting a
            // second time.
            injected = true;
            // Throws ClassCastException unless the component implements
            // ScannerKeyboardInfraredFragmentInjector and this is a
            // ScannerKeyboardInfraredFragment.
            ScannerKeyboardInfraredFragmentInjector generatedInjector = (ScannerKeyboardInfraredFragmentInjector) this.generatedComponent();
            ScannerKeyboardInfraredFragment fragment = (ScannerKeyboardInfraredFragment) ScannerKeyboardInfraredBaseFragment.this;
            generatedInjector.injectScannerKeyboardInfraredFragment(fragment);
        }
    }

    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Every call delegates to the one manager kept by this fragment.
        return this.componentManager.generatedComponent();
    }
}
