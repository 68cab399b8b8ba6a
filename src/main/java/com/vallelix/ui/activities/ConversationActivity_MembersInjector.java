/*
 * Sets the injected fields of a ConversationActivity from Dagger providers, calling each provider
 * once every time injectMembers runs. injectMembers first fills reactInstanceManager through the
 * base activity's injector. It then assigns the same field again from the second provider, and
 * finally sets the view model factory, logger and environment. The static inject methods write the
 * fields directly, which works because none of those fields is private.
 */
package com.vallelix.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.react.ReactInstanceManager;
import com.vallelix.Environment;
import com.vallelix.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider2;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public ConversationActivity_MembersInjector(
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Logger> loggerProvider,
      Provider<Environment> environmentProvider) {
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.reactInstanceManagerProvider2 = reactInstanceManagerProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<ConversationActivity> create(
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Logger> loggerProvider,
      Provider<Environment> environmentProvider) {
    return new ConversationActivity_MembersInjector(reactInstanceManagerProvider,
        reactInstanceManagerProvider2, viewModelFactoryProvider, loggerProvider,
        environmentProvider);
  }

  /**
   * Order matters only for reactInstanceManager: the value from reactInstanceManagerProvider2 is
   * written last and is the one that stays on the instance.
   */
  @Override
  public void injectMembers(ConversationActivity instance) {
    ReactNativeBaseActivity_MembersInjector.injectReactInstanceManager(instance,
        reactInstanceManagerProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider2.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Writes the same field that ReactNativeBaseActivity_MembersInjector sets.
   */
  public static void injectReactInstanceManager(ConversationActivity instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  public static void injectViewModelFactory(ConversationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(ConversationActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectEnvironment(ConversationActivity instance, Environment environment) {
    instance.environment = environment;
  }
}
