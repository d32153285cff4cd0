/*
 * Binds one String to the text of the luck_item layout's root TextView. setText stores the value,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then copies mText into the view when
 * that bit or the invalidate-all bit 0x2 is set. Nothing is observed, so the text changes only
 * when setText is called again.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class LuckItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String mText;
    private long mDirtyFlags = -1L;
    private final TextView mboundView0;

    public LuckItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Zero observed fields: no change registration is ever made, which is why onFieldChange
        // always returns false.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 alone passes the 0x3 mask, so the first pass writes the text.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only id 201, the id that setText reports, is accepted; any other id returns false.
            if (201 == variableId) {
                setText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setText(String Text) {
        // A plain String sends no change callbacks, so a new value must be passed here to refresh
        // the view.
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setText call during binding leaves its bit
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Text = mText;

        // Mask 0x3 covers both setText (0x1) and invalidate-all (0x2), so the constructor's pass
        // writes mText even before setText is called, while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, Text);
        }
    }
    public static LuckItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LuckItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LuckItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.luck_item, root, attachToRoot, bindingComponent);
    }
    public static LuckItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LuckItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // it directly.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.luck_item, null, false), bindingComponent);
    }
    public static LuckItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LuckItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing a RuntimeException
        // that reports the tag found.
        if (!"layout/luck_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LuckItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
