/*
 * Fills the view-model factory field of a LockoutActivity from a Provider held since construction.
 * injectMembers asks the provider for a value on every call and hands it to the static setter.
 * Other code can also call that setter directly to set the field without a provider.
 */
package com.vallelix.ui.activities.activitycontrol;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockoutActivity_MembersInjector implements MembersInjector<LockoutActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

    public LockoutActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
        this.viewModelsFactoryProvider = viewModelsFactoryProvider;
    }

    public static MembersInjector<LockoutActivity> create(
            Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
        return new LockoutActivity_MembersInjector(viewModelsFactoryProvider);
    }

    @Override
    public void injectMembers(LockoutActivity instance) {
        injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
    }

    public static void injectViewModelsFactory(LockoutActivity instance,
            ViewModelProvider.Factory viewModelsFactory) {
        instance.viewModelsFactory = viewModelsFactory;
    }
}
