/*
 * Binds a small dialog row to a DialgEntity by writing the entity's text into a TextView; the
 * ImageView is exposed, but no binding touches it. The entity is not observed, so only setData or
 * invalidateAll marks the text dirty. executeBindings then snapshots and clears the bits and
 * rewrites the text. The static factories end in the constructor, which maps three views and
 * schedules the first pass.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.DialgEntity;

public class MyDialogItemBinding  extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * dialg_img sits in slot 2 and is found by id, so it is not among the tagged views whose tags
     * are set to null.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialg_img, 2);
    }
    // views
    public final android.widget.ImageView dialogImage;
    public final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView textView;
    // variables
    private DialgEntity data;
    /**
     * Bit 0x1 means a new entity and 0x2 a full refresh; the all-ones start value is replaced in
     * the constructor by invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public MyDialogItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: setData never calls updateRegistration, so changes made inside an
        // entity after it is set show only after another setData or invalidateAll.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.dialogImage = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 56: data
            if (56 == variableId) {
                setData((DialgEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(DialgEntity Data) {
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public DialgEntity getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.String dataText = null;
            com.valretia.origin.lottery.moduel.model.DialgEntity data = this.data;


        // Both bits lead to the same single view, so one mask, 0x3, serves both the read and the
        // write; a null entity writes null text.
        if ((dirtyFlags & 0x3L) != 0) {


                    if (data != null) {
                        dataText = data.getText();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, dataText);
        }
    }
    /**
     * Inflates R.layout.my_dialog_item without a parent and binds it.
     */
    public static MyDialogItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.my_dialog_item without a parent and binds it.
     */
    public static MyDialogItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_dialog_item, null, false), bindingComponent);
    }
    /**
     * Inflates R.layout.my_dialog_item for the parent <code>addIt</code>,
     * attaching it when <code>addIt2</code> is true.
     */
    public static MyDialogItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup addIt, boolean addIt2) {
        return inflate(inflater, addIt, addIt2, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.my_dialog_item for the parent <code>addIt</code>,
     * attaching it when <code>addIt2</code> is true.
     */
    public static MyDialogItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup addIt, boolean addIt2, android.databinding.DataBindingComponent bindingComponent) {
        return (MyDialogItemBinding) DataBindingUtil.inflate(inflater, R.layout.my_dialog_item, addIt, addIt2, bindingComponent);
    }
    public static MyDialogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyDialogItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's with a RuntimeException before
        // mapping views.
        if (!"layout/my_dialog_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyDialogItemBinding(bindingComponent, view);
    }
}
