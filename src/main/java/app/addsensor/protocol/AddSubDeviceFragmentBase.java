/*
 * Lets a concrete ListAddSubDeviceFragment be injected exactly once from a lazily built component.
 * Both onAttach(Activity) and onAttach(Context) run initComponentContext and then inject. The first of them builds and caches a
 * FragmentContextWrapper over super.getContext(), and the injected flag stops a second injection. generatedComponent()
 * creates one FragmentComponentManager per fragment on first use, and getContext() and onGetLayoutInflater hand out wrapped contexts.
 */
package app.addsensor.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addSensor.protocol.ListAddSubDeviceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class AddSubDeviceFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  /**
   * Built once by initComponentContext and then kept, so getContext() returns the same object on every
   * later call.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked: the outer test skips locking once the manager exists, and the inner test
      // keeps two racing threads from each creating a FragmentComponentManager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final Object componentLock = new Object();

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so initComponentContext reads super.getContext() only after the base class has
    // handled the context.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before the injector call, so a call that throws is not repeated on the next
    // onAttach(Activity) or onAttach(Context).
    if (!injected) {
      injected = true;
      ((AddSubDeviceFragmentInjector)generatedComponent())
          .inject((ListAddSubDeviceFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getViewModelFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
