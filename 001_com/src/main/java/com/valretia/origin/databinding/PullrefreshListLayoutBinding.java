/*
 * Binds the pullrefresh_list_layout so callers get its swipe-to-refresh container and the list
 * inside it as typed fields. Every inflate and bind overload reaches the constructor, which maps
 * the tree once and marks the binding dirty. dirtyFlags is the only state: invalidateAll sets it
 * and executeBindings clears it, both under the object's lock.
 */
package com.valretia.origin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.R;

public class PullrefreshListLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only android.R.id.list is looked up, in slot 1. Slot 0 is the root, which gives the size 2
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(android.R.id.list, 1);
    }

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    // runtime
    private long dirtyFlags = -1;

    public PullrefreshListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The root must be a SwipeRefreshLayout and the view with android.R.id.list must be a
        // RecyclerView, or these casts throw ClassCastException.
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        // Removes the layout tag that bind matched, before setRootTag records this binding on the
        // root view.
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field starts at -1, so a new binding already counts as pending; setting 1 keeps
            // it nonzero until executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variable id is handled, so every call is refused with false.
            boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together means a later invalidateAll sets a fresh
            // bit. After this step, hasPendingBindings returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PullrefreshListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PullrefreshListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return (PullrefreshListLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.pullrefresh_list_layout, root, attachToRoot, bindingComponent);
    }

    public static PullrefreshListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PullrefreshListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pullrefresh_list_layout, null, false), bindingComponent);
    }

    public static PullrefreshListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PullrefreshListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, for example a view with a null
        // tag.
        if (!"layout/pullrefresh_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PullrefreshListLayoutBinding(bindingComponent, view);
    }
}
