/*
 * Search entry screen: a text field in the toolbar plus two flow areas of tappable terms, one for
 * hot words and one for saved history. A chosen term, whether tapped or typed, is saved to history
 * through SharedPreferencesUtil and then opens SearchResultActivity under requestCode. When that
 * screen returns RESULT_OK, the presenter rereads history and calls back refreshHistory. The
 * toolbar's message view switches between a cancel label and a search label as the field empties
 * or fills.
 */
package com.valretia.origin.lottery.moduel.searchsure.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivitySearchSureLayoutBinding;
import com.valretia.origin.lottery.moduel.searchsure.presenter.SearchSurePresenter;
import com.valretia.origin.lottery.moduel.searchsure.vm.SearchSureViewModel;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.List;

public class SearchSureActivity extends BaseActivity<ActivitySearchSureLayoutBinding> {

    final SearchSureViewModel viewModel = new SearchSureViewModel();
    final SearchSurePresenter presenter = new SearchSurePresenter(this,
            viewModel);
    /**
     * Request code for each SearchResultActivity launch from this screen; onActivityResult
     * compares against it through this.requestCode, because its parameter has the same name.
     */
    private int requestCode = 23;

    //刷新热词
    public void refreshHotWords() {

        // The list must be non-null, since fillHotWords calls size() on it.
        fillHotWords(viewModel.getHotString(), dataBind.hotFlow);

    }

    public void fillHotWords(List<String> list, SearchHotFlowView searchHotFlowView) {
        // Existing terms are removed first, so each call fully replaces the area's contents.
        searchHotFlowView.removeAllViews();
        // One LayoutParams instance is shared by every TextView created below; as a
        // MarginLayoutParams subtype it meets SearchHotFlowView's cast. Margins and padding are in
        // raw pixels, while the text size of 14 is in sp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(30, 25, 30, 0);


        for (int i = 0; i < list.size(); i++) {
            final TextView textView = new TextView(this);
            textView.setText(list.get(i));
            textView.setLayoutParams(layoutParams);
            textView.setPadding(30, 10, 30, 10);
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.fontTitleColor));
            textView.setBackground(getResources().getDrawable(R.drawable.textview_background));
            // A tapped term is saved to history and sent as conditions; the history on this screen
            // refreshes when the result screen returns RESULT_OK.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferencesUtil.addHisData(SearchSureActivity.this, textView
                            .getText().toString());
                    Intent intent = new Intent(SearchSureActivity.this, SearchResultActivity.class);
                    intent.putExtra("conditions", textView.getText().toString());
                    startActivityForResult(intent, requestCode);
                }
            });

            searchHotFlowView.addView(textView);

        }

    }

    public void refreshHistory() {
        List<String> list = viewModel.getHistoryString();
        // Missing or empty history hides the whole history block instead of showing an empty flow.
        if (list == null || list.size() == 0) {
            dataBind.historyLinearLayout.setVisibility(View.GONE);
        } else {
            dataBind.historyLinearLayout.setVisibility(View.VISIBLE);
            fillHotWords(list, dataBind.historyFlow);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_sure_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setSearchSureViewModel(viewModel);
        dataBind.setSearchSurePresenter(presenter);
        initToolBar();
        setToolBarLeft(R.drawable.return_back);
        // Runs after the view model and presenter are bound, because it fills the view model and
        // calls back into refreshHistory, which uses dataBind.
        presenter.initData();
        initListeners();
    }

    private void initListeners() {
        final TextView pview = (TextView) mToolbar.findViewById(R.id.msg);
        // Starts with the cancel label; the text watcher swaps it, and the click handler picks its
        // action by comparing this exact text.
        pview.setText("取消");
        final EditText editText = (EditText) mToolbar.findViewById(R.id
                .search_no_point);
        dataBind.historyClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(presenter.getView())
                        .setTitle("询问").setMessage("确定删除历史搜索").setPositiveButton("确定", new
                                DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                // Only the stored history and the block's visibility change here;
                                // the view model keeps its old list until the next reload.
                                SharedPreferencesUtil.deleHisData(presenter.getView());
                                presenter.getView().dataBind.historyLinearLayout.setVisibility(View.GONE);
                                Toast.makeText(presenter.getView(), "删除完成", Toast.LENGTH_SHORT).show();
                            }
                        }).setNegativeButton("取消", null).create();
                alertDialog.show();
                // Touches outside the dialog no longer close it; its buttons and the back key
                // still do.
                alertDialog.setCanceledOnTouchOutside(false);

            }
        });
        pview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = pview.getText()
                        .toString();
                // The search label appears only while the field has text, so this branch needs no
                // empty check, unlike the keyboard action.
                if (text.equals("取消")) {
                    finish();
                } else if (text.equals("搜索")) {
                    SharedPreferencesUtil.addHisData(SearchSureActivity.this, editText.getText()
                            .toString());
                    Toast.makeText(presenter.getView(), "搜索成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(SearchSureActivity.this, SearchResultActivity
                            .class);
                    intent.putExtra("conditions", editText
                            .getText().toString());
                    intent.putExtra("type", 0);
                    startActivityForResult(intent, requestCode);
                }
            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, including only spaces, switches the label to the search
                // action.
                if (editText.getText().length() > 0) {
                    pview.setText("搜索");
                } else {
                    pview.setText("取消");
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard actions without a key event and the key-down of a key event are
                // handled. Empty text shows a notice and saves nothing.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (editText.getText().toString().length() == 0) {
                        Toast.makeText(SearchSureActivity.this, "搜索内容不能为空", Toast
                                .LENGTH_SHORT).show();
                    } else {
                        // v is the field this listener is attached to, so its text is the same as
                        // editText's.
                        SharedPreferencesUtil.addHisData(SearchSureActivity.this, v.getText()
                                .toString());
                        Intent intent = new Intent(SearchSureActivity.this, SearchResultActivity
                                .class);
                        intent.putExtra("conditions", v
                                .getText().toString());
                        intent.putExtra("type", 0);
                        startActivityForResult(intent, requestCode);
                    }

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // also runs.
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a search started here reloads the history; any other code or
        // result leaves the screen unchanged.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                presenter.reloadHistory();
            }
        }

    }
}
