/*
 * Adds dependency injection to ScanQRCodeFragment on top of BaseFragment, whose content layout id
 * is passed through the constructor. When the fragment attaches, its context is wrapped once.
 * inject() then takes the component from a lazily created FragmentComponentManager, casts it to
 * ScanQRCodeFragment_GeneratedInjector and lets it fill the fragment's fields. The context, the
 * layout inflater and the default ViewModel factory all go through that same fragment component,
 * so everything the fragment builds resolves from it. The fields are filled in onAttach, before
 * any view exists.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment that inherits from {@link BaseFragment}.
 *
 * @see BaseFragment
 */
public abstract class Hilt_ScanQRCodeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The wrapper getContext hands out. It is created by the first initializeComponentContext call
   * and never replaced.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so a reader that sees it non-null also sees the finished manager. It is assigned
   * only under the lock in componentManager().
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private monitor, so code locking on the fragment cannot delay building the manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays true once set, so re-attaching the same instance does not inject it again.
   */
  private boolean injected = false;

  /**
   * Read from the first base context. When it is true, getContext returns the wrapper instead of
   * null after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Passes the layout unchanged to BaseFragment.
   */
  Hilt_ScanQRCodeFragment(int contentLayoutId) {
    // The constructor is package-private, so only a class in this package can extend this one;
    // inject() casts the instance to ScanQRCodeFragment.
    super(contentLayoutId);
  }

  /**
   * Wraps the fragment's context once so that it resolves the fragment's component.
   */
  private void initializeComponentContext() {
    // Only the first call sets the wrapper and disableGetContextFix; later base contexts are
    // ignored.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),  /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the manager's component and creates the manager on first need. inject() casts the
   * value to the injector interface.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless FragmentGetContextFix disabled that for the first context.
    // Otherwise it returns the wrapper made on first use.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  /**
   * Puts this fragment's component in front of BaseFragment's default factory for view models
   * created here; anything else still goes to the base factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context tied to this fragment, so inflated views resolve
    // against it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,  /*fragment=*/ this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field publishes the finished manager, and the lock
    // makes sure only one manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Called at most once per instance, so whatever it returns serves every later
          // generatedComponent call.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the fragment's {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the activity held by the existing wrapper; a retained
    // fragment moved to another activity fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The wrapper is created before inject, so getContext returns it while injection runs.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Mirrors the Activity overload without the same-activity check. If both overloads run on one
    // attach, the injected flag keeps injection to a single pass.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Injects this fragment's dependencies, only once.
   */
  protected void inject() {
    // Setting the flag first lets both onAttach overloads call this and inject once; a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((ScanQRCodeFragment_GeneratedInjector) this.generatedComponent()).injectScanQRCodeFragment(UnsafeCasts.<ScanQRCodeFragment>unsafeCast(this));
    }
  }
}
