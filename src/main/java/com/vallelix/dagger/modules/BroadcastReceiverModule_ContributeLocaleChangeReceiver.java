/*
 * Registers LocaleChangeReceiver for dagger.android member injection. The @Binds @IntoMap method
 * puts the subcomponent's factory into a map keyed by LocaleChangeReceiver.class. The injector
 * uses that key to find the factory for a receiver instance, creates a subcomponent for it, and
 * calls inject to fill the receiver's fields.
 */
package com.vallelix.dagger.modules;

import com.vallelix.receiver.LocaleChangeReceiver;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastReceiverModule_ContributeLocaleChangeReceiver.LocaleChangeReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ContributeLocaleChangeReceiver {
  /**
   * The private constructor blocks instantiation, since the abstract module only declares
   * bindings.
   */
  private BroadcastReceiverModule_ContributeLocaleChangeReceiver() {}

  /**
   * The ClassKey has to match the receiver's runtime class for the lookup to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LocaleChangeReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocaleChangeReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface LocaleChangeReceiverSubcomponent extends AndroidInjector<LocaleChangeReceiver> {
    @Override
    void inject(LocaleChangeReceiver instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocaleChangeReceiver> {
      @Override
      AndroidInjector<LocaleChangeReceiver> create(LocaleChangeReceiver instance);
    }
  }
}
