/*
 * Binds an old recent-result list item to an OldRecent and an OldRecentPresenter. setData and
 * property callbacks set bits in dirtyFlags and request a rebind, and executeBindings copies only
 * the changed values into six views. Bit 0x1 marks a new or wholly changed data object and 0x2 the
 * presenter. 0x4 to 0x80 mark single properties, and 0x100 is the full refresh from invalidateAll.
 * A click on itemLayout reaches _internalCallbackOnClick, which passes the current data to the
 * presenter's openDetail.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.valretia.origin.lottery.moduel.model.OldRecent;
import com.valretia.origin.lottery.moduel.recent.presenter.OldRecentPresenter;

public class OldRecentItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray viewIdMap;

    static {
        // With no id map, all seven views are found only through their binding tags, in slots 0 to
        // 6.
        viewIdMap = null;
    }

    private OldRecent data;
    private final android.widget.RelativeLayout itemLayout;
    private final android.widget.TextView endTimeText;
    private final android.widget.TextView roundTimeText;
    private OldRecentPresenter presenter;
    public final com.valretia.origin.lottery.utils.CircleImageView avatarImage;
    private final android.widget.TextView buyNumText;
    private final android.widget.TextView lotteryIdText;
    private final android.widget.TextView nicknameText;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100.
     */
    private long dirtyFlags = -1L;

    public OldRecentItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot is reserved; setData uses it as slot 0.
        super(bindingComponent, root, 1);

        // Slot 0 is itemLayout, slots 1, 2, 4, 5 and 6 are the text views, and slot 3 is the
        // circular avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdMap);

        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);

        this.roundTimeText = (android.widget.TextView) bindings[1];
        this.roundTimeText.setTag(null);

        this.endTimeText = (android.widget.TextView) bindings[2];
        this.endTimeText.setTag(null);

        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);

        this.lotteryIdText = (android.widget.TextView) bindings[5];
        this.lotteryIdText.setTag(null);

        this.buyNumText = (android.widget.TextView) bindings[6];
        this.buyNumText.setTag(null);

        this.avatarImage = (com.valretia.origin.lottery.utils.CircleImageView) bindings[3];
        this.avatarImage.setTag(null);

        setRootTag(root);

        // Source id 1 comes back to _internalCallbackOnClick; the listener is ready before
        // invalidateAll schedules the first pass.
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which every mask in executeBindings includes, so the next pass
            // rewrites all views and attaches the click listener.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the two ids reported by setData and setP are accepted; any other returns false
        // without touching state.
        boolean variableSet = true;
        if (56 == variableId) {
            setData((OldRecent) variable);
        }
        else if (142 == variableId) {
            setP((OldRecentPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(OldRecent data) {
        // Ties observed slot 0 to the new data so its property changes arrive in onFieldChange.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            // 0x1 is in every data-reading mask, so new data refreshes all six views but doesn't
            // reattach the listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setP(OldRecentPresenter presenter) {
        // The presenter isn't observed, and its bit 0x2 is outside the 0x1fd mask, so setting it
        // rewrites no view and only changes what the next click calls.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public OldRecent getData() {
        return data;
    }
    public OldRecentPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData(((OldRecent) object), fieldId);
        }
        return false;
    }
    private boolean onChangeData(OldRecent data, int fieldId) {
        // Each property id sets just its own bit. For example a lottery_id change sets 0x40, and
        // only the block with mask 0x141 reruns, rewriting lotteryIdText. Id 0 means every
        // property and sets 0x1.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // end_date
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            // round_time
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // lottery_id
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 90) {
            // header_url
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // buy_num
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // nickname
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids neither mark anything dirty nor request a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during this pass set new bits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataLottery_id = null;
        java.lang.String dataHeader_url = null;
        java.lang.String dataBuy_numJavaLangString = null;
        java.lang.String stringFormatDateData = null;
        java.lang.String dataRound_time = null;
        java.lang.String dataNickname = null;
        int dataBuy_num = 0;
        long dataEnd_date = 0;
        com.valretia.origin.lottery.moduel.model.OldRecent data = this.data;
        com.valretia.origin.lottery.moduel.recent.presenter.OldRecentPresenter presenter = this.presenter;

        // 0x1fd covers every bit through 0x100 except the presenter bit 0x2, so a presenter-only
        // change reads nothing.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                    // With null data the count stays 0, so buyNumText shows "0".
                    if (data != null) {
                        // read data.buy_num
                        dataBuy_num = data.getBuy_num();
                    }


                    // read String.valueOf(data.buy_num)
                    dataBuy_numJavaLangString = java.lang.String.valueOf(dataBuy_num);
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    // With null data end_date stays 0, which is still formatted and displayed.
                    if (data != null) {
                        // read data.end_date
                        dataEnd_date = data.getEnd_date();
                    }


                    // read CommonUtils.formatDate(data.end_date)
                    stringFormatDateData = com.valretia.origin.lottery.utils.CommonUtils.formatDate(java.lang.Long.valueOf(dataEnd_date));
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (data != null) {
                        // read data.header_url
                        dataHeader_url = data.getHeader_url();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (data != null) {
                        // read data.round_time
                        dataRound_time = data.getRound_time();
                    }
            }
            // A null nickname, or null data, is passed straight to setText with no fallback text.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (data != null) {
                        // read data.nickname
                        dataNickname = data.getNickname();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (data != null) {
                        // read data.lottery_id
                        dataLottery_id = data.getLottery_id();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the full refresh (0x100) attaches the listener, which happens on the first pass
            // after construction and on any later invalidateAll.
            this.itemLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.roundTimeText, dataRound_time);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, stringFormatDateData);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, dataNickname);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryIdText, dataLottery_id);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyNumText, dataBuy_numJavaLangString);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Gets a null URL when data is null or header_url is unset.
            com.valretia.origin.binding.ImageLoader.loadImage(this.avatarImage, dataHeader_url);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenter1 = false;
        // presenter
        com.valretia.origin.lottery.moduel.recent.presenter.OldRecentPresenter presenter = null;
        // data
        com.valretia.origin.lottery.moduel.model.OldRecent data = null;



        // Fields are read at click time, so the latest presenter and data are used; with no
        // presenter nothing happens, and null data is still passed to openDetail.
        presenter = this.presenter;
        data = this.data;

        presenter1 = (presenter) != (null);
        if (presenter1) {

            presenter.openDetail(data);
        }
    }
    public static OldRecentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OldRecentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this binding class from the old_recent_item layout.
        return DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.old_recent_item, root, attachToRoot, bindingComponent);
    }
    public static OldRecentItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OldRecentItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.old_recent_item, null, false), bindingComponent);
    }
    public static OldRecentItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OldRecentItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root not inflated from old_recent_item, with a RuntimeException naming the
        // tag found.
        if (!"layout/old_recent_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OldRecentItemBinding(bindingComponent, view);
    }
    /**
     * Created once in the constructor and shared by every click on itemLayout.
     */
    private final android.view.View.OnClickListener clickListener;
}
