/*
 * Binds the refresh_list layout, whose root is itself the RecyclerView, to a single typed field.
 * The inflate and bind factories all lead to the constructor, which maps only the root, stores it
 * and marks the binding dirty. After that, invalidateAll sets dirtyFlags and executeBindings
 * clears it, both under the object's lock.
 */
package com.valretia.origin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.R;

public class RefreshListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root needs an id lookup; mapBindings then fills only slot 0
     * of the one-entry array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RecyclerView recyclerView;
    // runtime
    private long dirtyFlags = -1;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The cast throws ClassCastException unless the layout's root is a RecyclerView.
        this.recyclerView = (RecyclerView) bindings[0];
        // Clears the tag that bind checked, leaving the view free for setRootTag to store this
        // binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reports pending work; 1 stays pending until executeBindings resets
            // it to 0.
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
            // No variable id is handled, so every call returns false.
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
            // Copying and zeroing in one locked step means an invalidateAll on another thread is
            // not overwritten between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RefreshListBinding)DataBindingUtil.inflate(inflater, R.layout.refresh_list, root, attachToRoot, bindingComponent);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent skips any container's layout parameters; bind still requires the
        // refresh_list root tag.
        return bind(inflater.inflate(R.layout.refresh_list, null, false), bindingComponent);
    }

    public static RefreshListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with a null tag, throws a RuntimeException
        // instead of being bound.
        if (!"layout/refresh_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefreshListBinding(bindingComponent, view);
    }
}
