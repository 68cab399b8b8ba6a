package com.vallelix.ui.activities;

import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.usecase.kvi.AnalyticsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalWebAppActivity_MembersInjector implements MembersInjector<ExternalWebAppActivity> {
  private final Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public ExternalWebAppActivity_MembersInjector(
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.getNetworkUseCaseProvider = getNetworkUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  public static MembersInjector<ExternalWebAppActivity> create(
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new ExternalWebAppActivity_MembersInjector(getNetworkUseCaseProvider,
        analyticsWrapperProvider);
  }

  @Override
  public void injectMembers(ExternalWebAppActivity instance) {
    injectGetNetworkUseCase(instance, getNetworkUseCaseProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
  }

  public static void injectGetNetworkUseCase(ExternalWebAppActivity instance,
      GetNetworkUseCase getNetworkUseCase) {
    instance.getNetworkUseCase = getNetworkUseCase;
  }

  public static void injectAnalyticsWrapper(ExternalWebAppActivity instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }
}
