/*
 * Click listener that asks the compose view model to delete the attachment it was built with,
 * whichever view is clicked.
 */
package com.vallelix.ui.activities.compose

import android.view.View
import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

internal class ComposeNewsActivityOnEventChangedInlinedLetLambda1(
    private val video: ComposeAttachmentUiModel,
    private val activity: ComposeNewsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.composeNewsViewModel.deleteAttachment(video)
    }
}
