/*
 * Binding for a layout with a tab strip and a pager under a root LinearLayout. It has no variables
 * or observed fields, so it only exposes the two views found by id, and executeBindings just
 * clears the dirty flags. Instances come from the static inflate and bind factories, which check
 * the root tag first.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;
import com.valretia.origin.ui.NoneScrollViewPager;

public class HomeLayout1Binding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are found by id rather than by binding tags, at mapBindings indexes 1 and 2,
     * after the root at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    // views
    public final TabLayout tabs;
    private final LinearLayout rootLayout;
    public final NoneScrollViewPager viewPager;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Zero observable slots, since onFieldChange never reports a change; three array entries cover
     * the root and the two views found by id.
     */
    public HomeLayout1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        this.tabs = (TabLayout) bindings[1];
        this.viewPager = (NoneScrollViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings report true until the next
                // pass.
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
    public static HomeLayout1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeLayout1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeLayout1Binding)DataBindingUtil.inflate(inflater, R.layout.home_layout1, root, attachToRoot, bindingComponent);
    }
    public static HomeLayout1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeLayout1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_layout1, null, false), bindingComponent);
    }
    public static HomeLayout1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeLayout1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's generated tag, before the constructor
        // casts its children.
        if (!"layout/home_layout1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeLayout1Binding(bindingComponent, view);
    }
}
