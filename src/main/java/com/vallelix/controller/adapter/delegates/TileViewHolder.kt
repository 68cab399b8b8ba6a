package com.vallelix.controller.adapter.delegates

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.ui.models.AuthorState
import com.vallelix.ui.models.HasAuthor
import com.vallelix.ui.models.HasUserAuthor
import com.vallelix.ui.models.Message
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * Common part of the view holders of the message tiles: keeps the bound item, wires the views
 * that the tiles share (tile, options, like, likers, comments) to their callbacks, and opens the author.
 */
abstract class TileViewHolder<T : Message>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected lateinit var item: T
        private set

    init {
        // The header holds clickable author and recipient names
        itemView.findViewById<TextView>(id.messageHeaderTextView)?.movementMethod = LinkMovementMethod.getInstance()
    }

    fun bind(item: T) {
        this.item = item
        render(item)
    }

    protected abstract fun render(item: T)

    /** Calls [action] with the bound item when the view [viewId] (if the tile has it) is tapped. */
    protected fun onViewClick(viewId: Int, action: (T) -> Unit) {
        itemView.findViewById<View>(viewId)?.setOnClickListener { action(item) }
    }

    protected fun wireTile(
        open: (T) -> Unit,
        more: (T) -> Unit,
        like: (T) -> Unit,
        likers: (T) -> Unit,
        comments: (T) -> Unit
    ) {
        itemView.setOnClickListener { open(item) }
        onViewClick(id.message_read_more_text, open)
        onViewClick(id.headerOptionsCompatImageButton, more)
        onViewClick(id.likeImageButton, like)
        onViewClick(id.countersLikesTextView, likers)
        onViewClick(id.commentImageButton, comments)
        onViewClick(id.countersCommentsTextView, comments)
    }

    /** Opens the author of the bound item, unless the author's account was anonymized. */
    protected fun openAuthor(onAuthor: (String) -> Unit) {
        val author = item as? HasAuthor ?: return
        if ((author as? HasUserAuthor)?.authorState == AuthorState.ANONYMIZED) {
            Toast.makeText(itemView.context, R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_LONG).show()
        } else {
            author.authorEid?.let(onAuthor)
        }
    }
}
