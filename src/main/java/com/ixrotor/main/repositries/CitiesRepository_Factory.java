/*
 * Supplies CitiesRepository instances to Dagger. get() resolves the CitiesDao provider and builds
 * a new repository on each call, and the static helpers build from a provider or from a ready DAO.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.db.dao.CitiesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitiesRepository_Factory implements Factory<CitiesRepository> {
  private final Provider<CitiesDao> citiesDaoProvider;

  public CitiesRepository_Factory(Provider<CitiesDao> citiesDaoProvider) {
    this.citiesDaoProvider = citiesDaoProvider;
  }

  @Override
  public CitiesRepository get() {
    return provideInstance(citiesDaoProvider);
  }

  public static CitiesRepository provideInstance(Provider<CitiesDao> citiesDaoProvider) {
    // Calls the provider once per call, so each repository receives whatever that call returns.
    return new CitiesRepository(citiesDaoProvider.get());
  }

  public static CitiesRepository_Factory create(Provider<CitiesDao> citiesDaoProvider) {
    return new CitiesRepository_Factory(citiesDaoProvider);
  }

  public static CitiesRepository newCitiesRepository(CitiesDao citiesDao) {
    return new CitiesRepository(citiesDao);
  }
}
