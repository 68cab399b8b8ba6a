/*
 * Sets five dependencies on an existing ReactVallelixContext: the IDBHandler, SharedPreferences,
 * SharedStorageUtils, UAirship and Environment. The constructor stores one Provider for each.
 * injectMembers asks each provider once, in that order, and passes the value to the matching
 * static setter. The setters write the fields directly and can also be called one at a time with a
 * value already in hand.
 */
package com.vallelix.controller.reactnative;

import android.content.SharedPreferences;

import com.vallelix.Environment;
import com.vallelix.storage.IDBHandler;
import com.vallelix.util.SharedStorageUtils;
import com.urbanairship.UAirship;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReactVallelixContext_MembersInjector implements MembersInjector<ReactVallelixContext> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<UAirship> uAirshipProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public ReactVallelixContext_MembersInjector(Provider<IDBHandler> dbHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<UAirship> uAirshipProvider, Provider<Environment> environmentProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.uAirshipProvider = uAirshipProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<ReactVallelixContext> create(Provider<IDBHandler> dbHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<UAirship> uAirshipProvider, Provider<Environment> environmentProvider) {
    return new ReactVallelixContext_MembersInjector(dbHandlerProvider, preferencesProvider, sharedStorageUtilsProvider, uAirshipProvider, environmentProvider);
  }

  @Override
  public void injectMembers(ReactVallelixContext instance) {
    // Each get() runs at injection time. A provider that builds a new object per call gives each
    // injected instance its own copy, while a scoped one hands back a shared object.
    injectDbHandler(instance, dbHandlerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
    injectUAirship(instance, uAirshipProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectDbHandler(ReactVallelixContext instance, IDBHandler dbHandler) {
    instance.dbHandler = dbHandler;
  }

  public static void injectPreferences(ReactVallelixContext instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSharedStorageUtils(ReactVallelixContext instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }

  public static void injectUAirship(ReactVallelixContext instance, UAirship uAirship) {
    instance.uAirship = uAirship;
  }

  public static void injectEnvironment(ReactVallelixContext instance, Environment environment) {
    // None of the setters checks its argument, so a null value leaves that field null.
    instance.environment = environment;
  }
}
