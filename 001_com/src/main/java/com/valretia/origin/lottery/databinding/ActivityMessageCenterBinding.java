/*
 * Binds the message center layout's three entries to a presenter and a view model. Each entry
 * layout sends clicks to the presenter, and each count text shows one of the view model's counts,
 * hidden when it is zero. Setters and view model notifications only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose mask overlaps them. Bit 1 is the whole view model, 2 the presenter, 4, 8
 * and 16 single view model fields, and 32 a full invalidate that every mask contains.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.messagecenter.vm.MessageCenterVM;

public class ActivityMessageCenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout goodsLayout;
    public final TextView goodsCountText;
    private com.valretia.origin.lottery.moduel.messagecenter.presenter.MessageCenterPresenter presenter;
    public final LinearLayout recordLayout;
    public final TextView recordCountText;
    public final LinearLayout rootLayout;
    public final LinearLayout serviceLayout;
    public final TextView serviceCountText;
    private MessageCenterVM viewModel;
    private MessageCenterClickHandler clickHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 32 at once;
     * each later read or write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1;

    public ActivityMessageCenterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, which setVm and onFieldChange use as local field 0 for
        // the view model.
        super(bindingComponent, root, 1);
        // Seven views, with index 0 the root; each cast below fails if the layout's view at that
        // index changes type.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsLayout = (LinearLayout) bindings[5];
        this.goodsLayout.setTag(null);
        this.goodsCountText = (TextView) bindings[4];
        this.goodsCountText.setTag(null);
        this.recordLayout = (LinearLayout) bindings[1];
        this.recordLayout.setTag(null);
        this.recordCountText = (TextView) bindings[2];
        this.recordCountText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceLayout = (LinearLayout) bindings[3];
        this.serviceLayout.setTag(null);
        this.serviceCountText = (TextView) bindings[6];
        this.serviceCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids this binding handles: 142 goes to setP and 230 to
        // setVm. An object of the wrong type makes the cast throw ClassCastException.
        boolean z = true;
        switch (variableId) {
            case 142:
                setP((com.valretia.origin.lottery.moduel.messagecenter.presenter.MessageCenterPresenter) variable);
                break;
            case 230:
                setVm((MessageCenterVM) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public com.valretia.origin.lottery.moduel.messagecenter.presenter.MessageCenterPresenter getP() {
        return this.presenter;
    }

    public MessageCenterVM getVm() {
        return this.viewModel;
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMessageCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the same root tag check as bind.
        return bind(inflater.inflate(R.layout.activity_message_center, null, false), bindingComponent);
    }

    public static ActivityMessageCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag, null included, is not the tag this layout
        // puts on its root.
        if ("layout/activity_message_center_0".equals(view.getTag())) {
            return new ActivityMessageCenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in every mask executeBindings tests (34, 37, 41, 49, 61), so this makes
            // every view be rebound.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 2 makes the next pass rebuild the click listeners; a null presenter leads to the
     * listeners being removed.
     */
    public void setP(com.valretia.origin.lottery.moduel.messagecenter.presenter.MessageCenterPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public void setVm(MessageCenterVM viewModel) {
        // Moves the slot-0 listener onto the new view model before storing it, so that object's
        // later field changes reach onFieldChange; bit 1 then marks all three counts to be read
        // again.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id returns false, meaning no
        // flag was set.
        switch (localFieldId) {
            case 0:
                return onChangeVm((MessageCenterVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(MessageCenterVM MessageCenterVM, int fieldId) {
        boolean result = true;
        // Field id 0 sets bit 1 and refreshes all three counts, while 163, 88 and 188 set 4, 8 and
        // 16. For example, id 163 sets bit 4: 37 & 4 is 4, but 41 & 4 and 49 & 4 are 0, so only
        // recordCountText changes.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            case 88:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                break;
            case 163:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                break;
            case 188:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving while views are
        // updated sets new bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.messagecenter.presenter.MessageCenterPresenter presenter = this.presenter;
        String recordNumString = null;
        MessageCenterVM vm = this.viewModel;
        MessageCenterClickHandler clickListener = null;
        // 34 is 32 | 2, a full invalidate or a new presenter; with a null presenter clickListener
        // stays null.
        if ((34 & dirtyFlags) != 0 && presenter != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new MessageCenterClickHandler();
            }
            // withPresenter only swaps the presenter the shared handler forwards to, returning the
            // handler itself.
            clickListener = this.clickHandler.withPresenter(presenter);
        }
        int recordNumVisibility = 0;
        int serviceNumVisibility = 0;
        int goodsNumVisibility = 0;
        String serviceNumString = null;
        String goodsNumString = null;
        // 61 is 32 | 16 | 8 | 4 | 1, the union of the three count masks below, so the block is
        // skipped when only the presenter changed.
        if ((61 & dirtyFlags) != 0) {
            // 37 is 32 | 4 | 1. A null view model counts as 0; e.g. recordNum 3 yields text "3"
            // with visibility 0 (VISIBLE), and recordNum 0 yields "0" with the badge hidden.
            if ((37 & dirtyFlags) != 0) {
                int recordNum;
                if (vm != null) {
                    recordNum = vm.getRecordNum();
                } else {
                    recordNum = 0;
                }
                recordNumString = String.valueOf(recordNum);
                boolean recordNumIsZero = recordNum == 0;
                if ((37 & dirtyFlags) != 0) {
                    if (recordNumIsZero) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // a zero count hides its badge (GONE)
                recordNumVisibility = recordNumIsZero ? 8 : 0;
            }
            // 49 is 32 | 16 | 1, so the service count follows field bit 16.
            if ((49 & dirtyFlags) != 0) {
                int serviceNum;
                if (vm != null) {
                    serviceNum = vm.getServiceNum();
                } else {
                    serviceNum = 0;
                }
                serviceNumString = String.valueOf(serviceNum);
                boolean serviceNumIsZero = serviceNum == 0;
                if ((49 & dirtyFlags) != 0) {
                    if (serviceNumIsZero) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                serviceNumVisibility = serviceNumIsZero ? 8 : 0;
            }
            // 41 is 32 | 8 | 1, so the goods count follows field bit 8.
            if ((41 & dirtyFlags) != 0) {
                int goodsNum;
                if (vm != null) {
                    goodsNum = vm.getGoodsNum();
                } else {
                    goodsNum = 0;
                }
                boolean goodsNumIsZero = goodsNum == 0;
                goodsNumString = String.valueOf(goodsNum);
                if ((41 & dirtyFlags) != 0) {
                    if (goodsNumIsZero) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                goodsNumVisibility = goodsNumIsZero ? 8 : 0;
            }
        }
        // All three entry layouts get the same listener, or null, which removes their click
        // listeners.
        if ((34 & dirtyFlags) != 0) {
            this.recordLayout.setOnClickListener(clickListener);
            this.serviceLayout.setOnClickListener(clickListener);
            this.goodsLayout.setOnClickListener(clickListener);
        }
        if ((37 & dirtyFlags) != 0) {
            this.recordCountText.setVisibility(recordNumVisibility);
            TextViewBindingAdapter.setText(this.recordCountText, recordNumString);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.serviceCountText, serviceNumString);
            this.serviceCountText.setVisibility(serviceNumVisibility);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.goodsCountText, goodsNumString);
            this.goodsCountText.setVisibility(goodsNumVisibility);
        }
    }

    /**
     * Forwards each click, with the clicked view, to the presenter last passed to withPresenter;
     * one instance serves all three entries.
     */
    public static class MessageCenterClickHandler implements View.OnClickListener {
        private com.valretia.origin.lottery.moduel.messagecenter.presenter.MessageCenterPresenter presenter;

        public MessageCenterClickHandler withPresenter(com.valretia.origin.lottery.moduel.messagecenter.presenter.MessageCenterPresenter presenter) {
            this.presenter = presenter;
            // A null presenter yields no listener, since onClick calls the presenter without a
            // null check.
            if (presenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onClick(view);
        }
    }
}
