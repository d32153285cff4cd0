/*
 * Binds the activity_suggestion layout and routes both button clicks to a presenter. The
 * constructor maps four views, and setSuggestionPresenter stores the presenter, marks it dirty and
 * requests a rebind. executeBindings then installs that presenter as the click listener on the
 * submit and back buttons. The text box is exposed publicly for callers to read. The view model is
 * held but never read by any binding.
 */
package com.valretia.origin.lottery.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valretia.origin.lottery.BR;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.suggestion.presenter.SuggestionPresenter;
import com.valretia.origin.lottery.moduel.suggestion.vm.SuggestionViewModel;

/**
 * Binding for activity_suggestion: the feedback text box, read by the activity, and the submit
 * and back buttons (ids suggestion_submit, all_back), whose clicks go to the presenter.
 */
public class ActivitySuggestionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions are listed here: suggestion_edit goes to slot 2 and
        // all_back to slot 3. The submit button in slot 1 is found through its binding tag
        // instead, which is why only it and the root get setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggestion_edit, 2);
        sViewsWithIds.put(R.id.all_back, 3);
    }
    // views
    public final EditText suggestionEdit;
    private final Button suggestionSubmit;
    private final Button allBack;
    private final LinearLayout rootLayout;
    // variables
    private SuggestionPresenter suggestionPresenter;
    /**
     * setSuggestionViewModel stores this field, but executeBindings never reads it.
     */
    private SuggestionViewModel suggestionViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySuggestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 4 sizes the array for slots 0 to 3: the root, the submit button, the text box
        // and the back button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.suggestionSubmit = (Button) bindings[1];
        this.suggestionSubmit.setTag(null);
        this.suggestionEdit = (EditText) bindings[2];
        this.allBack = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the presenter bit; executeBindings tests
                // both with mask 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // A known id is cast to that variable's type, so an object of the wrong type throws
        // ClassCastException. Unknown ids return false.
        switch(variableId) {
            case BR.suggestionPresenter :
                setSuggestionPresenter((SuggestionPresenter) variable);
                return true;
            case BR.suggestionViewModel :
                setSuggestionViewModel((SuggestionViewModel) variable);
                return true;
        }
        return false;
    }

    public void setSuggestionPresenter(SuggestionPresenter SuggestionPresenter) {
        this.suggestionPresenter = SuggestionPresenter;
        // Sets bit 0x1 and requests a rebind, so the next executeBindings puts the new presenter
        // on both buttons. notifyPropertyChanged tells any callbacks registered on this binding.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestionPresenter);
        super.requestRebind();
    }

    public void setSuggestionViewModel(SuggestionViewModel SuggestionViewModel) {
        // Only stores the value: no dirty bit, notification or rebind, because no view depends on
        // it.
        this.suggestionViewModel = SuggestionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local after the flags are taken, so both buttons in this pass get the same
        // presenter.
        SuggestionPresenter suggestionPresenter = this.suggestionPresenter;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both buttons
        // get the presenter, or null if none was set yet. A later setSuggestionPresenter leaves
        // 0x1 and reattaches. Because the presenter is passed as View.OnClickListener, it receives
        // clicks from both buttons and must tell them apart itself.
        if ((dirtyFlags & 0x3L) != 0) {
            this.suggestionSubmit.setOnClickListener(suggestionPresenter);
            this.allBack.setOnClickListener(suggestionPresenter);
        }
    }

    public static ActivitySuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySuggestionBinding>inflate(inflater, R.layout.activity_suggestion, root, attachToRoot, bindingComponent);
    }

    public static ActivitySuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuggestionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_suggestion, null, false), bindingComponent);
    }

    public static ActivitySuggestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuggestionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_suggestion carries this marker tag; any other view
        // makes bind throw RuntimeException.
        if (!"layout/activity_suggestion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuggestionBinding(bindingComponent, view);
    }
}
