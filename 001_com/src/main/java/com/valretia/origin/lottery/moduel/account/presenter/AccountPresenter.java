/*
 * Drives the account screen. initData loads the user profile and the unread message counts into
 * MeViewModel, and onClick maps each tapped row to a screen. Most rows check the fragment's
 * isLogin flag first. When it is false, they show a toast and open LoginActivity for a result
 * instead of the requested screen. The message center, suggestion, contact, register and login
 * entries open without that check.
 */
package com.valretia.origin.lottery.moduel.account.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.account.ui.AccountFragment;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.account.ui.RegisterActivity;
import com.valretia.origin.lottery.moduel.account.vm.MeViewModel;
import com.valretia.origin.lottery.moduel.indianarecord.ui.IndianaRecordActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.IncomeActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.MeMessageActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.MessageCenterActivity;
import com.valretia.origin.lottery.moduel.model.User;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListActivity;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListFragment;
import com.valretia.origin.lottery.moduel.suggestion.ui.SuggestionActivity;
import com.valretia.origin.lottery.moduel.user.ui.AddressActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetRecordActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import java.util.Map;

public class AccountPresenter extends BasePresenter<MeViewModel, AccountFragment> {

  public AccountPresenter(AccountFragment view, MeViewModel viewModel) {
    super(view, viewModel);
  }

  /**
   * Every guarded opener follows this pattern: open the screen when isLogin is true, otherwise
   * fall back to requireLogin.
   */
  private void openIncome() {
    if (getView().isLogin) {
      Intent intent = new Intent(getView().getActivity(), IncomeActivity.class);
      getView().startActivity(intent);
    } else {
      requireLogin();
    }
  }

  private void openMeMessage() {
    if (getView().isLogin) {
      Intent intent = new Intent(getView().getActivity(), MeMessageActivity.class);
      // Started for a result with request code 12, so the fragment's result callback can tell this
      // launch apart from login (48), register (49) and phone binding (35).
      getView().startActivityForResult(intent, 12);
    } else {
      requireLogin();
    }
  }

  private void openRegister() {
    Intent intent = new Intent(getView().getActivity(), RegisterActivity.class);
    intent.putExtra("action", 1);
    // Passes action 1 and request code 49 to the register screen.
    getView().startActivityForResult(intent, 49);
  }

  /**
   * Only acts when the user is logged out. When logged in, tapping this row does nothing.
   */
  private void requireLoginForMessages() {
    if (!getView().isLogin) {
      requireLogin();
    }
  }

  private void requireLoginForUserCenter() {
    if (!getView().isLogin) {
      requireLogin();
    }
  }

  private void openShareList() {
    if (getView().isLogin) {
      Intent intent = new Intent(getView().getActivity(), ShareListActivity.class);
      intent.putExtra("type", ShareListFragment.TYPE_ONE);
      getView().startActivity(intent);
    } else {
      requireLogin();
    }
  }

  private void openIndianaRecord() {
    if (getView().isLogin) {
      Intent intent = new Intent(getView().getActivity(), IndianaRecordActivity.class);
      getView().startActivity(intent);
    } else {
      requireLogin();
    }
  }

  private void openGetRecord() {
    if (getView().isLogin) {
      Intent intent = new Intent(getView().getActivity(), GetRecordActivity.class);
      getView().startActivity(intent);
    } else {
      requireLogin();
    }
  }

  private void openAddress() {
    if (getView().isLogin) {
      Intent intent = new Intent(getView().getActivity(), AddressActivity.class);
      getView().startActivity(intent);
    } else {
      requireLogin();
    }
  }

  private void openRedPacket() {
    if (getView().isLogin) {
      Intent intent = new Intent(getView().getActivity(), RedPacketActivity.class);
      getView().startActivity(intent);
    } else {
      requireLogin();
    }
  }

  private void openSuggestion() {
    Intent intent = new Intent(getView().getActivity(), SuggestionActivity.class);
    getView().startActivity(intent);
  }

