/*
 * Wraps the award-confirmation layout in a data-binding object that exposes only its root
 * LinearLayout and binds no variables, so each rebind just clears the dirty flag. Callers get an
 * instance from an inflate or bind factory. The two-argument inflate inflates the layout itself
 * and goes through bind, which checks the root's layout tag; the four-argument inflate delegates
 * to DataBindingUtil. The constructor maps the views and calls invalidateAll, which schedules the
 * first executeBindings.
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

public class ActivityAwardSureBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;

    private long pendingFlags = -1;

    public ActivityAwardSureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // mapBindings collects the single tagged view, and index 0 is the root; its tag is then
        // cleared so the layout marker that bind checked does not remain on the view.
        rootLayout = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public static ActivityAwardSureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_award_sure, null, false), bindingComponent);
    }

    public static ActivityAwardSureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this exact layout is rejected, because the field mapping
        // assumes its structure; a null tag also fails the equals check and throws.
        if (!"layout/activity_award_sure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAwardSureBinding(bindingComponent, view);
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is the whole dirty state; hasPendingBindings keeps returning true
            // until executeBindings sets it back to zero.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled by returning
        // false.
        switch (variableId) {
            default:
                return false;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    public static ActivityAwardSureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAwardSureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityAwardSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is the only work, since the layout has no
        // expressions to evaluate.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }

    public static ActivityAwardSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAwardSureBinding)
                DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.activity_award_sure, root, attachToRoot, bindingComponent);
    }


}
