/*
 * Adds a list of upload models from the uploader use case to a message.
 */
package com.vallelix.model.domain

import com.vallelix.usecase.uploader.UploadModel

interface HasUploadsModel : MessageModel {
    val uploads: List<UploadModel>
}
