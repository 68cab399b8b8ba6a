/*
 * An RxJava function that flattens a list of uploads into an Observable emitting each UploadModel
 * in list order, then completing.
 */
package com.vallelix.viewmodel

import com.vallelix.usecase.uploader.UploadModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal object ComposeNewsViewModelObserveUploadsClosure5 : Function<List<UploadModel>, Observable<UploadModel>> {
    override fun apply(uploads: List<UploadModel>): Observable<UploadModel> {
        return Observable.fromIterable(uploads)
    }
}
