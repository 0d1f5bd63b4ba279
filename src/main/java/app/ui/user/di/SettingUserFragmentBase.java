/*
 * Gives a concrete SettingUserFragment a lazily built component and a single injection. The two onAttach overloads
 * both end with initComponentContext and then inject. The first of them wraps super.getContext() in a
 * cached FragmentContextWrapper and injects through generatedComponent(), and the injected flag turns the second
 * into a no-op. The wrapper is what getContext() returns from then on.
 */
package app.ui.user.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.user.SettingUserFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class SettingUserFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // True on a first call with no wrapper, or when findActivity of the existing wrapper is this same
    // activity. A second call with another activity fails it.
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
    // Double-checked: the outer test avoids locking after creation, and the inner test stops two
    // racing threads from each building a FragmentComponentManager.
    if (componentManager == null) {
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
    // super.onAttach runs before the wrapper is built, so super.getContext() is read after the base class has
    // handled the context.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public void inject() {
    // Set before injecting, so only the first of the two onAttach overloads reaches the injector. The cast needs the
    // instance to be a SettingUserFragment.
    if (!injected) {
      injected = true;
      ((SettingUserFragmentInjector)generatedComponent())
          .inject((SettingUserFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getViewModelFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Example: before attach, both values are null and null is returned. Afterwards, the same
    // cached wrapper is returned on every call.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
