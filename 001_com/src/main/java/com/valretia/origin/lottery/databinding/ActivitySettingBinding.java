/*
 * Binds activity_setting with two dirty bits: 0x1 for the presenter variable and 0x2 for a full
 * invalidate. Setting the presenter marks 0x1 and asks for a rebind; executeBindings then, for
 * either bit, hands the presenter to all seven clickable rows as their click listener. The view
 * model is only stored by its setter, and the two version views are exposed as public fields for
 * the activity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.BR;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.setting.presenter.SettingPresenter;
import com.valretia.origin.lottery.moduel.setting.vm.SettingVM;

/**
 * Binding for activity_setting. The help, rule, question, agreement, about, clear cache and
 * logout rows (ids newBirdHelp, lotteryRule, oftenQuestion, userAgreement, aboutOur, clearCache,
 * setting_exit_login) send their clicks to the presenter, whose onClick tells them apart by id.
 * The activity wires the version check row itself and writes the version name.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two views found by id take slots 8 and 9; slots 1 to 7 are the views that carry
        // binding expressions, and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version_check_text, 8);
        sViewsWithIds.put(R.id.version_text, 9);
    }
    // views
    public final Button logoutButton;
    public final TextView versionCheckText;
    public final TextView versionText;
    /**
     * Kept private: only executeBindings touches these rows, to set their click listener.
     */
    private final TextView aboutOur;
    private final TextView clearCache;
    private final TextView lotteryRule;
    private final TextView newBirdHelp;
    private final TextView oftenQuestion;
    private final TextView userAgreement;
    private final LinearLayout rootLayout;
    // variables
    private SettingPresenter settingP;
    private SettingVM settingVM;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root, seven expression views and two id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newBirdHelp = (TextView) bindings[1];
        // Clears the binding tag each expression view carries once it is captured.
        this.newBirdHelp.setTag(null);
        this.lotteryRule = (TextView) bindings[2];
        this.lotteryRule.setTag(null);
        this.oftenQuestion = (TextView) bindings[3];
        this.oftenQuestion.setTag(null);
        this.userAgreement = (TextView) bindings[4];
        this.userAgreement.setTag(null);
        this.aboutOur = (TextView) bindings[5];
        this.aboutOur.setTag(null);
        this.clearCache = (TextView) bindings[6];
        this.clearCache.setTag(null);
        this.logoutButton = (Button) bindings[7];
        this.logoutButton.setTag(null);
        this.versionCheckText = (TextView) bindings[8];
        this.versionText = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; executeBindings masks with 0x3, so this alone is enough to
                // re-apply the listeners.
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
        switch(variableId) {
            case BR.settingP :
                setSettingP((SettingPresenter) variable);
                return true;
            case BR.settingVM :
                setSettingVM((SettingVM) variable);
                return true;
        }
        return false;
    }

    public void setSettingP(SettingPresenter SettingP) {
        this.settingP = SettingP;
        synchronized(this) {
            // Marks the presenter bit under the lock; executeBindings reads and clears it under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for BR.settingP on this binding before scheduling the
        // rebind.
        notifyPropertyChanged(BR.settingP);
        super.requestRebind();
    }

    public void setSettingVM(SettingVM SettingVM) {
        // Stored only: no bit is set, so changing the view model never triggers a rebind.
        this.settingVM = SettingVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local once, after the flags are taken, so every row gets the same presenter
        // even if the setter runs again meanwhile.
        SettingPresenter settingP = this.settingP;

        // Example: setSettingP(p) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all seven
        // rows get p; passing null clears their listeners the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.newBirdHelp.setOnClickListener(settingP);
            this.lotteryRule.setOnClickListener(settingP);
            this.oftenQuestion.setOnClickListener(settingP);
            this.userAgreement.setOnClickListener(settingP);
            this.aboutOur.setOnClickListener(settingP);
            this.clearCache.setOnClickListener(settingP);
            this.logoutButton.setOnClickListener(settingP);
        }
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil resolves the binding class from the layout id; the no-parent overloads go
     * through bind instead.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root from activity_setting carries this tag; any other view throws with the tag
        // it has.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
