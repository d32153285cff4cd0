/*
 * Binds the phone-binding form layout to a BoundPhoneVM and a BoundPhonePresenter. It copies the
 * model's text fields into the EditTexts, switches four sections between VISIBLE and GONE by the
 * model's type, and routes clicks on the send-code text, the confirm text and the confirm button
 * to the presenter. Setting either variable, or a model property change reported through
 * onFieldChange, ORs a bit into pendingFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose masks intersect them.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.memessage.presenter.BoundPhonePresenter;
import com.valretia.origin.lottery.moduel.memessage.vm.BoundPhoneVM;

public class ActivityBoundPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that need a field but carry no binding tag are found by id; the image code view and
     * the message code layout land at indexes 14 and 15 of the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_pic, 14);
        sViewsWithIds.put(R.id.bound_phone_messageCode_layout, 15);
    }

    // views
    public final LinearLayout rootLayout;
    public final LinearLayout messageCodeLayout;
    public final EditText imgCodeInput;
    public final ImageView imgCodeView;
    public final EditText inviteInput;
    public final EditText nameInput;
    public final EditText qqInput;
    public final TextView sendCodeText;
    public final EditText phoneInput;
    public final EditText messageCodeInput;
    public final TextView confirmText;
    public final Button confirmButton;
    private ActivityBoundPhoneBinding.ClickHandler clickHandler;
    private BoundPhonePresenter presenter;
    private BoundPhoneVM vm;

    private long pendingFlags = -1;
    private final LinearLayout sixTypeLayout;
    private final LinearLayout twoTypeLayout;
    private final LinearLayout oneTypeLayout;
    private final LinearLayout zeroTypeLayout;

    public ActivityBoundPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setVm fills through
        // updateRegistration(0, vm).
        super(bindingComponent, root, 1);
        // The 16 slots hold the root at 0, the tagged views 1 through 13 and the two id-only
        // views; each tagged view has its tag cleared after the cast, while the id-only views keep
        // their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageCodeLayout = (LinearLayout) bindings[15];
        this.imgCodeInput = (EditText) bindings[7];
        this.imgCodeInput.setTag(null);
        this.imgCodeView = (ImageView) bindings[14];
        this.inviteInput = (EditText) bindings[4];
        this.inviteInput.setTag(null);
        this.nameInput = (EditText) bindings[12];
        this.nameInput.setTag(null);
        this.qqInput = (EditText) bindings[2];
        this.qqInput.setTag(null);
        this.sendCodeText = (TextView) bindings[10];
        this.sendCodeText.setTag(null);
        this.zeroTypeLayout = (LinearLayout) bindings[1];
        this.zeroTypeLayout.setTag(null);
        this.sixTypeLayout = (LinearLayout) bindings[11];
        this.sixTypeLayout.setTag(null);
        this.twoTypeLayout = (LinearLayout) bindings[3];
        this.twoTypeLayout.setTag(null);
        this.oneTypeLayout = (LinearLayout) bindings[5];
        this.oneTypeLayout.setTag(null);
        this.phoneInput = (EditText) bindings[6];
        this.phoneInput.setTag(null);
        this.messageCodeInput = (EditText) bindings[9];
        this.messageCodeInput.setTag(null);
        this.confirmText = (TextView) bindings[8];
        this.confirmText.setTag(null);
        this.confirmButton = (Button) bindings[13];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityBoundPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bound_phone, null, false), bindingComponent);
    }

    public static ActivityBoundPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_bound_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBoundPhoneBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies above every per-variable and per-property bit (0x1 to 0x100), and every
            // mask in executeBindings includes it, so it marks all bindings dirty at once.
            pendingFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 230 and 142 dispatch to setVm and setP, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 230:
                setVm((BoundPhoneVM) variable);
                break;
            case 142:
                setP((BoundPhonePresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public BoundPhonePresenter getP() {
        return presenter;
    }

    /**
     * Only the presenter bit 0x2 is set, so the next pass rebuilds the click listeners but leaves
     * the text and visibility bindings alone unless other bits are also pending.
     */
    public void setP(BoundPhonePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public BoundPhoneVM getVm() {
        return vm;
    }

    public void setVm(BoundPhoneVM vm) {
        // Registering slot 0 before storing the field moves the property-change listener from any
        // previous model to this one, so later changes arrive at onFieldChange with localFieldId
        // 0.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((BoundPhoneVM) object, fieldId);
        }
        return false;
    }

    // Maps a changed property id of the view model to its dirty flag
    private boolean onChangeVm(BoundPhoneVM vm, int fieldId) {
        // Field id 0 means every property changed. It sets the model bit 0x1, which every text and
        // visibility mask includes, so all model-driven views refresh. Each other recognised id
        // sets only its own bit, and unknown ids return false without dirtying anything.
        if (fieldId == 0) {
            // all properties
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 148) {
            // phone
            synchronized (this) {
                pendingFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 157) {
            // qq
            synchronized (this) {
                pendingFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 108) {
            // invite
            synchronized (this) {
                pendingFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 125) {
            // name
            synchronized (this) {
                pendingFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 120) {
            // messageCode
            synchronized (this) {
                pendingFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 98) {
            // imgCode
            synchronized (this) {
                pendingFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 202) {
            // thisType
            synchronized (this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public static ActivityBoundPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBoundPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBoundPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits that are kept for the next pass rather
            // than lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        boolean isType6 = false;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;
        int vmThisType = 0;
        boolean isType1 = false;
        int vmThisTypeGetValue0XbJava = 0;
        java.lang.String vmImgCode = null;
        boolean isType0 = false;
        java.lang.String vmInvite = null;
        java.lang.String vmPhone = null;
        int vmThisTypeGetValue1XbJava = 0;
        java.lang.String vmName = null;
        boolean isType2 = false;
        java.lang.String vmQq = null;
        boolean presenterNotNull = false;
        ActivityBoundPhoneBinding.ClickHandler presenterAndroidViewViewOnClickListener = null;
        java.lang.String vmMessageCode = null;
        int vmThisTypeGetValue2X2XbJava = 0;
        BoundPhonePresenter presenter = this.presenter;
        BoundPhoneVM vm = this.vm;


        // A listener is built only for a non-null presenter; otherwise the local stays null and
        // the three clickable views receive a null listener.
        presenterNotNull = (presenter) != (null);
        // 0x202 is the presenter bit 0x2 plus the full-invalidate bit 0x200.
        if ((dirtyFlags & 0x202) != 0 && presenterNotNull) {
            // reuse the cached click listener
            if (clickHandler == null) {
                presenterAndroidViewViewOnClickListener = new ActivityBoundPhoneBinding.ClickHandler();
                clickHandler = presenterAndroidViewViewOnClickListener;
            } else {
                presenterAndroidViewViewOnClickListener = clickHandler;
            }
            // bindPresenter returns the handler itself when the presenter is non-null, so one
            // cached ClickHandler is reused across rebinds and only its presenter reference
            // changes.
            presenterOnClickAndroidViewViewOnClickListener = presenterAndroidViewViewOnClickListener.bindPresenter(presenter);
        }
        // 0x3fd covers every model bit (0x1 and 0x4 through 0x100) plus 0x200 but not the
        // presenter bit 0x2, so a presenter-only change skips all model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x221 combines 0x200, the model bit 0x1 and the phone bit 0x20; each getter below
            // follows the same pattern with its own property bit, and with a null model the value
            // stays null.
            if ((dirtyFlags & 0x221L) != 0) {
                if (vm != null) {

                    vmPhone = vm.getPhone();
                }
            }
            // With a null model vmThisType keeps its default of 0, so the type 0 section is shown
            // and the other three are hidden.
            if ((dirtyFlags & 0x205L) != 0) {
                if (vm != null) {
                    vmThisType = vm.getThisType();
                }

                // The four comparisons exclude one another; of the bits ORed below to record each
                // outcome, only 0x10000 (type is not 1) is read again later.
                isType6 = vmThisType == 6;
                isType1 = vmThisType == 1;

                isType0 = vmThisType == 0;
                isType2 = vmThisType == 2;
                if ((dirtyFlags & 0x205L) != 0) {
                    if (isType6) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (isType1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (isType0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (isType2) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // For example, type 2 yields GONE, GONE and VISIBLE for the type 6, type 0 and
                // type 2 sections.
                vmThisTypeGetValue0XbJava = ((isType6) ? (View.VISIBLE) : (View.GONE));
                vmThisTypeGetValue1XbJava = ((isType0) ? (View.VISIBLE) : (View.GONE));
                vmThisTypeGetValue2X2XbJava = ((isType2) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (vm != null) {

                    vmQq = vm.getQq();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (vm != null) {

                    vmMessageCode = vm.getMessageCode();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (vm != null) {

                    vmInvite = vm.getInvite();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {

                    vmName = vm.getName();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (vm != null) {

                    vmImgCode = vm.getImgCode();
                }
            }
        }
        boolean thisTypeInt5EliveViewGoneElse = false;
        boolean isType5 = false;
        int elseViewVisibleElseViewGone = 0;
        // isType5 is evaluated only when the type is not 1, because type 1 shows the section
        // without it.
        if ((dirtyFlags & 0x10000L) != 0) {
            isType5 = vmThisType == 5;
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // the type 1 layout is also shown for type 5
            thisTypeInt5EliveViewGoneElse = isType5;
            // With type 5, bit 0x10000 was set, isType5 is true and the section becomes VISIBLE;
            // with type 3 both tests fail and it becomes GONE.
            if (isType1) {
                thisTypeInt5EliveViewGoneElse = true;
            }

            if ((dirtyFlags & 0x205L) != 0) {
                if (thisTypeInt5EliveViewGoneElse) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            elseViewVisibleElseViewGone = ((thisTypeInt5EliveViewGoneElse) ? (View.VISIBLE) : (View.GONE));
        }
        // Each text view is written only under its own mask, so a change to one property, such as
        // the invite bit 0x10 in mask 0x211, rewrites just that EditText.
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.imgCodeInput, vmImgCode);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.inviteInput, vmInvite);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, vmName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.qqInput, vmQq);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.sendCodeText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.confirmText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        // All four sections share mask 0x205 (model, type bit 0x4, full invalidate), so a type
        // change reapplies every section's visibility together.
        if ((dirtyFlags & 0x205L) != 0) {

            this.zeroTypeLayout.setVisibility(vmThisTypeGetValue1XbJava);
            this.sixTypeLayout.setVisibility(vmThisTypeGetValue0XbJava);
            this.twoTypeLayout.setVisibility(vmThisTypeGetValue2X2XbJava);
            this.oneTypeLayout.setVisibility(elseViewVisibleElseViewGone);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, vmPhone);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.messageCodeInput, vmMessageCode);
        }
    }

    public static ActivityBoundPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBoundPhoneBinding)
                DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.activity_bound_phone, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards clicks to the presenter most recently bound; the binding keeps a single instance of
     * it in clickHandler.
     */
    public static class ClickHandler implements View.OnClickListener {
        private BoundPhonePresenter presenter;

        /**
         * Returning null for a null presenter lets the caller install no listener instead of one
         * whose onClick would dereference null.
         */
        public ActivityBoundPhoneBinding.ClickHandler bindPresenter(BoundPhonePresenter value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, so the presenter has to tell the three wired views
            // apart itself.
            this.presenter.onClick(arg0);
        }
    }
}
