/*
 * Adapts AppModule.provideAppDatabase to Dagger's Factory interface. The module and an Application
 * provider are stored at construction. get runs provideInstance, which fetches the Application and
 * passes it to proxyProvideAppDatabase, which calls the module and rejects null. Nothing here
 * keeps the result, so each get builds a new AppDataBase.
 */
package com.ixrotor.main.di.modules;

import android.app.Application;

import com.ixrotor.main.db.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDataBase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDataBase get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppDataBase provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // The Application is requested only when a database is actually being built.
    return proxyProvideAppDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, applicationProvider);
  }

  public static AppDataBase proxyProvideAppDatabase(AppModule instance, Application application) {
    // A null database from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
