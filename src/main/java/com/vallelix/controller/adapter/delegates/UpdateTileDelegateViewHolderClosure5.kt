/*
 * A click listener that ignores the clicked view and calls navigateToAuthor on the
 * UpdateTileDelegate holder it wraps.
 */
package com.vallelix.controller.adapter.delegates

import android.view.View

internal class UpdateTileDelegateViewHolderClosure5(private val viewHolder: UpdateTileDelegate.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.navigateToAuthor()
    }
}
