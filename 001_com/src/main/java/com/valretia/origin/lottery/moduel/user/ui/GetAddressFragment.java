/*
 * Address picker tied to a goods id. initView reads goodsId from the activity intent and turns the
 * toolbar msg view into an add button; initData shows the loading state and asks the presenter to
 * load. refreshList then either fills the list or, when there are no addresses, opens the add form
 * at once and shows the empty state. An OK result from the add button's form, from the form opened
 * automatically, or under code 55 reloads the list. Each row is marked selected when its state is
 * 1.
 */
package com.valretia.origin.lottery.moduel.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BaseListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.FragmentGetAddressLayoutBinding;
import com.valretia.origin.lottery.databinding.SelectAddressBinding;
import com.valretia.origin.lottery.moduel.model.UserAddress;
import com.valretia.origin.lottery.moduel.user.presenter.GetAddressPresenter;
import com.valretia.origin.lottery.moduel.user.vm.GetAddressVM;
import com.valretia.origin.lottery.utils.TopSpaceDecoration;

public class GetAddressFragment extends BaseListFragment {
    final GetAddressVM vm = new GetAddressVM();
    final GetAddressPresenter presenter = new GetAddressPresenter(this, vm);
    /**
     * Read from the intent in initView; it is 0 when the caller passes no goodsId.
     */
    public long goodsId;
    TextView addButton;
    /**
     * Separate codes tell the add button's form apart from the one opened for an empty list,
     * although both reload on OK.
     */
    private int addRequestCode = 44;
    private int emptyRequestCode = 43;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_address_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mRecyclerView.addItemDecoration(new TopSpaceDecoration(16));
        // The loading state is shown before the request starts.
        onLoadingState();
        presenter.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolBar("选择收货地址");
        ((FragmentGetAddressLayoutBinding) dataBind).setVm(vm);
        ((FragmentGetAddressLayoutBinding) dataBind).setP(presenter);
        addButton = (TextView) mToolbar.findViewById(R.id.msg);
        addButton.setText("添加");
        addButton.setPadding(0, 0, 20, 0);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddAddressActivity.class);
                intent.putExtra("title", "增加收货地址");
                startActivityForResult(intent, addRequestCode);
            }
        });
        setToolBarLeft(R.drawable.return_back);
        Intent intent = getActivity().getIntent();
        goodsId = intent.getLongExtra("goodsId", 0);

    }

    @Override
    public View getEmptyView() {
        View emptyView = inflateView(R.layout.no_address_layout);
        return emptyView;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    public void refreshList() {
        TextView actionText = ((FragmentGetAddressLayoutBinding) dataBind).actionText;
        // The add button shows only for a loaded list of at most two addresses: with 2 it shows,
        // with 3 it hides, and a null list hides it too.
        if (vm.getData() != null && vm.getData().size() <= 2) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }
        // without any address the user is sent straight to the add screen
        if (vm.getData() == null || vm.getData().size() == 0) {
            Intent intent = new Intent(getActivity(), AddAddressActivity.class);
            intent.putExtra("title", "增加收货地址");
            startActivityForResult(intent, emptyRequestCode);
            // The empty state and the hidden action text stay until a later reload finds addresses
            // and takes the other branch.
            onEmptyState();
            actionText.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "还没有地址，赶紧添加地址", Toast.LENGTH_SHORT).show();
        } else {
            actionText.setVisibility(View.VISIBLE);
            ((GetAddressAdapter) mAdapter).setNewData(vm.getData());
            ((GetAddressAdapter) mAdapter).setEnableLoadMore(false);
        }

    }

    public GetAddressAdapter createAdapter() {
        return new GetAddressAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addRequestCode && resultCode == Activity.RESULT_OK) {
            presenter.initData();
        } else if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
            presenter.initData();
        } else if (requestCode == emptyRequestCode && resultCode == Activity.RESULT_OK) {
            presenter.initData();
        }
    }

    protected class GetAddressAdapter extends BindingQuickAdapter {

        public GetAddressAdapter() {
            super(R.layout.select_address, null);
        }


        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder<SelectAddressBinding>) helper, (UserAddress) item);
        }

        protected void bindItem(BindingViewHolder<SelectAddressBinding> helper, UserAddress item) {
            // Selection is worked out again from state on every bind: 1 selects and any other
            // value clears, so a recycled row never keeps a stale selection.
            if (item.getState() == 1) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            helper.getBinding().setP(presenter);
            helper.getBinding().setData(item);
        }
    }


}
