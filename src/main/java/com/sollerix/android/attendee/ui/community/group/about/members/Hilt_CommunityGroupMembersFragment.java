/*
 * Base fragment that links a CommunityGroupMembersFragment to its dependency component while
 * passing the layout id and refresh flag to BaseListFragmentV2. On attach it wraps the host
 * context in a component context wrapper, then injects fields once through the component of a
 * lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapper,
 * so inflated views and callers see it. The default ViewModel factory is routed through
 * DefaultViewModelFactories. componentContext and the injected flag are shared state that keep
 * repeated attach calls from rebuilding or reinjecting anything.
 */
package com.sollerix.android.attendee.ui.community.group.about.members;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseListFragmentV2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommunityGroupMembersFragment<T, P> extends BaseListFragmentV2<T, P> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_CommunityGroupMembersFragment(int layoutId, boolean refreshOnStart) {
    super(layoutId, refreshOnStart);
  }

  /**
   * Before the first attach the flag is false, so this returns null; once detached with the flag
   * set, it keeps returning the wrapper built on attach.
   */
  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * The body runs at most once per fragment instance, and the flag is read from the same base
   * context at that moment.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The LayoutInflater that gets returned needs to have our ContextWrapper injected into it
    // otherwise fragments that use this LayoutInflater won't have the ContextWrapper in their
    // Context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity is rejected, because the wrapper from the first
    // attach still points at the old activity.
    Preconditions.checkState(componentContext == null
          || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments " +
            "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed along as the delegate, so view models not handled by Hilt still
    // resolve through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so the two onAttach overloads together inject
      // only once.
      injected = true;
      ((CommunityGroupMembersFragment_GeneratedInjector) generatedComponent()).injectCommunityGroupMembersFragment(UnsafeCasts.<CommunityGroupMembersFragment>unsafeCast(this));
    }
  }

  /**
   * The volatile field lets readers skip the lock once set, and the second null check inside the
   * lock ensures only one manager is ever created.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
