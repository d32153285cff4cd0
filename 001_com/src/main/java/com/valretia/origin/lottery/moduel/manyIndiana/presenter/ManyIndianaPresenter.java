/*
 * Presenter for the paged grid of items in ManyIndianaFragment. initData requests one page, using
 * the fragment's pageSize and the view model's current page. The result is stored in the view
 * model, and the fragment's nextPage and list are updated. The item actions build a cart entry or
 * open the detail screen. The fragment sets the page before each call, and the presenter reads it
 * back from the view model.
 */
package com.valretia.origin.lottery.moduel.manyIndiana.presenter;

import android.content.Intent;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.manyIndiana.ui.ManyIndianaFragment;
import com.valretia.origin.lottery.moduel.manyIndiana.viewmodel.ManyIndianaViewModel;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.ui.SimpleLoadDialog;

public class ManyIndianaPresenter extends BasePresenter<ManyIndianaViewModel, ManyIndianaFragment> {
    public ManyIndianaPresenter(ManyIndianaFragment View, ManyIndianaViewModel viewModel) {
        super(View, viewModel);
    }

    /**
     * 添加至购物车
     * @param view
     * @param homeLast
     */
    public void addToCart(View view , HomeLast homeLast){
        // The cart entry reuses the item id as both its id and its commodity id.
        CartCommodity cartCommodity = new CartCommodity();
        cartCommodity.setId(homeLast.getId());
        cartCommodity.setCommId(homeLast.getId() );
        cartCommodity.setMinNum(homeLast.getMinNum());
        cartCommodity.setCommodityName(homeLast.getName());
        cartCommodity.setCurrentNumber(homeLast.getCurrentNumber());
        cartCommodity.setTotalNumber(homeLast.getTotalNumber());
        cartCommodity.setHeaderImg(homeLast.getImgUrl());
        // The starting quantity is at least 10. For example, minNum 5 gives a count of 10, and
        // minNum 20 gives 20.
        if (homeLast.getMinNum() < 10) {
            cartCommodity.setCount(10);
        } else {
            cartCommodity.setCount(homeLast.getMinNum());
        }
        CommonUtils.addToCart(cartCommodity, getView().getContext());
    }
    
    public void openDetail(View view, HomeLast homeLast){
        // DetailActivity receives the item's id and state as the extras "id" and "state".
        Intent intent = new Intent(getView().getActivity(), DetailActivity.class);
        intent.putExtra("id", homeLast.getId());
        intent.putExtra("state", homeLast.getState());
        getView().getActivity().startActivity(intent);
    }
  

    @Override
    public void initData() {
        // The loading dialog is built with the fragment's IsRefresh flag. The page comes from the
        // view model, where onRefresh or onLoadMoreRequested set it before calling here.
        execute(Apis.getNewResultApi().getHigh( getView().pageSize,getViewModel().getPage()), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),getView().IsRefresh, SimpleLoadDialog.LOADING)) {
            protected void handleResult(HomeLastBean homeLastBean) {
                // The view model list is replaced by this page alone. updateList then decides
                // whether to reset the adapter or append to it, based on the page number.
                getViewModel().setList(homeLastBean.getList());
                getView().nextPage=homeLastBean.getNextPage();
                getView().updateList();
            }
            @Override
            protected void onError(String message, int code) {
                // A failed request switches the fragment to its error state and marks the pending
                // load-more as failed.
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
                // The response is cast to HomeLastBean, so the endpoint must deliver that type.
                handleResult((HomeLastBean) o);
            }
        });

    }


}
