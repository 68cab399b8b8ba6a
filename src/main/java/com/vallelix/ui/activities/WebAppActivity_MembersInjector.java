/*
 * Fills a WebAppActivity's repository and analyticsWrapper fields from two Providers held since
 * construction; injectMembers fetches each value and passes it to a static setter, which callers
 * may also use directly with ready values.
 */
package com.vallelix.ui.activities;

import com.vallelix.storage.repository.app.AppRepository;
import com.vallelix.usecase.kvi.AnalyticsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebAppActivity_MembersInjector implements MembersInjector<WebAppActivity> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public WebAppActivity_MembersInjector(Provider<AppRepository> repositoryProvider,
                                        Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  public static MembersInjector<WebAppActivity> create(Provider<AppRepository> repositoryProvider,
                                                      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new WebAppActivity_MembersInjector(repositoryProvider, analyticsWrapperProvider);
  }

  @Override
  public void injectMembers(WebAppActivity instance) {
    // Every call asks both providers anew, so whether activities share one instance depends on the
    // Provider given; the repository is set before the analytics wrapper.
    injectRepository(instance, repositoryProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible within this package.
   */
  public static void injectRepository(WebAppActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectAnalyticsWrapper(WebAppActivity instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }
}
