/*
 * Hilt base for PairGuideFragment that creates its dependency component lazily and injects the
 * fragment on its first attach. Both onAttach overloads set up a FragmentContextWrapper over the
 * host context and then call injectOnce, which casts the component to PairGuideInjector and
 * injects once. getContext and onGetLayoutInflater expose that wrapper rather than the raw host
 * context.
 */
package app.ui.pair.guide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.pair_device.guide.PairGuideFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class PairGuideFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment2<BD, VM> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean injected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;

  public PairGuideFragmentBase() {
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read avoids the lock once a manager exists, and the
    // inner check prevents two managers from being created.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects attaching to a second, different activity, which would leave the wrapper from the
    // first host in place.
    CoroutineUtils.checkCondition(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
                    + "retained.");
    setupContextWrapper();
    injectOnce();
  }

  public final void setupContextWrapper() {
    if (contextWrapper == null) {
      // The superclass context is read because the getContext override calls this method and would
      // recurse.
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectOnce() {
    if (!injected) {
      // Set first, so neither a later onAttach nor a retry after a throwing inject runs injection
      // again.
      injected = true;
      ((PairGuideInjector)generatedComponent()).inject((PairGuideFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null only until the first attach; once the wrapper is built, it is returned even without a
    // host context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }
}
