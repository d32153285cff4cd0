/*
 * Binds the first item of the pay result screen, filling a success text, an optional phone row,
 * two count texts and two buttons from a PayResultViewModel, a PayResylt and a PayResultPresenter.
 * Setters and observer callbacks only record which inputs changed, as bits in dirtyFlags, and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * writes only the views whose inputs are marked. The view model and the PayResylt are observed,
 * while the presenter is held plainly and reaches the buttons through a reused
 * PayResultClickListener.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.PayResylt;
import com.valretia.origin.lottery.moduel.payresult.presenter.PayResultPresenter;
import com.valretia.origin.lottery.moduel.payresult.vm.PayResultViewModel;

public class PayResultFiretItemBinding extends ViewDataBinding  {

    /**
     * Both are null because this layout has no included layouts and no views looked up by id, so
     * every view is reached through its binding tag.
     */
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = null;
    
    private PayResylt firstData;
    private PayResultViewModel model;
    private PayResultPresenter payResultP;
    /**
     * Created on the first pass that has a presenter and then reused, so both buttons share one
     * listener whose handler gets swapped.
     */
    private PayResultClickListener clickListener;
    public final LinearLayout phoneLayout;
    private final LinearLayout rootLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView overallCommodityText;
    public final TextView overallNumberText;
    public final TextView phoneNumberText;
    private final TextView paySuccessText;
    /**
     * Pending work bits are 0x1 model, 0x2 firstData, 0x4 presenter, 0x8 the model's paySuccess,
     * 0x10 the model's phoneNumber, 0x20 overallCommodity, 0x40 overallNumber and 0x80 everything.
     * The -1 start value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public PayResultFiretItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots, slot 0 for the view model and slot 1 for the
        // PayResylt.
        super(bindingComponent, root, 2);
        // Collects the 8 tagged views into an array indexed by their binding index, and the casts
        // below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.phoneLayout = (LinearLayout) bindings[2];
        this.phoneLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paySuccessText = (TextView) bindings[1];
        this.paySuccessText.setTag(null);
        this.firstButton = (Button) bindings[4];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[5];
        this.secondButton.setTag(null);
        this.overallCommodityText = (TextView) bindings[6];
        this.overallCommodityText.setTag(null);
        this.overallNumberText = (TextView) bindings[7];
        this.overallNumberText.setTag(null);
        this.phoneNumberText = (TextView) bindings[3];
        this.phoneNumberText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every mask in executeBindings includes 0x80,
                // so that bit alone redraws all views.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is waiting, including the initial 0x80 until the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this layout does not declare. A known id given a value of the
        // wrong type fails in the cast.
        boolean variableSet = true;
        if (122 == variableId) {
            setModel((PayResultViewModel) variable);
        }
        else if (77 == variableId) {
            setFirstData((PayResylt) variable);
        }
        else if (145 == variableId) {
            setPayResultP((PayResultPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstData(PayResylt FirstData) {
        // Moves observer slot 1 from the previous PayResylt to this one, so only the current
        // object's changes reach onChangeFirstData.
        updateRegistration(1, FirstData);
        this.firstData = FirstData;
        synchronized(this) {
            // Bit 0x2 alone redraws both count texts, since masks 0xa2 and 0xc2 both contain it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public PayResylt getFirstData() {
        return firstData;
    }

    public void setModel(PayResultViewModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            // Bit 0x1 redraws both the phone row and the success text, since masks 0x91 and 0x89
            // both contain it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public PayResultViewModel getModel() {
        return model;
    }

    public void setPayResultP(PayResultPresenter payResultP) {
        // The presenter is not observed, so only calling this setter marks 0x4, which rewires the
        // two buttons.
        this.payResultP = payResultP;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public PayResultPresenter getPayResultP() {
        return payResultP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot, and an unknown slot returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PayResultViewModel) object, fieldId);
            case 1 :
                return onChangeFirstData((PayResylt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PayResultViewModel model, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, so it marks the same bit as setting a new
            // view model.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // paySuccess
            case 146: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            // phoneNumber
            case 150: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Any other view model property does not feed this layout and is ignored.
        return false;
    }
    private boolean onChangeFirstData(PayResylt FirstData, int fieldId) {
        switch (fieldId) {
            // A whole-object change is handled like setting a new PayResylt.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            // overallCommodity
            case 137: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            // overallNumber
            case 138: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelPhoneNumber = null;
        java.lang.String modelPaySuccess = null;
        int overallNumberSize = 0;
        int overallCommoditySize = 0;
        // Fields are copied to locals, so one pass works on a single set of inputs even if a
        // setter runs meanwhile.
        PayResultPresenter payResultP = this.payResultP;
        PayResultClickListener payResultPOnClick = null;
        int modelPhoneNumberPhoneLayoutVISIBLEPhoneLayoutGONE = 0;
        java.lang.String Integer_valueOfOverallNumber = null;
        java.lang.String Integer_valueOfOverallCommodity = null;
        com.valretia.origin.lottery.moduel.model.PayResylt firstData = this.firstData;
        com.valretia.origin.lottery.moduel.payresult.vm.PayResultViewModel model = this.model;
        boolean modelPhoneNumberIsNull = false;

        // Mask 0x99 covers every input taken from the view model, and the inner checks split it
        // into the phone part (0x91) and the success text part (0x89).
        if ((dirtyFlags & 0x99L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {

                // A null model leaves the phone number null, which hides the phone row.
                if (model != null) {
                    // read model.phoneNumber
                    modelPhoneNumber = model.getPhoneNumber();
                }


                // read model.phoneNumber == null
                modelPhoneNumberIsNull = (modelPhoneNumber) == (null);
                if((dirtyFlags & 0x91L) != 0) {
                    // Only null hides the row, so an empty string still shows the row, with blank
                    // text.
                    if(modelPhoneNumberIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read model.phoneNumber == null ? View.GONE : View.VISIBLE
                modelPhoneNumberPhoneLayoutVISIBLEPhoneLayoutGONE = ((modelPhoneNumberIsNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (model != null) {
                    // read model.paySuccess
                    modelPaySuccess = model.getPaySuccess();
                }
            }
        }
        // Mask 0xe2 covers the PayResylt and its two counts, and each count is recomputed only
        // when the object or that count changed.
        if ((dirtyFlags & 0xe2L) != 0) {


            if((dirtyFlags & 0xc2L) != 0) {
                    // With no PayResylt the count stays 0, so the text shows "0" rather than
                    // blank. For example, an overallNumber of 3 shows "3".
                    if (firstData != null) {
                        // read firstData.overallNumber
                        overallNumberSize = firstData.getOverallNumber();
                    }
                    // read String.valueOf(firstData.overallNumber)
                    Integer_valueOfOverallNumber = String.valueOf(overallNumberSize);
            }
            if((dirtyFlags & 0xa2L) != 0) {
                    if (firstData != null) {
                        // read firstData.overallCommodity
                        overallCommoditySize = firstData.getOverallCommodity();
                    }
                    // read String.valueOf(firstData.overallCommodity)
                    Integer_valueOfOverallCommodity = String.valueOf(overallCommoditySize);
            }
        }
        // The button listener is rebuilt only on a new presenter or a full invalidate. With a null
        // presenter it stays null.
        if ((dirtyFlags & 0x84L) != 0) {


                if (payResultP != null) {
                    // read payResultP::onClick
                    payResultPOnClick = (((this.clickListener == null) ? (this.clickListener = new PayResultClickListener()) : this.clickListener).setHandler(payResultP));
                }
        }
        // Views are written only for the marked groups, so an unchanged text is not set again.
        if ((dirtyFlags & 0x91L) != 0) {
            this.phoneLayout.setVisibility(modelPhoneNumberPhoneLayoutVISIBLEPhoneLayoutGONE);
            TextViewBindingAdapter.setText(this.phoneNumberText, modelPhoneNumber);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.paySuccessText, modelPaySuccess);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // A null value clears any listener set earlier, so the buttons stop reacting once the
            // presenter is removed.
            this.firstButton.setOnClickListener(payResultPOnClick);
            this.secondButton.setOnClickListener(payResultPOnClick);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.overallCommodityText, Integer_valueOfOverallCommodity);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.overallNumberText, Integer_valueOfOverallNumber);
        }
    }
    // Listener Stub Implementations
    public static class PayResultClickListener implements android.view.View.OnClickListener{
        private PayResultPresenter handler;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener to clear it.
         */
        public PayResultClickListener setHandler(PayResultPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both buttons end up here and call the same presenter method, passing the tapped view
            // along.
            this.handler.onClick(arg0);
        }
    }
    public static PayResultFiretItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PayResultFiretItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root only supplies layout params, and the view is not added
        // to it.
        return (PayResultFiretItemBinding)DataBindingUtil.inflate(inflater, R.layout.pay_result_firet_item, root, attachToRoot, bindingComponent);
    }
    public static PayResultFiretItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PayResultFiretItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached and has no parent layout params, then
        // binds it.
        return bind(inflater.inflate(R.layout.pay_result_firet_item, null, false), bindingComponent);
    }
    public static PayResultFiretItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayResultFiretItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, throwing a RuntimeException that
        // names the tag found.
        if (!"layout/pay_result_firet_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayResultFiretItemBinding(bindingComponent, view);
    }
}
