/*
 * Drives the home screen's upper section: banners, label tips, a marquee, the newest-results strip
 * and the message badge. initData fires four independent cached requests and then refreshes the
 * badge. Each request stores its result in the shared HomeViewModel and then tells the fragment to
 * redraw its own part; since they finish in any order, each view update reads only its own field.
 * onClick routes the four tip tiles and the "more" text to other screens. Two of those routes
 * first query the server, then open either a single item's detail page or a list page.
 * refreshBadge writes into the parent HomeFragment's counter, so this fragment must sit inside a
 * HomeFragment.
 */
package com.valretia.origin.lottery.moduel.homefragment.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.ui.HighGetActivity;
import com.valretia.origin.lottery.moduel.home.ui.HomeFragment;
import com.valretia.origin.lottery.moduel.homefragment.ui.HomeSmallFragment;
import com.valretia.origin.lottery.moduel.homefragment.vm.HomeViewModel;
import com.valretia.origin.lottery.moduel.manyIndiana.ui.ManyIndianaActivity;
import com.valretia.origin.lottery.moduel.model.Banners;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.moduel.model.Marquees;
import com.valretia.origin.lottery.moduel.model.NewHomeNotice;
import com.valretia.origin.lottery.moduel.model.Tips;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.ui.SimpleLoadDialog;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.List;
import java.util.Map;

public class HomeSmallPresenter extends BasePresenter<HomeViewModel, HomeSmallFragment> {
    public HomeSmallPresenter(HomeSmallFragment view, HomeViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * Fetches the list behind the third tip tile while a loading dialog is shown. A single item
     * opens its detail page directly; otherwise the whole bean is passed, serialized under "data",
     * to the list activity. A null bean or list opens nothing.
     */
    private void openManyIndiana(){
        execute(Apis.getNewResultApi().getHigh(14, 0), new ResultSubscriber<HomeLastBean>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(HomeLastBean data) {
                if (data!=null&&data.getList()!=null){
                    // An empty list fails this test and takes the else branch, so it still opens
                    // the list activity.
                    if (data.getList().size()==1){
                        Intent intent = new Intent(getView().getActivity(), DetailActivity.class);
                        intent.putExtra("id",data.getList().get(0).getId());
                        intent.putExtra("state",data.getList().get(0).getState());
                        getView().startActivity(intent);
                    }else {
                        Intent intent = new Intent(getView().getActivity(), ManyIndianaActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data",data);
                        intent.putExtras(bundle);
                        getView().startActivity(intent);
                    }
                }
            }
        });
    }
    /**
     * Follows the same flow as openManyIndiana for the second tile, with request arguments 5 and 0
     * and the high-get list activity as the target for several items.
     */
    private void openHighGet(){
        execute(Apis.getNewResultApi().getHigh(5, 0), new ResultSubscriber<HomeLastBean>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(HomeLastBean data) {
                if (data!=null&&data.getList()!=null){
                    if (data.getList().size()==1){
                        Intent intent = new Intent(getView().getActivity(), DetailActivity.class);
                        intent.putExtra("id",data.getList().get(0).getId());
                        intent.putExtra("state",data.getList().get(0).getState());
                        getView().startActivity(intent);
                    }else {
                        Intent intent = new Intent(getView().getActivity(), HighGetActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data",data);
                        intent.putExtras(bundle);
                        getView().startActivity(intent);
                    }

                }
            }
        });
    }


    /**
     * Unread counts are queried only when SharedPreferencesUtil.isLoad reports true; otherwise the
     * badge is left as it is.
     */
    public void refreshBadge(){
        if (SharedPreferencesUtil.isLoad(getView().getContext())){
            execute(Apis.getMeAccountService().getInformation(), new ResultSubscriber<Map<String, Integer>>() {
                @Override
                protected void onOk(Map<String, Integer> data) {
                    if (data==null||data.size()==0){
                        return;
                    }
                    // Sums the counts under keys "0", "1" and "2". For example, 2, 0 and 3 give 5,
                    // which is shown in red, while a sum of 0 hides the badge. The text is still
                    // set when the badge is hidden.
                    int messageNum=data.get("0")+data.get("1")+data.get("2");
                    // The cast assumes the parent fragment is a HomeFragment exposing the
                    // messageNum view.
                    HomeFragment fragment =(HomeFragment)getView().getParentFragment();
                    if (messageNum==0){
                        fragment.messageNum.setVisibility(View.GONE);
                    }else {
                        fragment.messageNum.setVisibility(View.VISIBLE);
                    }
                    fragment.messageNum.setTextColor(Color.RED);
                    fragment.messageNum.setText(messageNum+"");
                }
            });
        }
    }
    /**
     * The view argument is not used; only the notice's id and state go to the detail screen.
     */
    public void openNotice(View view,NewHomeNotice notice){
        Intent intent = new Intent(getView().getActivity(), DetailActivity.class);
        intent.putExtra("id",notice.getId());
        intent.putExtra("state",notice.getState());
        getView().startActivity(intent);
    }
    protected void updateMarquee(){
        getView().setupMarquee();
    }
    @Override
    public void initData() {
        // Only the banner request shows a loading dialog. The dialog is built with the fragment's
        // IsRefresh flag, which the fragment sets before each call to initData.
        execute(Apis.getNewResultApi().getImages(), new ResultCacheSubscriber<List<Banners>>(new SimpleLoadDialog(getView().getContext(),getView().IsRefresh)) {
            @Override
            protected void onOk(boolean isCache, List<Banners> data) {
                getViewModel().setBanners(data);
                getView().setupBanner();
            }
        });
        // Tips are only stored in the view model; no view method is called after storing them.
        execute(Apis.getNewResultApi().getLabel(), new ResultCacheSubscriber<List<Tips>>() {
            @Override
            protected void onOk(boolean isCache, List<Tips> data) {
                getViewModel().setTips(data);
            }
        });
        execute(Apis.getMarqueeService().getMarquee(), new ResultCacheSubscriber<List<Marquees>>() {
            @Override
            protected void onOk(boolean isCache, List<Marquees> data) {
                getViewModel().setMarquee(data);
                updateMarquee();
            }
        });
        // Requests the newest results starting from 0L, then makes the fragment replace the
        // horizontal strip's data.
        execute(Apis.getNewResultApi().getHomeNewResult(0L), new ResultCacheSubscriber<List<NewHomeNotice>>() {
            @Override
            protected void onOk(boolean isCache, List<NewHomeNotice> data) {
                getViewModel().setNewsNotices(data);
                getView().refreshNotices();
            }
        });
        // The badge is refreshed on every initData, including pull-to-refresh and the reloads the
        // fragment triggers when a countdown ends.
        refreshBadge();

    }
    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Clicks on view ids not listed below are ignored.
        switch (view.getId()) {
            case R.id.tip_one_layout:
                intent = new Intent(getView().getActivity(), WebActivity.class);
                intent.putExtra("title","最新活动");
                intent.putExtra("type",9);
                getView().startActivity(intent);
                break;
            case R.id.tip_two_layout:
                openHighGet();
                break;
            case R.id.tip_three_layout:
               openManyIndiana();
                break;
            case R.id.tip_four_layout:
                intent = new Intent(getView().getActivity(), ShareListActivity.class);
                intent.putExtra("type", 2);
                getView().startActivity(intent);
                break;
            case R.id.home_page_new_result_more_text:
                ((MainTabActivity)(getView().getActivity())).selectTab(2);
                break;
        }
    }
}
