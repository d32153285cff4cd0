/*
 * Binds the registration form. Four EditTexts take their text from a RegisterViewModel, and six
 * clickable views share one listener that forwards to a RegisterPresenter. Setting the view model
 * registers a change listener on it, so its property notifications reach onChangeRegisterView, and
 * each sets its own dirty bit. Setting the presenter sets bit 0x2. executeBindings swaps out the
 * collected bits under the lock and uses masks to refresh only the text fields and listeners those
 * bits affect. Text flows one way, from view model to view; nothing here writes edits back.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.account.presenter.RegisterPresenter;
import com.valretia.origin.lottery.moduel.account.vm.RegisterViewModel;

public class ActivityRegisterBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expressions, so they follow the tagged views at
        // indices 11 and 12.
        sViewsWithIds.put(R.id.register_img, 11);
        sViewsWithIds.put(R.id.register_message_code_layout, 12);
    }
    // views
    public final TextView agreementText;
    private final LinearLayout rootLayout;
    public final Button registerButton;
    public final EditText codesEdit;
    public final ImageView clearAccountImage;
    public final EditText msgCodeEdit;
    public final LinearLayout codeLayout;
    public final EditText accountEdit;
    public final EditText pwdEdit;
    public final TextView loginText;
    public final TextView getCodeText;
    public final ImageView clearPwdImage;
    public final TextView registerLinkText;
    // variables
    private RegisterPresenter registerPresenter;
    private RegisterViewModel registerViewModel;
    // listeners
    private RegisterClickListener clickListener;

    /**
     * Bit layout: 0x1 view model object, 0x2 presenter, 0x4 account, 0x8 codes, 0x10 pwd, 0x20
     * msgCode, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Thirteen slots: the root at 0, ten tagged views at 1 to 10, and the two id-only views at
        // 11 and 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.agreementText = (TextView) bindings[6];
        this.agreementText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerButton = (Button) bindings[7];
        this.registerButton.setTag(null);
        this.codesEdit = (EditText) bindings[2];
        this.codesEdit.setTag(null);
        // This view is found by id only, so it keeps its tag and no step of executeBindings
        // touches it.
        this.clearAccountImage = (ImageView) bindings[11];
        this.msgCodeEdit = (EditText) bindings[5];
        this.msgCodeEdit.setTag(null);
        this.codeLayout = (LinearLayout) bindings[12];
        this.accountEdit = (EditText) bindings[1];
        this.accountEdit.setTag(null);
        this.pwdEdit = (EditText) bindings[4];
        this.pwdEdit.setTag(null);
        this.loginText = (TextView) bindings[9];
        this.loginText.setTag(null);
        this.getCodeText = (TextView) bindings[3];
        this.getCodeText.setTag(null);
        this.clearPwdImage = (ImageView) bindings[8];
        this.clearPwdImage.setTag(null);
        this.registerLinkText = (TextView) bindings[10];
        this.registerLinkText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask tested by executeBindings, so a full refresh re-reads
            // all four strings and re-attaches all listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 170 :
                // Each case casts before calling the setter, so an object of the wrong type throws
                // ClassCastException.
                setRegisterViewModel((RegisterViewModel) variable);
                return true;
            case 169 :
                setRegisterPresenter((RegisterPresenter) variable);
                return true;
        }
        return false;
    }

    public void setRegisterViewModel(RegisterViewModel RegisterViewModel) {
        // This call must happen before the field is stored. It drops the listener on any previous
        // view model and listens to the new one under local id 0, so a replaced model no longer
        // marks this binding dirty. Passing null only removes the old listener.
        updateRegistration(0, RegisterViewModel);
        this.registerViewModel = RegisterViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public RegisterViewModel getRegisterViewModel() {
        return registerViewModel;
    }
    public void setRegisterPresenter(RegisterPresenter RegisterPresenter) {
        // The presenter is not observed; only this setter marks it dirty.
        this.registerPresenter = RegisterPresenter;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public RegisterPresenter getRegisterPresenter() {
        return registerPresenter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterView((RegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterView(RegisterViewModel RegisterView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets the same bit as assigning a new view model, and every
                        // text mask includes that bit, so all four fields are re-read.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // account
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // pwd
            case 156: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // codes
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // msgCode
            case 124: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // An unlisted field id returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPresenter registerPresenter = this.registerPresenter;
        String registerViewAccount = null;
        RegisterViewModel registerViewModel = this.registerViewModel;
        String registerViewMsgCode = null;
        String registerViewPwd = null;
        String registerViewCodes = null;
        RegisterClickListener registerPresenterAndroidViewViewOnClickListener = null;

        // 0x42 is presenter bit 0x2 plus full refresh 0x40; a change to a view model field alone
        // leaves the listeners as they are.
        if (((dirtyFlags & 0x42L) != 0)) {
            if ((dirtyFlags & 0x42L) != 0) {
                // With a null presenter the local stays null, and all six views below lose their
                // click listener. The single cached listener is reused across passes.
                if (registerPresenter != null) {
                    // read registerPresenter::onClick
                    registerPresenterAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new RegisterClickListener()) : clickListener).setPresenter(registerPresenter));
                }
            }
        }
        // 0x7d is every bit except presenter bit 0x2, so a presenter-only change skips all view
        // model reads.
        if (((dirtyFlags & 0x7dL) != 0)) {

            // Each text mask combines full refresh 0x40, view model 0x1 and that field's own bit.
            // For example, a pwd notification sets 0x10, which matches only 0x51, so getPwd is the
            // only getter called and pwdEdit the only field reset.
            if (((dirtyFlags & 0x45L) != 0)) {
                    // With no view model the string stays null and is still passed to setText
                    // below.
                    if (registerViewModel != null) {
                        // read registerView.account
                        registerViewAccount = registerViewModel.getAccount();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (registerViewModel != null) {
                        // read registerView.msgCode
                        registerViewMsgCode = registerViewModel.getMsgCode();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (registerViewModel != null) {
                        // read registerView.pwd
                        registerViewPwd = registerViewModel.getPwd();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (registerViewModel != null) {
                        // read registerView.codes
                        registerViewCodes = registerViewModel.getCodes();
                    }
            }
        }
        // One listener serves all six views; the presenter gets the clicked view to tell them
        // apart.
        if ((dirtyFlags & 0x42L) != 0) {
            this.agreementText.setOnClickListener(registerPresenterAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(registerPresenterAndroidViewViewOnClickListener);
            this.loginText.setOnClickListener(registerPresenterAndroidViewViewOnClickListener);
            this.getCodeText.setOnClickListener(registerPresenterAndroidViewViewOnClickListener);
            this.clearPwdImage.setOnClickListener(registerPresenterAndroidViewViewOnClickListener);
            this.registerLinkText.setOnClickListener(registerPresenterAndroidViewViewOnClickListener);
        }
        // Each setText uses the same mask as its read, so a field is written only in a pass that
        // just fetched its value.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.codesEdit, registerViewCodes);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.msgCodeEdit, registerViewMsgCode);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, registerViewAccount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.pwdEdit, registerViewPwd);
        }
    }
    // Listener Stub Implementations
    public static class RegisterClickListener implements View.OnClickListener{
        /**
         * Set only through setPresenter, which returns null for a null presenter, so an attached
         * listener always has a presenter when clicked.
         */
        private RegisterPresenter value;
        public RegisterClickListener setPresenter(RegisterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one already bound (its tag was cleared to null), throws
        // here.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }

}
