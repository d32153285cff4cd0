/*
 * Shows a category screen: a title list on one side and a paged commodity list with
 * pull-to-refresh and load-more. The presenter loads the titles into titleAdapter and the
 * commodities into the view model, then calls back onClassifyLoaded or onClassifyError. The public
 * field categoryId is a paging cursor, not a category: 0 means the first page, and any other value
 * is the id of the last commodity shown. Tapping a title, refreshing and loading more all set this
 * cursor before they ask the presenter for the category stored in the view model.
 */
package com.valretia.origin.lottery.moduel.types.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valretia.origin.adapter.BindingQuickAdapter;
import com.valretia.origin.adapter.BindingViewHolder;
import com.valretia.origin.base.BasePullListFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ClassifyCommodityListItemBinding;
import com.valretia.origin.lottery.databinding.TypesLayoutBinding;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.model.ClassifyTitle;
import com.valretia.origin.lottery.moduel.searchsure.ui.SearchSureActivity;
import com.valretia.origin.lottery.moduel.types.presenter.TypesPresenter;
import com.valretia.origin.lottery.moduel.types.viewmodel.TypesViewModel;
import com.valretia.origin.lottery.utils.DividerDecoration;

import java.util.List;

public class TypesFragment extends BasePullListFragment {

    /**
     * Public so the presenter can put the fetched titles into it; it is assigned in initView.
     */
    public TitleAdapter titleAdapter = null;

    final TypesViewModel viewModel = new TypesViewModel();
    final TypesPresenter presenter = new TypesPresenter(this,viewModel);

    /**
     * Paging cursor that the presenter sends to the server; it is reset to 0 whenever the list
     * must start over.
     */
    public long categoryId = 0;



    @Override
    protected int getLayoutId() {
        return R.layout.types_layout;
    }


