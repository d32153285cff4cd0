/*
 * Pull-to-refresh list of saved addresses. Opening the screen, pulling to refresh and returning
 * from any started activity each call presenter.initData; refreshData then pushes the view model's
 * list into the adapter. The toolbar's msg view becomes an add button that opens the address form
 * for a result. Each row is bound to its address and the presenter and gets a numbered label.
 */
package com.valretia.origin.lottery.moduel.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.AddressRecyclerBinding;
import com.valretia.origin.lottery.databinding.FragmentAddressLayoutBinding;
import com.valretia.origin.lottery.moduel.model.UserAddress;
import com.valretia.origin.lottery.moduel.user.presenter.AddressPresenter;
import com.valretia.origin.lottery.moduel.user.vm.AddressVM;

public class AddressFragment extends BasePullListFragment {
    final AddressVM vm = new AddressVM();
    final AddressPresenter presenter = new AddressPresenter(this, vm);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reuses the toolbar's msg view as the add button and gives it its own icon.
        ImageView addButton = (ImageView) mToolbar.findViewById(R.id.msg);
        addButton.setImageDrawable(getResources().getDrawable(R.drawable.adress_nav_add));
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddAddressActivity.class);
                intent.putExtra("title", "添加收货地址");
                // Request code 33 is never checked on return, because onActivityResult reloads
                // whatever comes back.
                startActivityForResult(intent, 33);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((FragmentAddressLayoutBinding) dataBind).setVm(vm);
        ((FragmentAddressLayoutBinding) dataBind).setP(presenter);
        initToolBar("我的收货地址");
        setToolBarLeft(R.drawable.return_back);
        presenter.initData();
    }

    @Override
    public LoadMoreView getLoadMoreView() {
        return null;
    }

    @Override
    protected void onBackClick(View v) {
        // Back closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    /**
     * Replaces the adapter's list instead of appending to it, so the rows match the latest load.
     */
    public void refreshData() {
        ((AddressAdapter) mAdapter).setNewData(vm.getData());
    }

    public AddressAdapter createAdapter() {
        return new AddressAdapter();
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every return, whatever the request code or result, including a form that
        // was cancelled.
        presenter.initData();
    }

    protected class AddressAdapter extends BindingQuickAdapter {
        public AddressAdapter() {
            super(R.layout.address_recycler, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            convertItem((BindingViewHolder<AddressRecyclerBinding>) helper, (UserAddress) item);
        }

        /**
         * Labels follow row position. The first three rows get the numbers 1, 2 and 3, however
         * often they are bound.
         */
        protected void convertItem(BindingViewHolder<AddressRecyclerBinding> helper, UserAddress item) {
            // Each row gets the presenter so its bound views can call back into it.
            helper.getBinding().setP(presenter);
            // Layout position minus the header count gives a zero-based data index, and adding one
            // makes it one-based; with one header, the row at layout position 1 gets the number 1.
            item.setNames("地址" + (helper.getLayoutPosition() - getHeaderLayoutCount() + 1));
            helper.getBinding().setUserAddress(item);
        }
    }
}
