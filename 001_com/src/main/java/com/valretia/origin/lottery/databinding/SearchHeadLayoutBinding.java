/*
 * Binds the search header layout, a root row holding a search text, a search area and a banner
 * image, to a SearchViewModel and a SearchPresenter. Setters and the observed model's change
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and refreshes only the views whose masks match. The banner shows the image URL
 * of the first hotTop entry, and both search views share one PresenterClickListener that forwards
 * taps to the current presenter. Instances come from the static inflate and bind methods, which
 * require the layout's root tag.
 */
package com.valretia.origin.lottery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchHeadLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new model, 0x2 a new presenter, 0x4 a change of model property 96, and 0x8 a
     * full refresh. Starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    private com.valretia.origin.lottery.moduel.search.vm.SearchViewModel mSearchModel;
    private com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter mSearchPresenter;
    /**
     * Kept across rebinds, so a presenter change re-points the same listener object instead of
     * allocating a new one.
     */
    private PresenterClickListener mSearchPresenterOnClickListener;
    public final ImageView bannerImage;
    private final LinearLayout mboundView0;
    public final LinearLayout searchLayout;
    public final TextView searchText;

    public SearchHeadLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, the slot 0 that setSearchModel
        // registers the model in.
        super(bindingComponent, root, 1);
        // Collects the four tagged views by binding index. Clearing each tag afterwards removes
        // the layout markers that this lookup used.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout = (LinearLayout) bindings[2];
        this.searchLayout.setTag(null);
        this.bannerImage = (ImageView) bindings[3];
        this.bannerImage.setTag(null);
        this.searchText = (TextView) bindings[1];
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of or-ing it is enough because 0x8 lies inside both
                // refresh masks, 0xd and 0xa, so the next pass rebinds the banner and the click
                // listeners.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 176 and 177, so the caller learns that this layout
        // has no such variable.
        if (176 == variableId) {
            setSearchModel((com.valretia.origin.lottery.moduel.search.vm.SearchViewModel) variable);
        }
        else if (177 == variableId) {
            setSearchPresenter((com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchModel(com.valretia.origin.lottery.moduel.search.vm.SearchViewModel SearchModel) {
        // Registers the model in slot 0 so its property changes reach onFieldChange. Passing null
        // only drops the old registration.
        updateRegistration(0, SearchModel);
        this.mSearchModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public com.valretia.origin.lottery.moduel.search.vm.SearchViewModel getSearchModel() {
        return mSearchModel;
    }
    public void setSearchPresenter(com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter SearchPresenter) {
        // The presenter is not registered for observation, so only replacing it triggers a rebind;
        // changes inside it do not.
        this.mSearchPresenter = SearchPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter getSearchPresenter() {
        return mSearchPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchModel((com.valretia.origin.lottery.moduel.search.vm.SearchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) sets the model bit and property 96 sets 0x4. Both reload
     * the banner, since each bit is in mask 0xd. Any other property id returns false and causes no
     * rebind.
     */
    private boolean onChangeSearchModel(com.valretia.origin.lottery.moduel.search.vm.SearchViewModel SearchModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 96: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing the flags under the lock means a setter that runs during the
            // view updates sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.valretia.origin.lottery.moduel.model.Banners> bannerImageHotTopGet0 = null;
        com.valretia.origin.lottery.moduel.search.vm.SearchViewModel searchModel = mSearchModel;
        com.valretia.origin.lottery.moduel.model.Banners bannerImageHotTopGet = null;
        java.lang.String bannerImageHotTopGet0ImgUrl = null;
        com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter searchPresenter = mSearchPresenter;
        PresenterClickListener searchPresenterOnClickListener = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // Each step is null-guarded, so a missing model, list or first entry leaves the
                // URL null, and loadImage is still called with that null.
                if (searchModel != null) {
                    // read searchModel.hotTop
                    bannerImageHotTopGet0 = searchModel.getHotTop();
                }


                if (bannerImageHotTopGet0 != null) {
                    // read searchModel.hotTop.get(0)
                    bannerImageHotTopGet = bannerImageHotTopGet0.get(0);
                }


                if (bannerImageHotTopGet != null) {
                    // read searchModel.hotTop.get(0).imgUrl
                    bannerImageHotTopGet0ImgUrl = bannerImageHotTopGet.getImgUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // read (searchPresenter) != null
                boolean searchPresenterNull = (searchPresenter) != null;

                // With a null presenter the listener stays null, so the search views end up with
                // no click listener.
                if(searchPresenterNull) {
                        // setValue stores the presenter in the cached listener and returns that
                        // listener, or null when the presenter is null.
                        searchPresenterOnClickListener = ((mSearchPresenterOnClickListener == null) ? (mSearchPresenterOnClickListener = new com.valretia.origin.lottery.databinding.SearchHeadLayoutBinding.PresenterClickListener()) : mSearchPresenterOnClickListener).setValue(searchPresenter);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    // Both views get the same listener, so a tap on either the search area or the
                    // search text calls presenter.onClick with the tapped view.
                    this.searchLayout.setOnClickListener(searchPresenterOnClickListener);
                    this.searchText.setOnClickListener(searchPresenterOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.valretia.origin.binding.ImageLoader.loadImage(this.bannerImage, bannerImageHotTopGet0ImgUrl);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter value;
        /**
         * Returning null for a null presenter makes the binder clear the views' click listener
         * instead of installing a listener with nothing to forward to.
         */
        public PresenterClickListener setValue(com.valretia.origin.lottery.moduel.search.presenter.SearchPresenter value) {
            this.value = value;
            return value == null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    public static SearchHeadLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchHeadLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent, attaching it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<SearchHeadLayoutBinding>inflate(inflater, com.valretia.origin.lottery.R.layout.search_head_layout, root, attachToRoot, bindingComponent);
    }
    public static SearchHeadLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchHeadLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.search_head_layout, null, false), bindingComponent);
    }
    public static SearchHeadLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchHeadLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException
        // that names the tag it found.
        if (!"layout/search_head_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHeadLayoutBinding(bindingComponent, view);
    }
}
