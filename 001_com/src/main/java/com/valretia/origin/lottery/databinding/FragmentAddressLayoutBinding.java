/*
 * Connects the fragment_address_layout views to an address presenter and view model. setP stores
 * the presenter and setVm stores and observes the view model; each marks bits in dirtyFlags and
 * schedules a rebind. Observed view-model changes return through onFieldChange into onChangeVm,
 * which marks bits the same way. executeBindings snapshots and clears the bits. For each group of
 * bits it either wires the add button's click to the presenter or switches between the list and
 * the empty layout by the size of the view model's data. The static bind and inflate methods build
 * the binding only for a root carrying this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;

public class FragmentAddressLayoutBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * These views are found by id rather than by binding tag. The SwipeRefreshLayout id is placed
     * in slot 4 of the array that mapBindings returns.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.SwipeRefreshLayout, 4);
    }
    // views
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    private final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final TextView addButton;
    // variables
    private com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter presenter;
    private com.valretia.origin.lottery.moduel.user.vm.AddressVM vm;
    // listeners
    private com.valretia.origin.lottery.databinding.FragmentAddressLayoutBinding.AddressPresenterClickListener clickListener;
    /**
     * Bit 0x1 means the view model was replaced or wholly changed, 0x2 the presenter was replaced,
     * 0x4 view-model field id 56 changed, and 0x8 comes from invalidateAll. Starting at -1 sets
     * every bit.
     */
    private long dirtyFlags = -1L;
    public FragmentAddressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observable slot. setVm registers the view model in slot 0.
        super(bindingComponent, root, 1);
        // There are five slots: 0 root, 1 list, 2 empty layout, 3 add button, and 4 the swipe
        // layout from viewIds. The tagged views have their tags cleared once mapped. The swipe
        // layout is found by id only, so its tag is left alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.addButton = (TextView) bindings[3];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAddressLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentAddressLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry "layout/fragment_address_layout_0". A view from another layout, or
        // one with no tag, makes this throw.
        if (!"layout/fragment_address_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddressLayoutBinding(bindingComponent, view);
    }

    public static FragmentAddressLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentAddressLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.fragment_address_layout, null, false), bindingComponent);
    }

    public static FragmentAddressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentAddressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAddressLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_address_layout, root, attachToRoot, bindingComponent);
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
            // Only 0x8 is set, replacing other bits. Both masks in executeBindings (0xa and 0xd)
            // contain 0x8, so a full pass redoes both the click listener and the visibility.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model registered in setVm, is the only observed object. Changes from
        // any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.valretia.origin.lottery.moduel.user.vm.AddressVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.valretia.origin.lottery.moduel.user.vm.AddressVM Vm, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, so it is treated like a
        // new view model (0x1). Field id 56 sets 0x4. Both bits fall in the 0xd mask that
        // recomputes visibility, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    public com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter getP() {
        return presenter;
    }
    public com.valretia.origin.lottery.moduel.user.vm.AddressVM getVm() {
        return vm;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 142 goes to setP and id 230 to setVm, with a cast that throws ClassCastException
            // on a wrong type. Other ids return false.
            case 142 :
                setP((com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter) variable);
                return true;
            case 230 :
                setVm((com.valretia.origin.lottery.moduel.user.vm.AddressVM) variable);
                return true;
            default:
                return false;
            }
    }

    public void setP(com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setVm(com.valretia.origin.lottery.moduel.user.vm.AddressVM vm) {
        // Registering before storing moves the change listener from the previous view model to the
        // new one, so its later changes reach onFieldChange. A null vm just drops the old
        // registration.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a bit set by another thread
        // afterwards causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works with one presenter and one
        // view model.
        com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter presenter = this.presenter;
        boolean vmDataEmptyInt0IntInteger0 = false;
        java.util.List<com.valretia.origin.lottery.moduel.model.UserAddress> vmData = null;
        int vmDataEmptyInt0IntInteger0VmDataEmptyINT80INT40INT0 = 0;
        int vmDataEmptyInt0IntInteger1 = 0;
        com.valretia.origin.lottery.moduel.user.vm.AddressVM vm = this.vm;
        com.valretia.origin.lottery.databinding.FragmentAddressLayoutBinding.AddressPresenterClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // 0xa covers a replaced presenter (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null presenter the listener stays null, and the button's click handler is
            // removed below. Otherwise one cached clickListener is created on first use and
            // repointed at the current presenter.
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new com.valretia.origin.lottery.databinding.FragmentAddressLayoutBinding.AddressPresenterClickListener()) : clickListener).setValue(presenter);
            }
        }
        // 0xd covers a replaced or wholly changed view model, field 56, or a full invalidation. A
        // null view model or null data counts as size 0, which means empty. For example, data with
        // 3 entries gives empty false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }


                // vm.data is null or has no entries
                vmDataEmptyInt0IntInteger0 = (vmData != null ? vmData.size() : 0) == 0;
            if((dirtyFlags & 0xdL) != 0) {
                if(vmDataEmptyInt0IntInteger0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // empty ? (0) : (8)
                vmDataEmptyInt0IntInteger0VmDataEmptyINT80INT40INT0 = ((vmDataEmptyInt0IntInteger0) ? (0) : (8));
                // empty ? (8) : (0)
                vmDataEmptyInt0IntInteger1 = ((vmDataEmptyInt0IntInteger0) ? (8) : (0));
        }
        // The values are the View constants 0 (VISIBLE) and 8 (GONE). Empty data shows emptyLayout
        // and hides the list. With 3 entries the list gets 0 and emptyLayout gets 8.
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerView.setVisibility(vmDataEmptyInt0IntInteger1);
            this.emptyLayout.setVisibility(vmDataEmptyInt0IntInteger0VmDataEmptyINT80INT40INT0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener here clears any handler set by an earlier pass.
            this.addButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddressPresenterClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to, replaced on each binding pass that has a
         * non-null presenter.
         */
        private com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter value;
        public AddressPresenterClickListener setValue(com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter value) {
            this.value = value;
            // Returning null for a null presenter makes the caller install no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the presenter's onClick.
            this.value.onClick(view); 
        }
    }
}
