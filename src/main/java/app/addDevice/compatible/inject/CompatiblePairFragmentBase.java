/*
 * Gives CompatiblePairFragment its injection plumbing. onAttach(Activity) and onAttach(Context) both ensure a
 * Hilt FragmentContextWrapper around the base context, then call inject(). inject() obtains the
 * object held by the lazily created FragmentComponentManager, casts it to CompatiblePairFragmentComponent and
 * injects the fragment once. The wrapper is shared state: getContext() returns it instead of the base
 * context, and onGetLayoutInflater builds a separate wrapper around the LayoutInflater from super.onGetLayoutInflater(...) for each call.
 */
package app.addDevice.compatible.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class CompatiblePairFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Volatile, which the double-checked creation in generatedComponent() relies on to publish the manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped before injecting, so later attach calls and any re-entry do nothing.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper existingWrapper = this.contextWrapper;
    boolean sameActivity = false;
    // A missing wrapper marks a first attach; otherwise the wrapper's activity, as FragmentComponentManager.findActivity
    // reports it, must match.
    if (existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity) {
      sameActivity = true;
    }
    CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Must use super.getContext(); the overriding getContext() would call back into this method.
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
      ((CompatiblePairFragmentComponent) generatedComponent()).injectCompatiblePairFragment((CompatiblePairFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only before a base context or wrapper exists; otherwise the wrapper is
    // returned, created if needed.
    if (super.getContext() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }
}
