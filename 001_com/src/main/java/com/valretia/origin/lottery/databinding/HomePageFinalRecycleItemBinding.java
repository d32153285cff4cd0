/*
 * Binds one list item to a HomeLast record and a HomeMorePresenter. The constructor captures the
 * views by binding index, creates two click callbacks and schedules a full first bind. Setters and
 * observable field callbacks OR bits into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes and clears those bits in one step and refreshes only the
 * views whose inputs changed. The progress bar and percent text show 100 minus the share of
 * totalNumber that currentNumber has reached. Taps on the item body open the detail, and taps on
 * the button add the item to the cart, both through the presenter.
 */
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

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.detail.vm.DetailViewModel;
import com.valretia.origin.lottery.moduel.homefragment.presenter.HomeMorePresenter;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.binding.ImageLoader;

public class HomePageFinalRecycleItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The progress layout is the one view located by its resource id instead of a binding tag;
        // it lands at index 7 of the bindings array.
        sViewsWithIds.put(R.id.new_result_progress_linear_layout, 7);
    }

    public final Button button;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final TextView nameText;
    public final LinearLayout progressLinearLayout;
    // variables
    private HomeMorePresenter presenter;
    private HomeLast data;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the 0x80
     * full-refresh bit before any bind runs.
     */
    private long mDirtyFlags = -1L;


    public HomePageFinalRecycleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used by updateRegistration: slot 0 belongs to
        // detailP and slot 1 to data, matching onFieldChange.
        super(bindingComponent, root, 2);
        // 8 is the number of bound views, indexed 0 to 7, and these indices decide which array
        // entry each field below is cast from.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[6];
        // Each tagged view has its binding tag cleared once it is captured; progressLinearLayout
        // is found by id, so its tag is left alone.
        this.button.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.percentText = (TextView) bindings[4];
        this.percentText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressLinearLayout = (LinearLayout) bindings[7];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first executeBindings to set every view and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask that executeBindings tests, so setting only this bit
            // refreshes all views and reattaches the listeners.
            mDirtyFlags = 0x80L;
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
        switch (variableId) {
            // detailP is accepted and reported as handled without storing anything, so binding it
            // changes nothing.
            case 59: // detailP
                return true;
            case 56: // data
                // The cast throws ClassCastException when the variable passed under this id is not
                // a HomeLast.
                setData((HomeLast) variable);
                return true;
            case 151: // presenter
                setPresenter((HomeMorePresenter) variable);
                return true;
        }
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    // The detailP variable is not used by this layout.
    public void setDetailP(DetailViewModel detailP) {
    }

    /**
     * Always null, because setDetailP keeps nothing.
     */
    public DetailViewModel getDetailP() {
        return null;
    }

    public void setPresenter(HomeMorePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No mask in executeBindings includes 0x4, so a new presenter updates no view. The
            // click callbacks read the presenter field when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public HomeMorePresenter getPresenter() {
        return presenter;
    }

    public void setData(HomeLast data) {
        // Registers the new object in observer slot 1, replacing any earlier registration there,
        // so its property changes reach onChangeData.
        updateRegistration(1, data);
        this.data = data;
        synchronized (this) {
            // 0x2 is in all three data masks (0xe2, 0x92, 0x8a), so a new data object refreshes
            // the progress, the name and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public HomeLast getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailP((DetailViewModel) object, fieldId);
            case 1:
                return onChangeData((HomeLast) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailP(DetailViewModel DetailP, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeData(HomeLast Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object may have changed, so it marks the data bit that
            // covers every view.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // totalNumber and currentNumber set separate bits, but both fall inside mask 0xe2, so
            // a change to either one recomputes the percentage.
            case 210: { // totalNumber
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 54: { // currentNumber
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 99: { // imgUrl
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 125: { // name
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change arriving
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int percentDataTotalNumberCurrentNumberInt100 = 0;
        String percentValue = null;
        // presenter
        HomeMorePresenter presenter = this.presenter;
        // data
        HomeLast data = this.data;
        // data.getTotalNumber()
        int dataTotalNumber = 0;
        // data.getCurrentNumber()
        int dataCurrentNumber = 0;
        // data.getImgUrl()
        String dataImgUrl = null;
        // data.getName()
        java.lang.String dataName = null;

        // 0xfa covers data, its four fields and the full refresh. A presenter-only change (0x4)
        // skips all the reads below.
        if ((dirtyFlags & 0xfaL) != 0) {


            if ((dirtyFlags & 0xe2L) != 0) {

                // With null data both counts stay 0, so the divide is skipped and the progress and
                // text show 0.
                if (data != null) {
                    // read data.getTotalNumber()
                    dataTotalNumber = data.getTotalNumber();
                    // read data.getCurrentNumber()
                    dataCurrentNumber = data.getCurrentNumber();
                }

                // remaining share in percent
                if (dataTotalNumber != 0) {
                    // Integer math multiplies before dividing. For example, currentNumber 30 and
                    // totalNumber 120 give 30*100/120 = 25, so 75 is shown. Truncation applies, so
                    // 1 of 3 gives 33 and shows 67. A zero total skips the division and leaves 0.
                    percentDataTotalNumberCurrentNumberInt100 = 100 - (dataCurrentNumber) * (100) / (dataTotalNumber);
                }
                // The text carries the same number as the progress bar, so the two cannot
                // disagree.
                percentValue = String.valueOf(percentDataTotalNumberCurrentNumberInt100);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (data != null) {
                    // read data.getName()
                    dataName = data.getName();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                if (data != null) {
                    // read data.getImgUrl()
                    dataImgUrl = data.getImgUrl();
                }
            }
        }
        // Listeners are attached only on a full refresh, since they look up presenter and data at
        // tap time rather than capturing them here.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            ImageLoader.loadImage(this.imageView, dataImgUrl);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            this.progressBar.setProgress(percentDataTotalNumberCurrentNumberInt100);
            TextViewBindingAdapter.setText(this.percentText, percentValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, dataName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        HomeMorePresenter presenter = this.presenter;
        // data
        HomeLast data = this.data;


        switch (sourceId) {
            case 1: {
                if (presenter != null) {


                    presenter.openDetail(data);
                }
                break;
            }
            case 2: {
                if (presenter != null) {


                    presenter.addToCart(data);
                }
                break;
            }
        }
    }

    public static HomePageFinalRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageFinalRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((HomePageFinalRecycleItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_page_final_recycle_item, root, attachToRoot, bindingComponent));
    }

    public static HomePageFinalRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageFinalRecycleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root-tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.home_page_final_recycle_item, null, false), bindingComponent);
    }

    public static HomePageFinalRecycleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageFinalRecycleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; any other view makes bind throw
        // RuntimeException instead of casting views at wrong indices.
        if (!"layout/home_page_final_recycle_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageFinalRecycleItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): detailP
        flag 1 (0x2L): data
        flag 2 (0x4L): presenter
        flag 3 (0x8L): data.imgUrl
        flag 4 (0x10L): data.name
        flag 5 (0x20L): data.currentNumber
        flag 6 (0x40L): data.totalNumber
        flag 7 (0x80L): null
    flag mapping end*/
}
