/*
 * Binds the fragment_income layout. The static bind and inflate methods check or create the view
 * tree, and the constructor maps the root, swipe-refresh and list views into fields. A dirty-flag
 * word guarded by this object's lock tracks what needs rebinding: invalidateAll and onChangeVm
 * raise bits, executeBindings takes and clears them, and hasPendingBindings reports whether any
 * remain. The view-model and presenter setters keep nothing, so a rebind changes no view.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.memessage.presenter.IncomePresenter;
import com.valretia.origin.lottery.moduel.memessage.vm.IncomeVM;

public class FragmentIncomeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots for mapBindings: the swipe-refresh view goes to 1 and the system
   * list id to 2, while slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;

  // 0x1: view model changed, 0x4: full rebind
  private long dirtyFlags = -1;
  private final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.SwipeRefreshLayout, 1);
    sViewsWithIds.put(android.R.id.list, 2);
  }

  public FragmentIncomeBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observable slot, local field id 0, which onFieldChange handles.
    super(bindingComponent, root, 1);
    // Three views are mapped, so slots 0 to 2 below are filled.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[2];
    this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view back to this binding after its plain tag is cleared above.
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentIncomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIncomeBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only the exact tag "layout/fragment_income_0" passes; any other tag, null included, throws.
    if (!"layout/fragment_income_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentIncomeBinding(bindingComponent, view);
  }

  public static FragmentIncomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIncomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_income, null, false), bindingComponent);
  }

  public static FragmentIncomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIncomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentIncomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_income, root, attachToRoot,
        bindingComponent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  /**
   * Ids 142 and 230 return true without storing or casting the value; any other id returns false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 142 :
      case 230 :
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  // The variables are accepted but not kept.
  public void setVm(IncomeVM Vm) {
  }
  public IncomeVM getVm() {
    return null;
  }
  public void setP(IncomePresenter P) {
  }
  public IncomePresenter getP() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((IncomeVM) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVm(IncomeVM Vm, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Overwrites rather than ORs, so a pending 0x1 is replaced by the full-rebind bit 0x4.
   */
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock makes hasPendingBindings false until a new bit
    // is raised.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
