/*
 * Dagger Factory that builds a GroupOptionsMapper around a GroupOptionsStringProvider. get
 * resolves the string provider and then calls newInstance. Code that already holds a string
 * provider can call the static newInstance directly.
 */
package com.vallelix.ui.fragments.options.group;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupOptionsMapper_Factory implements Factory<GroupOptionsMapper> {
  private final Provider<GroupOptionsStringProvider> groupOptionStringProvider;

  public GroupOptionsMapper_Factory(
      Provider<GroupOptionsStringProvider> groupOptionStringProvider) {
    this.groupOptionStringProvider = groupOptionStringProvider;
  }

  @Override
  public GroupOptionsMapper get() {
    // Nothing is cached here, so each call returns a new mapper whose string provider comes from
    // its own get().
    return newInstance(groupOptionStringProvider.get());
  }

  public static GroupOptionsMapper_Factory create(
      Provider<GroupOptionsStringProvider> groupOptionStringProvider) {
    return new GroupOptionsMapper_Factory(groupOptionStringProvider);
  }

  public static GroupOptionsMapper newInstance(
      GroupOptionsStringProvider groupOptionStringProvider) {
    return new GroupOptionsMapper(groupOptionStringProvider);
  }
}
