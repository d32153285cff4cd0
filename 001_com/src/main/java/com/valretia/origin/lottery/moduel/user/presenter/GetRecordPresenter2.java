/*
 * Presents a fragment's list of prize records and drives how a prize gets claimed. initData loads
 * records into the view model, and item clicks go through handleItemClick to sharing, details or
 * claiming. Claiming first checks for a bound phone, then shows a choice dialog built from the
 * record's exchange map; each choice either calls a prize API or opens an address screen.
 * Successful API calls open the award confirmation screen by id. The record field keeps the last
 * clicked record so that results from launched screens can update it through updateShareState and
 * updateState.
 */
package com.valretia.origin.lottery.moduel.user.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.ui.HighGetActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.model.BoundPhone;
import com.valretia.origin.lottery.moduel.model.GetRecord;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.moduel.publish.ui.PublishActivity;
import com.valretia.origin.lottery.moduel.user.ui.AwardSureActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetAddressActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetRecordFragment;
import com.valretia.origin.lottery.moduel.user.vm.GetRecordVM;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetRecordPresenter2 extends BasePresenter<GetRecordVM, GetRecordFragment> {

    /**
     * Set by handleItemClick, openPublish and showExchangeDialog; updateShareState and updateState
     * act on whichever record was stored last, so one of those must run first.
     */
    protected GetRecord record;

    public GetRecordPresenter2(GetRecordFragment view, GetRecordVM getRecordVM) {
        super(view, getRecordVM);
    }

    @Override
    public void initData() {
        // The request is keyed by the view's lastRecordId, and the view's IsRefresh flag is passed
        // to the loading dialog.
        execute(Apis.getRecordServiceApi().postGet(getView().lastRecordId), new ResultCacheSubscriber<List<GetRecord>>(new SimpleLoadDialog(getView().getContext(), getView().IsRefresh, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(boolean fromCache, List<GetRecord> data) {
                // A lastRecordId of zero means the first page: both cached and network results are
                // shown. For later pages, a cached result is ignored and only a fresh response
                // replaces the view model data.
                if (getView().lastRecordId == 0) {
                    getViewModel().setData(data);
                    getView().showRecords();
                } else {
                    if (!fromCache) {
                        getViewModel().setData(data);
                        getView().showRecords();
                    }
                }
            }

            @Override
            protected void onError(String msg, int code) {
                super.onError(msg, code);
                // Both the error state and the load-more failure are signalled, so the view can
                // recover from either a first load or a paging request.
                getView().onErrorState();
                getView().loadMoreFail();
            }

            @Override
            protected void onFinish() {
                // Runs whether the request succeeded or failed, so the refresh indicator is always
                // cleared.
                getView().onRefreshingComplete();

            }
        });
    }

    /**
     * 跳转至升级高返页面
     */
    private void navigateToHighGet() {
        execute(Apis.getNewResultApi().getHigh(5, 0), new ResultSubscriber<HomeLastBean>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(HomeLastBean response) {
                // A null list opens nothing. Exactly one entry goes straight to its detail screen
                // with its id and state; zero or several entries pass the whole response to the
                // list screen.
                if (response.getList() != null) {
                    if (response.getList().size() == 1) {
                        Intent detailIntent = new Intent(getView().getActivity(), DetailActivity.class);
                        detailIntent.putExtra("id", response.getList().get(0).getId());
                        detailIntent.putExtra("state", response.getList().get(0).getState());
                        getView().startActivity(detailIntent);
                    } else {
                        Intent highgetIntent = new Intent(getView().getActivity(), HighGetActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", response);
                        highgetIntent.putExtras(bundle);
                        getView().startActivity(highgetIntent);
                    }
                }
            }

            @Override
            protected void onFinish() {
                // The hosting activity is closed once the request finishes, after any navigation
                // has been started.
                getView().getActivity().finish();
            }
        });
    }

    /**
     * 跳转至兑换充值卡
     *
     * @param id
     */
    private void exchangeCard(final long id) {
        execute(Apis.getPrizeApi().getExchangeCardApi(id), new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING_WAITING)) {
            @Override
            protected void onOk(JsonElement data) {
                // On success the award confirmation screen is opened by id only, so it must load
                // the record itself.
                Toast.makeText(getView().getActivity(), "兑换成功", Toast.LENGTH_SHORT).show();
                openAwardSureById(id);
            }
        });
    }

    /**
     * 跳转到兑换信息页面
     */
    private void openAwardSure(GetRecord object) {
        Intent i = new Intent(getView().getActivity(), AwardSureActivity.class);
        // Unlike openAwardSureById, this passes the whole record serialized under "get" as well as
        // its id. The result comes back under exchangeRequestCode.
        i.putExtra("id", object.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("get", object);
        i.putExtras(bundle);
        getView().startActivityForResult(i, getView().exchangeRequestCode);
    }

    /**
     * 兑换实物
     *
     * @param id
     */
    private void exchangeGoods(final long id) {
        execute(Apis.getPrizeApi().getExchangeGoodsApi(id), new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING_WAITING)) {
            @Override
            protected void onOk(JsonElement data) {
                Toast.makeText(getView().getActivity(), "兑换成功", Toast.LENGTH_SHORT).show();
                openAwardSureById(id);
            }
        });
    }

    /**
     * 跳转到分享页面
     *
     * @param object
     */
    private void openPublish(GetRecord object) {
        // The record is stored before launching, so the share result returned under
        // shareRequestCode can be applied to it with updateShareState.
        this.record = object;
        Intent i = new Intent(getView().getActivity(), PublishActivity.class);
        i.putExtra("id", record.getId());
        getView().startActivityForResult(i, getView().shareRequestCode);
    }

    /**
     * 更新分享状态
     *
     * @param shareState
     */
    public void updateShareState(int shareState) {
        // Changes only the local object held in record. No request is sent here.
        this.record.setShareState(shareState);
    }

    /**
     * 更新实物中奖纪录状态
     *
     * @param state
     * @param shareState
     */
    public void updateState(int state, int shareState) {
        // Changes the stored record in place, so the list shows the new state and share state
        // without reloading.
        this.record.setShareState(shareState);
        this.record.setState(state);
    }

    @Override
    public void onClick(View v) {
        // Every click routed to this presenter goes to the high-return flow, whatever view was
        // clicked.
        navigateToHighGet();
    }

    /**
     * 兑换金币
     */
    public void exchangeGold(final long id) {
        execute(Apis.getPrizeApi().getExchangeGoldApi(id), new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING_WAITING)) {
            @Override
            protected void onOk(JsonElement data) {
                Toast.makeText(getView().getActivity(), "兑换成功", Toast.LENGTH_SHORT).show();
                openAwardSureById(id);
            }
        });
    }

    /**
     * 兑换
     */
    public void confirmSuccessAddress(final long id, long addressId) {
        // addressId comes from the address screen that case "2" of showExchangeDialog starts with
        // addressRequestCode.
        execute(Apis.getPrizeApi().getSuccessAddressApi(id, addressId), new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING_WAITING)) {
            @Override
            protected void onOk(JsonElement data) {
                Toast.makeText(getView().getActivity(), "兑换成功", Toast.LENGTH_SHORT).show();
                openAwardSureById(id);
            }
        });
    }

    /**
     * 条目点击回调
     *
     * @param view
     * @param object
     */

    public void handleItemClick(View view, GetRecord object) {
        // Stored before dispatching, so any screen result can update this record. Clicks on views
        // other than the three handled ids do nothing.
        this.record = object;
        switch (view.getId()) {
            case R.id.share_list:
                openPublish(object);
                break;
            case R.id.get_record_gets_used:
                receivePrize(object);

                break;
            case R.id.get_record_all:
                openAwardSure(object);
                break;
        }


    }

    /**
     * 领取奖品前检查是否已绑定手机号
     */
    public void receivePrize(final GetRecord object) {

        execute(Apis.getMeAccountService().getPhone(), new ResultSubscriber<BoundPhone>() {
            @Override
            protected void onOk(BoundPhone data) {
                // A non-null phone number is enough to proceed to the exchange choice. Otherwise
                // the bind-phone screen is opened with type 1, and the user must tap again after
                // binding.
                if (data.getPhoneNumber() != null) {
                    showExchangeDialog(object);
                } else {
                    Toast.makeText(getView().getContext(), "请先绑定手机号码,以方便领取奖品", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getView().getActivity(), BoundPhoneActivity.class);
                    intent.putExtra("type", 1);
                    getView().startActivity(intent);
                }
            }
        });
    }

    /**
     * 条目页面跳转
     *
     * @param id
     */
    public void openAwardSureById(long id) {
        Intent i = new Intent(getView().getActivity(), AwardSureActivity.class);
        i.putExtra("id", id);
        // Uses the same request code as openAwardSure, so both results are handled alike by the
        // fragment.
        getView().startActivityForResult(i, getView().exchangeRequestCode);
    }

    /**
     * 弹出兑换方式选择对话框
     */
    public void showExchangeDialog(final GetRecord object) {

        // A missing or empty exchange map shows a notice and returns before any state changes.
        if (object.getExchangeId() == null || object.getExchangeId().size() == 0) {
            Toast.makeText(getView().getActivity(), "暂无兑换方式", Toast.LENGTH_SHORT).show();
            return;
        }
        this.record = object;
        final List<String> typeName = new ArrayList<>();
        Map<String, String> map = object.getExchangeId();
        // Names come from values() and ids from keySet() of the same map. The two lists line up by
        // position because both views of one map iterate in the same order.
        for (String s : map.values()) {//获取兑换方式名称
            typeName.add(s);
        }
        String[] exchangeName = new String[typeName.size()];
        for (int i = 0; i < typeName.size(); i++) {
            exchangeName[i] = typeName.get(i);
        }
        final List<String> exchangeId = new ArrayList<>();//获取兑换方式ID
        for (String s : map.keySet()) {
            exchangeId.add(s);
        }
        // A one-element array lets the anonymous listener change the selection. It starts at 0 to
        // match the item checked by default below.
        final int[] selected = {0};//记录选中的兑换方式下标
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity());
        builder.setTitle("请选择兑换方式");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Maps the chosen position back to its exchange id. Ids outside "1" to "5" fall
                // through and do nothing.
                switch (exchangeId.get(selected[0])) {
                    case "1":
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getView().getActivity());
                        builder1.setTitle("提示").setMessage("确定兑换充值卡之后，不能更改");
                        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exchangeCard(object.getId());
                            }
                        }).setNegativeButton("取消", null).create().show();
                        break;
                    case "2":
                        Intent address = new Intent(getView().getActivity(), GetAddressActivity.class);
                        address.putExtra("goodsId", object.getId());
                        // The chosen address returns under addressRequestCode;
                        // confirmSuccessAddress then sends it together with this record's id.
                        getView().startActivityForResult(address, getView().addressRequestCode);

                        break;
                    case "3":


                        Toast.makeText(getView().getActivity(), "暂不支持提现", Toast.LENGTH_SHORT).show();

                        break;
                    case "4":
                        SpannableString spanText = new SpannableString("能兑换" + object.getExchangeMoney() + "金币");
                        // The span starts after the three-character prefix and stops before the
                        // two-character suffix, so only the amount is red. Example: an amount of
                        // 50 gives "能兑换50金币", length 7, span 3 to 5 covering "50".
                        spanText.setSpan(new ForegroundColorSpan(0xffff0000), 3, spanText.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(getView().getActivity());
                        builder2.setTitle("兑换金币").setMessage(spanText);
                        builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exchangeGold(object.getId());
                            }
                        }).setNegativeButton("取消", null).create().show();
                        break;
                    case "5":
                        AlertDialog.Builder builder5 = new AlertDialog.Builder(getView().getActivity());
                        builder5.setTitle("到店领取").setMessage("确定到店领取");
                        builder5.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exchangeGoods(object.getId());
                            }
                        }).setNegativeButton("取消", null).create().show();
                        break;
                }
            }
        });
        // Only updates the remembered index; nothing is sent until the positive button is pressed.
        builder.setSingleChoiceItems(exchangeName, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                selected[0] = which;
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

}
