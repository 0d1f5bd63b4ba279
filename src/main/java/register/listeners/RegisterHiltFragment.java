/*
 * Hooks RegisterFragment into a Hilt fragment component. Each onAttach overload wraps the host
 * context once in componentContext, then injectRegisterFragment fetches the component lazily
 * through componentManager, casts it to RegisterFragmentInjector and injects this fragment, with
 * injected limiting that to one time. getContext and onGetLayoutInflater hand out wrapping
 * contexts tied to this fragment, and getContext returns null until the first attach.
 */
package register.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vht.main.ui.register.RegisterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.tutorial.CoroutineUtils;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModel;

public abstract class RegisterHiltFragment<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment2<BD, VM>
        implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The condition holds when nothing is wrapped yet or the wrapper's activity is the one being
      // attached: a first attach to activity A passes, a repeat attach to A passes, but an attach
      // to B fails because componentContext still points at A.
      CoroutineUtils.checkState(
         componentContext == null || FragmentComponentManager.findActivity(componentContext)
            == activity,
         "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
      );
      // Runs after super.onAttach, so super.getContext() is already the host context when the
      // wrapper is built.
      initContextWrapper();
      injectRegisterFragment();
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && componentContext == null) {
         return null;
      }
      initContextWrapper();
      return componentContext;
   }

   // Wraps the host context once so Hilt can resolve this fragment's component from it.
   public final void initContextWrapper() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(
            super.getContext(), this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(
         FragmentComponentManager.createContextWrapper(
            baseLayoutInflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      injectRegisterFragment();
   }

   /**
    * Returns the generated component used by Hilt for this Fragment.
    */
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               // The second null check under componentLock, together with the volatile field,
               // gives concurrent callers one shared manager that is fully built.
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public void injectRegisterFragment() {
      if (!injected) {
         // The flag is set before injecting, so if both onAttach overloads run in one attach the
         // second skips injection; the cast throws ClassCastException unless the concrete class is
         // a RegisterFragment.
         injected = true;
         ((RegisterFragmentInjector) generatedComponent()).injectRegisterFragment(
            (RegisterFragment) this);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
