/*
 * Binds one commodity row in a search type list, with a header image, a name, a progress bar, a
 * percent text and an action button, to a ClassifyCommodity and a CommodityPresenter. Setters only
 * set dirty bits and request a rebind. executeBindings snapshots the bits, reads the commodity's
 * numbers and text, and derives a remaining percentage for both the progress bar and the percent
 * label. The header image and the action button get separate callbacks, and both pass the tapped
 * view and the current data to onCommodityClick. Nothing is observed, so only calling setData
 * again refreshes the row.
 */
package com.valretia.origin.lottery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SearchTypeListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the progress container's view id to binding index 6, so mapBindings finds that view by
     * its id instead of by a layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.valretia.origin.lottery.R.id.new_result_progress_linear_layout, 6);
    }
    /**
     * Bit 0x1 marks a new presenter, 0x2 new data and 0x4 a full refresh. Starting at -1 sets all
     * bits before the first pass.
     */
    private long mDirtyFlags = -1L;
    private com.valretia.origin.lottery.moduel.search.presenter.CommodityPresenter mPresenter;
    public final Button actionButton;
    public final LinearLayout progressLayout;
    public final ImageView headerImage;
    public final TextView nameText;
    public final TextView percentText;
    public final ProgressBar progressBar;
    private final LinearLayout mboundView0;
    /**
     * Not registered for observation, so changes made inside the commodity after setData do not
     * reach the views.
     */
    private com.valretia.origin.lottery.moduel.model.ClassifyCommodity mData;

    private final android.view.View.OnClickListener mCallback9;
    /**
     * The two callbacks carry source ids 2 and 1, and _internalCallbackOnClick switches on that
     * id.
     */
    private final android.view.View.OnClickListener mCallback10;

    public SearchTypeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots means neither the presenter nor the data is watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        // Found by id instead of by a layout tag, so its tag is left alone, and it gets no bound
        // values in executeBindings.
        this.progressLayout = (LinearLayout) bindings[6];
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.percentText = (TextView) bindings[3];
        this.percentText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Has to follow the callback creation, because the first pass, through bit 0x4, installs
        // both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (142 == variableId) {
            setP((com.valretia.origin.lottery.moduel.search.presenter.CommodityPresenter) variable);
        }
        else if (56 == variableId) {
            setData((com.valretia.origin.lottery.moduel.model.ClassifyCommodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setP(com.valretia.origin.lottery.moduel.search.presenter.CommodityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in no refresh mask, because the click callbacks read mPresenter only when
            // a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public com.valretia.origin.lottery.moduel.search.presenter.CommodityPresenter getP() {
        return mPresenter;
    }
    public void setData(com.valretia.origin.lottery.moduel.model.ClassifyCommodity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public com.valretia.origin.lottery.moduel.model.ClassifyCommodity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.search.presenter.CommodityPresenter presenter = mPresenter;
        com.valretia.origin.lottery.moduel.model.ClassifyCommodity data = mData;
        java.lang.String dataHeaderImgGet2 = null;
        int progressBarProgress = 0;
        int dataCurrentNumber = 0;
        int dataTotalNumber = 0;
        java.lang.String dataCommodityNameGet4 = null;
        java.lang.String percentTextAndroidStringProgressBarProgress = null;

        // Mask 0x6 covers new data and a full refresh. With null data every number is 0 and the
        // text values are null, so the bar and the label show 0 and the image and name are bound
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.totalNumber
                    dataTotalNumber = data.getTotalNumber();
                    // read data.headerImg
                    dataHeaderImgGet2 = data.getHeaderImg();
                    // read data.commodityName
                    dataCommodityNameGet4 = data.getCommodityName();
                    // read data.currentNumber
                    dataCurrentNumber = data.getCurrentNumber();
                }

            // remaining share in percent; without a total it shows 0
            progressBarProgress = dataTotalNumber != 0 ? 100 - dataCurrentNumber * 100 / dataTotalNumber : 0;

                // Integer division truncates before the subtraction. For example, currentNumber 30
                // of totalNumber 120 gives 30*100/120 = 25 and a progress of 75, and currentNumber
                // 1 of 3 gives 33 and 67. The label shows only the plain number, such as "75".
                percentTextAndroidStringProgressBarProgress = java.lang.String.valueOf(progressBarProgress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh installs the listeners. The action button gets the callback with
            // id 2 and the header image the one with id 1.
            this.actionButton.setOnClickListener(mCallback9);
            this.headerImage.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four views are updated together whenever the data bit or the full-refresh bit is
            // set, even if only one value changed.
            com.valretia.origin.binding.ImageLoader.loadImage(this.headerImage, dataHeaderImgGet2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataCommodityNameGet4);
            // The bar and the label always show the same number, since both come from the one
            // computed progress value.
            this.progressBar.setProgress(progressBarProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percentTextAndroidStringProgressBarProgress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call onCommodityClick with the tapped view and the current mData, so the
        // presenter tells a button tap from an image tap only by the view it receives. A null
        // presenter drops the tap.
        switch(sourceId) {
            case 1: {
                com.valretia.origin.lottery.moduel.model.ClassifyCommodity data = mData;
                boolean presenterJavaLangObjectNull = false;

                com.valretia.origin.lottery.moduel.search.presenter.CommodityPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = ((presenter) != (null));

                if (presenterJavaLangObjectNull) {

                    presenter.onCommodityClick(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                com.valretia.origin.lottery.moduel.model.ClassifyCommodity data = mData;
                boolean presenterJavaLangObjectNull = false;

                com.valretia.origin.lottery.moduel.search.presenter.CommodityPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = ((presenter) != (null));

                if (presenterJavaLangObjectNull) {

                    presenter.onCommodityClick(callbackArg_0, data);
                }
                break;
            }
        }
    }
    public static SearchTypeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchTypeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into the parent, attaching the view only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<SearchTypeListBinding>inflate(inflater, com.valretia.origin.lottery.R.layout.search_type_list, root, attachToRoot, bindingComponent);
    }
    public static SearchTypeListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchTypeListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and wraps the view through bind.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.search_type_list, null, false), bindingComponent);
    }
    public static SearchTypeListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchTypeListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag fails here with a RuntimeException that names the
        // tag it found.
        if (!"layout/search_type_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchTypeListBinding(bindingComponent, view);
    }
}
