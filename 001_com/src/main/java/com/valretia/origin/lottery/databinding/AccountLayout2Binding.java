/*
 * Connects the account_layout2 layout to a data binding, mapping only its root RelativeLayout and
 * keeping a word of dirty bits guarded by the object lock. invalidateAll and onChangeMeViewModel
 * set bits, and hasPendingBindings reports them. executeBindings takes and clears the bits but
 * writes nothing to any view. The bind and inflate factories all end in the constructor, after
 * bind has checked the root's layout tag.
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
import com.valretia.origin.lottery.moduel.account.presenter.AccountPresenter;
import com.valretia.origin.lottery.moduel.account.vm.MeViewModel;

public class AccountLayout2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Element 0 of the mapped array, the layout root, which is the only view this binding holds.
     */
    private final RelativeLayout accountRoot;

    /**
     * Starts at -1 (every bit set), so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public AccountLayout2Binding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observable local fields; the single slot, 0, is the
        // one onFieldChange sends to onChangeMeViewModel.
        super(bindingComponent, root, 1);
        // Walks the inflated tree into an array of one element, because only the root takes part
        // in binding.
        Object[] bindings = mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds);
        accountRoot = (RelativeLayout) bindings[0];
        // Clears the layout marker tag from the root; setRootTag then records this binding on the
        // root view.
        accountRoot.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the single full-rebind
            // bit 0x4.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 117 and 118 report the variable as accepted, and any other id returns false.
        switch (variableId) {
            // mePresenter
            case 117 :
                return variableSet;
            // meViewModel
            case 118 :
                return variableSet;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeViewModel((MeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeViewModel(MeViewModel MeViewModel, int fieldId) {
        // field id 0 means the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps bits that are already pending from earlier changes.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored, and returning false asks for no rebind.
        return false;
    }

    public AccountPresenter getMePresenter() {
        return null;
    }

    public MeViewModel getMeViewModel() {
        return null;
    }

    public void setMePresenter(AccountPresenter MePresenter) {
    }

    public void setMeViewModel(MeViewModel MeViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static AccountLayout2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLayout2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.account_layout2, null, false), bindingComponent);
    }

    public static AccountLayout2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLayout2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountLayout2Binding)DataBindingUtil.inflate(inflater, R.layout.account_layout2, root, attachToRoot, bindingComponent);
    }

    public static AccountLayout2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLayout2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a null tag fails the check too; the exception message
        // includes the tag that was found.
        if (!"layout/account_layout2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLayout2Binding(bindingComponent, view);
    }
}
