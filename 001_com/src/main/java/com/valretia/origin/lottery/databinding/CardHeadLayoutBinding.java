/*
 * Binds a GoodsInformation record and an AwardPresenter onto a card header layout: cover image,
 * name, buy count, prize state, size, worth, and the exchange, express and contact details.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and ask for a rebind;
 * executeBindings later takes a snapshot of those bits, reads only the data properties whose bits
 * are set, and pushes the results onto the views. The exchangeWay value picks which of four way
 * sections is shown, while exchangeState and state pick step icons and whether the exchange name
 * is clickable. Clicks on the exchange name come back through _internalCallbackOnClick to the
 * presenter with the current data, and the exchange button gets a reusable listener that wraps the
 * presenter.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.GoodsInformation;
import com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter;
import com.valretia.origin.lottery.moduel.user.presenter.GetRecordPresenter2;
import com.valretia.origin.binding.ImageLoader;

public class CardHeadLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, mapped to their slot in the bindings
     * array; text_onSuccess lands in slot 22 and becomes successText.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_onSuccess, 22);
    }

    private final ImageView imageCover;
    private final ImageView imageState1;
    private final ImageView imageState2;
    private final LinearLayout layoutFirst;
    private final LinearLayout layoutSize;
    private final LinearLayout layoutWay0;
    private final LinearLayout layoutWay1;
    private final LinearLayout layoutWay2;
    private final LinearLayout layoutWay3;
    public final TextView successText;
    private final View.OnClickListener clickListener;
    /**
     * The record being shown; it is observed under local field id 0, so its property changes reach
     * onFieldChange.
     */
    private GoodsInformation data;

    private AwardPresenter presenter;

    /**
     * Created lazily in executeBindings and then reused, so a presenter change re-points the same
     * listener object instead of making a new one.
     */
    private CardHeadLayoutBinding.ExchangeClickListener clickListenerHandler;
    /**
     * Bit set of pending work: 0x1 is the whole data object, 0x2 the presenter, 0x8 to 0x40000
     * single data properties, and 0x80000 a full invalidation. Starting at -1 makes
     * hasPendingBindings report true before the first bind.
     */
    private long mDirtyFlags = -1L;
    public final TextView exchangeButton;
    private final TextView textBuyNumber;
    private final TextView textCommodityName;
    private final TextView textContactAddress;
    private final TextView textContactName;
    private final TextView textContactPhone;
    private final TextView textExchangeName;
    private final TextView textExpressName;
    private final TextView textExpressNumber;
    private final TextView textExpressState;
    private final TextView textPrizeState;
    private final TextView textSize;
    private final TextView textWorth;

    public CardHeadLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument says one observable object is tracked (the data record at field id 0).
        super(bindingComponent, root, 1);
        // Walks the inflated tree into 23 slots; views with binding expressions are found by their
        // layout tags, and successText by its id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.exchangeButton = (TextView) bindings[12];
        // Each tagged view has its binding tag cleared once it is captured; successText is found
        // by id and has no such tag, so it is not cleared.
        this.exchangeButton.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.imageCover = (ImageView) bindings[1];
        this.imageCover.setTag(null);
        this.textSize = (TextView) bindings[10];
        this.textSize.setTag(null);
        this.textWorth = (TextView) bindings[11];
        this.textWorth.setTag(null);
        this.layoutWay1 = (LinearLayout) bindings[13];
        this.layoutWay1.setTag(null);
        this.textExpressState = (TextView) bindings[14];
        this.textExpressState.setTag(null);
        this.textExpressName = (TextView) bindings[15];
        this.textExpressName.setTag(null);
        this.textExpressNumber = (TextView) bindings[16];
        this.textExpressNumber.setTag(null);
        this.layoutWay2 = (LinearLayout) bindings[17];
        this.layoutWay2.setTag(null);
        this.textContactName = (TextView) bindings[18];
        this.textContactName.setTag(null);
        this.textContactPhone = (TextView) bindings[19];
        this.textContactPhone.setTag(null);
        this.textCommodityName = (TextView) bindings[2];
        this.textCommodityName.setTag(null);
        this.textContactAddress = (TextView) bindings[20];
        this.textContactAddress.setTag(null);
        this.layoutWay3 = (LinearLayout) bindings[21];
        this.layoutWay3.setTag(null);
        this.textBuyNumber = (TextView) bindings[3];
        this.textBuyNumber.setTag(null);
        this.textPrizeState = (TextView) bindings[4];
        this.textPrizeState.setTag(null);
        this.imageState1 = (ImageView) bindings[5];
        this.imageState1.setTag(null);
        this.textExchangeName = (TextView) bindings[6];
        this.textExchangeName.setTag(null);
        this.layoutWay0 = (LinearLayout) bindings[7];
        this.layoutWay0.setTag(null);
        this.imageState2 = (ImageView) bindings[8];
        this.imageState2.setTag(null);
        this.layoutSize = (LinearLayout) bindings[9];
        this.layoutSize.setTag(null);
        this.successText = (TextView) bindings[22];
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work, including the initial -1.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit; every mask in executeBindings includes 0x80000, so
            // this one bit forces every view to be rebound.
            mDirtyFlags = 0x80000L;
        }
        // Posts the rebind instead of binding at once.
        requestRebind();
    }


    public static CardHeadLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component for binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static CardHeadLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this binding for its root.
        return (CardHeadLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.card_head_layout, root, attachToRoot, bindingComponent);
    }


    public static CardHeadLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static CardHeadLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.card_head_layout, null, false), bindingComponent);
    }


    public static CardHeadLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static CardHeadLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, fails here.
        if (!"layout/card_head_layout_0".equals(view.getTag())) {
            // Fails early instead of building a binding whose casts would not match the view tree.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardHeadLayoutBinding(bindingComponent, view);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the data record registered in setData, is observed; any other id causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.valretia.origin.lottery.moduel.model.GoodsInformation) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the record's changed property id to its dirty bit; returning true asks for a rebind,
     * false for an id this layout does not use.
     */
    private boolean onChangeData(com.valretia.origin.lottery.moduel.model.GoodsInformation Data, int fieldId) {
        switch (fieldId) {
            case 0:
                // the whole data object
                synchronized (this) {
                    // Whole-object change; 0x1 is in every data mask, so every data-driven view is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 46:
                // commodityName
                synchronized (this) {
                    // Example: a commodityName change sets 0x10, and mask 0x80011 then refreshes
                    // only textCommodityName.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 48:
                // contactAddress
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            case 49:
                // contactName
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            case 50:
                // contactPhone
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            case 52:
                // coverImgUrl
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 70:
                // exchangeName
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 71:
                // exchangeState
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 72:
                // exchangeWay
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 73:
                // expressName
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            case 74:
                // expressNumber
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            case 76:
                // expressStateString
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            case 152:
                // prizeState
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 195:
                // size
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            case 197:
                // state
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            case 219:
                // userBuyNumber
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 235:
                // worth
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change that comes in while
        // binding sets fresh bits and gets another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so one pass uses a consistent pair even if a setter
        // runs meanwhile.
        AwardPresenter presenter = this.presenter;
        com.valretia.origin.lottery.moduel.model.GoodsInformation data = this.data;
        java.lang.String dataExpressName = null;
        java.lang.String dataContactAddress = null;
        java.lang.String dataPrizeState = null;
        java.lang.String dataExpressNumber = null;
        java.lang.String dataContactName = null;
        java.lang.String dataContactPhone = null;
        java.lang.String dataCoverImgUrl = null;
        java.lang.String dataExchangeName = null;
        java.lang.String dataCommodityName = null;
        java.lang.String dataExpressStateString = null;
        java.lang.String dataUserBuyNumberJavaLangString = null;
        java.lang.String dataSizeJavaLangString = null;
        java.lang.String dataWorthJavaLangString = null;
        int wayOneVisibility = 0;
        int wayTwoVisibility = 0;
        int wayFourVisibility = 0;
        int wayFiveVisibility = 0;
        int dataSizeViewSize = 0;
        boolean exchangeClickable = false;
        Drawable dataExchangeStateImageState1Drawable = null;
        Drawable dataStateImageState2Drawable = null;
        CardHeadLayoutBinding.ExchangeClickListener presenterOnClickListener = null;

        // 0x80002 is full invalidation or a presenter change; with no presenter the local stays
        // null and the button listener is cleared below.
        if ((dirtyFlags & 0x80002L) != 0 && presenter != null) {
            // reuse one click handler, pointed at the current presenter
            if (clickListenerHandler == null) {
                clickListenerHandler = new CardHeadLayoutBinding.ExchangeClickListener();
            }
            // setValue returns the listener itself only when the presenter is non-null.
            presenterOnClickListener = clickListenerHandler.setValue(presenter);
        }

        // 0xffff9 covers every data bit plus invalidation but not 0x2, so a presenter-only change
        // skips all data reads.
        if ((dirtyFlags & 0xffff9L) != 0) {
            // Example: 0x84001 = invalidation 0x80000 + expressName 0x4000 + whole object 0x1; any
            // of the three refreshes the express name.
            if ((dirtyFlags & 0x84001L) != 0) {
                if (data != null) {
                    // read data.expressName
                    dataExpressName = data.getExpressName();
                }
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (data != null) {
                    // read data.contactAddress
                    dataContactAddress = data.getContactAddress();
                }
            }
            if ((dirtyFlags & 0x80201L) != 0) {
                // With no data the way stays 0, which matches none of 1, 2, 4 or 5, so every way
                // section is hidden.
                int dataExchangeWay = 0;
                if (data != null) {
                    // read data.getExchangeWay()
                    dataExchangeWay = data.getExchangeWay();
                }
                boolean dataExchangeWayInt1 = dataExchangeWay == 1;
                boolean dataExchangeWayInt2 = dataExchangeWay == 2;
                boolean dataExchangeWayInt4 = dataExchangeWay == 4;
                boolean dataExchangeWayInt5 = dataExchangeWay == 5;
                // These bits go only on the local copy of the flags, which is dropped when the
                // method ends.
                if (((dirtyFlags & 0x80201L) != 0)) {
                    if (dataExchangeWayInt1) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (((dirtyFlags & 0x80201L) != 0)) {
                    if (dataExchangeWayInt2) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (((dirtyFlags & 0x80201L) != 0)) {
                    if (dataExchangeWayInt4) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if (((dirtyFlags & 0x80201L) != 0)) {
                    if (dataExchangeWayInt5) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // read data.getExchangeWay() == n ? View.VISIBLE : View.GONE
                wayOneVisibility = dataExchangeWayInt1 ? View.VISIBLE : View.GONE;
                wayTwoVisibility = dataExchangeWayInt2 ? View.VISIBLE : View.GONE;
                wayFourVisibility = dataExchangeWayInt4 ? View.VISIBLE : View.GONE;
                wayFiveVisibility = dataExchangeWayInt5 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80081L) != 0) {
                // A null record counts as state 0, which uses the finish icon and makes the
                // exchange name clickable.
                int dataExchangeState = 0;
                if (data != null) {
                    // read data.getExchangeState()
                    dataExchangeState = data.getExchangeState();
                }
                boolean dataExchangeStateInt1 = dataExchangeState == 1;
                boolean dataExchangeStateInt0 = dataExchangeState == 0;
                if (((dirtyFlags & 0x80081L) != 0)) {
                    if (dataExchangeStateInt1) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if (((dirtyFlags & 0x80081L) != 0)) {
                    if (dataExchangeStateInt0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // read data.getExchangeState() == 1 ? @drawable/icon_flow_get : @drawable/icon_fllow_finish
                dataExchangeStateImageState1Drawable = dataExchangeStateInt1
                        ? getDrawableFromResource(imageState1, R.drawable.icon_flow_get)
                        : getDrawableFromResource(imageState1, R.drawable.icon_fllow_finish);
                // the exchange name is clickable only while not yet exchanged
                exchangeClickable = dataExchangeStateInt0;
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                if (data != null) {
                    // read data.prizeState
                    dataPrizeState = data.getPrizeState();
                }
            }
            if ((dirtyFlags & 0x88001L) != 0) {
                if (data != null) {
                    // read data.expressNumber
                    dataExpressNumber = data.getExpressNumber();
                }
            }
            if ((dirtyFlags & 0x90001L) != 0) {
                if (data != null) {
                    // read data.contactName
                    dataContactName = data.getContactName();
                }
            }
            if ((dirtyFlags & 0x80021L) != 0) {
                // read data.userBuyNumber + ""
                dataUserBuyNumberJavaLangString = (((data != null) ? data.getUserBuyNumber() : 0)) + "";
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                // read data.getState() == 3
                boolean dataStateInt3 = ((data != null) ? data.getState() : 0) == 3;
                if (((dirtyFlags & 0x80401L) != 0)) {
                    if (dataStateInt3) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read data.getState() == 3 ? @drawable/icon_flow_get : @drawable/icon_fllow_finish
                dataStateImageState2Drawable = dataStateInt3
                        ? getDrawableFromResource(imageState2, R.drawable.icon_flow_get)
                        : getDrawableFromResource(imageState2, R.drawable.icon_fllow_finish);
            }
            if ((dirtyFlags & 0xa0001L) != 0) {
                if (data != null) {
                    // read data.contactPhone
                    dataContactPhone = data.getContactPhone();
                }
            }
            if ((dirtyFlags & 0x80009L) != 0) {
                if (data != null) {
                    // read data.coverImgUrl
                    dataCoverImgUrl = data.getCoverImgUrl();
                }
            }
            if ((dirtyFlags & 0x80101L) != 0) {
                if (data != null) {
                    // read data.exchangeName
                    dataExchangeName = data.getExchangeName();
                }
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                int dataSize = 0;
                if (data != null) {
                    // read data.getSize()
                    dataSize = data.getSize();
                }
                boolean dataSizeInt0 = dataSize == 0;

                // read data.getSize() + ""
                dataSizeJavaLangString = (dataSize) + "";
                if ((dirtyFlags & 0x80801L) != 0) {
                    if (dataSizeInt0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }

                // read data.getSize() == 0 ? View.GONE : View.VISIBLE
                dataSizeViewSize = dataSizeInt0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x80011L) != 0) {
                if (data != null) {
                    // read data.commodityName
                    dataCommodityName = data.getCommodityName();
                }
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                if (data != null) {
                    // read data.getExpressStateString()
                    dataExpressStateString = data.getExpressStateString();
                }
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                // read data.worth + ""
                dataWorthJavaLangString = (((data != null) ? data.getWorth() : 0)) + "";
            }
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            // Runs on presenter changes and full invalidation; null removes the button's listener.
            exchangeButton.setOnClickListener(presenterOnClickListener);
        }
        if ((dirtyFlags & 0x80009L) != 0) {
            // Image loading is left to ImageLoader; a null URL is passed on as is when the record
            // is null.
            ImageLoader.loadImage(imageCover, dataCoverImgUrl);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            TextViewBindingAdapter.setText(textSize, dataSizeJavaLangString);
            this.layoutSize.setVisibility(dataSizeViewSize);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            TextViewBindingAdapter.setText(textWorth, dataWorthJavaLangString);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            // Mapping of way to section: 1 to layoutWay0, 2 to layoutWay1, 5 to layoutWay2, 4 to
            // layoutWay3.
            this.layoutWay1.setVisibility(wayTwoVisibility);
            this.layoutWay2.setVisibility(wayFiveVisibility);
            this.layoutWay3.setVisibility(wayFourVisibility);
            this.layoutWay0.setVisibility(wayOneVisibility);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            TextViewBindingAdapter.setText(textExpressState, dataExpressStateString);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            TextViewBindingAdapter.setText(textExpressName, dataExpressName);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            TextViewBindingAdapter.setText(textExpressNumber, dataExpressNumber);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            TextViewBindingAdapter.setText(textContactName, dataContactName);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            TextViewBindingAdapter.setText(textContactPhone, dataContactPhone);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            TextViewBindingAdapter.setText(textCommodityName, dataCommodityName);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            TextViewBindingAdapter.setText(textContactAddress, dataContactAddress);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            TextViewBindingAdapter.setText(textBuyNumber, dataUserBuyNumberJavaLangString);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            TextViewBindingAdapter.setText(textPrizeState, dataPrizeState);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageState1, dataExchangeStateImageState1Drawable);
            // ViewBindingAdapter.setOnClick sets the listener and makes the view clickable only
            // when exchangeState is 0.
            ViewBindingAdapter.setOnClick(textExchangeName, clickListener, exchangeClickable);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            // A null record leaves the text null, which blanks the view.
            TextViewBindingAdapter.setText(textExchangeName, dataExchangeName);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageState2, dataStateImageState2Drawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Both fields are read at click time, not bind time, so the click sees the data and
        // presenter set most recently.
        GoodsInformation data = this.data;


        AwardPresenter presenter = this.presenter;


        boolean hasPresenter = false;


        // sourceId is not checked because source 1 is the only callback here.
        hasPresenter = (presenter) != (null);

        if ((hasPresenter)) {


            // The clicked view and the current record, possibly null, go to the presenter.
            presenter.onExchangeClick(callbackArg_0, data);
        }
    }

    public GoodsInformation getData() {
        return data;
    }

    public void setData(GoodsInformation Data) {
        // Stops observing the old record and starts observing the new one under id 0, so its
        // property changes reach onChangeData.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            // 0x1 is in every data mask, so the next pass refreshes every data-driven view.
            mDirtyFlags |= 0x1L;
        }
        // 56 is the same variable id that setVariable routes to setData.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public AwardPresenter getP() {
        return presenter;
    }

    public void setP(AwardPresenter p) {
        this.presenter = p;
        synchronized (this) {
            // 0x2 only affects the exchange button listener; the exchange-name click reads the
            // presenter itself when clicked.
            mDirtyFlags |= 0x2L;
        }
        // 142 is the same variable id that setVariable routes to setP.
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public GetRecordPresenter2 getPer() {
        return null;
    }

    public void setPer(GetRecordPresenter2 per) {
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variables set by id to the typed setters; the cast throws if the value has the
        // wrong type.
        switch (variableId) {
            case 56:
                setData((com.valretia.origin.lottery.moduel.model.GoodsInformation) variable);
                return true;
            case 142:
                setP((com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter) variable);
                return true;
            case 147:
                // per is accepted but not used by this layout
                return true;
        }
        // False tells the caller this layout has no variable with that id.
        return false;
    }


    /**
     * Wraps the presenter as a plain click listener so the button's listener can be reused across
     * presenter changes.
     */
    public static class ExchangeClickListener implements View.OnClickListener {
        private AwardPresenter value;

        public CardHeadLayoutBinding.ExchangeClickListener setValue(AwardPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller clear the button listener
            // instead of installing a wrapper with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click with its view to the presenter held at the last bind.
            this.value.onClick(arg0);
        }
    }
}
