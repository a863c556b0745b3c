/*
 * Builds CurrencyUnitsRepository objects for Dagger from a CurrencyUnitsDao provider. get()
 * delegates to provideInstance, which resolves the DAO and constructs a new repository every time,
 * and create wraps a provider in a factory.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.db.dao.CurrencyUnitsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyUnitsRepository_Factory implements Factory<CurrencyUnitsRepository> {
  private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

  public CurrencyUnitsRepository_Factory(Provider<CurrencyUnitsDao> currencyUnitsDaoProvider) {
    this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
  }

  @Override
  public CurrencyUnitsRepository get() {
    return provideInstance(currencyUnitsDaoProvider);
  }

  /**
   * Resolves the DAO once for each repository created.
   */
  public static CurrencyUnitsRepository provideInstance(
      Provider<CurrencyUnitsDao> currencyUnitsDaoProvider) {
    return new CurrencyUnitsRepository(currencyUnitsDaoProvider.get());
  }

  public static CurrencyUnitsRepository_Factory create(
      Provider<CurrencyUnitsDao> currencyUnitsDaoProvider) {
    return new CurrencyUnitsRepository_Factory(currencyUnitsDaoProvider);
  }

  /**
   * Bypasses the provider and uses the given DAO as is.
   */
  public static CurrencyUnitsRepository newCurrencyUnitsRepository(
      CurrencyUnitsDao currencyUnitsDao) {
    return new CurrencyUnitsRepository(currencyUnitsDao);
  }
}
