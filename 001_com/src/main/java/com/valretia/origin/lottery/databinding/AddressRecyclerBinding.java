/*
 * Binds one address row: four text views show fields of a UserAddress, and two icons forward
 * clicks to an AddressPresenter together with that address. Setting the address registers it in
 * observed slot 0, so later property changes arrive through onFieldChange, which maps each
 * property id to its own dirty bit. Setting the presenter only marks a bit. executeBindings copies
 * and clears the mask under the lock. It reads and writes each text only when that property's bit,
 * the whole-object bit 0x1 or the full-refresh bit 0x40 is set. _internalCallbackOnClick handles
 * clicks and reads the presenter and address current at click time.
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
import com.valretia.origin.lottery.moduel.model.UserAddress;
import com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter;

public class AddressRecyclerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView addressText;
    public final android.widget.TextView receiverNameText;
    public final android.widget.TextView phoneText;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView namesText;
    // variables
    private AddressPresenter presenter;
    private UserAddress userAddress;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Both listeners call back into _internalCallbackOnClick with the source id given in the
     * constructor.
     */
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Bits: 0x1 address object, 0x2 presenter, 0x4 names, 0x8 receiver name, 0x10 phone, 0x20
     * address text, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public AddressRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, used for the UserAddress.
        super(bindingComponent, root, 1);
        // Seven slots: the root layout at 0 and six child views, numbered in layout order, so
        // secondIcon is at 2 and firstIcon at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addressText = (android.widget.TextView) bindings[6];
        this.addressText.setTag(null);
        this.receiverNameText = (android.widget.TextView) bindings[4];
        this.receiverNameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[5];
        this.phoneText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.namesText = (android.widget.TextView) bindings[1];
        this.namesText.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[3];
        this.firstIcon.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[2];
        this.secondIcon.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every text mask and of the listener check, so the next pass
                // rewrites all four texts and attaches both click listeners.
                mDirtyFlags = 0x40L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 142 routes to setP and 218 to setUserAddress. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (142 == variableId) {
            setP((AddressPresenter) variable);
        }
        else if (218 == variableId) {
            setUserAddress((UserAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setP(AddressPresenter Presenter) {
        // The presenter is not registered as observable, so changes inside it never trigger a
        // rebind; clicks read this field fresh each time.
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new presenter redraws no
            // view and only affects later clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setUserAddress(UserAddress UserAddress) {
        // Moves slot 0 to the new address and drops the watch on the previous one, so
        // onFieldChange only hears about the current object.
        updateRegistration(0, UserAddress);
        this.userAddress = UserAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding, as an Observable, learn that the variable changed.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserAddress((UserAddress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserAddress(UserAddress UserAddress, int fieldId) {
        // Each property id sets only its own bit, so one changed field rewrites one text view.
        // Returning true tells the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 9: {
                // address
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 126: {
                // names
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 148: {
                // phone
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 159: {
                // receiverName
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAddressAddress = null;
        com.valretia.origin.lottery.moduel.model.UserAddress userAddress = this.userAddress;
        java.lang.String userAddressNames = null;
        com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter presenter = this.presenter;
        java.lang.String userAddressPhone = null;
        java.lang.String userAddressReceiverName = null;

        // 0x7d is the union of the four text masks below. For example, a phone change sets 0x10,
        // which passes here and the 0x51 check but misses 0x61, 0x45 and 0x49, so only phoneText
        // is read and written.
        if ((dirtyFlags & 0x7dL) != 0) {



                if ((dirtyFlags & 0x61L) != 0) {

                        // With a null address the value stays null, and the text view is given
                        // null text.
                        if (userAddress != null) {
                            // read userAddress.address
                            userAddressAddress = userAddress.getAddress();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {

                        if (userAddress != null) {
                            // read userAddress.names
                            userAddressNames = userAddress.getNames();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (userAddress != null) {
                            // read userAddress.phone
                            userAddressPhone = userAddress.getPhone();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (userAddress != null) {
                            // read userAddress.receiverName
                            userAddressReceiverName = userAddress.getReceiverName();
                        }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, userAddressAddress);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameText, userAddressReceiverName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userAddressPhone);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.namesText, userAddressNames);
        }
        // Listeners are attached only on a full refresh; property changes never touch them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.firstIcon.setOnClickListener(firstClickListener);
            this.secondIcon.setOnClickListener(secondClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both cases make the same call; the clicked view passed along tells the presenter
            // which icon was pressed.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // userAddress
                com.valretia.origin.lottery.moduel.model.UserAddress userAddress = this.userAddress;
                // presenter
                com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is dropped; the address is passed as it is,
                // even when null.
                if (presenterJavaLangObjectNull) {


                    presenter.onAddressAction(callbackArg_0, userAddress);
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // userAddress
                com.valretia.origin.lottery.moduel.model.UserAddress userAddress = this.userAddress;
                // presenter
                com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onAddressAction(callbackArg_0, userAddress);
                }
                break;
            }
        }
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public AddressPresenter getP() {
        return presenter;
    }

    public static AddressRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddressRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddressRecyclerBinding)DataBindingUtil
            .inflate(inflater, R.layout.address_recycler, root, attachToRoot, bindingComponent);
    }

    public static AddressRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddressRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.address_recycler, null, false), bindingComponent);
    }

    public static AddressRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddressRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root lacks this layout's marker tag.
        if (!"layout/address_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressRecyclerBinding(bindingComponent, view);
    }
}
