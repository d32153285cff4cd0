/*
 * Binds recent_layout, whose root LinearLayout holds a SwipeRefreshLayout and a RecyclerView; both
 * are exposed as public fields for other code to drive. It keeps the same dirty-flag cycle as the
 * other bindings: invalidateAll or a view model change sets a bit and requests a rebind, and
 * executeBindings takes and clears the bits, writing no view. The variable setters have empty
 * bodies and both getters return null, so no variable is held.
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
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.recent.presenter.RecentPresenter;
import com.valretia.origin.lottery.moduel.recent.vm.RecentViewModel;

public class RecentLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Neither child has a binding expression, so both are found by id and put in slots 1 and
        // 2. The root is slot 0.
        sViewsWithIds.put(R.id.SwipeRefreshLayout, 1);
        sViewsWithIds.put(android.R.id.list, 2);
    }

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Bits: 0x1 means a view model change and 0x4 means full invalidation. The field starts at -1
     * until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1l;
    private final LinearLayout rootLayout;

    public RecentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root and the two children found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the children were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RecentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout and attaches the view to root
        // only when attachToRoot is true.
        return (RecentLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.recent_layout, root, attachToRoot, bindingComponent);
    }

    public static RecentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecentLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, and then binds it through the
        // tag check below.
        return bind(inflater.inflate(R.layout.recent_layout, null, false), bindingComponent);
    }

    public static RecentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecentLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from recent_layout carries this tag. Any other view, including one
        // with no tag, makes this throw.
        if (!"layout/recent_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecentLayoutBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // both variables are accepted but not bound
            case 160:
            case 161:
                break;
            default:
                // Any other id returns false, so the caller knows the variable was not taken.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecentViewModel((RecentViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * For fieldId 0 it marks 0x1 and returns true, which makes the base class schedule a rebind.
     * Any other field id is ignored.
     */
    private boolean onChangeRecentViewModel(RecentViewModel RecentViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * The argument is not stored and no bit is set, so getRecentViewModel below still returns
     * null.
     */
    public void setRecentViewModel(RecentViewModel RecentViewModel) {
    }

    public void setRecentPresenter(RecentPresenter RecentPresenter) {
    }

    public RecentPresenter getRecentPresenter() {
        return null;
    }

    public RecentViewModel getRecentViewModel() {
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the bits under the lock. After this, hasPendingBindings returns false
        // until the next mark.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
