/*
 * Shows the chosen search term as the hint of a read-only search field in the toolbar, with the
 * toolbar's message and title views hidden. The field and the back control both close the screen
 * with the same result code.
 */
package com.valretia.origin.lottery.moduel.searchsure.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivitySearchResultBinding;
import com.valretia.origin.lottery.moduel.searchsure.presenter.SearchResultPresenter;
import com.valretia.origin.lottery.moduel.searchsure.vm.SearchResultVM;

public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding> {


    /**
     * Both objects are built together with the activity; the presenter holds this activity and
     * this view model, and init binds both to the layout.
     */
    final SearchResultVM viewModel = new SearchResultVM();
    final SearchResultPresenter presenter = new SearchResultPresenter(this,
            viewModel);
    public String conditions;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setSearchResultVM(viewModel);
        dataBind.setSearchResultP(presenter);
        initToolBar();
        setToolBarLeft(R.drawable.return_back);
        EditText editText = (EditText) mToolbar.findViewById(R.id
                .search_no_point);
        TextView textView = (TextView) mToolbar.findViewById(R.id.msg);
        TextView toolTitil = (TextView) mToolbar.findViewById(R.id.title);

        // The caller passes the term under the key conditions; if the extra is absent, the value
        // is null and the field shows no hint.
        conditions = getIntent().getStringExtra("conditions");
        editText.setHint(conditions);
        textView.setVisibility(View.GONE);
        toolTitil.setVisibility(View.GONE);
        // Not focusable, so a tap opens no keyboard and goes to the click listener instead of
        // starting an edit.
        editText.setFocusable(false);

        // Tapping the field goes back with RESULT_OK, so the caller reloads its history, which
        // this search may have changed.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();

            }
        });
    }

    @Override
    protected void onBackClick(View v) {
        // Gives the same result as tapping the field, so both ways out of this screen ask the
        // caller to refresh.
        setResult(RESULT_OK);
        finish();
    }
}
