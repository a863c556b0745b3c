/*
 * Builds LocationsRepository instances for Dagger. get() pulls one LocationsDao and one
 * RecentLocationDao from the stored providers on each call and passes them to the repository's
 * constructor, so each call yields a new repository. The static create method wraps a pair of
 * providers in a factory. newLocationsRepository builds a repository straight from DAO instances,
 * with no providers involved.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.db.dao.LocationsDao;
import com.ixrotor.main.db.dao.RecentLocationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsRepository_Factory implements Factory<LocationsRepository> {
  private final Provider<LocationsDao> locationsDaoProvider;

  private final Provider<RecentLocationDao> recentLocationDaoProvider;

  public LocationsRepository_Factory(Provider<LocationsDao> locationsDaoProvider,
      Provider<RecentLocationDao> recentLocationDaoProvider) {
    this.locationsDaoProvider = locationsDaoProvider;
    this.recentLocationDaoProvider = recentLocationDaoProvider;
  }

  @Override
  public LocationsRepository get() {
    return provideInstance(locationsDaoProvider, recentLocationDaoProvider);
  }

  /**
   * The providers are read when this method runs, not when the factory is created, so their
   * bindings at call time decide which DAOs go in.
   */
  public static LocationsRepository provideInstance(
      Provider<LocationsDao> locationsDaoProvider,
      Provider<RecentLocationDao> recentLocationDaoProvider) {
    return new LocationsRepository(locationsDaoProvider.get(), recentLocationDaoProvider.get());
  }

  public static LocationsRepository_Factory create(
      Provider<LocationsDao> locationsDaoProvider,
      Provider<RecentLocationDao> recentLocationDaoProvider) {
    return new LocationsRepository_Factory(locationsDaoProvider, recentLocationDaoProvider);
  }

  public static LocationsRepository newLocationsRepository(LocationsDao locationsDao,
      RecentLocationDao recentLocationDao) {
    return new LocationsRepository(locationsDao, recentLocationDao);
  }
}
