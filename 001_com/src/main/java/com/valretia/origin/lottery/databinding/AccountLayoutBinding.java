/*
 * Binds the account_layout screen to a MeViewModel and an AccountPresenter. Changes reach
 * executeBindings as bits in dirtyFlags: 0x1 means a new view model, 0x2 a new presenter, 0x4
 * through 0x80 one property each (headImg, name, accountId, integral, gold, message), and 0x100 a
 * full rebind. The view model is observed as local field 0, so its property notifications come
 * through onFieldChange, which sets the matching bit. executeBindings copies and clears the flags,
 * reads only the getters whose mask overlaps them, and then writes those values into the text
 * views and the avatar. One reused ClickHandler forwards clicks on the menu rows, the avatar and
 * both buttons to the presenter.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.account.presenter.AccountPresenter;
import com.valretia.origin.lottery.moduel.account.vm.MeViewModel;
import com.valretia.origin.lottery.utils.CircleImageView;

public class AccountLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have ids but no binding expressions, with their indices (21 to 25) in the mapped
     * array; they carry no binding tag, so the constructor does not clear one on them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.on_refresh, 21);
        sViewsWithIds.put(R.id.to_login_layout, 22);
        sViewsWithIds.put(R.id.me_login_layout, 23);
        sViewsWithIds.put(R.id.me_no_login, 24);
        sViewsWithIds.put(R.id.my_red, 25);
    }
    public final LinearLayout menuAbout;
    public final TextView accountIdText;
    public final LinearLayout menuAddress;
    public final CircleImageView avatarImage;
    public final LinearLayout menuCoupons;
    public final LinearLayout menuFavorites;
    public final LinearLayout menuFeedback;
    public final TextView goldText;
    public final LinearLayout menuHistory;
    public final TextView integralText;
    public final LinearLayout menuLogout;
    private final TextView messageBadge;
    public final LinearLayout menuOrders;
    public final LinearLayout menuSettings;
    public final LinearLayout menuShare;
    public final Button loginButton;
    public final LinearLayout meLoginLayout;
    public final LinearLayout menuSupport;
    public final TextView nameText;
    public final LinearLayout meNoLoginLayout;
    public final LinearLayout menuWallet;
    private final LinearLayout loginLayout;
    public final Button logoutButton;
    public final TextView redText;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout toLoginLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x100;
     * hasPendingBindings stays true until executeBindings zeroes it.
     */
    private long dirtyFlags = -1L;

    private MeViewModel meViewModel;

    /**
     * Created lazily on the first bind that has a presenter, then reused, so a new presenter
     * updates this same listener object.
     */
    private AccountLayoutBinding.ClickHandler clickHandler;

    private AccountPresenter mePresenter;

    public AccountLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A single observable local field, slot 0, which setMeViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // 26 slots: indices 0 to 20 are the views the expressions use, and 21 to 25 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 26,
                sIncludes, sViewsWithIds);
        menuAbout = (LinearLayout) bindings[15];
        this.menuAbout.setTag(null);
        accountIdText = (TextView) bindings[4];
        this.accountIdText.setTag(null);
        menuAddress = (LinearLayout) bindings[20];
        this.menuAddress.setTag(null);
        avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        menuCoupons = (LinearLayout) bindings[18];
        this.menuCoupons.setTag(null);
        menuFavorites = (LinearLayout) bindings[13];
        this.menuFavorites.setTag(null);
        menuFeedback = (LinearLayout) bindings[19];
        this.menuFeedback.setTag(null);
        goldText = (TextView) bindings[7];
        this.goldText.setTag(null);
        menuHistory = (LinearLayout) bindings[5];
        this.menuHistory.setTag(null);
        integralText = (TextView) bindings[6];
        this.integralText.setTag(null);
        menuLogout = (LinearLayout) bindings[1];
        this.menuLogout.setTag(null);
        // Element 0 is the layout root.
        loginLayout = (LinearLayout) bindings[0];
        this.loginLayout.setTag(null);
        messageBadge = (TextView) bindings[9];
        this.messageBadge.setTag(null);
        menuOrders = (LinearLayout) bindings[8];
        this.menuOrders.setTag(null);
        menuSettings = (LinearLayout) bindings[14];
        this.menuSettings.setTag(null);
        menuShare = (LinearLayout) bindings[16];
        this.menuShare.setTag(null);
        loginButton = (Button) bindings[11];
        this.loginButton.setTag(null);
        // meLoginLayout, meNoLoginLayout, redText, refreshLayout and toLoginLayout come from the
        // id table and have no tag to clear.
        meLoginLayout = (LinearLayout) bindings[23];
        menuSupport = (LinearLayout) bindings[17];
        this.menuSupport.setTag(null);
        nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        meNoLoginLayout = (LinearLayout) bindings[24];
        menuWallet = (LinearLayout) bindings[12];
        this.menuWallet.setTag(null);
        logoutButton = (Button) bindings[10];
        this.logoutButton.setTag(null);
        redText = (TextView) bindings[25];
        refreshLayout = (SwipeRefreshLayout) bindings[21];
        toLoginLayout = (LinearLayout) bindings[22];
        setRootTag(root);
        // Starts the first pass with the full-rebind bit, so every view receives a value even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 sits above the eight change bits and is part of every mask in executeBindings,
            // so it refreshes all outputs.
            dirtyFlags = 0x100L;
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
        // Accepted ids go to the typed setters, which cast, so a value of the wrong class throws
        // ClassCastException; unknown ids return false.
        boolean variableSet = true;
        switch (variableId) {
            // mePresenter
            case 117 :
                setMePresenter((AccountPresenter) variable);
                break;
            // meViewModel
            case 118 :
                setMeViewModel((MeViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeViewModel((MeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeViewModel(MeViewModel MeViewModel, int fieldId) {
        // field id 0 means the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // accountId
        else if (fieldId == 5) {
            synchronized(this) {
                    // Example: an accountId notification (field 5) sets 0x10. Only the masks 0x1fd
                    // and 0x111 overlap it, so accountIdText is the only view rewritten.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // gold
        else if (fieldId == 85) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // headImg
        else if (fieldId == 89) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // integral
        else if (fieldId == 107) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // message
        else if (fieldId == 119) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // name
        else if (fieldId == 125) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // A field id with no binding here returns false and leaves the flags unchanged.
        return false;
    }

    public MeViewModel getMeViewModel() {
        return meViewModel;
    }

    public AccountPresenter getMePresenter() {
        return mePresenter;
    }

    public void setMeViewModel(MeViewModel MeViewModel) {
        // Moves the observation in slot 0 to the new object, so notifications from the previous
        // view model stop marking this binding dirty.
        updateRegistration(0, MeViewModel);
        this.meViewModel = MeViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the variable change under its id, 118, the same id setVariable uses.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setMePresenter(AccountPresenter MePresenter) {
        this.mePresenter = MePresenter;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x102 mask, so a new presenter rewires the listeners and
            // leaves the text views alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String meViewModelGetName = null;
        java.lang.String meViewModelGetIntegral = null;
        java.lang.String meViewModelGetMessage = null;
        java.lang.String meViewModelGetHeadImg = null;
        long meViewModelGetAccountId = 0L;
        java.lang.String meViewModelAccountIdText = null;
        MeViewModel meViewModel = this.meViewModel;
        java.lang.String meViewModelGetGold = null;
        AccountPresenter mePresenter = this.mePresenter;
        boolean meViewModelMessageNull = false;
        java.lang.String meViewModelMessageText = null;

        ClickHandler clickHandlerPresenter = null;
        // 0x1fd is every view-model bit plus 0x100, without the presenter bit; with flags of only
        // 0x2 this whole block is skipped.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // 0x141 is gold (0x40), a new view model (0x1) or a full rebind (0x100). Example:
            // flags 0x40 pass here and fail every other read mask, so only gold is read.
            if ((dirtyFlags & 0x141L) != 0) {
                if (meViewModel != null) {
                    // read meViewModel.gold
                    meViewModelGetGold = meViewModel.getGold();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (meViewModel != null) {
                    // read meViewModel.message
                    meViewModelGetMessage = meViewModel.getMessage();
                }

                // Computed even when the view model is null; the message then stays null, which
                // makes this true.
                meViewModelMessageNull = meViewModelGetMessage == null;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (meViewModel != null) {
                    // read meViewModel.name
                    meViewModelGetName = meViewModel.getName();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (meViewModel != null) {
                    // read meViewModel.headImg
                    meViewModelGetHeadImg = meViewModel.getHeadImg();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (meViewModel != null) {
                    // read meViewModel.integral
                    meViewModelGetIntegral = meViewModel.getIntegral();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // When the view model is null the id stays 0L, and the account id text becomes
                // "0".
                if (meViewModel != null) {
                    // read meViewModel.accountId
                    meViewModelGetAccountId = meViewModel.getAccountId();
                }

                // read String.valueOf(meViewModel.accountId)
                meViewModelAccountIdText = String.valueOf(meViewModelGetAccountId);
            }
        }
        // With a null presenter the handler is not touched and clickHandlerPresenter stays null,
        // so the block at 455 removes the listeners from all fifteen views.
        if ((dirtyFlags & 0x102L) != 0 && mePresenter != null) {
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
            }
            // setPresenter gives back the handler itself, because the presenter here is not null.
            clickHandlerPresenter = clickHandler.setPresenter(mePresenter);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // without a message the badge shows 0
            meViewModelMessageText = meViewModelMessageNull ? String.valueOf(0) : meViewModelGetMessage;
        }
        // The same listener goes on every clickable view, and onClick passes the clicked view to
        // the presenter.
        if ((dirtyFlags & 0x102L) != 0) {
            this.menuOrders.setOnClickListener(clickHandlerPresenter);
            this.menuAddress.setOnClickListener(clickHandlerPresenter);
            this.menuFeedback.setOnClickListener(clickHandlerPresenter);
            this.menuCoupons.setOnClickListener(clickHandlerPresenter);
            this.menuFavorites.setOnClickListener(clickHandlerPresenter);
            this.menuHistory.setOnClickListener(clickHandlerPresenter);
            this.menuLogout.setOnClickListener(clickHandlerPresenter);
            this.menuSettings.setOnClickListener(clickHandlerPresenter);
            this.menuAbout.setOnClickListener(clickHandlerPresenter);
            this.menuShare.setOnClickListener(clickHandlerPresenter);
            this.menuSupport.setOnClickListener(clickHandlerPresenter);
            this.menuWallet.setOnClickListener(clickHandlerPresenter);
            this.avatarImage.setOnClickListener(clickHandlerPresenter);
            this.loginButton.setOnClickListener(clickHandlerPresenter);
            this.logoutButton.setOnClickListener(clickHandlerPresenter);
        }
        // Each view write is guarded by the same mask as its read, so a view is written only in a
        // pass that read its value.
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountIdText, meViewModelAccountIdText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageBadge, meViewModelMessageText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goldText, meViewModelGetGold);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The avatar goes through ImageLoader instead of setText; a null view model passes a
            // null image path.
            ImageLoader.loadImage(this.avatarImage, meViewModelGetHeadImg);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, meViewModelGetIntegral);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, meViewModelGetName);
        }
    }
    public static AccountLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag in bind before constructing the binding.
        return bind(inflater.inflate(R.layout.account_layout, null, false), bindingComponent);
    }

    public static AccountLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.account_layout, root, attachToRoot, bindingComponent);
    }

    public static AccountLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is compared against the tag, so a null tag also throws, and the message
        // shows the tag that was found.
        if (!"layout/account_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLayoutBinding(bindingComponent, view);
    }
    public static class ClickHandler implements android.view.View.OnClickListener{
        private AccountPresenter presenter;
        public ClickHandler setPresenter(AccountPresenter presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so a caller can install the result directly and
            // clear the listener.
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // presenter must be non-null here; executeBindings installs this handler only when
            // setPresenter returned it.
            this.presenter.onClick(arg0);
        }
    }
}
