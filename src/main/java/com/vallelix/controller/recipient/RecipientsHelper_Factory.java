/*
 * Builds RecipientsHelper instances through the dagger Factory interface. Each get() takes a
 * GroupRepository and an IDBHandler from their providers and passes them to the constructor.
 * create wraps the two providers, and newInstance constructs directly from values already
 * resolved, so both paths end at the same constructor.
 */
package com.vallelix.controller.recipient;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.group.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientsHelper_Factory implements Factory<RecipientsHelper> {
  private final Provider<GroupRepository> repositoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public RecipientsHelper_Factory(Provider<GroupRepository> repositoryProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public RecipientsHelper get() {
    return newInstance(repositoryProvider.get(), dbHandlerProvider.get());
  }

  public static RecipientsHelper_Factory create(Provider<GroupRepository> repositoryProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    return new RecipientsHelper_Factory(repositoryProvider, dbHandlerProvider);
  }

  public static RecipientsHelper newInstance(GroupRepository groupRepo, IDBHandler dbHandler) {
    return new RecipientsHelper(groupRepo, dbHandler);
  }
}
