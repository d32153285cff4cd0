/*
 * Presenter for the income screen. initData fetches the account's income and copies each field
 * into the screen's view model. After that it asks the fragment to show the history. The
 * fragment's refresh and error states are driven from the request callbacks. Clicks either open an
 * explanatory web page or show a toast.
 */
package com.valretia.origin.lottery.moduel.memessage.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.memessage.ui.IncomeFragment;
import com.valretia.origin.lottery.moduel.memessage.vm.IncomeVM;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.ui.SimpleLoadDialog;

public class IncomePresenter extends BasePresenter<IncomeVM, IncomeFragment> {


    public IncomePresenter(IncomeFragment incomeFragment, IncomeVM incomeVM) {
        super(incomeFragment, incomeVM);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.to_h_get:
                // WebActivity is opened with a title and type 13.
                Intent intent = new Intent(getView().getActivity(), WebActivity.class);
                intent.putExtra("title", "如何获得收益");
                intent.putExtra("type", 13);
                getView().getActivity().startActivity(intent);
                break;
            case R.id.get_money:
                // The withdraw button only shows a "no income" toast.
                showNoIncome();
                break;
            default:
                break;
        }

    }

    private void showNoIncome() {
        Toast.makeText(getView().getActivity(), "暂无收益", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData() {
        execute(Apis.getMeAccountService().getIncome(),
                new ResultSubscriber(
                        new SimpleLoadDialog(getView().getContext(),getView().IsRefresh, SimpleLoadDialog.LOADING )) {
                    protected void handleResult(IncomeVM incomeVM) {
                        // Fields are copied one by one into the existing view model instead of
                        // replacing it. A null response skips the copy, but the history is still
                        // shown with the old values.
                        if (incomeVM!=null) {
                            getViewModel().setAccountId(incomeVM.getAccountId());
                            getViewModel().setAmIncome(incomeVM.getAmIncome());
                            getViewModel().setBalance(incomeVM.getBalance());
                            getViewModel().setIncomeHistory(incomeVM.getIncomeHistory());
                            getViewModel().setLv(incomeVM.getLv());
                            getViewModel().setYIncome(incomeVM.getYIncome());
                        }
                        getView().showIncomeHistory();
                    }
                    @Override
                    protected void onError(String message, int code) {
                            super.onError(message, code);
                            // The base error handling runs first, then the fragment shows its
                            // error state and marks load-more as failed.
                            getView().onErrorState();
                            getView().loadMoreFail();
                    }

                    @Override
                    protected void onFinish() {
                        // onFinish ends the pull-to-refresh indicator.
                        getView().onRefreshingComplete();
                    }

                    @Override
                    protected void onOk(Object o) {
                        // The response is cast straight to IncomeVM, so the endpoint's model is
                        // the same type as this screen's view model.
                        handleResult((IncomeVM) o);
                    }
                }
        );
    }
}
