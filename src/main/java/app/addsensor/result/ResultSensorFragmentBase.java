/*
 * Gives a concrete ResultSensorFragment a lazily created component and a one-time injection.
 * Whichever of T and U runs first builds the cached FragmentContextWrapper around super.w() and
 * injects through o(), and the injected flag makes the other call a no-op. r() delegates to
 * CoroutineUtils.getViewModelFactory, passing this fragment and the inherited super.r() result.
 */
package app.addsensor.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.main.ui.addSensor.result.ResultSensorFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j0.s.y0;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class ResultSensorFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment2<BD, VM> implements l0.a.b.b {
  public volatile l0.a.a.c.c.f componentManager;

  public ContextWrapper componentContext;

  /**
   * Guards inject(): T and U both call it, but only the first call reaches the injector.
   */
  public boolean injected = false;

  @Override
  public void T(Activity activity) {
    I = true;
    ContextWrapper contextWrapper = componentContext;
    // The condition passes when the wrapper is unset, or when f.b of the wrapper is the very same
    // activity object. A different activity fails it.
    CoroutineUtils.checkState(contextWrapper == null || l0.a.a.c.c.f.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      Context context = super.w();
      componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
  }

  @Override
  public LayoutInflater e0(Bundle savedInstanceState) {
    // A new wrapper is built around C() on every call, unlike componentContext, which is created
    // only once.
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
    if (!injected) {
      injected = true;
      ((ResultSensorFragmentInjector)o())
          .inject((ResultSensorFragment) this);
    }
  }

  @Override
  public y0.b r() {
    return CoroutineUtils.getViewModelFactory(this,
        super.r());
  }

  @Override
  public Context w() {
    // Example: before attach, both values are null and null is returned. After U runs, the stored
    // wrapper comes back on each call.
    if (super.w() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
