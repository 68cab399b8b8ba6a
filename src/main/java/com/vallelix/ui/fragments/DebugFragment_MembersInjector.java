/*
 * Gives a DebugFragment a local feature-toggle repository, a general FeatureToggleRepository and
 * an IDBHandler through Dagger's MembersInjector contract. The three Providers are stored at
 * construction. injectMembers reads them in order (local repository, toggle repository, database
 * handler), assigning each through a static method that may also be called alone.
 */
package com.vallelix.ui.fragments;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  /**
   * The local repository and the general one come from separate Providers, so the fragment
   * receives two distinct injected references, each decided by its own binding.
   */
  private final Provider<LocalFeatureToggleRepository> repositoryLocalProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public DebugFragment_MembersInjector(
      Provider<LocalFeatureToggleRepository> repositoryLocalProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.repositoryLocalProvider = repositoryLocalProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<LocalFeatureToggleRepository> repositoryLocalProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    return new DebugFragment_MembersInjector(repositoryLocalProvider, featureToggleRepositoryProvider, dbHandlerProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    injectRepositoryLocal(instance, repositoryLocalProvider.get());
    injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
    // Injection order matters only if the Providers have side effects; the fields themselves are
    // independent assignments.
    injectDbHandler(instance, dbHandlerProvider.get());
  }

  /**
   * Injects the {@code repositoryLocal} object into the {@code repositoryLocal} field.
   */
  public static void injectRepositoryLocal(DebugFragment instance,
      LocalFeatureToggleRepository repositoryLocal) {
    instance.repositoryLocal = repositoryLocal;
  }

  /**
   * Injects the {@code featureToggleRepository} object into the {@code featureToggleRepository} field.
   */
  public static void injectFeatureToggleRepository(DebugFragment instance,
      FeatureToggleRepository featureToggleRepository) {
    instance.featureToggleRepository = featureToggleRepository;
  }

  /**
   * Injects the {@code dbHandler} object into the {@code dbHandler} field.
   */
  public static void injectDbHandler(DebugFragment instance, IDBHandler dbHandler) {
    // Like the other setters, this writes a package-visible field directly and accepts null
    // without complaint.
    instance.dbHandler = dbHandler;
  }
}
