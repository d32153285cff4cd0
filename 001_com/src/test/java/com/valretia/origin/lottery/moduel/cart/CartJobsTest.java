/*
 * Tests the cart tab (CartFragment) of MainTabActivity, whose rows come from the LitePal
 * CartCommodity table. add saves an item through CommonUtils.addToCart, and openCart switches to
 * the fourth tab and keeps the fragment view in cart. row, text and click read and tap that view,
 * and stored reads an item back from the database by commId, so the tests check both the screen
 * and the saved count. Each test builds a new main activity and starts the server before it runs.
 */
package com.valretia.origin.lottery.moduel.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.databinding.CartRecycleItemBinding;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp") // a tall screen, so three cart rows show at once
public class CartJobsTest {
    /**
     * main is rebuilt before each test; cart is set only by openCart, so the helpers that read it
     * need openCart first.
     */
    private MainTabActivity main;
    private View cart;

    @Before
    public void start() {
        Shop.server();
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /** S-B as the home grid does it: count max(10, minNum), currentNumber = shares left. */
    private void add(long commId, String name, int minNum, int left, int state) {
        // The starting count is max(10, minNum), so minNum 5 gives 10 and minNum 12 gives 12;
        // totalNumber is fixed at 100, and state becomes the item's onState.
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

    /**
     * Index 3 of tab_bar is the cart tab; idling lets the fragment show before its view is taken.
     */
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

    /**
     * i counts laid-out child views, not adapter positions, which is why the class uses a tall
     * screen.
     */
    private View row(int i, int id) {
        return list().getChildAt(i).findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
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

        // The items are added after the cart was shown empty, and the test switches to home and
        // back before expecting their rows. The second row shows 10, from max(10, 5).
        add(11, "手机", 1, 50, 3);
        add(12, "耳机", 5, 20, 3);
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(0).performClick();
        openCart();
        assertFalse(cart.findViewById(R.id.go_shopping_btn).isShown());
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals(2, list().getChildCount());
        assertTrue(cart.findViewById(R.id.shopping_buy_btn).isShown());
        assertEquals("结算", text(cart.findViewById(R.id.shopping_buy_btn)));
        CartRecycleItemBinding first = DataBindingUtil.findBinding(list().getChildAt(0));
        assertEquals("手机", first.nameText.getText().toString());
        assertEquals("10", text(row(1, R.id.numberEdit)));
    }

    @Test
    public void j31PlusAndMinusStoreEachAcceptedCount() {
        add(21, "相机", 5, 20, 3);
        openCart();
        // With minNum 5, plus goes from 10 to 15; btnIncrease then goes from 15 to 10 to 5, and
        // each accepted value is saved at once.
        row(0, R.id.btnPlus).performClick();
        assertEquals("15", text(row(0, R.id.numberEdit)));
        assertEquals(15, stored(21).getCount());
        row(0, R.id.btnIncrease).performClick();
        row(0, R.id.btnIncrease).performClick();
        assertEquals("5", text(row(0, R.id.numberEdit)));
        assertEquals(5, stored(21).getCount());

        // A row view recycled for another item leaves the first item's count alone.
        add(22, "耳机", 12, 30, 3);
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(0).performClick();
        openCart();
        // Binding one holder to position 0 and then to position 1 imitates a recycled row view;
        // the saved counts must stay 5 and 12 afterwards.
        RecyclerView.Adapter adapter = list().getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(5, stored(21).getCount());
        assertEquals(12, stored(22).getCount());
    }

    @Test
    public void j32EditSelectAllAndDelete() {
        add(31, "A", 1, 50, 3);
        add(32, "B", 1, 50, 3);
        add(33, "C", 1, 50, 3);
        openCart();
        TextView edit = cart.findViewById(R.id.toolbar_left_text);
        assertEquals("编辑", edit.getText().toString());
        // Edit mode changes the toolbar text to 完成 and the buy button to 删除, and it shows the
        // check-all control.
        edit.performClick();
        idle();
        assertEquals("完成", edit.getText().toString());
        assertEquals("删除", text(cart.findViewById(R.id.shopping_buy_btn)));
        assertTrue(cart.findViewById(R.id.shopping_check_all_rl).isShown());

        // The first check-all click checks every item and the second clears them. Tapping rows 0
        // and 1 then checks only A and B, so delete leaves C (33) and edit mode ends.
        click(R.id.shopping_check_all_rl);
        for (CartCommodity c : main.findFragment(CartFragment.class).adapter.getData()) {
            assertTrue(c.getIsChecked());
        }
        click(R.id.shopping_check_all_rl);
        list().getChildAt(0).performClick();
        list().getChildAt(1).performClick();
        idle();
        click(R.id.shopping_buy_btn);

        List<CartCommodity> left = DataSupport.findAll(CartCommodity.class);
        assertEquals(1, left.size());
        assertEquals(33, left.get(0).getCommId());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("编辑", edit.getText().toString());
        assertEquals("结算", text(cart.findViewById(R.id.shopping_buy_btn)));
    }

    @Test
    public void j33ImageOpensGoodsDetail() {
        // The image opens the detail screen with the commId as id and the item's state (here 2) as
        // state.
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
        // Checkout while logged out opens LoginActivity. After the login result, checkout opens
        // GiveMoneyActivity with money 20, which equals the two counts 10 + 10, and passes both
        // items in cartCommodityList.
        click(R.id.shopping_buy_btn);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        Shop.login(main);
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new Intent());
        idle();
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
        // Go shopping makes the home fragment visible and hides the cart fragment.
        assertTrue(main.findFragment(HomeFragment.class).isSupportVisible());
        assertFalse(main.findFragment(CartFragment.class).isSupportVisible());
    }

    @Test
    public void amountViewLimits() {
        add(61, "电脑", 5, 20, 3);
        add(62, "售罄", 1, 0, 3);
        openCart();
        TextView edit = (TextView) row(0, R.id.numberEdit);
        // Item 61 has minNum 5 and 20 shares left. Each step either types the text or taps a
        // button, then checks both the field and the saved count, using the input as the failure
        // message.
        String[][] steps = {
                {"13", "13"}, // typed inside the limits: kept, even off the multiples of min
                {"+", "15"}, {"+", "20"}, {"+", "20"}, // steps of min up to the shares left, no further
                {"35", "20"}, // above the shares left: the maximum
                {"07", "20"}, // leading zero: back to the last accepted value
                {"3", "5"}, {"", "5"}, {"abc", "5"}, // below min, empty, not a number: the minimum
                {"-", "5"}, // below min by the button: stays at min
        };
        for (String[] step : steps) {
            if (step[0].equals("+") || step[0].equals("-")) {
                row(0, step[0].equals("+") ? R.id.btnPlus : R.id.btnIncrease).performClick();
            } else {
                edit.setText(step[0]);
            }
            assertEquals(step[0], step[1], edit.getText().toString());
            assertEquals(step[0], Integer.parseInt(step[1]), stored(61).getCount());
        }

        // A sold-out row (no shares left): leaving the field warns that the count exceeds the stock.
        TextView soldOut = (TextView) row(1, R.id.numberEdit);
        // Taking focus and then clearing it runs the check on losing focus. Item 62 has no shares
        // left, so it toasts the stock warning and keeps 10 both on screen and in the database.
        soldOut.requestFocus();
        soldOut.clearFocus();
        assertEquals("商品数量不能大于库存", ShadowToast.getTextOfLatestToast());
        assertEquals("10", soldOut.getText().toString());
        assertEquals(10, stored(62).getCount());
    }

    /**
     * Scans every saved item for the commId; if none matches it throws AssertionError with the id,
     * so the test fails with a clear message.
     */
    private static CartCommodity stored(long commId) {
        for (CartCommodity c : DataSupport.findAll(CartCommodity.class)) {
            if (c.getCommId() == commId) {
                return c;
            }
        }
        throw new AssertionError("no cart row " + commId);
    }
}
