/*
 * Gives typed access to the old-recent layout's root LinearLayout and nothing more: no variables,
 * no observed fields, and a binding pass only clears the dirty flag.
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

public class ActivityOldRecentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: the only view, the root, is found at index 0 by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ActivityOldRecentBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observer slots, since nothing is observed.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared; setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown, so nothing can be set.
        return false;
    }

    public static ActivityOldRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOldRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, attaching only when attachToRoot
        // is true.
        return (ActivityOldRecentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_old_recent, root, attachToRoot, bindingComponent);
    }

    public static ActivityOldRecentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOldRecentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the root is inflated unattached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_old_recent, null, false), bindingComponent);
    }

    public static ActivityOldRecentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOldRecentBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind throws RuntimeException for any view, null tag included, whose tag is not this
        // layout's root tag.
        if ("layout/activity_old_recent_0".equals(view.getTag())) {
            return new ActivityOldRecentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change notification can set a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no views bound, clearing the flags is all a pass does.
            this.mDirtyFlags = 0;
        }
    }
}
