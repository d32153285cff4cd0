/*
 * Binds the fragment_red_packet layout and shows or hides its list according to whether the
 * red-fragment view model holds any items. setRedFragmentVM registers the model as observable slot
 * 0 and raises bit 0x1, a change of field 56 on that model raises 0x4 through
 * onChangeRedFragmentV, and invalidateAll sets 0x8. executeBindings takes and clears the flags
 * under the lock. When any of these three bits was set, it reads the model's data list and sets
 * the RecyclerView to GONE if the list is empty or missing, and to VISIBLE otherwise. The
 * presenter is not kept.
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
import com.valretia.origin.lottery.moduel.model.RedPacket;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.presenter.RedFragmentPresenter;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.vm.RedFragmentVM;

import java.util.List;

public class FragmentRedPacketBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final LinearLayout rootLayout;
  public final LinearLayout noRedLayout;
  public final RecyclerView recyclerView;
  /**
   * Current view model; it is null until setRedFragmentVM is called, and executeBindings reads it
   * without the lock.
   */
  private RedFragmentVM mRedFragmentVM;

  // 0x1: view model changed, 0x4: its data changed, 0x8: full rebind
  private long dirtyFlags = -1;
  static {
    // Only the empty-state layout is id-mapped; the RecyclerView takes slot 1 without an id entry
    // here.
    sViewsWithIds.put(R.id.no_red_layout, 2);
  }

  public FragmentRedPacketBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noRedLayout = (LinearLayout) bindings[2];
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentRedPacketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRedPacketBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_red_packet_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRedPacketBinding(bindingComponent, view);
  }

  public static FragmentRedPacketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRedPacketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_red_packet, null, false), bindingComponent);
  }

  public static FragmentRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (FragmentRedPacketBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_red_packet, root,
        attachToRoot, bindingComponent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  /**
   * Id 164 is accepted but ignored; 165 casts and stores the model, so a value of another type
   * throws ClassCastException, while null passes.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 164 :
        break;
      case 165 :
        setRedFragmentVM((RedFragmentVM) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setRedFragmentVM(RedFragmentVM RedFragmentV) {
    // Moves the observer from any previous model to this one, so its later changes reach
    // onFieldChange as slot 0.
    updateRegistration(0, RedFragmentV);
    this.mRedFragmentVM = RedFragmentV;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property 165 changed, then schedules executeBindings.
    notifyPropertyChanged(165);
    super.requestRebind();
  }
  public RedFragmentVM getRedFragmentVM() {
    return mRedFragmentVM;
  }
  // The presenter is accepted but not kept.
  public void setRedFragmentP(RedFragmentPresenter RedFragmentP) {
  }
  public RedFragmentPresenter getRedFragmentP() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRedFragmentV((RedFragmentVM) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRedFragmentV(RedFragmentVM RedFragmentV, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 56) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Overwrites all bits with 0x8, which lies inside the 0xd mask and so forces the visibility
   * update.
   */
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x8L;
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
            List<RedPacket> dataGetData = null;
            RedFragmentVM redFragmentV = mRedFragmentVM;
            int dataGetDataSize = 0;
            int recyclerViewVisibility = 0;

            // 0xd covers 0x1, 0x4 and 0x8, so a model swap, a field-56 change or a full rebind all
            // recompute visibility. For example, a model with three packets gives size 3, not 0,
            // so VISIBLE; a null model or null list leaves size 0, so GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (redFragmentV != null) {
                        // read redFragmentV.data
                        dataGetData = redFragmentV.getData();
                    }

                    if (dataGetData != null) {
                        // read redFragmentV.data.size()
                        dataGetDataSize = dataGetData.size();
                    }

                    // read (redFragmentV.data.size()) == (0)
                    boolean redFragmentVDataSizeEquals0 = (dataGetDataSize) == (0);
                // 0x20 or 0x10 is ORed into the local copy only, recording which branch of the
                // size test was taken; the stored flags are already zero.
                if((dirtyFlags & 0xdL) != 0) {
                    if(redFragmentVDataSizeEquals0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (redFragmentV.data.size()) == (0) ? View.GONE : View.VISIBLE
                    recyclerViewVisibility = ((redFragmentVDataSizeEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0xdL) != 0) {
            // Skipped when no relevant bit is set, which leaves the current visibility as it was.
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
  }
}
