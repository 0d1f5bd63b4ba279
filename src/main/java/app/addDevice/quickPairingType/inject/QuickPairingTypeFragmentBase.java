/*
 * Supplies QuickPairingTypeFragment's injection plumbing. onAttach(Activity) and onAttach(Context) each make
 * sure a Hilt FragmentContextWrapper around the base context exists, then call inject(). inject()
 * casts the object from the lazily built FragmentComponentManager to QuickPairingTypeComponent and injects the
 * fragment only once. The wrapper is shared state: getContext() returns it instead of the base context,
 * while onGetLayoutInflater wraps the LayoutInflater from super.onGetLayoutInflater(...) in a fresh wrapper each call.
 */
package app.addDevice.quickPairingType.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.quickPairingType.QuickPairingTypeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class QuickPairingTypeFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Volatile, which the double-checked creation in generatedComponent() needs to publish the manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so repeat attach calls and any re-entry skip it.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper existingWrapper = this.contextWrapper;
    boolean sameActivity = false;
    // A first attach has no wrapper; later ones must come from the activity that FragmentComponentManager.findActivity
    // reports for the wrapper.
    if (existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity) {
      sameActivity = true;
    }
    CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Reads super.getContext(), because the overriding getContext() would call back here.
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
      ((QuickPairingTypeComponent) generatedComponent()).injectQuickPairingTypeFragment((QuickPairingTypeFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only before a base context or wrapper exists; otherwise always the wrapper,
    // built if missing.
    if (super.getContext() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }
}
