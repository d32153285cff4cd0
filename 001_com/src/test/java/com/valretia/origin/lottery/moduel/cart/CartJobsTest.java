package com.valretia.origin.lottery.moduel.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.cart.ui.CartFragment;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.home.ui.HomeFragment;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.submitlist.ui.GiveMoneyActivity;
import com.valretia.origin.lottery.utils.CommonUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    private MainTabActivity main;
    private View cart;

    @Before
    public void start() {
        Shop.server();
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /** S-B as the home grid does it: count max(10, minNum), currentNumber = shares left. */
    private void add(long commId, String name, int minNum, int left, int state) {
        CartCommodity c = new CartCommodity();
        c.setCommId(commId);
        c.setCommodityName(name);
        c.setMinNum(minNum);
        c.setCurrentNumber(left);
        c.setTotalNumber(100);
        c.setOnState(state);
        c.setCount(Math.max(10, minNum));
        CommonUtils.addToCart(c, main);
    }

    private void openCart() {
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(3).performClick();
        idle();
        cart = main.findFragment(CartFragment.class).getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return cart.findViewById(R.id.shopping_recycle_view);
    }

    private View row(int i, int id) {
        return list().getChildAt(i).findViewById(id);
    }

    private void click(int id) {
        cart.findViewById(id).performClick();
        idle();
    }

    @Test
    public void j30ShowsRowsOrEmptyLayout() {
        openCart();
        assertTrue(cart.findViewById(R.id.go_shopping_btn).isShown());
        assertFalse(list().isShown());

        add(11, "手机", 1, 50, 3);
        add(12, "耳机", 5, 20, 3);
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(0).performClick();
        openCart();
        assertFalse(cart.findViewById(R.id.go_shopping_btn).isShown());
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals(2, list().getChildCount());
        assertTrue(cart.findViewById(R.id.shopping_buy_btn).isShown());
        assertEquals("结算", ((TextView) cart.findViewById(R.id.shopping_buy_btn)).getText().toString());
        assertEquals("10", ((TextView) row(1, R.id.numberEdit)).getText().toString());
    }

    @Test
    public void j31PlusAndMinusStoreEachAcceptedCount() {
        add(21, "相机", 5, 20, 3);
        openCart();
        row(0, R.id.btnPlus).performClick();
        assertEquals("15", ((TextView) row(0, R.id.numberEdit)).getText().toString());
        assertEquals(15, stored(21).getCount());
        row(0, R.id.btnIncrease).performClick();
        row(0, R.id.btnIncrease).performClick();
        assertEquals("5", ((TextView) row(0, R.id.numberEdit)).getText().toString());
        assertEquals(5, stored(21).getCount());
    }

    @Test
    public void j32EditSelectAllAndDelete() {
        add(31, "A", 1, 50, 3);
        add(32, "B", 1, 50, 3);
        add(33, "C", 1, 50, 3);
        openCart();
        TextView edit = cart.findViewById(R.id.toolbar_left_text);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        idle();
        assertEquals("完成", edit.getText().toString());
        assertEquals("删除", ((TextView) cart.findViewById(R.id.shopping_buy_btn)).getText().toString());
        assertTrue(cart.findViewById(R.id.shopping_check_all_rl).isShown());

        click(R.id.shopping_check_all_rl);
        for (CartCommodity c : main.findFragment(CartFragment.class).adapter.getData()) {
            assertTrue(c.getIsChecked());
        }
        click(R.id.shopping_check_all_rl);
        list().getChildAt(0).performClick();
        list().getChildAt(2).performClick();
        idle();
        click(R.id.shopping_buy_btn);

        List<CartCommodity> left = DataSupport.findAll(CartCommodity.class);
        assertEquals(1, left.size());
        assertEquals(32, left.get(0).getCommId());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("编辑", edit.getText().toString());
        assertEquals("结算", ((TextView) cart.findViewById(R.id.shopping_buy_btn)).getText().toString());
    }

    @Test
    public void j33ImageOpensGoodsDetail() {
        add(41, "平板", 1, 50, 2);
        openCart();
        row(0, R.id.shopping_img_photo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getLongExtra("id", 0));
        assertEquals(2, next.getIntExtra("state", 0));
    }

    @Test
    public void j34CheckoutAsksLoginThenOpensCashierWithAllRows() {
        add(51, "手表", 1, 50, 3);
        add(52, "音箱", 5, 50, 3);
        openCart();
        click(R.id.shopping_buy_btn);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Shop.login(main);
        click(R.id.shopping_buy_btn);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GiveMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20, next.getIntExtra("money", 0));
        assertEquals(2, ((List<?>) next.getSerializableExtra("cartCommodityList")).size());
    }

    @Test
    public void j35GoShoppingReturnsToHome() {
        openCart();
        click(R.id.go_shopping_btn);
        assertTrue(main.findFragment(HomeFragment.class).isSupportVisible());
        assertFalse(main.findFragment(CartFragment.class).isSupportVisible());
    }

    private static CartCommodity stored(long commId) {
        return DataSupport.where("commId = ?", String.valueOf(commId)).find(CartCommodity.class).get(0);
    }
}
