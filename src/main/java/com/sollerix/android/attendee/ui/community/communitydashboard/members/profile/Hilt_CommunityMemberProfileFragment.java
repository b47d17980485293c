/*
 * Base for CommunityMemberProfileFragment that adds injection on top of BaseMemberProfileFragment.
 * On attach it wraps the host context once, builds the component manager lazily, and injects the
 * fragment a single time through CommunityMemberProfileFragment_GeneratedInjector. The getContext
 * method, the layout inflater and the default view model factory each hand out versions tied to
 * the fragment's component.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseMemberProfileFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment that inherits from {@link BaseMemberProfileFragment}.
 *
 * @see BaseMemberProfileFragment
 */
public abstract class Hilt_CommunityMemberProfileFragment<T, P> extends BaseMemberProfileFragment<T, P> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach or getContext call, then is kept; onAttach(Activity) refuses
   * a later attach to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * It is volatile so that the unlocked first check in componentManager() sees a fully built
   * manager published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second attach skips injection.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_CommunityMemberProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the fragment's context once so that it resolves the fragment's component.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),  /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null, so this returns null unless FragmentGetContextFix
    // disabled that behaviour for the first context. Otherwise it returns the wrapper made on
    // first use, not the raw context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the fallback that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the superclass inflater whose context is wrapped for this fragment, so
    // views inflated through it can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,  /*fragment=*/ this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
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
   * Creates the fragment's {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet, or when the wrapper still belongs to this same activity;
    // any other activity makes checkState throw with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this path checks nothing; wrapping and injecting both do
    // nothing after the first time.
    initializeComponentContext();
    inject();
  }

  /**
   * Injects this fragment's dependencies, only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommunityMemberProfileFragment_GeneratedInjector) this.generatedComponent()).injectCommunityMemberProfileFragment(UnsafeCasts.<CommunityMemberProfileFragment>unsafeCast(this));
    }
  }
}
