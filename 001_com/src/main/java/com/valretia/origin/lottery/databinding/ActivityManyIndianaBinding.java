/*
 * Binds the activity_many_indiana layout, which exposes only its root RelativeLayout. There are no
 * variables and no observed fields, so setVariable and onFieldChange return false for every id.
 * The only state is a dirty flag that invalidateAll sets to 1 and executeBindings takes and clears
 * without touching any view.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valretia.origin.lottery.R;

public class ActivityManyIndianaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view besides the root is looked up by id; mapBindings is asked for one slot,
     * the root at 0.
     */
    private static final SparseIntArray viewIndexMap = null;
    public final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ActivityManyIndianaBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field ids, so no observable is ever registered and onFieldChange has nothing
        // to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewIndexMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityManyIndianaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so a view from another layout is
        // never cast here.
        if (!"layout/activity_many_indiana_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManyIndianaBinding(bindingComponent, view);
    }

    public static ActivityManyIndianaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManyIndianaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManyIndianaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout parameters declared on the XML root are not
        // applied.
        View view = inflater.inflate(R.layout.activity_many_indiana, null, false);
        return bind(view, bindingComponent);
    }

    public static ActivityManyIndianaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManyIndianaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityManyIndianaBinding)
                DataBindingUtil.inflate(inflater, R.layout.activity_many_indiana, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no other source of change. Any nonzero value
            // keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing to bind
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock ends the pending state. The local copy is not read, since no
            // view depends on data.
            this.dirtyFlags = 0;
        }
    }
}
