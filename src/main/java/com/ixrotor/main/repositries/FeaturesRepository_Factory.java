/*
 * Dagger factory that builds a FeaturesRepository from a DAO taken from its provider at the time
 * of the call.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.db.dao.FeaturesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesRepository_Factory implements Factory<FeaturesRepository> {
  private final Provider<FeaturesDao> featuresDaoProvider;

  public FeaturesRepository_Factory(Provider<FeaturesDao> featuresDaoProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
  }

  @Override
  public FeaturesRepository get() {
    // Each get() asks the provider again and constructs a new repository, so no instance is cached
    // here.
    return provideInstance(featuresDaoProvider);
  }

  public static FeaturesRepository provideInstance(Provider<FeaturesDao> featuresDaoProvider) {
    return new FeaturesRepository(featuresDaoProvider.get());
  }

  public static FeaturesRepository_Factory create(Provider<FeaturesDao> featuresDaoProvider) {
    return new FeaturesRepository_Factory(featuresDaoProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a DAO.
   */
  public static FeaturesRepository newFeaturesRepository(FeaturesDao featuresDao) {
    return new FeaturesRepository(featuresDao);
  }
}
