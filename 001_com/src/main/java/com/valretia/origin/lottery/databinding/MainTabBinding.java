/*
 * Holds references to the main tab layout's views with no bound variables, so the class only
 * locates views and runs the binding bookkeeping. The bar layout, the content container and the
 * BottomBar are found by id through sViewsWithIds, and setVariable rejects every id.
 * executeBindings only clears the pending bit set by invalidateAll, after which hasPendingBindings
 * reports false until the next invalidateAll.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;
import com.valretia.origin.ui.tab.BottomBar;

public class MainTabBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the three ids to slots 1 to 3 of the bindings array, which the constructor casts by
     * the same indices; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar_layout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tab_bar, 3);
    }
    private long mDirtyFlags = -1L;
    public final LinearLayout barLayout;
    public final FrameLayout container;
    public final BottomBar tabBar;
    private final LinearLayout tabLayout;

    public MainTabBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Zero observed fields, so onFieldChange never receives any change to report.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.barLayout = (LinearLayout) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.tabLayout = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the views found by id carry no binding tag to remove.
        this.tabLayout.setTag(null);
        this.tabBar = (BottomBar) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag, and it keeps hasPendingBindings true until the first pass
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Always false, because this layout declares no variables, so any value passed in is
        // ignored.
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
        // Only consumes the pending bit; there are no views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MainTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MainTabBinding)android.databinding.DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.main_tab, root, attachToRoot, bindingComponent);
    }
    public static MainTabBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainTabBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // it directly.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.main_tab, null, false), bindingComponent);
    }
    public static MainTabBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainTabBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing a RuntimeException
        // that reports the tag found.
        if (!"layout/main_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainTabBinding(bindingComponent, view);
    }
}
