/*
 * Robolectric tests for the address list screen, its add/edit form and the address picker, each
 * run as the user that the @Before step signs in. The list test opens AddressActivity and follows
 * each intent it starts into a freshly built AddAddressActivity. Form results are handed back to
 * the list with receiveResult, because activities built separately are not linked. The row and
 * mine helpers check both sides: row reads the bound RecyclerView rows, and mine reads the address
 * list straight from the API.
 */
package com.valretia.origin.lottery.moduel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.ActivityAddAddressBinding;
import com.valretia.origin.lottery.databinding.AddressRecyclerBinding;
import com.valretia.origin.lottery.moduel.model.UserAddress;
import com.valretia.origin.lottery.moduel.user.ui.AddAddressActivity;
import com.valretia.origin.lottery.moduel.user.ui.AddressActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetAddressActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * The same number goes into both phone fields so they match; the mismatch case changes only
     * the last digit.
     */
    private static final String P = "13900000000";
    private AddressActivity screen;
    private RecyclerView list;

    /**
     * Runs before each test: Shop.server, then Shop.login with the Robolectric application, so API
     * calls and screens act for that user.
     */
    @Before
    public void user() {
        Shop.server();
        Shop.login(RuntimeEnvironment.getApplication());
    }

    /**
     * Waits until the adapter holds exactly count items and position has a view holder (rows not
     * yet laid out have none), then returns that row's data binding.
     */
    private AddressRecyclerBinding row(int position, int count) {
        Shop.waitFor(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Fills the form and submits it; returns the toast. */
    private String submit(AddAddressActivity form, String name, String address, String phone, String again) {
        ActivityAddAddressBinding b = Shop.binding(form);
        b.receiverNameEdit.setText(name);
        b.addressDetailEdit.setText(address);
        b.phoneEdit.setText(phone);
        b.phoneAgainEdit.setText(again);
        // Clears earlier toasts so the wait below can only be satisfied by this click's toast;
        // otherwise the previous submit's message would be returned at once.
        ShadowToast.reset();
        b.submitButton.performClick();
        Shop.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Checks that the started intent targets the form, then builds the form from that same intent
     * so its extras (such as the title) reach it.
     */
    private AddAddressActivity form(Intent asked) {
        assertEquals(AddAddressActivity.class.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(AddAddressActivity.class, asked).setup().get();
    }

    /**
     * Blocks on the first emission of the address API, giving the server's list independently of
     * any screen.
     */
    private List<UserAddress> mine() {
        return Apis.getAddressApi().getAddress().toBlocking().first().getData();
    }

    /** J130 + J131 + J132: add with the form's checks, list, edit, delete after confirming. */
    @Test
    public void j130AddListEditDeleteAddresses() {
        screen = Robolectric.buildActivity(AddressActivity.class).setup().get();
        list = screen.findViewById(android.R.id.list);
        screen.findViewById(R.id.msg).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals("添加收货地址", add.getStringExtra("title"));
        AddAddressActivity form = form(add);
        assertEquals("姓名不能为空", submit(form, "", "上海市1号", P, P));
        assertEquals("地址不能为空", submit(form, "李四", "", P, P));
        assertEquals("号码不能为空", submit(form, "李四", "上海市1号", "", ""));
        assertEquals("号码不相同，请重新输入", submit(form, "李四", "上海市1号", P, "13900000001"));
        assertTrue(mine().isEmpty());
        assertEquals("添加成功", submit(form, "李四", "上海市1号", P, P));
        assertTrue(form.isFinishing() && shadowOf(form).getResultCode() == Activity.RESULT_OK);
        // The list only reloads once this result is delivered; row(0, 1) then waits for the single
        // new row.
        shadowOf(screen).receiveResult(add, Activity.RESULT_OK, null);
        AddressRecyclerBinding first = row(0, 1);
        assertEquals("地址1 李四 " + P + " 上海市1号", ((TextView) ((android.view.ViewGroup) first.getRoot()).getChildAt(0)).getText() + " "
                + first.receiverNameText.getText() + " " + first.phoneText.getText() + " " + first.addressText.getText());
        // Rebinds row 0 and waits for layout, then checks that the label shown in the row matches
        // the adapter item's getNames.
        list.getAdapter().notifyItemChanged(0);
        Shop.waitFor(() -> !list.isLayoutRequested());
        assertEquals("地址1", ((UserAddress) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getNames());

        first.getRoot().findViewById(R.id.recycler_editor).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals("修改收货地址", edit.getStringExtra("title"));
        form = form(edit);
        assertEquals("李四", Shop.<ActivityAddAddressBinding>binding(form).receiverNameEdit.getText().toString());
        assertEquals("上海市1号", Shop.<ActivityAddAddressBinding>binding(form).addressDetailEdit.getText().toString());
        assertEquals("修改成功", submit(form, "王五", "广州市2号", "13900000002", "13900000002"));
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, null);
        // The row is looked up again inside the wait because the reload after the result rebinds
        // it asynchronously.
        Shop.waitFor(() -> "王五".equals(row(0, 1).receiverNameText.getText().toString()));
        // One address after the edit shows that the edit replaced the address rather than adding
        // one.
        assertEquals(1, mine().size());

        row(0, 1).getRoot().findViewById(R.id.recycler_delete).performClick();
        // Delete does nothing until the confirmation dialog's positive button is clicked.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除收货地址", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shop.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mine().isEmpty());
        // The server is already empty here; this waits for the list to catch up.
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /** J133 rule: picking a shipping address with none at all sends the user to the add form. */
    @Test
    public void j133NoAddressOpensTheAddForm() {
        // This user has no addresses, so opening the picker (goodsId 7) should redirect at once.
        Activity picker = Robolectric.buildActivity(GetAddressActivity.class, new Intent().putExtra("goodsId", 7L)).setup().get();
        Shop.waitFor(() -> "还没有地址，赶紧添加地址".equals(ShadowToast.getTextOfLatestToast()));
        Intent add = shadowOf(picker).getNextStartedActivity();
        assertEquals("增加收货地址", form(add).getTitle().toString());
        // The empty message stays visible and the finish button is hidden while no address exists.
        assertTrue(picker.findViewById(R.id.msg).isShown());
        assertFalse(picker.findViewById(R.id.address_finish).isShown());
    }
}
