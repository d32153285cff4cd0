/*
 * Shows a form for entering a suggestion. The activity creates its view model and presenter
 * together, hands the presenter a reference to itself, and binds both into the layout. It then
 * lets the presenter load data before it sets up the toolbar. getSuggestionText gives callers the
 * current contents of the edit box.
 */
package com.valretia.origin.lottery.moduel.suggestion.ui;

import android.os.Bundle;
import android.view.View;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivitySuggestionBinding;
import com.valretia.origin.lottery.moduel.suggestion.presenter.SuggestionPresenter;
import com.valretia.origin.lottery.moduel.suggestion.vm.SuggestionViewModel;

public class SuggestionActivity extends BaseActivity<ActivitySuggestionBinding> {
    final SuggestionViewModel viewModel = new SuggestionViewModel();
    final SuggestionPresenter presenter = new SuggestionPresenter(this,viewModel);

    /**
     * Reads the text box each time it is called, so the result is whatever is typed at that
     * moment.
     */
    public String getSuggestionText(){
        return dataBind.suggestionEdit.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout gets the view model and presenter before presenter.initData runs, so data the
        // presenter loads reaches views that are already bound.
        dataBind.setSuggestionViewModel(viewModel);
        dataBind.setSuggestionPresenter(presenter);
        presenter.initData();
        initToolBar();
        setTitle("意见反馈");
        setToolBarLeft(R.drawable.return_back);
        // Hides the toolbar's message view; this uses mToolbar, so it stays after initToolBar.
        mToolbar.findViewById(R.id.msg).setVisibility(View.GONE);
    }

    @Override
    protected void onBackClick(View view) {
        finish();
    }
}
