/*
 * Wraps the high_get_fragment layout: it finds the swipe-refresh container and the list view in
 * the inflated tree and exposes them as public fields for the fragment to drive. Instances are
 * built through the static inflate and bind helpers, which end in the tag check in bind. The
 * presenter and view-model accessors hold no state, and the rebind cycle only resets a dirty
 * bitmask, so no view is updated from data here.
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
import com.valretia.origin.lottery.moduel.highget.presenter.HighGetPresenter;
import com.valretia.origin.lottery.moduel.highget.vm.HighGetVM;

public class HighGetFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the
        // swipe layout lands in slot 1 and the platform list id in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SwipeRefreshLayout, 1);
        sViewsWithIds.put(android.R.id.list, 2);
    }

    private long mDirtyFlags;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;

    public HighGetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding can watch; onFieldChange handles
        // only local slot 0.
        super(bindingComponent, root, 1);
        // Starts with every bit set. invalidateAll below replaces this with 4, so
        // hasPendingBindings reports true until the first executeBindings.
        this.mDirtyFlags = -1;
        // An array of 3: the root plus the two id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HighGetPresenter getP() {
        return null;
    }

    public HighGetVM getVm() {
        return null;
    }

    public void setP(HighGetPresenter p) {
    }

    public void setVm(HighGetVM vm) {
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the mask under the lock, so a flag set by another thread cannot be lost
        // between the read and the reset.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, which is from construction until the first
            // executeBindings resets the mask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Returning false for any other id tells a caller that sets variables generically that
            // this layout does not declare them.
            case 142:
            case 230:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((HighGetVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole observable changed. It sets bit 1 and returns true, so the base
     * class requests a rebind. Other field ids return false and request nothing.
     */
    private boolean onChangeVm(HighGetVM HighGetVM, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public static HighGetFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HighGetFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HighGetFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.high_get_fragment, root, attachToRoot, bindingComponent);
    }

    public static HighGetFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HighGetFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and the view is left unattached.
        return bind(inflater.inflate(R.layout.high_get_fragment, null, false), bindingComponent);
    }

    public static HighGetFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HighGetFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view inflated from any other layout fails
        // the check and throws, and the message names the tag it had.
        if ("layout/high_get_fragment_0".equals(view.getTag())) {
            return new HighGetFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
