package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

public abstract class BroadcastReceiverModule_ContributeLocaleChangeReceiver {
  private BroadcastReceiverModule_ContributeLocaleChangeReceiver() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocaleChangeReceiverSubcomponent.Factory builder);

  public interface LocaleChangeReceiverSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
