/*
 * Sets the presenter field of a LegalNoticeActivity through Dagger's MembersInjector, pulling one
 * LegalNoticePresenter from the stored provider on each injectMembers call.
 */
package com.vallelix.ui.activities.legaldocuments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalNoticeActivity_MembersInjector implements MembersInjector<LegalNoticeActivity> {
  private final Provider<LegalNoticePresenter> presenterProvider;

  public LegalNoticeActivity_MembersInjector(Provider<LegalNoticePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LegalNoticeActivity> create(
      Provider<LegalNoticePresenter> presenterProvider) {
    return new LegalNoticeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LegalNoticeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry point that assigns the given presenter as is, null included, so callers can
   * inject without holding a provider.
   */
  public static void injectPresenter(LegalNoticeActivity instance,
      LegalNoticePresenter presenter) {
    instance.presenter = presenter;
  }
}
