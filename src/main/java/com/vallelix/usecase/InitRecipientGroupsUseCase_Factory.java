/*
 * Supplies InitRecipientGroupsUseCase objects through Dagger's Factory interface; each get()
 * obtains a RecipientsHelper from the stored Provider and passes it to newInstance, which runs the
 * constructor.
 */
package com.vallelix.usecase;

import com.vallelix.controller.recipient.RecipientsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitRecipientGroupsUseCase_Factory implements Factory<InitRecipientGroupsUseCase> {
  private final Provider<RecipientsHelper> recipientsHelperProvider;

  public InitRecipientGroupsUseCase_Factory(
      Provider<RecipientsHelper> recipientsHelperProvider) {
    this.recipientsHelperProvider = recipientsHelperProvider;
  }

  @Override
  public InitRecipientGroupsUseCase get() {
    return newInstance(recipientsHelperProvider.get());
  }

  /**
   * Only wraps the provider, so no RecipientsHelper is requested while the factory is being
   * created.
   */
  public static InitRecipientGroupsUseCase_Factory create(
      Provider<RecipientsHelper> recipientsHelperProvider) {
    return new InitRecipientGroupsUseCase_Factory(recipientsHelperProvider);
  }

  public static InitRecipientGroupsUseCase newInstance(RecipientsHelper recipientsHelper) {
    return new InitRecipientGroupsUseCase(recipientsHelper);
  }
}
