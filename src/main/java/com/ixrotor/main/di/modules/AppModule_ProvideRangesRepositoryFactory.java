/*
 * Supplies RangesRepository straight from AppModule.provideRangesRepository. That method takes no
 * arguments, so the factory holds only the module and needs no provider. Each get() calls the
 * module again, and nothing is cached here.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.repositries.RangesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRangesRepositoryFactory
    implements Factory<RangesRepository> {
  private final AppModule module;

  public AppModule_ProvideRangesRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RangesRepository get() {
    return provideInstance(module);
  }

  public static RangesRepository provideInstance(AppModule module) {
    return proxyProvideRangesRepository(module);
  }

  public static AppModule_ProvideRangesRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideRangesRepositoryFactory(module);
  }

  /**
   * Turns a null repository into a NullPointerException with the message below.
   */
  public static RangesRepository proxyProvideRangesRepository(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRangesRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
