/*
 * Supplies Hilt injection for ManualAddCameraFragment. Whichever onAttach overload runs, it wraps
 * the host context and then injects once through a fragment component that is created lazily.
 * getContext and the layout inflater both hand out wrappers tied to this fragment. Subclasses must
 * be ManualAddCameraFragment, because injectFragment casts this to that type.
 */
package app.camera.addcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.device.ui.camera.addCamera.ManualAddCameraFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class ManualAddCameraFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

  /**
   * The Hilt component manager. This is null until generatedComponent() is called.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * The context wrapper returned by getContext().
   */
  public ContextWrapper contextWrapper;

  // Guards the lazy creation of componentManager.
  public final Object componentLock = new Object();

  /**
   * Set before the injector call and never reset, so a second onAttach from either overload does
   * not inject again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    final ContextWrapper wrapper = contextWrapper;
    // The condition holds on the first attach, when no wrapper exists yet, or when the kept
    // wrapper still resolves to the same activity.
    CoroutineUtils.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    ensureContextWrapper();
    injectFragment();
  }

  /**
   * Creates the context wrapper on first use.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built from the host context once and then kept, since nothing here clears it on detach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater from super.onGetLayoutInflater() is wrapped again with this fragment, so views inflated through it see
    // a fragment-bound context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((ManualAddCameraFragmentInjector) generatedComponent()).injectManualAddCameraFragment(((ManualAddCameraFragment) this));
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Returns null only before the first wrapper exists; after that the wrapper is returned even
    // if the host context has gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
