/*
 * Binds the publish screen's views to a PublishPresenter. Four image slots follow the first four
 * entries of the presenter's imagePaths list. One click listener that calls the presenter's
 * onClick is shared by image1, image6, image7 and the submit button. Setting the presenter, a
 * change in the observed list, or invalidateAll sets a bit in dirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * views that the set bits cover. The list is observed again on each pass, so after the next rebind
 * the binding follows whichever list the presenter then holds.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valretia.origin.binding.ImageLoader;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.publish.presenter.PublishPresenter;

public class PublishLayoutBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit text has no binding expression, so it is found by its view id and put in slot
        // 9, after the tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.edText, 9);
    }

    public final AppCompatEditText edText;
    public final ImageView image1;
    public final ImageView image6;
    public final Button submitButton;
    private final ImageView image2;
    private final ImageView image3;
    private final ImageView image4;
    private final ImageView image5;
    public final ImageView image7;
    /**
     * Bits of pending work: 0x1 means the observed imagePaths list changed, 0x2 means the
     * presenter was replaced, and 0x4 means full invalidation. The field starts at -1, with every
     * bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1l;
    public final LinearLayout rootLayout;
    private PublishPresenter presenter;
    /**
     * The listener is created on the first pass that has a presenter, and after that it is only
     * pointed at the current presenter.
     */
    private PublishLayoutBinding.PresenterClickListener presenterListener;

    public PublishLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, slot 0, which the imagePaths list uses in
        // executeBindings.
        super(bindingComponent, root, 1);
        // Collects 10 views: the root in slot 0, the tagged views in slots 1 to 8, and the edit
        // text in slot 9 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.edText = (AppCompatEditText) bindings[9];
        this.image2 = (ImageView) bindings[2];
        // Each setTag(null) clears the binding tag by which mapBindings found that view.
        this.image2.setTag(null);
        this.image3 = (ImageView) bindings[3];
        this.image3.setTag(null);
        this.image4 = (ImageView) bindings[4];
        this.image4.setTag(null);
        this.image5 = (ImageView) bindings[5];
        this.image5.setTag(null);
        this.image1 = (ImageView) bindings[1];
        this.image1.setTag(null);
        this.image6 = (ImageView) bindings[6];
        this.image6.setTag(null);
        this.submitButton = (Button) bindings[8];
        this.submitButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image7 = (ImageView) bindings[7];
        this.image7.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even before a presenter is
        // set.
        invalidateAll();
    }

    public static PublishLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PublishLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout and attaches the view to root
        // only when attachToRoot is true.
        return (PublishLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.publish_layout, root, attachToRoot, bindingComponent);
    }

    public static PublishLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PublishLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, and then binds it through the
        // tag check below.
        return bind(inflater.inflate(R.layout.publish_layout, null, false), bindingComponent);
    }

    public static PublishLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PublishLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from publish_layout carries this tag. Any other view, including one
        // with no tag, makes this throw.
        if (!"layout/publish_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublishLayoutBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 151 is the presenter variable id, the same id passed to notifyPropertyChanged in
            // setPresenter. Other ids return false so the caller knows they were not taken.
            case 151:
                setPresenter((PublishPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataPresenter((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }

    /**
     * The list observer reports fieldId 0 for each add, remove or set. Marking 0x1 and returning
     * true tells the base class to schedule a rebind.
     */
    private boolean onChangeDataPresenter(ObservableArrayList<String> DataPresenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone falls inside both masks, 0x7 and 0x6, so every
            // image and every click listener is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setPresenter(PublishPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x2 falls inside both masks, so a new presenter refreshes the images and the
            // click listeners.
            dirtyFlags |= 0x2l;
        }
        // Tells this binding's listeners that variable 151 changed, and then schedules a pass.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public PublishPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the bits in one locked step. A mark made while the views are being
        // written is then kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataPresenterImagePaths3 = null;
        java.lang.String dataPresenterImagePaths4 = null;
        java.lang.String presenterImagePath = null;
        com.valretia.origin.lottery.moduel.publish.presenter.PublishPresenter presenter = this.presenter;
        java.lang.String presenterImagePath2 = null;
        int presenterImageViews5VISIBLEPresenterImageViews5GONE = 0;
        int presenterImageViews2VISIBLEPresenterImageViews2GONE = 0;
        int presenterImageViews4VISIBLEPresenterImageViews4GONE = 0;
        int presenterImageViews3VISIBLEPresenterImageViews3GONE = 0;
        com.valretia.origin.lottery.databinding.PublishLayoutBinding.PresenterClickListener presenterSubmitAndroidViewViewOnClickListener = null;
        android.databinding.ObservableArrayList<java.lang.String> dataPresenterImagePaths = null;
        boolean presenterImagePath5Null = false;
        boolean presenterImagePath4Null = false;
        boolean presenterImagePath2Null = false;
        boolean presenterImagePathNull = false;

        if ((dirtyFlags & 0x7l) != 0) {


            if (presenter != null) {
                // read presenter.imagePaths
                dataPresenterImagePaths = presenter.imagePaths;
            }
            // Points observer slot 0 at the current list, or clears it when the presenter or its
            // list is null. Later add, remove or set calls on that list then mark 0x1.
            updateRegistration(0, dataPresenterImagePaths);


            // getFromList returns null for an index past the end. With a two-entry list, entries 2
            // and 3 come back null and image4 and image5 are hidden. With no list at all, all four
            // stay null and all four images are hidden.
            if (dataPresenterImagePaths != null) {
                // read presenter.imagePaths.get(2)
                dataPresenterImagePaths4 = getFromList(dataPresenterImagePaths, 2);
                // read presenter.imagePaths.get(3)
                dataPresenterImagePaths3 = getFromList(dataPresenterImagePaths, 3);
                // read presenter.imagePaths.get(0)
                presenterImagePath2 = getFromList(dataPresenterImagePaths, 0);
                // read presenter.imagePaths.get(1)
                presenterImagePath = getFromList(dataPresenterImagePaths, 1);
            }
            // read presenter.imagePaths.get(2) != null
            presenterImagePath5Null = (dataPresenterImagePaths4) != (null);
            // read presenter.imagePaths.get(3) != null
            presenterImagePath4Null = (dataPresenterImagePaths3) != (null);
            // read presenter.imagePaths.get(0) != null
            presenterImagePath2Null = (presenterImagePath2) != (null);
            // read presenter.imagePaths.get(1) != null
            presenterImagePathNull = (presenterImagePath) != (null);
            if ((dirtyFlags & 0x7l) != 0) {
                if (presenterImagePath5Null) {
                    dirtyFlags |= 0x40l;
                } else {
                    dirtyFlags |= 0x20l;
                }
            }
            if ((dirtyFlags & 0x7l) != 0) {
                if (presenterImagePath4Null) {
                    dirtyFlags |= 0x400l;
                } else {
                    dirtyFlags |= 0x200l;
                }
            }
            if ((dirtyFlags & 0x7l) != 0) {
                if (presenterImagePath2Null) {
                    dirtyFlags |= 0x100l;
                } else {
                    dirtyFlags |= 0x80l;
                }
            }
            if ((dirtyFlags & 0x7l) != 0) {
                if (presenterImagePathNull) {
                    dirtyFlags |= 0x10l;
                } else {
                    dirtyFlags |= 0x8l;
                }
            }


            // read presenter.imagePaths.get(2) != null ? View.VISIBLE : View.GONE
            presenterImageViews5VISIBLEPresenterImageViews5GONE = ((presenterImagePath5Null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read presenter.imagePaths.get(3) != null ? View.VISIBLE : View.GONE
            presenterImageViews4VISIBLEPresenterImageViews4GONE = ((presenterImagePath4Null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read presenter.imagePaths.get(0) != null ? View.VISIBLE : View.GONE
            presenterImageViews3VISIBLEPresenterImageViews3GONE = ((presenterImagePath2Null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read presenter.imagePaths.get(1) != null ? View.VISIBLE : View.GONE
            presenterImageViews2VISIBLEPresenterImageViews2GONE = ((presenterImagePathNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a presenter change or full invalidation rebuilds the click listener; a list change
        // (0x1) leaves clicks alone.
        if ((dirtyFlags & 0x6l) != 0) {

            // With no presenter the local listener stays null, so the four views below have their
            // click listener removed.
            if (presenter != null) {
                // read (presenter::onClick)
                presenterSubmitAndroidViewViewOnClickListener = (((presenterListener == null) ? (presenterListener = new PresenterClickListener()) : presenterListener).setValue(presenter));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7l) != 0) {

            // image2 shows entry 0, image3 entry 1, image4 entry 2 and image5 entry 3. Each is
            // VISIBLE when its entry is non-null and GONE otherwise. The path, null or not, is
            // still passed to ImageLoader.
            this.image2.setVisibility(presenterImageViews3VISIBLEPresenterImageViews3GONE);
            ImageLoader.loadImage(this.image2, presenterImagePath2);

            this.image3.setVisibility(presenterImageViews2VISIBLEPresenterImageViews2GONE);
            ImageLoader.loadImage(this.image3, presenterImagePath);

            this.image4.setVisibility(presenterImageViews5VISIBLEPresenterImageViews5GONE);
            ImageLoader.loadImage(this.image4, dataPresenterImagePaths4);

            this.image5.setVisibility(presenterImageViews4VISIBLEPresenterImageViews4GONE);
            ImageLoader.loadImage(this.image5, dataPresenterImagePaths3);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // One listener serves four views. Any click goes to presenter.onClick with the clicked
            // view, which is how the presenter can tell the views apart.
            this.image1.setOnClickListener(presenterSubmitAndroidViewViewOnClickListener);
            this.image6.setOnClickListener(presenterSubmitAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(presenterSubmitAndroidViewViewOnClickListener);
            this.image7.setOnClickListener(presenterSubmitAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds the presenter, so a single listener object can be pointed at a new presenter without
     * creating another one.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        private PublishPresenter value;

        public PresenterClickListener setValue(PublishPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the caller removes the listener instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached only through a listener that setValue returned non-null, so value is set
            // here.
            this.value.onClick(view);
        }
    }
}
