/*
 * Reports whether the given permission is granted, checked through PermissionUtil with the stored
 * context.
 */
package com.vallelix.usecase

import android.content.Context
import com.vallelix.util.PermissionUtil
import io.reactivex.rxjava3.core.Single

class CheckPermissionsUseCase(private val context: Context) {

    fun execute(permission: String): Single<Boolean> {
        // fromCallable defers the check until subscription and runs it again on each new
        // subscription.
        return Single.fromCallable {
            PermissionUtil.isPermissionGranted(
                context,
                permission
            )
        }
    }
}
