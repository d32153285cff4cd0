/*
 * Binds the fragment_many_indiana layout, which has a LinearLayout root, a swipe-refresh view and
 * a list. bind checks the root's tag before building the binding, inflate creates the tree first,
 * and the constructor fills the view fields from mapBindings and requests a first rebind. Pending
 * work lives in a dirty-flag word under this object's lock: onChangeVm adds 0x1, invalidateAll
 * sets 0x4, and executeBindings empties it, which is what hasPendingBindings checks. Setting the
 * view model or presenter stores nothing.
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
import com.valretia.origin.lottery.moduel.manyIndiana.presenter.ManyIndianaPresenter;
import com.valretia.origin.lottery.moduel.manyIndiana.viewmodel.ManyIndianaViewModel;

public class FragmentManyIndianaBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;

  // 0x1: view model changed, 0x4: full rebind
  private long dirtyFlags = -1;
  private final LinearLayout rootLayout;

  static {
    // Slots for mapBindings: the swipe-refresh view gets 1 and the list gets 2, while the root
    // fills slot 0.
    sViewsWithIds.put(R.id.SwipeRefreshLayout, 1);
    sViewsWithIds.put(android.R.id.list, 2);
  }

  public FragmentManyIndianaBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // A count of 3 covers slots 0 to 2, which are read just below.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[2];
    this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Raises the full-rebind bit and schedules executeBindings for the new binding.
    invalidateAll();
  }

  public static FragmentManyIndianaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentManyIndianaBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only the exact tag "layout/fragment_many_indiana_0" is accepted; anything else, null
    // included, throws.
    if (!"layout/fragment_many_indiana_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentManyIndianaBinding(bindingComponent, view);
  }

  public static FragmentManyIndianaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentManyIndianaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_many_indiana, null, false), bindingComponent);
  }

  public static FragmentManyIndianaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets DataBindingUtil inflate under root and build the binding, then casts the result to this
   * type.
   */
  public static FragmentManyIndianaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentManyIndianaBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_many_indiana, root,
        attachToRoot, bindingComponent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  /**
   * Ids 142 and 230 are accepted and their value dropped; others return false.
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
  public void setVm(ManyIndianaViewModel Vm) {
  }
  public ManyIndianaViewModel getVm() {
    return null;
  }
  public void setP(ManyIndianaPresenter P) {
  }
  public ManyIndianaPresenter getP() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the view model's slot, is handled.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((ManyIndianaViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVm(ManyIndianaViewModel Vm, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Swaps the flags for zero under the lock, so hasPendingBindings becomes false; no view is
    // updated from the copy.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
