/*
 * Loads and acts on one page of a product listing for the paged grid fragment. initData clears
 * every pending stock-update row, requests the page held in the view model for the fragment's
 * type, then hands the list and the next-page cursor to the fragment. The fragment's updateList
 * then decides whether to set or append the items. openDetail and addToCart are item actions: the
 * first opens the detail screen by id and state, the second builds a cart entry from the item and
 * stores it through CommonUtils.
 */
package com.valretia.origin.lottery.moduel.homefragment.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.homefragment.ui.HomeMoreFragment;
import com.valretia.origin.lottery.moduel.homefragment.vm.HomeMoreViewModel;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.moduel.model.HomeLastUpdata;
import com.valretia.origin.lottery.utils.CommonUtils;

import org.litepal.crud.DataSupport;

public class HomeMorePresenter extends BasePresenter<HomeMoreViewModel, HomeMoreFragment> {
    public HomeMorePresenter(HomeMoreFragment view, HomeMoreViewModel viewModel) {
        super(view, viewModel);
    }

    public void openDetail(HomeLast last){
        Intent intent = new Intent(getView().getActivity(), DetailActivity.class);
        intent.putExtra("id",last.getId());
        intent.putExtra("state",last.getState());
        getView().startActivity(intent);
    }
    public void addToCart(HomeLast last){
        // Items with no remaining units are refused with a toast, so zero or negative stock never
        // reaches the cart.
        if (last.getCurrentNumber()<=0){
            Toast.makeText(getView().getActivity(), "该商品无剩余,正在开奖中...", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both id and commId take the listing item's id; count is chosen below from minNum.
        CartCommodity cartCommodity = new CartCommodity();
        cartCommodity.setId(last.getId());
        cartCommodity.setCommId(last.getId());
        cartCommodity.setMinNum(last.getMinNum());
        cartCommodity.setCommodityName(last.getName());
        cartCommodity.setCurrentNumber(last.getCurrentNumber());
        cartCommodity.setTotalNumber(last.getTotalNumber());
        cartCommodity.setHeaderImg(last.getImgUrl());
        // at least 10 units are put into the cart
        if (last.getMinNum()<10){
            cartCommodity.setCount(10);
        }else {
            cartCommodity.setCount(last.getMinNum());
        }
        CommonUtils.addToCart(cartCommodity,getView().getContext());
    }
    @Override
    public void initData() {
        // Because the pending rows are cleared here, updates recorded before this load are dropped
        // rather than applied later by the fragment's onSupportVisible.
        DataSupport.deleteAll(HomeLastUpdata.class);
        execute(Apis.getNewResultApi().getMore(getView().fragmentType,getViewModel().getPage()), new ResultCacheSubscriber<HomeLastBean>() {
            @Override
            protected void onOk(boolean isCache, HomeLastBean data) {
                // On page 0 both the cached and the network result are shown, so the first page
                // can appear before the network answers. On later pages only the network result is
                // used: a cached copy of page 3 is ignored and the fresh page 3 is appended.
                if (getViewModel().getPage()==0){
                    getViewModel().setData(data.getList());
                    getView().nextPage = data.getNextPage();
                    getView().updateList();
                }else if (!isCache){
                    getViewModel().setData(data.getList());
                    getView().nextPage = data.getNextPage();
                    getView().updateList();
                }
            }

            @Override
            protected void onError(String msg, int code) {
                // The view is put in its error state and the load-more attempt is marked failed,
                // so paging can be retried.
                super.onError(msg, code);
                getView().onErrorState();
                getView().onLoadFail();
            }
        });
    }
}
