/*
 * Renders the author avatar, first marking it as an external user when the item has a user author.
 * It then hands the item to AuthorAvatarRenderer on the same layout.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View

import com.vallelix.ui.models.HasAuthor
import com.vallelix.ui.models.HasAvatar
import com.vallelix.ui.models.HasUserAuthor
import com.vallelix.ui.view.imageView.AvatarImageView

import nl.vallelix.vallelix.R

class UserAuthorAvatarRenderer<T>(
    private val layout: View,
) : Rendererer<T> where T : HasAvatar, T : HasAuthor {
    private val authorAvatarRenderer = AuthorAvatarRenderer<T>(layout)

    override fun render(item: T) {
        (item as? HasUserAuthor)?.let {
            layout.findViewById<AvatarImageView>(R.id.messageAvatarImageView).setIsExternalUser(it.isExternalAuthor)
        }

        // This runs for every item, after the flag has been set.
        authorAvatarRenderer.render(item)
    }
}
