/*
 * Click listener that forwards every click to the held comment view holder's navigateToAuthor,
 * ignoring the clicked view.
 */
package com.vallelix.controller.adapter.delegates

import android.view.View

internal class CommentDelegateViewHolderClosure4(private val viewHolder: CommentDelegate.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.navigateToAuthor()
    }
}
