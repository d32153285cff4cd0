/*
 * Binds one cart row layout to a CartCommodity, a CartViewModel and a CartFragment, and sends the
 * row's clicks back to the fragment. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later copies and clears those bits under the lock and updates only the
 * views their masks cover. The view model is also observed, so a change it reports sets bits and
 * leads to the same rebind. Click listeners read the current fragment and commodity when a click
 * fires, so those values need no rebind to take effect.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.cart.ui.AmountView;
import com.valretia.origin.lottery.moduel.cart.ui.CartFragment;
import com.valretia.origin.lottery.moduel.cart.vm.CartViewModel;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.binding.ImageLoader;

/**
 * Implementing the callback listener lets each of the three OnClickListener instances forward its
 * click into _internalCallbackOnClick with its own source id.
 */
public class CartRecycleItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array: the
     * need-number layout goes to 6 and the amount view to 7. mapBindings finds those two views by
     * id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AmountView amountView;
    public final ImageButton checkButton;
    private CartCommodity cartCommodity;
    private CartViewModel cartViewModel;
    public final TextView currentNumberText;
    private CartFragment fragment;
    public final ImageView headerImage;
    // 1: cartViewModel, 2: cartCommodity, 4: fragment, 8: cartViewModel.select, 16: full rebind
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView nameText;
    public final LinearLayout shoppingNeedNumberLayout;
    public final TextView totalNumberText;
    /**
     * These listeners are created once in the constructor with source ids 3, 2 and 1, and are
     * attached to views only during a full rebind.
     */
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener checkClickListener;
    private final View.OnClickListener rootClickListener;

    static {
        sViewsWithIds.put(R.id.shopping_need_number, 6);
        sViewsWithIds.put(R.id.shopping_amount_view, 7);
    }

    public CartRecycleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one slot for observed objects; setCartViewModel uses slot 0.
        super(bindingComponent, root, 1);
        // Collects the eight views into an array indexed by layout slot. Tagged views are found by
        // their binding tags, and slots 6 and 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared only on views that were found by binding tag; the two views found by id
        // keep theirs.
        this.rootLayout.setTag(null);
        this.amountView = (AmountView) bindings[7];
        this.checkButton = (ImageButton) bindings[1];
        this.checkButton.setTag(null);
        this.totalNumberText = (TextView) bindings[4];
        this.totalNumberText.setTag(null);
        this.headerImage = (ImageView) bindings[2];
        this.headerImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.shoppingNeedNumberLayout = (LinearLayout) bindings[6];
        this.currentNumberText = (TextView) bindings[5];
        this.currentNumberText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        this.headerClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.checkClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests a full rebind so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 16 alone makes every guard in executeBindings pass,
            // because each mask (18, 25 and 16) includes it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter or observed change.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the layout's variable ids to the typed setters. An unknown id returns false, which
        // tells the caller the variable was not taken.
        switch (variableId) {
            case 33:
                setCartCommodity((CartCommodity) variable);
                return true;
            case 35:
                setCartViewModel((CartViewModel) variable);
                return true;
            case 78:
                setFragment((CartFragment) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The commodity gets no observer registration, so changes inside it show only after this
     * setter or invalidateAll runs again. Bit 2 drives the text, the image and the check drawable.
     */
    public void setCartCommodity(CartCommodity CartCommodity) {
        this.cartCommodity = CartCommodity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public CartCommodity getCartCommodity() {
        return this.cartCommodity;
    }

    public void setCartViewModel(CartViewModel cartViewModel) {
        // Moves the observer in slot 0 from any earlier view model to this one, so the model's
        // later notifications reach onFieldChange.
        updateRegistration(0, cartViewModel);
        this.cartViewModel = cartViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CartViewModel getCartViewModel() {
        return this.cartViewModel;
    }

    public void setFragment(CartFragment cartFragment) {
        // Bit 4 is in no mask in executeBindings, so a new fragment changes no view. The click
        // callback reads this field when a click arrives.
        this.fragment = cartFragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public CartFragment getFragment() {
        return this.fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it holds the view model.
        switch (localFieldId) {
            case 0:
                return onChangeCartViewMode((CartViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCartViewMode(CartViewModel CartViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1, the same bit as setting a new view model, so every
            // view-model-driven view is refreshed.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // Id 185 sets only bit 8, which reaches nothing but the check button's visibility
            // through mask 25. Any other field id returns false and causes no rebind.
            case 185:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock so that a setter running during this
            // pass sets fresh bits and schedules another pass, rather than having its change lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String commodityName = null;
        CartCommodity cartCommodity = this.cartCommodity;
        boolean cartViewModelSelect = false;
        CartFragment fragment = this.fragment;
        CartViewModel CartViewModel = this.cartViewModel;
        String headerImg;
        String currentNumberValue;
        String totalNumberValue;
        Drawable drawableFromResource;
        // Mask 18 is the commodity bit 2 plus the full-rebind bit 16.
        if ((18 & dirtyFlags) != 0) {
            int totalNumber;
            boolean isChecked;
            int currentNumber;
            if (cartCommodity != null) {
                totalNumber = cartCommodity.getTotalNumber();
                commodityName = cartCommodity.getCommodityName();
                isChecked = cartCommodity.getIsChecked();
                currentNumber = cartCommodity.getCurrentNumber();
                headerImg = cartCommodity.getHeaderImg();
            } else {
                headerImg = null;
                currentNumber = 0;
                totalNumber = 0;
                isChecked = false;
            }
            if ((18 & dirtyFlags) != 0) {
                if (isChecked) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            totalNumberValue = String.valueOf(totalNumber);
            // Example: a commodity with isChecked true gets icon_selected, while false or a null
            // commodity gets icon_selected_normal.
            drawableFromResource = isChecked
                    ? DynamicUtil.getDrawableFromResource(this.checkButton, R.drawable.icon_selected)
                    : DynamicUtil.getDrawableFromResource(this.checkButton, R.drawable.icon_selected_normal);
            currentNumberValue = String.valueOf(currentNumber);
        } else {
            totalNumberValue = null;
            commodityName = null;
            drawableFromResource = null;
            currentNumberValue = null;
            headerImg = null;
        }
        int checkVisibility;
        // Mask 25 is bits 1, 8 and 16: a new view model, a select change, or a full rebind. A null
        // view model leaves select false, so the check button is hidden.
        if ((25 & dirtyFlags) != 0) {
            if (CartViewModel != null) {
                cartViewModelSelect = CartViewModel.isSelect();
            }
            if ((25 & dirtyFlags) != 0) {
                if (cartViewModelSelect) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // visible in select mode, gone otherwise
            checkVisibility = cartViewModelSelect ? 0 : 8;
        } else {
            checkVisibility = 0;
        }
        // Listeners are attached only on a full rebind. Later passes never clear them, so they
        // stay in place.
        if ((dirtyFlags & 16) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.checkButton.setOnClickListener(this.checkClickListener);
            this.headerImage.setOnClickListener(this.headerClickListener);
        }
        // Visibility is written only under the same mask that computed it, so the 0 default from
        // the else branch never reaches the view.
        if ((dirtyFlags & 25) != 0) {
            this.checkButton.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 18) != 0) {
            // ImageLoader receives the url as it is, which is null when there is no commodity.
            ImageViewBindingAdapter.setImageDrawable(this.checkButton, drawableFromResource);
            TextViewBindingAdapter.setText(this.totalNumberText, totalNumberValue);
            ImageLoader.loadImage(this.headerImage, headerImg);
            TextViewBindingAdapter.setText(this.nameText, commodityName);
            TextViewBindingAdapter.setText(this.currentNumberText, currentNumberValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for the root, 2 for the check button,
        // 3 for the header image. All three call the same fragment method with the clicked view
        // and the commodity, so the view is the only argument that differs between them.
        switch (sourceId) {
            case 1:
                CartFragment fragment = this.fragment;
                // With no fragment set, the click is dropped. The commodity passed can be null if
                // none was set.
                if ((fragment != null ? 1 : 0) != 0) {
                    fragment.onCommodityClick(callbackArg_0,this.cartCommodity);
                    return;
                }
                return;
            case 2:
                CartFragment fragmentCommodity = this.fragment;
                if ((fragmentCommodity != null ? 1 : 0) != 0) {
                    fragmentCommodity.onCommodityClick(callbackArg_0 ,this.cartCommodity);
                    return;
                }
                return;
            case 3:
                CartFragment fragmentCheck = this.fragment;
                if ((fragmentCheck != null ? 1 : 0) != 0) {
                    fragmentCheck.onCommodityClick(callbackArg_0,this.cartCommodity);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default binding component and passes the parent, so layout params come from it;
     * attachToRoot decides whether the row is added to that parent.
     */
    public static CartRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CartRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CartRecycleItemBinding) DataBindingUtil.inflate(inflater, R.layout.cart_recycle_item, root, attachToRoot, bindingComponent);
    }

    public static CartRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the result directly, so the root gets no layout params
     * from a parent.
     */
    public static CartRecycleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cart_recycle_item, null, false), bindingComponent);
    }

    public static CartRecycleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CartRecycleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag set for this layout identifies the view. Any other view, including one with
        // no tag, makes this method throw.
        if ("layout/cart_recycle_item_0".equals(view.getTag())) {
            return new CartRecycleItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
