/*
 * Binds a detail list row to a GoodsDetailsSecond and a DetailPresenter. It reads the name, cover
 * url and buy counts from the nested DetailCommodity and shows a remaining percentage both as text
 * and on a progress bar. The data object is observed in slot 0, so a whole-object change
 * notification marks it dirty and schedules the same rebind as setData. executeBindings copies and
 * clears the dirty bits under the lock, then updates only the views their masks cover. Both click
 * targets call the presenter with the clicked view and the current data.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.detail.presenter.DetailPresenter;
import com.valretia.origin.lottery.moduel.model.DetailCommodity;
import com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond;
import com.valretia.origin.binding.ImageLoader;

/**
 * Both listeners forward into _internalCallbackOnClick, with source id 1 for the item layout and 2
 * for the button.
 */
public class DetailFinalRecycleItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView coverImage;
    private GoodsDetailsSecond data;
    // 1: data, 2: presenter, 4: full rebind
    private long dirtyFlags = -1;
    public final RelativeLayout itemLayout;
    public final TextView nameText;
    public final Button submitButton;
    public final TextView percentText;
    private DetailPresenter presenter;
    private final LinearLayout rootLayout;
    private final ProgressBar progressBar;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener itemClickListener;

    public DetailFinalRecycleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed slot, which setData fills.
        super(bindingComponent, root, 1);
        // Seven views; slot 0 is the root, and slot 1 is the clickable item layout inside it.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.percentText = (TextView) bindings[4];
        this.percentText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        this.submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests a full rebind so the first pass fills the row and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 56 takes the data and id 151 the presenter; an unknown id returns false.
        switch (variableId) {
            case 56:
                setData((GoodsDetailsSecond) variable);
                return true;
            case 151:
                setPresenter((DetailPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(GoodsDetailsSecond data) {
        // Moves the observer in slot 0 from the previous data object to this one, so its
        // notifications reach onFieldChange.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public GoodsDetailsSecond getData() {
        return this.data;
    }

    public DetailPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Bit 2 is in no mask in executeBindings, so a new presenter redraws nothing. Clicks read this
     * field when they fire.
     */
    public void setPresenter(DetailPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the data object registered by setData.
        switch (localFieldId) {
            case 0:
                return onChangeData((GoodsDetailsSecond) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(GoodsDetailsSecond GoodsDetailsSecond, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets a bit. Notifications for any other field id return false and
            // leave the row as it is.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String coverImgUrl = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailPresenter presenter = this.presenter;
        GoodsDetailsSecond goodsDetailsSecond = this.data;
        String name;
        int progressNumber;
        String percent;
        // Mask 5 is the data bit 1 plus the full-rebind bit 4.
        if ((5 & dirtyFlags) != 0) {
            DetailCommodity detailCommodity;
            // A null data object and data with no DetailCommodity both end in the fallback: zero
            // counts, a null name and a null url. The row then shows "0" and an empty bar.
            if (goodsDetailsSecond != null) {
                detailCommodity = goodsDetailsSecond.getDetailCommodity();
            } else {
                detailCommodity = null;
            }
            int buyCurrentNumber;
            int buyTotalNumber;
            if (detailCommodity != null) {
                buyCurrentNumber = detailCommodity.getBuyCurrentNumber();
                buyTotalNumber = detailCommodity.getBuyTotalNumber();
                name = detailCommodity.getName();
                coverImgUrl = detailCommodity.getCoverImgUrl();
            } else {
                buyTotalNumber = 0;
                buyCurrentNumber = 0;
                name = null;
            }
            // percentage still remaining
            progressNumber = buyTotalNumber == 0 ? 0 : 100 - ((buyCurrentNumber * 100) / buyTotalNumber);
            // The text is the bare number with no percent sign, and it always matches the bar.
            percent = String.valueOf(progressNumber);
        } else {
            percent = null;
            progressNumber = 0;
            name = null;
        }
        // Listeners are attached only on the full rebind and stay in place afterwards.
        if ((4 & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.itemLayout.setOnClickListener(this.itemClickListener);
        }
        // ImageLoader receives the url as it is, which is null when no DetailCommodity is present.
        if ((5 & dirtyFlags) != 0) {
            ImageLoader.loadImage(this.coverImage, coverImgUrl);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.percentText, percent);
            this.progressBar.setProgress(progressNumber);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        boolean z = true;
        // Both source ids make the same presenter call with the clicked view, so the view is the
        // only argument that differs between the item layout and the button. With no presenter,
        // the click is dropped.
        switch (id) {
            case 1:
                DetailPresenter dd = this.presenter;
                GoodsDetailsSecond sd = this.data;
                if (dd == null) {
                    z = false;
                }
                if (z) {
                    dd.handleItemClick(view, sd);
                    return;
                }
                return;
            case 2:
                DetailPresenter ds = this.presenter;
                GoodsDetailsSecond sdd = this.data;
                if (ds == null) {
                    z = false;
                }
                if (z) {
                    ds.handleItemClick(view, sdd);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default binding component and takes layout params from the given parent;
     * attachToRoot decides whether the row is added to it.
     */
    public static DetailFinalRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DetailFinalRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DetailFinalRecycleItemBinding) DataBindingUtil.inflate(inflater, R.layout.detail_final_recycle_item, root, attachToRoot, bindingComponent);
    }

    public static DetailFinalRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the result directly, so the root gets no layout params
     * from a parent.
     */
    public static DetailFinalRecycleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.detail_final_recycle_item, null, false), bindingComponent);
    }

    public static DetailFinalRecycleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DetailFinalRecycleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other tag, or none at all,
        // throws.
        if ("layout/detail_final_recycle_item_0".equals(view.getTag())) {
            return new DetailFinalRecycleItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
