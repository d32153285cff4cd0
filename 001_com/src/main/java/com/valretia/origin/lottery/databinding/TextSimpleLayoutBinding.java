/*
 * Shows the code string of an observable Code object in one TextView inside a LinearLayout.
 * setData registers the Code for property changes and marks bit 0x1. A change to the code property
 * (0x2) or to the whole object arrives through onChangeData, and invalidateAll sets 0x4.
 * executeBindings rewrites the text whenever any of the three bits is set.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.R;

public class TextSimpleLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView codeText;
    @Nullable
    private com.valretia.origin.lottery.moduel.model.Code data;
    // state
    private long dirtyFlags = -1;

    public TextSimpleLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, filled by setData through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Two views by tag index: 0 is the root layout, 1 the code text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.codeText = ((android.widget.TextView) bindings[1]);
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass sets the text even before data is
            // given, to null in that case.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 56 is known; any other id returns false and changes nothing.
        if (56 == variableId) {
            setData((com.valretia.origin.lottery.moduel.model.Code) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.valretia.origin.lottery.moduel.model.Code Data) {
        // Makes Data observed object 0, replacing any earlier registration, so its later code
        // changes reach onChangeData.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public com.valretia.origin.lottery.moduel.model.Code getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.valretia.origin.lottery.moduel.model.Code) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, a whole-object notification, sets 0x1 like setData; the code property sets 0x2. Any
     * other property returns false and does not trigger a rebind.
     */
    private boolean onChangeData(com.valretia.origin.lottery.moduel.model.Code Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // code
        else if (fieldId == 39) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives during the update for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataCode = null;
        com.valretia.origin.lottery.moduel.model.Code data = this.data;

        // All three bits lead to the same read and write, so a code change, a new object and a
        // full pass are handled alike. With data null the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.code
                    dataCode = data.getCode();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, dataCode);
        }
    }
    @NonNull
    public static TextSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TextSimpleLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.text_simple_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TextSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.text_simple_layout, null, false), bindingComponent);
    }
    @NonNull
    public static TextSimpleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextSimpleLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws before a
        // binding is built.
        if (!"layout/text_simple_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TextSimpleLayoutBinding(bindingComponent, view);
    }
}
