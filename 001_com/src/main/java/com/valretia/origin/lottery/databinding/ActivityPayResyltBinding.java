/*
 * Binds the pay-result layout, a LinearLayout root holding one RecyclerView, and exposes that
 * list. It updates no views itself. The constructor maps the inflated tree into a two-slot array,
 * stores both views and calls invalidateAll, which sets a dirty bit and schedules a rebind. The
 * view model, pay result and presenter setters are empty and their getters return null, so the
 * screen gets its data only through code that fills patResultRecycle. Dirty bits are read and
 * cleared under the object lock.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.PayResylt;
import com.valretia.origin.lottery.moduel.payresult.presenter.PayResultPresenter;
import com.valretia.origin.lottery.moduel.payresult.vm.PayResultViewModel;

public class ActivityPayResyltBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so mapBindings finds it by this id and puts
        // it at index 1.
        sViewsWithIds.put(R.id.pat_result_recycle, 1);
    }
    // views
    private final LinearLayout rootLayout;
    public final RecyclerView patResultRecycle;

    /**
     * super(...) runs before this initializer, and the constructor body then replaces the value
     * through invalidateAll. Callers therefore see 0x8 until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayResyltBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable field slots, matching localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patResultRecycle = (RecyclerView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is assigned rather than ORed in, because a full refresh covers
            // every narrower bit.
            mDirtyFlags = 0x8L;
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
        // the layout's variables are accepted but not bound to any view
        switch(variableId) {
            case 144 :
            case 151 :
            case 227 :
                return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false;
    }

    public void setViewModel(PayResultViewModel ViewModel) {
    }
    public PayResultViewModel getViewModel() {
        return null;
    }
    public void setPayResult(PayResylt PayResult) {
    }
    public PayResylt getPayResult() {
        return null;
    }
    public void setPresenter(PayResultPresenter Presenter) {
    }
    public PayResultPresenter getPresenter() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 are the only observed ones; any other slot is reported as no
                // change.
                return onChangeViewModel((PayResultViewModel) object, fieldId);
            case 1 :
                return onChangePayResult((PayResylt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PayResultViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Field id 0 marks the whole object dirty, and returning true lets the
                        // base class schedule a rebind. Other field ids return false and schedule
                        // nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePayResult(PayResylt PayResult, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero inside the lock so that a change arriving mid-pass
            // sets fresh bits for the next pass. The copy goes unused because no view here is
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPayResyltBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayResyltBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayResyltBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_resylt, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayResyltBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayResyltBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means no container layout params are applied; bind then checks the root
        // tag before building.
        return bind(inflater.inflate(R.layout.activity_pay_resylt, null, false), bindingComponent);
    }
    public static ActivityPayResyltBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayResyltBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this exact layout. A view from another layout throws, and so does
        // a root already bound once, because the constructor clears its tag to null.
        if (!"layout/activity_pay_resylt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayResyltBinding(bindingComponent, view);
    }

}
