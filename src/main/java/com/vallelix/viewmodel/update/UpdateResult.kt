/*
 * Outcomes an update load can report as a Result: start, finish, failure with its throwable, or
 * success.
 */
package com.vallelix.viewmodel.update

import com.vallelix.model.domain.AppUpdateModel
import com.vallelix.model.domain.TranslationModel
import com.vallelix.model.domain.UpdateModel
import com.vallelix.viewmodel.rx.Result

sealed class UpdateResult : Result {
    object LoadingStarted : UpdateResult()

    object LoadingFinished : UpdateResult()

    data class LoadingFailed(val throwable: Throwable) : UpdateResult()

    /**
     * All three fields default to null, so a success may carry any subset of the models.
     */
    data class LoadingSucceed(
        val update: UpdateModel? = null,
        val appUpdate: AppUpdateModel? = null,
        val translation: TranslationModel? = null,
    ) : UpdateResult()
}
