/*
 * Binds the modify-password layout's submit button to a presenter. Once a presenter is set,
 * executeBindings gives the button a listener that forwards clicks to it, and a null presenter
 * removes the listener. The two password inputs are only located and exposed, with nothing bound
 * to them. setP marks bit 2 and invalidateAll marks bit 4, and the button is rebound whenever
 * either is pending (mask 6).
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.memessage.vm.ModifyPasswordVM;

public class ActivityModifyPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText confirmPasswordInput;
    private com.valretia.origin.lottery.moduel.memessage.presenter.ModifyPasswordPresenter presenter;
    public final EditText passwordInput;
    public final LinearLayout rootLayout;
    public final Button submitButton;
    /**
     * Created on first use and kept, so later presenters only replace the one it forwards to.
     */
    private ModifyPasswordClickHandler clickHandler;
    private long mDirtyFlags = -1;

    static {
        // pwd is found by id at index 2 and pwds at index 3; the submit button at index 1 and the
        // root at 0 are found through binding tags.
        sViewsWithIds.put(R.id.pwd, 2);
        sViewsWithIds.put(R.id.pwds, 3);
    }

    public ActivityModifyPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot is reserved for local field 0, which onFieldChange routes to
        // onChangeVm.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput = (EditText) bindings[2];
        this.confirmPasswordInput = (EditText) bindings[3];
        this.submitButton = (Button) bindings[1];
        // The tag-located views have their tags cleared; the inputs found by id keep theirs.
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for 142, handed to setP, and for 230, which changes no state; any other id
        // returns false. Casting a wrong object for 142 throws ClassCastException.
        boolean z = true;
        switch (variableId) {
            case 142:
                setP((com.valretia.origin.lottery.moduel.memessage.presenter.ModifyPasswordPresenter) variable);
                break;
            case 230:
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public com.valretia.origin.lottery.moduel.memessage.vm.ModifyPasswordVM getVm() {
        return null;
    }

    public com.valretia.origin.lottery.moduel.memessage.presenter.ModifyPasswordPresenter getP() {
        return this.presenter;
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_password, null, false), bindingComponent);
    }

    public static ActivityModifyPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view whose tag, null included, is not this layout's root
        // tag.
        if ("layout/activity_modify_password_0".equals(view.getTag())) {
            return new ActivityModifyPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in mask 6, so a full invalidate rebinds the button even when the presenter
            // is unchanged.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setVm(com.valretia.origin.lottery.moduel.memessage.vm.ModifyPasswordVM viewModel) {
    }

    /**
     * Stores the presenter before marking bit 2, so the pass that bit schedules reads the new
     * value.
     */
    public void setP(com.valretia.origin.lottery.moduel.memessage.presenter.ModifyPasswordPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.valretia.origin.lottery.moduel.memessage.vm.ModifyPasswordVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(com.valretia.origin.lottery.moduel.memessage.vm.ModifyPasswordVM modifyPasswordVM, int fieldId) {
        // Field id 0 sets bit 1, which lies outside mask 6 and so leads to no view update; any
        // other id returns false.
        boolean result = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a later setP marks a fresh bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.memessage.presenter.ModifyPasswordPresenter presenter = this.presenter;
        ModifyPasswordClickHandler handler = null;
        // With a null presenter the handler is neither created nor changed, and handler stays
        // null.
        if ((6 & dirtyFlags) != 0 && presenter != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new ModifyPasswordClickHandler();
            }
            handler = this.clickHandler.withPresenter(presenter);
        }
        if ((6 & dirtyFlags) != 0) {
            // A null handler removes any listener set earlier.
            this.submitButton.setOnClickListener(handler);
        }
    }

    /**
     * Forwards each click, with the clicked view, to the presenter last given to withPresenter.
     */
    public static class ModifyPasswordClickHandler implements View.OnClickListener {
        private com.valretia.origin.lottery.moduel.memessage.presenter.ModifyPasswordPresenter presenter;

        public ModifyPasswordClickHandler withPresenter(com.valretia.origin.lottery.moduel.memessage.presenter.ModifyPasswordPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter keeps a listener that calls presenter unchecked
            // off the button.
            if (presenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onClick(view);
        }
    }
}
