/*
 * Binds the activity_me_message profile layout to a MeMessageVM and a MeMessagePresenter. setVm
 * and setP store the objects, set dirty bits and request a rebind. The view model is observed
 * under local id 0, and the PersonalInformation it returns from getData is observed under local id
 * 1; onFieldChange turns their property notifications into one bit per field. executeBindings
 * takes the bits and reads only the values whose mask overlaps them. It then writes five TextViews
 * and the head image, and, when the presenter changed, attaches one shared click listener that
 * forwards every row click to the presenter.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.memessage.presenter.MeMessagePresenter;
import com.valretia.origin.lottery.moduel.memessage.vm.MeMessageVM;
import com.valretia.origin.lottery.moduel.model.PersonalInformation;
import com.valretia.origin.lottery.utils.CircleImageView;

public class ActivityMeMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views 13 to 15 are found by id and have no binding expressions. The other slots are reached
     * through their binding tags, hence the setTag(null) calls in the constructor.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.me_head, 13);
        viewIndexMap.put(R.id.head_modify, 14);
        viewIndexMap.put(R.id.me_ID, 15);
    }
    public final LinearLayout headLayout;
    public final LinearLayout headModifyRow;
    public final LinearLayout idRow;
    public final CircleImageView headImage;
    public final ImageView headModifyIcon;
    public final LinearLayout promIdRow;
    public final LinearLayout meIdLayout;
    public final LinearLayout nicknameRow;
    public final TextView promIdText;
    public final LinearLayout phoneRow;
    public final LinearLayout qqRow;
    public final LinearLayout rootLayout;
    private final TextView nicknameText;
    private final TextView phoneText;
    private final TextView qqText;
    private final TextView idText;
    private MeMessageClickListener clickListener;
    private com.valretia.origin.lottery.moduel.memessage.presenter.MeMessagePresenter presenter;
    private MeMessageVM viewModel;
    /**
     * Bits: 0x1 means the view model was replaced or wholly changed, and 0x2 means its data
     * changed (view-model field 56 or data field 0). 0x4 is the presenter, 0x8 the image URL, 0x10
     * the nickname, 0x20 the phone, 0x40 qq, 0x80 the id, 0x100 the promotion id, and 0x200 a full
     * invalidation. Starting at -1 keeps the binding pending until the constructor's invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public ActivityMeMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Two local field ids: 0 for the view model and 1 for its PersonalInformation.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewIndexMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headModifyIcon = (ImageView) bindings[14];
        this.promIdText = (TextView) bindings[11];
        this.promIdText.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.phoneText = (TextView) bindings[5];
        this.phoneText.setTag(null);
        this.qqText = (TextView) bindings[7];
        this.qqText.setTag(null);
        this.idText = (TextView) bindings[8];
        this.idText.setTag(null);
        this.headModifyRow = (LinearLayout) bindings[12];
        this.headModifyRow.setTag(null);
        this.headLayout = (LinearLayout) bindings[13];
        this.meIdLayout = (LinearLayout) bindings[15];
        this.nicknameRow = (LinearLayout) bindings[2];
        this.nicknameRow.setTag(null);
        this.phoneRow = (LinearLayout) bindings[4];
        this.phoneRow.setTag(null);
        this.qqRow = (LinearLayout) bindings[6];
        this.qqRow.setTag(null);
        this.idRow = (LinearLayout) bindings[9];
        this.idRow.setTag(null);
        this.promIdRow = (LinearLayout) bindings[10];
        this.promIdRow.setTag(null);
        this.headImage = (CircleImageView) bindings[1];
        this.headImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMeMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag throws rather than being bound to the wrong
        // hierarchy.
        if (!"layout/activity_me_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeMessageBinding(bindingComponent, view);
    }

    public static ActivityMeMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMeMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMeMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.activity_me_message, null, false);
        return bind(view, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {

            case 230:
                setVm((MeMessageVM) variable);
                return true;

            case 142:
                setP((MeMessagePresenter) variable);
                return true;

            default:
                return false;
        }
    }


    public void setVm(MeMessageVM vm) {
        // Registering under id 0 drops the observer on the previous view model, so only the
        // current one can set bits through onChangeVm. A null vm just removes the registration.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding with the same id that setVariable routes to setVm.
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    public MeMessageVM getVm() {
        return this.viewModel;
    }

    public void setP(MeMessagePresenter p) {
        // The presenter is not registered as an observable; only replacing it through setP sets
        // its bit.
        this.presenter = p;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public MeMessagePresenter getP() {
        return this.presenter;
    }

    public static ActivityMeMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMeMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMeMessageBinding)
                DataBindingUtil.inflate(inflater, R.layout.activity_me_message, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((MeMessageVM) object, fieldId);
            case 1:
                // Local id 1 is registered in executeBindings to whatever getData last returned,
                // so these notifications come from the data object last read.
                return onChangeDataVm((PersonalInformation) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(MeMessageVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 56 on the view model sets the same bit as a whole-object change on its data.
            // That bit is in every field mask, so getData is read again and every text and the
            // image are refreshed.
            case 56: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataVm(PersonalInformation DataVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 97: {
                // id
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 99: {
                // image url
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 132: {
                // nickname
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 148: {
                // phone
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 153: {
                // promotion id
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 157: {
                // qq
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is included in every mask in executeBindings, so a full invalidation rereads
            // all values and rewrites every view and listener.
            dirtyFlags = 0x200L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.memessage.presenter.MeMessagePresenter p = this.presenter;
        com.valretia.origin.lottery.moduel.model.PersonalInformation dataVm = null;
        java.lang.String idDataVm = null;
        MeMessageVM Vm = this.viewModel;
        MeMessageClickListener pClickListener = null;
        java.lang.String nicknameDataVm = null;
        long idDataVmLong = 0;
        java.lang.String imgUrlDataVm = null;
        java.lang.String qqDataVm = null;
        java.lang.String phoneDataVm = null;
        java.lang.String promIdDataVm = null;

        // The mask holds only the presenter bit and the full-invalidation bit, so data changes
        // never rebuild the listener.
        long listenerFlags = dirtyFlags & 0x204L;
        if (listenerFlags != 0) {
            // One listener object is created on first use and reused, and bindPresenter swaps its
            // presenter in place. With a null presenter, pClickListener stays null and the seven
            // views below lose their listeners.
            if (p != null) {
                // read p::MeMessageClickListener
                pClickListener = (((clickListener) == (null)) ? (clickListener = new
                        com.valretia.origin.lottery.databinding.ActivityMeMessageBinding.MeMessageClickListener()) :
                        clickListener).bindPresenter(p);
            }
        }
        // 0x3fb is every bit except the presenter bit 0x4, so changing only the presenter skips
        // all data reads.
        long dataFlags = dirtyFlags & 0x3fbL;
        if (dataFlags != 0) {
            if (Vm != null) {
                // read Vm::Data
                dataVm = Vm.getData();
            }
            // Runs on every data pass, even with a null view model, so observation moves to the
            // current data object or is dropped when there is none.
            updateRegistration(1, dataVm);

            // Each field is read only when its own bit, one of the view-model bits 0x1 or 0x2, or
            // 0x200 is set. Example: if only qq changed, the flags are 0x40. 0x40 & 0x3fb passes,
            // and 0x40 & 0x243 is 0x40, so getQq runs. But 0x40 & 0x283 is 0, so the id stays
            // unread and idText is left untouched.
            long qqFlags = dirtyFlags & 0x243L;
            if (qqFlags != 0) {
                if (dataVm != null) {
                    // read Vm.data.qq
                    qqDataVm = dataVm.getQq();
                }
            }

            long idFlags = dirtyFlags & 0x283L;
            if (idFlags != 0) {
                // read Vm.data.id
                idDataVmLong = (dataVm != null) ? dataVm.getId() : 0;
                idDataVm = java.lang.String.valueOf(idDataVmLong);
            }

            long nicknameFlags = dirtyFlags & 0x213L;
            if (nicknameFlags != 0) {
                if (dataVm != null) {
                    // read Vm.data.nickname
                    nicknameDataVm = dataVm.getNickname();
                }
            }

            long phoneFlags = dirtyFlags & 0x223L;
            if (phoneFlags != 0) {
                if (dataVm != null) {
                    // read Vm.data.phone
                    phoneDataVm = dataVm.getPhone();
                }
            }

            long imgUrlFlags = dirtyFlags & 0x20bL;
            if (imgUrlFlags != 0) {
                if (dataVm != null) {
                    // read Vm.data.imgUrl
                    imgUrlDataVm = dataVm.getImgUrl();
                }
            }

            long promIdFlags = dirtyFlags & 0x303L;
            if (promIdFlags != 0) {
                if (dataVm != null) {
                    // read Vm.data.promId
                    promIdDataVm = dataVm.getPromId();
                }
            }
        }
        // Each view uses the same mask as the read that feeds it, so a view is written only in a
        // pass where its value was read.
        if ((dirtyFlags & 0x303L) != 0) {
            TextViewBindingAdapter.setText(this.promIdText, promIdDataVm);
        }
        if ((dirtyFlags & 0x213L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nicknameDataVm);
        }
        if ((dirtyFlags & 0x223L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phoneDataVm);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            TextViewBindingAdapter.setText(this.qqText, qqDataVm);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            TextViewBindingAdapter.setText(this.idText, idDataVm);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Seven views share one listener, so the presenter gets the clicked View as its only
            // hint of which row was tapped.
            this.headModifyRow.setOnClickListener(pClickListener);
            this.nicknameRow.setOnClickListener(pClickListener);
            this.phoneRow.setOnClickListener(pClickListener);
            this.qqRow.setOnClickListener(pClickListener);
            this.idRow.setOnClickListener(pClickListener);
            this.promIdRow.setOnClickListener(pClickListener);
            this.headImage.setOnClickListener(pClickListener);
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            // Called with null when there is no data or no image URL; what that shows is left to
            // ImageLoader.
            ImageLoader.loadImage(this.headImage, imgUrlDataVm);
        }
    }
    // Listener Stub Implementations

    public static class MeMessageClickListener implements android.view.View.OnClickListener {
        /**
         * Replaced by each bindPresenter call; one listener instance serves every view.
         */
        private com.valretia.origin.lottery.moduel.memessage.presenter.MeMessagePresenter presenter;

        public ActivityMeMessageBinding.MeMessageClickListener bindPresenter(com.valretia.origin.lottery.moduel.memessage.presenter.MeMessagePresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets executeBindings clear the views' listeners
            // instead of installing one with no presenter.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            presenter.onClick(arg0);
        }
    }
}
