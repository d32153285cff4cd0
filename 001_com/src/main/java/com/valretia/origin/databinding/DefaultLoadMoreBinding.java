/*
 * Binds the default_load_more layout to typed fields, so a list footer can switch between its
 * loading, failed and ended views without repeated findViewById lookups. Every inflate and bind
 * overload ends in the constructor. The constructor maps the view tree once, keeps each view in a
 * final field and marks the binding dirty. No variable is accepted, so dirtyFlags is the only
 * state; invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package com.valretia.origin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valretia.origin.R;

public class DefaultLoadMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
     * the ids take slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.load_more_loading_view, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.loading_text, 3);
        sViewsWithIds.put(R.id.load_more_load_fail_view, 4);
        sViewsWithIds.put(R.id.tv_prompt, 5);
        sViewsWithIds.put(R.id.load_more_load_end_view, 6);
    }

    public final FrameLayout loadEndView;
    public final FrameLayout loadFailView;
    public final ProgressBar loadingProgress;
    public final LinearLayout loadingView;

    public final TextView loadingText;
    // views
    private final FrameLayout rootView;
    public final TextView promptText;
    // runtime
    private long dirtyFlags = -1;

    public DefaultLoadMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers the root plus the six id slots. A smaller count would leave slot 6
        // out of range for loadEndView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loadEndView = (FrameLayout) bindings[6];
        this.loadFailView = (FrameLayout) bindings[4];
        this.loadingView = (LinearLayout) bindings[1];
        this.loadingProgress = (ProgressBar) bindings[2];
        this.loadingText = (TextView) bindings[3];
        this.rootView = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag then attaches this binding to root,
        // so DataBindingUtil can find it again from the view.
        this.rootView.setTag(null);
        this.promptText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the first bit is set. Any nonzero value makes hasPendingBindings return true
            // until executeBindings runs.
            dirtyFlags = 0x1L;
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
        // No variable id is handled, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting the flags in one locked step keeps a concurrent invalidateAll from
        // being cleared unseen. There are no bound values to push into the views afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static DefaultLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DefaultLoadMoreBinding)DataBindingUtil.inflate(inflater, R.layout.default_load_more, root, attachToRoot, bindingComponent);
    }

    public static DefaultLoadMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultLoadMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout parameters apply; bind then checks
        // the root's tag.
        return bind(inflater.inflate(R.layout.default_load_more, null, false), bindingComponent);
    }

    public static DefaultLoadMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultLoadMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than this layout's root is rejected, including one with a null tag, which
        // fails with "view tag isn't correct on view:null".
        if (!"layout/default_load_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultLoadMoreBinding(bindingComponent, view);
    }
}
