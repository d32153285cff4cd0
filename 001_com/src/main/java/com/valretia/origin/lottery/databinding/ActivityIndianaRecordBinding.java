/*
 * Binds the activity_indiana_record layout to its views. bind checks the root view's tag, and
 * mapBindings walks the hierarchy into a three-slot array holding the root LinearLayout, the
 * TabLayout and the ViewPager, which the constructor keeps as fields. A long of dirty bits records
 * pending work: invalidateAll and a change on the observable at local id 0 set bits,
 * hasPendingBindings reports any set bit, and executeBindings takes and clears them. The
 * view-model and presenter accessors store nothing, and the getters return null.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.indianarecord.presenter.IndianaRecordPresenter;
import com.valretia.origin.lottery.moduel.indianarecord.vm.IndianaRecordVM;

public class ActivityIndianaRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the array mapBindings
     * returns; slot 0 is the root.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.indiana_tabLayout, 1);
        viewIndexMap.put(R.id.indiana_viewpager, 2);
    }
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll runs. After that, 4 marks a full invalidation and 1 marks a whole-object
     * change on local field 0.
     */
    private long dirtyFlags = -1L;

    public ActivityIndianaRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIndexMap);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityIndianaRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag on the layout's root marks which layout the view came from. Any other view, or
        // one without the tag, throws here instead of having the wrong views cast into these
        // fields.
        if (!"layout/activity_indiana_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndianaRecordBinding(bindingComponent, view);
    }

    public static ActivityIndianaRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIndianaRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIndianaRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.activity_indiana_record, null, false);
        return bind(view, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 105 and 106 are accepted without storing the value. The caller sees success and nothing
        // else changes.
        switch (variableId) {
            case 105:
            case 106:
                return true;

            default:
                return false;
        }
    }


    public void setIndianaRecordVM(IndianaRecordVM IndianaRecordVM) {
    }

    public IndianaRecordVM getIndianaRecordVM() {
        return null;
    }

    public void setIndianaRecordP(IndianaRecordPresenter IndianaRecordP) {
    }

    public IndianaRecordPresenter getIndianaRecordP() {
        return null;
    }

    public static ActivityIndianaRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIndianaRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIndianaRecordBinding)
                DataBindingUtil.inflate(inflater, R.layout.activity_indiana_record, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false, which tells the caller that
        // no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeIndianaRecor((IndianaRecordVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIndianaRecor(IndianaRecordVM IndianaRecord, int fieldId) {
        // Field id 0 is the catch-all id sent when notifyChange is called on the whole object.
        // Notifications for single properties return false and mark nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 1 is dropped; any nonzero value still makes
            // hasPendingBindings true.
            dirtyFlags = 4;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
