/*
 * Binds one purchase-record row to a GetRecord model and forwards the row's clicks to a
 * GetRecordPresenter2. setData or setP stores a value, sets a bit in mDirtyFlags and asks for a
 * rebind. Property changes on the observed GetRecord reach onChangeData, which sets the bit for
 * just that property. executeBindings then reads only the properties whose bits are set and writes
 * them to the matching views. Three click callbacks share _internalCallbackOnClick, which reads
 * the current presenter and record at the moment of the click.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.R;

public class GetRecordListLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots (12 to 15) in the
     * array that mapBindings fills. The bound views take slots 0 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.get1, 12);
        sViewsWithIds.put(R.id.get2, 13);
        sViewsWithIds.put(R.id.get_codes, 14);
        sViewsWithIds.put(R.id.get3, 15);
    }
    // views
    public final android.widget.LinearLayout get1Layout;
    public final android.widget.LinearLayout get2Layout;
    public final android.widget.LinearLayout get3Layout;
    public final android.widget.LinearLayout getCodesLayout;
    public final android.widget.LinearLayout recordLayout;
    public final android.widget.TextView statusHintView;
    public final android.widget.TextView statusView;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView commodityNameView;
    public final android.widget.TextView endTimeView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView luckCodeView;
    public final android.widget.TextView shareButton;
    public final android.widget.TextView buyNumberView;
    public final android.widget.TextView roundTimeView;
    public final android.widget.TextView shareHintView;
    // variables
    private com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2 mListener;
    /**
     * Observed as local field 0, so a property change on this record triggers onFieldChange with
     * localFieldId 0.
     */
    private com.valretia.origin.lottery.moduel.model.GetRecord mData;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The third argument to super is 1, the number of observable fields this binding tracks; only
     * mData (slot 0) is registered.
     */
    public GetRecordListLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 16-slot array with the root and its child views; the casts below depend on each
        // index matching the view's position in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.get1Layout = (android.widget.LinearLayout) bindings[12];
        this.get2Layout = (android.widget.LinearLayout) bindings[13];
        this.get3Layout = (android.widget.LinearLayout) bindings[15];
        this.getCodesLayout = (android.widget.LinearLayout) bindings[14];
        this.recordLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the view's tag once the view has been found, so the tag is free for other uses.
        this.recordLayout.setTag(null);
        this.statusHintView = (android.widget.TextView) bindings[9];
        this.statusHintView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[8];
        this.statusView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commodityNameView = (android.widget.TextView) bindings[3];
        this.commodityNameView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[7];
        this.endTimeView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.luckCodeView = (android.widget.TextView) bindings[6];
        this.luckCodeView.setTag(null);
        this.shareButton = (android.widget.TextView) bindings[11];
        this.shareButton.setTag(null);
        this.buyNumberView = (android.widget.TextView) bindings[5];
        this.buyNumberView.setTag(null);
        this.roundTimeView = (android.widget.TextView) bindings[4];
        this.roundTimeView.setTag(null);
        this.shareHintView = (android.widget.TextView) bindings[10];
        this.shareHintView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on. Id 1 goes
        // on recordLayout, id 2 on statusHintView and id 3 on shareButton.
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Without this first full invalidation no listeners would be attached and no text set
        // until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 means "everything". Every view-update mask in executeBindings includes
                // it, and it is the only bit that attaches the click listeners. Assigning it
                // replaces the initial all-ones value, so no stray bits remain.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id from the layout to its typed setter. An unknown id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (142 == variableId) {
            setP((com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2) variable);
        }
        else if (56 == variableId) {
            setData((com.valretia.origin.lottery.moduel.model.GetRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings tests, so the rebind changes no view. The new
     * presenter takes effect because clicks read mListener when they happen.
     */
    public void setP(com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2 Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2 getP() {
        return mListener;
    }
    public void setData(com.valretia.origin.lottery.moduel.model.GetRecord Data) {
        // Moves observation from the previous record to this one, so changes on an old record stop
        // dirtying this row. Bit 0x1 then marks every data-driven view for refresh.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public com.valretia.origin.lottery.moduel.model.GetRecord getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the GetRecord, is observed; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.valretia.origin.lottery.moduel.model.GetRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.valretia.origin.lottery.moduel.model.GetRecord Data, int fieldId) {
        // Field id 0 means the whole object changed, so the data bit is set and every data-driven
        // view refreshes. The branches below each set one bit for one property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.commodityName
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.imgUrl
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.roundTime
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // data.luckCode
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // data.endTimeString
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // data.buyNumber
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // data.state
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // data.shareState
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // while views are updating sets fresh bits and is handled on a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringBuyNumber = null;
        java.lang.String dataLuckCode = null;
        java.lang.String dataRoundTime = null;
        com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2 listener = mListener;
        int dataShareStateInt1Int8 = 0;
        int dataShareStateInt1Int0 = 0;
        int javaLangStringBuyNumberInt0 = 0;
        java.lang.String dataEndTimeString = null;
        java.lang.String dataImgUrl = null;
        int dataStateInt1Int8 = 0;
        int dataStateInt1Int0 = 0;
        java.lang.String dataCommodityName = null;
        int dataState = 0;
        int dataShareState = 0;
        com.valretia.origin.lottery.moduel.model.GetRecord data = mData;

        // 0x7fd covers every bit except 0x2, the presenter bit, since no view shows the presenter.
        // A rebind caused by setP alone skips every read in this block.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // Each property's mask is its own bit plus 0x1 (whole record) and 0x400 (full
            // invalidate). For example, if only shareState changes the flags are 0x200, so 0x200 &
            // 0x601 is nonzero and only the share views update.
            if ((dirtyFlags & 0x601L) != 0) {
                if (data != null) {
                    // read data.shareState
                    dataShareState = data.getShareState();
                }
                if((dirtyFlags & 0x601L) != 0) {
                    // Visibility values are 8 for GONE and 0 for VISIBLE. With shareState 1 the
                    // share button hides and the hint shows; any other value, including the
                    // default 0 when data is null, does the reverse.
                    if(dataShareState == ((int) 1)) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read data.shareState == 1 ? View.GONE : View.VISIBLE
                    dataShareStateInt1Int8 = ((dataShareState == ((int) 1)) ? (8) : (0));
                    // read data.shareState == 1 ? View.VISIBLE : View.GONE
                    dataShareStateInt1Int0 = ((dataShareState == ((int) 1)) ? (0) : (8));
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (data != null) {
                    // read data.luckCode
                    dataLuckCode = data.getLuckCode();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (data != null) {
                    // read data.roundTime
                    dataRoundTime = data.getRoundTime();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                // When data is null the count stays 0, so buyNumberView shows "0" rather than
                // being cleared.
                if (data != null) {
                    // read data.buyNumber
                    javaLangStringBuyNumberInt0 = data.getBuyNumber();
                }


                    // read String.valueOf(data.buyNumber)
                    javaLangStringBuyNumber = java.lang.String.valueOf(javaLangStringBuyNumberInt0);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (data != null) {
                    // read data.endTimeString
                    dataEndTimeString = data.getEndTimeString();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (data != null) {
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (data != null) {
                    // read data.state
                    dataState = data.getState();
                }
                if((dirtyFlags & 0x501L) != 0) {
                    // State 1 shows statusView and hides statusHintView. Any other state, or a
                    // null record, shows the hint and hides the status.
                    if(dataState == ((int) 1)) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read data.state == 1 ? View.VISIBLE : View.GONE
                    dataStateInt1Int0 = ((dataState == ((int) 1)) ? (0) : (8));
                    // read data.state == 1 ? View.GONE : View.VISIBLE
                    dataStateInt1Int8 = ((dataState == ((int) 1)) ? (8) : (0));
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (data != null) {
                    // read data.commodityName
                    dataCommodityName = data.getCommodityName();
                }
            }
        }
        // Listeners are attached only on a full invalidation. They never need re-attaching because
        // each callback reads the current presenter and record when clicked.
        if ((dirtyFlags & 0x400L) != 0) {

            this.recordLayout.setOnClickListener(mCallback3);
            this.statusHintView.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The two status views always get opposite visibilities, so exactly one of them is
            // visible.
            this.statusHintView.setVisibility(dataStateInt1Int8);
            this.statusView.setVisibility(dataStateInt1Int0);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.commodityNameView, dataCommodityName);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeView, dataEndTimeString);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Uses the app's own image adapter rather than a setter on ImageView; a null URL is
            // passed through when data is null.
            ImageLoader.loadImage(this.imageView, dataImgUrl);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.luckCodeView, dataLuckCode);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.shareButton.setVisibility(dataShareStateInt1Int8);
            this.shareHintView.setVisibility(dataShareStateInt1Int0);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.buyNumberView, javaLangStringBuyNumber);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.roundTimeView, dataRoundTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2 listener = mListener;
        // data
        com.valretia.origin.lottery.moduel.model.GetRecord data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;



        // A click made before setP is called, or after it is set to null, does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        listenerJavaLangObjectNull1 = (listener) != (null);
        listenerJavaLangObjectNull2 = (listener) != (null);
        // All three sources call the same handleItemClick. The presenter can tell them apart only
        // by the clicked view passed as the first argument, together with the record that is
        // current at click time.
        switch(sourceId) {
            case 3: {

                if (listenerJavaLangObjectNull1) {



                    listener.handleItemClick(callbackArg_0, data);
                }
                break;
            }
            case 1: {

                if (listenerJavaLangObjectNull2) {



                    listener.handleItemClick(callbackArg_0, data);
                }
                break;
            }
            case 2: {

                if (listenerJavaLangObjectNull) {



                    listener.handleItemClick(callbackArg_0, data);
                }
                break;
            }
        }
    }

    public static GetRecordListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GetRecordListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the row layout and build this binding through the given
        // component.
        return DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.get_record_list_layout, root, attachToRoot, bindingComponent);
    }
    public static GetRecordListLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GetRecordListLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a parent are not applied. The new view
        // is then validated and bound by bind.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.get_record_list_layout, null, false), bindingComponent);
    }
    public static GetRecordListLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GetRecordListLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of the row layout carries this tag. Any other view, or a view whose tag was
        // already cleared by a previous binding, is rejected with a RuntimeException.
        if (!"layout/get_record_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GetRecordListLayoutBinding(bindingComponent, view);
    }
}
