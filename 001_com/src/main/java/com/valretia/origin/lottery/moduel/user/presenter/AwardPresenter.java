/*
 * Loads one award record for the fragment and drives how the prize is claimed. initData fetches
 * the award by the fragment's awardId, fills the view model and redraws. Each exchange request
 * that succeeds calls initData again so the screen shows the new state. onExchangeClick leads to
 * checkPhoneBound, then showExchangeOptions, then a confirm dialog, and then exchangeCard,
 * exchangeGold or exchangeGoods. The address route goes out to GetAddressActivity and comes back
 * through confirmAddress. onGoodsAction handles copying and revealing card keys, and onClick folds
 * or unfolds the card list using the view model's close flag.
 */
package com.valretia.origin.lottery.moduel.user.presenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.model.AwardGoods;
import com.valretia.origin.lottery.moduel.model.BoundPhone;
import com.valretia.origin.lottery.moduel.model.GetRecord;
import com.valretia.origin.lottery.moduel.model.GoodsInformation;
import com.valretia.origin.lottery.moduel.publish.ui.PublishActivity;
import com.valretia.origin.lottery.moduel.user.ui.AwardSureFragment;
import com.valretia.origin.lottery.moduel.user.ui.GetAddressActivity;
import com.valretia.origin.lottery.moduel.user.vm.AwardVM;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AwardPresenter extends BasePresenter<AwardVM,AwardSureFragment> {

    public AwardPresenter(AwardSureFragment view, AwardVM viewModel) {
        super(view, viewModel);
    }

    /**
     * Opens the publish screen for this commodity; the fragment's result callback receives it
     * under request code 24.
     */
    private void startPublish(GoodsInformation data) {
        Intent intent = new Intent(getView().getActivity(), PublishActivity.class);
        intent.putExtra("id",data.getCommodityId());
        getView().startActivityForResult(intent, 24);
    }
    /**
     * Requests the recharge-card exchange for record id; on success shows a toast and reloads
     * through initData.
     */
    private void exchangeCard(long id) {
        execute(
                Apis.getPrizeApi().getExchangeCardApi(id),
                new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING_WAITING)) {
                    @Override
                    protected void onOk(JsonElement t) {
                        Toast.makeText(getView().getActivity(),"兑换成功",Toast.LENGTH_SHORT).show();
                        initData();
                    }
                }
        );
    }

    private void backToHome(){
        MainTabActivity.start(getView().getActivity(),0);
    }

    /**
     * Requests the in-store pickup exchange for record id, then reloads through initData just as
     * the card and gold exchanges do.
     */
    private void exchangeGoods(long id) {
        execute(
                Apis.getPrizeApi().getExchangeGoodsApi(id),
                new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING_WAITING)) {
                    @Override
                    protected void onOk(JsonElement t) {
                        Toast.makeText(getView().getActivity(),"兑换成功",Toast.LENGTH_SHORT).show();
                        initData();
                    }
                }
        );
    }

    /**
     * Sends the address chosen in GetAddressActivity for the prize, then reloads the award.
     */
    public void confirmAddress(long id, long addressId) {
        // On success the award is fetched again so the exchange and express states shown come from
        // the server.
        execute(
                Apis.getPrizeApi().getSuccessAddressApi(id, addressId),
                new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING_WAITING)) {
                    @Override
                    protected void onOk(JsonElement t) {
                        Toast.makeText(getView().getActivity(),"兑换成功",Toast.LENGTH_SHORT).show();
                        initData();
                    }
                }
        );
    }

    /**
     * Opens the recharge-card help page in WebActivity; type 12 and the title are read by that
     * activity.
     */
    public void openCardHelp() {
        Intent intent = new Intent(getView().getActivity(), WebActivity.class);
        intent.putExtra("type", 12);
        intent.putExtra("title", "充值卡说明");
        getView().startActivity(intent);
    }

    /**
     * 兑换金币
     */
    public void exchangeGold(long recordId) {
        // The id passed in is the GetRecord id picked in showExchangeOptions, not the award id.
        execute(
                Apis.getPrizeApi().getExchangeGoldApi(recordId),
                new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING_WAITING)) {
                    @Override
                    protected void onOk(JsonElement t) {
                        Toast.makeText(getView().getActivity(), "兑换成功", Toast.LENGTH_SHORT).show();
                        initData();
                    }
                }
        );
    }


    /**
     * The card-number and password copy branches read straight from the AwardGoods item; view ids
     * not listed here are ignored.
     */
    public void onGoodsAction(View view, AwardGoods data) {
        // 这方法用来处理中获得的卡密操作
        switch (view.getId()) {
            case R.id.copy_card://复制卡号
                ClipboardManager cm = (ClipboardManager) getView().getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(data.getCardNumber());
                Toast.makeText(getView().getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.look_pwd://查看密码
                fetchPassword(data);
                break;
            case R.id.copy_pwd://复制密码
                ClipboardManager cm2 = (ClipboardManager) getView().getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm2.setText(data.getPassword());
                Toast.makeText(getView().getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 点击了晒单
     */
    public void onPublishClick(View view, GoodsInformation data) {
        startPublish(data);
    }

    /**
     * Asks the server for the password of this card number and stores it on the same AwardGoods
     * object with state 2. No redraw call is made here, so the change lives only in that object.
     */
    public void fetchPassword(AwardGoods goods) {
        execute(
                Apis.getPrizeApi().getPwdApi(goods.getCardNumber()),
                new ResultSubscriber<String>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING_WAITING)) {
                    @Override
                    protected void onOk(String pwd) {
                        goods.setPassword(pwd);
                        goods.setState(2);
                    }
                }
        );
    }

    /**
     * 必须绑定手机过后才能兑换
     */
    public void checkPhoneBound(final GetRecord getRecord) {
        // The options dialog opens only after the phone request succeeds with a phone number, so
        // a failed request or an unbound account never reaches the exchange choices.
        execute(
                Apis.getMeAccountService().getPhone(),
                new ResultSubscriber<BoundPhone>() {
                    @Override
                    protected void onOk(BoundPhone data) {
                        // Only null counts as unbound; any non-null number, even an empty one,
                        // opens the exchange options.
                        if (data.getPhoneNumber() != null) {
                            showExchangeOptions(getRecord);
                        } else {
                            Toast.makeText(getView().getContext(), "请先绑定手机号码,以方便领取奖品", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getView().getActivity(), BoundPhoneActivity.class);
                            // type 1 is passed to BoundPhoneActivity so that screen can tell it
                            // was opened from the claim flow.
                            intent.putExtra("type", 1);
                            getView().startActivity(intent);
                        }
                    }
                }
        );
    }


    /**
     * The null check covers a call made before initData has stored any data; otherwise the share
     * state is set to 1 locally, with no request.
     */
    public void markShared(){
        if (getViewModel().getData()!= null)
        getViewModel().getData().setShareState(1);
    }

    /**
     * 点击了兑换
     */
    public void onExchangeClick(View view, GoodsInformation data) {
        // Only state 0 (not yet exchanged, labelled by initData as click-to-claim) starts the
        // flow. The record comes from the view model, not from the clicked data.
        if (data.getExchangeState() == 0) {                     //兑换按钮点击时检测是否绑定手机
            checkPhoneBound(getViewModel().getGetRecord());       //检测是否绑定手机
        }
    }


    /**
     * 调出兑换选项
     */
    public void showExchangeOptions(final GetRecord getRecord) {
        // Stops early when the record offers no exchange ways, so the dialog is never built with
        // an empty list.
        if (getRecord.getExchangeId() == null || getRecord.getExchangeId().size() == 0) {
            Toast.makeText(getView().getActivity(), "暂无兑换方式", Toast.LENGTH_SHORT).show();
            return;
        }

        // Map values become the labels shown and map keys become the option codes. Both lists come
        // from iterating the same unchanged map, which for the JDK's map classes visits entries in
        // the same order, so label i pairs with code options.get(i).
        List<String> s = new ArrayList<String>();
        Map<String, String> exchangeId = getRecord.getExchangeId();
        for (String s1 : exchangeId.values()) {
            s.add(s1);
        }
        String[] strings = new String[s.size()];
        for (int i = 0; i < s.size(); i++) {
            strings[i] = s.get(i);
        }

        final List<String> options = new ArrayList<String>();
        for (String s1 : exchangeId.keySet()) {
            options.add(s1);
        }
        // A one-element array lets the anonymous listeners share a mutable index. It starts at 0
        // to match the item checked by default in setSingleChoiceItems, so pressing OK without
        // touching the list picks the first option.
        final int selected[] = new int[]{0};

        AlertDialog.Builder optionsBuilder = new AlertDialog.Builder(getView().getActivity());
        optionsBuilder.setTitle("请选择兑换方式");
        optionsBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Codes other than "1" to "5" fall through the switch and do nothing.
                switch (options.get(selected[0])) {
                    case "1":    //充值卡
                        AlertDialog.Builder cardBuilder = null;
                        cardBuilder = new AlertDialog.Builder(getView().getActivity());
                        cardBuilder.setTitle("提示").setMessage("确定兑换充值卡之后，不能更改");
                        cardBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exchangeCard(getRecord.getId());
                            }
                        }).setNegativeButton("取消", null).create().show();
                        break;
                    case "2":   //收货地址
                        // GetAddressPresenter returns goodsId and addressId in the result intent;
                        // these are the two values confirmAddress takes.
                        Intent intent = new Intent(getView().getActivity(), GetAddressActivity.class);
                        intent.putExtra("goodsId", getRecord.getId());
                        getView().startActivityForResult(intent, getView().refreshRequestCode);
                        break;
                    case "3":
                        Toast.makeText(getView().getActivity(), "暂不支持提现", Toast.LENGTH_SHORT).show();
                        break;
                    case "4":
                        // The red span starts after the three-character prefix and ends before the
                        // two-character suffix, so only the amount is coloured. For an amount of
                        // 50 the text "能兑换50金币" has length 7, and the span [3, 5) covers "50".
                        SpannableString str = new SpannableString("能兑换" + getRecord.getExchangeMoney() + "金币");
                        str.setSpan(new ForegroundColorSpan(0xffff0000), 3, str.length() - 2,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getView()
                                .getActivity());
                        builder.setTitle("兑换金币").setMessage(str);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exchangeGold(getRecord.getId());
                            }
                        }).setNegativeButton("取消", null).create().show();
                        break;
                    case "5":  //到店领取
                        AlertDialog.Builder storeBuilder = new AlertDialog.Builder(getView().getActivity());
                        storeBuilder.setTitle("到店领取").setMessage("确定到店领取");
                        storeBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exchangeGoods(getRecord.getId());

                            }
                        }).setNegativeButton("取消", null).create().show();

                        break;
                }
            }
        });
        optionsBuilder.setSingleChoiceItems(strings, 0, new DialogInterface.OnClickListener() {    //设置单选按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selected[0] = which;
            }
        });
        optionsBuilder.setNegativeButton("取消", null);
        optionsBuilder.create().show();
    }


    @Override
    public void initData() {
        // The second SimpleLoadDialog argument is the fragment's IsRefresh flag, whereas the
        // exchange calls pass false.
        execute(
                Apis.getPrizeApi().getAwardApi(getView().awardId),
                new ResultSubscriber<GoodsInformation>(
                        new SimpleLoadDialog(getView().getContext(), getView().IsRefresh, SimpleLoadDialog.LOADING)
                ) {
                    @Override
                    protected void onFinish() {
                        getView().onRefreshingComplete();
                    }

                    @Override
                    protected void onOk(GoodsInformation data) {
                        // A null body leaves the view model and the screen unchanged.
                        if (data != null) {
                            if (data.getExchangeState() == 0) {
                                data.setExchangeName("点击领奖");
                            }
                            getViewModel().setData(data);
                            getView().type = data.getExchangeWay();  //记住兑换类型
                            // For card awards (exchange way 1) with more than two cards, the list
                            // starts folded with the see-more control shown. These flags are only
                            // set to true here, so a reload never clears them.
                            if (data.getExchangeWay() == 1 && data.getSize() > 2) {         //卡密默认只显示两个
                                getViewModel().setVisibles(true);       //查看更多可见
                                getViewModel().setClose(true);          //默认只显示俩个
                            }
                            // Express states 0, 1 and 2 map to not shipped, shipped and received;
                            // any other value leaves the string as the server sent it.
                            if (data.getExpressState() == 0) {
                                data.setExpressStateString("未发货");
                            } else if (data.getExpressState() == 1) {
                                data.setExpressStateString("已发货");
                            } else if (data.getExpressState() == 2) {
                                data.setExpressStateString("已收货");
                            }
                            getView().refreshData();
                        }
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_more:  //查看更多
                // When folded, the remaining cards are appended and the label changes to collapse.
                // When unfolded, refreshData redraws from the current data and the flag is set
                // back to folded.
                if (getViewModel().isClose()) {             //折叠状态
                    getView().appendCards();
                    getViewModel().setClose(false);
                    ((TextView) view).setText("收起");
                } else {          //展开状态
                    getView().refreshData();
                    getViewModel().setClose(true);
                    ((TextView) view).setText("查看更多");
                }
                break;
            case R.id.card_content:
                openCardHelp();
                break;
            // Returns to the main tab screen on tab 0.
            case R.id.continue_join:
                backToHome();
                break;
        }
    }
}
