/*
 * Shows the shopping cart as a RecyclerView of CartCommodity rows, wired to a CartViewModel and a
 * CartPresenter created in the constructor. The presenter fills the adapter and handles the
 * buttons. This fragment handles item clicks, the toolbar's edit toggle, quantity edits and the
 * login result. In edit mode, when viewModel.isSelect is true, taps toggle items in the view
 * model's selection and keep its all flag in step; outside edit mode a photo tap opens
 * DetailActivity. Each quantity change is written both to the item and to the database.
 */
package com.valretia.origin.lottery.moduel.cart.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BaseFragment;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.CartLayoutBinding;
import com.valretia.origin.lottery.databinding.CartRecycleItemBinding;
import com.valretia.origin.lottery.moduel.RedPacketDialog;
import com.valretia.origin.lottery.moduel.cart.presenter.CartPresenter;
import com.valretia.origin.lottery.moduel.cart.vm.CartViewModel;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.utils.DividerDecoration;

import org.litepal.crud.DataSupport;

public class CartFragment extends BaseFragment<CartLayoutBinding> {
    public CartAdapter adapter;
    RecyclerView recyclerView;
    private CartViewModel viewModel;
    private CartPresenter presenter;

    /**
     * The presenter holds this fragment and reads its adapter field, so loadCart needs initData to
     * have run first. onResume covers the case where it has not.
     */
    public CartFragment() {
        viewModel = new CartViewModel();
        presenter = new CartPresenter(this, viewModel);

    }

    private void toggleCommodity(CartCommodity cartCommodity) {
        if (cartCommodity.getIsChecked()) {
            cartCommodity.setIsChecked(false);
            viewModel.removeCartCommoditie(cartCommodity);
        } else {
            cartCommodity.setIsChecked(true);
            viewModel.setCartCommoditie(cartCommodity);
        }
        // The all flag follows the selection size: with 3 rows and 3 selected it becomes true. It
        // is reset only when it is currently true.
        if (viewModel.getCartCommodities().size() == adapter.getData().size()) {
            viewModel.setAll(true);
        } else {
            if (viewModel.isAll()) {
                viewModel.setAll(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onCommodityClick(View view, CartCommodity cartCommodity) {
        switch (view.getId()) {
            case R.id.shopping_img_photo:

                // The photo opens the detail page only outside edit mode, passing commId and
                // onState. In edit mode it toggles the item like the rest of the row. Other views
                // toggle only in edit mode.
                if (!viewModel.isSelect()) {
                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                    intent.putExtra("id", cartCommodity.getCommId());
                    intent.putExtra("state",cartCommodity.getOnState());
                    startActivity(intent);
                } else {
                    toggleCommodity(cartCommodity);
                }
                break;
            default:
                if (viewModel.isSelect()) {
                    toggleCommodity(cartCommodity);
                }
                break;
        }
    }

    public void setLeftText(String text) {
        setToolVarLeftText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cart_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter starts with no data; CartPresenter.loadCart supplies the rows.
        adapter = new CartAdapter();
        recyclerView = dataBind.recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataBind.setCartViewModel(viewModel);
        dataBind.setCartPresenter(presenter);
        dataBind.recycleView.addItemDecoration(new DividerDecoration(getActivity(), 0, R.drawable.divider_mileage));
        initToolBar("购物车");
    }

    public class CartAdapter extends BindingQuickAdapter<CartCommodity, BindingViewHolder<CartRecycleItemBinding>> {
        public CartAdapter() {
            super(R.layout.cart_recycle_item, null);
        }


        /**
         * Each row's binding receives the item, this fragment and the shared view model, so row
         * clicks can reach onCommodityClick and the select mode.
         */
        protected void bindItem(BindingViewHolder<CartRecycleItemBinding> holder, final CartCommodity item) {
            holder.getBinding().setCartCommodity(item);
            holder.getBinding().setFragment(CartFragment.this);
            holder.getBinding().setCartViewModel(viewModel);

            AmountView view1 = holder.getView(R.id.shopping_amount_view);
            // The quantity control takes the stored count, getMinNum as step and lower bound, and
            // getCurrentNumber as upper bound. A recycled view still holds the previous row's
            // listener, which setData would otherwise call with this row's count.
            view1.setOnAmountChangeListener(null);
            view1.setData(
                    item.getCount(),
                    item.getMinNum(),
                    item.getCurrentNumber()
            );
            holder.addOnClickListener(R.id.shopping_amount_view);

            // The listener is set after setData, so only later changes reach it. The new count
            // goes into the in-memory item and into every stored row with the same commId, matched
            // through a string argument.
            view1.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChanged(View view, int amount) {
                    item.setCount(amount);

                    ContentValues c = new ContentValues();
                    c.put("count", amount);
                    DataSupport.updateAll(CartCommodity.class, c, "commId = ?", item.getCommId() + "");

                }
            });
        }

        @Override
        protected void convert(BindingViewHolder<CartRecycleItemBinding> holder, CartCommodity item) {
            bindItem(holder, item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 22 is the login that CartPresenter launches when checkout is pressed
        // without a login. A positive type extra shows a RedPacketDialog of that type. The account
        // is refreshed on any successful result, even when there is no data.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("type", 0);
                if (type > 0) {
                    RedPacketDialog redPacketDialog = new RedPacketDialog(getContext(), type);

                    redPacketDialog.show();
                }
            }
            MainTabActivity.refreshAccount();
        }
    }

    @Override
    protected void onLeftTextClick(View view) {
        // A true visibility flag marks an empty cart, so the toggle does nothing in that case.
        if (viewModel.isVisibility()) {
            return;
        }
        CharSequence text = ((TextView) view).getText();
        // The label text holds the mode. 编辑 enters edit mode with every item unchecked, an empty
        // selection and the delete label. Any other text leaves edit mode and restores the
        // checkout label without changing the checks.
        if (text.equals("编辑")) {
            for (CartCommodity commod : adapter.getData()) {
                commod.setIsChecked(false);
            }
            viewModel.clearCartCommoditie();
            viewModel.setAll(false);
            setToolVarLeftText("完成");
            viewModel.setSelect(true);
            viewModel.setOk("删除");
            adapter.notifyDataSetChanged();
        } else {
            setToolVarLeftText("编辑");
            viewModel.setSelect(false);
            viewModel.setOk("结算");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the adapter exists, the cart is reset and reloaded. Otherwise the adapter is
        // created first, and onSupportVisible does the same reload and also sets the toolbar text
        // back to 编辑.
        if (adapter != null) {

            presenter.initData();
            presenter.loadCart();
        } else {
            initData(null);
            onSupportVisible();
        }
    }

    @Override
    public void onSupportVisible() {

        // initData runs before loadCart so the selection and labels are cleared before the rows
        // are reloaded and unchecked.
        presenter.initData();
        presenter.loadCart();
        setLeftText("编辑");

    }
}
