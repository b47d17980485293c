package com.sollerix.android.attendee.ui.community.communitylist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseListFragmentV2;

import q9.ContextFixUtils;

import u9.ViewComponentManager;

import w9.GeneratedComponentManagerHolder;
import w9.Preconditions;
import w9.UnsafeCasts;

import t9.HiltViewModelFactory;

/**
 * A fragment that inherits from {@link BaseListFragmentV2}.
 *
 * @see BaseListFragmentV2
 */
public abstract class Hilt_CommunityListFragment<T, P> extends BaseListFragmentV2<T, P> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile ViewComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Passes both arguments unchanged to BaseListFragmentV2.
   */
  Hilt_CommunityListFragment(int contentLayoutId, boolean refreshData) {
    super(contentLayoutId, refreshData);
  }

  /**
   * Wraps the fragment's context once so that it resolves the fragment's component.
   */
  private void initializeComponentContext() {
    // Only the first call sets the wrapper and disableGetContextFix; later base contexts are
    // ignored.
    if (componentContext == null) {
      componentContext = ViewComponentManager.createContextWrapper(super.getContext(),  /*fragment=*/ this);
      disableGetContextFix = ContextFixUtils.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless ContextFixUtils disabled that for the first context.
    // Otherwise it returns the wrapper made on first use.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createViewModelFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context tied to this fragment, so inflated views resolve
    // against it.
    return cloned.cloneInContext(ViewComponentManager.createInflaterContext(cloned,  /*fragment=*/ this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ViewComponentManager componentManager() {
    // Double-checked locking: the volatile field publishes the finished manager, and the lock
    // makes sure only one manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the fragment's {@link ViewComponentManager}.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = componentContext;
    // A repeat attach must come from the activity held by the existing wrapper; a retained
    // fragment moved to another activity fails here.
    Preconditions.checkState(fragmentContextWrapper == null || ViewComponentManager.getActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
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
      ((CommunityListFragment_GeneratedInjector) this.generatedComponent()).injectCommunityListFragment((CommunityListFragment) UnsafeCasts.<CommunityListFragment>unsafeCast(this));
    }
  }
}
