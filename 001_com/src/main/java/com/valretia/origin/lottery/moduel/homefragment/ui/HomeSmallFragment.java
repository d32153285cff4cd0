/*
 * Hosts the home screen's upper section: a banner, a marquee, label tips and a horizontal strip of
 * newest results with countdowns. It shares one HomeViewModel with HomeSmallPresenter. The
 * presenter fills that model from the network and then calls setupBanner, setupMarquee and
 * refreshNotices, which read the model and update the bound views. initData builds the strip's
 * adapter before starting the first load, since refreshNotices writes into that adapter. A
 * countdown reaching zero calls onRefresh, which reloads every section.
 */
package com.valretia.origin.lottery.moduel.homefragment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BaseFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.common.ui.banner.BannerEntity;
import com.valretia.origin.lottery.common.ui.banner.BannerView;
import com.valretia.origin.lottery.databinding.HomeFragmentLayoutBinding;
import com.valretia.origin.lottery.databinding.HomePageNewResultItemBinding;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.homefragment.presenter.HomeSmallPresenter;
import com.valretia.origin.lottery.moduel.homefragment.vm.HomeViewModel;
import com.valretia.origin.lottery.moduel.model.Marquees;
import com.valretia.origin.lottery.moduel.model.NewHomeNotice;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.lottery.utils.DividerDecoration;
import com.valretia.origin.ui.CountDownView;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class HomeSmallFragment extends BaseFragment<HomeFragmentLayoutBinding> {
    final HomeViewModel viewModel = new HomeViewModel();
    public final HomeSmallPresenter presenter = new HomeSmallPresenter(this, viewModel);
    HomeSmallAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The newest-results strip scrolls horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBind.newsRecycler.setLayoutManager(manager);
        dataBind.newsRecycler.addItemDecoration(new DividerDecoration(getActivity(), 1, R.drawable.divider_mileage));
        adapter = new HomeSmallAdapter();
        dataBind.newsRecycler.setAdapter(adapter);
         // Cleared before the first load so the presenter builds the banner dialog for an initial
         // load; onRefresh sets it to true.
         IsRefresh = false;
        presenter.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataBind.setHomeViewModel(viewModel);
        dataBind.setHomePresenter(presenter);
    }
    private class HomeSmallAdapter extends BindingQuickAdapter<NewHomeNotice, BindingViewHolder<HomePageNewResultItemBinding>>{
        public HomeSmallAdapter() {
            super(R.layout.home_page_new_result_item, null);
        }

        @Override
        protected void convert(BindingViewHolder<HomePageNewResultItemBinding> holder, NewHomeNotice item) {
            // Holders are reused, so both branches set the countdown's listener explicitly.
            // Finished items stop the timer and clear the listener, so a recycled view cannot
            // trigger a refresh for an item it showed earlier.
            holder.getBinding().setP(presenter);
            CountDownView countDownView = holder.getBinding().countDownView;
            if (item.isOver()){
                countDownView.setText("已揭晓");
                countDownView.stop();
                countDownView.setOnFinishListener(null);
            }else {
                countDownView.setOnFinishListener(new CountDownView.OnCountDownFinishListener() {

                    @Override
                    public void onFinish(CountDownView countDownView, Object tag) {
                        countDownView.setText("已揭晓");
                        // Reaching zero reloads the whole section, which replaces the strip's data
                        // with fresh results.
                        HomeSmallFragment.this.onRefresh();
                    }
                });
                // Counts down from the item's lastTime and passes the item as the tag.
                countDownView.start(item.getLastTime(), item);
            }
            holder.getBinding().setData(item);
        }
    }
    public void setupBanner(){
        dataBind.banner.setBanner(viewModel.getBanners());
        dataBind.banner.setBannerClick(new BannerView.OnBannerClickListener() {
            @Override
            public void onClick(ImageView imageView, BannerEntity data) {
                // Links starting with "http" open in WebActivity with type 11 and the banner's id,
                // title and url; empty links do nothing.
                String url = data.getToUrl();
                if (!TextUtils.isEmpty(url)){
                    if (url.startsWith("http")){
                        Intent intent = new Intent(getActivity(),WebActivity.class);
                        intent.putExtra("type",11);
                        intent.putExtra("id",data.getId());
                        intent.putExtra("title",data.getTitle());
                        intent.putExtra("url",data.getToUrl());
                        startActivity(intent);
                    }else {
                        // other links are JSON naming the activity class ("ui") and its extras ("data")
                        try {
                            JSONObject json = new JSONObject(url);
                            String clazz = json.optString("ui");
                            JSONObject params = json.optJSONObject("data");
                            // Without a "ui" class name nothing is started.
                            if (!TextUtils.isEmpty(clazz)){
                                Intent intent = new Intent();
                                intent.setClassName(getContext(),clazz);
                                if (params!=null){
                                    Iterator<String> it = params.keys();
                                    while (it.hasNext()){
                                        String key = it.next();
                                        // The "id" key is always sent as a long read through
                                        // optLong, so an integer id 7 arrives as 7L. Other keys
                                        // keep their JSON type, and values that are not Long,
                                        // String or Integer, such as booleans, doubles or nested
                                        // objects, are dropped.
                                        if (key.equals("id")){
                                            long id = params.optLong("id");
                                            intent.putExtra(key,id);
                                        }else {
                                            Object value = params.opt(key);
                                            if (value instanceof Long){
                                                intent.putExtra(key,(long)value);
                                            }else if (value instanceof String){
                                                intent.putExtra(key,(String)value);
                                            }else if (value instanceof Integer){
                                                intent.putExtra(key,(int)value);
                                            }

                                        }
                                    }
                                }
                                startActivity(intent);
                            }
                        }catch (Exception e){
                            // Malformed JSON, or a class name that cannot be started, is logged
                            // and the click is ignored.
                            Log.e("HomeSmallFragment", "cannot open banner link: " + url, e);
                        }
                    }
                }
            }

        });
    }
    public void refreshNotices(){
        // Replaces the strip's whole list with the view model's current notices.
        adapter.setNewData(viewModel.getNewsNotices());
    }
    public void setupMarquee(){
        final List<Marquees> marquees = viewModel.getMarquee();
        MarqueeTextView marqueeTextView = dataBind.marqueeText;
        // A null list leaves the marquee unchanged.
        if (marquees!=null){
            marqueeTextView.setMarquees(marquees);
            marqueeTextView.setOnItemClickListener(new MarqueeTextView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView marqueeText) {
                    Intent intent = new Intent(getActivity(),DetailActivity.class);
                    // Opens the tapped entry's detail page by its commId, always with state 1.
                    intent.putExtra("id",marquees.get(position).getCommId());
                    intent.putExtra("state",1);
                    startActivity(intent);
                }
            });
        }
    }
    @Override
    public void onRefresh(){
        // Marks the load as a refresh for the banner dialog, then reloads every section through
        // the presenter.
        IsRefresh = true;
        presenter.initData();
    }
}
