/*
 * Fills the injectable fields of a GroupActivity for Dagger. The constructor keeps one Provider
 * per dependency, and injectMembers asks each provider for a value and passes it to a static
 * setter that assigns the activity's field directly. The gson field of ProfileWithTabsActivity is
 * set through that class's own injector before any GroupActivity field, so the base class member
 * is filled first. The static setters can also be called on their own, without an injector
 * instance.
 */
package com.vallelix.ui.activities;

import com.google.gson.Gson;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.group.GroupRepository;
import com.vallelix.ui.fragments.options.group.GroupOptionsStringProvider;
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase;
import com.vallelix.usecase.GetGroupTypesUseCase;
import com.vallelix.usecase.JoinGroupUseCase;
import com.vallelix.usecase.LeaveGroupUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupActivity_MembersInjector implements MembersInjector<GroupActivity> {
  /**
   * gsonProvider feeds the ProfileWithTabsActivity setter and gsonProvider2 feeds this class's
   * injectGson; each is queried once per injectMembers call.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<Gson> gsonProvider2;

  private final Provider<ConfigureGroupNotificationsUseCase> configureGroupNotificationsUseCaseProvider;

  private final Provider<GroupOptionsStringProvider> groupOptionsStringProviderProvider;

  private final Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider;

  private final Provider<JoinGroupUseCase> joinGroupUseCaseProvider;

  private final Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so creating the
   * injector builds no dependency.
   */
  public GroupActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<GroupRepository> groupRepositoryProvider,
      Provider<Gson> gsonProvider2,
      Provider<ConfigureGroupNotificationsUseCase> configureGroupNotificationsUseCaseProvider,
      Provider<GroupOptionsStringProvider> groupOptionsStringProviderProvider,
      Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider,
      Provider<JoinGroupUseCase> joinGroupUseCaseProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.gsonProvider2 = gsonProvider2;
    this.configureGroupNotificationsUseCaseProvider = configureGroupNotificationsUseCaseProvider;
    this.groupOptionsStringProviderProvider = groupOptionsStringProviderProvider;
    this.getGroupTypesUseCaseProvider = getGroupTypesUseCaseProvider;
    this.joinGroupUseCaseProvider = joinGroupUseCaseProvider;
    this.leaveGroupUseCaseProvider = leaveGroupUseCaseProvider;
  }

  /**
   * Takes the same argument order as the constructor. Swapping two providers of the same type,
   * such as the two Gson providers, would still compile but would feed the wrong setter.
   */
  public static MembersInjector<GroupActivity> create(Provider<Gson> gsonProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<GroupRepository> groupRepositoryProvider,
      Provider<Gson> gsonProvider2,
      Provider<ConfigureGroupNotificationsUseCase> configureGroupNotificationsUseCaseProvider,
      Provider<GroupOptionsStringProvider> groupOptionsStringProviderProvider,
      Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider,
      Provider<JoinGroupUseCase> joinGroupUseCaseProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider) {
    return new GroupActivity_MembersInjector(gsonProvider, dbHandlerProvider,
        groupRepositoryProvider, gsonProvider2, configureGroupNotificationsUseCaseProvider,
        groupOptionsStringProviderProvider, getGroupTypesUseCaseProvider, joinGroupUseCaseProvider,
        leaveGroupUseCaseProvider);
  }

  @Override
  public void injectMembers(GroupActivity instance) {
    // Each Provider.get() runs once per injection, so whether the activity gets a new object or a
    // shared one depends on the binding behind the provider. The base class setter comes first,
    // then the GroupActivity fields in argument order.
    ProfileWithTabsActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    injectDbHandler(instance, dbHandlerProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
    // Runs after the base class setter above. If both write the same field, the value from
    // gsonProvider2 is the one that remains.
    injectGson(instance, gsonProvider2.get());
    injectConfigureGroupNotificationsUseCase(instance,
        configureGroupNotificationsUseCaseProvider.get());
    injectGroupOptionsStringProvider(instance, groupOptionsStringProviderProvider.get());
    injectGetGroupTypesUseCase(instance, getGroupTypesUseCaseProvider.get());
    injectJoinGroupUseCase(instance, joinGroupUseCaseProvider.get());
    injectLeaveGroupUseCase(instance, leaveGroupUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. There is no null
   * check: whatever the provider returned is stored as is.
   */
  public static void injectDbHandler(GroupActivity instance, IDBHandler dbHandler) {
    instance.dbHandler = dbHandler;
  }

  public static void injectGroupRepository(GroupActivity instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }

  public static void injectGson(GroupActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectConfigureGroupNotificationsUseCase(GroupActivity instance,
      ConfigureGroupNotificationsUseCase configureGroupNotificationsUseCase) {
    instance.configureGroupNotificationsUseCase = configureGroupNotificationsUseCase;
  }

  public static void injectGroupOptionsStringProvider(GroupActivity instance,
      GroupOptionsStringProvider groupOptionsStringProvider) {
    instance.groupOptionsStringProvider = groupOptionsStringProvider;
  }

  public static void injectGetGroupTypesUseCase(GroupActivity instance,
      GetGroupTypesUseCase getGroupTypesUseCase) {
    instance.getGroupTypesUseCase = getGroupTypesUseCase;
  }

  public static void injectJoinGroupUseCase(GroupActivity instance,
      JoinGroupUseCase joinGroupUseCase) {
    instance.joinGroupUseCase = joinGroupUseCase;
  }

  public static void injectLeaveGroupUseCase(GroupActivity instance,
      LeaveGroupUseCase leaveGroupUseCase) {
    instance.leaveGroupUseCase = leaveGroupUseCase;
  }
}
