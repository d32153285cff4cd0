/*
 * Binds the activity_detail layout to a DetailPresenter and an observable DetailViewModel. It
 * keeps a goods image, a count label, the next-round panel and text, canSeeLayout and three
 * buttons in step with them. Setters and property-change callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates just the views whose inputs changed. Button clicks come back through
 * _internalCallbackOnClick, which reads the current presenter and view model at click time, while
 * the goods image gets a listener tied to the presenter.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.detail.presenter.DetailPresenter;
import com.valretia.origin.lottery.moduel.detail.vm.DetailViewModel;

public class ActivityDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag and land at slots 10 to 12 of the
        // bindings array; slots 0 to 9 hold the tagged views, giving 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.goods_details_recyclerView, 11);
        sViewsWithIds.put(R.id.rl, 12);
    }
    // views
    public final android.widget.Button submitButton;
    public final android.widget.TextView nextRoundText;
    public final android.support.v7.widget.RecyclerView goodsDetailRecyclerView;
    public final android.widget.LinearLayout nextRoundLayout;
    private final android.widget.FrameLayout rootFrameLayout;
    private final android.widget.LinearLayout priceLayout;
    private final android.widget.TextView numberText;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout rlLayout;
    public final android.widget.RelativeLayout canSeeLayout;
    public final android.widget.ImageView goodsImage;
    public final android.widget.Button favoriteButton;
    public final android.widget.Button shareButton;
    // variables
    private DetailPresenter mDetailPresenter;
    private DetailViewModel mDetailViewModel;
    // listeners
    private OnClickListenerImpl mDetailPresenterOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setDetailViewModel uses as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.submitButton = (android.widget.Button) bindings[9];
        // The tag only served to locate the view in mapBindings, so it is cleared; the views found
        // by id keep theirs.
        this.submitButton.setTag(null);
        this.nextRoundText = (android.widget.TextView) bindings[8];
        this.nextRoundText.setTag(null);
        this.goodsDetailRecyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.nextRoundLayout = (android.widget.LinearLayout) bindings[2];
        this.nextRoundLayout.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[1];
        this.priceLayout.setTag(null);
        this.numberText = (android.widget.TextView) bindings[4];
        this.numberText.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[10];
        this.rlLayout = (android.widget.RelativeLayout) bindings[12];
        this.canSeeLayout = (android.widget.RelativeLayout) bindings[7];
        this.canSeeLayout.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[3];
        this.goodsImage.setTag(null);
        this.favoriteButton = (android.widget.Button) bindings[6];
        this.favoriteButton.setTag(null);
        this.shareButton = (android.widget.Button) bindings[5];
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first pass fills all views and attaches the button
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is in every mask that executeBindings tests except
                // 0x80, and 0x80 is itself set from the canSee check, so no other bit is needed
                // for a full refresh.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the id that setDetailPresenter passes to notifyPropertyChanged and 62 is the one
        // setDetailViewModel passes; any other id leaves the binding unchanged and returns false.
        if (60 == variableId) {
            setDetailPresenter((DetailPresenter) variable);
        }
        else if (62 == variableId) {
            setDetailViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailPresenter(@Nullable DetailPresenter DetailPresenter) {
        // The presenter is not observed, so only replacing it (bit 0x2) rebinds, and that
        // refreshes just the goods image listener.
        this.mDetailPresenter = DetailPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setDetailViewModel(@Nullable DetailViewModel DetailViewModel) {
        // Moves observer slot 0 to the new model so its property changes reach onFieldChange,
        // dropping the old model's registration.
        updateRegistration(0, DetailViewModel);
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so nextRoundText, nextRoundLayout, numberText
            // and canSeeLayout are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public DetailPresenter getDetailPresenter() {
        return mDetailPresenter;
    }
    public DetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailViewMo((DetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailViewMo(DetailViewModel DetailViewMo, int fieldId) {
        switch (fieldId) {
            // A change reported with field id 0 is handled like replacing the model, which
            // refreshes every model-driven view.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // num
            case 134: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // next
            case 129: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // nextRound
            case 130: {
                // Only nextRoundText depends on this bit.
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // canSee
            case 24: {
                // canSee feeds both canSeeLayout (mask 0x51) and nextRoundText (mask 0x71).
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Other field ids are reported as not handled, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model is null: num 0, canSee and next false, and
        // null texts.
        int detailViewMoNum = 0;
        java.lang.String detailViewMoNextRound = null;
        java.lang.String detailViewMoNumJavaLangString = null;
        android.view.View.OnClickListener detailPresenterOnClickAndroidViewViewOnClickListener = null;
        boolean detailViewMoNext = false;
        int detailViewMoNumAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean detailViewMoCanSee = false;
        DetailPresenter detailPresenter = mDetailPresenter;
        int androidViewViewGONEDetailViewMoCanSeeAndroidViewViewVISIBLEDetailViewMoCanSeeDetailViewMoCanSeeAndroidViewViewGONEDetailViewMoCanSeeAndroidViewViewVISIBLE = 0;
        int detailViewMoNextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        DetailViewModel detailViewModel = mDetailViewModel;

        if ((dirtyFlags & 0x49L) != 0) {

                // Example: num 3 gives the text "3" and a visible numberText. A num of 0, a
                // negative num or a null model gives "0" and GONE.
                if (detailViewModel != null) {
                    // read detailViewMo.num
                    detailViewMoNum = detailViewModel.getNum();
                }
                // read detailViewMo.num > 0
                boolean detailViewMoNumJavaLangObjectNull = (detailViewMoNum) > (0);


                // read String.valueOf(detailViewMo.num)
                detailViewMoNumJavaLangString = java.lang.String.valueOf(detailViewMoNum);
            // Bits from 0x80 upward are set only in this local copy, to record which branch a
            // condition took.
            if((dirtyFlags & 0x49L) != 0) {
                if(detailViewMoNumJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read detailViewMo.num > 0 ? View.VISIBLE : View.GONE
                detailViewMoNumAndroidViewViewGONEAndroidViewViewVISIBLE = ((detailViewMoNumJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered for a model swap, a canSee or nextRound change, or a full refresh, because
        // nextRoundText depends on canSee as well as on nextRound.
        if ((dirtyFlags & 0x71L) != 0) {

                if (detailViewModel != null) {
                    // read detailViewMo.canSee
                    detailViewMoCanSee = detailViewModel.isCanSee();
                }
            if((dirtyFlags & 0x71L) != 0) {
                if(detailViewMoCanSee) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // canSee false sets 0x80, which is what lets nextRound be read below; when
                        // canSee is true the nextRound value is not needed.
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(detailViewMoCanSee) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // canSee true hides canSeeLayout; false, which includes a null model, shows it.
            if((dirtyFlags & 0x51L) != 0) {
                // read detailViewMo.canSee ? View.GONE : View.VISIBLE
                androidViewViewGONEDetailViewMoCanSeeAndroidViewViewVISIBLEDetailViewMoCanSeeDetailViewMoCanSeeAndroidViewViewGONEDetailViewMoCanSeeAndroidViewViewVISIBLE = ((detailViewMoCanSee) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // next true shows nextRoundLayout; false or a null model hides it.
        if ((dirtyFlags & 0x45L) != 0) {

                if (detailViewModel != null) {
                    // read detailViewMo.next
                    detailViewMoNext = detailViewModel.isNext();
                }
            if((dirtyFlags & 0x45L) != 0) {
                if(detailViewMoNext) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read detailViewMo.next ? View.VISIBLE : View.GONE
                detailViewMoNextAndroidViewViewGONEAndroidViewViewVISIBLE = ((detailViewMoNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Read only when canSee is false, since otherwise the text comes from a string resource.
        if ((dirtyFlags & 0x80L) != 0) {

                if (detailViewModel != null) {
                    // read detailViewMo.nextRound
                    detailViewMoNextRound = detailViewModel.getNextRound();
                }
        }
        // Example: canSee true shows the nothingTowShow string whatever nextRound holds. canSee
        // false shows nextRound, which is null when the model is null.
        if ((dirtyFlags & 0x71L) != 0) {

                // read detailViewMo.canSee ? @string/nothingTowShow : detailViewMo.nextRound
                detailViewMoNextRound = ((detailViewMoCanSee) ? (nextRoundText.getResources().getString(R.string.nothingTowShow)) : (detailViewMoNextRound));
        }
        // The listener object is created once and reused, with setValue swapping in the current
        // presenter. With a null presenter the local stays null, which clears the image listener.
        if ((dirtyFlags & 0x42L) != 0) {

                if (detailPresenter != null) {
                    // read androidViewView.OnClickListener::DetailPresenter.onClick
                    detailPresenterOnClickAndroidViewViewOnClickListener = (((mDetailPresenterOnClickAndroidViewViewOnClickListener == null) ? (mDetailPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailPresenterOnClickAndroidViewViewOnClickListener).setValue(detailPresenter));
                }
        }

        // Button listeners are attached only on a full refresh; they read the presenter and model
        // at click time, so swapping either needs no reattaching.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(mCallback5);
            this.favoriteButton.setOnClickListener(mCallback4);
            this.shareButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextRoundText, detailViewMoNextRound);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.nextRoundLayout.setVisibility(detailViewMoNextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.numberText.setVisibility(detailViewMoNumAndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, detailViewMoNumJavaLangString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.canSeeLayout.setVisibility(androidViewViewGONEDetailViewMoCanSeeAndroidViewViewVISIBLEDetailViewMoCanSeeDetailViewMoCanSeeAndroidViewViewGONEDetailViewMoCanSeeAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.goodsImage.setOnClickListener(detailPresenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the presenter the image listener forwards to, replaced on each rebind that sees
         * a presenter change.
         */
        private DetailPresenter value;
        public OnClickListenerImpl setValue(DetailPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the caller can use the result directly as the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setValue with a non-null
            // presenter.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Handles clicks from the three button callbacks. Favorite (2) and share (1) both call
     * handleBottomClick and need both the presenter and the view model. Submit (3) needs only the
     * presenter. If a needed object is null, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detailViewModel
        DetailViewModel detailViewModel = mDetailViewModel;
        // detailPresenter != null
        boolean detailPresenterJavaLangObjectNull = false;
        // detailViewModel != null
        boolean detailViewModelJavaLangObjectNull = false;
        // detailPresenter
        DetailPresenter detailPresenter = mDetailPresenter;



        switch(sourceId) {
            case 2: {
                // detailPresenter != null
                detailPresenterJavaLangObjectNull = (detailPresenter) != (null);
                // detailViewModel != null
                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                // The goods detail is read at click time, so it reflects the model's current state
                // rather than the last rebind.
                if (detailPresenterJavaLangObjectNull && detailViewModelJavaLangObjectNull) {

                        // read detailViewModel.goodsDetail
                    detailPresenter.handleBottomClick(callbackArg_0, detailViewModel.getGoodsDetail());
                }
                break;
            }
            case 1: {
                // detailPresenter != null
                detailPresenterJavaLangObjectNull = (detailPresenter) != (null);
                // detailViewModel != null
                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailPresenterJavaLangObjectNull && detailViewModelJavaLangObjectNull) {

                        // read detailViewModel.goodsDetail
                    detailPresenter.handleBottomClick(callbackArg_0, detailViewModel.getGoodsDetail());
                }
                break;
            }
            case 3: {
                // detailPresenter != null
                detailPresenterJavaLangObjectNull = (detailPresenter) != (null);
                if (detailPresenterJavaLangObjectNull) {
                    detailPresenter.goNextRound(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_detail and builds this binding; attachToRoot decides
        // whether the view is added to root.
        return android.databinding.DataBindingUtil.<ActivityDetailBinding>inflate(inflater, com.valretia.origin.lottery.R.layout.activity_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout attributes that need a parent are not applied, then
        // binds the detached view.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.activity_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks this layout. A view from any other layout is
        // rejected with a RuntimeException that includes the tag it found.
        if (!"layout/activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }
}
