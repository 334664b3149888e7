/*
 * Lists items of type T with one ViewBinding type per row. Subclasses create BaseViewHolder
 * instances, supplying getViewBinding to wrap each item view and bindDataToItem to fill it, and
 * they implement onBindViewHolder. The mutators edit the shared list in place and send the
 * matching RecyclerView notification so rows redraw, and all but setData(int, T) then tell an
 * optional ItemChangeListener. Taps go from each holder's click listener to OnItemClickListener
 * with the holder's current adapter position.
 */
package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, BD extends ViewBinding>
        extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    public final LayoutInflater layoutInflater;
    /**
     * The constructor and setData(List) replace this with the caller's own list, so outside
     * changes to that list show here without any notification.
     */
    public List<T> list = new ArrayList<>();
    public Context mContext;
    public OnItemClickListener onItemClickListener;
    private ItemChangeListener itemChangeListener;

    public BaseRecyclerAdapter(Context mContext, List<T> list) {
        this.mContext = mContext;
        this.list = list;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setItemChangeListener(ItemChangeListener listener) {
        this.itemChangeListener = listener;
    }

    @Override
    public abstract void onBindViewHolder(@NonNull BaseRecyclerAdapter.BaseViewHolder holder,
                                          int position);

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Notifies only this one row and skips itemChangeListener, unlike the other mutators.
     */
    public void setData(int position, T data) {
        list.set(position, data);
        notifyItemChanged(position);
    }
    public void clear() {
        list.clear();
        notifyDataSetChanged();

        if (itemChangeListener != null) {
            itemChangeListener.onItemChange();
        }
    }

    public List<T> getData() {
        return list;
    }

    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();

        if (itemChangeListener != null) {
            itemChangeListener.onItemChange();
        }
    }

    public void remove(int pos) {
        // A position at or past the end is ignored instead of removed.
        if (list.size() > pos) {
            list.remove(pos);
            notifyItemRemoved(pos);
            // Rebinds the rows from pos onward, because their positions have shifted down by one.
            notifyItemRangeChanged(pos, list.size());
            if (itemChangeListener != null) {
                itemChangeListener.onItemChange();
            }
        }
    }

    public void add(int pos, T t) {
        list.add(pos, t);
        notifyItemInserted(pos);

        if (itemChangeListener != null) {
            itemChangeListener.onItemChange();
        }
    }

    public void add(T t) {
        list.add(t);
        // The new item sits at the last index; for example, a size of 5 after adding means index
        // 4.
        notifyItemInserted(list.size() - 1);

        if (itemChangeListener != null) {
            itemChangeListener.onItemChange();
        }
    }

    public void addAll(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
        if (itemChangeListener != null) {
            itemChangeListener.onItemChange();
        }
    }

    public T getItembyPostion(int postion) {
        return list.get(postion);
    }

    protected abstract BD getViewBinding(View itemView, int viewType);

    protected abstract void bindDataToItem(BD binding, int position);

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    public interface ItemChangeListener {
        void onItemChange();
    }

    /**
     * Declared as an inner, non-static class so each holder can reach the adapter's
     * getViewBinding, bindDataToItem and onItemClickListener.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        private BD binding;

        public BaseViewHolder(View itemView, int viewType) {
            super(itemView);
            // Tạo binding từ view
            binding = getViewBinding(itemView, viewType);
            // Set click listener cho toàn bộ item
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is NO_POSITION (-1) while a layout update is pending;
                    // such a tap is dropped.
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Subclasses call this from onBindViewHolder, and it passes the stored binding with the
         * given position.
         */
        public void bindData(int position) {
            bindDataToItem(binding, position);
        }
    }
}
