/*
 * Supplies RangesRepository objects. The repository needs no dependencies, so one shared factory
 * object serves every caller.
 */
package com.ixrotor.main.repositries;

import dagger.internal.Factory;

public final class RangesRepository_Factory implements Factory<RangesRepository> {
  /**
   * One instance is enough because the factory holds no state, and create() always hands back this
   * object.
   */
  private static final RangesRepository_Factory INSTANCE = new RangesRepository_Factory();

  @Override
  public RangesRepository get() {
    // Only the factory is shared; each get() still builds a new repository.
    return provideInstance();
  }

  public static RangesRepository provideInstance() {
    return new RangesRepository();
  }

  public static RangesRepository_Factory create() {
    return INSTANCE;
  }

  public static RangesRepository newRangesRepository() {
    return new RangesRepository();
  }
}
