/*
 * Reserves space after each RecyclerView item except the last and paints a divider into it.
 * getItemOffsets sizes the gap by the divider's intrinsic height for vertical lists or width for
 * horizontal ones, and onDraw paints the divider at that edge. Both use isLast, so the gaps and
 * the drawn dividers fall on the same items. When the theme gives no divider, divider is null: no
 * space is reserved and nothing is drawn.
 */
package com.vallelix.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws a separator between the items of a list, not after the last one.
 * [orientation] is RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1).
 * The separator is the theme's list divider until [setDrawable] sets another.
 */
class SeparatingItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the context's theme. The TypedArray is recycled straight after reading, as
     * that API requires.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    /**
     * Reused for every child in onDraw, so no Rect is allocated per frame.
     */
    private val bounds = Rect()

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Local copy of the var, so the null check smart-casts for the rest of the method.
        val divider = divider
        if (divider == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.VERTICAL) {
                // Adding the child's translation keeps the divider attached to the item while it
                // is being animated.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + child.translationX.roundToInt()
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
    }

    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers a child being removed or not bound to an adapter position; treating
        // it as last gives it neither a gap nor a divider. With 5 items, position 4 is the last
        // one.
        return position == RecyclerView.NO_POSITION || position == state.itemCount - 1
    }
}
