/*
 * Links the income screen's root LinearLayout to a binding object that tracks pending updates in
 * dirtyFlags. The constructor maps that single view and schedules a first pass. Notifications from
 * a model on observable slot 0 set bit 0x1. executeBindings only takes and clears the pending bits
 * and writes no view.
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
import com.valretia.origin.lottery.moduel.memessage.presenter.IncomePresenter;
import com.valretia.origin.lottery.moduel.memessage.vm.IncomeVM;

public class ActivityIncomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; only the root is mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;

    
    public final LinearLayout rootLayout;


    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to the single
     * full-refresh bit 0x4.
     */
    private long dirtyFlags = -1L;
    public ActivityIncomeBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 1);
        // One slot is requested, and index 0 holds the root view.
        Object[] localBinding = mapBindings(bindingComponent, rootView, 1, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) localBinding[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    public static ActivityIncomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding a view whose root tag is not this layout's tag fails with a RuntimeException
        // instead of producing a binding over the wrong tree.
        if (!"layout/activity_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeBinding(bindingComponent, view);
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_income, null, false), bindingComponent);
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ActivityIncomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_income, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Field id 0 means all properties changed, and only that id sets bit 0x1 and returns true;
     * other ids return false, so no rebind follows.
     */
    private boolean onChangeVm(IncomeVM vm, int fieldId) {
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

        // The snapshot and reset happen under the same lock that notifications use, so a bit set
        // during a pass is kept for the next one.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public IncomeVM getVm() {
        return null;
    }
    public IncomePresenter getP() {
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
            // Sets only 0x4 instead of adding to the existing bits; requestRebind then schedules
            // executeBindings, which clears it.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, matching the single slot reserved in the constructor.
        switch (localFieldId) {
            case 0:
                return onChangeVm((IncomeVM) object, fieldId);
        }
        return false;
    }

    public void setVm(IncomeVM vm) {
    }
    public void setP(IncomePresenter presenter) {
    }

    // Both layout variables are accepted without being stored or bound
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 142 and 230 return true; every other id returns false, so the caller knows this
        // layout has no such variable.
        if (142 != variableId && 230 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

}
