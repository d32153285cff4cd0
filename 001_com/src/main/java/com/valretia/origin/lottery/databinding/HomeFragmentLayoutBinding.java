/*
 * Binds the home fragment layout to a click presenter and to a view model that supplies a list of
 * tips, and shows the description and image URL of the first four tips in fixed views. The setters
 * and onFieldChange only record what changed as bits in mDirtyFlags, guarded by
 * synchronized(this), and ask for a rebind. executeBindings later takes and clears those bits and
 * recomputes only the affected views. Each of tips[0] to tips[3] is registered in its own
 * observable slot, so a change to one tip refreshes only its views. Instances come from the static
 * inflate and bind factories, which check the root tag.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.common.ui.banner.HomeBannerView;
import com.valretia.origin.lottery.moduel.homefragment.presenter.HomeSmallPresenter;
import com.valretia.origin.lottery.moduel.homefragment.ui.MarqueeTextView;
import com.valretia.origin.lottery.moduel.homefragment.vm.HomeViewModel;
import com.valretia.origin.lottery.moduel.model.Tips;

public class HomeFragmentLayoutBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots for views that have an id but no binding expression;
     * mapBindings puts them at indexes 18 to 22, after the expression-bound views at 0 to 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myBannerView, 18);
        sViewsWithIds.put(R.id.tip_linearLayout, 19);
        sViewsWithIds.put(R.id.marquee_text, 20);
        sViewsWithIds.put(R.id.home_page_new_result_title_text, 21);
        sViewsWithIds.put(R.id.recycler_news, 22);
    }

    // views
    public final TextView moreText;
    public final TextView newResultTitleText;
    public final MarqueeTextView marqueeText;
    private final LinearLayout rootLayout;
    private final ImageView firstIcon;
    private final TextView firstTitle;
    private final TextView firstDesc;
    private final TextView secondDesc;
    private final TextView thirdDesc;
    private final TextView secondTitle;
    private final ImageView secondIcon;
    private final TextView firstSubtitle;
    private final ImageView thirdIcon;
    private final TextView thirdSubtitle;
    private final ImageView fourthIcon;
    private final TextView fourthSubtitle;
    public final HomeBannerView banner;
    public final RecyclerView newsRecycler;
    public final LinearLayout firstItem;
    public final LinearLayout tipsLayout;
    public final LinearLayout secondItem;
    public final LinearLayout fourthItem;
    public final LinearLayout thirdItem;
    // variables
    private HomeSmallPresenter mHomePresenter;
    /**
     * Also registered as observable slot 4, so property changes on the model reach onFieldChange.
     */
    private HomeViewModel mHomeViewModel;
    // listeners
    private PresenterClickListener mPresenterClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 6 passed to the base class is the number of observable slots, matching localFieldId
     * cases 0 to 5 in onFieldChange, and 23 is the size of the view array indexed below.
     */
    public HomeFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.moreText = (TextView) bindings[17];
        // Clears the binding tag on each expression-bound view; views found only by id, such as
        // newResultTitleText, have no such tag and are left alone.
        this.moreText.setTag(null);
        this.newResultTitleText = (TextView) bindings[21];
        this.marqueeText = (MarqueeTextView) bindings[20];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstIcon = (ImageView) bindings[11];
        this.firstIcon.setTag(null);
        this.firstTitle = (TextView) bindings[12];
        this.firstTitle.setTag(null);
        this.firstDesc = (TextView) bindings[13];
        this.firstDesc.setTag(null);
        this.secondDesc = (TextView) bindings[14];
        this.secondDesc.setTag(null);
        this.thirdDesc = (TextView) bindings[15];
        this.thirdDesc.setTag(null);
        this.secondTitle = (TextView) bindings[16];
        this.secondTitle.setTag(null);
        this.secondIcon = (ImageView) bindings[2];
        this.secondIcon.setTag(null);
        this.firstSubtitle = (TextView) bindings[3];
        this.firstSubtitle.setTag(null);
        this.thirdIcon = (ImageView) bindings[5];
        this.thirdIcon.setTag(null);
        this.thirdSubtitle = (TextView) bindings[6];
        this.thirdSubtitle.setTag(null);
        this.fourthIcon = (ImageView) bindings[8];
        this.fourthIcon.setTag(null);
        this.fourthSubtitle = (TextView) bindings[9];
        this.fourthSubtitle.setTag(null);
        this.banner = (HomeBannerView) bindings[18];
        this.newsRecycler = (RecyclerView) bindings[22];
        this.firstItem = (LinearLayout) bindings[10];
        this.firstItem.setTag(null);
        this.tipsLayout = (LinearLayout) bindings[19];
        this.secondItem = (LinearLayout) bindings[1];
        this.secondItem.setTag(null);
        this.fourthItem = (LinearLayout) bindings[7];
        this.fourthItem.setTag(null);
        this.thirdItem = (LinearLayout) bindings[4];
        this.thirdItem.setTag(null);
        // setRootTag records this binding on the root so DataBindingUtil can find it again from
        // the view, and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 94 : // homePresenter
                setHomePresenter((HomeSmallPresenter) variable);
                break;
            case 203 : // tip, declared but not bound
                break;
            case 95 : // homeViewModel
                setHomeViewModel((HomeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the presenter and marks bit 0x40, which only the listener block in executeBindings
     * reads; no observable registration is made for it.
     */
    public void setHomePresenter(HomeSmallPresenter HomePresenter) {
        this.mHomePresenter = HomePresenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property-change callbacks registered on this binding itself; the views change
        // later, when the requested rebind runs.
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public HomeSmallPresenter getHomePresenter() {
        return mHomePresenter;
    }
    public void setTip(Tips Tip) {
    }
    public Tips getTip() {
        return null;
    }
    /**
     * Registering slot 4 before storing the model drops the listener on any previous model, so
     * only the current one can mark flags; a null model unregisters the slot, and the next pass
     * passes null text and URLs to every tip view.
     */
    public void setHomeViewModel(HomeViewModel HomeViewModel) {
        updateRegistration(4, HomeViewModel);
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every tip mask, so replacing the model re-reads all four tips.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipsHomeView((Tips) object, fieldId);
            case 1 :
                return onChangeTipsHomeView1((Tips) object, fieldId);
            case 2 :
                return onChangeTip((Tips) object, fieldId);
            case 3 :
                return onChangeTipsHomeView2((Tips) object, fieldId);
            case 4 :
                return onChangeHomeViewMode((HomeViewModel) object, fieldId);
            case 5 :
                return onChangeTipsHomeView3((Tips) object, fieldId);
        }
        return false;
    }
    /**
     * For tips[2], an all-properties change sets the whole-item bit 0x1, while imgUrl and desc set
     * 0x80 and 0x100, so only the views fed by that one property are refreshed.
     */
    private boolean onChangeTipsHomeView(Tips TipsHomeView, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 99: { // imgUrl
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 58: { // desc
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme for tips[3]: 0x2 for the whole item, 0x200 for imgUrl and 0x400 for desc.
     */
    private boolean onChangeTipsHomeView1(Tips TipsHomeView1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only the all-properties id marks a bit here (0x4); any property-specific id returns false
     * and causes no rebind.
     */
    private boolean onChangeTip(Tips Tip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme for tips[0]: 0x8 for the whole item, 0x800 for imgUrl and 0x1000 for desc.
     */
    private boolean onChangeTipsHomeView2(Tips TipsHomeView2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-model change reuses 0x10, the same bit as setHomeViewModel, while a change of the
     * list sets 0x2000, which every tip mask also contains, so a new list re-reads all four
     * entries.
     */
    private boolean onChangeHomeViewMode(HomeViewModel HomeViewMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 208: { // tips
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme for tips[1]: 0x20 for the whole item, 0x4000 for imgUrl and 0x8000 for desc.
     */
    private boolean onChangeTipsHomeView3(Tips TipsHomeView3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipsHomeView3ImgUrl = null;
        com.valretia.origin.lottery.moduel.model.Tips TipsHomeView2 = null;
        com.valretia.origin.lottery.moduel.homefragment.vm.HomeViewModel homeViewModel = mHomeViewModel;
        com.valretia.origin.lottery.moduel.model.Tips TipsHomeView3 = null;
        com.valretia.origin.lottery.moduel.model.Tips TipsHomeView1 = null;
        java.lang.String TipsHomeView1ImgUrl = null;
        HomeSmallPresenter homePresenter = mHomePresenter;
        java.lang.String tipsHomeView3Desc = null;
        java.lang.String TipsHomeViewImgUrl = null;
        java.lang.String TipsHomeView2ImgUrl = null;
        java.lang.String TipsHomeView1Desc = null;
        java.lang.String tipsHomeViewDesc = null;
        java.lang.String tipsHomeView2Desc = null;
        com.valretia.origin.lottery.moduel.model.Tips TipsHomeView = null;
        PresenterClickListener homePresenterOnClickAndroidViewViewOnClickListener = null;
        java.util.List<com.valretia.origin.lottery.moduel.model.Tips> tips = null;

        // 0x10040 is the presenter bit plus the invalidate bit. One listener object is reused
        // across passes; when the presenter is null the local stays null, so the
        // setOnClickListener calls below remove the views' listener.
        if ((dirtyFlags & 0x10040L) != 0) {
            if (homePresenter != null) {
                if (mPresenterClickListener == null) {
                    mPresenterClickListener = new PresenterClickListener();
                }
                homePresenterOnClickAndroidViewViewOnClickListener = mPresenterClickListener.withPresenter(homePresenter);
            }
        }
        // 0x1ffbb covers every bit that can change a tip value; the list is read once here and
        // shared by the four per-index blocks below.
        if ((dirtyFlags & 0x1ffbbL) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.tips
                    tips = homeViewModel.getTips();
                }


            // Example: a desc change on tips[2] sets 0x100; 0x12191 & 0x100 is nonzero, so tips[2]
            // is fetched, the 0x12111 test passes and desc is re-read, while the 0x12091 test
            // fails and imgUrl is not read.
            if ((dirtyFlags & 0x12191L) != 0) {

                // getFromList returns null when the list has fewer than three entries, so a short
                // list clears these views.
                if (tips != null) {
                    // read tips[2]
                    TipsHomeView = getFromList(tips, 2);
                }
                // Runs even when the tip is null, so a removed or replaced tips[2] stops notifying
                // slot 0 and the new object, if any, starts.
                updateRegistration(0, TipsHomeView);


                if ((dirtyFlags & 0x12091L) != 0) {
                    if (TipsHomeView != null) {
                        // read tips[2].imgUrl
                        TipsHomeViewImgUrl = TipsHomeView.getImgUrl();
                    }
                }
                if ((dirtyFlags & 0x12111L) != 0) {
                    if (TipsHomeView != null) {
                        // read tips[2].desc
                        tipsHomeViewDesc = TipsHomeView.getDesc();
                    }
                }
            }
            if ((dirtyFlags & 0x12612L) != 0) {

                if (tips != null) {
                    // read tips[3]
                    TipsHomeView3 = getFromList(tips, 3);
                }
                updateRegistration(1, TipsHomeView3);


                if ((dirtyFlags & 0x12412L) != 0) {
                    if (TipsHomeView3 != null) {
                        // read tips[3].desc
                        tipsHomeView3Desc = TipsHomeView3.getDesc();
                    }
                }
                if ((dirtyFlags & 0x12212L) != 0) {
                    if (TipsHomeView3 != null) {
                        // read tips[3].imgUrl
                        tipsHomeView3ImgUrl = TipsHomeView3.getImgUrl();
                    }
                }
            }
            if ((dirtyFlags & 0x13818L) != 0) {

                if (tips != null) {
                    // read tips[0]
                    TipsHomeView1 = getFromList(tips, 0);
                }
                updateRegistration(3, TipsHomeView1);


                if ((dirtyFlags & 0x13018L) != 0) {
                    if (TipsHomeView1 != null) {
                        // read tips[0].desc
                        TipsHomeView1Desc = TipsHomeView1.getDesc();
                    }
                }
                if ((dirtyFlags & 0x12818L) != 0) {
                    if (TipsHomeView1 != null) {
                        // read tips[0].imgUrl
                        TipsHomeView1ImgUrl = TipsHomeView1.getImgUrl();
                    }
                }
            }
            // The tips[1] masks use 0x20 as the whole-item bit and 0x4000 and 0x8000 for imgUrl
            // and desc, each combined with the model, list and invalidate bits.
            if ((dirtyFlags & 0x1e030L) != 0) {

                if (tips != null) {
                    // read tips[1]
                    TipsHomeView2 = getFromList(tips, 1);
                }
                updateRegistration(5, TipsHomeView2);


                if ((dirtyFlags & 0x1a030L) != 0) {
                    if (TipsHomeView2 != null) {
                        // read tips[1].desc
                        tipsHomeView2Desc = TipsHomeView2.getDesc();
                    }
                }
                if ((dirtyFlags & 0x16030L) != 0) {
                    if (TipsHomeView2 != null) {
                        // read tips[1].imgUrl
                        TipsHomeView2ImgUrl = TipsHomeView2.getImgUrl();
                    }
                }
            }
        }
        // All five views get the same listener, so the presenter has to tell them apart by the
        // View passed to onClick.
        if ((dirtyFlags & 0x10040L) != 0) {

            this.moreText.setOnClickListener(homePresenterOnClickAndroidViewViewOnClickListener);
            this.firstItem.setOnClickListener(homePresenterOnClickAndroidViewViewOnClickListener);
            this.secondItem.setOnClickListener(homePresenterOnClickAndroidViewViewOnClickListener);
            this.fourthItem.setOnClickListener(homePresenterOnClickAndroidViewViewOnClickListener);
            this.thirdItem.setOnClickListener(homePresenterOnClickAndroidViewViewOnClickListener);
        }
        // Each write mask equals the mask of the read that fills its local, so a view is touched
        // only when its value was just recomputed; a null URL is passed straight through to
        // ImageLoader.
        if ((dirtyFlags & 0x12212L) != 0) {

            ImageLoader.loadImage(this.firstIcon, tipsHomeView3ImgUrl);
            ImageLoader.loadImage(this.secondTitle, tipsHomeView3ImgUrl);
        }
        if ((dirtyFlags & 0x12412L) != 0) {

            // The text adapter skips the update when the text is unchanged, and a null value is
            // passed through as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitle, tipsHomeView3Desc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitle, tipsHomeView3Desc);
        }
        if ((dirtyFlags & 0x13018L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstDesc, TipsHomeView1Desc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstSubtitle, TipsHomeView1Desc);
        }
        if ((dirtyFlags & 0x12818L) != 0) {

            ImageLoader.loadImage(this.firstDesc, TipsHomeView1ImgUrl);
            ImageLoader.loadImage(this.secondIcon, TipsHomeView1ImgUrl);
        }
        if ((dirtyFlags & 0x1a030L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondDesc, tipsHomeView2Desc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdSubtitle, tipsHomeView2Desc);
        }
        if ((dirtyFlags & 0x16030L) != 0) {

            ImageLoader.loadImage(this.secondDesc, TipsHomeView2ImgUrl);
            ImageLoader.loadImage(this.thirdIcon, TipsHomeView2ImgUrl);
        }
        if ((dirtyFlags & 0x12111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdDesc, tipsHomeViewDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthSubtitle, tipsHomeViewDesc);
        }
        if ((dirtyFlags & 0x12091L) != 0) {

            ImageLoader.loadImage(this.thirdDesc, TipsHomeViewImgUrl);
            ImageLoader.loadImage(this.fourthIcon, TipsHomeViewImgUrl);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * Presenter captured by the last withPresenter call; the one instance is shared by all
         * five views.
         */
        private HomeSmallPresenter value;
        /**
         * Returns this for a non-null presenter and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public PresenterClickListener withPresenter(HomeSmallPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Uses the app-wide default component; the four-argument form lets DataBindingUtil inflate the
     * layout, create the binding and attach it to the parent when asked.
     */
    public static HomeFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeFragmentLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.home_fragment_layout, root, attachToRoot, bindingComponent);
    }
    public static HomeFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds directly, so the result goes through the tag check in
     * bind.
     */
    public static HomeFragmentLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_fragment_layout, null, false), bindingComponent);
    }
    public static HomeFragmentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root carrying this layout's generated tag, so a view from another layout
     * fails with a RuntimeException before the constructor casts its children.
     */
    public static HomeFragmentLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/home_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentLayoutBinding(bindingComponent, view);
    }
}
