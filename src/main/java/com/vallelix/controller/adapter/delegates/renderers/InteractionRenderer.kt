/*
 * Fills a message footer with the like state and the likes, comments and extras counter texts.
 * Each counter is shown only when its text is non-null, and a separator only when values on both
 * sides of it are non-empty. The counter row hides as a whole when there is nothing to show.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.TimelineInteractions
import nl.vallelix.vallelix.R.id

class InteractionRenderer(private val layout: View) : Rendererer<TimelineInteractions> {
    override fun render(item: TimelineInteractions) {
        layout.findViewById<LinearLayout>(id.messageFooterLinearLayout).setVisible(true)
        layout.findViewById<ImageButton>(id.likeImageButton).isSelected = item.isLiked

        layout.findViewById<TextView>(id.countersLikesTextView).setVisible(item.likers != null)
        layout.findViewById<TextView>(id.countersLikesTextView).text = item.likers
        layout.findViewById<TextView>(id.countersCommentsTextView).text = item.comments
        layout.findViewById<TextView>(id.countersCommentsTextView).setVisible(item.comments != null)
        layout.findViewById<TextView>(id.countersExtrasTextView).text = item.extraInfo
        layout.findViewById<TextView>(id.countersExtrasTextView).setVisible(item.extraInfo != null)

        // The extras separator needs non-empty extra info plus a non-empty likes or comments text;
        // e.g. likers "3", comments null, extraInfo "x" shows it, while extraInfo "" hides it.
        layout.findViewById<TextView>(id.counterExtrasSeparatorView).setVisible((!item.likers.isNullOrEmpty() || !item.comments.isNullOrEmpty()) && !item.extraInfo.isNullOrEmpty())
        layout.findViewById<TextView>(id.counterLikesSeparatorView).setVisible(!item.likers.isNullOrEmpty() && !item.comments.isNullOrEmpty())

        // The counter row hides only when all three texts are null or empty, so one non-empty
        // value keeps it visible.
        layout.findViewById<LinearLayout>(id.countersLinearLayout).setVisible(
            !item.likers.isNullOrEmpty() || !item.comments.isNullOrEmpty() || !item.extraInfo.isNullOrEmpty()
        )
    }
}
