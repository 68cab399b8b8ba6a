/*
 * Contributes an injector factory for TimelineFragment, stored under its class in the map that
 * dagger.android reads to build a subcomponent each time the fragment is injected.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.TimelineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeTimelineFragmentNewInjector {
  private FragmentModule_ContributeTimelineFragmentNewInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TimelineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimelineFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TimelineFragmentSubcomponent extends AndroidInjector<TimelineFragment> {
    /**
     * The inherited create call receives the TimelineFragment and returns the subcomponent as its
     * injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TimelineFragment> {
    }
  }
}
