/*
 * Holds references to a SwipeRefreshLayout and two RecyclerViews of the types layout, found by
 * view id, and binds no data to them. The classifyPresenter and viewModel setters do nothing,
 * their getters return null, and executeBindings only clears dirtyFlags. The binding itself
 * therefore never writes to these views. The root LinearLayout is the only view whose tag it
 * clears.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.R;

public class TypesLayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Views without binding expressions are located through this table: each id maps to its
        // slot in the array from mapBindings, which the constructor casts below. For example,
        // android.R.id.list maps to 3 and becomes listRecycle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commodity_classification_recycle, 1);
        sViewsWithIds.put(R.id.SwipeRefreshLayout, 2);
        sViewsWithIds.put(android.R.id.list, 3);
    }

    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView commodityClassificationRecycle;
    public final android.support.v7.widget.RecyclerView listRecycle;
    private final android.widget.LinearLayout rootLayout;
    // state
    private long dirtyFlags = -1;

    public TypesLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, checked in onFieldChange as local field 0.
        super(bindingComponent, root, 1);
        // Four slots: 0 is the tagged root, and 1 to 3 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.refreshLayout = ((android.support.v4.widget.SwipeRefreshLayout) bindings[2]);
        this.commodityClassificationRecycle = ((android.support.v7.widget.RecyclerView) bindings[1]);
        this.listRecycle = ((android.support.v7.widget.RecyclerView) bindings[3]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full pass, though executeBindings has no work for it.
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
        // classifyPresenter and viewModel are accepted but not bound by this layout
        boolean variableSet = (37 == variableId) || (227 == variableId);
        return variableSet;
    }

    public void setClassifyPresenter(@Nullable com.valretia.origin.lottery.moduel.types.presenter.TypesPresenter ClassifyPresenter) {
    }

    public void setViewModel(@Nullable com.valretia.origin.lottery.moduel.types.viewmodel.TypesViewModel ViewModel) {
    }

    /**
     * Both getters return null whatever was passed to the setters.
     */
    @Nullable
    public com.valretia.origin.lottery.moduel.types.presenter.TypesPresenter getClassifyPresenter() {
        return null;
    }

    @Nullable
    public com.valretia.origin.lottery.moduel.types.viewmodel.TypesViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.valretia.origin.lottery.moduel.types.viewmodel.TypesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks bit 0x1 and returns true. Any other property id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeViewModel(com.valretia.origin.lottery.moduel.types.viewmodel.TypesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits makes hasPendingBindings false again; no view is touched.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static TypesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TypesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TypesLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.types_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TypesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TypesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and builds the binding through bind, so the new root is attached
        // nowhere.
        return bind(inflater.inflate(R.layout.types_layout, null, false), bindingComponent);
    }
    @NonNull
    public static TypesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TypesLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws before a
        // binding is built.
        if (!"layout/types_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TypesLayoutBinding(bindingComponent, view);
    }
}
