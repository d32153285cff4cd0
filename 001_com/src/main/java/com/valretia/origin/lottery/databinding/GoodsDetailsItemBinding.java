/*
 * Binds a GoodsDetailsSecond record to the goods_details_item layout and shows up to three
 * sections (before, on, after), driven by the record's isBefore, isOn and isAfter flags. setData,
 * or a whole-record change notice from the observed record, sets dirty bit 0x1. invalidateAll sets
 * 0x4. Both schedule a rebind. executeBindings later copies and clears those bits. It then adds
 * per-expression bits from the three flags, calls only the getters those bits need, and writes
 * texts, visibilities, progress and header images. A text view whose section flag is false gets
 * the nothingTowShow string instead of data.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.moduel.detail.presenter.DetailPresenter;
import com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond;
import com.valretia.origin.lottery.moduel.model.LastDetailUser;
import com.valretia.origin.ui.CountDownView;
import com.valretia.origin.binding.ImageLoader;

public class GoodsDetailsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views with no binding expression to their slots 22 to 46 in the array
     * mapBindings returns. The views at slots 0 to 21 have their tags cleared in the constructor
     * and are the ones written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout goingMath;
    public final TextView countMessageText;
    public final Button oneBtn;
    public final LinearLayout beforeLayout;
    public final TextView beforeCommodityName;
    public final TextView beforeRoundTime;
    public final LinearLayout oneTimeOverLayout;
    public final CountDownView oneTimeText;
    public final TextView goodsDetailsText;
    public final Button threeBtn;
    public final TextView afterUserName;
    public final TextView threeIpText;
    public final LinearLayout afterLayout;
    public final Button threeLookBtn;
    public final TextView afterLuckCodes;
    public final TextView threeMessageText;
    public final TextView afterCommodityName;
    public final TextView afterUserRoundTime;
    public final ImageView afterHeaderImage;
    public final RelativeLayout threeRelLayout;
    public final TextView afterEndTime;
    public final Button twoBtn;
    public final TextView onUserName;
    public final TextView twoIpText;
    public final LinearLayout onLayout;
    public final Button twoLookBtn;
    public final TextView onLuckCodes;
    public final TextView twoMessageText;
    public final TextView onCommodityName;
    public final TextView onUserRoundTime;
    public final TextView onRoundTime;
    public final ImageView beforeHeaderImage;
    public final ProgressBar onProgress;
    public final RelativeLayout twoProgressLayout;
    public final RelativeLayout twoRelLayout;
    public final TextView onBuyCurrent;
    public final TextView onEndTime;
    public final TextView onBuyTotal;
    public final TextView agreementText;
    public final TextView threeAgreementText;
    public final TextView twoAgreementText;
    public final RelativeLayout layoutButton;
    public final TextView luck;
    public final TextView luckText;
    private final FrameLayout rootFrame;
    public final TextView roundTime;
    public final TextView checkText;
    /**
     * Pending work as bits: 0x1 means the data record changed and 0x4 means a full rebind. The
     * higher bits are only ever set on the local copy inside executeBindings. The field starts at
     * -1, so every bit reads as pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;
    /**
     * Record last passed to setData. It may be null; then all three flags read false and every
     * section is hidden.
     */
    private GoodsDetailsSecond data;

    static {
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_one_btn, 22);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.roundtime, 23);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_one_time_over_ll, 24);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_one_time_text, 25);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_text, 26);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.textView_check, 27);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_count_message_text, 28);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.indinava_agreement, 29);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_two_btn, 30);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_two_progress_rel_layout, 31);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_two_rel_layout, 32);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_two_IP_text, 33);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.going_math, 34);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.luck, 35);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_two_look_btn, 36);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_two_message_text, 37);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.indinava_agreement_two, 38);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_three_btn, 39);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_three_rel_layout, 40);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_three_IP_text, 41);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.layout_button, 42);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.luck_tv, 43);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_three_look_btn, 44);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.goods_details_three_message_text, 45);
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.indinava_agreement_three, 46);
    }

    /**
     * The 1 given to the superclass reserves one observed-field slot, which setData fills at index
     * 0. mapBindings walks the inflated tree and returns 47 views, with slot numbers as described
     * at sViewsWithIds.
     */
    public GoodsDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 47, includes, sViewsWithIds);
        this.goingMath = (RelativeLayout) bindings[34];
        this.countMessageText = (TextView) bindings[28];
        this.oneBtn = (Button) bindings[22];
        this.beforeLayout = (LinearLayout) bindings[1];
        // The views at slots 0 to 21 are found by their layout tags. Each tag is cleared once the
        // view is found, so app code can use the tag afterwards.
        this.beforeLayout.setTag(null);
        this.beforeCommodityName = (TextView) bindings[2];
        this.beforeCommodityName.setTag(null);
        this.beforeRoundTime = (TextView) bindings[3];
        this.beforeRoundTime.setTag(null);
        this.oneTimeOverLayout = (LinearLayout) bindings[24];
        this.oneTimeText = (CountDownView) bindings[25];
        this.goodsDetailsText = (TextView) bindings[26];
        this.threeBtn = (Button) bindings[39];
        this.afterUserName = (TextView) bindings[18];
        this.afterUserName.setTag(null);
        this.threeIpText = (TextView) bindings[41];
        this.afterLayout = (LinearLayout) bindings[15];
        this.afterLayout.setTag(null);
        this.threeLookBtn = (Button) bindings[44];
        this.afterLuckCodes = (TextView) bindings[21];
        this.afterLuckCodes.setTag(null);
        this.threeMessageText = (TextView) bindings[45];
        this.afterCommodityName = (TextView) bindings[16];
        this.afterCommodityName.setTag(null);
        this.afterUserRoundTime = (TextView) bindings[19];
        this.afterUserRoundTime.setTag(null);
        this.afterHeaderImage = (ImageView) bindings[17];
        this.afterHeaderImage.setTag(null);
        this.threeRelLayout = (RelativeLayout) bindings[40];
        this.afterEndTime = (TextView) bindings[20];
        this.afterEndTime.setTag(null);
        this.twoBtn = (Button) bindings[30];
        this.onUserName = (TextView) bindings[11];
        this.onUserName.setTag(null);
        this.twoIpText = (TextView) bindings[33];
        this.onLayout = (LinearLayout) bindings[4];
        this.onLayout.setTag(null);
        this.twoLookBtn = (Button) bindings[36];
        this.onLuckCodes = (TextView) bindings[14];
        this.onLuckCodes.setTag(null);
        this.twoMessageText = (TextView) bindings[37];
        this.onCommodityName = (TextView) bindings[5];
        this.onCommodityName.setTag(null);
        this.onUserRoundTime = (TextView) bindings[12];
        this.onUserRoundTime.setTag(null);
        this.onRoundTime = (TextView) bindings[6];
        this.onRoundTime.setTag(null);
        this.beforeHeaderImage = (ImageView) bindings[10];
        this.beforeHeaderImage.setTag(null);
        this.onProgress = (ProgressBar) bindings[7];
        this.onProgress.setTag(null);
        this.twoProgressLayout = (RelativeLayout) bindings[31];
        this.twoRelLayout = (RelativeLayout) bindings[32];
        this.onBuyCurrent = (TextView) bindings[9];
        this.onBuyCurrent.setTag(null);
        this.onEndTime = (TextView) bindings[13];
        this.onEndTime.setTag(null);
        this.onBuyTotal = (TextView) bindings[8];
        this.onBuyTotal.setTag(null);
        this.agreementText = (TextView) bindings[29];
        this.threeAgreementText = (TextView) bindings[46];
        this.twoAgreementText = (TextView) bindings[38];
        this.layoutButton = (RelativeLayout) bindings[42];
        this.luck = (TextView) bindings[35];
        this.luckText = (TextView) bindings[43];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.roundTime = (TextView) bindings[23];
        this.checkText = (TextView) bindings[27];
        // Attaches this binding to the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views show only their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x4 alone already forces every expression to be
                // recomputed, because executeBindings tests 0x5.
                dirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 56 :
                // Throws ClassCastException if the value given for id 56 is not a
                // GoodsDetailsSecond.
                setData((GoodsDetailsSecond) variable);
                return true;
            case 142 :
                return true;
        }
        return false;
	}

    public GoodsDetailsSecond getData() {
        return data;
    }

    public DetailPresenter getP() {
        return null;
    }
    /**
     * The order matters. updateRegistration moves the change listener to the new record, so its
     * later changes arrive at onFieldChange with local id 0. The dirty bit is then set before
     * requestRebind, so the scheduled pass sees it.
     */
    public void setData(GoodsDetailsSecond Data) {
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setP(DetailPresenter p) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((GoodsDetailsSecond) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the notice that the whole record changed, marks the data dirty. A notice
     * for a single property returns false, so the views stay as they were until another trigger.
     */
    private boolean onChangeData(GoodsDetailsSecond Data, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setData that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userLuckCodes = null;
        String userRoundTime = null;
        boolean dataOn = false;
        String dataRoundTime = null;
        String buyCurrentText = null;
        String dataCommodityName = null;
        int dataBuyTotal = 0;
        int beforeVisibility = 0;
        int onVisibility = 0;
        String buyTotalText = null;
        boolean dataBefore = false;
        int dataBuyCurrent = 0;
        LastDetailUser dataBeforeLottery = null;
        String userEndTime = null;
        int afterVisibility = 0;
        int dataProgress = 0;
        GoodsDetailsSecond Data = this.data;
        boolean dataAfter = false;
        String userHeaderImg = null;
        String userName = null;
        // 0x5 means data changed (0x1) or full rebind (0x4). Without either bit, no getter is
        // called and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null record, dataOn, dataBefore and dataAfter stay false and
            // dataBeforeLottery stays null.
            if (Data != null) {
                dataOn = Data.isOn();
                dataBefore = Data.isBefore();
                dataBeforeLottery = Data.getBeforeLottery();
                dataAfter = Data.isAfter();
            }
            // mark the expressions that depend on each state as dirty
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataOn) {
                    // The on-state bits name the getters the visible on section needs; for
                    // example, 0x100 alone leads to a buyCurrent read. The bits in the else branch
                    // are not tested by any later check, so a hidden on section triggers none of
                    // its reads.
                    dirtyFlags |= 0x10L | 0x100L | 0x1000L | 0x10000L | 0x40000L | 0x1000000L | 0x4000000L
                            | 0x100000000L | 0x4000000000L | 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L | 0x800L | 0x8000L | 0x20000L | 0x800000L | 0x2000000L
                            | 0x80000000L | 0x2000000000L | 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataBefore) {
                    // Of these, 0x4000 gates the record's round-time read and 0x400000 its
                    // commodity-name read for the before section.
                    dirtyFlags |= 0x4000L | 0x100000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x80000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataAfter) {
                    // These bits gate the user's round time (0x40), luck codes (0x40000000), end
                    // time (0x400000000) and name (0x1000000000), plus the record's commodity name
                    // (0x400), for the after section.
                    dirtyFlags |= 0x40L | 0x400L | 0x10000000L | 0x40000000L | 0x400000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L | 0x8000000L | 0x20000000L | 0x200000000L | 0x800000000L;
                }
            }
            // GONE, not INVISIBLE, so a hidden section takes no space. The flags are independent,
            // so two or three sections can show at once if the record sets more than one flag.
            onVisibility = dataOn ? View.VISIBLE : View.GONE;
            beforeVisibility = dataBefore ? View.VISIBLE : View.GONE;
            afterVisibility = dataAfter ? View.VISIBLE : View.GONE;
            // The header image URL is read on every data change, whatever the state, and is later
            // loaded into both header images.
            if (dataBeforeLottery != null) {
                userHeaderImg = dataBeforeLottery.getUserHeaderImg();
            }
        }
        // A value shared by two sections is read if either section needs it: 0x10 for the on
        // section, 0x40000000 for the after section. The same pattern holds for each user field
        // below.
        if ((dirtyFlags & 0x40000010L) != 0) {
            if (dataBeforeLottery != null) {
                userLuckCodes = dataBeforeLottery.getLuckCodes();
            }
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            if (dataBeforeLottery != null) {
                userRoundTime = dataBeforeLottery.getRoundTime();
            }
        }
        if ((dirtyFlags & 0x100004000L) != 0) {
            if (Data != null) {
                dataRoundTime = Data.getRoundTime();
            }
        }
        if ((dirtyFlags & 0x401400L) != 0) {
            if (Data != null) {
                dataCommodityName = Data.getCommodityName();
            }
        }
        // The total is read when the on section needs the total text (0x10000000000) or the
        // progress (0x4000000000). It must be read before the next block, which divides by it.
        if ((dirtyFlags & 0x14000000000L) != 0) {
            if (Data != null) {
                dataBuyTotal = Data.getBuyTotal();
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                buyTotalText = String.valueOf(dataBuyTotal);
            }
        }
        if ((dirtyFlags & 0x4000000100L) != 0) {
            if (Data != null) {
                dataBuyCurrent = Data.getBuyCurrent();
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                // Percentage of the total still left after the current count. With total 200 and
                // current 50: (200-50)*100/200 = 75. Integer division truncates, so total 3 and
                // current 1 give 200/3 = 66. A total of 0 yields 0 instead of a division by zero.
                dataProgress = dataBuyTotal == 0 ? 0 : (dataBuyTotal - dataBuyCurrent) * 100 / dataBuyTotal;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                buyCurrentText = String.valueOf(dataBuyCurrent);
            }
        }
        if ((dirtyFlags & 0x400040000L) != 0) {
            if (dataBeforeLottery != null) {
                userEndTime = dataBeforeLottery.getEndTimeString();
            }
        }
        if ((dirtyFlags & 0x1004000000L) != 0) {
            if (dataBeforeLottery != null) {
                userName = dataBeforeLottery.getUserName();
            }
        }
        String onLuckCodesText;
        String afterUserRoundTimeText;
        String onBuyCurrentText;
        String afterCommodityNameText;
        String onCommodityNameText;
        String beforeRoundTimeText;
        String onUserRoundTimeText;
        String onEndTimeText;
        String beforeCommodityNameText;
        String onUserNameText;
        String afterLuckCodesText;
        String onRoundTimeText;
        String afterEndTimeText;
        String afterUserNameText;
        int onProgressValue;
        // Each text takes its value only when its section's flag is true; otherwise it takes
        // nothingTowShow from the view's own resources. A null shown in a visible section
        // therefore comes from a getter returning null or from a missing before-lottery user.
        if ((dirtyFlags & 0x5L) != 0) {
            onLuckCodesText = dataOn ? userLuckCodes : this.onLuckCodes.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            afterUserRoundTimeText = dataAfter ? userRoundTime : this.afterUserRoundTime.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            onBuyCurrentText = dataOn ? buyCurrentText : this.onBuyCurrent.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            afterCommodityNameText = dataAfter ? dataCommodityName : this.afterCommodityName.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            onCommodityNameText = dataOn ? dataCommodityName : this.onCommodityName.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            beforeRoundTimeText = dataBefore ? dataRoundTime : this.beforeRoundTime.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            onUserRoundTimeText = dataOn ? userRoundTime : this.onUserRoundTime.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            onEndTimeText = dataOn ? userEndTime : this.onEndTime.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            beforeCommodityNameText = dataBefore ? dataCommodityName : this.beforeCommodityName.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            onUserNameText = dataOn ? userName : this.onUserName.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            afterLuckCodesText = dataAfter ? userLuckCodes : this.afterLuckCodes.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            onRoundTimeText = dataOn ? dataRoundTime : this.onRoundTime.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            afterEndTimeText = dataAfter ? userEndTime : this.afterEndTime.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            afterUserNameText = dataAfter ? userName : this.afterUserName.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            // The progress drops to 0 whenever the on section is hidden.
            onProgressValue = dataOn ? dataProgress : 0;
            if (!dataOn) {
                // buyTotalText already holds the total when on is true, so only the off state
                // needs the placeholder.
                buyTotalText = this.onBuyTotal.getResources().getString(com.valretia.origin.lottery.R.string.nothingTowShow);
            }
        } else {
            // These nulls are never applied, because the view writes below sit behind the same 0x5
            // test.
            buyTotalText = null;
            onProgressValue = 0;
            afterUserNameText = null;
            afterEndTimeText = null;
            onRoundTimeText = null;
            afterLuckCodesText = null;
            onUserNameText = null;
            beforeCommodityNameText = null;
            onEndTimeText = null;
            onUserRoundTimeText = null;
            beforeRoundTimeText = null;
            onCommodityNameText = null;
            afterCommodityNameText = null;
            onBuyCurrentText = null;
            afterUserRoundTimeText = null;
            onLuckCodesText = null;
        }
        // Views are written only on a data change or full rebind. The
        // TextViewBindingAdapter.setText calls leave a view alone when the new text equals its
        // current text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.beforeLayout.setVisibility(beforeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.beforeCommodityName, beforeCommodityNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.beforeRoundTime, beforeRoundTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterUserName, afterUserNameText);
            this.afterLayout.setVisibility(afterVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterLuckCodes, afterLuckCodesText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterCommodityName, afterCommodityNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterUserRoundTime, afterUserRoundTimeText);
            // Both header images get the same before-lottery user image URL, whichever section is
            // visible.
            ImageLoader.load(this.afterHeaderImage, userHeaderImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.afterEndTime, afterEndTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onUserName, onUserNameText);
            this.onLayout.setVisibility(onVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onLuckCodes, onLuckCodesText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onCommodityName, onCommodityNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onUserRoundTime, onUserRoundTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onRoundTime, onRoundTimeText);
            ImageLoader.load(this.beforeHeaderImage, userHeaderImg);
            this.onProgress.setProgress(onProgressValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onBuyCurrent, onBuyCurrentText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onEndTime, onEndTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onBuyTotal, buyTotalText);
        }
    }
    /**
     * Inflates with no parent using the default component, then bind checks the root tag.
     */
    public static GoodsDetailsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDetailsItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.goods_details_item, null, false), bindingComponent);
    }
    public static GoodsDetailsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDetailsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodsDetailsItemBinding>inflate(inflater, com.valretia.origin.lottery.R.layout.goods_details_item, root, attachToRoot, bindingComponent);
    }
    public static GoodsDetailsItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not this layout's root tag, so a view from another layout is
     * never read with this slot map.
     */
    public static GoodsDetailsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if(!"layout/goods_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsDetailsItemBinding(bindingComponent, view);
    }
}
