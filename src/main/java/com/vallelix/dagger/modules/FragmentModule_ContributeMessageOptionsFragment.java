/*
 * Supplies the injector factory for MessageOptionsFragment. dagger.android finds it in a map keyed
 * by fragment class and uses it to build a subcomponent that injects the fragment's fields.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.options.message.MessageOptionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMessageOptionsFragment {
  private FragmentModule_ContributeMessageOptionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessageOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageOptionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageOptionsFragmentSubcomponent extends AndroidInjector<MessageOptionsFragment> {
    /**
     * Declares no methods; the inherited create call takes the fragment instance and returns its
     * injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MessageOptionsFragment> {
    }
  }
}
