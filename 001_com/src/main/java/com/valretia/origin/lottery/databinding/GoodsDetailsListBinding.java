/*
 * Connects the three text views of the goods_details_list layout to a DetailPresenter. A click on
 * any of them calls the presenter's handleItemClick with the clicked view and the current
 * GoodsDetailsSecond record. setData and setPresenter store the value, set a dirty bit and
 * schedule a rebind. executeBindings attaches the click listeners on a full rebind (bit 0x4) and
 * writes nothing else to the views. The click handler reads presenter and data when the click
 * happens, so a later setter call takes effect without any view update.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valretia.origin.lottery.moduel.detail.presenter.DetailPresenter;
import com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond;

public class GoodsDetailsListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because all 4 views, the root at slot 0, carry layout tags that mapBindings finds them
     * by.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView firstText;
    public final TextView thirdText;
    public final TextView secondText;
    private final LinearLayout rootLayout;
    /**
     * One generated listener per text view, each holding a source id (3, 2, 1) that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    /**
     * 0x1 means data changed, 0x2 presenter changed and 0x4 full rebind. The field starts at -1
     * until invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;
    private GoodsDetailsSecond data;
    private DetailPresenter presenter;

    public GoodsDetailsListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, filled by setData. The presenter is stored as a plain field and
        // is not observed.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.thirdClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only this bit attaches the click listeners, so the first bind depends on it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 56 :
                setData((GoodsDetailsSecond) variable);
                return true;
            case 151 :
                setPresenter((DetailPresenter) variable);
                return true;
        }
        return false;
	}

    public GoodsDetailsSecond getData() {
        return data;
    }

    public DetailPresenter getPresenter() {
        return presenter;
    }
    public void setData(GoodsDetailsSecond Data) {
        // Registers a change listener on the record at slot 0. Its notices only set bit 0x1, which
        // no view write below depends on.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * A new presenter is used from the next click on, because the click handler reads this field
     * directly.
     */
    public void setPresenter(DetailPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((GoodsDetailsSecond) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-record notices (field id 0) return true and schedule a rebind. Notices for single
     * properties are ignored.
     */
    private boolean onChangeData(GoodsDetailsSecond Data, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valretia.origin.lottery.moduel.detail.presenter.DetailPresenter presenter = this.presenter;
        GoodsDetailsSecond Data = this.data;
        // Attached only on a full rebind. Changes to data (0x1) or presenter (0x2) alone leave the
        // listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstText.setOnClickListener(firstClickListener);
            this.thirdText.setOnClickListener(thirdClickListener);
            this.secondText.setOnClickListener(secondClickListener);
        }
    }

    @Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
            case 3: {
                // presenter;
                com.valretia.origin.lottery.moduel.detail.presenter.DetailPresenter presenterJavaLangObjectNull = presenter;
                // data;
                com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond dataJavaLangObjectNull = data;

                boolean presenterJavaLangObjectNullBoolean = false;
                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);

                if (presenterJavaLangObjectNullBoolean) {


                    presenterJavaLangObjectNull.handleItemClick(callbackArg_0, dataJavaLangObjectNull);
                }
                break;
            }
            case 2: {
                // presenter;
                com.valretia.origin.lottery.moduel.detail.presenter.DetailPresenter presenterJavaLangObjectNull = presenter;
                // data;
                com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond dataJavaLangObjectNull = data;

                boolean presenterJavaLangObjectNullBoolean = false;
                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);

                if (presenterJavaLangObjectNullBoolean) {


                    presenterJavaLangObjectNull.handleItemClick(callbackArg_0, dataJavaLangObjectNull);
                }
                break;
            }
            case 1: {
                // presenter;
                com.valretia.origin.lottery.moduel.detail.presenter.DetailPresenter presenterJavaLangObjectNull = presenter;
                // data;
                com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond dataJavaLangObjectNull = data;

                boolean presenterJavaLangObjectNullBoolean = false;
                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);

                if (presenterJavaLangObjectNullBoolean) {


                    presenterJavaLangObjectNull.handleItemClick(callbackArg_0, dataJavaLangObjectNull);
                }
                break;
            }
        }
    }
    /**
     * Inflates with no parent using the default component, then bind checks the root tag.
     */
    public static GoodsDetailsListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDetailsListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.goods_details_list, null, false), bindingComponent);
    }
    public static GoodsDetailsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDetailsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodsDetailsListBinding>inflate(inflater, com.valretia.origin.lottery.R.layout.goods_details_list, root, attachToRoot, bindingComponent);
    }
    public static GoodsDetailsListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDetailsListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view's tag is not the goods_details_list root tag, since the view slots
        // assume that layout.
        if(!"layout/goods_details_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsDetailsListBinding(bindingComponent, view);
    }
}
