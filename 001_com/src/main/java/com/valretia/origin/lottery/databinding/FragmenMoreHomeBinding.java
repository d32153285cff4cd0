/*
 * Builds a binding for the fragmen_more_home layout that holds only its root LinearLayout and has
 * no variables. The static bind and inflate methods check the root's layout tag and then construct
 * the object. The constructor maps the root, stores the binding on it and calls invalidateAll,
 * which schedules one executeBindings pass. That pass only clears the dirty flag.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;

public class FragmenMoreHomeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final SparseIntArray viewIds = null;
    
    private final LinearLayout rootLayout;
    
    private long dirtyFlags = -1L;

    public FragmenMoreHomeBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // One slot is mapped, and slot 0 is the root. With includes and viewIds null, no other
        // views are collected by id.
        Object[] bindings = mapBindings(bindingComponent, view, 1, includes, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static FragmenMoreHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static FragmenMoreHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragmen_more_home_0" is accepted. Any other tag, including
        // none, throws rather than building a binding over the wrong views.
        if (!"layout/fragmen_more_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmenMoreHomeBinding(bindingComponent, view);
    }

    public static FragmenMoreHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static FragmenMoreHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragmen_more_home, null, false), bindingComponent);
    }

    public static FragmenMoreHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static FragmenMoreHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. DataBindingUtil builds the
        // binding, which is cast to this type.
        return (FragmenMoreHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragmen_more_home, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1 and invalidateAll sets it to 1. Any nonzero value means a
            // pass is still owed.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It is set under the lock before requestRebind so the
            // scheduled pass sees it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves zero observable slots, so no change is ever reported here.
        return false;
    }


    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        
        // No variable id is recognised. Returning false tells the caller the id was not taken.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a flag set after this point leads
        // to a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
