/*
 * Builds the PushRegistrar from an UpdateDeviceUseCase, a shared storage helper and a UAirship
 * instance passed in by the caller.
 */
package com.vallelix.dagger.modules;

import com.vallelix.controller.push.PushRegistrar;
import com.vallelix.usecase.UpdateDeviceUseCase;
import com.vallelix.util.SharedStorageUtils;
import com.urbanairship.UAirship;

public class PushModule {
    PushRegistrar providePushRegistrar(UpdateDeviceUseCase uduc, SharedStorageUtils utils, UAirship airship) {
        return new PushRegistrar(uduc, utils, airship);
    }
}
