/*
 * Binds one address row to a UserAddress and a GetAddressPresenter: a checkbox for the selected
 * state, text views for receiver name, phone and address, and an edit image. Setters and
 * property-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose mask they touch. Clicks on
 * the three clickable views reach numbered OnClickListener callbacks, which forward them to
 * whichever presenter is set at click time, so presenter and data may be set in either order.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.R;

public class SelectAddressBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id table, mapBindings finds the six views only by their
     * binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    public final android.widget.ImageView editImage;
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.CheckBox checkBox;
    private final android.widget.TextView receiverNameText;
    private final android.widget.TextView phoneText;
    private final android.widget.TextView addressText;
    /**
     * Each listener wraps this binding with a source id: 1 for the item row, 2 for the checkbox, 3
     * for the edit image. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener editClickListener;
    private final android.view.View.OnClickListener checkBoxClickListener;
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * Setting this marks bit 0x2, which no mask in executeBindings includes, so no view is
     * refreshed for it; it is read only when a click arrives.
     */
    @Nullable
    private com.valretia.origin.lottery.moduel.user.presenter.GetAddressPresenter presenter;
    /**
     * Registered as observed object 0 in setData, so its property changes reach onChangeData.
     */
    @Nullable
    private com.valretia.origin.lottery.moduel.model.UserAddress data;
    // state
    private long dirtyFlags = -1;

    public SelectAddressBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Returns the six bound views indexed by the numbers in their layout tags; each cast below
        // relies on that index holding the matching view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.editImage = ((android.widget.ImageView) bindings[4]);
        // The tag is cleared once the view is mapped, and the same is done for each view below.
        this.editImage.setTag(null);
        this.itemLayout = ((android.widget.LinearLayout) bindings[0]);
        this.itemLayout.setTag(null);
        this.checkBox = ((android.widget.CheckBox) bindings[1]);
        this.checkBox.setTag(null);
        this.receiverNameText = ((android.widget.TextView) bindings[2]);
        this.receiverNameText.setTag(null);
        this.phoneText = ((android.widget.TextView) bindings[3]);
        this.phoneText.setTag(null);
        this.addressText = ((android.widget.TextView) bindings[5]);
        this.addressText.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it later for that view.
        setRootTag(root);
        // listeners
        this.editClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.checkBoxClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with the single bit 0x40, so the first executeBindings reads
        // every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is contained in every refresh mask in executeBindings, so assigning it rather
            // than OR-ing it still covers any finer bits it overwrites.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits a setter or callback left before the scheduled
            // pass has cleared them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 142 goes to setP and id 56 to setData. Any other id returns false and changes nothing,
     * and a value of the wrong type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (142 == variableId) {
            setP((com.valretia.origin.lottery.moduel.user.presenter.GetAddressPresenter) variable);
        } else if (56 == variableId) {
            setData((com.valretia.origin.lottery.moduel.model.UserAddress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setP(@Nullable com.valretia.origin.lottery.moduel.user.presenter.GetAddressPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x2 records the change, but the rebind requested next updates no view because no
            // mask checks it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public void setData(@Nullable com.valretia.origin.lottery.moduel.model.UserAddress Data) {
        // Makes Data observed object 0, replacing any earlier registration, before the field is
        // overwritten; a null Data leaves nothing observed.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            // Bit 0x1 belongs to all four refresh masks, so a new data object rewrites the
            // checkbox and all three texts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public com.valretia.origin.lottery.moduel.user.presenter.GetAddressPresenter getP() {
        return presenter;
    }

    @Nullable
    public com.valretia.origin.lottery.moduel.model.UserAddress getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UserAddress from setData, is observed, so any other id is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.valretia.origin.lottery.moduel.model.UserAddress) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the observed UserAddress to its own dirty bit and returns true so a
     * rebind follows. Unknown ids return false and leave the flags alone. Id 0 sets 0x1, the same
     * bit as setData, so a whole-object notification refreshes every view.
     */
    private boolean onChangeData(com.valretia.origin.lottery.moduel.model.UserAddress Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // selected
        else if (fieldId == 186) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // receiverName
        else if (fieldId == 159) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        // phone
        else if (fieldId == 148) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        // address
        else if (fieldId == 9) {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataPhone = null;
        boolean dataSelected = false;
        java.lang.String dataAddress = null;
        com.valretia.origin.lottery.moduel.user.presenter.GetAddressPresenter presenter = this.presenter;
        com.valretia.origin.lottery.moduel.model.UserAddress data = this.data;
        java.lang.String dataReceiverName = null;

        // 0x7d is the union of the four view masks and leaves out 0x2, so a presenter-only change
        // skips every read. For example, a phone change sets 0x10, which matches only 0x51, so
        // only phoneText is rewritten.
        if ((dirtyFlags & 0x7dL) != 0) {
                if ((dirtyFlags & 0x51L) != 0) {
                        // With data null each value keeps its default (null text, unchecked),
                        // which clears the views when data is removed.
                        if (data != null) {
                            // read data.phone
                            dataPhone = data.getPhone();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.address
                        dataAddress = data.getAddress();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (data != null) {
                        // read data.receiverName
                        dataReceiverName = data.getReceiverName();
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (data != null) {
                        // read data.selected
                        dataSelected = data.isSelected();
                    }
                    if((dirtyFlags & 0x45L) != 0) {
                        if(dataSelected) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }

        // Listeners are attached only on the invalidateAll pass, because they read presenter and
        // data when clicked and need no rebinding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.editImage.setOnClickListener(editClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
            this.checkBox.setOnClickListener(checkBoxClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Runs for a new object (0x1), a selected change (0x4) or a full pass (0x40).
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataSelected);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameText, dataReceiverName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, dataPhone);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, dataAddress);
        }
    }
    // Dispatches clicks of the generated listeners by their source id
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.valretia.origin.lottery.moduel.model.UserAddress data = this.data;
        // presenter
        com.valretia.origin.lottery.moduel.user.presenter.GetAddressPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Cases 1 and 2, the row and the checkbox, both call toggleSelect, while 3 edits. A click
        // while presenter is null does nothing, and data is passed on even when null.
        switch(sourceId) {
            case 3: {
            presenterJavaLangObjectNull = (presenter) != (null);


            if (presenterJavaLangObjectNull) {

                presenter.editAddress(callbackArg_0,data);
            }
            break;
            }
            case 2: {
            presenterJavaLangObjectNull = (presenter) != (null);


            if (presenterJavaLangObjectNull) {

                presenter.toggleSelect(callbackArg_0,data);
            }
            break;
            }
            case 1: {
            presenterJavaLangObjectNull = (presenter) != (null);


            if (presenterJavaLangObjectNull) {

                presenter.toggleSelect(callbackArg_0,data);
            }
            break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SelectAddressBinding)DataBindingUtil.inflate(inflater, R.layout.select_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and builds the binding through bind, so the new root is attached
     * nowhere.
     */
    @NonNull
    public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.select_address, null, false), bindingComponent);
    }
    @NonNull
    public static SelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view, including a
        // root of another layout, throws before a binding is built.
        if (!"layout/select_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectAddressBinding(bindingComponent, view);
    }
}
