/*
 * Shows one commodity's detail screen. The activity binds a DetailViewModel and DetailPresenter to
 * its layout and reads the "state" and "id" extras. It then asks the presenter to load that id,
 * and loads it again on swipe-to-refresh. Rows come from an inner multi-type adapter over
 * GoodsDetailsSecond items, where each type number from 1 to 7 picks a layout and a binding
 * branch. The type 2 branch reads and writes the view model's next and canSee flags, runs a
 * countdown, and posts delayed reloads on a shared Handler that onDestroy clears. Clicks open
 * WebActivity with title, numeric type and id extras, or open a share dialog.
 */
package com.valretia.origin.lottery.moduel.detail.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.common.ui.banner.BannerEntity;
import com.valretia.origin.lottery.common.ui.banner.BannerView;
import com.valretia.origin.lottery.databinding.ActivityDetailBinding;
import com.valretia.origin.lottery.databinding.DetailFinalRecycleItemBinding;
import com.valretia.origin.lottery.databinding.GoodsDetailsAttendRecordBinding;
import com.valretia.origin.lottery.databinding.GoodsDetailsItemBinding;
import com.valretia.origin.lottery.databinding.GoodsDetailsListBinding;
import com.valretia.origin.lottery.moduel.ShareDialog;
import com.valretia.origin.lottery.moduel.detail.presenter.DetailPresenter;
import com.valretia.origin.lottery.moduel.detail.vm.DetailViewModel;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.lottery.utils.DividerDecoration;
import com.valretia.origin.ui.CountDownView;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 商品详情
 */
public class DetailActivity extends BaseActivity<ActivityDetailBinding> {

    /**
     * The presenter is given this same view model instance, so the presenter and the layout work
     * on one shared state object.
     */
    private DetailViewModel viewModel;
    private DetailPresenter presenter;

    /**
     * Builds the view model before the presenter because the presenter takes it as an argument;
     * both exist before init binds them to the layout.
     */
    public DetailActivity() {
        viewModel = new DetailViewModel();
        presenter = new DetailPresenter(this, viewModel);
    }

    /**
     * Assigned in init from the binding; public, so it can be reached from outside the activity.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set each time a type 6 row is bound, so it refers to the "look more" view of the most
     * recently bound such row.
     */
    public TextView lookMoreView;
    /**
     * Holds the adapter position of the most recently bound type 6 row.
     */
    public int position;
    /**
     * Created with the activity, so posted reload runnables run on that thread's looper; every
     * delayed reload in the adapter goes through this one handler.
     */
    Handler handler = new Handler();

