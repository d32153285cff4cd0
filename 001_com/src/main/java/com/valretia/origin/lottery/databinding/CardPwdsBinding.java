/*
 * Binds one card_pwds row to an AwardGoods item and an AwardPresenter. It shows the card number
 * and the password, shows or hides action views based on the item's state, and sends clicks on
 * three action views to the presenter. Setters and item property changes only OR bits into
 * dirtyFlags and ask for a rebind. executeBindings later takes those bits under the lock, clears
 * them, and updates only the views whose bits are set. Click handlers read data and presenter at
 * the moment of the click, so replacing the presenter needs no rebind.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.AwardGoods;
import com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter;

/**
 * Implements OnClickListener.Listener so the three click wrappers made in the constructor all call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class CardPwdsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No included layouts and no views looked up by resource id, so every bound view is found
     * through its binding tag.
     */
    private static final SparseIntArray viewsWithIds = null;

    public final TextView cardNumberView;

    public final TextView firstActionView;

    private final LinearLayout container;

    private final TextView passwordView;

    public final TextView secondActionView;

    public final TextView thirdActionView;

    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * The observed item; once setData registers it, its property changes arrive through
     * onFieldChange as slot 0.
     */
    private AwardGoods data;

    private AwardPresenter presenter;

    /**
     * Pending-update bits: 0x1 item replaced or its field 0 changed, 0x2 presenter replaced, 0x4
     * field 30, 0x8 field 197, 0x10 field 143, 0x20 full refresh from invalidateAll. It starts at
     * -1, but the constructor overwrites it through invalidateAll.
     */
    private long dirtyFlags = -1;

    public CardPwdsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, the one setData registers as slot 0.
        super(bindingComponent, root, 1);

        // Collects the 6 tagged views into an array indexed by tag number; slot 0 is the root
        // container.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);

        this.cardNumberView = (TextView) bindings[1];
        this.cardNumberView.setTag(null);
        this.firstActionView = (TextView) bindings[2];
        this.firstActionView.setTag(null);

        this.secondActionView = (TextView) bindings[5];
        this.secondActionView.setTag(null);
        this.thirdActionView = (TextView) bindings[3];
        this.thirdActionView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.passwordView = (TextView) bindings[4];
        this.passwordView.setTag(null);
        // Associates the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Source ids 1, 2 and 3 go to the first, third and second action views;
        // _internalCallbackOnClick handles all three the same way.
        this.thirdClickListener = new OnClickListener(this, 2);
        this.firstClickListener = new OnClickListener(this, 1);

        this.secondClickListener = new OnClickListener(this, 3);
        // Sets bit 0x20 so the first executeBindings pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    public static CardPwdsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardPwdsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's marker tag, so a view from another layout
        // fails here and not on a later cast.
        if (!"layout/card_pwds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardPwdsBinding(bindingComponent, view);
    }

    public static CardPwdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardPwdsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.card_pwds, null, false), bindingComponent);
    }

    public static CardPwdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardPwdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CardPwdsBinding) DataBindingUtil.inflate(inflater, R.layout.card_pwds, root, attachToRoot, bindingComponent);
    }

    /**
     * Maps a changed property id of the observed item to its dirty bit. Field 0 maps to 0x1, which
     * every item mask includes, so all item views refresh. Unknown ids return false and schedule
     * no rebind.
     */
    private boolean onChangeData(AwardGoods Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 143: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 197: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies data and presenter at click time. A null presenter drops the click,
        // while a null item is still passed on. The clicked view lets onGoodsAction tell which
        // action fired.
        switch (sourceId) {
            case 1: {
                AwardGoods data = this.data;
                boolean presenterJavaLangObjectNull = false;
                AwardPresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onGoodsAction(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                AwardGoods data = this.data;
                boolean presenterJavaLangObjectNull = false;
                AwardPresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onGoodsAction(callbackArg_0, data);
                }
                break;
            }
            case 3: {
                AwardGoods data = this.data;
                boolean presenterJavaLangObjectNull = false;
                AwardPresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onGoodsAction(callbackArg_0, data);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Swaps the pending bits out under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter presenter = this.presenter;
        java.lang.String dataPassword = null;
        java.lang.String dataCardNumber = null;
        com.valretia.origin.lottery.moduel.model.AwardGoods data = this.data;
        int dataState = 0;
        boolean dataInt2 = false;
        // 0x3d covers every bit except the presenter bit 0x2, because the views depend only on the
        // item.
        boolean dirty = (dirtyFlags & 0x3d) != 0;

        // visibility of the second action and the password row
        int dataInt0 = 0;
        // visibility of the third action
        int dataStateInt0 = 0;
        if (dirty) {
            // 0x25 means a full refresh, field 30, or the item was replaced; a null item leaves
            // the card number null.
            if ((dirtyFlags & 0x25) != 0) {

                if (data != null) {
                    dataCardNumber = data.getCardNumber();
                }
            }
            if ((dirtyFlags & 0x29) != 0) {

                // A missing item counts as state 0.
                dataState = (data != null) ? data.getState() : 0;


                dataInt2 = (dataState == 2);
                if ((dirtyFlags & 0x29) != 0) {
                    if (dataInt2) {
                        dirtyFlags |= 0x80 | 0x200;
                    } else {
                        dirtyFlags |= 0x40 | 0x100;
                    }
                }

                // Example: state 2 makes the second action and the password VISIBLE (0) and the
                // third action GONE (8). Any other state, including no item, gives the reverse.
                dataInt0 = dataInt2 ? 0 : 8;
                dataStateInt0 = dataInt2 ? 8 : 0;
            }
            // 0x31 means a full refresh, field 143, or the item was replaced.
            if ((dirtyFlags & 0x31) != 0) {

                if (data != null) {
                    dataPassword = data.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0x25) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberView, dataCardNumber);
        }
        // Only a full refresh (0x20) attaches the listeners; they never need rebinding because
        // they look up the presenter on each click.
        if ((dirtyFlags & 0x20) != 0) {

            this.firstActionView.setOnClickListener(this.firstClickListener);
            this.secondActionView.setOnClickListener(this.secondClickListener);
            this.thirdActionView.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x29) != 0) {

            this.secondActionView.setVisibility(dataInt0);
            this.thirdActionView.setVisibility(dataStateInt0);
            this.passwordView.setVisibility(dataInt0);
        }
        if ((dirtyFlags & 0x31) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, dataPassword);
        }
    }

    public AwardGoods getData() {
        return data;
    }

    public AwardPresenter getP() {
        return presenter;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the bits instead of ORing them, since 0x20 alone already selects every update in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((AwardGoods) object, fieldId);
        }
        return false;
    }

    /**
     * Registers the new item for observation before storing it, then sets bit 0x1 so every
     * item-derived view refreshes on the next pass.
     */
    public void setData(AwardGoods Data) {
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // 56 is the same variable id that setVariable sends to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Sets only bit 0x2, which executeBindings does not test; the new presenter takes effect on
     * the next click.
     */
    public void setP(AwardPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 56:
                setData((AwardGoods) variable);
                return true;
            case 142:
                setP((AwardPresenter) variable);
                return true;
        }
        return false;
    }
}
