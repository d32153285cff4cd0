/*
 * Binds one shared-post row to a ShareList and a ShareListPresenter: an avatar, user name,
 * formatted share time, commName and round time texts, the post text and up to three images.
 * Neither variable is observed for property changes, so the views change only when setData runs
 * again or the binding is invalidated. setP and setData set dirty bits, and executeBindings
 * rewrites every data view at once whenever bit 0x2 or 0x4 is set. One row click listener passes
 * the post id to the presenter when both presenter and data are present.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.utils.CommonUtils;

import java.util.List;

public class ShareListItemLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds the ten views only through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    /**
     * The three images and the avatar are public, and executeBindings loads all four through
     * ImageLoader.setFresco.
     */
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView thirdImage;
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView userNameText;
    private final android.widget.TextView shareTimeText;
    private final android.widget.TextView commNameText;
    private final android.widget.TextView roundTimeText;
    private final android.widget.TextView contextText;
    public final com.valretia.origin.lottery.utils.CircleImageView avatarImage;
    /**
     * The only click source, id 1, attached to the item row alone.
     */
    private final android.view.View.OnClickListener mOnClickListener;
    /**
     * Setting this marks bit 0x1, which matches no mask in executeBindings; it is read only when
     * the row is clicked.
     */
    @Nullable
    private com.valretia.origin.lottery.moduel.sharelist.presenter.ShareListPresenter presenter;
    /**
     * Never registered for changes, so edits made to a ShareList after setData do not show until
     * setData or invalidateAll runs again.
     */
    @Nullable
    private com.valretia.origin.lottery.moduel.model.ShareList data;
    // state
    private long dirtyFlags = -1;

    public ShareListItemLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-object slots, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        // Ten views indexed by their tag numbers; each cast below relies on the layout placing the
        // matching view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds);
        this.firstImage = ((android.widget.ImageView) bindings[7]);
        this.firstImage.setTag(null);
        this.secondImage = ((android.widget.ImageView) bindings[8]);
        this.secondImage.setTag(null);
        this.thirdImage = ((android.widget.ImageView) bindings[9]);
        this.thirdImage.setTag(null);
        this.itemLayout = ((android.widget.LinearLayout) bindings[0]);
        this.itemLayout.setTag(null);
        this.userNameText = ((android.widget.TextView) bindings[2]);
        this.userNameText.setTag(null);
        this.shareTimeText = ((android.widget.TextView) bindings[3]);
        this.shareTimeText.setTag(null);
        this.commNameText = ((android.widget.TextView) bindings[4]);
        this.commNameText.setTag(null);
        this.roundTimeText = ((android.widget.TextView) bindings[5]);
        this.roundTimeText.setTag(null);
        this.contextText = ((android.widget.TextView) bindings[6]);
        this.contextText.setTag(null);
        this.avatarImage = ((com.valretia.origin.lottery.utils.CircleImageView) bindings[1]);
        this.avatarImage.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it later for that view.
        setRootTag(root);
        // listeners
        mOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks a full pass: it lies inside the 0x6 data mask and is the only bit
            // that attaches the click listener.
            dirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 142 goes to setP and id 56 to setData. Any other id returns false and changes
        // nothing.
        if (142 == variableId) {
            setP((com.valretia.origin.lottery.moduel.sharelist.presenter.ShareListPresenter) variable);
        } else if (56 == variableId) {
            setData((com.valretia.origin.lottery.moduel.model.ShareList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setP(@Nullable com.valretia.origin.lottery.moduel.sharelist.presenter.ShareListPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public void setData(@Nullable com.valretia.origin.lottery.moduel.model.ShareList Data) {
        this.data = Data;
        synchronized (this) {
            // 0x2 lies inside mask 0x6, and there is no equality check, so any setData call, even
            // with the same object, rewrites every text and image.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public com.valretia.origin.lottery.moduel.sharelist.presenter.ShareListPresenter getP() {
        return presenter;
    }

    @Nullable
    public com.valretia.origin.lottery.moduel.model.ShareList getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so every field change is ignored and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call during the update sets fresh
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.sharelist.presenter.ShareListPresenter presenter = this.presenter;
        java.lang.String dataContext = null;
        java.lang.String dataCommRoundTime = null;
        List<java.lang.String> dataShareImgUrl = null;
        com.valretia.origin.lottery.moduel.model.ShareList data = this.data;
        java.lang.String dataUserName = null;
        java.lang.String dataHeadImgUrl = null;
        java.lang.String dataCommName = null;
        java.lang.String firstImageUrl = null;
        java.lang.String secondImageUrl = null;
        java.lang.String thirdImageUrl = null;
        int firstImageVisibility = 0;
        int secondImageVisibility = 0;
        int thirdImageVisibility = 0;
        java.lang.String dataShareTimeFormatted = null;

        // Either setData (0x2) or invalidateAll (0x4) recomputes every value from scratch; no view
        // has a finer mask.
        if ((dirtyFlags & 0x6L) != 0) {
                long dataShareTime = 0;

                // With data null the strings stay null and dataShareTime stays 0, so the texts are
                // cleared and all three images are hidden.
                if (data != null) {
                    // read data.context
                    dataContext = data.getContext();
                    // read data.commRoundTime
                    dataCommRoundTime = data.getCommRoundTime();
                    // read data.headImgUrl
                    dataHeadImgUrl = data.getHeadImgUrl();
                    // read data.shareTime
                    dataShareTime = data.getShareTime();
                    // read data.shareImgUrl
                    dataShareImgUrl = data.getShareImgUrl();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.commName
                    dataCommName = data.getCommName();
                }

            // Called outside the null check, so shareTimeText is always set from formatDate, which
            // receives 0 when data is null.
            dataShareTimeFormatted = CommonUtils.formatDate(Long.valueOf(dataShareTime));

            // Slot i takes element i of the url list, read through getFromList. A null list leaves
            // all three slot urls null and so hides all three images.
            if (dataShareImgUrl != null) {
                thirdImageUrl = getFromList(dataShareImgUrl, 2);
                secondImageUrl = getFromList(dataShareImgUrl, 1);
                firstImageUrl = getFromList(dataShareImgUrl, 0);
            }
            boolean hasThirdImage = (thirdImageUrl) != (null);
            boolean hasSecondImage = (secondImageUrl) != (null);
            boolean hasFirstImage = (firstImageUrl) != (null);

            if((dirtyFlags & 0x6L) != 0) {
                if(hasThirdImage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasSecondImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasFirstImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // an image slot without a url stays in the layout but is hidden
            secondImageVisibility = hasSecondImage ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            thirdImageVisibility = hasThirdImage ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            firstImageVisibility = hasFirstImage ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility and url are applied per image, and a hidden slot still passes its null
            // url to setFresco.
            this.firstImage.setVisibility(firstImageVisibility);
            ImageLoader.setFresco(this.firstImage, firstImageUrl);
            this.secondImage.setVisibility(secondImageVisibility);
            ImageLoader.setFresco(this.secondImage, secondImageUrl);
            this.thirdImage.setVisibility(thirdImageVisibility);
            ImageLoader.setFresco(this.thirdImage, thirdImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, dataUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareTimeText, dataShareTimeFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commNameText, dataCommName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roundTimeText, dataCommRoundTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contextText, dataContext);
            // The avatar is loaded even when its url is null, the same as the hidden image slots.
            ImageLoader.setFresco(this.avatarImage, dataHeadImgUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the invalidateAll pass, because the handler reads presenter and
            // data when the click happens.
            this.itemLayout.setOnClickListener(mOnClickListener);
        }
    }
    // Dispatches clicks of the generated listener
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.valretia.origin.lottery.moduel.model.ShareList data = this.data;
        // presenter
        com.valretia.origin.lottery.moduel.sharelist.presenter.ShareListPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // The id handed to openShareWeb is read from data, so both presenter and data must be
        // non-null; otherwise the click is dropped.
        switch(sourceId) {
            case 1: {
            presenterJavaLangObjectNull = (presenter) != (null);
            dataJavaLangObjectNull = (data) != (null);


            if (presenterJavaLangObjectNull && dataJavaLangObjectNull) {

                presenter.openShareWeb(data.getId());
            }
            break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ShareListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ShareListItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.share_list_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShareListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and builds the binding through bind, so the new root is attached
     * nowhere.
     */
    @NonNull
    public static ShareListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.share_list_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ShareListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareListItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws before a
        // binding is built.
        if (!"layout/share_list_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareListItemLayoutBinding(bindingComponent, view);
    }
}
