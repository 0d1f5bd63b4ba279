/*
 * Gives a concrete AddSensorFragment one lazily built component and a single injection. T and U
 * both call initComponentContext and then inject. Whichever runs first wraps super.w() in a
 * FragmentContextWrapper and injects, and the injected flag turns the later call into a no-op. w()
 * returns that cached wrapper, while e0 builds a fresh one around C() on each call.
 */
package app.addsensor.pairing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addSensor.pairing.AddSensorFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class AddSensorFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  /**
   * Volatile so that the unlocked null check in o() sees a manager that another thread published
   * under componentLock.
   */
  public volatile l0.a.a.c.c.f componentManager;

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void T(Activity activity) {
    I = true;
    ContextWrapper contextWrapper = componentContext;
    // The condition holds on a first call, when no wrapper exists yet, or when f.b of the stored
    // wrapper is this same activity object.
    CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Calls super.w(), not w(): the override calls back into this method and would recurse while
      // componentContext is still null.
      Context context = super.w();
      componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
  }

  @Override
  public LayoutInflater e0(Bundle savedInstanceState) {
    LayoutInflater inflater = C();
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object o() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new l0.a.a.c.c.f(this);
        }
      }
    }
    return componentManager.o();
  }

  public final Object componentLock = new Object();

  @Override
  public void U(Context context) {
    super.U(context);
    initComponentContext();
    inject();
  }

  public void inject() {
    // The casts need o() to return an AddSensorFragmentInjector and this instance to be an
    // AddSensorFragment; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((AddSensorFragmentInjector)o())
          .inject((AddSensorFragment) this);
    }
  }

  @Override
  public y0.b r() {
    return CoroutineUtils.getViewModelFactory(this,
        super.r());
  }

  @Override
  public Context w() {
    // Returns null only before any context exists. Once the wrapper is built, the same object is
    // returned even if super.w() later gives null.
    if (super.w() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
