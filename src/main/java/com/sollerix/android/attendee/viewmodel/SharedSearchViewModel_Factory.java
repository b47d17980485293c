/*
 * Creates SharedSearchViewModel objects through a no-argument constructor, so one stateless
 * factory instance serves every caller.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class SharedSearchViewModel_Factory implements Factory<SharedSearchViewModel> {
  @Override
  public SharedSearchViewModel get() {
    return newInstance();
  }

  public static SharedSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedSearchViewModel newInstance() {
    return new SharedSearchViewModel();
  }

  /**
   * The factory is shared through this holder, but get() still returns a new view model on every
   * call.
   */
  private static final class InstanceHolder {
    private static final SharedSearchViewModel_Factory INSTANCE = new SharedSearchViewModel_Factory();
  }
}