    /**
     * Counts every CartCommodity row that LitePal stores and pushes the count to the view model,
     * e.g. three stored rows give setNum(3).
     */
    public void updateCartCount() {
        viewModel.setNum(DataSupport.findAll(CartCommodity.class).size());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void onDestroy() {
        // Passing null drops every pending runnable, so no delayed reload reaches the presenter
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Binding variables are set before any loading so layout expressions can see the model and
        // presenter from the first frame.
        dataBind.setDetailViewModel(viewModel);
        dataBind.setDetailPresenter(presenter);
        initToolBar();
        setTitle("商品详情");
        setToolBarLeft(R.drawable.return_back);
        // The toolbar's msg icon is reused as a share button with a share drawable.
        ImageView buyView = (ImageView) mToolbar.findViewById(R.id.msg);
        buyView.setImageDrawable(getResources().getDrawable(R.drawable.icon_share));
        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog();
                // The name is read when the button is clicked, not when the listener is made, so
                // it reflects whatever detail has loaded by then.
                shareDialog.setShareText(viewModel.getName());
                shareDialog.show(getFragmentManager(), null);
            }
        });
        Intent intent = getIntent();
        // Both extras default to 0 when absent; an id of 0 is still passed to loadDetail.
        int state = intent.getIntExtra("state", 0);
        final long commodityId = intent.getLongExtra("id", 0);

        updateCartCount();
        RecyclerView goodsDetailRecyclerView = dataBind.goodsDetailRecyclerView;
        // Two-column grid layout.
        goodsDetailRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        goodsDetailRecyclerView.addItemDecoration(new DividerDecoration(this, 0, R.drawable.divider_mileage));
        // The adapter starts without data.
        adapter = new DetailItemAdapter(null);
        goodsDetailRecyclerView.setAdapter(adapter);
        // First load; the swipe listener below repeats the same call with the same captured id.
        presenter.loadDetail(commodityId);

        // States 1 and 2 both hide and state 3 shows; any other value, including the default 0,
        // leaves canSee untouched. Binding a type 2 row later overwrites canSee again.
        switch (state) {
            case 1:
                viewModel.setCanSee(false);
                break;
            case 2:
                viewModel.setCanSee(false);
                break;
            case 3:
                viewModel.setCanSee(true);
                break;
        }

        refreshLayout = dataBind.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Scales the spinner and places its start and end offsets at 35 and 70.
        refreshLayout.setProgressViewOffset(true, 35, 70);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the id captured from the intent, while the delayed reloads in the
                // adapter use viewModel.getId() instead.
                presenter.loadDetail(commodityId);
            }
        });
    }


    public DetailItemAdapter adapter;

    /**
     * convert casts every item to GoodsDetailsSecond, so the adapter's data must hold only that
     * type.
     */
    public class DetailItemAdapter extends BaseMultiItemQuickAdapter {

        /**
         * Registers seven item types, each mapped to one layout; the layout used for a row follows
         * the type number reported by its item.
         */
        public DetailItemAdapter(List<GoodsDetailsSecond> data) {
            super(data);
            addItemType(1, R.layout.goods_details_banners);
            addItemType(2, R.layout.goods_details_item);
            addItemType(3, R.layout.goods_details_list);
            addItemType(4, R.layout.goods_details_like_recycler);
            addItemType(5, R.layout.goods_details_attend_record);
            addItemType(6, R.layout.you_like_layout);
            addItemType(7, R.layout.detail_final_recycle_item);
        }

        /**
         * Dispatches on the view type: 1 is the banner, 2 is the round status block, 3, 5 and 7
         * use data binding with the item, and 4 and 6 only set a title.
         */
        protected void bindItem(BaseViewHolder holder, GoodsDetailsSecond item) {
            switch (holder.getItemViewType()) {
                case 5:
                    GoodsDetailsAttendRecordBinding recordBinding = DataBindingUtil.bind(holder.convertView);
                    // TextUtils.isEmpty treats null like "", so the IP line is hidden in both
                    // cases.
                    if (TextUtils.isEmpty(item.getParticipationRecord().getIp())) {
                        recordBinding.ipView.setVisibility(View.GONE);
                    } else {
                        recordBinding.ipView.setVisibility(View.VISIBLE);
                    }
                    recordBinding.setData(item);
                    break;
                case 1:
                    BannerView myBannerView = holder.getView(R.id.goods_myBannerView);
                    // The click ignores which banner was tapped and always opens WebActivity with
                    // type 6 and this item's commodity id.
                    myBannerView.setBannerClick(new BannerView.OnBannerClickListener() {
                        @Override
                        public void onClick(ImageView view, BannerEntity banner) {
                            Intent intent = new Intent(DetailActivity.this, WebActivity.class);
                            intent.putExtra("type", 6);
                            intent.putExtra("title", "图文详情");
                            intent.putExtra("id", item.getCommId());
                            DetailActivity.this.startActivity(intent);
                        }
                    });
                    myBannerView.setBanner(item.getGoodsDetailsSeconds());
                    break;
                case 2:
                    // Called on every bind of this row, before the on-state switch sets one of
                    // after, before or on.
                    item.setFales();
                    TextView encodationView = holder.getView(R.id.textView_check);
                    Button lookTwo = holder.getView(R.id.goods_details_two_look_btn);
                    Button lookThree = holder.getView(R.id.goods_details_three_look_btn);
                    encodationView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DetailActivity.this, WebActivity.class);
                            intent.putExtra("title", "开奖规则");
                            intent.putExtra("type", 2);
                            intent.putExtra("id", item.getCommId());
                            DetailActivity.this.startActivity(intent);
                        }
                    });

                    lookTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DetailActivity.this, WebActivity.class);
                            intent.putExtra("title", "计算详情");
                            intent.putExtra("type", 7);
                            // This button opens the calculation details of the previous round's
                            // commodity id, while lookThree below uses the current commodity id.
                            intent.putExtra("id", item.getBeforeLottery().getPreCommId());
                            DetailActivity.this.startActivity(intent);
                        }
                    });
                    lookThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DetailActivity.this, WebActivity.class);
                            intent.putExtra("title", "计算详情");
                            intent.putExtra("type", 7);
                            intent.putExtra("id", item.getCommId());
                            DetailActivity.this.startActivity(intent);
                        }
                    });
                    // A user value of "0" is treated as not having joined this round, and the same
                    // text goes to all three message views.
                    if (item.getUser().equals("0")) {
                        ((TextView) holder.getView(R.id.goods_details_count_message_text)).setText("您未参与本次夺宝");
                        ((TextView) holder.getView(R.id.goods_details_two_message_text)).setText("您未参与本次夺宝");
                        ((TextView) holder.getView(R.id.goods_details_three_message_text)).setText("您未参与本次夺宝");

                    } else {
                        String time = "您本期参与夺宝" + item.getUser() + "人次";
                        SpannableStringBuilder textStyle = new SpannableStringBuilder(time);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                        // The span runs from index 7 to length minus 2, skipping the 7-character
                        // prefix and the 2-character suffix. For a user value of "12" the text has
                        // length 11, so characters 7 to 9 ("12") turn red.
                        textStyle.setSpan(colorSpan, 7, time.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView) holder.getView(R.id.goods_details_count_message_text)).setText(textStyle);
                        ((TextView) holder.getView(R.id.goods_details_two_message_text)).setText(textStyle);
                        ((TextView) holder.getView(R.id.goods_details_three_message_text)).setText(textStyle);

                    }


                    TextView agreement = holder.getView(R.id.indinava_agreement);
                    TextView two = holder.getView(R.id.indinava_agreement_two);
                    TextView three = holder.getView(R.id.indinava_agreement_three);
                    // One listener is shared by all three agreement links; it passes type 4 and no
                    // id.
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DetailActivity.this, WebActivity.class);
                            intent.putExtra("title", "用户协议");
                            intent.putExtra("type", 4);
                            DetailActivity.this.startActivity(intent);
                        }
                    };
                    agreement.setOnClickListener(listener);
                    two.setOnClickListener(listener);
                    three.setOnClickListener(listener);

                    // Picks the flags for this round. Cases 1 and 2 always clear next and set
                    // canSee only when the view model's next round is empty, while case 3 sets
                    // both. Any other state leaves the row's binding without data.
                    switch (item.getOnState()) {
                        case 1:
                            if (TextUtils.isEmpty(viewModel.getNextRound())) {
                                viewModel.setNext(false);
                                viewModel.setCanSee(true);
                            } else {
                                viewModel.setNext(false);
                                viewModel.setCanSee(false);
                            }
                            GoodsDetailsItemBinding bindingFour = DataBindingUtil.bind(holder.convertView);
                            // The end time is formatted into its string field before setData so
                            // the layout shows the formatted form.
                            item.getBeforeLottery().setEndTimeString(CommonUtils.formatDate(item.getBeforeLottery().getEndTime()));
                            item.setAfter(true);
                            bindingFour.setData(item);
                            break;
                        case 2:
                            if (TextUtils.isEmpty(viewModel.getNextRound())) {
                                viewModel.setNext(false);
                                viewModel.setCanSee(true);
                            } else {
                                viewModel.setCanSee(false);
                                viewModel.setNext(false);
                            }
                            GoodsDetailsItemBinding bindingTwo = DataBindingUtil.bind(holder.convertView);
                            item.setBefore(true);
                            // A one-element array lets the anonymous classes below change the
                            // counter. It is created fresh on each bind, checked when the
                            // countdown finishes, and incremented only when the posted reload
                            // actually runs.
                            final int[] time = new int[]{0};
                            final CountDownView countDown = (CountDownView) holder.getView(R.id.goods_details_one_time_text);
                            // For a finished round the countdown is stopped and its listener
                            // removed, since a recycled view could still carry a listener from an
                            // earlier bind. A reload is scheduled 3000 ms later only when the
                            // item's countdown is 0.
                            if (item.isOver()) {
                                countDown.stop();
                                countDown.setOnFinishListener(null);
                                if (item.getCountDown() == 0) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            presenter.loadDetail(viewModel.getId());
                                        }
                                    }, 3000);
                                }
                            } else {
                                // When the countdown ends, this listener replaces it with the
                                // waiting text and schedules one reload of viewModel.getId() 3000
                                // ms later.
                                countDown.setOnFinishListener(new CountDownView.OnCountDownFinishListener() {
                                    @Override
                                    public void onFinish(CountDownView countDownView, Object tag) {
                                        TextView view = holder.getView(R.id.goods_details_text);
                                        view.setText("等待揭晓...");
                                        view.setVisibility(View.VISIBLE);
                                        countDown.setVisibility(View.GONE);
                                        if (time[0] == 0) {
                                            // 3 秒后刷新数据
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    time[0]++;
                                                    presenter.loadDetail(viewModel.getId());
                                                }
                                            }, 3000);
                                        }
                                    }
                                });
                                // Starts counting from the item's remaining time and passes the
                                // item along with it.
                                countDown.start(item.getLastTime(),item);
                            }
                            // The data is bound after the countdown is set up, in both the
                            // finished and running cases.
                            bindingTwo.setData(item);
                            break;
                        case 3:
                            viewModel.setCanSee(true);
                            viewModel.setNext(true);
                            GoodsDetailsItemBinding bindingThree = DataBindingUtil.bind(holder.convertView);
                            item.getBeforeLottery().setEndTimeString(CommonUtils.formatDate(item.getBeforeLottery().getEndTime()));
                            item.setOn(true);
                            // A previous-round commodity id of 0 hides both the previous-round
                            // layout and its calculation view; any other id shows them again,
                            // which matters when the row's views are reused.
                            if (item.getBeforeLottery().getPreCommId() == 0) {
                                holder.getView(R.id.goods_details_two_rel_layout).setVisibility(View.GONE);
                                holder.getView(R.id.going_math).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.goods_details_two_rel_layout).setVisibility(View.VISIBLE);
                                holder.getView(R.id.going_math).setVisibility(View.VISIBLE);
                            }
                            bindingThree.setData(item);
                            break;

                    }
                    break;
                case 3:
                    // List rows receive the presenter as well as the item, so their layout can
                    // call into it.
                    GoodsDetailsListBinding listBinding = DataBindingUtil.bind(holder.convertView);
                    listBinding.setData(item);
                    listBinding.setPresenter(presenter);
                    break;
                case 7:
                    DetailFinalRecycleItemBinding basketBinding = DataBindingUtil.bind(holder.convertView);
                    basketBinding.setData(item);
                    basketBinding.setPresenter(presenter);
                    break;
                case 6:
                    // Because of this assignment, the activity's position and lookMoreView fields
                    // always describe the last type 6 row that was bound.
                    DetailActivity.this.position = holder.getPosition();
                    holder.setText(R.id.goods_details_item_six_title_text, item.getTitle());
                    lookMoreView = holder.getView(R.id.look_more);
                    if (viewModel.isLook()) {
                        lookMoreView.setVisibility(View.VISIBLE);
                        lookMoreView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The page moves to 2 only while it is still 0, e.g. page 0
                                // becomes 2 before initData runs, while page 3 stays 3.
                                if (viewModel.getPage() == 0) viewModel.setPage(2);
                                presenter.initData();
                            }
                        });
                    } else {
                        lookMoreView.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    holder.setText(R.id.goods_details_item_title_text, item.getTitle());
                    break;
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Forwards to bindItem with the item cast to GoodsDetailsSecond.
            bindItem(helper, (GoodsDetailsSecond) item);
        }
    }
}
