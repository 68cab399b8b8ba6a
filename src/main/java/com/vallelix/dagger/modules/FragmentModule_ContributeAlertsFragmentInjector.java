/*
 * Dagger module generated from FragmentModule's contributeAlertsFragmentInjector method. It
 * declares a subcomponent that can inject AlertsFragment and registers that subcomponent's factory
 * in the injector-factory map under the AlertsFragment class key.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.AlertsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAlertsFragmentInjector {
  private FragmentModule_ContributeAlertsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AlertsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlertsFragmentSubcomponent extends AndroidInjector<AlertsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AlertsFragment> {
    }
  }
}
