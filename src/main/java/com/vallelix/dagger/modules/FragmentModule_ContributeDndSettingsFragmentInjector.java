/*
 * Dagger module generated from FragmentModule's contributeDndSettingsFragmentInjector method. It
 * binds a DndSettingsFragment subcomponent factory into the injector map, keyed by
 * DndSettingsFragment, so that fragment can be member-injected.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.settings.dnd.DndSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDndSettingsFragmentInjector {
  private FragmentModule_ContributeDndSettingsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DndSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DndSettingsFragmentSubcomponent.Factory builder);

  /**
   * Listing this interface in the module's subcomponents attribute is what makes Dagger generate
   * it as a child of the installing component.
   */
  @Subcomponent
  public interface DndSettingsFragmentSubcomponent extends AndroidInjector<DndSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DndSettingsFragment> {
    }
  }
}
