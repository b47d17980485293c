/*
 * Supplies OffsetDataHolder objects through Dagger's Factory interface. Each get() call builds a
 * new holder with its no-argument constructor, while create() always hands back one shared
 * factory.
 */
package com.sollerix.android.attendee.db.holder;

import dagger.internal.Factory;

public final class OffsetDataHolder_Factory implements Factory<OffsetDataHolder> {
  @Override
  public OffsetDataHolder get() {
    return newInstance();
  }

  public static OffsetDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffsetDataHolder newInstance() {
    return new OffsetDataHolder();
  }

  /**
   * The JVM initializes this nested class only on first use, so INSTANCE is built once, lazily,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OffsetDataHolder_Factory INSTANCE = new OffsetDataHolder_Factory();
  }
}
