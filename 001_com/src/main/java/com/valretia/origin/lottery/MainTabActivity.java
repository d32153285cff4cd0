/*
 * Hosts the app's five main screens in one activity, and a BottomBar picks which root fragment is
 * visible. The fragments and the cart tab live in static fields, so static helpers such as
 * refreshAccount and updateCartBadge can reach them from other screens. init builds or restores
 * the fragments, adds the tabs in the same order as the fragment array, and selects tab 0. Tab
 * clicks, onNewIntent and the back key all move between tabs through tabBar.setCurrentItem.
 */
package com.valretia.origin.lottery;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.databinding.MainTabBinding;
import com.valretia.origin.lottery.moduel.account.ui.AccountFragment;
import com.valretia.origin.lottery.moduel.cart.ui.CartFragment;
import com.valretia.origin.lottery.moduel.home.ui.HomeFragment;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.recent.ui.RecentFragment;
import com.valretia.origin.lottery.moduel.types.ui.TypesFragment;
import com.valretia.origin.ui.tab.BottomBar;
import com.valretia.origin.ui.tab.BottomBarTab;
import com.valretia.origin.utils.OSUtil;

import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.litepal.crud.DataSupport;

public class MainTabActivity extends BaseActivity<MainTabBinding> implements BottomBar.OnTabSelectedListener
{
    /**
     * These are static and shared between instances, and are cleared when the activity that set
     * them is destroyed. The most recently created activity overwrites them.
     */
    private static BottomBarTab cartTab;
    /**
     * Indexed by tab position: 0 home, 1 types, 2 recent, 3 cart and 4 account. onTabSelected
     * relies on this order matching the order in which the tabs are added.
     */
    private static final SupportFragment[] fragments = new SupportFragment[5];

    public static void refreshAccount()
    {
        // fragments[4] is null before the first init and after onDestroy clears the array; in
        // those cases the call is skipped.
        if (fragments[4] != null)
        {
            ((AccountFragment) fragments[4]).refreshLoginState();
        }
    }

    public static void start(Context context, int index)
    {
        Intent intent = new Intent(context, MainTabActivity.class);
        // onNewIntent reads this extra with a default of 0, so an intent without it lands on the
        // home tab.
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    private void initFragmentsAndTabs(Bundle savedInstanceState)
    {
        // A null bundle means a fresh start, so new fragments are created and tab 0 is shown
        // first. Otherwise the framework has already restored them, and they are looked up by
        // class so they are not added twice.
        if (savedInstanceState == null)
        {
            fragments[0] = new HomeFragment();
            fragments[1] = new TypesFragment();
            fragments[2] = new RecentFragment();
            fragments[3] = new CartFragment();
            fragments[4] = new AccountFragment();
            loadMultipleRootFragment(R.id.container, 0, fragments[0], fragments[1]
                    , fragments[2], fragments[3], fragments[4]);
        } else
        {
            fragments[0] = findFragment(HomeFragment.class);
            fragments[1] = findFragment(TypesFragment.class);
            fragments[2] = findFragment(RecentFragment.class);
            fragments[3] = findFragment(CartFragment.class);
            fragments[4] = findFragment(AccountFragment.class);
        }

        cartTab = new BottomBarTab(this, R.drawable.tab_shopping_normal,
                "购物车");
        dataBind.tabBar.addItem(new BottomBarTab(this, R.drawable.tab_home_normal, "首页"))
                .addItem(new BottomBarTab(this, R.drawable.tab_classification_normal,
                        "分类"))
                .addItem(new BottomBarTab(this, R.drawable.tab_newest_normal,
                        "最新揭晓"))
                .addItem(cartTab)
                .addItem(new BottomBarTab(this, R.drawable.tab_me_normal,
                        "我"));

        // Runs after cartTab is assigned; otherwise the early return would skip the initial badge.
        updateCartBadge();

        dataBind.tabBar.setOnTabSelectedListener(this);
        dataBind.tabBar.setCurrentItem(0);
    }


    /**
     * Does nothing unless initFragmentsAndTabs has run and the activity is alive. The badge shows
     * the count of stored CartCommodity rows, and the query runs on the calling thread.
     */
    public static void updateCartBadge()
    {
        if (cartTab == null)
        {
            return;
        }
        List<CartCommodity> commodities = DataSupport.findAll(CartCommodity.class);
        // For example, three stored rows set the badge to 3, and an empty table sets it to 0.
        cartTab.setUnreadCount(commodities.size());
    }

    public void selectTab(int index)
    {
        dataBind.tabBar.setCurrentItem(index);
    }

    @Override
    protected void onDestroy()
    {
        // Only clear the shared references when they belong to this instance.
        if (fragments[0] != null && fragments[0].getActivity() == this)
        {
            // A newer instance's fragments return that instance from getActivity(), so destroying
            // an older activity leaves the shared fields in place.
            cartTab = null;
            Arrays.fill(fragments, null);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.main_tab;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        initFragmentsAndTabs(savedInstanceState);
    }

    @Override
    public void onBackPressedSupport()
    {
        // Any tab other than home first returns to home instead of offering to exit.
        if (dataBind.tabBar.getCurrentItemPosition() != 0)
        {
            dataBind.tabBar.setCurrentItem(0);
        } else
        {
            new AlertDialog.Builder(this)
                    .setMessage("确定退出吗?")
                    .setPositiveButton("去意已决", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // With more than one back stack entry, confirming pops one entry;
                            // otherwise OSUtil.goHome is called, and the activity is not finished
                            // here.
                            if (getSupportFragmentManager().getBackStackEntryCount() > 1)
                            {
                                pop();
                            } else
                            {
                                OSUtil.goHome(MainTabActivity.this);
                            }
                        }
                    })
                    .setNegativeButton("我再想想", null)
                    .create()
                    .show();
        }
    }


    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest request rather than the one
        // that first created the activity.
        setIntent(intent);
        int index = intent.getIntExtra("index", 0);
        dataBind.tabBar.setCurrentItem(index);
    }

    @Override
    public void onTabSelected(int position, int prePosition)
    {
        // For example, moving from tab 0 to tab 3 shows the CartFragment and hides the
        // HomeFragment.
        showHideFragment(fragments[position], fragments[prePosition]);
    }

    @Override
    public void onTabUnselected(int position)
    {
    }

    @Override
    public void onTabReselected(int position)
    {

    }

}
