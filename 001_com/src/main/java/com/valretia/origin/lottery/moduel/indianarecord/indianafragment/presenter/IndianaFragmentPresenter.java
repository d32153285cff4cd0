/*
 * Drives a participation-record list fragment: initData loads the page that the view model names
 * as next for the fragment's type, then stores the paging fields and items. Item buttons either
 * open the detail screen or fetch the record's codes, which a dialog grid shows and extends with
 * more codes when scrolled to the bottom. loadCodes, the dialog's scroll listener and
 * loadMoreCodes share the selected record, the last code and the loading and exhausted flags, so
 * loadCodes must run first. A click on the fragment's own view requests one data set and routes to
 * a detail or list screen.
 */
package com.valretia.origin.lottery.moduel.indianarecord.indianafragment.presenter;

import android.content.Intent;
import android.os.Bundle;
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
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.TextSimpleLayoutBinding;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.ui.HighGetActivity;
import com.valretia.origin.lottery.moduel.indianarecord.indianafragment.ui.IndianaRecordFragment;
import com.valretia.origin.lottery.moduel.indianarecord.indianafragment.vm.IndianaRecordFragmentVM;
import com.valretia.origin.lottery.moduel.model.AttendPage;
import com.valretia.origin.lottery.moduel.model.Code;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.moduel.model.IndianaRecord;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.ArrayList;
import java.util.List;

public class IndianaFragmentPresenter extends BasePresenter<IndianaRecordFragmentVM, IndianaRecordFragment> {
    /**
     * Paging cursor for code requests: empty for the first batch, otherwise the last code already
     * in the dialog, sent with the next request.
     */
    public String lastCode = "";
    /**
     * True while a follow-up code request is in flight so scrolling cannot start a second one;
     * that request's onFinish clears it.
     */
    private boolean loadingCodes;
    /**
     * Set once a follow-up request returns nothing, which stops scroll-triggered requests until
     * loadCodes resets it.
     */
    private boolean noMoreCodes;
    TextView numberView;
    /**
     * Record whose codes are on screen; it supplies the id, order id and buy count to the dialog
     * and to follow-up requests.
     */
    IndianaRecord cursor;
    IndianaFragmentPresenter.CodeAdapter adapter;

    public IndianaFragmentPresenter(IndianaRecordFragment view, IndianaRecordFragmentVM viewModel) {
        super(view, viewModel);
    }

