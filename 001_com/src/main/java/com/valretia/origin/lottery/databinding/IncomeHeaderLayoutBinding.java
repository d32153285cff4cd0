/*
 * Binds an income header layout to an IncomeVM and an IncomePresenter. Four vm values are turned
 * into text: yIncome, accountId, amIncome and balance. A null vm shows zero-valued text. Taps on
 * the click layout and the click text go to the presenter's onClick through one
 * IncomeClickListener, which is reused and only has its presenter swapped. Changes are tracked as
 * bits in mDirtyFlags, and executeBindings consumes those bits to update only the affected views.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.memessage.presenter.IncomePresenter;
import com.valretia.origin.lottery.moduel.memessage.vm.IncomeVM;

public class IncomeHeaderLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every one of the seven views is located through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final LinearLayout clickLayout;
    public final TextView clickText;
    // variables
    private IncomePresenter presenter;
    private IncomeVM vm;

    // listeners
    private IncomeClickListener mClickListener;
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x40.
     */
    private long mDirtyFlags = -1L;
    private final TextView yIncomeText;
    private final TextView accountIdText;
    private final TextView amIncomeText;
    private final TextView balanceText;

    public IncomeHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, used for the vm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[6];
        this.clickLayout.setTag(null);
        this.yIncomeText = (TextView) bindings[2];
        this.yIncomeText.setTag(null);
        this.accountIdText = (TextView) bindings[3];
        this.accountIdText.setTag(null);
        this.amIncomeText = (TextView) bindings[4];
        this.amIncomeText.setTag(null);
        this.balanceText = (TextView) bindings[5];
        this.balanceText.setTag(null);
        this.clickText = (TextView) bindings[1];
        this.clickText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask in executeBindings, so this refreshes all texts and
            // both listeners.
            mDirtyFlags = 0x40L;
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
        switch (variableId) {
            case 142: // p
                setP((IncomePresenter) variable);
                return true;
            // Both recognised ids return true; any other id returns false to mark it as unknown to
            // this layout.
            case 230: // vm
                setVm((IncomeVM) variable);
                return true;
        }
        return false;
    }

    public void setP(IncomePresenter p) {
        // The presenter is stored in the field named presenter, and getP returns that same field.
        this.presenter = p;
        synchronized (this) {
            // 0x2 is part of mask 0x42, so a new presenter rebinds the click listeners on both
            // clickable views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public IncomePresenter getP() {
        return presenter;
    }

    public void setVm(IncomeVM vm) {
        // Observing the vm in slot 0 routes its property notifications to onChangeVm, replacing
        // the previously observed vm.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized (this) {
            // 0x1 is in all four text masks, so a new vm refreshes every value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    public IncomeVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((IncomeVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(IncomeVM Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the vm as a whole changed, which marks the same bit as setting a
            // new vm.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each field sets its own bit, so a change to one value rewrites only its own text
            // view.
            case 236: { // yIncome
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 5: { // accountId
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 16: { // balance
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 14: { // amIncome
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so updates that arrive during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // p
        IncomePresenter p = this.presenter;
        // vm
        IncomeVM vm = this.vm;
        // vm.getYIncome()
        java.lang.String vmYIncome = null;
        // vm.getAmIncome()
        java.lang.String vmAmIncome = null;
        // vm.getAccountId()
        java.lang.String vmAccountId = null;
        // vm.getBalance()
        java.lang.String vmBalance = null;
        IncomeClickListener clickListener = null;

        // 0x7d covers the vm, its four fields and the full refresh, but not 0x2. A presenter-only
        // change therefore skips the vm reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                // read vm.getYIncome()
                vmYIncome = String.valueOf(vm != null ? vm.getYIncome() : 0.0);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                // read vm.getAmIncome()
                vmAmIncome = String.valueOf(vm != null ? vm.getAmIncome() : 0.0);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                // read vm.getAccountId()
                vmAccountId = String.valueOf(vm != null ? vm.getAccountId() : 0);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                // read vm.getBalance()
                vmBalance = String.valueOf(vm != null ? vm.getBalance() : 0.0);
            }
        }
        // Runs for a new presenter (0x2) or a full refresh (0x40), not when vm values change.
        if ((dirtyFlags & 0x42L) != 0) {

            if (p != null) {


                // The listener object is created lazily once and then reused; each later pass only
                // swaps its presenter.
                if (mClickListener == null) {
                    mClickListener = new IncomeClickListener();
                }
                // When p is null, clickListener stays null and both views receive a null listener,
                // which removes any earlier click handler.
                clickListener = mClickListener.withPresenter(p);

            }

            // Both views share one listener, so a tap on either reaches the same presenter.
            this.clickLayout.setOnClickListener(clickListener);
            this.clickText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.yIncomeText, vmYIncome);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.accountIdText, vmAccountId);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.amIncomeText, vmAmIncome);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, vmBalance);
        }
    }

    public static IncomeHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncomeHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((IncomeHeaderLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.income_header_layout, root, attachToRoot, bindingComponent));
    }

    public static IncomeHeaderLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncomeHeaderLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.income_header_layout, null, false), bindingComponent);
    }

    public static IncomeHeaderLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncomeHeaderLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with RuntimeException instead of being
        // cast view by view.
        if (!"layout/income_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncomeHeaderLayoutBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): p
        flag 2 (0x4L): vm.yIncome
        flag 3 (0x8L): vm.accountId
        flag 4 (0x10L): vm.amIncome
        flag 5 (0x20L): vm.balance
        flag 6 (0x40L): null
    flag mapping end*/

    public static class IncomeClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the presenter that taps are sent to. It is replaced on each rebind of the click
         * bits.
         */
        private IncomePresenter value;

        public IncomeClickListener withPresenter(IncomePresenter value) {
            this.value = value;
            // Returning null for a null presenter makes the binding install no listener, instead
            // of one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The tapped view is passed through unchanged, so the presenter can tell the click
            // layout from the click text.
            this.value.onClick(arg0);
        }
    }

}
