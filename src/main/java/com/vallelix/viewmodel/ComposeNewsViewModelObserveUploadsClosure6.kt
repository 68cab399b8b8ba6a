/*
 * An RxJava predicate that passes only uploads whose state is an UploadModel.State.Failed
 * instance.
 */
package com.vallelix.viewmodel

import com.vallelix.usecase.uploader.UploadModel

import io.reactivex.rxjava3.functions.Predicate

internal object ComposeNewsViewModelObserveUploadsClosure6 : Predicate<UploadModel> {
    override fun test(upload: UploadModel): Boolean {
        return upload.state is UploadModel.State.Failed
    }
}
