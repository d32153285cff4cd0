/*
 * Fills one participation-record row (buyer avatar, name, IP, number of entries and purchase date)
 * from a GoodsDetailsSecond object's nested ParticipationRecord. setData registers the object for
 * observation, sets the data bit and requests a rebind. executeBindings then reads all five values
 * and writes them to the views together. Only a whole-object change notification marks the row
 * dirty; changes to single properties are not tracked.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.utils.CommonUtils;

public class GoodsDetailsAttendRecordBinding extends ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No unbound views carry ids, so mapBindings needs no id table.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView buyDateView;
    public final android.widget.ImageView headerImage;
    public final android.widget.TextView ipView;
    public final android.widget.TextView partakeNumberView;
    public final android.widget.TextView userNameView;
    // variables
    private com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond mData;

    public GoodsDetailsAttendRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 6-slot array: the root LinearLayout in slot 0 and the five bound views in slots
        // 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buyDateView = (android.widget.TextView) bindings[5];
        this.buyDateView.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.ipView = (android.widget.TextView) bindings[3];
        this.ipView.setTag(null);
        this.partakeNumberView = (android.widget.TextView) bindings[4];
        this.partakeNumberView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[2];
        this.userNameView.setTag(null);
        setRootTag(root);
        // Starts the first bind so the row shows its values even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks new data. The single mask
                // 0x3 in executeBindings accepts either one.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setData((com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond Data) {
        // Observes the new object as local field 0 and stops observing the old one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond Data, int fieldId) {
        // Only field id 0, a whole-object change, sets the dirty bit. A change to one property, or
        // any change inside the nested ParticipationRecord (which is never registered), does not
        // refresh the row until setData or a whole-object notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String dataHeaderUrl = null;
        java.lang.String dataParticipationRecordUserName = null;
        java.lang.String javaLangStringPartakeNumber = null;
        long dataParticipationRecordBuyDate = 0;
        java.lang.String formattedBuyDate = null;
        java.lang.String dataParticipationRecordIp = null;
        int dataParticipationRecordPartakeNumber = 0;
        com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond data = mData;
        com.valretia.origin.lottery.moduel.model.ParticipationRecord dataParticipationRecord = null;

        // Both bits lead to the same work: every value is read and every view is written. Bit 0x1
        // set by setData or 0x2 set by invalidateAll gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null data object leaves the nested record null, so all values below keep their
                // defaults.
                if (data != null) {
                    // read data.participationRecord
                    dataParticipationRecord = data.getParticipationRecord();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null record the name, IP and image URL stay null, the count stays 0 and
                // the date stays 0.
                if (dataParticipationRecord != null) {
                    // read data.participationRecord.buyDate
                    dataParticipationRecordBuyDate = dataParticipationRecord.getBuyDate();
                    // read data.participationRecord.headerUrl
                    dataHeaderUrl = dataParticipationRecord.getHeaderUrl();
                    // read data.participationRecord.userName
                    dataParticipationRecordUserName = dataParticipationRecord.getUserName();
                    // read data.participationRecord.partakeNumber
                    dataParticipationRecordPartakeNumber = dataParticipationRecord.getPartakeNumber();
                    // read data.participationRecord.ip
                    dataParticipationRecordIp = dataParticipationRecord.getIp();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read String.valueOf(data.participationRecord.partakeNumber)
                    javaLangStringPartakeNumber = java.lang.String.valueOf(dataParticipationRecordPartakeNumber);
            }
            if ((dirtyFlags & 0x3L) != 0) {


                    // read CommonUtils.formatDate(data.participationRecord.buyDate)
                    formattedBuyDate = CommonUtils.formatDate(dataParticipationRecordBuyDate);
            }
        }
        // All five views are written together, since any change refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.buyDateView, formattedBuyDate);
            ImageLoader.loadImage(this.headerImage, dataHeaderUrl);
            TextViewBindingAdapter.setText(this.ipView, dataParticipationRecordIp);
            TextViewBindingAdapter.setText(this.partakeNumberView, javaLangStringPartakeNumber);
            TextViewBindingAdapter.setText(this.userNameView, dataParticipationRecordUserName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static GoodsDetailsAttendRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDetailsAttendRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.goods_details_attend_record, root, attachToRoot, bindingComponent);
    }
    public static GoodsDetailsAttendRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDetailsAttendRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.goods_details_attend_record, null, false), bindingComponent);
    }
    public static GoodsDetailsAttendRecordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDetailsAttendRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of goods_details_attend_record carries this tag. Any other view throws a
        // RuntimeException rather than producing a binding with mismatched casts.
        if (!"layout/goods_details_attend_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsDetailsAttendRecordBinding(bindingComponent, view);
    }
}
