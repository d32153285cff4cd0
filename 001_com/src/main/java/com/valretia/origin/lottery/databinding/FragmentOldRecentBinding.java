/*
 * Binds the fragment_old_recent layout, whose views are a FrameLayout root, a LinearLayout, a
 * swipe-refresh view and a list. The layout declares no variables and no observables, so
 * setVariable and onFieldChange always return false. Apart from its initial all-ones value, the
 * dirty-flag word only holds the full-rebind bit 0x1 set by invalidateAll, and executeBindings
 * clears that bit without touching any view.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.R;

public class FragmentOldRecentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * All bits are set at creation; the constructor's invalidateAll replaces this with 0x1, which
   * hasPendingBindings reports until executeBindings clears it.
   */
  private long dirtyFlags = -1;
  private final FrameLayout rootLayout;
  private final LinearLayout contentLayout;

  static {
    // Slots 2 and 3 are used because the root and the LinearLayout take slots 0 and 1.
    sViewsWithIds.put(R.id.SwipeRefreshLayout, 2);
    sViewsWithIds.put(android.R.id.list, 3);
  }

  public FragmentOldRecentBinding(DataBindingComponent bindingComponent, View root) {
    // 0 observables, so there is no local field for onFieldChange to handle.
    super(bindingComponent, root, 0);
    // Four views fill slots 0 to 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[3];
    this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    // Both layouts without an id entry have their tags cleared; the two id-mapped views keep
    // theirs.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentOldRecentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOldRecentBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only the exact tag "layout/fragment_old_recent_0" passes; any other tag, null included,
    // throws.
    if (!"layout/fragment_old_recent_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentOldRecentBinding(bindingComponent, view);
  }

  public static FragmentOldRecentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOldRecentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_old_recent, null, false), bindingComponent);
  }

  public static FragmentOldRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOldRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentOldRecentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_old_recent, root,
        attachToRoot, bindingComponent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  /**
   * No variable ids exist for this layout, so every set is refused.
   */
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
