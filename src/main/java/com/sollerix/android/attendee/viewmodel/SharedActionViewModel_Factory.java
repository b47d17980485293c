/*
 * Creates SharedActionViewModel objects, which need no dependencies. The factory therefore holds
 * no state and is handed out as a single shared instance.
 */
package com.sollerix.android.attendee.viewmodel;

import dagger.internal.Factory;

public final class SharedActionViewModel_Factory implements Factory<SharedActionViewModel> {
  @Override
  public SharedActionViewModel get() {
    return newInstance();
  }

  public static SharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedActionViewModel newInstance() {
    return new SharedActionViewModel();
  }

  /**
   * Created when create() first loads this holder; each get() still returns a new view model.
   */
  private static final class InstanceHolder {
    private static final SharedActionViewModel_Factory INSTANCE = new SharedActionViewModel_Factory();
  }
}
