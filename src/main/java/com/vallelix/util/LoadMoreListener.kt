package com.vallelix.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [listener] when the list is scrolled near its end, unless a page is loading or there is no more.
 */
class LoadMoreListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val threshold: Int = 5,
    private val listener: () -> Unit
) : RecyclerView.OnScrollListener() {

    @set:JvmName("setLoadingValue")
    var loading = false

    var isLoading: Boolean
        @JvmName("isLoadingValue") get() = loading
        @JvmName("setIsLoading") set(value) {
            loading = value
        }

    @set:JvmName("setHasMoreValue")
    var hasMore = true

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy >= 0) trigger(recyclerView)
    }

    /** Asks for the next page when the last visible item is within [threshold] of the end. */
    fun trigger(recyclerView: RecyclerView) {
        if (loading || !hasMore) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1 - threshold) {
            loading = true
            listener()
        }
    }
}
