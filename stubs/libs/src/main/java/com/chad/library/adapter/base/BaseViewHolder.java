// Stand-in for BaseRecyclerViewAdapterHelper 2.x com.chad.library.adapter.base.BaseViewHolder.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public View convertView;

    public BaseViewHolder(final View view) {
        super(view);
        this.convertView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** The view takes its own clicks (no OnItemChildClickListener is set in this app). */
    public BaseViewHolder addOnClickListener(final int viewId) {
        // Only marks the view clickable; the library also sets a listener that forwards clicks to
        // the adapter's OnItemChildClickListener.
        View view = getView(viewId);
        if (view != null) {
            view.setClickable(true);
        }
        return this;
    }
}
