/*
 * Binds the web screen layout to an object that exposes its root layout, image, horizontal
 * progress bar and web view as fields. The static inflate and bind methods create instances, and
 * both paths end in the constructor, which maps the views into an array and calls invalidateAll.
 * invalidateAll sets the dirty mask and asks the data binding runtime for a rebind. The mask is
 * shared state guarded by the instance lock; executeBindings reads and clears it.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.web.presenter.WebPresenter;
import com.valretia.origin.lottery.moduel.web.viewmodel.WebViewModel;

public class ActivityWebBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed to their slots in the array
     * from mapBindings. Slot 0 is the root, so these fill slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_image, 1);
        sViewsWithIds.put(R.id.progressBar_horizontal, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    public final android.widget.LinearLayout webRoot;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView webImage;
    public final android.webkit.WebView webView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to one bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable slots this binding can watch;
        // onFieldChange handles the single slot, id 0.
        super(bindingComponent, root, 1);
        // Four slots: the root plus the three ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.webRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked on this root before construction.
        this.webRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.webImage = (android.widget.ImageView) bindings[1];
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial flags give way to one
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row cost one pass.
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
    public boolean setVariable(int variableId, Object variable) {
        // both variables are accepted, but nothing is bound to them
        switch(variableId) {
            case 232 :
                return true;
            case 233 :
                return true;
        }
        return false;
    }

    public void setWebP(WebPresenter WebP) {
    }

    public void setWebVM(WebViewModel WebVM) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWebVM((WebViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebVM(WebViewModel WebVM, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole observed object rather than to one
            // property.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any flag set during this pass for the next
        // pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public WebViewModel getWebVM() {
        return null;
    }

    public WebPresenter getWebP() {
        return null;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }

    public static ActivityWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root does not carry this layout's marker tag, before a binding is
        // built for it.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }
}
