/*
 * Produces ConfigureAllGroupNotificationsUseCase objects from a GroupService provider. get()
 * fetches a GroupService on each call and forwards it to newInstance, so whether two use cases
 * share one service depends only on how that provider is bound.
 */
package com.vallelix.usecase;

import com.vallelix.api.GroupService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureAllGroupNotificationsUseCase_Factory implements Factory<ConfigureAllGroupNotificationsUseCase> {
  private final Provider<GroupService> groupServiceProvider;

  public ConfigureAllGroupNotificationsUseCase_Factory(Provider<GroupService> groupServiceProvider) {
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public ConfigureAllGroupNotificationsUseCase get() {
    return newInstance(groupServiceProvider.get());
  }

  public static ConfigureAllGroupNotificationsUseCase_Factory create(
      Provider<GroupService> groupServiceProvider) {
    return new ConfigureAllGroupNotificationsUseCase_Factory(groupServiceProvider);
  }

  /**
   * Static, so a use case can be built directly from an existing GroupService without creating a
   * factory.
   */
  public static ConfigureAllGroupNotificationsUseCase newInstance(GroupService groupService) {
    return new ConfigureAllGroupNotificationsUseCase(groupService);
  }
}
