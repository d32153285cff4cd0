/*
 * Binds the fragment_indiana_record layout. The static bind and inflate methods check or create
 * the view tree, and the constructor maps the root, swipe-refresh and list views before asking for
 * a first rebind. A dirty-flag word guarded by this object's lock collects bit 0x1 when the record
 * view model changes as a whole and 0x4 from invalidateAll. executeBindings takes and zeroes that
 * word, and hasPendingBindings reports whether any bit is set. The setters for the view model and
 * presenter store nothing, so no view changes on rebind.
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
import com.valretia.origin.lottery.moduel.indianarecord.indianafragment.presenter.IndianaFragmentPresenter;
import com.valretia.origin.lottery.moduel.indianarecord.indianafragment.vm.IndianaRecordFragmentVM;

public class FragmentIndianaRecordBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table passed to mapBindings: the swipe-refresh view goes to slot 1 and the system
   * list id to slot 2, leaving 0 for the root.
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

  public FragmentIndianaRecordBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, local field id 0, is reserved for onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[2];
    this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's plain tag first, then links the view back to this binding so it can be
    // found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentIndianaRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIndianaRecordBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any tag other than exactly "layout/fragment_indiana_record_0", null included, throws.
    if (!"layout/fragment_indiana_record_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentIndianaRecordBinding(bindingComponent, view);
  }

  public static FragmentIndianaRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, then passes the view through the tag check in bind.
   */
  public static FragmentIndianaRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_indiana_record, null, false), bindingComponent);
  }

  public static FragmentIndianaRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIndianaRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentIndianaRecordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_indiana_record, root,
        attachToRoot, bindingComponent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  /**
   * Returns true for ids 105 and 106 without looking at the value; every other id returns false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 105 :
      case 106 :
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  // The variables are accepted but not kept.
  public void setIndianaRecordVM(IndianaRecordFragmentVM IndianaRecordVM) {
  }
  public IndianaRecordFragmentVM getIndianaRecordVM() {
    return null;
  }
  public void setIndianaRecordP(IndianaFragmentPresenter IndianaRecordP) {
  }
  public IndianaFragmentPresenter getIndianaRecordP() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIndianaRecor((IndianaRecordFragmentVM) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0, a whole-object change, raises 0x1 and asks for a rebind; any other id returns
   * false.
   */
  private boolean onChangeIndianaRecor(IndianaRecordFragmentVM IndianaRecord, int fieldId) {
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
   * Replaces every bit with 0x4 instead of ORing, then schedules executeBindings.
   */
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock turns hasPendingBindings false until another bit
    // is raised.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
