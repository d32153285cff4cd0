/*
 * Builds the binding from the inflated layout: mapBindings fills a five-slot array, with the root
 * at 0 and the four id'd views at 1 to 4, and the constructor casts them into fields. One dirty
 * bit, 0x1, set by invalidateAll, is the only pending state; executeBindings clears it and writes
 * nothing to the views, and the two variable setters store their values without marking anything
 * dirty.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.BR;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.searchsure.presenter.SearchSurePresenter;
import com.valretia.origin.lottery.moduel.searchsure.ui.SearchHotFlowView;
import com.valretia.origin.lottery.moduel.searchsure.vm.SearchSureViewModel;

/**
 * Binding for activity_search_sure_layout: the saved history block (hidden when empty) with its
 * clear button and word flow, and the hot word flow. The activity fills the flows; nothing is
 * bound by expression.
 */
public class ActivitySearchSureLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the numbers must match the indices
        // the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_LinearLayout, 1);
        sViewsWithIds.put(R.id.history_clear, 2);
        sViewsWithIds.put(R.id.history_flow, 3);
        sViewsWithIds.put(R.id.hot_flow, 4);
    }
    // views
    public final ImageView historyClear;
    public final SearchHotFlowView historyFlow;
    public final LinearLayout historyLinearLayout;
    public final SearchHotFlowView hotFlow;
    private final LinearLayout rootLayout;
    // variables
    private SearchSurePresenter searchSurePresenter;
    private SearchSureViewModel searchSureViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySearchSureLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.historyLinearLayout = (LinearLayout) bindings[1];
        this.historyClear = (ImageView) bindings[2];
        this.historyFlow = (SearchHotFlowView) bindings[3];
        this.hotFlow = (SearchHotFlowView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than the two this layout declares, telling the
        // caller it was not taken.
        switch(variableId) {
            case BR.searchSurePresenter :
                setSearchSurePresenter((SearchSurePresenter) variable);
                return true;
            case BR.searchSureViewModel :
                setSearchSureViewModel((SearchSureViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the presenter: no flag is set and no rebind is requested, since no view reads
     * it.
     */
    public void setSearchSurePresenter(SearchSurePresenter SearchSurePresenter) {
        this.searchSurePresenter = SearchSurePresenter;
    }

    public void setSearchSureViewModel(SearchSureViewModel SearchSureViewModel) {
        this.searchSureViewModel = SearchSureViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchSureLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks this class by the layout id; the other inflate overloads and
     * bind(View) end here or in bind(View, component) with the default component.
     */
    public static ActivitySearchSureLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchSureLayoutBinding>inflate(inflater, R.layout.activity_search_sure_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchSureLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchSureLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search_sure_layout, null, false), bindingComponent);
    }

    public static ActivitySearchSureLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchSureLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_search_sure_layout carries this tag; any other view
        // throws with its tag in the message.
        if (!"layout/activity_search_sure_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchSureLayoutBinding(bindingComponent, view);
    }
}
