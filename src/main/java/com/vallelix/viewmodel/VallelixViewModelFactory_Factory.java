/*
 * Builds VallelixViewModelFactory objects from a provider of a map that pairs each ViewModel class
 * with a provider able to create it. Each get fetches the map and passes it to the constructor.
 */
package com.vallelix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class VallelixViewModelFactory_Factory implements Factory<VallelixViewModelFactory> {
  /**
   * The map values are providers, so the built factory can create view models on demand for each
   * class instead of holding ready instances.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public VallelixViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public VallelixViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static VallelixViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new VallelixViewModelFactory_Factory(creatorsProvider);
  }

  public static VallelixViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new VallelixViewModelFactory(creators);
  }
}
