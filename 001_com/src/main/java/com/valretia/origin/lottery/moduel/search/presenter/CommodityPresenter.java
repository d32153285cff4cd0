/*
 * Loads one page of commodities for SearchTypeFragment, either by category or by search conditions
 * depending on the fragment's searchType, and reacts to taps on list items. The request parameters
 * (categoryId, conditions, lastId, IsRefresh) are read straight from the fragment's public fields
 * at call time, so the fragment must set lastId before it calls initData. A successful page is
 * stored in SearchTypeVM, and the fragment's refreshList then decides whether to replace the list
 * or append to it. A tap on an item's image opens its detail screen, and a tap on its button adds
 * it to the cart.
 */
package com.valretia.origin.lottery.moduel.search.presenter;

import android.content.Intent;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.search.ui.SearchTypeFragment;
import com.valretia.origin.lottery.moduel.search.vm.SearchTypeVM;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.List;

/**
 * 商品列表展示Presenter
 */
public class CommodityPresenter extends BasePresenter<SearchTypeVM,SearchTypeFragment>{

    public CommodityPresenter(SearchTypeFragment agent, SearchTypeVM viewModel) {
        super(agent, viewModel);
    }

    @Override
    public void initData() {
        // searchType 1 fetches by categoryId and 0 sends the conditions string; any other value
        // makes no request at all, so none of the callbacks below run.
        if (getView().searchType == 1){
            execute(Apis.getClassifyApi().getClassify(getView().categoryId,getView().lastId),new ResultSubscriber<List<ClassifyCommodity>>(new SimpleLoadDialog(getView().getContext(), getView().IsRefresh , SimpleLoadDialog.LOADING)){

                @Override
                protected void onError(String errMsg, int code) {
                    super.onError(errMsg, code);
                    getView().loadMoreFail();
                    getView().onEmptyState();
                }

                @Override
                protected void onFinish() {
                    getView().onRefreshingComplete();
                }

                @Override
                protected void onOk(List<ClassifyCommodity> data) {
                    handleCommodities(data);
                }
            });
        }else if (getView().searchType == 0){
            execute(Apis.getSearchApi().postSearchResult(getView().conditions,getView().lastId),new ResultSubscriber<List<ClassifyCommodity>>(new SimpleLoadDialog( getView().getContext() ,  getView().IsRefresh , SimpleLoadDialog.LOADING)) {

                @Override
                protected void onError(String errMsg, int code) {
                    super.onError(errMsg, code);
                    getView().loadMoreFail();
                    getView().onEmptyState();
                }

                @Override
                protected void onFinish() {
                    getView().onRefreshingComplete();
                }

                @Override
                protected void onOk(List<ClassifyCommodity> data) {
                    handleCommodities(data);
                }
            });
        }
    }

    /**
     * The page is stored in the view model before refreshList runs, because refreshList reads the
     * data back from the view model instead of taking a parameter.
     */
    private void handleCommodities(List<ClassifyCommodity> data) {
        getViewModel().setData(data);
        getView().refreshList();
        getView().onRefreshingComplete();
    }

    /**
     * Dispatches on the id of the tapped view; taps on any other view id inside the item are
     * ignored.
     */
    public void onCommodityClick(View view,ClassifyCommodity data){
        switch (view.getId()){
            case R.id.search_type_list_img:
                openDetail(data);
                break;
            case R.id.search_type_list_btn:
                addCommodityToCart(data);
                break;
        }
    }

    private void openDetail(ClassifyCommodity data) {
        Intent it = new Intent(getView().getActivity(), DetailActivity.class);
        // The detail screen receives the commodity id and state under the keys "id" and "state".
        it.putExtra("id", data.getId());
        it.putExtra("state", data.getState());
        getView().getActivity().startActivity(it);
    }

    private void addCommodityToCart(ClassifyCommodity data) {
        CartCommodity cartCommodity = new CartCommodity();
        cartCommodity.setId(data.getId());
        cartCommodity.setCommId(data.getId());
        cartCommodity.setMinNum(data.getMinNum());
        cartCommodity.setCommodityName(data.getCommodityName());
        cartCommodity.setCurrentNumber(data.getCurrentNumber());
        cartCommodity.setTotalNumber(data.getTotalNumber());
        cartCommodity.setHeaderImg(data.getHeaderImg());
        // The cart quantity is at least 10: a minNum of 3 gives a count of 10, while a minNum of
        // 25 keeps 25.
        if (data.getMinNum() < 10){
            cartCommodity.setCount(10);
        }else {
            cartCommodity.setCount(data.getMinNum());
        }
       CommonUtils.addToCart(cartCommodity, getView().getContext());
    }

}
