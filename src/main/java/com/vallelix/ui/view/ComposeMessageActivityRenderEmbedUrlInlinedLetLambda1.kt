/*
 * Click listener that asks the compose screen's view model to delete the metadata of one attached
 * URL. The activity's network and message ids are read at click time.
 */
package com.vallelix.ui.view

import android.view.View
import com.vallelix.ui.models.AttachmentUiModel

internal class ComposeMessageActivityRenderEmbedUrlInlinedLetLambda1(
    private val url: AttachmentUiModel.Url,
    private val activity: ComposeMessageActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.viewModel.deleteUrlMeta(activity.networkEid, activity.messageEid, url)
    }
}
