/*
 * Assembles a ConfigureGroupNotificationsUseCase from a GroupService, a GroupRepository and an
 * IDBHandler. The three providers are fixed when the factory is built through the constructor or
 * create. Every get() resolves each provider once and passes the results, in that order, to
 * newInstance, the only place here that calls the use case constructor.
 */
package com.vallelix.usecase;

import com.vallelix.api.GroupService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureGroupNotificationsUseCase_Factory implements Factory<ConfigureGroupNotificationsUseCase> {
  private final Provider<GroupService> groupServiceProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public ConfigureGroupNotificationsUseCase_Factory(Provider<GroupService> groupServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider, Provider<IDBHandler> dbHandlerProvider) {
    this.groupServiceProvider = groupServiceProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  /**
   * Providers are resolved in argument order: the service first, then the repository, then the
   * database handler.
   */
  @Override
  public ConfigureGroupNotificationsUseCase get() {
    return newInstance(groupServiceProvider.get(), groupRepositoryProvider.get(), dbHandlerProvider.get());
  }

  public static ConfigureGroupNotificationsUseCase_Factory create(
      Provider<GroupService> groupServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new ConfigureGroupNotificationsUseCase_Factory(groupServiceProvider, groupRepositoryProvider, dbHandlerProvider);
  }

  /**
   * The three parameters have distinct types, so a mismatch in order with get() or with the use
   * case constructor fails to compile instead of silently swapping values.
   */
  public static ConfigureGroupNotificationsUseCase newInstance(GroupService groupService,
      GroupRepository groupRepository, IDBHandler dbHandler) {
    return new ConfigureGroupNotificationsUseCase(groupService, groupRepository, dbHandler);
  }
}
