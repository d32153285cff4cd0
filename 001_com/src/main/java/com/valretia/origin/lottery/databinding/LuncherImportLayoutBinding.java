/*
 * Binds the launcher import screen to a LauncherModel, whose only bound value is an image URL
 * loaded into the splash image through ImageLoader. setVm registers for the model's change
 * callbacks. A whole-object change or an imgUrl change sets a dirty bit and requests a rebind, and
 * executeBindings then reloads the image. The other views are located by id through sViewsWithIds
 * and exposed for callers to use directly; nothing is bound to them here.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.launcher.presenter.LauncherPresenter;
import com.valretia.origin.lottery.moduel.launcher.vm.LauncherModel;

public class LuncherImportLayoutBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array; the constructor casts those slots by
     * the same indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.import_layout, 2);
        sViewsWithIds.put(R.id.luncher_ViewPager, 3);
        sViewsWithIds.put(R.id.luncher_radiogroup, 4);
        sViewsWithIds.put(R.id.import_button, 5);
    }
    private LauncherModel vm;
    private long mDirtyFlags = -1L;
    public final TextView enterButton;
    public final RelativeLayout importLayout;
    public final ImageView splashImage;
    public final RadioGroup indicatorGroup;
    public final ViewPager viewPager;
    private final RelativeLayout rootLayout;

    public LuncherImportLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Six slots: 0 and 1 are found by binding tags, and 2 to 5 come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        // Slot 5 holds the view whose id is import_button, exposed as enterButton; views found by
        // id need no tag reset.
        this.enterButton = (TextView) bindings[5];
        this.importLayout = (RelativeLayout) bindings[2];
        this.splashImage = (ImageView) bindings[1];
        this.splashImage.setTag(null);
        this.indicatorGroup = (RadioGroup) bindings[4];
        this.viewPager = (ViewPager) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone passes the 0xd mask, so the first pass loads the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 230 is the id that setVm reports; id 142 also returns true, but nothing is stored
            // for it.
            if (230 == variableId) {
                setVm((LauncherModel) variable);
            }
            else if (142 == variableId) {
                // the presenter variable is accepted but not bound
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(LauncherModel Vm) {
        // Registers under local field id 0, so the model's notifications reach onChangeVm through
        // onFieldChange.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public LauncherModel getVm() {
        return vm;
    }

    public void setP(LauncherPresenter Presenter) {

    }
    public LauncherPresenter getP() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LauncherModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LauncherModel Vm, int fieldId) {
        // Field id 0 is the whole-object notification, so it is handled like replacing the model.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // imgUrl
            synchronized (this) {
                    // Sets 0x4, which is in mask 0xd, so an imgUrl change reloads the splash image
                    // on the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property of the model drives no view here, so false is returned and no rebind
        // is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving during binding stays pending
            // for a later pass.
            mDirtyFlags = 0;
        }
        LauncherModel Vm = vm;
        java.lang.String VmImgUrl = null;

        // 0xd joins replacing the model (0x1), an imgUrl change (0x4) and invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // A null model leaves VmImgUrl null, and that null is still passed to ImageLoader
                // below.
                if (Vm != null) {
                    // read Vm.getImgUrl()
                    VmImgUrl = Vm.getImgUrl();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                    // Runs on every pass where any of the three bits is set, even when the URL
                    // string has not changed.
                    ImageLoader.loadImage(this.splashImage, VmImgUrl);
        }
    }
    public static LuncherImportLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LuncherImportLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LuncherImportLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.valretia.origin.lottery.R.layout.luncher_import_layout, root, attachToRoot, bindingComponent);
    }
    public static LuncherImportLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LuncherImportLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // it directly.
        return bind(inflater.inflate(com.valretia.origin.lottery.R.layout.luncher_import_layout, null, false), bindingComponent);
    }
    public static LuncherImportLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LuncherImportLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing a RuntimeException
        // that reports the tag found.
        if (!"layout/luncher_import_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LuncherImportLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 2 (0x4L): vm.imgUrl
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
