/*
 * Binds the add-address form: four EditTexts are filled from an AddAddressVM, and the submit
 * button sends clicks to an AddAddressPresenter through one reused ClickHandler. dirtyFlags uses
 * 0x1 for a new view model, 0x2 for a new presenter, 0x4 receiverName, 0x8 phone, 0x10 phoneAgain,
 * 0x20 addressDetail and 0x40 for a full rebind. Notifications from the observed view model set
 * these bits through onFieldChange, and executeBindings copies and clears them, then reads and
 * writes only the fields whose mask overlaps. Data moves one way, into the edit texts; no text
 * listener is registered, so typed text is not copied back into the view model here.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.user.presenter.AddAddressPresenter;
import com.valretia.origin.lottery.moduel.user.vm.AddAddressVM;

public class ActivityAddAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final EditText addressDetailEdit;
    public final EditText phoneEdit;
    public final EditText phoneAgainEdit;
    public final EditText receiverNameEdit;
    public final Button submitButton;
    private final LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x40.
     */
    private long dirtyFlags = -1L;

    private AddAddressVM addAddressVM;

    private AddAddressPresenter addAddressPresenter;

    private ClickHandler clickHandler;

    public ActivityAddAddressBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, slot 0, which holds the AddAddressVM.
        super(bindingComponent, root, 1);
        // Six views take part: the root at index 0, the four edit texts and the submit button.
        Object[] bindings = mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        addressDetailEdit = (EditText) bindings[4];
        this.addressDetailEdit.setTag(null);
        phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        phoneAgainEdit = (EditText) bindings[3];
        this.phoneAgainEdit.setTag(null);
        receiverNameEdit = (EditText) bindings[1];
        this.receiverNameEdit.setTag(null);
        submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so the first pass fills all four
            // fields and sets the button listener.
            dirtyFlags = 0x40L;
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
        switch (variableId) {
            // addAddressP
            case 7 :
                // Id 7 goes to the presenter setter and id 8 to the view-model setter; each casts,
                // so a value of the wrong type throws ClassCastException.
                setAddAddressP((AddAddressPresenter) variable);
                break;
            // addAddressVM
            case 8 :
                setAddAddressVM((AddAddressVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddAddressVM((AddAddressVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddAddressVM(AddAddressVM AddAddressVM, int fieldId) {
        // field id 0 means the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // addressDetail
        else if (fieldId == 10) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // phone
        else if (fieldId == 148) {
            // Example: a phone notification (field 148) sets 0x8. Only 0x7d and 0x49 overlap it,
            // so phoneEdit alone receives new text.
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // phoneAgain
        else if (fieldId == 149) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // receiverName
        else if (fieldId == 159) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids return false and cause no rebind.
        return false;
    }

    public AddAddressVM getAddAddressVM() {
        return addAddressVM;
    }

    public AddAddressPresenter getAddAddressP() {
        return addAddressPresenter;
    }

    public void setAddAddressVM(AddAddressVM AddAddressVM) {
        // Registers the new object in slot 0 before storing it, which moves change observation
        // from the previous view model to this one.
        updateRegistration(0, AddAddressVM);
        this.addAddressVM = AddAddressVM;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setAddAddressP(AddAddressPresenter AddAddressPresenter) {
        this.addAddressPresenter = AddAddressPresenter;
        synchronized(this) {
            // Bit 0x2 appears only in 0x42, so changing the presenter touches just the submit
            // button's listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Bits set after the snapshot are kept for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String addAddressVMGetAddressDetail = null;
        AddAddressVM addAddressVM = this.addAddressVM;
        java.lang.String addAddressVMGetPhone = null;
        AddAddressPresenter addAddressPresenter = this.addAddressPresenter;
        java.lang.String addAddressVMGetReceiverName = null;
        java.lang.String addAddressVMGetPhoneAgain = null;
        ClickHandler clickHandlerPresenter = null;

        // 0x42 means a new presenter or a full rebind; the handler is created once and reused on
        // later passes.
        if ((dirtyFlags & 0x42L) != 0 && addAddressPresenter != null) {
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
            }
            clickHandlerPresenter = clickHandler.setPresenter(addAddressPresenter);
        }
        // 0x7d is every view-model bit plus 0x40, so a pass caused only by the presenter (0x2)
        // skips all the getters.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                // With a null view model each value stays null, and the matching edit text is
                // given null text.
                if (addAddressVM != null) {
                    // read addAddressVM.phone
                    addAddressVMGetPhone = addAddressVM.getPhone();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (addAddressVM != null) {
                    // read addAddressVM.receiverName
                    addAddressVMGetReceiverName = addAddressVM.getReceiverName();
                }
            }
            // 0x51 is phoneAgain (0x10), a new view model or a full rebind; it is read separately
            // from phone, so the two boxes refresh independently.
            if ((dirtyFlags & 0x51L) != 0) {
                if (addAddressVM != null) {
                    // read addAddressVM.phoneAgain
                    addAddressVMGetPhoneAgain = addAddressVM.getPhoneAgain();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (addAddressVM != null) {
                    // read addAddressVM.addressDetail
                    addAddressVMGetAddressDetail = addAddressVM.getAddressDetail();
                }
            }
        }
        // Each write uses the same mask as its read, so a field is never written with a value that
        // was not read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailEdit, addAddressVMGetAddressDetail);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, addAddressVMGetPhone);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneAgainEdit, addAddressVMGetPhoneAgain);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameEdit, addAddressVMGetReceiverName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // A null presenter leaves clickHandlerPresenter null, which removes the button's
            // listener.
            this.submitButton.setOnClickListener(clickHandlerPresenter);
        }
    }
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_address, null, false), bindingComponent);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry this layout's marker tag, null included, and
        // reports the tag that was found.
        if (!"layout/activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAddressBinding(bindingComponent, view);
    }
    public static class ClickHandler implements android.view.View.OnClickListener{
        private AddAddressPresenter presenter;
        public ClickHandler setPresenter(AddAddressPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller clear the listener with the same
            // call.
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onClick(arg0);
        }
    }
}
