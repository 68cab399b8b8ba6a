/*
 * Makes TosDialogFragment injectable by dagger.android. Its subcomponent factory is bound into the
 * class-keyed injector map, and each injection creates a subcomponent for that fragment.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.TosDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeTosDialogFragmentInjector {
  private FragmentModule_ContributeTosDialogFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TosDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TosDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TosDialogFragmentSubcomponent extends AndroidInjector<TosDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TosDialogFragment> {
    }
  }
}
