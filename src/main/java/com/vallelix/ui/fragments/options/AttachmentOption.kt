/*
 * Closed set of four attachment options; only VideoGallery carries state, an enabled flag.
 */
package com.vallelix.ui.fragments.options

sealed class AttachmentOption {
    object ImageCamera : AttachmentOption()
    object ImageGallery : AttachmentOption()
    data class VideoGallery(val isEnabled: Boolean) : AttachmentOption()
    object Attachment : AttachmentOption()
}
