/*
 * Binds one hot-category list row, an item container with an image and a name, to a HotType object
 * and a SearchPresenter. The HotType is observed through slot 0, so its changes, like a new
 * object, set a dirty bit and request a rebind. executeBindings then reloads the image URL and the
 * name. Taps on the row go through one shared callback that reads the current data and presenter
 * at tap time and passes both to onHotClassClick, so replacing the presenter needs no view work.
 * The static inflate and bind methods create instances after checking the root tag.
 */
package com.valretia.origin.lottery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchHotClassRecyclerListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks new or changed data, 0x2 a new presenter and 0x4 a full refresh. Starting at
     * -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    private com.valretia.origin.lottery.moduel.model.HotType mData;
    private com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter mPresenter;
    public final ImageView image;
    public final LinearLayout itemLayout;
    public final TextView nameText;

    /**
     * Created once in the constructor with source id 1. It calls back into
     * _internalCallbackOnClick here, which is why the class implements the callback's Listener
     * interface.
     */
    private final android.view.View.OnClickListener mCallback8;

    public SearchHotClassRecyclerListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback8 is created, because the rebind it schedules installs that
        // callback on the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x5 and is the only bit that installs the click listener,
                // so a full refresh rebinds both the content and the click handling.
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
        if (56 == variableId) {
            setData((com.valretia.origin.lottery.moduel.model.HotType) variable);
        }
        else if (142 == variableId) {
            setP((com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.valretia.origin.lottery.moduel.model.HotType Data) {
        // Registers the data in slot 0 so onFieldChange hears about its changes. An object that
        // has been replaced is unregistered.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public com.valretia.origin.lottery.moduel.model.HotType getData() {
        return mData;
    }
    public void setP(com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no refresh mask. executeBindings changes no view for a new presenter,
            // because the click callback looks up mPresenter only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter getP() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.valretia.origin.lottery.moduel.model.HotType) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts here and sets the data bit. Any other HotType property id returns
     * false, so those changes alone do not rebind the row.
     */
    private boolean onChangeData(com.valretia.origin.lottery.moduel.model.HotType Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter presenter = mPresenter;
        java.lang.String dataImgUrl = null;
        java.lang.String dataName = null;
        com.valretia.origin.lottery.moduel.model.HotType data = mData;

        // Runs for new or changed data (0x1) or a full refresh (0x4). With null data both the name
        // and the URL stay null, and the views are bound to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.valretia.origin.binding.ImageLoader.loadImage(this.image, dataImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
        }
        // Set only on a full refresh, since the same callback object then serves every later tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the fields at tap time means the tap reports the row's current data, not the
        // data that was bound earlier.
        com.valretia.origin.lottery.moduel.model.HotType data = mData;
        com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter presenter = mPresenter;

        // A tap on a row with no presenter does nothing.
        if (presenter != null) {

            presenter.onHotClassClick(callbackArg_0, data);
        }
    }
    public static SearchHotClassRecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchHotClassRecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into the parent, attaching the view only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<SearchHotClassRecyclerListBinding>inflate(inflater, com.valretia.origin.lottery.R.layout.search_hot_class_recycler_list, root, attachToRoot, bindingComponent);
    }
    public static SearchHotClassRecyclerListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchHotClassRecyclerListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.search_hot_class_recycler_list, null, false), bindingComponent);
    }
    public static SearchHotClassRecyclerListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchHotClassRecyclerListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException
        // before construction.
        if (!"layout/search_hot_class_recycler_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHotClassRecyclerListBinding(bindingComponent, view);
    }
}
