/*
 * Confirmation screen for a prize: a pull list whose header and footer are bound to the loaded
 * prize and whose rows are card entries. initData reads the id and an optional record from the
 * activity intent, then the presenter loads. refreshData fills the header, the footer and, for
 * type 1, the card rows. Sharing and address-picker results go back to the presenter. The toolbar
 * back button and the activity's back key both end in finishWithResult, which reports the exchange
 * and share states to the caller.
 */
package com.valretia.origin.lottery.moduel.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.CardFootLayoutBinding;
import com.valretia.origin.lottery.databinding.CardHeadLayoutBinding;
import com.valretia.origin.lottery.databinding.CardPwdsBinding;
import com.valretia.origin.lottery.databinding.FragmentAwardSureBinding;
import com.valretia.origin.lottery.moduel.ShareDialog;
import com.valretia.origin.lottery.moduel.model.AwardGoods;
import com.valretia.origin.lottery.moduel.model.GetRecord;
import com.valretia.origin.lottery.moduel.user.presenter.AwardPresenter;
import com.valretia.origin.lottery.moduel.user.vm.AwardVM;

import java.util.ArrayList;
import java.util.List;

public class AwardSureFragment extends BasePullListFragment {
    final AwardVM vm = new AwardVM();
    final AwardPresenter presenter = new AwardPresenter(this, vm);
    /**
     * Header and footer bindings are created in initView, and refreshData writes to them, so
     * refreshData must not run before initView.
     */
    CardHeadLayoutBinding headBinding;
    CardFootLayoutBinding footBinding;
    /**
     * Read from the id extra in initData; it is 0 when the extra is absent.
     */
    public long awardId;
    /**
     * Checked by refreshData and appendCards, where only the value 1 fills the card rows. It is
     * public and is not assigned in this class.
     */
    public int type;
    /**
     * Request code of the address picker, whose OK result sends the chosen address and reloads the
     * prize data. Code 24 instead marks the prize as shared.
     */
    public int refreshRequestCode = 1;
    View footView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_award_sure;
    }

    @Override
    public LoadMoreView getLoadMoreView() {
        return null;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected void onBackClick(View v) {
        finishWithResult();
    }

    /**
     * The header and footer are rebound on every call, whatever the type. vm.getData() is read
     * without a check, so it must be non-null here.
     */
    public void refreshData() {
        headBinding.setData(vm.getData());
        footBinding.setData(vm.getData());
        if (type == 1) {
            List<AwardGoods> goodsList = vm.getData().getCardNumberList();
            if (goodsList != null) {
                // An empty card list shows a notice in the header and no rows; a null list leaves
                // the rows unchanged.
                if (goodsList.size() == 0) {
                    headBinding.successText.setText("充值卡将在24小时内发送到您的账号，请稍后...");
                } else if (goodsList.size() > 2) {
                    // show only the first two cards until more are requested
                    List<AwardGoods> goods = new ArrayList<>();
                    // With five cards, the rows hold cards 0 and 1 here, and appendCards later
                    // adds cards 2 to 4.
                    AwardGoods goods1 = goodsList.get(0);
                    goods.add(goods1);
                    goods1 = goodsList.get(1);
                    goods.add(goods1);
                    ((AwardSureAdapter) mAdapter).setNewData(goods);
                } else {
                    ((AwardSureAdapter) mAdapter).setNewData(goodsList);
                }
            }
        }
    }

    /**
     * Adds the cards that refreshData held back, from index 2 to the end; with five cards it
     * appends indices 2, 3 and 4. The list must hold at least two cards, since subList throws
     * otherwise.
     */
    public void appendCards() {
        if (type == 1) {
            List<AwardGoods> goodsList = vm.getData().getCardNumberList();
            List<AwardGoods> goods = goodsList.subList(2, goodsList.size());
            ((AwardSureAdapter) mAdapter).addData(goods);
        }
    }

    public AwardSureAdapter createAdapter() {
        return new AwardSureAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getActivity().getIntent();
        awardId = intent.getLongExtra("id", 0);
        Bundle bundle = intent.getExtras();
        // Without extras, setGetRecord is not called, so the record stays optional.
        if (bundle != null) {
            GetRecord getRecord = (GetRecord) bundle.getSerializable("get");
            vm.setGetRecord(getRecord);
        }
        presenter.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((FragmentAwardSureBinding) dataBind).setVm(vm);
        ((FragmentAwardSureBinding) dataBind).setP(presenter);
        initToolBar("奖品确认");
        setToolBarLeft(R.drawable.return_back);
        ImageView share = (ImageView) mToolbar.findViewById(R.id.msg);
        share.setImageDrawable(getResources().getDrawable(R.drawable.icon_share));
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog();
                // The share text is set only after data has loaded; before that the dialog opens
                // without it.
                if(vm.getData()!=null) {
                    shareDialog.setShareText(vm.getData().getCommodityName());
                }
                shareDialog.show(getActivity().getFragmentManager(), "tag");
            }
        });
        // The header and footer are inflated with no parent and bound by hand, because they sit
        // outside the adapter's row layout.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.card_head_layout, null);
        headBinding = DataBindingUtil.bind(headView);
        headBinding.setP(presenter);
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.card_foot_layout, null);
        footBinding = DataBindingUtil.bind(footView);
        footBinding.setP(presenter);
        // The footer also gets the view model, while the header gets only the presenter and,
        // later, the data.
        footBinding.setVm(vm);
        ((AwardSureAdapter) mAdapter).addHeaderView(headView);
        ((AwardSureAdapter) mAdapter).addFooterView(footView);
    }

    /**
     * Reports RESULT_OK with both states; when nothing has loaded, both states are sent as 1.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        if (vm.getData() != null) {
            intent.putExtra("exchangeState",vm.getData().getExchangeState());
            intent.putExtra("shareState",vm.getData().getShareState());
        } else {
            intent.putExtra("exchangeState", 1);
            intent.putExtra("shareState", 1);
        }
        // The result must be set before finish, or the caller would not receive it.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 24 with OK marks the prize shared, and refreshRequestCode with OK sends the chosen
        // address, then reloads. Every other result is ignored.
        if (requestCode == 24 && resultCode == Activity.RESULT_OK) {
            presenter.markShared();
        } else if (requestCode == refreshRequestCode && resultCode == Activity.RESULT_OK) {
            // Both ids fall back to 0 if the picker's result leaves them out.
            presenter.confirmAddress(data.getLongExtra("goodsId", 0), data.getLongExtra("addressId", 0));
        }
    }

    protected class AwardSureAdapter extends BindingQuickAdapter {

        public AwardSureAdapter() {
            super(R.layout.card_pwds, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder<CardPwdsBinding>) helper, (AwardGoods) item);
        }

        /**
         * Each card row gets its goods entry and the presenter.
         */
        protected void bindItem(BindingViewHolder<CardPwdsBinding> helper, AwardGoods goods) {
            helper.getBinding().setData(goods);
            helper.getBinding().setP(presenter);
        }
    }

}
