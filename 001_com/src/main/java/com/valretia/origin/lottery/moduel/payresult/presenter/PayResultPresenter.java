/*
 * Turns a finished order into the payment result screen and serves the lucky-code dialog. initData
 * reads the order id from the intent, and loadResult fetches the outcome, retrying while the
 * server answers code 201. On success it clears the local cart when anything was bought, hands a
 * header row plus one row per commodity to the activity, and stores each commodity's round
 * locally. Clicking a commodity row calls loadCodes, which resets the paging state, fetches the
 * first page of codes and opens a dialog. Scrolling that dialog to its bottom calls loadMoreCodes,
 * with the last code as the cursor.
 */
package com.valretia.origin.lottery.moduel.payresult.presenter;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.TextSimpleLayoutBinding;
import com.valretia.origin.lottery.moduel.indianarecord.ui.IndianaRecordActivity;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.Code;
import com.valretia.origin.lottery.moduel.model.HomeLastUpdata;
import com.valretia.origin.lottery.moduel.model.ListData;
import com.valretia.origin.lottery.moduel.model.PayResylt;
import com.valretia.origin.lottery.moduel.model.PayResyltData;
import com.valretia.origin.lottery.moduel.payresult.ui.PayResultActivity;
import com.valretia.origin.lottery.moduel.payresult.vm.PayResultViewModel;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class PayResultPresenter extends BasePresenter<PayResultViewModel, PayResultActivity> {


    /**
     * Set by initData and sent with every code request.
     */
    public long orderId;
    /**
     * Paging cursor for code requests: empty for the first page, then the last code shown when the
     * dialog asks for more.
     */
    public String lastCode = "";
    /**
     * True while a load-more request is in flight, so scrolling cannot start a second one before
     * onFinish clears it.
     */
    private boolean loadingCodes;
    /**
     * Set once a load-more reply comes back null or empty, after which the scroll listener stops
     * asking; loadCodes clears both flags.
     */
    private boolean noMoreCodes;
    /**
     * Replaced on each showCodeDialog call, so loadMoreCodes appends to the adapter of whichever
     * dialog was opened last.
     */
    CodeAdapter codeAdapter;
    /**
     * Commodity whose codes are shown; set by loadCodes and read for its id and amount by the
     * dialog and by later pages.
     */
    ListData commodity;
    TextView numView;

    public PayResultPresenter(PayResultActivity payResyltActivity, PayResultViewModel payResultViewModel) {
        super(payResyltActivity, payResultViewModel);
    }

    /*将订单信息装进PayResylt类，用于recycelrView的展示*/
    private List<PayResylt> buildResults(PayResyltData data) {
        // Row types 1 and 2 match the layouts registered in the activity's ResultAdapter; for
        // example, an order with three commodities yields four rows, with the totals header first.
        List<PayResylt> payResylts = new ArrayList<>();
        payResylts.add(new PayResylt(data.getOverallNumber(), data.getOverallCommodity(), 1));
        for (ListData d : data.getList()
             ) {
            payResylts.add(new PayResylt(d,2));
        }
        return payResylts;
    }

    /**
     * Binds each Code to the simple text layout; it starts with no data and is filled by
     * showCodeDialog.
     */
    public class CodeAdapter extends BindingQuickAdapter<Code, BindingViewHolder<TextSimpleLayoutBinding>> {
        public CodeAdapter() {
            super(R.layout.text_simple_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<TextSimpleLayoutBinding> helper, Code item) {
            bindCode(helper, item);
        }

        protected void bindCode(BindingViewHolder<TextSimpleLayoutBinding> helper, Code item) {
            helper.getBinding().setData(item);
        }
    }

    /*请求所有支付结果信息*/
    private void loadResult(final long id) {
        // The loading dialog is handed to the subscriber, and each outcome path below dismisses it
        // itself.
        execute(Apis.getOrderApi().postSuccess(id),
                new ResultSubscriber<PayResyltData>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_WAITING)) {

                    protected void onSuccess(PayResyltData data) {
                        dismissDialog();
                        // A null result leaves the list empty.
                        if (data == null)
                            return;

                        // Either total being zero counts as failure: the cart is kept and only the
                        // failure text is set.
                        if (data.getOverallCommodity() == 0 || data.getOverallNumber() == 0)
                            getViewModel().setPaySuccess("参与夺宝记录失败");
                        else {
                            // The cart rows are deleted before the badge update, so the cart
                            // tab's badge counts an empty cart.
                            DataSupport.deleteAll(CartCommodity.class);//删除数据库中的购物车
                            MainTabActivity.updateCartBadge();
                            getViewModel().setPaySuccess("参与夺宝记录成功");
                        }
                        // Results are shown and saved whether the order counted as success or
                        // failure.
                        List<PayResylt> payResylts = buildResults(data);
                        getView().showResults(payResylts);
                        List<ListData> list = data.getList();
                        saveRecords(list);
                    }

                    @Override
                    protected void onOk(PayResyltData obj) {
                        // Routes onOk to the same handling as onSuccess.
                        onSuccess(obj);
                    }

                    @Override
                    protected void onError(String msg, int code) {
                        // 201：结果尚未就绪，3秒后重试
                        if (code == 201) {
                            // Posts a retry 3000 ms later with the same id. The retry dismisses
                            // the current dialog and calls loadResult again, which builds a new
                            // subscriber and dialog, so this repeats for as long as 201 comes
                            // back.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    loadResult(id);
                                }
                            }, 3000);
                        } else {
                            // Any other error code ends the attempt with a toast of the server
                            // message.
                            Toast.makeText(getView(), msg, Toast.LENGTH_SHORT).show();
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /*将最近揭晓的商品保存到本地数据库*/
    private void saveRecords(List<ListData> list) {
        // Copies only the amount, commodity id and round time from each entry; an empty list saves
        // nothing.
        List<HomeLastUpdata> last = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeLastUpdata commodity =new HomeLastUpdata();
            commodity.setAmount(list.get(i).getAmount());
            commodity.setCommId(list.get(i).getCommId());
            commodity.setRoundTime(list.get(i).getRoundTime());
            last.add( commodity);
        }
        DataSupport.saveAll(last);
    }



    /*加载更多幸运号码*/
    public void loadMoreCodes() {
        // Set before the request so the scroll listener ignores further bottom hits until onFinish
        // resets it.
        loadingCodes = true;
        execute(Apis.getRecordServiceApi().getCodeApi(commodity.getCommId(), orderId, lastCode), new ResultSubscriber<List<String>>() {
            protected void onSuccess(List<String> data) {
                // A null or empty page ends paging; a non-empty page is appended to the open
                // dialog's adapter.
                if (data == null || data.isEmpty()) {
                    noMoreCodes = true;
                }
                if (data != null) {
                    List<Code> codes = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        codes.add(new Code(data.get(i)));
                    }
                    codeAdapter.addData(codes);
                }
            }

            @Override
            protected void onFinish() {
                loadingCodes = false;
            }

            @Override
            protected void onOk(List<String> obj) {
                onSuccess(obj);
            }

        });
    }

    /*点击记录，获取并展示该商品的幸运号码*/
    public void onRecordClick(View view, ListData commodity) {
        loadCodes(commodity);
    }

    /*获取初始状态的幸运码*/
    public void loadCodes(final ListData commodity){
        // Clears the cursor and both paging flags, so a newly clicked record starts from its first
        // page even after another record was paged.
        lastCode = "";
        loadingCodes = false;
        noMoreCodes = false;
        this.commodity = commodity;
        execute(Apis.getRecordServiceApi().getCodeApi(this.commodity.getCommId(), orderId, lastCode), new ResultSubscriber<List<String>>() {
            protected void onSuccess(List<String> data) {
                // A null or empty reply shows a toast and opens no dialog.
                if (data == null || data.size() == 0)
                    Toast.makeText(getView(), "暂无幸运号", Toast.LENGTH_SHORT).show();
                else {
                    List<Code> codes = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        codes.add(new Code(data.get(i)));
                    }
                    showCodeDialog(codes);
                }
            }

            @Override
            protected void onOk(List<String> obj) {
                onSuccess(obj);
            }

        });
    }

    /*幸运号码展开和折叠*/
    public void toggleLuckCodes(PayResylt model) {

        // Open means the full code list is showing. Collapsing restores the shortened lucks list
        // that the activity stored, which holds at most 16 codes.
        if (model.isOpen()) {
            model.getLuckAdapter().setNewData(model.getLucks());
            model.setOpen(false);

        } else {
            model.getLuckAdapter().setNewData(model.getListData().getLuckCodes());
            model.setOpen(true);
        }

    }

    /*展示幸运号码的对话框*/
    public void showCodeDialog(final List<Code> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getView());
        final View luckCodeLayout = LayoutInflater.from(getView()).inflate(R.layout.luckcode_layout, null);
        RecyclerView recyclerView = (RecyclerView) luckCodeLayout.findViewById(R.id.recyclerView_code);
        final TextView sureButton = (TextView) luckCodeLayout.findViewById(R.id.luck_code_sure);
        numView = (TextView) luckCodeLayout.findViewById(R.id.luck_code_num);
        // A fresh adapter is created for each dialog; commodity must already be set by loadCodes,
        // since its amount fills the count view.
        codeAdapter = new CodeAdapter();
        numView.setText(commodity.getAmount() + "");
        recyclerView.setAdapter(codeAdapter);
        codeAdapter.setNewData(list);
        // Four codes per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getView(), 4));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fetches the next page only at the bottom, with no request in flight and paging
                // not yet ended; the cursor is the last entry of list.
                if (isAtBottom(recyclerView) && !loadingCodes && !noMoreCodes) {
                    lastCode = list.get(list.size() - 1).getCode();
                    loadMoreCodes();
                }
            }
        });
        builder.setView(luckCodeLayout);

        final AlertDialog dialog = builder.create();
        // The confirm button only closes the dialog; the paging state stays until the next
        // loadCodes call.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /*请求幸运号码滚动到了recyclerView底端，返回TRUE，否则返回FALSE*/
    protected boolean isAtBottom(RecyclerView recyclerView) {
        // The bottom is reached when visible extent plus scroll offset covers the range, e.g.
        // extent 400 + offset 600 >= range 1000; a null view returns false.
        return recyclerView != null
                && (recyclerView.computeVerticalScrollExtent()
                + recyclerView.computeVerticalScrollOffset() >= recyclerView
                .computeVerticalScrollRange());
    }

    /*先获取订单id，根据订单id获取全部支付信息*/
    @Override
    public void initData() {
        // A missing ordId extra gives 0, which is still sent to the server.
        orderId = getView().getIntent().getLongExtra("ordId", 0);
        loadResult(orderId);
    }

    @Override
    public void onClick(View v) {
        // Any other view id is ignored.
        switch (v.getId()) {
            case R.id.pay_result_look_btn://查看记录，跳转到夺宝记录页
                Intent intent = new Intent(getView(), IndianaRecordActivity.class);
                getView().startActivity(intent);
                break;
            case R.id.pay_result_go_to_buy_btn://关闭当前页面
                getView().finish();
                break;
        }
    }
}
