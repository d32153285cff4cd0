/*
 * Binds one red packet row. A RedPacket supplies the title, price, name, validity and overdue
 * texts and the state of the use button, and a RedFragmentPresenter receives clicks on that button
 * through selectPacket. setData observes the packet in slot 0, so each property change event sets
 * its own bit in dirtyFlags. executeBindings then takes and clears the bits and uses bit masks to
 * read and write only the properties that changed. The click path reads the fields at click time,
 * so the listener is set once and a presenter change needs no view update.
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
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.RedPacket;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.presenter.RedFragmentPresenter;

public class RedPassedLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child has a binding expression, so all are found by tag and none by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Set once in the constructor; it forwards each click to _internalCallbackOnClick with source
     * id 1.
     */
    private final android.view.View.OnClickListener onClickListener;
    /**
     * Bits: 0x1 packet replaced or whole packet changed, 0x2 presenter, 0x4 worth, 0x8
     * usePriceString, 0x10 name, 0x20 valiDataString, 0x40 overdueDataString, 0x80 canUse, 0x100
     * canused, 0x200 full invalidation. The field starts at -1 until invalidateAll sets 0x200.
     */
    private long dirtyFlags = -1l;
    private final LinearLayout rootLayout;
    private RedFragmentPresenter presenter;
    private RedPacket data;
    private final TextView titleView;
    public final TextView useStatusView;
    public final TextView useButton;
    public final TextView overdueView;
    public final TextView nameView;
    public final TextView validDateView;
    public final TextView priceView;

    public RedPassedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots: the root in slot 0 and the seven TextViews in slots 1 to 7, all found by
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.useStatusView = (TextView) bindings[6];
        this.useStatusView.setTag(null);
        this.useButton = (TextView) bindings[7];
        this.useButton.setTag(null);
        this.overdueView = (TextView) bindings[5];
        this.overdueView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.validDateView = (TextView) bindings[4];
        this.validDateView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static RedPassedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RedPassedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout and attaches the view to root
        // only when attachToRoot is true.
        return (RedPassedLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.red_passed_layout, root, attachToRoot, bindingComponent);
    }

    public static RedPassedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RedPassedLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, and then binds it through the
        // tag check below.
        return bind(inflater.inflate(R.layout.red_passed_layout, null, false), bindingComponent);
    }

    public static RedPassedLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RedPassedLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from red_passed_layout carries this tag. Any other view, including
        // one with no tag, makes this throw.
        if (!"layout/red_passed_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPassedLayoutBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 56 is the packet and id 142 is the presenter; these match the ids the setters
            // pass to notifyPropertyChanged.
            case 56:
                setData((RedPacket) variable);
                break;
            case 142:
                setP((RedFragmentPresenter) variable);
                break;
            default:
                // Any other id returns false, so the caller knows the variable was not taken.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0, the packet registered in setData, is observed.
                return onChangeData((RedPacket) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each property id to its own bit and returns true so a rebind is scheduled. An unlisted
     * id returns false and nothing is rebound. For example, a name event with id 125 sets 0x10.
     */
    private boolean onChangeData(RedPacket Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // usePriceString
            case 214: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // name
            case 125: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // worth
            case 235: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // overdueDataString
            case 140: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // canused
            case 26: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            // valiDataString
            case 225: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // canUse
            case 25: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200, which falls inside every mask in executeBindings, so all texts, the
            // button state and the click listener are written.
            dirtyFlags = 0x200l;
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

    public void setData(RedPacket Data) {
        // Moves the slot-0 observation to the new packet before storing it, so change events from
        // the new packet mark this binding. A null packet clears the observation.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            // 0x1 falls inside every property mask, so a new packet rewrites every text, the
            // visibility and the button state.
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setP(RedFragmentPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x2 falls inside no mask in executeBindings, so no view is rewritten; the click path
            // reads the presenter directly.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public RedFragmentPresenter getP() {
        return presenter;
    }

    public RedPacket getData() {
        return data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.redpacket.redfragment.presenter.RedFragmentPresenter presenter = this.presenter;
        java.lang.String dataValiDataString = null;
        java.lang.String dataUsePriceString = null;
        java.lang.String dataOverdueDataString = null;
        java.lang.String dataName = null;
        com.valretia.origin.lottery.moduel.model.RedPacket data = this.data;
        int dataCanUseVISIBLEDataCanUseGONE = 0;
        java.lang.String dataWorthString = null;
        int dataCanUseGONEDataCanUseVISIBLE = 0;
        boolean dataCanusedBooleanTrueBooleanFalse = false;
        boolean dataCanUse = false;
        boolean dataCanused = false;
        int dataCanusedColorFontRedColorFontGray = 0;

        // 0x3fd covers every bit except 0x2, the presenter bit.
        if ((dirtyFlags & 0x3fdl) != 0) {


            // Each mask is 0x200 | 0x1 | the property's own bit. For example, a name event (0x10)
            // matches 0x211, so getName is read and nameView is set. It does not match 0x205 for
            // worth, so titleView is left as it is.
            if ((dirtyFlags & 0x211l) != 0) {

                if (data != null) {
                    // read Data.name
                    dataName = data.getName();
                }
            }
            if ((dirtyFlags & 0x209l) != 0) {

                if (data != null) {
                    // read Data.usePriceString
                    dataUsePriceString = data.getUsePriceString();
                }
            }
            // When canUse is true, useButton is VISIBLE and useStatusView is GONE. When it is
            // false or there is no packet, the reverse holds.
            if ((dirtyFlags & 0x281l) != 0) {

                if (data != null) {
                    // read Data.canUse
                    dataCanUse = data.isCanUse();
                }
                if ((dirtyFlags & 0x281l) != 0) {
                    if (dataCanUse) {
                        dirtyFlags |= 0x800l;
                        dirtyFlags |= 0x2000l;
                    } else {
                        dirtyFlags |= 0x400l;
                        dirtyFlags |= 0x1000l;
                    }
                }
                // read Data.canUse ? View.VISIBLE : View.GONE
                dataCanUseVISIBLEDataCanUseGONE = ((dataCanUse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Data.canUse ? View.GONE : View.VISIBLE
                dataCanUseGONEDataCanUseVISIBLE = ((dataCanUse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x241l) != 0) {

                if (data != null) {
                    // read Data.overdueDataString
                    dataOverdueDataString = data.getOverdueDataString();
                }
            }
            // When canused is true, useButton gets a red background and is enabled. When it is
            // false or there is no packet, it gets gray and is disabled. Both colors are resolved
            // through useButton's context.
            if ((dirtyFlags & 0x301l) != 0) {

                if (data != null) {
                    // read Data.canused
                    dataCanused = data.isCanused();
                }
                if ((dirtyFlags & 0x301l) != 0) {
                    if (dataCanused) {
                        dirtyFlags |= 0x8000l;
                        dirtyFlags |= 0x20000l;
                    } else {
                        dirtyFlags |= 0x4000l;
                        dirtyFlags |= 0x10000l;
                    }
                }
                // read Data.canused ? true : false
                dataCanusedBooleanTrueBooleanFalse = (dataCanused) ? (true) : (false);
                // read Data.canused ? R.color.colorFontRed : R.color.colorFontGray
                dataCanusedColorFontRedColorFontGray = ((dataCanused) ? (getColorFromResource(this.useButton, R.color.colorFontRed)) : (getColorFromResource(this.useButton, R.color.colorFontGray)));
            }
            // With no packet, worth reads as 0, so the title shows "0" rather than staying empty.
            if ((dirtyFlags & 0x205l) != 0) {

                // read String.valueOf(Data.worth)
                dataWorthString = java.lang.String.valueOf(((data != null) ? (data.getWorth()) : (0)));
            }
            if ((dirtyFlags & 0x221l) != 0) {

                if (data != null) {
                    // read Data.valiDataString
                    dataValiDataString = data.getValiDataString();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x205l) != 0) {

            // titleView receives the worth; priceView, further down, receives usePriceString.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataWorthString);
        }
        if ((dirtyFlags & 0x281l) != 0) {

            this.useStatusView.setVisibility(dataCanUseGONEDataCanUseVISIBLE);
            this.useButton.setVisibility(dataCanUseVISIBLEDataCanUseGONE);
        }
        if ((dirtyFlags & 0x301l) != 0) {

            // The color int is wrapped in a drawable, because the background adapter takes a
            // Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.useButton, android.databinding.adapters.Converters.convertColorToDrawable(dataCanusedColorFontRedColorFontGray));
            this.useButton.setEnabled(dataCanusedBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x200l) != 0) {

            // Attached only under full invalidation, because the listener object never changes.
            this.useButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x241l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.overdueView, dataOverdueDataString);
        }
        if ((dirtyFlags & 0x211l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
        }
        if ((dirtyFlags & 0x221l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.validDateView, dataValiDataString);
        }
        if ((dirtyFlags & 0x209l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, dataUsePriceString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the fields at click time, so the latest packet and presenter are used without any
        // rebind.
        com.valretia.origin.lottery.moduel.model.RedPacket data = this.data;
        com.valretia.origin.lottery.moduel.redpacket.redfragment.presenter.RedFragmentPresenter presenter = this.presenter;



        // With no presenter the click is dropped. The packet is passed even when it is null.
        if (presenter != null) { // presenter != null
            // presenter.selectPacket(view, data)
            presenter.selectPacket(view, data);
        }
    }
}
