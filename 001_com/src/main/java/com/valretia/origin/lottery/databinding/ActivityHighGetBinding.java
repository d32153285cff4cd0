/*
 * Links the high-get screen's root LinearLayout to a binding object that keeps the pending-update
 * bookkeeping. The constructor maps that single view and schedules a first pass. Notifications
 * from a model on observable slot 0 set bit 0x1. executeBindings only takes and clears the pending
 * bits and writes no view.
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
import com.valretia.origin.lottery.moduel.highget.presenter.HighGetPresenter;
import com.valretia.origin.lottery.moduel.highget.vm.HighGetVM;

public class ActivityHighGetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the root at slot 0 is the only mapped view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    
    public final LinearLayout rootLayout;


    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    public ActivityHighGetBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 1);
        // mapBindings is asked for one slot, filled with the root view.
        Object[] localBinding = mapBindings(bindingComponent, rootView, 1, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) localBinding[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    public static ActivityHighGetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHighGetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag; otherwise the RuntimeException stops the
        // binding from attaching to a view from another layout.
        if (!"layout/activity_high_get_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHighGetBinding(bindingComponent, view);
    }

    public static ActivityHighGetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHighGetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_high_get, null, false), bindingComponent);
    }

    public static ActivityHighGetBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHighGetBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ActivityHighGetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_high_get, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Only field id 0, the notification for all properties at once, marks the binding dirty; any
     * other property change returns false and schedules nothing.
     */
    private boolean onChangeHighGetVM(HighGetVM vm, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {

        // Reading and zeroing the flags under the lock makes hasPendingBindings report false after
        // a pass, while bits set by later notifications survive.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public HighGetVM getHighGetVM() {
        return null;
    }
    public HighGetPresenter getHighGetP() {
        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and requestRebind schedules the executeBindings pass
            // that clears it.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, matching the 1 passed to the superclass constructor.
        switch (localFieldId) {
            case 0:
                return onChangeHighGetVM((HighGetVM) object, fieldId);
        }
        return false;
    }

    public void setHighGetVM(HighGetVM highGetVM) {
    }
    public void setHighGetP(HighGetPresenter highGetPresenter) {
    }

    // Both layout variables are accepted without being stored or bound
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 91 or 92 returns false, telling the caller the variable does not
        // belong to this layout.
        if (91 != variableId && 92 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

}
