/*
 * Loads the goods list from the getHigh API page by page and handles item actions for
 * HighGetFragment. initData requests a page sized by the fragment's pageSize at the view model's
 * current page. It writes the returned list into HighGetVM, stores the next page number on the
 * fragment and asks the fragment to redraw. Errors and completion are reported back to the
 * fragment. addToCart and openDetail take a HomeLast row and either queue it in the cart or open
 * its detail screen.
 */
package com.valretia.origin.lottery.moduel.highget.presenter;

import android.content.Intent;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.ui.HighGetFragment;
import com.valretia.origin.lottery.moduel.highget.vm.HighGetVM;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.ui.SimpleLoadDialog;

public class HighGetPresenter extends BasePresenter<HighGetVM,HighGetFragment> {

    /**
     * 传入构建Presenter的Fragment
     */
    public HighGetPresenter(HighGetFragment iFrgment, HighGetVM iVModel) {
        super(iFrgment, iVModel);

    }

    @Override
    public void initData() {
        execute(Apis.getNewResultApi().getHigh(getView().pageSize,getViewModel().getPage()), new ResultSubscriber(
                new SimpleLoadDialog(getView().getContext(), getView().IsRefresh,SimpleLoadDialog.LOADING)) {
            // The list must be in the view model before refreshList runs, because refreshList
            // reads it. nextPage is kept on the fragment for the next onLoadMoreRequested call.
            protected void onBeanLoaded(HomeLastBean be) {
                getViewModel().setData(be.getList());
                getView().nextPage=be.getNextPage();
             getView().refreshList();
            }

            @Override
            protected void onOk(Object o) {
                onBeanLoaded((HomeLastBean) o);
            }

            @Override
            protected void onError(String message, int code) {
                getView().onErrorState();
                getView().loadMoreFail();
            }

            @Override
            protected void onFinish() {
                getView().onRefreshingComplete();

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    public void addToCart(View view, HomeLast bean) {
        CartCommodity commodity = new CartCommodity();
        commodity.setId(bean.getId());
        commodity.setCommId(bean.getId());
        commodity.setMinNum(bean.getMinNum());
        commodity.setCommodityName(bean.getName());
        commodity.setCurrentNumber(bean.getCurrentNumber());
        commodity.setTotalNumber(bean.getTotalNumber());
        commodity.setHeaderImg(bean.getImgUrl());
        // The cart count is never below 10: minNum 3 gives 10, and minNum 25 gives 25.
        if (bean.getMinNum() < 10) {
            commodity.setCount(10);
        } else {
            commodity.setCount(bean.getMinNum());
        }

        CommonUtils.addToCart(commodity, getView().getContext());
    }

    /**
     * DetailActivity receives the row's id and state as extras named id and state.
     */
    public void openDetail(View view, HomeLast bean) {
        Intent intent = new Intent(getView().getActivity(), DetailActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("state", bean.getState());
        getView().getActivity().startActivity(intent);
    }
}
