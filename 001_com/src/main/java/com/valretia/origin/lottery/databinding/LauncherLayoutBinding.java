/*
 * Binds the launcher_layout root with no variables or observed objects, so it only maps the root
 * view and runs empty binding passes. The factories and bind check the layout tag, and the
 * constructor marks the binding dirty once. executeBindings just clears that flag, so
 * hasPendingBindings turns false.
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

public class LauncherLayoutBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private final LinearLayout rootLayout;
    
    /**
     * Only bit 0x1, set by invalidateAll, is used; the initial -1 lasts until the constructor
     * resets it.
     */
    private long dirtyFlags = -1;
    public LauncherLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, matching onFieldChange, which returns false for every callback.
        super(bindingComponent, root, 0);
        // A one-slot array holds just the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    
    public static LauncherLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LauncherLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LauncherLayoutBinding)DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.launcher_layout, root, attachToRoot, bindingComponent);
    }
    public static LauncherLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LauncherLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.launcher_layout, null, false), bindingComponent);
    }
    public static LauncherLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LauncherLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view inflated from launcher_layout; any other tag, including none,
        // throws.
        if (!"layout/launcher_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LauncherLayoutBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is refused with false, so setting a variable by id
        // has no effect.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to refresh, so zeroing the flags under the lock is the whole pass.
        // After it, hasPendingBindings reports false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
