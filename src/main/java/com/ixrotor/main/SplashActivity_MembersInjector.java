/*
 * Lets a Dagger component fill SplashActivity's userRepository: create wraps a provider, and
 * injectMembers asks that provider for a repository and assigns it straight to the activity's
 * field.
 */
package com.ixrotor.main;

import com.ixrotor.main.repositries.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity's package-private userRepository field by direct assignment.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SplashActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A fresh get() is made on every injection, so whether activities share one repository depends
    // on how the provider is scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(SplashActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
