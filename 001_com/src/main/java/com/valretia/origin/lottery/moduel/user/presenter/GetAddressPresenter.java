/*
 * Lets the user pick one saved delivery address and hands it back to the screen that opened this
 * one. initData loads the addresses into the view model, and toggleSelect keeps at most one
 * marked. The finish button returns the marked address id together with goodsId as the activity
 * result. editAddress opens the edit screen for one entry under request code 55.
 */
package com.valretia.origin.lottery.moduel.user.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.model.UserAddress;
import com.valretia.origin.lottery.moduel.user.ui.AddAddressActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetAddressFragment;
import com.valretia.origin.lottery.moduel.user.vm.GetAddressVM;

import java.util.List;

public class GetAddressPresenter extends BasePresenter<GetAddressVM,GetAddressFragment> {
    public GetAddressPresenter(GetAddressFragment view, GetAddressVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(
                Apis.getAddressApi().getAddress(),
                new ResultSubscriber<List<UserAddress>>() {
                    @Override
                    protected void onOk(List<UserAddress> userAddresses) {
                        getViewModel().setData(userAddresses);
                        getView().refreshList();
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_finish:
                List<UserAddress> data = getViewModel().getData();
                long index = -1;
                // If several entries were marked, the last one in the list wins; -1 means none was
                // found.
                for (int i=0;i<data.size();i++){        //获取被选中的 ID
                    if (data.get(i).isSelected()){
                        index =  data.get(i).getId();
                    }
                }
                if (index != -1 ){          //有选中的地址ID
                    // The result extras are written onto the activity's own launching intent,
                    // which is then returned with RESULT_OK.
                    Intent intent = getView().getActivity().getIntent();
                    intent.putExtra("goodsId",getView().goodsId);
                    intent.putExtra("addressId",index);
                    getView().getActivity().setResult(Activity.RESULT_OK,intent);
                    getView().getActivity().finish();
                }else {
                    Toast.makeText(getView().getContext(), "请先选择收货地址", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Clicking the marked entry clears it and leaves none selected. Marking an entry clears every
     * other entry with a different id. No redraw is triggered here.
     */
    public void toggleSelect(View view, UserAddress data){
        List<UserAddress> mData = getViewModel().getData();             //只能保留一个为选中项
        if (data.isSelected()){                 //切换
            data.setSelected(false);
        }else {
            data.setSelected(true);
            for (int i=0;i<mData.size();i++){
                if (mData.get(i).getId() != data.getId()){
                    mData.get(i).setSelected(false);
                }
            }
        }
    }

    /**
     * 编辑收货地址
     */
    public void editAddress(View view, UserAddress data) {
        // The address goes to AddAddressActivity as a Serializable under "address", together with
        // the edit title; its result comes back under request code 55.
        Intent intent =new Intent(getView().getActivity(), AddAddressActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("title","修改收货地址");
        bundle.putSerializable("address",data);
        intent.putExtras(bundle);
        getView().startActivityForResult(intent,55);
    }
}
