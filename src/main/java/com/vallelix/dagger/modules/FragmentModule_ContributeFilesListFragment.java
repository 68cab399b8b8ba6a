/*
 * Dagger module generated from contributeFilesListFragment in FragmentModule. It registers a
 * FilesListFragment subcomponent factory in the injector map, keyed by FilesListFragment, for use
 * when that fragment is member-injected.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.FilesListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeFilesListFragment {
  private FragmentModule_ContributeFilesListFragment() {}

  /**
   * Only this map entry connects the fragment class to its subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(FilesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FilesListFragmentSubcomponent extends AndroidInjector<FilesListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FilesListFragment> {
    }
  }
}
