package com.valretia.origin.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A BRVAH adapter whose item holders are BindingViewHolders over the bound item layout; headers,
 * footers, the empty view and the load-more view keep plain holders.
 */
public abstract class BindingQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BindingQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return (K) new BindingViewHolder(getItemView(mLayoutResId, parent));
    }
}
