/*
 * Binds the activity_get_record layout and exposes its root LinearLayout. setVariable accepts ids
 * 80 and 81, but executeBindings writes nothing to any view, so a pass only clears the dirty
 * flags. One observer slot is reserved; a change reported on it goes through onFieldChange to
 * onChangeGetRecordVM, which marks bit 0x1. bind checks the root tag before building the binding.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter;
import com.valretia.origin.lottery.moduel.user.vm.GetRecordVM;

public class ActivityGetRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout recordRootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityGetRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, the one that onFieldChange routes to onChangeGetRecordVM.
        super(bindingComponent, root, 1);
        // One slot, holding the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recordRootLayout = (android.widget.LinearLayout) bindings[0];
        this.recordRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here, while 0x1 comes from onChangeGetRecordVM.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // both variables are accepted but not bound
        if (80 != variableId && 81 != variableId) {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGetRecordP(@Nullable GetRecordPresenter GetRecordPresenter) {
    }
    public void setGetRecordVM(@Nullable GetRecordVM GetRecordVM) {
    }
    @Nullable
    public GetRecordPresenter getGetRecordP() {
        return null;
    }
    @Nullable
    public GetRecordVM getGetRecordVM() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is treated as the GetRecordVM; other slots are ignored.
                return onChangeGetRecordVM((GetRecordVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetRecordVM(GetRecordVM GetRecordVM, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and reports a change; any other field id is reported as
            // unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. No view reads them, so a pass only empties
        // the pending state that hasPendingBindings checks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityGetRecordBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetRecordBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGetRecordBinding>inflate(inflater, com.valretia.origin.lottery.R.layout.activity_get_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetRecordBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.activity_get_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGetRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetRecordBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag does not match this layout is rejected with a RuntimeException.
        if (!"layout/activity_get_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetRecordBinding(bindingComponent, view);
    }
}
