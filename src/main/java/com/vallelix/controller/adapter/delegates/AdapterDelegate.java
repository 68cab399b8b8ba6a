/*
 * Contract for one row kind: claim matching items, report a view type, create and bind holders.
 */
package com.vallelix.controller.adapter.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterDelegate<T, VH extends RecyclerView.ViewHolder> {
    int getViewType();

    boolean isForViewType(Object item, int viewType);

    VH onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(T item, VH holder);
}
