/*
 * Connects fragment_share_list to the data binding runtime. The layout has no variables and no
 * bound views, so the class only maps the root view and keeps one dirty bit: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it. Callers get an instance through inflate,
 * which ends in DataBindingUtil or in bind, and bind checks the root's tag first.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;

/**
 * Binding for fragment_share_list, a layout with no variables and no bound views. The pull-to-refresh list
 * is looked up by the list fragment base class.
 */
public class FragmentShareListBinding extends ViewDataBinding {

    /**
     * With no includes and no id-only views, the root is the only view placed into the bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentShareListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has length 1; slot 0 is the root view, cast to LinearLayout next.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag is cleared so that setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks the single 0x1 bit under the lock before scheduling a rebind through
        // requestRebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while the 0x1 bit is still set, from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, since fragment_share_list has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags atomically with respect to invalidateAll; there are no
            // views to refresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentShareListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShareListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the caller's parent and attachToRoot choice.
        return DataBindingUtil.<FragmentShareListBinding>inflate(inflater, R.layout.fragment_share_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentShareListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShareListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated detached from any parent and then handed to bind.
        return bind(inflater.inflate(R.layout.fragment_share_list, null, false), bindingComponent);
    }

    public static FragmentShareListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShareListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking fragment_share_list's marker tag, including one with a null tag, makes
        // bind throw RuntimeException.
        if (!"layout/fragment_share_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShareListBinding(bindingComponent, view);
    }
}
