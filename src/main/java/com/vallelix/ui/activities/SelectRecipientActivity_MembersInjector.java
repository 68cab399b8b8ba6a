/*
 * Injects a recipient-selection activity with four collaborators: a recipients helper, a database
 * handler, a recipient string provider and an icon string provider. The injector keeps four
 * providers from construction. On each injectMembers call it resolves them one by one and writes
 * the results straight into same-named fields of the activity. The static inject methods are the
 * per-field steps and can each be called alone to set a single field.
 */
package com.vallelix.ui.activities;

import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.controller.recipient.RecipientsStringProvider;
import com.vallelix.storage.IDBHandler;
import com.vallelix.usecase.IconStringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRecipientActivity_MembersInjector implements MembersInjector<SelectRecipientActivity> {
  private final Provider<RecipientsHelper> recipientsHelperProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  /**
   * Despite the name, this field holds the Provider that yields the recipients string provider,
   * not that object itself.
   */
  private final Provider<RecipientsStringProvider> recipientsStringProvider;

  private final Provider<IconStringProvider> iconStringProvider;

  public SelectRecipientActivity_MembersInjector(
      Provider<RecipientsHelper> recipientsHelperProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<RecipientsStringProvider> recipientsStringProvider,
      Provider<IconStringProvider> iconStringProvider) {
    this.recipientsHelperProvider = recipientsHelperProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.recipientsStringProvider = recipientsStringProvider;
    this.iconStringProvider = iconStringProvider;
  }

  public static MembersInjector<SelectRecipientActivity> create(
      Provider<RecipientsHelper> recipientsHelperProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<RecipientsStringProvider> recipientsStringProvider,
      Provider<IconStringProvider> iconStringProvider) {
    return new SelectRecipientActivity_MembersInjector(recipientsHelperProvider, dbHandlerProvider, recipientsStringProvider, iconStringProvider);
  }

  @Override
  public void injectMembers(SelectRecipientActivity instance) {
    // Fields are written in this order, so a throwing provider leaves the earlier fields set and
    // the later ones as they were.
    injectRecipientsHelper(instance, recipientsHelperProvider.get());
    injectDbHandler(instance, dbHandlerProvider.get());
    injectRecipientsStringProvider(instance, recipientsStringProvider.get());
    injectIconStringProvider(instance, iconStringProvider.get());
  }

  public static void injectRecipientsHelper(SelectRecipientActivity instance,
      RecipientsHelper recipientsHelper) {
    instance.recipientsHelper = recipientsHelper;
  }

  public static void injectDbHandler(SelectRecipientActivity instance, IDBHandler dbHandler) {
    // Assigns whatever is passed, null included, to the activity's dbHandler field.
    instance.dbHandler = dbHandler;
  }

  public static void injectRecipientsStringProvider(SelectRecipientActivity instance,
      RecipientsStringProvider recipientsStringProvider) {
    instance.recipientsStringProvider = recipientsStringProvider;
  }

  public static void injectIconStringProvider(SelectRecipientActivity instance,
      IconStringProvider iconStringProvider) {
    instance.iconStringProvider = iconStringProvider;
  }
}
