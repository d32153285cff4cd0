/*
 * Binds the search-result layout, which exposes only its root LinearLayout. Its view model and
 * presenter setters are empty and both getters return null. setVariable still accepts two variable
 * ids, so assigning them at layout level succeeds but has no effect. One observable slot is
 * reserved for the view model, and a whole-object change there sets bit 0x1. executeBindings only
 * clears bits and updates no view.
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
import com.valretia.origin.lottery.moduel.searchsure.presenter.SearchResultPresenter;
import com.valretia.origin.lottery.moduel.searchsure.vm.SearchResultVM;

public class ActivitySearchResultBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views, so mapBindings looks up tagged views only.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivitySearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, matching local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; 0x1 is set by view model changes, and no other bit is
            // set in this class.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout's variables are accepted but not bound to any view
        switch(variableId) {
            case 178 :
            case 179 :
                return true;
        }
        // Any other id returns false, telling the caller the layout lacks that variable.
        return false;
    }

    /**
     * Stores nothing, so getSearchResultVM returns null even right after this call.
     */
    public void setSearchResultVM(SearchResultVM SearchResultVM) {
    }
    public SearchResultVM getSearchResultVM() {
        return null;
    }
    public void setSearchResultP(SearchResultPresenter SearchResultP) {
    }
    public SearchResultPresenter getSearchResultP() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResult((SearchResultVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResult(SearchResultVM SearchResult, int fieldId) {
        switch (fieldId) {
            case 0 :
                // Field id 0 marks the whole object dirty and returns true so that a rebind is
                // scheduled; other field ids return false.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock, and that is the whole rebind, since no
            // view here is bound.
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search_result, null, false), bindingComponent);
    }
    public static ActivitySearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag names another layout, or one already bound and cleared to null, throws.
        if (!"layout/activity_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchResultBinding(bindingComponent, view);
    }

}
