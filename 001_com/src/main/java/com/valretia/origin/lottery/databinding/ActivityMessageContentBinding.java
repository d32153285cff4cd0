/*
 * Gives typed access to the message content layout's root and two text views without binding any
 * data. It takes no variables, observes nothing, and executeBindings only clears the pending flag.
 * The two text views are public fields, while the root stays private.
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

public class ActivityMessageContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding indexes so mapBindings can find those views by id: contents goes
     * to index 1, titles to index 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView contentsText;
    private final LinearLayout rootLayout;
    public final TextView titleText;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.contents, 1);
        sViewsWithIds.put(R.id.titles, 2);
    }

    public ActivityMessageContentBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observer slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root, and 1 and 2 are the views found by id, whose tags are
        // left untouched, unlike the root's.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentsText = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ActivityMessageContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMessageContentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_content, root, attachToRoot, bindingComponent);
    }

    public static ActivityMessageContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind's tag check on the new root.
        return bind(inflater.inflate(R.layout.activity_message_content, null, false), bindingComponent);
    }

    public static ActivityMessageContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs, null included, makes bind throw RuntimeException rather than
        // return a binding.
        if ("layout/activity_message_content_0".equals(view.getTag())) {
            return new ActivityMessageContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag ever set; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }
}
