package com.valretia.origin.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A BRVAH holder that carries the data binding of its item view.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public B getBinding() {
        return binding;
    }
}
