/*
 * Loads a message author's avatar into messageAvatarImageView with Glide and picks one of three
 * images. It uses an alert drawable when posting failed, the author's avatar cropped to a circle
 * when an author eid exists, and a plain placeholder otherwise.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.TextView
import com.vallelix.api.GlideApp
import com.vallelix.ui.models.HasAuthor
import com.vallelix.ui.models.HasAvatar
import com.vallelix.ui.models.HasPostingFailed
import com.vallelix.ui.view.imageView.AvatarImageView
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class AuthorAvatarRenderer<T>(
    private val layout: View
) : Rendererer<T> where T : HasAvatar, T : HasAuthor {

    override fun render(item: T) {
        when {
            // A posting failure takes priority over a known author, because when stops at the
            // first matching branch.
            item is HasPostingFailed && item.isPostingFailed -> GlideApp.with(layout)
                .load(R.drawable.avatar_alert)
                .into(layout.findViewById<AvatarImageView>(id.messageAvatarImageView).target)
            item.authorEid != null -> {
                GlideApp.with(layout)
                    .load(item.authorAvatar)
                    .placeholder(R.drawable.icons_user_avatar_placeholder)
                    .circleCrop()
                    .into(layout.findViewById<AvatarImageView>(id.messageAvatarImageView).target)
            }
            else -> {
                GlideApp.with(layout)
                    .load(R.drawable.icons_user_avatar_placeholder)
                    .into(layout.findViewById<AvatarImageView>(id.messageAvatarImageView).target)
                // Only this no-author branch clears the header text; the other branches leave it
                // as it was.
                layout.findViewById<TextView>(id.messageHeaderTextView).text = ""
            }
        }
    }

}
