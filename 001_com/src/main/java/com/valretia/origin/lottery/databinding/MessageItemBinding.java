/*
 * Binds a message list row to a UserMessage and a SimpleMessagePresenter, showing title, date and
 * content and sending a tap on the whole row to the presenter. Setters and observed property
 * changes OR bits into dirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits and rewrites only the affected text views. The static inflate and bind factories end in the
 * constructor, which maps the views, creates the click listener and marks everything dirty.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.messagecenter.presenter.SimpleMessagePresenter;
import com.valretia.origin.lottery.moduel.model.UserMessage;

public class MessageItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because every bound view is located through a binding tag and none is looked up by
        // id alone.
        sViewsWithIds = null;
    }

    /**
     * Read only when the row is tapped, so replacing it refreshes no view.
     */
    private SimpleMessagePresenter presenter;

    private UserMessage data;

    // views
    private final TextView contentText;
    private final TextView dateText;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    /**
     * Bits: 0x1 new message, 0x2 new presenter, 0x4 title, 0x8 date, 0x10 content, 0x20 full
     * refresh; the -1 start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four tagged views: slot 0 is the row root, followed by title, date and content; each tag
        // is set to null after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings, so a full refresh reattaches the listener
            // and rewrites all three texts.
            dirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56: data, 142: p
        if (56 == variableId) {
            setData((UserMessage) variable);
        } else if (142 == variableId) {
            setP((SimpleMessagePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(UserMessage Data) {
        // Points observer slot 0 at the new message so its property changes reach onFieldChange;
        // the previous message stops being watched.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setP(SimpleMessagePresenter P) {
        this.presenter = P;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public UserMessage getData() {
        return data;
    }

    public SimpleMessagePresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((UserMessage) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a changed property id into one dirty bit; 0 means the whole object changed. Unknown
     * ids return false, so no rebind is scheduled.
     */
    private boolean onChangeData(UserMessage Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 51) {
            // affects the content
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 57) {
            // affects the date
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 209) {
            // affects the title
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taken and cleared atomically so bits set by a concurrent change during this pass survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.messagecenter.presenter.SimpleMessagePresenter presenter = this.presenter;
        java.lang.String dataDate = null;
        java.lang.String dataTitle = null;
        com.valretia.origin.lottery.moduel.model.UserMessage data = this.data;
        java.lang.String dataContent = null;

        // 0x3d covers every data bit and the full refresh but not 0x2, since nothing shown depends
        // on the presenter.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x29 = full refresh, new message or date change; 0x25 and 0x31 below do the same for
            // title and content.
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    dataDate = data.getDate();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    dataContent = data.getContent();
                }
            }
        }
        // Only on a full refresh; the listener reads the current message and presenter at click
        // time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // With a null message each text is set to null.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dataDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, dataContent);
        }
    }

    /**
     * sourceId is ignored because only one listener exists. A null presenter drops the tap, while
     * a null message is still passed.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.valretia.origin.lottery.moduel.model.UserMessage data = this.data;
        com.valretia.origin.lottery.moduel.messagecenter.presenter.SimpleMessagePresenter p = this.presenter;

        if (p != null) {
            p.openMessageDetail(callbackArg_0, data);
        }
    }

    /**
     * Inflates R.layout.message_item without a parent and binds it.
     */
    public static MessageItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.message_item without a parent and binds it.
     */
    public static MessageItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.message_item, null, false), bindingComponent);
    }

    /**
     * Inflates R.layout.message_item for the parent <code>addIt</code>,
     * attaching it when <code>addIt2</code> is true.
     */
    public static MessageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup addIt, boolean addIt2) {
        return inflate(inflater, addIt, addIt2, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.message_item for the parent <code>addIt</code>,
     * attaching it when <code>addIt2</code> is true.
     */
    public static MessageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup addIt, boolean addIt2, DataBindingComponent bindingComponent) {
        return (MessageItemBinding) DataBindingUtil.inflate(inflater, R.layout.message_item, addIt, addIt2, bindingComponent);
    }

    public static MessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException
        // before any views are mapped.
        if (!"layout/message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItemBinding(bindingComponent, view);
    }
}
