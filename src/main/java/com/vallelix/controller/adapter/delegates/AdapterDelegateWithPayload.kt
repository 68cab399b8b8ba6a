/*
 * Adds a bind overload that also receives RecyclerView change payloads, so a delegate can update a
 * row partially.
 */
package com.vallelix.controller.adapter.delegates

import androidx.recyclerview.widget.RecyclerView

interface AdapterDelegateWithPayload<T, VH : RecyclerView.ViewHolder> : AdapterDelegate<T, VH> {
    fun onBindViewHolder(item: T, holder: VH, payloads: MutableList<Any>)
}
