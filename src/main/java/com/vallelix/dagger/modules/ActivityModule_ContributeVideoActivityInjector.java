/*
 * Wires VideoActivity injection: the Factory receives the activity and returns its subcomponent,
 * inject supplies the activity's fields, and the abstract method exposes the Factory as
 * AndroidInjector.Factory<?>.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.VideoActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the video activity subcomponent.
 */
public abstract class ActivityModule_ContributeVideoActivityInjector {
    private ActivityModule_ContributeVideoActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoActivitySubcomponent.Factory builder);

    /**
     * The type argument restricts this injector to VideoActivity instances.
     */
    public interface VideoActivitySubcomponent extends AndroidInjector<VideoActivity> {
        @Override
        void inject(VideoActivity instance);

        interface Factory extends AndroidInjector.Factory<VideoActivity> {
            @Override
            AndroidInjector<VideoActivity> create(VideoActivity instance);
        }
    }
}
