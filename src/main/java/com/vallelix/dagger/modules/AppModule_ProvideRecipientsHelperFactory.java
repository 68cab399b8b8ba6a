/*
 * Supplies a RecipientsHelper to the dependency graph by delegating to
 * AppModule.provideRecipientsHelper. Each get() takes a GroupRepository and an IDBHandler from
 * their providers and passes them, together with the module, to the static method, which throws a
 * NullPointerException if the module returns null.
 */
package com.vallelix.dagger.modules;

import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.group.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRecipientsHelperFactory implements Factory<RecipientsHelper> {
  private final AppModule module;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public AppModule_ProvideRecipientsHelperFactory(AppModule module,
      Provider<GroupRepository> groupRepositoryProvider, Provider<IDBHandler> dbHandlerProvider) {
    this.module = module;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public RecipientsHelper get() {
    // Nothing is cached here, so each call runs the module method again and reads both providers
    // again.
    return provideRecipientsHelper(module, groupRepositoryProvider.get(), dbHandlerProvider.get());
  }

  public static AppModule_ProvideRecipientsHelperFactory create(AppModule module,
      Provider<GroupRepository> groupRepositoryProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new AppModule_ProvideRecipientsHelperFactory(module, groupRepositoryProvider, dbHandlerProvider);
  }

  public static RecipientsHelper provideRecipientsHelper(AppModule instance,
      GroupRepository groupRepository, IDBHandler dbHandler) {
    // Keeping the static form lets the module method be called with ready-made arguments and no
    // Provider wrappers, under the same null check.
    return Preconditions.checkNotNull(instance.provideRecipientsHelper(groupRepository, dbHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
