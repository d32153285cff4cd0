/*
 * Binds one Income row to a layout holding a date text and an income text, and keeps the two views
 * in step with the bound object. The inflate and bind factories create the binding, which maps the
 * three views and marks everything dirty. setData registers the object for change callbacks, and
 * onFieldChange turns each property change into a bit in dirtyFlags. A rebind request later runs
 * executeBindings, which takes and clears those bits under the object lock and refreshes only the
 * text views whose bits are set.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.moduel.model.Income;

public class IncomeListBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private final LinearLayout rootLayout;
    
    private final TextView dateText;
    
    private final TextView incomeText;
    
    private Income data;
    
    /**
     * Bit 0x1 marks a new or wholly changed data object, 0x2 its date, 0x4 its incomeString and
     * 0x8 a full invalidation. Starting at -1 sets every bit until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long dirtyFlags = -1;
    public IncomeListBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, the slot 0 that setData registers
        // and onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Collects the root and its two bound children into a three-slot array in layout order;
        // the tags cleared below are the ones this lookup used.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.incomeText = (TextView) bindings[2];
        this.incomeText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill both texts even before any data is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because change callbacks and executeBindings also update the flags
        // under it.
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
                dirtyFlags = 8;
        }
        requestRebind();
    }
    
    public static IncomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncomeListBinding)DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.income_list, root, attachToRoot, bindingComponent);
    }
    public static IncomeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncomeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.income_list, null, false), bindingComponent);
    }
    public static IncomeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncomeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from the income_list layout, since the constructor's slot
        // mapping depends on its exact children.
        if (!"layout/income_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncomeListBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Income) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole object. The ids for date and incomeString dirty
     * only their own bit, so a date change leaves incomeText alone. Any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeData(Income data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // date
            case 57: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // incomeString
            case 103: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 56 :
                setData((Income) variable);
                return true;
        }
        return false;
    }

    /**
     * Registration comes first so later property changes on the new object reach onChangeData.
     * With null data the next pass passes null to both setText calls.
     */
    public void setData(Income data) {
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public Income getData() {
        return data;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under one lock means a change that lands during this pass sets fresh
        // bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataDate = null;
        java.lang.String dataIncomeString = null;
        com.valretia.origin.lottery.moduel.model.Income data = this.data;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is full invalidation, date or whole object. For example, flags 0x2 read
            // only the date, while flags 0x1 from setData read both fields.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (data != null) {
                        // read data.date
                        dataDate = data.getDate();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (data != null) {
                        // read data.incomeString
                        dataIncomeString = data.getIncomeString();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dataDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.incomeText, dataIncomeString);
        }
    }
}
