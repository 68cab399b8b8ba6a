/*
 * Sets the badge service field of a ReactBadgeService from a Dagger provider. Injection can go
 * through injectMembers, or through the static setter when the service is already available.
 */
package com.vallelix.controller.reactnative;

import com.vallelix.service.BadgeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactBadgeService_MembersInjector implements MembersInjector<ReactBadgeService> {
  private final Provider<BadgeService> badgeServiceProvider;

  public ReactBadgeService_MembersInjector(Provider<BadgeService> badgeServiceProvider) {
    this.badgeServiceProvider = badgeServiceProvider;
  }

  public static MembersInjector<ReactBadgeService> create(
      Provider<BadgeService> badgeServiceProvider) {
    return new ReactBadgeService_MembersInjector(badgeServiceProvider);
  }

  @Override
  public void injectMembers(ReactBadgeService instance) {
    // The provider is asked on every injection, so injecting again may replace the field with a
    // different service.
    injectBadgeService(instance, badgeServiceProvider.get());
  }

  public static void injectBadgeService(ReactBadgeService instance, BadgeService badgeService) {
    instance.badgeService = badgeService;
  }
}
