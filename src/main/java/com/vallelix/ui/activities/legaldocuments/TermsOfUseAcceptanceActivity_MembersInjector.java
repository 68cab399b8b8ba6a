/*
 * Assigns a TermsOfUsePresenter to the presenter field of a TermsOfUseAcceptanceActivity through
 * Dagger's MembersInjector contract. The presenter is obtained from the stored provider only when
 * injectMembers runs.
 */
package com.vallelix.ui.activities.legaldocuments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsOfUseAcceptanceActivity_MembersInjector implements MembersInjector<TermsOfUseAcceptanceActivity> {
  private final Provider<TermsOfUsePresenter> presenterProvider;

  public TermsOfUseAcceptanceActivity_MembersInjector(
      Provider<TermsOfUsePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsOfUseAcceptanceActivity> create(
      Provider<TermsOfUsePresenter> presenterProvider) {
    return new TermsOfUseAcceptanceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermsOfUseAcceptanceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the given presenter straight into the field, so that field must be accessible from this
   * package for this to compile.
   */
  public static void injectPresenter(TermsOfUseAcceptanceActivity instance,
      TermsOfUsePresenter presenter) {
    instance.presenter = presenter;
  }
}
