/*
 * Supplies a PhoneIddSelectionActivity with its Gson. On each call, injectMembers takes one value
 * from the provider and writes it into the activity's gson field through injectGson, which callers
 * can also use directly with a Gson they already hold.
 */
package com.vallelix.ui.activities.settings;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneIddSelectionActivity_MembersInjector implements MembersInjector<PhoneIddSelectionActivity> {
  private final Provider<Gson> gsonProvider;

  public PhoneIddSelectionActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PhoneIddSelectionActivity> create(Provider<Gson> gsonProvider) {
    return new PhoneIddSelectionActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(PhoneIddSelectionActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(PhoneIddSelectionActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
