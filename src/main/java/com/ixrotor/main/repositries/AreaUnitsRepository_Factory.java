/*
 * Provides AreaUnitsRepository for Dagger by resolving an AreaUnitsDao provider. Each get()
 * creates a new repository, and create and newAreaUnitsRepository offer static construction from a
 * provider or from a ready DAO.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.db.dao.AreaUnitsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaUnitsRepository_Factory implements Factory<AreaUnitsRepository> {
  private final Provider<AreaUnitsDao> areaUnitsDaoProvider;

  public AreaUnitsRepository_Factory(Provider<AreaUnitsDao> areaUnitsDaoProvider) {
    this.areaUnitsDaoProvider = areaUnitsDaoProvider;
  }

  @Override
  public AreaUnitsRepository get() {
    return provideInstance(areaUnitsDaoProvider);
  }

  public static AreaUnitsRepository provideInstance(Provider<AreaUnitsDao> areaUnitsDaoProvider) {
    // Resolves the DAO once per call and hands it to a new repository.
    return new AreaUnitsRepository(areaUnitsDaoProvider.get());
  }

  public static AreaUnitsRepository_Factory create(
      Provider<AreaUnitsDao> areaUnitsDaoProvider) {
    return new AreaUnitsRepository_Factory(areaUnitsDaoProvider);
  }

  public static AreaUnitsRepository newAreaUnitsRepository(AreaUnitsDao areaUnitsDao) {
    return new AreaUnitsRepository(areaUnitsDao);
  }
}
