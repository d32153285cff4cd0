/*
 * Binds the give-money screen layout to a GiveMoneyViewModel and a GiveMoneyPresenter. The
 * constructor pulls the layout's views into fields. The model and presenter arrive through
 * setGiveModel/setGiveP or setVariable, and each change is recorded as a bit in dirtyFlags.
 * Property notifications from the observed model come in through onFieldChange and
 * onChangeGiveModel, which set one bit per property. executeBindings later reads and clears those
 * bits and refreshes only the affected texts, backgrounds, visibilities and click listeners. Every
 * read or write of dirtyFlags outside executeBindings' local copy happens under the binding's own
 * lock, so notifications from other threads and the binding pass don't lose bits.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.submitlist.presenter.GiveMoneyPresenter;
import com.valretia.origin.lottery.moduel.submitlist.vm.GiveMoneyViewModel;

public class ActivityGiveMoneyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four views that carry no binding expression to slots 23–26 of the array
     * mapBindings returns, so those views are found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one_pay_LinearLayout, 23);
        sViewsWithIds.put(R.id.one_pay_up_down_img, 24);
        sViewsWithIds.put(R.id.pay_visibility_layout, 25);
        sViewsWithIds.put(R.id.pay_recycle, 26);
    }

    /**
     * Views exposed to callers; each is filled from a fixed slot of the mapBindings array in the
     * constructor.
     */
    public final TextView ylCheckView;
    public final LinearLayout lookLayout;
    public final LinearLayout ylLayout;
    public final TextView giveMoneyView;
    public final LinearLayout detailToggle;
    public final TextView moneyView;
    public final ImageView detailIndicator;
    public final TextView readView;
    public final LinearLayout readLayout;
    public final RecyclerView commodityList;
    public final Button submitButton;
    public final LinearLayout detailContainer;
    public final LinearLayout alipayLayout;
    public final TextView alipayView;
    public final LinearLayout lookToggleLayout;
    public final TextView localPayView;
    public final LinearLayout weChatLayout;
    public final TextView remainderView;
    public final TextView submitTextView;
    public final LinearLayout cashLayout;
    public final TextView redPacketText;
    /**
     * Views that receive bound values but are reachable only inside this binding.
     */
    private final LinearLayout localPayLayout;
    private final ImageView lookIconView;
    private final TextView weChatView;
    private final LinearLayout offlinePayLayout;
    private final TextView giveMoneyAltView;

    /**
     * Created lazily and reused for all nine clickable views; it forwards clicks to whichever
     * presenter was bound last.
     */
    private GiveMoneyClickHandler clickHandler;
    private GiveMoneyViewModel giveModel;
    private GiveMoneyPresenter givePresenter;
    private final LinearLayout rootLayout;

    /**
     * Pending-update bits: 0x1 model replaced or all its properties changed, 0x2 presenter, 0x4
     * money, 0x8 text, 0x10 remainder, 0x20 localPay, 0x40 giveMoney, 0x80 look, 0x100 weChat,
     * 0x200 alipay, 0x400 ylCheck, 0x800 read, 0x1000 full refresh. Starting at -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 0x1000.
     */
    private long dirtyFlags = -1L;

    public ActivityGiveMoneyBinding(DataBindingComponent bindingComponent, View rootView) {
        // The 1 reserves one observable slot, slot 0, which setGiveModel uses to register the view
        // model.
        super(bindingComponent, rootView, 1);
        // mapBindings walks the view tree and returns 27 slots, indexed by binding tag or by the
        // sViewsWithIds table.
        Object[] localBinding = mapBindings(bindingComponent, rootView, 27, sIncludes, sViewsWithIds);

        this.ylCheckView = (TextView) localBinding[18];
        // Clearing the tag on each bound view frees the view's tag once its slot is taken; the
        // id-only views at slots 23–26 are not cleared.
        this.ylCheckView.setTag(null);
        this.lookLayout = (LinearLayout) localBinding[13];
        this.lookLayout.setTag(null);
        this.ylLayout = (LinearLayout) localBinding[9];
        this.ylLayout.setTag(null);
        this.giveMoneyView = (TextView) localBinding[11];
        this.giveMoneyView.setTag(null);
        this.rootLayout = (LinearLayout) localBinding[0];
        this.rootLayout.setTag(null);
        this.localPayLayout = (LinearLayout) localBinding[10];
        this.localPayLayout.setTag(null);
        this.lookIconView = (ImageView) localBinding[12];
        this.lookIconView.setTag(null);
        this.weChatView = (TextView) localBinding[14];
        this.weChatView.setTag(null);
        this.offlinePayLayout = (LinearLayout) localBinding[6];
        this.offlinePayLayout.setTag(null);
        this.giveMoneyAltView = (TextView) localBinding[7];
        this.giveMoneyAltView.setTag(null);
        this.detailToggle = (LinearLayout) localBinding[23];
        this.moneyView = (TextView) localBinding[1];
        this.moneyView.setTag(null);
        this.detailIndicator = (ImageView) localBinding[24];
        this.readView = (TextView) localBinding[20];
        this.readView.setTag(null);
        this.readLayout = (LinearLayout) localBinding[19];
        this.readLayout.setTag(null);
        this.commodityList = (RecyclerView) localBinding[26];
        this.submitButton = (Button) localBinding[22];
        this.submitButton.setTag(null);
        this.detailContainer = (LinearLayout) localBinding[25];
        this.alipayLayout = (LinearLayout) localBinding[17];
        this.alipayLayout.setTag(null);
        this.alipayView = (TextView) localBinding[16];
        this.alipayView.setTag(null);
        this.lookToggleLayout = (LinearLayout) localBinding[15];
        this.lookToggleLayout.setTag(null);
        this.localPayView = (TextView) localBinding[8];
        this.localPayView.setTag(null);
        this.weChatLayout = (LinearLayout) localBinding[4];
        this.weChatLayout.setTag(null);
        this.remainderView = (TextView) localBinding[5];
        this.remainderView.setTag(null);
        this.submitTextView = (TextView) localBinding[21];
        this.submitTextView.setTag(null);
        this.cashLayout = (LinearLayout) localBinding[2];
        this.cashLayout.setTag(null);
        this.redPacketText = (TextView) localBinding[3];
        this.redPacketText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass, which fills every bound view.
        setRootTag(rootView);
        invalidateAll();
    }

    public static ActivityGiveMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGiveMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from another layout carries a different tag, and its slots would not
        // line up with these fields, so the check rejects it with a RuntimeException.
        if (!"layout/activity_give_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiveMoneyBinding(bindingComponent, view);
    }

    public static ActivityGiveMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGiveMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then runs
        // the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_give_money, null, false), bindingComponent);
    }

    public static ActivityGiveMoneyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGiveMoneyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into viewGroup and creates its binding; the cast
        // relies on the layout id being this screen's layout.
        return (ActivityGiveMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_give_money, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Turns a property notification from the observed model into its dirty bit and returns true so
     * a rebind is scheduled; unlisted ids return false and refresh nothing. For example, field 171
     * sets 0x10, which later matches only the 0x1011 mask, so only remainderView is rewritten.
     */
    private boolean onChangeGiveModel(GiveMoneyViewModel vm, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 123: // money
                synchronized (this) {
                    this.dirtyFlags |= 0x4;
                }
                result = true;
                break;
            case 83: // giveMoney
                synchronized (this) {
                    this.dirtyFlags |= 0x40;
                }
                result = true;
                break;
            case 111: // localPay
                synchronized (this) {
                    this.dirtyFlags |= 0x20;
                }
                result = true;
                break;
            case 201: // text
                synchronized (this) {
                    this.dirtyFlags |= 0x8;
                }
                result = true;
                break;
            case 112: // look
                synchronized (this) {
                    this.dirtyFlags |= 0x80;
                }
                result = true;
                break;
            case 237: // ylCheck
                synchronized (this) {
                    this.dirtyFlags |= 0x400;
                }
                result = true;
                break;
            case 231: // weChat
                synchronized (this) {
                    this.dirtyFlags |= 0x100;
                }
                result = true;
                break;
            case 171: // remainder
                synchronized (this) {
                    this.dirtyFlags |= 0x10;
                }
                result = true;
                break;
            case 12: // alipay
                synchronized (this) {
                    this.dirtyFlags |= 0x200;
                }
                result = true;
                break;
            case 158: // read
                synchronized (this) {
                    this.dirtyFlags |= 0x800;
                }
                result = true;
                break;
            // Field id 0 is the notification data binding sends when all properties change at
            // once; it sets the same bit as replacing the model, so every model-driven view
            // refreshes.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {

        // Copying the flags and zeroing the field under the lock means notifications that arrive
        // during this pass mark bits for the next pass instead of being wiped when this one ends.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String giveMoneyViewGetGiveMoneyGiveModelGetGiveMoney = null;
        GiveMoneyViewModel giveModel = this.giveModel;
        GiveMoneyPresenter givePresenter = this.givePresenter;
        Drawable ylCheckViewAndroidDrawableGiveModelIsYlCheckYlCheckViewAndroidDrawableIconSelected1ylCheckViewAndroidDrawableIconSelectedNormal = null;
        boolean giveModelIsLocalPay = false;
        Drawable alipayViewAndroidDrawableGiveModelIsAlipayAlipayViewAndroidDrawableIcon = null;
        String giveModelGetText = null;
        Drawable lookIconViewAndroidDrawableGiveModelIsLookLookIconViewAndroidDrawableDownIconLookIconViewAndroidDrawableUnfold = null;
        Drawable localPayViewAndroidDrawableGiveModelIsLocalPayLocalPayViewAndroidDrawableIconSelected1LocalPayViewAndroidDrawableIconSelectedNormal = null;
        int localPayLayoutAndroidVisibilityGiveModelIsLocalPay81LocalPayLayoutAndroidVisibilityGiveModelIsLocalPay0 = 0;
        int offlinePayLayoutVisibility = 0;
        String giveModelGetRemainder = null;
        Drawable weChatViewAndroidDrawableGiveModelIsWeChatWeChatViewAndroidDrawableIconSelected1WeChatViewAndroidDrawableIconSelectedNormal = null;
        boolean giveModelIsAlipay = false;
        boolean giveModelIsWeChat = false;
        boolean giveModelIsRead = false;
        boolean giveModelIsYlCheck = false;
        String giveModelGetMoney = null;
        boolean giveModelIsLook = false;
        int lookLayoutAndroidVisibilityGiveModelIsLook81lookLayoutAndroidVisibilityGiveModelIsLook0 = 0;
        Drawable readViewAndroidDrawableGiveModelIsReadReadViewAndroidDrawableIconSelected1readViewAndroidDrawableIconSelectedNormal = null;
        GiveMoneyClickHandler givePresenterClickHandler = null;
        // 0x1ffd covers every bit except 0x2, so the model is read only when something
        // model-related is pending; a presenter-only change goes straight to the listener block.
        if ((dirtyFlags & 0x1ffdL) != 0) {

            // Each mask below is one property bit plus 0x1 and 0x1000. A property is re-read when
            // it changed, when the model was replaced, or on a full refresh. With only 0x10
            // pending, 0x10 & 0x1011 is non-zero but 0x10 & 0x1005 is zero, so the remainder is
            // read and money is not.
            if ((dirtyFlags & 0x1011L) != 0) {
                // read giveModel.remainder, 0 without a model
                giveModelGetRemainder = String.valueOf(giveModel != null ? giveModel.getRemainder() : 0);
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                // read giveModel.money, 0 without a model
                giveModelGetMoney = String.valueOf(giveModel != null ? giveModel.getMoney() : 0);
            }
            // Like alipay here, the weChat, read and ylCheck blocks below each choose
            // icon_selected or icon_selected_normal as the background of their own check view.
            // With no model the flag stays false, so the normal icon shows.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (giveModel != null) {
                        // read giveModel.isAlipay()
                        giveModelIsAlipay = giveModel.isAlipay();
                    }
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (giveModelIsAlipay) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read giveModelIsAlipay ? icon_selected : icon_selected_normal
                    alipayViewAndroidDrawableGiveModelIsAlipayAlipayViewAndroidDrawableIcon = giveModelIsAlipay ? getDrawableFromResource(alipayView, R.drawable.icon_selected) : getDrawableFromResource(alipayView, R.drawable.icon_selected_normal);
            }
            // Without a model the text stays null, so redPacketText is cleared instead of showing
            // a number as the numeric fields do.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (giveModel != null) {
                        // read giveModel.text
                        giveModelGetText = giveModel.getText();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    // read giveModel.giveMoney, 0 without a model
                    giveMoneyViewGetGiveMoneyGiveModelGetGiveMoney = String.valueOf(giveModel != null ? giveModel.getGiveMoney() : 0);
            }
            // localPay drives three views together. When it is true, localPayLayout is hidden with
            // View.GONE (8) and offlinePayLayout is shown with View.VISIBLE (0); when it is false,
            // the two swap.
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (giveModel != null) {
                        // read giveModel.isLocalPay()
                        giveModelIsLocalPay = giveModel.isLocalPay();
                    }
                if ((dirtyFlags & 0x1021L) != 0) {
                    if (giveModelIsLocalPay) {
                            dirtyFlags |= 0x1000000L | 0x4000000L | 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L | 0x2000000L | 0x20000000L;
                    }
                }

                    // read giveModelIsLocalPay ? 8 : 0
                    localPayLayoutAndroidVisibilityGiveModelIsLocalPay81LocalPayLayoutAndroidVisibilityGiveModelIsLocalPay0 = ((giveModelIsLocalPay) ? (8) : (0));
                    // read giveModelIsLocalPay ? 0 : 8
                    offlinePayLayoutVisibility = ((giveModelIsLocalPay) ? (0) : (8));
                    // read giveModelIsLocalPay ? icon_selected : icon_selected_normal
                    localPayViewAndroidDrawableGiveModelIsLocalPayLocalPayViewAndroidDrawableIconSelected1LocalPayViewAndroidDrawableIconSelectedNormal = giveModelIsLocalPay ? getDrawableFromResource(localPayView, R.drawable.icon_selected) : getDrawableFromResource(localPayView, R.drawable.icon_selected_normal);
            }
            // look yields one visibility value that both lookLayout and lookToggleLayout use, so
            // they show or hide together; it also picks down_icon or unfold for lookIconView.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (giveModel != null) {
                        // read giveModel.isLook()
                        giveModelIsLook = giveModel.isLook();
                    }
                if ((dirtyFlags & 0x1081L) != 0) {
                    if (giveModelIsLook) {
                            dirtyFlags |= 0x4000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x20000L;
                    }
                }

                    // read giveModelIsLook ? 0 : 8
                    lookLayoutAndroidVisibilityGiveModelIsLook81lookLayoutAndroidVisibilityGiveModelIsLook0 = ((giveModelIsLook) ? (0) : (8));
                    // read giveModelIsLook ? down_icon : unfold
                    lookIconViewAndroidDrawableGiveModelIsLookLookIconViewAndroidDrawableDownIconLookIconViewAndroidDrawableUnfold = giveModelIsLook ? getDrawableFromResource(lookIconView, R.drawable.down_icon) : getDrawableFromResource(lookIconView, R.drawable.unfold);
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (giveModel != null) {
                        // read giveModel.weChat
                        giveModelIsWeChat = giveModel.isWeChat();
                    }
                if ((dirtyFlags & 0x1101L) != 0) {
                    if (giveModelIsWeChat) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read giveModelIsWeChat ? icon_selected : icon_selected_normal
                    weChatViewAndroidDrawableGiveModelIsWeChatWeChatViewAndroidDrawableIconSelected1WeChatViewAndroidDrawableIconSelectedNormal = giveModelIsWeChat ? getDrawableFromResource(weChatView, R.drawable.icon_selected) : getDrawableFromResource(weChatView, R.drawable.icon_selected_normal);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (giveModel != null) {
                        // read giveModel.read
                        giveModelIsRead = giveModel.isRead();
                    }
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (giveModelIsRead) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read giveModelIsRead ? icon_selected : icon_selected_normal
                    readViewAndroidDrawableGiveModelIsReadReadViewAndroidDrawableIconSelected1readViewAndroidDrawableIconSelectedNormal = giveModelIsRead ? getDrawableFromResource(readView, R.drawable.icon_selected) : getDrawableFromResource(readView, R.drawable.icon_selected_normal);
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (giveModel != null) {
                        // read giveModel.ylCheck
                        giveModelIsYlCheck = giveModel.isYlCheck();
                    }
                if ((dirtyFlags & 0x1401L) != 0) {
                    if (giveModelIsYlCheck) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read giveModelIsYlCheck ? icon_selected : icon_selected_normal
                    ylCheckViewAndroidDrawableGiveModelIsYlCheckYlCheckViewAndroidDrawableIconSelected1ylCheckViewAndroidDrawableIconSelectedNormal = giveModelIsYlCheck ? getDrawableFromResource(ylCheckView, R.drawable.icon_selected) : getDrawableFromResource(ylCheckView, R.drawable.icon_selected_normal);
            }
        }
        // Views are written only after all values are computed, each behind the same mask that
        // guarded its value, so no view is set from a value this pass skipped.
        if ((dirtyFlags & 0x1011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainderView, giveModelGetRemainder);
        }
        // With a null presenter no handler is fetched and givePresenterClickHandler stays null, so
        // the listener block below removes the click listeners.
        if ((dirtyFlags & 0x1002L) != 0) {
            if (givePresenter != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new GiveMoneyClickHandler();
                }
                // setPresenter returns the handler itself for a non-null presenter, so one
                // instance is passed to every clickable view.
                givePresenterClickHandler = this.clickHandler.setPresenter(givePresenter);
            }
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.alipayView, alipayViewAndroidDrawableGiveModelIsAlipayAlipayViewAndroidDrawableIcon);
        }
        // A presenter change rebinds all nine click targets at once; 0x1000 is also in this mask,
        // so listeners are set on the first pass.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.alipayLayout.setOnClickListener(givePresenterClickHandler);
            this.ylLayout.setOnClickListener(givePresenterClickHandler);
            this.lookToggleLayout.setOnClickListener(givePresenterClickHandler);
            this.lookLayout.setOnClickListener(givePresenterClickHandler);
            this.weChatLayout.setOnClickListener(givePresenterClickHandler);
            this.cashLayout.setOnClickListener(givePresenterClickHandler);
            this.readLayout.setOnClickListener(givePresenterClickHandler);
            this.submitButton.setOnClickListener(givePresenterClickHandler);
            this.submitTextView.setOnClickListener(givePresenterClickHandler);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketText, giveModelGetText);
        }
        // giveMoneyView and giveMoneyAltView show the same string, so both are written from one
        // computed value.
        if ((dirtyFlags & 0x1041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giveMoneyView, giveMoneyViewGetGiveMoneyGiveModelGetGiveMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giveMoneyAltView, giveMoneyViewGetGiveMoneyGiveModelGetGiveMoney);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.localPayLayout.setVisibility(localPayLayoutAndroidVisibilityGiveModelIsLocalPay81LocalPayLayoutAndroidVisibilityGiveModelIsLocalPay0);
            this.offlinePayLayout.setVisibility(offlinePayLayoutVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.localPayView, localPayViewAndroidDrawableGiveModelIsLocalPayLocalPayViewAndroidDrawableIconSelected1LocalPayViewAndroidDrawableIconSelectedNormal);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.lookLayout.setVisibility(lookLayoutAndroidVisibilityGiveModelIsLook81lookLayoutAndroidVisibilityGiveModelIsLook0);
            this.lookToggleLayout.setVisibility(lookLayoutAndroidVisibilityGiveModelIsLook81lookLayoutAndroidVisibilityGiveModelIsLook0);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lookIconView, lookIconViewAndroidDrawableGiveModelIsLookLookIconViewAndroidDrawableDownIconLookIconViewAndroidDrawableUnfold);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.weChatView, weChatViewAndroidDrawableGiveModelIsWeChatWeChatViewAndroidDrawableIconSelected1WeChatViewAndroidDrawableIconSelectedNormal);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, giveModelGetMoney);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.readView, readViewAndroidDrawableGiveModelIsReadReadViewAndroidDrawableIconSelected1readViewAndroidDrawableIconSelectedNormal);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ylCheckView, ylCheckViewAndroidDrawableGiveModelIsYlCheckYlCheckViewAndroidDrawableIconSelected1ylCheckViewAndroidDrawableIconSelectedNormal);
        }
    }

    public GiveMoneyViewModel getGiveModel() {
        return this.giveModel;
    }

    public GiveMoneyPresenter getGiveP() {
        return this.givePresenter;
    }

    /**
     * Any set bit means a pass is owed, including bits that notifications set after the last pass
     * cleared the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing: 0x1000 is in every mask in executeBindings,
            // so this one bit refreshes every bound view.
            this.dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered by setGiveModel, is the only observed slot; notifications for any
        // other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeGiveModel((GiveMoneyViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * updateRegistration(0, ...) stops observing the previous model and starts observing this one,
     * so its notifications reach onChangeGiveModel. Bit 0x1 then refreshes every model-driven
     * view. A null model leaves the views at 0 for numbers, null text and unselected icons.
     */
    public void setGiveModel(GiveMoneyViewModel GiveModel) {
        super.updateRegistration(0, GiveModel);
        this.giveModel = GiveModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * The presenter is not observed, so the click listeners change only when a presenter is passed
     * through this setter.
     */
    public void setGiveP(GiveMoneyPresenter givePresenter) {
        this.givePresenter = givePresenter;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 82 routes to setGiveModel and 84 to setGiveP; any other id returns false so the
        // caller knows the variable is not part of this layout. An object of the wrong type for 82
        // or 84 fails with a ClassCastException.
        if (82 == variableId) {
            setGiveModel((GiveMoneyViewModel) variable);
        } else if (84 == variableId) {
            setGiveP((GiveMoneyPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes each click from the bound views to the presenter's onClick with the clicked view, so
     * the presenter tells the targets apart by the view it receives.
     */
    public static class GiveMoneyClickHandler implements View.OnClickListener {
        private GiveMoneyPresenter presenter;

        public GiveMoneyClickHandler setPresenter(GiveMoneyPresenter value) {
            this.presenter = value;
            // Returning null for a null presenter lets the caller install no listener rather than
            // one with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            presenter.onClick(view);
        }
    }

}
