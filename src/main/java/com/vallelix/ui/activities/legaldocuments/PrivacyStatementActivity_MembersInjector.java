/*
 * Injects a PrivacyStatementPresenter into the presenter field of an already created
 * PrivacyStatementActivity. The constructor and create only store the provider, and the presenter
 * is fetched when injectMembers runs.
 */
package com.vallelix.ui.activities.legaldocuments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyStatementActivity_MembersInjector implements MembersInjector<PrivacyStatementActivity> {
  private final Provider<PrivacyStatementPresenter> presenterProvider;

  public PrivacyStatementActivity_MembersInjector(
      Provider<PrivacyStatementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyStatementActivity> create(
      Provider<PrivacyStatementPresenter> presenterProvider) {
    return new PrivacyStatementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyStatementActivity instance) {
    // There is one provider lookup per call, and injecting the same activity twice overwrites the
    // field with the newer value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrivacyStatementActivity instance,
      PrivacyStatementPresenter presenter) {
    instance.presenter = presenter;
  }
}
