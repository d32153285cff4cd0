/*
 * Drives the cart screen. It reads the stored CartCommodity rows through LitePal, fills the
 * fragment's adapter and a CartViewModel, and handles the select-all, buy/delete and go-shopping
 * buttons. The fragment calls initData and then loadCart each time it becomes visible, so the
 * selection is cleared before the rows are reloaded. The buy button acts on the view model's ok
 * label. The 删除 label removes the selected rows. Otherwise a logged-in user goes to
 * GiveMoneyActivity, and anyone else goes to LoginActivity with request code 22, whose result
 * CartFragment handles.
 */
package com.valretia.origin.lottery.moduel.cart.presenter;

import android.content.Intent;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.cart.ui.CartFragment;
import com.valretia.origin.lottery.moduel.cart.vm.CartViewModel;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.submitlist.ui.GiveMoneyActivity;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CartPresenter extends BasePresenter<CartViewModel, CartFragment> {
    public CartPresenter(CartFragment view, CartViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

        getViewModel().setOk("结算");
        getViewModel().setSelect(false);
        getViewModel().clearCartCommoditie();

    }

    public void loadCart(){
        // Every loaded row is unchecked, which matches the empty selection left by initData. A
        // true visibility flag marks an empty cart, and that flag also makes the fragment ignore
        // its edit toggle.
        List<CartCommodity> cartCommodityList = DataSupport.findAll(CartCommodity.class);
        if (cartCommodityList.size() != 0 && cartCommodityList != null) {
            for (CartCommodity ca : cartCommodityList) {
                ca.setIsChecked(false);
            }
            getViewModel().setCarNumber(cartCommodityList.size());
            getViewModel().setVisibility(false);

            getView().adapter.setNewData(cartCommodityList);
        } else {
            getViewModel().setVisibility(true);
        }
    }
    @Override
    public void onClick(View v) {
        List<CartCommodity> list;
        switch (v.getId()) {
            case R.id.shopping_check_all_rl:
                toggleAll();
                break;
            case R.id.shopping_buy_btn:

                // The ok label doubles as the mode flag, because CartFragment switches it to 删除
                // while edit mode is on.
                if (getViewModel().getOk().equals("删除")) {

                    for (CartCommodity ca : getViewModel().getCartCommodities()) {
                        // Rows are deleted by their database id. Afterwards the badge, selection,
                        // toolbar text and button label are reset, and then the list is reloaded
                        // from the database.
                        DataSupport.delete(CartCommodity.class, ca.getId());
                    }
                    MainTabActivity.updateCartBadge();
                    getViewModel().clearCartCommoditie();
                    getView().setLeftText("编辑");
                    getViewModel().setSelect(false);
                    getViewModel().setOk("结算");
                    loadCart();
                } else {
                        if(SharedPreferencesUtil.isLoad(getView().getActivity())) {

                        // The total adds up every row in the adapter, not only the selected ones,
                        // and the whole list is passed on. For example, counts 2 and 3 give a
                        // money value of 5. The cast relies on the adapter's list being
                        // Serializable.
                        list = getView().adapter.getData();
                        int count = 0;
                        for (CartCommodity ca : list) {
                            count = ca.getCount() + count;
                        }
                        Intent intent = new Intent(getView().getActivity(), GiveMoneyActivity.class);
                        intent.putExtra("cartCommodityList", (Serializable) list);
                        intent.putExtra("money", count);
                        getView().startActivity(intent);
                        }else {

                            Intent intent = new Intent(getView().getContext(), LoginActivity.class);

                            // Request code 22 is the one that CartFragment.onActivityResult checks
                            // for.
                            getView().startActivityForResult(intent, 22);
                        }
                }

                break;
            // Casts the host to MainTabActivity and selects tab 0.
            case R.id.go_shopping_btn:
                ((MainTabActivity) getView().getActivity()).selectTab(0);

                break;
            default:
        }
    }

    private void toggleAll() {
        // Only items whose flag actually flips are added to or removed from the selection. This
        // means an item that is already selected is never passed to setCartCommoditie a second
        // time.
        if (getViewModel().isAll()) {
            getViewModel().setAll(false);
            for (CartCommodity commod : getView().adapter.getData()) {
                if (commod.getIsChecked()) {
                    commod.setIsChecked(false);
                    getViewModel().removeCartCommoditie(commod);
                }
            }
        } else {
            getViewModel().setAll(true);
            for (CartCommodity ca : getView().adapter.getData()) {
                if (ca.getIsChecked() != true) {
                    ca.setIsChecked(true);
                    getViewModel().setCartCommoditie(ca);
                }
            }
        }
        getView().adapter.notifyDataSetChanged();
    }

}
