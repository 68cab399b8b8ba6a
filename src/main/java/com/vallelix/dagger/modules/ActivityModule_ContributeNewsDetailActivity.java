/*
 * Registers NewsDetailActivity with dagger.android by binding its subcomponent factory under
 * NewsDetailActivity.class in the injector map.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.NewsDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNewsDetailActivity {
    private ActivityModule_ContributeNewsDetailActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewsDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NewsDetailActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface NewsDetailActivitySubcomponent extends AndroidInjector<NewsDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsDetailActivity> {
        }
    }
}
