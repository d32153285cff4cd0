/*
 * Binds one list item layout to a NewsNotice and a RecentPresenter. Setters and notice property
 * callbacks record what changed as bits in dirtyFlags and request a rebind. executeBindings then
 * reads only the affected notice values and pushes them into the views. Bit 0x1 marks a new or
 * wholly changed notice and 0x2 the presenter. 0x4 through 0x400 mark single notice properties,
 * and 0x800 is the full refresh set by invalidateAll. A click on the item goes through
 * clickListener to _internalCallbackOnClick, which hands the current notice to the presenter;
 * instances come from the static inflate and bind methods.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.NewsNotice;
import com.valretia.origin.lottery.moduel.recent.presenter.RecentPresenter;

public class NewResultRecycleItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the R.id.l1 view to binding slot 14, the one slot past the tagged views 0 to 13; only
     * rootLayout is found through this map.
     */
    private static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.valretia.origin.lottery.R.id.l1, 14);
    }

    public final com.valretia.origin.ui.CountDownView countDownView;
    public final android.widget.TextView descText;
    private final android.widget.LinearLayout itemLayout;
    public final android.widget.LinearLayout resultPanel;
    public final android.widget.TextView endTimeText;
    public final android.widget.TextView totalNumText;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView roundTimeText;
    public final android.widget.LinearLayout emptyLayout;
    /**
     * Both bound variables are read at bind time by executeBindings and again at click time by
     * _internalCallbackOnClick.
     */
    private NewsNotice newsNotice;
    public final android.widget.LinearLayout detailLayout;
    private final android.widget.TextView nicknameText;
    public final android.widget.LinearLayout winPanel;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView payNumText;
    private RecentPresenter presenter;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x800 before any
     * binding pass runs.
     */
    private long dirtyFlags = -1L;

    public NewResultRecycleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setNewsNotice uses as slot 0 to watch the
        // notice.
        super(bindingComponent, root, 1);

        // Collects 15 views from the inflated hierarchy: slots 0 to 13 through their binding tags
        // and slot 14 through viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewIdMap);

        this.rootLayout = (android.widget.LinearLayout) bindings[14];

        this.winPanel = (android.widget.LinearLayout) bindings[4];
        this.winPanel.setTag(null);

        this.resultPanel = (android.widget.LinearLayout) bindings[6];
        this.resultPanel.setTag(null);

        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);

        this.nicknameText = (android.widget.TextView) bindings[7];
        this.nicknameText.setTag(null);

        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);

        this.detailLayout = (android.widget.LinearLayout) bindings[8];
        this.detailLayout.setTag(null);

        this.payNumText = (android.widget.TextView) bindings[9];
        this.payNumText.setTag(null);

        this.footerLayout = (android.widget.LinearLayout) bindings[10];
        this.footerLayout.setTag(null);

        this.endTimeText = (android.widget.TextView) bindings[11];
        this.endTimeText.setTag(null);

        this.totalNumText = (android.widget.TextView) bindings[5];
        this.totalNumText.setTag(null);

        this.roundTimeText = (android.widget.TextView) bindings[3];
        this.roundTimeText.setTag(null);

        this.countDownView = (com.valretia.origin.ui.CountDownView) bindings[13];
        this.countDownView.setTag(null);

        this.emptyLayout = (android.widget.LinearLayout) bindings[12];
        this.emptyLayout.setTag(null);

        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);

        // Only the root keeps a tag after this point; the bound child views had theirs cleared as
        // they were captured above.
        setRootTag(root);

        // The 1 is the source id handed back to _internalCallbackOnClick; the listener is built
        // before invalidateAll so the first pass can attach it to itemLayout.
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask tested in executeBindings, so the next pass rewrites
            // every view and attaches the click listener; assigning rather than OR-ing also folds
            // any finer bits already pending into that full pass.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (127 == variableId) {
            setNewsNotice((NewsNotice) variable);
        }
        else if (151 == variableId) {
            setPresenter((RecentPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsNotice(NewsNotice newsNotice) {
        // Ties observed slot 0 to this notice so that its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, newsNotice);
        this.newsNotice = newsNotice;
        synchronized(this) {
            // Bit 0x1 is in every notice-reading mask, so a new notice refreshes all notice-driven
            // views but not the click listener, which needs 0x800.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setPresenter(RecentPresenter presenter) {
        // The presenter isn't observed, and bit 0x2 is left out of the 0xffd mask, so a presenter
        // change rewrites no view; it only matters for the next click, which reads this field
        // directly.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public NewsNotice getNewsNotice() {
        return newsNotice;
    }
    public RecentPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsNotice(((NewsNotice) object), fieldId);
        }
        return false;
    }
    private boolean onChangeNewsNotice(NewsNotice newsNotice, int fieldId) {
        // Each property id sets only its own bit. For example an endTime change sets 0x200, and
        // only the block whose mask 0xa01 contains that bit reruns, reformatting endTimeText. Id 0
        // means every property and sets 0x1, exactly as a new notice would.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 194) {
            // show
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // imgUrl
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 222) {
            // userNickname
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // endTime
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 223) {
            // userPayNum
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 174) {
            // roundTime
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // desc
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 210) {
            // totalNumber
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 162) {
            // recentVisib
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched and return false, so no pass is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving while this pass runs set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNicknameJavaLangStringNullString = null;
        int boolean2Visibile = 0;
        java.lang.String userNicknameJavaLangStringIst = null;
        com.valretia.origin.lottery.moduel.model.NewsNotice newsNotice = this.newsNotice;
        java.lang.String roundTimeNewsNotice = null;
        java.lang.String descNewsNotice = null;
        java.lang.String endTimeUserPayNumJavaLangString = null;
        int userNicknameJavaLangStringInt0 = 0;
        java.lang.String imgUrlNewsNoticeEndTime = null;
        java.lang.String endTimeTotalNumberJavaLangString = null;
        java.lang.String newsNoticeRound = null;
        int endTimeUserPayNum0 = 0;
        int endTimeTotalNumber0 = 0;
        boolean recentVisib = false;
        java.lang.String show = null;
        long newsNoticeR = 0;
        com.valretia.origin.lottery.moduel.recent.presenter.RecentPresenter presenter = this.presenter;
        int boolean0 = 0;

        // 0xffd covers every bit up to 0x800 except the presenter bit 0x2, so a presenter-only
        // change skips every getter below.
        if ((dirtyFlags & 0xffdL) != 0) {
            // Mask 0x881 is the nickname bit 0x80, the whole-notice bit 0x1 and the full-refresh
            // bit 0x800.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (newsNotice != null) {
                        // read NewsNotice.userNickname
                        userNicknameJavaLangStringIst = newsNotice.getUserNickname();
                    }


                    // read NewsNotice.userNickname == null
                    userNicknameJavaLangStringInt0 = (userNicknameJavaLangStringIst == null) ? 1 : 0;
                // A null notice and a null nickname both leave the flag at 1. For example, after
                // setNewsNotice(null), dirtyFlags 0x1 passes this mask, and the text later becomes
                // the errorMsg string resource.
                if ((dirtyFlags & 0x881L) != 0) {
                    if (userNicknameJavaLangStringInt0 != 0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (newsNotice != null) {
                        // read NewsNotice.show
                        show = newsNotice.getShow();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (newsNotice != null) {
                        // read NewsNotice.imgUrl
                        imgUrlNewsNoticeEndTime = newsNotice.getImgUrl();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (newsNotice != null) {
                        // read NewsNotice.roundTime
                        roundTimeNewsNotice = newsNotice.getRoundTime();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (newsNotice != null) {
                        // read NewsNotice.desc
                        descNewsNotice = newsNotice.getDesc();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    // With a null notice the count stays 0, so totalNumText shows "0" rather than
                    // being cleared.
                    if (newsNotice != null) {
                        // read NewsNotice.totalNumber
                        endTimeTotalNumber0 = newsNotice.getTotalNumber();
                    }


                    // read String.valueOf(NewsNotice.totalNumber)
                    endTimeTotalNumberJavaLangString = java.lang.String.valueOf(endTimeTotalNumber0);
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    // A null notice leaves endTime at 0, and that 0 is still passed to
                    // CommonUtils.formatDate and shown.
                    if (newsNotice != null) {
                        // read NewsNotice.endTime
                        newsNoticeR = newsNotice.getEndTime();
                    }


                    // read CommonUtils.formatDate(NewsNotice.endTime)
                    newsNoticeRound = com.valretia.origin.lottery.utils.CommonUtils.formatDate(java.lang.Long.valueOf(newsNoticeR));
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (newsNotice != null) {
                        // read NewsNotice.userPayNum
                        endTimeUserPayNum0 = newsNotice.getUserPayNum();
                    }


                    // read String.valueOf(NewsNotice.userPayNum)
                    endTimeUserPayNumJavaLangString = java.lang.String.valueOf(endTimeUserPayNum0);
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    // A null notice leaves recentVisib false, so it takes the same branch as a
                    // notice whose flag is false.
                    if (newsNotice != null) {
                        // read NewsNotice.recentVisib
                        recentVisib = newsNotice.isRecentVisib();
                    }
                if((dirtyFlags & 0x821L) != 0) {
                    if(recentVisib) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read NewsNotice.recentVisib ? View.VISIBLE : View.GONE
                    boolean0 = ((recentVisib) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read NewsNotice.recentVisib ? View.GONE : View.VISIBLE
                    boolean2Visibile = ((recentVisib) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Shows the nickname, or the errorMsg resource when the nickname or the whole notice is
        // null.
        if ((dirtyFlags & 0x881L) != 0) {

            if (userNicknameJavaLangStringInt0 != 0) {
                    userNicknameJavaLangStringNullString = this.nicknameText.getResources().getString(R.string.errorMsg);
            }
            else {
                    userNicknameJavaLangStringNullString = userNicknameJavaLangStringIst;
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNicknameJavaLangStringNullString);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // When recentVisib is true, winPanel and emptyLayout are VISIBLE and resultPanel,
            // detailLayout and footerLayout are GONE; false gives the reverse, so the two groups
            // never show at once.
            this.winPanel.setVisibility(boolean0);
            this.resultPanel.setVisibility(boolean2Visibile);
            this.detailLayout.setVisibility(boolean2Visibile);
            this.footerLayout.setVisibility(boolean2Visibile);
            this.emptyLayout.setVisibility(boolean0);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Only a full refresh (0x800) attaches the listener; passes caused by a new notice or
            // a single property leave the one already set.
            this.itemLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // Receives a null URL when the notice is null or its imgUrl is unset.
            com.valretia.origin.binding.ImageLoader.loadImage(this.avatarImage, imgUrlNewsNoticeEndTime);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payNumText, endTimeUserPayNumJavaLangString);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, newsNoticeRound);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumText, endTimeTotalNumberJavaLangString);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.roundTimeText, roundTimeNewsNotice);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Passing countDownView here requires it to be a TextView subtype; it shows the
            // notice's show value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownView, show);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descNewsNotice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenter1 = false;
        // presenter
        com.valretia.origin.lottery.moduel.recent.presenter.RecentPresenter presenter = null;
        // newsNotice
        com.valretia.origin.lottery.moduel.model.NewsNotice newsNotice = null;



        // Both fields are read when the click happens, so the latest presenter and notice are used
        // even if no binding pass has run since they were set.
        presenter = this.presenter;
        newsNotice = this.newsNotice;

        presenter1 = (presenter) != (null);
        // With no presenter the click does nothing; with a presenter but no notice, openDetail
        // still receives null. The sourceId argument isn't consulted because this layout has one
        // click source.
        if (presenter1) {

            presenter.openDetail(newsNotice);
        }
    }
    public static NewResultRecycleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewResultRecycleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout and returns it with the view
        // attached to root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.new_result_recycle_item, root, attachToRoot, bindingComponent);
    }
    public static NewResultRecycleItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewResultRecycleItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.new_result_recycle_item, null, false), bindingComponent);
    }
    public static NewResultRecycleItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewResultRecycleItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout fails with
        // a RuntimeException that names the tag found.
        if (!"layout/new_result_recycle_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewResultRecycleItemBinding(bindingComponent, view);
    }
    /**
     * Assigned once in the constructor and reattached on every full refresh; every click on
     * itemLayout goes through it.
     */
    private final android.view.View.OnClickListener clickListener;
}
