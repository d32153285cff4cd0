/*
 * Binds the fragment_get_record layout: its root RelativeLayout plus the swipe layout and list,
 * which are found by id. No presenter or view model is stored. setVariable accepts both variable
 * ids but drops them, and setP and setVm have empty bodies, so executeBindings only clears the
 * dirty bits. The static bind and inflate methods check the root's layout tag, and the
 * constructor's invalidateAll queues the first pass.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valretia.origin.lottery.R;

public class FragmentGetRecordBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * R.id.SwipeRefreshLayout maps to slot 1 and android.R.id.list to slot 2. Both are found by
     * id, not by binding tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.SwipeRefreshLayout, 1);
        viewIds.put(android.R.id.list, 2);
    }
    // views
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootLayout;
    
    /**
     * Bit 0x1 marks a whole-object change on slot 0, and 0x4 comes from invalidateAll. Starting at
     * -1 sets every bit.
     */
    private long dirtyFlags = -1L;
    public FragmentGetRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There are three slots: 0 root, 1 swipe layout, 2 list. Only the root carries a binding
        // tag to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentGetRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentGetRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/fragment_get_record_0". Otherwise this throws before
        // mapping.
        if (!"layout/fragment_get_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGetRecordBinding(bindingComponent, view);
    }

    public static FragmentGetRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentGetRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.fragment_get_record, null, false), bindingComponent);
    }

    public static FragmentGetRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentGetRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentGetRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_get_record, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set. Any nonzero value makes hasPendingBindings report true until the
            // next pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only handled slot. A whole-object change (field id 0) sets 0x1 and returns
        // true; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.valretia.origin.lottery.moduel.user.vm.GetRecordVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.valretia.origin.lottery.moduel.user.vm.GetRecordVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2 getP() {
        // Always returns null, since no presenter is kept.
        return null;
    }
    public com.valretia.origin.lottery.moduel.user.vm.GetRecordVM getVm() {
        return null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 142 and 230 fall through to return true with no effect. Other ids return false.
        switch(variableId) {
            case 142 :
            case 230 :
                return true;
            default:
                return false;
            }
    }

    public void setP(com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2 presenter) {
    }
    public void setVm(com.valretia.origin.lottery.moduel.user.vm.GetRecordVM vm) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock. Nothing else is bound afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
