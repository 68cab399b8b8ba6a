package com.vallelix.ui.view.infinitePager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.vallelix.ui.view.FixedViewPager

/**
 * A pager whose pages wrap around: swiping past the last page shows the first one again.
 * [setPages] gives the number of real pages and how to create the view of each one.
 */
class InfinitePager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FixedViewPager(context, attrs) {

    private var pageCount = 0

    /** The index of the real page that is shown. */
    val currentPage: Int
        get() = if (pageCount == 0) 0 else currentItem % pageCount

    fun setPages(count: Int, createPage: (container: ViewGroup, page: Int) -> View) {
        pageCount = count
        adapter = object : PagerAdapter() {
            override fun getCount() = if (count > 1) count * LOOPS else count

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                createPage(container, position % count).also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // Start in the middle, so that there is room to swipe both ways
        setCurrentItem(if (count > 1) count * (LOOPS / 2) else 0, false)
    }

    private companion object {
        const val LOOPS = 1000
    }
}
