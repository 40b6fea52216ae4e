/*
 * Builds UnleashProxy instances from an InstallInfo and a NetworkConfig supplied by two providers.
 * create wraps the providers in a factory. Each get() asks both providers for a value and passes
 * them to newInstance, so every call yields a new UnleashProxy and nothing is cached here.
 * newInstance builds one directly from values already at hand, bypassing the providers.
 */
package ru.galnelio.coreconfiguration.city.repository;

import javax.inject.Provider;

import unnamed.InstallInfo;
import unnamed.NetworkConfig;
import unnamed.ProviderAlias;

public final class UnleashProxy_Factory implements ProviderAlias {
    private final Provider<InstallInfo> installInfoProvider;

    private final Provider<NetworkConfig> remoteServiceConfigProvider;

    public UnleashProxy_Factory(Provider<InstallInfo> installInfoProvider,
                                Provider<NetworkConfig> remoteServiceConfigProvider) {
        this.installInfoProvider = installInfoProvider;
        this.remoteServiceConfigProvider = remoteServiceConfigProvider;
    }

    @Override
    public UnleashProxy get() {
        return newInstance(installInfoProvider.get(), remoteServiceConfigProvider.get());
    }

    public static UnleashProxy_Factory create(Provider<InstallInfo> installInfoProvider,
                                              Provider<NetworkConfig> remoteServiceConfigProvider) {
        return new UnleashProxy_Factory(installInfoProvider, remoteServiceConfigProvider);
    }

    public static UnleashProxy newInstance(InstallInfo installInfo, NetworkConfig remoteServiceConfig) {
        return new UnleashProxy(installInfo, remoteServiceConfig);
    }
}