    private void openHighGet() {
        execute(Apis.getNewResultApi().getHigh(5, 0), new ResultSubscriber<HomeLastBean>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(HomeLastBean data) {
                handleBean(data);


            }

            // Closes the host activity once the request finishes, so this action leaves the
            // current screen.
            @Override
            protected void onFinish() {
                getView().getActivity().finish();
            }

            protected void handleBean(HomeLastBean t) {
                if (t != null) {
                    // Exactly one item goes straight to its detail screen with its id and state;
                    // any other count, including zero, hands the whole serialized bean to the list
                    // screen.
                    if (t.getList().size() == 1) {
                        Intent intent = new Intent(getView().getActivity(), DetailActivity.class);
                        intent.putExtra("id", ((HomeLast) t.getList().get(0)).getId());
                        intent.putExtra("state", ((HomeLast) t.getList().get(0)).getState());
                        getView().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getView().getActivity(), HighGetActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", t);
                        intent.putExtras(bundle);
                        getView().startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        openHighGet();

    }

    public void onItemChildClick(View view, IndianaRecord indianaRecord) {
        Intent intent;
        switch (view.getId()) {
            case R.id.indiana_buy_button:
                intent = new Intent(getView().getActivity(), DetailActivity.class);
                intent.putExtra("state", indianaRecord.getCommState());
                intent.putExtra("id", indianaRecord.getId());
                getView().startActivity(intent);
                break;
            case R.id.look_code:
                //展示幸运号
                loadCodes(indianaRecord);
                break;

        }

    }

    public void loadCodes(IndianaRecord indianaRecord) {
        // Reset before every first request so flags or a cursor left by an earlier record's dialog
        // cannot block or misdirect paging.
        lastCode = "";
        loadingCodes = false;
        noMoreCodes = false;
        cursor = indianaRecord;
        execute(Apis.getRecordServiceApi().getCodeApi(cursor.getId(), indianaRecord.getOrderId(), lastCode),
                new ResultSubscriber<List<String>>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(List<String> data) {
                        handleCodes(data);

                    }

                    protected void handleCodes(List<String> t) {
                        // An empty or null first batch shows a short toast instead of opening an
                        // empty dialog.
                        if (t != null && t.size() != 0) {
                            List<Code> codeList = new ArrayList();
                            for (int i = 0; i < t.size(); i++) {
                                codeList.add(new Code(t.get(i)));
                            }
                            showCodeDialog(codeList);
                        } else {
                            Toast.makeText(getView().getContext(), "暂无幸运号", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    public void showCodeDialog(final List<Code> codes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity());
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.luckcode_layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_code);
        TextView sureButton = (TextView) view.findViewById(R.id.luck_code_sure);
        // Stored in a field, like adapter, so loadMoreCodes can update the dialog currently on
        // screen.
        numberView = (TextView) view.findViewById(R.id.luck_code_num);
        adapter = new IndianaFragmentPresenter.CodeAdapter();
        numberView.setText(cursor.getUserBuyNumber() + "");
        recyclerView.setAdapter(adapter);
        adapter.setNewData(codes);
        // Four codes per row, so for example 10 codes fill three rows, the last holding two.
        recyclerView.setLayoutManager(new GridLayoutManager(getView().getActivity(), 4));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // All three guards must hold, so reaching the bottom repeatedly starts only one
                // request at a time; the last entry of the list handed to this dialog becomes the
                // cursor.
                if (isAtBottom(recyclerView) && !loadingCodes && !noMoreCodes) {
                    lastCode = codes.get(codes.size() - 1).getCode();
                    loadMoreCodes();
                }
            }
        });

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    protected boolean isAtBottom(RecyclerView recyclerView) {

        if (recyclerView != null) {
            // At the bottom when the visible height plus the scrolled distance reaches the total
            // content height, e.g. extent 400 + offset 600 >= range 1000.
            return (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >=
                    recyclerView.computeVerticalScrollRange();
        }
        return false;
    }

    public void loadMoreCodes() {
        // Set before the request so the scroll listener ignores the bottom until onFinish clears
        // the flag.
        loadingCodes = true;
        execute(Apis.getRecordServiceApi().getCodeApi(cursor.getId(), cursor.getOrderId(), lastCode),
                new ResultSubscriber<List<String>>() {
                    @Override
                    protected void onOk(List<String> data) {
                        handleCodes(data);

                    }

                    @Override
                    protected void onFinish() {
                        loadingCodes = false;
                    }

                    protected void handleCodes(List<String> t) {
                        // A null or empty batch marks the codes as exhausted; any non-null batch
                        // is converted and appended to the dialog's adapter.
                        if (t == null || t.isEmpty()) {
                            noMoreCodes = true;
                        }
                        if (t != null) {
                            List<Code> codeList = new ArrayList();
                            for (int i = 0; i < t.size(); i++) {
                                codeList.add(new Code(t.get(i)));
                            }
                            adapter.addData(codeList);
                        }
                    }
                });
    }

    public void openDetail(View view, IndianaRecord indianaRecord) {
        Intent intent = new Intent(getView().getActivity(), DetailActivity.class);
        intent.putExtra("id", indianaRecord.getId());
        intent.putExtra("state", indianaRecord.getCommState());


        getView().startActivity(intent);

    }

    @Override
    public void initData() {

        // Requests the page the view model names as next, filtered by the fragment's type.
        execute(Apis.getRecordServiceApi()
                        .getIndiana(getView().type, getViewModel().getNextPage())
                , new ResultSubscriber<AttendPage<IndianaRecord>>() {
                    @Override
                    protected void onOk(AttendPage<IndianaRecord> data) {
                        handlePage(data);
                    }

                    @Override
                    protected void onFinish() {
                        getView().onRefreshingComplete();
                    }

                    protected void handlePage(AttendPage<IndianaRecord> t) {
                        // A null page leaves the view model unchanged and skips onDataLoaded,
                        // while onFinish still ends the refresh indicator.
                        if (t != null) {
                            getViewModel().setPage(t.getPageNum());
                            getViewModel().setLastPage(t.getLastPage());
                            getViewModel().setNextPage(t.getNextPage());
                            getViewModel().setData(t.getList());
                            getView().onDataLoaded();


                        }
                    }

                    @Override
                    protected void onError(String errorMessage, int code) {
                        // Signals both the error state and a failed load-more to the fragment.
                        getView().onErrorState();
                        getView().loadMoreFail();
                    }
                });

    }

    public class CodeAdapter extends BindingQuickAdapter<Code, BindingViewHolder<TextSimpleLayoutBinding>> {
        public CodeAdapter() {
            // Starts with no data; showCodeDialog supplies the list through setNewData.
            super(R.layout.text_simple_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<TextSimpleLayoutBinding> helper, Code item) {
            // Each grid cell binds its Code to the layout's data variable.
            helper.getBinding().setData(item);
        }

    }
}
