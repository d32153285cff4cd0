/*
 * Binds the login screen's views to a LoginViewModel and a LoginPresenter through a dirty-bit
 * scheme. The setters and the view model's change callbacks (onFieldChange, then onChangeVm) only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the
 * bits, clears them, and pushes into the views the username, the password, the button's enabled
 * state, the code row's visibility and one shared click listener. The bit meanings are listed in
 * the flag mapping at the end of the class. Every mask tested in executeBindings includes the
 * invalidate-all bit 0x40, so a full refresh rewrites every view.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.moduel.account.presenter.LoginPresenter;
import com.valretia.origin.lottery.moduel.account.vm.LoginViewModel;

public class LoginLayoutBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private LoginViewModel vm;
    private LoginPresenter presenter;
    private LoginClickListener listener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x40
     * alone before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public final ImageView avatarImage;
    public final EditText username;
    public final EditText password;
    public final CheckBox rememberCheckBox;
    public final Button loginButton;
    public final TextView protocolText;
    public final TextView registerText;
    public final TextView agreementText;
    public final TextView forgetPasswordText;
    private final LinearLayout rootLayout;
    private final LinearLayout codeLayout;

    public LoginLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Collects 11 views by their binding tags; the index of each view is fixed by the layout,
        // and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[4];
        // Each tagged view has its tag cleared once its reference is held, because the tag was
        // needed only to locate the view in mapBindings.
        this.avatarImage.setTag(null);
        this.username = (EditText) bindings[1];
        this.username.setTag(null);
        this.loginButton = (Button) bindings[8];
        this.loginButton.setTag(null);
        this.forgetPasswordText = (TextView) bindings[7];
        this.forgetPasswordText.setTag(null);
        this.password = (EditText) bindings[2];
        this.password.setTag(null);
        this.registerText = (TextView) bindings[9];
        this.registerText.setTag(null);
        this.rememberCheckBox = (CheckBox) bindings[6];
        this.rememberCheckBox.setTag(null);
        this.agreementText = (TextView) bindings[5];
        this.agreementText.setTag(null);
        this.protocolText = (TextView) bindings[10];
        this.protocolText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeLayout = (LinearLayout) bindings[3];
        this.codeLayout.setTag(null);
        // Marks the root view with this binding so DataBindingUtil can later look the binding up
        // from the view.
        setRootTag(view);
        // Forces the first executeBindings pass to fill every view, even before any variable is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because the 0x40 bit alone already passes every mask
                // that executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, or from any setter call, until executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Dispatches on the variable id: 230 is the id that setVm reports and 155 is the id
            // that setPt reports.
            if (230 == variableId) {
                setVm((LoginViewModel) variable);
            }
            else if (155 == variableId) {
                setPt((LoginPresenter) variable);
            }
            else {
                // Unknown ids return false, so the caller can tell the variable does not belong to
                // this layout.
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(LoginViewModel Vm) {
        // Registers for change callbacks from the new view model under local field id 0, the id
        // onFieldChange switches on, and replaces any earlier registration.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x1 alone makes the next pass re-read every view-model value, because each
            // vm-dependent mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public LoginViewModel getVm() {
        return vm;
    }

    /**
     * Unlike setVm, this makes no change registration, so the presenter is read again only when
     * setPt is called or everything is invalidated.
     */
    public void setPt(LoginPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public LoginPresenter getPt() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setVm, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LoginViewModel Vm, int fieldId) {
        // Field id 0 is the whole-object notification, so it sets the same bit as replacing the
        // view model and refreshes every vm-bound view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 224) {
            // username
            synchronized (this) {
                    // Example: a username change sets 0x4, which passes only mask 0x45, so the
                    // next pass rewrites just the username field and leaves the password, the
                    // button and the code row untouched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // password
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // codes
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // enable
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false tells the base class this property drives no view, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that changes arriving while views are being
            // updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel Vm = vm;
        int VmCodesViewVISIBLEViewGONE = 0;
        boolean Vmcodes = false;
        LoginPresenter Presenter = presenter;
        boolean VmEnable = false;
        com.valretia.origin.lottery.databinding.LoginLayoutBinding.LoginClickListener PresenterOnClickAndroidViewViewOnClickListenerPresenter = null;
        java.lang.String VmUsername = null;
        java.lang.String VmPassword = null;

        // 0x7d is the union of every vm-related mask (0x1, 0x4, 0x8, 0x10, 0x20 and 0x40); when
        // none of these bits is set, the view model is not read at all.
        if ((dirtyFlags & 0x7dL) != 0) {

            if((dirtyFlags & 0x51L) != 0) {

                // read Vm.isCodes()
                Vmcodes = Vm != null ? Vm.isCodes() : false;
                // A null view model counts as codes off. The chosen branch (0x100 for visible,
                // 0x80 for gone) is recorded in the local copy only, not in mDirtyFlags.
                if(Vmcodes) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {

                    // read Vm.isCodes() ? View.VISIBLE : View.GONE
                    VmCodesViewVISIBLEViewGONE = ((Vmcodes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null view model, VmEnable stays false and the login button is disabled.
            if ((dirtyFlags & 0x61L) != 0) {
                // read Vm.isEnable()
                VmEnable = Vm != null ? Vm.isEnable() : false;
            }
            // With a null view model, VmUsername stays null and that null is handed to the
            // username field.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (Vm != null) {
                        // read Vm.getUsername()
                        VmUsername = Vm.getUsername();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (Vm != null) {
                        // read Vm.getPassword()
                        VmPassword = Vm.getPassword();
                    }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // If the presenter is null, the local listener stays null, so the block below detaches
            // click handling from all seven views.
            if (Presenter != null) {
                // read Presenter::onClick
                if (listener == null) {
                    // Created once and reused afterwards; each presenter change only re-points the
                    // existing object.
                    listener = new LoginClickListener();
                }
                PresenterOnClickAndroidViewViewOnClickListenerPresenter = listener.withListener(Presenter);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // All seven views get the same forwarding listener, so onClick receives the clicked
            // view as its argument.
            this.avatarImage.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListenerPresenter);
            this.loginButton.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListenerPresenter);
            this.forgetPasswordText.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListenerPresenter);
            this.registerText.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListenerPresenter);
            this.rememberCheckBox.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListenerPresenter);
            this.agreementText.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListenerPresenter);
            this.protocolText.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListenerPresenter);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.username, VmUsername);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.loginButton.setEnabled(VmEnable);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.password, VmPassword);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Applies the VISIBLE or GONE value chosen above; with a null view model the code row
            // is GONE.
            this.codeLayout.setVisibility(VmCodesViewVISIBLEViewGONE);
        }
    }
    // Forwards clicks to the presenter
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private LoginPresenter listener;
        /**
         * Returns null for a null presenter, so a caller can pass the result straight to
         * setOnClickListener to detach clicks.
         */
        public LoginClickListener withListener(LoginPresenter listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil attach the view to root when
     * attachToRoot is true.
     */
    public static LoginLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LoginLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.login_layout, root, attachToRoot, bindingComponent);
    }
    public static LoginLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // the view directly.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.login_layout, null, false), bindingComponent);
    }
    public static LoginLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing a RuntimeException
        // that reports the tag found.
        if (!"layout/login_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): pt
        flag 2 (0x4L): vm.username
        flag 3 (0x8L): vm.password
        flag 4 (0x10L): vm.codes
        flag 5 (0x20L): vm.enable
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): vm.codes ? View.VISIBLE : View.GONE, codes false
        flag 8 (0x100L): vm.codes ? View.VISIBLE : View.GONE, codes true
    flag mapping end*/
}