    public CommodityAdapter createCommodityAdapter(){
        return new CommodityAdapter();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createCommodityAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the loading state and starts the title request, which goes on to load the first
        // commodity page.
        onLoadingState();
        IsRefresh = false;
        presenter.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TypesLayoutBinding) dataBind).setClassifyPresenter(presenter);
        ((TypesLayoutBinding) dataBind).setViewModel(viewModel);
        initToolBar("分类");

        mToolbar.findViewById(R.id.title).setVisibility(View.GONE);
        EditText search = (EditText) mToolbar.findViewById(R.id.search_no_point);
        // Made non-focusable so that a tap opens SearchSureActivity instead of the keyboard.
        search.setFocusable(false);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchSureActivity.class);
                startActivity(intent);
            }
        });



        RecyclerView titleList = ((TypesLayoutBinding) dataBind).commodityClassificationRecycle;
        titleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        titleAdapter = new TitleAdapter();
        titleList.setAdapter(titleAdapter);

        // Decorates the base class's commodity list, not the title list.
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0, R.drawable.divider_mileage));

    }


    /**
     * With categoryId 0 the reply replaces the list, and fewer than 10 items also sets the empty
     * state, which the adapter shows only while the list is empty. Otherwise the reply is
     * appended. Fewer than 10 items, or a null list, ends load-more.
     */
    public void onClassifyLoaded(){
        if (categoryId == 0) {
            ((CommodityAdapter)mAdapter).setNewData(viewModel.getCommodities());
            // A null list or one shorter than 10 counts as the last page; for example, 7 items are
            // shown and load-more ends.
            if (viewModel.getCommodities() == null || viewModel.getCommodities().size() < 10){
                onEmptyState();
                loadMoreEnd();
            }
        } else {
            // Both branches add the batch; only a short or null batch also ends load-more.
            if (viewModel.getCommodities() != null && viewModel.getCommodities().size() >= 10){
                onLoadComplete(viewModel.getCommodities());
            }else {
                onLoadComplete(viewModel.getCommodities());
                loadMoreEnd();
            }

        }
    }
    /**
     * With items already listed, a failed request counts as a failed load-more: for example, page
     * 2 fails while 10 rows are shown, so the error state appears and the rows stay. With nothing
     * listed, the empty state appears instead.
     */
    public void onClassifyError(){



        if (((CommodityAdapter)mAdapter).getData()!= null && ((CommodityAdapter)mAdapter).getData().size() != 0) {
            onErrorState();
            loadMoreFail();
        } else {
            onEmptyState();
        }

    }


    @Override
    public void onLoadMoreRequested() {
        IsRefresh = true;
        List<ClassifyCommodity> commodities = viewModel.getCommodities();
        // The cursor becomes the id of the last item in the newest batch, and that item is also
        // the last row of the list because batches are appended. For example, a batch ending with
        // id 87 makes the next request use cursor 87.
        categoryId = commodities.get(commodities.size()-1).getId();
        presenter.loadClassify(viewModel.getCategoryId());
    }

    @Override
    public void onRefresh() {
        categoryId = 0;
        IsRefresh = true;
        // If no titles were loaded, the titles are fetched again, which then loads commodities;
        // otherwise the current category reloads from the first page.
        if (titleAdapter.getData().size() == 0){
            //获取分类信息
            presenter.initData();
        } else {
            presenter.loadClassify(viewModel.getCategoryId());
        }

    }

    /**
     * Remembers the views of the highlighted row so that a tap can un-highlight it directly,
     * without rebinding the list.
     */
    public class TitleAdapter extends BaseQuickAdapter {

        TextView selectedTitle;
        TextView selectedBadge;
        View selectedView;
        int selectedPosition = 0;

        public TitleAdapter() {
            super(R.layout.classify_commodity_title_item, null);
        }

        protected void bindTitle(final BaseViewHolder holder,final ClassifyTitle title){
            final TextView badge = holder.getView(R.id.classify_title_bk);
            final TextView titleView = holder.getView(R.id.classify_title_text);

            // The selected row is highlighted; it starts at position 0, matching the presenter's
            // choice of the first title as the category.
            if (holder.getPosition() == selectedPosition) {

                badge.setVisibility(View.VISIBLE);
                titleView.setTextColor(Color.RED);
                holder.convertView.setBackgroundColor(Color.WHITE);

                selectedTitle = titleView;
                selectedBadge = badge;
                selectedView = holder.convertView;
            } else {
                badge.setVisibility(View.GONE);
                titleView.setTextColor(Color.BLACK);
                holder.convertView.setBackgroundColor(getResources()
                        .getColor(R.color.colorBackground));
            }
            holder.setText(R.id.classify_title_text,title.getName());



            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old highlight is cleared only if its badge is still visible, because
                    // that view may since have been rebound to another row.
                    if (selectedBadge != null) {
                        if (selectedBadge.getVisibility() == View.VISIBLE) {
                            selectedBadge.setVisibility(View.GONE);
                            selectedTitle.setTextColor(Color.BLACK);
                            selectedView.setBackgroundColor(getResources()
                                    .getColor(R.color.colorBackground));
                        }
                    }

                    holder.convertView.setBackgroundColor(Color.WHITE);
                    badge.setVisibility(View.VISIBLE);
                    titleView.setTextColor(Color.RED);

                    selectedBadge = badge;
                    selectedTitle = titleView;
                    selectedView = holder.convertView;
                    selectedPosition = holder.getPosition();

                    // Switching category stores the new id and resets the cursor to 0, so
                    // onClassifyLoaded replaces the list instead of appending to it.
                    viewModel.setCategoryId(title.getId());
                    categoryId = 0;

                    presenter.loadClassify(title.getId());
                }
            });
        }




        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindTitle(helper,(ClassifyTitle)item);
        }
    }


    /**
     * Each row binding gets both the presenter and the item, so the row layout can reach the
     * presenter for that commodity.
     */
    public class CommodityAdapter extends BindingQuickAdapter{

        public CommodityAdapter() {
            super(R.layout.classify_commodity_list_item, null);
        }




        protected void bindCommodity(BindingViewHolder<ClassifyCommodityListItemBinding> holder, ClassifyCommodity data) {

            holder.getBinding().setPresenter(presenter);
            holder.getBinding().setData(data);

        }


        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // The casts depend on the base class creating BindingViewHolder holders and on the
            // list holding ClassifyCommodity items only.
            bindCommodity((BindingViewHolder<ClassifyCommodityListItemBinding>) helper,(ClassifyCommodity)item);
        }
    }
}
