/*
 * Provides AddDeviceErrorFragment with its injection plumbing. onAttach(Activity) and onAttach(Context) each
 * make sure a Hilt FragmentContextWrapper around the base context exists, then call inject().
 * inject() casts the object from the lazily built FragmentComponentManager to AddDeviceErrorComponent and
 * injects the fragment exactly once. The wrapper is shared: getContext() returns it in place of the base
 * context, while onGetLayoutInflater wraps the LayoutInflater from super.onGetLayoutInflater(...) separately.
 */
package app.addDevice.error.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.error.AddDeviceErrorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class AddDeviceErrorFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Volatile so the first, unlocked check in generatedComponent() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the injection call, so repeat attaches or re-entry skip injecting again.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper existingWrapper = this.contextWrapper;
    boolean sameActivity = false;
    // First attach when no wrapper exists; otherwise FragmentComponentManager.findActivity of the wrapper must give this
    // same activity.
    if (existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity) {
      sameActivity = true;
    }
    CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Calls super.getContext(), because the overriding getContext() comes back here.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager with double-checked locking.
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
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((AddDeviceErrorComponent) generatedComponent()).injectAddDeviceErrorFragment((AddDeviceErrorFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null only before any base context or wrapper exists; from then on the wrapper is always
    // returned.
    if (super.getContext() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }
}
