/*
 * An RxJava mapping function that splits compose attachments by type into a Triple of image list,
 * single video and file list.
 */
package com.vallelix.viewmodel

import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

import io.reactivex.rxjava3.functions.Function

import kotlin.Triple

internal object ComposeNewsViewModelObserveUploadsClosure3 :
    Function<List<ComposeAttachmentUiModel>, Triple<List<ComposeAttachmentUiModel>, ComposeAttachmentUiModel?, List<ComposeAttachmentUiModel>>> {

    override fun apply(uploads: List<ComposeAttachmentUiModel>): Triple<List<ComposeAttachmentUiModel>, ComposeAttachmentUiModel?, List<ComposeAttachmentUiModel>> {
        val images = uploads.filter { it.type == ComposeAttachmentUiModel.AttachmentType.IMAGE }
        // find returns only the first VIDEO attachment, or null when there is none, while both
        // filters keep every match in list order.
        val video = uploads.find { it.type == ComposeAttachmentUiModel.AttachmentType.VIDEO }
        val files = uploads.filter { it.type == ComposeAttachmentUiModel.AttachmentType.FILE }
        return Triple(images, video, files)
    }
}
