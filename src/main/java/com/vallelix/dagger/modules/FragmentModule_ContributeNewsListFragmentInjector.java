/*
 * Contributes NewsListFragment's subcomponent factory to the injector map keyed by class, which
 * dagger.android reads when the fragment is injected.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.news.list.NewsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeNewsListFragmentInjector {
  private FragmentModule_ContributeNewsListFragmentInjector() {}

  /**
   * Only an exact class match finds this entry; a subclass of NewsListFragment would need an entry
   * of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewsListFragmentSubcomponent extends AndroidInjector<NewsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewsListFragment> {
    }
  }
}
