/*
 * Exposes the Airship push channel ID as an RxJava Single, read fresh on each subscription.
 */
package com.vallelix.usecase

import com.urbanairship.UAirship
import io.reactivex.rxjava3.core.Single

class GetDeviceIdUseCase {
    fun execute(): Single<String> {
        return Single.fromCallable {
            val airship = UAirship.shared()
            airship.pushManager.channelId
        }
    }
}
