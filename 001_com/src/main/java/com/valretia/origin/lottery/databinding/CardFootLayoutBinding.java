/*
 * Binds a card footer to a GoodsInformation, an AwardVM and an AwardPresenter. The share state
 * picks which of the share and state texts is visible, the goods state picks the state icon, and
 * the view model's visibles flag shows or hides a third text. The view model and the goods object
 * are observed in slots 0 and 1, so their property changes come back through onFieldChange as
 * dirty bits; the presenter is tracked only through its setter. executeBindings copies and clears
 * the mask and computes each value only when its mask is hit, then applies the values to views. A
 * share text click reaches onPublishClick through _internalCallbackOnClick, and a visibility text
 * click reaches the presenter's onClick through PresenterClickListener.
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
import com.valretia.origin.lottery.moduel.model.GoodsInformation;
import com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter;
import com.valretia.origin.lottery.moduel.user.vm.AwardVM;

public class CardFootLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView shareText;
    public final android.widget.TextView stateText;
    public final android.widget.TextView visibilityText;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView stateIcon;
    // variables
    private GoodsInformation data;
    private AwardPresenter presenter;
    private AwardVM vm;
    // listeners
    private com.valretia.origin.lottery.databinding.CardFootLayoutBinding.PresenterClickListener presenterClickListener;
    /**
     * Attached to shareText; calls back into _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 vm object, 0x2 data object, 0x4 presenter, 0x8 vm visibles, 0x10 data state, 0x20
     * data share state, 0x40 full refresh. All bits start set, so the binding counts as pending
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CardFootLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the AwardVM and 1 for the GoodsInformation.
        super(bindingComponent, root, 2);
        // Five slots: the root layout at 0 plus four children.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.shareText = (android.widget.TextView) bindings[3];
        this.shareText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[4];
        this.stateText.setTag(null);
        this.visibilityText = (android.widget.TextView) bindings[1];
        this.visibilityText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateIcon = (android.widget.ImageView) bindings[2];
        this.stateIcon.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask, so the next pass recomputes all values and also attaches
                // shareText's listener.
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
        // Id 56 routes to setData, 142 to setP and 230 to setVm; any other id returns false.
        if (56 == variableId) {
            setData((GoodsInformation) variable);
        }
        else if (142 == variableId) {
            setP((AwardPresenter) variable);
        }
        else if (230 == variableId) {
            setVm((AwardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(GoodsInformation Data) {
        // Moves slot 1 to the new goods object and drops the watch on the previous one.
        updateRegistration(1, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setP(AwardPresenter Presenter) {
        // Not observed; bit 0x4 only drives the visibilityText listener.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setVm(AwardVM Vm) {
        // Moves slot 0 to the new view model, so onChangeVm hears only about the current one.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AwardVM) object, fieldId);
            case 1 :
                return onChangeData((GoodsInformation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AwardVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // The visibles property sets 0x8, which is in the 0x49 mask for visibilityText.
            case 229: {
                // visibles
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeData(GoodsInformation Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // The share state sets 0x20 and the state sets 0x10, each within its own mask, so one
            // change does not recompute the other value.
            case 193: {
                // shareState
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 197: {
                // state
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataStateInt3StateIconAndroidDrawableIconFlowGetStateIconAndroidDrawableIconFllowFinish = null;
        boolean dataShareStateInt1 = false;
        int dataShareStateInt1ViewGONEShareTextAndroidViewVISIBLE = 0;
        int dataShareStateInt1StateTextAndroidViewVISIBLEStateTextAndroidViewGONE = 0;
        boolean dataStateInt3 = false;
        boolean vmVisibles = false;
        int vmVisiblesInt1ViewVISIBLEVisibilityTextAndroidViewGONE = 0;
        com.valretia.origin.lottery.databinding.CardFootLayoutBinding.PresenterClickListener presenterOnClickListener = null;
        com.valretia.origin.lottery.moduel.model.GoodsInformation data = this.data;
        com.valretia.origin.lottery.moduel.user.vm.AwardVM vm = this.vm;
        com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter presenter = this.presenter;

        // 0x72 is the union of the share-state mask 0x62 and the state mask 0x52; changes to only
        // the vm or the presenter skip this block.
        if ((dirtyFlags & 0x72L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                // read data.shareState == 1
                dataShareStateInt1 = (data != null ? data.getShareState() : 0) == 1;
                if((dirtyFlags & 0x62L) != 0) {
                    if(dataShareStateInt1) {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                    }
                }
                // read data.shareState == 1 ? View.GONE : View.VISIBLE
                dataShareStateInt1ViewGONEShareTextAndroidViewVISIBLE = ((dataShareStateInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.shareState == 1 ? View.VISIBLE : View.GONE
                dataShareStateInt1StateTextAndroidViewVISIBLEStateTextAndroidViewGONE = ((dataShareStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, state 3 selects icon_flow_get. Any other state, including null data
            // read as 0, selects icon_fllow_finish.
            if ((dirtyFlags & 0x52L) != 0) {

                // read data.state == 3
                dataStateInt3 = (data != null ? data.getState() : 0) == 3;
                if((dirtyFlags & 0x52L) != 0) {
                    if(dataStateInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if (dataStateInt3) {
                        dataStateInt3StateIconAndroidDrawableIconFlowGetStateIconAndroidDrawableIconFllowFinish =
                            getDrawableFromResource(this.stateIcon, R.drawable.icon_flow_get);
                }
                else {
                        dataStateInt3StateIconAndroidDrawableIconFlowGetStateIconAndroidDrawableIconFllowFinish =
                            getDrawableFromResource(this.stateIcon, R.drawable.icon_fllow_finish);
                }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {



                // A null vm leaves visibles false, so visibilityText becomes GONE.
                if (vm != null) {
                    // read vm.visibles
                    vmVisibles = vm.isVisibles();
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(vmVisibles) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.visibles ? View.VISIBLE : View.GONE
                vmVisiblesInt1ViewVISIBLEVisibilityTextAndroidViewGONE = ((vmVisibles) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null presenter, presenterOnClickListener stays null, and the later
        // setOnClickListener call removes visibilityText's listener.
        if ((dirtyFlags & 0x44L) != 0) {
            if (presenter != null) {
                // the listener wrapper is created once and then reused
                if (presenterClickListener == null) {
                    presenterClickListener = new com.valretia.origin.lottery.databinding.CardFootLayoutBinding.PresenterClickListener();
                }
                // setValue returns the wrapper only for a non-null presenter.
                presenterOnClickListener = presenterClickListener.setValue(presenter);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.shareText.setVisibility(dataShareStateInt1ViewGONEShareTextAndroidViewVISIBLE);
            this.stateText.setVisibility(dataShareStateInt1StateTextAndroidViewVISIBLEStateTextAndroidViewGONE);
        }
        // shareText's listener is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.shareText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.visibilityText.setVisibility(vmVisiblesInt1ViewVISIBLEVisibilityTextAndroidViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.visibilityText.setOnClickListener(presenterOnClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stateIcon, dataStateInt3StateIconAndroidDrawableIconFlowGetStateIconAndroidDrawableIconFllowFinish);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // data
        com.valretia.origin.lottery.moduel.model.GoodsInformation data = this.data;
        // presenter
        com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter presenter = this.presenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is dropped; data is passed as it is, even when null.
        if (presenterJavaLangObjectNull) {


            presenter.onPublishClick(callbackArg_0, data);
        }
    }

    public GoodsInformation getData() {
        return data;
    }

    public AwardPresenter getP() {
        return presenter;
    }

    public AwardVM getVm() {
        return vm;
    }

    public static CardFootLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardFootLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CardFootLayoutBinding)DataBindingUtil
            .inflate(inflater, R.layout.card_foot_layout, root, attachToRoot, bindingComponent);
    }

    public static CardFootLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardFootLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.card_foot_layout, null, false), bindingComponent);
    }

    public static CardFootLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardFootLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root lacks this layout's marker tag.
        if (!"layout/card_foot_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardFootLayoutBinding(bindingComponent, view);
    }

    /**
     * Holds one presenter and forwards clicks to its onClick, so one instance can be re-pointed at
     * a new presenter on each rebind.
     */
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private AwardPresenter value;
        public PresenterClickListener setValue(AwardPresenter value)
        {
            this.value = value;
            // Returning null for a null presenter lets the caller clear the view's listener
            // instead of attaching one with no presenter behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0)
        {
            this.value.onClick(arg0);
        }
    }
}
