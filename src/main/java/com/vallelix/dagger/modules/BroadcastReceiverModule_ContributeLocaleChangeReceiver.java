package com.vallelix.dagger.modules;

import com.vallelix.receiver.LocaleChangeReceiver;
import dagger.android.AndroidInjector;

public abstract class BroadcastReceiverModule_ContributeLocaleChangeReceiver {
  private BroadcastReceiverModule_ContributeLocaleChangeReceiver() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocaleChangeReceiverSubcomponent.Factory builder);

  public interface LocaleChangeReceiverSubcomponent extends AndroidInjector<LocaleChangeReceiver> {
    @Override
    void inject(LocaleChangeReceiver instance);

    interface Factory extends AndroidInjector.Factory<LocaleChangeReceiver> {
      @Override
      AndroidInjector<LocaleChangeReceiver> create(LocaleChangeReceiver instance);
    }
  }
}
