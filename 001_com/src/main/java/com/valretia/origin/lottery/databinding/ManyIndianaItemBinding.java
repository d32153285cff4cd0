/*
 * Binds a list-item layout to a HomeLast record and a ManyIndianaPresenter. It shows the record's
 * image and name, and the percentage still remaining as both text and progress bar, and it
 * forwards two clicks to the presenter. Setters and observed property changes only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and refreshes just the views whose bits are set. All static inflate and bind factories end
 * in the constructor, which maps the views, builds both click listeners and marks everything dirty
 * for the first pass.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.manyIndiana.presenter.ManyIndianaPresenter;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.binding.ImageLoader;

public class ManyIndianaItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Views that have an id but no binding expression; R.id.high_get_layout maps to slot 7 of the
     * bindings array, so it is found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.high_get_layout, 7);
    }

    /**
     * Read only when a click arrives; no part of executeBindings depends on it.
     */
    private ManyIndianaPresenter presenter;

    private HomeLast data;

    // views
    public final Button actionButton;
    public final ImageView image;
    public final LinearLayout highGetLayout;
    public final TextView nameText;
    public final TextView percentText;
    // listeners
    private final View.OnClickListener cartClickListener;
    private final View.OnClickListener detailClickListener;
    private final LinearLayout contentLayout;
    private final RelativeLayout clickLayout;
    private final ProgressBar progressBar;
    /**
     * Bit layout: 0x1 new record, 0x2 new presenter, 0x4 image URL, 0x8 name, 0x10 and 0x20 the
     * two progress inputs, 0x40 full refresh; the -1 start value is overwritten by invalidateAll
     * in the constructor.
     */
    private long dirtyFlags = -1L;

    public ManyIndianaItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setData fills with the HomeLast through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Eight views: slots 0 to 6 come from binding tags in the layout and have those tags set
        // to null below, while slot 7, found by id, keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.highGetLayout = (LinearLayout) bindings[7];
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.percentText = (TextView) bindings[4];
        this.percentText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.clickLayout = (RelativeLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        cartClickListener = new OnClickListener(this, 2);
        detailClickListener = new OnClickListener(this, 1);
        // Sets only 0x40, which every mask in executeBindings includes, so the first pass attaches
        // the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x40 alone already selects every update.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2 for a presenter change, although that bit alone
            // refreshes no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell that this layout does not use the
     * variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56: data, 142: p
        if (56 == variableId) {
            setData((HomeLast) variable);
        } else if (142 == variableId) {
            setP((ManyIndianaPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(HomeLast Data) {
        // Moves the observer in slot 0 to the new record, so later property changes of this record
        // reach onFieldChange and those of the previous one no longer do.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setP(ManyIndianaPresenter P) {
        this.presenter = P;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public HomeLast getData() {
        return data;
    }

    public ManyIndianaPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((HomeLast) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed property id to its dirty bit; fieldId 0 means the whole object changed and is
     * treated like a new record. Returns true when a rebind is needed, false for properties no
     * view depends on.
     */
    private boolean onChangeData(HomeLast Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 54) {
            // affects the progress values
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 99) {
            // affects the image url
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 125) {
            // affects the name
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 210) {
            // affects the progress values
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ManyIndianaPresenter presenter = this.presenter;
        java.lang.String dataImgUrl = null;
        int remainingPercent = 0;
        java.lang.String remainingPercentText = null;
        com.valretia.origin.lottery.moduel.model.HomeLast data = this.data;
        java.lang.String dataName = null;
        int dataTotalNumber = 0;
        int dataCurrentNumber = 0;

        // 0x7d is the union of all data bits plus 0x40; the presenter bit 0x2 is left out because
        // no view reads the presenter.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x71 = full refresh, new record or either progress input.
            if ((dirtyFlags & 0x71L) != 0) {
                if (data != null) {
                    dataTotalNumber = data.getTotalNumber();
                    dataCurrentNumber = data.getCurrentNumber();
                }
                // share of the total that is still left, in percent
                if (dataTotalNumber != 0) {
                    remainingPercent = 100 - dataCurrentNumber * 100 / dataTotalNumber;
                }
                remainingPercentText = java.lang.String.valueOf(remainingPercent);
            }
            // 0x49 = full refresh, new record or name change.
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    dataName = data.getName();
                }
            }
            // 0x45 = full refresh, new record or image URL change.
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    dataImgUrl = data.getImgUrl();
                }
            }
        }
        // Attached only on a full refresh; the listeners read the current data and presenter at
        // click time, so later setter calls need not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionButton.setOnClickListener(cartClickListener);
            this.clickLayout.setOnClickListener(detailClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // With a null record the URL passed is null.
            ImageLoader.loadImage(this.image, dataImgUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, dataName);
        }
        // The same integer drives both the label and the bar, so the two show the same value.
        if ((dirtyFlags & 0x71L) != 0) {
            TextViewBindingAdapter.setText(this.percentText, remainingPercentText);
            this.progressBar.setProgress(remainingPercent);
        }
    }

    /**
     * Dispatches by the source id given when the listeners were created. A null presenter drops
     * the click, while a null record is still passed through.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.valretia.origin.lottery.moduel.model.HomeLast data = this.data;
        com.valretia.origin.lottery.moduel.manyIndiana.presenter.ManyIndianaPresenter p = this.presenter;

        switch (sourceId) {
            case 1: {
                if (p != null) {
                    p.openDetail(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                if (p != null) {
                    p.addToCart(callbackArg_0, data);
                }
                break;
            }
        }
    }

    /**
     * Inflates R.layout.many_indiana_item without a parent and binds it.
     */
    public static ManyIndianaItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.many_indiana_item without a parent and binds it.
     */
    public static ManyIndianaItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.many_indiana_item, null, false), bindingComponent);
    }

    /**
     * Inflates R.layout.many_indiana_item for the parent <code>addIt</code>,
     * attaching it when <code>addIt2</code> is true.
     */
    public static ManyIndianaItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup addIt, boolean addIt2) {
        return inflate(inflater, addIt, addIt2, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.many_indiana_item for the parent <code>addIt</code>,
     * attaching it when <code>addIt2</code> is true.
     */
    public static ManyIndianaItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup addIt, boolean addIt2, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves this layout's binding class and returns an instance of
        // it, hence the cast.
        return (ManyIndianaItemBinding) DataBindingUtil.inflate(inflater, R.layout.many_indiana_item, addIt, addIt2, bindingComponent);
    }

    public static ManyIndianaItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ManyIndianaItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout sets this tag on its root; a view not inflated from many_indiana_item fails
        // here with a RuntimeException before any view is mapped.
        if (!"layout/many_indiana_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ManyIndianaItemBinding(bindingComponent, view);
    }
}
