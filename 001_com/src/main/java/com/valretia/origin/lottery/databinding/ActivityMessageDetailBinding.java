/*
 * Gives typed access to the message detail layout's root and its title, time and content text
 * views, with no data bound. No variable is accepted, nothing is observed, and executeBindings
 * only clears the flags. All four views are public fields.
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
import android.widget.TextView;

import com.valretia.origin.lottery.R;

public class ActivityMessageDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView contentText;
    public final LinearLayout rootLayout;
    public final TextView timeText;
    public final TextView titleText;
    private long mDirtyFlags = -1;

    static {
        // Locates the three text views by id: textView_title at index 1, text_time at 2 and
        // text_view at 3, matching the casts in the constructor.
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.text_time, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }

    public ActivityMessageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // No observer slots are reserved, as no field is observed.
        super(bindingComponent, root, 0);
        // Four slots, with the root at 0; only the root's tag is cleared, and the text views found
        // by id keep theirs.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.contentText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        // Marks bit 1 and requests a rebind, which here does nothing but clear that bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setVariable calls on this binding have no effect.
        return false;
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMessageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_message_detail, null, false), bindingComponent);
    }

    public static ActivityMessageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or is null, makes bind throw
        // RuntimeException.
        if ("layout/activity_message_detail_0".equals(view.getTag())) {
            return new ActivityMessageDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean invalidateAll ran since the last executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change notification can mark anything here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
