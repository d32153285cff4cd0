/*
 * Binds one record of the pay result list, showing commodity name, amount, round time and an
 * open-status text taken from a PayResylt and its nested ListData, and sending taps on two views
 * to a PayResultPresenter. The PayResylt is observed in slot 0 and its ListData in slot 1, and the
 * ListData slot is re-registered on each pass that reads it, so changes to either mark bits in
 * dirtyFlags. executeBindings takes and clears those bits and writes only the affected views. The
 * presenter is read at tap time inside _internalCallbackOnClick, so replacing it needs no view
 * update.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.ListData;
import com.valretia.origin.lottery.moduel.model.PayResylt;
import com.valretia.origin.lottery.moduel.payresult.presenter.PayResultPresenter;

import java.util.List;

public class PayResultSecondItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * luck_recycle is found by id rather than by binding tag and lands at index 6. Nothing in this
     * class fills it.
     */
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.luck_recycle, 6);
    }
    
    private PayResylt secendData;
    private PayResultPresenter payResultP;
    public final RecyclerView luckRecycle;
    public final TextView amountText;
    public final TextView commodityNameText;
    public final TextView detailButton;
    private final LinearLayout rootLayout;
    public final TextView roundTimeText;
    private final TextView openStatusText;
    /**
     * Both listeners call back into this binding, with source id 2 for this one and 1 for the item
     * listener. They are fixed for the object's life.
     */
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener itemClickListener;
    /**
     * Bits are 0x1 secendData, 0x2 its ListData, 0x4 presenter, 0x8 the open state and 0x10
     * everything. No mask in executeBindings contains 0x4, so a new presenter causes a pass that
     * writes nothing.
     */
    private long dirtyFlags = -1;
    public PayResultSecondItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots, slot 0 for the PayResylt and slot 1 for its ListData.
        super(bindingComponent, root, 2);
        // There are 7 slots: binding indexes 0 to 5 for the tagged views, plus index 6 for the
        // view found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.luckRecycle = (RecyclerView) bindings[6];
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.commodityNameText = (TextView) bindings[1];
        this.commodityNameText.setTag(null);
        this.detailButton = (TextView) bindings[4];
        this.detailButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundTimeText = (TextView) bindings[3];
        this.roundTimeText.setTag(null);
        this.openStatusText = (TextView) bindings[5];
        this.openStatusText.setTag(null);
        setRootTag(root);
        // listeners
        moreClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask and is the only bit that attaches the click listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id. A known id given a value of the wrong type fails in the
        // cast.
        if (142 == variableId) {
            setP((PayResultPresenter) variable);
        }
        else if (184 == variableId) {
            setSecendData((PayResylt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecendData(PayResylt SecendData) {
        // Moves slot 0 to the new PayResylt. The ListData slot moves later, when executeBindings
        // reads this object's list data.
        updateRegistration(0, SecendData);
        this.secendData = SecendData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public PayResylt getSecendData() {
        return secendData;
    }

    public void setP(PayResultPresenter P) {
        // Not observed, because the click callback reads this field at tap time.
        this.payResultP = P;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public PayResultPresenter getP() {
        return payResultP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecendData((PayResylt) object, fieldId);
            case 1 :
                // Slot 1 is whatever ListData the last binding pass registered.
                return onChangeListDataSece((ListData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecendData(PayResylt SecendData, int fieldId) {
        switch (fieldId) {
            // A whole-object change redraws everything tied to the PayResylt, through masks 0x19
            // and 0x13.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // open
            case 136: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListDataSece(ListData ListDataSece, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the ListData is handled. A change to one of its
            // properties returns false and leaves the texts as they are.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<String> listDataSeceLuckCodes = null;
        int amount = 0;
        java.lang.String openStatus = null;
        PayResultPresenter p = this.payResultP;
        com.valretia.origin.lottery.moduel.model.PayResylt secendData = this.secendData;
        int listDataSeceLuckCodesSize = 0;
        boolean luckCodesSizeOver16 = false;
        int openStatusTextVisibility = 0;
        java.lang.String listDataSeceCommodityName = null;
        java.lang.String listDataSeceRoundTime = null;
        java.lang.String Integer_valueOfAmount = null;
        boolean secendDataIsOpen = false;
        com.valretia.origin.lottery.moduel.model.ListData listDataSece = null;
        // Mask 0x1b covers everything derived from the PayResylt, where 0x19 is the status text
        // and 0x13 is the ListData fields.
        if ((dirtyFlags & 0x1bL) != 0) {
            if((dirtyFlags & 0x19L) != 0) {


                    // A null PayResylt counts as not open, so the text shows the onOpen string.
                    if (secendData != null) {
                        // read secendData.isOpen()
                        secendDataIsOpen = secendData.isOpen();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(secendDataIsOpen) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    if (secendDataIsOpen) {

                            openStatus = openStatusText.getResources().getString(R.string.open);
                    } else {

                            openStatus = openStatusText.getResources().getString(R.string.onOpen);
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (secendData != null) {
                    // read secendData.listDataSece
                    listDataSece = secendData.getListData();
                }
                // Runs on every pass that reaches here, so the observer follows whichever ListData
                // the PayResylt holds now, and a null releases the slot.
                updateRegistration(1, listDataSece);


                // With no ListData, the three texts get null, the amount shows "0" and the
                // luck-code count stays 0.
                if (listDataSece != null) {
                    // read secendData.listDataSece.commodityName
                    listDataSeceCommodityName = listDataSece.getCommodityName();
                    // read secendData.listDataSece.luckCodes
                    listDataSeceLuckCodes = listDataSece.getLuckCodes();
                    // read secendData.listDataSece.amount
                    amount = listDataSece.getAmount();
                    // read secendData.listDataSece.roundTime
                    listDataSeceRoundTime = listDataSece.getRoundTime();
                }


                // A null code list counts as size 0.
                if (listDataSeceLuckCodes != null) {
                    // read secendData.listDataSece.luckCodes.size()
                    listDataSeceLuckCodesSize = listDataSeceLuckCodes.size();
                }


                // read String.valueOf(secendData.listDataSece.amount)
                Integer_valueOfAmount = String.valueOf(amount);


                // read secendData.listDataSece.luckCodes.size() > 16
                luckCodesSizeOver16 = (listDataSeceLuckCodesSize) > (16);
                // The status view shows only for more than 16 codes. For example, 17 codes gives
                // VISIBLE, while exactly 16 or none gives GONE.
                if((dirtyFlags & 0x13L) != 0) {
                    if(luckCodesSizeOver16) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read secendData.listDataSece.luckCodes.size() > 16 ? View.VISIBLE : View.GONE
                openStatusTextVisibility = ((luckCodesSizeOver16) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The listeners are attached only under the full-invalidate bit, which the constructor
        // sets through invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.openStatusText.setOnClickListener(moreClickListener);
            this.detailButton.setOnClickListener(itemClickListener);
        }
        // The ListData texts and the status view's visibility are written together under 0x13.
        if ((dirtyFlags & 0x13L) != 0) {

            this.openStatusText.setVisibility(openStatusTextVisibility);
            TextViewBindingAdapter.setText(this.amountText, Integer_valueOfAmount);
            TextViewBindingAdapter.setText(this.commodityNameText, listDataSeceCommodityName);
            TextViewBindingAdapter.setText(this.roundTimeText, listDataSeceRoundTime);
        }
        // The open-state bit 0x8 reaches only this text, so an open-state change leaves the other
        // texts alone.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.openStatusText, openStatus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields to locals first, so the null check and the call see the same
        // objects.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // secendData
                com.valretia.origin.lottery.moduel.model.PayResylt secendData = this.secendData;
                // p
                PayResultPresenter p = this.payResultP;

                // A record tap needs both a presenter and a PayResylt, and it passes the nested
                // ListData, which may still be null.
                if ((p != null) && (secendData != null)) {
                    // event binding
                    // p
                    // secendData.listDataSece
                    p.onRecordClick(callbackArg_0, secendData.getListData());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // secendData
                com.valretia.origin.lottery.moduel.model.PayResylt secendData = this.secendData;
                // p
                PayResultPresenter p = this.payResultP;

                // Only the presenter is checked, so toggleLuckCodes can receive a null PayResylt.
                if (p != null) {
                    // event binding
                    // p
                    // secendData
                    p.toggleLuckCodes(secendData);
                }
                break;
            }
        }
    }
    public static PayResultSecondItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PayResultSecondItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root only supplies layout params.
        return (PayResultSecondItemBinding)DataBindingUtil.inflate(inflater, R.layout.pay_result_second_item, root, attachToRoot, bindingComponent);
    }
    public static PayResultSecondItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PayResultSecondItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.pay_result_second_item, null, false), bindingComponent);
    }
    public static PayResultSecondItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayResultSecondItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException naming its tag.
        if (!"layout/pay_result_second_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayResultSecondItemBinding(bindingComponent, view);
    }
}
