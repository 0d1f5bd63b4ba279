/*
 * Adds Hilt field injection to ScanQRCodeFragment. On attach, the host context is wrapped in a
 * fragment-bound ContextWrapper. generatedComponent then builds the component manager on first
 * use, and the component, cast to ScanQRCodeFragmentInjector, injects this instance. The same
 * wrapper also backs getContext and layout inflation.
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

import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class ScanQRCodeFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {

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
   * Guards injectFragment so injection happens at most once per instance, even if both onAttach
   * overloads run.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    final ContextWrapper wrapper = contextWrapper;
    // The condition is false only when a wrapper from an earlier attach points at a different
    // activity, which means the same instance was attached to a new host.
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
      // Lazy and one-time: both onAttach paths and getContext call this, and only the first call
      // builds the wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater from super.onGetLayoutInflater() with this fragment instead of reusing contextWrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The manager is published through the volatile field, so a thread that sees it as non-null
    // also sees it fully built; the lock only covers the first creation.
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
      // The cast requires this to be a ScanQRCodeFragment. The flag is set before injecting, so it
      // stays set even if injection throws.
      injected = true;
      ((ScanQRCodeFragmentInjector) generatedComponent()).injectScanQRCodeFragment(((ScanQRCodeFragment) this));
    }
  }

  @Override
  @Nullable
  public Context getContext() {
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
