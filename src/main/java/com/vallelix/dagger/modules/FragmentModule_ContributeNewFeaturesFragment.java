/*
 * Makes NewFeaturesFragment injectable. Its subcomponent factory is contributed to
 * dagger.android's class-keyed map, and each injection request builds a subcomponent bound to that
 * fragment instance.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeNewFeaturesFragment {
  private FragmentModule_ContributeNewFeaturesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewFeaturesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewFeaturesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewFeaturesFragmentSubcomponent extends AndroidInjector<NewFeaturesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewFeaturesFragment> {
    }
  }
}
