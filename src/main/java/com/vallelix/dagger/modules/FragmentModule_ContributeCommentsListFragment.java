/*
 * Dagger module generated from contributeCommentsListFragment in FragmentModule. It registers a
 * subcomponent factory for CommentsListFragment under that class key, so dagger.android can find
 * it when the fragment asks to be injected.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.CommentsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCommentsListFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger uses only its
   * abstract declarations.
   */
  private FragmentModule_ContributeCommentsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommentsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommentsListFragmentSubcomponent extends AndroidInjector<CommentsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CommentsListFragment> {
    }
  }
}
