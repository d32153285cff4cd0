/*
 * Shows the payment result list and the lucky codes of each bought commodity. The activity builds
 * its view model and presenter as fields, and init sets up the toolbar and list adapter before
 * calling presenter.initData, whose reply arrives through showResults. ResultAdapter draws type 1
 * rows as the order header and type 2 rows as one commodity each, binding both to the presenter so
 * their clicks reach it. Each commodity row holds a LuckCodeAdapter grid capped at 16 codes.
 */
package com.valretia.origin.lottery.moduel.payresult.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityPayResyltBinding;
import com.valretia.origin.lottery.databinding.LuckItemBinding;
import com.valretia.origin.lottery.databinding.PayResultFiretItemBinding;
import com.valretia.origin.lottery.databinding.PayResultSecondItemBinding;
import com.valretia.origin.lottery.moduel.model.PayResylt;
import com.valretia.origin.lottery.moduel.payresult.presenter.PayResultPresenter;
import com.valretia.origin.lottery.moduel.payresult.vm.PayResultViewModel;

import java.util.ArrayList;
import java.util.List;

public class PayResultActivity extends BaseActivity<ActivityPayResyltBinding> {
    public com.valretia.origin.lottery.moduel.payresult.ui.PayResultActivity.ResultAdapter resultAdapter;
    /**
     * The same view model instance goes to the presenter and is bound into the header row, so the
     * result text the presenter sets appears there.
     */
    private PayResultViewModel viewModel = new PayResultViewModel();
    private PayResultPresenter presenter = new PayResultPresenter(this, viewModel);//控制器

    /*将订单信息填入recyclerView中*/
    public void showResults(List<PayResylt> payResylts) {
        resultAdapter.setNewData(payResylts);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_resylt;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.patResultRecycle.setLayoutManager(new LinearLayoutManager(this));
        initToolBar();
        setTitle("支付结果");
        setToolBarLeft(R.drawable.return_back);
        // The adapter is set before initData so that showResults has a target when the reply
        // arrives.
        resultAdapter = new ResultAdapter();
        dataBind.patResultRecycle.setAdapter(resultAdapter);
        presenter.initData();
    }

    /*支付结果recyclerView的Adapter，用于填充订单信息，有两种类型，一种是总订单，一种是每一种夺宝的信息*/
    public class ResultAdapter extends BaseMultiItemQuickAdapter<PayResylt, BaseViewHolder> {


        public ResultAdapter() {
            super(null);
            // Type numbers must match those built by the presenter's buildResults: 1 for the
            // header and 2 for each commodity.
            addItemType(1, R.layout.pay_result_firet_item);
            addItemType(2, R.layout.pay_result_second_item);

        }

        @Override
        protected void convert(BaseViewHolder helper, PayResylt item) {
            bindItem(helper, item);
        }

        /*根据类型向recyclerView中填充数据*/
        protected void bindItem(BaseViewHolder helper, PayResylt item) {//将数据填进父布局中

            switch (helper.getItemViewType()) {
                case 1:
                    // The header row binds the presenter, the row data and the shared view model.
                    PayResultFiretItemBinding binding = DataBindingUtil.bind(helper.convertView);
                    binding.setPayResultP(presenter);
                    binding.setFirstData(item);
                    binding.setModel(viewModel);
                    break;
                case 2:
                    PayResultSecondItemBinding resultSecond = DataBindingUtil.bind(helper.convertView);
                    resultSecond.luckRecycle.setLayoutManager(new GridLayoutManager(PayResultActivity.this, 4));
                    // The grid starts with at most 16 codes; the adapter is stored on the row so
                    // toggleLuckCodes can swap its data.
                    LuckCodeAdapter adapter=new LuckCodeAdapter(item.getListData().getLuckCodes());

                    item.setLuckAdapter(adapter);
                    // lucks holds the collapsed list: the full list when it has 16 or fewer codes,
                    // otherwise a copy of the first 16, e.g. 20 codes keep 16.
                    item.setLucks(item.getListData().getLuckCodes());
                    resultSecond.luckRecycle.setAdapter(adapter);

                    /**
                     *控制第二个按钮的显示隐藏
                     */
                    if (item.getListData().getLuckCodes().size() > 16){
                        List<String>clist=new ArrayList<String>();
                        for (int i=0;i<16;i++){
                            clist.add(item.getListData().getLuckCodes().get(i));
                        }
                        item.setLucks(clist);
                    }
                // The expand button appears only with 12 or more codes: 10 codes hide it, 20 show
                // it.
                if (item.getListData().getLuckCodes()==null||item.getListData().getLuckCodes().size()<12){
                    resultSecond.detailButton.setVisibility(View.GONE);
                }else {
                    resultSecond.detailButton.setVisibility(View.VISIBLE);
                }




                    // Each bind resets the row to collapsed, matching the shortened grid just set.
                    item.setOpen(false);
                    resultSecond.setSecendData(item);
                    resultSecond.setP(presenter);


                    break;

            }
        }

    }

    /*幸运号码的网格布局adapter*/
    public class LuckCodeAdapter extends BindingQuickAdapter<String, BindingViewHolder<LuckItemBinding>> {
        public LuckCodeAdapter(List<String> luckCodes) {

                super(R.layout.luck_item, null);

            // Lists of 16 or fewer codes are used as given; longer ones are copied down to their
            // first 16 entries, e.g. 30 codes show 16.
            if (luckCodes.size() <= 16) {
                setNewData(luckCodes);
            } else {

                List<String> codes = new ArrayList<>();
                for (int i = 0; i < 16; i++) {
                    codes.add(luckCodes.get(i));
                }
                setNewData(codes);
            }

        }

        @Override
        protected void convert(BindingViewHolder<LuckItemBinding> helper, String item) {
            bindLuckCode(helper, item);
        }

        protected void bindLuckCode(BindingViewHolder<LuckItemBinding> helper, String item) {
            helper.getBinding().setText(item);
        }
    }


}
