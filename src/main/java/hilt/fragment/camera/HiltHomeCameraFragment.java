/*
 * Runs Hilt injection for HomeCameraFragment and gives it contexts tied to this fragment. Either
 * onAttach overload first builds a context wrapper around the host context, then injects once
 * through the component that generatedComponent creates lazily. getContext and onGetLayoutInflater
 * hand out such wrappers, and the default ViewModel factory is passed through CoroutineUtils.
 */
package hilt.fragment.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;
import app.hilt.tutorial.CoroutineUtils;

import com.jalrolix.vht.device_vhome.ui.home_camera.HomeCameraFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base of HomeCameraFragment: wraps its context and injects it once when attached.
public abstract class HiltHomeCameraFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  // Hilt wrapper around the fragment's context.
  public ContextWrapper componentWrapper;

  // Lazily initialized in generatedComponent().
  public volatile FragmentComponentManager componentManager;

  // Used to ensure thread-safe access to the lazily initialized componentManager.
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the inner null
    // check keeps two threads that both saw null from building two managers.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initContextWrapper runs, so the check judges an earlier attach: it passes
    // when no wrapper exists yet or when its activity is this same activity.
    ContextWrapper _contextWrapper = componentWrapper;
    // This contextWrapper cannot be wrapping multiple sources of Context.
    CoroutineUtils.checkArgument(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    injectHomeCameraFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    injectHomeCameraFragment();
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext( ) {
    // Returns null only when neither a platform context nor a built wrapper exists; once built,
    // the wrapper is returned even after super.getContext() turns null.
    if (super.getContext() == null && componentWrapper == null) {
      return null;
    } else {
      this.initContextWrapper();
      return componentWrapper;
    }
  }

  public final void initContextWrapper() {
    if (componentWrapper == null) {
      Context contextWrapper = super.getContext();
      componentWrapper = FragmentComponentManager.createContextWrapper(contextWrapper, this);
    }
  }


  /**
   * Set before the injector runs, so repeat attaches, including one attach reaching both
   * overloads, inject only once; an injector that throws is not retried.
   */
  public boolean injected = false;

  public void injectHomeCameraFragment() {
    if( !injected ) {
      injected = true;
      // These casts throw ClassCastException unless the component implements HomeCameraInjector
      // and this object really is a HomeCameraFragment.
      HomeCameraInjector injector = ((HomeCameraInjector) generatedComponent());
      injector.injectHomeCamera(((HomeCameraFragment) this));
    }
  }


  /**
   * Expose some way for Hilt to get ViewModel Factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return CoroutineUtils.wrapViewModelFactory(this, factory);
  }
}
