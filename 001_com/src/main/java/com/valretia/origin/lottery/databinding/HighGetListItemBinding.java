package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.highget.presenter.HighGetPresenter;
import com.valretia.origin.lottery.moduel.model.HomeLast;

public class HighGetListItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the inner layout is found by id. The other views are matched during mapBindings by
        // their binding tags and fill slots 1 to 6.
        sViewsWithIds.put(R.id.high_get_layout, 7);
    }

    private HomeLast data;
    public final Button button;
    private final View.OnClickListener buttonClickListener;
    public final ImageView imageView;
    public final LinearLayout highGetLayout;
    public final TextView nameView;
    public final TextView numberView;
    private HighGetPresenter presenter;
    private final LinearLayout rootLayout;
    private final RelativeLayout itemLayout;
    private final View.OnClickListener itemClickListener;
    private final ProgressBar progressBar;
    /**
     * Bit 1 means a new item, bit 2 a new presenter, bits 4, 8, 16 and 32 mean single item fields
     * changed, and bit 64 means a full invalidate.
     */
    private long mDirtyFlags;

    public HighGetListItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which setData fills with the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[6];
        this.button.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.highGetLayout = (LinearLayout) bindings[7];
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.numberView = (TextView) bindings[4];
        this.numberView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 route clicks back into _internalCallbackOnClick, where they select
        // openDetail or addToCart. Both listeners are created once and attached only when bit 64
        // is set.
        this.itemClickListener = new OnClickListener(this, 1);
        this.buttonClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public HomeLast getData() {
        return this.data;
    }

    public HighGetPresenter getP() {
        return this.presenter;
    }

    public void setData(HomeLast Data) {
        // Watches the new item in slot 0 so its property changes reach onFieldChange. Any earlier
        // registration in that slot is replaced.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 56 is the id that setVariable maps to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setP(HighGetPresenter p) {
        this.presenter = p;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 is tested by no mask in executeBindings, so a new presenter alone refreshes no
        // view. The click callback reads this field when the click happens.
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HighGetPresenter presenter = this.presenter;
        int dataTotalNumber = 0;
        int progress = 0;
        String progressText = null;
        HomeLast data = this.data;
        int dataCurrentNumber = 0;
        String dataName;
        String dataImgUrl;
        // 125 covers every bit except 2, so a presenter-only change skips every read of the item.
        if ((125 & dirtyFlags) != 0) {
            // 113 is 64, 32, 16 and 1: a full invalidate, a new item, or either of the two fields
            // that feed the percentage.
            if ((113 & dirtyFlags) != 0) {
                if (data != null) {
                    dataTotalNumber = data.getTotalNumber();
                    dataCurrentNumber = data.getCurrentNumber();
                }
                // Example: total 10 and current 3 give 100 - 300/10 = 70. Integer division
                // truncates, so total 3 and current 1 give 100 - 33 = 67. A zero total, which
                // includes a null item, yields 0 and avoids dividing by zero.
                progress = dataTotalNumber == 0 ? 0 : 100 - dataCurrentNumber * 100 / dataTotalNumber;
                progressText = String.valueOf(progress);
            }
            // 73 is 64, 8 and 1; 69 is 64, 4 and 1. With a null item the name and URL stay null,
            // and the updates below apply those nulls.
            dataName = (73 & dirtyFlags) != 0 && data != null ? data.getName() : null;
            if ((69 & dirtyFlags) != 0 && data != null) {
                dataImgUrl = data.getImgUrl();
            } else {
                dataImgUrl = null;
            }
        } else {
            // These defaults are never applied: every view update below is gated by a bit that is
            // also in 125.
            dataImgUrl = null;
            dataName = null;
            progressText = null;
            progress = 0;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        if ((64 & dirtyFlags) != 0) {
            this.button.setOnClickListener(this.buttonClickListener);
            this.itemLayout.setOnClickListener(this.itemClickListener);
        }
        if ((69 & dirtyFlags) != 0) {
            // Also runs with a null URL when the item is null.
            ImageLoader.loadImage(this.imageView, dataImgUrl);
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameView, dataName);
        }
        if ((113 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.numberView, progressText);
            this.progressBar.setProgress(progress);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set, but every mask in executeBindings includes 64, so this still
            // refreshes every view and attaches the listeners.
            this.mDirtyFlags = 64;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Returning false for other ids tells a generic caller that this layout has no such
            // variable.
            case 56:
                setData((HomeLast) variable);
                break;
            case 142:
                setP((HighGetPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((HomeLast) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole item changed; it sets bit 1 and refreshes every item-based view.
     * Each other known field sets its own bit so only its views refresh: 99 the image (bit 4), 125
     * the name (bit 8), 54 and 210 the percentage (bits 16 and 32). Unknown ids return false and
     * request no rebind.
     */
    private boolean onChangeData(HomeLast HomeLast, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 54:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 99:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 125:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 210:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The item and presenter are read when the click happens. With no presenter the click is
     * ignored; a null item is passed through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                HomeLast dataRoot = this.data;
                HighGetPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openDetail(callbackArg_0, dataRoot);
                }
                break;
            }
            case 2: {
                HomeLast dataRoot = this.data;
                HighGetPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.addToCart(callbackArg_0, dataRoot);
                }
                break;
            }
            default:
                break;
        }
    }

    public static HighGetListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HighGetListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HighGetListItemBinding) DataBindingUtil.inflate(inflater, R.layout.high_get_list_item, root, attachToRoot, bindingComponent);
    }

    public static HighGetListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HighGetListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.high_get_list_item, null, false), bindingComponent);
    }

    public static HighGetListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the view carries this layout's tag, so a view from another layout is never
     * bound here.
     */
    public static HighGetListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/high_get_list_item_0".equals(view.getTag())) {
            return new HighGetListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
