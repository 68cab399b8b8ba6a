/*
 * Draws a horizontal divider under each RecyclerView child, using the drawable from the theme's
 * listDivider attribute. getItemOffsets reserves the divider's intrinsic height below each item,
 * and onDraw paints into that gap. Each divider is indented by the left coordinate of a view with
 * the given id inside the child, when one is found.
 */
package com.vallelix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(
    context: Context,
    private val startingFromThisViewId: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Reused for every child in drawVertical, so drawing allocates no new Rect per item.
     */
    private val mBounds = Rect()

    var divider: Drawable?

    init {
        val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = array.getDrawable(0)
        if (divider == null) {
            Log.w(
                "TAG",
                "@android:attr/listDivider was not set in the theme used for this " +
                    "DividerItemDecoration. Please set that attribute all call " +
                    "setDrawable()"
            )
        }
        array.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager != null && divider != null) {
            drawVertical(c, parent)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (divider != null) {
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    private fun drawVertical(canvas: Canvas, view: RecyclerView) {
        // The clip applied below changes the canvas state, so the state is saved here and restored
        // after the loop.
        canvas.save()
        val left: Int
        val right: Int
        if (view.clipToPadding) {
            left = view.paddingLeft
            right = view.width - view.paddingRight
            canvas.clipRect(
                left, view.paddingTop, right,
                view.height - view.paddingBottom
            )
        } else {
            left = 0
            right = view.width
        }
        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            view.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY keeps the divider attached to a child while the child is
            // animated.
            val bottom = mBounds.bottom + child.translationY.roundToInt()
            val top = bottom - divider!!.intrinsicHeight
            // The divider is indented to the left edge of the child's start view, if present
            val startView: View? = child.findViewById(startingFromThisViewId)
            val startLeft = startView?.left ?: 0
            // Offsets are summed. With clipToPadding, paddingLeft 16 and a start view at left 72,
            // the divider begins at x = 88. Without a start view it begins at 16.
            divider!!.setBounds(startLeft + left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

}
