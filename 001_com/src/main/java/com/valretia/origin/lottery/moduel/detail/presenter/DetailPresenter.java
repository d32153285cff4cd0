/*
 * Drives a goods detail screen. loadDetail fetches one item, copies its fields into the
 * DetailViewModel, flattens the response into typed GoodsDetailsSecond rows and gives them to the
 * activity's grid adapter. initData then pages in more participation records and inserts them into
 * that adapter. Click handlers turn rows or bottom buttons into cart additions through
 * CommonUtils.addToCart, or into launches of other activities, several of which finish this one.
 * initData's requests use the id that loadDetail stores in the view model, so loadDetail has to
 * run first.
 */
package com.valretia.origin.lottery.moduel.detail.presenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.detail.vm.DetailViewModel;
import com.valretia.origin.lottery.moduel.model.AttendPage;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.DetailCommodity;
import com.valretia.origin.lottery.moduel.model.GoodsDetail;
import com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond;
import com.valretia.origin.lottery.moduel.model.ParticipationRecord;
import com.valretia.origin.lottery.moduel.recent.ui.OldRecentActivity;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListActivity;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListFragment;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.ArrayList;
import java.util.List;

public class DetailPresenter extends BasePresenter<DetailViewModel, DetailActivity> {


    public DetailPresenter(DetailActivity view, DetailViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * Both id and commId take the commodity id. For the count rule: minNum 5 gives a count of 10,
     * and minNum 20 gives 20.
     */
    private CartCommodity toCartCommodity(GoodsDetail model) {
        CartCommodity commodity = new CartCommodity();
        commodity.setId(model.getCommId());
        commodity.setMinNum( model.getMinNum());
        commodity.setOnState(model.getOnState());
        commodity.setCommId(model.getCommId());
        commodity.setCommodityName(model.getCommodityName());
        commodity.setCurrentNumber(model.getBuyCurrent());
        commodity.setTotalNumber(model.getBuyTotal());
        commodity.setHeaderImg(model.getCoverImg());
        // default count is 10, or the item's minimum if that is higher
        if (model.getMinNum() < 10)
            commodity.setCount(10);
        else
            commodity.setCount(model.getMinNum());
        return commodity;
    }

    public void loadDetail(long id) {
        // The id is stored before the request so that the paging requests in initData can read it
        // from the view model.
        getViewModel().setId(id);
        execute(Apis.getGoodsInfoApi().getGoodsInfo(id), new ResultCacheSubscriber<GoodsDetail>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(boolean isCache, GoodsDetail data) {
                getViewModel().setNextRound(data.getNextRound());
                getViewModel().setNextRoundId(data.getNextRoundId());
                getViewModel().setGoodsDetail(data);
                getViewModel().setName(data.getCommodityName());
                // The list is final so the span lookup below can capture it. The lookup indexes
                // this list by adapter position, so span sizes are right only while the adapter's
                // items line up with it.
                final List<GoodsDetailsSecond> details = buildDetailItems(data);
                getViewModel().setGoodsDetailsSeconds(details);
                getView().adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {

                        return details.get(position).getSpanSize();
                    }
                });
                getView().adapter.setNewData(details);
            }

            @Override
            protected void onFinish() {
                getView().refreshLayout.setRefreshing(false);
            }

        });
    }

    /**
     * Builds a cart entry from a guess-like row, using the same count rule as toCartCommodity,
     * where any minimum below 10 becomes 10. The commodity is read before the null check, but its
     * fields are used only inside the non-null branch.
     */
    private void addSecondToCart(GoodsDetailsSecond goodsDetailsSecond) {
        DetailCommodity Model = goodsDetailsSecond.getDetailCommodity();
        CartCommodity cartCommoditie = new CartCommodity();

        if (goodsDetailsSecond.getDetailCommodity() != null) {
            cartCommoditie.setOnState(Model.getState());
            cartCommoditie.setId(Model.getId());
            cartCommoditie.setCommId(Model.getId());
            cartCommoditie.setCommodityName(Model.getName());
            cartCommoditie.setCurrentNumber(Model.getBuyCurrentNumber());
            cartCommoditie.setTotalNumber(Model.getBuyTotalNumber());
            cartCommoditie.setHeaderImg(Model.getCoverImgUrl());
            cartCommoditie.setMinNum(Model.getMinNum());
            if (Model.getMinNum() < 10)
                cartCommoditie.setCount(10);
            else
                cartCommoditie.setCount(Model.getMinNum());
            // Only a result of 1 refreshes the cart count on the view. Any other value leaves the
            // displayed count unchanged.
            int result = CommonUtils.addToCart(cartCommoditie, getView());
            if(result == 1){
                getView().updateCartCount();
            }
        } else {
            CommonUtils.showToast(getView(), "添加商品不存在");
        }
    }

    /**
     * The three values travel as Intent extras under the keys title, type and id, which
     * WebActivity reads to choose its content.
     */
    private void startWeb(String title, int type, long id) {
        Intent intent = new Intent(getView(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        getView().startActivity(intent);
    }

    /**
     * Opens the detail screen for the next round's id with state 3, then finishes this activity so
     * the old round is removed from the back stack. The View parameter only fits the click-binding
     * signature and is not read.
     */
    public void goNextRound(View v){
        Intent intent = new Intent(getView(), DetailActivity.class);
        intent.putExtra("state", 3);
        intent.putExtra("id", getViewModel().getNextRoundId());
        getView().startActivity(intent);
        getView().finish();
    }

    /**
     * Flattens the detail into adapter rows, each built with a type and a span size. The rows come
     * in this order: the gallery (type 1, span 2), the header (type 2), types 3 and 4, one type-5
     * row per participation record, type 6, then one type-7 row with span 1 per guess-like
     * commodity. All images go into one gallery row. For example, 3 images, 2 records and 4
     * guess-like items give 1+1+1+1+2+1+4 = 11 rows. The image, record and guess-like lists are
     * iterated or sized without null checks.
     */
    private List<GoodsDetailsSecond> buildDetailItems(GoodsDetail datas) {
        List<GoodsDetailsSecond> result = new ArrayList<>();

        List<GoodsDetailsSecond> sencods = new ArrayList<>();
        List<String> list = datas.getImgUrls();
        List<ParticipationRecord> records = datas.getPartake();
        List<DetailCommodity> Models = datas.getGuessLike();
        for (String str : list) {
            sencods.add(new GoodsDetailsSecond(str));
        }
        result.add(new GoodsDetailsSecond(sencods, 1, 2, datas.getCommId()));
        // State 2 uses the header constructor that takes a round time and countdown but no
        // earlier-lottery data. Any other state passes the buy counts and the before-lottery
        // record, so getBeforeLottery must be non-null there. Its null user name is replaced with
        // an empty string first.
        if(datas.getOnState() == 2){
            result.add(new GoodsDetailsSecond(datas.getCommodityName(),  datas.getOnState(),datas.getRoundTime(),datas.getCountDown(), 2, 2, datas.getUser(), datas.getCommId()));
        }else {
            if (datas.getBeforeLottery().getUserName() == null) {
                datas.getBeforeLottery().setUserName("");
            }

            result.add(new GoodsDetailsSecond(datas.getCommodityName(),  datas.getOnState(), datas.getBuyCurrent(), datas.getRoundTime(),datas.getBeforeLottery(), datas.getBuyTotal(), 2, 2, datas.getUser(), datas.getCommId()));
        }

        result.add(new GoodsDetailsSecond(datas.getCommId(), 3, 2));
        result.add(new GoodsDetailsSecond("", 4, 2));

        // The look flag changes only when records exist. Ten or more records set it to true, 1 to
        // 9 set it to false, and zero records leave the previous value.
        if (records.size() != 0) {
            for (int i = 0; i < records.size(); i++) {
                if (!TextUtils.isEmpty(records.get(i).getIp())) {
                    records.get(i).setIp("" + records.get(i).getIp());
                }
                result.add(new GoodsDetailsSecond(records.get(i), 5, 2));
            }
            if (records.size() >= 10) {
                getViewModel().setLook(true);
            } else {
                getViewModel().setLook(false);
            }
        }
        result.add(new GoodsDetailsSecond("", 6, 2));
        if (Models.size() != 0) {
            for (DetailCommodity Model : Models) {
                result.add(new GoodsDetailsSecond(Model, 7, 1));
            }
        }
        return result;
    }

    /**
     * to_shopping_car adds the item and refreshes the badge only when addToCart returns 1. to_buy
     * adds the item whatever the result, then finishes this screen and opens tab 3 of
     * MainTabActivity. A null detail only shows a toast.
     */
    public void handleBottomClick(View view, GoodsDetail goodsDetail) {
        switch (view.getId()) {
            case R.id.to_shopping_car:
                if (goodsDetail != null) {
                    int result = CommonUtils.addToCart(toCartCommodity(goodsDetail), getView());
                    if(result == 1){
                        getView().updateCartCount();
                    }
                } else {
                    CommonUtils.showToast(getView(), "");
                }
                break;
            case R.id.to_buy:
                if (goodsDetail != null) {
                    CommonUtils.addToCart(toCartCommodity(goodsDetail), getView());
                    getView().finish();
                    MainTabActivity.start(getView(), 3);
                } else {
                    CommonUtils.showToast(getView(), "");
                }
                break;
        }
    }

    /**
     * Dispatches on the id of the clicked child view. The options are the past-rounds list, a web
     * page of type 6 for the commodity, adding a guess-like item to the cart, opening another
     * detail, and the share list. Any other id does nothing.
     */
    public void handleItemClick(View view, GoodsDetailsSecond goodsDetailsSecond) {
        switch (view.getId()) {
            case R.id.goods_details_last_show:
                Intent mIntent = new Intent(getView(), OldRecentActivity.class);
                mIntent.putExtra("commId", goodsDetailsSecond.getCommId());
                getView().startActivity(mIntent);
                break;
            case R.id.goods_details_img_text:
                startWeb("", 6, goodsDetailsSecond.getCommId());
                break;
            case R.id.detail_btn:
                addSecondToCart(goodsDetailsSecond);
                break;
            case R.id.detail_ll:
                openDetail(goodsDetailsSecond);
                break;
            case R.id.goods_details_share_list:
                Intent intent = new Intent(getView(), ShareListActivity.class);
                intent.putExtra("type", ShareListFragment.TYPE_ZERO);
                intent.putExtra("", goodsDetailsSecond.getCommId());
                getView().startActivity(intent);
                break;

        }
    }

    /**
     * Expects a row that carries a DetailCommodity, since its id and state are read without a
     * check. Finishing this activity lets the new detail screen replace it instead of stacking on
     * top.
     */
    private void openDetail(GoodsDetailsSecond model) {
        Intent intent = new Intent(getView(), DetailActivity.class);
        intent.putExtra("id", model.getDetailCommodity().getId());
        intent.putExtra("state", model.getDetailCommodity().getState());
        getView().startActivity(intent);
        getView().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopping_img:
                MainTabActivity.start(getView(), 3);
                getView().finish();
                break;
        }
    }


    @Override
    public void initData() {
        // A page value of 0 skips the request, so paging stays off until something sets a nonzero
        // page.
        if (getViewModel().getPage() != 0) {
            execute(Apis.getGoodsInfoApi().getAttendRecord(getViewModel().getId(), getViewModel().getPage()), new ResultSubscriber<AttendPage<ParticipationRecord>>() {

                @Override
                protected void onOk(AttendPage<ParticipationRecord> data) {
                    onSuccess(data);
                }
                // A helper on the anonymous subscriber that onOk calls. It turns each record into
                // a type-5, span-2 row, the same way buildDetailItems does.
                protected void onSuccess(AttendPage<ParticipationRecord> data) {
                    List<ParticipationRecord> resds = data.getList();
                    List<GoodsDetailsSecond> result = new ArrayList<>();
                    if (resds.size() != 0) {
                        for (int i = 0; i < resds.size(); i++) {
                            if (!TextUtils.isEmpty(resds.get(i).getIp())) {
                                resds.get(i).setIp("" + resds.get(i).getIp());
                            }
                            result.add(new GoodsDetailsSecond(resds.get(i), 5, 2));
                        }
                    }
                    // The new rows are inserted at the view's position field rather than appended
                    // at the end.
                    getView().adapter.addData(getView().position, result);
                    // Worked case: page 3 with lastPage 3 inserts the rows, clears the look flag,
                    // hides the look-more view, and then still sets page to whatever getNextPage
                    // returns.
                    if (getViewModel().getPage() == data.getLastPage()) {
                        getViewModel().setLook(false);
                        getView().lookMoreView.setVisibility(View.GONE);
                    }
                    getViewModel().setPage(data.getNextPage());
                }

            });
        }
    }
}
