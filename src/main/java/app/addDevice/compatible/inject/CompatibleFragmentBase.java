/*
 * Supplies the injection plumbing that CompatibleFragment inherits. onAttach(Activity) and onAttach(Context)
 * both make sure a Hilt FragmentContextWrapper around the base context exists, then call inject().
 * inject() takes the object from the lazily built FragmentComponentManager, casts it to
 * CompatibleFragmentComponent and injects the fragment once. The wrapper is shared state: getContext()
 * hands it out in place of the base context, while onGetLayoutInflater wraps the LayoutInflater from super.onGetLayoutInflater(...) on its
 * own.
 */
package app.addDevice.compatible.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addDevice.compatible.CompatibleFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

public abstract class CompatibleFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Volatile so that the unlocked read in generatedComponent() sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the injection call, so a repeat attach or any re-entry skips it.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper existingWrapper = this.contextWrapper;
    boolean sameActivity = false;
    // No wrapper yet means a first attach; otherwise the activity that FragmentComponentManager.findActivity gives for
    // the wrapper must be this same activity.
    if (existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity) {
      sameActivity = true;
    }
    CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Reads super.getContext(), because this class's getContext() calls back into this method.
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
      ((CompatibleFragmentComponent) generatedComponent()).injectCompatibleFragment((CompatibleFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null only while neither a base context nor a wrapper exists; after that the wrapper is
    // always returned, built on first use.
    if (super.getContext() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }
}
