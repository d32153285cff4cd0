/*
 * Binds one IndianaRecord row to an eleven-view item layout showing a cover image, name, round
 * time, sale progress, purchase counts and state-dependent buttons, and forwards clicks to an
 * IndianaFragmentPresenter. The factories build the binding, which maps the views, creates three
 * click listeners and marks everything dirty. setData registers the record, so each property
 * change sets its own bit in dirtyFlags through onChangeData. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. Clicks go through
 * _internalCallbackOnClick, which reads the current presenter and record at click time, so a
 * presenter change needs no rebind.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.moduel.indianarecord.indianafragment.presenter.IndianaFragmentPresenter;
import com.valretia.origin.lottery.moduel.model.IndianaRecord;

public class IndiannListBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private final LinearLayout itemLayout;
    
    private final android.widget.ImageView coverImage;
    
    private final android.widget.TextView commNameText;
    
    private final android.widget.TextView roundTimeText;
    
    private final android.widget.ProgressBar progressBar;
    
    private final android.widget.TextView buyTotalText;
    
    private final android.widget.LinearLayout stateLayout;
    
    private final android.widget.TextView buyManyText;
    
    private final android.widget.TextView userBuyText;
    
    /**
     * Public so code holding the binding can reach the join and detail buttons directly; the other
     * views are private.
     */
    public final android.widget.TextView joinButton;
    
    public final android.widget.TextView detailButton;
    
    /**
     * Each listener carries the source id given in the constructor (1 item, 3 detail, 2 join),
     * which _internalCallbackOnClick uses to tell the clicks apart.
     */
    private final android.view.View.OnClickListener itemClickListener;
    
    private final android.view.View.OnClickListener detailClickListener;
    
    private final android.view.View.OnClickListener joinClickListener;
    
    private IndianaRecord data;
    
    private IndianaFragmentPresenter indianaP;
    
    /**
     * Bits: 0x1 whole record, 0x2 presenter, 0x4 coverImgUrl, 0x8 commName, 0x10 roundTime, 0x20
     * commState, 0x40 buyCurrentNumber, 0x80 buyTotalNumber, 0x100 buyManyNumber, 0x200
     * userBuyNumber and 0x400 full invalidation. The initial -1 holds until the constructor's
     * invalidateAll resets it to 0x400.
     */
    private long dirtyFlags = -1;
    public IndiannListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, slot 0, which setData registers for the record; the presenter is
        // stored without observation.
        super(bindingComponent, root, 1);
        // Fills an eleven-slot array in layout order, which is why the buttons sit at indices 9
        // and 10 even though they are assigned first.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.joinButton = (android.widget.TextView) bindings[9];
        this.joinButton.setTag(null);
        this.detailButton = (android.widget.TextView) bindings[10];
        this.detailButton.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.commNameText = (android.widget.TextView) bindings[2];
        this.commNameText.setTag(null);
        this.roundTimeText = (android.widget.TextView) bindings[3];
        this.roundTimeText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.buyTotalText = (android.widget.TextView) bindings[5];
        this.buyTotalText.setTag(null);
        this.stateLayout = (android.widget.LinearLayout) bindings[6];
        this.stateLayout.setTag(null);
        this.buyManyText = (android.widget.TextView) bindings[7];
        this.buyManyText.setTag(null);
        this.userBuyText = (android.widget.TextView) bindings[8];
        this.userBuyText.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new OnClickListener(this, 1);
        // The listeners are built once and never replaced. They read the fields on each click, so
        // they stay correct after setData or setIndianaP.
        this.detailClickListener = new OnClickListener(this, 3);
        this.joinClickListener = new OnClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // 1024 is the 0x400 bit, the only bit that attaches click listeners, so the
                // listeners are set on the first pass and after later full invalidations.
                dirtyFlags = 1024;
        }
        requestRebind();
    }
    
    public static IndiannListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IndiannListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IndiannListBinding)DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.indiann_list, root, attachToRoot, bindingComponent);
    }
    public static IndiannListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IndiannListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.indiann_list, null, false), bindingComponent);
    }
    public static IndiannListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IndiannListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards the fixed view order that mapBindings expects; a view from any other layout
        // throws before mapping.
        if (!"layout/indiann_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndiannListBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((IndianaRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Each labelled field id dirties one bit, so a roundTime change (0x10) refreshes only
     * roundTimeText. Id 0 marks the whole record and refreshes every record-driven view. Unknown
     * ids return false and schedule nothing.
     */
    private boolean onChangeData(IndianaRecord data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // buyCurrentNumber
            case 19: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // buyManyNumber
            case 20: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            // buyTotalNumber
            case 22: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // commName
            case 43: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // commState
            case 44: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // coverImgUrl
            case 52: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // roundTime
            case 174: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // userBuyNumber
            case 219: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 56 goes to setData and id 104 to setIndianaP; any other id is refused with false.
        switch(variableId) {
            case 56 :
                setData((IndianaRecord) variable);
                return true;
            case 104 :
                setIndianaP((IndianaFragmentPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Registration must come before storing so property changes on the new record reach
     * onChangeData. A null record makes the next pass set a null name, round time and cover, "0"
     * counts and progress 100.
     */
    public void setData(IndianaRecord data) {
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public IndianaRecord getData() {
        return data;
    }

    /**
     * Sets only bit 0x2, which no mask in executeBindings tests, so the views stay as they are and
     * the new presenter takes effect at the next click.
     */
    public void setIndianaP(IndianaFragmentPresenter indianaP) {
        this.indianaP = indianaP;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public IndianaFragmentPresenter getIndianaP() {
        return indianaP;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock keeps changes that arrive mid-pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean commStateInt3 = false;
        java.lang.String coverImageUrlImgComCoverImgUrl = null;
        int dataCommStateInt3DataCommStateInt1Int0Int8 = 0;
        int dataCommStateInt1 = 0;
        java.lang.String dataCommName = null;
        java.lang.String integerValueOfDataBuyManyNumberJavaLangObjectNull = null;
        java.lang.String integerValueOfDataUserBuyNumberJavaLangObjectNull = null;
        boolean commStateInt31 = false;
        int progressBarProgressBuyCurrentNumberDataBuyTotalNumberInt0Int100 = 0;
        com.valretia.origin.lottery.moduel.model.IndianaRecord data = this.data;
        int dataCommState = 0;
        java.lang.String integerValueOfDataBuyTotalNumberJavaLangObjectNull = null;
        com.valretia.origin.lottery.moduel.indianarecord.indianafragment.presenter.IndianaFragmentPresenter indianaP = this.indianaP;
        java.lang.String dataRoundTime = null;
        int dataBuyTotalNumber = 0;
        int dataBuyCurrentNumber = 0;

        // 0x7fd is every bit from 0x1 to 0x400 except the presenter bit 0x2, so a presenter-only
        // change skips all reads.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // 0x421 combines the full-invalidation, commState and whole-record bits; only these
            // recompute the three visibility values.
            if (((dirtyFlags & 0x421L) != 0)) {

                    if (data != null) {
                        // read data.commState
                        dataCommState = data.getCommState();
                    }


                    // read data.commState == 3
                    commStateInt3 = ((dataCommState) == (3));
                    // read data.commState == 1
                    commStateInt31 = ((dataCommState) == (1));
                if((dirtyFlags & 0x421L) != 0) {
                    if(commStateInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x421L) != 0) {
                    if(commStateInt31) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // joinButton shows only for commState 3, a round still on sale (0x8 is
                    // View.GONE, 0x0 is View.VISIBLE). Null data reads commState as 0, so it hides.
                    if(commStateInt3) {
                        dataCommStateInt3DataCommStateInt1Int0Int8 = 0x0;
                    }
                    else {
                        dataCommStateInt3DataCommStateInt1Int0Int8 = 0x8;
                    }
                    // commState 1 hides the progress bar and state layout, and every other state
                    // shows them. State 3 shows join, progress and state; state 1 hides all three;
                    // state 0 shows progress and state but hides join.
                    dataCommStateInt1 = (commStateInt31) ? 0x8 : 0x0;
            }
            // 0x601 is full invalidation, userBuyNumber or whole record. String.valueOf of an int
            // never yields null, so a null record shows "0".
            if (((dirtyFlags & 0x601L) != 0)) {

                    // read String.valueOf(data.userBuyNumber)
                    integerValueOfDataUserBuyNumberJavaLangObjectNull = java.lang.String.valueOf(data != null ? data.getUserBuyNumber() : 0);
            }
            // 0x4c1 covers both counters because progress depends on each. Current 49 and total 99
            // give (50 * 100) / 100 = 50, and a null record gives (1 * 100) / 1 = 100.
            if (((dirtyFlags & 0x4c1L) != 0)) {

                    if (data != null) {
                        // read data.buyCurrentNumber
                        dataBuyCurrentNumber = data.getBuyCurrentNumber();
                        // read data.buyTotalNumber
                        dataBuyTotalNumber = data.getBuyTotalNumber();
                    }
                    // both sides are shifted by one, which also keeps the divisor above zero
                    progressBarProgressBuyCurrentNumberDataBuyTotalNumberInt0Int100 = ((dataBuyCurrentNumber + 1) * 100) / (dataBuyTotalNumber + 1);
                // Nested because buyTotalText needs only the total. A buyCurrentNumber change
                // (0x40) recomputes progress but leaves this text alone.
                if ((dirtyFlags & 0x481L) != 0) {
                    // read String.valueOf(data.buyTotalNumber)
                    integerValueOfDataBuyTotalNumberJavaLangObjectNull = java.lang.String.valueOf(dataBuyTotalNumber);
                }
            }
            if (((dirtyFlags & 0x405L) != 0)) {

                    if (data != null) {
                        // read data.coverImgUrl
                        coverImageUrlImgComCoverImgUrl = data.getCoverImgUrl();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {

                    if (data != null) {
                        // read data.roundTime
                        dataRoundTime = data.getRoundTime();
                    }
            }
            if (((dirtyFlags & 0x409L) != 0)) {

                    if (data != null) {
                        // read data.commName
                        dataCommName = data.getCommName();
                    }
            }
            if (((dirtyFlags & 0x501L) != 0)) {

                    // read String.valueOf(data.buyManyNumber)
                    integerValueOfDataBuyManyNumberJavaLangObjectNull = java.lang.String.valueOf(data != null ? data.getBuyManyNumber() : 0);
            }
        }
        // Only the 0x400 bit reattaches the listeners; setData alone never touches them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.joinButton.setOnClickListener(joinClickListener);
            this.detailButton.setOnClickListener(detailClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
        }
        // Join, progress and state visibility are applied together from the values worked out
        // under the same mask.
        if ((dirtyFlags & 0x421L) != 0) {

            this.joinButton.setVisibility(dataCommStateInt3DataCommStateInt1Int0Int8);
            this.progressBar.setVisibility(dataCommStateInt1);
            this.stateLayout.setVisibility(dataCommStateInt1);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Receives the record's cover URL, or null when no record is set.
            ImageLoader.displayImage(this.coverImage, coverImageUrlImgComCoverImgUrl);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.commNameText, dataCommName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.roundTimeText, dataRoundTime);
        }
        if ((dirtyFlags & 0x4c1L) != 0) {

            this.progressBar.setProgress(progressBarProgressBuyCurrentNumberDataBuyTotalNumberInt0Int100);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.buyTotalText, integerValueOfDataBuyTotalNumberJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.buyManyText, integerValueOfDataBuyManyNumberJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.userBuyText, integerValueOfDataUserBuyNumberJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the item
        // layout, 2 for the join button and 3 for the detail button.
        final int localFieldId = sourceId;
        switch(localFieldId) {
            case 1: {

            boolean viewModelNotNull12 = false;
            // presenter
            com.valretia.origin.lottery.moduel.indianarecord.indianafragment.presenter.IndianaFragmentPresenter indianaP = this.indianaP;
            // data
            com.valretia.origin.lottery.moduel.model.IndianaRecord data = this.data;



            viewModelNotNull12 = (indianaP) != (null);
            // With no presenter set, the click is ignored. The record is passed as is and may be
            // null.
            if (viewModelNotNull12) {


                indianaP.openDetail(callbackArg_0, data);
            }
                break;
            }
            case 2: {

            boolean viewModelNotNull33 = false;
            // presenter
            com.valretia.origin.lottery.moduel.indianarecord.indianafragment.presenter.IndianaFragmentPresenter indianaP = this.indianaP;
            // data
            com.valretia.origin.lottery.moduel.model.IndianaRecord data = this.data;



            viewModelNotNull33 = (indianaP) != (null);
            if (viewModelNotNull33) {


                // Join and detail clicks make the same presenter call; only the clicked view
                // passed in differs.
                indianaP.onItemChildClick(callbackArg_0, data);
            }
                break;
            }
            case 3: {

            boolean viewModelNotNull11 = false;
            // presenter
            com.valretia.origin.lottery.moduel.indianarecord.indianafragment.presenter.IndianaFragmentPresenter indianaP = this.indianaP;
            // data
            com.valretia.origin.lottery.moduel.model.IndianaRecord data = this.data;



            viewModelNotNull11 = (indianaP) != (null);
            if (viewModelNotNull11) {


                indianaP.onItemChildClick(callbackArg_0, data);
            }
                break;
            }
        }
    }
}
