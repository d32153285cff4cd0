/*
 * Binds the cart_layout screen to a CartViewModel and a CartPresenter. It shows the selected
 * count, the list size and the settle-button text, swaps the check-all icon and label, toggles
 * which layouts are visible, and sends clicks on three views to the presenter. Setter calls and
 * view-model property changes OR bits into dirtyFlags and ask for a rebind. executeBindings takes
 * the bits under the lock, reads only the view-model values whose bits are set, and then applies
 * them to the matching views. One PresenterClickListener is kept and re-pointed at the current
 * presenter.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.cart.presenter.CartPresenter;
import com.valretia.origin.lottery.moduel.cart.vm.CartViewModel;
import com.valretia.origin.lottery.moduel.model.CartCommodity;

import java.util.List;

public class CartLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views found by resource id instead of binding tag; each number is that view's slot in the
     * mapBindings array, so slots 11 to 13 are filled this way.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shopping_nothing_message, 11);
        viewsWithIds.put(R.id.shopping_recycle_view, 12);
        viewsWithIds.put(R.id.shop_going_layout, 13);
    }

    public final TextView checkoutLabel;

    public final RelativeLayout checkAllLayout;

    public final Button settleButton;

    public final TextView selectedCountText;

    public final ImageButton checkAllIcon;

    public final RelativeLayout goShoppingLayout;

    public final TextView checkAllText;

    public final LinearLayout emptyLayout;

    public final RelativeLayout deleteLayout;

    public final TextView nothingMessage;

    public final RecyclerView recycleView;

    private final LinearLayout container;

    private final LinearLayout bottomBar;

    private final TextView cartCountText;

    private CartPresenter cartPresenter;
    private CartViewModel cartViewModel;

    /**
     * Pending-update bits: 0x1 view model replaced or its field 0, 0x2 presenter replaced, 0x4
     * field 228, 0x8 field 185, 0x10 field 13, 0x20 field 32, 0x40 field 28, 0x80 field 135, 0x100
     * full refresh. It starts at -1 until invalidateAll in the constructor resets it.
     */
    private long dirtyFlags = -1;

    /**
     * Click forwarder created the first time a non-null presenter is bound, and afterwards
     * re-pointed instead of reallocated.
     */
    private CartLayoutBinding.PresenterClickListener cartViewModelHasBuyCartCommodityCheckAllLToa1;

    public CartLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // 14 slots: tagged views fill slots 0 to 10 and the id-mapped views fill 11 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);

        this.checkoutLabel = (TextView) bindings[2];
        this.checkoutLabel.setTag(null);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.cartCountText = (TextView) bindings[7];
        this.cartCountText.setTag(null);

        this.bottomBar = (LinearLayout) bindings[8];
        this.bottomBar.setTag(null);
        // checkAllLayout, nothingMessage and recycleView come from the id map, so they carry no
        // binding tag to clear.
        this.checkAllLayout = (RelativeLayout) bindings[13];

        this.settleButton = (Button) bindings[10];
        this.settleButton.setTag(null);

        this.selectedCountText = (TextView) bindings[9];
        this.selectedCountText.setTag(null);

        this.checkAllIcon = (ImageButton) bindings[5];
        this.checkAllIcon.setTag(null);

        this.goShoppingLayout = (RelativeLayout) bindings[4];
        this.goShoppingLayout.setTag(null);

        this.checkAllText = (TextView) bindings[6];
        this.checkAllText.setTag(null);

        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);

        this.deleteLayout = (RelativeLayout) bindings[1];
        this.deleteLayout.setTag(null);

        this.nothingMessage = (TextView) bindings[11];

        this.recycleView = (RecyclerView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public static CartLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CartLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/cart_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartLayoutBinding(bindingComponent, view);
    }

    public static CartLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CartLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cart_layout, null, false), bindingComponent);
    }

    public static CartLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CartLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CartLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.cart_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Each view-model property id has its own bit, so one change refreshes only the views that
     * read it. Field 0 maps to 0x1, which every view-model mask includes. Unknown ids return false
     * and schedule nothing.
     */
    private boolean onChangeCartViewMode(CartViewModel CartViewMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 228: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 185: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 13: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 32: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 28: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 135: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cartViewModelCartCommoditiesSizeJavaLangString = null;
        java.lang.String cartViewModelOk = null;
        int cartViewModelSelectInt8 = 0;
        boolean cartViewModelSelect = false;
        boolean cartViewModelVisibility = false;
        int cartViewModelVisibilityInt8 = 0;
        boolean cartViewModelAll = false;
        java.lang.String cartViewModelCarNumberJavaLangString = null;
        Drawable cartViewModelAllDrawable = null;
        int cartViewModelVisibilityInt0Int8 = 0;
        java.lang.String cartViewModelCheckAllTextJavaLangStringOnCheckAllTextCheckAllTextCheckAllText = null;
        CartLayoutBinding.PresenterClickListener cartPresenterOnClickListener = null;
        int cartViewModelSelectInt00 = 0;
        com.valretia.origin.lottery.moduel.cart.presenter.CartPresenter cartPresenter = this.cartPresenter;
        com.valretia.origin.lottery.moduel.cart.vm.CartViewModel cartViewModel = this.cartViewModel;
        java.util.List<com.valretia.origin.lottery.moduel.model.CartCommodity> cartViewModelCartCommodities = null;
        // 0x1fd is every bit except 0x2; presenter changes are handled by the 0x102 block just
        // below.
        boolean dirty = (dirtyFlags & 0x1fd) != 0;

        // 0x102 means the presenter was replaced or a full refresh. With a null presenter the
        // listener stays null, so the later setOnClickListener calls remove any earlier handler.
        if ((dirtyFlags & 0x102) != 0) {

            if (cartPresenter != null) {

                if (cartViewModelHasBuyCartCommodityCheckAllLToa1 == null) {
                    cartViewModelHasBuyCartCommodityCheckAllLToa1 = new PresenterClickListener();
                }
                // setValue returns the forwarder itself here because the presenter was just
                // checked to be non-null.
                cartPresenterOnClickListener = cartViewModelHasBuyCartCommodityCheckAllLToa1.setValue(cartPresenter);
            }
        }
        if (dirty) {

            // 0x111 means a full refresh, field 13, or the model was replaced. A null model counts
            // as not all-selected, which gives the icon_selected_normal drawable and the
            // checkAllText string.
            if ((dirtyFlags & 0x111) != 0) {

                if (cartViewModel != null) {
                    // read cartViewModel.all
                    cartViewModelAll = cartViewModel.isAll();
                }
                if ((dirtyFlags & 0x111) != 0) {
                    if (cartViewModelAll) {
                        dirtyFlags |= 0x400 | 0x10000;
                    } else {
                        dirtyFlags |= 0x200 | 0x8000;
                    }
                }


                // read all ? @drawable/icon_selected : @drawable/icon_selected_normal
                cartViewModelAllDrawable = cartViewModelAll ? getDrawableFromResource(checkAllIcon, R.drawable.icon_selected) : getDrawableFromResource(checkAllIcon, R.drawable.icon_selected_normal);


                // read all ? @string/onCheckAllText : @string/checkAllText
                cartViewModelCheckAllTextJavaLangStringOnCheckAllTextCheckAllTextCheckAllText = cartViewModelAll ? checkAllText.getResources().getString(R.string.onCheckAllText) : checkAllText.getResources().getString(R.string.checkAllText);
            }
            if ((dirtyFlags & 0x141) != 0) {

                // A null model shows "0"; a car number of 2 shows "2".
                cartViewModelCarNumberJavaLangString = String.valueOf(cartViewModel != null ? cartViewModel.getCarNumber() : 0);
            }
            if ((dirtyFlags & 0x109) != 0) {

                if (cartViewModel != null) {
                    // read cartViewModel.select
                    cartViewModelSelect = cartViewModel.isSelect();
                }
                if ((dirtyFlags & 0x109) != 0) {
                    if (cartViewModelSelect) {
                        dirtyFlags |= 0x1000 | 0x40000;
                    } else {
                        dirtyFlags |= 0x800 | 0x20000;
                    }
                }


                // When select is true, bottomBar becomes GONE (8) and goShoppingLayout VISIBLE
                // (0); false gives the reverse.
                cartViewModelSelectInt00 = cartViewModelSelect ? 8 : 0;


                cartViewModelSelectInt8 = cartViewModelSelect ? 0 : 8;
            }
            if ((dirtyFlags & 0x105) != 0) {

                if (cartViewModel != null) {
                    // read cartViewModel.visibility
                    cartViewModelVisibility = cartViewModel.isVisibility();
                }
                if ((dirtyFlags & 0x105) != 0) {
                    if (cartViewModelVisibility) {
                        dirtyFlags |= 0x4000 | 0x100000;
                    } else {
                        dirtyFlags |= 0x2000 | 0x80000;
                    }
                }


                // When visibility is true, emptyLayout becomes GONE (8) and deleteLayout VISIBLE
                // (0); false, or a null model, gives the reverse.
                cartViewModelVisibilityInt8 = cartViewModelVisibility ? 8 : 0;


                cartViewModelVisibilityInt0Int8 = cartViewModelVisibility ? 0 : 8;
            }
            if ((dirtyFlags & 0x121) != 0) {

                if (cartViewModel != null) {
                    cartViewModelCartCommodities = cartViewModel.getCartCommodities();
                }

                // A null model or null list shows "0"; a list of 3 items shows "3".
                cartViewModelCartCommoditiesSizeJavaLangString = String.valueOf(cartViewModelCartCommodities != null ? cartViewModelCartCommodities.size() : 0);
            }
            // 0x181 means a full refresh, field 135, or the model was replaced; a null model
            // leaves the settle-button text null.
            if ((dirtyFlags & 0x181) != 0) {

                if (cartViewModel != null) {
                    cartViewModelOk = cartViewModel.getOk();
                }
            }
        }
        if ((dirtyFlags & 0x102) != 0) {

            // The same forwarder serves all three views, so the presenter's onClick has to tell
            // them apart by the clicked view.
            this.checkoutLabel.setOnClickListener(cartPresenterOnClickListener);
            this.goShoppingLayout.setOnClickListener(cartPresenterOnClickListener);
            this.settleButton.setOnClickListener(cartPresenterOnClickListener);
        }
        if ((dirtyFlags & 0x105) != 0) {

            this.deleteLayout.setVisibility(cartViewModelVisibilityInt0Int8);
            this.emptyLayout.setVisibility(cartViewModelVisibilityInt8);
        }
        if ((dirtyFlags & 0x109) != 0) {

            this.bottomBar.setVisibility(cartViewModelSelectInt00);
            this.goShoppingLayout.setVisibility(cartViewModelSelectInt8);
        }
        if ((dirtyFlags & 0x121) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cartCountText, cartViewModelCartCommoditiesSizeJavaLangString);
        }
        if ((dirtyFlags & 0x111) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkAllText, cartViewModelCheckAllTextJavaLangStringOnCheckAllTextCheckAllTextCheckAllText);
        }
        if ((dirtyFlags & 0x181) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.settleButton, cartViewModelOk);
        }
        if ((dirtyFlags & 0x111) != 0) {

            // The icon background and the label both come from the same all value, so they always
            // switch together.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.checkAllIcon, cartViewModelAllDrawable);
        }
        if ((dirtyFlags & 0x141) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCountText, cartViewModelCarNumberJavaLangString);
        }
    }

    public CartPresenter getCartPresenter() {
        return cartPresenter;
    }

    /**
     * Sets only bit 0x2, which makes the next pass re-point the shared forwarder and reattach it
     * to the three click targets.
     */
    public void setCartPresenter(CartPresenter CartPresenter) {
        this.cartPresenter = CartPresenter;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public CartViewModel getCartViewModel() {
        return cartViewModel;
    }

    /**
     * Registers the new view model as observed slot 0 before storing it, so its property changes
     * reach onChangeCartViewMode.
     */
    public void setCartViewModel(CartViewModel CartViewModel) {
        updateRegistration(0, CartViewModel);
        this.cartViewModel = CartViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so one pass reapplies all views and
            // listeners.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartViewMode((CartViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 34 and 35 are the ids that the two setters also pass to notifyPropertyChanged; any other
        // id returns false.
        switch (variableId) {
            case 34:
                setCartPresenter((CartPresenter) variable);
                return true;
            case 35:
                setCartViewModel((CartViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Sends a click to whichever presenter it holds. setValue returns null for a null presenter,
     * so no forwarder is installed in that case.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        private CartPresenter value;

        public CartLayoutBinding.PresenterClickListener setValue(CartPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
