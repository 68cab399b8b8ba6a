/*
 * Dagger module generated from contributeEventsListActivityInjector in FragmentModule. Despite
 * that name, it registers a subcomponent factory for EventListFragment, keyed by the
 * EventListFragment class, because the key comes from the method's return type.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.events.list.EventListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeEventsListActivityInjector {
  private FragmentModule_ContributeEventsListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(EventListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventListFragmentSubcomponent extends AndroidInjector<EventListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EventListFragment> {
    }
  }
}
