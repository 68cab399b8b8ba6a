/*
 * Makes PrivacyStatementDialogFragment injectable through dagger.android by placing its
 * subcomponent factory into the map keyed by fragment class. The subcomponent created for each
 * injection fills the fragment's fields.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.PrivacyStatementDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents entry is what lets the binding below request the nested Factory from the
 * parent component.
 */
@Module(
    subcomponents = FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributePrivacyStatementDialogFragmentInjector {
  private FragmentModule_ContributePrivacyStatementDialogFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyStatementDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyStatementDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrivacyStatementDialogFragmentSubcomponent extends AndroidInjector<PrivacyStatementDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrivacyStatementDialogFragment> {
    }
  }
}
