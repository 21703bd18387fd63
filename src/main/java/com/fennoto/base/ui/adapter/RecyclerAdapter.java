/*
 * Adapts an owned list of items to a RecyclerView. Each row's layout id doubles as its view type,
 * so onCreateViewHolder inflates it directly and passes the root to the subclass's holder factory.
 * Tap and long-press on each row reach the listener with the item at the holder's current
 * position. add appends with a range notification, and replace swaps the whole list with a full
 * refresh.
 */
package com.fennoto.base.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter whose view type is the row's layout id; a tap on a row reaches the listener.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder<T>> {

    /**
     * The list is private, so add and replace are the only changes and each sends its own
     * notification.
     */
    private final List<T> dataList = new ArrayList<>();
    private AdapterListener<T> listener;

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, dataList.get(position));
    }

    /**
     * @return the layout id of the row
     */
    protected abstract int getItemViewType(int position, T data);

    @Override
    public ViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id, as returned by getItemViewType(int, T).
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder<T> holder = onCreateViewHolder(root, viewType);
        root.setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind time, so rows moved since
            // binding still give the right item. NO_POSITION, for a removed row or one awaiting
            // layout, is ignored.
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(holder, dataList.get(position), position);
            }
        });
        root.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(holder, dataList.get(position));
            }
            // Returning true consumes the long press even with no listener, so no normal click
            // follows it.
            return true;
        });
        return holder;
    }

    protected abstract ViewHolder<T> onCreateViewHolder(View root, int viewType);

    @Override
    public void onBindViewHolder(ViewHolder<T> holder, int position) {
        holder.onBind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Appends the items; null adds nothing.
     */
    public void add(Collection<T> items) {
        if (items != null && !items.isEmpty()) {
            // Example: with 3 items and 2 added, start is 3 and rows 3 and 4 are announced as
            // inserted.
            int start = dataList.size();
            dataList.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void replace(Collection<T> items) {
        dataList.clear();
        if (items != null) {
            dataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setListener(AdapterListener<T> listener) {
        this.listener = listener;
    }

    public static abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onBind(T data);
    }

    public interface AdapterListener<T> {
        void onItemClick(RecyclerAdapter.ViewHolder holder, T data, int position);

        void onItemLongClick(RecyclerAdapter.ViewHolder holder, T data);

        void onAdapterClick(View view, T data);
    }
}
