/*
 * Binds the red-packet layout so that both radio buttons forward clicks to a RedPacketPresenter,
 * while the FrameLayout is exposed for other code to fill. setRedPacketP stores the presenter,
 * sets dirty bit 0x2 and requests a rebind. executeBindings later builds or reuses a single
 * RedPacketClickListener and attaches it to both buttons. The view model setter is empty, so its
 * change callback only sets bit 0x1, which no step of executeBindings tests.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.redpacket.presenter.RedPacketPresenter;
import com.valretia.origin.lottery.moduel.redpacket.vm.RedPacketViewModel;

public class ActivityRedPacketBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout is found by id at index 3. The radio buttons at 1 and 2 come from
        // binding tags, which is why only they get setTag(null).
        sViewsWithIds.put(R.id.red_FrameLayout, 3);
    }
    // views
    private final LinearLayout rootLayout;
    public final RadioButton radioButton2;
    public final FrameLayout frameLayout;
    public final RadioButton radioButton1;
    // variables
    private RedPacketPresenter redPacketP;
    // listeners
    private RedPacketClickListener clickListener;

    private long mDirtyFlags = -1L;

    public ActivityRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, used by onFieldChange for the view model at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton2 = (RadioButton) bindings[2];
        this.radioButton2.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.radioButton1 = (RadioButton) bindings[1];
        this.radioButton1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. executeBindings tests it together with the presenter
            // bit through mask 0x6.
            mDirtyFlags = 0x4L;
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
        switch(variableId) {
            case 168 :
                // accepted but not bound to any view
                return true;
            case 167 :
                // An object that is not a RedPacketPresenter throws ClassCastException here.
                setRedPacketP((RedPacketPresenter) variable);
                return true;
        }
        return false;
    }

    public void setRedPacketViewModel(RedPacketViewModel RedPacketViewModel) {
    }
    public RedPacketViewModel getRedPacketViewModel() {
        return null;
    }
    public void setRedPacketP(RedPacketPresenter RedPacketP) {
        // No change listener is registered on the presenter. Its internal state changes never
        // trigger a rebind; only calling this setter again does.
        this.redPacketP = RedPacketP;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public RedPacketPresenter getRedPacketP() {
        return redPacketP;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRedPacketVie((RedPacketViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRedPacketVie(RedPacketViewModel RedPacketVie, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps both buttons on the same presenter for the whole pass.
        RedPacketPresenter redPacketP = this.redPacketP;
        RedPacketClickListener redPacketPAndroidViewViewOnClickListener = null;

        // Mask 0x6 is presenter bit 0x2 plus full-refresh bit 0x4. For example, flags 0x1 from a
        // view model change give 0x1 & 0x6 = 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter the local stays null and the step below removes click
                // handling from both buttons. Otherwise the one cached listener is retargeted
                // instead of a new one being created each pass.
                if (redPacketP != null) {
                    // read redPacketP::onClick
                    redPacketPAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new RedPacketClickListener()) : clickListener).setPresenter(redPacketP));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons share one listener; the presenter receives the clicked view to tell
            // them apart.
            this.radioButton1.setOnClickListener(redPacketPAndroidViewViewOnClickListener);
            this.radioButton2.setOnClickListener(redPacketPAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RedPacketClickListener implements View.OnClickListener{
        /**
         * Set only through setPresenter. setPresenter returns null for a null presenter, so a
         * listener the binding attaches always has a presenter when onClick runs.
         */
        private RedPacketPresenter value;
        public RedPacketClickListener setPresenter(RedPacketPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static ActivityRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRedPacketBinding)DataBindingUtil.inflate(inflater, R.layout.activity_red_packet, root, attachToRoot, bindingComponent);
    }
    public static ActivityRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedPacketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_red_packet, null, false), bindingComponent);
    }
    public static ActivityRedPacketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedPacketBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout, or one already bound (its tag was cleared to null), fails
        // this check and throws.
        if (!"layout/activity_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRedPacketBinding(bindingComponent, view);
    }

}
