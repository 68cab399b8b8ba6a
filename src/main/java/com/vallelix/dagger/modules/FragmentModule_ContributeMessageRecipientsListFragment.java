/*
 * Connects MessageRecipientsListFragment to dagger.android. The binding below puts its
 * subcomponent factory into the class-keyed injector map, so injecting that fragment creates a
 * fresh subcomponent for it.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.MessageRecipientsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMessageRecipientsListFragment {
  /**
   * Being abstract with a private constructor, this module is never instantiated; Dagger uses only
   * its declarations.
   */
  private FragmentModule_ContributeMessageRecipientsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessageRecipientsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageRecipientsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageRecipientsListFragmentSubcomponent extends AndroidInjector<MessageRecipientsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MessageRecipientsListFragment> {
    }
  }
}
