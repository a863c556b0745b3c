/*
 * Fills the three field-injected dependencies of DatabaseSyncRepository (service, network check,
 * preferences) from providers. injectMembers resolves each provider and delegates to the static
 * setters, which DatabaseSyncRepository_Factory also calls directly after construction.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.preferences.PreferenceHandler;
import com.ixrotor.main.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseSyncRepository_MembersInjector
        implements MembersInjector<DatabaseSyncRepository> {
    private final Provider<Api6Service> api6ServiceProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    public DatabaseSyncRepository_MembersInjector(Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.api6ServiceProvider = api6ServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    public static MembersInjector<DatabaseSyncRepository> create(
            Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new DatabaseSyncRepository_MembersInjector(api6ServiceProvider, networkUtilsProvider, preferenceHandlerProvider);
    }

    /**
     * Each call resolves all three providers afresh and overwrites whatever the fields held
     * before.
     */
    @Override
    public void injectMembers(DatabaseSyncRepository instance) {
        injectApi6Service(instance, api6ServiceProvider.get());
        injectNetworkUtils(instance, networkUtilsProvider.get());
        injectPreferenceHandler(instance, preferenceHandlerProvider.get());

    }

    /**
     * Plain field assignments with no null check; they reach the fields directly because they are
     * package-private and this class shares their package.
     */
    public static void injectApi6Service(DatabaseSyncRepository instance, Api6Service api6Service) {
        instance.api6Service = api6Service;
    }
    public static void injectNetworkUtils(DatabaseSyncRepository instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }
    public static void injectPreferenceHandler(DatabaseSyncRepository instance, PreferenceHandler preferenceHandler) {
        instance.preferenceHandler = preferenceHandler;
    }

}
