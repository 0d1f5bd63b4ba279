/*
 * Gives QuickPairingFragment its injection plumbing. onAttach(Activity) and onAttach(Context) both ensure a Hilt
 * FragmentContextWrapper around the base context exists, then call inject(). inject() takes the
 * object from the lazily created FragmentComponentManager, casts it to QuickPairingComponent and injects the
 * fragment once. The wrapper is shared state: getContext() hands it out instead of the base context, and onGetLayoutInflater
 * makes its own wrapper around the LayoutInflater from super.onGetLayoutInflater(...).
 */
package app.addDevice.quickPairing.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class QuickPairingFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Volatile so the unlocked check in generatedComponent() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped before the injection call, so later attaches or re-entry do nothing.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper existingWrapper = this.contextWrapper;
    boolean sameActivity = false;
    // No wrapper means a first attach; otherwise the wrapper's activity, per FragmentComponentManager.findActivity, must
    // be this one.
    if (existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity) {
      sameActivity = true;
    }
    CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Uses super.getContext(), since this class's getContext() calls into this method.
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
      ((QuickPairingComponent) generatedComponent()).injectQuickPairingFragment((QuickPairingFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null only while neither a base context nor a wrapper exists; afterwards the wrapper is
    // returned, created on demand.
    if (super.getContext() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }
}
