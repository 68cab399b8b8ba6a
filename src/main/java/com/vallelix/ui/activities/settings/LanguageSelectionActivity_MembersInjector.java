/*
 * Fills the gson field of a LanguageSelectionActivity. injectMembers reads the provider once per
 * call, and the static setter writes the field directly.
 */
package com.vallelix.ui.activities.settings;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSelectionActivity_MembersInjector implements MembersInjector<LanguageSelectionActivity> {
  private final Provider<Gson> gsonProvider;

  public LanguageSelectionActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LanguageSelectionActivity> create(Provider<Gson> gsonProvider) {
    return new LanguageSelectionActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(LanguageSelectionActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(LanguageSelectionActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
