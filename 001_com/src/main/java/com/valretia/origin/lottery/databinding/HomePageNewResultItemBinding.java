/*
 * Binds a notice item to a NewHomeNotice and a HomeSmallPresenter. It shows the notice's
 * description and image, and sends taps on the whole item to the presenter. Setters and the data
 * observer set bits in mDirtyFlags under the lock and request a rebind. executeBindings clears
 * those bits and updates only the affected views. The count-down view is captured by id but
 * receives no bound value here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.homefragment.presenter.HomeSmallPresenter;
import com.valretia.origin.lottery.moduel.model.NewHomeNotice;
import com.valretia.origin.ui.CountDownView;
import com.valretia.origin.binding.ImageLoader;

public class HomePageNewResultItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The time view is found by its resource id and stored at index 3. Unlike the tagged
        // views, its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.home_page_new_result_item_time_text, 3);
    }

    public final TextView descText;
    public final ImageView imageView;
    public final CountDownView countDownView;
    private final LinearLayout mboundView0;
    // variables
    private HomeSmallPresenter p;
    private NewHomeNotice data;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with the single
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;


    public HomePageNewResultItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which setData uses for the notice.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.countDownView = (CountDownView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Ensures the first pass fills the text and image and attaches the item's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask tested in executeBindings (0x19, 0x15, 0x10), so this
            // refreshes everything.
            mDirtyFlags = 0x10L;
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
            case 142: // p
                setP((HomeSmallPresenter) variable);
                return true;
            case 56: // data
                setData((NewHomeNotice) variable);
                return true;
        }
        return false;
    }

    public void setP(HomeSmallPresenter p) {
        this.p = p;
        synchronized (this) {
            // 0x2 appears in no mask in executeBindings, so a new p changes no view. The click
            // callback reads p at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public HomeSmallPresenter getP() {
        return p;
    }

    public void setData(NewHomeNotice data) {
        // Putting the notice in slot 0 routes its property changes to onChangeData, replacing the
        // previously observed object.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            // 0x1 is part of both the description mask and the image mask, so a new notice updates
            // both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public NewHomeNotice getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((NewHomeNotice) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(NewHomeNotice Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object, so it is treated like setting
            // new data.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // desc and imgUrl set separate bits so that a text change does not reload the image,
            // and the reverse.
            case 58: { // desc
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 99: { // imgUrl
                synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the flags atomically keeps changes made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // p
        HomeSmallPresenter p = this.p;
        // data.getDesc()
        java.lang.String dataDesc = null;
        // data
        NewHomeNotice data = this.data;
        // data.getImgUrl()
        java.lang.String dataImgUrl = null;

        // 0x1d covers data, imgUrl, desc and the full refresh. Only a p-only change (0x2) skips
        // the reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // With null data the description stays null and is passed to the text view as
                // null.
                if (data != null) {
                    // read data.getDesc()
                    dataDesc = data.getDesc();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (data != null) {
                    // read data.getImgUrl()
                    dataImgUrl = data.getImgUrl();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.descText, dataDesc);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The image is reloaded only when the notice, its imgUrl or a full refresh is flagged,
            // so description edits do not reload it.
            ImageLoader.loadImage(this.imageView, dataImgUrl);
        }
        // The item listener is attached once per full refresh; later data changes reuse it,
        // because it reads the fields at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        HomeSmallPresenter presenter = this.p;
        // data
        NewHomeNotice data = this.data;


        // The tapped view is passed together with the notice. When p is unset the tap is ignored.
        if (presenter != null) {


            presenter.openNotice(callbackArg_0, data);
        }
    }

    public static HomePageNewResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageNewResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((HomePageNewResultItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_page_new_result_item, root, attachToRoot, bindingComponent));
    }

    public static HomePageNewResultItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageNewResultItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_page_new_result_item, null, false), bindingComponent);
    }

    public static HomePageNewResultItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageNewResultItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, before the constructor
        // casts views by index.
        if (!"layout/home_page_new_result_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageNewResultItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): p
        flag 2 (0x4L): data.imgUrl
        flag 3 (0x8L): data.desc
        flag 4 (0x10L): null
    flag mapping end*/
}
