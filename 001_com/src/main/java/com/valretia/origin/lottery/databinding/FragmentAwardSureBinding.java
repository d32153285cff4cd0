/*
 * Binds the fragment_award_sure layout to an award presenter. setP stores the presenter, sets
 * dirty bit 0x2 and schedules a rebind. executeBindings then wires the sure button's click to that
 * presenter through one reused listener. setVariable accepts the view-model id but stores nothing,
 * so the presenter is the only state read while binding. Instances come from the static bind and
 * inflate methods, which check the root's layout tag. The constructor's invalidateAll queues the
 * first pass.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;

public class FragmentAwardSureBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * These views are found by id, not by binding tag: R.id.SwipeRefreshLayout goes to slot 2 and
     * android.R.id.list to slot 3.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.SwipeRefreshLayout, 2);
        viewIds.put(android.R.id.list, 3);
    }
    // views
    public final SwipeRefreshLayout swipeRefresh;
    public final Button sureButton;
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;
    // variables
    private com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter presenter;
    // listeners
    private com.valretia.origin.lottery.databinding.FragmentAwardSureBinding.AwardPresenterClickListener clickListener;
    /**
     * Bit 0x1 marks a whole-object change on observed slot 0, 0x2 a replaced presenter, and 0x4
     * comes from invalidateAll. Starting at -1 sets every bit.
     */
    private long dirtyFlags = -1L;
    public FragmentAwardSureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There are four slots: 0 root, 1 sure button, 2 swipe layout, 3 list. Only the root and
        // the button carry binding tags to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.sureButton = (Button) bindings[1];
        this.sureButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAwardSureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentAwardSureBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/fragment_award_sure_0". Otherwise this throws before any
        // views are mapped.
        if (!"layout/fragment_award_sure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAwardSureBinding(bindingComponent, view);
    }

    public static FragmentAwardSureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentAwardSureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_award_sure, null, false), bindingComponent);
    }

    public static FragmentAwardSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentAwardSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAwardSureBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_award_sure, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and it lies in the 0x6 mask, so a full pass re-applies the button's
            // click listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. Field id 0, the library's whole-object id, sets 0x1 and returns
        // true; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.valretia.origin.lottery.moduel.user.vm.AwardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.valretia.origin.lottery.moduel.user.vm.AwardVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter getP() {
        return presenter;
    }
    public com.valretia.origin.lottery.moduel.user.vm.AwardVM getVm() {
        // Always returns null, since no view model is kept.
        return null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 142 goes to setP through a cast. Id 230 returns true without storing anything.
            // Other ids return false.
            case 142 :
                setP((com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter) variable);
                return true;
            case 230 :
                return true;
            default:
                return false;
            }
    }

    public void setP(com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setVm(com.valretia.origin.lottery.moduel.user.vm.AwardVM vm) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock keeps a bit set by another thread for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter presenter = this.presenter;
        com.valretia.origin.lottery.databinding.FragmentAwardSureBinding.AwardPresenterClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers a replaced presenter (0x2) or a full invalidation (0x4). A null presenter
        // leaves the listener null, which clears the button's handler below. Otherwise the cached
        // listener is created once and repointed.
        if ((dirtyFlags & 0x6L) != 0) {
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new com.valretia.origin.lottery.databinding.FragmentAwardSureBinding.AwardPresenterClickListener()) : clickListener).setValue(presenter);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.sureButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AwardPresenterClickListener implements android.view.View.OnClickListener{
        private com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter value;
        public AwardPresenterClickListener setValue(com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter value) {
            this.value = value;
            // A null presenter yields null, so no listener is installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the presenter's onClick.
            this.value.onClick(view); 
        }
    }
}
