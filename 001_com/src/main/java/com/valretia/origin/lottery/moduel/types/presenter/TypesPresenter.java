/*
 * Drives the category screen. initData fetches the category titles, picks the first one, fills the
 * fragment's title list and then calls loadClassify on finish. loadClassify fetches one batch of
 * commodities, stores it in the view model and lets the fragment decide whether to replace or
 * append it. openDetail and addToCart act on single rows: one opens the detail screen, the other
 * builds a cart entry. The presenter and the fragment share state: the view model's category id
 * and the fragment's public categoryId cursor.
 */
package com.valretia.origin.lottery.moduel.types.presenter;

import android.content.Intent;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.model.ClassifyTitle;
import com.valretia.origin.lottery.moduel.types.ui.TypesFragment;
import com.valretia.origin.lottery.moduel.types.viewmodel.TypesViewModel;
import com.valretia.origin.lottery.utils.CommonUtils;

import java.util.List;

public class TypesPresenter extends BasePresenter<TypesViewModel,TypesFragment> {
    public TypesPresenter(TypesFragment view, TypesViewModel viewModel) {
        super(view, viewModel);
    }



    /**
     * id is the category; the second argument is the fragment's cursor, which is 0 for a first
     * page and otherwise the id of the last commodity already shown.
     */
    public void loadClassify(long id){
        execute(
                Apis.getClassifyApi().getClassify(id,getView().categoryId),
                new ResultSubscriber<List<ClassifyCommodity>>() {


                    protected void handleClassify(List<ClassifyCommodity> data) {
                        getViewModel().setCommodities(data);
                        getView().onClassifyLoaded();
                    }

                    @Override
                    protected void onError(String msg, int code) {
                        // The base error handling runs first; then the fragment picks an error or
                        // empty state from what it already lists.
                        super.onError(msg, code);
                        getView().onClassifyError();
                    }

                    @Override
                    protected void onFinish() {
                        getView().onRefreshingComplete();
                    }

                    @Override
                    protected void onOk(List<ClassifyCommodity> data) {
                        handleClassify(data);
                    }

                }
        );

    }


    public void openDetail(ClassifyCommodity commodity){
        Intent i = new Intent(getView().getActivity(),DetailActivity.class);
        // Passes the commodity's id and state as extras under the keys "id" and "state".
        i.putExtra("id",commodity.getId());
        i.putExtra("state",commodity.getState());
        getView().startActivity(i);
    }
    public void addToCart(ClassifyCommodity comm) {
        CartCommodity c = new CartCommodity();

        // The commodity id is used as both the cart entry id and commId.
        c.setId(comm.getId());
        c.setOnState(comm.getState());
        c.setCommId(comm.getId());
        c.setMinNum(comm.getMinNum());
        c.setCommodityName(comm.getCommodityName());
        c.setCurrentNumber(comm.getCurrentNumber());
        c.setTotalNumber(comm.getTotalNumber());
        c.setHeaderImg(comm.getHeaderImg());
        // The initial count is minNum with a floor of 10: minNum 5 gives 10, and minNum 20 gives
        // 20.
        if (comm.getMinNum() < 10) {
            c.setCount(10);
        } else {
            c.setCount(comm.getMinNum());
        }
        CommonUtils.addToCart(c, getView().getContext());
    }

    @Override
    public void initData() {

        execute(
                Apis.getClassifyApi().getClassifyTitle(),
                new ResultCacheSubscriber<List<ClassifyTitle>>() {

                    // Starts at 1, so if no titles arrive the commodities of category 1 are still
                    // requested.
                    private long selectedId = 1;

                    // fromCache is not used, so a cached reply and a network reply are handled
                    // alike, and each one resets the selection to the first title.
                    protected void handleTitles(boolean fromCache,List<ClassifyTitle> data) {
                        if (data == null || data.size() == 0){
                            return;
                        }
                        // Choosing index 0 matches the title adapter, whose highlighted row starts
                        // at position 0.
                        selectedId = data.get(0).getId();
                        getViewModel().setCategoryId(data.get(0).getId());
                        getView().titleAdapter.setNewData(data);
                    }

                    @Override
                    protected void onFinish() {
                            // Loads commodities for the selected category (category 1 if no title
                            // arrived) when the title request ends, whatever its outcome.
                            loadClassify(selectedId);

                    }

                    @Override
                    protected void onOk(boolean fromCache, List<ClassifyTitle> data) {
                        handleTitles(fromCache,data);
                    }

                }
        );

    }
}
