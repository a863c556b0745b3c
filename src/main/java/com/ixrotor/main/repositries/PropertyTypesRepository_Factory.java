/*
 * Supplies PropertyTypesRepository objects by constructor injection. get() asks the stored DAO
 * provider for a value and passes it to the repository constructor, so each call produces a new
 * repository.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.db.dao.PropertyTypesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyTypesRepository_Factory implements Factory<PropertyTypesRepository> {
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  public PropertyTypesRepository_Factory(Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
  }

  @Override
  public PropertyTypesRepository get() {
    return provideInstance(propertyTypesDaoProvider);
  }

  public static PropertyTypesRepository provideInstance(
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    return new PropertyTypesRepository(propertyTypesDaoProvider.get());
  }

  /**
   * Only wraps the provider. The DAO is not requested until get() runs.
   */
  public static PropertyTypesRepository_Factory create(
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    return new PropertyTypesRepository_Factory(propertyTypesDaoProvider);
  }

  /**
   * Lets a caller hand over a DAO directly and skip the provider.
   */
  public static PropertyTypesRepository newPropertyTypesRepository(PropertyTypesDao propertyTypesDao) {
    return new PropertyTypesRepository(propertyTypesDao);
  }
}
