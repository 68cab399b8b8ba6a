/*
 * Supplies a SettingsAboutFragment with its environment, both feature-toggle repositories and a
 * network repository from Dagger providers. The four providers are captured by the constructor or
 * by create. injectMembers then calls get() on each in a fixed order and assigns the results
 * through public static setters that write the fragment's fields directly.
 * LocalFeatureToggleRepository and FeatureToggleRepository are requested as separate bindings,
 * each with its own provider, so the fragment holds one reference to each.
 */
package com.vallelix.ui.fragments;

import com.vallelix.Environment;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAboutFragment_MembersInjector implements MembersInjector<SettingsAboutFragment> {
    private final Provider<Environment> environmentProvider;

    private final Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider;

    private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

    /**
     * Supplies the fragment field named getNetworkRepository; the get prefix is part of the field
     * name and does not mark an accessor.
     */
    private final Provider<NetworkRepositoryRx> getNetworkRepositoryProvider;

    public SettingsAboutFragment_MembersInjector(Provider<Environment> environmentProvider,
            Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider,
            Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
            Provider<NetworkRepositoryRx> getNetworkRepositoryProvider) {
        this.environmentProvider = environmentProvider;
        this.localFeatureToggleRepositoryProvider = localFeatureToggleRepositoryProvider;
        this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
        this.getNetworkRepositoryProvider = getNetworkRepositoryProvider;
    }

    public static MembersInjector<SettingsAboutFragment> create(
            Provider<Environment> environmentProvider,
            Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider,
            Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
            Provider<NetworkRepositoryRx> getNetworkRepositoryProvider) {
        // Argument order must match the constructor's: environment, local toggles, toggles,
        // network repository.
        return new SettingsAboutFragment_MembersInjector(environmentProvider,
                localFeatureToggleRepositoryProvider, featureToggleRepositoryProvider,
                getNetworkRepositoryProvider);
    }

    /**
     * Assignment runs environment, local toggles, toggles, network repository; if a provider
     * throws, injection stops there and the later fields keep their previous values.
     */
    public void injectMembers(SettingsAboutFragment instance) {
        injectEnvironment(instance, environmentProvider.get());
        injectLocalFeatureToggleRepository(instance,
                localFeatureToggleRepositoryProvider.get());
        injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
        injectGetNetworkRepository(instance, getNetworkRepositoryProvider.get());
    }

    public static void injectEnvironment(SettingsAboutFragment instance, Environment environment) {
        // Each setter is a bare field write with no null check, usable without an injector
        // instance.
        instance.environment = environment;
    }

    public static void injectLocalFeatureToggleRepository(SettingsAboutFragment instance,
            LocalFeatureToggleRepository localFeatureToggleRepository) {
        instance.localFeatureToggleRepository = localFeatureToggleRepository;
    }

    public static void injectFeatureToggleRepository(SettingsAboutFragment instance,
            FeatureToggleRepository featureToggleRepository) {
        instance.featureToggleRepository = featureToggleRepository;
    }

    public static void injectGetNetworkRepository(SettingsAboutFragment instance, NetworkRepositoryRx getNetworkRepository) {
        // Writes the provider's result into the field of that same name on the fragment.
        instance.getNetworkRepository = getNetworkRepository;
    }
}