  /**
   * Shared fallback for guarded entries: a toast followed by the login screen.
   */
  private void requireLogin() {
    Toast.makeText(getView().getActivity(), "请登录...", Toast.LENGTH_SHORT).show();
    openLogin();
  }

  private void openLogin() {
    Intent intent = new Intent(getView().getActivity(), LoginActivity.class);
    getView().startActivityForResult(intent, 48);
  }

  /**
   * Starts two independent requests. Only the profile request ends the pull-to-refresh spinner in
   * onFinish, so a slow message request can still be pending after the spinner stops.
   */
  @Override public void initData() {
    execute(Apis.getMeAccountService().getUser(), new ResultSubscriber() {
      protected void onUserLoaded(User user) {
        getViewModel().setHeadImg(user.getHeadUrl());
        getViewModel().setName(user.getNickname());
        // Numbers are turned into strings by concatenating with "". For example, an integral of 30
        // becomes "30".
        getViewModel().setIntegral(user.getIntegral() + "");
        getViewModel().setGold(user.getGold() + "");
        getViewModel().setAccountId(user.getAccountId());
      }

      @Override protected void onFinish() {
        getView().refreshLayout.setRefreshing(false);
      }

      @Override protected void onOk(Object user) {
        onUserLoaded((User) user);
      }
    });

    execute(Apis.getMeAccountService().getInformation(), new ResultSubscriber() {
      protected void onInformationLoaded(Map<String, Integer> info) {
        // Adds the counts under keys "0", "1" and "2", so {"0":2,"1":0,"2":3} shows "5". All three
        // keys must be present, because unboxing a missing entry throws NullPointerException.
        int count = info.get("0") + info.get("1") + info.get("2");
        getViewModel().setMessage(count + "");
      }

      @Override protected void onOk(Object info) {
        onInformationLoaded((Map<String, Integer>) info);
      }
    });
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.account_message: {
        Intent intent = new Intent(getView().getActivity(), MessageCenterActivity.class);
        getView().startActivity(intent);
        break;
      }
      case R.id.me_img: {
        openMeMessage();
        break;
      }
      case R.id.me_register_button: {
        openRegister();
        break;
      }
      case R.id.me_login_button: {
        openLogin();
        break;
      }
      case R.id.five_user_LinearLayout: {
        requireLoginForUserCenter();
        break;
      }
      case R.id.five_message_LinearLayout: {
        requireLoginForMessages();
        break;
      }
      case R.id.five_GetRecord_LinearLayout: {
        openGetRecord();
        break;
      }
      case R.id.five_indiana_record_LinearLayout:{
        openIndianaRecord();
        break;
      }
      case R.id.five_my_redpackage_LinearLayout: {
        openRedPacket();
        break;
      }
      case R.id.five_opinion_income_LinearLayout:{
        openIncome();
        break;
      }
      case R.id.five_opinion_write_LinearLayout:{
        // A logged-in user opens the phone-binding screen with type 2 and request code 35. This is
        // the same type the red-packet dialog's alert uses.
        if (getView().isLogin) {
          Intent intent = new Intent(getView().getActivity(), BoundPhoneActivity.class);
          intent.putExtra("type", 2);
          getView().startActivityForResult(intent, 35);
        } else {
          requireLogin();
        }
        break;
      }
      case R.id.five_my_sharelist_LinearLayout: //我的晒单
        openShareList();
        break;
      case R.id.five_address_LinearLayout: //我的地址
        openAddress();
        break;

      case R.id.five_opinion_back_LinearLayout://意见反馈
        openSuggestion();
        break;
      case R.id.five_contact_service_LinearLayout://联系客服
        // The contact-service entry reuses the web screen with a fixed title and type 3, and needs
        // no login.
        Intent intent = new Intent(getView().getActivity(), WebActivity.class);
        intent.putExtra("title", "联系客服");
        intent.putExtra("type", 3);
        getView().startActivity(intent);
        break;
    }
  }

}
