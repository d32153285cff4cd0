/*
 * Binds one classification list row to a ClassifyCommodity and a TypesPresenter. The commodity
 * fills the name, image, counts and a progress bar, and two click targets forward to the
 * presenter. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * copies and clears the bits under the lock, then updates only the views those bits cover. No
 * object is observed, so changes inside the commodity show only after setData or invalidateAll is
 * called again.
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
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.types.presenter.TypesPresenter;
import com.valretia.origin.binding.ImageLoader;

/**
 * Both listeners forward into _internalCallbackOnClick, with source id 1 for the row and 2 for the
 * button.
 */
public class ClassifyCommodityListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here carries a binding tag, so no id map is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView currentNumberText;
    private ClassifyCommodity data;
    // 2: presenter, 4: data, 8: full rebind
    private long dirtyFlags = -1;
    public final ImageView headerImage;
    public final TextView nameText;
    private TypesPresenter presenter;
    private final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final TextView totalNumberText;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener submitClickListener;

    public ClassifyCommodityListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots means onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Seven views; slot 0 is the root row.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.totalNumberText = (TextView) bindings[4];
        this.totalNumberText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.currentNumberText = (TextView) bindings[5];
        this.currentNumberText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 8 so the first pass attaches the listeners and fills the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks used by executeBindings, 12 and 8, so this one bit refreshes
            // everything.
            this.dirtyFlags = 8;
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
        // Id 56 takes the commodity and id 151 the presenter; an unknown id returns false.
        switch (variableId) {
            case 56:
                setData((ClassifyCommodity) variable);
                return true;
            case 142:
                return true;
            case 151:
                setPresenter((TypesPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4, together with the full-rebind bit 8, forms mask 12, which guards the content views.
     */
    public void setData(ClassifyCommodity data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public ClassifyCommodity getData() {
        return this.data;
    }

    public TypesPresenter getPresenter() {
        return this.presenter;
    }

    public TypesPresenter getP(){
        return null;
    }
    public void setP(TypesPresenter p){
        
    }

    /**
     * Bit 2 is in no mask in executeBindings, so a new presenter redraws nothing. Clicks read this
     * field when they fire.
     */
    public void setPresenter(TypesPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Set here because only the non-null branch assigns it, so a null commodity shows "0" for
        // the current count.
        int currentNumber = 0;
        String commodityName = null;
        long dirtyFlags;
        // Copies and clears under the lock so a setter running during the pass schedules a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TypesPresenter presenter = this.presenter;
        ClassifyCommodity classifyCommodity = this.data;
        String headerImg;
        int progress;
        String totalNumberValue;
        String currentNumberValue;
        if ((12 & dirtyFlags) != 0) {
            int totalNumber;
            if (classifyCommodity != null) {
                totalNumber = classifyCommodity.getTotalNumber();
                headerImg = classifyCommodity.getHeaderImg();
                commodityName = classifyCommodity.getCommodityName();
                currentNumber = classifyCommodity.getCurrentNumber();
            } else {
                headerImg = null;
                totalNumber = 0;
            }
            totalNumberValue = String.valueOf(totalNumber);
            currentNumberValue = String.valueOf(currentNumber);
            // percentage still remaining
            progress = totalNumber == 0 ? 0 : ((totalNumber - currentNumber) * 100) / totalNumber;
        } else {
            headerImg = null;
            progress = 0;
            currentNumberValue = null;
            totalNumberValue = null;
        }
        // Listeners are attached only on the full rebind and stay in place afterwards.
        if ((8 & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        // With a null commodity, the name and image url are null, both counts read "0" and the bar
        // sits at 0.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, commodityName);
            ImageLoader.loadImage(this.headerImage, headerImg);
            TextViewBindingAdapter.setText(this.totalNumberText, totalNumberValue);
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.currentNumberText, currentNumberValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = true;
        // Case 1 opens the detail for the row's commodity and case 2 adds it to the cart. With no
        // presenter, either click is ignored, and the commodity passed can be null.
        switch (i) {
            case 1:
                TypesPresenter presenterOpenDetail = this.presenter;
                ClassifyCommodity commodity = this.data;
                if (presenterOpenDetail == null) {
                    z = false;
                }
                if (z) {
                    presenterOpenDetail.openDetail(commodity);
                    return;
                }
                return;

            case 2:

                TypesPresenter presenterAddToCart = this.presenter;
                ClassifyCommodity commodityguiGeList = this.data;
                if (presenterAddToCart == null) {
                    z = false;
                }
                if (z) {
                    presenterAddToCart.addToCart(commodityguiGeList);
                    return;
                }
                return;
            default:
        }
    }




    /**
     * Uses the default binding component and takes layout params from the given parent;
     * attachToRoot decides whether the row is added to it.
     */
    public static ClassifyCommodityListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClassifyCommodityListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ClassifyCommodityListItemBinding) DataBindingUtil.inflate(inflater, R.layout.classify_commodity_list_item, root, attachToRoot, bindingComponent);
    }

    public static ClassifyCommodityListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the result directly, so the root gets no layout params
     * from a parent.
     */
    public static ClassifyCommodityListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.classify_commodity_list_item, null, false), bindingComponent);
    }

    public static ClassifyCommodityListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ClassifyCommodityListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other tag, or none at all,
        // throws.
        if ("layout/classify_commodity_list_item_0".equals(view.getTag())) {
            return new ClassifyCommodityListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
