/*
 * Binding for a layout whose root is a SwipeRefreshLayout holding a collapsing toolbar, an app
 * bar, tabs and a pager. With no variables or observed fields it only hands out view references,
 * and executeBindings clears the dirty flags and does nothing else. Instances come from the
 * inflate and bind factories, which check the root's generated tag.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.R;

public class HomeLayoutBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The app bar, tabs and pager are found by id at indexes 2 to 4; the root at 0 and the
     * collapsing toolbar at 1 are the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.AppBarLayout, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    // views
    public final AppBarLayout appBarLayout;
    public final SwipeRefreshLayout swipeRefresh;
    private final CollapsingToolbarLayout collapsingToolbar;
    public final TabLayout tabs;
    public final ViewPager viewPager;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HomeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots and five array entries, one for each view assigned below.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        // Only the two tagged views have their binding tags cleared; the three views found by id
        // keep theirs.
        this.swipeRefresh.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.tabs = (TabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit makes hasPendingBindings true until the next pass, which then
                // just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.home_layout, root, attachToRoot, bindingComponent);
    }
    public static HomeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_layout, null, false), bindingComponent);
    }
    public static HomeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's generated tag is rejected with a RuntimeException instead
        // of being cast in the constructor.
        if (!"layout/home_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLayoutBinding(bindingComponent, view);
    }
}
