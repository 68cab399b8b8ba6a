/*
 * RecyclerView adapter that holds a mixed list of items and hands each one to a pluggable
 * AdapterDelegate. Delegates are registered by view type. For each position, the first delegate in
 * the map whose isForViewType accepts the item supplies the view type, and onCreateViewHolder then
 * finds the delegate by that type. Binding repeats the same per-position lookup; delegates that
 * take payloads get partial rebinds. An optional listener is told each position that was bound.
 */
package com.vallelix.controller.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.controller.adapter.delegates.AdapterDelegate;
import com.vallelix.controller.adapter.delegates.AdapterDelegateWithPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DelegatableAdapter extends RecyclerView.Adapter {
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, AdapterDelegate> delegates = new HashMap<>();
    private List<Object> items = new ArrayList<>();
    private ItemBoundListener listener;

    public interface ItemBoundListener {
        void onPositionBound(int position);
    }

    public DelegatableAdapter addDelegate(AdapterDelegate delegate) {
        // A second delegate with the same view type replaces the first; the replacement is only
        // logged as a warning.
        AdapterDelegate existingDelegate = delegates.get(delegate.getViewType());

        if (existingDelegate != null) {
            Log.w("DelegatableAdapter", existingDelegate.getClass().getName() + " getting overridden by " + delegate.getClass().getName());
        }

        delegates.put(delegate.getViewType(), delegate);
        // Returns this so registrations can be chained.
        return this;
    }

    public void setItems(List items) {
        // The caller's list object is stored itself, so addItem, updateItem and removeItem later
        // mutate that same list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemsWithDiffs(List items, DiffUtil.Callback diffCallBack) {
        // The new list is in place before updates are dispatched, so rebinds triggered by them
        // read the new items. The callback must compare the old and new lists by itself.
        this.items = items;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallBack);
        diffResult.dispatchUpdatesTo(this);
    }

    public List getItems() {
        return items;
    }

    public void setItemBoundListener(ItemBoundListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a value getItemViewType returned, normally a registered delegate's type,
        // which is the key into the map.
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Resolves the delegate again from the item rather than from the holder's view type.
        AdapterDelegate delegate = getDelegateForPosition(position);

        if (delegate != null) {
            delegate.onBindViewHolder(items.get(position), holder);
        }
        else {
            Log.e("DelegatableAdapter", "No delegate found for " + items.get(position).toString());
        }

        // The listener is notified even when no delegate was found for the item.
        if (listener != null) {
            listener.onPositionBound(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full rebind. The base class routes it to the two-argument
        // onBindViewHolder above, which also notifies the listener.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            AdapterDelegate delegate = getDelegateForPosition(position);
            // Only delegates implementing AdapterDelegateWithPayload receive payloads; all others
            // fall back to a full rebind through the base class.
            if(delegate instanceof AdapterDelegateWithPayload) {
                ((AdapterDelegateWithPayload) delegate).onBindViewHolder(items.get(position), holder, payloads);
                if (listener != null) {
                    listener.onPositionBound(position);
                }
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        AdapterDelegate delegate = getDelegateForPosition(position);

        if (delegate != null) {
            return delegate.getViewType();
        }

        Log.e("DelegatableAdapter", "No delegate found for " + items.get(position).toString());

        // Falls back to the base class type, which is 0 for RecyclerView.Adapter.
        return super.getItemViewType(position);
    }

    /**
     * Linear scan over all delegates, run for every getItemViewType and every bind; returns null
     * when none accepts the item.
     */
    private AdapterDelegate getDelegateForPosition(int position) {
        for (AdapterDelegate delegate:delegates.values()) {
            if (delegate.isForViewType(items.get(position), position))
                return delegate;
        }
        return null;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(Object item) {
        items.add(item);
        // The new item sits at the end, so its index is count minus one; for example, adding to 3
        // items notifies position 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public void updateItem(Object item, int position) {
        updateItem(item, position, true);
    }

    /**
     * Out-of-range positions are ignored without notice. Passing notify false replaces the item
     * without asking RecyclerView to rebind it.
     */
    public void updateItem(Object item, int position, boolean notify) {
        if (position >= 0 && position < items.size()) {
            items.set(position, item);
            if (notify) notifyItemChanged(position);
        }
    }

    public void removeItem(int position) {
        // Same bounds check as updateItem; removal shifts later items down and animates only the
        // removed row.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
}
